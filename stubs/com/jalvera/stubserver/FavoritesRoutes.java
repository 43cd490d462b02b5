/*
 * The favourite searches and most-favourite classifieds calls of the stand-in backend (see Backend): a search saved
 * from the results ("POST my/favorites/searches", its filters as the query and its title, duration and e-mail/push
 * choices as the body; kept in memory per signed-in user, after those seed.json's "savedSearches" holds), the user's saved searches ("GET my/favorites/searches"), one
 * of them ("GET my/favorites/searches/{id}", with the search meta of its filters), its edit ("POST my/favorites/searches/{id}") and its removal
 * ("DELETE my/favorites/searches/{id}"); and MostFavoriteApiService's "POST most-favorite-classifieds":
 * the seed classifieds that users hold among their favourites (Backend's lists), ranked by how many users do, the
 * "top" of them in the asked category, price range and secure-trade choice (the secure-trade classifieds and the header
 * images are seed.json's "mostFavorite" block), sorted and paged as asked.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

final class FavoritesRoutes {

    private final JsonObject config;
    private final JsonArray categories;
    private final Map<Long, JsonObject> classifieds;
    private final Collection<String> userIds;
    private final String url;
    private final Map<String, Map<Long, JsonObject>> searches = new HashMap<>();
    private long nextId = 1;
    /** The search meta of a search with the given filters (Backend's). */
    Function<Map<String, List<String>>, JsonObject> searchMeta;

    FavoritesRoutes(JsonObject seed, Map<Long, JsonObject> classifieds, Collection<String> userIds, String url) {
        this.config = seed.getAsJsonObject("mostFavorite");
        this.categories = seed.getAsJsonArray("categories");
        this.classifieds = classifieds;
        this.userIds = userIds;
        this.url = url;
        // the users' saved searches the seed holds ("savedSearches": a search saved as saveSearch keeps it)
        if (seed.has("savedSearches")) {
            for (JsonElement element : seed.getAsJsonArray("savedSearches")) {
                JsonObject search = element.getAsJsonObject().deepCopy();
                String owner = search.remove("userId").getAsString();
                search.addProperty("id", nextId++);
                searchesOf(owner).put(search.get("id").getAsLong(), search);
            }
        }
    }

    /** The answer to a favourite search or most-favourite call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<String> userId, Supplier<String> optionalUserId, Function<String, Set<Long>> favouritesOf) {
        String path = String.join("/", call.segments);
        if (call.method.equals("POST") && path.equals("my/favorites/searches")) return saveSearch(call, searchesOf(userId.get()));
        if (call.method.equals("GET") && path.equals("my/favorites/searches")) {
            JsonArray list = new JsonArray();
            for (JsonObject search : searchesOf(userId.get()).values()) {
                // the list's rows show whether the search notifies the user (by e-mail or push)
                JsonObject row = search.deepCopy();
                boolean notifies = search.get("email").getAsBoolean() || search.get("push").getAsBoolean();
                row.addProperty("notificationStatus", notifies ? "ACTIVE" : "PASSIVE");
                row.addProperty("notificationStatusText", notifies ? "Notifications on" : "Notifications off");
                list.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("searches", list);
            result.add("paging", Backend.paging(0, list.size(), list.size()));
            return result;
        }
        if (call.method.equals("DELETE") && call.segments.size() == 4 && path.startsWith("my/favorites/searches/")) {
            return new JsonPrimitive(searchesOf(userId.get()).remove(Long.parseLong(call.segments.get(3))) != null);
        }
        if (call.segments.size() == 4 && path.startsWith("my/favorites/searches/") && !call.method.equals("DELETE")) {
            JsonObject search = searchesOf(userId.get()).get(Long.parseLong(call.segments.get(3)));
            if (search == null) {
                throw new Backend.Failure("FAVORITE_SEARCH_NOT_FOUND", "No saved search " + call.segments.get(3) + ".");
            }
            return call.method.equals("GET") ? searchDetail(search) : editSearch(call, search, searchesOf(userId.get()));
        }
        if (call.method.equals("POST") && path.equals("most-favorite-classifieds")) {
            String user = optionalUserId.get() != null ? optionalUserId.get() : call.field("userId");
            return mostFavorite(call.body.getAsJsonObject(), user == null ? Set.of() : favouritesOf.apply(user), favouritesOf);
        }
        return null;
    }

    private Map<Long, JsonObject> searchesOf(String userId) {
        return searches.computeIfAbsent(userId, key -> new LinkedHashMap<>());
    }

    /** SearchsSummaryObject of the saved search; the answer is its id. A title is needed, and a title the user has used is refused. */
    private JsonElement saveSearch(Backend.Call call, Map<Long, JsonObject> own) {
        String title = call.field("title");
        if (title == null || title.trim().isEmpty()) {
            throw new Backend.Failure("400", "The search needs a title.");
        }
        for (JsonObject search : own.values()) {
            if (search.get("title").getAsString().equalsIgnoreCase(title.trim())) {
                throw new Backend.Failure("FAVORITE_SEARCH_ALREADY_EXISTS", "There is already a search named " + title.trim() + ".");
            }
        }
        List<String> terms = new ArrayList<>();
        call.query.forEach((name, values) -> values.forEach(value -> terms.add(name + "=" + value)));
        JsonObject search = new JsonObject();
        search.addProperty("id", nextId++);
        search.addProperty("title", title.trim());
        search.addProperty("duration", call.field("duration") == null ? 0 : Integer.parseInt(call.field("duration")));
        search.addProperty("searchTerms", String.join("&", terms));
        search.addProperty("email", Boolean.parseBoolean(call.field("email")));
        search.addProperty("push", Boolean.parseBoolean(call.field("push")));
        own.put(search.get("id").getAsLong(), search);
        JsonObject result = new JsonObject();
        result.addProperty("favoriteSearchId", search.get("id").getAsLong());
        return result;
    }

    /**
     * FavoriteSearchDetailObject (GET my/favorites/searches/{id}): the saved search with the search meta of its filters
     * (Backend's, as its search answers it: formData and the form's sections).
     */
    private JsonElement searchDetail(JsonObject search) {
        Map<String, List<String>> filters = new LinkedHashMap<>();
        for (String term : search.get("searchTerms").getAsString().split("&")) {
            if (!term.isEmpty()) {
                String[] pair = term.split("=", 2);
                filters.computeIfAbsent(pair[0], name -> new ArrayList<>()).add(pair.length > 1 ? pair[1] : "");
            }
        }
        JsonObject meta = searchMeta.apply(filters);
        JsonObject detail = new JsonObject();
        detail.add("id", search.get("id"));
        detail.add("title", search.get("title"));
        detail.add("searchMeta", meta);
        detail.add("email", search.get("email"));
        detail.add("push", search.get("push"));
        return detail;
    }

    /** POST my/favorites/searches/{id} (RalFavoriteSearchParam as the body, new filters, if any, as the query): edits the saved search. */
    private static JsonElement editSearch(Backend.Call call, JsonObject search, Map<Long, JsonObject> own) {
        String title = call.field("title");
        if (title == null || title.trim().isEmpty()) {
            throw new Backend.Failure("400", "The search needs a title.");
        }
        for (JsonObject other : own.values()) {
            if (other != search && other.get("title").getAsString().equalsIgnoreCase(title.trim())) {
                throw new Backend.Failure("FAVORITE_SEARCH_ALREADY_EXISTS", "There is already a search named " + title.trim() + ".");
            }
        }
        List<String> terms = new ArrayList<>();
        call.query.forEach((name, values) -> values.forEach(value -> terms.add(name + "=" + value)));
        terms.removeIf(term -> term.startsWith("language="));
        search.addProperty("title", title.trim());
        if (call.field("duration") != null) search.addProperty("duration", Integer.parseInt(call.field("duration")));
        search.addProperty("email", Boolean.parseBoolean(call.field("email")));
        search.addProperty("push", Boolean.parseBoolean(call.field("push")));
        if (!terms.isEmpty()) search.addProperty("searchTerms", String.join("&", terms));
        return new JsonPrimitive(true);
    }

    /** MostFavoriteRemoteDataModel: "offSet" is the page number (from 0), "top" the most-favourited classifieds considered. */
    private JsonElement mostFavorite(JsonObject request, Set<Long> own, Function<String, Set<Long>> favouritesOf) {
        Map<Long, Integer> counts = new HashMap<>();
        for (String user : userIds) {
            favouritesOf.apply(user).forEach(id -> counts.merge(id, 1, Integer::sum));
        }
        Long categoryId = number(request, "categoryId");
        Long minPrice = number(request, "minPrice");
        Long maxPrice = number(request, "maxPrice");
        Boolean secureTrade = request.has("isSecureTrade") && !request.get("isSecureTrade").isJsonNull()
                ? request.get("isSecureTrade").getAsBoolean() : null;
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject classified : classifieds.values()) {
            double price = classified.get("price").getAsDouble();
            boolean matches = counts.containsKey(classified.get("id").getAsLong());
            matches &= categoryId == null || inCategory(classified.get("categoryId").getAsLong(), categoryId);
            matches &= (minPrice == null || price >= minPrice) && (maxPrice == null || price <= maxPrice);
            matches &= secureTrade == null || secureTrade == isSecureTrade(classified);
            if (matches) {
                ranked.add(classified);
            }
        }
        Comparator<JsonObject> byCount = Comparator.comparing((JsonObject c) -> -counts.get(c.get("id").getAsLong()));
        ranked.sort(byCount.thenComparing(c -> c.get("id").getAsLong()));
        Long top = number(request, "top");
        List<JsonObject> shown = new ArrayList<>(ranked.subList(0, top == null ? ranked.size() : (int) Math.min(top, ranked.size())));
        String sorting = request.has("sorting") && !request.get("sorting").isJsonNull() ? request.get("sorting").getAsString() : "";
        if (sorting.equals("price_asc")) shown.sort(Comparator.comparing(c -> c.get("price").getAsDouble()));
        if (sorting.equals("price_desc")) shown.sort(Comparator.comparing((JsonObject c) -> -c.get("price").getAsDouble()));
        int page = number(request, "offSet") == null ? 0 : number(request, "offSet").intValue();
        int size = number(request, "pagingSize") == null ? 20 : number(request, "pagingSize").intValue();
        JsonArray result = new JsonArray();
        for (JsonObject classified : shown.subList(Math.min(page * size, shown.size()), Math.min(page * size + size, shown.size()))) {
            long id = classified.get("id").getAsLong();
            String[] place = classified.get("location").getAsString().split(" / ");
            JsonObject item = new JsonObject();
            item.addProperty("classifiedId", id);
            item.addProperty("categoryId", classified.get("categoryId").getAsLong());
            item.addProperty("title", classified.get("title").getAsString());
            item.addProperty("price", classified.get("price").getAsDouble());
            item.addProperty("cityName", place[0]);
            item.addProperty("districtName", place.length > 1 ? place[1] : null);
            item.addProperty("imageUrl", Backend.photo(url, "classified", id, 1));
            item.addProperty("favoritesCount", counts.get(id));
            item.addProperty("favorite", own.contains(id));
            item.addProperty("isFavorite", own.contains(id));
            item.addProperty("secureTrade", isSecureTrade(classified));
            result.add(item);
        }
        JsonArray imagePaths = new JsonArray();
        int n = 1;
        for (JsonElement path : config.getAsJsonArray("imagePaths")) {
            JsonObject image = path.getAsJsonObject().deepCopy();
            image.addProperty("imageUrl", Backend.photo(url, "mostFavorite", categoryId == null ? "all" : categoryId, n++));
            imagePaths.add(image);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("categoryId", categoryId == null ? 0 : categoryId);
        answer.addProperty("categoryName", categoryId == null ? config.get("allCategoriesName").getAsString() : categoryTitle(categoryId));
        answer.addProperty("currentPage", page);
        answer.addProperty("favoriteClassifiedsVisibility", true);
        answer.addProperty("favoritePreferenceEnabled", true);
        answer.add("imagePaths", imagePaths);
        answer.addProperty("pageCount", (shown.size() + size - 1) / size);
        answer.add("result", result);
        answer.addProperty("totalCount", shown.size());
        return answer;
    }

    private static Long number(JsonObject request, String name) {
        return request.has(name) && !request.get(name).isJsonNull() ? request.get(name).getAsLong() : null;
    }

    private boolean isSecureTrade(JsonObject classified) {
        return config.getAsJsonArray("secureTrade").contains(classified.get("id"));
    }

    /** A classified is in its own category and in that category's parent. */
    private boolean inCategory(long own, long categoryId) {
        for (JsonElement root : categories) {
            long rootId = root.getAsJsonObject().get("categoryId").getAsLong();
            for (JsonElement child : root.getAsJsonObject().getAsJsonArray("children")) {
                if (child.getAsJsonObject().get("categoryId").getAsLong() == own && rootId == categoryId) {
                    return true;
                }
            }
        }
        return own == categoryId;
    }

    private String categoryTitle(long categoryId) {
        for (JsonElement root : categories) {
            if (root.getAsJsonObject().get("categoryId").getAsLong() == categoryId) {
                return root.getAsJsonObject().get("title").getAsString();
            }
            for (JsonElement child : root.getAsJsonObject().getAsJsonArray("children")) {
                if (child.getAsJsonObject().get("categoryId").getAsLong() == categoryId) {
                    return child.getAsJsonObject().get("title").getAsString();
                }
            }
        }
        throw new Backend.Failure("404", "No category " + categoryId + ".");
    }
}
