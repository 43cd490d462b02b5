/*
 * The app-server side of card payments through Masterpass (see Backend), as MasterpassApiService and the legacy
 * ApiServices call it: "payments/masterpass/form-data/initial-parameters" (the SDK's client id and address and
 * whether saved cards are offered, from seed.json "masterpass"), "banks/byBin/{bin}/bankPrefix" (the card program of
 * a card's leading digits, from the seed's "bins" table) and "payment/{path}/step/finalize" (the app's report of a
 * payment's outcome). No Masterpass server can confirm a commit token here, so a success report is confirmed only
 * when its paymentToken is the id of a payment of the user's that was approved on PaymentRoutes' 3-D Secure step;
 * otherwise, and for a reported failure, the answer says not paid. Nothing is paid by this call.
 * Also "paris-payments/saved-card-info" (the payment screen's saved cards): each sent BIN of the "bins" table with its
 * card program ("cardFamily") and whether that program of seed.json "payment" "installmentOptions" pays in installments.
 * And "payment/masterpass/pilot": whether the signed-in user is one of the seed's "pilotUsers" (saved cards offered in
 * the account menu).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Supplier;

final class MasterpassRoutes {

    private final JsonObject config;
    private final String url;
    private final BiPredicate<Long, String> paidBy;
    private final JsonArray programs;

    MasterpassRoutes(JsonObject seed, String url, BiPredicate<Long, String> paidBy) {
        this.config = seed.getAsJsonObject("masterpass");
        this.url = url;
        this.paidBy = paidBy;
        this.programs = seed.getAsJsonObject("payment").getAsJsonObject("installmentOptions").getAsJsonArray("banks");
    }

    /** The answer to a Masterpass call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> signedIn) {
        List<String> v;
        if (Backend.match(call, "GET", "payments/masterpass/form-data/initial-parameters") != null) {
            signedIn.get();
            JsonObject parameters = new JsonObject();
            parameters.add("clientId", config.get("clientId"));
            parameters.addProperty("url", url + "/masterpass");
            parameters.add("savedCardEnabled", config.get("savedCardEnabled"));
            return parameters;
        }
        if ((v = Backend.match(call, "GET", "banks/byBin/{}/bankPrefix")) != null) return cardType(v.get(0));
        if (Backend.match(call, "GET", "payment/masterpass/pilot") != null) {
            return new com.google.gson.JsonPrimitive(config.getAsJsonArray("pilotUsers").contains(signedIn.get().get("id")));
        }
        if (Backend.match(call, "POST", "paris-payments/saved-card-info") != null) {
            signedIn.get();
            return savedCards(call.body.getAsJsonObject().getAsJsonArray("binNumbers"));
        }
        if ((v = Backend.match(call, "POST", "payment/{}/step/finalize")) != null) {
            return finalize(call, signedIn.get().get("id").getAsString());
        }
        return null;
    }

    /** The card program ("cardFamily") of the seed's BIN the digits start with; null when none is. */
    String family(String digits) {
        for (JsonElement element : config.getAsJsonArray("bins")) {
            JsonObject bin = element.getAsJsonObject();
            if (digits.startsWith(bin.get("bin").getAsString()) && bin.has("cardFamily")) return bin.get("cardFamily").getAsString();
        }
        return null;
    }

    /** CreditCardTypeRemoteDataModel of the seed card program whose BIN the digits start with. */
    private JsonElement cardType(String digits) {
        for (JsonElement element : config.getAsJsonArray("bins")) {
            JsonObject bin = element.getAsJsonObject();
            if (digits.startsWith(bin.get("bin").getAsString())) {
                JsonObject type = new JsonObject();
                type.addProperty("cardLogo", url + "/images/cards/" + bin.get("cardId").getAsLong() + ".png");
                type.add("cardName", bin.get("cardName"));
                type.add("cardId", bin.get("cardId"));
                return type;
            }
        }
        throw new Backend.Failure("BANK_NOT_FOUND", "No bank issues cards starting with " + digits + ".");
    }

    /** SavedCardInfoItemRemoteDataModel of each sent BIN the table knows: its program and its installment campaign. */
    private JsonElement savedCards(JsonArray binNumbers) {
        JsonArray cards = new JsonArray();
        for (JsonElement sent : binNumbers == null ? new JsonArray() : binNumbers) {
            for (JsonElement element : config.getAsJsonArray("bins")) {
                JsonObject bin = element.getAsJsonObject(), card = new JsonObject();
                if (!sent.getAsString().startsWith(bin.get("bin").getAsString())) continue;
                int most = 1;
                for (JsonElement program : programs) {
                    if (!program.getAsJsonObject().get("cardFamily").equals(bin.get("cardFamily"))) continue;
                    for (JsonElement rate : program.getAsJsonObject().getAsJsonArray("rates")) most = Math.max(most, rate.getAsJsonObject().get("count").getAsInt());
                }
                card.add("binNumber", sent);
                card.add("cardFamily", bin.get("cardFamily"));
                card.addProperty("cardLogo", url + "/images/cards/" + bin.get("cardId").getAsLong() + ".png");
                card.addProperty("hasInstallmentCampaign", most > 1);
                card.addProperty("hasDiscountCampaign", false);
                card.addProperty("installmentCampaignDescription", most > 1 ? "Up to " + most + " installments" : null);
                cards.add(card);
            }
        }
        return cards;
    }

    /** PaymentFinalizeRemoteDataModel of the app's report (PaymentFinalizeRemoteRequestModel). */
    private JsonElement finalize(Backend.Call call, String userId) {
        String token = call.field("paymentToken");
        JsonObject result = new JsonObject();
        if (!"true".equals(call.field("success"))) {
            result.addProperty("status", false);
            result.addProperty("errorCode", call.field("errorCode"));
            result.addProperty("errorMessage", call.field("errorMessage"));
        } else if (token != null && token.matches("\\d{1,9}") && paidBy.test(Long.parseLong(token), userId)) {
            result.addProperty("status", true);
            result.addProperty("paymentId", Integer.parseInt(token));
        } else {
            result.addProperty("status", false);
            result.addProperty("errorCode", "PAYMENT_NOT_COMPLETED");
            result.addProperty("errorMessage", "The payment is not completed.");
        }
        result.addProperty("cardSaved", false);
        return result;
    }
}
