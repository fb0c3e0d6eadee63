package app.model;

import common.DateFormatter;

/**
 * Shared singleton status; use INSTANCE, since equality here is identity.
 */
public final class EmptyChoice extends DateFormatter {
    public static final EmptyChoice INSTANCE = new EmptyChoice();
}
