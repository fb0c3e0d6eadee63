/*
 * Routes HTTP results for the transport view model to one of three coroutine handlers, chosen by
 * an integer kind fixed at construction. A response goes to a parser that turns the body into a
 * list for one LiveData. A failure goes to a handler that posts an error to that same channel.
 * Kind 0 serves service orders, kind 1 car types, and any other value drivers. Every handler is
 * launched in the view model's scope, so it runs on the main thread and is cancelled when the view
 * model is cleared.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModelKt;

import net.melsatia.CallbackRunnable;
import net.melsatia.HttpCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The view model creates three instances, each with a different kind, and hands them to requests
 * as callbacks.
 */
public final class ChannelDispatcher extends HttpCallback {

    // selects which pair of response and failure handlers is launched
    public final int kind;
    public final TransportViewModel viewModel;

    public ChannelDispatcher(TransportViewModel transportViewModel, int i) {
        this.kind = i;
        this.viewModel = transportViewModel;
    }

    @Override
    public final void logEvent(CallbackRunnable callbackRunnable, Object... objArr) {
        // The response varargs are passed through unchanged, and each parser reads only the first
        // element as the JSON body.
        switch (kind) {
            case 0:
                TransportViewModel transportViewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(transportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParseAndSaveServiceOrders(objArr, transportViewModel, null));
                return;
            case 1:
                TransportViewModel transportViewModel2 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(transportViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParseCarTypeList(objArr, transportViewModel2, null));
                return;
            default:
                TransportViewModel transportViewModel3 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(transportViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParseDriverList(objArr, transportViewModel3, null));
                return;
        }
    }

    @Override
    public final void onFailure(CallbackRunnable callbackRunnable, Exception exc) {
        // The exception is not forwarded. Kind 0 posts ErrorState("") to service orders and kind 1
        // posts it to car types, while every other kind hands only the view model to
        // ReportDriverError.
        switch (kind) {
            case 0:
                TransportViewModel transportViewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(transportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportUnknownErrorH(transportViewModel, null));
                return;
            case 1:
                TransportViewModel transportViewModel2 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(transportViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportUnknownErrorE(transportViewModel2, null));
                return;
            default:
                TransportViewModel transportViewModel3 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(transportViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportDriverError(transportViewModel3, null));
                return;
        }
    }
}
