/*
 * Bundles many unrelated roles behind four untyped slots, first to fourth, which a constructor or
 * caller fills for one role. Every other method casts the slots to the types its role expects, so
 * it works only on an instance laid out for that role. The roles are voice clip download and
 * playback with a progress timer, a snackbar timeout queue on a main-thread Handler, a call dialog
 * tied to the Linphone core, JSON imports into Room and SQLite tables, ACRA report sending, a
 * Sentry client pipeline, action-mode wrappers, ViewPager2 accessibility actions, topological
 * ordering and an emoji metadata index. Static singletons share the voice and snackbar state.
 */
package app.complaint;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.AccessibilityAction;
import actionmode.CallbackListener;
import actionmode.ViewListener;
import appwindow.WindowHelper;
import binding.CallDialogBinding;
import callbacks.MultiCallback;
import calldialog.CallCoreListener;
import calldialog.CallDialogClickListener;
import calldialog.CallInfo;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;
import checks.Require;
import collection.CompactMap;
import collection.LongMap;
import collection.SimpleMap;
import common.CloseAction;
import compat.AccessibilityCompat;
import config.DownloaderConfig;
import config.TransportRequest;
import app.core.ApiUrls;
import core.AppState;
import core.Prefs;
import download.DownloadRequest;
import emojimeta.MetadataItem;
import files.FileHelper;
import helper.AppHelper;
import maputil.MapHelper;
import menu.MenuItemWrapper;
import menu.MenuModel;
import menu.MenuWrapper;
import menuitem.SupportItem;
import metadata.MetadataList;
import pageback.PreviousPageCommand;
import pageforward.NextPageCommand;
import pkginfo.PackageInfoReader;
import pool.ObjectPool;
import prompt.PromptContent;
import reporting.DefaultRetryPolicy;
import reporting.FailedSend;
import reporting.ReportConfig;
import reports.ReportFileReader;
import request.ApiRequest;
import response.ResponseHandler;
import serialization.SerializeTask;
import snackbar.SnackbarCallback;
import snackbar.SnackbarHandlerCallback;
import snackbar.SnackbarHost;
import snackbar.SnackbarRecord;
import sqlite.BoundStatement;
import update.DismissAction;
import update.OpenLinkAction;
import update.UpdateListener;
import util.ErrorLogger;
import util.ViewChecks;
import voice.CompletionListener;
import voice.NoticeDialog;
import voice.ProgressTimerTask;
import voice.VoiceListener;

import io.sentry.Attachment;
import io.sentry.Breadcrumb;
import io.sentry.DataCategory;
import io.sentry.EventProcessor;
import io.sentry.Hint;
import io.sentry.I0;
import io.sentry.ILogger;
import io.sentry.ISerializer;
import io.sentry.ISpan;
import io.sentry.ITransaction;
import io.sentry.ITransportFactory;
import io.sentry.Q0_2;
import io.sentry.S0_2;
import io.sentry.Scope;
import io.sentry.SentryBaseEvent;
import io.sentry.SentryEnvelopeHeader;
import io.sentry.SentryEnvelopeItem;
import io.sentry.SentryEnvelopeItemHeader;
import io.sentry.SentryEvent;
import io.sentry.SentryItemType;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.Session;
import io.sentry.W_2;
import io.sentry.b0_2;
import io.sentry.d0_2;
import io.sentry.j0_2;
import io.sentry.l0_2;
import io.sentry.m0_2;
import io.sentry.p0_2;
import io.sentry.q0;
import io.sentry.r0_2;
import io.sentry.y0_2;
import io.sentry.clientreport.DiscardReason;
import io.sentry.protocol.Contexts;
import io.sentry.protocol.SdkVersion;
import io.sentry.protocol.SentryId;
import io.sentry.protocol.SentryTransaction;
import io.sentry.transport.ITransport;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB;
import ir.cybevik.operator.dataBase.MyDB_Impl;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.acra.ACRA;
import org.acra.data.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.core.Call;
import org.linphone.core.Core;

public final class ServiceHolder {
    /**
     * Created lazily by getSnackbarInstance with kind 17, so first is the lock object and second
     * the main-looper Handler. The snackbar methods keep the shown record in third and the queued
     * record in fourth.
     */
    public static ServiceHolder snackbarInstance;
    /**
     * Shared playback state built by the no-argument constructor. first is the MediaPlayer, second
     * the progress Timer, third the local voice File and fourth the VoiceListener. The static
     * voice methods dereference this without a null check, so getVoiceInstance must have run
     * before any of them.
     */
    public static ServiceHolder voiceInstance;
    /**
     * Untyped slots whose meaning depends on the role the instance was built for. Every accessor
     * casts without checking, so a slot holding another type fails at the cast, and a null slot
     * fails at the first use.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Stores the four values as given with no checks. Callers that fill slots themselves, like the
     * download builder in downloadVoice, can use the no-argument form instead.
     */
    public ServiceHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Looks up the access level stored for a permission id. The int argument autoboxes to an
     * Integer that equals the keys savePermissions put in, so the lookup matches. An absent id
     * gives 0, e.g. a response without id 148 stores 0 for that permission.
     */
    public static final int getAccess(LinkedHashMap map, int permissionId) {
        Integer access = (Integer) map.get(permissionId);
        if (access != null) {
            return access;
        }
        return 0;
    }

    /**
     * Lazy singleton, created without synchronization, so the first call should come from one
     * thread. Kind 17 gives a plain lock object in first and a Handler on the main looper in
     * second. That Handler's messages go to a SnackbarHandlerCallback bound to this instance.
     */
    public static ServiceHolder getSnackbarInstance() {
        if (snackbarInstance == null) {
            snackbarInstance = new ServiceHolder(17);
        }
        return snackbarInstance;
    }

    /**
     * Lazy singleton with every slot null. downloadVoice stores the listener and file, and
     * loadVoiceSource and playVoice fill the player and timer.
     */
    public static ServiceHolder getVoiceInstance() {
        if (voiceInstance == null) {
            voiceInstance = new ServiceHolder();
        }
        return voiceInstance;
    }

    /**
     * Pauses only when a player exists and is playing, then tells the listener through onPause.
     * cancelTimer sits after the catch, so the progress timer stops in every case, also when
     * nothing was playing or the try block threw. Exceptions are printed and logged through
     * ErrorLogger instead of propagating.
     */
    public static void pauseVoice() {
        try {
            MediaPlayer player = (MediaPlayer) voiceInstance.first;
            if (player != null && player.isPlaying()) {
                ((MediaPlayer) voiceInstance.first).pause();
                ServiceHolder instance = voiceInstance;
                instance.first = null;
                ((VoiceListener) instance.fourth).onPause();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            j0_2.a(e1);
            ErrorLogger.log(e1, "z".concat(" class, pauseVoice method"));
        }
        cancelTimer();
    }

    /**
     * Does nothing at all when the voice preference is off; it defaults to true, so playback runs
     * until the user turns it off. Otherwise it starts the player only if one is loaded and idle,
     * and calls onPlay even when no player is loaded.
     */
    public static void playVoice() {
        try {
            Prefs prefs = MyApplication.prefs;
            if (!prefs.preferences.getBoolean(prefs.voiceEnabledKey, true)) {
                return;
            }
            MediaPlayer player = (MediaPlayer) voiceInstance.first;
            if (player != null && !player.isPlaying()) {
                ((MediaPlayer) voiceInstance.first).start();
            }
            ((VoiceListener) voiceInstance.fourth).onPlay();
        } catch (Exception e1) {
            e1.printStackTrace();
            j0_2.a(e1);
            ErrorLogger.log(e1, "z".concat(" class, playVoice method"));
        }
        // The timer part runs after a caught exception too, but not after the early return for a
        // disabled preference.
        Log.i("z", "startTimer: ");
        ServiceHolder instance = voiceInstance;
        // At most one progress timer exists: one is made only while second is null, and
        // cancelTimer clears the slot. The task first runs 500 ms after scheduling and then every
        // 1000 ms, e.g. at 0.5 s, 1.5 s and 2.5 s.
        if ((Timer) instance.second == null) {
            instance.second = new Timer();
            ProgressTimerTask task = new ProgressTimerTask();
            ((Timer) voiceInstance.second).scheduleAtFixedRate(task, 500L, 1000L);
        }
    }

    /**
     * Builds a map from permission id to access level out of the optional permissions array, then
     * writes one int preference for each of eight fixed ids. A response without the array, or
     * without a given id, stores 0 for the missing ones. A repeated id keeps its last access value
     * because put overwrites. An entry lacking permissionId or access makes getInt throw
     * JSONException before anything is written.
     */
    public static final void savePermissions(ServiceHolder holder, JSONObject object) throws JSONException {
        LinkedHashMap map = new LinkedHashMap<>();
        if (object.has("permissions")) {
            JSONArray jsonArray = object.getJSONArray("permissions");
            int length = jsonArray.length();
            for (int i1 = 0; i1 < length; i1++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i1);
                map.put(jsonObject.getInt("permissionId"), jsonObject.getInt("access"));
            }
        }
        // Each block fetches the prefs again and calls commit, which writes synchronously, so all
        // eight values are persisted before the method returns.
        Prefs prefs = AppState.getPrefs();
        int access92 = getAccess(map, 92);
        SharedPreferences.Editor editor = prefs.editor;
        editor.putInt(prefs.permission92AccessKey, access92);
        editor.commit();
        Prefs prefs1 = AppState.getPrefs();
        int access86 = getAccess(map, 86);
        SharedPreferences.Editor editor1 = prefs1.editor;
        editor1.putInt(prefs1.permission86AccessKey, access86);
        editor1.commit();
        Prefs prefs2 = AppState.getPrefs();
        int access91 = getAccess(map, 91);
        SharedPreferences.Editor editor2 = prefs2.editor;
        editor2.putInt(prefs2.permission91AccessKey, access91);
        editor2.commit();
        Prefs prefs3 = AppState.getPrefs();
        int access87 = getAccess(map, 87);
        SharedPreferences.Editor editor3 = prefs3.editor;
        editor3.putInt(prefs3.permission87AccessKey, access87);
        editor3.commit();
        Prefs prefs4 = AppState.getPrefs();
        int access89 = getAccess(map, 89);
        SharedPreferences.Editor editor4 = prefs4.editor;
        editor4.putInt(prefs4.permission89AccessKey, access89);
        editor4.commit();
        Prefs prefs5 = AppState.getPrefs();
        int access90 = getAccess(map, 90);
        SharedPreferences.Editor editor5 = prefs5.editor;
        editor5.putInt(prefs5.permission90AccessKey, access90);
        editor5.commit();
        Prefs prefs6 = AppState.getPrefs();
        int access100 = getAccess(map, 100);
        SharedPreferences.Editor editor6 = prefs6.editor;
        editor6.putInt(prefs6.permission100AccessKey, access100);
        editor6.commit();
        Prefs prefs7 = AppState.getPrefs();
        int access148 = getAccess(map, 148);
        SharedPreferences.Editor editor7 = prefs7.editor;
        editor7.putInt(prefs7.permission148AccessKey, access148);
        editor7.commit();
    }

