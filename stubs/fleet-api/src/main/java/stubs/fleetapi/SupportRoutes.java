package stubs.fleetapi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's routes for mistakes and the queue. It holds the mistakes found
 * in trips (0 new: no operator has taken it; 1 accepted by an operator, who then reviews it and
 * saves its result, which closes it) and which operators are in the support call queue.
 *
 *  - mistake            new mistakes: [{id, type, saveDate}]
 *  - mistake/accept     (mistakeId) a new mistake becomes the sending operator's
 *  - mistake/accepted   the sending operator's accepted mistakes, with their trip data
 *  - mistake/reasons    the reasons a result can give: [{id, name}]
 *  - mistake/finish     (culprit, result, mistakeId, operatorSip, reason) closes an accepted mistake
 *  - queue/enter, queue/exit   the operator joins or leaves the queue
 */
final class SupportRoutes {
    static final int NEW = 0;
    static final int ACCEPTED = 1;
    static final int CLOSED = 2;

    static final class Mistake {
        final int id;
        final int type;
        final String saveDate;
        final int serviceId;
        final String customerName;
        final String mobile;
        final int driverId;
        final String driverMobile;
        final String originAddress;
        final String price;
        /** The trip's destinations as the app reads them: JSON array text of {address, stationCode}. */
        String destinations = "[]";
        int status = NEW;
        /** The operator who accepted it, or 0. */
        int operatorId;
        String acceptDate;

        Mistake(int id, int type, String saveDate, int serviceId, String customerName, String mobile, int driverId,
                String driverMobile, String originAddress, String price) {
            this.id = id;
            this.type = type;
            this.saveDate = saveDate;
            this.serviceId = serviceId;
            this.customerName = customerName;
            this.mobile = mobile;
            this.driverId = driverId;
            this.driverMobile = driverMobile;
            this.originAddress = originAddress;
            this.price = price;
        }
    }

    private final Map<Integer, Mistake> mistakes = new LinkedHashMap<>();
    private final Map<Integer, String> reasons = new LinkedHashMap<>();
    /** Ids of the operators in the queue. */
    private final Set<Integer> queue = new HashSet<>();

    private SupportRoutes() {
        add(new Mistake(201, 1, "2026-12-10 09:30:00", 6001, "سارا نیکو", "09121230001", 51, "09351230001",
                "میدان آزادی", "120000"));
        add(new Mistake(202, 2, "2026-12-11 21:05:00", 6002, "امید رحیمی", "09121230002", 0, "",
                "خیابان ولیعصر", "85000"));
        // One mistake the seeded operator (user 1) has already accepted and still has to review; its
        // trip is ServiceRoutes' service 7001, so the detail screen can cancel it.
        Mistake accepted = new Mistake(203, 2, "2026-12-12 18:40:00", 7001, "مریم احمدی", "09121230003", 52,
                "09351230003", "میدان ونک", "150000");
        accepted.destinations = "[{\"address\":\"میدان تجریش\",\"stationCode\":\"41\"}]";
        accepted.status = ACCEPTED;
        accepted.operatorId = 1;
        accepted.acceptDate = "2026-12-12 19:00:00";
        add(accepted);
        reasons.put(1, "ثبت اشتباه مبدا");
        reasons.put(2, "ثبت اشتباه نوع خودرو");
    }

    private void add(Mistake mistake) {
        mistakes.put(mistake.id, mistake);
    }

    static void register(FleetApiServer api) {
        SupportRoutes routes = new SupportRoutes();
        api.route("/api/operator/v1/mistake", routes::newMistakes);
        api.route("/api/operator/v1/mistake/accept", routes::accept);
        api.route("/api/operator/v1/mistake/accepted", routes::accepted);
        api.route("/api/operator/v1/mistake/reasons", routes::reasons);
        api.route("/api/operator/v1/mistake/finish", routes::finish);
        api.route("/api/operator/v1/queue/enter", routes::enterQueue);
        api.route("/api/operator/v1/queue/exit", routes::exitQueue);
        // The config tells the operator whether he is in the queue.
        api.configUserFlag("activeInQueue", user -> routes.inQueue(user.id) ? 1 : 0);
    }

    private static FleetApiServer.Reply signIn() {
        return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
    }

