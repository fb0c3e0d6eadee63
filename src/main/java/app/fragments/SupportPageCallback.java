/*
 * A single callback class serves SupportPage in three roles: activity-result receiver, tab
 * configurator and swipe-refresh listener. For activity results, mode 0 expects a Boolean and
 * other modes an ActivityResult, but both only ask the page's pending permission prompt to
 * recheck. onRefresh finds the child fragment for the selected pager position and starts a reload
 * that ends by running a StopRefreshAction. onConfigureTab builds each tab's custom view from the
 * two counts in the page's SupportViewModel. The binding must be set before onRefresh runs, and
 * supportViewPagerAdapter before onConfigureTab, or they throw.
 */
package app.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import app.dialog2.PermissionPrompt;
import app.dialog2.SupportPageBinding;
import app.jobs.CollectFlowWithRetryCoroutine;
import app.jobs.PendingMistakesViewModel;
import app.jobs.MistakesViewModel;
import app.jobs.SupportViewModel;
import app.operator.ui.TabPagerAdapter;
import app.badge.SupplierTask;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;
import com.google.android.material.tabs.TabLayout.Tab;

import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SupportPageCallback implements ActivityResultCallback, TabConfigurationStrategy, OnRefreshListener {
    public final int mode;
    public final SupportPage page;

    public SupportPageCallback(SupportPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.mode) {
            case 0:
                {
                    // This cast throws ClassCastException if mode 0 is registered for a contract
                    // that does not return Boolean; the value itself is never used.
                    Boolean granted = (Boolean) result;
                    SupportPage page = this.page;
                    Intrinsics.checkNotNullParameter(page, "this$0");
                    // pendingPrompt is null when no prompt is open, and the result is then
                    // ignored.
                    PermissionPrompt prompt = page.pendingPrompt;
                    if (prompt != null) {
                        prompt.refreshPermissions();
                    }
                    return;
                }
            default:
                {
                    // Same as case 0 apart from the cast; the ActivityResult's code and data are
                    // not read.
                    ActivityResult activityResult = (ActivityResult) result;
                    SupportPage page = this.page;
                    Intrinsics.checkNotNullParameter(page, "this$0");
                    PermissionPrompt prompt = page.pendingPrompt;
                    if (prompt != null) {
                        prompt.refreshPermissions();
                    }
                    return;
                }
        }
    }

    // Reloads the list shown in the currently selected tab.
    @Override
    public void onRefresh() {
        SupportPage page = this.page;
        SupportPageBinding binding = page.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Position 0 reloads MistakesFragment and position 1 reloads MistakeListFragment. Any
        // other position, or a missing fragment, starts no reload, and nothing here clears the
        // spinner.
        int currentItem = ((ViewPager2) binding.viewPager).getCurrentItem();
        if (currentItem != 0) {
            if (currentItem == 1) {
                // Child fragments are matched by type and only the first match is used;
                // firstOrNull gives null for an empty list.
                Iterable fragments = page.getChildFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                ArrayList list = new ArrayList<>();
                for (Object fragment : fragments) {
                    if (fragment instanceof MistakeListFragment) {
                        list.add(fragment);
                    }
                }
                MistakeListFragment listFragment = (MistakeListFragment) CollectionsKt.firstOrNull(list);
                if (listFragment != null) {
                    // The stop action is stored in the fragment's currentJob before load(false) is
                    // called, so it is already in place when loading begins.
                    listFragment.currentJob = new StopRefreshAction(page, 1);
                    ((PendingMistakesViewModel) listFragment.viewModel.getValue()).load(false);
                    return;
                }
            }
        } else {
            Iterable fragments = page.getChildFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            ArrayList list = new ArrayList<>();
            for (Object fragment : fragments) {
                if (fragment instanceof MistakesFragment) {
                    list.add(fragment);
                }
            }
            MistakesFragment mistakesFragment = (MistakesFragment) CollectionsKt.firstOrNull(list);
            if (mistakesFragment != null) {
                StopRefreshAction stopRefresh = new StopRefreshAction(page, 0);
                MistakesViewModel viewModel = mistakesFragment.getViewModel();
                // The stop action is wrapped in a SupplierTask built with 7 and passed with
                // reload(true, ...) as its callback.
                SupplierTask callback = new SupplierTask(7, stopRefresh);
                viewModel.reload(true, callback);
            }
        }
    }

    @Override
    public void onConfigureTab(Tab tab, int position) {
        SupportPage page = this.page;
        Lazy viewModel = page.viewModel;
        TabPagerAdapter adapter = page.supportViewPagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("supportViewPagerAdapter");
            throw null;
        }
        // Both counts are taken from the StateFlows' current values at configure time.
        // createTabView gets the position plus both counts, the same call TabUpdateCoroutine makes
        // when the counts change later.
        tab.setCustomView(adapter.createTabView(position,
                ((Number) ((StateFlow) ((SupportViewModel) viewModel.getValue()).firstTabCount).getValue()).intValue(),
                ((Number) ((StateFlow) ((SupportViewModel) viewModel.getValue()).secondTabCount).getValue()).intValue()));
    }
}
