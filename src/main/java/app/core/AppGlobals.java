/*
 * Gives the rest of the app static access to the process-wide objects MyApplication holds:
 * context, current activity, storage root, database, main handler, typefaces and preferences. Each
 * getter fails with an uninitialized-property error when its field is not yet set, so
 * MyApplication must assign a field before anything reads it. showSnackbar builds a styled
 * right-to-left snackbar on a given view or on the current activity's content. The instance held
 * as MyApplication.appHolder lazily creates three ApiClient objects, each paired with a
 * ReportSender or AddressSync on its own supervisor scope, and it owns the complaint and survey
 * count stores and the survey screen's state flow.
 */
package app.core;

import app.complaints.AddressSync;
import app.complaints.ReportSender;
import app.complaints.ApiClient;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import com.google.android.material.snackbar.Snackbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB;

public final class AppGlobals {
    public static Context getContext() {
        // Each getter returns the field MyApplication sets. If it is still null, throwUninitializedPropertyAccessException is called
        // with the field name, and throw null raises a NullPointerException should that call
        // return.
        Context context = MyApplication.context;
        if (context != null) return context;
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public static Activity getActivity() {
        Activity currentActivity = MyApplication.currentActivity;
        if (currentActivity != null) return currentActivity;
        Intrinsics.throwUninitializedPropertyAccessException("currentActivity");
        throw null;
    }

    public static String getDirRoot() {
        String dirRoot = MyApplication.DIR_ROOT;
        if (dirRoot != null) return dirRoot;
        Intrinsics.throwUninitializedPropertyAccessException("DIR_ROOT");
        throw null;
    }

    public static MyDB getDatabase() {
        MyDB database = MyApplication.database;
        if (database != null) return database;
        Intrinsics.throwUninitializedPropertyAccessException("database");
        throw null;
    }

    public static Handler getHandler() {
        Handler handler = MyApplication.handler;
        if (handler != null) return handler;
        Intrinsics.throwUninitializedPropertyAccessException("handler");
        throw null;
    }

    public static Typeface getIranSansMediumTypeface() {
        Typeface typeface = MyApplication.iranSansMediumTF;
        if (typeface != null) return typeface;
        Intrinsics.throwUninitializedPropertyAccessException("iranSansMediumTF");
        throw null;
    }

    /** The style dialogs apply to their view tree: the app typeface, as MyApplication.uiConfig(). */
    public static Typeface getAppearance() {
        return MyApplication.uiConfig();
    }

    public static AppPreferences getPrefManager() {
        AppPreferences prefManager = MyApplication.prefManager;
        if (prefManager != null) return prefManager;
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }

    public static void showSnackbar(View view, String message, String action, long duration) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(message, "message");
        // A detached view cannot host a snackbar, so the current activity's root content view is
        // used instead. MyApplication.currentActivity is tested directly first because getActivity
        // throws when it is null. When no activity is recorded, or it is finishing or destroyed,
        // view becomes null and nothing is shown.
        if (!view.isAttachedToWindow()) {
            if (MyApplication.currentActivity == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                view = null;
            } else {
                view = getActivity().findViewById(android.R.id.content);
            }
        }
        if (view != null) {
            try {
                // The snackbar is always created as indefinite, and its real lifetime is set below
                // by duration. Snackbar.make throws IllegalArgumentException when it finds no
                // suitable parent from the view; the catch swallows this, so the call just shows
                // nothing.
                Snackbar wrapper = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
                View snackbarView = wrapper.getView();
                Intrinsics.checkNotNullExpressionValue(snackbarView, "getView(...)");
                TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextSize(20.0f);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.pot_800));
                // Both iranSansTF reads must be non-null, otherwise an uninitialized-property
                // exception is thrown. Since that exception is not an IllegalArgumentException,
                // the catch below does not stop it.
                Typeface typeface = MyApplication.iranSansTF;
                if (typeface != null) {
                    textView.setTypeface(typeface);
                    TextView actionButton = (TextView) snackbarView.findViewById(R.id.snackbar_action);
                    actionButton.setTextSize(18.0f);
                    actionButton.setTextColor(ContextCompat.getColor(getContext(), R.color.pot_800));
                    Typeface actionTypeface = MyApplication.iranSansTF;
                    if (actionTypeface != null) {
                        actionButton.setTypeface(actionTypeface);
                        snackbarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.jade_a400));
                        // 1 is View.LAYOUT_DIRECTION_RTL, which lays the text and the action out
                        // right to left.
                        snackbarView.setLayoutDirection(1);
                        // A positive duration gives an auto-closing message with no action; for
                        // example, 3000 posts SnackbarDismissAction on the snackbar's view to run
                        // 3 seconds later. A zero or negative duration keeps it open with an
                        // action button labelled action, whose click goes to
                        // SnackbarDismissClickListener.
                        if (duration > 0) {
                            wrapper.setAction(null, null);
                            snackbarView.postDelayed(new SnackbarDismissAction(wrapper), duration);
                        } else {
                            wrapper.setAction(action, new SnackbarDismissClickListener(wrapper));
                        }
                        wrapper.show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("iranSansTF");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("iranSansTF");
                throw null;
            } catch (IllegalArgumentException unused) {
            }
        }
    }

    // Other names callers use for the members above
    public static Activity currentActivity() { return getActivity(); }
    public static Activity getCurrentActivity() { return getActivity(); }
    public static Activity currentContext() { return getActivity(); }
    public static AppPreferences getPreferences() { return getPrefManager(); }
    public static AppPreferences preferences() { return getPrefManager(); }
    public static AppPreferences prefs() { return getPrefManager(); }
    public static AppPreferences settings() { return getPrefManager(); }
    public static Handler mainHandler() { return getHandler(); }
    public static Handler getMainHandler() { return getHandler(); }
    public static Context context() { return getContext(); }
    public static MyDB database() { return getDatabase(); }
    public static String storagePath() { return getDirRoot(); }
    public static void showMessage(View view, String message, String action, long duration) { showSnackbar(view, message, action, duration); }

    // Lazily creates the client and its sender once, guarded by this instance
    public final ApiClient getPrimaryClient() {
        // Double-checked creation: the unlocked read returns an existing client at once. Only when
        // it is null is the field read again under the lock, so two threads racing on first use
        // still create just one ApiClient and one ReportSender.
        ApiClient repository = MyApplication.primaryClient;
        if (repository == null) {
            ApiClient newRepository;
            synchronized (this) {
                newRepository = MyApplication.primaryClient;
                if (newRepository == null) {
                    newRepository = new ApiClient(0);
                    AppGlobals appHolder = MyApplication.appHolder;
                    MyApplication.primaryClient = newRepository;
                    // The sender's scope combines a SupervisorJob, so a failed child coroutine
                    // does not cancel its siblings, with the main immediate dispatcher, so work
                    // started on the main thread runs without a redispatch.
                    CompletableJob job = SupervisorKt.SupervisorJob(null);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
                    MyApplication.primaryReportSender = new ReportSender(newRepository, scope);
                }
            }
            return newRepository;
        }
        return repository;
    }

    /**
     * Same pattern as getPrimaryClient, with its own field, ApiClient(2) and
     * secondaryReportSender. The lock is the same holder instance, so the first creation of
     * different clients is also serialised.
     */
    public final ApiClient getSecondaryClient() {
        ApiClient repository = MyApplication.secondaryClient;
        if (repository == null) {
            ApiClient newRepository;
            synchronized (this) {
                newRepository = MyApplication.secondaryClient;
                if (newRepository == null) {
                    newRepository = new ApiClient(2);
                    AppGlobals appHolder = MyApplication.appHolder;
                    MyApplication.secondaryClient = newRepository;
                    CompletableJob job = SupervisorKt.SupervisorJob(null);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
                    MyApplication.secondaryReportSender = new ReportSender(newRepository, scope);
                }
            }
            return newRepository;
        }
        return repository;
    }

    /**
     * Same pattern again, except the client is built with 1 and paired with an AddressSync stored
     * in tertiaryAddressHolder instead of a ReportSender.
     */
    public final ApiClient getTertiaryClient() {
        ApiClient repository = MyApplication.tertiaryClient;
        if (repository == null) {
            ApiClient newRepository;
            synchronized (this) {
                newRepository = MyApplication.tertiaryClient;
                if (newRepository == null) {
                    newRepository = new ApiClient(1);
                    AppGlobals appHolder = MyApplication.appHolder;
                    MyApplication.tertiaryClient = newRepository;
                    CompletableJob job = SupervisorKt.SupervisorJob(null);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
                    MyApplication.tertiaryAddressHolder = new AddressSync(newRepository, scope);
                }
            }
            return newRepository;
        }
        return repository;
    }

    /** The counters shared by the complaint lists' view models, and by the survey lists'. */
    private final app.complaints.CountStore complaintCounts = new app.complaints.CountStore();
    private final app.complaints.CountStore surveyCounts = new app.complaints.CountStore();

    /**
     * Both getters return the field created with the holder, so every caller on the same holder
     * shares one store and its counts.
     */
    public final app.complaints.CountStore complaintCountStore() { return complaintCounts; }

    public final app.complaints.CountStore surveyCountStore() { return surveyCounts; }

    /** The survey screen's shared state (0 when no survey screen is open). */
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);

    /** MyApplication.Companion's spelling of the holder itself. */
    public final AppGlobals getAppHolder() { return this; }
}
