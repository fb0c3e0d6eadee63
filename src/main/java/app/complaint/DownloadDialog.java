/*
 * Groups several roles over two untyped fields, target and extra, whose meaning depends on which
 * methods an instance is used with. As a record store, target is an IndexedMap from holders to
 * pooled HolderRecords and extra is a LongKeyedArray; put, take, clear and remove keep pre and
 * post callback bits and recycle records once both are gone. Other instances read cargoCost rows
 * from a Room database in target, turn Java stack traces into frames using prefix lists, or attach
 * emoji spans to lazily wrapped text. One more use shows a non-cancelable download dialog, whose
 * AddressHolder lives in extra, and starts the file download.
 */
package app.complaint;

import android.app.Dialog;
import android.database.Cursor;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import animation.HolderInfo;
import app.cache.DiskCacheEntry;
import app.calloption.CallOptionDialog;
import calloption.DownloadConfig;
import collection.CollectionMarkers;
import collection.IndexedMap;
import collection.LongKeyedArray;
import common.Intrinsics;
import app.core.AppGlobals;
import data.CursorUtils;
import dialog.DialogOptions;
import helpers.ViewFinder;
import app.lottie.CameraMoveListener;
import options.ObservableOptions;
import recycler.HolderRecord;
import recycler.PositionProvider;
import storage.DownloadRecordStore;
import ui.WindowUtils;
import util.HashUtils;
import view.ViewUtils;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DownloadDialog implements androidx.emoji2.text.o_2 {
    /**
     * Holds the map, database, exclude prefixes, span text or Dialog, depending on the role.
     */
    public Object target;
    /**
     * Holds the keyed array, include prefixes, options or AddressHolder, depending on the role.
     */
    public Object extra;

    public DownloadDialog(Object obj, Object obj2) {
        this.target = obj;
        this.extra = obj2;
    }

    /**
     * Gets or creates the holder's pooled record, stores the callback as its post info and sets
     * bit 8; bits already set are kept.
     */
    public void putPostCallback(PositionProvider holder, HolderInfo callback) {
        IndexedMap map = (IndexedMap) this.target;
        HolderRecord info = (HolderRecord) map.get(holder);
        if (info == null) {
            info = HolderRecord.obtain();
            map.put(holder, info);
        }
        info.postInfo = callback;
        info.flags |= 8;
    }

    public ArrayList getCargoCosts(int carClassId) {
        androidx.room.t_2 statement = androidx.room.t_2.j(1, "select cost from cargoCost where carClassId = ?");
        statement.t(1, carClassId);

        androidx.room.q_2 db = (androidx.room.q_2) this.target;
        db.assertNotSuspendingTransaction();

        Cursor c = db.query(statement, null);
        try {
            // Only cost is selected, so it is read at index 0; rows come back for the given
            // carClassId only, with NULL costs as null entries.
            ArrayList result = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                Object item;
                if (c.isNull(0)) {
                    item = null;
                } else {
                    item = c.getString(0);
                }
                result.add(item);
            }
            return result;
        } finally {
            // Closed in finally, so the cursor is freed even when reading fails.
            c.close();
            statement.v();
        }
    }

    public ArrayList getCargoCostTables(int carClassId) {
        androidx.room.t_2 statement = androidx.room.t_2.j(1, "select * from cargoCost where carClassId = ?");
        statement.t(1, carClassId);

        androidx.room.q_2 db = (androidx.room.q_2) this.target;
        db.assertNotSuspendingTransaction();

        Cursor c = db.query(statement, null);
        try {
            // Columns are looked up by name and throw if absent; each row becomes a CargoCost
            // built with id, carClassId and cost in the constructor's order.
            int colId = CursorUtils.getColumnIndexOrThrow(c, "id");
            int colCost = CursorUtils.getColumnIndexOrThrow(c, "cost");
            int colCarClassId = CursorUtils.getColumnIndexOrThrow(c, "carClassId");

            ArrayList result = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                int id = c.getInt(colId);
                Object cost = c.isNull(colCost) ? null : c.getString(colCost);
                int carId = c.getInt(colCarClassId);
                result.add(new CargoCost(id, carId, (String) cost));
            }
            return result;
        } finally {
            c.close();
            statement.v();
        }
    }

    /**
     * Throws when target is null, e.g. before showDownloadDialog has run.
     */
    public Dialog getDialog() {
        Dialog d = (Dialog) this.target;
        if (d == null) {
            Intrinsics.throwUninitialized("dialog");
            throw null;
        }
        return d;
    }

    /**
     * Returns null for a null or empty array. Frames of classes under io.sentry. are dropped
     * unless they are under io.sentry.samples. or io.sentry.mobile.; a frame is in-app when its
     * class starts with one of the prefixes in extra.
     */
    public ArrayList buildStackFrames(StackTraceElement[] stackTraceElements) {
        if (stackTraceElements == null || stackTraceElements.length <= 0) {
            return null;
        }

        ArrayList frames = new ArrayList();
        for (StackTraceElement element : stackTraceElements) {
            // Null entries are skipped rather than failing the whole conversion.
            if (element == null) {
                continue;
            }

            String className = element.getClassName();
            if (className.startsWith("io.sentry.")
                    && !className.startsWith("io.sentry.samples.")
                    && !className.startsWith("io.sentry.mobile.")) {
                continue;
            }

            io.sentry.protocol.v_2 frame = new io.sentry.protocol.v_2();
            boolean inApp;
            if (className.isEmpty()) {
                inApp = true;
            } else {
                List includes = (List) this.extra;
                boolean included = false;
                if (includes != null) {
                    Iterator iterator = includes.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        if (className.startsWith((String) iterator.next())) {
                            included = true;
                            break;
                        }
                    }
                }

                if (included) {
                    inApp = true;
                } else {
                    List excludes = (List) this.target;
                    if (excludes != null) {
                        Iterator iterator = excludes.iterator();
                        while (iterator.hasNext() && !className.startsWith((String) iterator.next())) {
                        }
                    }

                    inApp = false;
                }
            }

            frame.i = inApp;
            frame.d = className;
            frame.c = element.getMethodName();
            frame.b = element.getFileName();
            // A negative line number means none is known, so it is left unset.
            if (element.getLineNumber() >= 0) {
                frame.e = element.getLineNumber();
            }
            frame.k = element.isNativeMethod();
            frames.add(frame);
        }

        // Java lists the innermost call first, and reversing puts the outermost first. E.g.
        // io.sentry.Hub.capture, app.complaint.CargoTypeRepo.run, io.sentry.samples.App.main with
        // include prefix "app.complaint." yields App.main (not in-app), then CargoTypeRepo.run
        // (in-app).
        Collections.reverse(frames);
        return frames;
    }

    @Override
    public Object f() {
        // Returns the wrapped text that j created, or null if j never added a span.
        return (androidx.emoji2.text.y_2) this.target;
    }

    /**
     * callbackBits must be 4 (pre) or 8 (post). Returns null when the holder has no record or the
     * bit is not set; otherwise it clears that bit and returns the matching info.
     */
    public HolderInfo takeCallback(PositionProvider holder, int callbackBits) {
        IndexedMap map = (IndexedMap) this.target;
        int index = map.indexOfKey(holder);
        if (index < 0) {
            return null;
        }

        HolderRecord info = (HolderRecord) map.valueAt(index);
        if (info == null || (info.flags & callbackBits) == 0) {
            return null;
        }

        info.flags &= ~callbackBits;

        HolderInfo result;
        if (callbackBits == 4) {
            result = info.preInfo;
        } else if (callbackBits == 8) {
            result = info.postInfo;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }

        // Once neither the pre nor the post bit (0xC = 4 | 8) is left, the record is removed and
        // recycled. E.g. flags 12, take 4: flags become 8 and the record stays; a later take 8
        // leaves 0 and frees it.
        if ((info.flags & 0xC) == 0) {
            map.removeAt(index);
            info.flags = 0;
            info.preInfo = null;
            info.postInfo = null;
            HolderRecord.pool.release(info);
        }

        return result;
    }

    /**
     * Clears only bit 1; the record and its pre and post info stay.
     */
    public void clearPreFlag(PositionProvider holder) {
        IndexedMap map = (IndexedMap) this.target;
        HolderRecord info = (HolderRecord) map.get(holder);
        if (info == null) {
            return;
        }
        info.flags &= ~1;
    }

    public void removeCallback(PositionProvider holder) {
        // Searches from the last slot and marks only the first match as DELETED, setting garbage
        // so the array knows it holds deleted slots; a slot already DELETED is left unchanged.
        LongKeyedArray hiddenRepairs = (LongKeyedArray) this.extra;
        int hiddenRepairsSize = hiddenRepairs.size();
        for (int i = hiddenRepairsSize - 1; i >= 0; i--) {
            if (holder == hiddenRepairs.valueAt(i)) {
                Object[] objs = hiddenRepairs.values;
                Object obj = objs[i];
                Object obj2 = CollectionMarkers.DELETED;
                if (obj != obj2) {
                    objs[i] = obj2;
                    hiddenRepairs.garbage = true;
                }
                break;
            }
        }

        IndexedMap map = (IndexedMap) this.target;
        // The record is reset before going back to the pool, so a reused record starts with no
        // flags or infos.
        HolderRecord info = (HolderRecord) map.remove(holder);
        if (info != null) {
            info.flags = 0;
            info.preInfo = null;
            info.postInfo = null;
            HolderRecord.pool.release(info);
        }
    }

    @Override
    public boolean j(CharSequence text, int start, int end, androidx.emoji2.text.v_2 metadata) {
        // When bit 4 of metadata.c is set, no span is added, but true is still returned.
        if ((metadata.c & 4) > 0) {
            return true;
        }

        // The wrapper is made on first use only: Spannable text is wrapped directly, and other
        // text is copied into a SpannableString. Later calls add spans to that same wrapper,
        // whatever text they get.
        if ((androidx.emoji2.text.y_2) this.target == null) {
            Spannable spannable;
            if (text instanceof Spannable) {
                spannable = (Spannable) text;
            } else {
                spannable = new SpannableString(text);
            }

            this.target = new androidx.emoji2.text.y_2(spannable);
        }

        ((ObservableOptions) this.extra).getClass();

        ((androidx.emoji2.text.y_2) this.target).setSpan(new androidx.emoji2.text.w_2(metadata), start, end, 33);
        return true;
    }

    /**
     * Does nothing when the current activity is finishing. Builds the dialog into target and binds
     * its three required views into extra. It then starts the download for driverImage, writes the
     * shared DownloadConfig and shows the dialog.
     */
    public void showDownloadDialog(String driverImage) {
        AppGlobals appHolder = MyApplication.appHolder;
        if (AppGlobals.getActivity().isFinishing()) {
            return;
        }

        this.target = new Dialog(AppGlobals.getActivity());

        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(1);
        }

        android.content.Context context = getDialog().getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.download_dialog, null, false);

        // id follows the lookup in progress, so the exception at the end names the first missing
        // view.
        int id = R.id.download_complaint;
        if ((LinearLayout) ViewFinder.findViewByIdRecursive(root, R.id.download_complaint) != null) {
            id = R.id.complaint_details_title;
            TextView title = (TextView) ViewFinder.findViewByIdRecursive(root, R.id.complaint_details_title);
            if (title != null) {
                id = R.id.pb;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findViewByIdRecursive(root, R.id.pb);
                if (progressBar != null) {
                    this.extra = new AddressHolder((RelativeLayout) root, title, progressBar);
                    Dialog dialog = getDialog();
                    AddressHolder binding = (AddressHolder) this.extra;
                    if (binding != null) {
                        dialog.setContentView((RelativeLayout) binding.root);

                        // Not cancelable: back presses and outside touches do not close it.
                        getDialog().setCancelable(false);

                        Window window2 = getDialog().getWindow();
                        if (window2 != null) {
                            WindowUtils.applyBackground(0, window2);
                        }

                        WindowManager.LayoutParams params = null;
                        Window window3 = getDialog().getWindow();
                        if (window3 != null) {
                            params = window3.getAttributes();
                        }

                        Window window4 = getDialog().getWindow();
                        if (window4 != null) {
                            window4.setAttributes(params);
                        }

                        if (params != null) {
                            params.dimAmount = 0.9F;
                        }

                        Intrinsics.requireNotNull(params);
                        params.width = -1;

                        AddressHolder binding2 = (AddressHolder) this.extra;
                        if (binding2 != null) {
                            ViewUtils.applyDialogStyle((RelativeLayout) binding2.root);
                            // The download starts before the shared DownloadConfig values below
                            // are written; startDownload writes its own read timeout default while
                            // that value is still 0.
                            startDownload(driverImage);

                            DialogOptions options = new DialogOptions(1);
                            AppGlobals.getContext();
                            // These settings go to the one shared DownloadConfig instance, so they
                            // apply to every later download.
                            DownloadConfig config = DownloadConfig.instance;
                            config.readTimeout = 20000;
                            config.connectTimeout = 20000;
                            config.userAgent = "PRDownloader";
                            config.options = options;
                            config.recordStore = new DownloadRecordStore();
                            CallOptionDialog.getInstance();
                            getDialog().show();
                            return;
                        }

                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }

                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
            }
        }

        // Reached when any required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Saves to a Download/ folder under the app root, under a name derived from driverImage plus
     * .apk. The source string goes in directory, the folder in bucket and the name in key, and the
     * request is opened with a CarDataHelper holding driverImage and this.
     */
    public void startDownload(String driverImage) {
        AppGlobals appHolder = MyApplication.appHolder;
        String directory = AppGlobals.getDirRoot().concat("Download/");
        String fileNameWithHashed = HashUtils.concat(CursorUtils.toFileName(driverImage), ".apk");

        DiskCacheEntry request = new DiskCacheEntry();
        request.directory = driverImage;
        request.bucket = directory;
        request.key = fileNameWithHashed;
        request.headers = null;

        DownloadConfig config = DownloadConfig.instance;
        // The unset timeout is checked again under the class lock before the 20000 default is
        // written; the value then becomes the request's offset.
        if (config.readTimeout == 0) {
            synchronized (DownloadConfig.class) {
                if (config.readTimeout == 0) {
                    config.readTimeout = 20000;
                }
            }
        }
        int timeout = config.readTimeout;

        request.offset = timeout;
        request.length = DiskCacheEntry.getDefaultLength();
        request.url = null;
        request.request = new CameraMoveListener(3, this);
        request.open(new CarDataHelper(driverImage, this));
    }

    public DownloadDialog() {
    }
}
