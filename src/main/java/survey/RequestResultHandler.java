package survey;

import app.model.ServiceRequest;
import app.survey.state.OpenSurvey;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by SurveyCallback 0 once a survey to review has its questions and answers stored
 * (SurveyResponseParser): tells the review list to open the questionnaire for it (OpenSurvey).
 */
public final class RequestResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurveyCountViewModel viewModel;
    public final ServiceRequest request;
    public int label;

    public RequestResultHandler(SurveyCountViewModel viewModel, ServiceRequest request, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RequestResultHandler) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RequestResultHandler(this.viewModel, this.request, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // surveyFlow keeps no buffer, so this waits until the screen's collector takes it.
                if (this.viewModel.surveyFlow.emit(new OpenSurvey(this.request), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
