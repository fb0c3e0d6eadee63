/*
 * Shows a supplied rewards list in a recycler view, keeping only entries of type 1, or switches a
 * view flipper to its empty page when the list has no entries. onCreateView inflates the layout
 * and checks that five required views exist, failing with the missing view's resource name.
 * onViewCreated then starts and hides the animation, wires the icon click handler and fills the
 * list from the binding built in onCreateView.
 */
package app.rewards;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import app.operator.ui.RecordListAdapter;
import app.model.RewardModel;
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

import app.view.ViewUtils;

public final class RewardsListFragment extends Fragment {
    public RewardsListBinding binding;
    /**
     * Kept as passed in and never null-checked; a null list makes onViewCreated throw at size().
     */
    public final ArrayList rewards;

    /**
     * The list is only stored here and filtered later in onViewCreated, so changes made to it
     * before then are still seen.
     */
    public RewardsListFragment(ArrayList arrayList) {
        this.rewards = arrayList;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492973, viewGroup, false);
        // i2 tracks the lookup in progress so the final exception names the view that was missing.
        int i2 = 2131296635;
        ImageView imageView = (ImageView) MiscUtils.findChildView(inflate, 2131296635);
        if (imageView != null) {
            i2 = 2131296881;
            CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findChildView(inflate, 2131296881);
            if (customLottieView != null) {
                i2 = 2131297101;
                RecyclerView recyclerView = (RecyclerView) MiscUtils.findChildView(inflate, 2131297101);
                if (recyclerView != null) {
                    i2 = 2131297118;
                    // Checked for presence only and not stored in the binding.
                    if (((RelativeLayout) MiscUtils.findChildView(inflate, 2131297118)) != null) {
                        i2 = 2131297482;
                        ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findChildView(inflate, 2131297482);
                        if (viewFlipper != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            // Binding fields, as the casts below use them: handle is the root,
                            // helper the ImageView, dispatchDao the animation view, customerDao
                            // the RecyclerView and cache the ViewFlipper.
                            this.binding = new RewardsListBinding(linearLayout, imageView, customLottieView, recyclerView, viewFlipper);
                            ViewUtils.applyLayoutDirection(linearLayout);
                            RewardsListBinding resourceHolder = this.binding;
                            // Always non-null right after the assignment above; the check keeps
                            // the same throw path as every other read of the binding.
                            if (resourceHolder != null) {
                                LinearLayout linearLayout2 = (LinearLayout) resourceHolder.handle;
                                Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                                return linearLayout2;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView, so every binding check below passes in normal use; each one still
     * throws an uninitialized-property exception if the binding is absent.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RewardsListBinding resourceHolder = this.binding;
        if (resourceHolder != null) {
            ((CustomLottieView) resourceHolder.dispatchDao).showAnimation();
            RewardsListBinding resourceHolder2 = this.binding;
            if (resourceHolder2 != null) {
                ((ImageView) resourceHolder2.helper).setOnClickListener(new IconClickListener(10));
                RewardsListBinding resourceHolder3 = this.binding;
                if (resourceHolder3 != null) {
                    ((CustomLottieView) resourceHolder3.dispatchDao).hideAnimation();
                    ArrayList arrayList = this.rewards;
                    // An empty list selects flipper page 1. A non-empty list selects page 3 even
                    // when no entry passes the type filter, leaving an empty list on that page.
                    if (arrayList.size() == 0) {
                        RewardsListBinding resourceHolder4 = this.binding;
                        if (resourceHolder4 != null) {
                            ((ViewFlipper) resourceHolder4.cache).setDisplayedChild(1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        RewardsListBinding resourceHolder5 = this.binding;
                        if (resourceHolder5 != null) {
                            ((ViewFlipper) resourceHolder5.cache).setDisplayedChild(3);
                            // only rewards of type 1 are listed
                            ArrayList arrayList2 = new ArrayList();
                            // Example: entries of types 1, 2, 1 give an adapter with two entries
                            // in their original order. Every element must be a RewardModel or the
                            // cast throws.
                            for (Object next : arrayList) {
                                if (((RewardModel) next).type == 1) {
                                    arrayList2.add(next);
                                }
                            }
                            // The filtered copy goes to the adapter, so the fragment's own list is
                            // left unchanged.
                            RecordListAdapter recordListAdapter = new RecordListAdapter(0, arrayList2);
                            RewardsListBinding resourceHolder6 = this.binding;
                            if (resourceHolder6 != null) {
                                ((RecyclerView) resourceHolder6.customerDao).setAdapter(recordListAdapter);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
