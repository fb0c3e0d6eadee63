package stubs.fleetapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's route for the hire request of the register-trip form's trip options
 *, and the hire types it sends in the config reply: /api/operator/v1/hire (fullName, phoneNumber, cityId, hireTypeId, iban) registers a
 * caller who asks to work for the fleet as one of the hire types it holds (the config's hireType
 * list: {id, name}), and answers {status, msg}: status 1 registered, status 0 when the number
 * already has a request. Refused: an unknown hire type, and an IBAN that is not 24 digits (with or
 * without IR before them).
 */
final class HireRoutes {
    /** The hire types, by id. */
    private final Map<Integer, String> hireTypes = new LinkedHashMap<>();
    /** The registered requests by phone number: name, city, hire type and IBAN. */
    private final Map<String, Map<String, Object>> requests = new LinkedHashMap<>();

    private HireRoutes() {
        hireTypes.put(1, "راننده تاکسی");
        hireTypes.put(2, "راننده پیک موتوری");
    }

    static void register(FleetApiServer api) {
        HireRoutes routes = new HireRoutes();
        api.route("/api/operator/v1/hire", routes::hire);
        List<Map<String, Object>> types = new ArrayList<>();
        routes.hireTypes.forEach((id, name) -> types.add(FleetLists.row("id", id, "name", name)));
        api.configList("hireType", () -> types);
    }

    private synchronized FleetApiServer.Reply hire(FleetApiServer.Request request) {
        if (request.user == null) {
            return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
        }
        String type = hireTypes.get(number(request.string("hireTypeId")));
        if (type == null) {
            return FleetApiServer.refused("نوع همکاری نامعتبر است");
        }
        String iban = request.string("iban") == null ? "" : request.string("iban").trim().toUpperCase();
        if (!iban.replaceFirst("^IR", "").matches("[0-9]{24}")) {
            return FleetApiServer.refused("شماره شبا نامعتبر است");
        }
        String phone = String.valueOf(request.string("phoneNumber")).trim();
        Map<String, Object> data = new LinkedHashMap<>();
        if (requests.containsKey(phone)) {
            data.put("status", 0);
            data.put("msg", "برای این شماره قبلا درخواست همکاری ثبت شده است");
            return FleetApiServer.ok("", data);
        }
        Map<String, Object> hire = new LinkedHashMap<>(request.fields);
        hire.put("hireTypeName", type);
        requests.put(phone, hire);
        data.put("status", 1);
        data.put("msg", "درخواست همکاری " + request.string("fullName") + " به عنوان " + type + " ثبت شد");
        return FleetApiServer.ok("", data);
    }

    private static int number(String text) {
        try {
            return text == null ? -1 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
