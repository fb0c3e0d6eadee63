package update;

/**
 * Told by ServiceHolder.sendDeviceInfo whether the start-up login and config import went through
 * (false when no login is stored).
 */
public interface UpdateListener {
    void onChecked(boolean success);
}
