package app.state;

/**
 * A tapped complaint of the "under review" list (EventFunctionRef): ItemListViewModel loads its
 * details (complaintDetailBase + code) and then opens the complaint screen.
 */
public final class SelectCodeAction extends ListAction {
    public final int code;

    public SelectCodeAction(int code) {
        this.code = code;
    }
}
