package app.operator.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the phone-number list (MultiTypeAdapter view type 4, layout 0x7f0c0093), held by
 * LinearViewHolder. The adapter fills the fields after construction: state is the row's LinearLayout
 * root, host the number text.
 */
public final class PhoneNumberRowBinding {
    public LinearLayout state;
    public TextView host;
}
