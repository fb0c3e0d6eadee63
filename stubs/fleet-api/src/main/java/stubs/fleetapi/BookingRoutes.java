package stubs.fleetapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's routes for the register-trip form: station and address lookups,
 * the trip it submits.
 * <ul>
 * <li>/api/operator/v1/getStationInfo/v1 (address, cityId, lat, lng): the station whose area name
 * the address holds, {stationCode, forceToDetermineStation, color}; stationCode 0 when none.
 * The station search dialog (call tools) sends three path segments instead, station code or "0",
 * address text or "0", "0": the streets of the station of that code, or of the stations whose area
 * or street the text holds, one row {street, odd, even, stationNames, stationCode} each.</li>
 * <li>/api/operator/v1/station/existDriver (stationCode, carClass, cityId): {isDriver,
 * registerInAabsenceCar, msg} from the drivers waiting at the station.</li>
 * <li>/api/operator/v1/service/search/neshan (text, lat, long, cityId, cityDistance): the places
 * whose title holds the text, {title, neighbourhood, lat, lng}.</li>
 * <li>/api/operator/v1/service (phoneNumber): the customer of the number and the last trip
 * registered for it, {voipId, status: {status, descriptionStatus}, service: {customerId,
 * customerName, sourceAddress, sourceStation, carClass, cityId, orgin, destination, mobileJson,
 * ...}}; an unknown number answers a new customer (customerId 0, no city, no class).</li>
 * <li>/api/operator/v1/service/failure (voipId, phoneNumber, linePhoneNumber, reasonId): a call
 * that ended with no trip, and why; the number's next lookup answers status 2 with it.</li>
 * <li>/api/operator/v2/service (the form's fields): registers the trip when the source and every
 * destination station exist; otherwise refused with one row {status, destinationStation} per
 * wrong station (status -2 for the source).</li>
 * <li>/api/operator/v1/service/sourceAddress/archive and .../destinationAddress/archive (addressId):
 * the customer's saved address is archived; lookups no longer offer it.</li>
 * </ul>
 */
final class BookingRoutes {
    /** A station: code, area name, drivers waiting, and whether a trip may be taken with none. */
    static final class Station {
        final int code;
        final String area;
        final int drivers;
        final boolean registerInAbsence;
        /** The streets of its area: name, odd house numbers, even house numbers. */
        final List<String[]> streets = new ArrayList<>();

        Station(int code, String area, int drivers, boolean registerInAbsence) {
            this.code = code;
            this.area = area;
            this.drivers = drivers;
            this.registerInAbsence = registerInAbsence;
        }
    }

    /** A place the address search knows. */
    static final class Place {
        final String title;
        final String neighbourhood;
        final double lat;
        final double lng;

        Place(String title, String neighbourhood, double lat, double lng) {
            this.title = title;
            this.neighbourhood = neighbourhood;
            this.lat = lat;
            this.lng = lng;
        }
    }

    private static final Gson GSON = new Gson();

    private final Map<Integer, Station> stations = new LinkedHashMap<>();
    private final List<Place> places = new ArrayList<>();
    /** The registered trips, in order; a trip's id is its position + 5001. */
    private final List<Map<String, Object>> trips = new ArrayList<>();
    /** Customers by phone number: id, name and the phone's last registered trip (or null). */
    private final Map<String, Map<String, Object>> customers = new LinkedHashMap<>();
    private long nextVoipId = 90001;
    /** The failure reasons (the config's serviceRegisterfailureReason), by id. */
    private final Map<Integer, String> failureReasons = new LinkedHashMap<>();
    /** The reason of the last call of a number that ended with no trip, by phone number. */
    private final Map<String, String> failedCalls = new LinkedHashMap<>();
    /** The ids of the saved addresses archived by the operator (a saved origin's id is its trip's). */
    private final Set<Integer> archivedAddresses = new HashSet<>();

    private BookingRoutes() {
        addStation(101, "ونک", 2, true);
        addStation(102, "تجریش", 0, true);
        addStation(103, "آزادی", 0, false);
        stations.get(101).streets.add(new String[]{"خیابان ونک", "1 تا 99", "2 تا 120"});
        stations.get(101).streets.add(new String[]{"خیابان ملاصدرا", "1 تا 45", "2 تا 60"});
        stations.get(102).streets.add(new String[]{"خیابان شهرداری", "1 تا 31", "2 تا 40"});
        stations.get(103).streets.add(new String[]{"خیابان آزادی", "101 تا 301", "100 تا 300"});
        places.add(new Place("میدان ونک", "ونک", 35.7575, 51.4097));
        places.add(new Place("خیابان ونک", "ونک", 35.7580, 51.4050));
        places.add(new Place("میدان تجریش", "تجریش", 35.8040, 51.4330));
        failureReasons.put(1, "مسافر منصرف شد");
        failureReasons.put(2, "خودرو موجود نبود");
    }

    private void addStation(int code, String area, int drivers, boolean registerInAbsence) {
        stations.put(code, new Station(code, area, drivers, registerInAbsence));
    }

    static void register(FleetApiServer api) {
        BookingRoutes routes = new BookingRoutes();
        api.route("/api/operator/v1/getStationInfo/v1", routes::stationInfo);
        api.route("/api/operator/v1/station/existDriver", routes::existDriver);
        api.route("/api/operator/v1/service/search/neshan", routes::search);
        api.route("/api/operator/v1/service", routes::lookup);
        api.route("/api/operator/v1/service/failure", routes::failure);
        api.route("/api/operator/v2/service", routes::registerTrip);
        api.route("/api/operator/v1/service/sourceAddress/archive", routes::archiveAddress);
        api.route("/api/operator/v1/service/destinationAddress/archive", routes::archiveAddress);
        api.configList("stations", routes::stationRows);
        api.configList("serviceRegisterfailureReason", routes::failureReasonRows);
    }

    /** The config's stations: {id, code, name} (the station's code is its id here). */
    private synchronized List<Map<String, Object>> stationRows() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Station station : stations.values()) {
            rows.add(FleetLists.row("id", station.code, "code", station.code, "name", station.area));
        }
        return rows;
    }

    /** The config's serviceRegisterfailureReason: {id, subject, companyId}. */
    private synchronized List<Map<String, Object>> failureReasonRows() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, String> reason : failureReasons.entrySet()) {
            rows.add(FleetLists.row("id", reason.getKey(), "subject", reason.getValue(), "companyId", 1));
        }
        return rows;
    }

    private synchronized FleetApiServer.Reply stationInfo(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        if (request.pathParams.size() >= 2) {
            return stationSearch(request.pathParams.get(0), request.pathParams.get(1));
        }
        String address = request.string("address");
        if (address == null || address.trim().isEmpty()) {
            return FleetApiServer.refused("آدرس خالی است");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        Station found = null;
        for (Station station : stations.values()) {
            if (address.contains(station.area)) {
                found = station;
                break;
            }
        }
        data.put("stationCode", found == null ? 0 : found.code);
        data.put("forceToDetermineStation", true);
        data.put("color", found == null ? "#F44336" : "#4CAF50");
        return FleetApiServer.ok("", data);
    }

    /**
     * The station search dialog: by station code, else by address text ("0" = not given). The app
     * sends the code (and the "0" in its place) in Persian digits.
     */
    private FleetApiServer.Reply stationSearch(String code, String text) {
        code = asciiDigits(code);
        text = asciiDigits(text).equals("0") ? "0" : text;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Station station : stations.values()) {
            boolean stationMatches = !code.equals("0") ? code.equals(String.valueOf(station.code))
                    : !text.equals("0") && text.contains(station.area);
            for (String[] street : station.streets) {
                if (stationMatches || code.equals("0") && !text.equals("0") && street[0].contains(text)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("street", street[0]);
                    row.put("odd", street[1]);
                    row.put("even", street[2]);
                    row.put("stationNames", station.area);
                    row.put("stationCode", station.code);
                    rows.add(row);
                }
            }
        }
        return FleetApiServer.ok("", rows);
    }

    private static String asciiDigits(String value) {
        StringBuilder ascii = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            ascii.append(c >= '\u06F0' && c <= '\u06F9' ? (char) ('0' + c - '\u06F0') : c);
        }
        return ascii.toString();
    }

    private synchronized FleetApiServer.Reply existDriver(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        Station station = stations.get(number(request.string("stationCode")));
        if (station == null) {
            return FleetApiServer.refused("ایستگاه یافت نشد");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isDriver", station.drivers > 0 ? 1 : 0);
        data.put("registerInAabsenceCar", station.registerInAbsence ? 1 : 0);
        data.put("msg", station.drivers > 0 || station.registerInAbsence ? ""
                : "در ایستگاه " + station.area + " راننده ای حضور ندارد");
        return FleetApiServer.ok("", data);
    }

    private synchronized FleetApiServer.Reply search(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String text = request.string("text");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Place place : places) {
            if (text != null && !text.trim().isEmpty() && (place.title.contains(text.trim()) || text.contains(place.neighbourhood))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("title", place.title);
                row.put("neighbourhood", place.neighbourhood);
                row.put("lat", place.lat);
                row.put("lng", place.lng);
                rows.add(row);
            }
        }
        return FleetApiServer.ok("", rows);
    }

    private synchronized FleetApiServer.Reply registerTrip(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        List<Map<String, Object>> wrong = new ArrayList<>();
        if (!stations.containsKey(number(request.string("sourceStation")))) {
            wrong.add(wrongStation(-2, request.string("sourceStation")));
        }
        JsonArray destinations = destinations(request.fields.get("destinations"));
        for (JsonElement element : destinations) {
            String code = element.getAsJsonObject().get("destinationStation").getAsString();
            if (!stations.containsKey(number(code))) {
                wrong.add(wrongStation(0, code));
            }
        }
        if (destinations.size() == 0 || !wrong.isEmpty()) {
            FleetApiServer.Reply reply = FleetApiServer.refused("ایستگاه اشتباه است");
            reply.body.put("data", wrong);
            return reply;
        }
        Map<String, Object> trip = new LinkedHashMap<>(request.fields);
        trip.put("id", 5001 + trips.size());
        trip.put("operatorId", request.user.id);
        trips.add(trip);
        String phone = request.string("phoneNumber");
        Map<String, Object> customer = customers.get(phone);
        if (customer == null) {
            customer = new LinkedHashMap<>();
            customer.put("id", 7001 + customers.size());
            customers.put(phone, customer);
        }
        customer.put("name", request.string("customerName"));
        customer.put("lastTrip", trip);
        failedCalls.remove(phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", 1);
        data.put("serviceId", trip.get("id"));
        data.put("message", "");
        return FleetApiServer.ok("سرویس " + trip.get("id") + " برای " + request.string("customerName") + " ثبت شد", data);
    }

    private synchronized FleetApiServer.Reply lookup(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String phone = request.string("phoneNumber");
        if (phone == null || phone.trim().isEmpty()) {
            return FleetApiServer.refused("شماره تماس خالی است");
        }
        Map<String, Object> customer = customers.get(phone.trim());
        Map<String, Object> last = customer == null ? null : (Map<String, Object>) customer.get("lastTrip");
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("customerId", customer == null ? 0 : customer.get("id"));
        service.put("customerName", customer == null ? "" : customer.get("name"));
        service.put("sourceAddress", last == null ? "" : last.get("sourceAddress"));
        service.put("sourceAddressId", 0);
        service.put("sourceStation", last == null ? "" : last.get("sourceStation"));
        service.put("sourceLat", 0.0);
        service.put("sourceLong", 0.0);
        service.put("hasLocation", 0);
        service.put("fixedMessage", "");
        service.put("carClass", last == null ? 0 : number(String.valueOf(last.get("carClass"))));
        service.put("cityId", last == null ? 0 : number(String.valueOf(last.get("cityId"))));
        service.put("discountCode", "");
        service.put("isCreditAddress", 0);
        service.put("isCreditCustomer", 0);
        service.put("isParent", 0);
        service.put("carTypeDefault", 0);
        service.put("gender", 0);
        List<Map<String, Object>> origins = new ArrayList<>();
        if (last != null && !archivedAddresses.contains(last.get("id"))) {
            Map<String, Object> origin = new LinkedHashMap<>();
            origin.put("id", last.get("id"));
            origin.put("address", last.get("sourceAddress"));
            origin.put("stationCode", number(String.valueOf(last.get("sourceStation"))));
            origins.add(origin);
        }
        service.put("orgin", GSON.toJson(origins));
        service.put("destination", "[]");
        List<Map<String, Object>> mobiles = new ArrayList<>();
        if (last != null) {
            Map<String, Object> mobile = new LinkedHashMap<>();
            mobile.put("mobile", last.get("mobile"));
            mobiles.add(mobile);
        }
        service.put("mobileJson", GSON.toJson(mobiles));
        Map<String, Object> status = new LinkedHashMap<>();
        String failed = failedCalls.get(phone.trim());
        status.put("status", failed != null ? 2 : customer == null ? 0 : 1);
        status.put("descriptionStatus", customer == null ? "" : "مشتری " + customer.get("name"));
        status.put("callTimeInterval", "0");
        status.put("tripState", failed == null ? "" : "ثبت نشد (" + failed + ")");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("voipId", String.valueOf(nextVoipId++));
        data.put("status", status);
        data.put("service", service);
        return FleetApiServer.ok("", data);
    }

    private synchronized FleetApiServer.Reply failure(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String phone = request.string("phoneNumber");
        String reason = failureReasons.get(number(request.string("reasonId")));
        if (phone == null || phone.trim().isEmpty() || reason == null) {
            return FleetApiServer.refused("علت نامعتبر است");
        }
        failedCalls.put(phone.trim(), reason);
        return FleetApiServer.ok("ثبت شد", null);
    }

    private synchronized FleetApiServer.Reply archiveAddress(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        int id = number(request.string("addressId"));
        for (Map<String, Object> trip : trips) {
            if (trip.get("id").equals(id)) {
                archivedAddresses.add(id);
                return FleetApiServer.ok("آدرس بایگانی شد", null);
            }
        }
        return FleetApiServer.refused("آدرس یافت نشد");
    }

    private static Map<String, Object> wrongStation(int status, String code) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("status", status);
        row.put("destinationStation", code);
        row.put("message", "");
        return row;
    }

    private static JsonArray destinations(Object value) {
        if (value == null) {
            return new JsonArray();
        }
        JsonElement parsed = value instanceof JsonElement ? (JsonElement) value : JsonParser.parseString(String.valueOf(value));
        return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
    }

    private static int number(String text) {
        try {
            return text == null ? -1 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
