/*
 * Handles two wallet buttons that both read the card, IBAN and account fields, trimmed, and stop
 * at the first empty one. A stop focuses that field and sets an error on it. Mode 0 then shows a
 * loading view and sends a checkout request, whose reply reaches the fragment's third callback.
 * Any other mode asks for confirmation first. Only the yes button passes the three values to
 * BankDataUpdateTask. Each binding access throws when the fragment's binding is null.
 */
package app.booking;

import android.view.View;
import android.widget.EditText;
import android.widget.ViewFlipper;

import app.badge.MainTask;
import app.core.ApiUrls;
import app.dialog2.MainBinding;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;
import ir.cybevik.operator.customViews.CustomLottieView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import net.melsatia.HttpRequest;

public final class SubmitClickListener implements View.OnClickListener {
    /**
     * 0 selects the checkout button; any other value selects the bank-details update button.
     */
    public final int mode;
    public final WalletFragment fragment;

    public SubmitClickListener(WalletFragment walletFragment, int i) {
        this.mode = i;
        this.fragment = walletFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WalletFragment walletFragment = this.fragment;
                MainBinding mainBinding = walletFragment.binding;
                if (mainBinding != null) {
                    // Trimming means a field holding only spaces counts as empty.
                    String obj = StringsKt.trim(((EditText) mainBinding.imageLeft).getText().toString()).toString();
                    MainBinding mainBinding2 = walletFragment.binding;
                    if (mainBinding2 != null) {
                        String obj2 = StringsKt.trim(((EditText) mainBinding2.imageRight).getText().toString()).toString();
                        MainBinding mainBinding3 = walletFragment.binding;
                        if (mainBinding3 != null) {
                            String obj3 = StringsKt.trim(mainBinding3.inputField.getText().toString()).toString();
                            // Fields are checked in order: card, then IBAN, then account. Only the
                            // first empty one gets focus and an error, so one click reports one
                            // field.
                            if (obj.length() == 0) {
                                MainBinding mainBinding4 = walletFragment.binding;
                                if (mainBinding4 != null) {
                                    ((EditText) mainBinding4.imageLeft).requestFocus();
                                    MainBinding mainBinding5 = walletFragment.binding;
                                    if (mainBinding5 != null) {
                                        ((EditText) mainBinding5.imageLeft).setError("شماره کارت را وارد کنید");
                                        return;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (obj2.length() == 0) {
                                MainBinding mainBinding6 = walletFragment.binding;
                                if (mainBinding6 != null) {
                                    ((EditText) mainBinding6.imageRight).requestFocus();
                                    MainBinding mainBinding7 = walletFragment.binding;
                                    if (mainBinding7 != null) {
                                        ((EditText) mainBinding7.imageRight).setError("شماره شبا را وارد کنید");
                                        return;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (obj3.length() == 0) {
                                MainBinding mainBinding8 = walletFragment.binding;
                                if (mainBinding8 != null) {
                                    mainBinding8.inputField.requestFocus();
                                    MainBinding mainBinding9 = walletFragment.binding;
                                    if (mainBinding9 != null) {
                                        mainBinding9.inputField.setError("شماره حساب را وارد کنید");
                                        return;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                MainBinding mainBinding10 = walletFragment.binding;
                                if (mainBinding10 != null) {
                                    ((ViewFlipper) mainBinding10.footerPanel).setDisplayedChild(1);
                                    MainBinding mainBinding11 = walletFragment.binding;
                                    if (mainBinding11 != null) {
                                        ((CustomLottieView) mainBinding11.listContainer).showAnimation();
                                        String str = ApiUrls.checkOut;
                                        // The request is sent without parameters; the three
                                        // checked values are not attached to it.
                                        HttpRequest request = HttpRequest.forUrl(str);
                                        request.callback = walletFragment.thirdCallback;
                                        request.execute();
                                        return;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
                // Reached when binding is null at any of the three reads, before any validation.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any mode other than 0 lands here; the same validation runs before the dialog.
            default:
                WalletFragment walletFragment2 = this.fragment;
                MainBinding mainBinding12 = walletFragment2.binding;
                if (mainBinding12 != null) {
                    String obj4 = StringsKt.trim(((EditText) mainBinding12.imageLeft).getText().toString()).toString();
                    MainBinding mainBinding13 = walletFragment2.binding;
                    if (mainBinding13 != null) {
                        String obj5 = StringsKt.trim(((EditText) mainBinding13.imageRight).getText().toString()).toString();
                        MainBinding mainBinding14 = walletFragment2.binding;
                        if (mainBinding14 != null) {
                            String obj6 = StringsKt.trim(mainBinding14.inputField.getText().toString()).toString();
                            // For example, a card and IBAN filled but the account blank focuses
                            // inputField and stops there without a dialog.
                            if (obj4.length() == 0) {
                                MainBinding mainBinding15 = walletFragment2.binding;
                                if (mainBinding15 != null) {
                                    ((EditText) mainBinding15.imageLeft).requestFocus();
                                    MainBinding mainBinding16 = walletFragment2.binding;
                                    if (mainBinding16 != null) {
                                        ((EditText) mainBinding16.imageLeft).setError("شماره کارت را وارد کنید");
                                        return;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (obj5.length() == 0) {
                                MainBinding mainBinding17 = walletFragment2.binding;
                                if (mainBinding17 != null) {
                                    ((EditText) mainBinding17.imageRight).requestFocus();
                                    MainBinding mainBinding18 = walletFragment2.binding;
                                    if (mainBinding18 != null) {
                                        ((EditText) mainBinding18.imageRight).setError("شماره شبا را وارد کنید");
                                        return;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (obj6.length() == 0) {
                                MainBinding mainBinding19 = walletFragment2.binding;
                                if (mainBinding19 != null) {
                                    mainBinding19.inputField.requestFocus();
                                    MainBinding mainBinding20 = walletFragment2.binding;
                                    if (mainBinding20 != null) {
                                        mainBinding20.inputField.setError("شماره حساب را وارد کنید");
                                        return;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                MessageDialog messageDialog = new MessageDialog();
                                // Nothing is sent until the user confirms in this dialog.
                                messageDialog.message = "از به روز رسانی اطلاعات حساب اطمینان دارید؟";
                                // Passes the trimmed values; the later save in ApiResponseTask
                                // reads the fields again, untrimmed.
                                messageDialog.positiveButton = new DialogButton(new BankDataUpdateTask(walletFragment2, obj4, obj5, obj6), "بله");
                                // The no button runs MainTask(2), the same action the result
                                // dialogs use for closing.
                                messageDialog.negativeButton = new DialogButton(new MainTask(2), "خیر");
                                messageDialog.show();
                                return;
                            }
                        }
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
