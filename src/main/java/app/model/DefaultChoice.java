package app.model;

import common.DateFormatter;

/**
 * Shared singleton status; use INSTANCE, since equality here is identity.
 */
public final class DefaultChoice extends DateFormatter {
    public static final DefaultChoice INSTANCE = new DefaultChoice();
}
