package app.service;

/**
 * The other owner of an app.booking.NetworkStatusReceiver (any kind but 0): whatever the broadcast
 * carries, it is told to refresh. Nothing in the tree creates such a receiver yet.
 */
public interface ServiceController {
    void refresh();
}
