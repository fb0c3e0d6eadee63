/*
 * Reports which of three days the user picked to the picker's callback, then closes the picker.
 * Mode 0 sends index 0 with the today icon and label, 1 sends index 1 for yesterday, and any other
 * mode sends index 2 for two days ago.
 */
package app.ui2;

import android.view.View;

import ir.cybevik.operator.R;

public final class DayChoiceClickListener implements View.OnClickListener {
    // 0 today, 1 yesterday, otherwise two days ago
    public final int mode;

    public final ExtendedTimeDialog dayPicker;

    public DayChoiceClickListener(ExtendedTimeDialog cargoWeightDialog, int i) {
        this.mode = i;
        this.dayPicker = cargoWeightDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((DaySelectionCallback) dayPicker.callback).onDaySelected(0, R.drawable.ic_today, "امروز");
                ExtendedTimeDialog.dismissDialog();
                return;
            case 1:
                ((DaySelectionCallback) dayPicker.callback).onDaySelected(1, R.drawable.ic_yesterday, "دیروز");
                ExtendedTimeDialog.dismissDialog();
                return;
            default:
                ((DaySelectionCallback) dayPicker.callback).onDaySelected(2, R.drawable.ic_two_days_ago, "دوروز قبل");
                ExtendedTimeDialog.dismissDialog();
                return;
        }
    }
}
