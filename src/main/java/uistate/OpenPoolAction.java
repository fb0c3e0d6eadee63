package uistate;

import app.survey.state.SurveyAction;

/**
 * Accepting a survey pool in the "new surveys" list: SurveyPoolViewModel loads the pool's
 * questions (PoolSurveyLoader) for this pool and survey.
 */
public final class OpenPoolAction extends SurveyAction {
    public final int poolId;
    public final int surveyId;

    public OpenPoolAction(int poolId, int surveyId) {
        this.poolId = poolId;
        this.surveyId = surveyId;
    }
}
