/*
 * The doping (promotion) report calls of the stand-in backend (see Backend): DopingReportsApiService's daily report
 * ("doping-report/vehicle/daily-mobile"), its usage list ("doping-report/vehicle/load-usages", paged by offset and
 * size) and its view events ("stores/vehicle/report/edr", kept in memory). Reports cover the signed-in user's
 * classifieds of seed.json that seed.json "dopingReports" gives daily views for (its vehicle classifieds) and the doping
 * purchases of that block (each on a classified, started "startDaysAgo" days before today, lasting "lastingPeriod"
 * days, with quantity bought and used).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

final class DopingReportsRoutes {

    private static final long DAY = 86_400_000L;

    private final JsonObject config;
    private final Collection<JsonObject> classifieds;
    private final String url;
    private final List<JsonObject> events = new ArrayList<>();

    DopingReportsRoutes(JsonObject seed, Collection<JsonObject> classifieds, String url) {
        this.config = seed.getAsJsonObject("dopingReports");
        this.classifieds = classifieds;
        this.url = url;
    }

    /** The answer to a doping report call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        if (call.method.equals("GET") && path.equals("doping-report/vehicle/daily-mobile")) return daily(call, user.get());
        if (call.method.equals("GET") && path.equals("doping-report/vehicle/load-usages")) return usages(call, user.get());
        if (call.method.equals("POST") && path.equals("stores/vehicle/report/edr")) {
            JsonObject event = call.body.getAsJsonObject().deepCopy();
            event.addProperty("userId", user.get().get("id").getAsString());
            events.add(event);
            return new JsonPrimitive(true);
        }
        return null;
    }

    private JsonObject daily(Backend.Call call, JsonObject user) {
        int days = days(call.param("interval"));
        List<JsonObject> own = classifiedsOf(call, user);
        long today = System.currentTimeMillis() / DAY * DAY;
        JsonArray items = new JsonArray();
        long views = 0, classifiedDays = 0, dopedDays = 0, dopings = 0;
        for (int back = days - 1; back >= 0; back--) {
            long day = today - back * DAY;
            int viewCount = 0, classifiedCount = 0, withDoping = 0, dopingCount = 0;
            for (JsonObject classified : own) {
                classifiedCount++;
                viewCount += config.getAsJsonObject("dailyViews").get(classified.get("id").getAsString()).getAsInt();
                int running = 0;
                for (JsonObject purchase : purchasesOf(classified)) {
                    if (start(purchase, today) <= day && day < end(purchase, today)) running++;
                }
                if (running > 0) withDoping++;
                dopingCount += running;
            }
            JsonObject item = new JsonObject();
            item.addProperty("date", day);
            item.addProperty("viewCount", viewCount);
            item.addProperty("classifiedCount", classifiedCount);
            item.addProperty("classifiedWithDopingCount", withDoping);
            item.addProperty("dopingCount", dopingCount);
            items.add(item);
            views += viewCount;
            classifiedDays += classifiedCount;
            dopedDays += withDoping;
            dopings += dopingCount;
        }
        JsonObject report = new JsonObject();
        report.add("items", items);
        report.addProperty("userId", user.get("id").getAsLong());
        report.addProperty("userPrettyName", Backend.fullName(user));
        report.addProperty("totalViewCount", views);
        report.addProperty("totalClassifiedCount", classifiedDays);
        report.addProperty("totalClassifiedWithDopingCount", dopedDays);
        report.addProperty("totalDopingCount", dopings);
        JsonArray titles = new JsonArray();
        JsonArray texts = new JsonArray();
        JsonArray colors = new JsonArray();
        long[] totals = {views, classifiedDays, dopedDays, dopings};
        for (int i = 0; i < totals.length; i++) {
            JsonObject chart = config.getAsJsonArray("charts").get(i).getAsJsonObject();
            titles.add(chart.get("title").getAsString());
            texts.add("Total: " + totals[i]);
            colors.add(chart.get("color").getAsString());
        }
        JsonObject chart = new JsonObject();
        chart.add("chartTitles", titles);
        chart.addProperty("chartInfo", "Daily figures of the last " + days + " days.");
        chart.add("chartTexts", texts);
        chart.add("chartColors", colors);
        chart.add("report", report);
        JsonArray periods = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("periods")) {
            JsonObject period = new JsonObject();
            period.addProperty("text", element.getAsJsonObject().get("text").getAsString());
            period.addProperty("value", element.getAsJsonObject().get("value").getAsString());
            period.addProperty("selected", element.getAsJsonObject().get("value").getAsString().equals(call.param("interval")));
            periods.add(period);
        }
        JsonArray subUsers = new JsonArray();
        JsonObject self = new JsonObject();
        self.addProperty("id", user.get("id").getAsInt());
        self.addProperty("label", Backend.fullName(user));
        self.addProperty("selected", !call.params("selectedUserIds").isEmpty());
        subUsers.add(self);
        JsonObject result = new JsonObject();
        result.add("period", periods);
        result.add("subUsers", subUsers);
        result.add("chart", chart);
        return result;
    }

    /** The purchases whose days meet the interval, latest start first, one page of them. */
    private JsonObject usages(Backend.Call call, JsonObject user) {
        int days = days(call.param("interval"));
        long today = System.currentTimeMillis() / DAY * DAY;
        long from = today - (days - 1) * DAY;
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonObject classified : classifiedsOf(call, user)) {
            for (JsonObject purchase : purchasesOf(classified)) {
                if (end(purchase, today) > from && start(purchase, today) <= today) found.add(new JsonObject[]{purchase, classified});
            }
        }
        found.sort(Comparator.comparingLong((JsonObject[] pair) -> start(pair[0], today)).reversed());
        int offset = Integer.parseInt(call.param("offset"));
        int size = Integer.parseInt(call.param("size"));
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + size); i++) {
            JsonObject purchase = found.get(i)[0];
            JsonObject classified = found.get(i)[1];
            int left = purchase.get("quantity").getAsInt() - purchase.get("used").getAsInt();
            JsonObject usage = new JsonObject();
            usage.addProperty("userPrettyName", Backend.fullName(user));
            usage.addProperty("productId", purchase.get("productId").getAsInt());
            usage.addProperty("productName", purchase.get("productName").getAsString());
            usage.addProperty("classifiedId", classified.get("id").getAsLong());
            usage.addProperty("lastingPeriod", purchase.get("lastingPeriod").getAsInt());
            usage.addProperty("weeklyDoping", purchase.get("lastingPeriod").getAsInt() % 7 == 0);
            usage.addProperty("startDate", format.format(new Date(start(purchase, today))));
            usage.addProperty("endDate", format.format(new Date(end(purchase, today) - DAY)));
            usage.addProperty("leftQuantity", left);
            usage.addProperty("classifiedImageUrl", Backend.photo(url, "classified", classified.get("id").getAsLong(), 1));
            usage.addProperty("classifiedTitle", classified.get("title").getAsString());
            usage.addProperty("hasDoping", left > 0);
            list.add(usage);
        }
        JsonObject paging = Backend.paging(offset, size, found.size());
        JsonObject result = new JsonObject();
        result.add("usages", list);
        result.add("paging", paging);
        return result;
    }

    private int days(String interval) {
        for (JsonElement period : config.getAsJsonArray("periods")) {
            if (period.getAsJsonObject().get("value").getAsString().equals(interval)) {
                return period.getAsJsonObject().get("days").getAsInt();
            }
        }
        throw new Backend.Failure("400", "No report period " + interval + ".");
    }

    /** The signed-in user's vehicle classifieds; selected user ids other than the user's own are refused. */
    private List<JsonObject> classifiedsOf(Backend.Call call, JsonObject user) {
        for (String id : call.params("selectedUserIds")) {
            if (!id.equals(user.get("id").getAsString())) {
                throw new Backend.Failure("403", "User " + id + " is not one of your users.");
            }
        }
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject classified : classifieds) {
            if (classified.get("sellerId").getAsString().equals(user.get("id").getAsString())
                    && config.getAsJsonObject("dailyViews").has(classified.get("id").getAsString())) {
                own.add(classified);
            }
        }
        return own;
    }

    private List<JsonObject> purchasesOf(JsonObject classified) {
        List<JsonObject> purchases = new ArrayList<>();
        for (JsonElement purchase : config.getAsJsonArray("purchases")) {
            if (purchase.getAsJsonObject().get("classifiedId").getAsLong() == classified.get("id").getAsLong()) {
                purchases.add(purchase.getAsJsonObject());
            }
        }
        return purchases;
    }

    private static long start(JsonObject purchase, long today) {
        return today - purchase.get("startDaysAgo").getAsLong() * DAY;
    }

    private static long end(JsonObject purchase, long today) {
        return start(purchase, today) + purchase.get("lastingPeriod").getAsLong() * DAY;
    }
}
