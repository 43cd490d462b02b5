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
 * as such); the boundary of an unknown quarter is refused. The place at a point ("location/geoPoint?lat=&lon=",
 * ReverseGeocodingResult: the country, city, town, district and quarter whose boundary holds the point; a point in no
 * quarter's boundary is refused), a seed classified's place (placeOf, for the search's address filters) and the apartment complexes of the places chosen ("POST apartmentComplexes/
 * loadActiveByLocation?cityId=&townId=&districtId=&quarterId=": each quarter in one of them that holds complexes, with
 * its complexes as {id, name}). The payment address form's towns of a city ("cities/expanded/{cityId}/towns", the same list).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class LocationRoutes {

    private final JsonObject config;

    LocationRoutes(JsonObject seed) {
        this.config = seed.getAsJsonObject("locations");
    }

    /** The answer to a location list call, or null when there is no such call. */
    JsonElement answer(Backend.Call call) {
        List<String> s = call.segments;
        String path = String.join("/", s);
        if (call.method.equals("POST") && path.equals("apartmentComplexes/loadActiveByLocation")) return complexesIn(call);
        if (!call.method.equals("GET")) return null;
        if (path.equals("location/geoPoint")) return place(Double.parseDouble(call.param("lat")), Double.parseDouble(call.param("lon")));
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
        if (s.size() == 4 && path.startsWith("cities/expanded/") && s.get(3).equals("towns")) return listed("towns", children(cities(), s.get(2), "towns"));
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

    /** Every quarter of the seed with its city, town and district. */
    private List<JsonObject[]> quarters() {
        List<JsonObject[]> quarters = new ArrayList<>();
        for (JsonElement city : cities()) {
            for (JsonElement town : city.getAsJsonObject().getAsJsonArray("towns")) {
                for (JsonElement district : town.getAsJsonObject().getAsJsonArray("districts")) {
                    for (JsonElement quarter : district.getAsJsonObject().getAsJsonArray("quarters")) {
                        quarters.add(new JsonObject[] {city.getAsJsonObject(), town.getAsJsonObject(),
                                district.getAsJsonObject(), quarter.getAsJsonObject()});
                    }
                }
            }
        }
        return quarters;
    }

    /** ApartmentComplexByLocation list: the quarters under any place chosen, each with its complexes. */
    private JsonArray complexesIn(Backend.Call call) {
        JsonArray found = new JsonArray();
        for (JsonObject[] at : quarters()) {
            boolean chosen = false;
            String[] keys = {"cityId", "townId", "districtId", "quarterId"};
            for (int level = 0; level < 4; level++) chosen |= call.params(keys[level]).contains(at[level].get("id").getAsString());
            if (!chosen || !at[3].has("apartmentComplexes")) continue;
            JsonArray complexes = new JsonArray();
            for (JsonElement complex : at[3].getAsJsonArray("apartmentComplexes")) {
                JsonObject item = new JsonObject();
                item.add("id", complex.getAsJsonObject().get("id"));
                item.add("name", complex.getAsJsonObject().get("label"));
                complexes.add(item);
            }
            JsonObject quarter = new JsonObject();
            quarter.addProperty("quarterId", at[3].get("id").getAsLong());
            quarter.add("quarterName", at[3].get("label"));
            quarter.add("apartmentComplexes", complexes);
            found.add(quarter);
        }
        return found;
    }

    /** ReverseGeocodingResult: the quarter whose boundary polygon holds [lat, lon] (ray casting), with its parents. */
    private JsonObject place(double lat, double lon) {
        for (JsonObject[] at : quarters()) {
            if (!at[3].has("boundary")) continue;
            JsonArray points = at[3].getAsJsonArray("boundary");
            boolean inside = false;
            for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
                double latI = points.get(i).getAsJsonArray().get(0).getAsDouble(), lonI = points.get(i).getAsJsonArray().get(1).getAsDouble();
                double latJ = points.get(j).getAsJsonArray().get(0).getAsDouble(), lonJ = points.get(j).getAsJsonArray().get(1).getAsDouble();
                if ((lonI > lon) != (lonJ > lon) && lat < (latJ - latI) * (lon - lonI) / (lonJ - lonI) + latI) inside = !inside;
            }
            if (!inside) continue;
            JsonObject result = new JsonObject();
            result.addProperty("countryId", config.get("countryId").getAsLong());
            result.add("countryName", config.get("countryLabel"));
            String[] levels = {"city", "town", "district", "quarter"};
            for (int level = 0; level < 4; level++) {
                result.addProperty(levels[level] + "Id", at[level].get("id").getAsLong());
                result.add(levels[level] + "Name", at[level].get("label"));
            }
            return result;
        }
        throw new Backend.Failure("400", "No place at " + lat + ", " + lon + ".");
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

    /** A seed classified's city, town and quarter ids: its "location" ("City / Town") by the seed's labels, its "quarterId"; null where none. */
    String[] placeOf(JsonObject classified) {
        String[] labels = classified.get("location").getAsString().split(" / ");
        String[] place = new String[3];
        for (JsonElement city : cities()) {
            if (!city.getAsJsonObject().get("label").getAsString().equals(labels[0])) continue;
            place[0] = city.getAsJsonObject().get("id").getAsString();
            for (JsonElement town : city.getAsJsonObject().getAsJsonArray("towns")) {
                if (labels.length > 1 && town.getAsJsonObject().get("label").getAsString().equals(labels[1])) place[1] = town.getAsJsonObject().get("id").getAsString();
            }
        }
        place[2] = classified.has("quarterId") ? classified.get("quarterId").getAsString() : null;
        return place;
    }

    /** The quarter with its city, town and district, or null. */
    JsonObject[] quarter(String quarterId) {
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
