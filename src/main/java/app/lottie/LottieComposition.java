/*
 * Holds a parsed animation: bounds, frame range and rate, layers, precompositions, glyphs, fonts
 * and images, in public fields filled from outside. Its methods derive the duration, rescale image
 * assets to the current display density, find a layer by name and print the layer tree. Warnings
 * are logged and kept in a set, so each distinct message is stored once.
 */
package app.lottie;

import android.graphics.Bitmap;
import android.graphics.Rect;

import collection.IdMap;
import collection.IndexedMap;

import layers.LayerNode;

import lottieutil.Logger2;
import lottieutil.StreamUtils;

import model.Layer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LottieComposition {
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public ArrayList layers;
    public HashMap precomps;
    public IndexedMap characters;
    public HashMap fontsByName;
    public HashMap images;
    public IdMap rootLayer;
    public boolean hasDimensions;
    public ArrayList logs;
    /**
     * Density that the image sizes currently match; rescaleImages compares it with
     * StreamUtils.dpScale().
     */
    public float scale;
    public final CompositionMonitor lock = new CompositionMonitor();
    public final HashSet warnings = new HashSet<>();
    public int refCount = 0;

    public final void addWarning(String str) {
        Logger2.warning(str);
        this.warnings.add(str);
    }

    public final float getDurationMs() {
        // Frame span divided by frame rate gives seconds, which are multiplied by 1000 and
        // truncated to whole ms: frames 0 to 50 at 30 fps give 1666.67, returned as 1666.
        return (long) (((this.endFrame - this.startFrame) / this.frameRate) * 1000.0f);
    }

    public final Map rescaleImages() {
        float c = StreamUtils.dpScale();
        float f = this.scale;
        // Sizes scale by old density over new: at scale 2 and dpScale 3 a 300x150 asset becomes
        // 200x100, and its bitmap, if loaded, is resized with filtering. The map keeps the same
        // keys.
        if (c != f) {
            for (Map.Entry entry : (Set<Map.Entry>) this.images.entrySet()) {
                HashMap hashMap = this.images;
                String str = (String) entry.getKey();
                ImageAsset imageAsset = (ImageAsset) entry.getValue();
                float f2 = this.scale / c;
                int i2 = (int) (imageAsset.width * f2);
                int i3 = (int) (imageAsset.height * f2);
                ImageAsset imageAsset2 = new ImageAsset(i2, i3, imageAsset.id, imageAsset.fileName, imageAsset.directory);
                Bitmap bitmap = imageAsset.bitmap;
                if (bitmap != null) {
                    imageAsset2.bitmap = Bitmap.createScaledBitmap(bitmap, i2, i3, true);
                }
                hashMap.put(str, imageAsset2);
            }
        }
        // Recording the new density makes a repeated call a no-op until the density changes.
        this.scale = c;
        return this.images;
    }

    public final Layer findLayerByName(String str) {
        int size = this.layers.size();
        for (int i2 = 0; i2 < size; i2++) {
            Layer layer = (Layer) this.layers.get(i2);
            String str2 = layer.name;
            // Matching ignores case and also accepts a layer name with one trailing carriage
            // return, so "Logo" plus a carriage return matches "logo". The first match wins, and
            // null means no layer matched.
            if (str2.equalsIgnoreCase(str) || (str2.endsWith("\r") && str2.substring(0, str2.length() - 1).equalsIgnoreCase(str))) {
                return layer;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            sb.append(((LayerNode) it.next()).describe("\t"));
        }
        return sb.toString();
    }
}
