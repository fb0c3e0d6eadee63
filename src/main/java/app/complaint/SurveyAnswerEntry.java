/*
 * An immutable survey answer row made of id, template id, question id, text, type, selected flag
 * and typed answer, compared by value over all seven fields, with `toString` labelled
 * SurveyAnswerTable.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyAnswerEntry {

    public final int id;

    public final int surveyTemplateId;

    public final int surveyTemplateQuestionId;

    public final String text;

    public final int type;

    /**
     * Stored and compared as an int, not a boolean, so any value counts and two entries differ
     * whenever the numbers differ.
     */
    public final int isSelected;

    public final String typedAnswer;

    public SurveyAnswerEntry(int id, int surveyTemplateId, int surveyTemplateQuestionId, String text, int type, int isSelected, String typedAnswer) {
        this.id = id;
        this.surveyTemplateId = surveyTemplateId;
        this.surveyTemplateQuestionId = surveyTemplateQuestionId;
        this.text = text;
        this.type = type;
        this.isSelected = isSelected;
        this.typedAnswer = typedAnswer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyAnswerEntry)) {
            return false;
        }
        SurveyAnswerEntry surveyAnswerEntry = (SurveyAnswerEntry) obj;
        if (this.id != surveyAnswerEntry.id) {
            return false;
        }
        if (this.surveyTemplateId != surveyAnswerEntry.surveyTemplateId) {
            return false;
        }
        if (this.surveyTemplateQuestionId != surveyAnswerEntry.surveyTemplateQuestionId) {
            return false;
        }
        // Text is compared with `Intrinsics.areEqual`, which accepts nulls, and is checked before
        // the int fields `type` and `isSelected`.
        if (!Intrinsics.areEqual(this.text, surveyAnswerEntry.text)) {
            return false;
        }
        if (this.type != surveyAnswerEntry.type) {
            return false;
        }
        if (this.isSelected != surveyAnswerEntry.isSelected) {
            return false;
        }
        return Intrinsics.areEqual(this.typedAnswer, surveyAnswerEntry.typedAnswer);
    }

    public final int hashCode() {
        // Folds id, template id, question id, text, type, isSelected and typedAnswer in that
        // order, multiplying by 31 between steps. It calls `hashCode` on `text` and `typedAnswer`
        // directly, so both must be non-null whenever an entry is hashed, for example when it is
        // placed in a HashSet or used as a HashMap key.
        return this.typedAnswer.hashCode() + ((((((this.surveyTemplateQuestionId + ((this.surveyTemplateId + (this.id * 31)) * 31)) * 31 + this.text.hashCode()) * 31 + this.type) * 31) + this.isSelected) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SurveyAnswerTable(id=").append(this.id).append(", surveyTemplateId=").append(this.surveyTemplateId).append(", surveyTemplateQuestionId=");
        builder.append(this.surveyTemplateQuestionId);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(", typedAnswer=");
        return builder.append(this.typedAnswer).append(")").toString();
    }
}
