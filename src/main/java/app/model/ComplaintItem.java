package app.model;

/**
 * One chat message of tblchat, or (no-arg, only id set) one complaint type of the complaint form's
 * spinner.
 */
public class ComplaintItem {
    public long id;
    public String message;
    public String saveDate;
    public String senderName;
    public int userId;
    public int senderUserId;
    public int type;

    public ComplaintItem() {
    }

    public ComplaintItem(long id, String message, String saveDate, String senderName, int userId, int senderUserId, int type) {
        this.id = id;
        this.message = message;
        this.saveDate = saveDate;
        this.senderName = senderName;
        this.userId = userId;
        this.senderUserId = senderUserId;
        this.type = type;
    }
}
