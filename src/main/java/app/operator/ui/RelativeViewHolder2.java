package app.operator.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.TaggedHolder;

/**
 * Its primary field must be the row's root RelativeLayout.
 */
public final class RelativeViewHolder2 extends RecyclerView.ViewHolder {

    public final TaggedHolder binding;

    public RelativeViewHolder2(TaggedHolder binding) {
        super((RelativeLayout) binding.primary);
        this.binding = binding;
    }
}
