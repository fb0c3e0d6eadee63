package app.model;

/** A pair of streets that share a name: the name shown first and the one shown under it. */
public class SameNameStreet {
    public String primaryName;
    public String secondaryName;

    public SameNameStreet() {
    }
}
