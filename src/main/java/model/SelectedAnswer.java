package model;

/**
 * One chosen answer of the open survey, as SurveyResponseUploader sends it: the question, the
 * answer, and the typed text or else the answer's own text (null when neither is stored).
 */
public final class SelectedAnswer {
    public final int questionId;
    public final int answerId;
    public final String answerData;

    public SelectedAnswer(int questionId, int answerId, String answerData) {
        this.questionId = questionId;
        this.answerId = answerId;
        this.answerData = answerData;
    }
}
