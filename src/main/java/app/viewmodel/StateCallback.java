package app.viewmodel;

import java.util.List;

import androidx.lifecycle.P_2;

import common.Unit;
import functions.ClickListener;
import app.model.ComplaintDetailsModel;
import scopes.CoroutineLauncher;

/**
 * Result callback for ItemListViewModel requests. Kind 0 receives a ComplaintDetailsModel; any
 * other kind receives a List.
 */
public final class StateCallback implements ClickListener {
    public final int kind;
    public final ItemListViewModel viewModel;

    public StateCallback(ItemListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each result is handled in a new coroutine in the view model's scope. The callback itself
        // returns at once.
        switch (kind) {
            case 0:
                ComplaintDetailsModel result = (ComplaintDetailsModel) p1;
                ItemListViewModel iVm = viewModel;
                CoroutineLauncher.launch(P_2.g(iVm), null,
                        new ComplaintDetailsContinuation(result, iVm, null), 3);
                break;
            default:
                List result2 = (List) p1;
                ItemListViewModel iVm2 = viewModel;
                CoroutineLauncher.launch(P_2.g(iVm2), null,
                        new ItemsAssignContinuation(iVm2, result2, null), 3);
                break;
        }

        return Unit.INSTANCE;
    }
}
