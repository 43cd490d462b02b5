/*
 * The auction list's filter options and store check of the stand-in backend (see Backend): LondonApiService's filter and
 * sort options of a session ("london/auction/search/filter": brand with its models, city and starting-price range, the
 * brands, cities and prices the session's seed auctions have, and the orders the list can be sorted by), a brand's
 * models ("london/auction/search/filter/marka/{brand}") and the store check ("london/store/validate/action"). Backend's
 * auction search applies the chosen filters and order (matches, sort) and answers them as the applied filters. The
 * brand and model of each seed auction are seed.json "londonFilter" "vehicles"; its "stores" are the stores with their
 * add-on package (the actions without "_NP", those of the add-on package's list, need it; users who are not stores
 * pass), "messages" the texts of a failed check.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Supplier;
import java.util.function.ToLongFunction;

final class LondonFilterRoutes {

    private static final List<String> ACTIONS = Arrays.asList(
            "TENDER_CARD_VIEW", "FAVORITE_AND_REMOVE", "SEALED_AUCTION_DETAIL", "TENDER_CARD_VIEW_NP", "FAVORITE_AND_REMOVE_NP");

    private final JsonObject config;
    private final Collection<JsonObject> auctions;
    private final ToLongFunction<JsonObject> remaining;

    LondonFilterRoutes(JsonObject seed, Collection<JsonObject> auctions, ToLongFunction<JsonObject> remaining) {
        this.config = seed.getAsJsonObject("londonFilter");
        this.auctions = auctions;
        this.remaining = remaining;
    }

    /** The answer to a filter or store-check call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        if (call.method.equals("GET") && path.equals("london/auction/search/filter")) {
            JsonObject result = new JsonObject();
            result.add("filterOptionList", options(call, false));
            JsonArray sorts = new JsonArray();
            sorts.add(sort("remainingTime_asc", "Ending soonest", true));
            sorts.add(sort("price_asc", "Lowest starting price", false));
            sorts.add(sort("price_desc", "Highest starting price", false));
            result.add("sortOptionList", sorts);
            result.addProperty("sortQueryParamName", "sirala");
            return result;
        }
        if (call.method.equals("GET") && path.startsWith("london/auction/search/filter/marka/") && call.segments.size() == 6) {
            JsonArray models = new JsonArray();
            for (String model : values(call, "model", call.segments.get(5))) models.add(item(model, false, new JsonArray()));
            return models;
        }
        if (call.method.equals("POST") && path.equals("london/store/validate/action")) return validate(call, user.get());
        return null;
    }

    /** Whether an auction passes the list call's chosen filters ("marka", "city", "price"). */
    boolean matches(JsonObject auction, Backend.Call call) {
        Map<String, List<String>> brands = brandChoice(call);
        JsonObject vehicle = vehicle(auction);
        if (!brands.isEmpty() && !brands.getOrDefault(vehicle.get("brand").getAsString(), List.of())
                .contains(vehicle.get("model").getAsString())) return false;
        String cities = call.param("city");
        if (cities != null && !cities.isEmpty() && !Arrays.asList(cities.split(",")).contains(auction.get("cityName").getAsString())) {
            return false;
        }
        long price = auction.get("startingPrice").getAsLong();
        Long min = bound(call, "min"), max = bound(call, "max");
        return (min == null || price >= min) && (max == null || price <= max);
    }

    /** Puts the found auctions in the chosen order ("sirala"), ending soonest when none is chosen. */
    void sort(List<JsonObject> found, Backend.Call call) {
        String order = call.param("sirala");
        Comparator<JsonObject> byPrice = Comparator.comparingLong(a -> a.get("startingPrice").getAsLong());
        if ("price_asc".equals(order)) found.sort(byPrice);
        else if ("price_desc".equals(order)) found.sort(byPrice.reversed());
        else found.sort(Comparator.comparingLong(remaining));
    }

    /** The session's filter options; with chosen = true only those the call applies, their choices selected. */
    JsonArray options(Backend.Call call, boolean chosen) {
        JsonArray options = new JsonArray();
        Map<String, List<String>> brandChoice = brandChoice(call);
        if (!chosen || !brandChoice.isEmpty()) {
            JsonArray brands = new JsonArray();
            for (String brand : values(call, "brand", null)) {
                JsonArray models = new JsonArray();
                List<String> picked = brandChoice.getOrDefault(brand, List.of());
                for (String model : values(call, "model", brand)) models.add(item(model, picked.contains(model), null));
                brands.add(item(brand, !picked.isEmpty(), models));
            }
            options.add(option("marka", "Brand / model", "DEPENDENT", brands));
        }
        String cityChoice = call.param("city");
        if (!chosen || (cityChoice != null && !cityChoice.isEmpty())) {
            JsonArray cities = new JsonArray();
            List<String> picked = cityChoice == null ? List.of() : Arrays.asList(cityChoice.split(","));
            for (String city : values(call, "cityName", null)) cities.add(item(city, picked.contains(city), new JsonArray()));
            options.add(option("city", "City", "MULTIPLE_SELECTION", cities));
        }
        if (!chosen || bound(call, "min") != null || bound(call, "max") != null) {
            TreeSet<Long> prices = new TreeSet<>();
            for (JsonObject auction : session(call)) prices.add(auction.get("startingPrice").getAsLong());
            JsonObject price = option("price", "Starting price", "RANGE", null);
            price.add("minimum", range(prices.isEmpty() ? 0 : prices.first(), "Min", bound(call, "min")));
            price.add("maximum", range(prices.isEmpty() ? 0 : prices.last(), "Max", bound(call, "max")));
            JsonObject format = new JsonObject();
            format.addProperty("format", "CURRENCY_FORMAT");
            price.add("value", format);
            options.add(price);
        }
        return options;
    }

    private JsonObject validate(Backend.Call call, JsonObject user) {
        String action = call.field("londonStoreAction");
        if (!ACTIONS.contains(action)) throw new Backend.Failure("400", "Unknown store action " + action + ".");
        JsonObject store = config.getAsJsonObject("stores").getAsJsonObject(user.get("id").getAsString());
        JsonObject result = new JsonObject();
        if (store == null || action.endsWith("_NP") || store.get("addOnPackage").getAsBoolean()) {
            result.addProperty("valid", true);
            return result;
        }
        result = config.getAsJsonObject("messages").getAsJsonObject("NO_PACKET_TO_ANY_ACTION").deepCopy();
        result.addProperty("valid", false);
        result.addProperty("messageKey", "NO_PACKET_TO_ANY_ACTION");
        return result;
    }

    /** The auctions of the call's session (all when it names none). */
    private List<JsonObject> session(Backend.Call call) {
        String session = call.param("sessionId");
        return auctions.stream()
                .filter(a -> session == null || session.isEmpty() || a.get("groupId").getAsString().equals(session)).toList();
    }

    /** The distinct values of a field (a vehicle's "brand"/"model" or the auction's own) among the session's auctions. */
    private TreeSet<String> values(Backend.Call call, String field, String brand) {
        TreeSet<String> values = new TreeSet<>();
        for (JsonObject auction : session(call)) {
            JsonObject holder = auction.has(field) ? auction : vehicle(auction);
            if (brand == null || vehicle(auction).get("brand").getAsString().equals(brand)) values.add(holder.get(field).getAsString());
        }
        return values;
    }

    private JsonObject vehicle(JsonObject auction) {
        return config.getAsJsonObject("vehicles").getAsJsonObject(auction.get("id").getAsString());
    }

    /** "marka" as the filter sends it: "brand:model,model;brand:model". */
    private static Map<String, List<String>> brandChoice(Backend.Call call) {
        Map<String, List<String>> choice = new LinkedHashMap<>();
        String text = call.param("marka");
        if (text == null) return choice;
        for (String part : text.split(";")) {
            String[] brandAndModels = part.split(":", 2);
            if (brandAndModels.length == 2) choice.put(brandAndModels[0], Arrays.asList(brandAndModels[1].split(",")));
        }
        return choice;
    }

    /** A bound of "price" as the range filter sends it: "max:500000,min:300000" (either may be left out). */
    private static Long bound(Backend.Call call, String name) {
        String text = call.param("price");
        if (text == null) return null;
        for (String part : text.split(",")) {
            if (part.startsWith(name + ":")) return Long.parseLong(part.substring(name.length() + 1));
        }
        return null;
    }

    private static JsonObject option(String name, String text, String type, JsonArray items) {
        JsonObject option = new JsonObject();
        option.addProperty("name", name);
        option.addProperty("text", text);
        option.addProperty("type", type);
        option.add("items", items);
        return option;
    }

    private static JsonObject item(String value, boolean selected, JsonArray subItems) {
        JsonObject item = new JsonObject();
        item.addProperty("queryText", value);
        item.addProperty("text", value);
        item.addProperty("selected", selected);
        if (subItems != null) item.add("subItems", subItems);
        return item;
    }

    private static JsonObject range(long bound, String text, Long selected) {
        JsonObject range = new JsonObject();
        range.addProperty("bound", bound);
        range.addProperty("text", text);
        range.addProperty("selected", selected);
        return range;
    }

    private static JsonObject sort(String queryText, String text, boolean selected) {
        JsonObject sort = new JsonObject();
        sort.addProperty("name", queryText);
        sort.addProperty("queryText", queryText);
        sort.addProperty("text", text);
        sort.addProperty("selected", selected);
        return sort;
    }
}
