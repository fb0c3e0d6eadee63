package state;

/**
 * State of the questionnaire, the value of SurveyNavigationViewModel.navigationState:
 * uistate.NavigationState.IDLE before a survey is opened, app.task.SortSurvey for the open survey,
 * SurveySubmitted once its answers are sent.
 */
public abstract class SurveyState {
}
