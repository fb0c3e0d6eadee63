/*
 * Suspend lambda that receives a Pair of the two tab counts and rebuilds the custom views of tabs
 * 0 and 1 from them. invoke creates a fresh instance through create, which stores the pair in
 * value, then runs invokeSuspend immediately with Unit. Each emission is therefore handled
 * synchronously, with no suspension points. Both tabs receive the same two counts and differ only
 * in the position passed to createTabView.
 */
package app.fragments;

import com.google.android.material.tabs.TabLayout;

import app.dialog2.SupportPageBinding;
import app.operator.ui.TabPagerAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import com.google.android.material.tabs.TabLayout.Tab;
import kotlin.Pair;
import kotlin.Unit;

public final class TabUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Pair stored by create for invokeSuspend; only instances made by create have it set.
     */
    public Object value;
    public final SupportPage page;

    public TabUpdateCoroutine(SupportPage page, Continuation continuation) {
        // Arity 2 matches Function2: the pair and the continuation.
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        Pair counts = (Pair) pair;
        // A new instance per call keeps each pair in its own object, so repeated emissions do not
        // overwrite one another's value.
        TabUpdateCoroutine coroutine = (TabUpdateCoroutine) create(counts, (Continuation) continuation);
        Unit done = Unit.INSTANCE;
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TabUpdateCoroutine coroutine = new TabUpdateCoroutine(page, continuation);
        coroutine.value = value;
        return coroutine;
    }

    // Puts the latest counts of both tabs into their badge views.
    @Override
    public final Object invokeSuspend(Object result) {
        // invoke passes Unit, so this check does not throw on that path.
        ResultKt.throwOnFailure(result);
        Pair counts = (Pair) this.value;
        // For example, Pair(3, 5) gives firstCount 3 and secondCount 5, and both tabs are rebuilt
        // from (3, 5) with positions 0 and 1.
        int firstCount = ((Number) counts.getFirst()).intValue();
        int secondCount = ((Number) counts.getSecond()).intValue();
        SupportPage page = this.page;
        SupportPageBinding toolbarBinding = page.binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getTabAt returns null when the layout has no tab at that index, and that tab is then
        // skipped without error.
        Tab tabAt = ((TabLayout) toolbarBinding.tabLayout).getTabAt(0);
        if (tabAt != null) {
            TabPagerAdapter tabPagerAdapter = page.supportViewPagerAdapter;
            if (tabPagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("supportViewPagerAdapter");
                throw null;
            }
            // Material 1.4.0 removes a tab's custom view only when it is set to null.
            tabAt.setCustomView(null);
            tabAt.setCustomView(tabPagerAdapter.createTabView(0, firstCount, secondCount));
        }
        // The binding is read again for the second tab, and the same uninitialized check applies.
        SupportPageBinding toolbarBinding2 = page.binding;
        if (toolbarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Tab tabAt2 = ((TabLayout) toolbarBinding2.tabLayout).getTabAt(1);
        if (tabAt2 != null) {
            TabPagerAdapter tabPagerAdapter2 = page.supportViewPagerAdapter;
            if (tabPagerAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("supportViewPagerAdapter");
                throw null;
            }
            tabAt2.setCustomView(null);
            tabAt2.setCustomView(tabPagerAdapter2.createTabView(1, firstCount, secondCount));
        }
        return Unit.INSTANCE;
    }
}
