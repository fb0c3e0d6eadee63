package app.rewards;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * The views of the rewards-list dialog (layout fragment_rewards_list) that RewardsListFragment
 * binds. This is the view-binding role (kind 6) of the R8-merged app.complaint.ResourceHolder,
 * whose other roles (a DAO, Sentry frame metrics, a font request) stay there. The fragment reads
 * the views under that class's slot names, so the fields keep them: handle is the root, helper
 * the close icon, dispatchDao the loading animation, customerDao the list and cache the state
 * flipper (child 1 empty, child 3 the list).
 */
public final class RewardsListBinding {
    public final LinearLayout handle;
    public final ImageView helper;
    public final CustomLottieView dispatchDao;
    public final RecyclerView customerDao;
    public final ViewFlipper cache;

    public RewardsListBinding(LinearLayout handle, ImageView helper, CustomLottieView dispatchDao, RecyclerView customerDao, ViewFlipper cache) {
        this.handle = handle;
        this.helper = helper;
        this.dispatchDao = dispatchDao;
        this.customerDao = customerDao;
        this.cache = cache;
    }
}
