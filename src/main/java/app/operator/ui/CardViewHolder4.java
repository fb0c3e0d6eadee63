/*
 * RecyclerView holder that keeps a ChooserItemBinding and uses its target, cast to CardView, as
 * the item view.
 */
package app.operator.ui;



import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder4 extends RecyclerView.ViewHolder {
   public final ChooserItemBinding binding;

   public CardViewHolder4(ChooserItemBinding binding) {
      super((CardView)binding.target);
      this.binding = binding;
   }
}
