/*
 * The pro app drawer's calls of the stand-in backend (see Backend) that no other routes answer: the message read
 * receipt of the permissions screen (the legacy Client's MyResource: "my/preferences", and
 * "my/preferences/MESSAGE_READ_RECEIPT" with {"value": 1 or 0}, kept per user), the package usage report
 * ("my/store/storeProductUsage", for the period the app sends as start and end timestamps) and a classified's daily
 * report and statistics ("my/reports/store/{storeId}/classified/{classifiedId}/daily", for an interval LAST_7, LAST_14,
 * LAST_30 or LAST_90 and a type: views, favourites, messages or all three). seed.json "proDrawer" holds every user's
 * starting preferences, the stores' packages (product, city, categories, monthly limit), the listings the store's
 * other users made ("otherUsages") and the classifieds' daily views. A package's usage is the store's classifieds of
 * its categories in its city published in the period, with the other users' listings, in date order: those beyond the
 * monthly limit are overflow. A classified's favourites are the users holding it now (counted today), its messages
 * those its seller received about it; it has views from the day it was published.
 * The newer package report ("my/store/storeProductUsage/new", ".../new/product/detail", ".../new/user/detail") gives
 * each package's uses within its limit and, when there are any, those beyond it ("overflow") as two parts, each with
 * its users' counts and listings (the store owner's classifieds, its consultants' "otherUsages"; one no longer held
 * is archived).
 * The corporate usage report ("my/store/storePacketUsage/detail/{id}", UsageReportsFragment) lists those same uses of
 * all the store's packages in date order, NEW within the monthly limit and OVERFLOW beyond it, paged by pagingOffset and
 * pagingSize; the app sends its page number (0) as {id}, taken here as the page.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

final class ProDrawerRoutes {

    private static final List<String> TYPES = List.of("CLASSIFIED_VIEW_COUNT", "CLASSIFIED_FAVORITE_COUNT", "CLASSIFIED_MESSAGE_COUNT");

    private final JsonObject config;
    private final Collection<JsonObject> classifieds;
    final Function<Long, Integer> favouriteCount;
    final Function<Long, List<Long>> messageTimes;
    private final Map<String, JsonObject> preferences = new HashMap<>();
    private final JsonObject stores;

    ProDrawerRoutes(JsonObject seed, Collection<JsonObject> classifieds, Function<Long, Integer> favouriteCount, Function<Long, List<Long>> messageTimes) {
        this.config = seed.getAsJsonObject("proDrawer");
        this.classifieds = classifieds;
        this.favouriteCount = favouriteCount;
        this.messageTimes = messageTimes;
        this.stores = seed.getAsJsonObject("storeManagement").getAsJsonObject("stores");
    }

    /** The answer to a pro drawer call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments), method = call.method;
        List<String> s = call.segments;
        if (method.equals("GET") && path.equals("my/preferences")) return preferencesOf(user.get()).deepCopy();
        if (method.equals("PUT") && path.equals("my/preferences/MESSAGE_READ_RECEIPT")) {
            String value = call.field("value");
            if (!"1".equals(value) && !"0".equals(value)) throw new Backend.Failure("400", "The read receipt is 1 or 0.");
            preferencesOf(user.get()).addProperty("messageReadReceipt", value);
            return new JsonPrimitive(true);
        }
        if (method.equals("GET") && path.equals("my/store/storeProductUsage")) return usage(call, user.get());
        if (method.equals("GET") && path.matches("my/store/storeProductUsage/new(/product/detail|/user/detail)?")) return parts(call, user.get(), s.size() == 6 ? s.get(4) : null);
        if (method.equals("GET") && s.size() == 5 && path.startsWith("my/store/storePacketUsage/detail/")) return usageDetail(call, user.get(), Integer.parseInt(s.get(4)));
        if (method.equals("GET") && s.size() == 7 && path.startsWith("my/reports/store/") && s.get(4).equals("classified") && s.get(6).equals("daily")) {
            return daily(call, user.get(), s.get(3), Long.parseLong(s.get(5)));
        }
        return null;
    }

    private JsonObject preferencesOf(JsonObject user) {
        return preferences.computeIfAbsent(user.get("id").getAsString(), id -> config.getAsJsonObject("preferences").deepCopy());
    }

    /** List of PackageReport: each of the store's packages used in [start, end]. */
    private JsonArray usage(Backend.Call call, JsonObject user) {
        String storeId = user.get("id").getAsString();
        JsonArray packages = config.getAsJsonObject("packages").getAsJsonArray(storeId);
        if (packages == null) throw new Backend.Failure("403", "Package reports are for stores only.");
        long start = Long.parseLong(call.param("start")), end = Long.parseLong(call.param("end"));
        JsonArray reports = new JsonArray();
        for (JsonElement element : packages) {
            JsonObject product = element.getAsJsonObject();
            List<long[]> uses = new ArrayList<>(); // {time, 1 when the signed-in user's}
            for (JsonObject classified : classifieds) {
                if (classified.get("sellerId").getAsString().equals(storeId)
                        && product.getAsJsonArray("categories").contains(new JsonPrimitive(classified.get("categoryId").getAsString()))
                        && classified.get("location").getAsString().startsWith(product.get("cityName").getAsString() + " /")) {
                    uses.add(new long[] {Instant.parse(classified.get("date").getAsString()).toEpochMilli(), 1});
                }
            }
            for (JsonElement other : config.getAsJsonArray("otherUsages")) {
                JsonObject use = other.getAsJsonObject();
                if (use.get("storeId").getAsString().equals(storeId) && use.get("productId").getAsInt() == product.get("productId").getAsInt()) {
                    uses.add(new long[] {Instant.parse(use.get("date").getAsString()).toEpochMilli(), 0});
                }
            }
            uses.removeIf(use -> use[0] < start || use[0] > end);
            uses.sort((a, b) -> Long.compare(a[0], b[0]));
            int limit = product.get("monthlyUsageLimit").getAsInt();
            int[] counts = new int[4]; // my normal, my overflow, others' normal, others' overflow
            for (int i = 0; i < uses.size(); i++) counts[(uses.get(i)[1] == 1 ? 0 : 2) + (i < limit ? 0 : 1)]++;
            JsonObject report = new JsonObject();
            report.addProperty("productId", product.get("productId").getAsInt());
            report.addProperty("productName", product.get("productName").getAsString());
            report.addProperty("productCityId", product.get("cityId").getAsInt());
            report.addProperty("productCityName", product.get("cityName").getAsString());
            report.addProperty("storeId", Integer.parseInt(storeId));
            report.addProperty("monthlyUsageLimit", limit);
            report.addProperty("myNormalUsageCount", counts[0]);
            report.addProperty("myOverflowUsageCount", counts[1]);
            report.addProperty("myTotalUsageCount", counts[0] + counts[1]);
            report.addProperty("othersNormalUsageCount", counts[2]);
            report.addProperty("othersOverflowUsageCount", counts[3]);
            report.addProperty("othersTotalUsageCount", counts[2] + counts[3]);
            report.addProperty("storeNormalUsageCount", counts[0] + counts[2]);
            report.addProperty("storeOverflowUsageCount", counts[1] + counts[3]);
            report.addProperty("storeTotalUsageCount", uses.size());
            report.addProperty("storeRemainingUsageCount", limit - counts[0] - counts[2]);
            report.addProperty("dateStart", Instant.ofEpochMilli(start).toString());
            report.addProperty("dateEnd", Instant.ofEpochMilli(end).toString());
            reports.add(report);
        }
        return reports;
    }

    /** The ProductPackage list, or for "product" a ProductDetailPackage (users' counts), for "user" a UsageClassifiedPackage (his listings). */
    private JsonElement parts(Backend.Call call, JsonObject user, String detail) {
        String storeId = user.get("id").getAsString();
        JsonArray packages = config.getAsJsonObject("packages").getAsJsonArray(storeId);
        if (packages == null) throw new Backend.Failure("403", "Package reports are for stores only.");
        long start = Long.parseLong(call.param("start")), end = Long.parseLong(call.param("end"));
        JsonArray list = new JsonArray();
        for (JsonElement element : packages) {
            JsonObject product = element.getAsJsonObject();
            int limit = product.get("monthlyUsageLimit").getAsInt();
            List<JsonObject> uses = uses(product, user, start, end);
            for (boolean overflow : new boolean[] {false, true}) {
                List<JsonObject> part = overflow ? uses.subList(Math.min(limit, uses.size()), uses.size()) : uses.subList(0, Math.min(limit, uses.size()));
                if (overflow && part.isEmpty()) continue;
                Map<String, JsonObject> users = new java.util.LinkedHashMap<>();
                JsonArray sections = new JsonArray();
                for (JsonObject use : part) {
                    JsonObject type = new JsonObject();
                    type.addProperty("id", overflow ? "OVERFLOW" : "NORMAL");
                    type.addProperty("title", overflow ? "Beyond the limit" : "Within the limit");
                    use.add("usageType", type);
                    JsonObject each = users.computeIfAbsent(use.get("userId").getAsString(), id -> new JsonObject());
                    each.addProperty("userId", use.get("userId").getAsString());
                    each.add("userName", use.get("userName"));
                    each.addProperty("usageCount", each.has("usageCount") ? each.get("usageCount").getAsInt() + 1 : 1);
                    each.addProperty("usageCountText", each.get("usageCount").getAsInt() + " listings");
                }
                for (JsonObject each : users.values()) sections.add(section(each.get("userId").getAsString(), each.get("userName").getAsString(), each.get("usageCount").getAsInt()));
                if (!overflow) sections.add(section("REMAINING", "Remaining", limit - part.size()));
                JsonObject item = new JsonObject();
                item.add("productId", product.get("productId"));
                item.add("productName", product.get("productName"));
                item.addProperty("monthlyUsageLimit", limit);
                item.addProperty("dateStart", Instant.ofEpochMilli(start).toString());
                item.addProperty("dateEnd", Instant.ofEpochMilli(end).toString());
                item.add("sections", sections);
                item.addProperty("overflow", overflow);
                item.addProperty("packetUsageReportSummary", "<b>" + Math.min(limit, uses.size()) + "</b> of " + limit + " " + product.get("productName").getAsString() + " used, <b>" + Math.max(0, uses.size() - limit) + "</b> beyond the limit");
                if (detail == null) { list.add(item); continue; }
                if (!call.param("productId").equals(product.get("productId").getAsString()) || Boolean.parseBoolean(call.param("overflow")) != overflow) continue;
                JsonObject result = new JsonObject(), usage = new JsonObject();
                result.add("productDetail", item);
                result.add("usageDetails", usage);
                if (detail.equals("product")) {
                    usage.addProperty("title", "Usage by user");
                    JsonArray breakDown = new JsonArray();
                    users.values().forEach(breakDown::add);
                    usage.add("userBreakDown", breakDown);
                    return result;
                }
                JsonObject of = users.get(call.param("userId"));
                if (of == null) throw new Backend.Failure("404", "No usage of user " + call.param("userId") + " in this package.");
                result.add("userDetail", of);
                usage.addProperty("title", "Listings of " + of.get("userName").getAsString());
                JsonArray breakDown = new JsonArray();
                part.stream().filter(use -> use.get("userId").getAsString().equals(call.param("userId"))).forEach(breakDown::add);
                usage.add("classifiedBreakDown", breakDown);
                return result;
            }
        }
        if (detail != null) throw new Backend.Failure("404", "No package " + call.param("productId") + " for this store.");
        return list;
    }

    /** A package's uses in [start, end] in date order: the store owner's classifieds of it, its consultants' "otherUsages". */
    private List<JsonObject> uses(JsonObject product, JsonObject user, long start, long end) {
        String storeId = user.get("id").getAsString();
        List<JsonObject> uses = new ArrayList<>();
        for (JsonObject c : classifieds) {
            if (c.get("sellerId").getAsString().equals(storeId)
                    && product.getAsJsonArray("categories").contains(new JsonPrimitive(c.get("categoryId").getAsString()))
                    && c.get("location").getAsString().startsWith(product.get("cityName").getAsString() + " /")) {
                uses.add(use(c, storeId, user.get("firstname").getAsString() + " " + user.get("lastname").getAsString()));
            }
        }
        for (JsonElement other : config.getAsJsonArray("otherUsages")) {
            JsonObject use = other.getAsJsonObject();
            if (!use.get("storeId").getAsString().equals(storeId) || use.get("productId").getAsInt() != product.get("productId").getAsInt()) continue;
            String name = null;
            for (JsonElement consultant : stores.getAsJsonObject(storeId).getAsJsonArray("consultants")) {
                if (consultant.getAsJsonObject().get("userId").equals(use.get("userId"))) name = consultant.getAsJsonObject().get("name").getAsString();
            }
            uses.add(use(use, use.get("userId").getAsString(), name));
        }
        uses.removeIf(use -> Instant.parse(use.get("classifiedDate").getAsString()).toEpochMilli() < start || Instant.parse(use.get("classifiedDate").getAsString()).toEpochMilli() > end);
        uses.sort((a, b) -> a.get("classifiedDate").getAsString().compareTo(b.get("classifiedDate").getAsString()));
        return uses;
    }

    /** UsageReportsResponse: every use of the store's packages in the period, in date order, page {page} of pagingSize from pagingOffset. */
    private JsonObject usageDetail(Backend.Call call, JsonObject user, int page) {
        JsonArray packages = config.getAsJsonObject("packages").getAsJsonArray(user.get("id").getAsString());
        if (packages == null) throw new Backend.Failure("403", "Package reports are for stores only.");
        long start = Long.parseLong(call.param("start")), end = Long.parseLong(call.param("end"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : packages) {
            JsonObject product = element.getAsJsonObject();
            List<JsonObject> uses = uses(product, user, start, end);
            for (int i = 0; i < uses.size(); i++) {
                JsonObject item = new JsonObject();
                item.add("userName", uses.get(i).get("userName"));
                item.add("productId", product.get("productId"));
                item.addProperty("usageType", i < product.get("monthlyUsageLimit").getAsInt() ? "NEW" : "OVERFLOW");
                item.addProperty("userId", uses.get(i).get("userId").getAsInt());
                item.add("classifiedId", uses.get(i).get("classifiedId"));
                item.addProperty("datePurchased", Instant.parse(uses.get(i).get("classifiedDate").getAsString()).toEpochMilli());
                items.add(item);
            }
        }
        items.sort((a, b) -> Long.compare(a.get("datePurchased").getAsLong(), b.get("datePurchased").getAsLong()));
        int size = Integer.parseInt(call.param("pagingSize")), offset = Integer.parseInt(call.param("pagingOffset")) + page * size;
        JsonObject result = new JsonObject(), paging = Backend.paging(offset, size, items.size());
        JsonArray shown = new JsonArray();
        items.subList(Math.min(offset, items.size()), Math.min(offset + size, items.size())).forEach(shown::add);
        result.add("paging", paging);
        result.add("usageReportItems", shown);
        return result;
    }

    /** ClassifiedBreakDownPackage of a classified (or a consultant's listing): archived when the server no longer holds it. */
    private JsonObject use(JsonObject listing, String userId, String userName) {
        long id = listing.has("classifiedId") ? listing.get("classifiedId").getAsLong() : listing.get("id").getAsLong();
        JsonObject use = new JsonObject();
        use.addProperty("classifiedId", id);
        use.add("classifiedTitle", listing.get("title"));
        use.add("classifiedDate", listing.get("date"));
        use.addProperty("userId", userId);
        use.addProperty("userName", userName);
        use.addProperty("archivedClassified", classifieds.stream().noneMatch(c -> c.get("id").getAsLong() == id));
        return use;
    }

    private static JsonObject section(String id, String title, int value) {
        JsonObject section = new JsonObject();
        section.addProperty("id", id);
        section.addProperty("title", title);
        section.addProperty("value", value);
        return section;
    }

    /** List of ClassifiedReportsWrapper: the asked type, or for CLASSIFIED_ALL_COUNT each of the three, day by day. */
    private JsonArray daily(Backend.Call call, JsonObject user, String storeId, long classifiedId) {
        JsonObject classified = null;
        for (JsonObject candidate : classifieds) {
            if (candidate.get("id").getAsLong() == classifiedId) classified = candidate;
        }
        if (!storeId.equals(user.get("id").getAsString()) || classified == null || !classified.get("sellerId").getAsString().equals(storeId)) {
            throw new Backend.Failure("403", "No report of classified " + classifiedId + " for this store.");
        }
        String interval = String.valueOf(call.param("interval")), type = String.valueOf(call.param("type"));
        if (!List.of("LAST_7", "LAST_14", "LAST_30", "LAST_90").contains(interval)) throw new Backend.Failure("400", "Unknown interval " + interval + ".");
        if (!TYPES.contains(type) && !type.equals("CLASSIFIED_ALL_COUNT")) throw new Backend.Failure("400", "Unknown report type " + type + ".");
        int days = Integer.parseInt(interval.substring(5));
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate published = LocalDate.ofInstant(Instant.parse(classified.get("date").getAsString()), ZoneOffset.UTC);
        JsonElement views = config.getAsJsonObject("dailyViews").get(String.valueOf(classifiedId));
        List<Long> messages = messageTimes.apply(classifiedId);
        JsonArray wrappers = new JsonArray();
        for (String each : TYPES) {
            if (!type.equals(each) && !type.equals("CLASSIFIED_ALL_COUNT")) continue;
            JsonArray items = new JsonArray();
            int total = 0;
            for (int back = days - 1; back >= 0; back--) {
                LocalDate day = today.minusDays(back);
                int count;
                if (each.equals("CLASSIFIED_VIEW_COUNT")) count = views == null || day.isBefore(published) ? 0 : views.getAsInt();
                else if (each.equals("CLASSIFIED_FAVORITE_COUNT")) count = back == 0 ? favouriteCount.apply(classifiedId) : 0;
                else count = (int) messages.stream().filter(time -> LocalDate.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.UTC).equals(day)).count();
                JsonObject item = new JsonObject();
                item.addProperty("date", day + "T00:00:00Z");
                item.addProperty("count", count);
                items.add(item);
                total += count;
            }
            JsonObject wrapper = new JsonObject();
            wrapper.addProperty("type", each);
            wrapper.addProperty("totalCount", total);
            wrapper.add("items", items);
            wrappers.add(wrapper);
        }
        return wrappers;
    }

    /** A classified's views to date: its daily views each day from the one it was published (MyClassifiedsRoutes). */
    int views(JsonObject classified) {
        JsonElement views = config.getAsJsonObject("dailyViews").get(classified.get("id").getAsString());
        LocalDate published = LocalDate.ofInstant(Instant.parse(classified.get("date").getAsString()), ZoneOffset.UTC);
        return views == null ? 0 : views.getAsInt() * (int) (LocalDate.now(ZoneOffset.UTC).toEpochDay() - published.toEpochDay() + 1);
    }

    /** The messages a classified's seller received about it (MyClassifiedsRoutes). */
    int messages(long classifiedId) {
        return messageTimes.apply(classifiedId).size();
    }
}
