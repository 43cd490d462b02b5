/*
 * The older real-estate virtual tour calls of the stand-in backend (see Backend), as ApiServices and NewService make them
 * for the room-tour flow (TourActivity, TourPictureTakingActivity, TourUploadWorker): a tour created with a title
 * ("virtualTour") and renamed ("virtualTour/{id}/title"), its rooms ("virtualTour/{id}/room") with their camera settings
 * and their photos ("virtual-tour/{id}/rooms/{roomId}/image", the JPEG body kept by its size and measured), the
 * signed-in user's real-estate classifieds of seed.json (under seed "revt" "realEstateRootCategoryId") to link
 * ("virtualTour/availableClassifieds"), the tour linked to them ("virtualTour/{id}/classified", a classified on one
 * tour at a time) and listed ("virtualTour/{id}/classifieds"), the user's tours ("my/virtualTours", with or without
 * classifieds), how many tours the user has ("my/virtualTour/info", TourLaunchViewModel; no tour agreement is forced),
 * a tour's detail with its rooms ("virtualTour/{id}/detail", AreaListViewModel), a tour deleted ("virtualTour/{id}") and
 * the funnel and view traces. Tours (starting with seed "revt" "tours": a user's titled tours and their rooms, no photo
 * yet), rooms, photos and traces are kept in memory.
 * Processing (AreaListViewModel, no stitching here): "virtualTour/{id}/processImages" and ".../rooms/images/reprocess"
 * mark a tour whose rooms all have photos processed; a room's type ("room-type"), its photos reset ("resetImages") and
 * the tour's starting room ("startingPoint") are kept. The gimbal screens' firmware check compares the version sent with
 * seed "revt" "gimbalFirmware"; their training videos are seed "revt" "gimbalTrainings", the launch screen's
 * presentation ("virtualTour/staticPages/presentation") seed "revt" "presentation".
 * Room types (TourAreaChooserViewModel and its sub-list): "virtualTour/roomType" answers seed "revt" "roomTypeSections"
 * titled in the query's language; "virtualTour/roomType/default" the user's chosen codes (seed "revt" "defaultRoomTypes"
 * until the user posts his own list, each code a seed room type), kept in memory.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Supplier;

final class RevtRoutes {

    private static final class Tour {
        final long id;
        final String userId;
        final long created = System.currentTimeMillis();
        String title;
        final Map<Long, JsonObject> rooms = new LinkedHashMap<>();
        final Map<Long, TreeMap<Integer, JsonObject>> photos = new LinkedHashMap<>();
        final Set<Long> classifiedIds = new LinkedHashSet<>();
        boolean processed;
        Long startingRoomId;

        Tour(long id, String userId, String title) {
            this.id = id;
            this.userId = userId;
            this.title = title;
        }
    }

    private final Collection<JsonObject> classifieds;
    private final JsonObject config;
    private final Set<String> realEstateCategories = new HashSet<>();
    private final String url;
    private final Map<Long, Tour> tours = new LinkedHashMap<>();
    private final List<JsonObject> traces = new ArrayList<>();
    private final Map<String, JsonArray> defaultRoomTypes = new LinkedHashMap<>();
    private long nextId = 81001;

    RevtRoutes(JsonObject seed, Collection<JsonObject> classifieds, String url) {
        this.classifieds = classifieds;
        this.url = url;
        this.config = seed.getAsJsonObject("revt");
        String root = config.get("realEstateRootCategoryId").getAsString();
        realEstateCategories.add(root);
        for (JsonElement category : seed.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("categoryId").getAsString().equals(root)) {
                for (JsonElement child : category.getAsJsonObject().getAsJsonArray("children")) {
                    realEstateCategories.add(child.getAsJsonObject().get("categoryId").getAsString());
                }
            }
        }
        for (JsonElement seeded : config.getAsJsonArray("tours")) {
            Tour tour = new Tour(nextId++, seeded.getAsJsonObject().get("userId").getAsString(), seeded.getAsJsonObject().get("title").getAsString());
            tours.put(tour.id, tour);
            for (JsonElement room : seeded.getAsJsonObject().getAsJsonArray("rooms")) addRoom(tour, room.getAsJsonObject().deepCopy());
        }
    }

    /** The answer to an older virtual tour call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        List<String> s = call.segments;
        String path = String.join("/", s);
        boolean post = call.method.equals("POST");
        if (post && (path.equals("virtualTour/trace") || path.equals("virtualTour/trace/view"))) {
            JsonObject trace = call.body.getAsJsonObject().deepCopy();
            trace.addProperty("kind", s.size() == 2 ? "funnel" : "view");
            traces.add(trace);
            if (s.size() == 3) return new JsonPrimitive(true);
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            return result;
        }
        if (call.method.equals("GET") && path.equals("my/virtualTour/info")) {
            JsonObject info = new JsonObject(); // TourInfoResponse: no agreement is held here, so none is forced
            info.addProperty("forceVirtualTourAgreement", false);
            info.addProperty("totalTourCount", tours.values().stream().filter(t -> t.userId.equals(user.get().get("id").getAsString())).count());
            return info;
        }
        boolean tourPath = !s.isEmpty() && (s.get(0).equals("virtualTour") || s.get(0).equals("virtual-tour"));
        if (!tourPath && !path.equals("my/virtualTours")) return null;
        if (call.method.equals("GET") && path.equals("virtualTour/checkGimbalUpdate")) return gimbalUpdate(call);
        if (call.method.equals("GET") && path.equals("virtualTour/staticPages/gimbalTraining")) {
            return config.getAsJsonArray("gimbalTrainings").deepCopy();
        }
        if (call.method.equals("GET") && path.equals("virtualTour/staticPages/presentation")) {
            return config.getAsJsonObject("presentation").deepCopy(); // PresentationResponse (the launch screen's intro)
        }
        String userId = user.get().get("id").getAsString();
        if (call.method.equals("GET") && path.equals("virtualTour/roomType")) {
            JsonArray sections = new JsonArray();
            for (JsonElement seeded : config.getAsJsonArray("roomTypeSections")) {
                JsonObject section = new JsonObject();
                section.addProperty("title", titleIn(seeded.getAsJsonObject(), call));
                section.addProperty("order", seeded.getAsJsonObject().get("order").getAsInt());
                JsonArray values = new JsonArray();
                for (JsonElement type : seeded.getAsJsonObject().getAsJsonArray("values")) {
                    values.add(roomType(type.getAsJsonObject().get("code").getAsString(), call));
                }
                section.add("values", values);
                sections.add(section);
            }
            JsonObject result = new JsonObject(); // AreaTypeResponse
            result.add("roomLocationSections", sections);
            return result;
        }
        if (call.method.equals("GET") && path.equals("virtualTour/roomType/default")) {
            JsonArray types = new JsonArray();
            for (JsonElement code : defaultRoomTypes.getOrDefault(userId, config.getAsJsonArray("defaultRoomTypes"))) {
                types.add(roomType(code.getAsString(), call));
            }
            JsonObject result = new JsonObject(); // UserAreaTypeResponse
            result.add("roomTypes", types);
            return result;
        }
        if (post && path.equals("virtualTour/roomType/default")) {
            JsonArray codes = call.body.getAsJsonObject().getAsJsonArray("roomTypeCodes").deepCopy();
            for (JsonElement code : codes) seedRoomType(code.getAsString());
            defaultRoomTypes.put(userId, codes);
            return new JsonPrimitive(true);
        }
        if (post && path.equals("virtualTour")) {
            Tour tour = new Tour(nextId++, userId, title(call));
            tours.put(tour.id, tour);
            JsonObject result = new JsonObject();
            result.addProperty("virtualTourId", String.valueOf(tour.id));
            return result;
        }
        if (post && path.equals("my/virtualTours")) return list(call, userId);
        if (post && path.equals("virtualTour/availableClassifieds")) return available(call, userId);
        if (post && s.size() == 3 && s.get(2).equals("title")) {
            tour(s.get(1), userId).title = title(call);
            return new JsonPrimitive(true);
        }
        if (post && s.size() == 3 && s.get(2).equals("room")) {
            Tour tour = tour(s.get(1), userId);
            title(call);
            JsonObject result = new JsonObject();
            result.addProperty("roomId", String.valueOf(addRoom(tour, call.body.getAsJsonObject().deepCopy())));
            return result;
        }
        if (post && s.size() == 5 && s.get(2).equals("room") && s.get(4).equals("cameraSettings")) {
            room(tour(s.get(1), userId), s.get(3)).add("cameraSettings", call.body.deepCopy());
            return new JsonPrimitive(true);
        }
        if (post && s.size() == 5 && s.get(0).equals("virtual-tour") && s.get(4).equals("image")) {
            return upload(call, tour(s.get(1), userId), s.get(3), userId);
        }
        if (post && s.size() == 3 && s.get(2).equals("classified")) return link(call, tour(s.get(1), userId), userId);
        if (post && s.size() == 3 && s.get(2).equals("processImages")) {
            Tour tour = tour(s.get(1), userId);
            tour.processed = photographed(tour);
            JsonObject result = new JsonObject();
            result.addProperty("id", tour.id);
            result.addProperty("status", tour.processed ? "VIRTUAL_TOUR_PREPARED" : "INCOMPLETE_IMAGES");
            return result;
        }
        if (post && s.size() == 5 && path.endsWith("/rooms/images/reprocess")) {
            Tour tour = tour(s.get(1), userId);
            if (!photographed(tour)) throw new Backend.Failure("400", "Every room needs its photos first.");
            tour.processed = true;
            return new JsonPrimitive(true);
        }
        if (post && s.size() == 5 && s.get(2).equals("rooms") && s.get(4).equals("resetImages")) {
            Tour tour = tour(s.get(1), userId);
            tour.photos.get(room(tour, s.get(3)).get("roomId").getAsLong()).clear();
            tour.processed = false;
            return new JsonPrimitive(true);
        }
        if (post && s.size() == 5 && s.get(2).equals("rooms") && s.get(4).equals("room-type")) {
            String code = call.field("roomTypeCode");
            if (code == null || code.isBlank()) throw new Backend.Failure("400", "A room type is needed.");
            room(tour(s.get(1), userId), s.get(3)).addProperty("roomTypeCode", code);
            return new JsonPrimitive(true);
        }
        if (post && s.size() == 3 && s.get(2).equals("startingPoint")) {
            Tour tour = tour(s.get(1), userId);
            tour.startingRoomId = room(tour, call.body.getAsJsonObject().get("roomId").getAsString()).get("roomId").getAsLong();
            return new JsonPrimitive(true);
        }
        if (call.method.equals("GET") && s.size() == 3 && s.get(2).equals("detail")) return detail(tour(s.get(1), userId));
        if (call.method.equals("DELETE") && s.size() == 2) {
            tours.remove(tour(s.get(1), userId).id);
            return new JsonPrimitive(true);
        }
        if (call.method.equals("GET") && s.size() == 3 && s.get(2).equals("classifieds")) {
            JsonArray list = new JsonArray();
            for (long id : tour(s.get(1), userId).classifiedIds) {
                JsonObject classified = classified(id);
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("title", classified.get("title").getAsString());
                item.addProperty("imageUrl", Backend.photo(url, "classified", id, 1));
                item.addProperty("price", classified.get("price").getAsLong());
                item.addProperty("live", isLive(classified) ? 1 : 0);
                item.addProperty("secureTrade", classified.has("secureTrade") && classified.get("secureTrade").getAsBoolean());
                list.add(item);
            }
            return list;
        }
        return null;
    }

    /** The room (CreateAreaRequest: title, roomTypeCode) added to the tour, without photos; its id. */
    private long addRoom(Tour tour, JsonObject room) {
        long roomId = nextId++;
        room.addProperty("roomId", roomId);
        tour.rooms.put(roomId, room);
        tour.photos.put(roomId, new TreeMap<>());
        return roomId;
    }

    /** GetTourResponse: the tour's rooms in their order, each ROOM_CREATED until the tour is processed, then COMPLETED. */
    private static JsonObject detail(Tour tour) {
        JsonArray rooms = new JsonArray();
        for (JsonObject kept : tour.rooms.values()) {
            long id = kept.get("roomId").getAsLong();
            JsonObject room = new JsonObject();
            room.addProperty("id", id);
            room.addProperty("virtualTourId", tour.id);
            room.addProperty("title", kept.get("title").getAsString());
            room.addProperty("imageUrl", tour.photos.get(id).isEmpty() ? null : tour.photos.get(id).firstEntry().getValue().get("url").getAsString());
            room.addProperty("roomOrder", rooms.size());
            room.addProperty("status", tour.processed ? "COMPLETED" : "ROOM_CREATED");
            room.addProperty("startingPoint", Long.valueOf(id).equals(tour.startingRoomId));
            room.add("roomTypeCode", kept.get("roomTypeCode"));
            rooms.add(room);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", tour.id);
        result.addProperty("title", tour.title);
        result.add("rooms", rooms);
        result.addProperty("status", status(tour));
        result.addProperty("startingPoint", tour.startingRoomId);
        return result;
    }

    /** The seed room type of this code as AreaTypeItemResponse, titled in the query's language. */
    private JsonObject roomType(String code, Backend.Call call) {
        JsonObject item = new JsonObject();
        item.addProperty("code", code);
        item.addProperty("title", titleIn(seedRoomType(code), call));
        item.addProperty("iconUrl", Backend.photo(url, "roomType", code, 1));
        return item;
    }

    private JsonObject seedRoomType(String code) {
        for (JsonElement section : config.getAsJsonArray("roomTypeSections")) {
            for (JsonElement type : section.getAsJsonObject().getAsJsonArray("values")) {
                if (type.getAsJsonObject().get("code").getAsString().equals(code)) return type.getAsJsonObject();
            }
        }
        throw new Backend.Failure("400", "No room type " + code + ".");
    }

    /** The seed title {language: text} in query language (tr or en). */
    private static String titleIn(JsonObject seeded, Backend.Call call) {
        JsonElement title = seeded.getAsJsonObject("title").get(String.valueOf(call.param("language")));
        if (title == null) throw new Backend.Failure("400", "No room types in language " + call.param("language") + ".");
        return title.getAsString();
    }

    /** Query gimbalVersion (-1 when unread): any other version than the seed firmware's is updated to it. */
    private JsonObject gimbalUpdate(Backend.Call call) {
        JsonObject firmware = config.getAsJsonObject("gimbalFirmware");
        int latest = firmware.get("versionCode").getAsInt();
        int version;
        try {
            version = Integer.parseInt(String.valueOf(call.param("gimbalVersion")));
        } catch (NumberFormatException e) {
            throw new Backend.Failure("400", "gimbalVersion is missing.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("updateExist", version != latest);
        if (version != latest) {
            result.addProperty("versionDownloadPath", url + "/files/gimbal/" + firmware.get("file").getAsString());
            result.addProperty("updateType", version < latest ? "UPGRADE" : "DOWNGRADE");
        }
        return result;
    }

    private static String title(Backend.Call call) {
        String title = call.field("title");
        if (title == null || title.isBlank()) throw new Backend.Failure("400", "A name is needed.");
        return title;
    }

    private Tour tour(String id, String userId) {
        Tour tour = null;
        try {
            tour = tours.get(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not an id: no such tour
        }
        if (tour == null || !tour.userId.equals(userId)) throw new Backend.Failure("404", "No virtual tour " + id + ".");
        return tour;
    }

    private static JsonObject room(Tour tour, String id) {
        JsonObject room = null;
        try {
            room = tour.rooms.get(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not an id: no such room
        }
        if (room == null) throw new Backend.Failure("404", "No room " + id + " on this virtual tour.");
        return room;
    }

    private JsonObject classified(long id) {
        for (JsonObject classified : classifieds) {
            if (classified.get("id").getAsLong() == id) return classified;
        }
        throw new Backend.Failure("404", "No classified " + id + ".");
    }

    private static boolean isLive(JsonObject classified) {
        return !classified.has("live") || classified.get("live").getAsBoolean();
    }

    private Tour tourOf(long classifiedId) {
        for (Tour tour : tours.values()) {
            if (tour.classifiedIds.contains(classifiedId)) return tour;
        }
        return null;
    }

    /** The user's real-estate classifieds, newest first. */
    private List<JsonObject> realEstateOf(String userId) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject classified : classifieds) {
            if (classified.get("sellerId").getAsString().equals(userId)
                    && realEstateCategories.contains(classified.get("categoryId").getAsString())) {
                own.add(classified);
            }
        }
        own.sort(Comparator.comparing((JsonObject c) -> c.get("date").getAsString()).reversed());
        return own;
    }

    /** Body {live (1 live, 0 passive), offset, limit, query}: a page of the user's real-estate classifieds; addable when on no tour. */
    private JsonObject available(Backend.Call call, String userId) {
        JsonObject body = call.body.getAsJsonObject();
        boolean live = body.get("live").getAsInt() == 1;
        String query = call.field("query") == null ? "" : call.field("query").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject classified : realEstateOf(userId)) {
            if (isLive(classified) == live && classified.get("title").getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(classified);
            }
        }
        int offset = body.get("offset").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonObject classified : found.subList(Math.min(offset, found.size()), Math.min(offset + body.get("limit").getAsInt(), found.size()))) {
            long id = classified.get("id").getAsLong();
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("title", classified.get("title").getAsString());
            item.addProperty("price", classified.get("price").getAsDouble());
            item.addProperty("imageUrl", Backend.photo(url, "classified", id, 1));
            item.addProperty("virtualTourAddable", tourOf(id) == null);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", found.size());
        result.add("result", list);
        return result;
    }

    /** Body {virtualTourId, classifiedIds}: the user's own real-estate classifieds that no other tour holds; all or none. */
    private JsonElement link(Backend.Call call, Tour tour, String userId) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement id : call.body.getAsJsonObject().getAsJsonArray("classifiedIds")) ids.add(id.getAsLong());
        for (long id : ids) {
            if (realEstateOf(userId).stream().noneMatch(c -> c.get("id").getAsLong() == id)) {
                throw new Backend.Failure("403", "Classified " + id + " is not one of your real-estate classifieds.");
            }
            Tour other = tourOf(id);
            if (other != null && other != tour) {
                throw new Backend.Failure("409", "Classified " + id + " already has the virtual tour \"" + other.title + "\".");
            }
        }
        tour.classifiedIds.addAll(ids);
        return new JsonPrimitive(true);
    }

    /** Query imageOrder (from 0) and the sensor values; body the JPEG photo, measured and kept by its size. */
    private JsonObject upload(Backend.Call call, Tour tour, String roomId, String userId) {
        JsonObject room = room(tour, roomId);
        int order;
        try {
            order = Integer.parseInt(String.valueOf(call.param("imageOrder")));
        } catch (NumberFormatException e) {
            throw new Backend.Failure("400", "imageOrder is missing.");
        }
        BufferedImage image = null;
        byte[] bytes = call.body.isJsonPrimitive() ? Base64.getDecoder().decode(call.body.getAsString()) : new byte[0];
        try {
            image = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException ignored) {
            // not an image
        }
        if (image == null) throw new Backend.Failure("400", "The photo is not an image.");
        long id = room.get("roomId").getAsLong();
        String name = (order + 1) + ".jpg";
        JsonObject photo = new JsonObject();
        photo.addProperty("temporaryId", tour.id + "-" + id + "-" + order);
        photo.addProperty("url", Backend.photo(url, "virtualTourRoom", id, order + 1));
        photo.addProperty("imagePath", "virtualTour/" + tour.id + "/" + id + "/" + name);
        photo.addProperty("imageName", name);
        photo.addProperty("entryDateTime", System.currentTimeMillis());
        photo.addProperty("width", image.getWidth());
        photo.addProperty("height", image.getHeight());
        photo.addProperty("size", bytes.length);
        photo.addProperty("userId", Long.parseLong(userId));
        photo.addProperty("sensorX", call.param("sensorX"));
        photo.addProperty("sensorY", call.param("sensorY"));
        tour.photos.get(id).put(order, photo);
        tour.processed = false;
        return photo;
    }

    /** No room yet: INCOMPLETE_IMAGES; a room without photos: IMAGES_UPLOADING; every room with photos: IMAGES_COMPLETED, VIRTUAL_TOUR_PREPARED once processed. */
    private static boolean photographed(Tour tour) {
        return !tour.rooms.isEmpty() && tour.photos.values().stream().noneMatch(Map::isEmpty);
    }

    private static String status(Tour tour) {
        if (tour.rooms.isEmpty()) return "INCOMPLETE_IMAGES";
        if (tour.photos.values().stream().anyMatch(Map::isEmpty)) return "IMAGES_UPLOADING";
        return tour.processed ? "VIRTUAL_TOUR_PREPARED" : "IMAGES_COMPLETED";
    }

    /** Body {hasClassified (tours with classifieds when true, without when false), sorting (createDateDescending by default), offset, limit}. */
    private JsonObject list(Backend.Call call, String userId) {
        JsonObject body = call.body.getAsJsonObject();
        boolean withClassifieds = body.get("hasClassified").getAsBoolean();
        List<Tour> found = new ArrayList<>();
        for (Tour tour : tours.values()) {
            if (tour.userId.equals(userId) && tour.classifiedIds.isEmpty() != withClassifieds) found.add(tour);
        }
        Comparator<Tour> order = Comparator.comparingLong((Tour tour) -> tour.created).thenComparingLong(tour -> tour.id);
        found.sort("createDateAscending".equals(call.field("sorting")) ? order : order.reversed());
        int offset = body.get("offset") == null || body.get("offset").isJsonNull() ? 0 : body.get("offset").getAsInt();
        JsonArray list = new JsonArray();
        for (Tour tour : found.subList(Math.min(offset, found.size()), Math.min(offset + body.get("limit").getAsInt(), found.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", tour.id);
            item.addProperty("title", tour.title);
            item.addProperty("userId", Long.parseLong(userId));
            item.addProperty("createDate", String.valueOf(tour.created));
            item.addProperty("imageUrl", tour.photos.values().stream().filter(p -> !p.isEmpty())
                    .map(p -> p.firstEntry().getValue().get("url").getAsString()).findFirst().orElse(null));
            item.addProperty("classifiedCount", tour.classifiedIds.size());
            item.addProperty("status", status(tour));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", found.size());
        result.add("tours", list);
        return result;
    }
}
