package stubs.fleetapi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in server's routes for home, messages, wallet, rewards, and the operator's
 * location report.
 */
final class HomeRoutes {
    private HomeRoutes() {
    }

    /** A reward plan the company runs: reach a condition's count of services for its reward. */
    private static final class Plan {
        final int id;
        final String name;
        final String description;
        /** Days from today to the plan's start and finish. */
        final int startDays;
        final int finishDays;
        /** 0 running, 1 finished. */
        final int status;
        /** {conditionId, services needed, reward in toman}. */
        final int[][] conditions;

        Plan(int id, String name, String description, int startDays, int finishDays, int status, int[][] conditions) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.startDays = startDays;
            this.finishDays = finishDays;
            this.status = status;
            this.conditions = conditions;
        }
    }

    private static final int DAY_MS = 24 * 60 * 60 * 1000;

    static void register(FleetApiServer api) {
        List<Plan> plans = new ArrayList<>();
        plans.add(new Plan(1, "طرح پاداش ماهانه", "ثبت سفر در ساعات شلوغ", -10, 20, 0,
                new int[][] {{11, 10, 50000}, {12, 30, 200000}}));
        plans.add(new Plan(2, "طرح پاداش پاییز", "", -60, -30, 1, new int[][] {{21, 5, 20000}}));
        // The config tells the app the operator has a reward plan (Home shows its indicator).
        api.setConfigFlag("hasRewardPlan", 1);
        // Services each operator has registered, by user id (what the plans count); seeded for
        // the default operator.
        Map<Integer, Integer> servicesDone = new HashMap<>();
        servicesDone.put(1, 12);
        // Bank data (card, IBAN, account) each operator last sent to the profile route, by user id.
        Map<Integer, String[]> bankData = new HashMap<>();

        // The user's reward plans (rewards.HomeFragment), each with its conditions; counter is
        // what the user has done, rewardPlanConditionId the highest condition reached (0 none).
        api.route("/api/operator/v1/rewardPlan", request -> {
            if (request.user == null) {
                return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
            }
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.US);
            long now = System.currentTimeMillis();
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (api) {
                int done = servicesDone.getOrDefault(request.user.id, 0);
                for (Plan plan : plans) {
                    List<Map<String, Object>> conditions = new ArrayList<>();
                    int reached = 0;
                    int reward = 0;
                    for (int[] c : plan.conditions) {
                        Map<String, Object> condition = new LinkedHashMap<>();
                        condition.put("id", c[0]);
                        condition.put("condition", c[1]);
                        condition.put("reward", c[2]);
                        condition.put("rewardPlanId", plan.id);
                        conditions.add(condition);
                        if (done >= c[1]) {
                            reached = c[0];
                            reward = c[2];
                        }
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", plan.id * 100 + request.user.id);
                    row.put("rewardPlanId", plan.id);
                    row.put("companyId", 1);
                    row.put("userId", request.user.id);
                    row.put("counter", done);
                    row.put("rewardPlanConditionId", reached);
                    row.put("saveDate", day.format(new Date(now)));
                    row.put("rewardPlanTemplateId", 1);
                    row.put("rewardPlanName", plan.name);
                    row.put("rewardPlanArchive", plan.status);
                    row.put("startDate", day.format(new Date(now + (long) plan.startDays * DAY_MS)));
                    row.put("finishDate", day.format(new Date(now + (long) plan.finishDays * DAY_MS)));
                    row.put("effectiveHourStart", "00:00:00");
                    row.put("effectiveHourFinish", "23:59:00");
                    row.put("status", plan.status);
                    row.put("carClassId", 0);
                    row.put("scopeId", 1);
                    row.put("description", plan.description);
                    row.put("scopeName", "همه");
                    row.put("type", 1);
                    row.put("condition", plan.conditions[0][1]);
                    row.put("reward", reward);
                    row.put("typeName", "سرویس");
                    row.put("conditions", conditions);
                    rows.add(row);
                }
            }
            return FleetApiServer.ok("", rows);
        });
        // The wallet's bank-data update (booking.BankDataUpdateTask): a 16-digit card number, an
        // IBAN of IR and 24 digits, and an account number of digits are kept for the user.
        api.route("/api/operator/v1/profile", request -> {
            if (request.user == null) {
                return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
            }
            // The wallet's fields show (and send) Persian digits.
            String card = latinDigits(request.string("bankCardNumber"));
            String iban = latinDigits(request.string("IBAN"));
            String account = latinDigits(request.string("bankAccountNumber"));
            if (!card.matches("[0-9]{16}")) {
                return FleetApiServer.refused("شماره کارت باید ۱۶ رقم باشد");
            }
            if (!iban.toUpperCase(Locale.US).matches("IR[0-9]{24}")) {
                return FleetApiServer.refused("شماره شبا نامعتبر است");
            }
            if (!account.matches("[0-9]{5,20}")) {
                return FleetApiServer.refused("شماره حساب نامعتبر است");
            }
            synchronized (api) {
                bankData.put(request.user.id, new String[] {card, iban.toUpperCase(Locale.US), account});
            }
            return FleetApiServer.ok("اطلاعات حساب " + request.user.name + " به روز شد", null);
        });
        // The news list (SettingsFragment's banner, MessagesFragment's list), with each item's
        // seen flag for this user.
        api.route("/api/operator/v1/news", request -> {
            if (request.user == null) {
                return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
            }
            List<Map<String, Object>> items = new ArrayList<>();
            synchronized (api) {
                for (FleetApiServer.News item : api.newsItems()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", item.id);
                    row.put("title", item.title);
                    row.put("message", item.message);
                    row.put("sendDate", item.sendDate);
                    row.put("seen", request.user.seenNews.contains(item.id) ? 1 : 0);
                    items.add(row);
                }
            }
            return FleetApiServer.ok("", items);
        });
        // Checkout (WalletFragment, SubmitClickListener 0): asks to pay the user's whole balance
        // out. data.status 1 = registered (the balance goes to 0), 0 = nothing to pay out.
        api.route("/api/operator/v1/checkOut", request -> {
            if (request.user == null) {
                return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (api) {
                long amount = request.user.balance;
                if (amount <= 0) {
                    data.put("status", 0);
                    data.put("description", "موجودی برای تسویه کافی نیست");
                } else {
                    request.user.balance = 0;
                    data.put("status", 1);
                    data.put("description", "درخواست تسویه " + amount + " ریال ثبت شد");
                }
            }
            return FleetApiServer.ok("", data);
        });
        // The operator's position (MainActivity after the location permission's answer:
        // sendLocationCoroutine, fields lat and long): kept as the user's last position.
        api.route("/api/operator/v1/location", request -> {
            if (request.user == null) {
                return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
            }
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(request.string("lat"));
                lng = Double.parseDouble(request.string("long"));
            } catch (RuntimeException e) {
                return FleetApiServer.refused("موقعیت نامعتبر است");
            }
            synchronized (api) {
                request.user.position = new double[] {lat, lng};
            }
            return FleetApiServer.ok("موقعیت ثبت شد", null);
        });
        // Marks one news item seen for the signed-in user (MultiActionClickListener 2: newsId);
        // the reply's countNews is what stays unseen.
        api.route("/api/operator/v1/news/setSeen", request -> {
            if (request.user == null) {
                return FleetApiServer.error(401, "لطفا دوباره وارد شوید");
            }
            int newsId;
            try {
                newsId = Integer.parseInt(request.string("newsId"));
            } catch (RuntimeException e) {
                return FleetApiServer.refused("شناسه اطلاعیه نامعتبر است");
            }
            synchronized (api) {
                FleetApiServer.News found = null;
                for (FleetApiServer.News item : api.newsItems()) {
                    if (item.id == newsId) {
                        found = item;
                    }
                }
                if (found == null) {
                    return FleetApiServer.refused("اطلاعیه یافت نشد");
                }
                request.user.seenNews.add(newsId);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("countNews", api.newsItems().size() - request.user.seenNews.size());
                return FleetApiServer.ok("اطلاعیه خوانده شد", data);
            }
        });
    }

    /** text trimmed, with Persian and Arabic-Indic digits read as 0-9 ("" for null). */
    private static String latinDigits(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : String.valueOf(text == null ? "" : text).trim().toCharArray()) {
            if (c >= '\u06f0' && c <= '\u06f9') out.append((char) ('0' + c - '\u06f0'));
            else if (c >= '\u0660' && c <= '\u0669') out.append((char) ('0' + c - '\u0660'));
            else out.append(c);
        }
        return out.toString();
    }
}
