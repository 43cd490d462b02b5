/*
 * The classified detail extras of the stand-in backend (see Backend), calls of ClassifiedDetailApiService and
 * UsersApiServices: a classified's similar classifieds ("classifieds/{id}/similar", and the older detail's
 * "similar-classifieds/{id}": the other classifieds of its top category, nearest price first), the adult content notice ("classifieds/adultContent/warningText", seed.json
 * "classifiedDetailExtras"), whether the caller may make an offer ("classifieds/{id}/validate": not on one's own
 * classified), the call button's clicks ("classifieds/{id}/callClick", counted per classified), the phone behind a
 * seller's token ("users/phone/decrypt", "users/phone/info": the token the detail and the offer detail carry) and a
 * classified's comparison category ("classifiedComparison/categories/0": its own category).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

final class ClassifiedDetailExtrasRoutes {

    private final JsonArray categories;
    private final JsonObject config;
    private final Map<Long, JsonObject> classifieds;
    private final Map<String, JsonObject> users;
    private final String url;
    private final Map<Long, Integer> callClicks = new HashMap<>();

    ClassifiedDetailExtrasRoutes(JsonObject seed, Map<Long, JsonObject> classifieds, Map<String, JsonObject> users, String url) {
        this.categories = seed.getAsJsonArray("categories");
        this.config = seed.getAsJsonObject("classifiedDetailExtras");
        this.classifieds = classifieds;
        this.users = users;
        this.url = url;
    }

    /** The answer to a classified detail extras call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<String> userId, Function<String, JsonObject> classified) {
        List<String> s = call.segments;
        String path = String.join("/", s);
        boolean get = call.method.equals("GET");
        if (get && path.equals("classifieds/adultContent/warningText")) return config.get("adultContentWarningText");
        if (get && (path.equals("users/phone/decrypt") || path.equals("users/phone/info"))) return phone(call.param("token"));
        if (get && path.equals("classifiedComparison/categories/0")) {
            JsonObject own = classified.apply(call.param("classifiedId"));
            JsonObject result = new JsonObject();
            result.add("comparisonCategoryId", own.get("categoryId"));
            result.addProperty("comparisonCategoryName", category(own.get("categoryId").getAsString(), categories, null)[0]);
            return result;
        }
        if (get && s.size() == 2 && s.get(0).equals("similar-classifieds")) return similar(classified.apply(s.get(1)));
        if (s.size() != 3 || !s.get(0).equals("classifieds")) return null;
        if (get && s.get(2).equals("similar")) return similar(classified.apply(s.get(1)));
        if (get && s.get(2).equals("validate")) {
            boolean own = classified.apply(s.get(1)).get("sellerId").getAsString().equals(userId.get());
            JsonObject result = new JsonObject();
            result.addProperty("valid", !own);
            if (own) {
                result.addProperty("infoType", "CAN_NOT_MAKE_OFFER_TO_OWN_CLASSIFIED");
                result.addProperty("errorTitle", "Offer not possible");
                result.addProperty("errorMsg", "You can't make an offer on your own classified.");
            }
            return result;
        }
        if (call.method.equals("POST") && s.get(2).equals("callClick")) {
            callClicks.merge(classified.apply(s.get(1)).get("id").getAsLong(), 1, Integer::sum);
            return new JsonPrimitive(true);
        }
        return null;
    }

    /** How often the classified's call button was clicked (DashboardRoutes' store performance). */
    int callClicks(long classifiedId) {
        return callClicks.getOrDefault(classifiedId, 0);
    }

    /** The token that stands for a user's phone in the detail's seller and the offer detail. */
    static String phoneToken(String userId) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(("phone:" + userId).getBytes(StandardCharsets.UTF_8));
    }

    /** UserPhone of the user behind the token. */
    private JsonObject phone(String token) {
        String decoded;
        try {
            decoded = new String(Base64.getUrlDecoder().decode(String.valueOf(token)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            decoded = "";
        }
        JsonObject user = decoded.startsWith("phone:") ? users.get(decoded.substring(6)) : null;
        if (user == null) throw new Backend.Failure("USER_NOT_FOUND", "No phone for this token.");
        JsonObject result = new JsonObject();
        for (String kind : new String[]{"mobilePhone", "homePhone", "workPhone"}) {
            if (user.has(kind)) result.add(kind, user.get(kind));
        }
        return result;
    }

    /** SimilarClassifiedsResponseItem list: the other classifieds of the same top category, nearest price first. */
    private JsonArray similar(JsonObject own) {
        String root = category(own.get("categoryId").getAsString(), categories, null)[1];
        double price = own.get("price").getAsDouble();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject other : classifieds.values()) {
            if (other != own && root.equals(category(other.get("categoryId").getAsString(), categories, null)[1])) found.add(other);
        }
        found.sort(Comparator.comparingDouble(c -> Math.abs(c.get("price").getAsDouble() - price)));
        JsonArray result = new JsonArray();
        for (JsonObject other : found) {
            JsonObject item = new JsonObject();
            item.add("id", other.get("id"));
            item.addProperty("mainImage", Backend.photo(url, "classified", other.get("id").getAsLong(), 1));
            item.addProperty("prettyPrice", Backend.money(other.get("price").getAsDouble(), other.get("currency").getAsString()));
            item.add("shortName", other.get("title"));
            item.add("title", other.get("title"));
            result.add(item);
        }
        return result;
    }

    /** {title, top category id} of a category, looked up below level (root: the top category passed down). */
    private static String[] category(String id, JsonArray level, String root) {
        for (JsonElement element : level) {
            JsonObject category = element.getAsJsonObject();
            String top = root == null ? category.get("categoryId").getAsString() : root;
            if (category.get("categoryId").getAsString().equals(id)) return new String[]{category.get("title").getAsString(), top};
            if (category.has("children")) {
                String[] found = category(id, category.getAsJsonArray("children"), top);
                if (found != null) return found;
            }
        }
        return root == null ? new String[]{null, id} : null;
    }
}
