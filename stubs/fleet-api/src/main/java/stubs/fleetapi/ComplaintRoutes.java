package stubs.fleetapi;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's routes for complaints. It holds the customers' complaints about
 * trips with their state: 0 new (no operator has taken it), 1 under review (an operator accepted
 * it). complaint/0 and complaint/1 list the complaints in that state, complaint/accept moves a new
 * one to under review for the operator who sent it, complaint/detail/{id} gives one complaint.
 * complaint/sms/missedCall sends the customer of a complaint under review the missed-call SMS.
 * A complaint's voice recording is held on the FileHost at
 * /complaintVoice/{voice id}; the detail links it (voipLinkComplaint, complaintVoipId).
 */
final class ComplaintRoutes {
    static final int NEW = 0;
    static final int UNDER_REVIEW = 1;
    static final int FINISHED = 2;
    /** Guilty party of a finished complaint (guiltyUserType): the driver, or the customer. */
    static final int GUILTY_DRIVER = 1;
    static final int GUILTY_CUSTOMER = 2;

    static final class Complaint {
        final int id;
        final int serviceId;
        final int customerId;
        final String customerName;
        final String customerMobile;
        final String type;
        final String saveDate;
        final int driverId;
        final String driverName;
        final String driverLastName;
        int status = NEW;
        /** The operator who accepted it, or 0. */
        int operatorId;
        /** The driver's written answer to the complaint. */
        String driverDefense = "";
        /** The price the operator saved at the payment step, or -1 before that step. */
        int savedPrice = -1;
        /** Who was found guilty once finished (GUILTY_DRIVER, GUILTY_CUSTOMER), 0 before. */
        int guilty;
        /** The id of the customer's recorded complaint call and its bytes, or 0 and null. */
        int voiceId;
        byte[] voice;
        /** The missed-call SMS sent to the customer so far. */
        int missedCallSms;

        Complaint(int id, int serviceId, int customerId, String customerName, String customerMobile, String type,
                String saveDate, int driverId, String driverName, String driverLastName) {
            this.id = id;
            this.serviceId = serviceId;
            this.customerId = customerId;
            this.customerName = customerName;
            this.customerMobile = customerMobile;
            this.type = type;
            this.saveDate = saveDate;
            this.driverId = driverId;
            this.driverName = driverName;
            this.driverLastName = driverLastName;
        }
    }

    private final Map<Integer, Complaint> complaints = new LinkedHashMap<>();

    private ComplaintRoutes() {
        add(new Complaint(101, 5001, 301, "مریم احمدی", "09121110001", "تاخیر راننده", "2026-12-14 10:15:00",
                41, "علی", "رضایی"));
        add(new Complaint(102, 5002, 302, "حسین کریمی", "09121110002", "برخورد نامناسب", "2026-12-15 18:40:00",
                42, "رضا", "محمدی"));
        Complaint taken = new Complaint(103, 5003, 303, "زهرا موسوی", "09121110003", "کرایه اضافه",
                "2026-12-13 08:05:00", 43, "مهدی", "حسینی");
        taken.status = UNDER_REVIEW;
        taken.operatorId = 1;
        taken.driverDefense = "مسافر در مبدا مسیر دیگری خواست و مسیر طولانی‌تر شد؛ کرایه طبق تاکسیمتر و با توافق مسافر گرفته شد و رسید سفر هم در برنامه ثبت شده است.";
        taken.voiceId = 7103;
        taken.voice = "ID3 complaint call of trip 5003".getBytes(StandardCharsets.UTF_8);
        add(taken);
        // An earlier complaint about the same driver (43), finished with the driver guilty.
        Complaint earlier = new Complaint(90, 4990, 304, "نرگس صادقی", "09121110004", "برخورد نامناسب",
                "2026-11-02 21:30:00", 43, "مهدی", "حسینی");
        earlier.status = FINISHED;
        earlier.operatorId = 1;
        earlier.guilty = GUILTY_DRIVER;
        add(earlier);
    }

    private void add(Complaint complaint) {
        complaints.put(complaint.id, complaint);
    }

    static void register(FleetApiServer api) {
        ComplaintRoutes routes = new ComplaintRoutes();
        holdVoices(routes.complaints);
        api.route("/api/operator/v1/complaint", routes::list);
        api.route("/api/operator/v1/complaint/accept", routes::accept);
        api.route("/api/operator/v1/complaint/detail", routes::detail);
        api.route("/api/operator/v1/complaint/price", routes::price);
        api.route("/api/operator/v1/complaint/finish", routes::finish);
        api.route("/api/operator/v1/complaint/type", routes::lockReasons);
        api.route("/api/operator/v1/complaint/sms/missedCall", routes::missedCallSms);
        api.route("/api/operator/v1/complaint/driver", request -> routes.history(request, true));
        api.route("/api/operator/v1/complaint/customer", request -> routes.history(request, false));
    }

