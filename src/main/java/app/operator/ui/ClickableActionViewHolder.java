package app.operator.ui;

import androidx.cardview.widget.CardView;

import p0.j0_2;

import K3.l_2;
import L3.h_2;
import app.badge.DialogHelper;
import app.complaint.PhoneVerifyBinding;

/**
 * Permission row holder. It keeps the binding and the listener from MixedListAdapter; ClickHandler
 * receives this holder when the button is clicked.
 */
public final class ClickableActionViewHolder extends j0_2 {
    public final PhoneVerifyBinding binding;
    public final l_2 onRequestClick;

    public ClickableActionViewHolder(PhoneVerifyBinding phoneVerifyBinding, DialogHelper dialogHelper) {
        super((CardView) phoneVerifyBinding.cardView);
        h_2.e("onRequestClick", dialogHelper);
        this.binding = phoneVerifyBinding;
        this.onRequestClick = dialogHelper;
    }
}
