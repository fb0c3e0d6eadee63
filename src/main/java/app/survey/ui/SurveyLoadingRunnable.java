/*
 * Starts a survey submission as a Runnable. It flips the screen's state flipper to its second
 * child, starts the loading animation and sends a SubmitAction carrying the survey id to the
 * fragment's view model. Every kind value runs these same steps. The loading view stays up until
 * SurveyStateCollector sees SurveySubmitted and switches the flipper back to child 0. The
 * fragment's lateinit binding and survey must be set before run, or
 * UninitializedPropertyAccessException is thrown.
 */
package app.survey.ui;

import app.binding.SurveyScreenBinding;
import app.dialog2.ShapeStateHolder;
import kotlin.jvm.internal.Intrinsics;
import app.model.ServiceRequest;
import state.SubmitAction;
import survey.SurveyNavigationViewModel;

import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

public final class SurveyLoadingRunnable implements Runnable {

    /**
     * Read only by the switch in run; case 0 and the default branch do identical work, so its
     * value does not change the outcome.
     */
    public final int kind;

    public final SurveyQuestionFragment2 fragment;

    public SurveyLoadingRunnable(SurveyQuestionFragment2 surveyQuestionFragment2, int i) {
        this.kind = i;
        this.fragment = surveyQuestionFragment2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SurveyQuestionFragment2 surveyQuestionFragment2 = this.fragment;
                SurveyScreenBinding shapeStateHolder = surveyQuestionFragment2.binding;
                if (shapeStateHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewFlipper) shapeStateHolder.stateFlipper).setDisplayedChild(1);
                SurveyScreenBinding shapeStateHolder2 = surveyQuestionFragment2.binding;
                if (shapeStateHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CustomLottieView) shapeStateHolder2.loadingView).showAnimation();
                SurveyNavigationViewModel viewModel = surveyQuestionFragment2.getViewModel();
                ServiceRequest serviceRequest = surveyQuestionFragment2.survey;
                if (serviceRequest != null) {
                    // The request reaches the view model only after the loading UI is showing. If
                    // survey is unset, the UI has already switched before the exception is thrown.
                    viewModel.onAction(new SubmitAction(serviceRequest.id));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("survey");
                    throw null;
                }
            default:
                SurveyQuestionFragment2 surveyQuestionFragment22 = this.fragment;
                SurveyScreenBinding shapeStateHolder3 = surveyQuestionFragment22.binding;
                if (shapeStateHolder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewFlipper) shapeStateHolder3.stateFlipper).setDisplayedChild(1);
                SurveyScreenBinding shapeStateHolder4 = surveyQuestionFragment22.binding;
                if (shapeStateHolder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CustomLottieView) shapeStateHolder4.loadingView).showAnimation();
                SurveyNavigationViewModel viewModel2 = surveyQuestionFragment22.getViewModel();
                ServiceRequest serviceRequest2 = surveyQuestionFragment22.survey;
                if (serviceRequest2 != null) {
                    viewModel2.onAction(new SubmitAction(serviceRequest2.id));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("survey");
                    throw null;
                }
        }
    }
}
