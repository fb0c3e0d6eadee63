package uistate;

import app.survey.state.SurveyAction;

/**
 * Finishing the questionnaire: SurveyNavigationViewModel uploads the selected answers
 * (SurveyResponseUploader) with poolId as surveyPoolId. The questionnaire screen sends it as
 * state.SubmitAction.
 */
public class FinishSurveyAction extends SurveyAction {
    public final int poolId;

    public FinishSurveyAction(int poolId) {
        this.poolId = poolId;
    }
}
