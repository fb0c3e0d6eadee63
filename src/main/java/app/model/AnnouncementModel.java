/*
 * Record of one announcement's id, message, send date, title and a seen flag, with value equality
 * over all five fields. Only seen can change after construction.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementModel {

    public final int id;
    public final String message;
    public final String sendDate;
    /**
     * Part of equals and hashCode, so changing it changes the hash; an instance used as a key in a
     * hash-based set or map has to be taken out before seen is set and put back after.
     */
    public boolean seen;
    public final String title;

    public AnnouncementModel(int id, String message, String sendDate, boolean seen, String title) {
        this.id = id;
        this.message = message;
        this.sendDate = sendDate;
        this.seen = seen;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnouncementModel)) {
            return false;
        }
        AnnouncementModel o = (AnnouncementModel) obj;
        if (this.id != o.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, o.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendDate, o.sendDate)) {
            return false;
        }
        if (this.seen != o.seen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, o.title)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on message, sendDate and title directly, so a null in any of them throws
     * NullPointerException here, even though equals accepts nulls.
     */
    public final int hashCode() {
        int i = ((this.id * 31 + this.message.hashCode()) * 31 + this.sendDate.hashCode()) * 31;
        int seenHash;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        if (this.seen) {
            seenHash = 1231;
        } else {
            seenHash = 1237;
        }

        int i2 = (i + seenHash) * 31;
        String title = this.title;
        return i2 + title.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnnouncementModel(id=");
        sb.append(this.id);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", sendDate=");
        sb.append(this.sendDate);
        sb.append(", seen=");
        sb.append(this.seen);
        sb.append(", title=");
        return sb.append(this.title).append(")").toString();
    }
}
