/*
 * The real-estate office assistant (customer CRM) calls of the stand-in backend (see Backend), as the legacy
 * ApiServices "my/realestateoffice/..." calls make them: the signed-in user's customer groups ("client/categories",
 * "client/category"), customers ("v2/client", "client/search/", "client/profile/{id}", "client/{id}"), their requests
 * ("request", "request/search", "request/{id}"), the classifieds that suit a request ("v2/request/classified/{id}") and
 * showings ("showings", "showings/search", "showings/{id}"). All of them are kept in memory, each owned by the user who
 * created it; another user's item is refused. A request's "terms" ("key=value&...") are its criteria: the seed
 * classifieds suit it when their category is the asked one (or one of its children), the price lies within
 * price_min/price_max (price_max=0 sets no limit, as the app's own search does) and, with address_city, the location
 * starts with the seed "realEstateAssistant" "cities" name of that city id; other criteria are kept and returned.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Routes each call by joining its path segments, matching the method and the segments after the
 * prefix, and returns null when no route matches. Groups, customers, requests and showings sit in
 * four insertion-ordered maps that take ids from one shared counter, so an id is unique across all
 * four; a customer points to a group through groupId, and requests and showings point to a
 * customer through clientId. Every lookup by id goes through owned, which fails with 404 for an
 * unknown or non-numeric id and with 403 for another user's item. Deleting a customer also drops
 * that customer's requests and showings, while deleting a group only detaches its customers. Each
 * list is filtered first, then cut to one page by page, with the full count reported through
 * Backend.paging.
 */
final class RealEstateAssistantRoutes {

    private static final String PREFIX = "my/realestateoffice/";

    private final Collection<JsonObject> classifieds;
    private final JsonObject cities;
    private final Map<String, JsonObject> categories = new LinkedHashMap<>();
    private final Map<String, String> parents = new LinkedHashMap<>();
    private final String url;
    private final Map<Long, JsonObject> groups = new LinkedHashMap<>();
    private final Map<Long, JsonObject> customers = new LinkedHashMap<>();
    private final Map<Long, JsonObject> requests = new LinkedHashMap<>();
    private final Map<Long, JsonObject> showings = new LinkedHashMap<>();
    private long nextId = 1;

    RealEstateAssistantRoutes(JsonObject seed, Collection<JsonObject> classifieds, String url) {
        this.classifieds = classifieds;
        this.cities = seed.getAsJsonObject("realEstateAssistant").getAsJsonObject("cities");
        this.url = url;
        for (JsonElement top : seed.getAsJsonArray("categories")) {
            categories.put(top.getAsJsonObject().get("categoryId").getAsString(), top.getAsJsonObject());
            for (JsonElement child : top.getAsJsonObject().getAsJsonArray("children")) {
                categories.put(child.getAsJsonObject().get("categoryId").getAsString(), child.getAsJsonObject());
                parents.put(child.getAsJsonObject().get("categoryId").getAsString(), top.getAsJsonObject().get("categoryId").getAsString());
            }
        }
    }

