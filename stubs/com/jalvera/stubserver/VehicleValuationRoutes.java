/*
 * The vehicle valuation ("auto360") calls of the stand-in backend (see Backend): the legacy ApiServices'
 * "my/vehiclePriceEvaluation/getNextItem/" (the values of one vehicle item, given the items chosen before it) and
 * "my/vehiclePriceEvaluation/result/" (the price estimate of the chosen vehicle at a mileage). seed.json
 * "vehicleValuation" holds the items in the order they are asked, the brands, the models (each a category with its base
 * price and its years, fuel, gear and body types) and the names of those types; an item is given only once the items
 * before it are chosen (else code 400), and the values of the last item end the walk. The estimate is the model's base
 * price less 5% for each year of age (from "referenceYear"), 1% for each full 10,000 km, 10% when a part was changed
 * and 5% when parts were painted, at most 80% off; the range is the estimate less and plus 10%. A vehicle that isn't
 * one of the seed's, or lacks a choice, is refused with code 76101 and a mileage above "maxMileage" with 76104, the two
 * codes the result screen names. The publishing form's check ("my/vehiclePriceEvaluation/isAvailable": hasResult when
 * the seed values the form's category, year, fuel, gear and body) and its estimate ("my/vehiclePriceEvaluation/
 * checkAndGetResult": the same estimate at the form's mileage, lowest and highest limits the estimate less and plus
 * 20%, with the "content" texts of the explanation) answer VehiclePriceEvaluationCheckAndGetResultResponse.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.function.Supplier;

final class VehicleValuationRoutes {

    private static final List<String> OPTIONS = List.of("yearValue", "fuelType", "shiftType", "frameType");

    private final JsonObject config;

    VehicleValuationRoutes(JsonObject seed) {
        this.config = seed.getAsJsonObject("vehicleValuation");
    }

    /** The answer to a vehicle valuation call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        if (!call.method.equals("GET") || !path.startsWith("my/vehiclePriceEvaluation/")) return null;
        if (path.endsWith("/getNextItem")) {
            user.get();
            return nextItem(call);
        }
        if (path.endsWith("/result")) {
            user.get();
            return result(call);
        }
        if (path.endsWith("/isAvailable") || path.endsWith("/checkAndGetResult")) {
            user.get();
            return checked(call, path.endsWith("/checkAndGetResult"));
        }
        return null;
    }

    /** The values of the asked item (the first item when none is asked); every item before it must be chosen. */
    private JsonObject nextItem(Backend.Call call) {
        JsonArray items = config.getAsJsonArray("items");
        String item = call.param("nextItem") != null ? call.param("nextItem") : items.get(0).getAsString();
        int index = items.asList().indexOf(new JsonPrimitive(item));
        if (index < 0) throw new Backend.Failure("400", "No vehicle item " + item + ".");
        for (int i = 0; i < index; i++) {
            if (call.param(items.get(i).getAsString()) == null) {
                throw new Backend.Failure("400", items.get(i).getAsString() + " is missing.");
            }
        }
        boolean last = index == items.size() - 1;
        JsonArray values = new JsonArray();
        if (item.equals("brand")) {
            for (JsonElement brand : config.getAsJsonArray("brands")) {
                values.add(value(brand.getAsJsonObject().get("id").getAsLong(), brand.getAsJsonObject().get("name").getAsString(), last));
            }
        } else if (item.equals("category")) {
            for (JsonElement model : config.getAsJsonArray("models")) {
                if (model.getAsJsonObject().get("brandId").getAsString().equals(call.param("brand"))) {
                    values.add(value(model.getAsJsonObject().get("id").getAsLong(), model.getAsJsonObject().get("name").getAsString(), last));
                }
            }
        } else {
            for (JsonElement option : model(call.param("category")).getAsJsonArray(item)) {
                String name = item.equals("yearValue") ? option.getAsString()
                        : config.getAsJsonObject("names").getAsJsonObject(item).get(option.getAsString()).getAsString();
                values.add(value(option.getAsLong(), name, last));
            }
        }
        JsonObject result = new JsonObject();
        result.add("values", values);
        result.addProperty("currentItem", item);
        result.addProperty("nextItem", last ? null : items.get(index + 1).getAsString());
        result.addProperty("isEurotax", false);
        return result;
    }

    private JsonObject result(Backend.Call call) {
        JsonObject model = model(call.param("category"));
        for (String option : OPTIONS) {
            String chosen = call.param(option);
            if (chosen == null || !model.getAsJsonArray(option).contains(new JsonPrimitive(Long.parseLong(chosen)))) {
                throw new Backend.Failure("76101", "No valuation for this " + option + ".");
            }
        }
        long mileage = Long.parseLong(call.param("mileage"));
        if (mileage > config.get("maxMileage").getAsLong()) {
            throw new Backend.Failure("76104", "A mileage above " + config.get("maxMileage").getAsLong() + " km can't be valued.");
        }
        long median = median(model, call.param("yearValue"), mileage, call.param("isPartChange"), call.param("isDyedParts"));
        JsonObject result = new JsonObject();
        result.addProperty("title", config.get("title").getAsString());
        result.addProperty("infoText", config.get("infoText").getAsString());
        result.addProperty("lowerLimit", median * 9 / 10);
        result.addProperty("median", median);
        result.addProperty("upperLimit", median * 11 / 10);
        result.addProperty("disclaimerText", config.get("disclaimerText").getAsString());
        result.add("similarSearchParams", similar(call, call.param("category")));
        return result;
    }

    private long median(JsonObject model, String year, long mileage, String partChange, String dyedParts) {
        long off = 5 * (config.get("referenceYear").getAsLong() - Long.parseLong(year)) + mileage / 10_000
                + (Boolean.parseBoolean(partChange) ? 10 : 0) + (Boolean.parseBoolean(dyedParts) ? 5 : 0);
        return model.get("basePrice").getAsLong() * (100 - Math.min(off, 80)) / 100;
    }

    private static JsonObject similar(Backend.Call call, String category) {
        JsonObject search = new JsonObject();
        search.add("category", list(category));
        search.add("a5_min", list(call.param("yearValue")));
        search.add("a5_max", list(call.param("yearValue")));
        search.add("a6", list(call.param("shiftType")));
        search.add("a17", list(call.param("fuelType")));
        search.add("a8", list(call.param("frameType")));
        return search;
    }

    /** VehiclePriceEvaluationCheckAndGetResultResponse for the publishing form's values; with the estimate when asked. */
    private JsonObject checked(Backend.Call call, boolean withResult) {
        JsonObject model = null;
        for (JsonElement m : config.getAsJsonArray("models")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(call.param("categoryId"))) model = m.getAsJsonObject();
        }
        boolean valued = model != null;
        for (String option : OPTIONS) {
            String chosen = call.param(option);
            valued = valued && chosen != null && chosen.matches("\\d+") && model.getAsJsonArray(option).contains(new JsonPrimitive(Long.parseLong(chosen)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("hasResult", valued);
        answer.addProperty("infoText", config.get("infoText").getAsString());
        answer.addProperty("packetExceeded", false);
        if (!valued || !withResult) return answer;
        long mileage = Long.parseLong(call.param("mileageValue"));
        if (mileage > config.get("maxMileage").getAsLong()) {
            throw new Backend.Failure("76104", "A mileage above " + config.get("maxMileage").getAsLong() + " km can't be valued.");
        }
        long median = median(model, call.param("yearValue"), mileage, call.param("partChangeExists"), call.param("dyedPartExists"));
        JsonObject result = new JsonObject();
        result.addProperty("title", config.get("title").getAsString());
        result.addProperty("disclaimerText", config.get("disclaimerText").getAsString());
        result.addProperty("lowestLimit", median * 8 / 10);
        result.addProperty("lowerLimit", median * 9 / 10);
        result.addProperty("median", median);
        result.addProperty("upperLimit", median * 11 / 10);
        result.addProperty("highestLimit", median * 12 / 10);
        result.add("similarSearchParams", similar(call, call.param("categoryId")));
        answer.add("result", result);
        answer.add("content", config.get("content").deepCopy());
        return answer;
    }

    private JsonObject model(String category) {
        for (JsonElement model : config.getAsJsonArray("models")) {
            if (model.getAsJsonObject().get("id").getAsString().equals(category)) return model.getAsJsonObject();
        }
        throw new Backend.Failure("76101", "No valuation for category " + category + ".");
    }

    private static JsonObject value(long id, String name, boolean last) {
        JsonObject value = new JsonObject();
        value.addProperty("isReachedLastCategory", last);
        value.addProperty("isDisabled", false);
        value.addProperty("name", name);
        value.addProperty("id", id);
        return value;
    }

    private static JsonArray list(String value) {
        JsonArray list = new JsonArray();
        list.add(value);
        return list;
    }
}
