/*
 * Keeps a BookingController's free-cost radio button exclusive of its other cost options. Mode 0
 * watches the free button: checking it clears the radio group and enables the free-cost field, and
 * unchecking it disables the field. Every other mode watches one other button and unchecks the
 * free button when that button becomes checked. Each branch reads the button's state from the
 * binding instead of using the isChecked argument it is given.
 */
package app.ui2;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 for the free button; 1 right, 2 entry, 3 back, 4 deserve, and any other value left.
     */
    public final int mode;
    public final BookingController owner;

    public RadioCheckListener(BookingController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (mode) {
            case 0:
                BookingController owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                RadioButton radioButton = (RadioButton) owner.getBinding().radioBoxFree;
                // When the free button is checked, clearing the group unchecks whichever grouped
                // option was selected, so the free option stands alone.
                if (radioButton.isChecked()) {
                    ((RadioGroup) owner.getBinding().radioGroup).clearCheck();
                    EditText editText = (EditText) owner.getBinding().freeCostET;
                    editText.setEnabled(true);
                    EditText editText2 = (EditText) owner.getBinding().freeCostET;
                    // Empty text leaves freeCost at its previous value; otherwise the text is
                    // parsed as a base-10 int, so an entry of 250 sets freeCost to 250.
                    if (editText2.getText().toString().length() > 0) {
                        EditText editText3 = (EditText) owner.getBinding().freeCostET;
                        owner.freeCost = Integer.parseInt(editText3.getText().toString());
                        return;
                    }
                    return;
                }
                // Reached whenever the free button is found unchecked, which locks the field while
                // another option applies; the stored freeCost is not reset.
                EditText editText4 = (EditText) owner.getBinding().freeCostET;
                editText4.setEnabled(false);
                return;
            case 1:
                BookingController owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                RadioButton radioButton2 = (RadioButton) owner2.getBinding().radioBoxRight;
                // Only a newly checked button acts; unchecking it leaves the free button
                // unchanged.
                if (radioButton2.isChecked()) {
                    ((RadioButton) owner2.getBinding().radioBoxFree).setChecked(false);
                    return;
                }
                return;
            case 2:
                BookingController owner3 = this.owner;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                RadioButton radioButton3 = (RadioButton) owner3.getBinding().radioBoxEntry;
                if (radioButton3.isChecked()) {
                    ((RadioButton) owner3.getBinding().radioBoxFree).setChecked(false);
                    return;
                }
                return;
            case 3:
                BookingController owner4 = this.owner;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                RadioButton radioButton4 = (RadioButton) owner4.getBinding().radioBack;
                if (radioButton4.isChecked()) {
                    ((RadioButton) owner4.getBinding().radioBoxFree).setChecked(false);
                    return;
                }
                return;
            case 4:
                BookingController owner5 = this.owner;
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                RadioButton radioButton5 = (RadioButton) owner5.getBinding().radioBoxDeserve;
                if (radioButton5.isChecked()) {
                    ((RadioButton) owner5.getBinding().radioBoxFree).setChecked(false);
                    return;
                }
                return;
            default:
                BookingController owner6 = this.owner;
                Intrinsics.checkNotNullParameter(owner6, "this$0");
                RadioButton radioButton6 = (RadioButton) owner6.getBinding().radioBoxLeft;
                if (radioButton6.isChecked()) {
                    ((RadioButton) owner6.getBinding().radioBoxFree).setChecked(false);
                    return;
                }
                return;
        }
    }
}