    /** The answer to a real-estate assistant call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> signedIn) {
        String path = String.join("/", call.segments);
        if (!path.startsWith(PREFIX)) return null;
        JsonObject user = signedIn.get();
        String userId = user.get("id").getAsString();
        String m = call.method;
        String[] s = path.substring(PREFIX.length()).split("/");
        String last = s[s.length - 1];
        JsonObject body = call.body.isJsonObject() ? call.body.getAsJsonObject() : new JsonObject();
        if (m.equals("GET") && path.equals(PREFIX + "client/categories")) return groupList(call, userId);
        if (m.equals("POST") && path.equals(PREFIX + "client/category")) return saveGroup(body, userId);
        if (m.equals("DELETE") && s.length == 3 && s[1].equals("category")) {
            groups.remove(owned(groups, last, userId, "group").get("id").getAsLong());
            for (JsonObject customer : customers.values()) {
                if (last.equals(text(customer, "groupId"))) customer.remove("groupId");
            }
            return new JsonPrimitive(true);
        }
        if (m.equals("POST") && path.equals(PREFIX + "v2/client")) return saveCustomer(body, userId);
        if (m.equals("POST") && path.equals(PREFIX + "client/search")) return customerList(body, userId);
        if (m.equals("GET") && s.length == 3 && s[1].equals("profile")) {
            JsonObject result = new JsonObject();
            result.add("client", client(owned(customers, last, userId, "customer"), user));
            return result;
        }
        if (m.equals("DELETE") && s.length == 2 && s[0].equals("client")) {
            long id = owned(customers, last, userId, "customer").get("id").getAsLong();
            customers.remove(id);
            requests.values().removeIf(request -> request.get("clientId").getAsLong() == id);
            showings.values().removeIf(showing -> showing.get("clientId").getAsLong() == id);
            return new JsonPrimitive(true);
        }
        if (m.equals("POST") && path.equals(PREFIX + "request")) return saveRequest(body, userId);
        if (m.equals("POST") && path.equals(PREFIX + "request/search")) return requestList(body, userId);
        if (m.equals("GET") && s.length == 2 && s[0].equals("request")) return requestDetail(owned(requests, last, userId, "request"));
        if (m.equals("DELETE") && s.length == 2 && s[0].equals("request")) {
            requests.remove(owned(requests, last, userId, "request").get("id").getAsLong());
            return new JsonPrimitive(true);
        }
        if (m.equals("GET") && s.length == 4 && path.startsWith(PREFIX + "v2/request/classified/")) {
            return suitable(owned(requests, last, userId, "request"), userId);
        }
        if (m.equals("POST") && path.equals(PREFIX + "showings")) return saveShowing(body, userId);
        if (m.equals("POST") && path.equals(PREFIX + "showings/search")) return showingList(call, body, user);
        if (m.equals("GET") && s.length == 2 && s[0].equals("showings")) return showing(owned(showings, last, userId, "showing"), user, true);
        if (m.equals("DELETE") && s.length == 2 && s[0].equals("showings")) {
            showings.remove(owned(showings, last, userId, "showing").get("id").getAsLong());
            return new JsonPrimitive(true);
        }
        return null;
    }

    // ---- Groups -----------------------------------------------------------------------------------------

    private JsonObject groupList(Backend.Call call, String userId) {
        JsonArray items = new JsonArray();
        List<JsonObject> own = ownedBy(groups, userId);
        for (JsonObject group : page(own, intOf(call.param("pagingOffset")), intOf(call.param("pagingSize")))) {
            JsonObject category = new JsonObject();
            category.addProperty("name", group.get("name").getAsString());
            category.addProperty("readOnly", false);
            category.addProperty("id", group.get("id").getAsLong());
            if (group.has("storeId")) category.add("storeId", group.get("storeId"));
            int count = 0;
            for (JsonObject customer : customers.values()) {
                if (group.get("id").getAsString().equals(text(customer, "groupId"))) count++;
            }
            JsonObject item = new JsonObject();
            item.addProperty("showActionMenu", true);
            item.add("clientCategory", category);
            item.addProperty("clientCount", count);
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("paging", paging(call.param("pagingOffset"), call.param("pagingSize"), own.size()));
        result.add("categories", items);
        return result;
    }

    /** A new group, or (with an id) a renamed one: the group's id. */
    private JsonElement saveGroup(JsonObject body, String userId) {
        String name = text(body, "name");
        if (name == null || name.isBlank()) throw new Backend.Failure("400", "The group's name is missing.");
        JsonObject group = text(body, "id") == null ? stored(groups, userId) : owned(groups, text(body, "id"), userId, "group");
        group.addProperty("name", name);
        if (text(body, "storeId") != null) group.add("storeId", body.get("storeId"));
        return group.get("id");
    }

    // ---- Customers --------------------------------------------------------------------------------------

