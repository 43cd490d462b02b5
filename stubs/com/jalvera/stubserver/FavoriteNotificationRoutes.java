/*
 * The favourite notification preference calls of the stand-in backend (see Backend): FavoriteNotificationPreferencesApiService's
 * read of one favourite's preference ("favorites/preference/{classifiedId}") and its save (POST "favorites/preference").
 * Only a classified in one of the signed-in user's favourite lists has a preference; until the user saves one it is
 * seed.json "favoriteNotifications" "defaults". A save is kept per user and classified and returned by later reads; an
 * alert below a price limit needs an alert price under the classified's price, and with no notification both channels
 * are off.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

final class FavoriteNotificationRoutes {

    private static final List<String> TYPES = List.of("NONE", "PRICE_DECREASE", "PRICE_DECREASE_LIMIT");

    private final JsonObject defaults;
    private final Map<String, JsonObject> preferences = new HashMap<>();
    private final Map<String, Long> favoriteIds = new HashMap<>();
    private long nextFavoriteId;

    FavoriteNotificationRoutes(JsonObject seed) {
        JsonObject config = seed.getAsJsonObject("favoriteNotifications");
        this.defaults = config.getAsJsonObject("defaults");
        this.nextFavoriteId = config.get("firstFavoriteId").getAsLong();
    }

    /** The answer to a favourite preference call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user, Supplier<Set<Long>> favourites,
                       Function<String, JsonObject> classified) {
        String path = String.join("/", call.segments);
        if (call.method.equals("GET") && call.segments.size() == 3 && path.startsWith("favorites/preference/")) {
            JsonObject favourite = classified.apply(call.segments.get(2));
            String key = key(user.get(), favourite, favourites.get());
            JsonObject result = preferences.getOrDefault(key, defaults).deepCopy();
            result.addProperty("favoriteId", favoriteIds.computeIfAbsent(key, k -> nextFavoriteId++));
            result.addProperty("classifiedId", favourite.get("id").getAsLong());
            result.addProperty("classifiedPrice", favourite.get("price").getAsDouble());
            return result;
        }
        if (call.method.equals("POST") && path.equals("favorites/preference")) {
            JsonObject favourite = classified.apply(String.valueOf(call.field("classifiedId")));
            String key = key(user.get(), favourite, favourites.get());
            String type = call.field("notificationType");
            if (!TYPES.contains(type)) throw new Backend.Failure("400", "No notification type " + type + ".");
            JsonObject saved = new JsonObject();
            saved.addProperty("notificationType", type);
            if (type.equals("PRICE_DECREASE_LIMIT")) {
                double alert = call.field("alertPrice") == null ? 0 : Double.parseDouble(call.field("alertPrice"));
                if (alert <= 0 || alert >= favourite.get("price").getAsDouble()) {
                    throw new Backend.Failure("INVALID_ALERT_PRICE", "The alert price must be below the classified's price.");
                }
                saved.addProperty("alertPrice", alert);
            }
            saved.addProperty("mobileNotificationSend", !type.equals("NONE") && Boolean.parseBoolean(call.field("mobileNotificationSend")));
            saved.addProperty("mailSend", !type.equals("NONE") && Boolean.parseBoolean(call.field("mailSend")));
            saved.addProperty("triggerPoint", call.field("triggerPoint"));
            saved.addProperty("processType", call.field("processType") == null ? defaults.get("processType").getAsString() : call.field("processType"));
            preferences.put(key, saved);
            return new JsonPrimitive(true);
        }
        return null;
    }

    /** The user's favourite of that classified; a classified that is in none of the user's lists is refused. */
    private static String key(JsonObject user, JsonObject classified, Set<Long> favourites) {
        if (!favourites.contains(classified.get("id").getAsLong())) {
            throw new Backend.Failure("FAVORITE_NOT_FOUND", "Classified " + classified.get("id").getAsLong() + " is not one of your favourites.");
        }
        return user.get("id").getAsString() + "/" + classified.get("id").getAsLong();
    }
}
