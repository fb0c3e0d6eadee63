package dialogs;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Views of dialog_service_detail, the vehicle-type filter dialog (TaggedHandler.showDialog). The
 * root is passed twice: rootView hides the keyboard, dialogRoot closes the dialog on a tap outside
 * the rows. The layout_van_btn row is looked up but not kept.
 */
public final class SearchFilterDialogBinding {
    public final RelativeLayout rootView;
    public final LinearLayout layoutBikeBtn;
    public final LinearLayout layoutCarBtn;
    public final LinearLayout layoutTaxiBtn;
    public final LinearLayout layoutTaxiAdjust;
    public final LinearLayout layoutTruckBtn;
    public final LinearLayout layoutVanWithoutPilot;
    public final LinearLayout layoutVanWithPilot;
    public final RelativeLayout dialogRoot;

    public SearchFilterDialogBinding(RelativeLayout rootView, LinearLayout layoutBikeBtn, LinearLayout layoutCarBtn, LinearLayout layoutTaxiBtn, LinearLayout layoutTaxiAdjust, LinearLayout layoutTruckBtn, LinearLayout layoutVanWithoutPilot, LinearLayout layoutVanWithPilot, RelativeLayout dialogRoot) {
        this.rootView = rootView;
        this.layoutBikeBtn = layoutBikeBtn;
        this.layoutCarBtn = layoutCarBtn;
        this.layoutTaxiBtn = layoutTaxiBtn;
        this.layoutTaxiAdjust = layoutTaxiAdjust;
        this.layoutTruckBtn = layoutTruckBtn;
        this.layoutVanWithoutPilot = layoutVanWithoutPilot;
        this.layoutVanWithPilot = layoutVanWithPilot;
        this.dialogRoot = dialogRoot;
    }
}
