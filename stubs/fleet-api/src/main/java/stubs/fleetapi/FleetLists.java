package stubs.fleetapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the fleet's API server: the fleet's lists that only the config reply
 * sends, in the shapes the app's config import reads (auth.LoginSession's save methods,
 * the lost-object dialog): its cities, car classes and their car types, service types and same-name
 * streets. The stations and register-failure reasons (BookingRoutes), the lost-object types, cancel
 * reasons and customer complaint types (ServiceRoutes) and the hire types (HireRoutes) come from
 * the areas that hold them.
 *
 * The fleet's classes are a car (4) and a pickup (6, one of the app's pickup groups, which take no
 * destination); it has no cargo class (the app's groups 2 and 3), so the cargo lists stay empty.
 */
final class FleetLists {
    private FleetLists() {
    }

    static void register(FleetApiServer api) {
        List<Map<String, Object>> cities = new ArrayList<>();
        cities.add(row("id", 1, "name", "تهران", "lat", 35.6892, "long", 51.389, "distance", 30));
        cities.add(row("id", 2, "name", "کرج", "lat", 35.8327, "long", 50.9915, "distance", 20));
        List<Map<String, Object>> carClasses = new ArrayList<>();
        carClasses.add(row("id", 4, "name", "سواری", "isActive", 1));
        carClasses.add(row("id", 6, "name", "وانت", "isActive", 1));
        List<Map<String, Object>> carTypes = new ArrayList<>();
        carTypes.add(row("id", 11, "name", "نیسان", "carClassId", 6));
        carTypes.add(row("id", 12, "name", "پراید", "carClassId", 4));
        List<Map<String, Object>> serviceTypes = new ArrayList<>();
        serviceTypes.add(row("id", 1, "name", "عادی"));
        serviceTypes.add(row("id", 2, "name", "ساعتی"));
        // Streets whose name more than one street of a city has, and what tells them apart.
        List<Map<String, Object>> streets = new ArrayList<>();
        List<Map<String, Object>> tehran = new ArrayList<>();
        tehran.add(row("streetName", "بهار", "description", "بهار شیراز"));
        streets.add(row("cityId", 1, "cityName", "تهران", "item", tehran));

        api.setConfigFlag("companyId", 1);
        api.configList("city", () -> cities);
        api.configList("carClass", () -> carClasses);
        api.configList("carType", () -> carTypes);
        api.configList("serviceType", () -> serviceTypes);
        api.configList("streetSpecificItems", () -> streets);
    }

    /** A list row from name, value pairs. */
    static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }
}
