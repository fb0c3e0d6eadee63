package uistate;

import app.survey.state.SurveyAction;

/**
 * Moving on from the page at position of a questionnaire with total pages: SurveyNavigationViewModel
 * records the page in its history. The questionnaire screen sends it as survey.action.NextPageAction.
 */
public class NextQuestionAction extends SurveyAction {
    public final int position;
    public final int total;

    public NextQuestionAction(int position, int total) {
        this.position = position;
        this.total = total;
    }
}
