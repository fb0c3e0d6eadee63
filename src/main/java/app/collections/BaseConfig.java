package app.collections;

import io.sentry.config.a_2;

/**
 * Declares no members of its own; subclasses get everything from a_2.
 */
public abstract class BaseConfig extends a_2 {
}
