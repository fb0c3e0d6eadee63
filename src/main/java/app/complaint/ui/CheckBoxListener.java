/*
 * Keeps the shared AppSettings filter flags in step with the complaint form's five check boxes.
 * There is one listener instance per box, and `which` picks the box and the flag it writes. Boxes
 * 2 to 4 copy their checked state into flagF, flagH and flagG. Boxes 0 and 1 (binding fields
 * launcher and dialog) are kept mutually exclusive: checking either one unchecks the other, and
 * that unchecking fires the other instance, which updates its own flag. The launcher box also
 * enables, or empties and disables, the text field, its layout and the spinner.
 */
package app.complaint.ui;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import app.core.AppSettings;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which check box of the form this listener handles
    public final int which;
    /**
     * Owner of the binding that every callback reads; getBinding() throws if the fragment's view
     * has not been built yet.
     */
    public final ComplaintFormFragment fragment;

    public CheckBoxListener(ComplaintFormFragment complaintFormFragment, int i) {
        this.which = i;
        this.fragment = complaintFormFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // State is re-read from the binding instead of taken from z; the two agree when the event
        // comes from the box itself.
        switch (this.which) {
            case 0:
                ComplaintFormFragment complaintFormFragment = this.fragment;
                Intrinsics.checkNotNullParameter(complaintFormFragment, "this$0");
                if (((CheckBox) complaintFormFragment.getBinding().launcher).isChecked()) {
                    // Checking launcher forces dialog off. If dialog was checked, its own listener
                    // (case 1) then runs and writes flagE = false; an already unchecked dialog
                    // fires nothing, because setChecked only notifies on a real change.
                    AppSettings.getInstance().filter.flagC = true;
                    ((EditText) complaintFormFragment.getBinding().binding).setEnabled(true);
                    ((CheckBox) complaintFormFragment.getBinding().dialog).setChecked(false);
                    ((LinearLayout) complaintFormFragment.getBinding().adapter).setEnabled(true);
                    ((Spinner) complaintFormFragment.getBinding().items).setEnabled(true);
                    return;
                }
                if (!((CheckBox) complaintFormFragment.getBinding().launcher).isChecked()) {
                    // Unchecking empties the text and drops focus before disabling, so no old
                    // value stays in a field that can no longer be edited.
                    AppSettings.getInstance().filter.flagC = false;
                    ((EditText) complaintFormFragment.getBinding().binding).setText((CharSequence) null);
                    ((EditText) complaintFormFragment.getBinding().binding).clearFocus();
                    ((EditText) complaintFormFragment.getBinding().binding).setEnabled(false);
                    ((LinearLayout) complaintFormFragment.getBinding().adapter).setEnabled(false);
                    ((Spinner) complaintFormFragment.getBinding().items).setEnabled(false);
                    return;
                }
                return;
            case 1:
                ComplaintFormFragment complaintFormFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(complaintFormFragment2, "this$0");
                // Example: checking dialog while launcher is checked sets flagE to true, then
                // unchecks launcher, whose case 0 sets flagC to false and disables the text field,
                // its layout and the spinner.
                AppSettings.getInstance().filter.flagE = ((CheckBox) complaintFormFragment2.getBinding().dialog).isChecked();
                if (((CheckBox) complaintFormFragment2.getBinding().dialog).isChecked()) {
                    ((CheckBox) complaintFormFragment2.getBinding().launcher).setChecked(false);
                    return;
                }
                return;
            case 2:
                ComplaintFormFragment complaintFormFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(complaintFormFragment3, "this$0");
                AppSettings.getInstance().filter.flagF = ((CheckBox) complaintFormFragment3.getBinding().permissionLauncher).isChecked();
                return;
            case 3:
                ComplaintFormFragment complaintFormFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(complaintFormFragment4, "this$0");
                AppSettings.getInstance().filter.flagH = ((CheckBox) complaintFormFragment4.getBinding().resultCallback).isChecked();
                return;
            default:
                ComplaintFormFragment complaintFormFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(complaintFormFragment5, "this$0");
                AppSettings.getInstance().filter.flagG = ((CheckBox) complaintFormFragment5.getBinding().settingsLauncher).isChecked();
                return;
        }
    }
}
