package app.state;

/**
 * Base of the actions the complaint list view models take in onAction (ComplaintListViewModel,
 * ItemListViewModel). Each view model handles its own subclasses and ignores the rest.
 */
public abstract class ListAction {
    /** Reload the list; the view models rerun their first-page loader for it. */
    public static final ListAction REFRESH = new RefreshAction();
}
