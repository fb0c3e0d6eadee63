package app.viewmodel2;

import androidx.lifecycle.C_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.V_2;

import app.model.ListEmpty;

public final class TransportViewModel extends V_2 {
    public final C_2 cityData = new C_2();
    public final C_2 carTypesData = new C_2();
    /**
     * Each dispatcher's kind picks its parser: 2 for drivers, 0 for service orders, 1 for car
     * types.
     */
    public final ChannelDispatcher driversCallback = new ChannelDispatcher(this, 2);
    public final C_2 pendingData = new C_2();
    public final C_2 serviceOrdersData = new C_2();
    public final ChannelDispatcher serviceCallback = new ChannelDispatcher(this, 0);
    public final C_2 driversData = new C_2();
    public final ChannelDispatcher carTypesCallback = new ChannelDispatcher(this, 1);

    @Override // androidx.lifecycle.V_2
    public final void b() {
    }

    /**
     * The empty state is posted before the job is launched, so the previous list is replaced
     * before the request starts.
     */
    public final void loadCarTypesByCity(int cityId) {
        this.carTypesData.j(ListEmpty.INSTANCE);
        S3.t_2.k(P_2.g(this), null, new LoadCarTypesJob(cityId, null, this), 3);
    }

    public final void loadDriversByCityAndCarClass(int cityId, int carClassId) {
        this.driversData.j(ListEmpty.INSTANCE);
        S3.t_2.k(P_2.g(this), null, new LoadDriversJob(cityId, carClassId, null, this), 3);
    }

    public final void loadServiceOrders() {
        this.serviceOrdersData.j(ListEmpty.INSTANCE);
        S3.t_2.k(P_2.g(this), null, new LoadServiceOrdersJob(this, null), 3);
    }
}
