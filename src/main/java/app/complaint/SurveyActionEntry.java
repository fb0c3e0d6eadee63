/*
 * An immutable survey action row made of id, answer id, label and value, compared by value over
 * all four fields, with `toString` labelled SurveyActionTable.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyActionEntry {

    public final int id;

    public final int answerId;

    public final String actionLabel;

    public final String value;

    /**
     * The label comes first in the parameter list but third in the field order, so callers pass
     * `(label, id, answerId, value)`.
     */
    public SurveyActionEntry(String actionLabel, int id, int answerId, String value) {
        this.id = id;
        this.answerId = answerId;
        this.actionLabel = actionLabel;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyActionEntry)) {
            return false;
        }
        SurveyActionEntry surveyActionEntry = (SurveyActionEntry) obj;
        if (this.id != surveyActionEntry.id) {
            return false;
        }
        if (this.answerId != surveyActionEntry.answerId) {
            return false;
        }
        // `Intrinsics.areEqual` treats two nulls as equal, so entries whose label and value are
        // both null still compare equal when the ids match.
        if (!Intrinsics.areEqual(this.actionLabel, surveyActionEntry.actionLabel)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, surveyActionEntry.value);
    }

    public final int hashCode() {
        // Folds id, answerId, label and value in that order, multiplying by 31 between steps, with
        // null strings counting as 0. For example, id 1, answerId 2 and null strings give ((2 +
        // 31) * 31 + 0) * 31 + 0 = 31713.
        return (this.value == null ? 0 : this.value.hashCode()) + ((this.answerId + (this.id * 31)) * 31 + (this.actionLabel == null ? 0 : this.actionLabel.hashCode())) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SurveyActionTable(id=").append(this.id).append(", answerId=").append(this.answerId).append(", actionLabel=");
        builder.append(this.actionLabel);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(")");
        return builder.toString();
    }
}
