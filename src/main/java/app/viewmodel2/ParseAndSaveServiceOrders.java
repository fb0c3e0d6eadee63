/*
 * Parses a service-orders response, stores each order in the local database and publishes the
 * stored orders to the view model's serviceOrdersData. The body is the first response argument as
 * text. A top-level success flag chooses between a ListSuccess of orders and an ErrorState
 * carrying the server message. Each array item is built, then inserted inside its own transaction,
 * and only then added to the list, so the published list matches what was written. A failure
 * outside the item loop, such as malformed JSON or a missing success or message key, ends in
 * ErrorState with an empty message.
 */
package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.complaint.DispatchingTableDao;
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
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched by ChannelDispatcher kind 0. It keeps the response arguments and the
 * view model it was built with.
 */
public final class ParseAndSaveServiceOrders extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object[] responseArgs;
    public final TransportViewModel viewModel;

    public ParseAndSaveServiceOrders(Object[] objArr, TransportViewModel transportViewModel, Continuation continuation) {
        super(2, continuation);
        this.responseArgs = objArr;
        this.viewModel = transportViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Builds a fresh instance bound to the given continuation and runs it at once, with Unit
        // as the resume value.
        return ((ParseAndSaveServiceOrders) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured arguments and view model, so each launch gets its own instance.
        return new ParseAndSaveServiceOrders(this.responseArgs, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableLiveData liveData = this.viewModel.serviceOrdersData;
        // Rethrows if the coroutine was resumed with a failure. There are no suspension points, so
        // the body then runs straight through.
        ResultKt.throwOnFailure(obj);
        try {
            ArrayList arrayList = new ArrayList();
            // A null first argument becomes the text "null" and an empty argument array throws.
            // Both cases end in the outer catch and an ErrorState("").
            JSONObject jSONObject = new JSONObject(String.valueOf(this.responseArgs[0]));
            boolean z = jSONObject.getBoolean("success");
            // message is read before success is checked, so a successful response without it is
            // still treated as a failure of the whole parse.
            String string = jSONObject.getString("message");
            if (z) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    // A single bad item, such as one lacking customerId or one whose insert fails,
                    // is logged and skipped while the rest still load. For data [A, B] where B
                    // lacks cityId, the published list holds only A.
                    try {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        DispatchingTable dispatchingTable = new DispatchingTable(jSONObject2.getInt("serviceId"), jSONObject2.getInt("customerId"), jSONObject2.getInt("cartype"), jSONObject2.getString("carTypeName"), jSONObject2.getInt("cityId"), jSONObject2.getString("cityName"), jSONObject2.getString("saveDate"), jSONObject2.getString("price"), jSONObject2.getInt("carClassId"), jSONObject2.getString("carClassName"), jSONObject2.getString("serviceTypeName"), jSONObject2.getString("sourceAddress"), jSONObject2.getString("destinationAddress"), jSONObject2.getString("customerPhoneNumber"), jSONObject2.getString("customerMobile"), jSONObject2.getInt("status"), jSONObject2.getString("customerName"), jSONObject2.getInt("sourceStation"), jSONObject2.getString("discount"), 3407874);

                        // each order is stored locally before it is handed to the UI
                        AppGlobals appGlobals = MyApplication.appHolder;
                        DispatchingTableDao dao = AppGlobals.getDatabase().getCostDao();
                        androidx.room.RoomDatabase db = (MyDB_Impl) dao.handle;
                        db.assertNotSuspendingTransaction();
                        // If insert throws, endTransaction runs without setTransactionSuccessful.
                        // That item's write is rolled back and the exception reaches the per-item
                        // catch, so the item is never added to the list.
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
                // An empty data array still posts ListSuccess with an empty list, which differs
                // from the ListEmpty set before the request.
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
