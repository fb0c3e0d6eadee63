package app.core;

import S.Q_2;

import app.lottie.DeferredAction;
import app.complaint.AddressHolder;
import app.complaint.ReportSenderService;
import app.complaints.ApiClient;
import app.operator.ui.OperatorClickListener;

import L3.h_2;

import S3.e0_2;
import S3.t_2;
import S3.z_2;

import m2.i;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB;

import java.util.WeakHashMap;

public final class AppGlobals {
    public static Context getContext() {
        // Each getter returns the field MyApplication sets. If it is still null, h_2.g is called
        // with the field name, and throw null raises a NullPointerException should that call
        // return.
        Context context = MyApplication.context;
        if (context != null) return context;
        h_2.g("context");
        throw null;
    }

    public static Activity getActivity() {
        h.g_2 currentActivity = MyApplication.currentActivity;
        if (currentActivity != null) return currentActivity;
        h_2.g("currentActivity");
        throw null;
    }

    public static String getDirRoot() {
        String dirRoot = MyApplication.DIR_ROOT;
        if (dirRoot != null) return dirRoot;
        h_2.g("DIR_ROOT");
        throw null;
    }

    public static MyDB getDatabase() {
        MyDB database = MyApplication.database;
        if (database != null) return database;
        h_2.g("database");
        throw null;
    }

    public static Handler getHandler() {
        Handler handler = MyApplication.handler;
        if (handler != null) return handler;
        h_2.g("handler");
        throw null;
    }

    public static Typeface getIranSansMediumTypeface() {
        Typeface typeface = MyApplication.iranSansMediumTF;
        if (typeface != null) return typeface;
        h_2.g("iranSansMediumTF");
        throw null;
    }

    public static AppPreferences getPrefManager() {
        AppPreferences prefManager = MyApplication.prefManager;
        if (prefManager != null) return prefManager;
        h_2.g("prefManager");
        throw null;
    }

    public static void showSnackbar(View view, String message, String action, long duration) {
        h_2.e("view", view);
        h_2.e("message", message);
        WeakHashMap weakHashMap = Q_2.a;
        // A detached view falls back to the current activity's content view. The message is
        // dropped when there is no activity or it is finishing or destroyed.
        if (!view.isAttachedToWindow()) {
            if (MyApplication.currentActivity == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                view = null;
            } else {
                view = getActivity().findViewById(android.R.id.content);
            }
        }
        if (view != null) {
            try {
                i wrapper = i.f(view, message);
                View snackbarView = wrapper.i;
                h_2.d("getView(...)", snackbarView);
                TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                // Message text is 20sp and the action text 18sp. Both use iranSansTF, and the code
                // throws if that typeface is not yet loaded.
                textView.setTextSize(20.0f);
                textView.setTextColor(G.b_2.a(getContext(), R.color.pot_800));
                Typeface typeface = MyApplication.iranSansTF;
                if (typeface != null) {
                    textView.setTypeface(typeface);
                    TextView actionButton = (TextView) snackbarView.findViewById(R.id.snackbar_action);
                    actionButton.setTextSize(18.0f);
                    actionButton.setTextColor(G.b_2.a(getContext(), R.color.pot_800));
                    Typeface actionTypeface = MyApplication.iranSansTF;
                    if (actionTypeface != null) {
                        actionButton.setTypeface(actionTypeface);
                        snackbarView.setBackgroundColor(G.b_2.a(getContext(), R.color.jade_a400));
                        // Value 1 is View.LAYOUT_DIRECTION_RTL, laying out the bar right to left.
                        snackbarView.setLayoutDirection(1);
                        // A positive duration shows no action and dismisses after that many
                        // milliseconds. Zero or negative keeps the action button for manual
                        // dismissal.
                        if (duration > 0) {
                            wrapper.g(null, null);
                            snackbarView.postDelayed(new DeferredAction(3, wrapper), duration);
                        } else {
                            wrapper.g(action, new OperatorClickListener(4, wrapper));
                        }
                        wrapper.h();
                        return;
                    }
                    h_2.g("iranSansTF");
                    throw null;
                }
                h_2.g("iranSansTF");
                throw null;
            } catch (IllegalArgumentException unused) {
            }
        }
    }

    // Lazily creates the client and its sender once, guarded by this instance
    public final ApiClient getPrimaryClient() {
        // Double-checked creation: the unlocked read skips the lock once the client exists, and
        // the locked re-read stops two threads both creating one. All three getters lock on this
        // same instance.
        ApiClient repository = MyApplication.primaryClient;
        if (repository == null) {
            ApiClient newRepository;
            synchronized (this) {
                newRepository = MyApplication.primaryClient;
                if (newRepository == null) {
                    // The primary client is built with argument 0, the secondary with 2 and the
                    // tertiary with 1.
                    newRepository = new ApiClient(0);
                    AppGlobals appHolder = MyApplication.appHolder;
                    MyApplication.primaryClient = newRepository;
                    // Each sender gets a fresh job, so cancelling one sender's scope leaves the
                    // other clients' work running.
                    e0_2 job = new e0_2();
                    Z3.d_2 dispatcher = z_2.a;
                    X3.d_2 scope = t_2.a(io.sentry.config.a_2.r(job, X3.n_2.a.f));
                    MyApplication.primaryReportSender = new ReportSenderService(newRepository, scope);
                }
            }
            return newRepository;
        }
        return repository;
    }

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
                    e0_2 job = new e0_2();
                    Z3.d_2 dispatcher = z_2.a;
                    X3.d_2 scope = t_2.a(io.sentry.config.a_2.r(job, X3.n_2.a.f));
                    MyApplication.secondaryReportSender = new ReportSenderService(newRepository, scope);
                }
            }
            return newRepository;
        }
        return repository;
    }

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
                    e0_2 job = new e0_2();
                    Z3.d_2 dispatcher = z_2.a;
                    X3.d_2 scope = t_2.a(io.sentry.config.a_2.r(job, X3.n_2.a.f));
                    // Unlike the other two getters, this one pairs its client with an
                    // AddressHolder rather than a report sender.
                    MyApplication.tertiaryAddressHolder = new AddressHolder(newRepository, scope);
                }
            }
            return newRepository;
        }
        return repository;
    }
}
