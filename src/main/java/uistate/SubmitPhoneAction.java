package uistate;

import app.model.ServiceRequest;
import app.survey.state.SurveyAction;

/**
 * A tapped call-history row (app.badge.ClickHandler 1): SurveyCountViewModel submits the request's
 * phone number through PhoneNumberSubmitter.
 */
public final class SubmitPhoneAction extends SurveyAction {
    public final ServiceRequest request;

    public SubmitPhoneAction(ServiceRequest request) {
        this.request = request;
    }
}
