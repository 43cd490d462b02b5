/*
 * The shopping influencers screen's list (see Backend), DiscoveryInfluencerApiService "influencer-collection/all":
 * seed.json "discoveryInfluencers", by their order, each with its collection of seed classifieds (the collection's page
 * names them), a placeholder photo, and whether the signed-in user keeps the influencer among their favourite sellers
 * (never for a signed-out call). The favourite toggles ("my/favorites/seller") are Backend's favourite sellers.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

final class DiscoveryInfluencerRoutes {

    private final List<JsonObject> influencers = new ArrayList<>();
    private final String url;

    DiscoveryInfluencerRoutes(JsonObject seed, String url) {
        seed.getAsJsonArray("discoveryInfluencers").forEach(element -> influencers.add(element.getAsJsonObject()));
        influencers.sort(Comparator.comparingInt(influencer -> influencer.get("order").getAsInt()));
        this.url = url;
    }

    /** The answer to the influencer list call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<Set<String>> favouriteSellers) {
        if (Backend.match(call, "GET", "influencer-collection/all") == null) return null;
        JsonArray list = new JsonArray();
        for (JsonObject influencer : influencers) {
            String userId = influencer.get("userId").getAsString();
            List<String> ids = new ArrayList<>();
            influencer.getAsJsonArray("classifiedIds").forEach(id -> ids.add(id.getAsString()));
            JsonObject item = new JsonObject();
            item.addProperty("userId", userId);
            item.addProperty("prettyName", influencer.get("prettyName").getAsString());
            item.addProperty("folderName", influencer.get("folderName").getAsString());
            item.addProperty("order", influencer.get("order").getAsInt());
            item.addProperty("classifiedsUrl", url + "/collections/" + userId + "?classifiedIds=" + String.join(",", ids));
            JsonObject image = new JsonObject();
            image.addProperty("smallImageUrl", Backend.photo(url, "influencer", userId, 1));
            image.addProperty("mediumImageUrl", Backend.photo(url, "influencer", userId, 2));
            image.addProperty("largeImageUrl", Backend.photo(url, "influencer", userId, 3));
            item.add("imageUrl", image);
            item.addProperty("isFavoriteInfluencer", favouriteSellers.get().contains(userId));
            list.add(item);
        }
        return list;
    }

    /** Whether the seller is one of the seed's influencers (a search of their classifieds says so). */
    boolean isInfluencer(String userId) {
        return influencers.stream().anyMatch(influencer -> influencer.get("userId").getAsString().equals(userId));
    }
}
