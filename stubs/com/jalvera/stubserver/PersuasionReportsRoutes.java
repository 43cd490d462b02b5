/*
 * The real-estate buyer and seller report calls of the stand-in backend (see Backend), as the legacy ApiServices makes
 * them for a store: the seller report's category walk ("persuasionReports/sellerPersuasionReport/category", from the
 * app's root category to the children of seed.json "persuasionReports" "categoryId" and then their "kinds") and its
 * form ("persuasionReports/sellerPersuasionReport/attribute/all", the block's "form"), the store's description for
 * either report (".../sellerPersuasionReport/storeDescription/v2", ".../buyerPersuasionReport/storeDescription/v2":
 * the last one the store sent in a report, else its seed.json "storeManagement" "about"), the store's own real-estate
 * classifieds a buyer report can be made for (the seed's and the block's "classifieds", which only these calls hold;
 * "my/classifieds/buyerPersuasionReport/availableClassifieds": sale type,
 * search text, sorting, paging), the pages a report can't fill (".../findUnavailablePages", ".../v2"), the report
 * itself (".../buyerPersuasionReport/create", its photos those ticked, "bannerId" first, then "imageIds" or the others; ".../sellerPersuasionReport/create"; kept in memory) and the store's
 * reports ("persuasionReports/search": type, user, text, interval, paging) and its usage of its "claim" of reports
 * ("persuasionReports/getReportUsages"; no report is made once the claim is used up). A kept report is opened by its
 * uuid (".../buyerPersuasionReport/{uuid}", ".../sellerPersuasionReport/{uuid}") and rebuilt in its place from the
 * parameters the app edited (".../{uuid}/update", using no claim). A report's similar classifieds are the
 * seed classifieds of its category in its town (any town of seed.json "locations"), all of them live; the server holds no
 * closed classifieds, price indexes, demographics, places or office figures for a report, so those pages are always
 * unavailable. No PDF is made: "pdfUrl" is not served.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Supplier;

final class PersuasionReportsRoutes {

    private static final long DAY = 86_400_000L;
    private static final String[] NO_DATA = {"RENTAL_INDEX", "SALE_INDEX", "DEMOGRAPHICS", "NEARBY_LOCATIONS", "OFFICE_DATA",
            "USER_OFFICE_DATA"};
    private static final String[] DETAILS = {"netArea", "grossArea", "roomCount", "buildingAge", "floor", "floorCount",
            "heating", "bathCount", "balcony", "dues"};

    private final JsonObject config;
    private final JsonObject seed;
    private final Collection<JsonObject> classifieds;
    private final String url;
    private final JsonArray saleTypes = new JsonArray();
    /** Created reports: type, owner, title, creationTime and the report. */
    private final List<JsonObject> reports = new ArrayList<>();

    PersuasionReportsRoutes(JsonObject seed, Collection<JsonObject> classifieds, String url) {
        this.seed = seed;
        this.config = seed.getAsJsonObject("persuasionReports");
        this.classifieds = classifieds;
        this.url = url;
        for (JsonElement category : seed.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("categoryId").getAsString().equals(config.get("categoryId").getAsString())) {
                for (JsonElement child : category.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject value = new JsonObject();
                    value.addProperty("id", child.getAsJsonObject().get("categoryId").getAsString());
                    value.addProperty("label", child.getAsJsonObject().get("title").getAsString());
                    saleTypes.add(value);
                }
            }
        }
        // The store's consultants' reports the seed holds ("created"), made daysAgo of a seed classified.
        for (JsonElement element : config.getAsJsonArray("created")) {
            JsonObject made = element.getAsJsonObject(), report = new JsonObject(), kept = new JsonObject();
            String uuid = UUID.randomUUID().toString();
            for (JsonObject classified : classifieds) {
                if (classified.get("id").getAsString().equals(made.get("classifiedId").getAsString())) report.add("classified", reportClassified(classified));
            }
            report.addProperty("uuid", uuid);
            report.add("pdfTitle", report.getAsJsonObject("classified").get("title"));
            report.addProperty("pdfUrl", url + "/reports/" + uuid + ".pdf");
            report.addProperty("thumbnailUrl", Backend.photo(url, "report", uuid, 1));
            report.addProperty("updatable", false);
            report.add("buildParameters", new JsonObject());
            kept.add("type", made.get("type"));
            kept.add("owner", made.get("owner"));
            kept.addProperty("creationTime", System.currentTimeMillis() - made.get("daysAgo").getAsLong() * DAY);
            kept.add("report", report);
            reports.add(kept);
        }
    }

    /** The answer to a buyer or seller report call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        boolean get = call.method.equals("GET"), post = call.method.equals("POST");
        if (get && path.equals("persuasionReports/sellerPersuasionReport/category")) return categories(call.param("selectedItemId"));
        if (get && path.equals("persuasionReports/sellerPersuasionReport/attribute/all")) {
            if (!isSaleType(call.param("selectedItemId")) && !isKind(call.param("selectedItemId"))) throw new Backend.Failure("400", "No category " + call.param("selectedItemId") + ".");
            return config.getAsJsonArray("form");
        }
        if (get && (path.equals("persuasionReports/sellerPersuasionReport/storeDescription/v2")
                || path.equals("persuasionReports/buyerPersuasionReport/storeDescription/v2"))) {
            JsonObject answer = new JsonObject();
            answer.addProperty("storeDescription", description(user.get()));
            return answer;
        }
        if (get && path.equals("my/classifieds/buyerPersuasionReport/availableClassifieds")) return available(call, user.get());
        if (post && path.equals("persuasionReports/buyerPersuasionReport/findUnavailablePages")) {
            return unavailable(similar(reportClassified(ownClassified(call, user.get()))), "SIMILAR_CLASSIFIEDS");
        }
        if (post && path.equals("persuasionReports/sellerPersuasionReport/findUnavailablePages/v2")) {
            JsonObject answer = new JsonObject();
            answer.add("unavailablePages", sellerUnavailable(similar(property(call.body.getAsJsonObject(), user.get()))));
            return answer;
        }
        if (post && path.equals("persuasionReports/buyerPersuasionReport/create")) return buyerReport(call, user.get(), null);
        if (post && path.equals("persuasionReports/sellerPersuasionReport/create")) return sellerReport(call, user.get(), null);
        if (post && path.equals("persuasionReports/search")) return search(call, user.get());
        if (get && path.equals("persuasionReports/getReportUsages")) return usages(user.get());
        List<String> s = call.segments;
        boolean update = post && s.size() == 4 && s.get(3).equals("update");
        if ((get && s.size() == 3 || update) && s.get(0).equals("persuasionReports") && s.get(1).matches("(buyer|seller)PersuasionReport")) {
            String type = s.get(1).startsWith("buyer") ? "BUYER" : "SELLER";
            JsonObject kept = kept(type, s.get(2), user.get());
            if (!update) return kept.get("report");
            return type.equals("BUYER") ? buyerReport(call, user.get(), kept) : sellerReport(call, user.get(), kept);
        }
        return null;
    }

    private JsonObject categories(String id) {
        JsonObject answer = new JsonObject();
        if (config.get("rootCategoryId").getAsString().equals(id)) {
            answer.add("enumValues", saleTypes);
        } else if (isSaleType(id)) {
            answer.add("enumValues", config.getAsJsonObject("kinds").get(id));
        } else {
            throw new Backend.Failure("400", "No category " + id + ".");
        }
        return answer;
    }

    private boolean isSaleType(String id) {
        return config.getAsJsonObject("kinds").has(String.valueOf(id));
    }

    /** A kind of a sale type (seed.json "persuasionReports" "kinds"), whose form the report's form step asks for. */
    private boolean isKind(String id) {
        for (java.util.Map.Entry<String, JsonElement> kinds : config.getAsJsonObject("kinds").entrySet()) {
            for (JsonElement kind : kinds.getValue().getAsJsonArray()) if (kind.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        }
        return false;
    }

    /** The signed-in store's seed.json "storeManagement" entry; users that aren't stores are refused. */
    private JsonObject store(JsonObject user) {
        JsonObject store = seed.getAsJsonObject("storeManagement").getAsJsonObject("stores").getAsJsonObject(user.get("id").getAsString());
        if (store == null) throw new Backend.Failure("403", "Reports are for stores only.");
        return store;
    }

    private String description(JsonObject user) {
        String about = store(user).get("about").getAsString();
        for (JsonObject report : reports) {
            JsonElement sent = report.getAsJsonObject("report").getAsJsonObject("buildParameters").get("storeDescription");
            if (report.get("owner").getAsString().equals(user.get("id").getAsString()) && sent != null && !sent.isJsonNull()) {
                about = sent.getAsString();
            }
        }
        return about;
    }

    private boolean isRealEstate(JsonObject classified) {
        return isSaleType(classified.get("categoryId").getAsString());
    }

    /** The seed classifieds and those only the block holds (seed.json "persuasionReports" "classifieds"). */
    private List<JsonObject> ownAndHeld() {
        List<JsonObject> all = new ArrayList<>(classifieds);
        for (JsonElement held : config.getAsJsonArray("classifieds")) all.add(held.getAsJsonObject());
        return all;
    }

    private JsonObject available(Backend.Call call, JsonObject user) {
        store(user);
        // the users' list's first row, the store user (userId 0), is the store's own account
        String seller = call.param("storeUser") != null && !call.param("storeUser").equals("0") ? call.param("storeUser") : user.get("id").getAsString();
        String filter = call.param("myClassifiedFilter"), query = call.param("query");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject classified : ownAndHeld()) {
            if (!isRealEstate(classified) || !classified.get("sellerId").getAsString().equals(seller)) continue;
            if (filter != null && !config.getAsJsonObject("filters").get(filter).getAsString().equals(classified.get("categoryId").getAsString())) continue;
            if (query != null && !query.isEmpty() && !classified.get("title").getAsString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))
                    && !classified.get("id").getAsString().equals(query)) continue;
            found.add(classified);
        }
        String sorting = String.valueOf(call.param("sorting"));
        Comparator<JsonObject> order = sorting.startsWith("price")
                ? Comparator.comparingDouble(c -> c.get("price").getAsDouble())
                : Comparator.comparing(c -> c.get("date").getAsString());
        found.sort(sorting.endsWith("Ascending") ? order : order.reversed());
        int offset = Integer.parseInt(call.param("offset")), size = Integer.parseInt(call.param("size"));
        JsonArray objects = new JsonArray();
        for (JsonObject classified : found.subList(Math.min(offset, found.size()), Math.min(offset + size, found.size()))) {
            JsonObject item = new JsonObject();
            item.add("id", classified.get("id"));
            item.add("title", classified.get("title"));
            item.addProperty("imageUrl", Backend.photo(url, "classified", classified.get("id").getAsLong(), 1));
            item.add("currency", classified.get("currency"));
            item.add("price", classified.get("price"));
            objects.add(item);
        }
        JsonObject paging = new JsonObject();
        paging.add("objects", objects);
        paging.addProperty("totalCount", found.size());
        JsonObject answer = new JsonObject();
        answer.addProperty("activeClassifiedCount", found.size());
        answer.addProperty("passiveClassifiedCount", 0);
        answer.add("paging", paging);
        return answer;
    }

    private JsonObject ownClassified(Backend.Call call, JsonObject user) {
        store(user);
        String id = call.field("classifiedId");
        for (JsonObject classified : ownAndHeld()) {
            if (classified.get("id").getAsString().equals(id) && isRealEstate(classified)
                    && classified.get("sellerId").getAsString().equals(user.get("id").getAsString())) {
                return classified;
            }
        }
        throw new Backend.Failure("400", "Classified " + id + " is not one of your real-estate classifieds.");
    }

    /** The seed.json "locations" town of a location ("Antalya / Muratpasa") or of a town id: its townId, townName and location. */
    private JsonObject town(String location, int townId) {
        for (JsonElement city : seed.getAsJsonObject("locations").getAsJsonArray("cities")) {
            for (JsonElement town : city.getAsJsonObject().getAsJsonArray("towns")) {
                JsonObject t = town.getAsJsonObject(), found = new JsonObject();
                found.addProperty("townId", t.get("id").getAsInt());
                found.add("townName", t.get("label"));
                found.addProperty("location", city.getAsJsonObject().get("label").getAsString() + " / " + t.get("label").getAsString());
                if (found.get("location").getAsString().equals(location) || t.get("id").getAsInt() == townId) return found;
            }
        }
        throw new Backend.Failure("400", "No town " + (location != null ? location : townId) + ".");
    }

    /** BuyerReportClassified of a seed classified. */
    private JsonObject reportClassified(JsonObject classified) {
        String id = classified.get("id").getAsString();
        JsonObject details = config.getAsJsonObject("details").has(id) ? config.getAsJsonObject("details").getAsJsonObject(id) : new JsonObject();
        JsonObject item = classifiedOf(id, classified.get("title").getAsString(), classified.get("location").getAsString(), 0,
                classified.get("price").getAsDouble(), classified.get("latitude").getAsDouble(), classified.get("longitude").getAsDouble(), details);
        item.add("categoryId", classified.get("categoryId"));
        item.add("currency", classified.get("currency"));
        item.addProperty("entryDateTime", time(classified.get("date").getAsString()));
        JsonArray images = new JsonArray();
        for (int n = 2; n <= classified.get("photos").getAsInt(); n++) images.add(Backend.photo(url, "classified", id, n));
        item.addProperty("bannerImageUrl", Backend.photo(url, "classified", id, 1));
        item.add("imageUrls", images);
        return item;
    }

    private JsonObject classifiedOf(String id, String title, String location, int townId, double price, double lat, double lon, JsonObject details) {
        JsonObject town = town(location, townId);
        JsonObject item = new JsonObject();
        item.addProperty("classifiedId", Long.parseLong(id));
        item.addProperty("title", title);
        item.add("townName", town.get("townName"));
        item.add("districtAddress", town.get("location"));
        item.addProperty("price", price);
        item.addProperty("currency", "TL");
        item.addProperty("latitude", lat);
        item.addProperty("longitude", lon);
        item.addProperty("entryDateTime", System.currentTimeMillis());
        item.addProperty("sellerType", "STORE");
        item.addProperty("classifiedFrom", "FROM_REAL_ESTATE_OFFICE");
        for (String name : DETAILS) item.addProperty(name, details.has(name) ? details.get(name).getAsString() : "");
        item.addProperty("buildingAgeWithSuffix", item.get("buildingAge").getAsString());
        item.addProperty("floorWithSuffix", item.get("floor").getAsString());
        return item;
    }

    /** The seller report's property (a BuyerReportClassified of id 0) from SellerBuildParameters. */
    private JsonObject property(JsonObject parameters, JsonObject user) {
        store(user);
        JsonObject p = parameters.getAsJsonObject("classifiedParameters");
        if (p == null || !p.has("categoryLevel2") || !isSaleType(p.get("categoryLevel2").getAsString())) {
            throw new Backend.Failure("400", "The report needs a category.");
        }
        long min = p.has("minPrice") ? p.get("minPrice").getAsLong() : 0, max = p.has("maxPrice") ? p.get("maxPrice").getAsLong() : 0;
        if (min <= 0 || max <= min) throw new Backend.Failure("400", "The highest price must be above the lowest.");
        JsonObject item = classifiedOf("0", parameters.has("classifiedTitle") ? parameters.get("classifiedTitle").getAsString() : "",
                null, p.has("townId") ? p.get("townId").getAsInt() : 0, (min + max) / 2.0,
                p.has("latitude") ? p.get("latitude").getAsDouble() : 0, p.has("longitude") ? p.get("longitude").getAsDouble() : 0,
                p.has("attributes") ? p.getAsJsonObject("attributes") : new JsonObject());
        item.add("categoryId", p.get("categoryLevel2"));
        return item;
    }

    /** SimilarClassified items: the other seed classifieds of the report classified's category in its town. */
    private JsonArray similar(JsonObject reported) {
        String category = reported.get("categoryId").getAsString();
        JsonArray similar = new JsonArray();
        for (JsonObject classified : classifieds) {
            if (classified.get("id").getAsLong() == reported.get("classifiedId").getAsLong()
                    || !classified.get("categoryId").getAsString().equals(category)
                    || !classified.get("location").getAsString().equals(reported.get("districtAddress").getAsString())) continue;
            JsonArray from = new JsonArray();
            from.add(reported.get("latitude"));
            from.add(reported.get("longitude"));
            JsonObject to = new JsonObject();
            to.add("lat", classified.get("latitude"));
            to.add("lon", classified.get("longitude"));
            long created = time(classified.get("date").getAsString());
            JsonObject item = reportClassified(classified);
            item.addProperty("metersDistanceDifference", (long) Backend.distance(from, to));
            item.addProperty("creationDate", created);
            item.addProperty("activeDayCount", (System.currentTimeMillis() - created) / DAY);
            item.addProperty("selected", false);
            similar.add(item);
        }
        return similar;
    }

    /** The pages a report can't fill: those the server holds no data for, and the similar classifieds' page when none. */
    private JsonArray unavailable(JsonArray similar, String similarPage) {
        JsonArray pages = new JsonArray();
        for (String page : NO_DATA) pages.add(page);
        if (similar.size() == 0) pages.add(similarPage);
        return pages;
    }

    /** A seller report's similar classifieds are the live ones; no closed classifieds are held. */
    private JsonArray sellerUnavailable(JsonArray similarLive) {
        JsonArray pages = unavailable(similarLive, "SIMILAR_LIVE_CLASSIFIEDS");
        pages.add("SIMILAR_CLASSIFIEDS");
        return pages;
    }

    /** ReportUsages: the store's claim (seed.json "persuasionReports" "stores" "claim") and the reports it made of it. */
    private JsonObject usages(JsonObject user) {
        store(user);
        int claim = config.getAsJsonObject("stores").getAsJsonObject(user.get("id").getAsString()).get("claim").getAsInt();
        JsonObject usages = new JsonObject();
        for (String type : new String[] {"BUYER", "SELLER"}) {
            int used = 0;
            for (JsonObject kept : reports) {
                if (kept.get("type").getAsString().equals(type) && kept.get("owner").equals(user.get("id"))) used++;
            }
            usages.addProperty("total" + type.charAt(0) + type.substring(1).toLowerCase(Locale.ROOT) + "ReportUsage", used);
        }
        int used = usages.get("totalBuyerReportUsage").getAsInt() + usages.get("totalSellerReportUsage").getAsInt();
        usages.addProperty("totalClaim", claim);
        usages.addProperty("totalUsage", used);
        usages.addProperty("remainingUsage", claim - used);
        usages.add("corporateCallCenterPhone", config.get("callCenterPhone"));
        return usages;
    }

    /** The store's report of this type with this uuid (the id the app opens and updates it by). */
    private JsonObject kept(String type, String uuid, JsonObject user) {
        for (JsonObject kept : reports) {
            if (kept.get("type").getAsString().equals(type) && kept.get("owner").equals(user.get("id"))
                    && kept.getAsJsonObject("report").get("uuid").getAsString().equals(uuid)) return kept;
        }
        throw new Backend.Failure("404", "No report " + uuid + ".");
    }

    /** Keeps a new report, or, with updated, puts the rebuilt report in the place of that one (no claim is used). */
    private JsonObject keep(String type, JsonObject report, JsonObject user, String title, JsonObject updated) {
        if (updated != null) {
            JsonObject old = updated.getAsJsonObject("report");
            for (String name : new String[] {"uuid", "pdfUrl", "thumbnailUrl", "updatable"}) report.add(name, old.get(name));
            report.addProperty("pdfTitle", title);
            updated.add("report", report);
            return report;
        }
        if (usages(user).get("remainingUsage").getAsInt() <= 0) throw new Backend.Failure("400", "Your report claim is used up.");
        String uuid = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        report.addProperty("uuid", uuid);
        report.addProperty("pdfTitle", title);
        report.addProperty("pdfUrl", url + "/reports/" + uuid + ".pdf");
        report.addProperty("thumbnailUrl", Backend.photo(url, "report", uuid, 1));
        report.addProperty("updatable", true);
        JsonObject kept = new JsonObject();
        kept.addProperty("type", type);
        kept.add("owner", user.get("id"));
        kept.addProperty("creationTime", now);
        kept.add("report", report);
        reports.add(kept);
        return report;
    }

    private JsonObject buyerReport(Backend.Call call, JsonObject user, JsonObject updated) {
        JsonObject own = ownClassified(call, user), classified = reportClassified(own);
        if (call.field("bannerId") != null) { // the photo he ticked first, and those he ticked after it, else the others
            String id = classified.get("classifiedId").getAsString(), banner = Backend.photo(url, "classified", id, Integer.parseInt(call.field("bannerId")));
            JsonElement ticked = call.body.getAsJsonObject().get("imageIds");
            JsonArray images = new JsonArray();
            if (ticked != null && ticked.isJsonArray()) for (JsonElement n : ticked.getAsJsonArray()) images.add(Backend.photo(url, "classified", id, n.getAsInt()));
            else for (int n = 1; n <= own.get("photos").getAsInt(); n++) images.add(Backend.photo(url, "classified", id, n));
            images.remove(new com.google.gson.JsonPrimitive(banner));
            classified.addProperty("bannerImageUrl", banner);
            classified.add("imageUrls", images);
        }
        JsonObject report = new JsonObject();
        report.add("classifiedId", classified.get("classifiedId"));
        report.addProperty("owner", user.get("id").getAsLong());
        report.addProperty("creationDate", Backend.date(System.currentTimeMillis()));
        report.add("classified", classified);
        report.add("buildParameters", call.body);
        report.add("similarClassifieds", similar(classified));
        report.add("unavailablePages", unavailable(report.getAsJsonArray("similarClassifieds"), "SIMILAR_CLASSIFIEDS"));
        String title = call.field("classifiedTitle");
        return keep("BUYER", report, user, title != null ? title : classified.get("title").getAsString(), updated);
    }

    private JsonObject sellerReport(Backend.Call call, JsonObject user, JsonObject updated) {
        JsonObject parameters = call.body.getAsJsonObject();
        JsonObject classified = property(parameters, user);
        JsonObject store = store(user), business = store.getAsJsonObject("business");
        JsonObject held = config.getAsJsonObject("stores").getAsJsonObject(user.get("id").getAsString());
        JsonObject reportStore = new JsonObject();
        reportStore.add("name", seed.getAsJsonObject("proReports").getAsJsonObject("stores").get(user.get("id").getAsString()));
        reportStore.addProperty("description", description(user));
        for (String name : new String[] {"cityId", "townId", "quarterId", "type"}) reportStore.add(name, held.get(name));
        reportStore.add("latitude", business.get("latitude"));
        reportStore.add("longitude", business.get("longitude"));
        reportStore.add("address", business.get("address"));
        reportStore.addProperty("logoUrl", Backend.photo(url, "store", user.get("id").getAsString(), 1));
        reportStore.addProperty("tenure", Integer.parseInt(Backend.date(System.currentTimeMillis()).substring(0, 4)) - held.get("since").getAsInt());
        JsonObject reportUser = new JsonObject();
        reportUser.addProperty("prettyName", user.get("firstname").getAsString() + " " + user.get("lastname").getAsString());
        reportUser.add("phoneNumber", user.get("mobilePhone"));
        JsonObject report = new JsonObject();
        report.addProperty("creationDate", System.currentTimeMillis());
        report.addProperty("storeId", user.get("id").getAsInt());
        report.addProperty("userId", user.get("id").getAsInt());
        report.addProperty("version", 1);
        report.add("theme", parameters.get("theme"));
        report.add("user", reportUser);
        report.add("store", reportStore);
        report.add("classified", classified);
        report.add("similarClassifieds", new JsonArray());
        report.add("similarLiveClassifieds", similar(classified));
        report.add("unavailablePages", sellerUnavailable(report.getAsJsonArray("similarLiveClassifieds")));
        report.add("buildParameters", parameters);
        return keep("SELLER", report, user, classified.get("title").getAsString(), updated);
    }

    /** CreatedReportsResponse: the store's reports of the asked type, newest first. */
    private JsonObject search(Backend.Call call, JsonObject user) {
        List<String> members = new ArrayList<>(List.of(user.get("id").getAsString()));
        for (JsonElement consultant : store(user).getAsJsonArray("consultants")) {
            members.add(consultant.getAsJsonObject().get("userId").getAsString());
        }
        String selected = call.field("selectedUserId"), query = call.field("query");
        long since = System.currentTimeMillis() - Long.parseLong(call.field("interval").substring("LAST_".length())) * DAY;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject kept : reports) {
            JsonObject report = kept.getAsJsonObject("report");
            if (!kept.get("type").getAsString().equals(call.field("type")) || kept.get("creationTime").getAsLong() < since
                    || !members.contains(kept.get("owner").getAsString())
                    || selected != null && !selected.equals("0") && !selected.equals(kept.get("owner").getAsString())) continue;
            if (query != null && !query.isEmpty() && !report.get("pdfTitle").getAsString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) continue;
            JsonObject item = new JsonObject();
            item.add("classifiedId", report.getAsJsonObject("classified").get("classifiedId"));
            item.add("owner", kept.get("owner"));
            for (String name : new String[] {"uuid", "pdfTitle", "pdfUrl", "thumbnailUrl", "classified", "updatable"}) item.add(name, report.get(name));
            item.addProperty("creationDate", Backend.date(kept.get("creationTime").getAsLong()));
            found.add(0, item);
        }
        int offset = call.body.getAsJsonObject().get("offset").getAsInt(), limit = call.body.getAsJsonObject().get("limit").getAsInt();
        JsonArray page = new JsonArray();
        for (JsonObject item : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))) page.add(item);
        JsonObject paging = Backend.paging(offset, limit, found.size());
        JsonObject answer = new JsonObject();
        answer.add("reports", page);
        answer.add("paging", paging);
        return answer;
    }

    private static long time(String iso) {
        try {
            return Backend.dateFormat().parse(iso).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
