package app.badge;

import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import ir.cybevik.operator.activity.MainActivity;

/**
 * Wrappers over platform calls that need newer API levels.
 */
public abstract class PlatformCompatHelper {
    public static NotificationChannel getCallNotificationChannel(NotificationManager manager) {
        // Returns null when no channel with this id has been created.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createCallNotificationChannel(String name) {
        // Uses the same id as the lookup above. The channel exists only after it is passed to
        // NotificationManager.createNotificationChannel.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void setConfigurationColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void setImportantForAutofill(TextInputLayout textInputLayout) {
        textInputLayout.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void setFontVariation(TextPaint textPaint, String fontVariation) {
        textPaint.setFontVariationSettings(fontVariation);
    }

    public static void requestDismissKeyguard(KeyguardManager keyguardManager, MainActivity mainActivity) {
        // With a null callback, the outcome of the dismiss request is not reported back.
        keyguardManager.requestDismissKeyguard(mainActivity, null);
    }
}
