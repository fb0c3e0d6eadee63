package app.voip.support;

import android.app.Activity;
import android.view.View;

import app.core.AppPreferences;
import app.support.util.TextUtils2;

import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.databinding.ActivityMainBinding;

/**
 * MainActivity's call banner (callLayout with its ripple): while MainActivity is in front, an
 * incoming call rings there instead of on the incoming-call screen. Tapping the banner answers
 * (ClickHandler 0), its two hang-up buttons end the call (CallHangupListener); the banner goes
 * when the call ends.
 */
public final class CallBanner {
    private CallBanner() {
    }

    /** Shows the ringing call's number on the banner if activity is MainActivity in front; false otherwise. */
    public static boolean show(Activity activity, String number) {
        AppPreferences prefs = MyApplication.prefManager;
        if (!(activity instanceof MainActivity) || activity.isFinishing()
                || !prefs.preferences.getBoolean(prefs.activityVisibleKey, false)) {
            return false;
        }
        ActivityMainBinding binding = ((MainActivity) activity).getBinding();
        binding.mainTitleText.setText(TextUtils2.format(TextUtils2.formatPhoneNumber(number)));
        binding.callLayout.setVisibility(View.VISIBLE);
        binding.ripplePulse.startRippleAnimation();
        return true;
    }

    public static void hide(Activity activity) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).hideCallLayout();
        }
    }
}
