package app.viewmodel2;

import androidx.lifecycle.B_2;

import complaint.CostDao;
import app.complaint.DispatchingTable;
import app.complaint.InsertAdapter;
import app.core.AppGlobals;
import app.model.ErrorState;
import app.model.ListSuccess;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB_Impl;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a service orders response and stores each order in the local database. It then posts the
 * stored orders, or the server's message as an error.
 */
public final class ParseAndSaveServiceOrders extends E3.f_2 implements K3.p_2 {
    public final Object[] responseArgs;
    public final TransportViewModel viewModel;

    public ParseAndSaveServiceOrders(Object[] objArr, TransportViewModel transportViewModel, C3.d_2 continuation) {
        super(2, continuation);
        this.responseArgs = objArr;
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object j(Object object, Object object2) {
        return ((ParseAndSaveServiceOrders) l((C3.d_2) object2, (S3.r) object)).n(z3.i.a);
    }

    @Override
    public final C3.d_2 l(C3.d_2 continuation, Object obj) {
        return new ParseAndSaveServiceOrders(this.responseArgs, this.viewModel, continuation);
    }

    @Override
    public final Object n(Object obj) {
        B_2 liveData = this.viewModel.serviceOrdersData;
        v1.a_2.K(obj);
        try {
            ArrayList arrayList = new ArrayList();
            // The first response argument is read as text. If the argument is missing or the JSON
            // is malformed, the outer catch posts an empty-message error.
            JSONObject jSONObject = new JSONObject(String.valueOf(this.responseArgs[0]));
            boolean z = jSONObject.getBoolean("success");
            // The message key is read even on success, so a response without it becomes an
            // empty-message error.
            String string = jSONObject.getString("message");
            if (z) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    // If an entry is malformed or its insert fails, it is logged and skipped while
                    // the other entries still load.
                    try {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        DispatchingTable dispatchingTable = new DispatchingTable(jSONObject2.getInt("serviceId"), jSONObject2.getInt("customerId"), jSONObject2.getInt("cartype"), jSONObject2.getString("carTypeName"), jSONObject2.getInt("cityId"), jSONObject2.getString("cityName"), jSONObject2.getString("saveDate"), jSONObject2.getString("price"), jSONObject2.getInt("carClassId"), jSONObject2.getString("carClassName"), jSONObject2.getString("serviceTypeName"), jSONObject2.getString("sourceAddress"), jSONObject2.getString("destinationAddress"), jSONObject2.getString("customerPhoneNumber"), jSONObject2.getString("customerMobile"), jSONObject2.getInt("status"), jSONObject2.getString("customerName"), jSONObject2.getInt("sourceStation"), jSONObject2.getString("discount"), 3407874);

                        // each order is stored locally before it is handed to the UI
                        AppGlobals appGlobals = MyApplication.appHolder;
                        CostDao dao = AppGlobals.getDatabase().getCostDao();
                        androidx.room.q_2 db = (MyDB_Impl) dao.handle;
                        // Each order gets its own transaction. A failed insert rolls back only
                        // that order, and the order never reaches the list because the add comes
                        // after the commit.
                        db.assertNotSuspendingTransaction();
                        db.beginTransaction();
                        try {
                            ((InsertAdapter) dao.helper).insert(dispatchingTable);
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                        arrayList.add(dispatchingTable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // An empty data array still posts a success, with an empty list.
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
