package app.layout2;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;

/**
 * Display configuration read from theme attributes.
 */
public final class DisplayConfig {

    /**
     * Math.round turns 5.1000000000000005 into 5, so the span count is 5.
     */
    public static final int DEFAULT_SPAN_COUNT = (int) Math.round(5.1000000000000005);

    public final boolean useCompactLayout;

    public final int spacing;

    public final int innerSpacing;

    public final int iconSize;

    /** Screen density cached at construction. */
    public final float density;

    /**
     * Reads the display-related theme attributes from the given context and bundles
     * them into an immutable configuration object.
     *
     * @param context the context used to resolve theme attributes
     */
    public DisplayConfig(Context context) {
        // Each attribute is resolved once, at construction. The fields are final, so a theme or
        // density change needs a new DisplayConfig.
        this.useCompactLayout = MaterialAttributes.resolveBoolean(context,
                2130903506, false);

        this.spacing = MaterialColors.getColor(context,
                2130903505, 0);

        this.innerSpacing = MaterialColors.getColor(context,
                2130903504, 0);

        this.iconSize = MaterialColors.getColor(context,
                2130903353, 0);

        this.density = context.getResources().getDisplayMetrics().density;
    }
}
