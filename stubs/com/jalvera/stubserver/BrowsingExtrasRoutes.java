/*
 * The browsing extras of the stand-in backend (see Backend), calls of the legacy ApiServices: the search suggestions
 * for a typed text ("searchSuggestions/autocomplete/v2": seed.json "categories" whose title holds the text, with
 * their breadcrumb and classified count, and the classifieds' titles that hold it, at most "size" of each), a
 * classified's price history ("classifieds/{id}/loadPriceInfoWithHistory": the earlier prices of seed.json
 * "browsingExtras" "priceHistory", then the classified's price now if it differs; the header's information from its
 * "priceTooltips") and the report of a classified
 * ("classifieds/report/reasons" from the block's "reportReasons", "classifieds/{id}/report/v2" kept in memory; an
 * unknown classified or reason refused); the price history screen's event ("classifieds/{id}/processClassifiedPriceAudit":
 * the action and source kept in memory for a classified of the seed, true).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Function;
import java.util.function.Supplier;

final class BrowsingExtrasRoutes {

    private final JsonArray categories;
    private final JsonObject config;
    private final Map<Long, JsonObject> classifieds;
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> priceAudits = new ArrayList<>();

    BrowsingExtrasRoutes(JsonObject seed, Map<Long, JsonObject> classifieds) {
        this.categories = seed.getAsJsonArray("categories");
        this.config = seed.getAsJsonObject("browsingExtras");
        this.classifieds = classifieds;
    }

    /** The answer to a browsing extras call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<String> userId, Function<String, JsonObject> classified) {
        List<String> s = call.segments;
        String path = String.join("/", s);
        if (call.method.equals("GET") && path.equals("searchSuggestions/autocomplete/v2")) return suggestions(call);
        if (call.method.equals("GET") && path.equals("classifieds/report/reasons")) {
            JsonObject result = new JsonObject();
            result.add("reasons", config.getAsJsonArray("reportReasons").deepCopy());
            return result;
        }
        if (s.size() == 3 && s.get(0).equals("classifieds") && s.get(2).equals("loadPriceInfoWithHistory") && call.method.equals("GET")) {
            return priceHistory(classified.apply(s.get(1)), userId.get());
        }
        if (s.size() == 3 && s.get(0).equals("classifieds") && s.get(2).equals("processClassifiedPriceAudit") && call.method.equals("GET")) {
            if (call.param("action") == null || call.param("source") == null) throw new Backend.Failure("400", "An action and a source are required.");
            JsonObject audit = new JsonObject();
            audit.add("classifiedId", classified.apply(s.get(1)).get("id"));
            audit.addProperty("action", call.param("action"));
            audit.addProperty("source", call.param("source"));
            audit.addProperty("userId", userId.get());
            priceAudits.add(audit);
            return new JsonPrimitive(true);
        }
        if (s.size() == 4 && s.get(0).equals("classifieds") && path.endsWith("/report/v2") && call.method.equals("POST")) {
            JsonObject reported = classified.apply(s.get(1));
            String reason = call.field("reason");
            boolean known = false;
            for (JsonElement r : config.getAsJsonArray("reportReasons")) known |= r.getAsJsonObject().get("id").getAsString().equals(reason);
            if (!known) throw new Backend.Failure("REPORT_REASON_NOT_FOUND", "No report reason " + reason + ".");
            JsonObject report = new JsonObject();
            report.add("classifiedId", reported.get("id"));
            report.addProperty("reason", reason);
            report.addProperty("reasonParam", call.field("reasonParam"));
            report.addProperty("userId", userId.get());
            reports.add(report);
            return new JsonPrimitive(true);
        }
        return null;
    }

    /** SearchSuggestionResult: categorySuggestions and phraseSuggestions holding the typed text. */
    private JsonObject suggestions(Backend.Call call) {
        String text = call.param("partialPhrase").toLowerCase(Locale.ROOT);
        int size = Integer.parseInt(call.param("size"));
        boolean leavesOnly = Boolean.parseBoolean(call.param("leafCategoriesOnly"));
        JsonArray categoryItems = new JsonArray();
        addCategories(categories, new ArrayList<>(), text, leavesOnly, size, categoryItems);
        Map<String, JsonObject> phrases = new LinkedHashMap<>();
        for (JsonObject classified : classifieds.values()) {
            String title = classified.get("title").getAsString();
            if (!title.toLowerCase(Locale.ROOT).contains(text)) continue;
            JsonObject phrase = phrases.computeIfAbsent(title.toLowerCase(Locale.ROOT), k -> new JsonObject());
            phrase.addProperty("phrase", title);
            phrase.add("categoryId", classified.get("categoryId"));
            phrase.addProperty("hits", phrase.has("hits") ? phrase.get("hits").getAsInt() + 1 : 1);
            phrase.add("matches", phrase.get("hits"));
        }
        JsonArray phraseItems = new JsonArray();
        phrases.values().stream().limit(size).forEach(phraseItems::add);
        JsonObject result = new JsonObject();
        result.add("categorySuggestions", categoryItems);
        result.add("phraseSuggestions", phraseItems);
        return result;
    }

    private void addCategories(JsonArray level, List<String> path, String text, boolean leavesOnly, int size, JsonArray out) {
        for (JsonElement element : level) {
            JsonObject category = element.getAsJsonObject();
            List<String> breadcrumb = new ArrayList<>(path);
            breadcrumb.add(category.get("title").getAsString());
            JsonArray children = category.has("children") ? category.getAsJsonArray("children") : new JsonArray();
            if (out.size() < size && breadcrumb.get(breadcrumb.size() - 1).toLowerCase(Locale.ROOT).contains(text)
                    && (!leavesOnly || children.isEmpty())) {
                JsonObject item = new JsonObject();
                item.add("categoryId", category.get("categoryId"));
                item.add("name", category.get("title"));
                JsonArray crumbs = new JsonArray();
                breadcrumb.forEach(crumbs::add);
                item.add("breadcrumb", crumbs);
                item.addProperty("classifiedCount", count(category));
                out.add(item);
            }
            addCategories(children, breadcrumb, text, leavesOnly, size, out);
        }
    }

    /** The classifieds in the category or below it. */
    private int count(JsonObject category) {
        int count = 0;
        for (JsonObject classified : classifieds.values()) {
            count += classified.get("categoryId").getAsString().equals(category.get("categoryId").getAsString()) ? 1 : 0;
        }
        if (category.has("children")) {
            for (JsonElement child : category.getAsJsonArray("children")) count += count(child.getAsJsonObject());
        }
        return count;
    }

    /** ClassifiedPriceHistoryResponse: the prices in time order, shown newest first, each with its change. */
    private JsonObject priceHistory(JsonObject classified, String userId) {
        String id = classified.get("id").getAsString();
        String currency = classified.get("currency").getAsString();
        List<double[]> prices = new ArrayList<>();
        JsonObject seedHistory = config.getAsJsonObject("priceHistory");
        if (seedHistory.has(id)) {
            for (JsonElement e : seedHistory.getAsJsonArray(id)) {
                prices.add(new double[]{e.getAsJsonObject().get("price").getAsDouble(), millis(e.getAsJsonObject().get("date").getAsString())});
            }
        } else {
            prices.add(new double[]{classified.get("price").getAsDouble(), millis(classified.get("date").getAsString())});
        }
        double now = classified.get("price").getAsDouble();
        if (prices.get(prices.size() - 1)[0] != now) prices.add(new double[]{now, System.currentTimeMillis()});
        JsonArray items = new JsonArray();
        for (int i = 0; i < prices.size(); i++) {
            double price = prices.get(i)[0];
            JsonObject item = new JsonObject();
            item.addProperty("price", price);
            item.addProperty("date", (long) prices.get(i)[1]);
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            item.addProperty("dateText", format.format(new Date((long) prices.get(i)[1])));
            item.addProperty("trend", i == 0 ? "NONE" : trend(prices.get(i - 1)[0], price));
            item.add("currencyType", currency(currency));
            item.addProperty("type", "DATE");
            item.addProperty("headerTextInfo", i == 0 ? "Listed at" : "Changed to");
            item.addProperty("headerTextValue", Backend.money(price, currency));
            items.add(item);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) newestFirst.add(items.get(i));
        double initial = prices.get(0)[0];
        JsonObject result = new JsonObject();
        result.addProperty("initialPrice", initial);
        result.addProperty("realPrice", now);
        result.addProperty("trend", trend(initial, now));
        result.add("resultHistory", newestFirst);
        result.add("initialCurrencyType", currency(currency));
        result.add("realCurrencyType", currency(currency));
        result.addProperty("classifiedOwner", classified.get("sellerId").getAsString().equals(userId));
        result.addProperty("titleText", classified.get("title").getAsString());
        result.addProperty("currentPriceText", Backend.money(now, currency));
        result.addProperty("secondPriceText", Backend.money(initial, currency));
        result.addProperty("noResultText", prices.size() == 1 ? "The price has not changed." : "");
        result.addProperty("displayBrandNewCarPrice", false);
        result.addProperty("displayBrandNewVehicleInfo", false);
        config.getAsJsonObject("priceTooltips").entrySet().forEach(tooltip -> result.add(tooltip.getKey(), tooltip.getValue())); // the header's information
        return result;
    }

    private static String trend(double before, double after) {
        return after > before ? "UP" : after < before ? "DOWN" : "NONE";
    }

    private static JsonObject currency(String name) {
        JsonObject currency = new JsonObject();
        currency.addProperty("name", name);
        currency.addProperty("postCurrency", name);
        currency.addProperty("preCurrency", "");
        currency.addProperty("rate", 1);
        return currency;
    }

    private static long millis(String isoDate) {
        return Instant.parse(isoDate).toEpochMilli();
    }
}
