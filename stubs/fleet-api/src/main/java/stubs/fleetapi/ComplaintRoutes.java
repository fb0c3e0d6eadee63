package stubs.fleetapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's routes for complaints (issue 11). It holds the customers' complaints about
 * trips with their state: 0 new (no operator has taken it), 1 under review (an operator accepted
 * it). complaint/0 and complaint/1 list the complaints in that state, complaint/accept moves a new
 * one to under review for the operator who sent it, complaint/detail/{id} gives one complaint.
 */
final class ComplaintRoutes {
    static final int NEW = 0;
    static final int UNDER_REVIEW = 1;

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
        add(taken);
    }

    private void add(Complaint complaint) {
        complaints.put(complaint.id, complaint);
    }

    static void register(FleetApiServer api) {
        ComplaintRoutes routes = new ComplaintRoutes();
        api.route("/api/operator/v1/complaint", routes::list);
        api.route("/api/operator/v1/complaint/accept", routes::accept);
        api.route("/api/operator/v1/complaint/detail", routes::detail);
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
        data.put("price", 0);
        data.put("serviceSaveDateFormatted", complaint.saveDate);
        data.put("customerPhoneNumber", "");
        data.put("customerMobile", complaint.customerMobile);
        data.put("driverDefense", "");
        data.put("driverName", complaint.driverName);
        data.put("driverLastName", complaint.driverLastName);
        data.put("driverMobile", "");
        data.put("customerSourceAddress", "");
        data.put("serviceId", complaint.serviceId);
        data.put("driverId", complaint.driverId);
        data.put("voipLinkService", "");
        data.put("voipLinkComplaint", "");
        data.put("complaintVoipId", 0);
        data.put("serviceVoipId", 0);
        data.put("countCallCustomer", 0);
        data.put("inputServiceType", 0);
        return FleetApiServer.ok("", data);
    }
}
