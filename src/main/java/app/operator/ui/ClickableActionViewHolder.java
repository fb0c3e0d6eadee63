/*
 * Holds a permission row binding and a click callback for a RecyclerView row, with the binding's
 * card view as the item view; MixedListAdapter creates it for permission rows and hands the holder
 * to each button's click handler.
 */
package app.operator.ui;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.badge.DialogHelper;

public final class ClickableActionViewHolder extends RecyclerView.ViewHolder {
    public final PermissionRowBinding binding;
    public final Function1 onRequestClick;

    public ClickableActionViewHolder(PermissionRowBinding phoneVerifyBinding, DialogHelper dialogHelper) {
        super((CardView) phoneVerifyBinding.cardView);
        // A null callback fails here with an exception naming the onRequestClick parameter, before
        // either field is set.
        Intrinsics.checkNotNullParameter(dialogHelper, "onRequestClick");
        this.binding = phoneVerifyBinding;
        this.onRequestClick = dialogHelper;
    }
}
