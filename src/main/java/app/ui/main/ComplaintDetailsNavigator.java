/*
 * Reacts to navigation events collected from a flow. When an event carries ready complaint
 * details, it opens a ComplaintFragment with those details as its argument; any other event is
 * ignored. invoke builds a fresh instance through create, which stores the event in L$0. It then
 * runs invokeSuspend on that instance, which never suspends and so completes within the call.
 */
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
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ComplaintDetailsNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Fragment captured at construction; create copies it into every new instance, so each event
     * is handled against the same fragment.
     */
    public final ComplaintsFragment2 $tmp0;

    public ComplaintDetailsNavigator(ComplaintsFragment2 complaintsFragment2, Continuation continuation) {
        super(2, continuation);
        this.$tmp0 = complaintsFragment2;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ComplaintNavigationEvent complaintNavigationEvent = (ComplaintNavigationEvent) value;
        ComplaintDetailsNavigator complaintDetailsNavigator = (ComplaintDetailsNavigator) create(complaintNavigationEvent, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        complaintDetailsNavigator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ComplaintDetailsNavigator complaintDetailsNavigator = new ComplaintDetailsNavigator(this.$tmp0, continuation);
        complaintDetailsNavigator.L$0 = value;
        return complaintDetailsNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ComplaintNavigationEvent complaintNavigationEvent = (ComplaintNavigationEvent) this.L$0;
        if (complaintNavigationEvent instanceof ComplaintDetailsReady) {
            ComplaintDetailsModel complaintDetailsModel = ((ComplaintDetailsReady) complaintNavigationEvent).model;
            // The target activity comes from the application-wide holder rather than from the
            // captured fragment.
            Activity activity = MyApplication.appHolder.getActivity();
            Fragment fragment = new ComplaintFragment();
            Bundle bundle = new Bundle();
            // The details model travels as a Parcelable under this key, so whatever reads
            // ComplaintFragment's arguments has to use this exact key to get it back.
            bundle.putParcelable("arg_complaint_details_model", complaintDetailsModel);
            fragment.setArguments(bundle);
            ApiRequests.openFragment(activity, fragment).commit();
        }
        return Unit.INSTANCE;
    }
}