    /**
     * Replaces the SameNameStreet table with the list cached in preferences. The table is emptied
     * first, then one row is inserted per street item under its parent city. The stored string
     * must parse as a JSON array. If it does not, a JSONException is thrown after the delete,
     * leaving the table empty.
     */
    public static final void insertSameNameStreets(ServiceHolder holder) throws JSONException {
        SQLiteOpenHelper helper = (OperatorDbHelper) holder.first;
        helper.getWritableDatabase().delete("SameNameStreet", null, null);
        Prefs prefs = AppState.getPrefs();
        String streets = prefs.preferences.getString(prefs.sameNameStreetsKey, "");
        JSONArray array = new JSONArray(streets);
        Prefs prefs1 = AppState.getPrefs();
        // The flag follows the outer array's length. A list of cities whose item arrays are all
        // empty still sets it true while inserting no rows. showCallDialog reads this flag to show
        // the same-name-street action.
        boolean hasStreets = array.length() != 0;
        SharedPreferences.Editor editor = prefs1.editor;
        editor.putBoolean(prefs1.hasSameNameStreetsKey, hasStreets);
        editor.commit();
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            JSONArray jsonArray = jsonObject.getJSONArray("item");
            int length1 = jsonArray.length();
            // cityId and cityName come from the outer city object and are read again for each
            // street. Each row pairs them with the street's streetName and description.
            for (int i2 = 0; i2 < length1; i2++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i2);
                int cityId = jsonObject.getInt("cityId");
                String cityName = jsonObject.getString("cityName");
                String streetName = jsonObject1.getString("streetName");
                String description = jsonObject1.getString("description");
                // A failing insert is logged and skipped so the remaining streets still load.
                // Missing JSON keys are read before this try block, so they throw and abort the
                // whole import instead.
                try {
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("cityCode", Integer.valueOf(cityId));
                    values.put("cityName", cityName);
                    values.put("streetsNameWithSameName", streetName);
                    values.put("aroundStreet", description);
                    writableDatabase.insert("SameNameStreet", null, values);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    ErrorLogger.log(e1, "w".concat(" class, insertSameNameStreet method"));
                }
            }
        }
        // Closes the helper, and so its database, after all inserts have been attempted. No later
        // code in this method touches the database.
        helper.close();
    }

    /**
     * Cancels the timer and clears second so the next playVoice builds a fresh one. A cancelled
     * java.util.Timer cannot accept new tasks, so reusing it would fail. A missing timer returns
     * at once.
     */
    public static void cancelTimer() {
        try {
            Timer timer = (Timer) voiceInstance.second;
            if (timer == null) {
                return;
            }
            timer.cancel();
            voiceInstance.second = null;
            return;
        } catch (Exception e1) {
            e1.printStackTrace();
            j0_2.a(e1);
            ErrorLogger.log(e1, "z".concat(" class, cancelTimer method"));
            return;
        }
    }

    /**
     * Parses a JSON array of objects with id and description and inserts each as a
     * ComplaintReasonTable row with flag 1. Each row is inserted through the DAO from
     * getCancelReasonDao in its own Room transaction. A malformed element throws JSONException and
     * stops the loop, but rows committed before it stay.
     */
    public void insertDescriptions(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String description = jsonObject.getString("description");
            ComplaintReasonTable reason = new ComplaintReasonTable(id, description, (short) 1);
            ComplaintReasonDao dao = ((MyDB) second).getCancelReasonDao();
            ComplaintReasonTable[] reasons = {reason};
            RoomDatabase database = (MyDB_Impl) dao.database;
            // Room's guard rejects this blocking call inside a suspending transaction. Only
            // setTransactionSuccessful before endTransaction commits the insert, so an exception
            // from insert rolls back just this element's row.
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((InsertionAdapter) dao.insertAdapter).insert(reasons);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Unlike the other imports, this one clears the table first, so the table mirrors the array.
     * deleteAll runs before parsing, so invalid JSON leaves the table empty. Elements are stored
     * by their toString text: a number 5 becomes "5" and a nested object becomes its JSON text.
     */
    public void insertCategories(String s) throws JSONException {
        MyDB myDB = (MyDB) second;
        myDB.getFilterPackageNamesDao().deleteAll();
        JSONArray array = new JSONArray(s);
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            FilterPackageNamesTable category = new FilterPackageNamesTable(array.get(i1).toString());
            ReportSenderService dao = myDB.getFilterPackageNamesDao();
            FilterPackageNamesTable[] categories = {category};
            // The DAO is reached through its second slot, the database, and its third slot, the
            // insertion adapter. One transaction wraps each element.
            RoomDatabase database = (MyDB_Impl) dao.second;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((InsertionAdapter) dao.third).insert(categories);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Each element needs id, subject and companyId, or getInt or getString throws. The entity
     * takes them in the order id, companyId, subject, which differs from the order they are read.
     */
    public void insertSubjects(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String subject = jsonObject.getString("subject");
            int companyId = jsonObject.getInt("companyId");
            ComplaintDetailTable detail = new ComplaintDetailTable(id, companyId, subject);
            ServiceFailureReasonDao dao = ((MyDB) second).getComplaintDetailDao();
            ComplaintDetailTable[] details = {detail};
            RoomDatabase database = (MyDB_Impl) dao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((InsertionAdapter) dao.insertAdapter).insert(details);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Writes id and name pairs as ServiceTypeEntry rows through the DAO returned by
     * getSurveyActionDao, one transaction per element, following the same commit rules as
     * insertDescriptions.
     */
    public void insertCityNames(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String name = jsonObject.getString("name");
            ServiceTypeEntry entry = new ServiceTypeEntry(id, name);
            ServiceTypeTable dao = ((MyDB) second).getSurveyActionDao();
            ServiceTypeEntry[] entries = {entry};
            RoomDatabase database = (RoomDatabase) dao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((InsertionAdapter) dao.insertAdapter).insert(entries);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Each element carries id, code and name, stored as a StationEntry through
     * getDeterminationDao. org.json's getInt also coerces numeric strings, so a code given as "12"
     * is stored as 12, while a non-numeric code throws JSONException.
     */
    public void insertCodes(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            int code = jsonObject.getInt("code");
            String name = jsonObject.getString("name");
            StationEntry entry = new StationEntry(id, code, name);
            DeterminationDao dao = ((MyDB) second).getDeterminationDao();
            StationEntry[] entries = {entry};
            RoomDatabase database = (RoomDatabase) dao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((InsertionAdapter) dao.insertAdapter).insert(entries);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Searches the cached wrappers in third for one whose actionMode is the same object as mode,
     * compared by identity. On a miss it builds a new CallbackListener with the Context in second
     * and appends it, so later callbacks for the same mode reuse that wrapper. Entries are only
     * ever added here.
     */
    public CallbackListener findOrCreateTarget(ViewListener mode) {
        ArrayList targets = (ArrayList) third;
        int size = targets.size();
        for (int i1 = 0; i1 < size; i1++) {
            CallbackListener target = (CallbackListener) targets.get(i1);
            if (target != null && target.actionMode == mode) {
                return target;
            }
        }
        CallbackListener target = new CallbackListener((Context) second, mode);
        targets.add(target);
        return target;
    }

    /**
     * Typed views of the call dialog slots: first holds the Dialog, second its CallDialogBinding,
     * and third the UpdateListener stored by sendDeviceInfo. Each returns null until its slot is
     * filled.
     */
    public CallDialogBinding getBinding() {
        return (CallDialogBinding) second;
    }

    public Dialog getDialog() {
        return (Dialog) first;
    }

    public UpdateListener getListener() {
        return (UpdateListener) third;
    }

    /**
     * Releases the previous player before creating a new one, since an unreleased MediaPlayer
     * keeps its native resources. MediaPlayer.create returns null when the source cannot be
     * prepared. A loaded player gets a CompletionListener, and the listener receives its duration
     * in milliseconds through onDuration.
     */
    public void loadVoiceSource(Uri uri) {
        MediaPlayer previous = (MediaPlayer) voiceInstance.first;
        if (previous != null) {
            previous.release();
        }
        voiceInstance.first = MediaPlayer.create(MyApplication.context, uri);
        if ((MediaPlayer) first == null) {
            return;
        }
        ((MediaPlayer) voiceInstance.first).setOnCompletionListener(new CompletionListener());
        int duration = ((MediaPlayer) voiceInstance.first).getDuration();
        ((VoiceListener) voiceInstance.fourth).onDuration(duration);
    }

    /**
     * Binds serviceId and driverId to the two placeholders, numbered from 1, and reads isCalled
     * from the first matching row. Returns true only when a row exists and its value is non-zero;
     * no row or a 0 gives false. The finally block closes the cursor and releases the pooled query
     * even when reading throws.
     */
    public boolean isDriverCalled(int serviceId, int driverId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.j(2,
                "select isCalled from dispatchingCalledDrivers where serviceId=? and driverId=?");
        boolean called = true;
        query.t(1, serviceId);
        query.t(2, driverId);
        RoomDatabase database = (MyDB_Impl) first;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) == 0 ? false : called : false;
        } finally {
            cursor.close();
            query.v();
        }
    }

    /**
     * Checks that callback owns the shown record in third, comparing the object its callback
     * reference returns by identity. A null callback, no shown record or a reference that now
     * returns null all give false.
     */
    public boolean isCurrent(SnackbarCallback callback) {
        SnackbarRecord current = (SnackbarRecord) third;
        return current != null && callback != null && current.callback.get() == callback;
    }

    /**
     * Forwards the click to the platform ActionMode.Callback in first. The support mode becomes
     * its cached wrapper from findOrCreateTarget, and the item is wrapped in a new MenuItemWrapper
     * on every call.
     */
    public boolean onActionItemClicked(ViewListener mode, MenuItem item) {
        return ((ActionMode.Callback) first).onActionItemClicked(findOrCreateTarget(mode),
                new MenuItemWrapper((Context) second, (SupportItem) item));
    }

    /**
     * Menu wrappers are cached in the SimpleMap in fourth, keyed by the original menu. Repeated
     * calls for the same menu pass the same wrapper to the callback, so state the callback keeps
     * on it survives.
     */
    public boolean onCreateActionMode(ViewListener mode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) first;
        CallbackListener target = findOrCreateTarget(mode);
        SimpleMap menus = (SimpleMap) fourth;
        Menu wrapped = (Menu) menus.get(menu);
        if (wrapped == null) {
            wrapped = new MenuWrapper((Context) second, (MenuModel) menu);
            menus.put(menu, wrapped);
        }
        return callback.onCreateActionMode(target, wrapped);
    }

    /**
     * Pauses the shown snackbar's timeout. Under the lock in first, and only when callback owns
     * the shown record and it is not paused yet, the record is marked paused and its pending
     * messages are removed from the Handler, so it cannot time out. resume undoes this.
     */
    public void cancelCallback(SnackbarCallback callback) {
        synchronized (first) {
            if (isCurrent(callback)) {
                SnackbarRecord current = (SnackbarRecord) third;
                if (!current.paused) {
                    current.paused = true;
                    ((Handler) second).removeCallbacksAndMessages(current);
                }
            }
        }
    }

    /**
     * Runs the processors in list order, each receiving the previous result. A processor that
     * throws is logged, and the event it was given passes on unchanged, so one failing processor
     * does not stop the chain. A null result drops the event: it is logged, counted as
     * EVENT_PROCESSOR under the Error category, and the loop stops, so later processors never see
     * it. Returns null then.
     */
    public SentryEvent applyEventProcessors(SentryEvent event, Hint hint, List list) {
        SentryOptions options = (SentryOptions) first;
        for (EventProcessor processor : (List<EventProcessor>) list) {
            try {
                event = processor.a(event, hint);
            } catch (Throwable e1) {
                options.getLogger()
                        .d(SentryLevel.ERROR, e1, "An exception occurred while processing event by processor: %s",
                        processor.getClass().getName());
            }
            if (event == null) {
                options.getLogger().k(SentryLevel.DEBUG, "Event was dropped by a processor: %s", processor.getClass().getName());
                options.getClientReportRecorder().a(DiscardReason.EVENT_PROCESSOR, DataCategory.Error);
                break;
            }
        }
        return event;
    }

    /**
     * Same chain as applyEventProcessors, but through each processor's transaction hook. A drop is
     * counted under the Transaction category, and null is returned.
     */
    public SentryTransaction applyTransactionProcessors(SentryTransaction transaction, Hint hint, List list) {
        SentryOptions options = (SentryOptions) first;
        for (EventProcessor processor : (List<EventProcessor>) list) {
            try {
                transaction = processor.c(transaction, hint);
            } catch (Throwable e1) {
                options.getLogger()
                        .d(SentryLevel.ERROR, e1, "An exception occurred while processing transaction by processor: %s",
                        processor.getClass().getName());
            }
            if (transaction == null) {
                options.getLogger().k(SentryLevel.DEBUG, "Transaction was dropped by a processor: %s", processor.getClass().getName());
                options.getClientReportRecorder().a(DiscardReason.EVENT_PROCESSOR, DataCategory.Transaction);
                break;
            }
        }
        return transaction;
    }

    /**
     * Under the same lock, only a paused record owned by callback is unpaused and rescheduled.
     * schedule uses the record's full duration, so the timeout restarts from the beginning rather
     * than from the time left.
     */
    public void resume(SnackbarCallback callback) {
        synchronized (first) {
            if (isCurrent(callback)) {
                SnackbarRecord current = (SnackbarRecord) third;
                if (current.paused) {
                    current.paused = false;
                    schedule(current);
                }
            }
        }
    }

    /**
     * Arms the timeout by posting a message with what 0 and the record as its object after the
     * record's duration. A duration of -2 posts nothing, so the record never times out here. -1
     * maps to 1500 ms and any other value at or below 0, e.g. 0, to 2750 ms; positive values are
     * used as milliseconds. Earlier messages for the record are removed first, so at most one
     * timeout is pending.
     */
    public void schedule(SnackbarRecord record) {
        Handler handler = (Handler) second;
        int duration = record.duration;
        if (duration == -2) {
            return;
        }
        if (duration <= 0) {
            if (duration == -1) {
                duration = 1500;
            } else {
                duration = 2750;
            }
        }
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration);
    }

    /**
     * Hands one crash report to every configured sender in turn. A sender's ReportSenderException
     * is collected rather than thrown, so later senders still run. When every sender failed, the
     * method throws with the first failure as cause; when only some failed, it just logs a warning
     * naming them. With no senders configured, nothing fails and it logs success.
     */
    public void sendReport(CrashReportData data) throws ReportSenderException {
        ArrayList senders = (ArrayList) third;
        ReportConfig config = (ReportConfig) second;
        Context context = (Context) first;
        PackageManager packageManager = context.getPackageManager();
        // Debuggable builds only send reports when the configuration allows it
        checkDebuggable: {
            int flags;
            try {
                // Flag bit 2 is ApplicationInfo.FLAG_DEBUGGABLE. If the package lookup fails, the
                // labelled block is left and sending goes on as for a release build.
                flags = packageManager.getApplicationInfo(context.getPackageName(), 0).flags;
            } catch (PackageManager.NameNotFoundException e1) {
                break checkDebuggable;
            }
            if ((flags & 2) > 0 && !config.sendInDevMode) {
                return;
            }
        }
        LinkedList failures = new LinkedList<>();
        int size = senders.size();
        int i1 = 0;
        while (i1 < size) {
            Object o = senders.get(i1);
            i1++;
            ReportSender sender = (ReportSender) o;
            try {
                if (ACRA.DEV_LOGGING) {
                    Log.d(ACRA.LOG_TAG, "Sending report using " + sender.getClass().getName());
                }
                sender.a(context, data);
                if (ACRA.DEV_LOGGING) {
                    Log.d(ACRA.LOG_TAG, "Sent report using " + sender.getClass().getName());
                }
            } catch (ReportSenderException e1) {
                failures.add(new FailedSend(sender, e1));
            }
        }
        if (failures.isEmpty()) {
            if (ACRA.DEV_LOGGING) {
                Log.d(ACRA.LOG_TAG, "Report was sent by all senders");
            }
        } else {
            Class policyClass = config.retryPolicyClass;
            Object policy = policyClass;
            try {
                policy = policyClass.newInstance();
            } catch (InstantiationException e1) {
                Log.e(ACRA.LOG_TAG, "Failed to create instance of class ".concat(policyClass.getName()), e1);
                policy = null;
            } catch (IllegalAccessException e1) {
                Log.e(ACRA.LOG_TAG, "Failed to create instance of class ".concat(policyClass.getName()), e1);
                policy = null;
            }
            DefaultRetryPolicy retryPolicy = (DefaultRetryPolicy) (policy == null ? new DefaultRetryPolicy() : policy);
            // This exception lets the caller keep the report: sendReportFile deletes the file on
            // success and on other errors, but not on a ReportSenderException.
            if (senders.size() == failures.size() && !senders.isEmpty()) {
                ReportSenderException cause = ((FailedSend) failures.get(0)).exception;
                throw new ReportSenderException("Policy marked this task as incomplete. ACRA will try to send this report again.",
                        cause);
            }
            // The warning names each failed sender's class followed by a comma and a space, inside
            // square brackets.
            StringBuilder builder = new StringBuilder("ReportSenders of classes [");
            Iterator iterator = failures.iterator();
            while (iterator.hasNext()) {
                builder.append(((FailedSend) iterator.next()).sender.getClass().getName());
                builder.append(", ");
            }
            StringBuilder builder1 = builder.append("] failed, but Policy marked this task as complete. ACRA will not send this report again.");
            Log.w(ACRA.LOG_TAG, builder1.toString());
        }
    }

    /**
     * Creates the header map in fourth lazily and keeps a list of values per header name. A value
     * already in the list is skipped, so adding the same Authorization token twice stores it once.
     * buildRequest later passes this map on as the request headers.
     */
    public void addHeader(String name, String value) {
        if ((HashMap) fourth == null) {
            fourth = new HashMap<>();
        }
        List list = (List) ((HashMap) fourth).get(name);
        if (list == null) {
            list = new ArrayList<>();
            ((HashMap) fourth).put(name, list);
        }
        if (!list.contains(value)) {
            list.add(value);
        }
    }

    /**
     * Returns true when the hint check passes. Otherwise it logs at debug level, with the event
     * id, that the event was cached and scope data is not applied, and returns false.
     */
    public boolean shouldApplyScope(SentryBaseEvent event, Hint hint) {
        if (io.sentry.config.a_2.y(hint)) {
            return true;
        }
        ((SentryOptions) first).getLogger().k(SentryLevel.DEBUG, "Event was cached so not applying scope: %s", event.b);
        return false;
    }

    /**
     * Needs an instance built with kind 12, so that fourth holds the CallCoreListener. It builds a
     * new Dialog on the current activity, inflates the call layout and binds the views by hand.
     * missingId always holds the id being looked up, so the first absent child is the one named in
     * the exception at the end. On success it styles the window, registers the core listener,
     * picks the flipper page and wires six click targets.
     */
    public void showCallDialog(CallInfo info, boolean showSecondPage) {
        Activity activity = AppState.getActivity();
        first = new Dialog(activity);
        Window window = getDialog().getWindow();
        if (window != null) {
            // requestFeature must run before setContentView, which comes later. Feature 1 is
            // Window.FEATURE_NO_TITLE.
            window.requestFeature(1);
        }
        LayoutInflater inflater = LayoutInflater.from(getDialog().getContext());
        Call call = null;
        View view = inflater.inflate(2131492912, null, false);
        int missingId = 2131296647;
        ImageView image = (ImageView) ViewChecks.findChildView(view, 2131296647);
        if (image != null) {
            missingId = 2131296802;
            LinearLayout layout = (LinearLayout) ViewChecks.findChildView(view, 2131296802);
            if (layout != null) {
                missingId = 2131296845;
                LinearLayout layout1 = (LinearLayout) ViewChecks.findChildView(view, 2131296845);
                if (layout1 != null) {
                    missingId = 2131296853;
                    LinearLayout layout2 = (LinearLayout) ViewChecks.findChildView(view, 2131296853);
                    if (layout2 != null) {
                        missingId = 2131296863;
                        LinearLayout layout3 = (LinearLayout) ViewChecks.findChildView(view, 2131296863);
                        if (layout3 != null) {
                            missingId = 2131296872;
                            LinearLayout layout4 = (LinearLayout) ViewChecks.findChildView(view, 2131296872);
                            if (layout4 != null) {
                                missingId = 2131297455;
                                ViewFlipper flipper = (ViewFlipper) ViewChecks.findChildView(view, 2131297455);
                                if (flipper != null) {
                                    // The inflated root is cast to RelativeLayout, so the layout's
                                    // root view must be one.
                                    RelativeLayout root = (RelativeLayout) view;
                                    second = new CallDialogBinding(root, image, layout, layout1, layout2, layout3, layout4, flipper);
                                    getDialog().setContentView((RelativeLayout) getBinding().root);
                                    AppHelper.styleView((RelativeLayout) getBinding().root);
                                    Window window1 = getDialog().getWindow();
                                    if (window1 != null) {
                                        WindowHelper.applyBackground(0, window1);
                                    }
                                    Window window2 = getDialog().getWindow();
                                    WindowManager.LayoutParams attributes;
                                    if (window2 != null) {
                                        attributes = window2.getAttributes();
                                    } else {
                                        attributes = null;
                                    }
                                    // Gravity 17 is Gravity.CENTER and width -1 is MATCH_PARENT. A
                                    // dim of 0.9 darkens most of what lies behind the dialog. The
                                    // attributes are null only when the window is.
                                    if (attributes != null) {
                                        attributes.gravity = 17;
                                    }
                                    if (attributes != null) {
                                        attributes.dimAmount = 0.9F;
                                    }
                                    if (attributes != null) {
                                        attributes.width = -1;
                                    }
                                    if (attributes != null) {
                                        attributes.windowAnimations = 2131951921;
                                    }
                                    Window window3 = getDialog().getWindow();
                                    if (window3 != null) {
                                        window3.setAttributes(attributes);
                                    }
                                    getDialog().setCancelable(true);
                                    // The listener added here is removed again in dismissDialog.
                                    // When no core exists, none is added.
                                    Core core = MyApplication.core;
                                    if (core != null) {
                                        core.addListener((CallCoreListener) fourth);
                                    }
                                    ViewAnimator flipperView = (ViewFlipper) getBinding().flipper;
                                    Core core1 = MyApplication.core;
                                    // Shows page 1 when the core has a current call and page 0
                                    // otherwise, also when no core exists. showSecondPage then
                                    // forces page 1.
                                    flipperView.setDisplayedChild((core1 != null ? core1.getCurrentCall() : call) == null ? 0 : 1);
                                    if (showSecondPage) {
                                        ((ViewFlipper) getBinding().flipper).setDisplayedChild(1);
                                    }
                                    // The same-name-street action keeps the layout's own
                                    // visibility unless insertSameNameStreets stored a true flag;
                                    // 0 is View.VISIBLE. Click indexes 0 to 5 let one
                                    // CallDialogClickListener class tell the six targets apart.
                                    Prefs prefs = AppState.getPrefs();
                                    if (prefs.preferences.getBoolean(prefs.hasSameNameStreetsKey, false)) {
                                        ((LinearLayout) getBinding().sameNameStreetAction).setVisibility(0);
                                    }
                                    ((LinearLayout) getBinding().firstAction).setOnClickListener(new CallDialogClickListener(this, 0));
                                    ((LinearLayout) getBinding().secondAction).setOnClickListener(new CallDialogClickListener(this, 1));
                                    ((LinearLayout) getBinding().thirdAction).setOnClickListener(new CallDialogClickListener(this, 2));
                                    ((LinearLayout) getBinding().fourthAction).setOnClickListener(new CallDialogClickListener(this, 3));
                                    ((ImageView) getBinding().iconButton).setOnClickListener(new CallDialogClickListener(this, 4));
                                    ((LinearLayout) getBinding().sameNameStreetAction).setOnClickListener(new CallDialogClickListener(this, 5));
                                    getDialog().show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was missing. getResourceName turns missingId into its
        // resource name for the message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    /**
     * Merges scope data into the event without overriding what the event already has. Fields e and
     * j take the scope's values only while null. Tags, extras and contexts are added only for
     * missing keys, and breadcrumbs are appended and then sorted with the comparator in fourth. A
     * null scope leaves the event unchanged.
     */
    public void applyScope(SentryBaseEvent event, Scope scope) {
        if (scope != null) {
            ConcurrentHashMap extras = scope.g;
            Q0_2 breadcrumbs = scope.e;
            ConcurrentHashMap tags = scope.f;
            if (event.e == null) {
                event.e = scope.c;
            }
            if (event.j == null) {
                event.j = scope.b;
            }
            if (event.f == null) {
                // An event without tags gets a new HashMap built from the scope's tags, not the
                // scope's own map.
                HashMap map = new HashMap<>(MapHelper.copyOf(tags));
                event.f = new HashMap<>(map);
            } else {
                for (Map.Entry entry : (Set<Map.Entry>) MapHelper.copyOf(tags).entrySet()) {
                    if (!event.f.containsKey(entry.getKey())) {
                        event.f.put((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            }
            List eventBreadcrumbs = event.n;
            // With no event breadcrumbs, the scope's are copied in their own order with no sort.
            // When the event has a list and the scope has entries, the merged list is sorted; an
            // empty scope list leaves the event's list as it was.
            if (eventBreadcrumbs == null) {
                ArrayList list = new ArrayList<>(breadcrumbs);
                event.n = new ArrayList<>(list);
            } else if (!breadcrumbs.isEmpty()) {
                eventBreadcrumbs.addAll(breadcrumbs);
                Collections.sort(eventBreadcrumbs, (m0_2) fourth);
            }
            if (event.p == null) {
                HashMap map = new HashMap<>(extras);
                event.p = new HashMap<>(map);
            } else {
                for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
                    if (!event.p.containsKey(entry.getKey())) {
                        event.p.put((String) entry.getKey(), entry.getValue());
                    }
                }
            }
            // Contexts are merged per key, so a context already on the event wins over the scope's
            // entry of the same name.
            AbstractMap contexts = event.c;
            for (Map.Entry entry : (Set<Map.Entry>) new Contexts(scope.m).entrySet()) {
                if (!contexts.containsKey(entry.getKey())) {
                    contexts.put((String) entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * Promotes the queued record in fourth to the shown slot in third, then posts a message with
     * what 0 and the callback's target to the host's handler. If the queued callback is already
     * gone, third is cleared again, so nothing is shown and the queue ends up empty.
     */
    public void flushPending() {
        SnackbarRecord next = (SnackbarRecord) fourth;
        if (next != null) {
            third = next;
            fourth = null;
            SnackbarCallback callback = (SnackbarCallback) next.callback.get();
            if (callback != null) {
                Handler handler = SnackbarHost.handler;
                handler.sendMessage(handler.obtainMessage(0, callback.target));
                return;
            }
            third = null;
        }
    }

    /**
     * Plays a voice clip from the app's Voice folder, downloading it first when it is not on disk.
     * The listener is stored first, so every later callback reaches it. Any clip still playing is
     * paused. A local file is loaded and played at once. Otherwise url and fileName must both be
     * non-empty and not "0", or only onUnavailable fires.
     */
    public void downloadVoice(String url, String fileName, VoiceListener listener) {
        ServiceHolder instance = voiceInstance;
        instance.fourth = listener;
        String path = AppState.getStoragePath() + "Voice/" + fileName;
        instance.third = new File(path);
        MediaPlayer player = (MediaPlayer) voiceInstance.first;
        if (player != null && player.isPlaying()) {
            pauseVoice();
        }
        if (((File) voiceInstance.third).isFile()) {
            loadVoiceSource(Uri.fromFile((File) voiceInstance.third));
            playVoice();
            return;
        }
        if (url != null && !url.isEmpty() && !"0".equals(url) && fileName != null && !fileName.isEmpty() && !"0".equals(fileName)) {
            try {
                URL voiceUrl = new URL(url);
                String directory = AppState.getStoragePath().concat("Voice/");
                // After the folder is created, every file in it is deleted, so once the download
                // finishes only the fetched clip remains; a clip stored under another name has to
                // be downloaded again.
                new File(directory).mkdirs();
                File folder = new File(directory);
                if (folder.isDirectory()) {
                    String[] names = folder.list();
                    for (int i1 = 0; i1 < names.length; i1++) {
                        String name = names[i1];
                        new File(folder, name).delete();
                    }
                }
                String address = voiceUrl.toString();
                // A bare ServiceHolder acts as the request builder: first is the URL, second the
                // folder, third the file name, and addHeader fills fourth. buildRequest reads the
                // slots in exactly that layout.
                ServiceHolder requestHolder = new ServiceHolder();
                requestHolder.first = address;
                requestHolder.second = directory;
                requestHolder.third = fileName;
                Prefs prefs = MyApplication.prefs;
                requestHolder.addHeader("Authorization", prefs.preferences.getString(prefs.authorizationKey, ""));
                Prefs prefs1 = MyApplication.prefs;
                requestHolder.addHeader("id_token", prefs1.preferences.getString(prefs1.idTokenKey, ""));
                DownloadRequest request = requestHolder.buildRequest();
                request.startListener = new MultiCallback(15);
                request.pauseListener = new MultiCallback(16);
                request.cancelListener = new MultiCallback(17);
                // The completion callback is given this holder, the target folder and the file
                // name.
                ReportSenderService downloadCallback = new ReportSenderService();
                downloadCallback.fourth = this;
                downloadCallback.second = directory;
                downloadCallback.third = fileName;
                request.start(downloadCallback);
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
                j0_2.a(e1);
                ErrorLogger.log(e1, "z".concat(" class, startDownload method"));
                ((VoiceListener) voiceInstance.fourth).onUnavailable();
                return;
            } catch (Exception e1) {
                e1.printStackTrace();
                j0_2.a(e1);
                ErrorLogger.log(e1, "z".concat(" class, startDownload method1"));
                ((VoiceListener) voiceInstance.fourth).onUnavailable();
                return;
            }
            ((VoiceListener) voiceInstance.fourth).onDownloadStarted();
            return;
        }
        ((VoiceListener) voiceInstance.fourth).onUnavailable();
    }

    /**
     * Shows a two-button message carrying the server's description. With force set, the positive
     * button opens url through an OpenLinkAction with mode 0 and the negative button is a
     * CloseAction. Otherwise the positive button uses mode 1, the negative is a DismissAction on
     * this holder, and the wording differs. Either path shows a new MessageDialog.
     */
    public void showUpdateDialog(String url, String description, boolean force) {
        if (force) {
            MessageDialog messageDialog = new MessageDialog();
            messageDialog.message = "برای برنامه نسخه جدیدی موجود است لطفا برنامه را به روز رسانی کنید";
            messageDialog.description = description;
            OpenLinkAction openAction = new OpenLinkAction(url, 0);
            messageDialog.positiveButton = new DialogButton(openAction, "به روز رسانی");
            CloseAction closeAction = new CloseAction(20);
            messageDialog.negativeButton = new DialogButton(closeAction, "بستن");
            messageDialog.show();
            return;
        }
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.message = "برای برنامه نسخه جدیدی موجود است در صورت تمایل میتوانید برنامه را به روز رسانی کنید";
        messageDialog.description = description;
        OpenLinkAction openAction = new OpenLinkAction(url, 1);
        messageDialog.positiveButton = new DialogButton(openAction, "به روز رسانی");
        DismissAction dismissAction = new DismissAction(this, 0);
        messageDialog.negativeButton = new DialogButton(dismissAction, "فعلا نه");
        messageDialog.show();
    }

    /**
     * Copies the four slots into a new DownloadRequest; the headers stay null when addHeader was
     * never called. The shared config gets a read timeout of 20000 ms while it is still 0. The
     * second check inside the class lock keeps racing callers from both setting it. Later requests
     * reuse whatever value is stored.
     */
    public DownloadRequest buildRequest() {
        DownloadRequest request = new DownloadRequest();
        request.url = (String) first;
        request.dirPath = (String) second;
        request.fileName = (String) third;
        request.headers = (HashMap) fourth;
        DownloaderConfig config = DownloaderConfig.instance;
        if (config.readTimeout == 0) {
            synchronized (DownloaderConfig.class) {
                if (config.readTimeout == 0) {
                    config.readTimeout = 20000;
                }
            }
        }
        request.readTimeout = config.readTimeout;
        request.userAgent = DownloadRequest.defaultUserAgent();
        request.tag = null;
        return request;
    }

    /**
     * Rebuilds the pager's page actions. All four page actions are removed first, then next and
     * previous are added only where a page exists in that direction. Horizontal pagers
     * (orientation 0) swap left and right when rightToLeft is set, so on 3 items with e at 0, only
     * page-left is added and it runs nextCommand. Vertical pagers use page-down for next and
     * page-up for previous. Nothing is added without an adapter, with no items, or while s is
     * false.
     */
    public void updateAccessibility() {
        PreviousPageCommand previousCommand = (PreviousPageCommand) second;
        NextPageCommand nextCommand = (NextPageCommand) first;
        ViewPager2 pager = (ViewPager2) fourth;
        int previousAction = android.R.id.accessibilityActionPageLeft;
        AccessibilityCompat.removeAction(pager, android.R.id.accessibilityActionPageLeft);
        int rightToLeft = 0;
        AccessibilityCompat.notifyStateChanged(pager, 0);
        AccessibilityCompat.removeAction(pager, android.R.id.accessibilityActionPageRight);
        AccessibilityCompat.notifyStateChanged(pager, 0);
        AccessibilityCompat.removeAction(pager, android.R.id.accessibilityActionPageUp);
        AccessibilityCompat.notifyStateChanged(pager, 0);
        AccessibilityCompat.removeAction(pager, android.R.id.accessibilityActionPageDown);
        AccessibilityCompat.notifyStateChanged(pager, 0);
        if (pager.getAdapter() != null) {
            int itemCount = pager.getAdapter().a();
            if (itemCount != 0 && pager.s) {
                if (pager.getOrientation() == 0) {
                    if (pager.h.C() == 1) {
                        rightToLeft = 1;
                    }
                    int nextAction = rightToLeft != 0 ? android.R.id.accessibilityActionPageLeft
                            : android.R.id.accessibilityActionPageRight;
                    if (rightToLeft != 0) {
                        previousAction = android.R.id.accessibilityActionPageRight;
                    }
                    if (pager.e < itemCount - 1) {
                        AccessibilityCompat.replaceAction(pager, new AccessibilityAction(nextAction, (String) null), nextCommand);
                    }
                    if (pager.e > 0) {
                        AccessibilityCompat.replaceAction(pager, new AccessibilityAction(previousAction, (String) null), previousCommand);
                        return;
                    }
                } else {
                    if (pager.e < itemCount - 1) {
                        AccessibilityCompat.replaceAction(pager, new AccessibilityAction(android.R.id.accessibilityActionPageDown, (String) null), nextCommand);
                    }
                    if (pager.e > 0) {
                        AccessibilityCompat.replaceAction(pager, new AccessibilityAction(android.R.id.accessibilityActionPageUp, (String) null), previousCommand);
                    }
                }
            }
        }
    }

    /**
     * Packs the serialized event, a session item, a profile trace and one item per attachment into
     * one envelope, in that order. Each payload is wrapped in a CarTypeDao that backs both its
     * size source and its data source. The envelope id is the event's id, or else one built from
     * profilingData.x. With no items at all it returns null rather than an empty envelope.
     */
    public CarDao buildEnvelope(SentryBaseEvent event, ArrayList attachments, Session session, S0_2 traceContext, d0_2 profilingData) {
        SentryOptions options = (SentryOptions) first;
        ArrayList items = new ArrayList<>();
        SentryId eventId;
        if (event != null) {
            ISerializer serializer = options.getSerializer();
            Charset charset = SentryEnvelopeItem.d;
            Require.nonNull("ISerializer is required.", serializer);
            SerializeTask task = new SerializeTask(2, serializer, event);
            CarTypeDao cachedItem = new CarTypeDao(task);
            SentryItemType itemType = SentryItemType.resolve(event);
            p0_2 sizeSource = new p0_2(cachedItem, 2);
            SentryEnvelopeItemHeader header = new SentryEnvelopeItemHeader(itemType, sizeSource, "application/json", null, null);
            p0_2 dataSource = new p0_2(cachedItem, 3);
            items.add(new SentryEnvelopeItem(header, dataSource));
            eventId = event.b;
        } else {
            eventId = null;
        }
        if (session != null) {
            items.add(SentryEnvelopeItem.b(options.getSerializer(), session));
        }
        int i1 = 0;
        if (profilingData != null) {
            long maxTraceFileSize = options.getMaxTraceFileSize();
            ISerializer serializer = options.getSerializer();
            Charset charset = SentryEnvelopeItem.d;
            File traceFile = profilingData.b;
            r0_2 traceReader = new r0_2(traceFile, maxTraceFileSize, profilingData, serializer);
            CarTypeDao cachedItem = new CarTypeDao(traceReader);
            SentryItemType itemType = SentryItemType.Profile;
            p0_2 sizeSource = new p0_2(cachedItem, 0);
            String name = traceFile.getName();
            SentryEnvelopeItemHeader header = new SentryEnvelopeItemHeader(itemType, sizeSource, "application-json", name, null);
            p0_2 dataSource = new p0_2(cachedItem, 1);
            items.add(new SentryEnvelopeItem(header, dataSource));
            if (eventId == null) {
                eventId = new SentryId(profilingData.x);
            }
        }
        if (attachments != null) {
            int size = attachments.size();
            while (i1 < size) {
                Object o = attachments.get(i1);
                i1++;
                Attachment attachment = (Attachment) o;
                // Each attachment's reader gets the configured maximum attachment size, and its
                // header carries the attachment's own content type, file name and attachment type.
                long maxAttachmentSize = options.getMaxAttachmentSize();
                Charset charset = SentryEnvelopeItem.d;
                q0 attachmentReader = new q0(attachment, maxAttachmentSize);
                CarTypeDao cachedItem = new CarTypeDao(attachmentReader);
                SentryItemType itemType = SentryItemType.Attachment;
                p0_2 sizeSource = new p0_2(cachedItem, 8);
                SentryEnvelopeItemHeader header = new SentryEnvelopeItemHeader(itemType, sizeSource, attachment.getContentType(),
                        attachment.getFilename(), attachment.getAttachmentType());
                p0_2 dataSource = new p0_2(cachedItem, 9);
                items.add(new SentryEnvelopeItem(header, dataSource));
            }
        }
        if (!items.isEmpty()) {
            SdkVersion sdkVersion = options.getSdkVersion();
            SentryEnvelopeHeader header = new SentryEnvelopeHeader(eventId, sdkVersion, traceContext);
            return new CarDao(header, items);
        }
        return null;
    }

    /**
     * Needs an instance built with kind 21 so that fourth holds the ResponseHandler; the listener
     * goes into third for getListener. An empty stored login shows a non-cancelable NoticeDialog
     * and reports onChecked(false) without any request. Otherwise device details go to the login
     * endpoint with the version code, stored credentials and package name. Any exception reports
     * onChecked(false).
     */
    public void sendDeviceInfo(UpdateListener listener) {
        ResponseHandler handler = (ResponseHandler) fourth;
        third = listener;
        try {
            Prefs prefs = AppState.getPrefs();
            String login = prefs.preferences.getString(prefs.loginKey, "");
            if (login == null ? false : login.equals("")) {
                NoticeDialog.create(AppState.getActivity(), new PromptContent());
                NoticeDialog notice = NoticeDialog.instance;
                notice.cancelable = false;
                notice.show();
                listener.onChecked(false);
                return;
            }
            String androidId = Settings.Secure.getString(AppState.getActivity().getContentResolver(), "android_id");
            JSONObject object = new JSONObject();
            object.put("MODEL", Build.MODEL);
            object.put("HARDWARE", Build.HARDWARE);
            object.put("BRAND", Build.BRAND);
            object.put("DISPLAY", Build.DISPLAY);
            object.put("BOARD", Build.BOARD);
            object.put("SDK_INT", Build.VERSION.SDK_INT);
            object.put("BOOTLOADER", Build.BOOTLOADER);
            object.put("DEVICE", Build.DEVICE);
            object.put("DISPLAY_HEIGHT", io.sentry.config.a_2.f(AppState.getActivity()).b);
            object.put("DISPLAY_WIDTH", io.sentry.config.a_2.f(AppState.getActivity()).a);
            Activity activity = AppState.getActivity();
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Computes the diagonal in inches from the values sent as DISPLAY_WIDTH and
            // DISPLAY_HEIGHT, divided by the x and y densities and combined by Pythagoras. For
            // example, 1080 px at 400 dpi and 1920 px at 400 dpi give 2.7 and 4.8 inches, so about
            // 5.51.
            double pow = Math.pow(io.sentry.config.a_2.f(activity).a / metrics.xdpi, 2.0);
            object.put("DISPLAY_SIZE",
                    Math.sqrt(Math.pow(io.sentry.config.a_2.f(activity).b / metrics.ydpi, 2.0) + pow));
            object.put("ANDROID_ID", androidId);
            ArrayList packages = AppHelper.getInstalledPackages();
            // The two request branches differ only in the packages field. An empty list from
            // AppHelper leaves the key out instead of sending an empty array.
            if (packages.isEmpty()) {
                ApiRequest request = ApiRequest.post(ApiUrls.loginUrl);
                request.put("versionCode", ((PackageInfo) new PackageInfoReader(AppState.getContext()).packageInfo).versionCode);
                request.put("deviceInfo", object);
                Prefs prefs1 = AppState.getPrefs();
                request.putString("userName", prefs1.preferences.getString(prefs1.userNameKey, "0"));
                Prefs prefs2 = AppState.getPrefs();
                request.putString("password", prefs2.preferences.getString(prefs2.passwordKey, "0"));
                request.putString("applicationId", AppState.getContext().getPackageName());
                request.callback = handler;
                request.send();
                return;
            }
            ApiRequest request = ApiRequest.post(ApiUrls.loginUrl);
            request.put("versionCode", ((PackageInfo) new PackageInfoReader(AppState.getContext()).packageInfo).versionCode);
            request.put("deviceInfo", object);
            Prefs prefs1 = AppState.getPrefs();
            request.putString("userName", prefs1.preferences.getString(prefs1.userNameKey, "0"));
            Prefs prefs2 = AppState.getPrefs();
            request.putString("password", prefs2.preferences.getString(prefs2.passwordKey, "0"));
            request.putString("applicationId", AppState.getContext().getPackageName());
            request.put("packages", packages);
            request.callback = handler;
            request.send();
            return;
        } catch (Exception e1) {
            e1.printStackTrace();
            j0_2.a(e1);
            listener.onChecked(false);
            return;
        }
    }

    /**
     * Removes the record's pending timeout, then posts a message with what 1, event as arg1 and
     * the callback's target to the host handler, and returns true. When the callback is gone, it
     * returns false without touching either handler.
     */
    public boolean postMessage(SnackbarRecord record, int event) {
        SnackbarCallback callback = (SnackbarCallback) record.callback.get();
        if (callback != null) {
            ((Handler) second).removeCallbacksAndMessages(record);
            Handler handler = SnackbarHost.handler;
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.target));
            return true;
        }
        return false;
    }

    /**
     * Calls hint.a() and hands the envelope to the transport in second. An IOException is logged
     * and gives SentryId.c. On success it returns the envelope header's event id, or SentryId.c
     * when the header has none.
     */
    public SentryId sendEnvelope(CarDao envelope, Hint hint) {
        try {
            if (false) {
                throw (IOException) null;
            }
            hint.a();
            ((ITransport) second).I(envelope, hint);
        } catch (IOException e1) {
            ((SentryOptions) first).getLogger().f(SentryLevel.ERROR, "Failed to capture envelope.", e1);
            return SentryId.c;
        }
        SentryId eventId = ((SentryEnvelopeHeader) envelope.second).b;
        if (eventId != null) {
            return eventId;
        }
        return SentryId.c;
    }

    /**
     * Runs the capture pipeline for one event. It adds scope attachments to the hint, drops
     * ignored exception types, merges scope data, and runs scope processors and then global ones.
     * It then calls beforeSend, takes a session update, applies sampling, and builds and sends an
     * envelope. Each drop returns SentryId.c. An event dropped by sampling still sends an envelope
     * when the session's health changed.
     */
    public SentryId captureEvent(SentryEvent event, Scope scope, Hint hint) {
        SentryEvent scopedEvent = event;
        if (shouldApplyScope(event, hint) && scope != null) {
            CopyOnWriteArrayList list = new CopyOnWriteArrayList<>(scope.n);
            hint.b.addAll(list);
        }
        ILogger logger = ((SentryOptions) first).getLogger();
        SentryLevel debug = SentryLevel.DEBUG;
        logger.k(debug, "Capturing event: %s", event.b);
        // When the throwable is an io.sentry.exception.a_2, its c field is tested against the
        // ignored exception types instead of the wrapper itself.
        Throwable throwable = event.k;
        if (throwable instanceof io.sentry.exception.a_2) {
            throwable = ((io.sentry.exception.a_2) throwable).c;
        }
        if (throwable != null && ((SentryOptions) first).containsIgnoredExceptionForType(throwable)) {
            ((SentryOptions) first).getLogger().k(debug, "Event was dropped as the exception %s is ignored", throwable.getClass());
            ((SentryOptions) first).getClientReportRecorder()
                    .a(DiscardReason.EVENT_PROCESSOR, DataCategory.Error);
            return SentryId.c;
        }
        // shouldApplyScope runs a second time here and logs again whenever it returns false.
        boolean applyScope = shouldApplyScope(event, hint);
        ArrayList attachments = null;
        if (applyScope) {
            if (scope != null) {
                applyScope(event, scope);
                String transactionName = event.w;
                Contexts contexts = event.c;
                // The transaction name and fingerprint come from the scope only when the event
                // lacks them. The fingerprint list is copied, so later scope edits do not change
                // the event.
                if (transactionName == null) {
                    ITransaction transaction = scope.a_3;
                    event.w = transaction != null ? transaction.getName() : null;
                }
                if (event.x == null) {
                    ArrayList fingerprint = scope.d;
                    event.x = fingerprint != null ? new ArrayList<>(fingerprint) : null;
                }
                ITransaction transaction = scope.a_3;
                ISpan span = transaction;
                if (span != null) {
                    ISpan latestSpan = transaction.f();
                    if (latestSpan != null) {
                        span = latestSpan;
                    }
                }
                if (contexts.a() == null && span != null) {
                    contexts.b(span.i());
                }
                // Scope processors run before the global ones from the options; a null from either
                // ends the capture.
                scopedEvent = applyEventProcessors(event, hint, scope.h);
            }
            // With a null scope, scopedEvent is still the original event, so this fires only after
            // a scope processor dropped it.
            if (scopedEvent == null) {
                ((SentryOptions) first).getLogger().k(debug, "Event was dropped by applyScope");
                return SentryId.c;
            }
        }
        SentryEvent processed = applyEventProcessors(scopedEvent, hint, ((SentryOptions) first).getEventProcessors());
        if (processed != null) {
            SentryOptions options = (SentryOptions) first;
            y0_2 beforeSend = options.getBeforeSend();
            // If the callback throws, the error is logged and added to the event as an error-level
            // breadcrumb, with its message under sentry:message. The event is then sent anyway.
            if (beforeSend != null) {
                try {
                    ((MultiCallback) beforeSend).invoke(processed, hint);
                } catch (Throwable e1) {
                    ILogger logger1 = options.getLogger();
                    SentryLevel error = SentryLevel.ERROR;
                    logger1.f(error,
                            "The BeforeSend callback threw an exception. It will be added as breadcrumb and continue.",
                            e1);
                    Breadcrumb breadcrumb = new Breadcrumb();
                    breadcrumb.c = "BeforeSend callback failed.";
                    breadcrumb.f = "SentryClient";
                    breadcrumb.g = error;
                    if (e1.getMessage() != null) {
                        breadcrumb.a("sentry:message", e1.getMessage());
                    }
                    if (processed.n == null) {
                        processed.n = new ArrayList<>();
                    }
                    processed.n.add(breadcrumb);
                }
            }
        }
        if (processed == null) {
            return SentryId.c;
        }
        Session previousSession;
        // A copy of the scope's session is taken under the scope's lock before scope.c runs. That
        // copy is what the health comparison below measures against.
        if (scope != null) {
            Object sessionLock;
            sessionLock = scope.k;
            synchronized (sessionLock) {
                if (scope.j != null) {
                    previousSession = scope.j.clone();
                } else {
                    previousSession = null;
                }
            }
        } else {
            previousSession = null;
        }
        Session session;
        // A session for this capture comes from scope.c only when the hint check passes and a
        // scope exists; otherwise no session goes into the envelope.
        if (io.sentry.config.a_2.y(hint)) {
            if (scope != null) {
                session = scope.c(new l0_2(this, processed, hint));
            } else {
                ((SentryOptions) first).getLogger().k(SentryLevel.INFO, "Scope is null on client.captureEvent");
                session = null;
            }
        } else {
            session = null;
        }
        Random random = (SecureRandom) third;
        SentryOptions options = (SentryOptions) first;
        // Sampling keeps the event only when the random draw is at most the rate. With rate 0.25,
        // about one event in four survives. third is non-null only when a sample rate was
        // configured, so no rate means no sampling.
        if (options.getSampleRate() != null && random != null && options.getSampleRate() < random.nextDouble()) {
            ((SentryOptions) first).getLogger().k(SentryLevel.DEBUG, "Event %s was dropped due to sampling decision.", processed.b);
            ((SentryOptions) first).getClientReportRecorder().a(DiscardReason.SAMPLE_RATE, DataCategory.Error);
            processed = null;
        }
        // Session health changed when the session newly crashed or newly got errors
        int healthChanged;
        if (session != null) {
            if (previousSession != null) {
                I0 status = session.h;
                I0 crashed = I0.Crashed;
                // Worked case: the previous copy has d at 0 and the current session has d at 1,
                // not crashed. The second clause is then false, so healthChanged is 1 and the
                // session update is sent even for a sampled-out event. With no previous copy, any
                // current session counts as changed.
                if ((status != crashed || previousSession.h == crashed) && (session.d.get() <= 0 || previousSession.d.get() > 0)) {
                    healthChanged = 0;
                } else {
                    healthChanged = 1;
                }
            } else {
                healthChanged = 1;
            }
        } else {
            healthChanged = 0;
        }
        // A dropped event that changed no session health returns here with nothing sent.
        if (processed == null && healthChanged == 0) {
            ((SentryOptions) first).getLogger()
                    .k(SentryLevel.DEBUG,
                    "Not sending session update for dropped event as it did not cause the session health to change.");
            return SentryId.c;
        }
        // Returns the processed event's id when it has one, and SentryId.c for a session-only
        // send.
        SentryId eventId = SentryId.c;
        if (processed != null) {
            SentryId processedId = processed.b;
            if (processedId != null) {
                eventId = processedId;
            }
        }
        Exception failure;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (io.sentry.exception.b_2) null;
            }
            S0_2 traceContext;
            ISpan transaction;
            if (scope != null && (transaction = scope.a_3) != null) {
                traceContext = transaction.a();
            } else {
                traceContext = null;
            }
            // Attachments travel only with an event, so a session-only envelope carries none. The
            // hint's screenshot (hint.c) is appended after the hint's list.
            if (processed != null) {
                attachments = new ArrayList<>(hint.b);
                Attachment screenshot = hint.c;
                if (screenshot != null) {
                    attachments.add(screenshot);
                }
            }
            // buildEnvelope returns null when there is nothing to send. The transport is then
            // skipped, but eventId is still returned.
            CarDao envelope = buildEnvelope(processed, attachments, session, traceContext, null);
            hint.a();
            if (envelope != null) {
                ((ITransport) second).I(envelope, hint);
            }
            return eventId;
        } catch (IOException e2) {
            // An IOException or io.sentry.exception.b_2 thrown while building or sending is logged
            // at warning level and turns the result into SentryId.c.
            failure = e2;
        } catch (io.sentry.exception.b_2 e2) {
            failure = e2;
        }
        ((SentryOptions) first).getLogger().d(SentryLevel.WARNING, failure, "Capturing event %s failed.", eventId);
        eventId = SentryId.c;
        return eventId;
    }

    /**
     * Sends a session in an envelope of its own. A session whose release (session.n) is null or
     * empty is only logged at warning level and not sent. A failure while building the envelope is
     * logged and the session dropped. Otherwise sendEnvelope hands it to the transport.
     */
    public void captureSession(Session session, Hint hint) {
        SentryOptions options = (SentryOptions) first;
        Require.nonNull("Session is required.", session);
        String release = session.n;
        if (release != null && !release.isEmpty()) {
            CarDao envelope;
            try {
                if (false) {
                    throw (IOException) null;
                }
                ISerializer serializer = options.getSerializer();
                SdkVersion sdkVersion = options.getSdkVersion();
                Require.nonNull("Serializer is required.", serializer);
                envelope = new CarDao(null, sdkVersion, SentryEnvelopeItem.b(serializer, session));
            } catch (IOException e1) {
                options.getLogger().f(SentryLevel.ERROR, "Failed to capture session.", e1);
                return;
            }
            sendEnvelope(envelope, hint);
            return;
        }
        options.getLogger().k(SentryLevel.WARNING, "Sessions can't be captured without setting a release.");
    }

    /**
     * Captures a transaction with the same scope and processor steps as captureEvent, but without
     * ignore checks, sampling, sessions or a beforeSend call. A null hint is replaced by a fresh
     * Hint, so scope attachments can still be gathered. Returns the transaction's id, or
     * SentryId.c when it has none, when processors drop it, when no envelope is built or when
     * sending fails.
     */
    public SentryId captureTransaction(SentryTransaction transaction, S0_2 traceContext, Scope scope, Hint hint, d0_2 profilingData) {
        SentryOptions options = (SentryOptions) first;
        Hint currentHint;
        if (hint == null) {
            currentHint = new Hint();
        } else {
            currentHint = hint;
        }
        ArrayList hintAttachments = currentHint.b;
        if (shouldApplyScope(transaction, currentHint) && scope != null) {
            hintAttachments.addAll(new CopyOnWriteArrayList(scope.n));
        }
        ILogger logger = options.getLogger();
        SentryLevel debug = SentryLevel.DEBUG;
        logger.k(debug, "Capturing transaction: %s", transaction.b);
        SentryId emptyId = SentryId.c;
        SentryId transactionId = transaction.b;
        if (transactionId == null) {
            transactionId = emptyId;
        }
        SentryTransaction scoped;
        if (shouldApplyScope(transaction, currentHint)) {
            applyScope(transaction, scope);
            if (scope != null) {
                scoped = applyTransactionProcessors(transaction, currentHint, scope.h);
            } else {
                scoped = transaction;
            }
            // When a scope processor returns null, only this log line runs here; the null then
            // skips the global processors and ends the method below.
            if (scoped == null) {
                options.getLogger().k(debug, "Transaction was dropped by applyScope");
            }
        } else {
            scoped = transaction;
        }
        SentryTransaction processed = scoped != null ? applyTransactionProcessors(scoped, currentHint, options.getEventProcessors()) : scoped;
        if (processed == null) {
            options.getLogger().k(debug, "Transaction was dropped by Event processors.");
            return emptyId;
        }
        options.getBeforeSendTransaction();
        Exception failure;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (io.sentry.exception.b_2) null;
            }
            ArrayList attachments = new ArrayList<>(hintAttachments);
            Attachment screenshot = currentHint.c;
            if (screenshot != null) {
                attachments.add(screenshot);
            }
            ArrayList transactionAttachments = new ArrayList<>();
            int size = attachments.size();
            int i1 = 0;
            while (i1 < size) {
                Object o = attachments.get(i1);
                i1++;
                ((Attachment) o).getClass();
            }
            // Profiling data, when given, becomes a profile item in the envelope. The processed
            // transaction is non-null here, so the envelope id still comes from the transaction.
            CarDao envelope = buildEnvelope(processed, transactionAttachments, null, traceContext, profilingData);
            currentHint.a();
            if (envelope != null) {
                ((ITransport) second).I(envelope, currentHint);
                return transactionId;
            }
            return SentryId.c;
        } catch (IOException e2) {
            failure = e2;
        } catch (io.sentry.exception.b_2 e2) {
            failure = e2;
        }
        options.getLogger().d(SentryLevel.WARNING, failure, "Capturing transaction %s failed.", transactionId);
        return SentryId.c;
    }

    /**
     * Flushes the transport with the configured shutdown timeout, then closes it; an IOException
     * from either is logged. Every event processor that implements Closeable is then closed in its
     * own try block, so one failure does not skip the rest.
     */
    public void closeClient() {
        ITransport transport = (ITransport) second;
        SentryOptions options = (SentryOptions) first;
        options.getLogger().k(SentryLevel.INFO, "Closing SentryClient.");
        try {
            transport.d(options.getShutdownTimeoutMillis());
            transport.close();
        } catch (IOException e1) {
            options.getLogger().f(SentryLevel.WARNING, "Failed to close the connection to the Sentry Server.", e1);
        }
        for (EventProcessor processor : options.getEventProcessors()) {
            if (processor instanceof Closeable) {
                try {
                    ((Closeable) processor).close();
                } catch (IOException e1) {
                    options.getLogger().k(SentryLevel.WARNING, "Failed to close the event processor {}.", processor, e1);
                }
            }
        }
    }

    /**
     * Runs the shared prepared statement in third inside a transaction, with id bound to its first
     * parameter. acquire and release bracket Room's reuse of one compiled statement. release sits
     * in the outer finally, so the statement is handed back even when the update throws.
     */
    public void runStatement(int id) {
        RoomDatabase database = (MyDB_Impl) first;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = (SingleIdStatement) third;
        BoundStatement bound = statement.acquire();
        bound.bindInt(1, id);
        try {
            database.beginTransaction();
            try {
                bound.executeUpdate();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(bound);
        }
    }

    /**
     * One depth-first step of a topological sort: a node's dependencies, from the SimpleMap in
     * second, are visited before the node is appended. visiting holds the current path, and
     * meeting a node already on it means a cycle. Nodes already placed return at once, so each
     * appears once in result. With a→[b] and b→[c], visiting a yields c, b, a; with a→[b] and
     * b→[a] it throws.
     */
    public void topologicalVisit(Object node, ArrayList result, HashSet visiting) {
        if (result.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList edges = (ArrayList) ((SimpleMap) second).get(node);
        if (edges != null) {
            int size = edges.size();
            for (int i1 = 0; i1 < size; i1++) {
                topologicalVisit(edges.get(i1), result, visiting);
            }
        }
        visiting.remove(node);
        result.add(node);
    }

    /**
     * Closes the dialog from showCallDialog and unregisters the same core listener it added, so
     * the core stops calling into a closed dialog. Any failure is logged rather than thrown,
     * including a null first when no dialog was shown.
     */
    public void dismissDialog() {
        try {
            getDialog().dismiss();
            Core core = MyApplication.core;
            if (core != null) {
                core.removeListener((CallCoreListener) fourth);
                return;
            }
            return;
        } catch (Exception e1) {
            e1.printStackTrace();
            j0_2.a(e1);
            ErrorLogger.log(e1, "CallDialog class, dismiss method");
            return;
        }
    }

    /**
     * Loads one stored crash report from file and passes it to sendReport. The file is deleted
     * after success and after runtime, read or JSON errors. A ReportSenderException, which
     * sendReport throws when every sender failed, leaves the file in place for a later attempt.
     * Returns true only on success.
     */
    public boolean sendReportFile(File file) {
        Log.i(ACRA.LOG_TAG, "Sending report " + file);
        try {
            sendReport(new CrashReportData(new ReportFileReader(file).read()));
            FileHelper.delete(file);
            return true;
        } catch (RuntimeException e1) {
            Log.e(ACRA.LOG_TAG, "Failed to send crash reports for " + file, e1);
            FileHelper.delete(file);
        } catch (IOException e1) {
            Log.e(ACRA.LOG_TAG, "Failed to load crash report for " + file, e1);
            FileHelper.delete(file);
        } catch (JSONException e1) {
            Log.e(ACRA.LOG_TAG, "Failed to load crash report for " + file, e1);
            FileHelper.delete(file);
        } catch (ReportSenderException e1) {
            Log.e(ACRA.LOG_TAG, "Failed to send crash report for " + file, e1);
        }
        return false;
    }

    /**
     * Each element needs five fields, passed to ReasonCancelTable in the order they are read: id,
     * description, type, companyId, carClass. Rows go through the DAO from getServiceFailureDao,
     * one transaction each.
     */
    public void insertVehicleTypes(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String description = jsonObject.getString("description");
            int type = jsonObject.getInt("type");
            int companyId = jsonObject.getInt("companyId");
            int carClass = jsonObject.getInt("carClass");
            ReasonCancelTable reason = new ReasonCancelTable(id, description, type, companyId, carClass);
            ReasonCancelDao dao = ((MyDB) second).getServiceFailureDao();
            ReasonCancelTable[] reasons = {reason};
            RoomDatabase database = (RoomDatabase) dao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((InsertionAdapter) dao.insertAdapter).insert(reasons);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * isActive is read with getInt, so a JSON boolean fails with JSONException while a number such
     * as 1 works. The CarClassTable constructor takes id, isActive, name. The DAO's second and
     * third slots supply the database and the insertion adapter.
     */
    public void insertServices(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String name = jsonObject.getString("name");
            int isActive = jsonObject.getInt("isActive");
            CarClassTable carClass = new CarClassTable(id, isActive, name);
            CarDao dao = ((MyDB) second).getCarDao();
            CarClassTable[] carClasses = {carClass};
            RoomDatabase database = (RoomDatabase) dao.second;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((InsertionAdapter) dao.third).insert(carClasses);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Each element needs id, name and carClassId, stored as a CarTypeTable in the order id,
     * carClassId, name through getCarTypeDao, one transaction each.
     */
    public void insertCarClasses(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String name = jsonObject.getString("name");
            int carClassId = jsonObject.getInt("carClassId");
            CarTypeTable carType = new CarTypeTable(id, carClassId, name);
            CarTypeDao dao = ((MyDB) second).getCarTypeDao();
            CarTypeTable[] carTypes = {carType};
            RoomDatabase database = (RoomDatabase) dao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((InsertionAdapter) dao.insertAdapter).insert(carTypes);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * cost is read with getString, which converts numbers to text, so a numeric cost of 1500 is
     * stored as "1500". carClassId must be numeric or getInt throws.
     */
    public void insertCosts(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String cost = jsonObject.getString("cost");
            int carClassId = jsonObject.getInt("carClassId");
            CargoCost cargoCost = new CargoCost(id, carClassId, cost);
            CostDao dao = ((MyDB) second).getCostDao();
            CargoCost[] costs = {cargoCost};
            RoomDatabase database = (RoomDatabase) dao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((InsertionAdapter) dao.insertAdapter).insert(costs);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Each id and name pair becomes a CargoTypeRecord through getCargoTypeDao. Elements already
     * inserted stay committed if a later one is malformed.
     */
    public void insertNamedItems(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String name = jsonObject.getString("name");
            CargoTypeRecord record = new CargoTypeRecord(id, name);
            CargoTypeRepo dao = ((MyDB) second).getCargoTypeDao();
            CargoTypeRecord[] records = {record};
            RoomDatabase database = (RoomDatabase) dao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((InsertionAdapter) dao.insertAdapter).insert(records);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * weight is kept as text like cost, so a JSON 2.5 is stored as "2.5".
     */
    public void insertWeights(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String weight = jsonObject.getString("weight");
            CargoWeight cargoWeight = new CargoWeight(id, weight);
            WeightDao dao = ((MyDB) second).getWeightDao();
            CargoWeight[] weights = {cargoWeight};
            RoomDatabase database = (MyDB_Impl) dao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((InsertionAdapter) dao.insertAdapter).insert(weights);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Each id and name pair is stored as a FailureReasonRow through getFailureReasonDao, one
     * transaction per element.
     */
    public void insertRoadNames(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String name = jsonObject.getString("name");
            FailureReasonRow row = new FailureReasonRow(id, name);
            FailureReasonDao dao = ((MyDB) second).getFailureReasonDao();
            FailureReasonRow[] rows = {row};
            RoomDatabase database = (RoomDatabase) dao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((InsertionAdapter) dao.insertAdapter).insert(rows);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * lat and long are required and throw JSONException when absent or non-numeric. distance is
     * optional and falls back to 0.0 when missing or not convertible to a number. The StationRow
     * constructor takes the three doubles first, then id and name.
     */
    public void insertLocations(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String name = jsonObject.getString("name");
            double lat = jsonObject.getDouble("lat");
            double lng = jsonObject.getDouble("long");
            double distance = jsonObject.optDouble("distance", 0.0);
            StationRow station = new StationRow(lat, lng, distance, id, name);
            StationDao dao = ((MyDB) second).getStationDao();
            StationRow[] stations = {station};
            RoomDatabase database = (MyDB_Impl) dao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                ((InsertionAdapter) dao.insertAdapter).insert(stations);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Picks a slot layout by kind. Kind 2 fills all four slots with a pool of 10, a SimpleMap, a
     * list and a set. Kind 12 creates only the call core listener bound to this holder, which
     * showCallDialog and dismissDialog use. Kind 17 builds the snackbar lock and main-looper
     * Handler. Kind 21 builds the SQLite helper, the Room database and a ResponseHandler, used by
     * the import methods and sendDeviceInfo. Any other kind gets two compact maps, a SparseArray
     * and a LongMap.
     */
    public ServiceHolder(int kind) {
        switch (kind) {
            case 2:
                first = new ObjectPool(10);
                second = new SimpleMap(0);
                third = new ArrayList<>();
                fourth = new HashSet<>();
                return;
            case 12:
                fourth = new CallCoreListener(this);
                return;
            case 17:
                {
                    first = new Object();
                    Looper mainLooper = Looper.getMainLooper();
                    SnackbarHandlerCallback callback = new SnackbarHandlerCallback(this);
                    second = new Handler(mainLooper, callback);
                    return;
                }
            case 21:
                {
                    Context context = AppState.getContext();
                    first = new OperatorDbHelper(context);
                    second = MyDB.Companion.getInstance(AppState.getContext());
                    fourth = new ResponseHandler(4, this);
                    return;
                }
            default:
                first = new CompactMap(0);
                second = new SparseArray<>();
                third = new LongMap();
                fourth = new CompactMap(0);
                return;
        }
    }

    /**
     * Builds the Sentry client state. first holds the options, second the transport, third a
     * SecureRandom only when a sample rate is set, and fourth the comparator applyScope sorts
     * breadcrumbs with. A transport factory of type b0_2 is replaced by a W_2, and the replacement
     * is written back to the options.
     */
    public ServiceHolder(SentryOptions options) {
        fourth = new m0_2(0);
        this.first = options;
        ITransportFactory transportFactory = options.getTransportFactory();
        if (transportFactory instanceof b0_2) {
            transportFactory = new W_2();
            options.setTransportFactory(transportFactory);
        }
        ReportSenderService dsn = new ReportSenderService(options.getDsn());
        URI dsnUri = (URI) dsn.fourth;
        // The envelope endpoint is the DSN URI with /envelope/ appended to its path; a path of /42
        // resolves to /42/envelope/ on the same host.
        String server = dsnUri.resolve(dsnUri.getPath() + "/envelope/").toString();
        String publicKey = (String) dsn.third;
        String secretKey = (String) dsn.second;
        // The auth header carries version 7, the client name and the public key, plus
        // sentry_secret only when a non-empty secret exists. A client c with key k gives Sentry
        // sentry_version=7,sentry_client=c,sentry_key=k.
        String auth = new StringBuilder("Sentry sentry_version=7,sentry_client=").append(options.getSentryClientName())
                .append(",sentry_key=").append(publicKey)
                .append(secretKey != null && secretKey.length() > 0 ? ",sentry_secret=".concat(secretKey) : "").toString();
        String sentryClientName = options.getSentryClientName();
        HashMap headers = new HashMap<>();
        headers.put("User-Agent", sentryClientName);
        headers.put("X-Sentry-Auth", auth);
        TransportRequest request = new TransportRequest();
        Require.nonNull("url is required", server);
        try {
            request.url = URI.create(server).toURL();
        } catch (MalformedURLException e1) {
            // A server string that cannot form a URL aborts construction with
            // IllegalArgumentException, so no client is built.
            throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e1);
        }
        request.headers = headers;
        second = transportFactory.g(options, request);
        third = options.getSampleRate() == null ? null : new SecureRandom();
    }

    /**
     * Builds an emoji index from the metadata table. A field offset of 0 means the field is absent
     * and gives length 0. Otherwise the vector starts at the field position plus the int stored
     * there, and its first int is the element count. For example, a field at position 100 storing
     * 40 puts the vector at 140. For each entry, the id is written as a code point into second and
     * the entry is added to the tree in third.
     */
    public ServiceHolder(Typeface typeface, MetadataList metadataList) {
        fourth = typeface;
        this.first = metadataList;
        third = new androidx.emoji2.text.s_2(1024);
        int listOffset = metadataList.fieldOffset(6);
        int listLength;
        if (listOffset != 0) {
            int vectorPosition = listOffset + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
            listLength = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            listLength = 0;
        }
        // Two chars per entry because Character.toChars writes one or two UTF-16 units. Entry 3
        // writes at index 6, and a supplementary code point fills indexes 6 and 7.
        second = new char[listLength * 2];
        int listOffset1 = metadataList.fieldOffset(6);
        int count;
        if (listOffset1 != 0) {
            int vectorPosition = listOffset1 + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
            count = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int i3 = 0; i3 < count; i3++) {
            androidx.emoji2.text.v_2 emoji = new androidx.emoji2.text.v_2(this, i3);
            MetadataItem item = emoji.b();
            int idOffset = item.fieldOffset(4);
            Character.toChars(idOffset != 0 ? ((ByteBuffer) item.buffer).getInt(idOffset + item.position) : 0, (char[]) second, i3 * 2);
            MetadataItem item1 = emoji.b();
            int codepointsOffset = item1.fieldOffset(16);
            int codepointsLength;
            if (codepointsOffset != 0) {
                int vectorPosition = codepointsOffset + item1.position;
                int vectorStart = ((ByteBuffer) item1.buffer).getInt(vectorPosition) + vectorPosition;
                codepointsLength = ((ByteBuffer) item1.buffer).getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            // Every entry must list at least one code point, or checkArgument rejects the
            // metadata. root.a then gets the entry, 0, and the last code point index, e.g. 0 and 1
            // for a two-code-point sequence.
            ViewChecks.checkArgument("invalid metadata codepoint length", codepointsLength > 0);
            androidx.emoji2.text.s_2 root = (androidx.emoji2.text.s_2) third;
            MetadataItem item2 = emoji.b();
            int codepointsOffset1 = item2.fieldOffset(16);
            int codepointsLength1;
            if (codepointsOffset1 != 0) {
                int vectorPosition = codepointsOffset1 + item2.position;
                int vectorStart = ((ByteBuffer) item2.buffer).getInt(vectorPosition) + vectorPosition;
                codepointsLength1 = ((ByteBuffer) item2.buffer).getInt(vectorStart);
            } else {
                codepointsLength1 = 0;
            }
            root.a(emoji, 0, codepointsLength1 - 1);
        }
    }

    /**
     * Leaves every slot null. The voice singleton and the download request builder in
     * downloadVoice start from this and fill their slots later.
     */
    public ServiceHolder() {}
}
