/*
 * Checked-change listener whose mode decides what the target is. In modes 0 and 1 the target is a
 * ReportSenderService, and the two modes work as a pair over radioFirst and radioSecond. Whichever
 * button has become checked unchecks the other and switches which text inputs can be edited, so
 * the form offers either the first two inputs or the third. In other modes the target is a Chip,
 * and the event is passed on to the listener stored in its j field.
 */
package app.ui2;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import app.complaint.ReportSenderService;
import com.google.android.material.chip.Chip;
import kotlin.jvm.internal.Intrinsics;

/**
 * Modes 0 and 1 keep the two radio buttons exclusive and toggle their inputs; other modes forward to a chip's listener.
 */
public final class RadioSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public RadioSwitchListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                ReportSenderService reportSenderService = (ReportSenderService) this.target;
                Intrinsics.checkNotNullParameter(reportSenderService, "this$0");
                // This branch acts only while radioFirst is checked. So when mode 1 unchecks
                // radioFirst, the resulting event returns without changes, and the two branches do
                // not undo each other.
                if (((RadioButton) reportSenderService.getBinding().radioFirst).isChecked()) {
                    ((RadioButton) reportSenderService.getBinding().radioSecond).setChecked(false);
                    ((EditText) reportSenderService.getBinding().inputFirst).setEnabled(true);
                    ((EditText) reportSenderService.getBinding().inputSecond).setEnabled(true);
                    ((EditText) reportSenderService.getBinding().inputThird).setEnabled(false);
                    ((EditText) reportSenderService.getBinding().inputThird).setText("");
                    return;
                }
                return;
            case 1:
                ReportSenderService reportSenderService2 = (ReportSenderService) this.target;
                Intrinsics.checkNotNullParameter(reportSenderService2, "this$0");
                if (((RadioButton) reportSenderService2.getBinding().radioSecond).isChecked()) {
                    ((RadioButton) reportSenderService2.getBinding().radioFirst).setChecked(false);
                    ((EditText) reportSenderService2.getBinding().inputThird).setEnabled(true);
                    ((EditText) reportSenderService2.getBinding().inputFirst).setText("");
                    ((EditText) reportSenderService2.getBinding().inputSecond).setText("");
                    ((EditText) reportSenderService2.getBinding().inputFirst).setEnabled(false);
                    ((EditText) reportSenderService2.getBinding().inputSecond).setEnabled(false);
                    return;
                }
                return;
            default:
                Chip chip = (Chip) this.target;
                // If the stored listener is null the event is dropped. Otherwise the original
                // button and checked state are passed on unchanged.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.j;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
