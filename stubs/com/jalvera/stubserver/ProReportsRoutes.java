/*
 * The store competitor analysis calls of the stand-in backend (see Backend), as the legacy ApiServices makes them: the
 * towns of the signed-in store's classifieds ("reports/store/loadAvailableTownsForStore"), the competitor analysis
 * summary ("reports/store/loadCompetitorAnalysisMobileSummary": the store's classified count against the town's
 * offices' average, its classifieds' views against the town's average) and the classified count by category
 * ("reports/store/loadClassifiedCountReport"), for a town and an interval (LAST_7, LAST_14, LAST_30, LAST_90). A
 * town's market is its real-estate classifieds (under seed.json "proReports" "categoryId"): those of seed.json
 * "classifieds" located in it and the other offices' and owners' classifieds of "proReports" "market". seed.json
 * "proReports" names the stores ("stores": user id to office name), the towns ("towns": id, name, location as the
 * classifieds give it) and the daily views of the seed classifieds ("dailyViews"). Only stores get the reports; no
 * quarter figures are held.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Supplier;

final class ProReportsRoutes {

    private static final long DAY = 86_400_000L;

    private final JsonObject config;
    private final JsonArray categories = new JsonArray();
    /** The market's real-estate classifieds: id, categoryId, townId, store (office name, null for an owner), dailyViews. */
    private final List<JsonObject> listings = new ArrayList<>();

    ProReportsRoutes(JsonObject seed, List<JsonObject> classifieds) {
        config = seed.getAsJsonObject("proReports");
        String root = config.get("categoryId").getAsString();
        for (JsonElement category : seed.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("categoryId").getAsString().equals(root)) {
                categories.addAll(category.getAsJsonObject().getAsJsonArray("children"));
            }
        }
        JsonObject stores = config.getAsJsonObject("stores");
        JsonObject views = config.getAsJsonObject("dailyViews");
        for (JsonObject classified : classifieds) {
            String id = classified.get("id").getAsString();
            String seller = classified.get("sellerId").getAsString();
            add(id, classified.get("categoryId").getAsString(), classified.get("location").getAsString(),
                    stores.has(seller) ? stores.get(seller).getAsString() : null, views.has(id) ? views.get(id).getAsInt() : 0);
        }
        for (JsonElement element : config.getAsJsonArray("market")) {
            JsonObject market = element.getAsJsonObject();
            add(market.get("id").getAsString(), market.get("categoryId").getAsString(), market.get("location").getAsString(),
                    market.has("store") ? market.get("store").getAsString() : null, market.get("dailyViews").getAsInt());
        }
    }

    private void add(String id, String categoryId, String location, String store, int dailyViews) {
        if (categoryName(categoryId) == null) return;
        for (JsonElement town : config.getAsJsonArray("towns")) {
            if (town.getAsJsonObject().get("location").getAsString().equals(location)) {
                JsonObject listing = new JsonObject();
                listing.addProperty("id", id);
                listing.addProperty("categoryId", categoryId);
                listing.addProperty("townId", town.getAsJsonObject().get("townId").getAsInt());
                listing.addProperty("store", store);
                listing.addProperty("dailyViews", dailyViews);
                listings.add(listing);
            }
        }
    }

    /** The answer to a store report call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        if (call.method.equals("GET") && path.equals("reports/store/loadAvailableTownsForStore")) return towns(store(user.get()));
        if (call.method.equals("POST") && path.equals("reports/store/loadCompetitorAnalysisMobileSummary")) return summary(call, store(user.get()));
        if (call.method.equals("POST") && path.equals("reports/store/loadClassifiedCountReport")) return countByCategory(call, store(user.get()));
        return null;
    }

    /** The signed-in user's office name; users that aren't stores are refused. */
    private String store(JsonObject user) {
        JsonElement store = config.getAsJsonObject("stores").get(user.get("id").getAsString());
        if (store == null) throw new Backend.Failure("403", "Market reports are for stores only.");
        return store.getAsString();
    }

    private JsonArray towns(String store) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonObject listing : listings) {
            if (store.equals(text(listing, "store"))) ids.add(listing.get("townId").getAsInt());
        }
        JsonArray towns = new JsonArray();
        for (int id : ids) {
            JsonObject item = new JsonObject();
            item.addProperty("townId", id);
            item.addProperty("townName", town(id).get("townName").getAsString());
            towns.add(item);
        }
        return towns;
    }

    private JsonObject summary(Backend.Call call, String store) {
        JsonObject report = header(call);
        List<JsonObject> market = market(report.get("townId").getAsInt());
        int days = days(call.field("interval"));
        int own = 0;
        long ownViews = 0, views = 0;
        for (JsonObject listing : market) {
            views += listing.get("dailyViews").getAsLong() * days;
            if (store.equals(text(listing, "store"))) {
                own++;
                ownViews += listing.get("dailyViews").getAsLong() * days;
            }
        }
        int offices = offices(market).size();
        double averageCount = offices == 0 ? 0 : (double) countOfStores(market) / offices;
        double averageViews = market.isEmpty() ? 0 : (double) views / market.size();
        double ownAverageViews = own == 0 ? 0 : (double) ownViews / own;
        JsonArray comparisons = new JsonArray();
        comparisons.add(comparison("CATEGORY_COUNT", "Classified count", own, averageCount,
                "Your store has " + own + " classifieds, the town's offices " + number(averageCount) + " on average."));
        comparisons.add(comparison("VIEW_COUNT", "Classified views", ownAverageViews, averageViews,
                "Your classifieds were viewed " + number(ownAverageViews) + " times each in " + days + " days, the town's "
                        + number(averageViews) + "."));
        report.add("comparisons", comparisons);
        return report;
    }

    private JsonObject countByCategory(Backend.Call call, String store) {
        JsonObject report = header(call);
        List<JsonObject> market = market(report.get("townId").getAsInt());
        int offices = offices(market).size();
        JsonArray items = new JsonArray();
        JsonArray regionItems = new JsonArray();
        for (JsonElement category : categories) {
            String id = category.getAsJsonObject().get("categoryId").getAsString();
            int own = 0, ofStores = 0;
            for (JsonObject listing : market) {
                if (!listing.get("categoryId").getAsString().equals(id) || text(listing, "store") == null) continue;
                ofStores++;
                if (store.equals(text(listing, "store"))) own++;
            }
            items.add(countItem(categoryName(id), own));
            regionItems.add(countItem(categoryName(id), offices == 0 ? 0 : (double) ofStores / offices));
        }
        double superRate = market.isEmpty() ? 0 : Math.round(countOfStores(market) * 1000.0 / market.size()) / 10.0;
        report.add("items", items);
        report.add("regionItems", regionItems);
        report.addProperty("superUserClassifiedRate", superRate);
        report.addProperty("normalUserClassifiedRate", market.isEmpty() ? 0 : 100 - superRate);
        return report;
    }

    /** What both reports start with: the town, the interval and its dates, the town's office count. */
    private JsonObject header(Backend.Call call) {
        if (call.field("quarterId") != null) throw new Backend.Failure("400", "No market figures for quarter " + call.field("quarterId") + ".");
        String townId = call.field("townId");
        JsonObject town = townId == null ? null : town(Integer.parseInt(townId));
        if (town == null) throw new Backend.Failure("400", "No market figures for town " + townId + ".");
        int days = days(call.field("interval"));
        long today = System.currentTimeMillis() / DAY * DAY;
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject report = new JsonObject();
        report.addProperty("interval", call.field("interval"));
        report.addProperty("startDate", iso.format(new Date(today - (days - 1) * DAY)));
        report.addProperty("endDate", iso.format(new Date(today)));
        report.addProperty("townId", town.get("townId").getAsInt());
        report.addProperty("townName", town.get("townName").getAsString());
        report.addProperty("realEstateOfficeCount", offices(market(town.get("townId").getAsInt())).size());
        report.addProperty("regionDataAvailable", true);
        report.addProperty("reportType", "TOWN");
        return report;
    }

    private JsonObject comparison(String type, String title, double own, double average, String text) {
        JsonObject comparison = new JsonObject();
        comparison.addProperty("type", type);
        comparison.addProperty("title", title);
        comparison.addProperty("status", own > average ? "UP" : own < average ? "DOWN" : "SAME");
        comparison.addProperty("rate", String.valueOf(average == 0 ? 0 : Math.round(Math.abs(own - average) * 100 / average)));
        comparison.addProperty("unit", "%");
        comparison.addProperty("changeText", text);
        return comparison;
    }

    private static JsonObject countItem(String name, double count) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("count", count);
        return item;
    }

    private List<JsonObject> market(int townId) {
        List<JsonObject> market = new ArrayList<>();
        for (JsonObject listing : listings) {
            if (listing.get("townId").getAsInt() == townId) market.add(listing);
        }
        return market;
    }

    private static Set<String> offices(List<JsonObject> market) {
        Set<String> offices = new LinkedHashSet<>();
        for (JsonObject listing : market) {
            if (text(listing, "store") != null) offices.add(text(listing, "store"));
        }
        return offices;
    }

    private static int countOfStores(List<JsonObject> market) {
        int count = 0;
        for (JsonObject listing : market) {
            if (text(listing, "store") != null) count++;
        }
        return count;
    }

    private JsonObject town(int id) {
        for (JsonElement town : config.getAsJsonArray("towns")) {
            if (town.getAsJsonObject().get("townId").getAsInt() == id) return town.getAsJsonObject();
        }
        return null;
    }

    private String categoryName(String id) {
        for (JsonElement category : categories) {
            if (category.getAsJsonObject().get("categoryId").getAsString().equals(id)) {
                return category.getAsJsonObject().get("title").getAsString();
            }
        }
        return null;
    }

    private static int days(String interval) {
        if (interval != null && interval.matches("LAST_(7|14|30|90)")) return Integer.parseInt(interval.substring(5));
        throw new Backend.Failure("400", "No report interval " + interval + ".");
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.1f", value);
    }
}
