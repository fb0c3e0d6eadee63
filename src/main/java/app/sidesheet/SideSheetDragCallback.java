/*
 * Supplies side-specific geometry for a SideSheetBehavior so the same sheet logic can run against
 * the left or the right side of the parent. Every method branches on edge and reads the behavior's
 * fields or the view's left and right coordinates. Despite the height-style names, the positions
 * and margins it computes are horizontal. It keeps no state beyond the edge and the behavior
 * passed in.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.support.util.MiscUtils;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends MiscUtils {
    // 0: sheet on the left edge, otherwise on the right edge
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
        this.edge = i;
        this.behavior = sideSheetBehavior;
    }

    /**
     * Writes the margin on the sheet's own side: leftMargin for edge 0 and rightMargin otherwise.
     */
    @Override
    public final void applyMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (this.edge) {
            case 0:
                marginLayoutParams.leftMargin = i;
                break;
            default:
                marginLayoutParams.rightMargin = i;
                break;
        }
    }

    /**
     * Edge 0 copies i2 into leftMargin. The other edge ignores i2 and sets rightMargin to
     * behavior.m minus i; for example, m 1000 and i 950 give 50. Both sides leave the margin
     * untouched when i exceeds behavior.m.
     */
    @Override
    public final void applyMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        switch (this.edge) {
            case 0:
                if (i <= this.behavior.m) {
                    marginLayoutParams.leftMargin = i2;
                    break;
                }
                break;
            default:
                int i3 = this.behavior.m;
                if (i <= i3) {
                    marginLayoutParams.rightMargin = i3 - i;
                    break;
                }
                break;
        }
    }

    /**
     * For the right edge, true once the view's left passes the midpoint between behavior.m and the
     * expanded offset; with m 1000 and expanded 680 the threshold is 840. The left edge compares
     * the view's right against half of expanded minus minimum, using integer division.
     */
    @Override
    public final boolean canScrollTo(View view) {
        switch (this.edge) {
            case 0:
                return view.getRight() < (getExpandedHeight() - getMinimumHeight()) / 2;
            default:
                return view.getLeft() > (this.behavior.m + getExpandedHeight()) / 2;
        }
    }

    @Override
    public final int getCollapsedHeight() {
        switch (this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Clamped at zero so a negative sum never becomes an offset. On the right edge it is m minus l
     * minus o, for example 1000 − 300 − 20 = 680; on the left edge it is n + o.
     */
    @Override
    public final int getExpandedHeight() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                return Math.max(0, (sideSheetBehavior2.m - sideSheetBehavior2.l) - sideSheetBehavior2.o);
        }
    }

    /**
     * Linear position between the two ends of travel. On the right edge it is (m − i)/(m −
     * expanded); with m 1000 and expanded 680, i 840 gives 0.5 and i 680 gives 1. Float division
     * means equal ends give Infinity or NaN rather than an exception.
     */
    @Override
    public final float getFraction(int i) {
        switch (this.edge) {
            case 0:
                float minimumHeight = getMinimumHeight();
                return ((float) (i - minimumHeight)) / ((float) (getExpandedHeight() - minimumHeight));
            default:
                float f = (float) this.behavior.m;
                return (f - ((float) i)) / (f - ((float) getExpandedHeight()));
        }
    }

    /**
     * The left edge starts at minus l, the right edge at the expanded offset.
     */
    @Override
    public final int getInitialOffset() {
        switch (this.edge) {
            case 0:
                return -this.behavior.l;
            default:
                return getExpandedHeight();
        }
    }

    /**
     * Returns the same margin as getMarginStart for each edge.
     */
    @Override
    public final int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getMaximumHeight() {
        switch (this.edge) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    /**
     * Left edge: minus l minus o, the lower end used by getFraction and canScrollTo. Right edge:
     * behavior.m.
     */
    @Override
    public final int getMinimumHeight() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return (-sideSheetBehavior.l) - sideSheetBehavior.o;
            default:
                return this.behavior.m;
        }
    }

    /**
     * The parent's own left or right coordinate, matching the edge.
     */
    @Override
    public final int getScrollRange(CoordinatorLayout coordinatorLayout) {
        switch (this.edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getViewOffset(View view) {
        switch (this.edge) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }

    /**
     * A pure sign test: a positive value counts for edge 0, a negative one for the other edge, and
     * zero counts for neither.
     */
    @Override
    public final boolean isExpandedAt(float f) {
        switch (this.edge) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    /**
     * Both edges use the same test: the first value must exceed the second in magnitude and also
     * exceed 500. For example, 800 and 100 pass, while 400 and 100 fail.
     */
    @Override
    public final boolean isFlingAllowed(float f, float f2) {
        switch (this.edge) {
            case 0:
                if (Math.abs(f) <= Math.abs(f2) || Math.abs(f) <= 500) {
                    return false;
                }
                return true;
            default:
                if (Math.abs(f) <= Math.abs(f2) || Math.abs(f) <= 500) {
                    return false;
                }
                return true;
        }
    }

    /**
     * Projects the view's left coordinate (edge 0) or right coordinate by f scaled by behavior.k,
     * and reports whether the magnitude of the result is over 0.5.
     */
    @Override
    public final boolean shouldSnapTo(View view, float f) {
        switch (this.edge) {
            case 0:
                return Math.abs(((float) view.getLeft()) + (this.behavior.k * f)) > 0.5f;
            default:
                return Math.abs(((float) view.getRight()) + (this.behavior.k * f)) > 0.5f;
        }
    }
}
