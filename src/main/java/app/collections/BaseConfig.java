package app.collections;


/**
 * Declares no members of its own.
 */
public abstract class BaseConfig {
}
