package app.viewmodel3;

import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends Store {
    public MutableExtras() {
        this(EmptyStore.EMPTY);
    }

    /**
     * Starts from the given store's entries. A null store is rejected.
     */
    public MutableExtras(Store store) {
        Intrinsics.checkNotNullParameter(store, "initialExtras");
        this.map.putAll(store.map);
    }
}
