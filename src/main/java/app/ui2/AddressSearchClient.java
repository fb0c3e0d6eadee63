package app.ui2;

import app.core.ApiUrls;
import app.rewards.RequestCallback;
import app.support.AddressListCallback;
import kotlin.text.StringsKt;
import net.melsatia.HttpRequest;

/**
 * Address search for AddressPickerFragment: asks the server (Neshan search) for addresses near a
 * point within the operator's city.
 */
public final class AddressSearchClient {

    /**
     * A blank searchTerm sends no request and only calls callback.onEmpty(). Otherwise the reply
     * goes through RequestCallback kind 2 to the callback on the main thread.
     */
    public void searchNearby(String searchTerm, double lat, double lng, int cityId, double cityDistance, AddressListCallback callback) {
        // "متن آدرس خالی است لطفا یک آدرس تایپ کنید." (the address text is empty, please type an
        // address) is the reason for a blank term.
        if (StringsKt.isBlank(searchTerm)) {
            callback.onEmpty();
            return;
        }
        HttpRequest request = HttpRequest.create(ApiUrls.serviceSearchNeshan);
        request.addParam("text", searchTerm);
        request.addValue("lat", lat);
        request.addValue("long", lng);
        request.addValue("cityId", cityId);
        request.addValue("cityDistance", cityDistance);
        request.callback = new RequestCallback(2, callback);
        request.send();
    }
}
