/*
 * Holds a payment form binding for a RecyclerView row, and uses the binding's button field, cast
 * to CardView, as the item view.
 */
package app.operator.ui;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.PaymentFormBinding;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final PaymentFormBinding binding;

    public CardViewHolder2(PaymentFormBinding paymentFormBinding) {
        super((CardView) paymentFormBinding.button);
        this.binding = paymentFormBinding;
    }
}
