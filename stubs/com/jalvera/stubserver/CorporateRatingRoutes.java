/*
 * The seller-rating calls of the stand-in backend (see Backend): CorporateRatingApiService's
 * "/jalvera-ral/rest/seller-rating/customer-response/..." calls. A signed-in user gets a rating request for each
 * seller the user dealt with (seed.json "sellerRatings.requests"); the user completes it with a score, a way of
 * dealing and a comment or a voice note, which is kept in memory, listed among the completed ratings and can be
 * edited while the rating time lasts. The screen texts, star options and limits come from seed.json. Users here
 * have no pending phone or identity verification, so the refusals that ask for one are never given.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

final class CorporateRatingRoutes {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private final String url;
    private final JsonObject seed;
    private final JsonObject config;
    private final Map<Long, JsonObject> responses = new LinkedHashMap<>();
    private long nextMediaId = 1;
    /** The store a user's classifieds carry, as in "my/info" (AccountInformationRoutes.storeOf), or null for a private seller. */
    Function<String, JsonObject> storeOf;

    CorporateRatingRoutes(JsonObject seed, String url) {
        this.url = url;
        this.seed = seed;
        this.config = seed.getAsJsonObject("sellerRatings");
        long now = System.currentTimeMillis();
        for (JsonElement element : config.getAsJsonArray("requests")) {
            JsonObject request = element.getAsJsonObject();
            JsonObject response = new JsonObject();
            response.addProperty("id", request.get("id").getAsLong());
            response.addProperty("userId", request.get("userId").getAsString());
            response.addProperty("classifiedId", request.get("classifiedId").getAsLong());
            response.addProperty("status", "WAITING");
            response.addProperty("createdDate", now - request.get("daysAgo").getAsLong() * DAY);
            responses.put(request.get("id").getAsLong(), response);
        }
    }

    /** The answer to a "seller-rating/..." call of the signed-in user, or null when there is no such call. */
    JsonElement answer(Backend.Call call, String userId) {
        List<String> s = call.segments;
        if (s.size() < 3 || !s.get(1).equals("customer-response")) {
            return null;
        }
        String what = s.get(2);
        if (s.size() == 3 && call.method.equals("GET") && (what.equals("waiting") || what.equals("completed"))) {
            return list(call, userId, what.equals("waiting") ? "WAITING" : "COMPLETED");
        }
        if (s.size() == 3 && call.method.equals("POST") && what.equals("complete")) return save(call, userId, false);
        if (s.size() == 3 && call.method.equals("PUT") && what.equals("edit")) return save(call, userId, true);
        if (s.size() == 4 && call.method.equals("GET") && what.equals("label")) return group(s.get(3));
        if (s.size() == 4 && call.method.equals("GET") && s.get(3).equals("detail")) return detail(response(what, userId));
        if (s.size() == 4 && call.method.equals("GET") && s.get(3).equals("media")) {
            return media(response(what, userId), call.param("mediaId"));
        }
        return null;
    }

    private JsonObject response(String id, String userId) {
        JsonObject response = null;
        try {
            response = responses.get(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // not an id: no such rating
        }
        if (response == null || !response.get("userId").getAsString().equals(userId)) {
            throw new Backend.Failure("RATING_NOT_FOUND", "There is no such rating.");
        }
        return response;
    }

    /** One page ("page" from 0, "size") of the user's ratings in the given state, the newest request first. */
    private JsonElement list(Backend.Call call, String userId, String status) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject response : responses.values()) {
            if (response.get("userId").getAsString().equals(userId) && response.get("status").getAsString().equals(status)) {
                mine.add(0, response);
            }
        }
        int size = call.param("size") == null ? 10 : Integer.parseInt(call.param("size"));
        int from = Math.min(mine.size(), Integer.parseInt(call.param("page") == null ? "0" : call.param("page")) * size);
        JsonArray page = new JsonArray();
        for (JsonObject response : mine.subList(from, Math.min(mine.size(), from + size))) {
            JsonObject item = view(response);
            item.addProperty("count", mine.size());
            item.addProperty("dateText", "Contacted on " + day(response.get("createdDate").getAsLong()));
            long left = (expiry(response) - System.currentTimeMillis() + DAY - 1) / DAY;
            item.addProperty("expireText", left > 0 ? left + " days left to rate" : "Rating time is over");
            item.addProperty("updatable", status.equals("COMPLETED") && left > 0);
            if (item.has("media")) {
                item.getAsJsonObject("media").remove("data");
            }
            page.add(item);
        }
        return page;
    }

    /** CorporateRatingDetailResponseModel: the rating with the options and texts of the rating screen. */
    private JsonElement detail(JsonObject response) {
        JsonObject detail = view(response);
        JsonObject starView = new JsonObject();
        starView.add("STAR_VIEW", config.get("starView").deepCopy());
        detail.add("ratingScoreOptionTypes", starView);
        detail.add("communicationTypes", config.get("communicationTypes").deepCopy());
        detail.add("contentTypes", config.get("contentTypes").deepCopy());
        detail.add("configuration", config.get("configuration").deepCopy());
        JsonObject properties = new JsonObject();
        properties.add("NOW_RATE_GROUP", group("NOW_RATE_GROUP"));
        detail.add("properties", properties);
        return detail;
    }

    private JsonObject group(String name) {
        JsonObject group = config.getAsJsonObject("labels").getAsJsonObject(name);
        if (group == null) {
            throw new Backend.Failure("LABEL_NOT_FOUND", "There are no texts " + name + ".");
        }
        JsonObject copy = group.deepCopy();
        copy.addProperty("name", name);
        return copy;
    }

    /** The voice note of a rating, with its data. */
    private JsonElement media(JsonObject response, String mediaId) {
        JsonElement media = response.get("media");
        if (media == null || !media.getAsJsonObject().get("id").getAsString().equals(mediaId)) {
            throw new Backend.Failure("MEDIA_NOT_FOUND", "There is no such voice note.");
        }
        return media.deepCopy();
    }

    /**
     * Completes a waiting rating or edits a completed one while its time lasts: the score must be one of the star
     * options; a comment is kept only with the COMMENT content type and a voice note only with AUDIO.
     */
    private JsonElement save(Backend.Call call, String userId, boolean edit) {
        JsonObject body = call.body.getAsJsonObject();
        JsonObject response = response(call.field("id"), userId);
        boolean completed = response.get("status").getAsString().equals("COMPLETED");
        if (!edit && completed) {
            throw new Backend.Failure("ALREADY_RATED", "You have already rated this seller for this classified.");
        }
        if (edit && !completed) {
            throw new Backend.Failure("RATING_NOT_COMPLETED", "This rating is not completed yet.");
        }
        if (System.currentTimeMillis() > expiry(response)) {
            throw new Backend.Failure("RATING_TIME_OVER", "The time to rate this seller is over.");
        }
        JsonObject option = starOption(body);
        String contentType = call.field("contentType") == null ? "NONE" : call.field("contentType");
        JsonObject score = new JsonObject();
        score.addProperty("id", option.get("value").getAsInt());
        score.add("scoreOption", option);
        score.addProperty("scoreOptionType", "STAR_VIEW");
        response.add("score", score);
        response.add("communication", body.get("communication") == null ? JsonNull.INSTANCE : body.get("communication"));
        response.addProperty("contentType", contentType);
        response.remove("comment");
        if (contentType.equals("COMMENT")) {
            JsonObject comment = required(body, "comment", "Please write a comment.");
            comment.addProperty("id", response.get("id").getAsLong());
            response.add("comment", comment);
        }
        if (contentType.equals("AUDIO")) {
            JsonObject media = required(body, "media", "Please record a voice note.");
            media.addProperty("id", nextMediaId++);
            media.addProperty("fileName", "response-" + response.get("id").getAsLong() + ".m4a");
            response.add("media", media);
        } else {
            response.remove("media");
        }
        response.addProperty("status", "COMPLETED");
        response.addProperty(edit ? "updatedDate" : "completedDate", System.currentTimeMillis());
        return new JsonPrimitive(true);
    }

    private static JsonObject required(JsonObject body, String name, String message) {
        JsonElement value = body.get(name);
        if (value == null || !value.isJsonObject()) {
            throw new Backend.Failure("RATING_INCOMPLETE", message);
        }
        return value.getAsJsonObject().deepCopy();
    }

    private JsonObject starOption(JsonObject body) {
        JsonElement score = body.get("score");
        JsonElement option = score == null || score.isJsonNull() ? null : score.getAsJsonObject().get("scoreOption");
        JsonElement name = option == null || option.isJsonNull() ? null : option.getAsJsonObject().get("name");
        for (JsonElement star : config.getAsJsonArray("starView")) {
            if (name != null && !name.isJsonNull() && star.getAsJsonObject().get("name").getAsString().equals(name.getAsString())) {
                return star.getAsJsonObject().deepCopy();
            }
        }
        throw new Backend.Failure("RATING_INCOMPLETE", "Please give the seller one to five stars.");
    }

    private long expiry(JsonObject response) {
        return response.get("createdDate").getAsLong() + config.get("daysToRate").getAsLong() * DAY;
    }

    /** The rating with its classified and seller, in the field names of the app's models. */
    private JsonObject view(JsonObject response) {
        JsonObject view = response.deepCopy();
        view.addProperty("userId", Long.parseLong(response.get("userId").getAsString()));
        long classifiedId = response.get("classifiedId").getAsLong();
        JsonObject classified = null;
        for (JsonElement element : seed.getAsJsonArray("classifieds")) {
            if (element.getAsJsonObject().get("id").getAsLong() == classifiedId) {
                classified = element.getAsJsonObject();
            }
        }
        String[] place = classified.get("location").getAsString().split(" / ");
        JsonObject card = new JsonObject();
        card.addProperty("id", classifiedId);
        card.addProperty("title", classified.get("title").getAsString());
        card.addProperty("price", classified.get("price").getAsDouble());
        card.addProperty("city", place[0]);
        card.addProperty("district", place.length > 1 ? place[1] : null);
        card.addProperty("imageUrl", Backend.photo(url, "classified", classifiedId, 1));
        card.addProperty("live", true);
        view.add("classified", card);
        String sellerId = classified.get("sellerId").getAsString();
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("id").getAsString().equals(sellerId)) {
                JsonObject seller = new JsonObject();
                seller.addProperty("id", Integer.parseInt(sellerId));
                seller.addProperty("userId", Integer.parseInt(sellerId));
                JsonObject store = storeOf.apply(sellerId);
                seller.addProperty("sellerType", store == null ? "INDIVIDUAL" : "CORPORATE");
                if (store != null) {
                    seller.addProperty("storeId", store.get("id").getAsLong());
                    seller.addProperty("storeName", store.get("name").getAsString());
                }
                seller.addProperty("name", Backend.fullName(user));
                seller.addProperty("title", "Seller");
                seller.addProperty("photo", Backend.photo(url, "user", sellerId, 1));
                view.add("seller", seller);
            }
        }
        return view;
    }

    private static String day(long time) {
        return new SimpleDateFormat("d MMMM", Locale.ENGLISH).format(new Date(time));
    }
}
