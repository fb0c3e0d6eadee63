package app.operator.ui;

import android.widget.LinearLayout;

import app.ui2.TaggedHolder;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder whose root is the LinearLayout in taggedHolder.primary. The holder also keeps the
 * full binding.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TaggedHolder binding;

    public ItemViewHolder(TaggedHolder taggedHolder) {
        super((LinearLayout) taggedHolder.primary);
        this.binding = taggedHolder;
    }
}
