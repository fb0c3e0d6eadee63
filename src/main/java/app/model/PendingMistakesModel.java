/*
 * Immutable snapshot of a pending mistake record: ids and codes as ints, and dates, contact
 * numbers, addresses, a voice link and the price as strings. It implements Parcelable, so it can
 * be written into and rebuilt from a Parcel. writeToParcel and CREATOR must keep one field order,
 * the same order as the constructor's parameters. equals, hashCode and toString cover all nineteen
 * fields, and any string field may be null without breaking them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PendingMistakesModel implements Parcelable {
    /**
     * Android looks this field up by name to rebuild instances; a field added to the class needs a
     * read here at the same position as its write in writeToParcel.
     */
    public static final Creator<PendingMistakesModel> CREATOR = new Creator<PendingMistakesModel>() {
        // Reads the fields back in the order writeToParcel writes them (the constructor's order).
        public PendingMistakesModel createFromParcel(Parcel in) {
            // Java evaluates these nineteen arguments left to right, so each read takes the next
            // slot of the parcel; swapping two reads of the same kind, such as two readString
            // calls, still compiles but moves values between fields.
            return new PendingMistakesModel(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt());
        }

        public PendingMistakesModel[] newArray(int size) {
            return new PendingMistakesModel[size];
        }
    };

    public final String acceptDate;
    public final String customerName;
    public final String description;
    /**
     * Held as one string and compared as text; this class never parses it.
     */
    public final String destinationJArr;
    public final int driverId;
    public final String driverMobile;
    public final int inputServiceType;
    public final int mistakeId;
    public final String mobile;
    public final int originStationCode;
    public final String originAddress;
    /**
     * A string rather than a number, so equality is textual: "10" and "10.0" are different prices
     * here.
     */
    public final String price;
    public final int serviceId;
    public final String saveDate;
    public final String tell;

    public final int type;

    public final int userTripRegisterId;
    public final int calClass;
    public final String voiceLink;

    /**
     * Nineteen positional parameters with runs of adjacent ints and strings; the compiler cannot
     * catch two of the same type passed in the wrong order, and CREATOR relies on this exact
     * order.
     */
    public PendingMistakesModel(int mistakeId, int serviceId, int userTripRegisterId, int originStationCode, String saveDate, String acceptDate, String description, String tell, String mobile, String driverMobile, int driverId, String originAddress, String destinationJArr, String customerName, String voiceLink, String price, int inputServiceType, int type, int calClass) {
        this.mistakeId = mistakeId;
        this.serviceId = serviceId;
        this.userTripRegisterId = userTripRegisterId;
        this.originStationCode = originStationCode;
        this.saveDate = saveDate;
        this.acceptDate = acceptDate;
        this.description = description;
        this.tell = tell;
        this.mobile = mobile;
        this.driverMobile = driverMobile;
        this.driverId = driverId;
        this.originAddress = originAddress;
        this.destinationJArr = destinationJArr;
        this.customerName = customerName;
        this.voiceLink = voiceLink;
        this.price = price;
        this.inputServiceType = inputServiceType;
        this.type = type;
        this.calClass = calClass;
    }

    /**
     * 0 signals that no file descriptors are written into the parcel.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares ints with != and strings with Intrinsics.areEqual, which treats two nulls as equal,
     * stopping at the first differing field in constructor order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingMistakesModel)) {
            return false;
        }
        PendingMistakesModel o = (PendingMistakesModel) obj;
        if (this.mistakeId != o.mistakeId) {
            return false;
        }
        if (this.serviceId != o.serviceId) {
            return false;
        }
        if (this.userTripRegisterId != o.userTripRegisterId) {
            return false;
        }
        if (this.originStationCode != o.originStationCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saveDate, o.saveDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acceptDate, o.acceptDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, o.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tell, o.tell)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, o.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driverMobile, o.driverMobile)) {
            return false;
        }
        if (this.driverId != o.driverId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originAddress, o.originAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationJArr, o.destinationJArr)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.customerName, o.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceLink, o.voiceLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, o.price)) {
            return false;
        }
        if (this.inputServiceType != o.inputServiceType) {
            return false;
        }
        if (this.type != o.type) {
            return false;
        }
        if (this.calClass != o.calClass) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field into one int with the 31 multiplier, letting int overflow wrap; each null
     * string adds 0, so an instance whose ints are all 0 and whose strings are all null hashes to
     * 0.
     */
    public final int hashCode() {
        int i = (((this.mistakeId * 31 + this.serviceId) * 31 + this.userTripRegisterId) * 31 + this.originStationCode) * 31;

        String saveDate = this.saveDate;
        i = (i + (saveDate == null ? 0 : saveDate.hashCode())) * 31;

        String acceptDate = this.acceptDate;
        i = (i + (acceptDate == null ? 0 : acceptDate.hashCode())) * 31;

        String description = this.description;
        i = (i + (description == null ? 0 : description.hashCode())) * 31;

        String tell = this.tell;
        i = (i + (tell == null ? 0 : tell.hashCode())) * 31;

        String mobile = this.mobile;
        i = (i + (mobile == null ? 0 : mobile.hashCode())) * 31;

        String driverMobile = this.driverMobile;
        // driverId is folded in between driverMobile and originAddress, matching its place in the
        // constructor.
        i = ((i + (driverMobile == null ? 0 : driverMobile.hashCode())) * 31 + this.driverId) * 31;

        String originAddress = this.originAddress;
        i = (i + (originAddress == null ? 0 : originAddress.hashCode())) * 31;

        String destinationJArr = this.destinationJArr;
        i = (i + (destinationJArr == null ? 0 : destinationJArr.hashCode())) * 31;

        String customerName = this.customerName;
        i = (i + (customerName == null ? 0 : customerName.hashCode())) * 31;

        String voiceLink = this.voiceLink;
        i = (i + (voiceLink == null ? 0 : voiceLink.hashCode())) * 31;

        String price = this.price;
        // The multiply by 31 after price is left to the return line, where the three trailing ints
        // are folded in.
        i = i + (price == null ? 0 : price.hashCode());

        return ((((i * 31) + this.inputServiceType) * 31) + this.type) * 31 + this.calClass;
    }

    /**
     * Every field appears in the output, including the phone numbers and the customer name, so
     * anything that logs this string logs those values too.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingMistakesModel(mistakeId=").append(this.mistakeId).append(", serviceId=").append(this.serviceId).append(", userTripRegisterId=");
        sb.append(this.userTripRegisterId);
        sb.append(", originStationCode=");
        sb.append(this.originStationCode);
        sb.append(", saveDate=");
        sb.append(this.saveDate);
        sb.append(", acceptDate=");
        sb.append(this.acceptDate);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", tell=");
        sb.append(this.tell);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", driverMobile=");
        sb.append(this.driverMobile);
        sb.append(", driverId=");
        sb.append(this.driverId);
        sb.append(", originAddress=");
        sb.append(this.originAddress);
        sb.append(", destinationJArr=");
        sb.append(this.destinationJArr);
        sb.append(", customerName=");
        sb.append(this.customerName);
        sb.append(", voiceLink=");
        sb.append(this.voiceLink);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", inputServiceType=");
        sb.append(this.inputServiceType);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", calClass=");
        return sb.append(this.calClass).append(")").toString();
    }

    /**
     * Writes fields in constructor order; Parcel.writeString accepts null and readString gives it
     * back as null, so null strings survive the round trip.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        // A null dest throws here, before any field is written.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.mistakeId);
        dest.writeInt(this.serviceId);
        dest.writeInt(this.userTripRegisterId);
        dest.writeInt(this.originStationCode);
        dest.writeString(this.saveDate);
        dest.writeString(this.acceptDate);
        dest.writeString(this.description);
        dest.writeString(this.tell);
        dest.writeString(this.mobile);
        dest.writeString(this.driverMobile);
        // The one int among the strings; the matching readInt in CREATOR is the eleventh argument.
        dest.writeInt(this.driverId);

        dest.writeString(this.originAddress);
        dest.writeString(this.destinationJArr);

        dest.writeString(this.customerName);
        dest.writeString(this.voiceLink);
        dest.writeString(this.price);
        dest.writeInt(this.inputServiceType);
        dest.writeInt(this.type);
        dest.writeInt(this.calClass);
    }
}
