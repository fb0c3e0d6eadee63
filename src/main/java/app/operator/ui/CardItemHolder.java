/*
 * ViewHolder used by CallHistoryAdapter: its itemView is the CardView in the binding's context
 * field, and the binding is kept for onBindViewHolder.
 */
package app.operator.ui;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardItemHolder extends RecyclerView.ViewHolder {
    public final CallHistoryRowBinding binding;

    public CardItemHolder(CallHistoryRowBinding reportSenderService) {
        super((CardView) reportSenderService.context);
        this.binding = reportSenderService;
    }
}
