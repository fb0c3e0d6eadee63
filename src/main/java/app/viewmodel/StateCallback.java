package app.viewmodel;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import app.model.ComplaintDetailsModel;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A one-argument reply handler for the item list view model that launches a coroutine in its
 * scope. Kind 0 treats the reply as a ComplaintDetailsModel and runs ComplaintDetailsContinuation;
 * any other kind treats it as a List and runs ItemsAssignContinuation.
 */
public final class StateCallback implements Function1 {
    public final int kind;
    public final ItemListViewModel viewModel;

    public StateCallback(ItemListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // A reply of another type throws ClassCastException here, while null passes the
                // cast.
                ComplaintDetailsModel result = (ComplaintDetailsModel) p1;
                ItemListViewModel iVm = viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(iVm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComplaintDetailsContinuation(result, iVm, null));
                break;
            default:
                // A null reply passes the cast and reaches ItemsAssignContinuation, which maps it
                // to SecondaryNull.
                List result2 = (List) p1;
                ItemListViewModel iVm2 = viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(iVm2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemsAssignContinuation(iVm2, result2, null));
                break;
        }

        // Unit is returned at once; the work happens in the launched coroutine.
        return Unit.INSTANCE;
    }
}
