/*
 * The agreement and membership calls of the stand-in backend (see Backend), in the shapes of ApiServices: the corporate
 * membership agreement a store confirms ("agreements/loadCorporateMembershipAgreement", "agreements/store/accept",
 * accepted once, kept per user), the distance sales contract of a secure-trade transaction
 * ("my/transactions/{id}/mssForm", for its buyer or seller), the store's commitment decision
 * ("additionalPriceApproval/vehicle/{storeId}/updateApprovalState", APPROVED or REJECTED, on the user's own store) and
 * the funnel events of these screens ("my/paris/trigger", "additionalPriceEdr/trigger", kept in memory). Stores, the
 * agreement and the contract text come from seed.json "agreementsAndMemberships"; a transaction is a paid purchase as
 * PaymentRoutes lists it ("my/transactions/paris"). The frame and cargo agreement texts are Backend's
 * "agreements/type/{}" of the seed's "agreements". AccountInformationRoutes' "my/info" asks whether a store accepted.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Supplier;

final class AgreementsRoutes {

    private final JsonObject config;
    private final Set<String> accepted = new HashSet<>();
    private final List<JsonElement> events = new ArrayList<>();

    AgreementsRoutes(JsonObject seed) {
        this.config = seed.getAsJsonObject("agreementsAndMemberships");
    }

    /** The answer to an agreement call, or null when there is no such call; backend answers the transaction lists. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user, Function<String, JsonObject> users,
                       Function<Backend.Call, JsonElement> backend) {
        String path = String.join("/", call.segments);
        List<String> s = call.segments;
        if (call.method.equals("GET") && path.equals("agreements/loadCorporateMembershipAgreement")) {
            storeOf(user.get());
            return config.get("corporateMembership").deepCopy();
        }
        if (call.method.equals("POST") && path.equals("agreements/store/accept")) {
            storeOf(user.get());
            if (!accepted.add(user.get().get("id").getAsString())) {
                throw new Backend.Failure("409", "The store agreement is already accepted.");
            }
            return new JsonPrimitive(true);
        }
        if (call.method.equals("GET") && s.size() == 4 && path.startsWith("my/transactions/") && s.get(3).equals("mssForm")) {
            return mssForm(call, s.get(2), users, backend);
        }
        if (call.method.equals("PUT") && s.size() == 4 && path.startsWith("additionalPriceApproval/vehicle/")
                && s.get(3).equals("updateApprovalState")) {
            if (!s.get(2).equals(storeOf(user.get()))) throw new Backend.Failure("403", "This is not your store.");
            String status = call.param("status");
            if (!"APPROVED".equals(status) && !"REJECTED".equals(status)) {
                throw new Backend.Failure("400", "Unknown commitment decision " + status + ".");
            }
            return new JsonPrimitive(status);
        }
        if (call.method.equals("POST") && (path.equals("my/paris/trigger") || path.equals("additionalPriceEdr/trigger"))) {
            events.add(call.body);
            String trackId = call.field(path.equals("my/paris/trigger") ? "uniqTrackId" : "trackId");
            JsonObject tracked = new JsonObject();
            tracked.addProperty("success", true);
            tracked.addProperty(path.equals("my/paris/trigger") ? "trackId" : "uniqTrackId",
                    trackId != null ? trackId : UUID.randomUUID().toString());
            return tracked;
        }
        return null;
    }

    boolean accepted(String userId) {
        return accepted.contains(userId);
    }

    /** The id of the user's store; users who are not stores are refused. */
    private String storeOf(JsonObject user) {
        JsonElement store = config.getAsJsonObject("stores").get(user.get("id").getAsString());
        if (store == null) throw new Backend.Failure("403", "This is for stores only.");
        return store.getAsString();
    }

    /** MssFormResponse of a paid transaction of the signed-in user, as buyer or seller. */
    private JsonElement mssForm(Backend.Call call, String id, Function<String, JsonObject> users,
                                Function<Backend.Call, JsonElement> backend) {
        for (String isSeller : new String[]{"false", "true"}) {
            Backend.Call list = new Backend.Call("GET", List.of("my", "transactions", "paris"),
                    Map.of("isSeller", List.of(isSeller)), JsonNull.INSTANCE, call.token);
            JsonArray trades = backend.apply(list).getAsJsonObject().getAsJsonArray("transactions");
            for (JsonElement element : trades) {
                JsonObject trade = element.getAsJsonObject();
                if (!trade.get("transactionId").getAsString().equals(id)) continue;
                JsonObject buyer = users.apply(trade.getAsJsonObject("buyer").get("id").getAsString());
                JsonObject seller = users.apply(trade.getAsJsonObject("seller").get("id").getAsString());
                JsonObject form = new JsonObject();
                form.addProperty("secureTradeId", Long.parseLong(id));
                form.add("classifiedId", trade.get("id"));
                form.add("classifiedTitle", trade.get("title"));
                form.add("shortName", config.getAsJsonObject("mssForm").get("shortName"));
                form.add("buyerId", buyer.get("id"));
                form.add("buyerUsername", buyer.get("username"));
                form.add("sellerId", seller.get("id"));
                form.add("sellerUsername", seller.get("username"));
                form.addProperty("mssContent", String.format(config.getAsJsonObject("mssForm").get("content").getAsString(),
                        seller.get("username").getAsString(), buyer.get("username").getAsString(),
                        trade.get("title").getAsString(), trade.get("price").getAsString()));
                return form;
            }
        }
        throw new Backend.Failure("TRANSACTION_NOT_FOUND", "There is no such transaction.");
    }
}
