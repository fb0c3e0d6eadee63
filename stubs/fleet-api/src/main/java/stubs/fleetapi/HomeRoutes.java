package stubs.fleetapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The stand-in server's routes for home, messages, wallet, rewards (issue 7). */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(FleetApiServer api) {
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
}
