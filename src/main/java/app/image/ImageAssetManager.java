/*
 * Holds one animation's Lottie image assets keyed by id, together with a folder path and an
 * application Context. The constructor normalizes the folder and takes the context from the
 * drawable callback. updateBitmap swaps an asset's bitmap under a lock that every instance shares.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import com.airbnb.lottie.LottieImageAsset;
import java.util.Map;

public final class ImageAssetManager {
    public static final Object LOCK = new Object();
    public final String baseUrl;
    public final Map assets;
    public final Context context;

    public ImageAssetManager(Drawable.Callback callback, String folder, Map map) {
        StringBuilder stringBuilder;
        // Adds a trailing slash so file names can be appended: "images" becomes "images/", while
        // "images/", empty and null are kept as given.
        if (!TextUtils.isEmpty(folder) && folder.charAt(folder.length() - 1) != '/') {
            stringBuilder = new StringBuilder();
            stringBuilder.append(folder);
            stringBuilder.append('/');
            this.baseUrl = stringBuilder.toString();
        } else {
            this.baseUrl = folder;
        }
        this.assets = map;
        // Only a View callback yields a Context; any other callback, or null, leaves context null.
        if (!(callback instanceof View)) {
            this.context = null;
        } else {
            this.context = ((View)callback).getContext().getApplicationContext();
        }
    }

    public final void updateBitmap(String key, Bitmap bitmap) {
        // LOCK is static, so bitmap updates from all managers are serialized. The key must be in
        // assets, or get returns null and the setBitmap call throws NullPointerException.
        Object object = LOCK;
        synchronized (object) {
            ((LottieImageAsset)this.assets.get(key)).setBitmap(bitmap);
            return;
        }
    }
}
