package app.state;

/** Reload request from the complaint lists (back, retry and pull-to-refresh); use ListAction.REFRESH. */
public final class RefreshAction extends ListAction {
}
