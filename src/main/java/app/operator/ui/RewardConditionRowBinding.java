package app.operator.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One reward-plan condition row (MultiTypeAdapter view type 6, layout 0x7f0c009d), held by
 * ContainerViewHolder: a reached/not-reached icon and the condition text.
 */
public final class RewardConditionRowBinding {
    public final LinearLayout layout;
    public final ImageView icon;
    public final TextView text;

    public RewardConditionRowBinding(LinearLayout layout, ImageView icon, TextView text) {
        this.layout = layout;
        this.icon = icon;
        this.text = text;
    }
}
