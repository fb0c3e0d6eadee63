package survey.action;

import uistate.NextQuestionAction;

/** The questionnaire's next button (operator.ui.ClickHandler): a NextQuestionAction from position. */
public final class NextPageAction extends NextQuestionAction {
    public NextPageAction(int position, int total) {
        super(position, total);
    }
}
