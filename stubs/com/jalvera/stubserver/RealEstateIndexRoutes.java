/*
 * The real-estate index calls of the stand-in backend (see Backend), as the legacy ApiServices makes them: the
 * locations that have figures ("rei/availability/cities", ".../city/{id}/towns", ".../city/{id}/town/{id}/quarters",
 * for an estate type and sale or rent), a location's monthly figures ("rei/data": price per m2, total price of the
 * seed's average area, or amortisation years; "rei/amortisation": amortisation years = sale price / yearly rent), the
 * yearly changes and amortisations of all towns ("rei/summary") and the signed-in user's quota ("rei/usage") and
 * queried locations ("rei/usageHistory", latest first). A classified's index ("rei/auctionDetailWithFallback", price per
 * m2) falls back from a quarter or town without figures to its town or city, and counts against no quota. seed.json "realEstateIndex" holds cities, towns and quarters,
 * each quarter with monthly price-per-m2 figures (from "firstMonth") per estate type for sale and rent; a town's or
 * city's figure is the average of its quarters'. A "rei/data" query of a new location counts against the user's
 * "quota" of locations; once it is used up, only locations already queried are answered.
 * The report screen's tabs: "rei/poiSearch" gives the block's "places" of a category in the asked location, nearest
 * first to the location's point in "centres" (distance by the haversine formula), paged by offset and size;
 * "rei/demographic/cities/{cityId}" gives the city's "demographics" (population and average age computed from its
 * age groups, the city's and the asked town's populations).
 * The report's filter: "segments" holds, per estate type, its segments (number_of_rooms, residence_age, ...) with a
 * factor a segment code on the price; "rei/data" lists each segment's codes as the answer's "segmentAvailability" and
 * answers a segment asked (numberOfRooms=2, ...; 0 for all) with the prices times its factor.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

final class RealEstateIndexRoutes {

    private static final String[] LEVELS = {"city", "town", "quarter"};

    private final JsonObject config;
    /** Per user id: the queried locations (city, town, quarter; null for a level not chosen), latest first. */
    private final Map<String, List<JsonObject[]>> history = new HashMap<>();

    RealEstateIndexRoutes(JsonObject seed) {
        this.config = seed.getAsJsonObject("realEstateIndex");
    }

    /** The answer to a real-estate index call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        List<String> s = call.segments;
        if (!call.method.equals("GET") || s.isEmpty() || !s.get(0).equals("rei")) return null;
        String path = String.join("/", s);
        String estate = call.param("estateType"), choice = call.param("rentSaleChoiceType");
        if (path.equals("rei/availability/cities")) return available(config.getAsJsonArray("cities"), estate, choice);
        if (path.matches("rei/availability/city/[^/]+/towns")) {
            return available(find(config.getAsJsonArray("cities"), s.get(3)).getAsJsonArray("towns"), estate, choice);
        }
        if (path.matches("rei/availability/city/[^/]+/town/[^/]+/quarters")) {
            JsonObject city = find(config.getAsJsonArray("cities"), s.get(3));
            return available(find(city.getAsJsonArray("towns"), s.get(5)).getAsJsonArray("quarters"), estate, choice);
        }
        if (path.equals("rei/data")) return data(call, call.param("queryType"), user.get());
        if (path.equals("rei/amortisation")) return data(call, "AMORTISATION", null);
        if (path.equals("rei/auctionDetailWithFallback")) return data(call, "PRICE_PER_MS", null);
        if (path.equals("rei/summary")) return summary(call.param("choiceType"), call.param("valueType"));
        if (path.equals("rei/usage")) {
            int used = queried(user.get()).size(), quota = config.get("quota").getAsInt();
            return new JsonPrimitive(used >= quota ? "QUOTA_FULL" : used == quota - 1 ? "QUOTA_ALMOST_FULL" : "QUOTA_AVAILABLE");
        }
        if (path.equals("rei/poiSearch")) return places(call);
        if (path.matches("rei/demographic/cities/[^/]+")) return demographics(s.get(3), call.param("townId"));
        if (path.equals("rei/usageHistory")) {
            JsonArray list = new JsonArray();
            for (JsonObject[] location : queried(user.get())) list.add(locationOf(location));
            return list;
        }
        return null;
    }

    /** ImportantLocationsRealEstateResponse list: the category's places in the asked location, nearest first. */
    private JsonArray places(Backend.Call call) {
        JsonObject city = find(config.getAsJsonArray("cities"), call.param("cityId")), at = city, town = null;
        if (call.param("townId") != null) at = town = find(city.getAsJsonArray("towns"), call.param("townId"));
        if (town != null && call.param("quarterId") != null) at = find(town.getAsJsonArray("quarters"), call.param("quarterId"));
        JsonArray centre = config.getAsJsonObject("centres").getAsJsonArray(at.get("id").getAsString());
        if (centre == null) throw new Backend.Failure("404", "No places for " + at.get("name").getAsString() + ".");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject quarter : quartersUnder(at)) {
            for (JsonElement element : config.getAsJsonArray("places")) {
                JsonObject place = element.getAsJsonObject();
                if (!place.get("category").getAsString().equals(call.param("categories"))) continue;
                if (place.get("quarterId").getAsLong() != quarter.get("id").getAsLong()) continue;
                JsonObject item = place.deepCopy();
                JsonObject location = new JsonObject(), quarterItem = new JsonObject();
                location.add("lat", item.remove("lat"));
                location.add("lon", item.remove("lon"));
                item.add("location", location);
                quarterItem.add("id", quarter.get("id"));
                quarterItem.add("name", quarter.get("name"));
                item.add("quarter", quarterItem);
                item.add("cityId", city.get("id"));
                item.addProperty("distance", Backend.distance(centre, location));
                found.add(item);
            }
        }
        found.sort(Comparator.comparingDouble(item -> item.get("distance").getAsDouble()));
        int offset = Integer.parseInt(call.param("pagingOffset")), size = Integer.parseInt(call.param("pagingSize"));
        JsonArray list = new JsonArray();
        for (JsonObject item : found.subList(Math.min(offset, found.size()), Math.min(offset + size, found.size()))) {
            item.remove("distance");
            list.add(item);
        }
        return list;
    }

    /** DemographicInfoResponse of the city; an age group "a-b" counts at its middle age (a + b + 1) / 2. */
    private JsonObject demographics(String cityId, String townId) {
        JsonObject city = find(config.getAsJsonArray("cities"), cityId);
        JsonObject seed = config.getAsJsonObject("demographics").getAsJsonObject(cityId);
        if (seed == null) throw new Backend.Failure("404", "No demographics for " + city.get("name").getAsString() + ".");
        long population = 0;
        double years = 0;
        for (Map.Entry<String, JsonElement> group : seed.getAsJsonObject("agePopulations").entrySet()) {
            String[] ages = group.getKey().split("-");
            population += group.getValue().getAsLong();
            years += group.getValue().getAsLong() * (Integer.parseInt(ages[0]) + Integer.parseInt(ages[1]) + 1) / 2.0;
        }
        JsonObject answer = new JsonObject(), locations = new JsonObject();
        locations.addProperty(city.get("name").getAsString(), population);
        if (townId != null) {
            locations.add(find(city.getAsJsonArray("towns"), townId).get("name").getAsString(), seed.getAsJsonObject("towns").get(townId));
        }
        answer.addProperty("population", population);
        answer.addProperty("averageAge", Backend.round(years / population));
        answer.add("locationPopulations", locations);
        for (String key : new String[] {"agePopulations", "education", "sex", "marriage"}) answer.add(key, seed.get(key));
        return answer;
    }

    /** The locations of the list that have figures for the estate type and sale or rent (RealEstateIndexLocation). */
    private JsonArray available(JsonArray locations, String estate, String choice) {
        JsonArray list = new JsonArray();
        for (JsonElement element : locations) {
            JsonObject location = element.getAsJsonObject();
            if (series(location, estate, choice) == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", location.get("id").getAsLong());
            item.addProperty("name", location.get("name").getAsString());
            list.add(item);
        }
        return list;
    }

    /** RealEstateResponse: the monthly figures of the asked location over the asked years, and their change. */
    private JsonObject data(Backend.Call call, String queryType, JsonObject user) {
        JsonObject[] location = new JsonObject[3];
        JsonArray children = config.getAsJsonArray("cities");
        for (int level = 0; level < 3 && call.param(LEVELS[level] + "Id") != null; level++) {
            location[level] = find(children, call.param(LEVELS[level] + "Id"));
            if (level < 2) children = location[level].getAsJsonArray(level == 0 ? "towns" : "quarters");
        }
        String estate = call.param("workResidenceType"), choice = call.param("rentSaleChoice");
        // "rei/auctionDetailWithFallback": a quarter or town without figures falls back to its town, then its city.
        for (int level = 2; level > 0 && call.segments.get(1).equals("auctionDetailWithFallback"); level--) {
            if (location[level] != null && series(location[level], estate, choice) == null) location[level] = null;
        }
        JsonObject at = location[2] != null ? location[2] : location[1] != null ? location[1] : location[0];
        double[] values = queryType.equals("AMORTISATION") ? amortisation(at, estate) : series(at, estate, choice);
        if (values == null) throw new Backend.Failure("404", "No index for " + at.get("name").getAsString() + ".");
        JsonObject segments = config.getAsJsonObject("segments").getAsJsonObject(estate), availability = new JsonObject();
        for (Map.Entry<String, JsonElement> segment : segments == null ? new JsonObject().entrySet() : segments.entrySet()) {
            JsonArray codes = new JsonArray();
            for (String code : segment.getValue().getAsJsonObject().keySet()) codes.add(Integer.parseInt(code));
            availability.add(segment.getKey(), codes);
            // the asked code's factor, as the request names the segment (number_of_rooms: numberOfRooms)
            JsonElement factor = segment.getValue().getAsJsonObject().get(String.valueOf(call.param(camelCase(segment.getKey()))));
            if (factor == null || queryType.equals("AMORTISATION")) continue;
            for (int month = 0; month < values.length; month++) values[month] *= factor.getAsDouble();
        }
        if (user != null) record(user, location);
        int years = Integer.parseInt(call.param("years"));
        int from = Math.max(0, values.length - 12 * years - 1);
        boolean inYears = queryType.equals("AMORTISATION");
        JsonArray pairs = new JsonArray();
        for (int month = from; month < values.length; month++) {
            double value = queryType.equals("TOTAL_PRICE") ? values[month] * config.get("averageArea").getAsInt() : values[month];
            JsonObject pair = new JsonObject();
            pair.addProperty("date", new SimpleDateFormat("MMMM yyyy", new Locale("tr")).format(monthStart(month).getTime()));
            pair.addProperty("valueInLira", Backend.round(value));
            pair.addProperty("valueInDollar", Backend.round(inYears ? value : value / rate("USD")));
            pair.addProperty("valueInEuro", Backend.round(inYears ? value : value / rate("EUR")));
            pair.addProperty("valueInPound", Backend.round(inYears ? value : value / rate("GBP")));
            pairs.add(pair);
        }
        // One rate a currency: the change is the same in each.
        double change = Backend.round((values[values.length - 1] / values[from] - 1) * 100);
        JsonObject changes = new JsonObject();
        for (String currency : new String[]{"TL", "USD", "EUR", "GBP"}) changes.addProperty(years + "-" + currency, change);
        List<String> names = new ArrayList<>();
        for (JsonObject level : location) if (level != null) names.add(level.get("name").getAsString());
        JsonObject result = new JsonObject();
        result.add("priceChangeForCurrency", changes);
        result.add("dataPairs", pairs);
        result.addProperty("queryType", queryType);
        result.addProperty("workResidenceType", estate);
        result.addProperty("choiceType", choice);
        result.add("location", locationOf(location));
        result.addProperty("title", String.join(" / ", names));
        result.addProperty("showOtherTab", false);
        if (segments != null) result.add("segmentAvailability", availability);
        return result;
    }

    /** RealEstateIndexSummaryResponse: each town's change over the period and its amortisation, ranked. */
    private JsonObject summary(String choice, String valueType) {
        if (!"YEARLY".equals(valueType)) throw new Backend.Failure("400", "No summary period " + valueType + ".");
        List<JsonObject> changes = new ArrayList<>(), amortisations = new ArrayList<>();
        int last = 0;
        JsonArray townInfos = new JsonArray();
        for (JsonElement cityElement : config.getAsJsonArray("cities")) {
            JsonObject city = cityElement.getAsJsonObject();
            List<JsonObject> cityChanges = new ArrayList<>(), cityAmortisations = new ArrayList<>();
            for (JsonElement townElement : city.getAsJsonArray("towns")) {
                JsonObject town = townElement.getAsJsonObject();
                double[] prices = series(town, "RESIDENTIAL", choice), years = amortisation(town, "RESIDENTIAL");
                if (prices == null || years == null) continue;
                last = prices.length - 1;
                cityChanges.add(changeItem(city, town, (prices[last] / prices[last - 12] - 1) * 100));
                cityAmortisations.add(changeItem(city, town, years[last]));
            }
            changes.addAll(cityChanges);
            amortisations.addAll(cityAmortisations);
            JsonObject info = new JsonObject();
            info.addProperty("cityId", city.get("id").getAsInt());
            info.addProperty("cityName", city.get("name").getAsString());
            info.add("topFiveChanges", ranked(cityChanges, true));
            info.add("bottomFiveChanges", ranked(cityChanges, false));
            info.add("topFiveAmortisations", ranked(cityAmortisations, true));
            info.add("bottomFiveAmortisations", ranked(cityAmortisations, false));
            townInfos.add(info);
        }
        JsonObject cityInfo = new JsonObject();
        JsonArray heatMap = new JsonArray();
        changes.forEach(heatMap::add);
        cityInfo.add("heatMap", heatMap);
        cityInfo.add("topFiveChanges", ranked(changes, true));
        cityInfo.add("bottomFiveAmortisations", ranked(amortisations, false));
        JsonObject summaryResult = new JsonObject();
        summaryResult.add("cityBasedInfo", cityInfo);
        summaryResult.add("townBasedInfos", townInfos);
        JsonObject result = new JsonObject();
        result.add("summaryResult", summaryResult);
        result.addProperty("dateProcessed", monthStart(last).getTimeInMillis());
        return result;
    }

    /** A new location is added first, if the quota allows; one queried before moves to the front. */
    private void record(JsonObject user, JsonObject[] location) {
        List<JsonObject[]> queried = queried(user);
        boolean known = queried.removeIf(old -> Arrays.equals(old, location));
        if (!known && queried.size() >= config.get("quota").getAsInt()) {
            throw new Backend.Failure("QUOTA_FULL", "Your real-estate index quota is used up.");
        }
        queried.add(0, location);
    }

    private List<JsonObject[]> queried(JsonObject user) {
        return history.computeIfAbsent(user.get("id").getAsString(), id -> new ArrayList<>());
    }

    /** The monthly price per m2 of a quarter, or the average of the quarters under a town or city; null without any. */
    private double[] series(JsonObject location, String estate, String choice) {
        double[] sum = null;
        int count = 0;
        for (JsonObject quarter : quartersUnder(location)) {
            JsonObject figures = quarter.getAsJsonObject(estate);
            if (figures == null || !figures.has(choice)) continue;
            JsonArray values = figures.getAsJsonArray(choice);
            if (sum == null) sum = new double[values.size()];
            for (int month = 0; month < sum.length; month++) sum[month] += values.get(month).getAsDouble();
            count++;
        }
        if (count == 0) return null;
        for (int month = 0; month < sum.length; month++) sum[month] /= count;
        return sum;
    }

    /** Years of rent that pay the price, month by month: sale price / (monthly rent * 12). */
    private double[] amortisation(JsonObject location, String estate) {
        double[] sale = series(location, estate, "SALE"), rent = series(location, estate, "RENT");
        if (sale == null || rent == null) return null;
        double[] years = new double[sale.length];
        for (int month = 0; month < years.length; month++) years[month] = sale[month] / (rent[month] * 12);
        return years;
    }

    private static List<JsonObject> quartersUnder(JsonObject location) {
        List<JsonObject> quarters = new ArrayList<>();
        if (location.has("towns")) {
            for (JsonElement town : location.getAsJsonArray("towns")) quarters.addAll(quartersUnder(town.getAsJsonObject()));
        } else if (location.has("quarters")) {
            for (JsonElement quarter : location.getAsJsonArray("quarters")) quarters.add(quarter.getAsJsonObject());
        } else {
            quarters.add(location);
        }
        return quarters;
    }

    private static String camelCase(String name) {
        StringBuilder camel = new StringBuilder();
        for (String word : name.split("_")) camel.append(camel.length() == 0 ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        return camel.toString();
    }

    private static JsonObject find(JsonArray locations, String id) {
        for (JsonElement location : locations) {
            if (location.getAsJsonObject().get("id").getAsString().equals(id)) return location.getAsJsonObject();
        }
        throw new Backend.Failure("404", "No location " + id + ".");
    }

    /** {"city": {id, name}, "town": ..., "quarter": ...} with the levels chosen. */
    private static JsonObject locationOf(JsonObject[] location) {
        JsonObject result = new JsonObject();
        for (int level = 0; level < 3; level++) {
            if (location[level] == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", location[level].get("id").getAsInt());
            item.addProperty("name", location[level].get("name").getAsString());
            result.add(LEVELS[level], item);
        }
        return result;
    }

    private static JsonObject changeItem(JsonObject city, JsonObject town, double value) {
        JsonObject item = new JsonObject();
        item.addProperty("cityId", city.get("id").getAsInt());
        item.addProperty("townId", town.get("id").getAsInt());
        item.addProperty("value", Backend.round(value));
        item.addProperty("cityName", city.get("name").getAsString());
        item.addProperty("townName", town.get("name").getAsString());
        return item;
    }

    /** The five highest (top) or lowest values. */
    private static JsonArray ranked(List<JsonObject> items, boolean top) {
        Comparator<JsonObject> byValue = Comparator.comparingDouble(item -> item.get("value").getAsDouble());
        JsonArray list = new JsonArray();
        items.stream().sorted(top ? byValue.reversed() : byValue).limit(5).forEach(list::add);
        return list;
    }

    private Calendar monthStart(int month) {
        String[] first = config.get("firstMonth").getAsString().split("-");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(first[0]), Integer.parseInt(first[1]) - 1 + month, 1);
        return calendar;
    }

    private double rate(String currency) {
        return config.getAsJsonObject("liraPer").get(currency).getAsDouble();
    }
}
