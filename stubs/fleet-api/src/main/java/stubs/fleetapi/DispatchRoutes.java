package stubs.fleetapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's routes for dispatch services and drivers (issue 12). It holds dispatch
 * services, each waiting (no operator has taken it) or accepted by one operator, and the fleet's
 * drivers. dispatch/waiting/{carType} lists the waiting services (0 = every car type),
 * dispatch/accept takes one for the operator who sent it, dispatch/accepted lists that operator's
 * accepted services, dispatch/driver/{carClassId}/{station} lists the drivers of a car class.
 */
final class DispatchRoutes {
    static final class Service {
        final int id;
        final int customerId;
        final String customerName;
        final String customerMobile;
        final int carType;
        final String carTypeName;
        final int carClassId;
        final String carClassName;
        final int cityId;
        final String cityName;
        final String serviceTypeName;
        final String sourceAddress;
        final String destinationAddress;
        final int sourceStation;
        final String saveDate;
        long price;
        /** The operator who accepted it, or 0 while it is waiting. */
        int operatorId;

        Service(int id, int customerId, String customerName, String customerMobile, int carType, String carTypeName,
                int carClassId, String carClassName, int cityId, String cityName, String serviceTypeName,
                String sourceAddress, String destinationAddress, int sourceStation, String saveDate, long price) {
            this.id = id;
            this.customerId = customerId;
            this.customerName = customerName;
            this.customerMobile = customerMobile;
            this.carType = carType;
            this.carTypeName = carTypeName;
            this.carClassId = carClassId;
            this.carClassName = carClassName;
            this.cityId = cityId;
            this.cityName = cityName;
            this.serviceTypeName = serviceTypeName;
            this.sourceAddress = sourceAddress;
            this.destinationAddress = destinationAddress;
            this.sourceStation = sourceStation;
            this.saveDate = saveDate;
            this.price = price;
        }
    }

    static final class Driver {
        final int id;
        final String firstName;
        final String lastName;
        final int carTypeId;
        final String carTypeName;
        final int carClassId;
        final String mobile;
        int serviceCount;

        Driver(int id, String firstName, String lastName, int carTypeId, String carTypeName, int carClassId, String mobile) {
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.carTypeId = carTypeId;
            this.carTypeName = carTypeName;
            this.carClassId = carClassId;
            this.mobile = mobile;
        }
    }

    private final Map<Integer, Service> services = new LinkedHashMap<>();
    private final Map<Integer, Driver> drivers = new LinkedHashMap<>();

    private DispatchRoutes() {
        add(new Service(7001, 401, "سارا نادری", "09123330001", 1, "سواری", 1, "اقتصادی", 1, "تهران", "درون شهری",
                "میدان آزادی", "[{\"address\":\"میدان ونک\"}]", 11, "1405/09/22 09:30", 180000));
        add(new Service(7002, 402, "کاوه امینی", "09123330002", 2, "وانت", 2, "باری", 1, "تهران", "حمل بار",
                "خیابان انقلاب", "[{\"address\":\"تجریش\"}]", 12, "1405/09/22 09:45", 350000));
        Service taken = new Service(7003, 403, "نرگس صالحی", "09123330003", 1, "سواری", 1, "اقتصادی", 1, "تهران",
                "درون شهری", "میدان تجریش", "[{\"address\":\"پارک وی\"}]", 11, "1405/09/22 08:10", 120000);
        taken.operatorId = 1;
        add(taken);
        addDriver(new Driver(51, "امیر", "کاظمی", 1, "سواری", 1, "09124440001"));
        addDriver(new Driver(52, "بهرام", "جعفری", 2, "وانت", 2, "09124440002"));
        addDriver(new Driver(53, "پیمان", "رستمی", 1, "سواری", 1, "09124440003"));
    }

    private void add(Service service) {
        services.put(service.id, service);
    }

    private void addDriver(Driver driver) {
        drivers.put(driver.id, driver);
    }

