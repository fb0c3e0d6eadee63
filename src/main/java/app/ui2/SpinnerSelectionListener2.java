/*
 * Copies the reason picked in a RegisterComplaintDialog spinner back into that dialog as
 * complaintTypeId and selectedDescription. It tests the same condition showDialog used to choose
 * its source. A customer complaint with an empty itemsJson reads database reason records, and any
 * other case reads the JSON-parsed CityItems. Either list is indexed by spinner position.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;

import app.complaint.ComplaintReasonTable;
import app.model.CityItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {

    public final RegisterComplaintDialog owner;
    public final String itemsJson;
    /**
     * Database reason records, filled only on the database path, while itemList holds the JSON
     * items and is filled only on the other path, so the list not in use is empty.
     */
    public final ArrayList valueList;
    public final ArrayList itemList;

    public SpinnerSelectionListener2(RegisterComplaintDialog owner, String itemsJson, ArrayList valueList, ArrayList itemList) {
        this.owner = owner;
        this.itemsJson = itemsJson;
        this.valueList = valueList;
        this.itemList = itemList;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Stored reasons are used in edit mode when no JSON list was passed in
        if (owner.customerComplaint && itemsJson.equals("")) {
            owner.complaintTypeId = ((ComplaintReasonTable) valueList.get(position)).id;
            String reasonName = ((ComplaintReasonTable) valueList.get(position)).name;
            Intrinsics.checkNotNullParameter(reasonName, "<set-?>");
            owner.selectedDescription = reasonName;
        } else {
            owner.complaintTypeId = ((CityItem) itemList.get(position)).id;
            String description = ((CityItem) itemList.get(position)).description;
            Intrinsics.checkNotNullParameter(description, "<set-?>");
            owner.selectedDescription = description;
        }
    }

    /**
     * Leaves the last selected id and description unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView parent) {
    }
}
