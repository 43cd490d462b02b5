/*
 * The brand new car sheet's calls of the stand-in backend (see Backend): ApiServices' "brandNewCar/filter/WITH_BRAND"
 * (the sheet's two pickers for the Auto360NewCarRequestModel sent: the brands, and the models of the chosen brand,
 * each item selected when it is the one sent; the models are disabled until a brand is chosen) and
 * "brandNewCar/route/generateUrl" (the page of the chosen brand's, or model's, new cars: "<server>{path}/{brand}/{model}",
 * names in lower case with dashes). The brands and models are seed.json "brandNewCar"; an unknown brand, or a model
 * not of the brand, is refused.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Locale;

final class BrandNewCarRoutes {

    private final JsonObject config;
    private final String url;

    BrandNewCarRoutes(JsonObject seed, String url) {
        this.config = seed.getAsJsonObject("brandNewCar");
        this.url = url;
    }

    /** The answer to a brand new car call, or null when there is no such call. */
    JsonElement answer(Backend.Call call) {
        boolean filter = Backend.match(call, "POST", "brandNewCar/filter/WITH_BRAND") != null;
        if (!filter && Backend.match(call, "POST", "brandNewCar/route/generateUrl") == null) return null;
        JsonObject brand = find("brands", call.field("brandId"), null);
        JsonObject model = brand == null ? null : find("models", call.field("modelId"), brand.get("id").getAsString());
        if (!filter) {
            String page = url + config.get("path").getAsString();
            if (brand != null) page += "/" + slug(brand);
            if (model != null) page += "/" + slug(model);
            return new JsonPrimitive(page);
        }
        JsonArray pickers = new JsonArray();
        pickers.add(picker("brandId", "Brand", "brands", null, brand, false));
        pickers.add(picker("modelId", "Model", "models", brand, model, brand == null));
        return pickers;
    }

    /** Auto360NewCarResponseModel: the items (of the brand, for models), the one sent selected. */
    private JsonObject picker(String type, String label, String list, JsonObject brand, JsonObject chosen, boolean disabled) {
        JsonArray items = new JsonArray();
        for (JsonElement element : config.getAsJsonArray(list)) {
            JsonObject entry = element.getAsJsonObject();
            if (list.equals("models") && (brand == null || !entry.get("brandId").equals(brand.get("id")))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", entry.get("id").getAsString());
            item.addProperty("text", entry.get("name").getAsString());
            item.addProperty("selected", entry == chosen);
            item.addProperty("sortOrder", items.size() + 1);
            items.add(item);
        }
        JsonObject picker = new JsonObject();
        picker.addProperty("type", type);
        picker.addProperty("label", label);
        picker.addProperty("disabled", disabled);
        picker.add("items", items);
        return picker;
    }

    /** The seed entry of the id sent (null when none was sent); a model must be of the given brand. */
    private JsonObject find(String list, String id, String brandId) {
        if (id == null) return null;
        for (JsonElement element : config.getAsJsonArray(list)) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("id").getAsString().equals(id) && (brandId == null || entry.get("brandId").getAsString().equals(brandId))) return entry;
        }
        throw new Backend.Failure(list.equals("brands") ? "BRAND_NOT_FOUND" : "MODEL_NOT_FOUND", "No " + list.substring(0, 5) + " " + id + ".");
    }

    private static String slug(JsonObject entry) {
        return entry.get("name").getAsString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }
}
