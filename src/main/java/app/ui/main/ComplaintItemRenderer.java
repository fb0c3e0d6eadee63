/*
 * Supplies the custom view for each tab when a TabLayoutMediator attaches, and the kind value
 * picks how. Kind 0 builds a badge view itself for the complaints screen: each of two tabs gets a
 * title and, when its count is nonzero, a count. Any other kind hands the position and both counts
 * to a TabPagerAdapter's createTabView. The counts are fixed at construction, so showing new
 * counts takes a new renderer and mediator.
 */
package app.ui.main;

import android.widget.LinearLayout;
import android.widget.TextView;

import android.app.Activity;

import databinding.TabBadgeBinding;

import ir.cybevik.operator.app.MyApplication;

import kotlin.jvm.internal.Intrinsics;

import app.operator.ui.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

import app.view.ViewUtils;

public final class ComplaintItemRenderer implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    /**
     * Holds a ComplaintsFragment for kind 0 and a TabPagerAdapter for any other kind; the casts in
     * onConfigureTab throw ClassCastException if these are swapped.
     */
    public final Object data;
    public final int firstCount;
    public final int secondCount;

    public ComplaintItemRenderer(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.data = obj;
        this.firstCount = i;
        this.secondCount = i2;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab holder, int i) {
        int i2 = this.kind;
        int secondCount = this.secondCount;
        int firstCount = this.firstCount;
        Object data = this.data;
        switch (i2) {
            case 0:
                // Kind 0 requires the fragment's complaintAdapter to be set; otherwise this throws
                // before any view is built.
                if (((ComplaintsFragment) data).complaintAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("complaintAdapter");
                    throw null;
                }
                // Inflates with the current activity's inflater from AppGlobals rather than a
                // context taken from the tab.
                Activity tracker = app.core.AppGlobals.getActivity();
                TabBadgeBinding badgeBinding = TabBadgeBinding.inflate(tracker.getLayoutInflater());
                TextView textView = (TextView) badgeBinding.title;
                LinearLayout linearLayout = (LinearLayout) badgeBinding.root;
                ViewUtils.applyStyle(linearLayout);
                TextView textView2 = (TextView) badgeBinding.badge;
                // GONE (8) by default; only a nonzero count below switches it to VISIBLE (0).
                textView2.setVisibility(8);
                // Position 0 takes firstCount and every other position takes secondCount. For
                // example, position 1 with secondCount 3 shows the second title with a badge
                // reading "3", while a count of 0 keeps the badge hidden.
                if (i == 0) {
                    textView.setText("جدید");
                    if (firstCount == 0) {
                        textView2.setVisibility(8);
                    } else {
                        textView2.setVisibility(0);
                        textView2.setText(String.valueOf(firstCount));
                    }
                } else {
                    textView.setText("بررسی");
                    if (secondCount == 0) {
                        textView2.setVisibility(8);
                    } else {
                        textView2.setVisibility(0);
                        textView2.setText(String.valueOf(secondCount));
                    }
                }
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                holder.setCustomView(linearLayout);
                return;
            default:
                holder.setCustomView(((TabPagerAdapter) data).createTabView(i, firstCount, secondCount));
                return;
        }
    }
}
