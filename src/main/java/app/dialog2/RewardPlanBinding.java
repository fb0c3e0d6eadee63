package app.dialog2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one reward-plan card (layout 0x7f0c009c, RecordListAdapter type 0): the readable copy of
 * PaymentFormBinding's first constructor. The constructor takes the views in the order
 * RecordListAdapter looks them up; which layout and text is which follows the alphabetical order
 * of the names (as generated bindings order them), a guess the ids cannot confirm.
 * detailsLayout is shown and hidden by the description row's click (OperatorClickListener 3),
 * which also swaps toggleText between "show details" and "close details".
 */
public final class RewardPlanBinding {
    public final CardView root;
    public final RecyclerView itemsList;
    public final LinearLayout descriptionLayout;
    public final View detailsLayout;
    public final LinearLayout rewardLayout;
    public final LinearLayout statusLayout;
    public final TextView dateRangeText;
    public final TextView descriptionText;
    public final TextView nameText;
    public final TextView rewardText;
    public final TextView statusText;
    public final TextView summaryText;
    public final TextView toggleText;

    public RewardPlanBinding(CardView root, RecyclerView itemsList, LinearLayout descriptionLayout, LinearLayout detailsLayout, LinearLayout rewardLayout, LinearLayout statusLayout, TextView dateRangeText, TextView descriptionText, TextView nameText, TextView rewardText, TextView statusText, TextView summaryText, TextView toggleText) {
        this.root = root;
        this.itemsList = itemsList;
        this.descriptionLayout = descriptionLayout;
        this.detailsLayout = detailsLayout;
        this.rewardLayout = rewardLayout;
        this.statusLayout = statusLayout;
        this.dateRangeText = dateRangeText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.rewardText = rewardText;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.toggleText = toggleText;
    }
}
