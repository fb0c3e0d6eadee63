/*
 * Adjusts a base scroller by a mode that each constructor fixes: the one taking a
 * CarouselLayoutManager sets 0, and the Context-only one sets 1. Mode 0 gives no target vector and
 * zero offsets but keeps the base speed. Mode 1 keeps the base target and offsets and replaces the
 * speed.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.recycler.ClickListener;

public final class CarouselSmoothScroller extends ClickListener {
    /**
     * Every override reads this, and it is final, so an instance never changes mode.
     */
    public final int mode;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.mode = 0;
    }

    @Override
    public final PointF targetVector(int position) {
        switch (this.mode) {
            case 0:
                return null;
            default:
                return super.targetVector(position);
        }
    }

    @Override
    public final int horizontalOffset(View view, int alignment) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.horizontalOffset(view, alignment);
        }
    }

    @Override
    public final int verticalOffset(View view, int alignment) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.verticalOffset(view, alignment);
        }
    }

    @Override
    public final float speedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1:
                // Scales inversely with screen density: 160 dpi gives 0.625, and 480 dpi gives
                // about 0.208.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.speedPerPixel(displayMetrics);
        }
    }

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.mode = 1;
    }
}
