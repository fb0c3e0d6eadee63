package app.operator.ui2;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.core.AppGlobals;
import app.operator.ui.TabPagerAdapter;
import app.view.ViewUtils;

import databinding.TabBadgeBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Titles the two home tabs ("new" / "review") with a custom tab view whose badge stays hidden.
 * The tab role (type 10, onConfigureTab) of the R8-merged app.transition.SentryInit, whose other
 * roles (Sentry options and before-send hook, a filter, download callbacks) stay there.
 */
public final class HomeTabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    public HomeTabTitleStrategy(TabPagerAdapter source) {
        // The source is not kept.
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        TabBadgeBinding binding = TabBadgeBinding.inflate(AppGlobals.getActivity().getLayoutInflater());
        TextView textView = binding.title;
        LinearLayout root = binding.root;
        ViewUtils.applyStyle(root);
        TextView actionIcon = binding.badge;
        // 8 is View.GONE, so the icon is hidden for every tab.
        actionIcon.setVisibility(8);

        // Tab 0 gets the first label, and every other index gets the second.
        if (i == 0) {
            textView.setText("جدید");
            actionIcon.setVisibility(8);
        } else {
            textView.setText("بررسی");
            actionIcon.setVisibility(8);
        }

        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        tab.setCustomView(root);
    }
}
