/*
 * Runs one of three follow-up actions on a ChoiceDialogController, chosen by the mode integer
 * fixed at construction. Mode 0 closes the dialog and hides the soft keyboard from the dialog's
 * root view. Mode 1 returns the flipper to its first child and empties the input field. Any other
 * mode closes the dialog and asks the BookingFragment behind the controller's extra to hide its
 * keyboard.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import app.booking.BookingFragment;
import app.booking.BookingCallback;
import app.dialog2.ScreenBinding;

public final class DeferredUiAction implements Runnable {
    // Selects which of the posted actions this runnable performs
    public final int mode;
    /**
     * Shared target of every mode; run() checks it for null first and throws if it is missing.
     */
    public final ChoiceDialogController controller;

    public DeferredUiAction(ChoiceDialogController obj, int i) {
        this.mode = i;
        this.controller = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ChoiceDialogController dialogController = this.controller;
        // Modes 0 and default both dismiss; they differ only in who hides the keyboard.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogController, "this$0");
                dialogController.dismissDialog();
                View root = dialogController.getBinding().rootView;
                if (root != null) {
                    // The lookup result is type-checked before the cast, so a null or foreign
                    // service simply skips hiding.
                    Object systemService = root.getContext().getSystemService("input_method");
                    InputMethodManager inputMethodManager;
                    if (systemService instanceof InputMethodManager) {
                        inputMethodManager = (InputMethodManager) systemService;
                    } else {
                        inputMethodManager = null;
                    }
                    if (inputMethodManager != null) {
                        // The root's window token picks the window whose input is closed; flag 0
                        // requests a plain hide.
                        inputMethodManager.hideSoftInputFromWindow(root.getWindowToken(), 0);
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogController, "this$0");
                // Together these restore the form's first screen with an empty field, e.g. after a
                // user typed then went back.
                dialogController.getBinding().viewFlipper.setDisplayedChild(0);
                dialogController.getBinding().inputField.getText().clear();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogController, "this$0");
                dialogController.dismissDialog();
                // extra is cast without a type check, so it must be null or a BookingCallback;
                // null ends the run after dismissal.
                BookingCallback listener = (BookingCallback) dialogController.extra;
                if (listener != null) {
                    BookingFragment serviceRegisterFragment = listener.fragment;
                    Intrinsics.checkNotNullParameter(serviceRegisterFragment, "this$0");
                    ScreenBinding screenBinding = serviceRegisterFragment.binding;
                    if (screenBinding != null) {
                        LinearLayout linearLayout = screenBinding.root;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                        serviceRegisterFragment.hideKeyboard(linearLayout);
                        return;
                    }
                    // A fragment whose binding is null throws here instead of returning, so this
                    // action must run while the fragment's view exists.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }
}