    private static int intField(FleetApiServer.Request request, String name) {
        String value = request.string(name);
        if (value == null) {
            throw new IllegalArgumentException(name + " is required");
        }
        return Integer.parseInt(value.trim());
    }

    private synchronized FleetApiServer.Reply newMistakes(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        if (!request.pathParams.isEmpty()) {
            return FleetApiServer.error(404, "not found: " + request.path);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Mistake mistake : mistakes.values()) {
            if (mistake.status == NEW) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", mistake.id);
                row.put("type", mistake.type);
                row.put("saveDate", mistake.saveDate);
                items.add(row);
            }
        }
        return FleetApiServer.ok("", items);
    }

    private synchronized FleetApiServer.Reply accept(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        Mistake mistake = mistakes.get(intField(request, "mistakeId"));
        if (mistake == null) {
            return FleetApiServer.refused("خطا یافت نشد");
        }
        if (mistake.status != NEW) {
            return FleetApiServer.refused("این خطا قبلا توسط اپراتور دیگری پذیرفته شده است");
        }
        mistake.status = ACCEPTED;
        mistake.operatorId = request.user.id;
        mistake.acceptDate = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        return FleetApiServer.ok("خطا با موفقیت پذیرفته شد", null);
    }

    private synchronized FleetApiServer.Reply accepted(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Mistake mistake : mistakes.values()) {
            if (mistake.status == ACCEPTED && mistake.operatorId == request.user.id) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("mistakeId", mistake.id);
                row.put("serviceId", mistake.serviceId);
                row.put("userTripRegisterId", 0);
                row.put("originStationCode", 0);
                row.put("saveDate", mistake.saveDate);
                row.put("acceptDate", mistake.acceptDate);
                row.put("description", "");
                row.put("tell", "");
                row.put("mobile", mistake.mobile);
                row.put("driverMobile", mistake.driverMobile);
                row.put("driverId", mistake.driverId);
                row.put("originAddress", mistake.originAddress);
                row.put("destinationJArr", mistake.destinations);
                row.put("customerName", mistake.customerName);
                row.put("voiceLink", CallRoutes.recordingUrl("mistake-" + mistake.id + ".mp3"));
                row.put("price", mistake.price);
                row.put("inputServiceType", 1);
                row.put("type", mistake.type);
                row.put("calClass", 1);
                items.add(row);
            }
        }
        return FleetApiServer.ok("", items);
    }

    private synchronized FleetApiServer.Reply reasons(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<Integer, String> reason : reasons.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", reason.getKey());
            row.put("name", reason.getValue());
            items.add(row);
        }
        return FleetApiServer.ok("", items);
    }

    private synchronized FleetApiServer.Reply finish(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        Mistake mistake = mistakes.get(intField(request, "mistakeId"));
        if (mistake == null || mistake.status != ACCEPTED || mistake.operatorId != request.user.id) {
            return FleetApiServer.refused("این خطا در کارتابل شما نیست");
        }
        if (!reasons.containsKey(intField(request, "reason"))) {
            return FleetApiServer.refused("علت انتخاب شده معتبر نیست");
        }
        int culprit = intField(request, "culprit");
        int result = intField(request, "result");
        int operatorSip = intField(request, "operatorSip");
        if (culprit == 0 && operatorSip == 0) {
            return FleetApiServer.refused("مقصر خطا مشخص نشده است");
        }
        if (result == 0) {
            return FleetApiServer.refused("نتیجه خطا مشخص نشده است");
        }
        mistake.status = CLOSED;
        return FleetApiServer.ok("نتیجه خطا ثبت شد", null);
    }

    private synchronized boolean inQueue(int userId) {
        return queue.contains(userId);
    }

    private synchronized FleetApiServer.Reply enterQueue(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        if (!queue.add(request.user.id)) {
            return FleetApiServer.refused("شما در صف حضور دارید");
        }
        return FleetApiServer.ok("وارد صف شدید", null);
    }

    private synchronized FleetApiServer.Reply exitQueue(FleetApiServer.Request request) {
        if (request.user == null) {
            return signIn();
        }
        if (!queue.remove(request.user.id)) {
            return FleetApiServer.refused("شما در صف نیستید");
        }
        return FleetApiServer.ok("از صف خارج شدید", null);
    }
}
