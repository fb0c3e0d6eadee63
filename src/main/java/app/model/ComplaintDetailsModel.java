package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One complaint with its service, customer and driver, as the complaint details reply gives it;
 * passed to the complaint screen as the Parcelable argument "arg_complaint_details_model". Callers
 * set and read the public fields directly. The reply parser fills customerPhoneNumber,
 * driverMobile, driverName, driverLastName, complaintId and inputServiceType; other screens read
 * customerPhone, driverPhone, firstLine, secondLine, id and type, which are separate fields here.
 */
public class ComplaintDetailsModel implements Parcelable {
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

    public int id, complaintId, trackingId, descriptionId, customerId, customerCode, status, price,
            serviceId, driverId, complaintVoipId, serviceVoipId, callCount, inputServiceType, type;
    public String trackingCode, description, customerName, customerPhoneNumber, customerPhone,
            customerMobile, customerSourceAddress, address, complaintType, serviceSaveDate,
            driverName, driverLastName, driverMobile, driverPhone, driverDefense, voipLinkService,
            voipLinkComplaint, firstLine, secondLine;

    public ComplaintDetailsModel() {
    }

    protected ComplaintDetailsModel(Parcel in) {
        id = in.readInt();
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
        type = in.readInt();
        trackingCode = in.readString();
        description = in.readString();
        customerName = in.readString();
        customerPhoneNumber = in.readString();
        customerPhone = in.readString();
        customerMobile = in.readString();
        customerSourceAddress = in.readString();
        address = in.readString();
        complaintType = in.readString();
        serviceSaveDate = in.readString();
        driverName = in.readString();
        driverLastName = in.readString();
        driverMobile = in.readString();
        driverPhone = in.readString();
        driverDefense = in.readString();
        voipLinkService = in.readString();
        voipLinkComplaint = in.readString();
        firstLine = in.readString();
        secondLine = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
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
        out.writeInt(type);
        out.writeString(trackingCode);
        out.writeString(description);
        out.writeString(customerName);
        out.writeString(customerPhoneNumber);
        out.writeString(customerPhone);
        out.writeString(customerMobile);
        out.writeString(customerSourceAddress);
        out.writeString(address);
        out.writeString(complaintType);
        out.writeString(serviceSaveDate);
        out.writeString(driverName);
        out.writeString(driverLastName);
        out.writeString(driverMobile);
        out.writeString(driverPhone);
        out.writeString(driverDefense);
        out.writeString(voipLinkService);
        out.writeString(voipLinkComplaint);
        out.writeString(firstLine);
        out.writeString(secondLine);
    }
}
