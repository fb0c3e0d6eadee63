package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * The service search results of app.search.ServiceSearchFragment: the loading animation, a
 * flipper of states (0 empty, 2 the list) and the results list. No layout in the tree inflates it
 * yet; the fragment passes the views it looked up.
 */
public final class ServiceSearchBinding {
    public final View root;
    public final CustomLottieView loadingView;
    public final ViewFlipper stateFlipper;
    public final RecyclerView recycler;

    public ServiceSearchBinding(View root, CustomLottieView loadingView, ViewFlipper stateFlipper, RecyclerView recycler) {
        this.root = root;
        this.loadingView = loadingView;
        this.stateFlipper = stateFlipper;
        this.recycler = recycler;
    }
}
