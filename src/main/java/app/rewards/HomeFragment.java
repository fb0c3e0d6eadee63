/*
 * Builds the rewards home screen and starts loading its data. The fragment inflates the layout,
 * binds its views, wires two click handlers and starts a loading animation. It then sends a
 * reward-plan request whose results come back through a RequestCallback of kind 0. The rewards
 * list is held here for ActionClickListener kind 0, which throws while the list is still null.
 * getBinding is the checked accessor for the binding once onCreateView has run.
 */
package app.rewards;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import app.core.ApiUrls;
import app.operator.ui2.IconClickListener;
import app.support.util.MiscUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;

import net.melsatia.HttpRequest;

import app.view.ViewUtils;

public final class HomeFragment extends Fragment {
    /**
     * Set only in onCreateView; read it through getBinding, which throws while it is still null.
     */
    public RewardsHomeBinding binding;
    /**
     * Kind 0 routes both the result and the failure back to this fragment through the app handler,
     * and this one instance serves the request.
     */
    public final RequestCallback callback = new RequestCallback(0, this);
    public ArrayList rewards;

    public final RewardsHomeBinding getBinding() {
        RewardsHomeBinding phoneVerifyBinding = this.binding;
        if (phoneVerifyBinding != null) {
            return phoneVerifyBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492984, viewGroup, false);
        // i2 always holds the id currently being looked up, so the exception at the end names the
        // first required view that was missing.
        int i2 = 2131296635;
        ImageView imageView = (ImageView) MiscUtils.findChildView(inflate, 2131296635);
        if (imageView != null) {
            i2 = 2131296806;
            LinearLayout linearLayout = (LinearLayout) MiscUtils.findChildView(inflate, 2131296806);
            if (linearLayout != null) {
                i2 = 2131296881;
                CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findChildView(inflate, 2131296881);
                if (customLottieView != null) {
                    i2 = 2131297101;
                    RecyclerView recyclerView = (RecyclerView) MiscUtils.findChildView(inflate, 2131297101);
                    if (recyclerView != null) {
                        i2 = 2131297118;
                        // This view must exist for the screen to build, but it is not kept in the
                        // binding.
                        if (((RelativeLayout) MiscUtils.findChildView(inflate, 2131297118)) != null) {
                            i2 = 2131297482;
                            ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findChildView(inflate, 2131297482);
                            if (viewFlipper != null) {
                                this.binding = new RewardsHomeBinding((LinearLayout) inflate, imageView, linearLayout, customLottieView, recyclerView, viewFlipper);
                                ViewUtils.applyLayoutDirection((LinearLayout) getBinding().root);
                                ImageView imageView2 = (ImageView) getBinding().imageView;
                                int i3 = 11;
                                imageView2.setOnClickListener(new IconClickListener(i3));
                                ((LinearLayout) getBinding().layout).setOnClickListener(new SupportClickListener(0, this));
                                ((CustomLottieView) getBinding().lottieView).showAnimation();
                                // load the rewards; results arrive through the callback
                                HttpRequest create = HttpRequest.create(ApiUrls.rewardPlan);
                                // The callback is attached before send so that no result can
                                // arrive without a handler.
                                create.callback = this.callback;
                                create.send();
                                LinearLayout linearLayout2 = (LinearLayout) getBinding().root;
                                Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                                return linearLayout2;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required lookup returned null; getResourceName turns the numeric id
        // into a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
