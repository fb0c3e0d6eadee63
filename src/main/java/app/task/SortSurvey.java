package app.task;

import app.model.ServiceRequest;
import state.SurveyState;

/** The questionnaire has this survey open (SurveyQuestionFragment2 sets it when it starts). */
public final class SortSurvey extends SurveyState {
    public final ServiceRequest survey;

    public SortSurvey(ServiceRequest survey) {
        this.survey = survey;
    }
}
