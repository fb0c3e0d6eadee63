/*
 * Binds to the client telemetry service over Binder and hands the base class fixed values: the
 * interface descriptor, the start action, a version number, the feature list and empty extras. n()
 * turns a connected IBinder into a TelemetryServiceProxy.
 */
package transport.telemetry;

import app.complaint.PhoneVerifyBinding;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apicommon.ApiFeature;

import callbacks.ConnectionListener;

import config.TelemetryOptions;

import features.FeatureSet;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a_2 {
    public final TelemetryOptions telemetryConfig;

    public TelemetryServiceClient(Context context, Looper looper, PhoneVerifyBinding phoneVerify, TelemetryOptions telemetryConfig, ConnectionListener connectionListener, ConnectionListener failureListener) {
        super(context, looper, 0x10E, phoneVerify, connectionListener, failureListener);
        this.telemetryConfig = telemetryConfig;
    }

    @Override
    public final int j() {
        return 203400000;
    }

    @Override
    public final IInterface n(IBinder binder) {
        if(binder == null) {
            return null;
        }
        // An in-process binder returns its local interface, which is reused when it is already a
        // TelemetryServiceProxy. Otherwise a new proxy wraps the remote binder, using the same
        // descriptor that r() returns.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if(localInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy)localInterface;
        }
        TelemetryServiceProxy iClientTelemetryService = new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
        return iClientTelemetryService;
    }

    @Override
    public final ApiFeature[] o() {
        return FeatureSet.TELEMETRY;
    }

    @Override
    public final Bundle p() {
        // getClass() throws NullPointerException when telemetryConfig is null, so a missing config
        // fails here. The config adds nothing to the empty Bundle that is returned.
        this.telemetryConfig.getClass();
        return new Bundle();
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean t() {
        return true;
    }
}
