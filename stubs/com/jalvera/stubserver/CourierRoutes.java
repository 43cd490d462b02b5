/*
 * The nearest-couriers call of the stand-in backend (see Backend), as the legacy ApiServices makes it for the nearest
 * couriers screen: "shipping/couriers" with the chosen town ("townId") and the cargo company ("integrator") gives that
 * company's branches of seed.json "couriers" (PoiObject list), nearest first to the town's point in the block's
 * "towns". Distance by the haversine formula: 2R asin(sqrt(sin^2(dlat/2) + cos lat1 cos lat2 sin^2(dlon/2))),
 * R = 6371 km. The app asks no count, so every branch of the company is answered.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class CourierRoutes {

    private final JsonObject config;

    CourierRoutes(JsonObject seed) {
        this.config = seed.getAsJsonObject("couriers");
    }

    /** The answer to a courier call, or null when there is no such call. */
    JsonElement answer(Backend.Call call) {
        if (Backend.match(call, "GET", "shipping/couriers") == null) return null;
        JsonArray town = config.getAsJsonObject("towns").getAsJsonArray(call.param("townId"));
        if (town == null) throw new Backend.Failure("404", "No town " + call.param("townId") + ".");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : config.getAsJsonArray("branches")) {
            JsonObject branch = element.getAsJsonObject();
            if (!branch.get("integrator").getAsString().equals(call.param("integrator"))) continue;
            JsonObject item = branch.deepCopy(), location = new JsonObject();
            location.add("lat", item.remove("lat"));
            location.add("lon", item.remove("lon"));
            item.add("location", location);
            item.addProperty("distance", Backend.distance(town, location));
            found.add(item);
        }
        found.sort(Comparator.comparingDouble(item -> item.get("distance").getAsDouble()));
        JsonArray list = new JsonArray();
        for (JsonObject item : found) {
            item.remove("distance");
            list.add(item);
        }
        return list;
    }
}
