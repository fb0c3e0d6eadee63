/*
 * FlowCollector whose emit does one of five jobs, chosen by kind, and casts target to the type
 * that job needs. Kinds 0 and 2 rebuild a screen's tab strip from new counts: they detach the old
 * TabLayoutMediator, build a new one with a ComplaintItemRenderer holding the counts, attach it
 * and store it on the fragment. Kind 1 copies a BadgeState into BadgeCountViewModel's state flow.
 * Kind 3 emits a refresh event on MistakesViewModel, and any other kind reloads
 * PendingMistakesViewModel. Every path returns Unit without suspending.
 */
package app.ui.main;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.coroutines.Continuation;

import com.google.android.material.tabs.TabLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowCollector;

import databinding.ComplaintsBinding;

import kotlin.jvm.internal.Intrinsics;

import app.jobs.PendingMistakesViewModel;

import app.operator.ui.TabPagerAdapter;

import app.fragments.SupportPage;
import app.dialog2.SupportPageBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.jobs.MistakesViewModel;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Pair;

import kotlin.Unit;

import app.viewmodel.BadgeState;

import app.viewmodel.BadgeCountViewModel;

public final class ResultHandler implements FlowCollector {
    public final int kind;
    /**
     * ComplaintsFragment, BadgeCountViewModel, SupportPage, MistakesViewModel or
     * PendingMistakesViewModel, matching kind; a mismatch throws ClassCastException.
     */
    public final Object target;

    public ResultHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object emit(Object result, Continuation completion) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                BadgeState counts = (BadgeState) result;
                ComplaintsFragment fragment = (ComplaintsFragment) target;
                // newCount goes to tab 0 and pendingCount to tab 1 through the renderer.
                int newCount = counts.newCount;
                int reviewCount = counts.pendingCount;
                TabLayoutMediator oldMediator = fragment.tabMediator;
                if (oldMediator != null) {
                    // Detaching unregisters the old mediator's callbacks, so only the new one
                    // keeps the TabLayout in step with the pager.
                    oldMediator.detach();
                }
                ComplaintsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabLayout tlComplainsStatus = (TabLayout) binding.tabLayout;
                ViewPager2 vpComplainsItem = (ViewPager2) binding.viewPager;
                ComplaintItemRenderer renderer = new ComplaintItemRenderer(fragment, newCount, reviewCount, 0);
                TabLayoutMediator mediator = new TabLayoutMediator(tlComplainsStatus, vpComplainsItem, renderer);
                // attach() creates one tab per adapter page and calls the renderer for each, so
                // the new counts show at once.
                mediator.attach();
                fragment.tabMediator = mediator;
                return Unit.INSTANCE;
            case 1:
                Object it = (BadgeState) result;
                MutableStateFlow countsFlow = ((BadgeCountViewModel) target).mutableState;
                // getClass() serves only as a null check before setValue.
                countsFlow.getClass();
                countsFlow.setValue(it);
                return Unit.INSTANCE;
            case 2:
                Pair pair = (Pair) result;
                // Both halves must be Numbers; they become the renderer's first and second counts.
                int i4 = ((Number) pair.getFirst()).intValue();
                int i5 = ((Number) pair.getSecond()).intValue();
                SupportPage tabbedFragment = (SupportPage) target;
                SupportPageBinding binding2 = tabbedFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = ((ViewPager2) binding2.viewPager).getAdapter();
                // If the pager has no adapter or it is not a TabPagerAdapter, the tabs are left
                // unchanged.
                TabPagerAdapter tabbedAdapter = adapter instanceof TabPagerAdapter ? (TabPagerAdapter) adapter : null;
                if (tabbedAdapter != null) {
                    TabLayoutMediator oldMediator2 = tabbedFragment.tabMediator;
                    if (oldMediator2 != null) {
                        oldMediator2.detach();
                    }
                    SupportPageBinding binding3 = tabbedFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout tlTabs = (TabLayout) binding3.tabLayout;
                    ViewPager2 vpTabs = (ViewPager2) binding3.viewPager;
                    // The kind 1 renderer leaves view building to the adapter's createTabView.
                    TabLayoutMediator mediator2 = new TabLayoutMediator(tlTabs, vpTabs, new ComplaintItemRenderer(tabbedAdapter, i4, i5, 1));
                    tabbedFragment.tabMediator = mediator2;
                    mediator2.attach();
                }
                return Unit.INSTANCE;
            case 3:
                Unit unused = (Unit) result;
                ((MistakesViewModel) target).refreshEvents.tryEmit(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Number) result).intValue();
                ((PendingMistakesViewModel) target).load(true);
                return Unit.INSTANCE;
        }
    }
}