    /** A new customer, or (with the client's id) an edited one, in the group sent: the customer's id. */
    private JsonElement saveCustomer(JsonObject body, String userId) {
        JsonObject client = body.getAsJsonObject("realEstateClient").deepCopy();
        if (text(client, "name") == null || text(client, "name").isBlank()) throw new Backend.Failure("400", "The customer's name is missing.");
        if (text(client, "mobilePhone") == null || text(client, "mobilePhone").isBlank()) {
            throw new Backend.Failure("400", "The customer's mobile phone is missing.");
        }
        String groupId = text(body, "clientCategoryId");
        if (groupId != null) owned(groups, groupId, userId, "group");
        JsonObject customer = text(client, "id") == null ? stored(customers, userId) : owned(customers, text(client, "id"), userId, "customer");
        client.add("id", customer.get("id"));
        client.addProperty("date", customer.has("client") ? text(customer.getAsJsonObject("client"), "date") : now());
        customer.add("client", client);
        customer.remove("groupId");
        if (groupId != null) customer.addProperty("groupId", groupId);
        return customer.get("id");
    }

    /** The user's customers with the name asked for, in the group asked for (0: any), one page. */
    private JsonObject customerList(JsonObject body, String userId) {
        String name = text(body, "clientName") == null ? "" : text(body, "clientName").toLowerCase(Locale.ROOT);
        String groupId = text(body, "clientCategoryId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject customer : ownedBy(customers, userId)) {
            boolean inGroup = groupId == null || groupId.equals("0") || groupId.equals(text(customer, "groupId"));
            if (inGroup && text(customer.getAsJsonObject("client"), "name").toLowerCase(Locale.ROOT).contains(name)) found.add(customer);
        }
        JsonArray clients = new JsonArray();
        for (JsonObject customer : page(found, intOf(text(body, "pagingOffset")), intOf(text(body, "pagingSize")))) {
            JsonObject item = client(customer, null);
            item.addProperty("totalRequestCount", countOf(requests, customer));
            item.addProperty("totalShowingCount", countOf(showings, customer));
            JsonArray groupIds = new JsonArray();
            if (customer.has("groupId")) groupIds.add(customer.get("groupId").getAsInt());
            item.add("categories", groupIds);
            clients.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("clients", clients);
        result.add("paging", paging(text(body, "pagingOffset"), text(body, "pagingSize"), found.size()));
        return result;
    }

    /** ClientsItem / Client: the customer with his group (and, for the profile, the agent's name). */
    private JsonObject client(JsonObject customer, JsonObject agent) {
        JsonObject item = new JsonObject();
        if (customer.has("groupId")) {
            item.addProperty("clientCategoryId", customer.get("groupId").getAsInt());
            item.addProperty("clientCategoryName", groups.get(customer.get("groupId").getAsLong()).get("name").getAsString());
        }
        item.addProperty("userId", customer.get("ownerId").getAsLong());
        if (agent != null) item.addProperty("agentName", Backend.fullName(agent));
        item.add("realEstateClient", customer.getAsJsonObject("client").deepCopy());
        return item;
    }

    // ---- Requests ---------------------------------------------------------------------------------------

    /** A new request of the user's customer, or (with an id) an edited one: the request's id. */
    private JsonElement saveRequest(JsonObject body, String userId) {
        JsonObject customer = owned(customers, String.valueOf(text(body, "clientId")), userId, "customer");
        if (text(body, "terms") == null || text(body, "date") == null || text(body, "duration") == null) {
            throw new Backend.Failure("400", "The request's criteria, date and duration are needed.");
        }
        category(terms(text(body, "terms")));
        endDate(body);
        JsonObject request = text(body, "id") == null ? stored(requests, userId) : owned(requests, text(body, "id"), userId, "request");
        if (request.has("clientId") && request.get("clientId").getAsLong() != customer.get("id").getAsLong()) {
            throw new Backend.Failure("400", "The request belongs to another customer.");
        }
        for (String field : new String[]{"clientId", "date", "duration", "notes", "terms", "status"}) {
            request.remove(field);
            if (text(body, field) != null) request.add(field, body.get(field));
        }
        return request.get("id");
    }

    /** The customer's requests (RequestsItem), newest first for DATE_DESC, one page. */
    private JsonObject requestList(JsonObject body, String userId) {
        JsonObject customer = owned(customers, String.valueOf(text(body, "clientId")), userId, "customer");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject request : requests.values()) {
            if (request.get("clientId").getAsLong() == customer.get("id").getAsLong()) found.add(request);
        }
        if ("DATE_DESC".equals(text(body, "sort"))) java.util.Collections.reverse(found);
        JsonArray items = new JsonArray();
        for (JsonObject request : page(found, intOf(text(body, "pagingOffset")), intOf(text(body, "pagingSize")))) {
            Map<String, List<String>> terms = terms(request.get("terms").getAsString());
            JsonObject item = new JsonObject();
            item.add("requestId", request.get("id"));
            item.addProperty("clientName", text(customer.getAsJsonObject("client"), "name"));
            item.addProperty("categoryName", categories.get(category(terms)).get("title").getAsString());
            JsonArray cityItems = new JsonArray();
            for (String city : terms.getOrDefault("address_city", List.of())) {
                JsonObject cityItem = new JsonObject();
                cityItem.addProperty("id", Integer.parseInt(city));
                if (cities.has(city)) cityItem.addProperty("title", cities.get(city).getAsString());
                cityItems.add(cityItem);
            }
            item.add("cities", cityItems);
            if (terms.containsKey("price_min")) item.addProperty("minPrice", Long.parseLong(terms.get("price_min").get(0)));
            if (terms.containsKey("price_max")) item.addProperty("maxPrice", Long.parseLong(terms.get("price_max").get(0)));
            item.addProperty("currency", "TL");
            item.addProperty("classifiedCount", suitable(request, userId).size());
            item.add("dateStart", request.get("date"));
            item.addProperty("dateEnd", endDate(request));
            item.add("duration", request.get("duration"));
            if (request.has("notes")) item.add("notes", request.get("notes"));
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("paging", paging(text(body, "pagingOffset"), text(body, "pagingSize"), found.size()));
        result.add("requests", items);
        return result;
    }

    /** CustomerRequestDetailResponse: the request's criteria as the form's meta items (category, price, address, others). */
    private JsonObject requestDetail(JsonObject request) {
        Map<String, List<String>> terms = terms(request.get("terms").getAsString());
        JsonObject result = new JsonObject();
        for (String field : new String[]{"id", "duration", "notes", "status"}) {
            if (request.has(field)) result.add(field, request.get(field));
        }
        result.add("userId", request.get("ownerId"));
        result.add("startDate", request.get("date"));
        result.addProperty("endDate", endDate(request));
        result.add("client", customers.get(request.get("clientId").getAsLong()).getAsJsonObject("client").deepCopy());
        JsonArray breadcrumb = new JsonArray();
        String category = category(terms);
        for (String id : parents.containsKey(category) ? new String[]{parents.get(category), category} : new String[]{category}) {
            JsonObject crumb = new JsonObject();
            crumb.addProperty("id", id);
            crumb.addProperty("label", categories.get(id).get("title").getAsString());
            breadcrumb.add(crumb);
        }
        result.add("category", meta("category", "CATEGORY", breadcrumb));
        JsonObject price = new JsonObject();
        if (terms.containsKey("price_min")) price.addProperty("min", Long.parseLong(terms.get("price_min").get(0)));
        if (terms.containsKey("price_max")) price.addProperty("max", Long.parseLong(terms.get("price_max").get(0)));
        result.add("price", meta("price", "RANGE", price));
        JsonObject address = new JsonObject();
        JsonArray sections = new JsonArray();
        for (Map.Entry<String, List<String>> term : terms.entrySet()) {
            JsonArray values = new JsonArray();
            term.getValue().forEach(values::add);
            if (term.getKey().startsWith("address_")) address.add(term.getKey(), values);
            else if (!List.of("category", "price_min", "price_max").contains(term.getKey())) sections.add(meta(term.getKey(), "LIST", values));
        }
        if (address.size() > 0) result.add("address", meta("address", "ADDRESS", address));
        result.add("sections", sections);
        return result;
    }

    private static JsonObject meta(String name, String inputType, JsonElement defaultValue) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("inputType", inputType);
        item.add("defaultValue", defaultValue);
        return item;
    }

