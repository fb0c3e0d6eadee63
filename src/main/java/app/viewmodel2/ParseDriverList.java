/*
 * Parses a drivers response into DriverInfo objects and publishes them to the view model's
 * driversData. The body is the first response argument as JSON. A false success flag posts
 * ErrorState with the server message. A malformed body, or a missing success or message key, posts
 * ErrorState with an empty message. Items that fail to parse are logged and dropped, so the list
 * can be shorter than the data array.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.model.DriverInfo;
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
 * Coroutine body launched by ChannelDispatcher for any kind other than 0 or 1.
 */
public final class ParseDriverList extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object[] responseArgs;
    public final TransportViewModel viewModel;

    public ParseDriverList(Object[] objArr, TransportViewModel transportViewModel, Continuation continuation) {
        super(2, continuation);
        this.responseArgs = objArr;
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ParseDriverList) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseDriverList(this.responseArgs, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableLiveData liveData = this.viewModel.driversData;
        // Rethrows a failed resume result. After this point the body runs to the end without
        // suspending.
        ResultKt.throwOnFailure(obj);
        try {
            ArrayList arrayList = new ArrayList();
            // A null first argument turns into "null" and fails to parse, so it lands in the outer
            // catch.
            JSONObject jSONObject = new JSONObject(String.valueOf(this.responseArgs[0]));
            boolean z = jSONObject.getBoolean("success");
            String string = jSONObject.getString("message");
            if (z) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    // Each item has its own guard. For example, three items where the second lacks
                    // lat give a list of two.
                    try {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        int i2 = jSONObject2.getInt("driverId");
                        // The display name joins firstName and lastName with one space, so "A" and
                        // "B" become "A B". isRegisterd maps to true only for 1; any other number
                        // gives false.
                        arrayList.add(new DriverInfo(i2, jSONObject2.getString("firstName") + " " + jSONObject2.getString("lastName"), jSONObject2.getString("carTypeName"), jSONObject2.getInt("carTypeId"), jSONObject2.getInt("isRegisterd") == 1, jSONObject2.getString("lastServiceDateAccept"), jSONObject2.getInt("driverServiceCount"), jSONObject2.getDouble("lat"), jSONObject2.getDouble("long"), jSONObject2.getString("mobile"), jSONObject2.getString("mobile2"), jSONObject2.getString("saveDate")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                liveData.setValue(new ListSuccess(arrayList));
            } else {
                liveData.setValue(new ErrorState(string));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            liveData.setValue(new ErrorState(""));
        }
        return Unit.INSTANCE;
    }
}
