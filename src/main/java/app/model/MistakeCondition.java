/*
 * Immutable group of four ints (id, condition, reward, rewardPlanId) compared and hashed field by
 * field; no field can be null.
 */
package app.model;


public final class MistakeCondition {

    public final int condition;
    public final int id;
    public final int reward;
    public final int rewardPlanId;

    public MistakeCondition(int id, int condition, int reward, int rewardPlanId) {
        this.id = id;
        this.condition = condition;
        this.reward = reward;
        this.rewardPlanId = rewardPlanId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MistakeCondition)) {
            return false;
        }
        MistakeCondition o = (MistakeCondition) obj;
        if (this.id != o.id) {
            return false;
        }
        if (this.condition != o.condition) {
            return false;
        }
        if (this.reward != o.reward) {
            return false;
        }
        if (this.rewardPlanId != o.rewardPlanId) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier chain in constructor order: id 1, condition 2, reward 3 and rewardPlanId 4
     * give ((1*31+2)*31+3)*31+4 = 31810.
     */
    public final int hashCode() {
        int i = ((this.id * 31) + this.condition) * 31;
        int reward = this.reward;
        return ((i + reward) * 31) + this.rewardPlanId;
    }

    /**
     * The printed label is Condition rather than the class name, so searches through printed
     * output must use that prefix.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Condition(id=").append(this.id).append(", condition=").append(this.condition).append(", reward=");
        sb.append(this.reward);
        sb.append(", rewardPlanId=");
        sb.append(this.rewardPlanId);
        sb.append(")");
        return sb.toString();
    }
}
