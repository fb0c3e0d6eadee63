/*
 * Carries one trip record between Android components by writing its fields into a Parcel and
 * rebuilding it from one. writeToParcel lays the values out in a fixed sequence: 47 ints, then 109
 * strings, then 4 nullable Doubles, then two nested LatLngModel values, then 3 booleans stored as
 * ints. The protected Parcel constructor, reached through CREATOR, reads them back in exactly that
 * sequence. Nothing but position links a value to its field, so any field added, removed or
 * reordered has to change both methods at the same point.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One trip (service) record as the server's report/details and search replies describe it,
 * passed between screens as the Parcelable argument "arg_service_model". Callers set and read
 * the public fields directly. Dates are "yyyy-MM-dd HH:mm:ss" strings, colours are hex strings
 * for Color.parseColor, destinationAddress/destinations are JSON arrays of stops.
 * Some screens read a value under another name than the one the reply parser fills
 * (statusColor/statusBarColor/color, acceptDate/startedAt, finishDate/finishedAt,
 * orderDate/createdAt, customerGender/gender, discountType/commissionType, paymentSide/paidAt,
 * passengerCount/assignedCount, sourceAddressId/addressId/sourceId, driverLat/driverLatitude,
 * driverLng/driverLongitude, lastLocationTime/driverLastLocationTime, serviceName/serviceTitle,
 * discountValue/commission, discountCap/commissionCap, destinationAddress/destinations): they are
 * separate fields here.
 */
public class ServiceModel implements Parcelable {
    /**
     * Android's unparcelling looks this object up by the name CREATOR, so the name and the public
     * static final modifiers have to stay as they are.
     */
    public static final Creator<ServiceModel> CREATOR = new Creator<ServiceModel>() {
        @Override
        public ServiceModel createFromParcel(Parcel in) {
            // Hands the whole Parcel to the reading constructor, which consumes the values in
            // write order.
            return new ServiceModel(in);
        }

        @Override
        public ServiceModel[] newArray(int size) {
            // Returns an array of the given size with every slot null; it is filled later, one
            // element at a time, through createFromParcel.
            return new ServiceModel[size];
        }
    };

    /**
     * Every int field starts at 0 and always crosses the parcel as a plain int, so a value of 0
     * reads the same whether the reply set it or not.
     */
    public int id, serviceId, customerId, driverId, status, carClassId, cityId, complaintCount,
            customerGender, gender, discountType, commissionType, paymentSide, paidAt, paymentType,
            tripType, serviceType, stopMinutes, passengerCount, assignedCount, firstOption,
            secondOption, destinationCallStatus, sourceCallStatus, type, typeId, serviceTypeId,
            reportId, sourceAddressId, addressId, sourceId, destinationId, sourceStationCode,
            cancelPersonId, cancelPersonType, carType, cargoCostId, cargoId, cargoWeightId,
            creditCustomer, customerComplaintCount, driverHelp, inputServiceType, returnBack,
            serviceCount, stopTime, userId;
    /**
     * Strings start as null and keep null through the round trip. Amounts such as price, fare,
     * discount and commission are kept as text, so any arithmetic on them needs parsing by the
     * caller first.
     */
    public String saveDate, customerMobile, customerPhoneNumber, customerPhone, customerName,
            driverMobile, driverName, driverPhoneNumber, price, description, sourceAddress,
            destinationAddress, destinations, destAddress, statusColor, statusBarColor, color,
            cityName, carClassName, acceptDate, startedAt, finishDate, finishedAt, orderDate,
            createdAt, discount, discountCalculated, discountValue, discountCap, discountCeiling,
            commission, commissionCap, statusDesc, statusText, fixedDescription, branchName,
            cancelReason, parcelValue, parcelValueFee, receiverPhone, receiverName, senderPhone,
            serviceCode, serviceName, serviceTitle, lastLocationTime, driverLastLocationTime,
            driverLocationDate, adminMessage, agentCode, agentId, cancelledByFirstName,
            cancelledByLastName, cancelledByName, cancelledByRole, destinationPhone, originPhone,
            extraFee, fare, tollFee, trafficFee, paymentDetails, requestSource, specialDescription,
            specialNote, waitingDoorTime, waitingTime, distance, driverCode, operatorName,
            originAddress, originStation, payer, plate, remark, secondaryCode, secondaryName,
            category, day, subCategory, orderTime, vehicle, cancelPersonName, cancelPersonTypeName,
            cancelReasonDescription, carKindName, carTypeName, cargoCheckoutName, cargoCostName,
            cargoName, cargoWeightName, customerComment, guarantee, inputServiceTypeName,
            packageValue, serviceTypeName, voipId, carPlate, userName, headline, subtitle, caption,
            detailTitle, assignedInfo, fullName, statusTitle, dateTime, number, listKey;
    /**
     * Boxed Double rather than double, so a missing driver position is null instead of 0.0, which
     * would otherwise read as a real coordinate.
     */
    public Double driverLat, driverLng, driverLatitude, driverLongitude;
    /**
     * Nested Parcelable values written inside this parcel by their own writeToParcel; either one
     * may be null.
     */
    public LatLngModel sourceLocation, destinationLocation;
    /**
     * Per-object flags that default to false and travel with the parcel like any other field, so a
     * copy rebuilt from a parcel keeps its expanded and loaded state.
     */
    public boolean confirmed, expanded, isLoaded;

