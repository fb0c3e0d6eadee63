package events;

/**
 * A list event naming one row by its adapter position. ApiResponseTask's default branch removes
 * the row at position from a RefreshableListFragment's list when it is still in range.
 */
public final class EventItem {
    public final int position;

    public EventItem(int position) {
        this.position = position;
    }
}
