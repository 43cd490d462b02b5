/*
 * The 360-degree vehicle walk-around calls of the stand-in backend (see Backend), as VehicleVirtualApiService and the
 * walk-around funnel events make them: the flow's settings ("walkaround/configs": how many photos a tour takes) and
 * presentation page, the signed-in user's vehicle classifieds of seed.json to pick from ("walkaround/classifieds/search"),
 * and the user's tours: created with a name, renamed, listed ("my/walkaround", completed or not), their uploaded photos
 * ("my/walkaround/{id}/images", one per order), a classified added to or removed from a tour, deleted. Tours, photos and
 * funnel events are kept in memory. A tour is complete once it holds seed "virtualTour" "photoCount" photos; a
 * classified belongs to one tour at a time.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Supplier;

final class VirtualTourRoutes {

    private static final class Tour {
        final long id;
        final String userId;
        final long created;
        String title;
        Long classifiedId;
        final TreeMap<Integer, JsonObject> photos = new TreeMap<>();

        Tour(long id, String userId, long created, String title) {
            this.id = id;
            this.userId = userId;
            this.created = created;
            this.title = title;
        }
    }

    private final JsonObject config;
    private final Collection<JsonObject> classifieds;
    private final Set<String> vehicleCategories = new HashSet<>();
    private final String url;
    private final Map<Long, Tour> tours = new LinkedHashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private long nextId = 70001;

    VirtualTourRoutes(JsonObject seed, Collection<JsonObject> classifieds, String url) {
        this.config = seed.getAsJsonObject("virtualTour");
        this.classifieds = classifieds;
        this.url = url;
        String root = config.get("vehicleRootCategoryId").getAsString();
        vehicleCategories.add(root);
        for (JsonElement category : seed.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("categoryId").getAsString().equals(root)) {
                for (JsonElement child : category.getAsJsonObject().getAsJsonArray("children")) {
                    vehicleCategories.add(child.getAsJsonObject().get("categoryId").getAsString());
                }
            }
        }
    }

    /** The answer to a walk-around call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        List<String> s = call.segments;
        boolean walkaround = !s.isEmpty() && s.get(0).equals("walkaround");
        boolean mine = s.size() >= 2 && s.get(0).equals("my") && s.get(1).equals("walkaround");
        if (!walkaround && !mine) {
            return null;
        }
        String path = String.join("/", s);
        if (call.method.equals("GET") && path.equals("walkaround/configs")) {
            JsonObject configs = new JsonObject();
            configs.addProperty("photoCount", photoCount());
            JsonObject result = new JsonObject();
            result.add("configs", configs);
            return result;
        }
        if (call.method.equals("GET") && path.equals("walkaround/staticPage/presentation")) {
            return config.getAsJsonObject("presentation").deepCopy();
        }
        if (call.method.equals("POST") && path.startsWith("walkaround/edr/")) {
            JsonObject event = call.body.isJsonObject() ? call.body.getAsJsonObject().deepCopy() : new JsonObject();
            event.addProperty("funnel", s.get(s.size() - 1));
            event.addProperty("userId", user.get().get("id").getAsString());
            events.add(event);
            return new JsonPrimitive(true);
        }
        String userId = user.get().get("id").getAsString();
        if (call.method.equals("POST") && path.equals("walkaround/classifieds/search")) return search(call, userId);
        if (call.method.equals("POST") && path.equals("walkaround")) return create(call, userId);
        if (call.method.equals("POST") && path.equals("my/walkaround")) return list(call, userId);
        if (call.method.equals("DELETE") && s.size() == 2 && walkaround) {
            tours.remove(tour(s.get(1), userId).id);
            return success();
        }
        if (call.method.equals("POST") && s.size() == 3 && walkaround && s.get(2).equals("title")) {
            tour(s.get(1), userId).title = title(call);
            return success();
        }
        if (call.method.equals("POST") && s.size() == 3 && walkaround && s.get(2).equals("classified")) {
            return addClassified(call, tour(s.get(1), userId), userId);
        }
        if (call.method.equals("DELETE") && s.size() == 4 && walkaround && s.get(2).equals("classified")) {
            Tour tour = tour(s.get(1), userId);
            if (tour.classifiedId == null || !s.get(3).equals(String.valueOf(tour.classifiedId))) {
                throw new Backend.Failure("404", "Classified " + s.get(3) + " is not on this virtual tour.");
            }
            tour.classifiedId = null;
            return success();
        }
        if (call.method.equals("POST") && s.size() == 4 && mine && s.get(3).equals("images")) {
            return upload(call, tour(s.get(2), userId));
        }
        return null;
    }

    private int photoCount() {
        return config.get("photoCount").getAsInt();
    }

    private static JsonObject success() {
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        return result;
    }

    private static String title(Backend.Call call) {
        String title = call.field("title");
        if (title == null || title.isBlank() || title.length() > 25) {
            throw new Backend.Failure("400", "A virtual tour's name has 1 to 25 characters.");
        }
        return title;
    }

    private Tour tour(String id, String userId) {
        Tour tour = null;
        try {
            tour = tours.get(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not an id: no such tour
        }
        if (tour == null || !tour.userId.equals(userId)) {
            throw new Backend.Failure("404", "No virtual tour " + id + ".");
        }
        return tour;
    }

    private static boolean isLive(JsonObject classified) {
        return !classified.has("live") || classified.get("live").getAsBoolean();
    }

    /** The user's vehicle classifieds, newest first. */
    private List<JsonObject> vehiclesOf(String userId) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject classified : classifieds) {
            if (classified.get("sellerId").getAsString().equals(userId)
                    && vehicleCategories.contains(classified.get("categoryId").getAsString())) {
                own.add(classified);
            }
        }
        own.sort(Comparator.comparing((JsonObject c) -> c.get("date").getAsString()).reversed());
        return own;
    }

    /** Body {live (1 live, 0 passive), offset, limit, query}: one page of the user's vehicle classifieds. */
    private JsonObject search(Backend.Call call, String userId) {
        JsonObject body = call.body.getAsJsonObject();
        boolean live = body.get("live").getAsInt() == 1;
        String query = call.field("query");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject classified : vehiclesOf(userId)) {
            boolean matches = isLive(classified) == live;
            if (query != null && !query.isBlank()) {
                matches &= classified.get("title").getAsString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
            }
            if (matches) {
                found.add(classified);
            }
        }
        int offset = body.get("offset").getAsInt();
        int limit = body.get("limit").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonObject classified : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))) {
            long id = classified.get("id").getAsLong();
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("title", classified.get("title").getAsString());
            item.addProperty("live", live ? 1 : 0);
            item.addProperty("imageUrl", Backend.photo(url, "classified", id, 1));
            item.addProperty("price", classified.get("price").getAsDouble());
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("classifieds", list);
        result.addProperty("totalCount", found.size());
        return result;
    }

    private JsonObject create(Backend.Call call, String userId) {
        Tour tour = new Tour(nextId++, userId, System.currentTimeMillis(), title(call));
        tours.put(tour.id, tour);
        JsonObject result = new JsonObject();
        result.addProperty("walkaroundId", tour.id);
        return result;
    }

    private String status(Tour tour) {
        if (tour.photos.size() >= photoCount()) return "IMAGES_UPLOADED";
        return tour.photos.isEmpty() ? "UPLOAD_PREPARED" : "IMAGES_UPLOADING";
    }

    /**
     * Query variant "completed" (all photos uploaded) or "notCompleted"; body {offset, limit, hasClassified (only tours with
     * a classified when true), walkaroundStatus, sorting (CREATE_DATE_DESC, the default, or CREATE_DATE_ASC), query}.
     */
    private JsonObject list(Backend.Call call, String userId) {
        String variant = call.param("variant");
        if (!"completed".equals(variant) && !"notCompleted".equals(variant)) {
            throw new Backend.Failure("400", "No tour list " + variant + ".");
        }
        JsonObject body = call.body.getAsJsonObject();
        boolean withClassified = body.has("hasClassified") && body.get("hasClassified").getAsBoolean();
        String status = call.field("walkaroundStatus");
        String query = call.field("query");
        List<Tour> found = new ArrayList<>();
        for (Tour tour : tours.values()) {
            boolean matches = tour.userId.equals(userId)
                    && status(tour).equals("IMAGES_UPLOADED") == variant.equals("completed")
                    && (!withClassified || tour.classifiedId != null)
                    && (status == null || status.equals(status(tour)));
            if (query != null && !query.isBlank()) {
                matches &= tour.title.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
            }
            if (matches) {
                found.add(tour);
            }
        }
        Comparator<Tour> order = Comparator.comparingLong((Tour tour) -> tour.created).thenComparingLong(tour -> tour.id);
        found.sort("CREATE_DATE_ASC".equals(call.field("sorting")) ? order : order.reversed());
        int offset = body.get("offset").getAsInt();
        int limit = body.get("limit").getAsInt();
        JsonArray list = new JsonArray();
        for (Tour tour : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))) {
            boolean complete = status(tour).equals("IMAGES_UPLOADED");
            JsonObject item = new JsonObject();
            item.addProperty("createdDate", Backend.date(tour.created));
            item.addProperty("hasClassified", tour.classifiedId != null);
            item.addProperty("mainImageUrl", tour.photos.isEmpty() ? null : tour.photos.firstEntry().getValue().get("url").getAsString());
            item.addProperty("title", tour.title);
            item.addProperty("walkaroundId", tour.id);
            item.addProperty("classifiedId", tour.classifiedId);
            item.addProperty("walkaroundStatus", status(tour));
            item.addProperty("previewUrl", complete ? Backend.photo(url, "walkaround", tour.id, 1) : null);
            item.addProperty("classifiedLive", tour.classifiedId == null ? null : isLive(classified(tour.classifiedId)));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", found.size());
        result.add("walkarounds", list);
        return result;
    }

    private JsonObject classified(long id) {
        for (JsonObject classified : classifieds) {
            if (classified.get("id").getAsLong() == id) {
                return classified;
            }
        }
        throw new Backend.Failure("404", "No classified " + id + ".");
    }

    /** Body {classifiedId}: one of the user's vehicle classifieds that no other tour of his holds. */
    private JsonObject addClassified(Backend.Call call, Tour tour, String userId) {
        long classifiedId = call.body.getAsJsonObject().get("classifiedId").getAsLong();
        if (vehiclesOf(userId).stream().noneMatch(c -> c.get("id").getAsLong() == classifiedId)) {
            throw new Backend.Failure("403", "Classified " + classifiedId + " is not one of your vehicle classifieds.");
        }
        for (Tour other : tours.values()) {
            if (other != tour && Long.valueOf(classifiedId).equals(other.classifiedId)) {
                throw new Backend.Failure("409", "This classified already has the virtual tour \"" + other.title + "\".");
            }
        }
        tour.classifiedId = classifiedId;
        return success();
    }

    /** Query imageOrder (0 to photoCount - 1, the capture order): the tour's photo at that place, a later upload replacing it. */
    private JsonObject upload(Backend.Call call, Tour tour) {
        int order;
        try {
            order = Integer.parseInt(String.valueOf(call.param("imageOrder")));
        } catch (NumberFormatException e) {
            throw new Backend.Failure("400", "imageOrder is missing.");
        }
        if (order < 0 || order >= photoCount()) {
            throw new Backend.Failure("400", "imageOrder runs from 0 to " + (photoCount() - 1) + ".");
        }
        if (call.body.isJsonNull()) {
            throw new Backend.Failure("400", "The photo is missing.");
        }
        String name = (order + 1) + ".png";
        JsonObject photo = new JsonObject();
        photo.addProperty("url", Backend.photo(url, "walkaround", tour.id, order + 1));
        photo.addProperty("imagePath", "walkaround/" + tour.id + "/" + name);
        photo.addProperty("imageName", name);
        photo.addProperty("order", order);
        tour.photos.put(order, photo);
        return photo.deepCopy();
    }
}
