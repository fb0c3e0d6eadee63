/*
 * Timer job that posts MainTask(19) to MyApplication's main handler on each run, so that work
 * happens on the main thread instead of the Timer thread.
 */
package app.support;

import io.sentry.Sentry;

import app.badge.MainTask;
import app.support.util.TextUtils2;

import ir.cybevik.operator.app.MyApplication;

import java.util.TimerTask;

public final class SeekBarUpdateTask extends TimerTask {
    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        try {
            MyApplication.mainHandler.post(new MainTask(19));
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.logError(e, "z".concat(" class, UpdateSeekBar method"));
        }
    }
}
