/*
 * The location lists of the stand-in backend (see Backend), as ApiServices and the legacy Model's location cache ask
 * for them: the countries ("countries": the seed's one country), a country's cities ("countries/{countryId}/cities"),
 * a city's towns ("cities/{cityId}/towns"), a town's districts with their quarters ("towns/{townId}/districts", also
 * with "includeQuarters=true&removeRedundantQuarters=true": the app's location cache reads the quarters from the plain
 * form too, and the seed lists each quarter under one district only, so there is nothing redundant to remove), a
 * quarter's boundary ("quarters/{quarterId}/boundary": its polygon of [latitude, longitude] points, its centroid the
 * points' mean as [longitude, latitude]) and a quarter's apartment complexes ("quarters/{quarterId}/apartmentComplexes").
 * All from seed.json "locations": its country ("countryId", "countryLabel") and the country's cities, each with its
 * towns, their districts and the districts' quarters (a quarter may hold a boundary and apartment complexes). Town ids
 * are the app's own (Configuration.getAllTowns for Istanbul), a district's id is its town's and one digit, a quarter's
 * its town's and two. An id the seed doesn't hold has nothing under it (an empty list, which the location pickers show
 * as such); the boundary of an unknown quarter is refused.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class LocationRoutes {

    private final JsonObject config;

    LocationRoutes(JsonObject seed) {
        this.config = seed.getAsJsonObject("locations");
    }

    /** The answer to a location list call, or null when there is no such call. */
    JsonElement answer(Backend.Call call) {
        List<String> s = call.segments;
        if (!call.method.equals("GET")) return null;
        if (s.size() == 1 && s.get(0).equals("countries")) {
            JsonObject country = new JsonObject();
            country.add("id", config.get("countryId"));
            country.add("label", config.get("countryLabel"));
            JsonArray countries = new JsonArray();
            countries.add(country);
            JsonObject result = new JsonObject();
            result.add("countries", countries);
            return result;
        }
        if (s.size() != 3) return null;
        String id = s.get(1);
        String list = s.get(0) + "/" + s.get(2);
        if (list.equals("countries/cities")) {
            return listed("cities", id.equals(config.get("countryId").getAsString()) ? cities() : new JsonArray());
        }
        if (list.equals("cities/towns")) return listed("towns", children(cities(), id, "towns"));
        if (list.equals("towns/districts")) {
            JsonArray districts = new JsonArray();
            for (JsonElement district : children(towns(), id, "districts")) {
                JsonObject copy = item(district);
                copy.add("quarters", listed("quarters", district.getAsJsonObject().getAsJsonArray("quarters")).get("quarters"));
                districts.add(copy);
            }
            JsonObject result = new JsonObject();
            result.add("districts", districts);
            return result;
        }
        if (list.equals("quarters/apartmentComplexes")) {
            JsonObject[] at = quarter(id);
            JsonArray complexes = at == null || !at[3].has("apartmentComplexes") ? new JsonArray()
                    : at[3].getAsJsonArray("apartmentComplexes");
            JsonObject result = new JsonObject();
            result.add("objects", complexes);
            result.addProperty("totalCount", complexes.size());
            return result;
        }
        if (list.equals("quarters/boundary")) return boundary(id);
        return null;
    }

    /** GetBoundariesResult: the quarter's place in the walk, its polygon and the polygon's centroid. */
    private JsonObject boundary(String quarterId) {
        JsonObject[] at = quarter(quarterId);
        if (at == null) throw new Backend.Failure("400", "No quarter " + quarterId + ".");
        JsonObject result = new JsonObject();
        result.add("name", at[3].get("label"));
        result.addProperty("cityId", at[0].get("id").getAsLong());
        result.addProperty("townId", at[1].get("id").getAsLong());
        result.addProperty("districtId", at[2].get("id").getAsLong());
        result.addProperty("quarterId", at[3].get("id").getAsLong());
        result.add("districtName", at[2].get("label"));
        JsonArray polygons = new JsonArray();
        if (at[3].has("boundary")) {
            JsonArray points = at[3].getAsJsonArray("boundary");
            double lat = 0, lon = 0;
            for (JsonElement point : points) {
                lat += point.getAsJsonArray().get(0).getAsDouble() / points.size();
                lon += point.getAsJsonArray().get(1).getAsDouble() / points.size();
            }
            JsonObject polygon = new JsonObject();
            polygon.add("boundary", points);
            polygons.add(polygon);
            JsonArray centroid = new JsonArray();
            centroid.add(lon);
            centroid.add(lat);
            result.add("centroid", centroid);
        }
        result.add("polygons", polygons);
        return result;
    }

    private JsonArray cities() {
        return config.getAsJsonArray("cities");
    }

    private JsonArray towns() {
        JsonArray towns = new JsonArray();
        for (JsonElement city : cities()) towns.addAll(city.getAsJsonObject().getAsJsonArray("towns"));
        return towns;
    }

    /** The list named key of the item of this id among items; none when there is no such item. */
    private static JsonArray children(JsonArray items, String id, String key) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject().getAsJsonArray(key);
        }
        return new JsonArray();
    }

    /** The quarter with its city, town and district, or null. */
    private JsonObject[] quarter(String quarterId) {
        for (JsonElement city : cities()) {
            for (JsonElement town : city.getAsJsonObject().getAsJsonArray("towns")) {
                for (JsonElement district : town.getAsJsonObject().getAsJsonArray("districts")) {
                    for (JsonElement quarter : district.getAsJsonObject().getAsJsonArray("quarters")) {
                        if (quarter.getAsJsonObject().get("id").getAsString().equals(quarterId)) {
                            return new JsonObject[] {city.getAsJsonObject(), town.getAsJsonObject(),
                                    district.getAsJsonObject(), quarter.getAsJsonObject()};
                        }
                    }
                }
            }
        }
        return null;
    }

    /** {key: [{id, label}...]}: the items without what the seed nests in them. */
    private static JsonObject listed(String key, JsonArray items) {
        JsonArray list = new JsonArray();
        for (JsonElement item : items) list.add(item(item));
        JsonObject result = new JsonObject();
        result.add(key, list);
        return result;
    }

    private static JsonObject item(JsonElement element) {
        JsonObject item = new JsonObject();
        item.add("id", element.getAsJsonObject().get("id"));
        item.add("label", element.getAsJsonObject().get("label"));
        return item;
    }
}
