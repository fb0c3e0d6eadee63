package app.calloption;

import android.app.Dialog;

import app.dialog2.SplashBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The dialog that offers a driver's mobile and landline numbers (and a report's options). The
 * caller builds the Dialog and its binding (operator/ui/ActionClickListener) and stores them here;
 * the option listeners close it when they are done.
 */
public final class CallOptionDialog {
    private static CallOptionDialog instance;

    public Dialog dialog;
    public SplashBinding binding;

    public static synchronized CallOptionDialog getInstance() {
        if (instance == null) {
            instance = new CallOptionDialog();
        }
        return instance;
    }

    public final Dialog getDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final SplashBinding getBinding() {
        SplashBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** Dismisses the dialog; a dialog that is gone already (its window detached) is ignored. */
    public final void dismissDialog() {
        try {
            getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void closeDialog() {
        dismissDialog();
    }
}
