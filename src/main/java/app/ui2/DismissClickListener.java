/*
 * Closes ExtendedTimeDialog through its static dismissDialog on any click.
 */
package app.ui2;

import android.view.View;


public final class DismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ExtendedTimeDialog.dismissDialog();
    }
}
