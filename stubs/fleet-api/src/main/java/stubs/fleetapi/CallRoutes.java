package stubs.fleetapi;


import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's routes for calls: what the call screens send and the recordings
 * they play. driver/call/accepted (sipNumber, callId) records that the operator on that SIP line
 * answered a driver's call; the server holds the accepted calls per operator.
 *
 * report/call (tell, mobile, type, outgoing) lists the recent operator calls from the PBX call log
 * the server holds: with type 0 the calls with the customer's numbers tell and mobile, otherwise
 * the calls of the operator whose user id is type; outgoing true gives the calls the operator
 * made, false those received. Every disposition is listed (the app keeps the ANSWERED ones),
 * newest first; an answered call links its recording.
 *
 * Call recordings are held on the FileHost at /voice/<name>
 * (404 when none is held); a list row links one through {@link #recordingUrl}.
 */
final class CallRoutes {
    /** Accepted driver calls: operator id -> {sipNumber, callId} in order. */
    private final Map<Integer, List<Map<String, Object>>> accepted = new LinkedHashMap<>();
    /** The PBX call log: every call between an operator's line and another number. */
    private final List<CallLog> callLog = new ArrayList<>();

    /** One call of the log; the operator's line is 1000 + operatorId (the config's sipNumber). */
    private static final class CallLog {
        final int operatorId;
        final boolean outgoing;
        final String number;
        final String startTime;
        final String disposition;
        /** The recording's id, 0 when the call has none. */
        final int voiceId;

        CallLog(int operatorId, boolean outgoing, String number, String startTime, String disposition, int voiceId) {
            this.operatorId = operatorId;
            this.outgoing = outgoing;
            this.number = number;
            this.startTime = startTime;
            this.disposition = disposition;
            this.voiceId = voiceId;
        }

        String line() {
            return String.valueOf(1000 + operatorId);
        }
    }

    private CallRoutes() {
    }

    static void register(FleetApiServer api) {
        // Each start holds the recording of the seeded accepted mistake's trip call (203).
        FileHost.dropAll("/voice/");
        FileHost.hold("/voice/mistake-203.mp3", "ID3 call recording of trip 7001".getBytes(StandardCharsets.UTF_8), "audio/mpeg");
        CallRoutes routes = new CallRoutes();
        // Calls with the complaint customer of 103, the dispatch customer of 7003 and driver 51.
        routes.log(new CallLog(1, true, "09121110003", "2026-12-13 08:20:00", "ANSWERED", 9001));
        routes.log(new CallLog(1, true, "09121110003", "2026-12-14 09:00:00", "NO ANSWER", 0));
        routes.log(new CallLog(1, false, "09121110003", "2026-12-13 07:58:00", "ANSWERED", 9002));
        routes.log(new CallLog(1, true, "09121110003", "2026-12-15 17:45:00", "ANSWERED", 9003));
        routes.log(new CallLog(1, false, "09123330003", "2026-12-15 12:00:00", "ANSWERED", 9004));
        routes.log(new CallLog(1, true, "09124440001", "2026-12-15 12:10:00", "BUSY", 0));
        // A call to the operator's line that nobody answered.
        routes.log(new CallLog(1, false, "09125550002", "2026-12-15 15:30:00", "NO ANSWER", 0));
        api.route("/api/operator/v1/driver/call/accepted", routes::driverCallAccepted);
        api.route("/api/operator/v1/report/call", routes::reportCall);
    }

    /** Adds a call to the log and holds its recording on the FileHost. */
    private void log(CallLog call) {
        callLog.add(call);
        if (call.voiceId != 0) {
            String recording = "ID3 call recording " + call.voiceId + ": " + call.line() + (call.outgoing ? " to " : " from ") + call.number;
            FileHost.hold("/voice/call-" + call.voiceId + ".mp3", recording.getBytes(StandardCharsets.UTF_8), "audio/mpeg");
        }
    }

    private synchronized FleetApiServer.Reply reportCall(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        int operatorId;
        try {
            operatorId = Integer.parseInt(String.valueOf(request.string("type")).trim());
        } catch (NumberFormatException e) {
            return FleetApiServer.refused("نوع گزارش نامعتبر است");
        }
        boolean outgoing = Boolean.parseBoolean(request.string("outgoing"));
        Set<String> numbers = new HashSet<>();
        for (String number : new String[] {request.string("tell"), request.string("mobile")}) {
            String key = numberKey(number);
            if (!key.isEmpty()) {
                numbers.add(key);
            }
        }
        if (operatorId == 0 && numbers.isEmpty()) {
            return FleetApiServer.refused("شماره ای برای گزارش تماس ارسال نشده است");
        }
        List<CallLog> found = new ArrayList<>();
        for (CallLog call : callLog) {
            boolean whose = operatorId == 0 ? numbers.contains(numberKey(call.number)) : call.operatorId == operatorId;
            if (whose && call.outgoing == outgoing) {
                found.add(call);
            }
        }
        found.sort(Comparator.comparing((CallLog call) -> call.startTime).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (CallLog call : found) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("src", call.outgoing ? call.line() : call.number);
            row.put("dst", call.outgoing ? call.number : call.line());
            row.put("starttime", call.startTime);
            row.put("disposition", call.disposition);
            row.put("voiceId", call.voiceId == 0 ? "" : String.valueOf(call.voiceId));
            row.put("soundUrl", call.voiceId == 0 ? "" : recordingUrl("call-" + call.voiceId + ".mp3"));
            rows.add(row);
        }
        return FleetApiServer.ok("", rows);
    }

    /** A phone number without its leading zeros (the app sends 0912... or 912...); "" for none or "0". */
    private static String numberKey(String number) {
        return number == null ? "" : number.trim().replaceFirst("^0+", "");
    }

    private synchronized FleetApiServer.Reply driverCallAccepted(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String sipNumber = request.string("sipNumber");
        String callId = request.string("callId");
        if (sipNumber == null || sipNumber.isEmpty() || callId == null || callId.isEmpty()) {
            return FleetApiServer.refused("شماره خط یا شناسه تماس ارسال نشده است");
        }
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("sipNumber", sipNumber);
        call.put("callId", callId);
        List<Map<String, Object>> calls = accepted.computeIfAbsent(request.user.id, id -> new ArrayList<>());
        calls.add(call);
        Map<String, Object> data = new LinkedHashMap<>(call);
        data.put("count", calls.size());
        return FleetApiServer.ok("تماس پذیرفته شد", data);
    }

    /** The link to the recording held under name, or "" (no recording) when none is held. */
    static String recordingUrl(String name) {
        String path = "/voice/" + name;
        return FileHost.holds(path) ? FileHost.url(path) : "";
    }
}
