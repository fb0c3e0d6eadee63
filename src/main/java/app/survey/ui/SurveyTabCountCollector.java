/*
 * Runs as a restartable coroutine body that merges the survey count store's two flows into pairs
 * and redraws the tab headers for each pair. The store comes from the application holder and the
 * pager and tab strip come from the fragment's binding. The mediator is shared through the
 * fragment's tabMediator field, so each redraw detaches the one attached by the previous pair.
 */
package app.survey.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.complaint.ScreenBinding;
import app.complaints.CountStore;
import ir.cybevik.operator.app.MyApplication;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Launched by SurveyTabsFragment on its view lifecycle scope: the two tab badges follow the survey
 * count store (totalCount on the "new" tab, pendingCount on the "review" tab). Each new pair of
 * counts rebuilds the tab headers through a new mediator, as the complaint and mistake tabs do.
 */
public final class SurveyTabCountCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read on every emission rather than once, because the binding can be cleared while counts
     * keep coming.
     */
    public final SurveyTabsFragment fragment;
    /**
     * 0 before the first run and 1 after collection has started.
     */
    public int label;

    public SurveyTabCountCollector(SurveyTabsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each launch gets a fresh instance through create, so label always starts at 0.
        return ((SurveyTabCountCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SurveyTabCountCollector(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // The store is looked up when the body starts; every later count comes through its
                // two flows.
                CountStore store = MyApplication.appHolder.surveyCountStore();
                // combine waits until both flows have a value, then emits a pair whenever either
                // one changes. For example, total 5 and pending 2 give (5, 2), and a later pending
                // of 3 gives (5, 3).
                Flow counts = FlowKt.combine(store.totalCount, store.pendingCount, (newCount, reviewCount, continuation) -> new Pair(newCount, reviewCount));
                // Captured for the collector lambda, which runs on each emission after this point.
                final SurveyTabsFragment owner = this.fragment;
                FlowCollector redraw = (value, continuation) -> {
                    Pair pair = (Pair) value;
                    int newCount = ((Number) pair.getFirst()).intValue();
                    int reviewCount = ((Number) pair.getSecond()).intValue();
                    ScreenBinding binding = owner.binding;
                    // Counts that arrive after the view is gone are dropped.
                    if (binding == null) {
                        return Unit.INSTANCE;
                    }
                    // In this binding quaternary holds the pager and tertiary the tab strip; the
                    // casts throw if the layout puts other views there.
                    ViewPager2 pager = (ViewPager2) binding.quaternary;
                    // Before the pager has its survey adapter there are no tabs to label, so this
                    // pair is skipped and nothing is drawn until the counts change again.
                    if (!(pager.getAdapter() instanceof SurveyTabsAdapter)) {
                        return Unit.INSTANCE;
                    }
                    SurveyTabsAdapter adapter = (SurveyTabsAdapter) pager.getAdapter();
                    // The old mediator is detached first, so the tabs are rebuilt rather than added.
                    if (owner.tabMediator != null) {
                        owner.tabMediator.detach();
                    }
                    // The callback runs once for each tab position, and createTabView gets that
                    // position together with both counts of this pair.
                    TabLayoutMediator mediator = new TabLayoutMediator((TabLayout) binding.tertiary, pager,
                            (tab, position) -> tab.setCustomView(adapter.createTabView(position, newCount, reviewCount)));
                    // Stored on the fragment so the next pair can detach it before attaching its
                    // own.
                    owner.tabMediator = mediator;
                    // attach fills the tab strip from the adapter and calls the callback above for
                    // each tab.
                    mediator.attach();
                    return Unit.INSTANCE;
                };
                // collect, not collectLatest, is used here: each redraw is quick and does not
                // suspend, so every pair is drawn in order.
                if (counts.collect(redraw, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after collection stopped: any failure is rethrown, otherwise the body
                // ends.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only when label is neither 0 nor 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
