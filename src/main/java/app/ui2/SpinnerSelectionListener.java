/*
 * Turns a spinner position into a stored id on a target object, with mode choosing the target
 * class and the source of the ids. Modes 0 to 2 index their list directly, so position n reads
 * item n. Mode 3 and the default mode reserve position 0 for a "none" row that stores id 0 and
 * read item n-1 for later positions. The default mode also asks the fragment's view model to
 * reload car types for the chosen id. onNothingSelected acts in no mode, so the last stored id
 * stays in place.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.AdapterView;

import app.complaint.CityTableDao;
import app.complaint.FilterItem;
import app.entries.RegistrationDialog;
import app.model.CityItem;
import app.model.HireTypeModel;
import app.model.LostThingsModel;
import app.model.MistakeReasonsModel;
import app.operator.ui2.ResultsFragment;
import app.viewmodel2.TransportViewModel;

import java.util.ArrayList;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    // Selects which spinner this listener serves
    public final int mode;
    /**
     * Receives the chosen id; its class must match the mode or selection throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * An ArrayList of the mode's model type in modes 0 to 3, a CityTableDao whose filter items are
     * read otherwise.
     */
    public final Object data;

    public SpinnerSelectionListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.data = obj2;
    }

    private final void onNoHireTypeSelected(AdapterView<?> adapterView) {
    }

    private final void onNoCitySelected(AdapterView<?> adapterView) {
    }

    private final void onNoLostThingSelected(AdapterView<?> adapterView) {
    }

    private final void onNoMistakeReasonSelected(AdapterView<?> adapterView) {
    }

    private final void onNoCarTypeSelected(AdapterView<?> adapterView) {
    }

    /**
     * The row id j is ignored; modes 0 to 3 require a non-null view, while the default mode does
     * not check it.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                ChoiceDialogController dialogController = (ChoiceDialogController) this.target;
                // One-to-one mapping: position 2 stores the id of the third HireTypeModel.
                dialogController.index = ((HireTypeModel) ((ArrayList) this.data).get(i)).id;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "view");
                ChoiceDialogController dialogController2 = (ChoiceDialogController) this.target;
                dialogController2.index = ((CityItem) ((ArrayList) this.data).get(i)).id;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "view");
                RegistrationDialog registrationDialog = (RegistrationDialog) this.target;
                registrationDialog.index = ((LostThingsModel) ((ArrayList) this.data).get(i)).id;
                return;
            case 3:
                BookingController bookingController = (BookingController) this.target;
                Intrinsics.checkNotNullParameter(view, "view");
                // Position 0 is the "none" entry placed before the list items
                if (i == 0) {
                    bookingController.reason = 0;
                    return;
                } else {
                    // Example: position 3 reads list index 2, so the spinner holds one more row
                    // than the list.
                    bookingController.reason = ((MistakeReasonsModel) ((ArrayList) this.data).get(i - 1)).id;
                    return;
                }
            default:
                ResultsFragment resultsFragment = (ResultsFragment) this.target;
                // Same offset as mode 3: position 0 yields 0, position 1 the first filter item's
                // id. The id is stored on the fragment before the reload, so both use the same
                // value.
                resultsFragment.selectedPosition = i == 0 ? 0 : ((FilterItem) ((CityTableDao) this.data).getFilterItems().get(i - 1)).id;
                ((TransportViewModel) resultsFragment.viewModel.getValue()).loadCarTypesByCity(resultsFragment.selectedPosition);
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // With no cases the switch is empty for every mode, leaving the previous selection's id
        // unchanged.
        switch (this.mode) {
        }
    }
}
