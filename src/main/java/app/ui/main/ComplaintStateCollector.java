/*
 * Renders each SecondaryState emitted to it onto ComplaintsFragment2's view: a ViewFlipper page
 * per state, the loading animation and the adapter's rows. Loading shows page 0 and starts the
 * animation. The items, empty and null states stop the animation, show pages 1, 2 and 3, then run
 * and clear the fragment's pendingJob callback. invoke makes a new instance per state via create
 * and runs invokeSuspend directly, which finishes without suspending. The binding must already be
 * set by onCreateView, or the first state throws.
 */
package app.ui.main;

import app.dialog2.MapBinding;
import app.operator.ui.ActionRouter;

import app.model.SecondaryEmpty;
import app.model.SecondaryNull;
import app.model.SecondaryItems;
import app.model.SecondaryLoading;
import app.model.SecondaryState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;

public final class ComplaintStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Owning fragment; its binding, adapter and pendingJob fields are read and written directly.
     */
    public final ComplaintsFragment2 $tmp0;

    public ComplaintStateCollector(ComplaintsFragment2 complaintsFragment2, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = complaintsFragment2;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SecondaryState complaintState = (SecondaryState) value;
        ComplaintStateCollector complaintStateCollector = (ComplaintStateCollector) create(complaintState, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        complaintStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ComplaintStateCollector complaintStateCollector = new ComplaintStateCollector(this.$tmp0, continuation);
        complaintStateCollector.L$0 = value;
        return complaintStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SecondaryState complaintState = (SecondaryState) this.L$0;
        ComplaintsFragment2 complaintsFragment2 = this.$tmp0;
        // Held as the Lazy itself; only the items branch reads the adapter.
        Lazy lazyValue = complaintsFragment2.adapter;
        if (complaintState instanceof SecondaryLoading) {
            MapBinding mapBinding = complaintsFragment2.binding;
            if (mapBinding == null) {
                // Throws UninitializedPropertyAccessException, so the null assignment after it is
                // never reached; a state arriving before onCreateView fails here.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mapBinding = null;
            }
            mapBinding.viewFlipper.setDisplayedChild(0);
            MapBinding mapBinding2 = this.$tmp0.binding;
            if (mapBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mapBinding2 = null;
            }
            // Loading does not touch pendingJob, so a callback set before a refresh survives until
            // that refresh ends in an items, empty or null state.
            mapBinding2.animationView.showAnimation();
        } else if (complaintState instanceof SecondaryItems) {
            MapBinding mapBinding3 = this.$tmp0.binding;
            if (mapBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mapBinding3 = null;
            }
            mapBinding3.animationView.hideAnimation();
            MapBinding mapBinding4 = this.$tmp0.binding;
            if (mapBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mapBinding4 = null;
            }
            mapBinding4.viewFlipper.setDisplayedChild(1);
            ((ActionRouter) lazyValue.getValue()).items.clear();
            ((ActionRouter) lazyValue.getValue()).items.addAll(((SecondaryItems) complaintState).items);
            ((ActionRouter) lazyValue.getValue()).notifyChanged();
            // The pending callback fires at most once per terminal state and is cleared right
            // after, so a second items state with no new callback set runs nothing here.
            RefreshStopListener refreshStopListener = this.$tmp0.pendingJob;
            if (refreshStopListener != null) {
                refreshStopListener.invoke();
            }
            this.$tmp0.pendingJob = null;
        } else if (complaintState instanceof SecondaryEmpty) {
            MapBinding mapBinding5 = this.$tmp0.binding;
            if (mapBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mapBinding5 = null;
            }
            mapBinding5.animationView.hideAnimation();
            MapBinding mapBinding6 = this.$tmp0.binding;
            if (mapBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mapBinding6 = null;
            }
            mapBinding6.viewFlipper.setDisplayedChild(2);
            RefreshStopListener refreshStopListener2 = this.$tmp0.pendingJob;
            if (refreshStopListener2 != null) {
                refreshStopListener2.invoke();
            }
            this.$tmp0.pendingJob = null;
        } else {
            // Any SecondaryState subtype other than the four handled here ends the coroutine with
            // NoWhenBranchMatchedException.
            if (!(complaintState instanceof SecondaryNull)) {
                throw new NoWhenBranchMatchedException();
            }
            MapBinding mapBinding7 = this.$tmp0.binding;
            if (mapBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mapBinding7 = null;
            }
            mapBinding7.animationView.hideAnimation();
            MapBinding mapBinding8 = this.$tmp0.binding;
            if (mapBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mapBinding8 = null;
            }
            // Page 3 belongs to the null state; the flipper's children have to be in the order
            // loading, items, empty, null for these indexes to match.
            mapBinding8.viewFlipper.setDisplayedChild(3);
            RefreshStopListener refreshStopListener3 = this.$tmp0.pendingJob;
            if (refreshStopListener3 != null) {
                refreshStopListener3.invoke();
            }
            this.$tmp0.pendingJob = null;
        }
        return Unit.INSTANCE;
    }
}
