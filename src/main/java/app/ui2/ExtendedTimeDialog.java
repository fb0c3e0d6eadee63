package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.core.AppGlobals;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.view.ViewUtils;
import app.window.WindowUtils;
import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;

/**
 * The day picker ("ExtendedTimeDialog" in its log labels): three rows for today, yesterday and two
 * days ago (DayChoiceClickListener 0 to 2); tapping outside them closes it (DismissClickListener).
 * Copied from the dialog role of the R8-merged app.complaint.CargoWeightDialog. The dialog is
 * static, so only one is tracked at a time.
 */
public final class ExtendedTimeDialog {
    public static Dialog dialog = null;
    /** The DaySelectionCallback that showDialog stores. */
    public Object callback;

    /**
     * Clears the static field even when the dialog was not showing. Exceptions are printed and
     * reported, not rethrown.
     */
    public static void dismissDialog() {
        try {
            Dialog d = dialog;
            if (d != null && d.isShowing()) {
                d.dismiss();
            }
            dialog = null;
        } catch (Exception ex) {
            ex.printStackTrace();
            io.sentry.Sentry.captureException(ex);
            TextUtils2.logError(ex, "ExtendedTimeDialog class, dismiss method");
        }
    }

    /**
     * Does nothing when no activity is tracked or it is finishing.
     */
    public void showDialog(DaySelectionCallback callback) {
        Activity activity = MyApplication.appActivityTracker;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        // Requested before setContentView, as the platform requires.
        dialog.getWindow().requestFeature(1);
        dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogAnimation;
        View inflate = LayoutInflater.from(dialog.getContext()).inflate(R.layout.dialog_extended_time, null, false);
        // id is updated before each lookup, so the exception below names the first missing row.
        int id = R.id.cargoWeightFirst;
        LinearLayout first = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.cargoWeightFirst);
        if (first != null) {
            id = R.id.cargoWeightSecond;
            LinearLayout second = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.cargoWeightSecond);
            if (second != null) {
                id = R.id.cargoWeightThird;
                LinearLayout third = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.cargoWeightThird);
                if (third != null) {
                    RelativeLayout root = (RelativeLayout) inflate;
                    dialog.setContentView(root);
                    ViewUtils.applyAppearance(dialog.getWindow().getDecorView(), AppGlobals.getAppearance());
                    WindowUtils.applyBackground(0, dialog.getWindow());
                    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                    // 53 is Gravity.TOP | Gravity.RIGHT (48 | 5). A width of -1 is MATCH_PARENT.
                    attributes.gravity = 53;
                    attributes.dimAmount = 0.9F;
                    attributes.width = -1;
                    attributes.windowAnimations = R.style.MyDialogAnimation;
                    dialog.getWindow().setAttributes(attributes);
                    // Unlike the download dialog, this one can be dismissed with back or an outside
                    // tap.
                    dialog.setCancelable(true);
                    Object service = root.getContext().getSystemService("input_method");
                    if (service instanceof InputMethodManager) {
                        ((InputMethodManager) service).hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                    }
                    // The three rows report choices 0, 1 and 2, and tapping the root dismisses.
                    this.callback = callback;
                    first.setOnClickListener(new DayChoiceClickListener(this, 0));
                    root.setOnClickListener(new DismissClickListener());
                    second.setOnClickListener(new DayChoiceClickListener(this, 1));
                    third.setOnClickListener(new DayChoiceClickListener(this, 2));
                    dialog.show();
                    return;
                }
            }
        }
        // Reached only when one of the three rows is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
