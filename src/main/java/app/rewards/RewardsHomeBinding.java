package app.rewards;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of fragment_home, the reward-plans screen (HomeFragment): the back icon, the plans row
 * that opens the rewards list, the loading animation, the list and the state flipper.
 *
 * The reply handlers that fill the screen (complaints/ResponseTask 18, task/TaskRunnable 9) read
 * some of these views under other names, so those names are fields too: archivedLayout = layout,
 * lottie and loadingView = lottieView, recycler = recyclerView, stateFlipper = flipper.
 */
public final class RewardsHomeBinding {
    public final LinearLayout root;
    public final ImageView imageView;
    public final LinearLayout layout;
    public final CustomLottieView lottieView;
    public final RecyclerView recyclerView;
    public final ViewFlipper flipper;
    public final LinearLayout archivedLayout;
    public final CustomLottieView lottie;
    public final CustomLottieView loadingView;
    public final RecyclerView recycler;
    public final ViewFlipper stateFlipper;

    public RewardsHomeBinding(LinearLayout root, ImageView imageView, LinearLayout layout, CustomLottieView lottieView, RecyclerView recyclerView, ViewFlipper flipper) {
        this.root = root;
        this.imageView = imageView;
        this.layout = layout;
        this.lottieView = lottieView;
        this.recyclerView = recyclerView;
        this.flipper = flipper;
        this.archivedLayout = layout;
        this.lottie = lottieView;
        this.loadingView = lottieView;
        this.recycler = recyclerView;
        this.stateFlipper = flipper;
    }
}
