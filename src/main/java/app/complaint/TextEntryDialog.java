/*
 * Builds and shows a text-entry dialog on the current activity and hands the submit button a
 * handler that carries the caller's StringCallback. showDialog inflates the layout, looks up three
 * child views in turn and builds a LoginBinding from them, then sets up the window, the delayed
 * keyboard runnable and the click handlers before showing the dialog. If any of the three views is
 * missing, it throws before the dialog is shown, naming the view it failed to find.
 */
package app.complaint;

import app.badge.ClickHandler;
import app.core.AppGlobals;
import app.dialog2.LoginBinding;
import app.operator.ui.OperatorClickListener;
import app.ui2.KeyboardRunnable2;
import app.ui2.StringCallback;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.view.ViewUtils;
import app.window.WindowUtils;

/**
 * The text-entry dialog (an input field, a submit button and a close icon) that the survey,
 * complaint and trip screens open. Its code is the dialog role of the R8-merged
 * {@link ServiceTypeDialog}, which stays out of the build.
 */
public final class TextEntryDialog {

    /**
     * Replaced by each showDialog call and null before the first one, so getDialog returns the
     * most recently built dialog.
     */
    public Dialog dialog;

    /**
     * Stays null until showDialog finds all three views; a failed lookup leaves the previous value
     * in place.
     */
    public LoginBinding binding;

    public LoginBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void showDialog(StringCallback stringCallback) {
        Activity activity = AppGlobals.getActivity();
        dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        if (window != null) {
            // Window features must be requested before setContentView below is called.
            window.requestFeature(1);
        }
        View view = LayoutInflater.from(dialog.getContext()).inflate(2131492949, null, false);
        // Always holds the id of the view being looked up, so the exception at the end names the
        // first one that was not found.
        int missingId = 2131296418;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131296418);
        if (button != null) {
            missingId = 2131296559;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131296559);
            if (editText != null) {
                missingId = 2131296647;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296647);
                if (imageView != null) {
                    // The cast assumes the inflated layout's root is a LinearLayout.
                    binding = new LoginBinding((LinearLayout) view, button, editText, imageView);
                    dialog.setContentView(binding.rootView);
                    ViewUtils.applyStyle(binding.rootView);
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        WindowUtils.setBackgroundColor(0, window2);
                        WindowManager.LayoutParams attributes = window2.getAttributes();
                        attributes.gravity = 17;
                        attributes.dimAmount = 0.9f;
                        attributes.width = -1;
                        attributes.windowAnimations = 2131951921;
                        window2.setAttributes(attributes);
                    }
                    dialog.setCancelable(true);
                    // This is posted before show() but only runs 100 ms later.
                    AppGlobals.getHandler().postDelayed(new KeyboardRunnable2(this, 0), 100L);
                    // Both handlers get this instance, so they can reach the binding and the
                    // dialog it holds.
                    binding.iconImage.setOnClickListener(new OperatorClickListener(21, this));
                    binding.submitButton.setOnClickListener(new ClickHandler(18, this, stringCallback));
                    dialog.show();
                    return;
                }
            }
        }
        // Reached when any lookup returns null; by then the Dialog has been created, but it has no
        // content and is never shown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
