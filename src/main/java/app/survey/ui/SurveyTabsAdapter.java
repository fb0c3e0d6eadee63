/*
 * Supplies the two pages of the survey tabs screen, a SurveyListFragment at position 0 and a
 * RefreshableSurveyListFragment at 1, and builds the custom view shown in each tab header.
 */
package app.survey.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import databinding.TabBadgeBinding;
import app.view.ViewUtils;
import app.core.AppGlobals;
import ir.cybevik.operator.app.MyApplication;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyTabsAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        // Fixed at two pages; createFragment throws IllegalArgumentException for any other
        // position.
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment listFragment;
        if (position == 0) {
            listFragment = new SurveyListFragment();
        } else {
            if (position != 1) {
                throw new IllegalArgumentException("Invalid position: " + position);
            }
            listFragment = new RefreshableSurveyListFragment();
        }
        return listFragment;
    }

    // Builds a tab with its title and, when the count is not zero, a badge.
    public final View createTabView(int position, int newCount, int reviewCount) {
        AppGlobals appGlobals = MyApplication.appHolder;
        // The tab view is inflated with the layout inflater of the activity held in AppGlobals,
        // not one taken from the adapter's fragment.
        TabBadgeBinding listDialogBinding = TabBadgeBinding.inflate(AppGlobals.getActivity().getLayoutInflater());
        TextView textView = (TextView) listDialogBinding.title;
        LinearLayout linearLayout = (LinearLayout) listDialogBinding.root;
        ViewUtils.setupRootView(linearLayout);
        TextView textView2 = (TextView) listDialogBinding.badge;
        // The badge starts hidden, so only a non-zero count makes it visible.
        textView2.setVisibility(8);
        // Position 0 uses newCount and any other position uses reviewCount. For example, position
        // 1 with reviewCount 4 shows the review title with a badge of 4, and with 0 hides the
        // badge.
        if (position == 0) {
            textView.setText("جدید");
            if (newCount == 0) {
                textView2.setVisibility(8);
            } else {
                textView2.setVisibility(0);
                textView2.setText(String.valueOf(newCount));
            }
        } else {
            textView.setText("بررسی");
            if (reviewCount == 0) {
                textView2.setVisibility(8);
            } else {
                textView2.setVisibility(0);
                textView2.setText(String.valueOf(reviewCount));
            }
        }
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        return linearLayout;
    }

    public SurveyTabsAdapter(Fragment fragment) {
        super(fragment);
    }
}
