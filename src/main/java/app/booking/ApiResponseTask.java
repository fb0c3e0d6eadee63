/*
 * Updates the wallet screen from a finished server call, running as a Runnable that
 * ResultCallback.logEvent posts. The fragment and the callback's raw arguments arrive through the
 * constructor. The int mode picks one of three branches, each tied to its own loading spinner and
 * flipper. Each branch first clears its loading state, then parses the first argument as JSON. It
 * then either shows a result dialog, stores and displays the wallet charge, or saves the bank
 * details the user typed. Any parse or access failure is printed, sent to Sentry and still leaves
 * the flipper reset.
 */
package app.booking;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import io.sentry.Sentry;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import org.json.JSONObject;

import app.core.AppGlobals;
import app.core.AppPreferences;
import app.dialog2.MainBinding;
import app.badge.MainTask;
import app.support.util.TextUtils2;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseTask implements Runnable {
    /**
     * Branch selector: 0 handles the status/description reply, 1 the charge reply, and every other
     * value the bank-details reply.
     */
    public final int mode;
    public final WalletFragment fragment;
    /**
     * The callback's arguments; only element 0 is read, as the JSON text of the response.
     */
    public final Object[] results;

    public ApiResponseTask(WalletFragment walletFragment, Object[] objArr, int i) {
        this.mode = i;
        this.fragment = walletFragment;
        this.results = objArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        int i2 = this.mode;
        Object[] objArr = this.results;
        WalletFragment walletFragment = this.fragment;
        switch (i2) {
            case 0:
                // A null binding skips the whole branch and ends at the throw after it, so the
                // spinner is not touched.
                MainBinding mainBinding = walletFragment.binding;
                if (mainBinding != null) {
                    ((CustomLottieView) mainBinding.listContainer).hideAnimation();
                    // The try covers parsing and dialogs, so malformed input lands in the catch
                    // instead of leaving the screen in its loading state.
                    try {
                        MainBinding mainBinding2 = walletFragment.binding;
                        if (mainBinding2 == null) {
                            // The exception thrown here is a RuntimeException and is caught below.
                            // The catch then finds binding still null and falls through to the
                            // throw after the if.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewFlipper) mainBinding2.footerPanel).setDisplayedChild(0);
                        // String.valueOf turns a null element into the text "null", which fails to
                        // parse and goes to the catch. An empty array throws an index exception,
                        // which is caught the same way.
                        JSONObject jSONObject = new JSONObject(String.valueOf(objArr[0]));
                        if (jSONObject.getBoolean("success")) {
                            JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                            // Local i only carries the status; nothing else reads it after the
                            // comparison below.
                            i = jSONObject2.getInt("status");
                            String string = jSONObject2.getString("description");
                            // Status 1 gets the reply on a positive button. Any other status, for
                            // example 0 or 2, gets it on a negative button. Both buttons carry the
                            // same label and run MainTask(2).
                            if (i == 1) {
                                MessageDialog messageDialog = new MessageDialog();
                                // org.json getString throws for a missing key rather than
                                // returning null, so this check does not guard absent
                                // descriptions; those reach the catch.
                                Intrinsics.checkNotNull(string);
                                messageDialog.message = string;
                                messageDialog.positiveButton = new DialogButton(new MainTask(2), "باشه");
                                messageDialog.show();
                                return;
                            }
                            MessageDialog messageDialog2 = new MessageDialog();
                            Intrinsics.checkNotNull(string);
                            messageDialog2.message = string;
                            messageDialog2.negativeButton = new DialogButton(new MainTask(2), "باشه");
                            messageDialog2.show();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Sentry.captureException(e);
                        MainBinding mainBinding3 = walletFragment.binding;
                        if (mainBinding3 != null) {
                            ((ViewFlipper) mainBinding3.footerPanel).setDisplayedChild(0);
                            return;
                        }
                    }
                }
                // Reached when binding is null, either at entry or again inside the catch.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                MainBinding mainBinding4 = walletFragment.binding;
                if (mainBinding4 != null) {
                    mainBinding4.animationView.hideAnimation();
                    try {
                        MainBinding mainBinding5 = walletFragment.binding;
                        if (mainBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Mode 1 resets its flipper to child 1, not child 0 as the other two
                        // branches do.
                        mainBinding5.viewFlipper.setDisplayedChild(1);
                        JSONObject jSONObject3 = new JSONObject(String.valueOf(objArr[0]));
                        if (jSONObject3.getBoolean("success")) {
                            // The charge is kept as the server's string; no numeric check happens
                            // before it is stored.
                            String string2 = jSONObject3.getJSONObject("data").getString("charge");
                            AppGlobals appGlobals = MyApplication.appHolder;
                            AppPreferences preferences = AppGlobals.getPreferences();
                            Intrinsics.checkNotNull(string2);
                            // commit writes synchronously, so the read a few lines below sees the
                            // new value.
                            SharedPreferences.Editor editor = preferences.editor;
                            editor.putString(preferences.charge, string2);
                            editor.commit();
                            MainBinding mainBinding6 = walletFragment.binding;
                            if (mainBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = mainBinding6.titleText;
                            AppPreferences currentPreferences = AppGlobals.getPreferences();
                            // The title is filled from preferences, not from string2, so it shows
                            // whatever is stored. It falls back to "0" when the key is absent,
                            // then goes through parseNumber and formatNumber.
                            textView.setText(TextUtils2.formatNumber(TextUtils2.parseNumber(currentPreferences.preferences.getString(currentPreferences.charge, "0"))));
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        Sentry.captureException(e2);
                        MainBinding mainBinding7 = walletFragment.binding;
                        if (mainBinding7 != null) {
                            mainBinding7.viewFlipper.setDisplayedChild(1);
                            return;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any mode other than 0 or 1 lands here, matching the bank-details request sent by
            // DeferredTask mode 0.
            default:
                MainBinding mainBinding8 = walletFragment.binding;
                if (mainBinding8 != null) {
                    ((CustomLottieView) mainBinding8.imageBottom).hideAnimation();
                    try {
                        MainBinding mainBinding9 = walletFragment.binding;
                        if (mainBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewFlipper) mainBinding9.imageExtra).setDisplayedChild(0);
                        JSONObject jSONObject4 = new JSONObject(String.valueOf(objArr[0]));
                        boolean z = jSONObject4.getBoolean("success");
                        // message is read before success is tested, so a reply without it fails
                        // into the catch even when success is true.
                        String string3 = jSONObject4.getString("message");
                        if (z) {
                            AppGlobals appGlobals2 = MyApplication.appHolder;
                            AppPreferences a2 = AppGlobals.getPreferences();
                            MainBinding mainBinding11 = walletFragment.binding;
                            if (mainBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Preferences are written only on success, from the fields as they are
                            // now, untrimmed, not from the values that were sent.
                            String obj = ((EditText) mainBinding11.imageRight).getText().toString();
                            Intrinsics.checkNotNullParameter(obj, "iban");
                            // Each of the three values gets its own commit, so a failure partway
                            // leaves the earlier ones saved.
                            SharedPreferences.Editor editor2 = a2.editor;
                            editor2.putString(a2.iban, obj);
                            editor2.commit();
                            AppPreferences a3 = AppGlobals.getPreferences();
                            MainBinding mainBinding12 = walletFragment.binding;
                            if (mainBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The imageLeft field is stored under the bankCardNumber key.
                            String obj2 = ((EditText) mainBinding12.imageLeft).getText().toString();
                            Intrinsics.checkNotNullParameter(obj2, "bankcardNumber");
                            SharedPreferences.Editor editor3 = a3.editor;
                            editor3.putString(a3.bankCardNumber, obj2);
                            editor3.commit();
                            AppPreferences a4 = AppGlobals.getPreferences();
                            MainBinding mainBinding13 = walletFragment.binding;
                            if (mainBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The inputField text is stored under the bankAccountNumber key.
                            String obj3 = mainBinding13.inputField.getText().toString();
                            Intrinsics.checkNotNullParameter(obj3, "iban");
                            SharedPreferences.Editor editor4 = a4.editor;
                            editor4.putString(a4.bankAccountNumber, obj3);
                            editor4.commit();
                            // On success the server message appears on a positive button after all
                            // three values are saved.
                            MessageDialog messageDialog3 = new MessageDialog();
                            Intrinsics.checkNotNull(string3);
                            messageDialog3.message = string3;
                            messageDialog3.positiveButton = new DialogButton(new MainTask(2), "باشه");
                            messageDialog3.show();
                            return;
                        }
                        // On failure nothing is saved, and the server message is shown on a
                        // negative button.
                        MessageDialog messageDialog4 = new MessageDialog();
                        Intrinsics.checkNotNull(string3);
                        messageDialog4.message = string3;
                        messageDialog4.negativeButton = new DialogButton(new MainTask(2), "باشه");
                        messageDialog4.show();
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        Sentry.captureException(e3);
                        MainBinding mainBinding10 = walletFragment.binding;
                        if (mainBinding10 != null) {
                            ((ViewFlipper) mainBinding10.imageExtra).setDisplayedChild(0);
                            return;
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
