package app.state;

import app.model.ComplaintDetailsModel;

/** The tapped complaint's details have loaded: open the complaint screen with them. */
public final class ComplaintDetailsReady extends ComplaintNavigationEvent {
    public final ComplaintDetailsModel model;

    public ComplaintDetailsReady(ComplaintDetailsModel model) {
        this.model = model;
    }
}
