/*
 * Immutable value object for one dispatch record: the constructor fills every field once,
 * optionally swapping some arguments for defaults through a bitmask, and equals, hashCode and
 * toString cover every stored field. carModel has no parameter and is always the empty string.
 * toString and hashCode also account for isFill, callDriver and callCustomer, which are not fields
 * here but fixed at false, 0 and 0.
 */
package app.complaint;


public final class DispatchingTable {
    public final int serviceId;
    public final int customerId;
    public final int carType;
    public final String carTypeName;
    public final int cityId;
    public final String cityName;
    public final String saveDate;
    public final String price;
    public final int carClassId;
    public final String carClassName;
    public final String serviceType;
    public final String sourceAddress;
    public final String destinationAddress;
    public final String customerPhoneNumber;
    public final String customerMobile;
    public final int status;
    public final String customerName;
    public final String carModel;
    public final int sourceStation;
    public final String discount;

    /**
     * With defaults 0 every argument is kept, and bits other than the eight tested below have no
     * effect. For example defaults = 4096 | 65536 = 69632 sets sourceAddress to an empty string
     * and status to 0 while the rest stay as passed; discount falls back to "0", not an empty
     * string.
     */
    public DispatchingTable(int serviceId, int customerId, int carType, String carTypeName, int cityId, String cityName, String saveDate, String price, int carClassId, String carClassName, String serviceType, String sourceAddress, String destinationAddress, String customerPhoneNumber, String customerMobile, int status, String customerName, int sourceStation, String discount, int defaults) {
        // each set bit in defaults replaces the matching argument with its default value
        sourceAddress = (defaults & 4096) != 0 ? "" : sourceAddress;
        destinationAddress = (defaults & 8192) != 0 ? "" : destinationAddress;
        customerPhoneNumber = (defaults & 16384) != 0 ? "" : customerPhoneNumber;
        customerMobile = (defaults & 32768) != 0 ? "" : customerMobile;
        status = (defaults & 65536) != 0 ? 0 : status;
        customerName = (defaults & 131072) != 0 ? "" : customerName;
        // Same rule with the test inverted: a set 524288 bit gives 0, a clear one keeps the
        // argument.
        sourceStation = (defaults & 524288) == 0 ? sourceStation : 0;
        discount = (defaults & 4194304) != 0 ? "0" : discount;

        this.serviceId = serviceId;
        this.customerId = customerId;
        this.carType = carType;
        this.carTypeName = carTypeName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.saveDate = saveDate;
        this.price = price;
        this.carClassId = carClassId;
        this.carClassName = carClassName;
        this.serviceType = serviceType;
        this.sourceAddress = sourceAddress;
        this.destinationAddress = destinationAddress;
        this.customerPhoneNumber = customerPhoneNumber;
        this.customerMobile = customerMobile;
        this.status = status;
        this.customerName = customerName;
        this.carModel = "";
        this.sourceStation = sourceStation;
        this.discount = discount;
    }

    /**
     * Identity short-circuits to true; otherwise obj must be a DispatchingTable whose int fields
     * match by == and String fields by equals. The String calls run on this instance's values, so
     * every String field here is expected to be non-null.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DispatchingTable) {
                DispatchingTable dispatchingTable = (DispatchingTable) obj;
                if (this.serviceId == dispatchingTable.serviceId && this.customerId == dispatchingTable.customerId && this.carType == dispatchingTable.carType && this.carTypeName.equals(dispatchingTable.carTypeName) && this.cityId == dispatchingTable.cityId && this.cityName.equals(dispatchingTable.cityName) && this.saveDate.equals(dispatchingTable.saveDate) && this.price.equals(dispatchingTable.price) && this.carClassId == dispatchingTable.carClassId && this.carClassName.equals(dispatchingTable.carClassName) && this.serviceType.equals(dispatchingTable.serviceType) && this.sourceAddress.equals(dispatchingTable.sourceAddress) && this.destinationAddress.equals(dispatchingTable.destinationAddress) && this.customerPhoneNumber.equals(dispatchingTable.customerPhoneNumber) && this.customerMobile.equals(dispatchingTable.customerMobile) && this.status == dispatchingTable.status && this.customerName.equals(dispatchingTable.customerName) && this.carModel.equals(dispatchingTable.carModel) && this.sourceStation == dispatchingTable.sourceStation && this.discount.equals(dispatchingTable.discount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with the multiplier 31, letting int arithmetic
     * wrap, so instances equal under equals always share a hash. 1237 is what Boolean.hashCode
     * returns for false, and 29791 is 31 cubed, so hash * 29791 + discount.hashCode() equals
     * ((hash * 31 + 0) * 31 + 0) * 31 + discount.hashCode(): two zero steps before discount.
     */
    public int hashCode() {
        // 1237 and the final factor stand for the fixed isFill, callDriver and callCustomer values
        int hash = (((((((((((((((((((this.serviceId
                * 31 + 1237) * 31 + this.customerId) * 31 + this.carType) * 31 + this.carTypeName.hashCode()) * 31 + this.cityId) * 31 + this.cityName.hashCode()) * 31 + this.saveDate.hashCode()) * 31 + this.price.hashCode()) * 31 + this.carClassId) * 31 + this.carClassName.hashCode()) * 31 + this.serviceType.hashCode()) * 31 + this.sourceAddress.hashCode()) * 31 + this.destinationAddress.hashCode()) * 31 + this.customerPhoneNumber.hashCode()) * 31 + this.customerMobile.hashCode()) * 31 + this.status) * 31 + this.customerName.hashCode()) * 31 + this.carModel.hashCode()) * 31 + this.sourceStation) * 29791;
        return this.discount.hashCode() + hash;
    }

    /**
     * Inserts the fixed isFill=false, callDriver=0 and callCustomer=0 between the stored fields; a
     * null String field prints as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DispatchingTable(serviceId=");
        sb.append(this.serviceId);
        sb.append(", isFill=false, customerId=");
        sb.append(this.customerId);
        sb.append(", carType=");
        sb.append(this.carType);
        sb.append(", carTypeName=");
        sb.append(this.carTypeName);
        sb.append(", cityId=");
        sb.append(this.cityId);
        sb.append(", cityName=");
        sb.append(this.cityName);
        sb.append(", saveDate=");
        sb.append(this.saveDate);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", carClassId=");
        sb.append(this.carClassId);
        sb.append(", carClassName=");
        sb.append(this.carClassName);
        sb.append(", serviceType=");
        sb.append(this.serviceType);
        sb.append(", sourceAddress=");
        sb.append(this.sourceAddress);
        sb.append(", destinationAddress=");
        sb.append(this.destinationAddress);
        sb.append(", customerPhoneNumber=");
        sb.append(this.customerPhoneNumber);
        sb.append(", customerMobile=");
        sb.append(this.customerMobile);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", customerName=");
        sb.append(this.customerName);
        sb.append(", carModel=");
        sb.append(this.carModel);
        sb.append(", sourceStation=");
        sb.append(this.sourceStation);
        sb.append(", callDriver=0, callCustomer=0, discount=");
        sb.append(this.discount);
        sb.append(")");
        return sb.toString();
    }
}
