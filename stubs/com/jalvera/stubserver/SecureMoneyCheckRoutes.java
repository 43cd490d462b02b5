/*
 * The secure money (Paris) check of the stand-in backend (see Backend), "POST secureTrade/withMessages", as the
 * classified detail screens (ClassifiedMngModel.checkSecureMoney, ClassifiedDetailApiService.checkSecureMoneyStatus)
 * and the central office address screen send it. The answer names the step to show next, in both of the app's
 * SecureMoneyWithMessagesResponse forms (nextStep, sections, threadId, requestId; messagesStep, element.data, EDR data):
 * the seller of the classified, a classified not sold by secure money (not a seed.json "payment" item) or a seller with
 * no bank account (SecureTradeRoutes) gets a WARNING_POPUP; a buyer with no conversation about it the LANDING_PAGE, with
 * one but no request yet BUYER_MESSAGE (he asks in the conversation, Backend's requestToConvertParisShippable), with a
 * request a WARNING_POPUP (waiting, or approved by the seller). The seller's CENTRAL_OFFICE_ADDRESS step on a request
 * (identity number, address, its detail) leads on to APPROVE. The popup texts are seed.json "secureMoneyCheck".
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Function;
import java.util.function.LongPredicate;

final class SecureMoneyCheckRoutes {

    /** The user's conversation about a classified (the given thread, else his first): {thread id, request message id or 0, 1 when approved}; null when none. */
    interface Conversations {
        long[] find(long classifiedId, String userId, String threadId);
    }

    private final JsonObject texts;
    private final Function<String, JsonObject> classifieds;
    private final LongPredicate secureTrade;
    private final Function<String, JsonArray> bankAccounts;
    private final Conversations conversations;

    SecureMoneyCheckRoutes(JsonObject seed, Function<String, JsonObject> classifieds, LongPredicate secureTrade,
                           Function<String, JsonArray> bankAccounts, Conversations conversations) {
        this.texts = seed.getAsJsonObject("secureMoneyCheck");
        this.classifieds = classifieds;
        this.secureTrade = secureTrade;
        this.bankAccounts = bankAccounts;
        this.conversations = conversations;
    }

    JsonElement answer(Backend.Call call, String userId) {
        if (call.field("classifiedId") == null) throw new Backend.Failure("400", "The classified is missing.");
        long id = Long.parseLong(call.field("classifiedId"));
        String sellerId = classifieds.apply(String.valueOf(id)).get("sellerId").getAsString();
        long[] talk = conversations.find(id, userId, call.field("threadId"));
        if ("CENTRAL_OFFICE_ADDRESS".equals(call.field("currentStep"))) {
            if (!sellerId.equals(userId)) throw new Backend.Failure("403", "Only the seller gives the central office address.");
            if (talk == null || talk[1] == 0) throw new Backend.Failure("409", "There is no secure money request to approve.");
            JsonElement sent = call.body.getAsJsonObject().get("elementValues");
            JsonObject values = sent != null && sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
            if (values.has("identityNumber") && !values.get("identityNumber").getAsString().matches("[0-9]{11}")) {
                throw new Backend.Failure("INVALID_IDENTITY_NUMBER", "The identity number is not valid.");
            }
            if (!values.has("centralOfficeAddress_city") || !values.has("centralOfficeAddress_town")
                    || !values.has("centralOfficeAddressDetail") || values.get("centralOfficeAddressDetail").getAsString().isBlank()) {
                throw new Backend.Failure("ADDRESS_REQUIRED", "The central office address is missing.");
            }
            return step("APPROVE", id, talk, null);
        }
        if (sellerId.equals(userId)) return step("WARNING_POPUP", id, talk, "ownClassified");
        if (!secureTrade.test(id)) return step("WARNING_POPUP", id, talk, "notSecureTrade");
        if (bankAccounts.apply(sellerId).isEmpty()) return step("WARNING_POPUP", id, talk, "sellerHasNoBankAccount");
        if (talk == null) return step("LANDING_PAGE", id, null, null);
        if (talk[1] == 0) return step("BUYER_MESSAGE", id, talk, null);
        return step("WARNING_POPUP", id, talk, talk[2] == 1 ? "requestApproved" : "requestWaiting");
    }

    /** The answer: the step, the conversation's thread and request (also as the EDR data) and the popup's message. */
    private JsonObject step(String step, long classifiedId, long[] talk, String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("nextStep", step);
        answer.addProperty("messagesStep", step);
        answer.addProperty("classifiedId", classifiedId);
        if (talk != null) {
            answer.addProperty("threadId", talk[0]);
            answer.addProperty("edrPrimaryData", talk[0]);
            if (talk[1] != 0) answer.addProperty("requestId", talk[1]);
            if (talk[1] != 0) answer.addProperty("edrSecondaryData", talk[1]);
        }
        if (text != null) {
            JsonObject popup = new JsonObject(), element = new JsonObject(), section = new JsonObject(), data = new JsonObject();
            popup.add("message", texts.get(text));
            element.addProperty("name", "warningPopup");
            element.add("elementMeta", popup);
            JsonArray elements = new JsonArray(), sections = new JsonArray();
            elements.add(element);
            section.addProperty("name", "warningPopup");
            section.add("elements", elements);
            sections.add(section);
            answer.add("sections", sections);
            data.add("data", popup);
            answer.add("element", data);
        }
        return answer;
    }
}
