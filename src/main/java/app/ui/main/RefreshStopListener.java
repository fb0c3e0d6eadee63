/*
 * Callback that ends the pull-to-refresh spinner on a ComplaintsFragment. Both kinds do the same
 * thing: if the fragment's binding exists, they call setRefreshing(false) on its
 * SwipeRefreshLayout; otherwise nothing happens. Either way it returns Unit.
 */
package app.ui.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.ComplaintsBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RefreshStopListener implements Function0 {
    public final int kind;
    public final ComplaintsFragment fragment;

    public RefreshStopListener(ComplaintsFragment complaintsFragment, int i) {
        this.kind = i;
        this.fragment = complaintsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ComplaintsFragment fragment = this.fragment;
                // Throws NullPointerException if the fragment reference is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComplaintsBinding binding = fragment.binding;
                // binding is null until onCreateView runs; in that case the call is skipped
                // instead of throwing.
                if (binding != null) {
                    ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComplaintsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComplaintsBinding binding = fragment.binding;
                if (binding != null) {
                    ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
