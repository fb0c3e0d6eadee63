package app.viewmodel2;

import androidx.lifecycle.B_2;

import app.model.DriverInfo;
import app.model.ErrorState;
import app.model.ListSuccess;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a driver list response and posts the drivers, or the server's message as an error, to
 * driversData.
 */
public final class ParseDriverList extends E3.f_2 implements K3.p_2 {
    public final Object[] responseArgs;
    public final TransportViewModel viewModel;

    public ParseDriverList(Object[] objArr, TransportViewModel transportViewModel, C3.d_2 continuation) {
        super(2, continuation);
        this.responseArgs = objArr;
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object j(Object object, Object object2) {
        return ((ParseDriverList) l((C3.d_2) object2, (S3.r) object)).n(z3.i.a);
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        return new ParseDriverList(this.responseArgs, this.viewModel, continuation);
    }

    @Override
    public final Object n(Object obj) {
        B_2 liveData = this.viewModel.driversData;
        v1.a_2.K(obj);
        try {
            ArrayList arrayList = new ArrayList();
            // A missing first argument or malformed JSON goes to the outer catch and posts an
            // empty-message error.
            JSONObject jSONObject = new JSONObject(String.valueOf(this.responseArgs[0]));
            boolean z = jSONObject.getBoolean("success");
            String string = jSONObject.getString("message");
            if (z) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    // A single malformed driver entry is logged and skipped, and the remaining
                    // drivers still load.
                    try {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        int i2 = jSONObject2.getInt("driverId");
                        // The name joins first and last name with one space, so "A" and "B" give
                        // "A B". Registration is true only when isRegisterd is exactly 1.
                        arrayList.add(new DriverInfo(i2, jSONObject2.getString("firstName") + " " + jSONObject2.getString("lastName"), jSONObject2.getString("carTypeName"), jSONObject2.getInt("carTypeId"), jSONObject2.getInt("isRegisterd") == 1, jSONObject2.getString("lastServiceDateAccept"), jSONObject2.getInt("driverServiceCount"), jSONObject2.getDouble("lat"), jSONObject2.getDouble("long"), jSONObject2.getString("mobile"), jSONObject2.getString("mobile2"), jSONObject2.getString("saveDate")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                liveData.j(new ListSuccess(arrayList));
            } else {
                liveData.j(new ErrorState(string));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            liveData.j(new ErrorState(""));
        }
        return z3.i.a;
    }
}
