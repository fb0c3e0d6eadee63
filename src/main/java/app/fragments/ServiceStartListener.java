package app.fragments;

import android.util.Log;

import app.voip.support.ServiceReadyCallback;

/**
 * Given to startup.ServiceStarter when the operator enters the queue (ActivationResponseTask 0)
 * and the VoIP service was not running. The queue flag is stored and the page refreshed without
 * waiting for the service, so nothing is left to do once it is up but note it.
 */
public final class ServiceStartListener implements ServiceReadyCallback {
    @Override
    public void onServiceReady() {
        Log.d("SupportPage", "LinphoneService ready after entering the queue");
    }
}
