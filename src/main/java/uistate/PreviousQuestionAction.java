package uistate;

import app.survey.state.SurveyAction;

/**
 * Going back from the page at position: SurveyNavigationViewModel pops its history. The
 * questionnaire screen sends it as state.PageAction.
 */
public class PreviousQuestionAction extends SurveyAction {
    public final int position;

    public PreviousQuestionAction(int position) {
        this.position = position;
    }
}
