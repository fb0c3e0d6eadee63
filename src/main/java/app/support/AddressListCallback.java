package app.support;

import java.util.ArrayList;

/**
 * Told how an address search ended: onListLoaded with the found addresses, onEmpty when the search
 * text was blank, onComplete when the request failed and the screen should stop waiting. The
 * booking form's launcher uses the two dialog methods to offer the found locations. Each
 * implementer overrides the methods of its role; the others do nothing.
 */
public interface AddressListCallback {
    default void onComplete() {
    }

    default void onEmpty() {
    }

    default void onListLoaded(ArrayList list) {
    }

    default void showLocationDialog() {
    }

    default void showDedupedLocationDialog(ArrayList list) {
    }

    /** complaints/ResponseTask 23 (the Neshan search reply) names onComplete so. */
    default void onError() {
        onComplete();
    }

    /** complaints/ResponseTask 23 names onListLoaded so. */
    default void onResults(ArrayList list) {
        onListLoaded(list);
    }
}
