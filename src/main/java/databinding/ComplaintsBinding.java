/*
 * A plain holder: the constructor stores four views that were already looked up elsewhere, and
 * nothing here inflates a layout or checks for a missing view.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_complaints: the complaint tabs over a pager, inside a pull-to-refresh.
 */
public final class ComplaintsBinding {
    public final LinearLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Arguments are stored as given, so a null view passes through and fails only where a caller
     * uses that field.
     */
    public ComplaintsBinding(LinearLayout rootLayout, SwipeRefreshLayout refreshLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
