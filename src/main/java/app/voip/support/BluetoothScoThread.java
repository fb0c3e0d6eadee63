/*
 * A background thread that calls startBluetoothSco or stopBluetoothSco on the service's
 * AudioManager again and again until the reported SCO state matches the request. The start flag,
 * fixed at construction, picks the direction.
 */
package app.voip.support;

import io.sentry.Sentry;

import ir.cybevik.operator.services.LinphoneService;

import app.support.util.TextUtils2;

import org.linphone.core.tools.Log;

public final class BluetoothScoThread extends Thread {
    private final boolean start;
    private final LinphoneService service;

    public BluetoothScoThread(LinphoneService service, boolean start){
        this.service = service;
        this.start = start;
    }

    @Override
    public final void run () {
        Log.i("[Audio Manager] [Bluetooth] SCO start/stop thread started");
        boolean scoStarted = false;
        // Retry up to 10 times until the SCO state matches the requested one
        for (int i = 0; i < 10 && !scoStarted; i++) {
            try {
                // Each try waits 200 ms first, so ten tries span about two seconds before the
                // thread gives up.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // An interrupt is reported but does not stop the loop, and this try still runs.
                e.printStackTrace();
                Sentry.captureException(e);
                TextUtils2.showCrashMessage(e, "LinphoneService class, changeBluetoothSco method");
            }
            // This holds the same service monitor that the headset listener uses when it marks SCO
            // as connected.
            synchronized (this.service) {
                if (start) {
                    Log.i("[Audio Manager] [Bluetooth] Starting SCO: try number " + i);
                    this.service.audioManager.startBluetoothSco();
                } else {
                    Log.i("[Audio Manager] [Bluetooth] Stopping SCO: try number " + i);
                    this.service.audioManager.stopBluetoothSco();
                }
                // This is true whenever the state matches the request, so with start=false it
                // means SCO is now off.
                scoStarted = this.service.isBluetoothScoOn() == start;
            }
        }
    }
}
