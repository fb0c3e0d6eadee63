package app.ui.behavior;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import app.slide.CloseUtils;

/**
 * direction 0 slides down along Y, 1 slides left and any other value slides right. All three
 * methods must keep this same mapping.
 */
public final class SlideDirectionHelper extends CloseUtils {
    public final int direction;

    public SlideDirectionHelper(int i) {
        this.direction = i;
    }

    @Override
    public final int getSlideEdge() {
        switch (this.direction) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final ViewPropertyAnimator animateSlide(View view, int offset) {
        switch (this.direction) {
            case 0:
                return view.animate().translationY((float) offset);
            case 1:
                return view.animate().translationX((float) (-offset));
            default:
                return view.animate().translationX((float) offset);
        }
    }

    /**
     * Distance that moves the view fully out: its size along the slide axis plus the margin on
     * that side. For example, height 120 with bottomMargin 16 gives 136.
     */
    @Override
    public final int getSlideExtent(View view, ViewGroup.MarginLayoutParams lp) {
        switch (this.direction) {
            case 0:
                return view.getMeasuredHeight() + lp.bottomMargin;
            case 1:
                return view.getMeasuredWidth() + lp.leftMargin;
            default:
                return view.getMeasuredWidth() + lp.rightMargin;
        }
    }
}
