package app.survey.state;

/**
 * A one-time effect of the review list's view model (SurveyCountViewModel.surveyFlow), handled by
 * OpenSurveyAction. OpenSurvey is the only kind.
 */
public abstract class SurveyEffect {
}
