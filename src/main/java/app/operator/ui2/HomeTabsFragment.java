/*
 * Builds the home screen, made of two mode buttons, an image view and a tab strip over a pager,
 * and resets shared state when its view goes away. onCreateView looks up every view of the
 * inflated layout and fails fast if any is missing. It then colours the two buttons from the saved
 * ride mode preference and wires a TabPagerAdapter to the pager through a TabLayoutMediator.
 * onDestroyView writes the ride mode preference back to false and detaches this view's observers
 * from the TransportViewModel, which is obtained lazily through ActivityViewModelLambda suppliers.
 */
package app.operator.ui2;

import app.operator.ui.TabPagerAdapter;

import app.dialog2.HomeTabsBinding;

import app.core.AppGlobals;
import app.core.AppPreferences;


import kotlin.Lazy;

import app.viewmodel2.TransportViewModel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.support.util.ViewUtils;
import com.google.android.material.tabs.TabLayoutMediator;

public final class HomeTabsFragment extends Fragment {
    /**
     * Null until onCreateView assigns it. Every read goes through a null check that throws
     * UninitializedPropertyAccessException naming binding, in the way a Kotlin lateinit property
     * behaves.
     */
    public HomeTabsBinding binding;
    /**
     * Resolved on the first getValue, not at construction. ActivityViewModelLambda kinds 0 and 2
     * are handed to createViewModelLazy as the store supplier and the factory supplier, and every
     * later read returns the same instance.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransportViewModel.class), new ActivityViewModelLambda(this, 0), new ActivityViewModelLambda(this, 2));

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppGlobals companion = MyApplication.Companion;
        // The preference manager comes from the static AppGlobals accessor. The commit below
        // writes synchronously, so rideModeKey already reads false when onDestroyView returns.
        AppPreferences prefManager = AppGlobals.getPrefManager();
        // Clear the ride mode flag and stop observing the shared view model
        prefManager.editor.putBoolean(prefManager.rideModeKey, false).commit();
        ((TransportViewModel) this.viewModel.getValue()).cityData.setValue(Boolean.FALSE);
        ((TransportViewModel) this.viewModel.getValue()).cityData.removeObservers(getViewLifecycleOwner());
        ((TransportViewModel) this.viewModel.getValue()).serviceOrdersData.removeObservers(getViewLifecycleOwner());
        ((TransportViewModel) this.viewModel.getValue()).pendingData.removeObservers(getViewLifecycleOwner());
        ((TransportViewModel) this.viewModel.getValue()).driversData.removeObservers(getViewLifecycleOwner());
    }

    /**
     * Returns the root of a freshly inflated layout on each call. The inflater argument is only
     * null-checked: inflation uses an inflater built from getContext with no parent, so the
     * container's layout params are not applied to the root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater from = LayoutInflater.from(getContext());
        View inflate = from.inflate(R.layout.fragment_tabs_home, (ViewGroup) null, false);
        // Id of the view being looked up, reported if it is missing
        int id = R.id.button_1;
        // Each lookup stores its id before searching. When one returns null, the nested ifs fall
        // through to the throw at the end with that id. For example, if tab_layout is missing
        // after button_1 through relativeLayout were found, id holds R.id.tab_layout.
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button_1);
        if (button != null) {
            id = R.id.button_2;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.button_2);
            if (button2 != null) {
                id = R.id.imageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
                if (imageView != null) {
                    id = R.id.linearLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout);
                    if (linearLayout != null) {
                        id = R.id.relativeLayout;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.relativeLayout);
                        if (relativeLayout != null) {
                            id = R.id.tab_layout;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tab_layout);
                            if (tabLayout != null) {
                                id = R.id.view_pager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.view_pager);
                                if (viewPager2 != null) {
                                    // The inflated root must be a RelativeLayout or the cast
                                    // throws ClassCastException. The binding receives the root,
                                    // both buttons, the image view, the tab layout and the pager,
                                    // in that order.
                                    this.binding = new HomeTabsBinding((RelativeLayout) inflate, button, button2, imageView, tabLayout, viewPager2);
                                    ViewUtils.applyDefaults(inflate);
                                    AppGlobals companion = MyApplication.Companion;
                                    AppPreferences prefManager = AppGlobals.getPrefManager();
                                    // Highlight the button matching the saved ride mode
                                    if (prefManager.preferences.getBoolean(prefManager.rideModeKey, false)) {
                                        // Ride mode on: buttonOne gets the round_button drawable,
                                        // while buttonTwo gets a background with alpha 00, which
                                        // is fully transparent, and white text.
                                        HomeTabsBinding homeTabsBinding = this.binding;
                                        // binding was assigned a few lines above, so this check
                                        // and the matching ones below cannot throw on this path.
                                        if (homeTabsBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        homeTabsBinding.buttonOne.setBackgroundResource(R.drawable.round_button);
                                        HomeTabsBinding homeTabsBinding2 = this.binding;
                                        if (homeTabsBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        homeTabsBinding2.buttonTwo.setBackgroundColor(Color.parseColor("#00FFB2B2"));
                                        HomeTabsBinding homeTabsBinding3 = this.binding;
                                        if (homeTabsBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        homeTabsBinding3.buttonTwo.setTextColor(Color.parseColor("#ffffff"));
                                    } else {
                                        // Ride mode off, which is also the case when the key was
                                        // never stored: buttonTwo gets round_button_off, and
                                        // buttonOne takes the transparent background and white
                                        // text.
                                        HomeTabsBinding homeTabsBinding4 = this.binding;
                                        if (homeTabsBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        homeTabsBinding4.buttonTwo.setBackgroundResource(R.drawable.round_button_off);
                                        HomeTabsBinding homeTabsBinding5 = this.binding;
                                        if (homeTabsBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        homeTabsBinding5.buttonOne.setBackgroundColor(Color.parseColor("#00FFB2B2"));
                                        HomeTabsBinding homeTabsBinding6 = this.binding;
                                        if (homeTabsBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        homeTabsBinding6.buttonOne.setTextColor(Color.parseColor("#ffffff"));
                                    }
                                    HomeTabsBinding homeTabsBinding7 = this.binding;
                                    if (homeTabsBinding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    homeTabsBinding7.imageView.setOnClickListener(new ActionClickListener(1));
                                    FragmentActivity activity = requireActivity();
                                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                    // The adapter is built from the activity's support
                                    // FragmentManager and lifecycle rather than this fragment's
                                    // child manager and view lifecycle. Whatever it manages
                                    // through them is therefore tied to the activity, not to this
                                    // fragment's view.
                                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                    Lifecycle store = activity.getLifecycle();
                                    TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager, store);
                                    HomeTabsBinding homeTabsBinding8 = this.binding;
                                    if (homeTabsBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    homeTabsBinding8.viewPager.setAdapter(tabPagerAdapter);
                                    HomeTabsBinding homeTabsBinding9 = this.binding;
                                    if (homeTabsBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Swiping is off, so the pager changes page only through code,
                                    // such as the TabLayoutMediator selecting a page when a tab is
                                    // tapped.
                                    homeTabsBinding9.viewPager.setUserInputEnabled(false);
                                    HomeTabsBinding homeTabsBinding10 = this.binding;
                                    if (homeTabsBinding10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TabLayout tabLayout2 = homeTabsBinding10.tabLayout;
                                    ViewPager2 viewPager22 = homeTabsBinding10.viewPager;
                                    // The strategy gets the same adapter instance the pager uses,
                                    // and the mediator calls it once per page position to
                                    // configure that page's tab.
                                    HomeTabTitleStrategy sentryInit = new HomeTabTitleStrategy(tabPagerAdapter);
                                    // attach must follow setAdapter, because TabLayoutMediator
                                    // throws IllegalStateException if the pager has no adapter
                                    // when attached. Once attached, it creates one tab per adapter
                                    // item and keeps the tabs and pages in sync.
                                    new TabLayoutMediator(tabLayout2, viewPager22, sentryInit).attach();
                                    HomeTabsBinding homeTabsBinding11 = this.binding;
                                    if (homeTabsBinding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The root is the RelativeLayout passed first to the
                                    // HomeTabsBinding constructor above.
                                    RelativeLayout root = homeTabsBinding11.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its resource name for the message, and the NullPointerException escapes onCreateView.
        String strConcat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(strConcat);
    }
}
