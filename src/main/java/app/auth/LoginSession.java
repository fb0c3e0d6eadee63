package app.auth;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.room.RoomDatabase;

import app.badge.MainTask;
import app.complaint.ApkUpdateDownload;
import app.complaint.CarClassTable;
import app.complaint.CarTypeTable;
import app.complaint.CargoCost;
import app.complaint.CargoType;
import app.complaint.CargoWeight;
import app.complaint.CheckOutCargoCustomer;
import app.complaint.ComplaintReasonTable;
import app.complaint.FilterItem;
import app.complaint.FilterPackageNamesDao;
import app.complaint.FilterPackageNamesTable;
import app.complaint.InsertAdapter;
import app.complaint.OperatorDbHelper;
import app.complaint.ReasonCancelTable;
import app.complaint.ServiceFailureReasonTable;
import app.complaint.ServiceTypeEntry;
import app.complaint.StationEntry;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.rewards.RequestCallback;
import app.support.StartupCallback;
import app.support.util.ScreenUtils;
import app.support.util.TextUtils2;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;

import io.sentry.Sentry;

import ir.cybevik.operator.dataBase.MyDB;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.melsatia.HttpRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pkginfo.PackageInfoReader;
import prompt.PromptContent;
import startup.ServiceStarter;
import update.UpdateListener;
import voice.NoticeDialog;

/**
 * The start-up login and config import: the login/config role (kind 21, "GetAppInfo") of the
 * R8-merged app.complaint.ServiceHolder, whose other roles (voice player, call dialog, snackbar
 * manager, DAO and library internals) stay there.
 *
 * sendDeviceInfo POSTs the device info and the installed packages to the login URL; the reply goes
 * through app.rewards.RequestCallback 4 to complaints/ResponseTask 27, which stores the config
 * (saveSettings, onSettingsSaved, the saveX table refills) and finally tells the listener.
 */
public final class LoginSession {
    /** The "operators" database with the SameNameStreet table. */
    public final OperatorDbHelper dbHelper;
    public final MyDB database;
    /** Told the outcome: false when no login is stored or the config reply fails. */
    public UpdateListener listener;
    public final RequestCallback handler;

    public LoginSession() {
        Context context = AppGlobals.getContext();
        dbHelper = new OperatorDbHelper(context);
        database = MyDB.Companion.getInstance(AppGlobals.getContext());
        handler = new RequestCallback(4, this);
    }

    public UpdateListener getListener() {
        return listener;
    }

    /**
     * The reply handler (complaints/ResponseTask 27) ends a refused or unreadable config reply with
     * getLoading().setActive(false): the listener hears false. (In the merged class this was
     * getListener().onChecked(false); app.util.CallbackAdapter calls it getController().setReady.)
     */
    public LoginSession getLoading() {
        return this;
    }

    public void setActive(boolean active) {
        listener.onChecked(active);
    }

