package helpers;

import app.operator.ui.ItemListAdapter2;
import app.survey.ui.SurveyListFragment;

/**
 * A list action on one row of a list screen, chosen by kind. Kind 3 is the "no" answer of the
 * survey list's "are you sure?" dialog (ConfirmDialogAction): the row at the position loses its
 * marked (in-progress) look and is drawn again with its accept button.
 */
public final class IndexedAction implements Runnable {
    public final Object host;
    public final int position;
    public final int kind;

    public IndexedAction(Object host, int position, int kind) {
        this.host = host;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                ItemListAdapter2 adapter = ((SurveyListFragment) this.host).getAdapter();
                adapter.selectedPositions.remove(Integer.valueOf(this.position));
                adapter.notifyItemChanged(this.position);
                return;
            }
            default:
                return;
        }
    }
}
