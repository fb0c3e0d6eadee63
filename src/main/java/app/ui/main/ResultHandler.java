package app.ui.main;

import androidx.viewpager2.widget.ViewPager2;

import callbacks.ResumeCallback;

import com.google.android.material.tabs.TabLayout;

import coroutines.channels.CurrentValueFlow;

import coroutines.channels.SuspendSink;

import databinding.ComplaintsBinding;

import flowsupport.FlowConstants;

import jvmsupport.NullChecks;

import lists.PagedListFragment;

import panels.TabbedAdapter;

import panels.TabbedFragment;

import recycler.PageAdapter;

import screens.RefreshingScreen;

import tabs.TabPagerLink;

import units.Couple;

import units.NoValue;

import viewmodels.ComplaintCounts;

import viewmodels.ComplaintsViewModel;

/**
 * Consumes flow values. kind selects both the result type and the target type.
 */
public final class ResultHandler implements SuspendSink {
    public final int kind;
    public final Object target;

    public ResultHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object offer(ResumeCallback completion, Object result) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ComplaintCounts counts = (ComplaintCounts) result;
                ComplaintsFragment fragment = (ComplaintsFragment) target;
                int newCount = counts.newCount;
                int reviewCount = counts.reviewCount;
                TabPagerLink oldMediator = fragment.tabMediator;
                // The old mediator is detached first so that tabs are rebuilt with the new counts
                // rather than stacked on top of the old ones.
                if (oldMediator != null) {
                    oldMediator.detach();
                }
                ComplaintsBinding binding = fragment.binding;
                // The binding is set in onCreateView. A value arriving before that throws.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                TabLayout tlComplainsStatus = (TabLayout) binding.tabLayout;
                ViewPager2 vpComplainsItem = (ViewPager2) binding.viewPager;
                // Kind 0 renderer: newCount labels tab 0 and reviewCount labels the other tab.
                ComplaintItemRenderer renderer = new ComplaintItemRenderer(fragment, newCount, reviewCount, 0);
                TabPagerLink mediator = new TabPagerLink(tlComplainsStatus, vpComplainsItem, renderer, 0);
                mediator.attach();
                fragment.tabMediator = mediator;
                return NoValue.INSTANCE;
            case 1:
                Object it = (ComplaintCounts) result;
                CurrentValueFlow countsFlow = ((ComplaintsViewModel) target).countsFlow;
                countsFlow.getClass();
                // A null counts value is stored as the NULL_VALUE marker. The update uses null as
                // the expected value.
                countsFlow.compareAndSetValue(null, it == null ? FlowConstants.NULL_VALUE : it);
                return NoValue.INSTANCE;
            case 2:
                Couple pair = (Couple) result;
                // The pair holds (first tab count, second tab count).
                int i4 = ((Number) pair.first).intValue();
                int i5 = ((Number) pair.second).intValue();
                TabbedFragment tabbedFragment = (TabbedFragment) target;
                ComplaintsBinding binding2 = tabbedFragment.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                PageAdapter adapter = ((ViewPager2) binding2.viewPager).getAdapter();
                TabbedAdapter tabbedAdapter = adapter instanceof TabbedAdapter ? (TabbedAdapter) adapter : null;
                // If the pager's adapter is not a TabbedAdapter, the counts are ignored.
                if (tabbedAdapter != null) {
                    TabPagerLink oldMediator2 = tabbedFragment.tabMediator;
                    if (oldMediator2 != null) {
                        oldMediator2.detach();
                    }
                    ComplaintsBinding binding3 = tabbedFragment.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TabLayout tlTabs = (TabLayout) binding3.tabLayout;
                    ViewPager2 vpTabs = (ViewPager2) binding3.viewPager;
                    TabPagerLink mediator2 = new TabPagerLink(tlTabs, vpTabs, new ComplaintItemRenderer(tabbedAdapter, i4, i5, 1), 0);
                    tabbedFragment.tabMediator = mediator2;
                    mediator2.attach();
                }
                return NoValue.INSTANCE;
            case 3:
                NoValue unused = (NoValue) result;
                ((RefreshingScreen) target).reloadEvent.post(null);
                return NoValue.INSTANCE;
            default:
                ((Number) result).intValue();
                ((PagedListFragment) target).reload(true);
                return NoValue.INSTANCE;
        }
    }
}
