/*
 * Value pair of a service id and a driver id, with equality and hashing over both. Its text form
 * always reports recordId=0 and isCalled=true.
 */
package app.complaint;

public final class DispatchingCalledDriver {

    public final int serviceId;

    public final int driverId;

    public DispatchingCalledDriver(int serviceId, int driverId) {
        this.serviceId = serviceId;
        this.driverId = driverId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DispatchingCalledDriver)) {
            return false;
        }
        DispatchingCalledDriver dispatchingCalledDriver = (DispatchingCalledDriver) obj;
        dispatchingCalledDriver.getClass();
        return this.serviceId == dispatchingCalledDriver.serviceId && this.driverId == dispatchingCalledDriver.driverId;
    }

    public final int hashCode() {
        // 1231 is Boolean.hashCode(true), matching the fixed isCalled=true. serviceId 1 and
        // driverId 2 give (31 + 2) * 31 + 1231 = 2254.
        return (((this.serviceId * 31) + this.driverId) * 31) + 1231;
    }

    public final String toString() {
        return "DispatchingCalledDriverTable(recordId=0, serviceId=" + this.serviceId + ", driverId=" + this.driverId + ", isCalled=true)";
    }
}
