/*
 * Parses a car-types response into DispatchingTable rows and publishes them to the view model's
 * carTypesData, without storing them. The JSON body is the first response argument. When success
 * is true the result is ListSuccess, and when it is false the result is ErrorState with the server
 * message. Any parse failure gives ErrorState with an empty message.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.complaint.DispatchingTable;
import app.model.ErrorState;
import app.model.ListSuccess;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched by ChannelDispatcher kind 1, holding the response arguments and the view
 * model.
 */
public final class ParseCarTypeList extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object[] responseArgs;
    public final TransportViewModel viewModel;

    public ParseCarTypeList(Object[] objArr, TransportViewModel transportViewModel, Continuation continuation) {
        super(2, continuation);
        this.responseArgs = objArr;
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ParseCarTypeList) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseCarTypeList(this.responseArgs, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableLiveData liveData = this.viewModel.carTypesData;
        // Rethrows a failed resume result. Nothing suspends after this point.
        ResultKt.throwOnFailure(obj);
        try {
            ArrayList arrayList = new ArrayList();
            JSONObject jSONObject = new JSONObject(String.valueOf(this.responseArgs[0]));
            boolean z = jSONObject.getBoolean("success");
            String string = jSONObject.getString("message");
            if (z) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                int length = jSONArray.length();
                // Items are not guarded one by one. A single item missing a key such as
                // carClassName discards the whole list and posts ErrorState("").
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    // The keys differ from the service-order format: id and carType are used
                    // instead of serviceId and cartype. The address, customer, status and discount
                    // fields are left null or 0.
                    arrayList.add(new DispatchingTable(jSONObject2.getInt("id"), jSONObject2.getInt("customerId"), jSONObject2.getInt("carType"), jSONObject2.getString("carTypeName"), jSONObject2.getInt("cityId"), jSONObject2.getString("cityName"), jSONObject2.getString("saveDate"), jSONObject2.getString("price"), jSONObject2.getInt("carClassId"), jSONObject2.getString("carClassName"), jSONObject2.getString("serviceTypeName"), null, null, null, null, 0, null, 0, null, 8384514));
                }
                // An empty data array posts an empty ListSuccess.
                liveData.setValue(new ListSuccess(arrayList));
            } else {
                liveData.setValue(new ErrorState(string));
            }
        } catch (Exception e) {
            e.printStackTrace();
            liveData.setValue(new ErrorState(""));
        }
        return Unit.INSTANCE;
    }
}