    /** SuitableClassifiedsForRequestResponseItem[]: the seed classifieds meeting the request's criteria. */
    private JsonArray suitable(JsonObject request, String userId) {
        Map<String, List<String>> terms = terms(request.get("terms").getAsString());
        String category = category(terms);
        JsonArray items = new JsonArray();
        for (JsonObject classified : classifieds) {
            String own = classified.get("categoryId").getAsString();
            double price = classified.get("price").getAsDouble();
            String min = terms.containsKey("price_min") ? terms.get("price_min").get(0) : "0";
            String max = terms.containsKey("price_max") ? terms.get("price_max").get(0) : "0";
            boolean suits = (own.equals(category) || category.equals(parents.get(own)))
                    && price >= Double.parseDouble(min) && (max.equals("0") || price <= Double.parseDouble(max));
            for (String city : terms.getOrDefault("address_city", List.of())) {
                suits &= cities.has(city) && classified.get("location").getAsString().startsWith(cities.get(city).getAsString() + " /");
            }
            if (!suits) continue;
            JsonObject item = new JsonObject();
            item.addProperty("classifiedId", classified.get("id").getAsString());
            item.addProperty("classifiedTitle", classified.get("title").getAsString());
            item.addProperty("classifiedLocation", classified.get("location").getAsString());
            item.addProperty("classifiedPrice", price);
            item.addProperty("classifiedImage", Backend.photo(url, "classified", classified.get("id").getAsLong(), 1));
            item.addProperty("ownClassified", classified.get("sellerId").getAsString().equals(userId));
            for (JsonObject showing : showings.values()) {
                if (showing.get("clientId").equals(request.get("clientId")) && showing.get("classifiedId").equals(classified.get("id"))) {
                    item.addProperty("showingId", showing.get("id").getAsString());
                }
            }
            items.add(item);
        }
        return items;
    }