    /**
     * Leaves every field at its default (ints 0, strings, Doubles and locations null, booleans
     * false); callers fill in only the fields they need afterwards.
     */
    public ServiceModel() {
    }

    /**
     * Reads in the exact sequence writeToParcel wrote. Swapping one readInt for a readString, or
     * skipping a read, misaligns every value after it, usually with no error raised, only wrong
     * data.
     */
    protected ServiceModel(Parcel in) {
        // First block: the 47 ints, in the same order as the writer's first block.
        id = in.readInt();
        serviceId = in.readInt();
        customerId = in.readInt();
        driverId = in.readInt();
        status = in.readInt();
        carClassId = in.readInt();
        cityId = in.readInt();
        complaintCount = in.readInt();
        customerGender = in.readInt();
        gender = in.readInt();
        discountType = in.readInt();
        commissionType = in.readInt();
        paymentSide = in.readInt();
        paidAt = in.readInt();
        paymentType = in.readInt();
        tripType = in.readInt();
        serviceType = in.readInt();
        stopMinutes = in.readInt();
        passengerCount = in.readInt();
        assignedCount = in.readInt();
        firstOption = in.readInt();
        secondOption = in.readInt();
        destinationCallStatus = in.readInt();
        sourceCallStatus = in.readInt();
        type = in.readInt();
        typeId = in.readInt();
        serviceTypeId = in.readInt();
        reportId = in.readInt();
        sourceAddressId = in.readInt();
        addressId = in.readInt();
        sourceId = in.readInt();
        destinationId = in.readInt();
        sourceStationCode = in.readInt();
        cancelPersonId = in.readInt();
        cancelPersonType = in.readInt();
        carType = in.readInt();
        cargoCostId = in.readInt();
        cargoId = in.readInt();
        cargoWeightId = in.readInt();
        creditCustomer = in.readInt();
        customerComplaintCount = in.readInt();
        driverHelp = in.readInt();
        inputServiceType = in.readInt();
        returnBack = in.readInt();
        serviceCount = in.readInt();
        stopTime = in.readInt();
        userId = in.readInt();
        // Second block: the 109 strings. Each readString returns null where null was written.
        saveDate = in.readString();
        customerMobile = in.readString();
        customerPhoneNumber = in.readString();
        customerPhone = in.readString();
        customerName = in.readString();
        driverMobile = in.readString();
        driverName = in.readString();
        driverPhoneNumber = in.readString();
        price = in.readString();
        description = in.readString();
        sourceAddress = in.readString();
        destinationAddress = in.readString();
        destinations = in.readString();
        destAddress = in.readString();
        statusColor = in.readString();
        statusBarColor = in.readString();
        color = in.readString();
        cityName = in.readString();
        carClassName = in.readString();
        acceptDate = in.readString();
        startedAt = in.readString();
        finishDate = in.readString();
        finishedAt = in.readString();
        orderDate = in.readString();
        createdAt = in.readString();
        discount = in.readString();
        discountCalculated = in.readString();
        discountValue = in.readString();
        discountCap = in.readString();
        discountCeiling = in.readString();
        commission = in.readString();
        commissionCap = in.readString();
        statusDesc = in.readString();
        statusText = in.readString();
        fixedDescription = in.readString();
        branchName = in.readString();
        cancelReason = in.readString();
        parcelValue = in.readString();
        parcelValueFee = in.readString();
        receiverPhone = in.readString();
        receiverName = in.readString();
        senderPhone = in.readString();
        serviceCode = in.readString();
        serviceName = in.readString();
        serviceTitle = in.readString();
        lastLocationTime = in.readString();
        driverLastLocationTime = in.readString();
        driverLocationDate = in.readString();
        adminMessage = in.readString();
        agentCode = in.readString();
        agentId = in.readString();
        cancelledByFirstName = in.readString();
        cancelledByLastName = in.readString();
        cancelledByName = in.readString();
        cancelledByRole = in.readString();
        destinationPhone = in.readString();
        originPhone = in.readString();
        extraFee = in.readString();
        fare = in.readString();
        tollFee = in.readString();
        trafficFee = in.readString();
        paymentDetails = in.readString();
        requestSource = in.readString();
        specialDescription = in.readString();
        specialNote = in.readString();
        waitingDoorTime = in.readString();
        waitingTime = in.readString();
        distance = in.readString();
        driverCode = in.readString();
        operatorName = in.readString();
        originAddress = in.readString();
        originStation = in.readString();
        payer = in.readString();
        plate = in.readString();
        remark = in.readString();
        secondaryCode = in.readString();
        secondaryName = in.readString();
        category = in.readString();
        day = in.readString();
        subCategory = in.readString();
        orderTime = in.readString();
        vehicle = in.readString();
        cancelPersonName = in.readString();
        cancelPersonTypeName = in.readString();
        cancelReasonDescription = in.readString();
        carKindName = in.readString();
        carTypeName = in.readString();
        cargoCheckoutName = in.readString();
        cargoCostName = in.readString();
        cargoName = in.readString();
        cargoWeightName = in.readString();
        customerComment = in.readString();
        guarantee = in.readString();
        inputServiceTypeName = in.readString();
        packageValue = in.readString();
        serviceTypeName = in.readString();
        voipId = in.readString();
        carPlate = in.readString();
        userName = in.readString();
        headline = in.readString();
        subtitle = in.readString();
        caption = in.readString();
        detailTitle = in.readString();
        assignedInfo = in.readString();
        fullName = in.readString();
        statusTitle = in.readString();
        dateTime = in.readString();
        number = in.readString();
        listKey = in.readString();
        // readValue returns Object, hence the cast. writeValue stored a type tag ahead of each
        // number, so a null comes back as null. For example, driverLat null and driverLng 51.4
        // read back as null and 51.4.
        driverLat = (Double) in.readValue(Double.class.getClassLoader());
        driverLng = (Double) in.readValue(Double.class.getClassLoader());
        driverLatitude = (Double) in.readValue(Double.class.getClassLoader());
        driverLongitude = (Double) in.readValue(Double.class.getClassLoader());
        // readParcelable uses LatLngModel's class loader to find that type's CREATOR, and returns
        // null where the writer wrote null.
        sourceLocation = in.readParcelable(LatLngModel.class.getClassLoader());
        destinationLocation = in.readParcelable(LatLngModel.class.getClassLoader());
        // Booleans were written as 1 or 0 and come back through != 0. For example, confirmed true
        // is written as 1 and read back as true; any nonzero int would also read as true.
        confirmed = in.readInt() != 0;
        expanded = in.readInt() != 0;
        isLoaded = in.readInt() != 0;
    }

