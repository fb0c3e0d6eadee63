package state;

import uistate.FinishSurveyAction;

/** The questionnaire's finish (SurveyLoadingRunnable): a FinishSurveyAction for the survey's pool id. */
public final class SubmitAction extends FinishSurveyAction {
    public SubmitAction(int poolId) {
        super(poolId);
    }
}
