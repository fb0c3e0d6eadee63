/*
 * Creates a store pre-filled with every entry of the given store, or of EmptyStore.EMPTY by
 * default.
 */
package app.viewmodel3;

import app.lang.NullChecks;

public final class MutableExtras extends Store {
    public MutableExtras() {
        this(EmptyStore.EMPTY);
    }

    public MutableExtras(Store store) {
        NullChecks.checkParameter("initialExtras", store);
        this.map.putAll(store.map);
    }
}
