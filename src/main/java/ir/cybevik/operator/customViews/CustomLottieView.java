package ir.cybevik.operator.customViews;

import L3.h_2;

import res.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.cybevik.operator.R;

/**
 * Wraps a Lottie animation whose source can come from a layout attribute. Show and hide change
 * visibility together with playback.
 */
public final class CustomLottieView extends ConstraintLayout {

    public final LottieAnimationView animationView;

    public CustomLottieView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        h_2.e("context", context);
        View.inflate(context, 2131493112, this);
        View animationView = this.findViewById(R.id.lottie_animation_view);
        this.animationView = (LottieAnimationView)animationView;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, Styleables.customLottieView);
            h_2.d("obtainStyledAttributes(...)", array);
            // -1 means the attribute is absent, and the view keeps no preset animation.
            int resId = array.getResourceId(0, -1);
            if (resId != -1) {
                this.animationView.setAnimation(resId);
            }

            // Recycled once the value is read. The array must not be touched after this.
            array.recycle();
        }

    }

    public final void showAnimation() {
        LottieAnimationView view = this.animationView;
        // Acts only when the view is not visible, so a repeated call leaves the running animation
        // untouched.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            view.f();
        }
    }

    public final void hideAnimation() {
        LottieAnimationView view = this.animationView;
        // Acts only when the view is visible, so hiding twice is harmless.
        if (view.getVisibility() == View.VISIBLE) {
            view.a();
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }
}
