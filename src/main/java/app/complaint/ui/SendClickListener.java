/*
 * Click handler for a ComplaintView. It passes one pair of details from the static
 * ComplaintFragment.complaintDetailsModel to ComplaintView.submit, along with four of the view's
 * bound text views. `which` 0 passes the tracking code and trackingId; any other value passes the
 * description and descriptionId.
 */
package app.complaint.ui;

import android.view.View;

import app.model.ComplaintDetailsModel;

import kotlin.jvm.internal.Intrinsics;

public final class SendClickListener implements View.OnClickListener {
    public final int which;
    public final ComplaintView complaintView;

    public SendClickListener(ComplaintView complaintView, int i) {
        this.which = i;
        this.complaintView = complaintView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                // The model is read at click time, not at construction, so it must be set on
                // ComplaintFragment before the user clicks; otherwise an uninitialized-property
                // exception is thrown.
                ComplaintDetailsModel complaintDetailsModel = ComplaintFragment.complaintDetailsModel;
                if (complaintDetailsModel != null) {
                    String trackingCode = complaintDetailsModel.trackingCode;
                    // A null code becomes an empty string, while the id goes through
                    // String.valueOf, so submit always gets two non-null strings.
                    if (trackingCode == null) {
                        trackingCode = "";
                    }
                    ComplaintView complaintView = this.complaintView;
                    ComplaintView.submit(trackingCode, String.valueOf(complaintDetailsModel.trackingId), complaintView.getBinding().trackingCodeView, complaintView.getBinding().trackingIdView, complaintView.getBinding().trackingDateView, complaintView.getBinding().trackingTimeView);
                    return;
                }
                // Always throws, so throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("complaintDetailsModel");
                throw null;
            default:
                ComplaintDetailsModel complaintDetailsModel2 = ComplaintFragment.complaintDetailsModel;
                if (complaintDetailsModel2 != null) {
                    String description = complaintDetailsModel2.description;
                    // Same rule as the tracking branch: a null description is passed as an empty
                    // string.
                    if (description == null) {
                        description = "";
                    }
                    ComplaintView complaintView2 = this.complaintView;
                    ComplaintView.submit(description, String.valueOf(complaintDetailsModel2.descriptionId), complaintView2.getBinding().descriptionCodeView, complaintView2.getBinding().descriptionIdView, complaintView2.getBinding().descriptionDateView, complaintView2.getBinding().descriptionTimeView);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("complaintDetailsModel");
                throw null;
        }
    }
}
