package app.operator.ui;

import androidx.cardview.widget.CardView;

import p0.j0_2;

import app.complaint.PhoneVerifyBinding;

public final class ActionViewHolder extends j0_2 {
    public final PhoneVerifyBinding binding;

    public ActionViewHolder(PhoneVerifyBinding phoneVerifyBinding) {
        // The cardView field is the row root; it must hold a CardView or the cast throws.
        super((CardView) phoneVerifyBinding.cardView);
        this.binding = phoneVerifyBinding;
    }
}
