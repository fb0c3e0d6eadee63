/*
 * Declares a one-method predicate whose apply returns a boolean for an item.
 */
package app.support.util;

public interface ItemFilter {
    boolean apply(Object item);
}
