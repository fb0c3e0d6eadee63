package app.operator.ui;

import android.widget.RelativeLayout;

import p0.j0_2;

import app.ui2.TaggedHolder;

/**
 * Its primary field must be the row's root RelativeLayout.
 */
public final class RelativeViewHolder2 extends j0_2 {

    public final TaggedHolder binding;

    public RelativeViewHolder2(TaggedHolder binding) {
        super((RelativeLayout) binding.primary);
        this.binding = binding;
    }
}
