package app.survey.state;

import app.model.ServiceRequest;

/** Open the questionnaire for this survey; its questions and answers are already stored. */
public final class OpenSurvey extends SurveyEffect {
    public final ServiceRequest call;

    public OpenSurvey(ServiceRequest call) {
        this.call = call;
    }
}
