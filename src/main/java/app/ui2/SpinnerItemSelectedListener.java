/*
 * Reacts to spinner selections in two ways, chosen by actionId. For the station search dialog it
 * switches the input field between numeric and text entry. For a complaint list it stores the
 * selected item's id in the shared AppSettings filter. Other ids do nothing.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import app.core.AppSettings;
import app.dialog2.MainBinding;
import app.model.ComplaintItem;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int actionId;
    /**
     * Holds a SearchStationInfoDialog for action 0 and an ArrayList of ComplaintItem for action 1.
     */
    public final Object holder;

    public SpinnerItemSelectedListener(int i, Object obj) {
        this.actionId = i;
        this.holder = obj;
    }

    private final void handleSelectionNoop(AdapterView adapterView) {
    }

    private final void handleSelectionIgnored(AdapterView adapterView) {
    }

    private final void handleSelectionSkipped(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.actionId) {
            case 0:
                ((TextView) adapterView.getChildAt(0)).setTextColor(-1);
                SearchStationInfoDialog searchStationInfoDialog = (SearchStationInfoDialog) this.holder;
                // The first selection after creation, while loading is still false, keeps the
                // typed text; every later selection clears it.
                if (searchStationInfoDialog.loading) {
                    ((MainBinding) searchStationInfoDialog.binding).inputField.setText("");
                }
                searchStationInfoDialog.loading = true;
                // Input type 2 is TYPE_CLASS_NUMBER for position 0, and 1 is TYPE_CLASS_TEXT for
                // position 1.
                if (((Spinner) ((MainBinding) searchStationInfoDialog.binding).footerPanel).getSelectedItemPosition() == 0) {
                    ((MainBinding) searchStationInfoDialog.binding).inputField.setInputType(2);
                }
                if (((Spinner) ((MainBinding) searchStationInfoDialog.binding).footerPanel).getSelectedItemPosition() == 1) {
                    ((MainBinding) searchStationInfoDialog.binding).inputField.setInputType(1);
                    return;
                }
                return;
            case 1:
                // Position 0 resets the filter count to 0. Any other position reads the list at i
                // - 1, so the spinner has one extra leading entry; position 3, for example, stores
                // the id of list item 2, narrowed to int.
                if (i == 0) {
                    AppSettings.getInstance();
                    AppSettings.filter.count = 0;
                    return;
                } else {
                    AppSettings.getInstance();
                    AppSettings.filter.count = (int) ((ComplaintItem) ((ArrayList) this.holder).get(i - 1)).id;
                    return;
                }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        int i = this.actionId;
    }
}
