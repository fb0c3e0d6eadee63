/*
 * Acts as a process-wide uncaught-exception handler: it reports the throwable to Sentry, resets
 * two preference flags, closes the database if it is open and ends the process with status 1.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.util.Log;

import io.sentry.Sentry;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Intrinsics.checkNotNullParameter(thread, "t");
        Intrinsics.checkNotNullParameter(throwable, "e");
        Log.i("TAG", "uncaughtException: AN UNEXPECTED ERROR HAPPEN");
        Sentry.captureException(throwable);
        AppGlobals appHolder = MyApplication.appHolder;
        AppPreferences prefManager = AppGlobals.getPrefManager();
        SharedPreferences.Editor editor = prefManager.editor;
        editor.putBoolean(prefManager.secondFlagKey, false);
        // commit writes synchronously, so the flags reach storage before the process exits below.
        editor.commit();
        AppPreferences prefs = AppGlobals.getPrefManager();
        SharedPreferences.Editor prefsEditor = prefs.editor;
        prefsEditor.putBoolean(prefs.firstFlagKey, false);
        prefsEditor.commit();
        MyDB database = AppGlobals.getDatabase();
        if (database.isOpen()) {
            AppGlobals.getDatabase().close();
        }
        System.exit(1);
        // System.exit does not return normally; this throw runs only if it somehow did.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
