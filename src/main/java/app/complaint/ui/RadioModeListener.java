/*
 * Records which of the form's radio buttons is chosen as a code from 1 to 5 in the shared
 * AppSettings filter's userId.
 */
package app.complaint.ui;

import android.widget.RadioGroup;

import app.core.AppSettings;

public final class RadioModeListener implements RadioGroup.OnCheckedChangeListener {
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Stores the chosen radio button as a numeric code in the shared filter state
        switch (radioGroup.getCheckedRadioButtonId()) {
            // The group's current checked id is read instead of the i argument. After clearCheck()
            // it is -1, which matches no case, so userId keeps its prior value.
            case 2131297059:
                AppSettings.getInstance().filter.userId = 2;
                break;
            case 2131297060:
                AppSettings.getInstance().filter.userId = 1;
                break;
            case 2131297066:
                AppSettings.getInstance().filter.userId = 5;
                break;
            case 2131297080:
                AppSettings.getInstance().filter.userId = 4;
                break;
            case 2131297088:
                AppSettings.getInstance().filter.userId = 3;
                break;
        }
    }
}
