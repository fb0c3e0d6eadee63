package uistate;

import app.survey.state.SurveyAction;

/** Reload request from the survey lists' pull-to-refresh; use SurveyAction.REFRESH. */
public final class RefreshAction extends SurveyAction {
}
