/*
 * Another two-slot holder whose public first and second fields each method casts to the types it
 * needs, so the constructor or caller must fill them to match. The uses here are: carType queries,
 * a retry dialog after a failed update, launching the installer for a downloaded .apk, finding or
 * testing list children against one shared ChildMatcher, loading bytes lazily through a Callable,
 * routing socket data to a sink, and applying insets from a saved padding.
 */
package app.complaint;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import base.Strings;
import callbacks.ErrorCallback;
import compat.ContentHost;
import compat.InsetsCompat;
import app.core.AppGlobals;
import errors.ErrorInfo;
import files.FileRootStrategy;
import helpers.CursorUtils;
import insets.InsetsHandler;
import insets.PaddingState;
import install.Installable;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB;
import app.lottie.DeferredAction;
import recycler.ChildAccessor;
import recycler.ChildMatcher;
import app.response.ApiResponseTask;
import socket.SendCallback;
import text.HashUtils;
import transport.SocketSession;
import transport.SocketSink;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CarDataHelper implements ErrorCallback, Installable, ContentHost {
    /**
     * Not final because getBytes stores the loaded array here as a cache.
     */
    public Object first;
    public final Object second;

    public CarDataHelper(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public CarDataHelper(MyDB dataSource) {
        this.first = dataSource;
        second = new InsertAdapter(dataSource, 2, false);
    }

    /**
     * One matcher is shared; findChildView and canDrag overwrite its bounds and mode on every
     * call, so each setup replaces the last.
     */
    public CarDataHelper(ChildAccessor accessor) {
        this.first = accessor;

        ChildMatcher matcher = new ChildMatcher();
        matcher.mode = 0;

        this.second = matcher;
    }

    /**
     * First stays null so the first getBytes call runs the loader.
     */
    public CarDataHelper(Callable loader) {
        this.second = loader;
    }

    /**
     * Shows a dialog whose positive button runs an ApiResponseTask built from the updater in
     * second and the string in first, and whose negative button runs a DeferredAction on the
     * updater. Exceptions while building or showing it are printed and swallowed, so they do not
     * leave this callback.
     */
    @Override
    public void onError(ErrorInfo error) {
        AppUpdater updater = (AppUpdater) this.second;
        String missing = null;
        try {
            // A null error is logged as null instead of being dereferenced.
            Log.i("TAG", "onError: " + (error != null ? (String) error.message : null));
            Log.i("TAG", "onError: " + (error != null ? error.toString() : missing));
            MessageDialog dialog = new MessageDialog();
            dialog.message = "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0648\u062c\u0648\u062f \u0627\u0645\u062f \u0644\u0637\u0641\u0627 \u0628\u0639\u062f \u0627\u0632 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f";
            String source = (String) this.first;
            ApiResponseTask retryTask = new ApiResponseTask(10, updater, source);
            dialog.positiveButton = new DialogButton(retryTask, "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
            DeferredAction dismissAction = new DeferredAction(8, updater);
            dialog.negativeButton = new DialogButton(dismissAction, "\u0641\u0639\u0644\u0627 \u0646\u0647");
            dialog.show();
            return;
        } catch (Exception e1) {
            e1.printStackTrace();
            return;
        }
    }

    /**
     * Looks for the .apk named from the string in first under the storage path's Download folder
     * and only shows a toast when it is missing. API level 24 and up gets a content URI built from
     * the FileProvider path strategy; older versions get a plain file URI.
     */
    @Override
    public void install() {
        AppGlobals globals = MyApplication.globals;
        Activity activity = AppGlobals.currentActivity();
        String fileName = HashUtils.concat(CursorUtils.fileNameOf((String) this.first), ".apk");
        File file = new File(AppGlobals.storagePath() + "Download/" + fileName);
        Log.i("LOG", "install: " + file.getPath());
        if (file.exists()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            if (Build.VERSION.SDK_INT >= 24) {
                FileRootStrategy strategy = FileProvider.getPathStrategy(activity, "androidx.multidex.provider");
                String canonicalPath;
                try {
                    // Resolving links and dot segments makes the root check compare real
                    // locations; an IOException is turned into IllegalArgumentException.
                    canonicalPath = file.getCanonicalPath();
                } catch (IOException e1) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                }
                // Pick the configured root with the longest path that contains the file.
                Map.Entry bestRoot = null;
                for (Map.Entry candidate : (Set<Map.Entry>) strategy.roots.entrySet()) {
                    String rootPath = ((File) candidate.getValue()).getPath();
                    // Example: roots /x/files and /x/files/Download both contain
                    // /x/files/Download/a.apk; the longer one wins, leaving a.apk as the relative
                    // path.
                    if (FileRootStrategy.belongsToRoot(canonicalPath, rootPath)
                            && (bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length())) {
                        bestRoot = candidate;
                    }
                }
                // This is not caught here, so it reaches install's caller.
                if (bestRoot == null) {
                    throw new IllegalArgumentException(Strings.concat("Failed to find configured root that contains ",
                            canonicalPath));
                }
                String rootPath = ((File) bestRoot.getValue()).getPath();
                // Skips the separator after the root unless the root already ends in one, so root
                // /x and file /x/Download/a.apk give Download/a.apk.
                String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                        : canonicalPath.substring(rootPath.length() + 1);
                // The root name is fully encoded, while the relative path keeps its slashes so its
                // segments stay separate.
                String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
                intent.setDataAndType(new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build(),
                        "application/vnd.android.package-archive");
                intent.addFlags(1);
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(268435456);
            }
            activity.startActivity(intent);
            return;
        }
        Toast.makeText(activity, "\u0651File not found!", 0).show();
    }

    /**
     * Walks from fromPos toward toPos, excluding toPos, one step in either direction; equal
     * positions return null at once. A child passing the startMatch mode is returned immediately,
     * while children passing the endMatch mode only replace the fallback, so the last such child
     * wins when no start match occurs. A mode of zero skips that test.
     */
    public View findChildView(int fromPos, int toPos, int startMatch, int endMatch) {
        ChildMatcher matcher = (ChildMatcher) second;
        ChildAccessor accessor = (ChildAccessor) first;

        final int paddingStart = accessor.getStart();
        final int paddingTop = accessor.getTop();
        final int delta = toPos > fromPos ? 1 : -1;
        View fallback = null;

        for (int position = fromPos; position != toPos; position += delta) {
            final View child = accessor.getChildAt(position);
            final int childStart = accessor.getDecoratedStart(child);
            final int childTop = accessor.getDecoratedEnd(child);
            // Reloaded for every child because the matcher holds only the latest bounds.
            matcher.start = paddingStart;
            matcher.top = paddingTop;
            matcher.childStart = childStart;
            matcher.childEnd = childTop;
            if (startMatch != 0) {
                matcher.mode = startMatch;
                if (matcher.matches()) {
                    return child;
                }
            }
            if (endMatch != 0) {
                matcher.mode = endMatch;
                if (matcher.matches()) {
                    fallback = child;
                }
            }
        }
        return fallback;
    }

    /**
     * Runs the loader only while first is null and caches a non-null result. If the loader is
     * missing or returns null, a new empty array comes back and the loader runs again next call;
     * loader exceptions propagate.
     */
    public byte[] getBytes() throws Exception {
        if ((byte[]) this.first == null) {
            Callable loader = (Callable) this.second;
            if (loader != null) {
                this.first = (byte[]) loader.call();
            }
        }
        byte[] bytes = (byte[]) this.first;
        if (bytes != null) {
            return bytes;
        }
        return new byte[0];
    }

    public ArrayList<CarTypeTable> getCarTypes(int carClassId) {
        // One parameter, bound by 1-based index; an unknown class id yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.j(1, "select * from carType where carClassId = ?");
        query.bindLong(1, carClassId);
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<CarTypeTable> carTypes;
        try {
            int idColumn = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = CursorUtils.getColumnIndexOrThrow(cursor, "name");
            int classColumn = CursorUtils.getColumnIndexOrThrow(cursor, "carClassId");
            carTypes = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                int typeClassId = cursor.getInt(classColumn);
                // Argument order is id, class id, name, unlike the column order above.
                carTypes.add(new CarTypeTable(id, typeClassId, name));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return carTypes;
    }

    /**
     * Same query shape restricted to the name column, read from index 0, with NULL names kept as
     * null entries.
     */
    public ArrayList<String> getCarTypeNames(int carClassId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.j(1, "select name from carType where carClassId = ?");
        query.bindLong(1, carClassId);
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<String> names;
        try {
            names = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                names.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return names;
    }

    /**
     * Dispatches by runtime type: byte arrays and strings go to the session's handleData with the
     * callback in second; anything else, null included, is only logged and dropped.
     */
    @Override
    public void onData(Serializable data) {
        SendCallback callback = (SendCallback) this.second;
        SocketSession session = (SocketSession) this.first;
        if (data instanceof byte[]) {
            byte[] bytes = (byte[]) data;
            ((SocketSink) session).handleData(bytes, callback);
            return;
        }
        if (data instanceof String) {
            String text = (String) data;
            ((SocketSink) session).handleData(text, callback);
            return;
        }
        SocketSession.logger.warning("Unexpected data: " + data);
    }

    /**
     * Hands the handler a fresh copy of the saved padding, so its changes never reach the stored
     * values and every insets pass starts from them.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        InsetsHandler handler = (InsetsHandler) this.first;
        PaddingState initial = (PaddingState) this.second;
        PaddingState padding = new PaddingState();
        padding.start = initial.start;
        padding.top = initial.top;
        padding.end = initial.end;
        padding.bottom = initial.bottom;
        return handler.apply(view, insets, padding);
    }

    /**
     * Loads the same parent and child bounds as findChildView but tests one fixed mode and returns
     * the matcher's answer.
     */
    public boolean canDrag(View child) {
        ChildMatcher matcher = (ChildMatcher) second;
        ChildAccessor accessor = (ChildAccessor) first;

        final int paddingStart = accessor.getStart();
        final int paddingTop = accessor.getTop();
        final int childStart = accessor.getDecoratedStart(child);
        final int childTop = accessor.getDecoratedEnd(child);

        matcher.start = paddingStart;
        matcher.top = paddingTop;
        matcher.childStart = childStart;
        matcher.childEnd = childTop;
        matcher.mode = 24579;
        return matcher.matches();
    }
}