    // ---- Showings ---------------------------------------------------------------------------------------

    /** A new showing of a seed classified to the user's customer, or (with an id) an edited one: its id. */
    private JsonElement saveShowing(JsonObject body, String userId) {
        JsonObject customer = owned(customers, String.valueOf(text(body, "clientId")), userId, "customer");
        String classifiedId = text(body, "classifiedId");
        if (classifieds.stream().noneMatch(classified -> classified.get("id").getAsString().equals(classifiedId))) {
            throw new Backend.Failure("CLASSIFIED_NOT_FOUND", "No classified " + classifiedId + ".");
        }
        if (text(body, "date") == null) throw new Backend.Failure("400", "The showing's date is missing.");
        String requestId = text(body, "requestId");
        if (requestId != null && Long.parseLong(requestId) > 0
                && owned(requests, requestId, userId, "request").get("clientId").getAsLong() != customer.get("id").getAsLong()) {
            throw new Backend.Failure("400", "The request belongs to another customer.");
        }
        JsonObject showing = text(body, "id") == null ? stored(showings, userId) : owned(showings, text(body, "id"), userId, "showing");
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!field.getKey().equals("id")) showing.add(field.getKey(), field.getValue());
        }
        return showing.get("id");
    }

    /** The user's showings, of the customer / classified / feedback asked for, one page (ShowingItem). */
    private JsonObject showingList(Backend.Call call, JsonObject body, JsonObject user) {
        String userId = user.get("id").getAsString();
        if (text(body, "clientId") != null) owned(customers, text(body, "clientId"), userId, "customer");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject showing : ownedBy(showings, userId)) {
            boolean suits = true;
            for (String field : new String[]{"clientId", "classifiedId", "feedback"}) {
                suits &= text(body, field) == null || text(body, field).equals(text(showing, field));
            }
            if (suits) found.add(showing);
        }
        JsonArray items = new JsonArray();
        for (JsonObject showing : page(found, intOf(text(body, "pagingOffset")), intOf(text(body, "pagingSize")))) {
            items.add(showing(showing, user, "true".equals(call.param("loadClassifieds"))));
        }
        JsonObject result = new JsonObject();
        result.add("paging", paging(text(body, "pagingOffset"), text(body, "pagingSize"), found.size()));
        result.add("showings", items);
        return result;
    }

    private JsonObject showing(JsonObject showing, JsonObject agent, boolean withClassified) {
        JsonObject item = showing.deepCopy();
        item.remove("ownerId");
        item.add("userId", showing.get("ownerId"));
        item.addProperty("agentName", Backend.fullName(agent));
        item.add("client", customers.get(showing.get("clientId").getAsLong()).getAsJsonObject("client").deepCopy());
        for (JsonObject classified : classifieds) {
            if (withClassified && classified.get("id").equals(showing.get("classifiedId"))) {
                JsonObject summary = new JsonObject();
                for (String field : new String[]{"id", "categoryId", "title", "price", "currency", "location"}) {
                    summary.add(field, classified.get(field));
                }
                summary.addProperty("imageUrl", Backend.photo(url, "classified", classified.get("id").getAsLong(), 1));
                item.add("classified", summary);
            }
        }
        return item;
    }

    // ---- Helpers ----------------------------------------------------------------------------------------

    /** A new item of the user in the given store, with the next id. */
    private JsonObject stored(Map<Long, JsonObject> items, String userId) {
        JsonObject item = new JsonObject();
        item.addProperty("id", nextId);
        item.addProperty("ownerId", Long.parseLong(userId));
        items.put(nextId++, item);
        return item;
    }

    /** The item with this id; another user's item is refused. */
    private static JsonObject owned(Map<Long, JsonObject> items, String id, String userId, String what) {
        JsonObject item = id.matches("\\d+") ? items.get(Long.parseLong(id)) : null;
        if (item == null) throw new Backend.Failure("404", "No " + what + " " + id + ".");
        if (!item.get("ownerId").getAsString().equals(userId)) throw new Backend.Failure("403", "The " + what + " " + id + " is not yours.");
        return item;
    }

    private static List<JsonObject> ownedBy(Map<Long, JsonObject> items, String userId) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject item : items.values()) {
            if (item.get("ownerId").getAsString().equals(userId)) own.add(item);
        }
        return own;
    }

    private static int countOf(Map<Long, JsonObject> items, JsonObject customer) {
        int count = 0;
        for (JsonObject item : items.values()) {
            if (item.get("clientId").getAsLong() == customer.get("id").getAsLong()) count++;
        }
        return count;
    }

    /** One page; a size of 0 (or none) gives all from the offset on. */
    private static List<JsonObject> page(List<JsonObject> items, int offset, int size) {
        int from = Math.min(offset, items.size());
        return items.subList(from, size <= 0 ? items.size() : Math.min(items.size(), from + size));
    }

    private static JsonObject paging(String offset, String size, int total) {
        return Backend.paging(intOf(offset), intOf(size), total);
    }

    private static int intOf(String value) {
        return value == null ? 0 : (int) Double.parseDouble(value);
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** A request's "terms" as key to values. */
    private static Map<String, List<String>> terms(String text) {
        Map<String, List<String>> terms = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) terms.computeIfAbsent(parts[0], key -> new ArrayList<>()).add(parts[1]);
        }
        return terms;
    }

    /** The request's category: the last one named that the seed knows (the app sends the deepest chosen). */
    private String category(Map<String, List<String>> terms) {
        String category = null;
        for (String id : terms.getOrDefault("category", List.of())) {
            if (categories.containsKey(id)) category = id;
        }
        if (category == null) throw new Backend.Failure("400", "The request names no known category.");
        return category;
    }

    private static String now() {
        return Backend.date(System.currentTimeMillis());
    }

    /** The request's start date plus its duration in days. */
    private static String endDate(JsonObject request) {
        try {
            long start = Backend.dateFormat().parse(request.get("date").getAsString()).getTime();
            return Backend.date(start + request.get("duration").getAsLong() * 86_400_000L);
        } catch (ParseException e) {
            throw new Backend.Failure("400", "Bad date " + request.get("date").getAsString() + ".");
        }
    }
}
