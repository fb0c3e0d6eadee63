package survey;

import S3.r;

import app.core.ApiUrls;

import E3.f_2;

import K3.p_2;

import handlers.PhoneSubmitCallback;

import app.model.ServiceRequest;

import net.melsatia.HttpRequest;

/**
 * Posts the submission's phone number to ApiUrls.submitPhone. The reply goes to
 * PhoneSubmitCallback, which also gets the id, name and a kind-0 SurveyCallback.
 */
public final class PhoneNumberSubmitter extends f_2 implements p_2 {
    public final ServiceRequest submission;
    public final SurveyCountViewModel viewModel;

    public PhoneNumberSubmitter(SurveyCountViewModel viewModel, ServiceRequest answerSubmission, C3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.submission = answerSubmission;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        PhoneNumberSubmitter phoneNumberSubmitter = (PhoneNumberSubmitter) l((C3.d_2) obj2, (r) obj);
        z3.i unit = z3.i.a;
        phoneNumberSubmitter.n(unit);
        return unit;
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        return new PhoneNumberSubmitter(this.viewModel, this.submission, continuation);
    }

    @Override
    public final Object n(Object $result) {
        v1.a_2.K($result);
        SurveyCountViewModel viewModel = this.viewModel;
        io.sentry.hints.e_2 repository = viewModel.repository;
        ServiceRequest submission = this.submission;
        String name = submission.name;
        int pathId = submission.pathId;
        String pathSuffix = submission.pathSuffix;
        int id = submission.id;
        String phoneNumber = submission.phoneNumber;
        SurveyCallback callback = new SurveyCallback(viewModel, 0);
        repository.getClass();
        L3.h_2.e("phoneNumber", phoneNumber);
        HttpRequest request = HttpRequest.create(ApiUrls.submitPhone);
        // pathId is appended before pathSuffix. Swapping these two calls changes the request path.
        request.appendPath(String.valueOf(pathId));
        request.appendPath(pathSuffix);
        request.callback = new PhoneSubmitCallback(id, name, phoneNumber, callback);
        // Nothing here touches the state flow. Any update happens through the callback.
        request.send();
        return z3.i.a;
    }
}
