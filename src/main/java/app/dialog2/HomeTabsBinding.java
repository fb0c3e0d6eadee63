package app.dialog2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the dispatch home (layout fragment_tabs_home, HomeTabsFragment): the two ride-mode
 * buttons, the back icon (imageView) and the "new"/"review" tabs over their pager. The readable
 * copy of the view-binding role that the merged app.complaint.PhoneVerifyBinding once held.
 */
public final class HomeTabsBinding {
    public final RelativeLayout root;
    public final Button buttonOne;
    public final Button buttonTwo;
    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public HomeTabsBinding(RelativeLayout root, Button buttonOne, Button buttonTwo, ImageView imageView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
