/*
 * The store's per-consultant report of the stand-in backend (see Backend), as ApiServices asks it for the pro report
 * screens (UserReportListViewModel, UserReportDetailViewModel): "reports/store/storeUserReport/mobile" (a section per
 * figure, for one user of the store or all, in an interval LAST_7, LAST_14, LAST_30 or LAST_90, with the periods and the
 * store's users to choose from) and "reports/store/storeUserReport/detail" (one figure: the period, category and user
 * filters, the figure day by day and in total per chosen user, each user against the office average, and for dopings
 * who used which). The users are the store owner and its consultants (seed "storeManagement"). The owner's figures come
 * from the store's classifieds: listings published, views (ProDrawerRoutes' daily views from the day of publishing),
 * favourites held now (counted today), messages received and dopings used (DopingRoutes); the consultants' from their
 * listings ("proDrawer" "otherUsages", which carry no category, so a chosen category leaves them out).
 * The same figures answer the performance reports (ReportingRemoteDataSource, PerformanceReportViewModel):
 * "jalvera/analytics/report" (PerformanceReportData of one user, or of the whole store for none, with each user's totals)
 * and "jalvera/analytics/report/visit" (the store's or one user's report in an interval or between two dates, with the
 * users to choose from); a user who has no store gets his own figures. Each day gives the listings live then, views,
 * messages, favourites and dopings used (no call clicks are kept); each total is set against the period before.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

final class StoreUserReportRoutes {

    private static final String[] FIGURES = {"CLASSIFIED", "Listings", "listings", "VIEW", "Views", "views",
            "FAVORITE", "Favourites", "favourites", "MESSAGE", "Messages", "messages", "DOPING", "Dopings", "dopings"};
    private static final String[] PERIODS = {"LAST_7", "Last 7 days", "LAST_14", "Last 14 days", "LAST_30", "Last 30 days", "LAST_90", "Last 90 days"};
    private static final String[] COLORS = {"#2E7D32", "#1565C0", "#EF6C00", "#6A1B9A", "#C62828"};

    private final JsonObject seed;
    private final Collection<JsonObject> classifieds;
    private final ProDrawerRoutes proDrawer;
    private final DopingRoutes dopings;

    StoreUserReportRoutes(JsonObject seed, Collection<JsonObject> classifieds, ProDrawerRoutes proDrawer, DopingRoutes dopings) {
        this.seed = seed;
        this.classifieds = classifieds;
        this.proDrawer = proDrawer;
        this.dopings = dopings;
    }

    /** The answer to a store user report call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        if (Backend.match(call, "POST", "reports/store/storeUserReport/mobile") != null) {
            return list(user.get(), call.field("dailyReportInterval"), call.field("storeUserId"));
        }
        if (Backend.match(call, "POST", "reports/store/storeUserReport/detail") != null) return detail(user.get(), call);
        if (Backend.match(call, "POST", "jalvera/analytics/report") != null) return analytics(user.get(), call);
        if (Backend.match(call, "POST", "jalvera/analytics/report/visit") != null) return visit(user.get(), call);
        return null;
    }

    /** ReportUserResponse: a section per figure of the user (all users for none or "0"), the periods and the users. */
    private JsonObject list(JsonObject user, String interval, String storeUserId) {
        Map<String, String> users = users(user);
        int days = days(interval);
        boolean all = storeUserId == null || storeUserId.equals("0");
        if (!all && !users.containsKey(storeUserId)) throw new Backend.Failure("404", "No user " + storeUserId + " in this store.");
        JsonArray sections = new JsonArray();
        for (int f = 0; f < FIGURES.length; f += 3) {
            int total = 0, mine = 0;
            for (String id : users.keySet()) {
                int value = sum(daily(user, id, FIGURES[f], days, null));
                total += value;
                if (id.equals(storeUserId)) mine = value;
            }
            JsonObject section = new JsonObject();
            section.addProperty("id", FIGURES[f]);
            section.addProperty("title", FIGURES[f + 1]);
            section.addProperty("subTitle", title(interval));
            section.addProperty("value", String.valueOf(all ? total : mine));
            section.addProperty("unit", FIGURES[f + 2]);
            if (!all) {
                double average = (double) total / users.size();
                JsonObject state = new JsonObject();
                state.addProperty("title", mine > average ? "Above the office average" : mine < average ? "Below the office average" : "At the office average");
                state.addProperty("level", mine > average ? 5 : mine < average ? 1 : 3);
                section.add("state", state);
            }
            section.addProperty("edrName", "SubUserReport" + FIGURES[f + 1] + "Click");
            sections.add(section);
        }
        JsonArray periods = new JsonArray(), elements = new JsonArray();
        for (int p = 0; p < PERIODS.length; p += 2) {
            JsonObject period = new JsonObject();
            period.addProperty("title", PERIODS[p + 1]);
            period.addProperty("value", PERIODS[p]);
            periods.add(period);
        }
        users.forEach((id, name) -> {
            JsonObject element = new JsonObject();
            element.addProperty("id", Integer.parseInt(id));
            element.addProperty("title", name);
            elements.add(element);
        });
        JsonObject result = new JsonObject();
        result.add("sections", sections);
        result.add("periods", titled("Period", "elements", periods));
        result.add("users", titled("Users", "elements", elements));
        return result;
    }

    /** ReportDetail of one figure for the chosen users ("storeUsers"; none or "0" for all, "" the office average). */
    private JsonObject detail(JsonObject user, Backend.Call call) {
        Map<String, String> users = users(user);
        String figure = call.field("id"), interval = call.field("period"), category = call.field("categoryId");
        int f = List.of(FIGURES).indexOf(figure);
        if (f < 0 || f % 3 != 0) throw new Backend.Failure("404", "No report " + figure + ".");
        if (category != null && category.isEmpty()) category = null;
        int days = days(interval);
        List<String> chosen = new ArrayList<>();
        JsonElement asked = call.body.getAsJsonObject().get("storeUsers");
        if (asked != null && asked.isJsonArray()) asked.getAsJsonArray().forEach(id -> chosen.add(id.getAsString()));
        chosen.remove("");
        if (chosen.isEmpty() || chosen.contains("0")) chosen.clear();
        for (String id : chosen) if (!users.containsKey(id)) throw new Backend.Failure("404", "No user " + id + " in this store.");
        if (chosen.isEmpty()) chosen.addAll(users.keySet());
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (String id : users.keySet()) counts.put(id, daily(user, id, figure, days, category));
        double average = counts.values().stream().mapToInt(StoreUserReportRoutes::sum).sum() / (double) users.size();

        JsonArray periodItems = new JsonArray(), categoryItems = new JsonArray(), userItems = new JsonArray();
        for (int p = 0; p < PERIODS.length; p += 2) periodItems.add(item(PERIODS[p + 1], PERIODS[p], PERIODS[p].equals(interval)));
        categoryItems.add(item("All categories", "", category == null));
        List<String> categories = new ArrayList<>();
        for (JsonObject c : classifieds) {
            String id = c.get("categoryId").getAsString();
            if (c.get("sellerId").equals(user.get("id")) && !categories.contains(id)) categories.add(id);
        }
        for (String id : categories) categoryItems.add(item(categoryName(seed.getAsJsonArray("categories"), id), id, id.equals(category)));
        userItems.add(item("Office average", "", true));
        users.forEach((id, name) -> userItems.add(item(name, id, chosen.contains(id))));
        JsonArray filters = new JsonArray();
        filters.add(filter("Period", "period", false, periodItems));
        filters.add(filter("Category", "categoryId", false, categoryItems));
        filters.add(filter("Users", "storeUsers", true, userItems));

        JsonArray lines = new JsonArray(), bars = new JsonArray(), rows = new JsonArray();
        LocalDate first = LocalDate.now(ZoneOffset.UTC).minusDays(days - 1);
        rows.add(row("Office average", true, String.format(Locale.ROOT, "%.1f", average), "0%", "STATIC"));
        for (String id : chosen) {
            int[] daily = counts.get(id);
            int total = sum(daily);
            String color = COLORS[new ArrayList<>(users.keySet()).indexOf(id) % COLORS.length];
            JsonArray points = new JsonArray();
            for (int d = 0; d < days; d++) points.add(point(first.plusDays(d) + "T00:00:00Z", daily[d]));
            lines.add(graph(users.get(id), color, total, points));
            JsonArray one = new JsonArray();
            one.add(point(null, total));
            bars.add(graph(users.get(id), color, total, one));
            long rate = average == 0 ? 0 : Math.round(Math.abs(total - average) * 100 / average);
            rows.add(row(users.get(id), false, String.valueOf(total), rate + "%", rate == 0 ? "NO_CHANGE" : total > average ? "UP" : "DOWN"));
        }
        JsonArray charts = new JsonArray();
        charts.add(chart(FIGURES[f + 1] + " by day", "line", lines));
        charts.add(chart(FIGURES[f + 1] + " in total", "column", bars));
        JsonObject usersList = titled(FIGURES[f + 1] + " by user", "list", rows);
        JsonArray header = new JsonArray();
        header.add("User");
        header.add(FIGURES[f + 1]);
        header.add("Against the office average");
        usersList.add("header", header);

        JsonObject result = new JsonObject();
        result.addProperty("title", FIGURES[f + 1]);
        result.addProperty("subText", title(interval) + ", " + chosen.size() + " of " + users.size() + " users");
        result.add("filters", filters);
        result.add("chart", charts);
        result.add("usersList", usersList);
        if (figure.equals("DOPING")) result.add("dopingList", dopingList(user, chosen, users, first, category));
        return result;
    }

    /** PerformanceReportData of the user "userId" (the whole store for none) in the interval, typed as asked. */
    private JsonObject analytics(JsonObject user, Backend.Call call) {
        Map<String, String> users = members(user);
        String userId = call.field("userId");
        if (userId != null && !users.containsKey(userId)) throw new Backend.Failure("404", "No user " + userId + " in this store.");
        LocalDate last = LocalDate.now(ZoneOffset.UTC), first = last.minusDays(days(call.field("interval")) - 1);
        List<String> chosen = userId == null ? new ArrayList<>(users.keySet()) : List.of(userId);
        JsonObject result = report(user, chosen, first, last, false);
        result.addProperty("type", call.field("reportType"));
        result.addProperty("userId", userId == null ? 0 : Long.parseLong(userId));
        result.addProperty("userPrettyName", userId == null ? Backend.fullName(user) : users.get(userId));
        result.addProperty("userType", users.size() > 1 ? "CORPORATE" : "INDIVIDUAL");
        JsonArray hints = new JsonArray();
        for (String id : users.keySet()) {
            JsonObject totals = report(user, List.of(id), first, last, false), hint = new JsonObject();
            hint.addProperty("userId", Long.parseLong(id));
            hint.addProperty("userPrettyName", users.get(id));
            hint.addProperty("userMobileDisplayName", users.get(id));
            hint.addProperty("totalViewCount", totals.get("totalViewCount").getAsInt());
            hint.addProperty("totalMessageCount", totals.get("totalMessageCount").getAsInt());
            hint.addProperty("totalFavoriteCount", totals.get("totalFavoriteCount").getAsInt());
            hint.addProperty("totalPromotionCount", totals.get("totalPromotionCount").getAsInt());
            hint.addProperty("distinctClassifiedCount", totals.get("totalLiveClassifiedCount").getAsInt());
            hints.add(hint);
        }
        result.add("userPerformanceReport", hints);
        return result;
    }

    /** PerformanceReportResponse: the report of the chosen users ("userIds"; none for the store) and the users to choose. */
    private JsonObject visit(JsonObject user, Backend.Call call) {
        Map<String, String> users = members(user);
        List<String> chosen = new ArrayList<>();
        JsonElement asked = call.body.getAsJsonObject().get("userIds");
        if (asked != null && asked.isJsonArray()) asked.getAsJsonArray().forEach(id -> chosen.add(id.getAsString()));
        for (String id : chosen) if (!users.containsKey(id)) throw new Backend.Failure("404", "No user " + id + " in this store.");
        if (chosen.isEmpty()) chosen.addAll(users.keySet());
        LocalDate last = LocalDate.now(ZoneOffset.UTC), first;
        String interval = call.field("interval");
        if ("CUSTOM_INTERVAL".equals(interval)) {
            java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy");
            first = LocalDate.parse(call.field("dateStart"), format);
            LocalDate end = LocalDate.parse(call.field("dateEnd"), format);
            if (end.isBefore(first)) throw new Backend.Failure("400", "The period ends before it starts.");
            if (end.isBefore(last)) last = end;
        } else {
            first = last.minusDays(days(interval) - 1);
        }
        JsonArray reports = new JsonArray(), list = new JsonArray();
        reports.add(report(user, chosen, first, last, true));
        JsonObject store = new JsonObject();
        store.addProperty("label", Backend.fullName(user));
        store.addProperty("id", 0);
        store.addProperty("selected", chosen.size() == users.size() && chosen.size() > 1);
        if (users.size() > 1) list.add(store);
        users.forEach((id, name) -> {
            JsonObject each = new JsonObject();
            each.addProperty("label", name);
            each.addProperty("id", Long.parseLong(id));
            each.addProperty("selected", chosen.size() == 1 && chosen.contains(id));
            list.add(each);
        });
        JsonObject result = new JsonObject();
        result.add("analyticsReport", reports);
        result.add("userFilter", titled("Users", "list", list));
        return result;
    }

    /** The chosen users' figures each day from first to last and in total, each total against the period before. */
    private JsonObject report(JsonObject user, List<String> chosen, LocalDate first, LocalDate last, boolean visit) {
        int length = (int) (last.toEpochDay() - first.toEpochDay()) + 1;
        int[][] now = figures(user, chosen, first, length), before = figures(user, chosen, first.minusDays(length), length);
        JsonArray items = new JsonArray();
        for (int d = 0; d < length; d++) {
            JsonObject item = new JsonObject();
            item.addProperty("date", first.plusDays(d) + "T00:00:00Z");
            item.addProperty("liveClassifiedCount", now[0][d]);
            item.addProperty("viewCount", now[1][d]);
            item.addProperty("messageCount", now[2][d]);
            item.addProperty("favoriteCount", now[3][d]);
            item.addProperty("promotionCount", now[4][d]);
            item.addProperty("callClickCount", 0);
            items.add(item);
        }
        String[] totals = {"totalLiveClassifiedCount", "totalViewCount", "totalMessageCount", "totalFavoriteCount", "totalPromotionCount"};
        String[] compared = {visit ? "classifiedCountPercentage" : "classifiedCount", "viewCount", "userMessageCountTotal", "favoriteCountTotal", null};
        JsonObject result = new JsonObject(), comparisons = new JsonObject();
        for (int f = 0; f < totals.length; f++) {
            // listings live: on the last day of each period; the others: summed over it
            int total = f == 0 ? now[0][length - 1] : sum(now[f]), previous = f == 0 ? before[0][length - 1] : sum(before[f]);
            result.addProperty(totals[f], String.valueOf(total));
            if (compared[f] == null) continue;
            long rate = previous == 0 ? (total == 0 ? 0 : 100) : Math.round(Math.abs(total - previous) * 100.0 / previous);
            JsonObject comparison = new JsonObject();
            comparison.addProperty("status", total > previous ? "UP" : total < previous ? "DOWN" : "NO_CHANGE");
            comparison.addProperty("rate", "%" + rate);
            comparisons.add(compared[f], comparison);
        }
        result.addProperty("totalCallClickCount", "0");
        result.add("comparisons", comparisons);
        result.add("items", items);
        return result;
    }

    /** The users' listings live, views, messages, favourites and dopings on each of the days from first on. */
    private int[][] figures(JsonObject user, List<String> chosen, LocalDate first, int length) {
        // daily() counts back from today: take the days from first on out of a period that reaches back to it
        int span = (int) (LocalDate.now(ZoneOffset.UTC).toEpochDay() - first.toEpochDay()) + 1;
        int[][] figures = new int[5][length];
        String[] names = {"CLASSIFIED", "VIEW", "MESSAGE", "FAVORITE", "DOPING"};
        for (String id : chosen) {
            int[] published = daily(user, id, "CLASSIFIED", span + 3650, null);
            int live = 0;
            for (int d = 0; d < 3650; d++) live += published[d];
            for (int d = 0; d < length && d < span; d++) {
                live += published[3650 + d];
                figures[0][d] += live;
            }
            for (int f = 1; f < names.length; f++) {
                int[] daily = daily(user, id, names[f], span, null);
                for (int d = 0; d < length && d < span; d++) figures[f][d] += daily[d];
            }
        }
        return figures;
    }

    /** The users a performance report covers: the store's (see users), or the signed-in user alone. */
    private Map<String, String> members(JsonObject user) {
        if (seed.getAsJsonObject("storeManagement").getAsJsonObject("stores").has(user.get("id").getAsString())) return users(user);
        Map<String, String> self = new LinkedHashMap<>();
        self.put(user.get("id").getAsString(), Backend.fullName(user));
        return self;
    }

    /** ReportDopingList: the dopings the chosen users used in the period, by user and by product. */
    private JsonObject dopingList(JsonObject user, List<String> chosen, Map<String, String> users, LocalDate first, String category) {
        Map<String, Map<String, int[]>> byUser = new LinkedHashMap<>(), byDoping = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (String id : chosen) {
            byUser.put(id, new LinkedHashMap<>());
            for (JsonObject use : usesOf(user, id, first, category)) {
                String product = use.get("productId").getAsString();
                names.put(product, use.get("productName").getAsString());
                byUser.get(id).computeIfAbsent(product, p -> new int[1])[0]++;
                byDoping.computeIfAbsent(product, p -> new LinkedHashMap<>()).computeIfAbsent(id, p -> new int[1])[0]++;
            }
        }
        JsonArray listByUser = new JsonArray(), listByDoping = new JsonArray();
        byUser.forEach((id, products) -> listByUser.add(dopingItem(users.get(id), products, names)));
        byDoping.forEach((product, of) -> listByDoping.add(dopingItem(names.get(product), of, users)));
        JsonObject list = titled("Dopings used", "listByUser", listByUser);
        JsonArray header = new JsonArray();
        header.add("User");
        header.add("Dopings");
        list.add("header", header);
        list.add("listByDoping", listByDoping);
        return list;
    }

    private static JsonObject dopingItem(String title, Map<String, int[]> values, Map<String, String> names) {
        JsonArray list = new JsonArray();
        int total = 0;
        for (Map.Entry<String, int[]> value : values.entrySet()) {
            JsonObject each = new JsonObject();
            each.addProperty("title", names.get(value.getKey()));
            each.addProperty("id", value.getKey());
            each.addProperty("value", value.getValue()[0]);
            list.add(each);
            total += value.getValue()[0];
        }
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("value", total);
        item.add("list", list);
        return item;
    }

    /** The store's users, id to name: the owner (the signed-in store), then its consultants. */
    private Map<String, String> users(JsonObject user) {
        JsonObject store = seed.getAsJsonObject("storeManagement").getAsJsonObject("stores").getAsJsonObject(user.get("id").getAsString());
        if (store == null) throw new Backend.Failure("403", "Sub user reports are for stores only.");
        Map<String, String> users = new LinkedHashMap<>();
        users.put(user.get("id").getAsString(), Backend.fullName(user));
        for (JsonElement consultant : store.getAsJsonArray("consultants")) {
            users.put(consultant.getAsJsonObject().get("userId").getAsString(), consultant.getAsJsonObject().get("name").getAsString());
        }
        return users;
    }

    /** One user's figure on each day of the period, the first day first. */
    private int[] daily(JsonObject store, String userId, String figure, int days, String category) {
        int[] counts = new int[days];
        LocalDate first = LocalDate.now(ZoneOffset.UTC).minusDays(days - 1);
        String storeId = store.get("id").getAsString();
        if (!userId.equals(storeId)) {
            if (!figure.equals("CLASSIFIED") || category != null) return counts;
            for (JsonElement use : seed.getAsJsonObject("proDrawer").getAsJsonArray("otherUsages")) {
                JsonObject listing = use.getAsJsonObject();
                if (listing.get("storeId").getAsString().equals(storeId) && listing.get("userId").getAsString().equals(userId)) add(counts, first, day(listing.get("date").getAsString()));
            }
            return counts;
        }
        if (figure.equals("DOPING")) {
            for (JsonObject use : usesOf(store, userId, first, category)) add(counts, first, LocalDate.ofInstant(Instant.ofEpochMilli(use.get("time").getAsLong()), ZoneOffset.UTC));
            return counts;
        }
        for (JsonObject c : classifieds) {
            if (!c.get("sellerId").getAsString().equals(storeId) || category != null && !c.get("categoryId").getAsString().equals(category)) continue;
            long id = c.get("id").getAsLong();
            LocalDate published = day(c.get("date").getAsString());
            if (figure.equals("CLASSIFIED")) add(counts, first, published);
            if (figure.equals("FAVORITE")) counts[days - 1] += proDrawer.favouriteCount.apply(id);
            if (figure.equals("MESSAGE")) proDrawer.messageTimes.apply(id).forEach(time -> add(counts, first, LocalDate.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.UTC)));
            JsonElement views = seed.getAsJsonObject("proDrawer").getAsJsonObject("dailyViews").get(String.valueOf(id));
            for (int d = 0; figure.equals("VIEW") && views != null && d < days; d++) if (!first.plusDays(d).isBefore(published)) counts[d] += views.getAsInt();
        }
        return counts;
    }

    /** The dopings used in the period on the classifieds of the user (of the category, when one is chosen). */
    private List<JsonObject> usesOf(JsonObject store, String userId, LocalDate first, String category) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject use : dopings.uses()) {
            for (JsonObject c : classifieds) {
                if (c.get("id").getAsLong() == use.get("classifiedId").getAsLong() && c.get("sellerId").getAsString().equals(userId)
                        && userId.equals(store.get("id").getAsString()) && (category == null || c.get("categoryId").getAsString().equals(category))
                        && !LocalDate.ofInstant(Instant.ofEpochMilli(use.get("time").getAsLong()), ZoneOffset.UTC).isBefore(first)) found.add(use);
            }
        }
        return found;
    }

    private static void add(int[] counts, LocalDate first, LocalDate day) {
        long i = day.toEpochDay() - first.toEpochDay();
        if (i >= 0 && i < counts.length) counts[(int) i]++;
    }

    private static LocalDate day(String iso) {
        return LocalDate.ofInstant(Instant.parse(iso), ZoneOffset.UTC);
    }

    private static int sum(int[] counts) {
        int sum = 0;
        for (int count : counts) sum += count;
        return sum;
    }

    private static int days(String interval) {
        int p = List.of(PERIODS).indexOf(interval);
        if (p < 0 || p % 2 != 0) throw new Backend.Failure("400", "Unknown interval " + interval + ".");
        return Integer.parseInt(interval.substring(5));
    }

    private static String title(String interval) {
        return PERIODS[List.of(PERIODS).indexOf(interval) + 1];
    }

    private static String categoryName(JsonArray categories, String id) {
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("categoryId").getAsString().equals(id)) return category.get("title").getAsString();
            String child = category.has("children") ? categoryName(category.getAsJsonArray("children"), id) : null;
            if (child != null) return child;
        }
        return null;
    }

    private static JsonObject titled(String title, String key, JsonArray list) {
        JsonObject object = new JsonObject();
        object.addProperty("title", title);
        object.add(key, list);
        return object;
    }

    private static JsonObject item(String label, String id, boolean selected) {
        JsonObject item = new JsonObject();
        item.addProperty("label", label);
        item.addProperty("id", id);
        item.addProperty("selected", selected);
        return item;
    }

    private static JsonObject filter(String title, String key, boolean multiSelect, JsonArray list) {
        JsonObject filter = titled(title, "list", list);
        filter.addProperty("key", key);
        filter.addProperty("multiSelect", multiSelect);
        return filter;
    }

    private static JsonObject point(String date, int value) {
        JsonObject point = new JsonObject();
        point.addProperty("date", date);
        point.addProperty("value", value);
        return point;
    }

    private static JsonObject graph(String legend, String color, int total, JsonArray data) {
        JsonObject graph = new JsonObject();
        graph.addProperty("legend", legend);
        graph.addProperty("color", color);
        graph.addProperty("total", String.valueOf(total));
        graph.add("data", data);
        return graph;
    }

    private static JsonObject chart(String title, String type, JsonArray data) {
        JsonObject chart = new JsonObject();
        chart.addProperty("title", title);
        chart.addProperty("type", type);
        chart.add("data", data);
        return chart;
    }

    private static JsonObject row(String title, boolean officeAverage, String count, String rate, String status) {
        JsonArray values = new JsonArray();
        for (String[] value : new String[][] {{count, "STATIC"}, {rate, status}}) {
            JsonObject each = new JsonObject();
            each.addProperty("rate", value[0]);
            each.addProperty("status", value[1]);
            values.add(each);
        }
        JsonObject row = new JsonObject();
        row.addProperty("image", "");
        row.addProperty("title", title);
        row.addProperty("officeAverage", officeAverage);
        row.add("values", values);
        return row;
    }
}
