/*
 * A coroutine body that sends a complaint-accept request carrying complaintId and hands the reply
 * to a ResultDispatcher wrapping a kind 0 ActionLambda. That lambda later launches
 * ComplaintSubmitWork on the list view model. invoke goes through create, which copies the
 * captured ids into a fresh instance.
 */
package app.viewmodel;

import app.badge.ResultDispatcher;
import app.core.ApiUrls;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import net.melsatia.HttpRequest;
import kotlin.jvm.functions.Function2;

public final class ComplaintSubmitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComplaintListViewModel viewModel;
    public final int complaintId;
    public final int reasonId;

    public ComplaintSubmitContinuation(ComplaintListViewModel viewModel, int complaintId, int reasonId,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.complaintId = complaintId;
        this.reasonId = reasonId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ComplaintSubmitContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ComplaintSubmitContinuation(this.viewModel, this.complaintId, this.reasonId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int reasonId = this.reasonId;
        // The ActionLambda receives reasonId as its categoryId and complaintId as its typeId; kind
        // 0 ties it to the ComplaintListViewModel branch.
        ActionLambda action = new ActionLambda(this.viewModel, reasonId, this.complaintId, 0);
        HttpRequest request = HttpRequest.create(ApiUrls.complaintAccept);
        // Only complaintId is sent with the request, while reasonId travels to the reply handler
        // inside the lambda.
        request.addParam("complaintId", complaintId);
        request.callback = new ResultDispatcher(17, action);
        request.send();
        // The coroutine finishes once the request is handed off; the result arrives later through
        // the callback, not here.
        return Unit.INSTANCE;
    }
}