    static void register(FleetApiServer api) {
        DispatchRoutes routes = new DispatchRoutes();
        api.route("/api/operator/v1/dispatch/waiting", routes::waiting);
        api.route("/api/operator/v1/dispatch/accept", routes::accept);
        api.route("/api/operator/v1/dispatch/accepted", routes::accepted);
        api.route("/api/operator/v1/dispatch/driver", routes::drivers);
    }

    private static int intParam(FleetApiServer.Request request, int index) {
        return request.pathParams.size() > index ? Integer.parseInt(request.pathParams.get(index)) : 0;
    }

    /** dispatch/waiting/{carType}: services no operator has taken, of one car type or (0) all. */
    private FleetApiServer.Reply waiting(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        int carType = intParam(request, 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (this) {
            for (Service service : services.values()) {
                if (service.operatorId != 0 || (carType != 0 && service.carType != carType)) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", service.id);
                row.put("customerId", service.customerId);
                row.put("carType", service.carType);
                row.put("carTypeName", service.carTypeName);
                row.put("cityId", service.cityId);
                row.put("cityName", service.cityName);
                row.put("saveDate", service.saveDate);
                row.put("price", String.valueOf(service.price));
                row.put("carClassId", service.carClassId);
                row.put("carClassName", service.carClassName);
                row.put("serviceTypeName", service.serviceTypeName);
                rows.add(row);
            }
        }
        return FleetApiServer.ok("", rows);
    }

    /** dispatch/accept with serviceId: the operator takes a waiting service (status 1), or status 0 with why not. */
    private FleetApiServer.Reply accept(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String id = request.string("serviceId");
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (this) {
            Service service = id == null ? null : services.get(Integer.parseInt(id));
            if (service == null) {
                return FleetApiServer.refused("سرویس پیدا نشد");
            }
            if (service.operatorId != 0) {
                data.put("status", 0);
                data.put("message", "این درخواست قبلا پذیرفته شده است");
            } else {
                service.operatorId = request.user.id;
                data.put("status", 1);
                data.put("message", "درخواست " + id + " پذیرفته شد");
            }
        }
        return FleetApiServer.ok("", data);
    }

    /** dispatch/accepted: the services this operator accepted, with the customer's details. */
    private FleetApiServer.Reply accepted(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (this) {
            for (Service service : services.values()) {
                if (service.operatorId != request.user.id) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("serviceId", service.id);
                row.put("customerId", service.customerId);
                row.put("cartype", service.carType);
                row.put("carTypeName", service.carTypeName);
                row.put("cityId", service.cityId);
                row.put("cityName", service.cityName);
                row.put("saveDate", service.saveDate);
                row.put("price", String.valueOf(service.price));
                row.put("carClassId", service.carClassId);
                row.put("carClassName", service.carClassName);
                row.put("serviceTypeName", service.serviceTypeName);
                row.put("sourceAddress", service.sourceAddress);
                row.put("destinationAddress", service.destinationAddress);
                row.put("customerPhoneNumber", "");
                row.put("customerMobile", service.customerMobile);
                row.put("status", 1);
                row.put("customerName", service.customerName);
                row.put("sourceStation", service.sourceStation);
                row.put("discount", "0");
                rows.add(row);
            }
        }
        return FleetApiServer.ok("", rows);
    }

    /** dispatch/driver/{carClassId}/{station}: the drivers of that car class (0 = all). */
    private FleetApiServer.Reply drivers(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        int carClassId = intParam(request, 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (this) {
            for (Driver driver : drivers.values()) {
                if (carClassId != 0 && driver.carClassId != carClassId) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("driverId", driver.id);
                row.put("firstName", driver.firstName);
                row.put("lastName", driver.lastName);
                row.put("carTypeName", driver.carTypeName);
                row.put("carTypeId", driver.carTypeId);
                row.put("isRegisterd", 1);
                row.put("lastServiceDateAccept", "1405/09/21 17:00");
                row.put("driverServiceCount", driver.serviceCount);
                row.put("lat", 35.7);
                row.put("long", 51.4);
                row.put("mobile", driver.mobile);
                row.put("mobile2", "");
                row.put("saveDate", "1405/01/10");
                rows.add(row);
            }
        }
        return FleetApiServer.ok("", rows);
    }
}
