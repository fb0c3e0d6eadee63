/*
 * Carries one complaint record between Android components by flattening its 13 int fields and 14
 * string fields into a Parcel and rebuilding it from one. writeToParcel writes the ints and then
 * the strings in one fixed order, and the protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so position alone ties each value to its field.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One complaint with its service, customer and driver, as the complaint details reply gives it;
 * passed to the complaint screen as the Parcelable argument "arg_complaint_details_model". Callers
 * set and read the public fields directly.
 */
public class ComplaintDetailsModel implements Parcelable {
    /**
     * Android's unparcelling finds this object by the name CREATOR; createFromParcel hands the
     * Parcel to the reading constructor, and newArray returns an array of the requested size with
     * every slot null.
     */
    public static final Creator<ComplaintDetailsModel> CREATOR = new Creator<ComplaintDetailsModel>() {
        @Override
        public ComplaintDetailsModel createFromParcel(Parcel in) {
            return new ComplaintDetailsModel(in);
        }

        @Override
        public ComplaintDetailsModel[] newArray(int size) {
            return new ComplaintDetailsModel[size];
        }
    };

    public int complaintId, trackingId, descriptionId, customerId, customerCode, status, price,
            serviceId, driverId, complaintVoipId, serviceVoipId, callCount, inputServiceType;
    public String trackingCode, description, customerName, customerPhoneNumber,
            customerMobile, customerSourceAddress, complaintType, serviceSaveDate,
            driverName, driverLastName, driverMobile, driverDefense, voipLinkService,
            voipLinkComplaint;

    public ComplaintDetailsModel() {
    }

    /**
     * Reads by position only, since a Parcel stores no field names: each read must match the write
     * at the same place in writeToParcel, and moving or dropping one read shifts every later value
     * into the wrong field.
     */
    protected ComplaintDetailsModel(Parcel in) {
        complaintId = in.readInt();
        trackingId = in.readInt();
        descriptionId = in.readInt();
        customerId = in.readInt();
        customerCode = in.readInt();
        status = in.readInt();
        price = in.readInt();
        serviceId = in.readInt();
        driverId = in.readInt();
        complaintVoipId = in.readInt();
        serviceVoipId = in.readInt();
        callCount = in.readInt();
        inputServiceType = in.readInt();
        // readString gives back null wherever writeString stored null, so strings left unset stay
        // null after the round trip.
        trackingCode = in.readString();
        description = in.readString();
        customerName = in.readString();
        customerPhoneNumber = in.readString();
        customerMobile = in.readString();
        customerSourceAddress = in.readString();
        complaintType = in.readString();
        serviceSaveDate = in.readString();
        driverName = in.readString();
        driverLastName = in.readString();
        driverMobile = in.readString();
        driverDefense = in.readString();
        voipLinkService = in.readString();
        voipLinkComplaint = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no field here holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Ints go out first, in the constructor's reading order; an int never set is written as 0,
        // so after parcelling 0 and unset look the same.
        out.writeInt(complaintId);
        out.writeInt(trackingId);
        out.writeInt(descriptionId);
        out.writeInt(customerId);
        out.writeInt(customerCode);
        out.writeInt(status);
        out.writeInt(price);
        out.writeInt(serviceId);
        out.writeInt(driverId);
        out.writeInt(complaintVoipId);
        out.writeInt(serviceVoipId);
        out.writeInt(callCount);
        out.writeInt(inputServiceType);
        out.writeString(trackingCode);
        out.writeString(description);
        out.writeString(customerName);
        out.writeString(customerPhoneNumber);
        out.writeString(customerMobile);
        out.writeString(customerSourceAddress);
        out.writeString(complaintType);
        out.writeString(serviceSaveDate);
        out.writeString(driverName);
        out.writeString(driverLastName);
        out.writeString(driverMobile);
        out.writeString(driverDefense);
        out.writeString(voipLinkService);
        out.writeString(voipLinkComplaint);
    }
}
