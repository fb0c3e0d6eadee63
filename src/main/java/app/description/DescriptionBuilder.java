package app.description;

/**
 * Holds the customer number to call for one dispatch service: ReportClickListener2 (detail button
 * 0) picks the mobile or the landline into value, and ResultCallback kind 1 dials it once the
 * service is confirmed still open. ResultCallback named it builders.DescriptionBuilder; the int
 * passed to the constructor is not read by either caller.
 */
public final class DescriptionBuilder {
    public final int kind;
    // The number as text; "0" when neither customer number is usable.
    public Object value;

    public DescriptionBuilder(int kind) {
        this.kind = kind;
    }
}
