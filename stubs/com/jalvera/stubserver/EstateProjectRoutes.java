/*
 * The real-estate project calls of the stand-in backend (see Backend), of the legacy ApiServices: the projects main
 * screen ("projects/main") and its filters ("projects/roomCount/{cityId}", "projects/status/{cityId}", with
 * "townIds" and "roomCountIds"; "0" stands for all), a project's detail ("projects/{id}/detail/mobile"), the
 * signed-in developer's own projects ("projects/my/count", "projects/my/searchMobile", paged by offset and size, by
 * projectState ACTIVE or PASSIVE) with each one's classifieds ("projects/{id}/projectMyClassifieds/count", "POST
 * projects/{id}/detail" by room type and live state), the call-back request ("phone-call/create", confirmed by the SMS
 * code of "phone-call/approve-sms", renewed by "phone-call/send-code-again/{id}"; the phone as ten digits or "+90" and ten digits, its code kept under the ten
 * digits) and the funnel events
 * ("projects/edr/...", kept in memory). seed.json "estateProjects" holds the room types, the building stages and the
 * projects (city, town, owner, status, stage, a brochure's path, served as a page; the detail's gallery is the project's photo); a project's classifieds name a seed classified (its title, price and
 * live state are read from there) or carry their own (served as classifieds: ownListing). A seed classified a project lists carries the project in its detail (classifiedInfo).
 * The project search list ("projects/search": the active projects matching the filters the search screen sends,
 * category 3615, address_city, address_town, a20 room types, a109062 stage, address_region; a filter given more than
 * once comes as one value "v1&key=v2") and the project's summary widgets ("projects/widget/{id}/report/all", the
 * owner's: today's opens of its classifieds by others and the last 7 days' opens by room type, from DashboardRoutes).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public final class EstateProjectRoutes {

    /**
     * The last SMS code "sent" to each phone number. No SMS can be sent here, and the app only learns the code from
     * the SMS itself (MobileApprovementEPFragment's SMS receiver), so tests read it through smsCodeSentTo only.
     */
    private static final Map<String, String> SMS_SENT = new ConcurrentHashMap<>();

    private final JsonObject config;
    private final Map<Long, JsonObject> classifieds = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final String url;
    private final Map<Long, JsonObject> phoneCalls = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    EstateProjectRoutes(JsonObject seed, List<JsonObject> classifieds, String url) {
        this.config = seed.getAsJsonObject("estateProjects");
        for (JsonObject classified : classifieds) this.classifieds.put(classified.get("id").getAsLong(), classified);
        for (JsonElement user : seed.getAsJsonArray("users")) users.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject());
        this.url = url;
    }

    /** For tests only: the SMS code last sent to this phone number (null when none was). */
    public static String smsCodeSentTo(String phone) {
        return SMS_SENT.get(phone);
    }

    /** The answer to a real-estate project or phone-call call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user, DashboardRoutes dashboard) {
        List<String> s = call.segments;
        String path = String.join("/", s);
        boolean get = call.method.equals("GET"), post = call.method.equals("POST");
        if (get && path.equals("projects/main")) return main();
        if (get && path.equals("projects/search")) return search(call);
        if (get && s.size() == 5 && path.startsWith("projects/widget/") && path.endsWith("/report/all")) {
            return widgets(own(s.get(2), user.get()), dashboard);
        }
        if (get && s.size() == 3 && path.startsWith("projects/roomCount/")) return roomCounts(s.get(2), call.params("townIds"));
        if (get && s.size() == 3 && path.startsWith("projects/status/")) {
            return stages(s.get(2), call.params("townIds"), call.params("roomCountIds"));
        }
        if (get && path.equals("projects/my/count")) return myCount(user.get());
        if (post && path.equals("projects/my/searchMobile")) return mySearch(call, user.get());
        if (get && s.size() == 4 && s.get(0).equals("projects") && s.get(2).equals("projectMyClassifieds")) {
            return classifiedCount(own(s.get(1), user.get()));
        }
        if (post && s.size() == 3 && s.get(0).equals("projects") && s.get(2).equals("detail")) {
            return classifiedList(call, own(s.get(1), user.get()));
        }
        if (get && s.size() == 4 && s.get(0).equals("projects") && path.endsWith("/detail/mobile")) return detail(project(s.get(1)));
        if (post && s.size() == 3 && path.startsWith("projects/edr/")) {
            JsonObject event = call.body.getAsJsonObject().deepCopy();
            event.addProperty("event", s.get(2));
            events.add(event);
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            if (s.get(2).equals("let-us-call-you")) result.addProperty("trackId", call.field("uniqTrackId"));
            return result;
        }
        if (post && path.equals("phone-call/create")) return createPhoneCall(call);
        if (post && path.equals("phone-call/approve-sms")) {
            JsonObject phoneCall = phoneCall(call.field("phoneCallId"));
            if (phoneCall.get("code").getAsString().equals(call.field("smsKey"))) phoneCall.addProperty("approved", true);
            JsonObject result = new JsonObject();
            result.addProperty("approved", phoneCall.get("approved").getAsBoolean());
            return result;
        }
        if (get && s.size() == 3 && path.startsWith("phone-call/send-code-again/")) {
            sendCode(phoneCall(s.get(2)));
            return new JsonPrimitive(true);
        }
        return null;
    }

    // ---- Browsing -------------------------------------------------------------------------------------------

    /** EstateProjectsMainResponse: both filters over all cities and one section of cards of the active projects. */
    private JsonObject main() {
        JsonArray filters = new JsonArray();
        filters.add(roomCounts("0", List.of()));
        filters.add(stages("0", List.of(), List.of()));
        JsonArray cards = new JsonArray();
        for (JsonObject project : active("0", List.of())) {
            JsonObject delivery = new JsonObject();
            delivery.addProperty("label", stage(project).get("label").getAsString());
            delivery.addProperty("type", "STAGE_" + project.get("stage").getAsInt());
            JsonObject card = new JsonObject();
            card.add("delivery", delivery);
            card.addProperty("description", project.get("description").getAsString());
            card.addProperty("image", Backend.photo(url, "project", project.get("id").getAsLong(), 1));
            card.addProperty("label", project.get("name").getAsString());
            card.addProperty("location", breadcrumb(project));
            card.addProperty("price", priceRange(listings(project, true, null)));
            card.addProperty("relatedId", project.get("id").getAsInt());
            cards.add(card);
        }
        JsonObject texts = config.getAsJsonObject("texts");
        JsonObject section = new JsonObject();
        section.addProperty("title", texts.get("section").getAsString());
        section.addProperty("type", "PROJECTS");
        section.add("cards", cards);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject result = new JsonObject();
        result.addProperty("title", texts.get("title").getAsString());
        result.addProperty("filterButtonLabel", texts.get("filterButton").getAsString());
        result.add("filterList", filters);
        result.add("sections", sections);
        return result;
    }

    /** FilterEstateProject "roomCount": the room types of the live classifieds of the city's active projects, with their counts. */
    private JsonObject roomCounts(String cityId, List<String> townIds) {
        JsonArray items = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("roomTypes")) {
            JsonObject roomType = element.getAsJsonObject();
            int count = 0;
            for (JsonObject project : active(cityId, townIds)) count += listings(project, true, roomType.get("id").getAsString()).size();
            if (count > 0) items.add(item(roomType, count));
        }
        return filter("roomCount", config.getAsJsonObject("texts").get("roomFilter").getAsString(), true, items);
    }

    /** FilterEstateProject "projectStatus": the building stages of the city's active projects that have a live classified of the room types. */
    private JsonObject stages(String cityId, List<String> townIds, List<String> roomCountIds) {
        JsonArray items = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("stages")) {
            JsonObject stage = element.getAsJsonObject();
            int count = 0;
            for (JsonObject project : active(cityId, townIds)) {
                if (!project.get("stage").equals(stage.get("id"))) continue;
                for (JsonObject listing : listings(project, true, null)) {
                    if (all(roomCountIds) || roomCountIds.contains(listing.get("roomType").getAsString())) {
                        count++;
                        break;
                    }
                }
            }
            if (count > 0) items.add(item(stage, count));
        }
        return filter("projectStatus", config.getAsJsonObject("texts").get("statusFilter").getAsString(), false, items);
    }

    /** EstateProjectsResponse: about, floor plans (the live classifieds by room type) and contact sections. */
    private JsonObject detail(JsonObject project) {
        long id = project.get("id").getAsLong();
        JsonObject owner = users.get(project.get("ownerId").getAsString());
        List<JsonObject> live = listings(project, true, null);
        JsonObject about = new JsonObject();
        for (String key : new String[]{"area", "blockCount", "houseCount", "description", "finishDate"}) about.add(key, project.get(key));
        about.addProperty("projectTitle", project.get("name").getAsString());
        about.addProperty("subtitle", stage(project).get("label").getAsString());
        if (project.has("brochure")) about.addProperty("brochure", url + project.get("brochure").getAsString());
        if (!live.isEmpty()) about.addProperty("price", live.stream().mapToDouble(l -> l.get("price").getAsDouble()).min().getAsDouble());
        JsonArray floorPlans = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("roomTypes")) {
            JsonArray plans = new JsonArray();
            for (JsonObject listing : listings(project, true, element.getAsJsonObject().get("id").getAsString())) {
                JsonObject plan = new JsonObject();
                plan.addProperty("area", listing.get("area").getAsString() + " m2");
                plan.add("classifiedId", listing.get("classifiedId"));
                plan.addProperty("image", Backend.photo(url, "classified", listing.get("classifiedId").getAsLong(), 1));
                plan.add("price", listing.get("price"));
                plan.add("title", listing.get("title"));
                plans.add(plan);
            }
            if (plans.isEmpty()) continue;
            JsonObject floorPlan = new JsonObject();
            floorPlan.addProperty("title", element.getAsJsonObject().get("label").getAsString());
            floorPlan.add("detail", plans);
            floorPlans.add(floorPlan);
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("cityName", project.get("city").getAsString());
        contact.addProperty("townName", project.get("town").getAsString());
        contact.add("location", location(project));
        contact.addProperty("email", owner.get("email").getAsString());
        contact.addProperty("mobilePhone", owner.get("mobilePhone").getAsString());
        JsonArray sections = new JsonArray();
        JsonObject photo = new JsonObject();
        for (String size : new String[]{"normal", "large", "thumbnail"}) photo.addProperty(size, Backend.photo(url, "project", id, 1));
        photo.addProperty("main", true);
        JsonArray media = new JsonArray();
        media.add(photo);
        JsonObject aboutSection = section("SECTION_ABOUT", "About the project", "aboutProject", about);
        aboutSection.add("imagesVideosThreeD", media);
        sections.add(aboutSection);
        sections.add(section("SECTION_FLOOR_PLANS", "Floor plans", "floorPlans", floorPlans));
        sections.add(section("SECTION_CONTACT", "Contact", "contact", contact));
        JsonObject result = new JsonObject();
        result.addProperty("projectId", id);
        result.add("projectLocation", location(project));
        result.addProperty("projectName", project.get("name").getAsString());
        result.addProperty("storeName", Backend.fullName(owner));
        result.addProperty("projectsStatus", project.get("status").getAsString());
        result.add("sections", sections);
        result.addProperty("projectLogo", Backend.photo(url, "project-logo", id, 1));
        result.addProperty("projectDetailUrl", "/projects/" + id); // the path on the site, which the app's share puts after its address
        return result;
    }

    /** The title of the project brochure whose page this path is (seed "brochure": its path on this server), or null. */
    String brochureTitle(String path) {
        for (JsonElement element : config.getAsJsonArray("projects")) {
            JsonObject project = element.getAsJsonObject();
            if (project.has("brochure") && project.get("brochure").getAsString().equals(path)) return project.get("name").getAsString() + " brochure";
        }
        return null;
    }

    /**
     * A project's own listing (one that names no seed classified) as the classified its floor plan opens, or null: the
     * listing's title, price and live state, the project's owner, place and description, seed "listingClassified" the rest.
     */
    JsonObject ownListing(long classifiedId) {
        for (JsonElement element : config.getAsJsonArray("projects")) {
            JsonObject project = element.getAsJsonObject();
            for (JsonObject listing : listings(project, null, null)) {
                if (listing.get("classifiedId").getAsLong() != classifiedId || classifieds.containsKey(classifiedId)) continue;
                JsonObject classified = config.getAsJsonObject("listingClassified").deepCopy();
                classified.addProperty("id", classifiedId);
                for (String key : new String[]{"title", "price", "live"}) classified.add(key, listing.get(key));
                classified.add("sellerId", project.get("ownerId"));
                classified.addProperty("location", project.get("city").getAsString() + " / " + project.get("town").getAsString());
                for (String key : new String[]{"latitude", "longitude", "description"}) classified.add(key, project.get(key));
                return classified;
            }
        }
        return null;
    }

    /**
     * ProjectClassifiedInfoResponse of a seed classified that a project lists (the older detail's project block), else
     * null: the project's name, logo and finish date, the classified's price, and a section (seed texts "classifiedSection")
     * whose one row (seed texts "projectLink": the value of the app's string the detail opens a project by) opens the project.
     */
    JsonObject classifiedInfo(long classifiedId) {
        // a project's own listing (910001..., ownListing) carries no project block
        if (!classifieds.containsKey(classifiedId)) return null;
        for (JsonElement element : config.getAsJsonArray("projects")) {
            JsonObject project = element.getAsJsonObject();
            for (JsonObject listing : listings(project, null, null)) {
                if (listing.get("classifiedId").getAsLong() != classifiedId) continue;
                long id = project.get("id").getAsLong();
                JsonObject row = new JsonObject();
                row.add("label", config.getAsJsonObject("texts").get("projectLink"));
                row.addProperty("value", String.valueOf(id));
                row.addProperty("nativeView", true);
                row.addProperty("webView", false);
                JsonArray rows = new JsonArray();
                rows.add(row);
                JsonObject section = new JsonObject();
                section.add("sectionTitle", config.getAsJsonObject("texts").get("classifiedSection"));
                section.add("rowList", rows);
                JsonObject info = new JsonObject();
                info.add("title", project.get("name"));
                info.addProperty("priceHtml", String.format(java.util.Locale.US, "<b>%,d %s</b>", listing.get("price").getAsLong(),
                        classifieds.get(classifiedId).get("currency").getAsString()));
                info.add("deliveryDate", project.get("finishDate"));
                info.addProperty("projectLogo", Backend.photo(url, "project-logo", id, 1));
                info.add("projectName", project.get("name"));
                info.add("section", section);
                info.addProperty("projectId", id);
                return info;
            }
        }
        return null;
    }

    /** EstateProjectSearchResponse: one page (pagingOffset, pagingSize) of the active projects matching every filter sent. */
    private JsonObject search(Backend.Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject project : active("0", List.of())) {
            List<String> rooms = listings(project, true, null).stream().map(l -> l.get("roomType").getAsString()).toList();
            if (sent(call, "category", List.of("3615")) && sent(call, "address_city", List.of(project.get("cityId").getAsString()))
                    && sent(call, "address_town", List.of(project.get("townId").getAsString())) && sent(call, "a20", rooms)
                    && sent(call, "a109062", List.of(project.get("stage").getAsString()))
                    && sent(call, "address_region", List.of(String.valueOf(project.get("regionId"))))) found.add(project);
        }
        int offset = Integer.parseInt(call.param("pagingOffset")), size = Integer.parseInt(call.param("pagingSize"));
        JsonArray projects = new JsonArray();
        for (JsonObject project : found.subList(Math.min(offset, found.size()), Math.min(found.size(), offset + size))) {
            long id = project.get("id").getAsLong();
            List<JsonObject> live = listings(project, true, null);
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(id));
            item.add("projectName", project.get("name"));
            item.addProperty("projectPhoto", Backend.photo(url, "project", id, 1));
            item.addProperty("companyLogo", Backend.photo(url, "project-logo", id, 1));
            item.addProperty("companyName", Backend.fullName(users.get(project.get("ownerId").getAsString())));
            item.add("cityName", project.get("city"));
            item.add("townName", project.get("town"));
            item.add("deliveryDate", project.get("finishDate"));
            item.add("houseCount", project.get("houseCount"));
            item.add("latitude", project.get("latitude"));
            item.add("longitude", project.get("longitude"));
            if (!live.isEmpty()) {
                item.addProperty("minPrice", live.stream().mapToDouble(l -> l.get("price").getAsDouble()).min().getAsDouble());
                item.addProperty("maxPrice", live.stream().mapToDouble(l -> l.get("price").getAsDouble()).max().getAsDouble());
                item.addProperty("currency", "TL");
            }
            projects.add(item);
        }
        JsonObject paging = Backend.paging(offset, size, found.size());
        JsonObject result = new JsonObject();
        result.add("projects", projects);
        result.add("paging", paging);
        return result;
    }

    /** True when the filter was not sent or one of its values is among the project's. */
    private static boolean sent(Backend.Call call, String key, List<String> own) {
        String value = call.param(key);
        return value == null || List.of(value.split("&" + key + "=")).stream().anyMatch(own::contains);
    }

    /** Summary of the project: INSTANT_VISITOR (today's opens of its classifieds) and MOST_VISITED_CLASSIFIEDS_BY_FLAT_TYPE (last 7 days). */
    private JsonObject widgets(JsonObject project, DashboardRoutes dashboard) {
        String owner = project.get("ownerId").getAsString();
        long today = 0;
        List<JsonObject> views = new ArrayList<>();
        for (JsonElement roomType : config.getAsJsonArray("roomTypes")) {
            long week = 0;
            for (JsonObject listing : listings(project, null, roomType.getAsJsonObject().get("id").getAsString())) {
                today += dashboard.opens(listing.get("classifiedId").getAsLong(), owner, 0);
                week += dashboard.opens(listing.get("classifiedId").getAsLong(), owner, 6);
            }
            JsonObject view = new JsonObject();
            view.add("flatType", roomType.getAsJsonObject().get("label"));
            view.addProperty("count", week);
            view.addProperty("other", false);
            if (week > 0) views.add(view);
        }
        views.sort((a, b) -> Long.compare(b.get("count").getAsLong(), a.get("count").getAsLong()));
        long now = System.currentTimeMillis();
        JsonObject visitors = new JsonObject();
        visitors.addProperty("visitCount", today);
        visitors.addProperty("latestUpdate", now);
        JsonObject period = new JsonObject();
        period.addProperty("start", DashboardRoutes.dayStart(6));
        period.addProperty("end", now);
        JsonObject byType = new JsonObject();
        byType.add("views", new JsonArray());
        views.forEach(byType.getAsJsonArray("views")::add);
        byType.add("period", period);
        return DashboardRoutes.summary(visitors, "INSTANT_VISITOR", byType, "MOST_VISITED_CLASSIFIEDS_BY_FLAT_TYPE");
    }

    // ---- The developer's own projects -----------------------------------------------------------------------

    /** EstateProjectCountResponse: the user's projects that are ACTIVE and the others. */
    private JsonObject myCount(JsonObject user) {
        long live = 0, passive = 0;
        for (JsonObject project : owned(user)) {
            if (project.get("status").getAsString().equals("ACTIVE")) live++; else passive++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("liveCount", live);
        result.addProperty("passiveCount", passive);
        return result;
    }

    /** EstateProjectListResponse: one page of the user's projects in the asked state (ACTIVE, or PASSIVE for the others). */
    private JsonObject mySearch(Backend.Call call, JsonObject user) {
        String state = call.field("projectState");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject project : owned(user)) {
            if (state == null || state.equals("ACTIVE") == project.get("status").getAsString().equals("ACTIVE")) found.add(project);
        }
        int offset = call.field("offset") == null ? 0 : Integer.parseInt(call.field("offset"));
        int size = call.field("size") == null ? 10 : Integer.parseInt(call.field("size"));
        JsonArray objects = new JsonArray();
        for (JsonObject project : found.subList(Math.min(offset, found.size()), Math.min(found.size(), offset + size))) {
            JsonObject object = new JsonObject();
            for (String key : new String[]{"id", "name", "status", "finishDate", "houseCount"}) object.add(key, project.get(key));
            object.addProperty("priceRange", priceRange(listings(project, true, null)));
            object.addProperty("coverPhoto", Backend.photo(url, "project", project.get("id").getAsLong(), 1));
            object.addProperty("locationBreadcrumb", breadcrumb(project));
            object.add("projectInfo", projectInfo(project));
            object.addProperty("disable", !project.get("status").getAsString().equals("ACTIVE"));
            objects.add(object);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", found.size());
        result.add("objects", objects);
        return result;
    }

    private JsonObject classifiedCount(JsonObject project) {
        JsonObject result = new JsonObject();
        result.addProperty("liveCount", listings(project, true, null).size());
        result.addProperty("passiveCount", listings(project, false, null).size());
        return result;
    }

    /** EstateProjectClassifiedListResponse: the project's classifieds of the body's "live" state and "roomType" (each when given). */
    private JsonObject classifiedList(Backend.Call call, JsonObject project) {
        Boolean live = call.field("live") == null ? null : Boolean.valueOf(call.field("live"));
        String roomType = call.field("roomType");
        JsonArray roomTypes = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("roomTypes")) {
            String id = element.getAsJsonObject().get("id").getAsString();
            if (listings(project, live, id).isEmpty()) continue;
            JsonObject type = new JsonObject();
            type.addProperty("id", id);
            type.add("label", element.getAsJsonObject().get("label"));
            roomTypes.add(type);
        }
        JsonArray list = new JsonArray();
        for (JsonObject listing : listings(project, live, roomType)) {
            boolean isLive = listing.get("live").getAsBoolean();
            JsonObject classified = new JsonObject();
            classified.addProperty("coverPhoto", Backend.photo(url, "classified", listing.get("classifiedId").getAsLong(), 1));
            classified.add("classifiedId", listing.get("classifiedId"));
            classified.addProperty("priceRange", priceRange(List.of(listing)));
            classified.add("title", listing.get("title"));
            classified.addProperty("live", isLive);
            if (!isLive) classified.addProperty("status", "USER_PASSIVATED");
            JsonArray subTexts = new JsonArray();
            subTexts.add(roomLabel(listing.get("roomType").getAsString()));
            subTexts.add(listing.get("area").getAsString() + " m2");
            classified.add("subTexts", subTexts);
            list.add(classified);
        }
        JsonObject result = new JsonObject();
        result.add("id", project.get("id"));
        result.addProperty("locationBreadcrumb", breadcrumb(project));
        result.add("projectInfo", projectInfo(project));
        result.add("roomTypes", roomTypes);
        result.add("classifieds", list);
        return result;
    }

    // ---- Call-back request ----------------------------------------------------------------------------------

    /** PhoneCallResponse: a call-back request for a project, waiting for the SMS code sent to its phone. */
    private JsonObject createPhoneCall(Backend.Call call) {
        JsonObject project = project(call.field("projectId"));
        String phone = call.field("phone");
        // The request form's masked input sends the number with the country code, "+90" and the ten digits.
        if (phone != null && phone.matches("\\+90\\d{10}")) phone = phone.substring(3);
        if (call.field("name") == null || phone == null || !phone.matches("\\d{10}")) {
            throw new Backend.Failure("400", "A name and a ten-digit phone number are needed.");
        }
        JsonObject phoneCall = call.body.getAsJsonObject().deepCopy();
        phoneCall.addProperty("phone", phone);
        long id = 1 + phoneCalls.size();
        phoneCall.addProperty("id", id);
        phoneCall.addProperty("storeId", project.get("ownerId").getAsLong());
        phoneCall.addProperty("approved", false);
        phoneCalls.put(id, phoneCall);
        sendCode(phoneCall);
        JsonObject result = new JsonObject();
        result.addProperty("phoneCallId", id);
        return result;
    }

    /** A new six-digit code for the request, "sent" by SMS to its phone (the earlier one no longer holds). */
    private void sendCode(JsonObject phoneCall) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        phoneCall.addProperty("code", code);
        SMS_SENT.put(phoneCall.get("phone").getAsString(), code);
    }

    private JsonObject phoneCall(String id) {
        JsonObject phoneCall = id == null || !id.matches("\\d+") ? null : phoneCalls.get(Long.parseLong(id));
        if (phoneCall == null) throw new Backend.Failure("404", "No phone call request " + id + ".");
        return phoneCall;
    }

    // ---- Helpers --------------------------------------------------------------------------------------------

    private JsonObject project(String id) {
        for (JsonElement project : config.getAsJsonArray("projects")) {
            if (project.getAsJsonObject().get("id").getAsString().equals(id)) return project.getAsJsonObject();
        }
        throw new Backend.Failure("404", "No project " + id + ".");
    }

    /** The project, when the user owns it. */
    private JsonObject own(String id, JsonObject user) {
        JsonObject project = project(id);
        if (!project.get("ownerId").getAsString().equals(user.get("id").getAsString())) {
            throw new Backend.Failure("403", "Project " + id + " is not one of your projects.");
        }
        return project;
    }

    private List<JsonObject> owned(JsonObject user) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement project : config.getAsJsonArray("projects")) {
            if (project.getAsJsonObject().get("ownerId").getAsString().equals(user.get("id").getAsString())) own.add(project.getAsJsonObject());
        }
        return own;
    }

    /** The ACTIVE projects in the city and towns ("0" or none: all). */
    private List<JsonObject> active(String cityId, List<String> townIds) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : config.getAsJsonArray("projects")) {
            JsonObject project = element.getAsJsonObject();
            if (project.get("status").getAsString().equals("ACTIVE")
                    && (cityId.equals("0") || project.get("cityId").getAsString().equals(cityId))
                    && (all(townIds) || townIds.contains(project.get("townId").getAsString()))) {
                found.add(project);
            }
        }
        return found;
    }

    private static boolean all(List<String> ids) {
        return ids.isEmpty() || ids.contains("0");
    }

    /** The project's classifieds of the live state and room type (null: any), a seed classified's title, price and state read from it. */
    private List<JsonObject> listings(JsonObject project, Boolean live, String roomType) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : project.getAsJsonArray("classifieds")) {
            JsonObject listing = element.getAsJsonObject().deepCopy();
            JsonObject seeded = classifieds.get(listing.get("classifiedId").getAsLong());
            if (seeded != null) {
                for (String key : new String[]{"title", "price", "live"}) if (seeded.has(key)) listing.add(key, seeded.get(key));
            }
            if (!listing.has("live")) listing.addProperty("live", true);
            if ((live == null || live == listing.get("live").getAsBoolean())
                    && (roomType == null || roomType.equals(listing.get("roomType").getAsString()))) {
                found.add(listing);
            }
        }
        return found;
    }

    /** NO_CLASSIFIED for a project without classifieds, SOLD_OUT when none is live. */
    private JsonElement projectInfo(JsonObject project) {
        if (listings(project, null, null).isEmpty()) return new JsonPrimitive("NO_CLASSIFIED");
        return listings(project, true, null).isEmpty() ? new JsonPrimitive("SOLD_OUT") : JsonNull.INSTANCE;
    }

    private static String priceRange(List<JsonObject> listings) {
        if (listings.isEmpty()) return null;
        long min = Long.MAX_VALUE, max = 0;
        for (JsonObject listing : listings) {
            min = Math.min(min, listing.get("price").getAsLong());
            max = Math.max(max, listing.get("price").getAsLong());
        }
        return min == max ? min + " TL" : min + " - " + max + " TL";
    }

    private String roomLabel(String id) {
        for (JsonElement roomType : config.getAsJsonArray("roomTypes")) {
            if (roomType.getAsJsonObject().get("id").getAsString().equals(id)) return roomType.getAsJsonObject().get("label").getAsString();
        }
        return id;
    }

    private JsonObject stage(JsonObject project) {
        for (JsonElement stage : config.getAsJsonArray("stages")) {
            if (stage.getAsJsonObject().get("id").equals(project.get("stage"))) return stage.getAsJsonObject();
        }
        throw new Backend.Failure("500", "No stage " + project.get("stage") + ".");
    }

    private static String breadcrumb(JsonObject project) {
        return project.get("city").getAsString() + " / " + project.get("town").getAsString();
    }

    private static JsonObject location(JsonObject project) {
        JsonObject location = new JsonObject();
        location.add("latitude", project.get("latitude"));
        location.add("longitude", project.get("longitude"));
        return location;
    }

    private static JsonObject item(JsonObject option, int count) {
        JsonObject item = new JsonObject();
        item.addProperty("id", option.get("id").getAsInt());
        item.addProperty("label", option.get("label").getAsString() + " (" + count + ")");
        item.addProperty("selected", false);
        return item;
    }

    private static JsonObject filter(String key, String label, boolean multiSelect, JsonArray items) {
        JsonObject filter = new JsonObject();
        filter.addProperty("filterKey", key);
        filter.addProperty("label", label);
        filter.addProperty("multiSelect", multiSelect);
        filter.addProperty("disabled", items.isEmpty());
        filter.add("list", items);
        return filter;
    }

    private static JsonObject section(String type, String title, String field, JsonElement content) {
        JsonObject section = new JsonObject();
        section.addProperty("type", type);
        section.addProperty("title", title);
        section.add(field, content);
        return section;
    }
}
