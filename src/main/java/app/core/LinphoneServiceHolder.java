package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.services.LinphoneService;

public final class LinphoneServiceHolder {

    public static volatile LinphoneServiceHolder instance;
    /**
     * The connection is created with this holder, so its callbacks write service and bound here.
     */
    public final LinphoneServiceConnection connection = new LinphoneServiceConnection(this);
    public LinphoneService service;
    public boolean bound;
    public MainActivity activity;


    /** The Kotlin-style companion: getInstance() makes the one holder on first use. */
    public static final Companion Companion = new Companion();
    public static final Companion log = Companion;

    public static final class Companion {
        private Companion() {
        }

        public LinphoneServiceHolder getInstance() {
            LinphoneServiceHolder holder = instance;
            if (holder == null) {
                synchronized (LinphoneServiceHolder.class) {
                    holder = instance;
                    if (holder == null) {
                        holder = new LinphoneServiceHolder();
                        instance = holder;
                    }
                }
            }
            return holder;
        }
    }

    /** The one holder (MainActivity reads it as CallServiceConnector.instance()). */
    public static LinphoneServiceHolder instance() {
        return Companion.getInstance();
    }

    /** The one holder, made on first use (MainActivity, ServiceWaitThread and MainTask read it so). */
    public static LinphoneServiceHolder getInstance() {
        return Companion.getInstance();
    }

    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    /** Stops the SIP service and starts it again (after an app update, RestartLinphoneService). */
    public static void restartService(Context context) {
        Intent intent = new Intent(context, LinphoneService.class);
        context.stopService(intent);
        ContextCompat.startForegroundService(context, intent);
    }
}
