package stubs.fleetapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's routes for dispatch services and drivers. It holds dispatch
 * services, each waiting (no operator has taken it) or accepted by one operator, and the fleet's
 * drivers. dispatch/waiting/{carType} lists the waiting services (0 = every car type),
 * dispatch/accept takes one for the operator who sent it, dispatch/accepted lists that operator's
 * accepted services, dispatch/driver/{carClassId}/{station} lists the drivers of a car class,
 * dispatch/service sets the price of one of them, dispatch/driver/send gives one to a driver.
 * service/report/details (ServiceRoutes) also answers these services through details().
 * service/cancel (ServiceRoutes) ends one the operator holds through cancel().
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
        /** The driver it was given to, or 0. */
        int driverId;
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
        addDriver(new Driver(54, "جواد", "مرادی", 3, "نیسان", 2, "09124440004"));
    }

    private void add(Service service) {
        services.put(service.id, service);
    }

    private void addDriver(Driver driver) {
        drivers.put(driver.id, driver);
    }

    /** The routes of the server started last, for service/report/details (ServiceRoutes). */
    private static DispatchRoutes current;

    static void register(FleetApiServer api) {
        DispatchRoutes routes = new DispatchRoutes();
        current = routes;
        api.route("/api/operator/v1/dispatch/waiting", routes::waiting);
        api.route("/api/operator/v1/dispatch/accept", routes::accept);
        api.route("/api/operator/v1/dispatch/accepted", routes::accepted);
        api.route("/api/operator/v1/dispatch/driver", routes::drivers);
        api.route("/api/operator/v1/dispatch/service", routes::editPrice);
        api.route("/api/operator/v1/dispatch/driver/send", routes::sendToDriver);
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

    /** dispatch/accepted: the services this operator accepted and gave to no driver yet, with the customer's details. */
    private FleetApiServer.Reply accepted(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (this) {
            for (Service service : services.values()) {
                if (service.operatorId != request.user.id || service.driverId != 0) {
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

    /**
     * dispatch/service with serviceId, price, discount and oldFinalPrice: the operator who accepted
     * the service sets its price (result 1, priceFinal = price - discount), or result 0 with why not.
     */
    private FleetApiServer.Reply editPrice(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String id = request.string("serviceId");
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (this) {
            Service service = id == null ? null : services.get(Integer.parseInt(id));
            if (service == null || service.operatorId != request.user.id) {
                return FleetApiServer.refused("سرویس پیدا نشد");
            }
            long price;
            long discount;
            try {
                price = Long.parseLong(String.valueOf(request.string("price")).trim());
                String sentDiscount = request.string("discount");
                discount = sentDiscount == null || sentDiscount.isEmpty() ? 0 : Long.parseLong(sentDiscount.trim());
            } catch (NumberFormatException e) {
                price = -1;
                discount = 0;
            }
            if (price <= 0 || discount > price) {
                data.put("result", 0);
                data.put("msg", "مبلغ وارد شده معتبر نیست");
            } else if (!String.valueOf(service.price).equals(request.string("oldFinalPrice"))) {
                data.put("result", 0);
                data.put("msg", "مبلغ این سرویس پیش تر تغییر کرده است، لطفا لیست را بروز رسانی کنید");
            } else {
                service.price = price - discount;
                data.put("result", 1);
                data.put("msg", "مبلغ سرویس " + id + " ویرایش شد");
                data.put("priceFinal", String.valueOf(service.price));
            }
        }
        return FleetApiServer.ok("", data);
    }

    /**
     * dispatch/driver/send with serviceId and driverId: the operator who accepted the service gives it
     * to a driver (typeOut 1; it leaves the accepted list), or typeOut 0 with why not.
     */
    private FleetApiServer.Reply sendToDriver(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String id = request.string("serviceId");
        String driverId = request.string("driverId");
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (this) {
            Service service = id == null ? null : services.get(Integer.parseInt(id));
            Driver driver = driverId == null ? null : drivers.get(Integer.parseInt(driverId));
            if (service == null || service.operatorId != request.user.id || driver == null) {
                return FleetApiServer.refused("سرویس یا راننده پیدا نشد");
            }
            if (service.driverId != 0) {
                data.put("typeOut", 0);
                data.put("message", "این سرویس قبلا به راننده داده شده است");
            } else {
                service.driverId = driver.id;
                driver.serviceCount++;
                data.put("typeOut", 1);
                data.put("message", "سرویس " + id + " به " + driver.firstName + " " + driver.lastName + " داده شد");
            }
        }
        return FleetApiServer.ok("", data);
    }

    /**
     * service/cancel (ServiceRoutes) for a dispatch service this operator holds and gave to no driver:
     * the service ends and leaves the accepted list (result true); null when the operator holds no
     * such service.
     */
    static FleetApiServer.Reply cancel(int operatorId, int serviceId) {
        DispatchRoutes routes = current;
        if (routes == null) {
            return null;
        }
        synchronized (routes) {
            Service service = routes.services.get(serviceId);
            if (service == null || service.operatorId != operatorId || service.driverId != 0) {
                return null;
            }
            routes.services.remove(serviceId);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("result", true);
        return FleetApiServer.ok("سرویس " + serviceId + " کنسل شد", data);
    }

    /**
     * service/report/details/{id}/{customerId}/{driverId} for a dispatch service of that customer,
     * or null when the pair names none. serviceStatus is 4 while the operator holds the service and
     * no driver has it, 2 once a driver has it.
     */
    static Map<String, Object> details(List<String> pathParams) {
        DispatchRoutes routes = current;
        if (routes == null || pathParams.size() != 3) {
            return null;
        }
        synchronized (routes) {
            Service service = routes.services.get(Integer.parseInt(pathParams.get(0)));
            if (service == null || !pathParams.get(1).equals(String.valueOf(service.customerId))) {
                return null;
            }
            Driver driver = routes.drivers.get(service.driverId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("serviceId", service.id);
            data.put("customerId", service.customerId);
            data.put("customerName", service.customerName);
            data.put("customerPhoneNumber", "");
            data.put("customerMobile", service.customerMobile);
            data.put("cityId", service.cityId);
            data.put("cityName", service.cityName);
            data.put("serviceCarType", service.carType);
            data.put("carTypeName", service.carTypeName);
            data.put("carClassId", service.carClassId);
            data.put("carClassName", service.carClassName);
            data.put("serviceTypeName", service.serviceTypeName);
            data.put("sourceAddress", service.sourceAddress);
            data.put("sourceAddressLat", "35.70");
            data.put("sourceAddressLong", "51.40");
            data.put("sourceStationCode", service.sourceStation);
            data.put("destinations", service.destinationAddress);
            data.put("serviceStatus", service.driverId == 0 ? 4 : 2);
            data.put("serviceStatusString", service.driverId == 0 ? "در حال ارسال" : "در اختیار راننده");
            data.put("servicePrice", String.valueOf(service.price));
            data.put("serviceSaveDate", service.saveDate);
            data.put("driverId", service.driverId);
            data.put("driverMobile", driver == null ? "" : driver.mobile);
            data.put("driverFirstName", driver == null ? "" : driver.firstName);
            data.put("driverLastName", driver == null ? "" : driver.lastName);
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("lat", 35.71);
            location.put("lng", 51.41);
            Map<String, Object> driverLocation = new LinkedHashMap<>();
            driverLocation.put("location", location);
            driverLocation.put("date", service.saveDate);
            data.put("driverLocation", driverLocation);
            return data;
        }
    }
}
