package stubs.fleetapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's routes for service details and the service/driver search. It
 * holds drivers and their services (status 0 waiting for a driver, 1 a driver on his way to it, 2 taken
 * by a driver, 3 cancelled).
 *
 *  - driver/info/{driverCode}/{mobile}   the driver with that code or mobile ("0" = not searched): [driver]
 *  - v2 service/report   (phoneNumber, name, driverCode, stationCode, address, driverMobile, fewDays;
 *                         "0" = not searched) the services that match every searched field, saved
 *                         since fewDays days before today
 *  - service/report/details/{id}/{customerId}/{driverId}   one service with all its data
 *  - driver/link         (carClassId, driverMobile) sends the app link to a known driver
 *  - service/charter     (serviceId) the operator takes a service that no driver has taken
 *  - service/cancel      (serviceId, reasonCancelId) cancels a service: {result} (false: already cancelled)
 *  - POST complaint/customer (serviceId, customerId, typeComplaintId, complaintDescription, ...) registers
 *                         the customer's complaint about a service
 *  - mistake/v1          (serviceId, type, description, voipId) registers an operator's mistake on a service
 *  - lostObject          (serviceId, typeId, description, voipId) reports an object lost in a service's car:
 *                         [{status, msg}] (status 0: unknown object type or no driver to tell)
 *  - driver/reasonDriverLock   the reasons an operator may lock a driver for: [{id, description}]
 *  - driver/lock         (driverId, days, reasonId) locks a driver out for some days
 *  - address             (serviceId, sourceAddressId, sourceAddress, sourceStationCode, destinations
 *                         [{destinationAddressId, destinationAddress, destinationStationCode}]) edits
 *                         the addresses of a service no driver has taken
 *  - service/sourceAddress/archive (addressId) archives a service's source address (other ids go
 *                         to the booking's saved addresses)
 *  - position/{driverId} the driver's last stored position: {lat, long, saveDate} (lat and long 0 when
 *                         the driver has sent none)
 *  - service/pricing     (type, name, phone, summary) the passenger report dialog's trip price:
 *                         {tripPrice}, the price of the latest service it finds (see pricing); refused
 *                         when it finds none
 */
public final class ServiceRoutes {
    static final int WAITING = 0;
    static final int ON_THE_WAY = 1;
    static final int TAKEN = 2;
    static final int CANCELLED = 3;

    static final class Driver {
        final int id;
        final String firstName;
        final String lastName;
        final String mobile;
        final String mobile2;
        final int carClassId;
        final String carClass;
        final int isEnter;
        final int isRegister;
        /** Days the driver is locked for by an operator (0: not locked) and why. */
        int lockDays;
        int lockReasonId;
        /** The driver's last reported position and when it was saved ("" and 0, 0 when none). */
        double lat;
        double lng;
        String locationDate = "";

        Driver(int id, String firstName, String lastName, String mobile, String mobile2, int carClassId, String carClass,
               int isEnter, int isRegister) {
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.mobile = mobile;
            this.mobile2 = mobile2;
            this.carClassId = carClassId;
            this.carClass = carClass;
            this.isEnter = isEnter;
            this.isRegister = isRegister;
        }
    }

    static final class Service {
        final int id;
        final int customerId;
        final String customerName;
        final String customerPhoneNumber;
        final String customerMobile;
        String sourceAddress;
        final int sourceAddressId;
        String destinations;
        final String saveDate;
        final String price;
        final String carClassName;
        final int stationCode;
        int driverId;
        int status;
        int reasonCancelId;
        /** Customer complaints registered on this service: "typeId: description". */
        final List<String> complaints = new ArrayList<>();
        /** Operator mistakes registered on this service: "type: description". */
        final List<String> mistakes = new ArrayList<>();
        /** Lost objects reported on this service: "typeId: description". */
        final List<String> lostObjects = new ArrayList<>();

        Service(int id, int customerId, String customerName, String customerPhoneNumber, String customerMobile,
                String sourceAddress, int sourceAddressId, String destinations, String saveDate, String price,
                String carClassName, int stationCode, int driverId, int status) {
            this.id = id;
            this.customerId = customerId;
            this.customerName = customerName;
            this.customerPhoneNumber = customerPhoneNumber;
            this.customerMobile = customerMobile;
            this.sourceAddress = sourceAddress;
            this.sourceAddressId = sourceAddressId;
            this.destinations = destinations;
            this.saveDate = saveDate;
            this.price = price;
            this.carClassName = carClassName;
            this.stationCode = stationCode;
            this.driverId = driverId;
            this.status = status;
        }
    }

