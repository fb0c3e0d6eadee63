/*
 * Supplies the fragments for a tabbed pager in one of several layouts chosen by mode, and builds
 * the tab header views. Modes 0 and 2 each pair two list fragments. Mode 1 makes one
 * CityAddressFragment per city that has saved address items. Any other mode, including 3 from the
 * FragmentManager constructor, pairs ResultsFragment with ReportListFragment. getItemCount
 * reparses the stored city JSON on every call in mode 1, so the page count follows the stored
 * data.
 */
package app.operator.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.booking.CityAddressFragment;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.fragments.MistakeListFragment;
import app.fragments.MistakesFragment;
import app.operator.ui2.ReportListFragment;
import app.operator.ui2.ResultsFragment;
import app.ui.main.ComplaintsFragment2;
import app.ui.main.RefreshableListFragment;

import kotlin.jvm.internal.Intrinsics;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;

import org.json.JSONArray;
import org.json.JSONObject;


import app.view.ViewUtils;

public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * Fixed at construction; only 0, 1 and 2 have their own branches, and every other value uses
     * the default layout.
     */
    public final int mode;

    public TabPagerAdapter(Fragment fragment, int i) {
        super(fragment);
        this.mode = i;
    }

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.mode = 3;
    }

    /**
     * Returns only cities whose item array is non-empty, each rebuilt with CityId, CityName and a
     * specificAddressItems array of streetName and description pairs. For example, stored data
     * with three cities where one has no items yields a two-element array.
     */
    public static JSONArray loadCityAddresses() {
        // Missing fields or malformed JSON throw inside this block, and the catch passes the
        // original error on without wrapping it.
        try {
            AppGlobals appHolder = MyApplication.appHolder;
            AppPreferences prefManager = AppGlobals.getPrefManager();
            String string = prefManager.preferences.getString(prefManager.cityAddressesKey, "");
            JSONArray jSONArray = new JSONArray(string);
            JSONArray jSONArray2 = new JSONArray();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                JSONArray jSONArray3 = jSONObject.getJSONArray("item");
                if (jSONArray3.length() != 0) {
                    JSONObject jSONObject2 = new JSONObject();
                    // Each city's id and name are read again from the source array by index and
                    // must be present as strings.
                    jSONObject2.put("CityId", jSONArray.getJSONObject(i).getString("cityId"));
                    jSONObject2.put("CityName", jSONArray.getJSONObject(i).getString("cityName"));
                    JSONArray jSONArray4 = new JSONArray();
                    int length2 = jSONArray3.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        JSONObject jSONObject3 = new JSONObject();
                        jSONObject3.put("streetName", jSONArray3.getJSONObject(i2).getString("streetName"));
                        jSONObject3.put("description", jSONArray3.getJSONObject(i2).getString("description"));
                        jSONArray4.put(jSONObject3);
                    }
                    jSONObject2.put("specificAddressItems", jSONArray4);
                    jSONArray2.put(jSONObject2);
                }
            }
            return jSONArray2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return 2;
            case 1:
                // Reparses the stored JSON each time, so a count change after saving shows up on
                // the next call.
                return loadCityAddresses().length();
            case 2:
                return 2;
            default:
                return 2;
        }
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment fragment;
        switch (this.mode) {
            case 0:
                // This first assignment is the fallback: positions other than 0 and 1 still get a
                // RefreshableListFragment.
                fragment = new RefreshableListFragment();
                if (i != 0) {
                    if (i == 1) {
                        fragment = new ComplaintsFragment2();
                        break;
                    }
                } else {
                    fragment = new RefreshableListFragment();
                    break;
                }
                break;
            case 1:
                // The page position is passed to each city fragment.
                return new CityAddressFragment(i);
            case 2:
                // As in mode 0, positions other than 0 and 1 fall back to this first fragment.
                fragment = new MistakesFragment();
                if (i != 0) {
                    if (i == 1) {
                        fragment = new MistakeListFragment();
                        break;
                    }
                } else {
                    fragment = new MistakesFragment();
                    break;
                }
                break;
            default:
                if (i == 0) {
                    fragment = new ResultsFragment();
                    break;
                } else if (i == 1) {
                    fragment = new ReportListFragment();
                    break;
                } else {
                    // Only the default layout rejects positions past 1; its count is 2, so valid
                    // pager positions stay within 0 and 1.
                    throw new IllegalArgumentException("Invalid position: " + i);
                }
        }
        return fragment;
    }

    /**
     * i picks the tab (0 for the first, any other value for the second), i2 is the first tab's
     * badge count and i3 the second's. For example, createTabView(1, 4, 7) sets the second label
     * and shows 7.
     */
    public View createTabView(int i, int i2, int i3) {
        AppGlobals appHolder = MyApplication.appHolder;
        View inflate = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493029, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        TextView textView = (TextView) inflate.findViewById(R.id.tab_title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.badge_count);
        // 8 is View.GONE, so the badge starts hidden and only a non-zero count makes it visible (0
        // is View.VISIBLE).
        textView2.setVisibility(8);
        ViewUtils.applyStyle(inflate);
        if (i == 0) {
            textView.setText("جدید");
            if (i2 == 0) {
                textView2.setVisibility(8);
            } else {
                textView2.setVisibility(0);
                textView2.setText("" + i2);
            }
        } else {
            textView.setText("بررسی");
            if (i3 == 0) {
                textView2.setVisibility(8);
            } else {
                textView2.setVisibility(0);
                textView2.setText("" + i3);
            }
        }
        return inflate;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