    /**
     * 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence written here is the format that the Parcel constructor depends on. flags is
     * passed on unchanged to the nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints first, matching the constructor's first block one for one.
        dest.writeInt(id);
        dest.writeInt(serviceId);
        dest.writeInt(customerId);
        dest.writeInt(driverId);
        dest.writeInt(status);
        dest.writeInt(carClassId);
        dest.writeInt(cityId);
        dest.writeInt(complaintCount);
        dest.writeInt(customerGender);
        dest.writeInt(gender);
        dest.writeInt(discountType);
        dest.writeInt(commissionType);
        dest.writeInt(paymentSide);
        dest.writeInt(paidAt);
        dest.writeInt(paymentType);
        dest.writeInt(tripType);
        dest.writeInt(serviceType);
        dest.writeInt(stopMinutes);
        dest.writeInt(passengerCount);
        dest.writeInt(assignedCount);
        dest.writeInt(firstOption);
        dest.writeInt(secondOption);
        dest.writeInt(destinationCallStatus);
        dest.writeInt(sourceCallStatus);
        dest.writeInt(type);
        dest.writeInt(typeId);
        dest.writeInt(serviceTypeId);
        dest.writeInt(reportId);
        dest.writeInt(sourceAddressId);
        dest.writeInt(addressId);
        dest.writeInt(sourceId);
        dest.writeInt(destinationId);
        dest.writeInt(sourceStationCode);
        dest.writeInt(cancelPersonId);
        dest.writeInt(cancelPersonType);
        dest.writeInt(carType);
        dest.writeInt(cargoCostId);
        dest.writeInt(cargoId);
        dest.writeInt(cargoWeightId);
        dest.writeInt(creditCustomer);
        dest.writeInt(customerComplaintCount);
        dest.writeInt(driverHelp);
        dest.writeInt(inputServiceType);
        dest.writeInt(returnBack);
        dest.writeInt(serviceCount);
        dest.writeInt(stopTime);
        dest.writeInt(userId);
        // Strings next, same order as the reading block; null is allowed for each one.
        dest.writeString(saveDate);
        dest.writeString(customerMobile);
        dest.writeString(customerPhoneNumber);
        dest.writeString(customerPhone);
        dest.writeString(customerName);
        dest.writeString(driverMobile);
        dest.writeString(driverName);
        dest.writeString(driverPhoneNumber);
        dest.writeString(price);
        dest.writeString(description);
        dest.writeString(sourceAddress);
        dest.writeString(destinationAddress);
        dest.writeString(destinations);
        dest.writeString(destAddress);
        dest.writeString(statusColor);
        dest.writeString(statusBarColor);
        dest.writeString(color);
        dest.writeString(cityName);
        dest.writeString(carClassName);
        dest.writeString(acceptDate);
        dest.writeString(startedAt);
        dest.writeString(finishDate);
        dest.writeString(finishedAt);
        dest.writeString(orderDate);
        dest.writeString(createdAt);
        dest.writeString(discount);
        dest.writeString(discountCalculated);
        dest.writeString(discountValue);
        dest.writeString(discountCap);
        dest.writeString(discountCeiling);
        dest.writeString(commission);
        dest.writeString(commissionCap);
        dest.writeString(statusDesc);
        dest.writeString(statusText);
        dest.writeString(fixedDescription);
        dest.writeString(branchName);
        dest.writeString(cancelReason);
        dest.writeString(parcelValue);
        dest.writeString(parcelValueFee);
        dest.writeString(receiverPhone);
        dest.writeString(receiverName);
        dest.writeString(senderPhone);
        dest.writeString(serviceCode);
        dest.writeString(serviceName);
        dest.writeString(serviceTitle);
        dest.writeString(lastLocationTime);
        dest.writeString(driverLastLocationTime);
        dest.writeString(driverLocationDate);
        dest.writeString(adminMessage);
        dest.writeString(agentCode);
        dest.writeString(agentId);
        dest.writeString(cancelledByFirstName);
        dest.writeString(cancelledByLastName);
        dest.writeString(cancelledByName);
        dest.writeString(cancelledByRole);
        dest.writeString(destinationPhone);
        dest.writeString(originPhone);
        dest.writeString(extraFee);
        dest.writeString(fare);
        dest.writeString(tollFee);
        dest.writeString(trafficFee);
        dest.writeString(paymentDetails);
        dest.writeString(requestSource);
        dest.writeString(specialDescription);
        dest.writeString(specialNote);
        dest.writeString(waitingDoorTime);
        dest.writeString(waitingTime);
        dest.writeString(distance);
        dest.writeString(driverCode);
        dest.writeString(operatorName);
        dest.writeString(originAddress);
        dest.writeString(originStation);
        dest.writeString(payer);
        dest.writeString(plate);
        dest.writeString(remark);
        dest.writeString(secondaryCode);
        dest.writeString(secondaryName);
        dest.writeString(category);
        dest.writeString(day);
        dest.writeString(subCategory);
        dest.writeString(orderTime);
        dest.writeString(vehicle);
        dest.writeString(cancelPersonName);
        dest.writeString(cancelPersonTypeName);
        dest.writeString(cancelReasonDescription);
        dest.writeString(carKindName);
        dest.writeString(carTypeName);
        dest.writeString(cargoCheckoutName);
        dest.writeString(cargoCostName);
        dest.writeString(cargoName);
        dest.writeString(cargoWeightName);
        dest.writeString(customerComment);
        dest.writeString(guarantee);
        dest.writeString(inputServiceTypeName);
        dest.writeString(packageValue);
        dest.writeString(serviceTypeName);
        dest.writeString(voipId);
        dest.writeString(carPlate);
        dest.writeString(userName);
        dest.writeString(headline);
        dest.writeString(subtitle);
        dest.writeString(caption);
        dest.writeString(detailTitle);
        dest.writeString(assignedInfo);
        dest.writeString(fullName);
        dest.writeString(statusTitle);
        dest.writeString(dateTime);
        dest.writeString(number);
        dest.writeString(listKey);
        // writeValue and not writeDouble, because writeDouble takes a primitive double:
        // auto-unboxing a null Double would throw a NullPointerException. writeValue also records
        // the null so readValue can restore it.
        dest.writeValue(driverLat);
        dest.writeValue(driverLng);
        dest.writeValue(driverLatitude);
        dest.writeValue(driverLongitude);
        // Each location is written as a nested Parcelable; a null location is recorded as null,
        // not skipped, so the reader stays aligned.
        dest.writeParcelable(sourceLocation, flags);
        dest.writeParcelable(destinationLocation, flags);
        // Booleans go last, as 1 for true and 0 for false, matching the three != 0 reads at the
        // end of the constructor.
        dest.writeInt(confirmed ? 1 : 0);
        dest.writeInt(expanded ? 1 : 0);
        dest.writeInt(isLoaded ? 1 : 0);
    }
}
