package res;

import ir.cybevik.operator.R;

/**
 * The app's attribute arrays for its custom views. customLottieView is CustomLottieView's: index 0
 * is the animation (lottie_rawRes) the view starts with.
 */
public final class Styleables {
    public static final int[] customLottieView = R.styleable.CustomLottieView;

    private Styleables() {
    }
}
