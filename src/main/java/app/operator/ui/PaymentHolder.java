package app.operator.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.RewardPlanBinding;

/**
 * Holder of a reward-plan card (RecordListAdapter type 0); OperatorClickListener 3 reads its
 * binding to toggle the card's details.
 */
public final class PaymentHolder extends RecyclerView.ViewHolder {
    public final RewardPlanBinding binding;

    public PaymentHolder(RewardPlanBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
