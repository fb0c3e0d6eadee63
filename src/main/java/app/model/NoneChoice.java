package app.model;

import common.DateFormatter;

/**
 * Shared singleton status; use INSTANCE, since equality here is identity.
 */
public final class NoneChoice extends DateFormatter {
    public static final NoneChoice INSTANCE = new NoneChoice();
}
