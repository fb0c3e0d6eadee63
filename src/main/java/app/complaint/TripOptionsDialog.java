/*
 * Acts in one of several roles chosen by its constructor, which sets `type` and the two untyped
 * fields: a station-code lookup against a Room database, closing a dialog together with its view
 * holder, a Sentry ILogger that forwards to another logger only when the options allow it, and a
 * debug string of a strength variable. Each method casts `primary` and `secondary` to the types
 * its role needs, so only the methods matching how the instance was built can work. `dismiss`
 * clears both fields at the end, which ends that role for the instance.
 */
package app.complaint;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.support.util.TextUtils2;
import app.ui2.TaggedHolder;

import bindings.AlertDialogBinding;

import io.sentry.ILogger;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import ir.cybevik.operator.dataBase.MyDB;

import solver.BuilderUtils;
import solver.PriorityRow;
import solver.StrengthVariable;

public final class TripOptionsDialog implements ILogger {
    // Selects the role this instance plays; toString depends on it.
    public final int type;
    /**
     * Depending on the role, holds the database, the dialog, the Sentry options or the strength
     * variable.
     */
    public Object primary;
    /**
     * Depending on the role, holds the database adapter, the view holder or binding, the delegate
     * logger or the priority row.
     */
    public Object secondary;

    public TripOptionsDialog() {
        type = 2;
    }

    /**
     * Returns true only when a matching row exists and its stationCode is non-zero. Because the
     * first column is read as an int, `hasStation(0)` returns false even when a row with code 0
     * exists.
     */
    public boolean hasStation(int stationCode) {
        boolean found = true;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "select stationCode from stationTable where stationCode=?");
        query.bindLong(1, stationCode);
        RoomDatabase database = (RoomDatabase) this.primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) == 0 ? false : found : false;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Hides the soft keyboard using the layout's window token before dismissing the dialog. Any
     * exception is printed, sent to Sentry and reported rather than rethrown. Both fields are
     * always nulled in `finally`, so a second call finds nothing to do.
     */
    public void dismiss() {
        try {
            TaggedHolder holder = (TaggedHolder) this.secondary;
            if (holder != null) {
                View layout = (LinearLayout) holder.layout;
                if (layout != null) {
                    Object systemService = layout.getContext().getSystemService("input_method");
                    InputMethodManager manager;
                    if (systemService instanceof InputMethodManager) {
                        manager = (InputMethodManager) systemService;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(layout.getWindowToken(), 0);
                    }
                }
            }
            Dialog dialog = (Dialog) this.primary;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.reportError(e, "TripOptionsDialog class, dismiss method");
        } finally {
            this.secondary = null;
            this.primary = null;
        }
    }

    @Override
    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        // Each `log` overload drops the message when there is no delegate logger or when
        // `isEnabled` rejects the level; otherwise it passes the arguments through unchanged.
        ILogger logger = (ILogger) this.secondary;
        if (logger != null && isEnabled(level)) {
            logger.log(level, throwable, message, args);
        }
    }

    @Override
    public void log(SentryLevel level, String message, Throwable throwable) {
        ILogger logger = (ILogger) this.secondary;
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, throwable);
        }
    }

    @Override
    public void log(SentryLevel level, String message, Object... args) {
        ILogger logger = (ILogger) this.secondary;
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, args);
        }
    }

    /**
     * Requires `primary` to hold SentryOptions, since the diagnostic level is read before the null
     * check. A level is enabled only in debug mode and when it ranks at or above the diagnostic
     * level: with a WARNING threshold, ERROR passes and DEBUG does not.
     */
    @Override
    public boolean isEnabled(SentryLevel level) {
        SentryOptions options = (SentryOptions) this.primary;
        SentryLevel diagnosticLevel = options.getDiagnosticLevel();
        if (level == null) {
            return false;
        }
        return options.isDebug() && level.ordinal() >= diagnosticLevel.ordinal();
    }

    @Override
    public String toString() {
        // Only type 5 has a custom form: the first nine strengths of the variable in `primary`
        // inside brackets, followed by the variable itself. When `primary` is null, it prints just
        // "[ ] null". Every other type uses Object's `toString`.
        switch (type) {
            case 5:
                {
                    StrengthVariable variable = (StrengthVariable) this.primary;
                    String text = "[ ";
                    if (variable != null) {
                        for (int i = 0; i < 9; i++) {
                            text = BuilderUtils.create(text).append(((StrengthVariable) this.primary).strengths[i]).append(" ").toString();
                        }
                    }
                    return text + "] " + (StrengthVariable) this.primary;
                }
            default:
                return super.toString();
        }
    }

    /**
     * General constructor that sets all three values as given; the role depends on the type and
     * objects passed in.
     */
    public TripOptionsDialog(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TripOptionsDialog(AlertDialogBinding alertDialogBinding, AlertDialog dialog) {
        type = 4;
        this.secondary = alertDialogBinding;
        this.primary = dialog;
    }

    /**
     * Database role, type 0: keeps the database in `primary` and a DatabaseAdapter built from it
     * in `secondary`.
     */
    public TripOptionsDialog(MyDB db) {
        type = 0;
        this.primary = db;
        secondary = new DatabaseAdapter(db, 17, false);
    }

    /**
     * Type 5 stores only the row, in `secondary`, and leaves `primary` null until it is assigned
     * directly.
     */
    public TripOptionsDialog(PriorityRow row) {
        type = 5;
        this.secondary = row;
    }
}
