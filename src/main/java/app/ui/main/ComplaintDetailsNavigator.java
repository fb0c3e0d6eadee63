package app.ui.main;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ir.cybevik.operator.app.MyApplication;

import app.complaint.ui.ComplaintFragment;
import app.model.ComplaintDetailsModel;
import app.support.ApiRequests;

import app.state.ComplaintDetailsReady;
import app.state.ComplaintNavigationEvent;

/**
 * Handles one navigation event per emission from ComplaintsFragment2. Only ComplaintDetailsReady
 * opens a screen; any other event is ignored.
 */
public final class ComplaintDetailsNavigator extends E3.f_2 implements K3.p_2 {
    public Object L$0;
    public final ComplaintsFragment2 $tmp0;

    public ComplaintDetailsNavigator(ComplaintsFragment2 complaintsFragment2, C3.d_2 continuation) {
        super(2, continuation);
        this.$tmp0 = complaintsFragment2;
    }

    @Override
    public final Object j(Object value, Object continuation) {
        ComplaintNavigationEvent complaintNavigationEvent = (ComplaintNavigationEvent) value;
        ComplaintDetailsNavigator complaintDetailsNavigator = (ComplaintDetailsNavigator) l((C3.d_2) continuation, complaintNavigationEvent);
        z3.i unit = z3.i.a;
        complaintDetailsNavigator.n(unit);
        return unit;
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object value) {
        ComplaintDetailsNavigator complaintDetailsNavigator = new ComplaintDetailsNavigator(this.$tmp0, continuation);
        complaintDetailsNavigator.L$0 = value;
        return complaintDetailsNavigator;
    }

    @Override
    public final Object n(Object obj) {
        v1.a_2.K(obj);
        ComplaintNavigationEvent complaintNavigationEvent = (ComplaintNavigationEvent) this.L$0;
        if (complaintNavigationEvent instanceof ComplaintDetailsReady) {
            ComplaintDetailsModel complaintDetailsModel = ((ComplaintDetailsReady) complaintNavigationEvent).model;
            // The activity comes from the application-wide holder, not from this fragment's own
            // host.
            Activity activity = MyApplication.appHolder.getActivity();
            Fragment fragment = new ComplaintFragment();
            Bundle bundle = new Bundle();
            // Any reader of these arguments must use this exact key to get the model back.
            bundle.putParcelable("arg_complaint_details_model", complaintDetailsModel);
            fragment.setArguments(bundle);
            ApiRequests.openFragment(activity, fragment).commit();
        }
        return z3.i.a;
    }
}
