/*
 * Turns a list of address models into a JSON array, as a Kotlin two-argument function that returns
 * Unit. The flag given at construction decides whether each entry's id is stored under the
 * destination key or the origin key. The address, station id and station code are always copied as
 * they are.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.complaint.AddressHolder;
import kotlin.jvm.functions.Function2;
import io.sentry.Sentry;
import app.model.AddressModel;
import kotlin.Unit;

public final class AddressJsonBuilder implements Function2 {
    public final AddressHolder presenter;
    public final boolean isDestination;

    public AddressJsonBuilder(AddressHolder addressItemPresenter, boolean z) {
        this.presenter = addressItemPresenter;
        this.isDestination = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The second argument must be a List of AddressModel. The first argument is unboxed as a
        // Boolean, so a null there throws before the loop starts.
        List list = (List) obj2;
        JSONArray jSONArray = new JSONArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AddressModel addressModel = (AddressModel) it.next();
            // An entry that fails to serialize is printed and reported to Sentry, then skipped,
            // while the remaining entries are still added.
            try {
                JSONObject jSONObject = new JSONObject();
                // Only the key name of the id changes with the flag; the other three keys are the
                // same for both kinds of address.
                if (this.isDestination) {
                    jSONObject.put("destinationAddressId", addressModel.addressId);
                } else {
                    jSONObject.put("orginAddressId", addressModel.addressId);
                }
                jSONObject.put("address", addressModel.address);
                jSONObject.put("stationId", addressModel.stationId);
                jSONObject.put("stationCode", addressModel.stationCode);
                jSONArray.put(jSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
                Sentry.captureException(e);
            }
        }
        String json = jSONArray.toString();
        return Unit.INSTANCE;
    }
}
