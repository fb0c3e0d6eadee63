package app.model;

/**
 * Plain mutable holder with no equals override, so two instances are equal only when they are the
 * same object.
 */
public final class ContactRecord {
    public String displayName;
    public String firstName;
    public String lastName;
    public int type;
    public String phone;
    /** A complaint-history row (ApiResponseTask 9, MultiTypeAdapter view type 3): the complaint's
     * save date, its type, the customer's name, the result description and the status (0..4,
     * picks the row icon). */
    public String saveDate;
    public String complaintType;
    public String customerName;
    public String resultDescription;
    public int status;
}
