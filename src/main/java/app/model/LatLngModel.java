/*
 * Immutable latitude and longitude pair that can be written into and rebuilt from an Android
 * Parcel. writeToParcel writes the two doubles and CREATOR reads them back in the same order, so
 * the two must change together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class LatLngModel implements Parcelable {
    /**
     * Android looks this field up by name when unparcelling; Java evaluates the two readDouble
     * calls left to right, which is what puts the first value in latitude.
     */
    public static final Creator<LatLngModel> CREATOR = new Creator<LatLngModel>() {
        // Reads latitude then longitude, the order writeToParcel writes them.
        public LatLngModel createFromParcel(Parcel in) { return new LatLngModel(in.readDouble(), in.readDouble()); }
        public LatLngModel[] newArray(int size) { return new LatLngModel[size]; }
    };

    public final double latitude;
    public final double longitude;

    public LatLngModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * 0 signals that the parcel carries no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLngModel)) {
            return false;
        }
        LatLngModel o = (LatLngModel) obj;
        // Double.compare makes NaN equal to itself and separates 0.0 from -0.0, matching the
        // bit-based hash.
        if (Double.compare(this.latitude, o.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, o.longitude) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long l = Double.doubleToLongBits(this.latitude);

        int i = ((int) (l ^ (l >>> 32))) * 31;
        long l3 = Double.doubleToLongBits(this.longitude);
        int l4 = (int) (l3 ^ (l3 >>> 32));
        return i + l4;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LatLngModel(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(")");
        return sb.toString();
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // Throws at once on a null dest, before anything is written.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }
}
