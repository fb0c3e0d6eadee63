/*
 * Makes the pager ignore touch entirely, so dragging never moves between pages and only code
 * changes the page, while the touches still reach the page contents.
 */
package ir.cybevik.operator.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes: pages change only through setCurrentItem (the payment form's
 * steps).
 */
public class NonSwappableViewPager extends ViewPager {
    public NonSwappableViewPager(Context context) {
        super(context);
    }

    public NonSwappableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // False means the pager never steals a gesture from its children.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consuming the down event stops the rest of the gesture from reaching the pager.
        return false;
    }
}
