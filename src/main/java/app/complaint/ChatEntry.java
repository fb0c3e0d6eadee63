package app.complaint;

import kotlin.jvm.internal.Intrinsics;

/**
 * One tblChat row: a chat message between the operator and the fleet. The same row appears in
 * callers as Message (MessageQuery), app.model.ComplaintItem (booking chat) and
 * app.data.NotificationEntity (a stored push message); the constructor order is theirs.
 * id is a long because locally added rows use System.currentTimeMillis().
 */
public final class ChatEntry {
    public final long id;
    public final String message;
    public final String saveDate;
    public final String senderName;
    public final int userId;
    public final int senderUserId;
    public final int type;

    public ChatEntry(long id, String message, String saveDate, String senderName, int userId, int senderUserId, int type) {
        this.id = id;
        this.message = message;
        this.saveDate = saveDate;
        this.senderName = senderName;
        this.userId = userId;
        this.senderUserId = senderUserId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatEntry)) return false;
        ChatEntry other = (ChatEntry) o;
        return this.id == other.id && Intrinsics.areEqual(this.message, other.message)
                && Intrinsics.areEqual(this.saveDate, other.saveDate)
                && Intrinsics.areEqual(this.senderName, other.senderName)
                && this.userId == other.userId && this.senderUserId == other.senderUserId
                && this.type == other.type;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
        result = result * 31 + (this.saveDate == null ? 0 : this.saveDate.hashCode());
        result = result * 31 + (this.senderName == null ? 0 : this.senderName.hashCode());
        return ((result * 31 + this.userId) * 31 + this.senderUserId) * 31 + this.type;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ChatEntry(id=").append(this.id).append(", message=").append(this.message)
                .append(", saveDate=").append(this.saveDate).append(", senderName=").append(this.senderName)
                .append(", userId=").append(this.userId).append(", senderUserId=").append(this.senderUserId)
                .append(", type=").append(this.type).append(")").toString();
    }
}
