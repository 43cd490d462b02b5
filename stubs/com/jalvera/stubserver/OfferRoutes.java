/*
 * Offers declined automatically (OfferApiService auto-declined-offer-cards, more-auto-declined-offer-cards and
 * auto-declined-details; AutoRejectOffersViewModel and OfferDetailViewModel): a seller may set the lowest offer he takes
 * on a classified (the publishing form's classifiedMinOfferPrice; seed "classifiedMinOfferPrice", classified id -> price).
 * A buyer's price below it is declined at once (Backend.postOffer); the offer then leaves the seller's offer list for his
 * auto-declined list (Backend.offerCards, viewType AUTO_DECLINED) and its last price is marked offerIsAutoDeclined.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class OfferRoutes {

    private final Map<Long, Double> lowest = new HashMap<>();
    /** Offer id -> the lowest offer of its classified when its price was declined. */
    private final Map<Long, Double> declined = new HashMap<>();

    OfferRoutes(JsonObject seed) {
        JsonObject limits = seed.getAsJsonObject("classifiedMinOfferPrice");
        if (limits != null) limits.entrySet().forEach(e -> lowest.put(Long.parseLong(e.getKey()), e.getValue().getAsDouble()));
    }

    /** True, and kept, when a buyer's price is below the classified's lowest offer. */
    boolean declines(long offerId, long classifiedId, double price) {
        Double min = lowest.get(classifiedId);
        if (min == null || price >= min) return false;
        declined.put(offerId, min);
        return true;
    }

    boolean isAutoDeclined(long offerId) {
        return declined.containsKey(offerId);
    }

    /** OfferAutoDeclinedInfoResponseModel: the notice above the seller's auto-declined offers. */
    JsonObject info() {
        JsonObject info = new JsonObject();
        info.addProperty("title", "Offers declined automatically");
        info.addProperty("content", "Offers below the lowest offer you set for a classified are declined automatically.");
        return info;
    }

    /** AutoDeclineResponse: why the offer was declined, told to its seller or its buyer; other offers are refused. */
    JsonElement details(long offerId, boolean seller, String price, String currency) {
        Double min = declined.get(offerId);
        if (min == null) throw new Backend.Failure("OFFER_NOT_AUTO_DECLINED", "Offer " + offerId + " was not declined automatically.");
        JsonObject result = new JsonObject();
        result.addProperty("title", "Offer declined automatically");
        result.addProperty("content", seller
                ? "The offer of " + price + " " + currency + " was below your lowest offer of " + Math.round(min) + " " + currency + "."
                : "Your offer of " + price + " " + currency + " is below the lowest offer the seller takes for this classified.");
        JsonObject ok = new JsonObject();
        ok.addProperty("key", "OK");
        ok.addProperty("text", "OK");
        JsonArray actions = new JsonArray();
        actions.add(ok);
        result.add("userActions", actions);
        return result;
    }
}
