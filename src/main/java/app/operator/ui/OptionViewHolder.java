/*
 * RecyclerView holder for QuestionAdapter rows; it keeps the ToolbarBinding built in
 * onCreateViewHolder and uses its root LinearLayout as the item view.
 */
package app.operator.ui;

import app.dialog2.ToolbarBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
   public final ToolbarBinding binding;

   public OptionViewHolder(QuestionAdapter adapter, ToolbarBinding binding) {
      super((LinearLayout)binding.rootView);
      this.binding = binding;
   }
}
