package config;

/**
 * A plain object used only as a monitor: MyDB builds its singleton while holding
 * {@code MyDB.typeConverterLock}, an instance of this class.
 */
public final class DialogOptions {
}