    private final Map<Integer, Driver> drivers = new LinkedHashMap<>();
    private final Map<Integer, Service> services = new LinkedHashMap<>();

    private ServiceRoutes() {
        add(new Driver(71, "رضا", "کریمی", "09351110071", "09121110071", 4, "سواری", 1, 1));
        add(new Driver(72, "مهدی", "صالحی", "09351110072", "", 6, "وانت", 0, 0));
        drivers.get(71).lat = 35.7448;
        drivers.get(71).lng = 51.4253;
        drivers.get(71).locationDate = daysAgo(0) + " 10:31:00";
        drivers.get(72).lat = 35.7612;
        drivers.get(72).lng = 51.4087;
        drivers.get(72).locationDate = daysAgo(0) + " 10:44:00";
        add(new Service(7001, 501, "مریم احمدی", "02155550501", "09121230501", "خیابان انقلاب، پلاک ۱۲", 9001,
                "[{\"id\":8101,\"address\":\"میدان ونک\",\"stationCode\":12,\"lat\":35.757,\"long\":51.41},"
                        + "{\"id\":8102,\"address\":\"خیابان شریعتی\",\"stationCode\":14,\"lat\":35.77,\"long\":51.44}]",
                daysAgo(0) + " 10:20:00", "145000", "سواری", 12, 71, TAKEN));
        add(new Service(7002, 502, "علی نوری", "02155550502", "09121230502", "میدان تجریش", 9002,
                "[{\"id\":8201,\"address\":\"پارک ملت\",\"stationCode\":20,\"lat\":35.78,\"long\":51.42}]",
                daysAgo(0) + " 08:05:00", "90000", "سواری", 20, 0, WAITING));
        add(new Service(7003, 503, "سارا رحیمی", "02155550503", "09121230503", "خیابان ولیعصر", 9003,
                "[{\"id\":8301,\"address\":\"میدان آزادی\",\"stationCode\":30,\"lat\":35.7,\"long\":51.34}]",
                daysAgo(2) + " 09:00:00", "120000", "سواری", 30, 72, TAKEN));
        add(new Service(7004, 504, "نگار کاظمی", "02155550504", "09121230504", "بلوار کشاورز", 9004,
                "[{\"id\":8401,\"address\":\"میدان هفت تیر\",\"stationCode\":16,\"lat\":35.716,\"long\":51.426}]",
                daysAgo(0) + " 10:38:00", "85000", "وانت", 16, 72, ON_THE_WAY));
    }

    /** The date (yyyy-MM-dd) that many days before today, so the report's period filter has dated services. */
    static String daysAgo(int days) {
        return java.time.LocalDate.now().minusDays(days).toString();
    }

    private void add(Driver driver) {
        drivers.put(driver.id, driver);
    }

    private void add(Service service) {
        services.put(service.id, service);
    }

