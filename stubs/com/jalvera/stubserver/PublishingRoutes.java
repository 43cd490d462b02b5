/*
 * The classified publishing wizard's calls of the stand-in backend (see Backend), the legacy requests of
 * PublishingModel: "my/classifieds/wizard" (the category walk over seed.json "categories", one level a step, then the
 * leaf category's form from seed.json "publishing", its address in a "classifiedLocation" section, and a new draft
 * classified), "my/classifieds/xClassifiedControl"
 * (the checks before the form, for a leaf category of that walk: none asks to act; "my/classifieds/{id}/xClassifiedControl":
 * the same for the category of the seller's own classified, before its edit), "categories/suggestions" (the word
 * search step: the seed's categories whose name, or a parent's, holds the typed text), "validation/classified/titleAndDescription"
 * (a title, and no e-mail address or phone number in it or the description; else each field's refusal), "my/classifieds/{id}/images" (a photo
 * of the draft, counted), "my/classifieds/wizard/save" (the form's values and photos, every required element filled),
 * "my/classifieds/wizard/prepare" (publishes the draft into Backend's classifieds, its place from the cities and
 * towns of seed.json "locations", the lists of LocationRoutes that the address pickers show, and the quarter chosen),
 * "my/classifieds/{id}/dopings" (the "publishing" block's dopings, a price for each of a doping's "weeks"), "my/classifieds/{id}/succeedInfo" (live, a promotion once a doping is paid),
 * "POST my/classifieds/{id}/finalize" (after the payment step: true once none of its dopings waits unpaid in the basket) and "my/classifieds/wizard/promotion" (no doping:
 * done; dopings: into the user's basket, then the payment step). The payment step's basket: "my/basket" (the dopings
 * chosen, priced), "DELETE my/basket/{itemId}" and "my/basket/purchase" (paid by card through PaymentRoutes' 3-D Secure
 * step; once approved the classified carries its dopings, which Backend's my-classifieds search shows as its promotions). Drafts are kept in memory per signed-in seller.
 * The edit of the seller's published classified (its management detail's price and description updates):
 * "my/classifieds/{id}/postMetaData" (its form, its title, price, description and city and town as the defaults; the
 * edit is then kept as a draft of that id, and "wizard/save" and "wizard/prepare" carry it onto the classified, which
 * keeps its photos, date and contact choices).
 * The wizard's drafts: "my/classifieds/draft?classifiedId=" (the form as far as it is filled, kept on the draft),
 * "my/classifieds/draft" (the seller's latest saved draft under the categories chosen so far, or none; a draft is offered
 * once, then again only after he opened or saved it: the app asks again on the next category step, so the prompt's
 * new ad would otherwise meet the same draft),
 * "my/classifieds/draft/{id}/wizard" (the draft's form with its saved values) and "PUT my/classifieds/{id}" on a draft
 * that is no classified (deleted); "my/classifieds/additionalPrice/calculate" (the office fee on the price sent, at the rate of the draft's
 * category in seed.json "publishingExtras"); "my/classifieds/events/postClassifiedFunnel/trigger|trace" (answered with the funnel's track id).
 * The easy classified ("Sicily") flow's drafts: "my/classifieds/wizard/sicily" (a step's values kept on the draft, which
 * becomes a saved draft of that flow, next the step after it in the step order sent) and "my/classifieds/wizard/sicily/draft"
 * (that draft's form, at the step it stopped). A category of seed.json "publishingExtras" "sicily" enters that flow from the
 * wizard (SicilyEnabled, its step order, the form's elements split into the steps' sections); the category step offers a
 * "prediction" that is only a plain rule over the seed categories' names (see predict), the chosen one becomes the
 * draft's category, and the last step answers "Prepared" (the app then calls "wizard/prepare").
 * "classifieds/{id}/draft/status" (a notified draft: ACTIVE while held, ON_LIVE once published, else EXPIRED). A video of the seller's draft or classified ("my/classifieds/{id}/videos",
 * the file as the body): UploadVideoResult with the file's name, identifier, duration and size as sent, numbered.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

final class PublishingRoutes {

    private final JsonArray categories;
    private final JsonObject config;
    private final JsonObject locations;
    private final JsonArray cities;
    private final Map<Long, JsonObject> classifieds;
    private final String url;
    private final Map<Long, JsonObject> drafts = new HashMap<>();
    private final Map<Long, Integer> videos = new HashMap<>();
    private long nextId = 920001; // after the projects' own listings (seed "estateProjects")
    private final JsonObject extras;
    private final PaymentRoutes payment;
    /** Each user's basket: the dopings chosen for his classifieds, not yet paid. */
    private final Map<String, List<JsonObject>> baskets = new HashMap<>();
    private int nextBasketItemId = 1;

    PublishingRoutes(JsonObject seed, Map<Long, JsonObject> classifieds, String url, PaymentRoutes payment) {
        this.url = url;
        this.payment = payment;
        this.categories = seed.getAsJsonArray("categories");
        this.config = seed.getAsJsonObject("publishing");
        this.locations = seed.getAsJsonObject("locations");
        this.cities = locations.getAsJsonArray("cities");
        this.classifieds = classifieds;
        this.extras = seed.getAsJsonObject("publishingExtras");
    }

    /** The answer to a publishing call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        boolean post = call.method.equals("POST");
        if (post && path.equals("my/classifieds/wizard")) return wizard(call, user.get());
        if (call.method.equals("GET") && path.equals("my/classifieds/xClassifiedControl")) return control(call.param("categoryId"), user.get());
        if (call.method.equals("GET") && path.matches("my/classifieds/[^/]+/xClassifiedControl")) {
            return control(own(call.segments.get(2), user.get(), classifieds).get("categoryId").getAsString(), user.get());
        }
        if (post && path.equals("validation/classified/titleAndDescription")) return titleAndDescription(call.body.getAsJsonObject());
        if (call.method.equals("GET") && path.equals("categories/suggestions")) return suggestions(call.param("text"));
        if (post && path.equals("my/classifieds/wizard/save")) return save(call, user.get());
        if (post && path.equals("my/classifieds/wizard/prepare")) return prepare(call, user.get());
        if (post && path.equals("my/classifieds/wizard/promotion")) return promotion(call, user.get());
        if (call.method.equals("GET") && path.equals("my/basket")) return basket(user.get());
        if (post && path.equals("my/basket/purchase")) return purchase(call, user.get());
        if (call.method.equals("DELETE") && call.segments.size() == 3 && path.startsWith("my/basket/")) {
            return new JsonPrimitive(basketOf(user.get()).removeIf(item -> item.get("id").getAsString().equals(call.segments.get(2))));
        }
        if (post && path.equals("my/classifieds/draft")) return call.param("classifiedId") != null ? saveDraft(call, user.get()) : findDraft(call, user.get());
        if (call.method.equals("GET") && path.matches("my/classifieds/draft/[^/]+/wizard")) return form(opened(own(call.segments.get(3), user.get(), drafts)));
        if (call.method.equals("GET") && path.matches("my/classifieds/[^/]+/postMetaData")) return editForm(own(call.segments.get(2), user.get(), classifieds));
        if (call.method.equals("PUT") && call.segments.size() == 3 && path.startsWith("my/classifieds/")
                && drafts.keySet().stream().anyMatch(id -> id.toString().equals(call.segments.get(2)))
                && !classifieds.containsKey(Long.parseLong(call.segments.get(2)))) { // a left edit's draft keeps its classified's id: the classified's call (MyClassifiedsRoutes)
            drafts.remove(own(call.segments.get(2), user.get(), drafts).get("id").getAsLong());
            JsonObject deleted = new JsonObject();
            deleted.addProperty("classifiedId", Long.parseLong(call.segments.get(2)));
            deleted.addProperty("success", true);
            deleted.addProperty("reason", 0);
            JsonArray report = new JsonArray();
            report.add(deleted);
            return report;
        }
        if (post && path.equals("my/classifieds/wizard/sicily")) return sicilyStep(call, user.get());
        if (post && path.equals("my/classifieds/wizard/sicily/draft")) {
            JsonObject draft = own(call.field("id"), user.get(), drafts);
            if (!draft.has("sicilyStep")) throw new Backend.Failure("CLASSIFIED_NOT_FOUND", "No easy classified draft " + call.field("id") + ".");
            return sicilyForm(opened(draft));
        }
        if (post && path.matches("classifieds/[^/]+/draft/status")) return draftStatus(call.segments.get(1), call.param("categoryId"), user.get());
        if (post && path.equals("my/classifieds/additionalPrice/calculate")) return additionalPrice(call, user.get());
        if (post && path.matches("my/classifieds/events/postClassifiedFunnel/(trigger|trace)")) {
            user.get(); // a "my/" call: signed-in users only
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            result.addProperty("trackId", call.field("trackId"));
            return result;
        }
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
        if (post && path.matches("my/classifieds/[^/]+/videos")) {
            boolean draft = drafts.keySet().stream().anyMatch(id -> id.toString().equals(call.segments.get(2)));
            long id = own(call.segments.get(2), user.get(), draft ? drafts : classifieds).get("id").getAsLong();
            if (call.param("filename") == null || !call.body.isJsonPrimitive()) throw new Backend.Failure("400", "The video file is required.");
            int number = videos.merge(id, 1, Integer::sum);
            JsonObject video = new JsonObject();
            video.addProperty("id", number);
            video.addProperty("classifiedId", String.valueOf(id));
            video.addProperty("url", url + "/videos/");
            video.addProperty("path", "classified/" + id + "/");
            video.addProperty("fileName", number + ".mp4");
            video.addProperty("originalFileName", call.param("filename"));
            video.addProperty("thumbnail", number + ".png");
            video.addProperty("identifier", call.param("identifier"));
            video.addProperty("duration", call.param("duration"));
            video.addProperty("size", Base64.getDecoder().decode(call.body.getAsString()).length);
            return video;
        }
        if (call.method.equals("GET") && call.segments.size() == 4 && path.startsWith("my/classifieds/") && path.endsWith("/succeedInfo")) {
            // SucceedInfoObject of the seller's published classified: live (prepare put it among the classifieds), with
            // a promotion once a doping of it is paid
            JsonObject classified = own(call.segments.get(2), user.get(), classifieds);
            JsonObject info = new JsonObject();
            info.addProperty("id", classified.get("id").getAsString());
            info.addProperty("isLive", true);
            info.addProperty("hasPromotion", classified.has("dopings"));
            info.addProperty("isStore", classified.has("store"));
            return info;
        }
        if (post && call.segments.size() == 4 && path.startsWith("my/classifieds/") && path.endsWith("/finalize")) {
            // after the payment step (SuccessFragment): the seller's published classified is finalized once nothing of it
            // waits unpaid in his basket; true, the success step shows it
            JsonElement id = own(call.segments.get(2), user.get(), classifieds).get("id");
            return new JsonPrimitive(basketOf(user.get()).stream().noneMatch(item -> item.get("classifiedId").equals(id)));
        }
        if (call.method.equals("GET") && call.segments.size() == 4 && path.startsWith("my/classifieds/") && path.endsWith("/dopings")) {
            own(call.segments.get(2), user.get(), classifieds);
            JsonObject context = new JsonObject();
            JsonArray dopings = new JsonArray();
            for (JsonElement doping : config.getAsJsonArray("dopings")) {
                JsonObject item = doping.getAsJsonObject().deepCopy();
                double weekly = item.remove("price").getAsDouble();
                JsonArray weeks = item.has("weeks") ? item.remove("weeks").getAsJsonArray() : new JsonArray();
                if (weeks.isEmpty()) weeks.add(1);
                JsonArray prices = new JsonArray();
                for (JsonElement quantity : weeks) { // the quantity dialog's choices (JalveraDopingDialogFragment)
                    JsonObject price = new JsonObject();
                    price.addProperty("quantity", quantity.getAsInt());
                    price.addProperty("unitPrice", weekly);
                    price.addProperty("total", weekly * quantity.getAsInt());
                    price.addProperty("subtotal", weekly * quantity.getAsInt()); // no discount: no struck-through price
                    prices.add(price);
                }
                item.addProperty("currency", "TL");
                item.add("prices", prices);
                dopings.add(item);
            }
            context.add("dopingsWithPriceDetails", dopings);
            return context;
        }
        return null;
    }

    /**
     * ClassifiedPostMetaDataResult: the next category level to choose, or, on a leaf, the draft and its form. A leaf where
     * the seed sells by secure trade (a classified of it in the basket's items, PaymentRoutes) first asks the classified's
     * type ("ClassifiedType": a normal ad, DEFAULT, or a secure-trade sale, GET), which the draft then keeps.
     */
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
        } else if (!values.has("classifiedType") && soldBySecureTrade(path.get(path.size() - 1).getAsJsonObject().get("id").getAsString())) {
            JsonObject category = new JsonObject();
            category.addProperty("name", "category");
            category.add("defaultValue", path);
            sections.add(section("category", category));
            result.addProperty("wizardNextStep", "ClassifiedType");
        } else {
            JsonObject draft = new JsonObject();
            if (values.has("classifiedType")) draft.add("classifiedType", values.get("classifiedType"));
            draft.addProperty("id", nextId++);
            draft.addProperty("sellerId", user.get("id").getAsString());
            draft.add("categoryId", path.get(path.size() - 1).getAsJsonObject().get("id"));
            draft.add("path", path);
            drafts.put(draft.get("id").getAsLong(), draft);
            if (!extras.getAsJsonObject("sicily").getAsJsonArray("categories").contains(draft.get("categoryId"))) return form(draft);
            draft.add("stepOrder", extras.getAsJsonObject("sicily").get("stepOrder"));
            draft.add("sicilyStep", draft.getAsJsonArray("stepOrder").get(0));
            return sicilyForm(draft);
        }
        result.add("sections", sections);
        return result;
    }

    /** Whether a classified of the category is sold through the basket (by secure trade). */
    private boolean soldBySecureTrade(String categoryId) {
        return classifieds.values().stream().anyMatch(c -> c.get("categoryId").getAsString().equals(categoryId) && payment.stockOf(c.get("id").getAsLong()) != null);
    }

    /**
     * XClassifiedControlResult before the basic info step: a leaf category of the seed's walk is checked, and none of
     * the checks asks the seller to act (the seed holds no limits, paid-classified packets or old classifieds).
     */
    private JsonObject control(String categoryId, JsonObject user) {
        JsonObject category = null;
        java.util.Deque<JsonElement> open = new java.util.ArrayDeque<>();
        categories.forEach(open::add);
        while (!open.isEmpty() && category == null) {
            JsonObject c = open.poll().getAsJsonObject();
            if (c.has("children") && c.getAsJsonArray("children").size() > 0) c.getAsJsonArray("children").forEach(open::add);
            else if (c.get("categoryId").getAsString().equals(categoryId)) category = c;
        }
        if (category == null) throw new Backend.Failure("CATEGORY_NOT_FOUND", "No category " + categoryId + " to publish in.");
        JsonObject result = new JsonObject();
        for (String check : new String[] {"fairUse", "oldClassified", "timeExtendOffer", "paidClassified", "ccVerification"}) {
            JsonObject none = new JsonObject();
            none.addProperty("requiresAction", false);
            result.add(check, none);
        }
        result.getAsJsonObject("paidClassified").addProperty("messageType", "NONE");
        result.getAsJsonObject("oldClassified").add("oldClassifiedIds", new JsonArray());
        result.getAsJsonObject("oldClassified").add("uptodateNotEnabledOldClassifiedIds", new JsonArray());
        return result;
    }

    /**
     * GroupedCategorySuggestionResult of the word search step: the seed's categories whose name, or a parent's, holds the
     * typed text (case aside), under their top level. A second-level category is a sub group (a tap on it takes its
     * CategoryLevel values to the wizard), the matching categories below it its suggestions; no phrases, stores or projects.
     */
    private JsonObject suggestions(String text) {
        String word = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        JsonArray groups = new JsonArray();
        for (JsonElement top : categories) {
            JsonObject topCategory = top.getAsJsonObject();
            JsonArray seconds = topCategory.has("children") && topCategory.getAsJsonArray("children").size() > 0
                    ? topCategory.getAsJsonArray("children") : new JsonArray();
            if (seconds.size() == 0) seconds.add(topCategory);
            JsonArray subGroups = new JsonArray();
            for (JsonElement second : seconds) {
                JsonArray path = new JsonArray();
                path.add(topCategory);
                if (second != top) path.add(second);
                JsonArray found = new JsonArray();
                boolean named = matches(path, word);
                if (second.getAsJsonObject().has("children")) {
                    for (JsonElement child : second.getAsJsonObject().getAsJsonArray("children")) collectSuggestions(path, child.getAsJsonObject(), word, found);
                }
                if (!named && found.size() == 0) continue;
                JsonObject subGroup = suggestion(path);
                subGroup.remove("breadcrumb");
                subGroup.remove("eurotax");
                subGroup.add("subCategory", second.getAsJsonObject().get("title"));
                subGroup.addProperty("subCategoryLink", false);
                subGroup.add("suggestions", found);
                subGroups.add(subGroup);
            }
            if (subGroups.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.add("topLevelCategory", topCategory.get("title"));
            group.add("groupedSuggestions", subGroups);
            groups.add(group);
        }
        JsonObject result = new JsonObject();
        result.add("newGroupedCategorySuggestions", groups);
        result.add("newGroupedEurotaxSuggestions", new JsonArray());
        return result;
    }

    private static boolean matches(JsonArray path, String word) {
        for (JsonElement category : path) {
            if (category.getAsJsonObject().get("title").getAsString().toLowerCase(Locale.ROOT).contains(word)) return true;
        }
        return false;
    }

    /** The categories below the sub group (the path so far) that match, each with its breadcrumb and CategoryLevel values. */
    private static void collectSuggestions(JsonArray parents, JsonObject category, String word, JsonArray found) {
        JsonArray path = parents.deepCopy();
        path.add(category);
        if (matches(path, word)) found.add(suggestion(path));
        if (category.has("children")) {
            for (JsonElement child : category.getAsJsonArray("children")) collectSuggestions(path, child.getAsJsonObject(), word, found);
        }
    }

    /** A category of the path's end: its id, breadcrumb and the wizard's CategoryLevel values (numbers, as the app sends them on). */
    private static JsonObject suggestion(JsonArray path) {
        JsonArray wizardParameters = new JsonArray();
        JsonArray breadcrumb = new JsonArray();
        for (int i = 0; i < path.size(); i++) {
            JsonObject level = new JsonObject();
            level.addProperty("CategoryLevel" + i, path.get(i).getAsJsonObject().get("categoryId").getAsLong());
            wizardParameters.add(level);
            breadcrumb.add(path.get(i).getAsJsonObject().get("title"));
        }
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("categoryId", path.get(path.size() - 1).getAsJsonObject().get("categoryId").getAsLong());
        suggestion.add("wizardParameters", wizardParameters);
        suggestion.add("breadcrumb", breadcrumb);
        suggestion.add("nameParams", new JsonArray());
        suggestion.addProperty("eurotax", false);
        return suggestion;
    }

    /**
     * InfoValidationResponse of the basic info step: the title and the description pass when filled if the seed's form
     * requires them and, as the "ctx" flags ask, hold no e-mail address or phone number (ten digits or more); else the
     * errorResponse tells each field's refusal ("titleErrorText", "descriptionErrorText").
     */
    private JsonObject titleAndDescription(JsonObject body) {
        JsonObject ctx = body.has("ctx") ? body.getAsJsonObject("ctx") : new JsonObject();
        JsonObject errors = new JsonObject();
        for (JsonElement element : config.getAsJsonArray("form")) {
            JsonObject field = element.getAsJsonObject();
            String name = field.get("name").getAsString(), label = field.get("label").getAsString();
            if (!name.equals("title") && !name.equals("description")) continue;
            String text = body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
            String refusal = text.trim().isEmpty() ? (field.get("required").getAsBoolean() ? label + " is required." : null)
                    : ctx.has("checkForEmail") && ctx.get("checkForEmail").getAsBoolean() && text.matches("(?s).*\\S+@\\S+\\.\\S+.*") ? label + " can't hold an e-mail address."
                    : ctx.has("checkForPhoneNumber") && ctx.get("checkForPhoneNumber").getAsBoolean() && text.replaceAll("[ ()-]", "").matches("(?s).*\\d{10,}.*") ? label + " can't hold a phone number."
                    : null;
            if (refusal != null) errors.addProperty(name + "ErrorText", refusal);
        }
        JsonObject result = new JsonObject();
        result.addProperty("fieldsValidated", errors.size() == 0);
        if (errors.size() > 0) result.add("errorResponse", errors);
        return result;
    }

    /**
     * ClassifiedPostMetaDataResult: the draft's category and form, each element's saved value as its default; the address
     * in its "classifiedLocation" section, its default the breadcrumb of the seed's country and the city and town saved.
     */
    private JsonObject form(JsonObject draft) {
        JsonObject result = new JsonObject();
        JsonArray flags = new JsonArray();
        flags.add("DraftAutoSave");
        if (feeRule(draft) != null) flags.add("AdditionalPrice");
        boolean secureTrade = draft.has("classifiedType") && draft.get("classifiedType").getAsString().equals("GET");
        if (secureTrade) {
            flags.add("SecureTradeClassified"); // the type screen's sale by secure trade
            flags.add("SecureTrade");
        }
        result.add("flags", flags);
        JsonObject category = new JsonObject();
        category.addProperty("name", "category");
        category.addProperty("inputType", "HIDDEN"); // the details step lists it not (PublishClassifiedModel.shouldHideElement)
        category.add("defaultValue", draft.get("path"));
        JsonObject basicInfo = section("basicInfo");
        JsonArray elements = config.getAsJsonArray("form").deepCopy();
        JsonObject values = draft.has("values") ? draft.getAsJsonObject("values") : new JsonObject();
        for (JsonElement element : elements) {
            JsonElement saved = values.get(element.getAsJsonObject().get("name").getAsString());
            if (saved != null && saved.isJsonPrimitive()) element.getAsJsonObject().add("defaultValue", saved);
        }
        JsonObject location = section("classifiedLocation");
        for (int i = elements.size() - 1; i >= 0; i--) {
            JsonObject element = elements.get(i).getAsJsonObject();
            if (!element.get("inputType").getAsString().equals("address")) continue;
            JsonObject address = new JsonObject();
            address.add("breadcrumb", breadcrumb(values));
            JsonArray value = new JsonArray();
            value.add(address);
            element.add("defaultValue", value);
            location.getAsJsonArray("elements").add(elements.remove(i));
        }
        basicInfo.add("elements", elements);
        JsonArray sections = new JsonArray();
        sections.add(section("category", category));
        JsonObject sale = config.getAsJsonObject("secureTrade");
        if (secureTrade) sections.add(section("billingAddress", billingAddress(sale.getAsJsonObject("billingAddress").deepCopy(), draft.get("sellerId").getAsString())));
        sections.add(basicInfo);
        sections.add(location);
        if (secureTrade) sections.add(section("salesAgreement", sale.getAsJsonObject("salesAgreementText").deepCopy(), sale.getAsJsonObject("salesAgreementApproval").deepCopy()));
        result.add("sections", sections);
        result.addProperty("classifiedId", draft.get("id").getAsString());
        result.addProperty("wizardNextStep", "PostClassified");
        return result;
    }

    /**
     * The billing address element of a secure-trade sale: its default the seller's first saved address (SecureTradeRoutes'
     * "my/addresses"), under the names the app reads it by (XClassifiedCheckFragment.fillBillingAddress), empty where
     * unknown (the answer leaves nulls out).
     */
    private JsonObject billingAddress(JsonObject element, String sellerId) {
        JsonArray saved = payment.olderAddresses.apply(sellerId);
        JsonObject address = saved.isEmpty() ? new JsonObject() : saved.get(0).getAsJsonObject(), value = new JsonObject();
        String[][] names = {{"address", "address"}, {"firstName", "firstname"}, {"lastName", "lastname"}, {"mobilePhone", "mobilePhone"},
                {"taxNumber", "taxNumber"}, {"idNumber", "idNumber"}, {"countryId", "countryId"}, {"cityId", "cityId"}, {"townId", "townId"},
                {"districtId", "districtId"}, {"quarterId", "quarterId"}, {"homePhone", "homePhone"}, {"workPhone", "workPhone"},
                {"taxOffice", "taxOfficeId"}, {"mobilePhoneOperator", "operator"}, {"billingName", "companyName"}};
        for (String[] name : names) value.add(name[0], address.has(name[1]) ? address.get(name[1]) : new JsonPrimitive(""));
        if (!address.has("companyName") && address.has("firstname")) value.addProperty("billingName", address.get("firstname").getAsString() + " " + address.get("lastname").getAsString());
        value.addProperty("corporate", address.has("type") && address.get("type").getAsString().equals("CORPORATE"));
        element.add("defaultValue", value);
        return element;
    }

    /** The address's levels (locationComponent, id, label): the seed's country, then the saved city and town of its cities. */
    private JsonArray breadcrumb(JsonObject values) {
        JsonArray levels = new JsonArray();
        JsonObject country = new JsonObject();
        country.addProperty("locationComponent", "COUNTRY");
        country.add("id", locations.get("countryId"));
        country.add("label", locations.get("countryLabel"));
        levels.add(country);
        for (JsonElement city : cities) {
            if (!values.has("address_city") || !city.getAsJsonObject().get("id").getAsString().equals(values.get("address_city").getAsString())) continue;
            levels.add(level("CITY", city.getAsJsonObject()));
            for (JsonElement town : city.getAsJsonObject().getAsJsonArray("towns")) {
                if (values.has("address_town") && town.getAsJsonObject().get("id").getAsString().equals(values.get("address_town").getAsString())) levels.add(level("TOWN", town.getAsJsonObject()));
            }
        }
        return levels;
    }

    private static JsonObject level(String component, JsonObject location) {
        JsonObject level = new JsonObject();
        level.addProperty("locationComponent", component);
        level.add("id", location.get("id"));
        level.add("label", location.get("label"));
        return level;
    }

    /** ClassifiedPostMetaDataResult of the seller's classified to edit: its category and form, its values as the defaults. */
    private JsonObject editForm(JsonObject classified) {
        JsonObject edited = new JsonObject();
        edited.add("id", classified.get("id"));
        edited.add("sellerId", classified.get("sellerId"));
        edited.add("categoryId", classified.get("categoryId"));
        edited.add("path", crumbs(classified.get("categoryId").getAsString(), categories));
        JsonObject values = new JsonObject();
        for (String key : new String[] {"title", "price", "description", "contactPreference"}) values.add(key, classified.get(key));
        place(classified, values);
        edited.add("values", values);
        JsonObject form = form(edited);
        form.getAsJsonArray("flags").remove(new JsonPrimitive("DraftAutoSave")); // a published classified is no draft
        drafts.put(classified.get("id").getAsLong(), edited); // the edit is saved and prepared as a draft is, onto the classified
        return form;
    }

    /** The classified's city and town, as its location names them, in the values a draft keeps them under. */
    private void place(JsonObject classified, JsonObject values) {
        String[] names = classified.get("location").getAsString().split(" / ");
        for (JsonElement element : cities) {
            JsonObject city = element.getAsJsonObject();
            if (!city.get("label").getAsString().equals(names[0])) continue;
            for (JsonElement town : city.getAsJsonArray("towns")) {
                if (!town.getAsJsonObject().get("label").getAsString().equals(names[1])) continue;
                values.add("address_city", city.get("id"));
                values.add("address_town", town.getAsJsonObject().get("id"));
            }
        }
    }

    /** The category path ({id, label} a level) down to the category, or null when it is not below this level. */
    private static JsonArray crumbs(String id, JsonArray level) {
        for (JsonElement element : level) {
            JsonObject category = element.getAsJsonObject();
            JsonArray below = category.get("categoryId").getAsString().equals(id) ? new JsonArray()
                    : category.has("children") ? crumbs(id, category.getAsJsonArray("children")) : null;
            if (below == null) continue;
            JsonObject crumb = new JsonObject();
            crumb.addProperty("id", category.get("categoryId").getAsString());
            crumb.addProperty("label", category.get("title").getAsString());
            JsonArray path = new JsonArray();
            path.add(crumb);
            path.addAll(below);
            return path;
        }
        return null;
    }

    /** The form as far as it is filled (SaveClassifiedObject), kept on the draft with the time it was saved. */
    private JsonElement saveDraft(Backend.Call call, JsonObject user) {
        JsonObject draft = own(call.param("classifiedId"), user, drafts);
        JsonObject values = call.body.getAsJsonObject().getAsJsonObject("elementValues");
        draft.add("values", values == null ? new JsonObject() : values);
        draft.addProperty("date", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        draft.remove("offered");
        return new JsonPrimitive(true);
    }

    /** DraftResponse: the seller's latest saved draft in the categories chosen so far (CategoryLevel0...), or none. */
    private JsonElement findDraft(Backend.Call call, JsonObject user) {
        JsonObject chosen = call.body.getAsJsonObject().has("elementValues") ? call.body.getAsJsonObject().getAsJsonObject("elementValues") : new JsonObject();
        JsonObject latest = null;
        for (JsonObject draft : drafts.values()) {
            boolean under = draft.get("sellerId").getAsString().equals(user.get("id").getAsString()) && draft.has("date");
            for (int i = 0; under && chosen.has("CategoryLevel" + i); i++) {
                JsonArray path = draft.getAsJsonArray("path");
                under = i < path.size() && path.get(i).getAsJsonObject().get("id").getAsString().equals(chosen.get("CategoryLevel" + i).getAsString());
            }
            if (under && (latest == null || draft.get("id").getAsLong() > latest.get("id").getAsLong())) latest = draft;
        }
        if (latest == null || latest.has("offered")) return JsonNull.INSTANCE;
        latest.addProperty("offered", true);
        JsonObject found = new JsonObject();
        found.add("id", latest.get("id"));
        found.add("title", latest.getAsJsonObject("values").get("title"));
        found.add("date", latest.get("date"));
        if (latest.has("uploaded")) found.addProperty("thumbUrl", Backend.photo(url, "classified", latest.get("id").getAsLong(), 1));
        JsonArray breadcrumb = new JsonArray();
        for (JsonElement crumb : latest.getAsJsonArray("path")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", crumb.getAsJsonObject().get("id").getAsLong());
            item.add("name", crumb.getAsJsonObject().get("label"));
            breadcrumb.add(item);
        }
        found.add("breadcrumbSummary", breadcrumb);
        found.addProperty("inSicilyWorkflow", latest.has("sicilyStep"));
        return found;
    }

    /** ClassifiedPostMetaDataResult of an easy classified step: its values join the draft's; next, the step after it. */
    private JsonObject sicilyStep(Backend.Call call, JsonObject user) {
        JsonObject draft = own(call.field("id"), user, drafts);
        JsonObject body = call.body.getAsJsonObject();
        JsonArray order = body.has("stepOrder") ? body.getAsJsonArray("stepOrder") : new JsonArray();
        String next = null;
        for (int i = 0; i + 1 < order.size(); i++) if (order.get(i).getAsString().equals(call.field("step"))) next = order.get(i + 1).getAsString();
        boolean last = order.size() > 0 && order.get(order.size() - 1).getAsString().equals(call.field("step"));
        if (next == null && !last) throw new Backend.Failure("STEP_NOT_FOUND", "No step after " + call.field("step") + ".");
        JsonObject values = draft.has("values") ? draft.getAsJsonObject("values") : new JsonObject();
        if (body.has("elementValues")) body.getAsJsonObject("elementValues").entrySet().forEach(e -> values.add(e.getKey(), e.getValue()));
        if (values.has("predictedCategory")) draft.add("categoryId", values.get("predictedCategory"));
        for (String key : last ? new String[] {"title", "price", "address_town"} : new String[0]) {
            if (!values.has(key)) throw new Backend.Failure("REQUIRED_FIELD_MISSING", key + " is required.");
        }
        if (last) next = "Prepared";
        draft.add("values", values);
        draft.add("stepOrder", order);
        draft.addProperty("sicilyStep", next);
        draft.addProperty("date", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        draft.remove("offered");
        return sicilyForm(draft);
    }

    /** ClassifiedPostMetaDataResult of the easy flow: the seed's sections, each of its step, saved values as defaults. */
    private JsonObject sicilyForm(JsonObject draft) {
        JsonObject form = new JsonObject();
        JsonArray flags = new JsonArray();
        flags.add("DraftAutoSave");
        flags.add("SicilyEnabled");
        form.add("flags", flags);
        JsonObject values = draft.has("values") ? draft.getAsJsonObject("values") : new JsonObject();
        JsonArray sections = new JsonArray();
        for (JsonElement seeded : extras.getAsJsonObject("sicily").getAsJsonArray("sections")) {
            JsonObject section = section(seeded.getAsJsonObject().get("name").getAsString());
            section.add("step", seeded.getAsJsonObject().get("step"));
            for (JsonElement field : config.getAsJsonArray("form")) {
                JsonObject element = field.getAsJsonObject().deepCopy();
                if (!seeded.getAsJsonObject().getAsJsonArray("elements").contains(element.get("name"))) continue;
                JsonElement saved = values.get(element.get("name").getAsString());
                if (saved != null && saved.isJsonPrimitive()) element.add("defaultValue", saved);
                section.getAsJsonArray("elements").add(element);
            }
            if (section.get("name").getAsString().equals("categoryDetails")) section.getAsJsonArray("elements").add(predict(draft, values));
            sections.add(section);
        }
        form.add("sections", sections);
        form.addProperty("classifiedId", draft.get("id").getAsString());
        form.add("stepOrder", draft.get("stepOrder"));
        form.add("wizardNextStep", draft.get("sicilyStep"));
        return form;
    }

    /**
     * The "predictedCategory" list: no real prediction, only a plain rule over the seed categories' names: each leaf
     * category with a name word (of four letters or more, less a plural s) that starts a word of the title, then the
     * category the seller entered the flow with. The chosen one (as saved) is its default.
     */
    private JsonObject predict(JsonObject draft, JsonObject values) {
        String title = values.has("title") ? values.get("title").getAsString().toLowerCase(Locale.ROOT) : "";
        JsonArray choices = new JsonArray();
        java.util.Deque<JsonElement> open = new java.util.ArrayDeque<>();
        categories.forEach(open::add);
        JsonObject own = draft.getAsJsonArray("path").get(draft.getAsJsonArray("path").size() - 1).getAsJsonObject();
        while (!open.isEmpty()) {
            JsonObject category = open.poll().getAsJsonObject();
            if (category.has("children") && category.getAsJsonArray("children").size() > 0) {
                category.getAsJsonArray("children").forEach(open::add);
                continue;
            }
            boolean named = false;
            for (String word : category.get("title").getAsString().toLowerCase(Locale.ROOT).split("\\W+")) {
                named |= word.length() >= 4 && title.matches("(?s)(.*\\W)?" + word.replaceAll("s$", "") + ".*");
            }
            if (named && !category.get("categoryId").equals(own.get("id"))) choices.add(choice(category.get("categoryId"), category.get("title")));
        }
        choices.add(choice(own.get("id"), own.get("label")));
        JsonObject element = new JsonObject();
        element.addProperty("name", "predictedCategory");
        element.addProperty("inputType", "list");
        element.add("enumValues", choices);
        if (values.has("predictedCategory")) element.add("defaultValue", values.get("predictedCategory"));
        return element;
    }

    private static JsonObject choice(JsonElement id, JsonElement label) {
        JsonObject choice = new JsonObject();
        choice.add("id", id);
        choice.add("label", label);
        return choice;
    }

    /** DraftClassifiedStatusResult of the seller's draft: held (ACTIVE), published (ON_LIVE) or gone (EXPIRED). */
    private JsonObject draftStatus(String id, String categoryId, JsonObject user) {
        boolean held = drafts.keySet().stream().anyMatch(key -> key.toString().equals(id));
        boolean live = !held && classifieds.keySet().stream().anyMatch(key -> key.toString().equals(id));
        JsonObject result = new JsonObject();
        result.addProperty("draftClassifiedState", held ? "ACTIVE" : live ? "ON_LIVE" : "EXPIRED");
        result.addProperty("categoryId", held || live ? own(id, user, held ? drafts : classifieds).get("categoryId").getAsString() : categoryId);
        if (live) result.addProperty("classifiedId", Long.parseLong(id));
        result.addProperty("statusMessage", held ? "Your draft is waiting for you." : live ? "This classified is already live." : "This draft has expired.");
        return result;
    }

    /** CalculateAdditionalPriceResponse: the office fee on the price sent, at the rate of the draft's (or classified's) category. */
    private JsonObject additionalPrice(Backend.Call call, JsonObject user) {
        String id = call.field("classifiedId");
        boolean draft = drafts.keySet().stream().anyMatch(key -> key.toString().equals(id));
        JsonObject rule = feeRule(own(id, user, draft ? drafts : classifieds));
        if (rule == null) throw new Backend.Failure("ADDITIONAL_PRICE_NOT_ACTIVE", "No office fee in this category.");
        long price = call.body.getAsJsonObject().get("price").getAsBigDecimal().longValue();
        long fee = Math.round(price * rule.get("ratePercent").getAsDouble() / 100);
        JsonObject result = new JsonObject();
        result.addProperty("additionalPrice", fee);
        if (price > 0) result.addProperty("classifiedWithAdditionalPriceMessage", String.format(Locale.US, "%,d TL (%,d TL + %,d TL office fee)", price + fee, price, fee));
        result.add("additionalFeeDetailTitle", rule.get("title"));
        result.add("additionalFeeDetailDescription", rule.get("description"));
        return result;
    }

    /** The seed's office fee rule for the category (or a parent) of a draft or classified, or null. */
    private JsonObject feeRule(JsonObject classified) {
        String category = classified.get("categoryId").getAsString();
        for (JsonElement rule : extras.getAsJsonArray("additionalPrice")) {
            String ruled = rule.getAsJsonObject().get("categoryId").getAsString();
            if (ruled.equals(category) || ruled.equals(parentOf(category, categories, null))) return rule.getAsJsonObject();
        }
        return null;
    }

    private static String parentOf(String id, JsonArray level, String parent) {
        for (JsonElement category : level) {
            JsonObject c = category.getAsJsonObject();
            if (c.get("categoryId").getAsString().equals(id)) return parent;
            String found = c.has("children") ? parentOf(id, c.getAsJsonArray("children"), c.get("categoryId").getAsString()) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static JsonObject section(String name, JsonObject... elements) {
        JsonObject section = new JsonObject();
        section.addProperty("name", name);
        section.addProperty("formatting", "table"); // each section has one (the contact step reads it); none is "condensed"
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
        JsonObject known = classifieds.get(draft.get("id").getAsLong()); // an edit of a published classified keeps the rest of it
        JsonObject classified = known != null ? known : new JsonObject();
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
        for (JsonElement element : cities) {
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
        if (values.has("address_quarter")) classified.add("quarterId", values.get("address_quarter")); // the search's quarter filter (LocationRoutes.placeOf)
        classified.add("sellerId", draft.get("sellerId"));
        if (draft.has("classifiedType")) classified.addProperty("secureTrade", draft.get("classifiedType").getAsString().equals("GET"));
        classified.addProperty("description", values.has("description") ? values.get("description").getAsString() : "");
        if (known == null) {
            classified.addProperty("photos", values.has("photos") ? values.getAsJsonArray("photos").size() : 0);
            classified.addProperty("date", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
            // the form asks not whether he takes offers (no offers); how he is reached, where it has no contact choice: messages
            classified.addProperty("contactPreference", "MESSAGE");
            classified.addProperty("openToOffer", false);
        }
        if (values.has("contactPreference")) classified.add("contactPreference", values.get("contactPreference")); // the contact step's choice
        classifieds.put(classified.get("id").getAsLong(), classified);
        drafts.remove(classified.get("id").getAsLong());
        JsonObject result = new JsonObject();
        result.addProperty("classifiedId", classified.get("id").getAsString());
        result.addProperty("wizardNextStep", "Doping");
        return result;
    }

    /**
     * WizardObject: without dopings the wizard is done; with dopings they replace the classified's dopings in the
     * user's basket (each product's quantity in weeks, at the seed's weekly price) and it goes on to payment.
     */
    private JsonObject promotion(Backend.Call call, JsonObject user) {
        JsonObject classified = own(call.field("classifiedId"), user, classifieds);
        JsonArray products = call.body.getAsJsonObject().getAsJsonArray("products");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement product : products == null ? new JsonArray() : products) {
            String id = product.getAsJsonObject().get("productId").getAsString();
            JsonObject known = null;
            for (JsonElement doping : config.getAsJsonArray("dopings")) {
                if (doping.getAsJsonObject().get("id").getAsString().equals(id)) known = doping.getAsJsonObject();
            }
            if (known == null) throw new Backend.Failure("DOPING_NOT_FOUND", "No doping " + id + ".");
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(nextBasketItemId++));
            item.add("classifiedId", classified.get("id"));
            item.add("categoryId", classified.get("categoryId"));
            item.add("productId", known.get("id"));
            item.add("name", known.get("name"));
            item.add("unitPrice", known.get("price"));
            item.addProperty("quantity", product.getAsJsonObject().has("quantity") ? product.getAsJsonObject().get("quantity").getAsInt() : 1);
            chosen.add(item);
        }
        basketOf(user).removeIf(item -> item.get("classifiedId").equals(classified.get("id")));
        basketOf(user).addAll(chosen);
        JsonObject result = new JsonObject();
        result.add("classifiedId", classified.get("id"));
        result.addProperty("wizardNextStep", products == null || products.size() == 0 ? "Success" : "Payment");
        return result;
    }

    private List<JsonObject> basketOf(JsonObject user) {
        return baskets.computeIfAbsent(user.get("id").getAsString(), id -> new ArrayList<>());
    }

    private static double lineTotal(JsonObject item) {
        return item.get("unitPrice").getAsDouble() * item.get("quantity").getAsInt();
    }

    /**
     * UserBasketResult of the user's basket: each doping a basket item (its name, classified, product, weeks) with its
     * line in the summary at its total (no campaign, no discount), the basket's total; 3-D Secure required.
     */
    private JsonObject basket(JsonObject user) {
        JsonArray items = new JsonArray();
        JsonArray lines = new JsonArray();
        double total = 0;
        for (JsonObject chosen : basketOf(user)) {
            JsonObject item = new JsonObject();
            item.add("id", chosen.get("id"));
            item.add("description", chosen.get("name"));
            item.addProperty("classifiedId", chosen.get("classifiedId").getAsString());
            item.add("categoryId", chosen.get("categoryId"));
            item.add("productId", chosen.get("productId"));
            item.addProperty("productType", 16);
            item.add("quantity", chosen.get("quantity"));
            item.addProperty("quantityType", "week");
            item.addProperty("totalPrice", lineTotal(chosen));
            items.add(item);
            JsonObject line = new JsonObject();
            line.add("basketItemId", chosen.get("id"));
            line.addProperty("campaignMember", false);
            line.add("description", chosen.get("name"));
            line.addProperty("subTotalForUnit", lineTotal(chosen));
            line.addProperty("totalForUnit", lineTotal(chosen));
            lines.add(line);
            total += lineTotal(chosen);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("total", total);
        summary.add("basketSummaryDetails", lines);
        summary.addProperty("dopingCampaignTotal", 0);
        summary.addProperty("dopingCampaignDiscount", 0);
        JsonObject result = new JsonObject();
        result.addProperty("total", total);
        result.addProperty("subTotal", total);
        result.addProperty("discount", 0);
        result.add("basketItems", items);
        result.add("basketSummaryIncludingDopingCampaigns", summary);
        result.addProperty("threeDRequired", true);
        result.add("stoppageMessageInfo", new JsonObject()); // no stoppage: no message
        return result;
    }

    /**
     * PurchaseBasketResult of the payment form's PurchaseBasketRequest: the basket's total charged to the card sent
     * (PaymentRoutes.chargeByCard), waiting for its 3-D Secure page; approved there, each doping bought goes onto its
     * classified ("dopings": product, name, weeks and the time it ends) and leaves the basket.
     */
    private JsonObject purchase(Backend.Call call, JsonObject user) {
        List<JsonObject> bought = new ArrayList<>(basketOf(user));
        if (bought.isEmpty()) throw new Backend.Failure("BASKET_EMPTY", "Your basket is empty.");
        JsonArray cards = call.body.getAsJsonObject().getAsJsonArray("ccParams");
        if (cards == null || cards.isEmpty()) throw new Backend.Failure("CARD_REQUIRED", "Enter a card.");
        double total = bought.stream().mapToDouble(PublishingRoutes::lineTotal).sum();
        return payment.chargeByCard(user.get("id").getAsString(), bought.get(0).get("classifiedId").getAsLong(), total,
                cards.get(0).getAsJsonObject(), () -> {
                    for (JsonObject item : bought) {
                        JsonObject classified = classifieds.get(item.get("classifiedId").getAsLong());
                        carryPaidDoping(classified, item.get("productId"), item.get("name"), Instant.now().plus(7L * item.get("quantity").getAsInt(), ChronoUnit.DAYS))
                                .add("quantity", item.get("quantity"));
                    }
                    basketOf(user).removeAll(bought);
                });
    }

    /** A paid doping on the classified ("dopings": product, name and the time it ends), as my classifieds lists it. */
    static JsonObject carryPaidDoping(JsonObject classified, JsonElement productId, JsonElement name, Instant until) {
        if (!classified.has("dopings")) classified.add("dopings", new JsonArray());
        JsonObject doping = new JsonObject();
        doping.add("productId", productId);
        doping.add("name", name);
        doping.addProperty("expiryDateTime", until.truncatedTo(ChronoUnit.SECONDS).toString());
        classified.getAsJsonArray("dopings").add(doping);
        return doping;
    }

    /** The draft, opened by its seller: the draft prompt may offer it again. */
    private static JsonObject opened(JsonObject draft) {
        draft.remove("offered");
        return draft;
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
