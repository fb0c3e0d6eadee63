package app.ui.main;

import app.dialog2.MapBinding;
import app.operator.ui.ActionRouter;

import app.state.ComplaintEmpty;
import app.state.ComplaintFailed;
import app.state.ComplaintLoaded;
import app.state.ComplaintLoading;
import app.state.ComplaintState;

/**
 * Renders each ComplaintState onto ComplaintsFragment2, using flipper children 0 loading, 1 list,
 * 2 empty and 3 failed. Unlike the history list, there is no swipe spinner to reset.
 */
public final class ComplaintStateCollector extends E3.f_2 implements K3.p_2 {
    public Object L$0;
    public final ComplaintsFragment2 $tmp0;

    public ComplaintStateCollector(ComplaintsFragment2 complaintsFragment2, C3.d_2 continuation) {
        super(2, continuation);
        this.$tmp0 = complaintsFragment2;
    }

    /**
     * Each emission runs on a fresh instance made by l() that carries the value.
     */
    @Override
    public final Object j(Object value, Object continuation) {
        ComplaintState complaintState = (ComplaintState) value;
        ComplaintStateCollector complaintStateCollector = (ComplaintStateCollector) l((C3.d_2) continuation, complaintState);
        z3.i unit = z3.i.a;
        complaintStateCollector.n(unit);
        return unit;
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object value) {
        ComplaintStateCollector complaintStateCollector = new ComplaintStateCollector(this.$tmp0, continuation);
        complaintStateCollector.L$0 = value;
        return complaintStateCollector;
    }

    @Override
    public final Object n(Object obj) {
        v1.a_2.K(obj);
        ComplaintState complaintState = (ComplaintState) this.L$0;
        ComplaintsFragment2 complaintsFragment2 = this.$tmp0;
        // binding is assigned in onCreateView, so states must only arrive while the view exists.
        z3.g_2 lazyValue = complaintsFragment2.adapter;
        if (complaintState instanceof ComplaintLoading) {
            MapBinding mapBinding = complaintsFragment2.binding;
            if (mapBinding == null) {
                L3.h_2.g("binding");
                mapBinding = null;
            }
            mapBinding.viewFlipper.setDisplayedChild(0);
            MapBinding mapBinding2 = this.$tmp0.binding;
            if (mapBinding2 == null) {
                L3.h_2.g("binding");
                mapBinding2 = null;
            }
            mapBinding2.animationView.showAnimation();
        } else if (complaintState instanceof ComplaintLoaded) {
            // Items are replaced wholesale and the adapter is then told to redraw, so the list
            // shows only the latest loaded items.
            MapBinding mapBinding3 = this.$tmp0.binding;
            if (mapBinding3 == null) {
                L3.h_2.g("binding");
                mapBinding3 = null;
            }
            mapBinding3.animationView.hideAnimation();
            MapBinding mapBinding4 = this.$tmp0.binding;
            if (mapBinding4 == null) {
                L3.h_2.g("binding");
                mapBinding4 = null;
            }
            mapBinding4.viewFlipper.setDisplayedChild(1);
            ((ActionRouter) lazyValue.getValue()).items.clear();
            ((ActionRouter) lazyValue.getValue()).items.addAll(((ComplaintLoaded) complaintState).items);
            ((ActionRouter) lazyValue.getValue()).notifyChanged();
            // pendingJob fires at most once and is then cleared; only loading leaves it in place.
            RefreshStopListener refreshStopListener = this.$tmp0.pendingJob;
            if (refreshStopListener != null) {
                refreshStopListener.invoke();
            }
            this.$tmp0.pendingJob = null;
        } else if (complaintState instanceof ComplaintEmpty) {
            MapBinding mapBinding5 = this.$tmp0.binding;
            if (mapBinding5 == null) {
                L3.h_2.g("binding");
                mapBinding5 = null;
            }
            mapBinding5.animationView.hideAnimation();
            MapBinding mapBinding6 = this.$tmp0.binding;
            if (mapBinding6 == null) {
                L3.h_2.g("binding");
                mapBinding6 = null;
            }
            mapBinding6.viewFlipper.setDisplayedChild(2);
            RefreshStopListener refreshStopListener2 = this.$tmp0.pendingJob;
            if (refreshStopListener2 != null) {
                refreshStopListener2.invoke();
            }
            this.$tmp0.pendingJob = null;
        } else {
            // A new ComplaintState subtype must get its own branch, or it reaches this throw.
            if (!(complaintState instanceof ComplaintFailed)) {
                throw new G1.d_2();
            }
            MapBinding mapBinding7 = this.$tmp0.binding;
            if (mapBinding7 == null) {
                L3.h_2.g("binding");
                mapBinding7 = null;
            }
            mapBinding7.animationView.hideAnimation();
            MapBinding mapBinding8 = this.$tmp0.binding;
            if (mapBinding8 == null) {
                L3.h_2.g("binding");
                mapBinding8 = null;
            }
            mapBinding8.viewFlipper.setDisplayedChild(3);
            RefreshStopListener refreshStopListener3 = this.$tmp0.pendingJob;
            if (refreshStopListener3 != null) {
                refreshStopListener3.invoke();
            }
            this.$tmp0.pendingJob = null;
        }
        return z3.i.a;
    }
}
