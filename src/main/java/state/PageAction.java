package state;

import uistate.PreviousQuestionAction;

/** The questionnaire's previous button (SurveyClickListener): a PreviousQuestionAction from position. */
public final class PageAction extends PreviousQuestionAction {
    public PageAction(int position) {
        super(position);
    }
}
