/*
 * Classified photos, category attribute metadata, recommendations and texts of the stand-in backend (see Backend), in
 * the shapes of ApiServices: "classifieds/{id}/images" (a RealEstateReportImage for each photo of the seed classified,
 * or of one only the buyer reports hold, seed.json "persuasionReports" "classifieds", served under /photos/), "categories/{id}/attributes/meta" (the MetaItem list of seed.json "media" "categoryAttributes"
 * for the seed category, else its parent's; none for a category without either), "classifiedRecommendations/search"
 * (size, offset: the classifieds neither the user's own nor among his favourites, newest first, with totalCount) and
 * "mobileText/type/{type}" (the text of seed "media" "mobileTexts"). An unknown classified, category or type is refused.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class MediaRoutes {

    private final JsonObject config;
    private final Map<Long, JsonObject> classifieds;
    private final Map<Long, JsonObject> held = new HashMap<>();
    private final Map<String, String> parents = new HashMap<>();
    private final String url;

    MediaRoutes(JsonObject seed, Map<Long, JsonObject> classifieds, String url) {
        this.config = seed.getAsJsonObject("media");
        this.classifieds = classifieds;
        this.url = url;
        for (JsonElement c : seed.getAsJsonObject("persuasionReports").getAsJsonArray("classifieds")) held.put(c.getAsJsonObject().get("id").getAsLong(), c.getAsJsonObject());
        for (JsonElement top : seed.getAsJsonArray("categories")) {
            String id = top.getAsJsonObject().get("categoryId").getAsString();
            parents.put(id, null);
            for (JsonElement child : top.getAsJsonObject().getAsJsonArray("children")) {
                parents.put(child.getAsJsonObject().get("categoryId").getAsString(), id);
            }
        }
    }

    /** The answer to one of these calls, or null when there is no such call; summary gives a classified's summary for the caller. */
    JsonElement answer(Backend.Call call, Function<JsonObject, JsonObject> summary) {
        List<String> v;
        if ((v = Backend.match(call, "GET", "classifieds/{}/images")) != null) return images(v.get(0));
        if ((v = Backend.match(call, "GET", "categories/{}/attributes/meta")) != null) {
            if (!parents.containsKey(v.get(0))) throw new Backend.Failure("CATEGORY_NOT_FOUND", "No category " + v.get(0) + ".");
            JsonObject attributes = config.getAsJsonObject("categoryAttributes");
            String parent = parents.get(v.get(0));
            JsonElement own = attributes.has(v.get(0)) ? attributes.get(v.get(0)) : parent == null ? null : attributes.get(parent);
            return own == null ? new JsonArray() : own.deepCopy();
        }
        if (Backend.match(call, "GET", "classifiedRecommendations/search") != null) return recommendations(call, summary);
        if ((v = Backend.match(call, "GET", "mobileText/type/{}")) != null) {
            JsonElement text = config.getAsJsonObject("mobileTexts").get(v.get(0));
            if (text == null) throw new Backend.Failure("MOBILE_TEXT_NOT_FOUND", "No text of type " + v.get(0) + ".");
            return text.deepCopy();
        }
        return null;
    }

    private JsonArray images(String classifiedId) {
        JsonObject classified = classifieds.getOrDefault(Long.parseLong(classifiedId), held.get(Long.parseLong(classifiedId)));
        if (classified == null) throw new Backend.Failure("CLASSIFIED_NOT_FOUND", "No classified " + classifiedId + ".");
        JsonArray images = new JsonArray();
        for (int n = 1; n <= classified.get("photos").getAsInt(); n++) {
            JsonObject image = new JsonObject();
            image.addProperty("id", n);
            image.addProperty("classifiedId", Long.parseLong(classifiedId));
            image.addProperty("url", url + "/photos/");
            image.addProperty("path", "classified/" + classifiedId + "/");
            image.addProperty("fileName", n + ".png");
            images.add(image);
        }
        return images;
    }

    private JsonObject recommendations(Backend.Call call, Function<JsonObject, JsonObject> summary) {
        List<JsonObject> found = classifieds.values().stream().map(summary)
                .filter(c -> !c.get("isOwner").getAsBoolean() && !c.get("isFavorite").getAsBoolean())
                .sorted(Comparator.comparing((JsonObject c) -> c.get("classifiedDate").getAsString()).reversed()).toList();
        int offset = Integer.parseInt(call.param("offset"));
        int size = Integer.parseInt(call.param("size"));
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(offset + size, found.size()); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("rank", i + 1);
            item.addProperty("normalizedRating", 100 * (found.size() - i) / found.size());
            item.addProperty("recommendationId", call.param("step") + "-" + found.get(i).get("id").getAsLong());
            item.add("classified", found.get(i));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("recommendationResultList", list);
        result.addProperty("totalCount", found.size());
        return result;
    }
}
