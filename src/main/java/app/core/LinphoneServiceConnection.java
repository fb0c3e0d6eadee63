/*
 * Records the binding state of the Linphone service in a LinphoneServiceHolder. On connect, it
 * stores the service object and hands it the holder's activity; on disconnect, it clears the
 * service and resets the bound flag.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.voip.support.ServiceBinder;

import ir.cybevik.operator.services.LinphoneService;

public final class LinphoneServiceConnection implements ServiceConnection {
    public final LinphoneServiceHolder holder;

    public LinphoneServiceConnection(LinphoneServiceHolder linphoneServiceHolder) {
        this.holder = linphoneServiceHolder;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        Intrinsics.checkNotNullParameter(iBinder, "service");
        // A binder that is not a ServiceBinder throws ClassCastException here, before the holder
        // changes.
        ServiceBinder serviceBinder = (ServiceBinder) iBinder;
        // The service comes from LinphoneService.instance, not from the binder; if that is null,
        // bound still becomes true while the service stays null.
        LinphoneService linphoneService = LinphoneService.instance;
        LinphoneServiceHolder linphoneServiceHolder = this.holder;
        linphoneServiceHolder.service = linphoneService;
        if (linphoneService != null) {
            linphoneService.activity = linphoneServiceHolder.activity;
        }
        linphoneServiceHolder.bound = true;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        LinphoneServiceHolder linphoneServiceHolder = this.holder;
        linphoneServiceHolder.service = null;
        linphoneServiceHolder.bound = false;
    }
}