    public void sendDeviceInfo(UpdateListener listener) {
        RequestCallback handler = this.handler;
        this.listener = listener;
        try {
            AppPreferences prefs = AppGlobals.getPrefManager();
            String login = prefs.preferences.getString(prefs.loginKey, "");
            // With no stored login, a non-cancelable notice whose button opens the login screen is
            // shown, the listener gets false, and no request is sent.
            if (login == null ? false : login.equals("")) {
                NoticeDialog.create(AppGlobals.getActivity(), new PromptContent());
                NoticeDialog notice = NoticeDialog.instance;
                notice.cancelable = false;
                notice.show();
                listener.onChecked(false);
                return;
            }
            String androidId = Settings.Secure.getString(AppGlobals.getActivity().getContentResolver(), "android_id");
            JSONObject object = new JSONObject();
            object.put("MODEL", Build.MODEL);
            object.put("HARDWARE", Build.HARDWARE);
            object.put("BRAND", Build.BRAND);
            object.put("DISPLAY", Build.DISPLAY);
            object.put("BOARD", Build.BOARD);
            object.put("SDK_INT", Build.VERSION.SDK_INT);
            object.put("BOOTLOADER", Build.BOOTLOADER);
            object.put("DEVICE", Build.DEVICE);
            object.put("DISPLAY_HEIGHT", ScreenUtils.getScreenSize(AppGlobals.getActivity()).getHeight());
            object.put("DISPLAY_WIDTH", ScreenUtils.getScreenSize(AppGlobals.getActivity()).getWidth());
            Activity activity = AppGlobals.getActivity();
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Diagonal in inches from pixels over dpi on each axis. E.g. 1080x1920 at 480 dpi:
            // sqrt(2.25^2 + 4^2) = 4.59.
            double pow = Math.pow(ScreenUtils.getScreenSize(activity).getWidth() / metrics.xdpi, 2.0);
            object.put("DISPLAY_SIZE",
                    Math.sqrt(Math.pow(ScreenUtils.getScreenSize(activity).getHeight() / metrics.ydpi, 2.0) + pow));
            object.put("ANDROID_ID", androidId);
            ArrayList<String> packages = getInstalledPackages();
            HttpRequest request = HttpRequest.create(ApiUrls.userLogin);
            request.put("versionCode", ((PackageInfo) new PackageInfoReader(AppGlobals.getContext()).packageInfo).versionCode);
            request.put("deviceInfo", object);
            AppPreferences prefs1 = AppGlobals.getPrefManager();
            // The typed username (mobileKey); userNameKey holds the full name of the config reply
            request.putString("userName", prefs1.preferences.getString(prefs1.mobileKey, "0"));
            AppPreferences prefs2 = AppGlobals.getPrefManager();
            request.putString("password", prefs2.preferences.getString(prefs2.passwordKey, "0"));
            request.putString("applicationId", AppGlobals.getContext().getPackageName());
            // The "packages" field is sent only when the list is non-empty; the request is
            // otherwise the same.
            if (!packages.isEmpty()) {
                request.put("packages", new JSONArray(packages));
            }
            request.callback = handler;
            request.send();
        } catch (Exception e1) {
            e1.printStackTrace();
            Sentry.captureException(e1);
            listener.onChecked(false);
        }
    }

    /** Package names of the installed apps (helper.AppHelper.getInstalledPackages in the merged class). */
    private static ArrayList<String> getInstalledPackages() {
        ArrayList<String> names = new ArrayList<>();
        for (PackageInfo info : AppGlobals.getContext().getPackageManager().getInstalledPackages(0)) {
            names.add(info.packageName);
        }
        return names;
    }

    /**
     * A permission id missing from the map counts as access 0.
     */
    public static final int getAccess(LinkedHashMap<Integer, Integer> map, int permissionId) {
        Integer access = map.get(permissionId);
        if (access != null) {
            return access;
        }
        return 0;
    }

