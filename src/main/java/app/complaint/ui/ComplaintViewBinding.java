/*
 * Binds the complaint view's layout: inflate builds the view tree from view_complaint, attaches it
 * to the given parent, then looks up the text, the two buttons and the eight tracking and
 * description rows by id once, so callers reach them through final fields instead of repeated
 * lookups.
 */
package app.complaint.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.cybevik.operator.R;

/**
 * The views of layout view_complaint (ComplaintView): the complaint text, the two buttons and the
 * four tracking and four description rows that ComplaintView.submit fills.
 */
public final class ComplaintViewBinding {
    public final LinearLayout root;
    public final TextView textView;
    public final Button trackingButton;
    public final Button descriptionButton;
    public final TextView trackingCodeView;
    public final TextView trackingIdView;
    public final TextView trackingDateView;
    public final TextView trackingTimeView;
    public final TextView descriptionCodeView;
    public final TextView descriptionIdView;
    public final TextView descriptionDateView;
    public final TextView descriptionTimeView;

    private ComplaintViewBinding(View view) {
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        this.root = (LinearLayout) view;
        // Each lookup searches the whole inflated tree; an id absent from the layout leaves its
        // field null instead of failing.
        this.textView = view.findViewById(R.id.complaintViewText);
        this.trackingButton = view.findViewById(R.id.complaintViewTrackingButton);
        this.descriptionButton = view.findViewById(R.id.complaintViewDescriptionButton);
        this.trackingCodeView = view.findViewById(R.id.complaintViewTrackingCode);
        this.trackingIdView = view.findViewById(R.id.complaintViewTrackingId);
        this.trackingDateView = view.findViewById(R.id.complaintViewTrackingDate);
        this.trackingTimeView = view.findViewById(R.id.complaintViewTrackingTime);
        this.descriptionCodeView = view.findViewById(R.id.complaintViewDescriptionCode);
        this.descriptionIdView = view.findViewById(R.id.complaintViewDescriptionId);
        this.descriptionDateView = view.findViewById(R.id.complaintViewDescriptionDate);
        this.descriptionTimeView = view.findViewById(R.id.complaintViewDescriptionTime);
    }

    /** Inflates the layout into parent (attached). */
    public static ComplaintViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, while
        // parent still supplies its layout params.
        View view = inflater.inflate(R.layout.view_complaint, parent, false);
        // Attaching here makes parent required (non-null); the view becomes parent's last child.
        parent.addView(view);
        return new ComplaintViewBinding(view);
    }
}
