/*
 * Maps a tapped choice position to an option code, hands it to an OptionSelectedCallback and then
 * closes the search filter dialog through the static SearchFilterDialog.dismissDialog.
 */
package app.ui2;

import android.view.View;


public final class ChoiceClickListener implements View.OnClickListener {

    /**
     * Position of the choice this listener is attached to; 0 to 3 have their own codes and any
     * other value falls to the default branch.
     */
    public final int index;
    public final OptionSelectedCallback callback;

    public ChoiceClickListener(int i, OptionSelectedCallback optionSelectedCallback) {
        this.index = i;
        this.callback = optionSelectedCallback;
    }

    @Override
    public final void onClick(View view) {
        // Positions map to codes 0→6, 1→5, 2→3 and 3→2, and any other position, for example 7 or
        // -1, gives 1; in every branch the callback runs before the dialog is dismissed.
        switch (index) {
            case 0:
                callback.onOptionSelected(6);
                SearchFilterDialog.dismissDialog();
                return;
            case 1:
                callback.onOptionSelected(5);
                SearchFilterDialog.dismissDialog();
                return;
            case 2:
                callback.onOptionSelected(3);
                SearchFilterDialog.dismissDialog();
                return;
            case 3:
                callback.onOptionSelected(2);
                SearchFilterDialog.dismissDialog();
                return;
            default:
                callback.onOptionSelected(1);
                SearchFilterDialog.dismissDialog();
                return;
        }
    }
}
