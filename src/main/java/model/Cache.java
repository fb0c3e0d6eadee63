/*
 * Keeps one shared LRU cache of Lottie compositions keyed by string, holding at most 20 entries.
 */
package model;

import com.airbnb.lottie.LottieComposition;

import androidx.collection.LruCache;

public final class Cache {
    public static final Cache instance = new Cache();
    public final LruCache cache = new LruCache(20);

    /**
     * A null key returns null without querying the cache, since LruCache rejects null keys.
     */
    public final LottieComposition find(String str) {
        if (str == null) {
            return null;
        }
        return (LottieComposition) cache.get(str);
    }
}
