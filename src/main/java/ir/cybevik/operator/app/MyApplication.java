package ir.cybevik.operator.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppGlobals;
import app.core.AppPreferences;
import app.core.CrashHandler;

import ir.cybevik.operator.dataBase.MyDB;

import net.melsatia.HttpRequest;

import org.acra.ACRA;
import org.acra.config.CoreConfigurationBuilder;

import org.linphone.core.Core;

/**
 * The manifest's Application. It only fills the process-wide statics that the rest of the app
 * reads, under the several names callers use for each; AppGlobals wraps most of them in getters.
 */
public class MyApplication extends Application {

    /** The AppGlobals object; the other five names are the same instance. */
    public static AppGlobals appHolder;
    public static AppGlobals Companion;
    public static AppGlobals appGlobals;
    public static AppGlobals globals;
    public static AppGlobals companion;
    public static AppGlobals myHolder;

    /** The application context (complaints/ResponseTask may overwrite appContext). */
    public static Context context;
    public static Context appContext;

    /** Set by MainActivity (onCreate/onStart/onResume). */
    public static AppCompatActivity currentActivity;
    /** Set by CallActivity (onCreate/onResume); dialogs opened from the call screen use it. */
    public static Activity appActivityTracker;

    /** The main-looper Handler, under both names. */
    public static Handler handler;
    public static Handler mainHandler;

    public static MyDB database;

    /** The one preferences object, under every name callers use. */
    public static AppPreferences prefManager;
    public static AppPreferences prefs;
    public static AppPreferences appPreferences;
    public static AppPreferences settings;

    /**
     * The app font (IranSans) and its medium weight. No font file ships with the app, so the
     * platform default and its bold face stand in for them.
     */
    public static Typeface iranSansTF;
    public static Typeface iranSansMediumTF;
    public static Typeface iranSansMediumTypeface;

    /**
     * The SIP engine, owned and published by LinphoneService (null until it runs); core is the
     * same object under the name complaint/ServiceHolder reads, so set both together.
     */
    public static Core linphoneCore;
    public static Core core;

    /** App storage root, ending in '/'; callers append "Download/", "Voice/". */
    public static String DIR_ROOT;
    /** "android.resource://<package>/"; callers append a raw resource id. */
    public static String SOUND;

    /** The three background clients and their sync holders, created lazily by AppGlobals. */
    public static app.complaints.ApiClient primaryClient;
    public static app.complaints.ApiClient secondaryClient;
    public static app.complaints.ApiClient tertiaryClient;
    public static app.complaints.ReportSender primaryReportSender;
    public static app.complaints.ReportSender secondaryReportSender;
    public static app.complaints.AddressSync tertiaryAddressHolder;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appContext = this;
        handler = mainHandler = new Handler(Looper.getMainLooper());
        appHolder = Companion = appGlobals = globals = companion = myHolder = new AppGlobals();
        prefManager = prefs = appPreferences = settings = new AppPreferences(this);
        database = MyDB.getInstance(this);
        iranSansTF = Typeface.DEFAULT;
        iranSansMediumTF = iranSansMediumTypeface = Typeface.DEFAULT_BOLD;
        DIR_ROOT = getFilesDir().getAbsolutePath() + "/";
        SOUND = "android.resource://" + getPackageName() + "/";

        // Every request sends the stored tokens: "Authorization" = the access token, "id_token".
        HttpRequest.tokenSource = header -> {
            AppPreferences p = prefManager;
            String key = "Authorization".equals(header) ? p.authorizationKey
                    : "id_token".equals(header) ? p.idTokenKey : null;
            return key == null ? null : p.preferences.getString(key, null);
        };

        // CrashHandler saves the call flags, closes the database and exits; ACRA records the
        // crash first and then hands it on to CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        ACRA.init(this, new CoreConfigurationBuilder().withAlsoReportToAndroidFramework(true));
    }

    public static Context appContext() {
        return appContext;
    }

    public static Context getContext() {
        return AppGlobals.getContext();
    }

    /** The current Activity (MainActivity), as host for dialogs, fragments and service unbinding. */
    public static Activity currentContext() {
        return AppGlobals.getActivity();
    }

    public static Activity getActivity() {
        return AppGlobals.getActivity();
    }

    public static Handler getHandler() {
        return AppGlobals.getHandler();
    }

    public static AppPreferences preferences() {
        return AppGlobals.getPrefManager();
    }

    public static AppPreferences getPrefManager() {
        return AppGlobals.getPrefManager();
    }

    public static void showSnackbar(View view, String message, String action, long duration) {
        AppGlobals.showSnackbar(view, message, action, duration);
    }

    /** The style MainActivity applies to its whole view tree: the app typeface (see ViewUtils.applyAppearance). */
    public static Typeface uiConfig() {
        return iranSansTF;
    }
}
