package app.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.Calendar;

import app.complaints.ResponseTask;
import app.core.AppGlobals;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;

/**
 * Entry point for push messages: each one is handed to ResponseTask kind 22 on the main handler,
 * which stores chat pushes and calls showNotification.
 */
public final class PushMessageHandler {

    public void onPushReceived(Context context, String pushMessage) {
        Log.i("TAG", "onPushReceived: message received node : " + pushMessage);
        // Handling is posted to the shared handler, so it runs later rather than inside this call.
        AppGlobals.getHandler().post(new ResponseTask(context, this, pushMessage));
    }

    /**
     * Shows a chat notification with the app's notification sound. Opening it starts MainActivity
     * with the openChat flag.
     */
    public static void showNotification(String title, String message) {
        PushNotification notification = new PushNotification();
        // The id is the current time in millis cut to an int, so two notifications made in the
        // same millisecond share an id.
        notification.id = (int) Calendar.getInstance().getTimeInMillis();
        notification.message = message;
        notification.title = title;
        notification.playSound = true;
        notification.soundUri = Uri.parse(MyApplication.SOUND + "2131820550");
        Intent intent = new Intent(AppGlobals.getContext(), MainActivity.class);
        intent.putExtra("openChat", true);
        notification.intent = intent;
        notification.notify(AppGlobals.getContext());
    }
}
