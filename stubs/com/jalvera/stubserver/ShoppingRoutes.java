/*
 * The shopping screens' calls of the stand-in backend (see Backend), as ApiServices makes them for ShoppingListViewModel:
 * "shopping/get-shopping-list" (the ShoppingElementListResponse: the secure-money header of seed.json "shopping", its
 * campaign's banner ("campaignBanner", which opens the campaign), the banners opening a search ("banners"), then,
 * for the geoLocationLatitude/geoLocationLongitude sent, the classifieds sold through the basket (seed.json "payment"
 * "items", PaymentRoutes' stock left) within "nearbyRadiusKm" of it, nearest first; with no location sent, all of them) and
 * "shopping/get-active-shopping-child-banners" (the campaign's child banners of seed.json "shopping").
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

final class ShoppingRoutes {

    private final JsonObject config;
    private final Collection<JsonObject> classifieds;
    private final String url;
    private final Function<Long, Integer> stock;

    ShoppingRoutes(JsonObject seed, Collection<JsonObject> classifieds, String url, Function<Long, Integer> stock) {
        this.config = seed.getAsJsonObject("shopping");
        this.classifieds = classifieds;
        this.url = url;
        this.stock = stock;
    }

    /** The answer to a shopping call, or null when there is no such call. */
    JsonElement answer(Backend.Call call) {
        if (Backend.match(call, "GET", "shopping/get-shopping-list") != null) return shoppingList(call);
        if (Backend.match(call, "GET", "shopping/get-active-shopping-child-banners") != null) {
            JsonObject banners = new JsonObject(), banner;
            banners.add("childBanners", config.getAsJsonArray("childBanners").deepCopy());
            for (int i = 0; i < banners.getAsJsonArray("childBanners").size(); i++) {
                banner = banners.getAsJsonArray("childBanners").get(i).getAsJsonObject();
                banner.addProperty("imageURL", Backend.photo(url, "shopping-banner", i + 1, 1));
            }
            return banners;
        }
        return null;
    }

    private JsonElement shoppingList(Backend.Call call) {
        JsonArray elements = new JsonArray();
        JsonObject header = new JsonObject();
        header.addProperty("shoppingElementType", "ALL_SHOPPING_CLASSIFIEDS");
        header.add("title", config.get("title"));
        header.add("description", config.get("description"));
        header.addProperty("photoUrl", Backend.photo(url, "shopping", 1, 1));
        elements.add(header);
        JsonObject banner = config.getAsJsonObject("campaignBanner").deepCopy();
        banner.addProperty("shoppingElementType", "BANNER");
        banner.addProperty("imageURL", Backend.photo(url, "shopping-campaign", 1, 1));
        elements.add(banner);
        for (int i = 0; i < config.getAsJsonArray("banners").size(); i++) { // a banner opening its search
            banner = config.getAsJsonArray("banners").get(i).getAsJsonObject().deepCopy();
            banner.addProperty("shoppingElementType", "BANNER");
            banner.addProperty("imageURL", Backend.photo(url, "shopping-list-banner", i + 1, 1));
            elements.add(banner);
        }
        String lat = call.param("geoLocationLatitude"), lon = call.param("geoLocationLongitude");
        JsonArray here = new JsonArray();
        if (lat != null && lon != null) {
            here.add(Double.parseDouble(lat));
            here.add(Double.parseDouble(lon));
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject classified : classifieds) {
            Integer left = stock.apply(classified.get("id").getAsLong());
            if (left != null && left > 0 && (here.isEmpty() || metres(here, classified) <= config.get("nearbyRadiusKm").getAsDouble() * 1000)) near.add(classified);
        }
        if (near.isEmpty()) return list(elements);
        if (!here.isEmpty()) near.sort(Comparator.comparingDouble(c -> metres(here, c)));
        JsonArray items = new JsonArray();
        for (JsonObject classified : near) {
            long id = classified.get("id").getAsLong();
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.add("title", classified.get("title"));
            item.add("price", classified.get("price"));
            item.add("currency", classified.get("currency"));
            item.addProperty("stock", stock.apply(id));
            item.addProperty("imageUrl", Backend.photo(url, "classified", id, 1));
            items.add(item);
        }
        JsonObject nearby = new JsonObject();
        nearby.addProperty("shoppingElementType", "NEAR_CLASSIFIEDS");
        nearby.add("title", config.get("nearTitle"));
        nearby.add("classifieds", items);
        elements.add(nearby);
        return list(elements);
    }

    private static double metres(JsonArray here, JsonObject classified) {
        JsonObject place = new JsonObject();
        place.add("lat", classified.get("latitude"));
        place.add("lon", classified.get("longitude"));
        return Backend.distance(here, place);
    }

    private static JsonObject list(JsonArray elements) {
        JsonObject list = new JsonObject();
        list.add("shoppingElements", elements);
        return list;
    }
}
