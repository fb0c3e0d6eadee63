// A stand-in for the Google Maps SDK's BitmapDescriptor: a marker image, kept as what it was made
// from (a drawable resource id or a bitmap); nothing is drawn.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    /** The drawable resource, or 0 when made from a bitmap. */
    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The stand-in's own: the bitmap the image was made from, or null. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
