/*
 * Renders each ListState onto RefreshableListFragment's view. It stops the swipe-to-refresh
 * spinner, picks a ViewFlipper page and starts or stops the loading animation, and for an items
 * state it replaces the HistoryListAdapter's rows. Items, empty and null states also run the
 * fragment's pendingJob callback once and clear it. invoke creates a fresh instance holding the
 * state in L$0 and runs invokeSuspend directly, which completes without suspending. The fragment's
 * binding has to be set by onCreateView before any state arrives.
 */
package app.ui.main;

import android.widget.ViewFlipper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.operator.ui.HistoryListAdapter;
import app.model.EmptyState;
import app.model.NullState;
import app.model.ItemsState;
import app.model.LoadingState;
import app.model.ListState;
import app.util.DriverInfoBinding;

import ir.cybevik.operator.customViews.CustomLottieView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;

public final class ListStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Owning fragment, shared by every instance that create makes; its binding, adapter and
     * pendingJob are accessed directly.
     */
    public final RefreshableListFragment $tmp0;

    public ListStateCollector(RefreshableListFragment refreshableListFragment, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = refreshableListFragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ListState listState = (ListState) value;
        // Each state gets its own instance, so its L$0 holds only that state.
        ListStateCollector listStateCollector = (ListStateCollector) create(listState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        listStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ListStateCollector listStateCollector = new ListStateCollector(this.$tmp0, continuation);
        listStateCollector.L$0 = value;
        return listStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit here, so this throws only if the coroutine is resumed with a failed
        // Result.
        ResultKt.throwOnFailure(obj);
        ListState listState = (ListState) this.L$0;
        RefreshableListFragment refreshableListFragment = this.$tmp0;
        // Only the items branch reads the adapter, so the Lazy is held unevaluated until then.
        Lazy lazyValue = refreshableListFragment.adapter;
        DriverInfoBinding driverInfoBinding = refreshableListFragment.binding;
        DriverInfoBinding driverInfoBinding2 = null;
        if (driverInfoBinding == null) {
            // Throws UninitializedPropertyAccessException, so the null assignment after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            driverInfoBinding = null;
        }
        ((SwipeRefreshLayout) driverInfoBinding.swipeRefresh).setRefreshing(false);
        // Loading leaves pendingJob in place, so it is still waiting when the refresh later ends
        // in an items, empty or null state.
        if (listState instanceof LoadingState) {
            DriverInfoBinding driverInfoBinding3 = this.$tmp0.binding;
            if (driverInfoBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                driverInfoBinding3 = null;
            }
            ((ViewFlipper) driverInfoBinding3.viewFlipper).setDisplayedChild(0);
            DriverInfoBinding driverInfoBinding4 = this.$tmp0.binding;
            if (driverInfoBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                driverInfoBinding2 = driverInfoBinding4;
            }
            ((CustomLottieView) driverInfoBinding2.animationView).showAnimation();
        } else if (listState instanceof ItemsState) {
            DriverInfoBinding driverInfoBinding5 = this.$tmp0.binding;
            if (driverInfoBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                driverInfoBinding5 = null;
            }
            ((CustomLottieView) driverInfoBinding5.animationView).hideAnimation();
            DriverInfoBinding driverInfoBinding6 = this.$tmp0.binding;
            if (driverInfoBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                driverInfoBinding6 = null;
            }
            ((ViewFlipper) driverInfoBinding6.viewFlipper).setDisplayedChild(1);
            ((HistoryListAdapter) lazyValue.getValue()).items.clear();
            ((HistoryListAdapter) lazyValue.getValue()).items.addAll(((ItemsState) listState).items);
            ((HistoryListAdapter) lazyValue.getValue()).notifyDataSetChanged();
            // The callback runs at most once and is then cleared, so a later terminal state with
            // no new callback leaves nothing to run.
            RefreshStopListener refreshStopListener = this.$tmp0.pendingJob;
            if (refreshStopListener != null) {
                refreshStopListener.invoke();
            }
            this.$tmp0.pendingJob = null;
        } else if (listState instanceof EmptyState) {
            DriverInfoBinding driverInfoBinding7 = this.$tmp0.binding;
            if (driverInfoBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                driverInfoBinding7 = null;
            }
            ((CustomLottieView) driverInfoBinding7.animationView).hideAnimation();
            DriverInfoBinding driverInfoBinding8 = this.$tmp0.binding;
            if (driverInfoBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                driverInfoBinding2 = driverInfoBinding8;
            }
            ((ViewFlipper) driverInfoBinding2.viewFlipper).setDisplayedChild(2);
            RefreshStopListener refreshStopListener2 = this.$tmp0.pendingJob;
            if (refreshStopListener2 != null) {
                refreshStopListener2.invoke();
            }
            this.$tmp0.pendingJob = null;
        } else {
            if (!(listState instanceof NullState)) {
                // A ListState subtype outside these four ends this coroutine with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            DriverInfoBinding driverInfoBinding9 = this.$tmp0.binding;
            if (driverInfoBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                driverInfoBinding9 = null;
            }
            ((CustomLottieView) driverInfoBinding9.animationView).hideAnimation();
            DriverInfoBinding driverInfoBinding10 = this.$tmp0.binding;
            if (driverInfoBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                driverInfoBinding2 = driverInfoBinding10;
            }
            ((ViewFlipper) driverInfoBinding2.viewFlipper).setDisplayedChild(3);
            RefreshStopListener refreshStopListener3 = this.$tmp0.pendingJob;
            if (refreshStopListener3 != null) {
                refreshStopListener3.invoke();
            }
            this.$tmp0.pendingJob = null;
        }
        return Unit.INSTANCE;
    }
}