    /**
     * Stores the access of permissions 92, 86, 91, 87, 89, 90, 100 and 148 (ServiceHolder
     * savePermissions). Every listed id is written on each call; an id missing from the response,
     * or a response with no "permissions" key, is stored as 0.
     */
    public static final void saveSettings(LoginSession session, JSONObject object) throws JSONException {
        LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
        if (object.has("permissions")) {
            JSONArray jsonArray = object.getJSONArray("permissions");
            int length = jsonArray.length();
            for (int i1 = 0; i1 < length; i1++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i1);
                // A repeated permissionId keeps its last access value.
                map.put(jsonObject.getInt("permissionId"), jsonObject.getInt("access"));
            }
        }
        AppPreferences prefs = AppGlobals.getPrefManager();
        // commit() writes synchronously, one key at a time.
        putInt(prefs, prefs.permission92AccessKey, getAccess(map, 92));
        putInt(prefs, prefs.permission86AccessKey, getAccess(map, 86));
        putInt(prefs, prefs.permission91AccessKey, getAccess(map, 91));
        putInt(prefs, prefs.permission87AccessKey, getAccess(map, 87));
        putInt(prefs, prefs.permission89AccessKey, getAccess(map, 89));
        putInt(prefs, prefs.permission90AccessKey, getAccess(map, 90));
        putInt(prefs, prefs.permission100AccessKey, getAccess(map, 100));
        putInt(prefs, prefs.permission148AccessKey, getAccess(map, 148));
    }

    private static void putInt(AppPreferences prefs, String key, int value) {
        SharedPreferences.Editor editor = prefs.editor;
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Refills the SameNameStreet table from the stored "streetSpecificItems" JSON (ServiceHolder
     * insertSameNameStreets) and stores whether there are any.
     */
    public static final void onSettingsSaved(LoginSession session) throws JSONException {
        OperatorDbHelper helper = session.dbHelper;
        // The table is emptied before the stored JSON is parsed. If parsing throws, the table
        // stays empty.
        helper.getWritableDatabase().delete("SameNameStreet", null, null);
        AppPreferences prefs = AppGlobals.getPrefManager();
        String streets = prefs.preferences.getString(prefs.sameNameStreetsKey, "");
        JSONArray array = new JSONArray(streets);
        AppPreferences prefs1 = AppGlobals.getPrefManager();
        boolean hasStreets = array.length() != 0;
        SharedPreferences.Editor editor = prefs1.editor;
        // This flag decides whether the call dialog shows its same-name-street action.
        editor.putBoolean(prefs1.hasSameNameStreetsKey, hasStreets);
        editor.commit();
        int length = array.length();
        for (int i1 = 0; i1 < length; i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            JSONArray jsonArray = jsonObject.getJSONArray("item");
            int length1 = jsonArray.length();
            for (int i2 = 0; i2 < length1; i2++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i2);
                // City fields come from the outer object and are repeated on every street row.
                int cityId = jsonObject.getInt("cityId");
                String cityName = jsonObject.getString("cityName");
                String streetName = jsonObject1.getString("streetName");
                String description = jsonObject1.getString("description");
                // A row that fails to insert is logged and skipped.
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
                    TextUtils2.logError(e1, "w".concat(" class, insertSameNameStreet method"));
                }
            }
        }
        // Reached only when nothing above threw.
        helper.close();
    }

    /**
     * Inserts one row in its own transaction, so a JSONException on row n leaves rows 0 to n-1
     * committed.
     */
    private static void insertRow(RoomDatabase db, InsertAdapter adapter, Object row) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            adapter.insert(new Object[]{row});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** complaintReason rows (customer reasons). */
    public void saveComplaintTypes(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        for (int i1 = 0; i1 < array.length(); i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            ComplaintReasonTable reason = new ComplaintReasonTable(jsonObject.getInt("id"), jsonObject.getString("description"), (short) 1);
            insertRow(database.getCancelReasonDao().primary, database.getCancelReasonDao().secondary, reason);
        }
    }

    /** tblFilterPackageNames: the only table emptied before its rows are inserted. */
    public void saveFilterPackageNames(String s) throws JSONException {
        FilterPackageNamesDao dao = database.getFilterPackageNamesDao();
        dao.clearTable();
        JSONArray array = new JSONArray(s);
        for (int i1 = 0; i1 < array.length(); i1++) {
            insertRow(dao.context, dao.dsn, new FilterPackageNamesTable(array.get(i1).toString()));
        }
    }

    /** tblServiceFailureReason rows. */
    public void saveRegisterFailureReasons(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        for (int i1 = 0; i1 < array.length(); i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String subject = jsonObject.getString("subject");
            int companyId = jsonObject.getInt("companyId");
            insertRow(database.getComplaintDetailDao().dao, database.getComplaintDetailDao().dialog, new ServiceFailureReasonTable(id, companyId, subject));
        }
    }

    /** serviceType rows. */
    public void saveServiceTypes(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        for (int i1 = 0; i1 < array.length(); i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            ServiceTypeEntry entry = new ServiceTypeEntry(jsonObject.getInt("id"), jsonObject.getString("name"));
            insertRow(database.getSurveyActionDao().primary, database.getSurveyActionDao().secondary, entry);
        }
    }

    /** stationTable rows. */
    public void saveStations(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        for (int i1 = 0; i1 < array.length(); i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            int code = jsonObject.getInt("code");
            String name = jsonObject.getString("name");
            insertRow(database.getDeterminationDao().primary, database.getDeterminationDao().secondary, new StationEntry(id, code, name));
        }
    }

    /** tblReasonCancel rows. */
    public void saveCancelReasons(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        for (int i1 = 0; i1 < array.length(); i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String description = jsonObject.getString("description");
            int type = jsonObject.getInt("type");
            int companyId = jsonObject.getInt("companyId");
            int carClass = jsonObject.getInt("carClass");
            ReasonCancelTable reason = new ReasonCancelTable(id, description, type, companyId, carClass);
            insertRow(database.getServiceFailureDao().dialog, database.getServiceFailureDao().binding, reason);
        }
    }

    /** carClass rows. */
    public void saveCarClasses(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        for (int i1 = 0; i1 < array.length(); i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String name = jsonObject.getString("name");
            int isActive = jsonObject.getInt("isActive");
            insertRow(database.carTableDao().first, database.carTableDao().second, new CarClassTable(id, isActive, name));
        }
    }

    /** carType rows. */
    public void saveCarTypes(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        for (int i1 = 0; i1 < array.length(); i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String name = jsonObject.getString("name");
            int carClassId = jsonObject.getInt("carClassId");
            insertRow(database.getCarTypeDao().first, database.getCarTypeDao().second, new CarTypeTable(id, carClassId, name));
        }
    }

    /** cargoCost rows. */
    public void saveCargoCosts(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        for (int i1 = 0; i1 < array.length(); i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String cost = jsonObject.getString("cost");
            int carClassId = jsonObject.getInt("carClassId");
            insertRow(database.getStationDao().target, database.getStationDao().extra, new CargoCost(id, carClassId, cost));
        }
    }

    /** cargoType rows. */
    public void saveCargoes(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        for (int i1 = 0; i1 < array.length(); i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            CargoType cargoType = new CargoType(jsonObject.getInt("id"), jsonObject.getString("name"));
            insertRow(database.getComplaintDao().database, database.getComplaintDao().binding, cargoType);
        }
    }

    /** cargoWeight rows. */
    public void saveCargoWeights(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        for (int i1 = 0; i1 < array.length(); i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            CargoWeight weight = new CargoWeight(jsonObject.getInt("id"), jsonObject.getString("weight"));
            insertRow(database.getDispatchDao().callback, database.getDispatchDao().binding, weight);
        }
    }

    /** checkOutCargoCustomer rows. */
    public void saveCheckoutCargoCustomers(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        for (int i1 = 0; i1 < array.length(); i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            CheckOutCargoCustomer row = new CheckOutCargoCustomer(jsonObject.getInt("id"), jsonObject.getString("name"));
            insertRow(database.getCarDao().database, database.getCarDao().insertAdapter, row);
        }
    }

    /** cityTable rows. */
    public void saveCities(String s) throws JSONException {
        JSONArray array = new JSONArray(s);
        for (int i1 = 0; i1 < array.length(); i1++) {
            JSONObject jsonObject = array.getJSONObject(i1);
            int id = jsonObject.getInt("id");
            String name = jsonObject.getString("name");
            double lat = jsonObject.getDouble("lat");
            double lng = jsonObject.getDouble("long");
            // A missing "distance" is stored as 0.0. Longitude is read from the "long" key.
            double distance = jsonObject.optDouble("distance", 0.0);
            insertRow(database.getSurveyDao().database, database.getSurveyDao().insertAdapter, new FilterItem(lat, lng, distance, id, name));
        }
    }

    /**
     * The update offer of the config reply. A forced update offers only "update" and "close" (close
     * finishes the activity); an optional one offers "not now", which goes on with the start-up.
     */
    public void showUpdateDialog(String url, String description, boolean force) {
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.message = force
                ? "\u0628\u0631\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f"
                : "\u0628\u0631\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f\u06cc \u0645\u0648\u062c\u0648\u062f \u0627\u0633\u062a \u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0645\u0627\u06cc\u0644 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f";
        messageDialog.description = description;
        // "Update" downloads the APK in the app and opens the installer on it (the shipped build's
        // DownloadDialog.showDownloadDialog, which nothing else calls).
        messageDialog.positiveButton = new DialogButton(() -> new ApkUpdateDownload().startDownload(url),
                "\u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc");
        if (force) {
            messageDialog.negativeButton = new DialogButton(new MainTask(20), "\u0628\u0633\u062a\u0646");
        } else {
            // Guess: "not now" (update.DismissAction bound to this session) goes on as the reply
            // handler does when no update is offered.
            messageDialog.negativeButton = new DialogButton(this::continueStartup, "\u0641\u0639\u0644\u0627 \u0646\u0647");
        }
        messageDialog.show();
    }

    /**
     * Starts the VoIP service and, once it is up, tells the listener true (StartupCallback).
     */
    public void continueStartup() {
        new ServiceStarter((byte) 0, 2).start(new StartupCallback(this));
    }
}