    static void register(FleetApiServer api) {
        ServiceRoutes routes = new ServiceRoutes();
        api.route("/api/operator/v1/driver/info", routes::driverInfo);
        api.route("/api/operator/v2/service/report", routes::report);
        api.route("/api/operator/v1/service/report/details", routes::details);
        api.route("/api/operator/v1/driver/link", routes::link);
        api.route("/api/operator/v1/service/charter", routes::charter);
        api.route("/api/operator/v1/service/cancel", routes::cancel);
        // complaint/customer/{id} (GET) is ComplaintRoutes' history; a POST to the bare path registers one.
        FleetApiServer.Handler history = api.handler("/api/operator/v1/complaint/customer");
        api.route("/api/operator/v1/complaint/customer", request -> request.method.equals("POST")
                && request.pathParams.isEmpty() ? routes.complain(request) : history.handle(request));
        api.route("/api/operator/v1/mistake/v1", routes::mistake);
        api.route("/api/operator/v1/lostObject", routes::lostObject);
        api.route("/api/operator/v1/driver/reasonDriverLock", routes::lockReasons);
        api.route("/api/operator/v1/driver/lock", routes::lock);
        api.route("/api/operator/v1/address", routes::address);
        api.route("/api/operator/v1/position", routes::position);
        api.route("/api/operator/v1/service/pricing", routes::pricing);
        // The booking's saved-address archive (BookingRoutes) also takes a service's source address.
        FleetApiServer.Handler savedArchive = api.handler("/api/operator/v1/service/sourceAddress/archive");
        api.route("/api/operator/v1/service/sourceAddress/archive", request -> routes.archive(request, savedArchive));
        ARCHIVED.put(api, routes.archived);
        api.configList("lostObjectType", () -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 0; i < LOST_TYPES.length; i++) {
                rows.add(FleetLists.row("id", i + 1, "name", LOST_TYPES[i]));
            }
            return rows;
        });
        api.configList("serviceCancelReason", () -> CANCEL_REASONS);
        api.configList("complaintTypeCustomer", () -> COMPLAINT_TYPES);
    }

    /** The source addresses archived from a service's details, by the server that holds them. */
    private static final Map<FleetApiServer, List<Integer>> ARCHIVED = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private final List<Integer> archived = java.util.Collections.synchronizedList(new ArrayList<>());

    /** The ids of the services' source addresses an operator archived on this server. */
    public static List<Integer> archivedSourceAddresses(FleetApiServer api) {
        List<Integer> archived = ARCHIVED.get(api);
        synchronized (archived) {
            return new ArrayList<>(archived);
        }
    }

    private FleetApiServer.Reply archive(FleetApiServer.Request request, FleetApiServer.Handler savedArchive) {
        if (request.user == null) {
            return signIn();
        }
        int id = intField(request, "addressId");
        synchronized (this) {
            for (Service service : services.values()) {
                if (service.sourceAddressId == id) {
                    archived.add(id);
                    return FleetApiServer.ok("آدرس بایگانی شد", null);
                }
            }
        }
        return savedArchive.handle(request);
    }

    private static FleetApiServer.Reply signIn() {
        return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
    }

    private static String field(FleetApiServer.Request request, String name) {
        String value = request.string(name);
        if (value == null) {
            throw new IllegalArgumentException(name + " is required");
        }
        return value.trim();
    }

    private static int intField(FleetApiServer.Request request, String name) {
        return Integer.parseInt(field(request, name));
    }

    /** "0" and "" mean the field is not searched. */
    private static boolean searched(String value) {
        return !value.isEmpty() && !value.equals("0");
    }

    /** A mobile number with or without its leading 0. */
    private static boolean sameNumber(String a, String b) {
        return !a.isEmpty() && !b.isEmpty() && a.replaceFirst("^0", "").equals(b.replaceFirst("^0", ""));
    }

    static final String[] LOCK_REASONS = {"عدم حضور در مبدا", "برخورد نامناسب با مسافر", "دریافت کرایه اضافه"};

    /** The lost-object types (the login's lostObjectType list). */
    static final String[] LOST_TYPES = {"کیف", "تلفن همراه", "کلید"};

    /** Why a service may be cancelled, per car class (the config's serviceCancelReason). */
    static final List<Map<String, Object>> CANCEL_REASONS = List.of(
            FleetLists.row("id", 31, "description", "انصراف مسافر", "type", 1, "companyId", 1, "carClass", 4),
            FleetLists.row("id", 32, "description", "عدم حضور راننده", "type", 1, "companyId", 1, "carClass", 4),
            FleetLists.row("id", 33, "description", "بار سنگین", "type", 1, "companyId", 1, "carClass", 6));

    /** What a customer may complain of (the config's complaintTypeCustomer). */
    static final List<Map<String, Object>> COMPLAINT_TYPES = List.of(
            FleetLists.row("id", 4, "description", "تاخیر راننده"),
            FleetLists.row("id", 5, "description", "برخورد نامناسب"));

    private Driver findDriver(String code, String mobile) {
        for (Driver driver : drivers.values()) {
            if ((searched(code) && code.equals(String.valueOf(driver.id)))
                    || (searched(mobile) && (sameNumber(mobile, driver.mobile) || sameNumber(mobile, driver.mobile2)))) {
                return driver;
            }
        }
        return null;
    }

    private synchronized FleetApiServer.Reply driverInfo(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        if (request.pathParams.size() != 2) {
            return FleetApiServer.error(404, "not found: " + request.path);
        }
        Driver driver = findDriver(request.pathParams.get(0), request.pathParams.get(1));
        List<Map<String, Object>> items = new ArrayList<>();
        if (driver != null) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", driver.id);
            row.put("firstName", driver.firstName);
            row.put("lastName", driver.lastName);
            row.put("mobile", driver.mobile);
            row.put("mobile2", driver.mobile2);
            row.put("carClassId", driver.carClassId);
            row.put("carClass", driver.carClass);
            row.put("isEnter", driver.isEnter);
            row.put("isRegister", driver.isRegister);
            row.put("nationalCode", "00" + (12345670 + driver.id));
            row.put("gender", "مرد");
            row.put("IBAN", "IR0600000000000000" + driver.id);
            row.put("vinCard", "VIN" + driver.id);
            items.add(row);
        }
        return FleetApiServer.ok("", items);
    }

    private synchronized FleetApiServer.Reply report(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        String phone = field(request, "phoneNumber");
        String name = field(request, "name");
        String driverCode = field(request, "driverCode");
        String station = field(request, "stationCode");
        String address = field(request, "address");
        String driverMobile = field(request, "driverMobile");
        int fewDays = intField(request, "fewDays");
        Driver byMobile = searched(driverMobile) ? findDriver("0", driverMobile) : null;
        List<Map<String, Object>> items = new ArrayList<>();
        for (Service service : services.values()) {
            // fewDays: the period picker's 0 today, 1 since yesterday, 2 since two days ago.
            if (service.saveDate.compareTo(daysAgo(fewDays)) < 0) {
                continue;
            }
            if ((searched(phone) && !sameNumber(phone, service.customerPhoneNumber) && !sameNumber(phone, service.customerMobile))
                    || (searched(name) && !service.customerName.contains(name))
                    || (searched(driverCode) && !driverCode.equals(String.valueOf(service.driverId)))
                    || (searched(station) && !station.equals(String.valueOf(service.stationCode)))
                    || (searched(address) && !service.sourceAddress.contains(address))
                    || (searched(driverMobile) && (byMobile == null || byMobile.id != service.driverId))) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", service.id);
            row.put("customerId", service.customerId);
            row.put("status", service.status);
            row.put("statusColor", color(service.status));
            row.put("driverId", service.driverId);
            row.put("saveDate", service.saveDate);
            row.put("carClassName", service.carClassName);
            row.put("customerPhoneNumber", service.customerPhoneNumber);
            row.put("customerMobile", service.customerMobile);
            row.put("price", service.price);
            items.add(row);
        }
        return FleetApiServer.ok(items.size() + " سرویس یافت شد", items);
    }

    private static String color(int status) {
        return status == CANCELLED ? "#D32F2F" : status == TAKEN ? "#388E3C" : status == ON_THE_WAY ? "#1976D2" : "#F9A825";
    }

    private static String statusText(int status) {
        return status == CANCELLED ? "کنسل شده" : status == TAKEN ? "در اختیار راننده"
                : status == ON_THE_WAY ? "راننده در مسیر مبدا" : "در انتظار راننده";
    }

    private synchronized FleetApiServer.Reply details(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        if (request.pathParams.size() != 3) {
            return FleetApiServer.error(404, "not found: " + request.path);
        }
        Map<String, Object> dispatched = DispatchRoutes.details(request.pathParams);
        if (dispatched != null) {
            return FleetApiServer.ok("", dispatched);
        }
        Service service = services.get(Integer.parseInt(request.pathParams.get(0)));
        if (service == null || !request.pathParams.get(1).equals(String.valueOf(service.customerId))) {
            return FleetApiServer.refused("سرویس یافت نشد");
        }
        Driver driver = drivers.get(service.driverId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("serviceId", service.id);
        data.put("customerId", service.customerId);
        data.put("customerName", service.customerName);
        data.put("customerGenderNumber", 2);
        data.put("customerPhoneNumber", service.customerPhoneNumber);
        data.put("customerMobile", service.customerMobile);
        data.put("sourceAddressId", service.sourceAddressId);
        data.put("sourceAddress", service.sourceAddress);
        data.put("sourceAddressLat", "35.70");
        data.put("sourceAddressLong", "51.40");
        data.put("sourceStationCode", service.stationCode);
        data.put("destinations", service.destinations);
        data.put("serviceStatus", service.status);
        data.put("serviceStatusString", statusText(service.status));
        data.put("statusColor", color(service.status));
        data.put("servicePrice", service.price);
        data.put("serviceSaveDate", service.saveDate);
        data.put("serviceDescription", "");
        data.put("carClassName", service.carClassName);
        data.put("carClassId", service.carClassName.equals("وانت") ? 6 : 4);
        data.put("driverId", service.driverId);
        data.put("driverMobile", driver == null ? "" : driver.mobile);
        data.put("driverFirstName", driver == null ? "" : driver.firstName);
        data.put("driverLastName", driver == null ? "" : driver.lastName);
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("lat", driver == null ? 0.0 : driver.lat);
        location.put("lng", driver == null ? 0.0 : driver.lng);
        Map<String, Object> driverLocation = new LinkedHashMap<>();
        driverLocation.put("location", location);
        driverLocation.put("date", driver == null ? "" : driver.locationDate);
        data.put("driverLocation", driverLocation);
        data.put("reasonCancelServiceDescription", service.status == CANCELLED ? "لغو توسط اپراتور" : "");
        return FleetApiServer.ok("", data);
    }

    private synchronized FleetApiServer.Reply position(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        Driver driver = request.pathParams.size() == 1 ? drivers.get(Integer.parseInt(request.pathParams.get(0))) : null;
        if (driver == null) {
            return FleetApiServer.refused("راننده یافت نشد");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lat", driver.lat);
        data.put("long", driver.lng);
        data.put("saveDate", driver.locationDate);
        return FleetApiServer.ok("", data);
    }

    /**
     * The passenger report dialog (a complaint's options) asks what a trip cost. The services held
     * here are the fleet's trips with their customer's numbers and price (what the service search
     * and details show); the booking's registered trips carry no price, and a complaint names its
     * service only by id. Type 0 (passenger: name and phone) looks up the trips booked from that
     * number, as phone or mobile; the name is the reporting passenger's, who may not be the
     * customer who booked, so it does not narrow the search. Type 1 (rider: a summary only) has no
     * number, so it looks up the trips whose source or a destination address the summary names.
     * Of those found, the latest saved one's price is the answer.
     */
    private synchronized FleetApiServer.Reply pricing(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        boolean passenger = intField(request, "type") == 0;
        String phone = passenger ? field(request, "phone") : "";
        String summary = passenger ? "" : field(request, "summary");
        Service latest = null;
        for (Service service : services.values()) {
            boolean found = passenger ? sameNumber(phone, service.customerPhoneNumber) || sameNumber(phone, service.customerMobile)
                    : names(summary, service);
            if (found && (latest == null || service.saveDate.compareTo(latest.saveDate) > 0)) {
                latest = service;
            }
        }
        if (latest == null) {
            return FleetApiServer.refused(passenger ? "سفری برای این شماره یافت نشد" : "سفری با این مشخصات یافت نشد");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tripPrice", Integer.parseInt(latest.price));
        return FleetApiServer.ok("", data);
    }

    /** Whether text names the service's source address or one of its destinations' addresses. */
    private static boolean names(String text, Service service) {
        if (text.isEmpty() || text.contains(service.sourceAddress)) {
            return !text.isEmpty();
        }
        for (com.google.gson.JsonElement stop : com.google.gson.JsonParser.parseString(service.destinations).getAsJsonArray()) {
            if (text.contains(stop.getAsJsonObject().get("address").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private synchronized FleetApiServer.Reply link(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        String mobile = field(request, "driverMobile");
        int carClassId = intField(request, "carClassId");
        Driver driver = findDriver("0", mobile);
        if (driver == null || driver.carClassId != carClassId) {
            return FleetApiServer.refused("راننده ای با این شماره یافت نشد");
        }
        return FleetApiServer.ok("لینک برای راننده " + driver.firstName + " " + driver.lastName + " ارسال شد", null);
    }

    private synchronized FleetApiServer.Reply charter(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        Service service = services.get(intField(request, "serviceId"));
        if (service == null) {
            return FleetApiServer.refused("سرویس یافت نشد");
        }
        if (service.status != WAITING) {
            return FleetApiServer.refused("این سرویس قبلا در اختیار گرفته شده است");
        }
        service.status = TAKEN;
        return FleetApiServer.ok("سفر در اختیار شما قرار گرفت", null);
    }

    private synchronized FleetApiServer.Reply cancel(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        FleetApiServer.Reply dispatched = DispatchRoutes.cancel(request.user.id, intField(request, "serviceId"));
        if (dispatched != null) {
            return dispatched;
        }
        Service service = services.get(intField(request, "serviceId"));
        int reason = intField(request, "reasonCancelId");
        if (service == null) {
            return FleetApiServer.refused("سرویس یافت نشد");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (service.status == CANCELLED) {
            data.put("result", false);
            return FleetApiServer.ok("این سرویس قبلا کنسل شده است", data);
        }
        service.status = CANCELLED;
        service.reasonCancelId = reason;
        data.put("result", true);
        return FleetApiServer.ok("سرویس با موفقیت کنسل شد", data);
    }

    private synchronized FleetApiServer.Reply complain(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        Service service = services.get(intField(request, "serviceId"));
        int type = intField(request, "typeComplaintId");
        String description = field(request, "complaintDescription");
        if (service == null || intField(request, "customerId") != service.customerId) {
            return FleetApiServer.refused("سرویس یافت نشد");
        }
        if (type <= 0) {
            return FleetApiServer.refused("نوع شکایت را انتخاب کنید");
        }
        service.complaints.add(type + ": " + description);
        return FleetApiServer.ok("شکایت شماره " + service.complaints.size() + " برای سرویس " + service.id + " ثبت شد", null);
    }

    private synchronized FleetApiServer.Reply mistake(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        Service service = services.get(intField(request, "serviceId"));
        int type = intField(request, "type");
        String description = field(request, "description");
        if (service == null) {
            return FleetApiServer.refused("سرویس یافت نشد");
        }
        if (description.isEmpty()) {
            return FleetApiServer.refused("متن خطا را وارد کنید");
        }
        service.mistakes.add(type + ": " + description);
        return FleetApiServer.ok("خطای شماره " + service.mistakes.size() + " برای سرویس " + service.id + " ثبت شد", null);
    }

    private synchronized FleetApiServer.Reply lostObject(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        Service service = services.get(intField(request, "serviceId"));
        int type = intField(request, "typeId");
        String description = field(request, "description");
        if (service == null) {
            return FleetApiServer.refused("سرویس یافت نشد");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        Driver driver = drivers.get(service.driverId);
        if (type < 1 || type > LOST_TYPES.length) {
            result.put("status", 0);
            result.put("msg", "نوع شیء گمشده را انتخاب کنید");
        } else if (driver == null) {
            result.put("status", 0);
            result.put("msg", "این سرویس راننده ای ندارد");
        } else {
            service.lostObjects.add(type + ": " + description);
            result.put("status", 1);
            result.put("msg", "گم شدن " + LOST_TYPES[type - 1] + " به راننده " + driver.firstName + " " + driver.lastName + " اطلاع داده شد");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(result);
        return FleetApiServer.ok("", items);
    }

    private FleetApiServer.Reply lockReasons(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < LOCK_REASONS.length; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", i + 1);
            row.put("description", LOCK_REASONS[i]);
            items.add(row);
        }
        return FleetApiServer.ok("", items);
    }

    private synchronized FleetApiServer.Reply lock(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        Driver driver = drivers.get(intField(request, "driverId"));
        int days = intField(request, "days");
        int reason = intField(request, "reasonId");
        if (driver == null) {
            return FleetApiServer.refused("راننده یافت نشد");
        }
        if (reason < 1 || reason > LOCK_REASONS.length) {
            return FleetApiServer.refused("دلیل قفل را انتخاب کنید");
        }
        if (days <= 0) {
            return FleetApiServer.refused("تعداد روز های قفل را مشخص کنید");
        }
        driver.lockDays = days;
        driver.lockReasonId = reason;
        return FleetApiServer.ok("راننده " + driver.firstName + " " + driver.lastName + " به مدت " + days + " روز قفل شد ("
                + LOCK_REASONS[reason - 1] + ")", null);
    }

    private synchronized FleetApiServer.Reply address(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        Service service = services.get(intField(request, "serviceId"));
        String source = field(request, "sourceAddress");
        if (service == null || intField(request, "sourceAddressId") != service.sourceAddressId) {
            return FleetApiServer.refused("سرویس یافت نشد");
        }
        if (service.status != WAITING) {
            return FleetApiServer.refused("آدرس سرویسی که راننده دارد یا کنسل شده قابل ویرایش نیست");
        }
        com.google.gson.JsonArray sent = com.google.gson.JsonParser.parseString(field(request, "destinations")).getAsJsonArray();
        com.google.gson.JsonArray stops = com.google.gson.JsonParser.parseString(service.destinations).getAsJsonArray();
        for (int i = 0; i < sent.size() && i < stops.size(); i++) {
            com.google.gson.JsonObject stop = stops.get(i).getAsJsonObject();
            com.google.gson.JsonObject edit = sent.get(i).getAsJsonObject();
            if (edit.get("destinationAddressId").getAsInt() != stop.get("id").getAsInt()) {
                return FleetApiServer.refused("مقصد یافت نشد");
            }
            stop.addProperty("address", edit.get("destinationAddress").getAsString().trim());
            stop.addProperty("stationCode", edit.get("destinationStationCode").getAsInt());
        }
        service.sourceAddress = source;
        service.destinations = stops.toString();
        return FleetApiServer.ok("آدرس های سرویس " + service.id + " ویرایش شد", null);
    }
}
