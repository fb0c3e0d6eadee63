/*
 * An immutable survey question row made of id, template id, question text and pool id, compared by
 * value over all four fields, with `toString` labelled SurveyQuestionsTable.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyQuestionEntry {

    public final int id;

    public final int surveyTemplateId;

    public final String questionText;

    public final int surveyPoolId;

    /**
     * The question text comes first in the parameter list but third in the field order, so callers
     * pass `(text, id, templateId, poolId)`.
     */
    public SurveyQuestionEntry(String questionText, int id, int surveyTemplateId, int surveyPoolId) {
        this.id = id;
        this.surveyTemplateId = surveyTemplateId;
        this.questionText = questionText;
        this.surveyPoolId = surveyPoolId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyQuestionEntry)) {
            return false;
        }
        SurveyQuestionEntry surveyQuestionEntry = (SurveyQuestionEntry) obj;
        if (this.id != surveyQuestionEntry.id) {
            return false;
        }
        if (this.surveyTemplateId != surveyQuestionEntry.surveyTemplateId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionText, surveyQuestionEntry.questionText)) {
            return false;
        }
        // The pool id is compared last, after the null-tolerant text check.
        return this.surveyPoolId == surveyQuestionEntry.surveyPoolId;
    }

    public final int hashCode() {
        // Folds id, template id, text and pool id, multiplying by 31 between steps, with a null
        // text counting as 0. For example, id 1, template 2, null text and pool 3 give ((2 + 31) *
        // 31 + 0) * 31 + 3 = 31716.
        return ((this.surveyTemplateId + (this.id * 31)) * 31 + (this.questionText == null ? 0 : this.questionText.hashCode())) * 31 + this.surveyPoolId;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SurveyQuestionsTable(id=").append(this.id).append(", surveyTemplateId=").append(this.surveyTemplateId).append(", questionText=");
        builder.append(this.questionText);
        builder.append(", surveyPoolId=");
        builder.append(this.surveyPoolId);
        builder.append(")");
        return builder.toString();
    }
}
