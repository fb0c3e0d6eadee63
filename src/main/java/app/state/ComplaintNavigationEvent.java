package app.state;

/**
 * A one-off navigation request of the "under review" complaint list (ItemListViewModel), handled
 * by ComplaintDetailsNavigator.
 */
public abstract class ComplaintNavigationEvent {
}
