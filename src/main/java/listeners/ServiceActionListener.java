package listeners;

/**
 * Told when a service's cancel state changes. The service detail screens forward the change to the
 * listener they were opened with (the trip list), which marks the matching row cancelled.
 */
public interface ServiceActionListener {
    void onCancelStateChanged(int serviceId, boolean cancelled);
}
