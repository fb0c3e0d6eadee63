/*
 * A check box that can tint its button with colours taken from the current Material theme.
 * setUseMaterialThemeColors sets the flag and applies the cached tint, or clears the tint when
 * turned off. onAttachedToWindow applies it again only when the flag is on and no button tint is
 * set. The tint list is built on first use and kept in tintList.
 */
package app.ui.theme;

import com.google.android.material.color.MaterialColors;

import androidx.core.widget.CompoundButtonCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MaterialThemeCheckBox extends AppCompatCheckBox {

    /**
     * The i-th state set pairs with colors[i] in getMaterialThemeColorsTintList. ColorStateList
     * uses the first entry that matches, so the order decides which colour wins.
     */
    public static final int[][] ENABLED_CHECKED_STATES = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked},
    };
    /**
     * Changed only through setUseMaterialThemeColors. The constructor does not set it, so it
     * starts false.
     */
    public boolean useMaterialThemeColors;

    /**
     * Built once and then reused. A later theme change does not rebuild it.
     */
    @Nullable
    public ColorStateList tintList;

    public MaterialThemeCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @NonNull
    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[][] states = ENABLED_CHECKED_STATES;
            int[] colors = new int[states.length];
            // The three colours come from theme attributes resolved against this view. Each entry
            // below is blended over the surface colour.
            int colorControlActivated = MaterialColors.getColor(this, 2130903310);
            int colorOnSurface = MaterialColors.getColor(this, 2130903330);
            int colorSurface = MaterialColors.getColor(this, 2130903353);
            // Alpha 1.0 gives the activated colour unchanged for enabled and checked. 0.54 blends
            // on-surface for enabled and unchecked. 0.38 is used for both disabled states.
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            tintList = new ColorStateList(states, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped when a button tint already exists, so a tint set after the flag was cleared is
        // not overwritten on attach.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean use) {
        useMaterialThemeColors = use;
        if (use) {
            CompoundButtonCompat.setButtonTintList(this, this.getMaterialThemeColorsTintList());
        } else {
            // null removes every button tint, including one that was not set by this class.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
