package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A survey as the survey screens pass it (Parcelable argument "survey"), also used as the call
 * request of the call-history list. The constructor's nine values are, by position:
 * id (pool id, or the user id for a loaded survey), poolName (the call's mobile, the user's token),
 * phone (phone number), status, saveDate, surveyId (the call's service type; the first path part of
 * the phone submission), templateId (the call's description; the second path part), surveyName and
 * description. Each is also stored under the other names callers read it by: id/poolId,
 * poolName/mobile, phone/phoneNumber, surveyId/serviceType/pathId, templateId/pathSuffix,
 * surveyName/name/title, description/info.
 */
public class ServiceRequest implements Parcelable {
    public static final Creator<ServiceRequest> CREATOR = new Creator<ServiceRequest>() {
        @Override
        public ServiceRequest createFromParcel(Parcel in) {
            return new ServiceRequest(in.readInt(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ServiceRequest[] newArray(int size) {
            return new ServiceRequest[size];
        }
    };

    public final int id, poolId;
    public final String poolName, mobile;
    public final String phone, phoneNumber;
    public final int status;
    public final String saveDate;
    public final int surveyId, serviceType, pathId;
    public final String templateId, pathSuffix;
    public final String surveyName, name, title;
    public final String description, info;

    public ServiceRequest(int id, String poolName, String phone, int status, String saveDate, int surveyId, String templateId, String surveyName, String description) {
        this.id = id;
        this.poolId = id;
        this.poolName = poolName;
        this.mobile = poolName;
        this.phone = phone;
        this.phoneNumber = phone;
        this.status = status;
        this.saveDate = saveDate;
        this.surveyId = surveyId;
        this.serviceType = surveyId;
        this.pathId = surveyId;
        this.templateId = templateId;
        this.pathSuffix = templateId;
        this.surveyName = surveyName;
        this.name = surveyName;
        this.title = surveyName;
        this.description = description;
        this.info = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(poolName);
        out.writeString(phone);
        out.writeInt(status);
        out.writeString(saveDate);
        out.writeInt(surveyId);
        out.writeString(templateId);
        out.writeString(surveyName);
        out.writeString(description);
    }
}
