package app.operator.ui;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * One row of the BasicModel chooser (MultiTypeAdapter view type 2, layout 0x7f0c009a), held by
 * CardViewHolder4. The field names are the ones the holder and the adapter use: target is the row's
 * CardView root, delegate the name text.
 */
public final class ChooserItemBinding {
    public final CardView target;
    public final TextView delegate;

    public ChooserItemBinding(CardView root, TextView title) {
        this.target = root;
        this.delegate = title;
    }
}
