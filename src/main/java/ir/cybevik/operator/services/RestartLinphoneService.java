/*
 * Broadcast receiver that logs every action it receives and calls
 * LinphoneServiceHolder.restartService only when the action is ACTION_MY_PACKAGE_REPLACED; other
 * actions are ignored.
 */
package ir.cybevik.operator.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.core.LinphoneServiceHolder;

public final class RestartLinphoneService extends BroadcastReceiver{

    @Override
    public final void onReceive(Context context, Intent intent) {
        // With no context, intent or action there is nothing to act on, and returning here also
        // keeps the switch from throwing on a null string.
        if (context == null || intent == null || intent.getAction() == null){
            return;
        }

        Log.i("RestartLinphoneService", "onReceive: " + intent.getAction());
        switch (intent.getAction()) {

            case Intent.ACTION_MY_PACKAGE_REPLACED:
                LinphoneServiceHolder.restartService(context);
                break;
        }
    }
}
