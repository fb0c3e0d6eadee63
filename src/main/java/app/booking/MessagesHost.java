package app.booking;

/**
 * Implemented by the activity that hosts MessagesFragment (MainActivity). The fragment keeps the
 * host from onAttach and, on detach, hands the stored unread count to the host's home fragment.
 */
public interface MessagesHost {
}
