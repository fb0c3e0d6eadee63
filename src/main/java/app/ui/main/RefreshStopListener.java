package app.ui.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.ComplaintsBinding;

import jvmsupport.NullChecks;

import lambdas.NoArgFunction;

import units.NoValue;

/**
 * Stops the refresh spinner once loading finishes. Both kinds do the same thing.
 */
public final class RefreshStopListener implements NoArgFunction {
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
                NullChecks.checkParameterNotNull("this$0", fragment);
                ComplaintsBinding binding = fragment.binding;
                // If the binding has not been set, nothing happens, but NoValue is still returned.
                if (binding != null) {
                    ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                }
                return NoValue.INSTANCE;
            }
            default: {
                ComplaintsFragment fragment = this.fragment;
                NullChecks.checkParameterNotNull("this$0", fragment);
                ComplaintsBinding binding = fragment.binding;
                if (binding != null) {
                    ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                }
                return NoValue.INSTANCE;
            }
        }
    }
}
