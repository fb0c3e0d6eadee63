package app.ui2;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * The passenger and rider radios of the passenger report dialog (ShowDialogClickListener). Modes
 * 0 and 1 of the R8-merged RadioSwitchListener, whose other mode is a Material Chip internal.
 */
public final class PassengerRadioListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final PassengerReportDialog target;

    public PassengerRadioListener(int mode, PassengerReportDialog target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Each branch acts only when its own button is checked. Unchecking the other button in
        // code fires that button's listener, which then returns without changes.
        PassengerReportDialog dialog = this.target;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        switch (this.mode) {
            case 0:
                if (dialog.getBinding().radioFirst.isChecked()) {
                    dialog.getBinding().radioSecond.setChecked(false);
                    dialog.getBinding().inputFirst.setEnabled(true);
                    dialog.getBinding().inputSecond.setEnabled(true);
                    dialog.getBinding().inputThird.setEnabled(false);
                    dialog.getBinding().inputThird.setText("");
                }
                return;
            default:
                if (dialog.getBinding().radioSecond.isChecked()) {
                    dialog.getBinding().radioFirst.setChecked(false);
                    dialog.getBinding().inputThird.setEnabled(true);
                    dialog.getBinding().inputFirst.setText("");
                    dialog.getBinding().inputSecond.setText("");
                    dialog.getBinding().inputFirst.setEnabled(false);
                    dialog.getBinding().inputSecond.setEnabled(false);
                }
                return;
        }
    }
}
