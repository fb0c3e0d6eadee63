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
}
