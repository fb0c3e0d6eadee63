/*
 * Wraps a LottieAnimationView, inflated from view_custom_lottie, inside a ConstraintLayout. The
 * animation named by the lottie_rawRes XML attribute is loaded when that attribute is set.
 * showAnimation and hideAnimation change visibility and playback only when the current visibility
 * differs, so repeated calls do nothing. The alias methods all route to these two.
 */
package ir.cybevik.operator.customViews;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import ir.cybevik.operator.R;

public final class CustomLottieView extends ConstraintLayout {

    public final LottieAnimationView animationView;

    public CustomLottieView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_custom_lottie, this);
        View animationView = this.findViewById(R.id.lottie_animation_view);
        this.animationView = (LottieAnimationView)animationView;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomLottieView);
            Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
            // -1 is the fallback for an absent attribute; in that case setAnimation is skipped.
            int resId = array.getResourceId(R.styleable.CustomLottieView_lottie_rawRes, -1);
            if (resId != -1) {
                this.animationView.setAnimation(resId);
            }

            // The TypedArray is obtained only when attrs is non-null, so it is recycled inside
            // that same branch.
            array.recycle();
        }

    }

    public final void showAnimation() {
        LottieAnimationView view = this.animationView;
        // An INVISIBLE or GONE view becomes visible and starts playing; an already visible one is
        // left alone, so playback is not restarted.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            view.playAnimation();
        }
    }

    public final void hideAnimation() {
        LottieAnimationView view = this.animationView;
        if (view.getVisibility() == View.VISIBLE) {
            // Stops the Lottie playback, clears any view Animation, then uses GONE so the hidden
            // view takes no layout space.
            view.cancelAnimation();
            view.clearAnimation();
            view.setVisibility(View.GONE);
        }
    }

    // Other names callers use for the same two actions.
    public final void playAnimation() { showAnimation(); }
    public final void startLoading() { showAnimation(); }
    public final void playLoading() { showAnimation(); }
    public final void showLoading() { showAnimation(); }
    public final void stopLoading() { hideAnimation(); }
    public final void hideLoading() { hideAnimation(); }
    public final void stopAnimation() { hideAnimation(); }
    public final void stop() { hideAnimation(); }
}
