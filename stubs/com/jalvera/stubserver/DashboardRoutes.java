/*
 * Account dashboards and widgets of the stand-in backend (see Backend): the my-account announcements
 * ("my/dashboard/individual", "my/dashboard/realestate" for corporate users: DashboardResponse of seed "dashboard"
 * announcements of that board, each new until the user clicks it, "my/announcements/{id}/clicked/MOBILE_IMAGE"), the
 * badge counts ("my/info/stats", MyStat: the user's unread messages and unseen offers that Backend keeps), the
 * classifieds the user opened ("lastVisitedClassifieds/getClassifieds", last first), the store's visitors report
 * ("my/widget/instant/visitor" and "my/widget/loadStoreHourlyClassifieds": today's opens of the user's classifieds by
 * others, per hour and per classified), the messaging ban ("messageComplaint/messagingBlockInfo", seed "dashboard"
 * messagingBlocks) and the contact grants ("my/grants", kept per user; "my/grants/summary": UserGrantSummary, the types he holds ACTIVE).
 * The summary widgets ("my/widget/v2/all", the user's own or, for "0", his store's: Summary of INSTANT_VISITOR, today's opens as above, and
 * ACTIVE_CLASSIFIED, his live classifieds for sale and for rent, and STORE_PERFORMANCE, his live classifieds' count,
 * opens, messages, favourites and call clicks of the last 7 days); EstateProjectRoutes reads a project's opens here.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

final class DashboardRoutes {

    private static final ZoneId ZONE = ZoneId.of("Europe/Istanbul");
    /** The seed categories of flats for sale and for rent (ACTIVE_CLASSIFIED's SALE and RENT). */
    private static final Map<Long, String> DEALS = Map.of(3540L, "SALE", 3541L, "RENT");

    private final JsonObject seed;
    private final String url;
    private final List<Object[]> visits = new ArrayList<>();
    private final Map<String, Set<String>> clicked = new HashMap<>();
    private final Map<String, JsonArray> grants = new HashMap<>();
    private final Collection<JsonObject> classifieds;

    DashboardRoutes(JsonObject seed, Collection<JsonObject> classifieds, String url) {
        this.seed = seed.getAsJsonObject("dashboard");
        this.classifieds = classifieds;
        this.url = url;
    }

    /** Backend calls this for each classified detail it answers: who (null when signed out) opened it, and when. */
    void visited(String userId, JsonObject classified) {
        visits.add(new Object[]{userId, classified, System.currentTimeMillis()});
    }

    /**
     * The answer to a dashboard call, or null when there is no such call. counts gives the user's unread messages and
     * unseen offers (buyer, seller); summary a ClassifiedSummaryObject for the user.
     */
    JsonElement answer(Backend.Call call, Supplier<String> userId, Supplier<int[]> counts,
                       BiFunction<JsonObject, String, JsonObject> summary) {
        List<String> v;
        if (Backend.match(call, "GET", "my/dashboard/individual") != null) return dashboard(userId.get(), "individual");
        if (Backend.match(call, "GET", "my/dashboard/realestate") != null) return dashboard(userId.get(), "realestate");
        if ((v = Backend.match(call, "POST", "my/announcements/{}/clicked/MOBILE_IMAGE")) != null) {
            announcement(v.get(0));
            return new JsonPrimitive(clicked.computeIfAbsent(userId.get(), k -> new HashSet<>()).add(v.get(0)));
        }
        if (Backend.match(call, "GET", "my/info/stats") != null) return stats(counts.get());
        if (Backend.match(call, "GET", "lastVisitedClassifieds/getClassifieds") != null) {
            String user = userId.get();
            JsonArray result = new JsonArray();
            List<JsonObject> seen = new ArrayList<>();
            for (int i = visits.size() - 1; i >= 0; i--) {
                JsonObject classified = (JsonObject) visits.get(i)[1];
                if (user.equals(visits.get(i)[0]) && !seen.contains(classified)) seen.add(classified);
            }
            // isLimited: the home page's short strip, the first 10.
            for (JsonObject classified : "true".equals(call.param("isLimited")) && seen.size() > 10 ? seen.subList(0, 10) : seen) {
                JsonObject item = summary.apply(classified, user);
                item.addProperty("viewCount", visits.stream().filter(visit -> visit[1] == classified).count());
                result.add(item);
            }
            return result;
        }
        if (Backend.match(call, "POST", "my/widget/instant/visitor") != null) {
            return instantVisitors(own(userId.get(), call.field("reportedUserId")));
        }
        if (Backend.match(call, "GET", "my/widget/loadStoreHourlyClassifieds") != null) {
            List<JsonObject> all = visitedClassifieds(own(userId.get(), call.param("selectedUserId")), todayStart());
            int offset = Integer.parseInt(call.param("offset")), size = Integer.parseInt(call.param("size"));
            JsonArray page = new JsonArray();
            all.subList(Math.min(offset, all.size()), Math.min(offset + size, all.size())).forEach(page::add);
            JsonObject result = new JsonObject();
            result.add("classifieds", page);
            result.add("paging", Backend.paging(offset, size, all.size()));
            return result;
        }
        if (Backend.match(call, "POST", "my/widget/v2/all") != null) {
            String user = own(userId.get(), call.field("reportedUserId"));
            JsonObject visitors = new JsonObject();
            visitors.addProperty("visitCount", instantVisitors(user).get("visitCount").getAsInt());
            visitors.addProperty("latestUpdate", System.currentTimeMillis());
            JsonObject count = new JsonObject();
            DEALS.values().forEach(deal -> count.addProperty(deal, 0));
            for (JsonObject classified : classifieds) {
                String deal = DEALS.get(classified.get("categoryId").getAsLong());
                boolean live = !classified.has("live") || classified.get("live").getAsBoolean();
                if (deal != null && live && classified.get("sellerId").getAsString().equals(user)) count.addProperty(deal, count.get(deal).getAsInt() + 1);
            }
            JsonObject active = new JsonObject();
            active.add("classifiedCount", count);
            return summary(visitors, "INSTANT_VISITOR", active, "ACTIVE_CLASSIFIED", storePerformance(user), "STORE_PERFORMANCE");
        }
        if (Backend.match(call, "GET", "messageComplaint/messagingBlockInfo") != null) {
            JsonObject block = seed.getAsJsonObject("messagingBlocks").getAsJsonObject(userId.get());
            JsonObject result = block == null ? new JsonObject() : block.deepCopy();
            result.addProperty("blocked", block != null);
            return result;
        }
        if (Backend.match(call, "POST", "my/grants") != null) {
            JsonArray own = grants.computeIfAbsent(userId.get(), k -> new JsonArray());
            for (JsonElement grant : call.body.getAsJsonArray()) {
                String type = grant.getAsJsonObject().get("type").getAsString();
                own.asList().removeIf(g -> g.getAsJsonObject().get("type").getAsString().equals(type));
                own.add(grant.deepCopy());
            }
            return new JsonPrimitive(true);
        }
        if (Backend.match(call, "GET", "my/grants/summary") != null) {
            JsonObject grantSummary = new JsonObject();
            grantSummary.addProperty("canDisplayDialog", false);
            JsonArray active = new JsonArray();
            for (JsonElement grant : grants.getOrDefault(userId.get(), new JsonArray())) {
                if (new JsonPrimitive("ACTIVE").equals(grant.getAsJsonObject().get("status"))) active.add(grant.getAsJsonObject().get("type"));
            }
            grantSummary.add("grants", active);
            return grantSummary;
        }
        return null;
    }

    private JsonObject dashboard(String userId, String board) {
        JsonArray announcements = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("announcements")) {
            JsonObject seedAnnouncement = element.getAsJsonObject();
            if (!seedAnnouncement.get("board").getAsString().equals(board)) continue;
            String id = seedAnnouncement.get("id").getAsString();
            JsonObject announcement = new JsonObject();
            announcement.addProperty("id", Integer.parseInt(id));
            announcement.addProperty("label", seedAnnouncement.get("label").getAsString());
            for (String image : new String[]{"dashboardImageUrl", "popupImageUrl", "mobileImageUrl"}) {
                announcement.addProperty(image, Backend.photo(url, "announcement/" + image, id, 1));
            }
            announcement.addProperty("imageRedirectUrl", url + seedAnnouncement.get("path").getAsString());
            announcement.addProperty("newAnnouncement", !clicked.getOrDefault(userId, Set.of()).contains(id));
            announcements.add(announcement);
        }
        JsonObject result = new JsonObject();
        result.add("announcements", announcements);
        return result;
    }

    private JsonObject announcement(String id) {
        for (JsonElement element : seed.getAsJsonArray("announcements")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        throw new Backend.Failure("ANNOUNCEMENT_NOT_FOUND", "No announcement " + id + ".");
    }

    /** MyStat: counts = {unread messages, unseen offers as buyer, unseen offers as seller}. */
    private static JsonObject stats(int[] counts) {
        JsonObject messages = new JsonObject();
        messages.addProperty("normalClassifieds", counts[0]);
        JsonObject offers = new JsonObject();
        offers.addProperty("buyerOfferCount", counts[1]);
        offers.addProperty("sellerOfferCount", counts[2]);
        offers.addProperty("totalCount", counts[1] + counts[2]);
        JsonObject notifications = new JsonObject();
        notifications.add("offerNotifications", offers);
        JsonObject user = new JsonObject();
        user.add("unreadMessages", messages);
        user.add("unreadNotifications", notifications);
        JsonObject result = new JsonObject();
        result.add("user", user);
        result.add("stores", new JsonArray());
        return result;
    }

    /** A user's report is his own only; "0" (a store's "all users", first in the app's list of its users) is the store's. */
    private static String own(String userId, String reportedUserId) {
        if (!userId.equals(reportedUserId) && !"0".equals(reportedUserId)) throw new Backend.Failure("FORBIDDEN", "Not your report.");
        return userId;
    }

    /** ProInstantVisitorResponse: today's opens of the seller's classifieds by others, per hour and per classified. */
    private JsonObject instantVisitors(String sellerId) {
        long from = todayStart();
        int[] hours = new int[24];
        int total = 0;
        for (Object[] visit : visits) {
            if (counts(visit, sellerId, from)) {
                hours[ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli((Long) visit[2]), ZONE).getHour()]++;
                total++;
            }
        }
        JsonArray perHour = new JsonArray();
        for (int hour = 0; hour < 24; hour++) {
            JsonObject bucket = new JsonObject();
            bucket.addProperty("hour", hour);
            bucket.addProperty("visits", hours[hour]);
            perHour.add(bucket);
        }
        List<JsonObject> classifieds = visitedClassifieds(sellerId, from);
        JsonObject result = new JsonObject();
        result.addProperty("visitCount", total);
        result.addProperty("visitedClassifiedCount", classifieds.size());
        result.add("visitsPerHour", perHour);
        JsonArray details = new JsonArray();
        classifieds.forEach(details::add);
        result.add("visitedClassifiedDetail", details);
        return result;
    }

    /** VisitedClassifiedDetail of each of the seller's classifieds opened by others since from, most opened first. */
    private List<JsonObject> visitedClassifieds(String sellerId, long from) {
        Map<JsonObject, Integer> opens = new LinkedHashMap<>();
        for (Object[] visit : visits) {
            if (counts(visit, sellerId, from)) opens.merge((JsonObject) visit[1], 1, Integer::sum);
        }
        List<JsonObject> result = new ArrayList<>();
        opens.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(entry -> {
            JsonObject detail = new JsonObject();
            long id = entry.getKey().get("id").getAsLong();
            detail.addProperty("classifiedId", id);
            detail.addProperty("classifiedTitle", entry.getKey().get("title").getAsString());
            detail.addProperty("visitCount", entry.getValue());
            detail.addProperty("imageUrl", Backend.photo(url, "classified", id, 1));
            result.add(detail);
        });
        return result;
    }

    /** A classified's favourites now, the times its seller got messages about it and its call clicks (Backend sets them). */
    Function<Long, Integer> favourites = id -> 0, callClicks = id -> 0;
    Function<Long, List<Long>> messages = id -> List.of();

    /**
     * STORE_PERFORMANCE's Report over the summary's LAST_7: the seller's live classifieds, their opens by others, the
     * messages he got about them, their favourites and call clicks.
     */
    private JsonObject storePerformance(String sellerId) {
        long from = dayStart(6);
        long[] totals = new long[5];
        for (JsonObject classified : classifieds) {
            long id = classified.get("id").getAsLong();
            if (!classified.get("sellerId").getAsString().equals(sellerId) || classified.has("live") && !classified.get("live").getAsBoolean()) continue;
            totals[0]++;
            totals[1] += opens(id, sellerId, 6);
            totals[2] += messages.apply(id).stream().filter(time -> time >= from).count();
            totals[3] += favourites.apply(id);
            totals[4] += callClicks.apply(id);
        }
        JsonObject report = new JsonObject();
        String[] names = {"totalLiveClassifiedCount", "totalViewCount", "totalMessageCount", "totalFavoriteCount", "totalCallClickCount"};
        for (int i = 0; i < names.length; i++) report.addProperty(names[i], String.valueOf(totals[i]));
        return report;
    }

    /** Summary: its reports (ReportField) in order, each a Report and its ReportType. */
    static JsonObject summary(Object... reportsAndTypes) {
        JsonArray reports = new JsonArray();
        for (int i = 0; i < reportsAndTypes.length; i += 2) {
            JsonObject field = new JsonObject();
            field.addProperty("order", i / 2 + 1);
            field.addProperty("type", (String) reportsAndTypes[i + 1]);
            field.add("report", (JsonObject) reportsAndTypes[i]);
            reports.add(field);
        }
        JsonObject summary = new JsonObject();
        summary.add("reports", reports);
        return summary;
    }

    /** How often others than its seller opened the classified since the start of the day daysAgo days back. */
    long opens(long classifiedId, String sellerId, int daysAgo) {
        long from = dayStart(daysAgo);
        return visits.stream().filter(v -> counts(v, sellerId, from) && ((JsonObject) v[1]).get("id").getAsLong() == classifiedId).count();
    }

    private static boolean counts(Object[] visit, String sellerId, long from) {
        String sellerOf = ((JsonObject) visit[1]).get("sellerId").getAsString();
        return sellerOf.equals(sellerId) && !sellerId.equals(visit[0]) && (Long) visit[2] >= from;
    }

    static long dayStart(int daysAgo) {
        return LocalDate.now(ZONE).minusDays(daysAgo).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    private static long todayStart() {
        return LocalDate.now(ZONE).atStartOfDay(ZONE).toInstant().toEpochMilli();
    }
}
