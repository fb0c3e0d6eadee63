/*
 * Coroutine step that sends a phone-number submission for the count view model. invokeSuspend
 * copies the fields of the ServiceRequest it was built with and builds an HTTP request. The reply
 * goes through a callback chain that ends in SurveyCallback kind 0, which launches
 * RequestResultHandler for a non-null result and otherwise does nothing. create carries both the
 * view model and the submission into each new instance.
 */
package survey;

import kotlin.ResultKt;

import app.core.ApiUrls;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.survey.SurveyRequestCallback;

import app.model.ServiceRequest;

import net.melsatia.HttpRequest;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Asks ApiUrls.submitPhone for the submission's survey. The reply goes to SurveyRequestCallback,
 * which also gets the id, name, the phone number (kept with the parsed survey) and a kind-0
 * SurveyCallback.
 */
public final class PhoneNumberSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceRequest submission;
    public final SurveyCountViewModel viewModel;

    public PhoneNumberSubmitter(SurveyCountViewModel viewModel, ServiceRequest answerSubmission, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.submission = answerSubmission;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhoneNumberSubmitter phoneNumberSubmitter = (PhoneNumberSubmitter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        phoneNumberSubmitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneNumberSubmitter(this.viewModel, this.submission, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        SurveyCountViewModel viewModel = this.viewModel;
        app.survey.SurveyRepository repository = viewModel.repository;
        ServiceRequest submission = this.submission;
        String name = submission.name;
        int pathId = submission.pathId;
        String pathSuffix = submission.pathSuffix;
        // id and name are not put into the request; they only travel to the callback.
        int id = submission.id;
        String phoneNumber = submission.phoneNumber;
        SurveyCallback callback = new SurveyCallback(viewModel, 0);
        repository.getClass();
        // Only phoneNumber is null-checked; the call fails here, before any request is built, when
        // it is null.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        HttpRequest request = HttpRequest.create(ApiUrls.submitPhone);
        // pathId and then pathSuffix are appended as path segments in that order; for example,
        // pathId 12 with suffix "a" adds 12 and then a.
        request.appendPath(String.valueOf(pathId));
        request.appendPath(pathSuffix);
        request.callback = new SurveyRequestCallback(id, name, phoneNumber, callback);
        request.send();
        return Unit.INSTANCE;
    }
}
