/*
 * Fills the screen-side fields of a ServiceModel in place, from the report-side fields, so that
 * none of the string rows it touches is left null or empty. A number counts as unset at 0 and a
 * string when it is null or empty, and a set value is never replaced. Some steps read fields that
 * earlier steps fill (serviceId before serviceCode, color before statusBarColor), so their order
 * matters. A second call changes nothing.
 */
package app.callstate;

import app.model.ServiceModel;

/**
 * The service report details (service/report/details, parsed in app.complaints.ResponseTask) fill
 * a ServiceModel under the report's field names; the details screen reads the same data under its
 * own names. This copies each value to the screen's name when that is unset, and gives the rows the
 * report has no value for an empty text (dates "0000-00-00 00:00:00", amounts "0"), so the screen
 * shows what the service has.
 */
final class ServiceFields {
    /**
     * orderDate, acceptDate and finishDate all fall back to this when they are empty.
     */
    private static final String NO_DATE = "0000-00-00 00:00:00";

    private ServiceFields() {
    }

    /**
     * Writes into the given model and returns nothing. A null model fails on the first line.
     */
    static void forDetailsScreen(ServiceModel model) {
        // When both ids are 0, serviceId stays 0.
        if (model.serviceId == 0) model.serviceId = model.id;
        if (model.addressId == 0) model.addressId = model.sourceAddressId;
        if (model.gender == 0) model.gender = model.customerGender;
        // The cancel reasons are kept per car class (tblReasonCancel.carClass).
        if (model.typeId == 0) model.typeId = model.carClassId;
        // Goes before statusBarColor, which falls back to color. With both colors empty, color and
        // statusBarColor both become "#757575".
        model.color = or(model.color, or(model.statusColor, "#757575"));
        model.statusBarColor = or(model.statusBarColor, model.color);
        model.statusDesc = or(model.statusDesc, or(model.statusText, ""));
        model.destinationAddress = or(model.destinationAddress, or(model.destinations, "[]"));
        model.orderDate = or(model.orderDate, or(model.saveDate, NO_DATE));
        model.lastLocationTime = or(model.lastLocationTime, or(model.driverLocationDate, ""));
        model.cancelReason = or(model.cancelReason, or(model.cancelReasonDescription, ""));
        model.cancelledByFirstName = or(model.cancelledByFirstName, or(model.cancelPersonName, ""));
        model.cancelledByLastName = or(model.cancelledByLastName, "");
        // Tries three values in turn and takes the first that is not empty, else "".
        model.serviceName = or(model.serviceName, or(model.serviceTypeName, or(model.carClassName, "")));
        // Uses serviceId as set at the top of the method. For example, serviceId 0 and id 512 give
        // serviceCode "512"; with both ids 0 it is "0".
        model.serviceCode = or(model.serviceCode, String.valueOf(model.serviceId));
        model.customerPhone = or(model.customerPhone, or(model.customerPhoneNumber, ""));
        model.customerName = or(model.customerName, "");
        model.price = or(model.price, "0");
        model.fare = or(model.fare, "0");
        model.parcelValue = or(model.parcelValue, or(model.packageValue, "0"));
        model.discountValue = or(model.discountValue, or(model.discount, "0"));
        model.discountCap = or(model.discountCap, or(model.discountCeiling, "0"));
        // Has the same effect as or(acceptDate, NO_DATE).
        model.acceptDate = empty(model.acceptDate) ? NO_DATE : model.acceptDate;
        model.finishDate = empty(model.finishDate) ? NO_DATE : model.finishDate;
        model.description = or(model.description, "");
        model.fixedDescription = or(model.fixedDescription, "");
        model.receiverPhone = or(model.receiverPhone, "");
        model.receiverName = or(model.receiverName, "");
        model.specialDescription = or(model.specialDescription, "");
        model.day = or(model.day, "");
        model.orderTime = or(model.orderTime, "");
        model.branchName = or(model.branchName, "");
        model.requestSource = or(model.requestSource, "");
        model.extraFee = or(model.extraFee, "");
        model.tollFee = or(model.tollFee, "");
        model.trafficFee = or(model.trafficFee, "null");
        model.waitingTime = or(model.waitingTime, "");
        model.waitingDoorTime = or(model.waitingDoorTime, "");
        model.paymentDetails = or(model.paymentDetails, "");
        model.originPhone = or(model.originPhone, "");
        model.destinationPhone = or(model.destinationPhone, "");
        model.agentId = or(model.agentId, "");
        model.agentCode = or(model.agentCode, "");
        model.adminMessage = or(model.adminMessage, "");
    }

    /**
     * Treats null and "" alike.
     */
    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * The fallback is not checked, so it can itself be empty.
     */
    private static String or(String value, String otherwise) {
        return empty(value) ? otherwise : value;
    }
}
