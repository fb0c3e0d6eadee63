package uistate;

import state.SurveyState;

/** The questionnaire before any survey is open: the initial value of navigationState. */
public final class NavigationState extends SurveyState {
    public static final NavigationState IDLE = new NavigationState();

    private NavigationState() {
    }
}