    /** complaint/{state}: new complaints (0) or the ones under review (1). */
    private FleetApiServer.Reply list(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        if (request.pathParams.size() != 1) {
            return FleetApiServer.error(404, "not found: " + request.path);
        }
        int state = Integer.parseInt(request.pathParams.get(0));
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (this) {
            for (Complaint complaint : complaints.values()) {
                if (complaint.status != state) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", complaint.id);
                row.put("complaintId", complaint.id);
                row.put("saveDateFormatted", complaint.saveDate);
                row.put("complaintType", complaint.type);
                row.put("customerName", complaint.customerName);
                row.put("customerId", complaint.customerId);
                row.put("serviceId", complaint.serviceId);
                row.put("status", complaint.status);
                rows.add(row);
            }
        }
        return FleetApiServer.ok("", rows);
    }

    /** complaint/accept with complaintId: the operator takes a new complaint for review. */
    private FleetApiServer.Reply accept(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String id = request.string("complaintId");
        synchronized (this) {
            Complaint complaint = id == null ? null : complaints.get(Integer.parseInt(id));
            if (complaint == null) {
                return FleetApiServer.refused("شکایت پیدا نشد");
            }
            if (complaint.status != NEW) {
                return FleetApiServer.refused("این شکایت قبلا پذیرفته شده است");
            }
            complaint.status = UNDER_REVIEW;
            complaint.operatorId = request.user.id;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message", "شکایت " + id + " پذیرفته شد");
        return FleetApiServer.ok("", data);
    }

    /** complaint/detail/{id}: one complaint with its trip, customer and driver. */
    private FleetApiServer.Reply detail(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        Complaint complaint;
        synchronized (this) {
            complaint = request.pathParams.size() == 1 ? complaints.get(Integer.parseInt(request.pathParams.get(0))) : null;
        }
        if (complaint == null) {
            return FleetApiServer.refused("شکایت پیدا نشد");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("saveDateFormatted", complaint.saveDate);
        data.put("complaintId", complaint.id);
        data.put("customerName", complaint.customerName);
        data.put("customerId", complaint.customerId);
        data.put("complaintType", complaint.type);
        data.put("status", complaint.status);
        data.put("price", Math.max(complaint.savedPrice, 0));
        data.put("serviceSaveDateFormatted", complaint.saveDate);
        data.put("customerPhoneNumber", "");
        data.put("customerMobile", complaint.customerMobile);
        data.put("driverDefense", complaint.driverDefense);
        data.put("driverName", complaint.driverName);
        data.put("driverLastName", complaint.driverLastName);
        data.put("driverMobile", "");
        data.put("customerSourceAddress", "");
        data.put("serviceId", complaint.serviceId);
        data.put("driverId", complaint.driverId);
        data.put("voipLinkService", "");
        data.put("voipLinkComplaint", complaint.voice == null ? "" : voiceUrl(complaint.voiceId));
        data.put("complaintVoipId", complaint.voiceId);
        data.put("serviceVoipId", 0);
        data.put("countCallCustomer", 0);
        data.put("inputServiceType", 0);
        return FleetApiServer.ok("", data);
    }

    /**
     * complaint/price/{id} with price: saves the payment step of a complaint the operator has
     * under review; a complaint that is new or another operator's is refused.
     */
    private FleetApiServer.Reply price(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String price = request.string("price");
        synchronized (this) {
            Complaint complaint = request.pathParams.size() == 1 ? complaints.get(Integer.parseInt(request.pathParams.get(0))) : null;
            if (complaint == null) {
                return FleetApiServer.refused("شکایت پیدا نشد");
            }
            if (complaint.status != UNDER_REVIEW || complaint.operatorId != request.user.id) {
                return FleetApiServer.refused("این شکایت در دست بررسی شما نیست");
            }
            if (price == null) {
                return FleetApiServer.refused("مبلغ مشخص نشده است");
            }
            complaint.savedPrice = Integer.parseInt(price);
        }
        return FleetApiServer.ok("مرحله پرداخت ثبت شد", null);
    }

    /**
     * complaint/finish with complaintId, guiltyUserType (1 to 5; 1 driver, 2 customer), lockDriver,
     * lockDays and reasonDriverLockId: closes a complaint the operator has under review.
     */
    private FleetApiServer.Reply finish(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String id = request.string("complaintId");
        String guilty = request.string("guiltyUserType");
        synchronized (this) {
            Complaint complaint = id == null ? null : complaints.get(Integer.parseInt(id));
            if (complaint == null) {
                return FleetApiServer.refused("شکایت پیدا نشد");
            }
            if (complaint.status != UNDER_REVIEW || complaint.operatorId != request.user.id) {
                return FleetApiServer.refused("این شکایت در دست بررسی شما نیست");
            }
            if (guilty == null || Integer.parseInt(guilty) < 1 || Integer.parseInt(guilty) > 5) {
                return FleetApiServer.refused("مقصر مشخص نشده است");
            }
            complaint.guilty = Integer.parseInt(guilty);
            complaint.status = FINISHED;
        }
        return FleetApiServer.ok("نتیجه شکایت ثبت شد", null);
    }

    /**
     * complaint/driver/{driverId} or complaint/customer/{customerId}: the person's complaints,
     * newest first, each with its result and the person's totals (countComplaint complaints,
     * countCulprit of them found guilty).
     */
    private FleetApiServer.Reply history(FleetApiServer.Request request, boolean driver) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        if (request.pathParams.size() != 1) {
            return FleetApiServer.error(404, "not found: " + request.path);
        }
        int personId = Integer.parseInt(request.pathParams.get(0));
        List<Complaint> found = new ArrayList<>();
        int culprit = 0;
        synchronized (this) {
            for (Complaint complaint : complaints.values()) {
                if ((driver ? complaint.driverId : complaint.customerId) != personId) {
                    continue;
                }
                found.add(complaint);
                if (complaint.guilty == (driver ? GUILTY_DRIVER : GUILTY_CUSTOMER)) {
                    culprit++;
                }
            }
        }
        found.sort((a, b) -> b.saveDate.compareTo(a.saveDate));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Complaint complaint : found) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("saveDate", complaint.saveDate);
            row.put("complaintType", complaint.type);
            row.put("customerName", complaint.customerName);
            row.put("typeResultDes", complaint.guilty == GUILTY_DRIVER ? "راننده مقصر"
                    : complaint.guilty == GUILTY_CUSTOMER ? "مسافر مقصر" : "در حال بررسی");
            row.put("status", complaint.status);
            row.put("countCulprit", culprit);
            row.put("countComplaint", found.size());
            rows.add(row);
        }
        return FleetApiServer.ok("", rows);
    }

    /** The reasons an operator can give for locking the guilty driver (complaint/type). */
    private static final String[] LOCK_REASONS = {"برخورد نامناسب با مسافر", "دریافت کرایه اضافه", "تاخیر مکرر"};

    private FleetApiServer.Reply lockReasons(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < LOCK_REASONS.length; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", i + 1);
            row.put("description", LOCK_REASONS[i]);
            rows.add(row);
        }
        return FleetApiServer.ok("", rows);
    }

    /**
     * complaint/sms/missedCall with complaintId: sends the customer of a complaint the operator
     * has under review the SMS that tells of the missed call, and counts it.
     */
    private FleetApiServer.Reply missedCallSms(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String id = request.string("complaintId");
        Map<String, Object> data = new LinkedHashMap<>();
        synchronized (this) {
            Complaint complaint = id == null ? null : complaints.get(Integer.parseInt(id));
            if (complaint == null) {
                return FleetApiServer.refused("شکایت پیدا نشد");
            }
            if (complaint.status != UNDER_REVIEW || complaint.operatorId != request.user.id) {
                return FleetApiServer.refused("این شکایت در دست بررسی شما نیست");
            }
            complaint.missedCallSms++;
            data.put("mobile", complaint.customerMobile);
            data.put("count", complaint.missedCallSms);
        }
        return FleetApiServer.ok("پیامک به " + data.get("mobile") + " ارسال شد", data);
    }

    /** The link to the recording held under voiceId on the file host. */
    private static String voiceUrl(int voiceId) {
        return FileHost.url("/complaintVoice/" + voiceId);
    }

    private static void holdVoices(Map<Integer, Complaint> complaints) {
        FileHost.dropAll("/complaintVoice/");
        for (Complaint complaint : complaints.values()) {
            if (complaint.voice != null) {
                FileHost.hold("/complaintVoice/" + complaint.voiceId, complaint.voice, "audio/mpeg");
            }
        }
    }
}
