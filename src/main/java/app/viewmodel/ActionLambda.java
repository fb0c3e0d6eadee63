/*
 * A two-argument callback that takes a Boolean flag and a String reason and starts a coroutine in
 * the view model's scope to handle them. Kind 0 runs ComplaintSubmitWork on a
 * ComplaintListViewModel, and any other kind runs SurveyAnswerContinuation on a
 * SurveyPoolViewModel. Both receive the categoryId and typeId captured at construction, unchanged.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import survey.SurveyAnswerContinuation;
import survey.SurveyPoolViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final ViewModel viewModel;
    public final int categoryId;
    public final int typeId;

    public ActionLambda(ViewModel viewModel, int categoryId, int typeId, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.categoryId = categoryId;
        this.typeId = typeId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // kind must match the view model's class: kind 0 with anything but a
        // ComplaintListViewModel, or any other kind without a SurveyPoolViewModel, throws
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
                ComplaintListViewModel complaintViewModel = (ComplaintListViewModel) viewModel;
                // p1 is unboxed, so a null flag throws NullPointerException here, while a null p2
                // passes through as a null reason.
                boolean containOnce = (Boolean) p1;
                String reason = (String) p2;
                BuildersKt.launch(ViewModelKt.getViewModelScope(complaintViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComplaintSubmitWork(
                                complaintViewModel, containOnce, reason, categoryId, typeId, null));
                break;
            default:
                SurveyPoolViewModel surveyViewModel = (SurveyPoolViewModel) viewModel;
                boolean surveyFlag = (Boolean) p1;
                String surveyReason = (String) p2;
                BuildersKt.launch(ViewModelKt.getViewModelScope(surveyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurveyAnswerContinuation(
                                surveyViewModel, surveyFlag, surveyReason, categoryId, typeId, null));
                break;
        }

        // Unit is returned at once in both branches; the launched coroutine runs on its own and
        // its outcome never reaches the caller.
        return Unit.INSTANCE;
    }
}
