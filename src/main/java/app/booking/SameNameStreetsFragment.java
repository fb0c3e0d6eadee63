package app.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.json.JSONException;

import app.operator.ui.TabPagerAdapter;
import app.view.ViewUtils;

/**
 * The same-name streets screen, opened from the in-call dialog's same-name-street action
 * (CallScreenClickListener, default action; the first commit names it booking.BookingCallback).
 * It hosts TabPagerAdapter mode 1: one tab per city that has streets, titled with the city's
 * name, each page a CityAddressFragment listing that city's street pairs. (Guess: the first
 * commit lacks this class; nothing else in the tree hosts mode 1.)
 */
public final class SameNameStreetsFragment extends Fragment {
    public TabLayoutMediator tabMediator;

    public SameNameStreetsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabLayout = new TabLayout(inflater.getContext());
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        ViewPager2 viewPager = new ViewPager2(inflater.getContext());
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        ViewUtils.applyStyle(root);
        viewPager.setAdapter(new TabPagerAdapter(this, 1));
        // Tab i is the city at index i of the same filtered list the pages read.
        this.tabMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, i) -> {
            try {
                tab.setText(TabPagerAdapter.loadCityAddresses().getJSONObject(i).getString("CityName"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        });
        this.tabMediator.attach();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.tabMediator != null) {
            this.tabMediator.detach();
        }
        this.tabMediator = null;
    }
}
