package app.task;

/**
 * The server answered the request to take the survey pool shown at position: the row leaves the
 * list and title (the server's message) is shown. removable is the reply's success; only then does
 * the message dialog's button also drop the row from the adapter's lists.
 */
public final class SortRemoval extends SortEvent {
    public final int position;
    public final String title;
    public final boolean removable;

    public SortRemoval(int position, String title, boolean removable) {
        this.position = position;
        this.title = title;
        this.removable = removable;
    }
}
