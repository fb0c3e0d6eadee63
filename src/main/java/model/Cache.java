package model;

import app.lottie.CachedComposition;

import app.ui2.BookingController;

public final class Cache {
    public static final Cache instance = new Cache();
    public final BookingController cache = new BookingController(20);

    /**
     * A null key returns null without querying the underlying cache.
     */
    public final CachedComposition find(String str) {
        if (str == null) {
            return null;
        }
        return (CachedComposition) cache.get(str);
    }
}
