/*
 * The store management calls of the stand-in backend (see Backend), as the legacy ApiServices makes them for the pro
 * store screens: the signed-in store's content ("my/stores/details"), its business information ("my/businessInfo/new",
 * in the three sections the screen shows) and its users ("my/stores/users/new": the owner, from the seed users, and
 * the consultants), the screens' funnel events ("stores/proApp/edr/storeInformation", "stores/proApp/edr/menuUsage",
 * "stores/myOffice/edr/report", kept in memory), and the demands, the customers' call-back requests for the store's
 * projects: "phone-call/filter/all/search-by-criteria" (fast filter, the project/room/status/date criteria, search
 * text, sort, paging; the filters shown are computed from the store's demands) and "phone-call/request/{id}/detail".
 * seed.json "proReports" "stores" names the stores (user id to store name), "estateProjects" "projects" their projects
 * (by "ownerId"); "storeManagement" holds each store's content, business details and consultants, and the demands
 * (dates as days before today). Only stores get these answers.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

final class StoreRoutes {

    private static final long DAY = 86_400_000L;
    private static final String[] FAST = {"ALL", "All", "WAITING_REQUEST", "Waiting", "RECALL_CUSTOMER", "To call again",
            "NOTE_ADDED_CUSTOMER", "With a note", "RECEIVED_TODAY_REQUEST", "Received today"};
    private static final String[] SORT = {"REQUEST_DATE", "Request date", "LAST_ACTION_DATE", "Last action",
            "NAME_SURNAME", "Name", "INTERESTED_PROJECT", "Project"};
    private static final String[] STATUS = {"WAITING", "Waiting", "WILL_BE_CALLED_AGAIN", "To call again", "CALLED", "Called",
            "APPOINTMENT_MADE", "Appointment made", "POSITIVE", "Positive", "NEGATIVE", "Negative", "REJECTED", "Rejected"};

    private final JsonObject config;
    private final JsonObject storeNames;
    private final JsonArray projects;
    private final String url;
    private final List<JsonObject> events = new ArrayList<>();

    StoreRoutes(JsonObject seed, String url) {
        config = seed.getAsJsonObject("storeManagement");
        storeNames = seed.getAsJsonObject("proReports").getAsJsonObject("stores");
        projects = seed.getAsJsonObject("estateProjects").getAsJsonArray("projects");
        this.url = url;
    }

    /** The answer to a store management call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        List<String> s = call.segments;
        String path = String.join("/", s);
        boolean get = call.method.equals("GET"), post = call.method.equals("POST");
        if (get && path.equals("my/stores/details")) return details(user.get());
        if (get && path.equals("my/businessInfo/new")) return business(user.get());
        if (get && path.equals("my/stores/users/new")) return users(user.get());
        if (post && (path.equals("stores/proApp/edr/storeInformation") || path.equals("stores/proApp/edr/menuUsage")
                || path.equals("stores/myOffice/edr/report"))) {
            JsonObject event = call.body.getAsJsonObject().deepCopy();
            event.addProperty("event", path);
            event.addProperty("userId", user.get().get("id").getAsString());
            events.add(event);
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            result.addProperty("uniqTrackId", call.field("uniqTrackId"));
            return result;
        }
        if (post && path.equals("phone-call/filter/all/search-by-criteria")) return demands(call, user.get());
        if (get && s.size() == 4 && path.startsWith("phone-call/request/") && s.get(3).equals("detail")) {
            return demandDetail(s.get(2), user.get());
        }
        return null;
    }

    // ---- The store ------------------------------------------------------------------------------------------

    /** The signed-in user's store (its seed entry with "name"); users that aren't stores are refused. */
    private JsonObject store(JsonObject user) {
        String id = user.get("id").getAsString();
        if (!storeNames.has(id)) throw new Backend.Failure("403", "Store management is for stores only.");
        JsonObject store = config.getAsJsonObject("stores").getAsJsonObject(id).deepCopy();
        store.addProperty("id", id);
        store.addProperty("name", storeNames.get(id).getAsString());
        store.addProperty("url", url + "/store/" + store.get("name").getAsString().toLowerCase().replace(' ', '-'));
        return store;
    }

    private JsonObject details(JsonObject user) {
        JsonObject store = store(user);
        JsonObject details = new JsonObject();
        details.addProperty("storeName", store.get("name").getAsString());
        details.addProperty("storeAbout", store.get("about").getAsString());
        details.addProperty("storeTemplate", store.get("template").getAsString());
        details.addProperty("storeUrl", store.get("url").getAsString());
        details.addProperty("storeLogo", Backend.photo(url, "stores", store.get("id").getAsString(), 1));
        details.addProperty("existStoreLogo", true);
        details.addProperty("watermark", store.get("watermark").getAsString());
        JsonObject response = new JsonObject();
        response.add("storeDetails", details);
        return response;
    }

    private JsonObject business(JsonObject user) {
        JsonObject store = store(user), company = store.getAsJsonObject("business");
        JsonArray sections = new JsonArray();
        sections.add(section("Mağaza Bilgileri", "storeName", "Store name", store.get("name").getAsString(),
                "storeUrl", "Store address", store.get("url").getAsString()));
        sections.add(section("İşletme Bilgileri", "companyTitle", "Company title", company.get("companyTitle").getAsString(),
                "taxOffice", "Tax office", company.get("taxOffice").getAsString(),
                "taxNumber", "Tax number", company.get("taxNumber").getAsString(),
                "workPhone", "Work phone", company.get("workPhone").getAsString()));
        sections.add(section("İşletme Adresi", "addressInformation", "Address", company.get("address").getAsString(),
                "map", "Map", company.get("latitude").getAsString() + "," + company.get("longitude").getAsString()));
        JsonObject response = new JsonObject();
        response.add("sections", sections);
        return response;
    }

    /** A section with its rows given as id, title, value. */
    private static JsonObject section(String title, String... rows) {
        JsonArray elements = new JsonArray();
        for (int i = 0; i < rows.length; i += 3) {
            JsonObject element = new JsonObject();
            element.addProperty("id", rows[i]);
            element.addProperty("title", rows[i + 1]);
            element.addProperty("value", rows[i + 2]);
            elements.add(element);
        }
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        section.add("elements", elements);
        return section;
    }

    private JsonObject users(JsonObject user) {
        JsonObject store = store(user);
        JsonArray owner = new JsonArray();
        owner.add(storeUser(user.get("id").getAsLong(), Backend.fullName(user), user.get("email").getAsString(), "ACTIVE"));
        JsonArray consultants = new JsonArray();
        for (JsonElement element : store.getAsJsonArray("consultants")) {
            JsonObject consultant = element.getAsJsonObject();
            consultants.add(storeUser(consultant.get("userId").getAsLong(), consultant.get("name").getAsString(),
                    consultant.get("email").getAsString(), consultant.get("status").getAsString()));
        }
        JsonArray groups = new JsonArray();
        groups.add(group("Store owner", owner));
        groups.add(group("Consultants", consultants));
        JsonObject response = new JsonObject();
        response.add("userGroups", groups);
        return response;
    }

    private JsonObject storeUser(long id, String name, String email, String status) {
        JsonObject storeUser = new JsonObject();
        storeUser.addProperty("userId", id);
        storeUser.addProperty("name", name);
        storeUser.addProperty("status", status);
        storeUser.addProperty("email", email);
        storeUser.addProperty("profilePictureUrl", Backend.photo(url, "users", id, 1));
        return storeUser;
    }

    private static JsonObject group(String title, JsonArray users) {
        JsonObject group = new JsonObject();
        group.addProperty("title", title);
        group.add("users", users);
        return group;
    }

    // ---- Demands --------------------------------------------------------------------------------------------

    private JsonObject project(String id) {
        for (JsonElement project : projects) {
            if (project.getAsJsonObject().get("id").getAsString().equals(id)) return project.getAsJsonObject();
        }
        return null;
    }

    /** The store's demands, each with its project's name and its dates in milliseconds. */
    private List<JsonObject> demandsOf(JsonObject user) {
        store(user);
        long today = System.currentTimeMillis() / DAY * DAY;
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement element : config.getAsJsonArray("demands")) {
            JsonObject demand = element.getAsJsonObject().deepCopy();
            JsonObject project = project(demand.get("projectId").getAsString());
            if (!project.get("ownerId").getAsString().equals(user.get("id").getAsString())) continue;
            demand.addProperty("projectName", project.get("name").getAsString());
            demand.addProperty("createdDate", today - demand.get("createdDaysAgo").getAsLong() * DAY);
            demand.addProperty("lastModifiedDate", today - demand.get("lastModifiedDaysAgo").getAsLong() * DAY);
            own.add(demand);
        }
        return own;
    }

    private JsonObject demands(Backend.Call call, JsonObject user) {
        JsonObject request = call.body.getAsJsonObject();
        List<JsonObject> all = demandsOf(user);
        String fast = text(request.getAsJsonObject("fastFilterCriteria"), "fastFilter", "ALL");
        JsonObject order = request.getAsJsonObject("tableOrderFilterCriteria");
        String sortField = text(order, "sortField", "REQUEST_DATE");
        JsonObject criteria = request.has("normalFilterCriteria") && request.get("normalFilterCriteria").isJsonObject()
                ? request.getAsJsonObject("normalFilterCriteria") : new JsonObject();
        Set<String> projectIds = set(criteria, "projectIds"), roomTypes = set(criteria, "roomTypes"), statuses = set(criteria, "status");
        String search = text(request, "searchText", "").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject demand : all) {
            String status = demand.get("status").getAsString();
            boolean fits = switch (fast) {
                case "WAITING_REQUEST" -> status.equals("WAITING");
                case "RECALL_CUSTOMER" -> status.equals("WILL_BE_CALLED_AGAIN");
                case "NOTE_ADDED_CUSTOMER" -> hasStoreNote(demand);
                case "RECEIVED_TODAY_REQUEST" -> demand.get("createdDaysAgo").getAsInt() == 0;
                default -> true;
            };
            fits &= projectIds.isEmpty() || projectIds.contains(demand.get("projectId").getAsString());
            fits &= roomTypes.isEmpty() || roomTypes.contains(demand.get("roomType").getAsString());
            fits &= statuses.isEmpty() || statuses.contains(status);
            fits &= within(demand.get("createdDate").getAsLong(), criteria.get("createdDate"));
            fits &= within(demand.get("lastModifiedDate").getAsLong(), criteria.get("lastModifiedDate"));
            fits &= demand.get("name").getAsString().toLowerCase().contains(search) || demand.get("msisdn").getAsString().contains(search);
            if (fits) found.add(demand);
        }
        String key = switch (sortField) {
            case "LAST_ACTION_DATE" -> "lastModifiedDate";
            case "NAME_SURNAME" -> "name";
            case "INTERESTED_PROJECT" -> "projectName";
            default -> "createdDate";
        };
        Comparator<JsonObject> sort = key.endsWith("Date") ? Comparator.comparingLong(d -> d.get(key).getAsLong())
                : Comparator.comparing(d -> d.get(key).getAsString());
        found.sort("ASC".equals(text(order, "sortType", "DESC")) ? sort : sort.reversed());
        int offset = request.has("offset") ? request.get("offset").getAsInt() : 0;
        int size = request.has("size") ? request.get("size").getAsInt() : 20;
        JsonArray page = new JsonArray();
        for (JsonObject demand : found.subList(Math.min(offset, found.size()), Math.min(offset + size, found.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", demand.get("id").getAsLong());
            item.addProperty("projectId", demand.get("projectId").getAsLong());
            item.addProperty("userName", demand.get("name").getAsString());
            item.addProperty("userPhone", demand.get("msisdn").getAsString());
            item.addProperty("projectName", demand.get("projectName").getAsString());
            item.addProperty("status", demand.get("status").getAsString());
            page.add(item);
        }
        JsonObject list = new JsonObject();
        list.addProperty("totalCount", found.size());
        list.addProperty("page", size == 0 ? 0 : offset / size);
        list.addProperty("responseCount", page.size());
        list.addProperty("endListOf", offset + page.size() >= found.size());
        list.add("demands", page);
        JsonArray filters = new JsonArray();
        filters.add(choices("FAST_FILTER", "SINGLE_CHOICE", "Requests", FAST, fast));
        filters.add(choices("TABLE_ORDER_FILTER", "SINGLE_CHOICE", "Sort", SORT, sortField));
        filters.add(normalFilter(user, all, projectIds, roomTypes, statuses, criteria));
        JsonObject response = new JsonObject();
        response.add("phoneCalls", list);
        response.add("filters", filters);
        return response;
    }

    private static boolean within(long date, JsonElement range) {
        if (range == null || !range.isJsonObject()) return true;
        JsonObject r = range.getAsJsonObject();
        return (!r.has("startDate") || r.get("startDate").getAsLong() <= date) && (!r.has("endDate") || date <= r.get("endDate").getAsLong());
    }

    private static JsonObject filter(String parent, String dataType, String text, JsonArray children) {
        JsonObject filter = new JsonObject();
        filter.addProperty("parentName", parent);
        filter.addProperty("dataType", dataType);
        filter.addProperty("parentText", text);
        filter.addProperty("choiceForced", parent.equals("FAST_FILTER"));
        filter.add("children", children);
        return filter;
    }

    /** A filter whose children are the given name/text pairs, the chosen one selected. */
    private static JsonObject choices(String parent, String dataType, String text, String[] pairs, String chosen) {
        JsonArray children = new JsonArray();
        for (int i = 0; i < pairs.length; i += 2) {
            children.add(child(pairs[i], pairs[i + 1], dataType, pairs[i].equals(chosen), new JsonArray(), null));
        }
        return filter(parent, dataType, text, children);
    }

    private static JsonObject child(String name, String text, String dataType, boolean selected, JsonArray items, JsonElement range) {
        JsonObject child = new JsonObject();
        child.addProperty("selected", selected);
        child.addProperty("text", text);
        child.addProperty("dataType", dataType);
        child.addProperty("defaultValue", "All");
        child.addProperty("name", name);
        child.addProperty("choiceForced", false);
        child.add("items", items);
        if (dataType.equals("DATE")) {
            JsonObject r = range != null && range.isJsonObject() ? range.getAsJsonObject() : new JsonObject();
            for (String bound : new String[] {"startDate", "endDate"}) {
                JsonObject date = new JsonObject();
                date.add("value", r.has(bound) ? r.get(bound) : JsonNull.INSTANCE);
                date.addProperty("maxValue", System.currentTimeMillis());
                child.add(bound, date);
            }
        }
        return child;
    }

    private static JsonObject item(String name, int id, Integer projectId, String status, boolean selected) {
        JsonObject item = new JsonObject();
        item.addProperty("selected", selected);
        item.addProperty("itemName", name);
        item.addProperty("itemId", id);
        item.addProperty("projectId", projectId);
        item.addProperty("status", status);
        return item;
    }

    /** Projects of the store, room types of the chosen projects' demands (of all when none is chosen), statuses, dates. */
    private JsonObject normalFilter(JsonObject user, List<JsonObject> all, Set<String> projectIds, Set<String> roomTypes,
                                    Set<String> statuses, JsonObject criteria) {
        JsonArray projectItems = new JsonArray(), roomItems = new JsonArray(), statusItems = new JsonArray();
        for (JsonElement element : projects) {
            JsonObject project = element.getAsJsonObject();
            if (!project.get("ownerId").getAsString().equals(user.get("id").getAsString())) continue;
            int id = project.get("id").getAsInt();
            projectItems.add(item(project.get("name").getAsString(), id, id, null, projectIds.contains(String.valueOf(id))));
        }
        Set<String> rooms = new LinkedHashSet<>();
        for (JsonObject demand : all) {
            if (projectIds.isEmpty() || projectIds.contains(demand.get("projectId").getAsString())) rooms.add(demand.get("roomType").getAsString());
        }
        int n = 0;
        for (String room : rooms) roomItems.add(item(room, ++n, null, null, roomTypes.contains(room)));
        for (int i = 0; i < STATUS.length; i += 2) statusItems.add(item(STATUS[i + 1], i / 2 + 1, null, STATUS[i], statuses.contains(STATUS[i])));
        JsonArray children = new JsonArray();
        children.add(child("PROJECT", "Project", "MULTIPLE_CHOICE", !projectIds.isEmpty(), projectItems, null));
        children.add(child("APARTMENT_TYPE", "Room type", "MULTIPLE_CHOICE", !roomTypes.isEmpty(), roomItems, null));
        children.add(child("REQUEST_STATUS", "Status", "MULTIPLE_CHOICE", !statuses.isEmpty(), statusItems, null));
        children.add(child("REQUEST_DATE", "Request date", "DATE", criteria.has("createdDate"), new JsonArray(), criteria.get("createdDate")));
        children.add(child("LAST_ACTION_DATE", "Last action", "DATE", criteria.has("lastModifiedDate"), new JsonArray(), criteria.get("lastModifiedDate")));
        return filter("NORMAL_FILTER", "MULTIPLE_CHOICE", "Filter", children);
    }

    private JsonObject demandDetail(String id, JsonObject user) {
        JsonObject demand = null;
        for (JsonObject own : demandsOf(user)) {
            if (own.get("id").getAsString().equals(id)) demand = own;
        }
        if (demand == null) throw new Backend.Failure("404", "No demand " + id + ".");
        JsonObject detail = new JsonObject();
        for (String key : new String[] {"name", "email", "projectName", "msisdn", "roomType", "flatSize", "createdDate",
                "lastModifiedDate", "status", "requestDetail"}) {
            detail.add(key, demand.get(key));
        }
        long today = System.currentTimeMillis() / DAY * DAY;
        JsonArray notes = new JsonArray();
        int n = 0;
        for (JsonElement element : demand.getAsJsonArray("notes")) {
            JsonObject seedNote = element.getAsJsonObject();
            boolean byStore = seedNote.get("type").getAsString().equals("STORE_NOTE");
            JsonObject note = new JsonObject();
            note.addProperty("id", ++n);
            note.addProperty("note", seedNote.get("note").getAsString());
            note.addProperty("createdDate", today - seedNote.get("daysAgo").getAsLong() * DAY);
            note.addProperty("type", seedNote.get("type").getAsString());
            note.addProperty("firstName", byStore ? user.get("firstname").getAsString() : "System");
            note.addProperty("lastName", byStore ? user.get("lastname").getAsString() : null);
            notes.add(note);
        }
        detail.add("phoneCallNotes", notes);
        return detail;
    }

    private static boolean hasStoreNote(JsonObject demand) {
        for (JsonElement note : demand.getAsJsonArray("notes")) {
            if (note.getAsJsonObject().get("type").getAsString().equals("STORE_NOTE")) return true;
        }
        return false;
    }

    private static String text(JsonObject object, String key, String fallback) {
        return object == null || !object.has(key) || object.get(key).isJsonNull() ? fallback : object.get(key).getAsString();
    }

    private static Set<String> set(JsonObject object, String key) {
        Set<String> values = new LinkedHashSet<>();
        if (object.has(key) && object.get(key).isJsonArray()) {
            for (JsonElement value : object.getAsJsonArray(key)) values.add(value.getAsString());
        }
        return values;
    }
}
