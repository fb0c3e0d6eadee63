package app.operator.ui;

import app.dialog2.ToolbarBinding;

import android.widget.LinearLayout;

import p0.j0_2;

public final class OptionViewHolder extends j0_2 {
   public final ToolbarBinding binding;

   /**
    * The item view is binding.rootView. The adapter argument is not stored.
    */
   public OptionViewHolder(QuestionAdapter adapter, ToolbarBinding binding) {
      super((LinearLayout)binding.rootView);
      this.binding = binding;
   }
}
