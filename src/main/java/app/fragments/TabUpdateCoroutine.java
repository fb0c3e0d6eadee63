package app.fragments;

import com.google.android.material.tabs.TabLayout;

import app.dialog2.ToolbarBinding;
import app.operator.ui.TabPagerAdapter;

import continuation.SuspendHandle;
import coroutine.SuspendBlock;
import functions.Lambda2;
import nullcheck.NullChecks;
import results.ResultChecks;
import tabs.TabEntry;
import values.ValuePair;
import values.VoidValue;

/**
 * Receives (firstCount, secondCount) pairs and redraws both tab badges. The 2 passed to super
 * matches the two parameters of invoke.
 */
public final class TabUpdateCoroutine extends SuspendBlock implements Lambda2 {
    public Object value;
    public final SupportPage page;

    public TabUpdateCoroutine(SupportPage page, SuspendHandle continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        ValuePair counts = (ValuePair) pair;
        // Each pair gets a fresh instance holding it, so a later pair never overwrites the value
        // of a run in progress.
        TabUpdateCoroutine coroutine = (TabUpdateCoroutine) create((SuspendHandle) continuation, counts);
        VoidValue done = VoidValue.INSTANCE;
        coroutine.execute(done);
        return done;
    }

    @Override
    public final SuspendHandle create(SuspendHandle continuation, Object value) {
        TabUpdateCoroutine coroutine = new TabUpdateCoroutine(page, continuation);
        coroutine.value = value;
        return coroutine;
    }

    // Puts the latest counts of both tabs into their badge views.
    @Override
    public final Object execute(Object result) {
        // A failed resume result is rethrown before any view is touched.
        ResultChecks.throwIfFailure(result);
        ValuePair counts = (ValuePair) this.value;
        // Both halves must be Numbers. For a pair (3, 5), each badge is built with 3 and 5, and
        // only the position differs.
        int firstCount = ((Number) counts.first).intValue();
        int secondCount = ((Number) counts.second).intValue();
        SupportPage page = this.page;
        ToolbarBinding toolbarBinding = page.binding;
        if (toolbarBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // getTabAt returns null for a missing tab, and that badge is skipped. Binding and adapter
        // must both be initialised, or this throws.
        TabEntry tabAt = ((TabLayout) toolbarBinding.menuButton).getTabAt(0);
        if (tabAt != null) {
            TabPagerAdapter tabPagerAdapter = page.supportViewPagerAdapter;
            if (tabPagerAdapter == null) {
                NullChecks.throwUninitialized("supportViewPagerAdapter");
                throw null;
            }
            tabAt.setCustomView(tabPagerAdapter.createBadgeView(0, firstCount, secondCount));
        }
        ToolbarBinding toolbarBinding2 = page.binding;
        if (toolbarBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Binding is read again for the second tab; the same initialisation rule applies.
        TabEntry tabAt2 = ((TabLayout) toolbarBinding2.menuButton).getTabAt(1);
        if (tabAt2 != null) {
            TabPagerAdapter tabPagerAdapter2 = page.supportViewPagerAdapter;
            if (tabPagerAdapter2 == null) {
                NullChecks.throwUninitialized("supportViewPagerAdapter");
                throw null;
            }
            tabAt2.setCustomView(tabPagerAdapter2.createBadgeView(1, firstCount, secondCount));
        }
        return VoidValue.INSTANCE;
    }
}
