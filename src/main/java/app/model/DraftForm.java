/*
 * Mutable holder of three strings that start empty and two ints that start at zero.
 */
package app.model;

public final class DraftForm {
    public String title = "", body = "", note = "";
    public int code, count;
}
