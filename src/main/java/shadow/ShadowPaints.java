/*
 * Holds reusable drawing objects for shadows: static zero-filled color arrays with matching stop
 * positions, one path, and four paints whose colors and style are fixed once in the constructor.
 */
package shadow;

import androidx.core.graphics.ColorUtils;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    /**
     * These arrays are static and mutable, so every instance shares them and a write to an element
     * is seen by all.
     */
    public static final int[] cornerColors = {0, 0, 0};
    public static final float[] cornerStops = {0.0f, 0.5f, 1.0f};
    public static final int[] innerColors = {0, 0, 0, 0};
    public static final float[] innerStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public final Paint blurPaint;
    public final Paint blurPaintCopy;
    /**
     * -16777216 is 0xFF000000, opaque black. The three colors pass it to ColorUtils.setAlphaComponent with 68, 20 and 0.
     */
    public final int strongShadowColor = ColorUtils.setAlphaComponent(-16777216, 68);
    public final int mediumShadowColor = ColorUtils.setAlphaComponent(-16777216, 20);
    public final int clearShadowColor = ColorUtils.setAlphaComponent(-16777216, 0);

    public ShadowPaints() {
        this.ambientPaint.setColor(this.strongShadowColor);
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(Paint.Style.FILL);
        // The copy is made after the style is set, so it starts with dithering and FILL; later
        // changes to either paint do not reach the other.
        this.blurPaintCopy = new Paint(this.blurPaint);
    }
}
