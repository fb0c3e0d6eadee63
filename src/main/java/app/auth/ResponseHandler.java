/*
 * Finishes handling a verification-screen server reply on the handler it was posted to by parsing
 * args[0] as a JSON object with success, message and, on success, data. Type 0, set by the
 * fragment-first constructor, completes a code check. It stops the loading animation, stores the
 * returned id, access and refresh tokens, then sends device info through LoginSession with a
 * DeviceInfoCallback. Type 1, set by the args-first constructor, completes a resend: it shows the
 * message in a snackbar and stores repetitionTime. When success is false, either type shows a
 * MessageDialog with the message. Any exception is printed, sent to Sentry and logged.
 */
package app.auth;


import app.ui2.DialogButton;
import app.ui2.MessageDialog;

import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import kotlin.jvm.internal.Intrinsics;

import io.sentry.Sentry;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import org.json.JSONObject;

import app.badge.MainTask;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.support.util.TextUtils2;

public final class ResponseHandler implements Runnable {
    public final int type;
    public final Object[] args;
    public final VerificationFragment fragment;

    /**
     * The two constructors differ only in parameter order, and that order alone sets type.
     */
    public ResponseHandler(VerificationFragment verificationFragment, Object[] objArr) {
        type = 0;
        fragment = verificationFragment;
        args = objArr;
    }

    public ResponseHandler(Object[] objArr, VerificationFragment verificationFragment) {
        type = 1;
        args = objArr;
        fragment = verificationFragment;
    }

    @Override
    public final void run() {
        int type = this.type;
        VerificationFragment fragment = this.fragment;
        Object[] args = this.args;

        switch (type) {
            case 0:
                ((CustomLottieView) fragment.getBinding().animationView).hideAnimation();
                // Flipper child 0 is shown again before parsing, and again in the catch, so the
                // form returns whether the reply succeeds, is refused or fails to parse.
                try {
                    ((ViewFlipper) fragment.getBinding().viewFlipperFirst)
                            .setDisplayedChild(0);
                    JSONObject json = new JSONObject(
                            args[0].toString()
                    );

                    // getBoolean and getString throw JSONException when a key is missing or of the
                    // wrong kind, which goes to the catch and not to the dialog.
                    boolean success = json.getBoolean("success");
                    String message = json.getString("message");

                    if (success) {
                        JSONObject data = json.getJSONObject("data");

                        AppGlobals appGlob = MyApplication.appHolder;
                        AppPreferences pref = AppGlobals.getPrefManager();
                        String idToken = data.getString("id_token");
                        // Each token is saved with commit(), which writes synchronously, so all
                        // three are stored before device info is sent.
                        SharedPreferences.Editor editor = pref.editor;
                        editor.putString(pref.idTokenKey, idToken);
                        editor.commit();

                        AppPreferences pref2 = AppGlobals.getPrefManager();
                        String accessToken = data.getString("access_token");
                        SharedPreferences.Editor editor2 = pref2.editor;
                        editor2.putString(pref2.accessTokenKey, accessToken);
                        editor2.commit();

                        AppPreferences pref3 = AppGlobals.getPrefManager();
                        String refreshToken = data.getString("refresh_token");
                        Intrinsics.checkNotNullExpressionValue((Object) refreshToken, "getString(...)");
                        SharedPreferences.Editor editor3 = pref3.editor;
                        editor3.putString(pref3.refreshTokenKey, refreshToken);
                        editor3.commit();

                        // Reaching here means the code was accepted. The next step of login
                        // continues in DeviceInfoCallback with the same fragment.
                        LoginSession holder = new LoginSession();
                        holder.sendDeviceInfo(new DeviceInfoCallback(fragment));
                    } else {
                        MessageDialog dialog = new MessageDialog();

                        Intrinsics.checkNotNull(message);
                        dialog.message = message;
                        MainTask action = new MainTask(2);
                        // The dialog's only button is bound to a MainTask(2) action.
                        dialog.button = new DialogButton(action, "\u0628\u0627\u0634\u0647");

                        dialog.show();
                    }
                } catch (Exception e) {
                    ((ViewFlipper) fragment.getBinding().viewFlipperFirst)
                            .setDisplayedChild(0);
                    e.printStackTrace();
                    Sentry.captureException(e);
                    TextUtils2.logError(e, "CheckVerificationFragment class, CheckVerificationFragment onResponse method");
                    // This break leaves the switch directly from the catch. The break after the
                    // try ends the successful path the same way.
                    break;
                }
                break;
            default:
                // Resend reply: the animation and first flipper are not touched here, because the
                // resend request never showed them.
                try {
                    JSONObject json2 = new JSONObject(
                            args[0].toString()
                    );
                    boolean success2 = json2.getBoolean("success");
                    String message = json2.getString("message");

                    if (success2) {
                        AppGlobals appGlob2 = MyApplication.appHolder;

                        LinearLayout root = fragment.getBinding().root;
                        Intrinsics.checkNotNullExpressionValue((Object) root, "getRoot(...)");

                        Intrinsics.checkNotNull(message);
                        // The message is shown before data is read, so a reply with success true
                        // but no data still shows the message before the exception is caught.
                        AppGlobals.showSnackbar(root, message, "", 1500L);

                        // repetitionTime is stored as received. VerificationFragment multiplies it
                        // by 1000 when it next sets the resend deadline, so it is read there as
                        // seconds.
                        int repetitionTime = json2.getJSONObject("data").getInt("repetitionTime");
                        AppPreferences pref;
                        pref = AppGlobals.getPrefManager();
                        SharedPreferences.Editor editor = pref.editor;
                        editor.putInt(pref.repetitionTimeKey, repetitionTime);
                        editor.commit();
                    } else {
                        MessageDialog dialog = new MessageDialog();

                        Intrinsics.checkNotNull(message);
                        dialog.message = message;
                        MainTask action = new MainTask(2);
                        dialog.button = new DialogButton(action, "\u0628\u0627\u0634\u0647");

                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                    TextUtils2.logError(e, "VerificationFragment class, onVerificationCallBack onResponse method");
                }
                break;
        }
    }
}
