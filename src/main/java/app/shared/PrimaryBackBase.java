/*
 * A final BackBase subclass that adds no fields or methods.
 */
package app.shared;

import common.BackBase;

public final class PrimaryBackBase extends BackBase {
}
