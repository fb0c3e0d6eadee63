package app.ui.theme;

import colors.CursorUtils;

import widget.CompoundTintHelper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ActivityResultListener;

/**
 * Checkbox whose button tint can be replaced by a state list built from three theme colors.
 */
public final class MaterialThemeCheckBox extends ActivityResultListener {

    /**
     * ColorStateList matches rows top-down and the first match wins, so row order must stay in
     * step with the colors array indexes in getMaterialThemeColorsTintList.
     */
    public static final int[][] ENABLED_CHECKED_STATES = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked},
    };
    public boolean useMaterialThemeColors;

    @Nullable
    public ColorStateList tintList;

    public MaterialThemeCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached in tintList, so later theme changes are not picked up unless
        // tintList is set back to null.
        if (tintList == null) {
            int[][] states = ENABLED_CHECKED_STATES;
            int[] colors = new int[states.length];
            int colorControlActivated = CursorUtils.resolveColor(this, 2130903310);
            int colorOnSurface = CursorUtils.resolveColor(this, 2130903330);
            int colorSurface = CursorUtils.resolveColor(this, 2130903353);
            // Alphas 1.0, 0.54, 0.38 and 0.38 pair with the state rows in order. Both disabled
            // rows get identical colors, so checking a disabled box does not change its tint.
            colors[0] = CursorUtils.layer(colorSurface, 1.0f, colorControlActivated);
            colors[1] = CursorUtils.layer(colorSurface, 0.54f, colorOnSurface);
            colors[2] = CursorUtils.layer(colorSurface, 0.38f, colorOnSurface);
            colors[3] = CursorUtils.layer(colorSurface, 0.38f, colorOnSurface);
            tintList = new ColorStateList(states, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && ((CompoundTintHelper) null).getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    /**
     * The flag is stored before the tint is applied. Passing false clears the button tint instead
     * of restoring any earlier one.
     */
    public void setUseMaterialThemeColors(boolean use) {
        useMaterialThemeColors = use;
        if (use) {
            ((CompoundTintHelper) null).setButtonTintList(this, this.getMaterialThemeColorsTintList());
        } else {
            ((CompoundTintHelper) null).setButtonTintList(this, null);
        }
    }
}
