/*
 * A navigation bar item view that supplies its item layout and default margin resources to the
 * Material base class through the two overrides.
 */
package itemlayout;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public final class ItemLayoutAdapter extends NavigationBarItemView {
    @Override
    public int getItemDefaultMarginResId() {
        return 2131100515;
    }

    @Override
    public int getItemLayoutResId() {
        return 2131492896;
    }

    public ItemLayoutAdapter(Context context) {
        super(context);
    }
}
