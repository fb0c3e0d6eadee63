/*
 * Applies the results of the filter and time dialogs to a DriverRequestFragment. onOptionSelected
 * switches the search mode: options 5 and 6 force numeric input and each option picks a field
 * icon. It then clears the input, hides the hint, returns mainFlipper to child 0 and hides
 * statusLoader. Only after that is the option stored as requestMode, which DriverClickListener
 * case 0 reads later. onDaySelected stores the chosen day count and shows the given title and
 * icon.
 */
package app.callstate;

import kotlin.jvm.internal.Intrinsics;

import app.dialog2.DriverRequestBinding;

import app.ui2.DaySelectionCallback;
import app.ui2.OptionSelectedCallback;

public final class InputModeCallback implements DaySelectionCallback, OptionSelectedCallback {
    public final DriverRequestFragment screen;

    public InputModeCallback(DriverRequestFragment driverRequestFragment) {
        this.screen = driverRequestFragment;
    }

    @Override // app.ui2.OptionSelectedCallback
    public void onOptionSelected(int option) {
        // Icon for the input field: option 6 uses 2131165488, and every other option uses
        // 2131165538.
        int i2 = 2131165538;
        switch (option) {
            case 5:
                DriverRequestBinding driverRequestBinding = this.screen.binding;
                if (driverRequestBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Input type 2 is InputType.TYPE_CLASS_NUMBER; options other than 5 and 6 leave
                // the input type as it was.
                driverRequestBinding.phoneInput.setInputType(2);
                break;
            case 6:
                DriverRequestBinding driverRequestBinding2 = this.screen.binding;
                if (driverRequestBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                driverRequestBinding2.phoneInput.setInputType(2);
                i2 = 2131165488;
                break;
            default:
                i2 = 2131165538;
                break;
        }
        DriverRequestBinding driverRequestBinding3 = this.screen.binding;
        if (driverRequestBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        driverRequestBinding3.inputIcon.setImageResource(i2);
        DriverRequestBinding driverRequestBinding4 = this.screen.binding;
        if (driverRequestBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing the field keeps text typed under the previous mode from being submitted under
        // the new one.
        driverRequestBinding4.phoneInput.setText("");
        DriverRequestBinding driverRequestBinding5 = this.screen.binding;
        if (driverRequestBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        driverRequestBinding5.hintView.setVisibility(8);
        DriverRequestBinding driverRequestBinding6 = this.screen.binding;
        if (driverRequestBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        driverRequestBinding6.mainFlipper.setDisplayedChild(0);
        DriverRequestBinding driverRequestBinding7 = this.screen.binding;
        if (driverRequestBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        driverRequestBinding7.statusLoader.hideLoading();
        // Stored last, so if binding is null the throw above leaves the previous mode in place.
        this.screen.requestMode = option;
    }

    @Override // app.ui2.DaySelectionCallback
    public void onDaySelected(int i, int i2, String str) {
        this.screen.fewDays = i;
        DriverRequestBinding driverRequestBinding = this.screen.binding;
        if (driverRequestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        driverRequestBinding.titleText.setText(str);
        DriverRequestBinding driverRequestBinding2 = this.screen.binding;
        if (driverRequestBinding2 != null) {
            driverRequestBinding2.modeIcon.setImageResource(i2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
