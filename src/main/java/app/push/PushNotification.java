/*
 * Builds one system notification from public fields the caller sets, and notify posts it under id.
 * On Android 8 and later it first creates the high-importance push_messages channel if missing.
 * Sound is used only when playSound is true.
 */
package app.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * One system notification built from its fields; notify posts it under id. A click starts
 * intent (when set) and dismisses the notification.
 */
public final class PushNotification {
    public static final String CHANNEL_ID = "push_messages";

    public int id;
    public String title;
    public String message;
    public boolean playSound;
    public Uri soundUri;
    public Intent intent;

    public void notify(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Uri sound = playSound ? soundUri : null;
        // The channel is made only once, so the sound chosen by the first notification that
        // creates it applies to all later notifications on Android 8 and later.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_HIGH);
            if (sound != null) {
                channel.setSound(sound, new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            }
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
        if (sound != null) {
            builder.setSound(sound);
        }
        if (intent != null) {
            // The notification id is also the request code, so each id keeps its own pending
            // intent. FLAG_UPDATE_CURRENT refreshes the extras of one that already exists.
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        Notification notification = builder.build();
        // Posting again under an id that is still shown replaces that notification.
        manager.notify(id, notification);
    }
}
