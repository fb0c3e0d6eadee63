/*
 * Click handler for the report list's arrow buttons; whichever action it was built with, a click
 * calls refresh on the fragment's activity-scoped TransportViewModel.
 */
package app.operator.ui2;

import android.view.View;

public final class ReportClickListener implements View.OnClickListener {
    public final int action;
    public final ReportListFragment fragment;

    public ReportClickListener(ReportListFragment reportListFragment, int i) {
        this.action = i;
        this.fragment = reportListFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            this.fragment.getViewModel().refresh();
        } else {
            this.fragment.getViewModel().refresh();
        }
    }
}
