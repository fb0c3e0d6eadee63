/*
 * Handles a click by asking the owner ResultsFragment's TransportViewModel to load car types for
 * that fragment's selectedPosition. ResultsFragment installs one instance with mode 0 and one with
 * mode 1, and both modes make the same call.
 */
package app.operator.ui2;

import android.view.View;

import app.viewmodel2.TransportViewModel;

public final class ClickListener implements View.OnClickListener {
    public final ResultsFragment owner;
    public final int mode;

    public ClickListener(ResultsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                ResultsFragment this$0 = owner;
                ((TransportViewModel) this$0.viewModel.getValue()).loadCarTypesByCity(this$0.selectedPosition);
            }
            default -> {
                ResultsFragment this$02 = owner;
                ((TransportViewModel) this$02.viewModel.getValue()).loadCarTypesByCity(this$02.selectedPosition);
            }
        }
    }
}
