/*
 * The store competitor analysis calls of the stand-in backend (see Backend), as the legacy ApiServices makes them: the
 * towns of the signed-in store's classifieds ("reports/store/loadAvailableTownsForStore"; with their quarters from seed.json
 * "locations": "reports/store/loadAvailableZonesForStore"), the competitor analysis
 * summary ("reports/store/loadCompetitorAnalysisMobileSummary": the store's classified count against the town's
 * offices' average, its classifieds' views, reply minutes and life time against the town's averages, and its classifieds
 * for sale against the town's offices' average: one comparison for each report the summary opens) and the classified count by category
 * ("reports/store/loadClassifiedCountReport"), for a town and an interval (LAST_7, LAST_14, LAST_30, LAST_90). A
 * town's market is its real-estate classifieds (under seed.json "proReports" "categoryId"): those of seed.json
 * "classifieds" located in it and the other offices' and owners' classifieds of "proReports" "market". seed.json
 * "proReports" names the stores ("stores": user id to office name), the towns ("towns": id, name, location as the
 * classifieds give it) and the daily views of the seed classifieds ("dailyViews"). Only stores get the reports; a
 * report asked for a quarter covers the classifieds "storeReports" "listings" place in it ("quarterId").
 *
 * Also the market reports of the competitor analysis screens: the view count ("reports/store/loadClassifiedViewCountReport"),
 * the count by sale type ("reports/store/loadClassifiedCountReportBySaleType"), the classifieds' life time
 * ("reports/store/loadClassifiedLifeCycleMarketReport") and the messaging report ("reports/store/loadUserMessagingMarketReport"),
 * each the store's figures against the town's, day by day over the interval, and the filters those screens load first
 * ("reports/store/loadAvailableCategoryLevel1sForStore", "reports/store/loadAvailableFiltersForStore/{SALE_TYPE,
 * AGE_OF_BUILDING, NUMBER_OF_ROOMS, CLASSIFIED_FROM}", "reports/store/loadAvailableUsersFilterForStore": the store's
 * users). seed.json "storeReports" gives the first-level categories the screens ask for ("categoryLevel1s"), the sale
 * types by category ("saleTypes") and each market classified's rooms, building age, life time in days and daily
 * messages, unreplied ones and reply minutes ("listings"); a classified is from an office or from its owner. No price,
 * floor or size figures are held.
 *
 * And the market report ("reports/store/loadUnifiedMarketReport"): the town's classified types by their share of the
 * town's views over the interval against the interval before (a classified is viewed over its last "lifeTime" days
 * only), the search criteria (category and rooms) most viewed, gaining and losing share, and the town's demographics
 * ("proReports" "demographics"). Its first load asks for no interval and no town: LAST_7 and the store's first town.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

final class ProReportsRoutes {

    private static final long DAY = 86_400_000L;

    private final JsonObject config;
    private final JsonObject reports;
    private final JsonArray users;
    private final JsonArray cities;
    private final JsonArray categories = new JsonArray();
    /** The market's real-estate classifieds: id, categoryId, townId, store (office name, null for an owner), dailyViews. */
    private final List<JsonObject> listings = new ArrayList<>();

    ProReportsRoutes(JsonObject seed, List<JsonObject> classifieds) {
        config = seed.getAsJsonObject("proReports");
        reports = seed.getAsJsonObject("storeReports");
        users = seed.getAsJsonArray("users");
        cities = seed.getAsJsonObject("locations").getAsJsonArray("cities");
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
                    stores.has(seller) ? stores.get(seller).getAsString() : null, views.has(id) ? views.get(id).getAsInt() : 0)
                    .forEach(listing -> listing.addProperty("seller", seller));
        }
        for (JsonElement element : config.getAsJsonArray("market")) {
            JsonObject market = element.getAsJsonObject();
            add(market.get("id").getAsString(), market.get("categoryId").getAsString(), market.get("location").getAsString(),
                    market.has("store") ? market.get("store").getAsString() : null, market.get("dailyViews").getAsInt());
        }
    }

    private List<JsonObject> add(String id, String categoryId, String location, String store, int dailyViews) {
        List<JsonObject> added = new ArrayList<>();
        if (categoryName(categoryId) == null) return added;
        for (JsonElement town : config.getAsJsonArray("towns")) {
            if (town.getAsJsonObject().get("location").getAsString().equals(location)) {
                JsonObject listing = new JsonObject();
                listing.addProperty("id", id);
                listing.addProperty("categoryId", categoryId);
                listing.addProperty("townId", town.getAsJsonObject().get("townId").getAsInt());
                listing.addProperty("store", store);
                listing.addProperty("dailyViews", dailyViews);
                listing.addProperty("classifiedFrom", store == null ? "Owner" : "Real estate office");
                for (JsonElement type : reports.getAsJsonArray("saleTypes")) {
                    if (type.getAsJsonObject().getAsJsonArray("categories").contains(new JsonPrimitive(categoryId))) {
                        listing.addProperty("saleType", type.getAsJsonObject().get("name").getAsString());
                        listing.addProperty("kind", type.getAsJsonObject().get("kind").getAsString());
                    }
                }
                JsonObject figures = reports.getAsJsonObject("listings").getAsJsonObject(id);
                if (figures != null) figures.entrySet().forEach(entry -> listing.add(entry.getKey(), entry.getValue()));
                listings.add(listing);
                added.add(listing);
            }
        }
        return added;
    }

    /** The answer to a store report call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        if (call.method.equals("GET") && path.equals("reports/store/loadAvailableTownsForStore")) return towns(store(user.get()));
        if (call.method.equals("GET") && path.equals("reports/store/loadAvailableZonesForStore")) return zones(store(user.get()));
        if (call.method.equals("POST") && path.equals("reports/store/loadCompetitorAnalysisMobileSummary")) return summary(call, store(user.get()));
        if (call.method.equals("POST") && path.equals("reports/store/loadClassifiedCountReport")) return countByCategory(call, store(user.get()));
        if (call.method.equals("POST") && path.equals("reports/store/loadClassifiedViewCountReport")) return viewCount(call, store(user.get()));
        if (call.method.equals("POST") && path.equals("reports/store/loadClassifiedCountReportBySaleType")) return countBySaleType(call, store(user.get()));
        if (call.method.equals("POST") && path.equals("reports/store/loadClassifiedLifeCycleMarketReport")) return lifeCycle(call, store(user.get()));
        if (call.method.equals("POST") && path.equals("reports/store/loadUserMessagingMarketReport")) return messaging(call, store(user.get()));
        if (call.method.equals("POST") && path.equals("reports/store/loadUnifiedMarketReport")) return unified(call, store(user.get()));
        if (call.method.equals("GET") && path.equals("reports/store/loadAvailableCategoryLevel1sForStore")) return categoryLevel1s(call, store(user.get()));
        if (call.method.equals("GET") && path.startsWith("reports/store/loadAvailableFiltersForStore/")) return filter(call, call.segments.get(3), store(user.get()));
        if (call.method.equals("GET") && path.equals("reports/store/loadAvailableUsersFilterForStore")) return storeUsers(call, user.get());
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

    /** Region: the store's towns, each with its quarters as seed.json "locations" gives them. */
    private JsonObject zones(String store) {
        JsonArray towns = towns(store);
        for (JsonElement town : towns) {
            JsonArray quarters = new JsonArray();
            for (JsonElement city : cities) {
                for (JsonElement t : city.getAsJsonObject().getAsJsonArray("towns")) {
                    if (!t.getAsJsonObject().get("id").getAsString().equals(town.getAsJsonObject().get("townId").getAsString())) continue;
                    for (JsonElement district : t.getAsJsonObject().getAsJsonArray("districts")) {
                        for (JsonElement q : district.getAsJsonObject().getAsJsonArray("quarters")) {
                            JsonObject quarter = new JsonObject();
                            quarter.addProperty("quarterId", q.getAsJsonObject().get("id").getAsLong());
                            quarter.add("quarterName", q.getAsJsonObject().get("label"));
                            quarter.add("townId", town.getAsJsonObject().get("townId"));
                            quarter.add("townName", town.getAsJsonObject().get("townName"));
                            quarters.add(quarter);
                        }
                    }
                }
            }
            town.getAsJsonObject().add("filterObjects", quarters);
        }
        JsonObject region = new JsonObject();
        region.add("towns", towns);
        return region;
    }

    private JsonObject summary(Backend.Call call, String store) {
        JsonObject report = header(call);
        List<JsonObject> market = market(report);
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
        List<JsonObject> ownListings = own(market, store, null);
        comparisons.add(comparison("MESSAGING_TIME", "Reply time", replyMinutes(ownListings), replyMinutes(market),
                "Your store replies to messages in " + number(replyMinutes(ownListings)) + " minutes, the town's classifieds in "
                        + number(replyMinutes(market)) + "."));
        double ownLife = ownListings.isEmpty() ? 0 : sum(ownListings, "lifeTime") / ownListings.size();
        double life = market.isEmpty() ? 0 : sum(market, "lifeTime") / market.size();
        comparisons.add(comparison("LIFE_TIME", "Classified life time", ownLife, life,
                "Your classifieds stay live " + number(ownLife) + " days, the town's " + number(life) + "."));
        List<JsonObject> forSale = narrow(market, "kind", "Sale");
        double averageForSale = offices == 0 ? 0 : (double) countOfStores(forSale) / offices;
        comparisons.add(comparison("CATEGORY_COUNT_SALE_TYPE", "Classifieds for sale", own(forSale, store, null).size(), averageForSale,
                "Your store has " + own(forSale, store, null).size() + " classifieds for sale, the town's offices "
                        + number(averageForSale) + " on average."));
        report.add("comparisons", comparisons);
        return report;
    }

    private JsonObject countByCategory(Backend.Call call, String store) {
        JsonObject report = header(call);
        List<JsonObject> market = market(report);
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

    private JsonArray categoryLevel1s(Backend.Call call, String store) {
        List<JsonObject> market = filterMarket(call);
        JsonArray found = new JsonArray();
        for (JsonElement level1 : reports.getAsJsonArray("categoryLevel1s")) {
            if (narrow(market, "categoryLevel1", level1.getAsJsonObject().get("categoryId").getAsString()).isEmpty()) continue;
            JsonObject item = new JsonObject();
            item.add("categoryId", level1.getAsJsonObject().get("categoryId"));
            item.add("categoryName", level1.getAsJsonObject().get("categoryName"));
            found.add(item);
        }
        return found;
    }

    /** The values a filter of the screens may take in the town's market, of the asked first-level category. */
    private JsonArray filter(Backend.Call call, String type, String store) {
        String name = type.equals("SALE_TYPE") ? "saleType" : type.equals("AGE_OF_BUILDING") ? "ageOfBuilding"
                : type.equals("NUMBER_OF_ROOMS") ? "numberOfRooms" : type.equals("CLASSIFIED_FROM") ? "classifiedFrom" : null;
        if (name == null) throw new Backend.Failure("400", "No filter " + type + ".");
        Set<String> values = new LinkedHashSet<>();
        for (JsonObject listing : narrow(filterMarket(call), "categoryLevel1", call.param("categoryLevel1"))) {
            if (text(listing, name) != null) values.add(text(listing, name));
        }
        JsonArray found = new JsonArray();
        values.forEach(found::add);
        return found;
    }

    private JsonObject storeUsers(Backend.Call call, JsonObject user) {
        String store = store(user);
        filterMarket(call);
        JsonArray found = new JsonArray();
        for (JsonElement element : users) {
            JsonObject seedUser = element.getAsJsonObject();
            if (!store.equals(text(config.getAsJsonObject("stores"), seedUser.get("id").getAsString()))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("userId", seedUser.get("id").getAsInt());
            item.add("username", seedUser.get("username"));
            item.addProperty("name", seedUser.get("firstname").getAsString() + " " + seedUser.get("lastname").getAsString());
            item.add("email", seedUser.get("email"));
            item.addProperty("currentUser", seedUser.get("id").equals(user.get("id")));
            found.add(item);
        }
        JsonObject filter = new JsonObject();
        filter.add("users", found);
        return filter;
    }

    private JsonObject viewCount(Backend.Call call, String store) {
        unheld(call, "priceMin", "priceMax", "floorGroup", "sizeOfPlaceBrutMin", "sizeOfPlaceBrutMax");
        JsonObject report = header(call);
        List<JsonObject> market = narrow(narrow(narrow(market(report),
                "categoryLevel1", call.field("categoryLevel1")), "numberOfRooms", call.field("numberOfRooms")), "ageOfBuilding", call.field("ageOfBuilding"));
        List<JsonObject> own = own(market, store, null);
        daily(report, call, own, market, listings -> {
            JsonObject item = new JsonObject();
            long views = (long) sum(listings, "dailyViews");
            item.addProperty("classifiedCount", listings.size());
            item.addProperty("totalViewCount", views);
            item.addProperty("averageViewCount", listings.isEmpty() ? 0 : (double) views / listings.size());
            item.addProperty("topListClassifiedCount", 0);
            item.addProperty("totalTopListViewCount", 0);
            item.addProperty("totalNonTopListViewCount", views);
            return item;
        });
        double ownAverage = own.isEmpty() ? 0 : sum(own, "dailyViews") / own.size();
        double average = market.isEmpty() ? 0 : sum(market, "dailyViews") / market.size();
        report.addProperty("averageViewCount", ownAverage);
        report.addProperty("averageViewCountRegion", average);
        report.add("averageViewCountComparison", rate(ownAverage, average));
        report.addProperty("topListClassifiedRate", 0);
        return report;
    }

    private JsonObject countBySaleType(Backend.Call call, String store) {
        JsonObject report = header(call);
        List<JsonObject> market = narrow(narrow(narrow(narrow(market(report),
                "categoryLevel1", call.field("categoryLevel1")), "categoryId", call.field("categoryId")),
                "ageOfBuilding", call.field("selectedAgeOfBuilding")), "numberOfRooms", call.field("selectedNumberOfRoom"));
        int offices = report.get("realEstateOfficeCount").getAsInt();
        for (String kind : new String[] {"Sale", "Rental"}) {
            List<JsonObject> ofKind = narrow(market, "kind", kind);
            int ofStores = countOfStores(ofKind);
            double superRate = ofKind.isEmpty() ? 0 : Math.round(ofStores * 1000.0 / ofKind.size()) / 10.0;
            report.addProperty("realEstateOffice" + kind + "Count", own(ofKind, store, null).size());
            report.addProperty("region" + kind + "Count", offices == 0 ? 0 : (double) ofStores / offices);
            report.addProperty("superUser" + kind + "ClassifiedRate", superRate);
            report.addProperty("normalUser" + kind + "ClassifiedRate", ofKind.isEmpty() ? 0 : 100 - superRate);
        }
        return report;
    }

    private JsonObject lifeCycle(Backend.Call call, String store) {
        unheld(call, "floorNumber", "sizeOfPlaceNetMin", "sizeOfPlaceNetMax", "sizeOfPlaceBrutMin", "sizeOfPlaceBrutMax");
        JsonObject report = header(call);
        List<JsonObject> market = market(report);
        for (String name : new String[] {"categoryLevel1", "saleType", "numberOfRooms", "ageOfBuilding", "classifiedFrom"}) {
            market = narrow(market, name, call.field(name));
        }
        List<JsonObject> own = own(market, store, call.field("selectedUserId"));
        daily(report, call, own, market, listings -> {
            JsonObject item = new JsonObject();
            long total = (long) sum(listings, "lifeTime");
            item.addProperty("count", listings.size());
            item.addProperty("totalLifeTime", total);
            item.addProperty("averageLifeTime", listings.isEmpty() ? 0 : (double) total / listings.size());
            return item;
        });
        double ownAverage = own.isEmpty() ? 0 : sum(own, "lifeTime") / own.size();
        double average = market.isEmpty() ? 0 : sum(market, "lifeTime") / market.size();
        report.addProperty("averageLifeTime", ownAverage);
        report.addProperty("averageLifeTimeRegion", average);
        report.add("averageLifeTimeComparison", rate(ownAverage, average));
        return report;
    }

    private JsonObject messaging(Backend.Call call, String store) {
        JsonObject report = header(call);
        List<JsonObject> market = market(report);
        List<JsonObject> own = own(market, store, call.field("selectedUserId"));
        daily(report, call, own, market, listings -> {
            JsonObject item = new JsonObject();
            item.addProperty("classifiedCount", listings.size());
            item.addProperty("totalRepliedMessageCount", (long) (sum(listings, "dailyMessages") - sum(listings, "dailyUnreplied")));
            item.addProperty("totalUnRepliedMessageCount", (long) sum(listings, "dailyUnreplied"));
            item.addProperty("averageResponseTime", replyMinutes(listings));
            return item;
        });
        int days = days(call.field("interval"));
        int offices = report.get("realEstateOfficeCount").getAsInt();
        double unreplied = sum(own, "dailyUnreplied") * days;
        double unrepliedRegion = offices == 0 ? 0 : sum(narrow(market, "classifiedFrom", "Real estate office"), "dailyUnreplied") * days / offices;
        report.addProperty("averageMessagingTime", replyMinutes(own));
        report.addProperty("averageMessagingTimeRegion", replyMinutes(market));
        report.add("averageMessagingTimeComparison", rate(replyMinutes(own), replyMinutes(market)));
        report.addProperty("totalUnRepliedMessage", unreplied);
        report.addProperty("totalUnRepliedMessageRegion", unrepliedRegion);
        report.add("totalUnRepliedMessageComparison", rate(unreplied, unrepliedRegion));
        return report;
    }

    private JsonObject unified(Backend.Call call, String store) {
        unheld(call, "demographicsQuarterId");
        JsonArray towns = towns(store);
        if (call.field("interval") == null) call.body.getAsJsonObject().addProperty("interval", "LAST_7");
        if (call.field("townId") == null && towns.size() > 0) call.body.getAsJsonObject().add("townId", towns.get(0).getAsJsonObject().get("townId"));
        JsonObject report = header(call);
        for (String name : new String[] {"realEstateOfficeCount", "regionDataAvailable", "reportType"}) report.remove(name);
        int days = days(call.field("interval"));
        Map<String, double[]> types = new LinkedHashMap<>(), criteria = new LinkedHashMap<>();
        for (JsonObject listing : market(report.get("townId").getAsInt())) {
            String type = categoryName(listing.get("categoryId").getAsString());
            view(types, type, listing, days);
            view(criteria, text(listing, "numberOfRooms") == null ? type : text(listing, "numberOfRooms") + " " + type, listing, days);
        }
        JsonArray visited = new JsonArray();
        for (Map.Entry<String, double[]> type : shares(types)) {
            double change = type.getValue()[0] - type.getValue()[1];
            JsonObject item = new JsonObject();
            item.addProperty("name", type.getKey());
            item.addProperty("percentage", type.getValue()[0]);
            item.addProperty("oldPercentage", type.getValue()[1]);
            JsonObject comparison = new JsonObject();
            comparison.addProperty("rate", number(Math.abs(change)));
            comparison.addProperty("status", change > 0 ? "UP" : change < 0 ? "DOWN" : "SAME");
            item.add("comparison", comparison);
            visited.add(item);
        }
        JsonArray used = new JsonArray(), increased = new JsonArray(), decreased = new JsonArray();
        List<Map.Entry<String, double[]>> ranked = shares(criteria);
        ranked.forEach(criterion -> used.add(criterion.getKey()));
        ranked.sort(Comparator.comparingDouble(criterion -> criterion.getValue()[1] - criterion.getValue()[0]));
        for (int i = 0; i < ranked.size(); i++) {
            double[] gain = ranked.get(i).getValue(), loss = ranked.get(ranked.size() - 1 - i).getValue();
            if (gain[0] > gain[1]) increased.add(ranked.get(i).getKey());
            if (loss[0] < loss[1]) decreased.add(ranked.get(ranked.size() - 1 - i).getKey());
        }
        JsonObject search = new JsonObject();
        search.add("mostUsedSearchCriterias", used);
        search.add("mostIncreasedSearchCriterias", increased);
        search.add("mostDecreasedSearchCriterias", decreased);
        report.add("frequentlyVisitedClassifiedTypes", visited);
        report.add("searchCriterias", search);
        String town = call.field("demographicsTownId") != null ? call.field("demographicsTownId") : report.get("townId").getAsString();
        JsonElement demographics = config.getAsJsonObject("demographics").get(town);
        if (demographics == null) throw new Backend.Failure("400", "No demographics for town " + town + ".");
        JsonObject answer = new JsonObject();
        answer.add("marketReport", report);
        answer.add("demographics", demographics);
        return answer;
    }

    /** Adds the listing's views over the interval and over the one before it, within its last lifeTime days. */
    private static void view(Map<String, double[]> views, String key, JsonObject listing, int days) {
        double[] sums = views.computeIfAbsent(key, k -> new double[2]);
        double life = number(listing, "lifeTime");
        sums[0] += number(listing, "dailyViews") * Math.max(0, Math.min(days, life));
        sums[1] += number(listing, "dailyViews") * Math.max(0, Math.min(days, life - days));
    }

    /** Each key's share of the views now and in the interval before, in percent to one decimal, the largest now first. */
    private static List<Map.Entry<String, double[]>> shares(Map<String, double[]> views) {
        double now = 0, before = 0;
        for (double[] sums : views.values()) {
            now += sums[0];
            before += sums[1];
        }
        for (double[] sums : views.values()) {
            sums[0] = now == 0 ? 0 : Math.round(sums[0] * 1000 / now) / 10.0;
            sums[1] = before == 0 ? 0 : Math.round(sums[1] * 1000 / before) / 10.0;
        }
        List<Map.Entry<String, double[]>> sorted = new ArrayList<>(views.entrySet());
        sorted.sort(Comparator.comparingDouble(entry -> -entry.getValue()[0]));
        return sorted;
    }

    /** The reply minutes of the classifieds' replied messages, on average. */
    private static double replyMinutes(List<JsonObject> listings) {
        double replied = 0, minutes = 0;
        for (JsonObject listing : listings) {
            double count = number(listing, "dailyMessages") - number(listing, "dailyUnreplied");
            replied += count;
            minutes += count * number(listing, "replyMinutes");
        }
        return replied == 0 ? 0 : minutes / replied;
    }

    /** The report's "items" (the store's) and "regionItems" (the town's), one a day over the interval. */
    private static void daily(JsonObject report, Backend.Call call, List<JsonObject> own, List<JsonObject> market,
                              Function<List<JsonObject>, JsonObject> figures) {
        int days = days(call.field("interval"));
        long today = System.currentTimeMillis() / DAY * DAY;
        JsonArray items = new JsonArray();
        JsonArray regionItems = new JsonArray();
        for (int day = days - 1; day >= 0; day--) {
            JsonObject item = figures.apply(own);
            item.addProperty("date", Backend.date(today - day * DAY));
            items.add(item);
            JsonObject regionItem = figures.apply(market);
            regionItem.addProperty("date", Backend.date(today - day * DAY));
            regionItems.add(regionItem);
        }
        report.add("items", items);
        report.add("regionItems", regionItems);
    }

    /** The town's market for a filter call (query townId; no quarter figures). */
    private List<JsonObject> filterMarket(Backend.Call call) {
        if (call.param("quarterId") != null) throw new Backend.Failure("400", "No market figures for quarter " + call.param("quarterId") + ".");
        String townId = call.param("townId");
        if (townId == null || town(Integer.parseInt(townId)) == null) throw new Backend.Failure("400", "No market figures for town " + townId + ".");
        return market(Integer.parseInt(townId));
    }

    /** The listings whose value of name is the asked one (a first-level category: one of its categories); all of them when none is asked. */
    private List<JsonObject> narrow(List<JsonObject> market, String name, String value) {
        if (value == null) return market;
        JsonArray categories = null;
        if (name.equals("categoryLevel1")) {
            for (JsonElement level1 : reports.getAsJsonArray("categoryLevel1s")) {
                if (level1.getAsJsonObject().get("categoryId").getAsString().equals(value)) categories = level1.getAsJsonObject().getAsJsonArray("categories");
            }
            if (categories == null) throw new Backend.Failure("400", "No market figures for category " + value + ".");
        }
        List<JsonObject> narrowed = new ArrayList<>();
        for (JsonObject listing : market) {
            String held = text(listing, categories == null ? name : "categoryId");
            if (categories == null ? value.equals(held) : categories.contains(new JsonPrimitive(held))) narrowed.add(listing);
        }
        return narrowed;
    }

    /** The store's listings, only the user's own when a user is asked. */
    private static List<JsonObject> own(List<JsonObject> market, String store, String userId) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject listing : market) {
            if (store.equals(text(listing, "store")) && (userId == null || userId.equals(text(listing, "seller")))) own.add(listing);
        }
        return own;
    }

    private static void unheld(Backend.Call call, String... names) {
        for (String name : names) {
            if (call.field(name) != null) throw new Backend.Failure("400", "No market figures by " + name + ".");
        }
    }

    private static JsonObject rate(double own, double average) {
        JsonObject comparison = new JsonObject();
        comparison.addProperty("status", own > average ? "UP" : own < average ? "DOWN" : "SAME");
        comparison.addProperty("rate", String.valueOf(average == 0 ? 0 : Math.round(Math.abs(own - average) * 100 / average)));
        return comparison;
    }

    private static double sum(List<JsonObject> listings, String name) {
        double sum = 0;
        for (JsonObject listing : listings) sum += number(listing, name);
        return sum;
    }

    private static double number(JsonObject listing, String name) {
        return listing.has(name) ? listing.get(name).getAsDouble() : 0;
    }

    /** What the reports start with: the town, the interval and its dates, the town's office count. */
    private JsonObject header(Backend.Call call) {
        String townId = call.field("townId");
        JsonObject town = townId == null ? null : town(Integer.parseInt(townId));
        if (town == null) throw new Backend.Failure("400", "No market figures for town " + townId + ".");
        int days = days(call.field("interval"));
        long today = System.currentTimeMillis() / DAY * DAY;
        JsonObject report = new JsonObject();
        report.addProperty("interval", call.field("interval"));
        report.addProperty("startDate", Backend.date(today - (days - 1) * DAY));
        report.addProperty("endDate", Backend.date(today));
        report.addProperty("townId", town.get("townId").getAsInt());
        report.addProperty("townName", town.get("townName").getAsString());
        if (call.field("quarterId") != null) report.addProperty("quarterId", Long.parseLong(call.field("quarterId")));
        report.addProperty("realEstateOfficeCount", offices(market(report)).size());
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

    /** The report's market: its town's, only its quarter's when it has one (seed.json "storeReports" "listings" "quarterId"). */
    private List<JsonObject> market(JsonObject report) {
        return narrow(market(report.get("townId").getAsInt()), "quarterId", text(report, "quarterId"));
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
