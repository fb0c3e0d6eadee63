package app.complaint.actions;

import app.state.ListAction;

/**
 * Accept of a new complaint (MultiActionTask 2): ComplaintListViewModel posts complaintAccept with
 * the complaint id; the list position goes with the reply handling.
 */
public final class ComplaintItemAction extends ListAction {
    public final int complaintId;
    public final int position;

    public ComplaintItemAction(int complaintId, int position) {
        this.complaintId = complaintId;
        this.position = position;
    }
}
