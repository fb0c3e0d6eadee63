/*
 * Holds the LiveData for service orders, car types and drivers, together with the three
 * ChannelDispatcher callbacks that fill them. Each load method first sets its LiveData to
 * ListEmpty and then launches a request coroutine in the view model scope. The reply comes back
 * through the matching callback, whose handler posts ListSuccess or ErrorState. Observers see
 * ListEmpty, then the result once the reply arrives.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.model.ListEmpty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TransportViewModel extends ViewModel {
    public final MutableLiveData cityData = new MutableLiveData();
    public final MutableLiveData carTypesData = new MutableLiveData();
    /**
     * The kinds are fixed here: 0 for service orders, 1 for car types and 2 for drivers. Any kind
     * other than 0 or 1 would also reach the drivers handlers.
     */
    public final ChannelDispatcher driversCallback = new ChannelDispatcher(this, 2);
    public final MutableLiveData pendingData = new MutableLiveData();
    public final MutableLiveData serviceOrdersData = new MutableLiveData();
    public final ChannelDispatcher serviceCallback = new ChannelDispatcher(this, 0);
    public final MutableLiveData driversData = new MutableLiveData();
    public final ChannelDispatcher carTypesCallback = new ChannelDispatcher(this, 1);

    @Override
    public final void onCleared() {
    }

    public final void loadCarTypesByCity(int cityId) {
        // The reset comes before the launch, so an old list is not shown while the request is in
        // flight. Because setValue is used, this must be called on the main thread.
        this.carTypesData.setValue(ListEmpty.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendCancelCarRequest(cityId, null, this));
    }

    public final void loadDriversByCityAndCarClass(int cityId, int carClassId) {
        this.driversData.setValue(ListEmpty.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendCityCarClassRequest(cityId, carClassId, null, this));
    }

    /**
     * Orders loaded this way are also written to the local database by the kind 0 response
     * handler.
     */
    public final void loadServiceOrders() {
        this.serviceOrdersData.setValue(ListEmpty.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendCarRequest(this, null));
    }

    /** The accepted-services screens' name for loadServiceOrders (ReportListFragment, ReportClickListener, ReportRunnable). */
    public final void refresh() {
        loadServiceOrders();
    }
}
