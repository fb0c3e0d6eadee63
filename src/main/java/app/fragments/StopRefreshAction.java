/*
 * Kotlin Function0 that turns off the page's pull-to-refresh spinner.
 * SupportPageCallback.onRefresh gives it to the fragment or view model whose reload it follows.
 * Both mode values run identical code, so the mode only records which tab created it.
 */
package app.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog2.SupportPageBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StopRefreshAction implements Function0 {
    public final int mode;
    public final SupportPage page;

    public StopRefreshAction(SupportPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    SupportPage page = this.page;
                    Intrinsics.checkNotNullParameter(page, "this$0");
                    SupportPageBinding binding = page.binding;
                    // Unlike the other page code, a null binding is skipped rather than thrown, so
                    // running this while the page has no view does nothing.
                    if (binding != null) {
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                    }
                    // Function0 must return a value; Unit carries no result for the caller.
                    return Unit.INSTANCE;
                }
            default:
                {
                    SupportPage page = this.page;
                    Intrinsics.checkNotNullParameter(page, "this$0");
                    SupportPageBinding binding = page.binding;
                    if (binding != null) {
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
