package app.ui2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.complaint.ComplaintBinding;
import app.core.AppGlobals;
import app.view.ViewUtils;
import app.window.WindowUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The prompt asking for the "display over other apps" permission (layout 0x7f0c0048). Copied from
 * the dialog role of the R8-merged app.complaint.ComplaintReasonDao; its buttons are
 * OverlayPermissionClickListener 0 (open the settings) and 1 (close).
 */
public final class OverlayPermissionDialog {
    public Dialog dialog;
    public ComplaintBinding binding;

    public final Dialog getDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final void showDialog() {
        // No dialog is created here, so dialog keeps its previous value.
        if (AppGlobals.getActivity().isFinishing()) {
            return;
        }
        this.dialog = new Dialog(AppGlobals.getActivity());
        Window window = getDialog().getWindow();
        if (window != null) {
            // requestFeature must come before setContentView; the platform throws if content is
            // already set.
            window.requestFeature(1);
        }
        final View viewInflate = LayoutInflater.from(getDialog().getContext()).inflate(2131492936, null, false);
        // missingViewId always holds the id of the lookup that failed, so the exception below
        // names the absent view.
        int missingViewId = 2131296386;
        Button button = (Button) ViewBindings.findChildViewById(viewInflate, 2131296386);
        if (button != null) {
            missingViewId = 2131296393;
            Button button2 = (Button) ViewBindings.findChildViewById(viewInflate, 2131296393);
            if (button2 != null) {
                missingViewId = 2131297362;
                if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131297362)) != null) {
                    this.binding = new ComplaintBinding((RelativeLayout) viewInflate, button, button2);
                    getDialog().setContentView(this.binding.root);
                    // Back and outside touches do not dismiss the dialog; only the button
                    // listeners can close it.
                    getDialog().setCancelable(false);
                    Window window2 = getDialog().getWindow();
                    if (window2 != null) {
                        WindowUtils.setWindowBackground(0, window2);
                    }
                    Window window3 = getDialog().getWindow();
                    WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                    // The attributes are handed back before the dim and width are changed.
                    Window window4 = getDialog().getWindow();
                    if (window4 != null) {
                        window4.setAttributes(attributes);
                    }
                    if (attributes != null) {
                        attributes.dimAmount = 0.9f;
                    }
                    Intrinsics.checkNotNull(attributes);
                    attributes.width = -1;
                    ViewUtils.applyTypeface(this.binding.root, AppGlobals.getIranSansMediumTypeface());
                    this.binding.secondButton.setOnClickListener(new OverlayPermissionClickListener(this, 0));
                    this.binding.firstButton.setOnClickListener(new OverlayPermissionClickListener(this, 1));
                    getDialog().show();
                    return;
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
