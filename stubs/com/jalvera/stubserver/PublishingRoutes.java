/*
 * The classified publishing wizard's calls of the stand-in backend (see Backend), the legacy requests of
 * PublishingModel: "my/classifieds/wizard" (the category walk over seed.json "categories", one level a step, then the
 * leaf category's form from seed.json "publishing" and a new draft classified), "my/classifieds/{id}/images" (a photo
 * of the draft, counted), "my/classifieds/wizard/save" (the form's values and photos, every required element filled),
 * "my/classifieds/wizard/prepare" (publishes the draft into Backend's classifieds, its place from the block's cities
 * and towns), "my/classifieds/{id}/dopings" (the block's dopings) and "my/classifieds/wizard/promotion" (no doping:
 * done; dopings: the payment step, nothing is paid here). Drafts are kept in memory per signed-in seller.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

final class PublishingRoutes {

    private final JsonArray categories;
    private final JsonObject config;
    private final Map<Long, JsonObject> classifieds;
    private final String url;
    private final Map<Long, JsonObject> drafts = new HashMap<>();
    private long nextId = 910001;

    PublishingRoutes(JsonObject seed, Map<Long, JsonObject> classifieds, String url) {
        this.url = url;
        this.categories = seed.getAsJsonArray("categories");
        this.config = seed.getAsJsonObject("publishing");
        this.classifieds = classifieds;
    }

    /** The answer to a publishing call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        boolean post = call.method.equals("POST");
        if (post && path.equals("my/classifieds/wizard")) return wizard(call, user.get());
        if (post && path.equals("my/classifieds/wizard/save")) return save(call, user.get());
        if (post && path.equals("my/classifieds/wizard/prepare")) return prepare(call, user.get());
        if (post && path.equals("my/classifieds/wizard/promotion")) return promotion(call, user.get());
        // The phone's photos for a web posting page go to the same call (PhotoUploadRoutes): a draft's id tells them apart.
        if (post && call.segments.size() == 4 && path.startsWith("my/classifieds/") && path.endsWith("/images")
                && drafts.keySet().stream().anyMatch(id -> id.toString().equals(call.segments.get(2)))) {
            JsonObject draft = own(call.segments.get(2), user.get(), drafts);
            int number = draft.has("uploaded") ? draft.get("uploaded").getAsInt() + 1 : 1;
            draft.addProperty("uploaded", number);
            JsonObject image = new JsonObject();
            image.addProperty("id", number);
            image.addProperty("url", Backend.photo(url, "classified", draft.get("id").getAsLong(), number));
            image.addProperty("size", Base64.getDecoder().decode(call.body.getAsString()).length);
            return image;
        }
        if (call.method.equals("GET") && call.segments.size() == 4 && path.startsWith("my/classifieds/") && path.endsWith("/dopings")) {
            own(call.segments.get(2), user.get(), classifieds);
            JsonObject context = new JsonObject();
            JsonArray dopings = new JsonArray();
            for (JsonElement doping : config.getAsJsonArray("dopings")) {
                JsonObject item = doping.getAsJsonObject().deepCopy();
                JsonObject price = new JsonObject();
                price.addProperty("quantity", 1);
                price.addProperty("unitPrice", item.get("price").getAsDouble());
                price.addProperty("total", item.remove("price").getAsDouble());
                JsonArray prices = new JsonArray();
                prices.add(price);
                item.addProperty("currency", "TL");
                item.add("prices", prices);
                dopings.add(item);
            }
            context.add("dopingsWithPriceDetails", dopings);
            return context;
        }
        return null;
    }

    /** ClassifiedPostMetaDataResult: the next category level to choose, or, on a leaf, the draft and its form. */
    private JsonObject wizard(Backend.Call call, JsonObject user) {
        JsonObject values = call.body.isJsonObject() && call.body.getAsJsonObject().has("elementValues")
                ? call.body.getAsJsonObject().getAsJsonObject("elementValues") : new JsonObject();
        JsonArray level = categories;
        JsonArray path = new JsonArray();
        for (int i = 0; values.has("CategoryLevel" + i); i++) {
            String id = values.get("CategoryLevel" + i).getAsString();
            JsonObject chosen = null;
            for (JsonElement category : level) {
                if (category.getAsJsonObject().get("categoryId").getAsString().equals(id)) chosen = category.getAsJsonObject();
            }
            if (chosen == null) throw new Backend.Failure("CATEGORY_NOT_FOUND", "No category " + id + " here.");
            JsonObject crumb = new JsonObject();
            crumb.addProperty("id", id);
            crumb.addProperty("label", chosen.get("title").getAsString());
            path.add(crumb);
            level = chosen.has("children") ? chosen.getAsJsonArray("children") : new JsonArray();
        }
        JsonObject result = new JsonObject();
        result.add("flags", new JsonArray());
        JsonArray sections = new JsonArray();
        if (path.size() == 0 || level.size() > 0) {
            String step = "CategoryLevel" + path.size();
            JsonArray choices = new JsonArray();
            for (JsonElement category : level) {
                JsonObject choice = new JsonObject();
                choice.addProperty("id", category.getAsJsonObject().get("categoryId").getAsString());
                choice.addProperty("label", category.getAsJsonObject().get("title").getAsString());
                choices.add(choice);
            }
            JsonObject element = new JsonObject();
            element.addProperty("name", step);
            element.addProperty("inputType", "list");
            element.add("enumValues", choices);
            sections.add(section("category", element));
            result.addProperty("wizardNextStep", step);
        } else {
            JsonObject draft = new JsonObject();
            draft.addProperty("id", nextId++);
            draft.addProperty("sellerId", user.get("id").getAsString());
            draft.add("categoryId", path.get(path.size() - 1).getAsJsonObject().get("id"));
            drafts.put(draft.get("id").getAsLong(), draft);
            JsonObject category = new JsonObject();
            category.addProperty("name", "category");
            category.add("defaultValue", path);
            sections.add(section("category", category));
            JsonObject basicInfo = section("basicInfo");
            basicInfo.add("elements", config.getAsJsonArray("form").deepCopy());
            sections.add(basicInfo);
            result.addProperty("classifiedId", draft.get("id").getAsString());
            result.addProperty("wizardNextStep", "PostClassified");
        }
        result.add("sections", sections);
        return result;
    }

    private static JsonObject section(String name, JsonObject... elements) {
        JsonObject section = new JsonObject();
        section.addProperty("name", name);
        JsonArray list = new JsonArray();
        for (JsonObject element : elements) list.add(element);
        section.add("elements", list);
        return section;
    }

    /** WizardObject: the draft takes the form's values, once every required element has one. */
    private JsonObject save(Backend.Call call, JsonObject user) {
        JsonObject draft = own(call.field("id"), user, drafts);
        JsonObject values = call.body.getAsJsonObject().getAsJsonObject("elementValues");
        for (JsonElement element : config.getAsJsonArray("form")) {
            JsonObject field = element.getAsJsonObject();
            String key = field.get("name").getAsString() + (field.get("inputType").getAsString().equals("address") ? "_town" : "");
            if (field.get("required").getAsBoolean() && (values == null || !values.has(key))) {
                throw new Backend.Failure("REQUIRED_FIELD_MISSING", field.get("label").getAsString() + " is required.");
            }
        }
        draft.add("values", values);
        JsonObject result = new JsonObject();
        result.addProperty("classifiedId", draft.get("id").getAsString());
        return result;
    }

    /** WizardObject: the saved draft goes live among the classifieds; next comes the doping step. */
    private JsonObject prepare(Backend.Call call, JsonObject user) {
        JsonObject draft = own(call.field("id"), user, drafts);
        JsonObject values = draft.getAsJsonObject("values");
        if (values == null) throw new Backend.Failure("REQUIRED_FIELD_MISSING", "The classified's form isn't saved.");
        JsonObject classified = new JsonObject();
        classified.add("id", draft.get("id"));
        classified.addProperty("categoryId", draft.get("categoryId").getAsLong());
        classified.add("title", values.get("title"));
        classified.addProperty("price", values.get("price").getAsDouble());
        String currency = values.get("price_currency").getAsString();
        for (JsonElement field : config.getAsJsonArray("form")) {
            if (field.getAsJsonObject().has("unitEnumValues")) {
                for (JsonElement unit : field.getAsJsonObject().getAsJsonArray("unitEnumValues")) {
                    if (unit.getAsJsonObject().get("id").getAsString().equals(currency)) currency = unit.getAsJsonObject().get("label").getAsString();
                }
            }
        }
        classified.addProperty("currency", currency);
        for (JsonElement element : config.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            if (!city.get("id").getAsString().equals(values.get("address_city").getAsString())) continue;
            for (JsonElement town : city.getAsJsonArray("towns")) {
                if (town.getAsJsonObject().get("id").getAsString().equals(values.get("address_town").getAsString())) {
                    classified.addProperty("location", city.get("label").getAsString() + " / " + town.getAsJsonObject().get("label").getAsString());
                }
            }
            classified.add("latitude", city.get("latitude"));
            classified.add("longitude", city.get("longitude"));
        }
        if (!classified.has("location")) throw new Backend.Failure("ADDRESS_NOT_FOUND", "No such town in that city.");
        classified.add("sellerId", draft.get("sellerId"));
        classified.addProperty("photos", values.has("photos") ? values.getAsJsonArray("photos").size() : 0);
        classified.addProperty("description", values.has("description") ? values.get("description").getAsString() : "");
        classified.addProperty("date", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        classifieds.put(classified.get("id").getAsLong(), classified);
        drafts.remove(classified.get("id").getAsLong());
        JsonObject result = new JsonObject();
        result.addProperty("classifiedId", classified.get("id").getAsString());
        result.addProperty("wizardNextStep", "Doping");
        return result;
    }

    /** WizardObject: without dopings the wizard is done; with dopings it goes on to payment, unpaid. */
    private JsonObject promotion(Backend.Call call, JsonObject user) {
        JsonObject classified = own(call.field("classifiedId"), user, classifieds);
        JsonArray products = call.body.getAsJsonObject().getAsJsonArray("products");
        for (JsonElement product : products == null ? new JsonArray() : products) {
            String id = product.getAsJsonObject().get("productId").getAsString();
            boolean known = false;
            for (JsonElement doping : config.getAsJsonArray("dopings")) known |= doping.getAsJsonObject().get("id").getAsString().equals(id);
            if (!known) throw new Backend.Failure("DOPING_NOT_FOUND", "No doping " + id + ".");
        }
        JsonObject result = new JsonObject();
        result.add("classifiedId", classified.get("id"));
        result.addProperty("wizardNextStep", products == null || products.size() == 0 ? "Success" : "Payment");
        return result;
    }

    /** The user's own draft or classified with that id. */
    private static JsonObject own(String id, JsonObject user, Map<Long, JsonObject> map) {
        JsonObject found = null;
        try {
            found = map.get(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not an id: no such classified
        }
        if (found == null || !found.get("sellerId").getAsString().equals(user.get("id").getAsString())) {
            throw new Backend.Failure("CLASSIFIED_NOT_FOUND", "No classified " + id + " of yours.");
        }
        return found;
    }
}
