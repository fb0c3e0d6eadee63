/*
 * Reacts to a view's layout changes in one of two ways chosen by kind, with target holding the
 * object that kind acts on. Kind 0 treats target as a CarouselLayoutManager and defers work on it
 * after a size change. Any other kind treats target as an ItemLayoutAdapter: it refits the overlay
 * to the visible content and grows the anchor view to fit the changed view plus the frame's
 * margins.
 */
package app.carousel;

import app.lottie.DeferredAction;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.carousel.CarouselLayoutManager;

import itemlayout.ItemLayoutAdapter;

import app.overlay.OverlayDrawable;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Only a size change posts. A move that keeps width and height, e.g. from
                // (0,0,100,50) to (10,0,110,50), is ignored. post defers the action to a later
                // message on the view's thread.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    v.post(new DeferredAction(5, carouselLayoutManager));
                    break;
                }
                break;
            default:
                ItemLayoutAdapter layout = (ItemLayoutAdapter) this.target;
                View view = layout.anchorView;
                View view2 = layout.contentView;
                if (view2.getVisibility() == 0) {
                    OverlayDrawable overlay = layout.overlay;
                    if (overlay != null) {
                        Rect rect = new Rect();
                        view2.getDrawingRect(rect);
                        overlay.setBounds(rect);
                        overlay.updateAnchor(view2, null);
                    }
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layout.frame.getLayoutParams();
                int targetWidth = (right - left) + layoutParams.rightMargin + layoutParams.leftMargin;
                int targetHeight = (bottom - top) + layoutParams.topMargin + layoutParams.bottomMargin;
                if (layout.layoutMode == 1 && layout.widthMode == -2) {
                    boolean changed = false;
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (layout.widthMode == -2 && view.getMeasuredWidth() != targetWidth) {
                        changed = true;
                        // Example: targetWidth 300, maxWidth 500, measured width 600 and
                        // horizontalPadding 40 give max(300, min(500, 520)) = 500. The result is
                        // never below targetWidth.
                        layoutParams2.width = Math.max(targetWidth, Math.min(layout.maxWidth, layout.getMeasuredWidth() - (layout.horizontalPadding * 2)));
                    }
                    // Height only grows: an anchor already taller than targetHeight is left alone.
                    if (view.getMeasuredHeight() < targetHeight) {
                        layoutParams2.height = targetHeight;
                        changed = true;
                    }
                    // setLayoutParams requests another layout, so it is skipped when neither
                    // dimension changed.
                    if (changed) {
                        view.setLayoutParams(layoutParams2);
                        break;
                    }
                }
                break;
        }
    }
}
