/*
 * The older my-classifieds screens' calls of the stand-in backend (see Backend), on the signed-in seller's own
 * classifieds: ClassifiedMngModel's "PUT my/classifieds/{id}" with a status (UpdateClassifiedParams: "passive",
 * "saleCancelled" and "soldExternally" make it passive, "soldInternally" an internal sale, "active" sends it for
 * publication again: rejected with its reason when seed.json "myClassifieds" "moderation" lists it, live otherwise) or
 * as a deletion (DeleteClassifiedParams: the classified is removed), and "denialReasons/{classifiedId}/detail"
 * (ClassifiedMngRejectDetailActivity: the reason of a rejected classified, with the photos it names). The state is
 * kept on Backend's classifieds, so the my-classifieds search and the public search show it.
 * Also ClassifiedMngMyClassifiedDetailActivity's calls: the statistics its search item shows (statistics: views from
 * ProDrawerRoutes' daily views, the messages the seller received about it, the expiration: the publish date plus the
 * category's listing period of seed.json "classifiedMngDetail", one more period for each paid up-to-date),
 * "my/classifieds/{id}/updateQuantityAndPrice" (the classified's price, currency and quantity change),
 * "payment/uptodate/check/{id}" (a live classified is eligible), "my/promotions/giftMaltaUptodate" (the gift
 * up-to-dates the user has left: seed.json "classifiedMngDetail" "giftUpToDates" by user id, none when absent), "dopings/suggest" (the seed's suggestion, valid while
 * the classified lasts its period) and "payment/uptodate/charge" (opens a PaymentRoutes charge of the seed's price for
 * each live classified: not applied, unpaid until its 3-D Secure step is approved); and the list's "my/stores/users"
 * (the store's owner and its seed.json "storeManagement" consultants, a passive one as fired), whose consultant a
 * search's "storeUser" names (listedUser).
 * The detail's note on the classified (ClassifiedMngModel.addNote "POST my/favorites/classifieds/{id}/notes", AddNoteParams:
 * the new note's id, it replaces the seller's earlier one; deleteNote "DELETE .../notes/{noteId}": false for another id),
 * kept per user and classified and shown as the search item's notes.
 * A secure-trade sale's edit first asks "my/classifieds/{id}/installmentDetail" (SecureTradeInstallmentsDetail: one
 * installment option per seed.json "payment" "installments"; the commission popup, its category's rate of
 * "secureTradeCommission", shown when a passive sale is published again, not on a live one's edit) and
 * "my/classifieds/{id}/secureTrade/transactionInfo" (SecureTradeTransactionInfo: its price and stock left; with a paid
 * sale of it still on its way to the buyer (PaymentRoutes.saleUnderWay) only its stock may change, else it is edited).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class MyClassifiedsRoutes {

    private final Map<Long, JsonObject> classifieds;
    private final Map<Long, JsonObject> moderation = new HashMap<>();
    private final String url;
    private final JsonObject detail;
    private final ProDrawerRoutes stats;
    private final PaymentRoutes payment;
    private final Map<Long, List<Integer>> charges = new HashMap<>();
    private final JsonObject stores;
    /** "userId/classifiedId" -> the user's ClassifiedNote on it. */
    private final Map<String, JsonObject> notes = new HashMap<>();
    private long nextNoteId = 1;
    private final JsonObject commission;
    private final JsonArray categories, installments;

    MyClassifiedsRoutes(JsonObject seed, Map<Long, JsonObject> classifieds, String url, ProDrawerRoutes stats, PaymentRoutes payment) {
        this.classifieds = classifieds;
        this.url = url;
        this.detail = seed.getAsJsonObject("classifiedMngDetail");
        this.stats = stats;
        this.payment = payment;
        this.stores = seed.getAsJsonObject("storeManagement").getAsJsonObject("stores");
        this.commission = seed.getAsJsonObject("secureTradeCommission");
        this.categories = seed.getAsJsonArray("categories");
        this.installments = seed.getAsJsonObject("payment").getAsJsonArray("installments");
        for (JsonElement verdict : seed.getAsJsonObject("myClassifieds").getAsJsonArray("moderation")) {
            moderation.put(verdict.getAsJsonObject().get("classifiedId").getAsLong(), verdict.getAsJsonObject());
        }
    }

    /** The answer to an older my-classifieds call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        List<String> s = call.segments;
        if (Backend.match(call, "PUT", "my/classifieds/{}") != null) {
            JsonObject classified = own(s.get(2), user.get());
            if (call.body.getAsJsonObject().has("deletePassivatedClassifieds")) {
                classifieds.remove(classified.get("id").getAsLong());
                JsonObject deleted = new JsonObject();
                deleted.addProperty("classifiedId", classified.get("id").getAsLong());
                deleted.addProperty("success", true);
                deleted.addProperty("reason", 0);
                JsonArray report = new JsonArray();
                report.add(deleted);
                return report;
            }
            String status = call.field("status");
            if ("active".equals(status)) {
                boolean rejected = moderation.containsKey(classified.get("id").getAsLong());
                classified.addProperty("live", !rejected);
                classified.addProperty("status", rejected ? "REJECTED" : "ACTIVE");
            } else if (List.of("passive", "saleCancelled", "soldExternally", "soldInternally").contains(status)) {
                classified.addProperty("live", false);
                classified.addProperty("status", status.equals("soldInternally") ? "INTERNAL_SALE" : "USER_PASSIVATED");
            } else {
                throw new Backend.Failure("INVALID_STATUS", "Unknown status " + status + ".");
            }
            return new JsonPrimitive(true);
        }
        if (Backend.match(call, "GET", "denialReasons/{}/detail") != null) {
            JsonObject classified = own(s.get(1), user.get());
            if (!classified.has("status") || !classified.get("status").getAsString().equals("REJECTED")) {
                throw new Backend.Failure("CLASSIFIED_NOT_REJECTED", "Classified " + s.get(1) + " is not rejected.");
            }
            long id = classified.get("id").getAsLong();
            JsonObject verdict = moderation.get(id);
            JsonObject reason = new JsonObject();
            for (String field : List.of("title", "description", "additionalDescription", "buttonType")) {
                reason.add(field, verdict.get(field));
            }
            JsonArray images = new JsonArray();
            for (JsonElement photo : verdict.getAsJsonArray("photos")) {
                JsonObject image = new JsonObject();
                image.addProperty("path", Backend.photo(url, "classified", id, photo.getAsInt()));
                images.add(image);
            }
            reason.add("images", images);
            return reason;
        }
        if (call.method.equals("PUT") && s.size() == 4 && s.get(0).equals("my") && s.get(3).equals("updateQuantityAndPrice")) {
            JsonObject classified = own(s.get(2), user.get());
            if (call.param("price") != null && call.param("price").matches("[0-9.]+")) classified.addProperty("price", Double.parseDouble(call.param("price")));
            if (call.param("currencyType") != null && !call.param("currencyType").isEmpty()) classified.addProperty("currency", call.param("currencyType"));
            if (call.param("quantity") != null && call.param("quantity").matches("\\d+")) classified.addProperty("quantity", Integer.parseInt(call.param("quantity")));
            return new JsonPrimitive(true);
        }
        if (Backend.match(call, "GET", "my/classifieds/{}/installmentDetail") != null) {
            JsonObject classified = own(s.get(2), user.get()), answer = new JsonObject(), popup = new JsonObject();
            JsonArray options = new JsonArray();
            for (JsonElement count : this.installments) {
                JsonObject option = new JsonObject();
                option.add("installmentCount", count.getAsJsonObject().get("count"));
                option.add("classifiedId", classified.get("id"));
                option.add("categoryId", classified.get("categoryId"));
                option.addProperty("status", "ACTIVE");
                options.add(option);
            }
            answer.add("installments", options);
            answer.addProperty("installmentSupported", options.size() > 1);
            popup.addProperty("visible", !live(classified)); // its commission is shown before it is published again, not on a live sale's edit
            popup.addProperty("commissionRate", commissionRate(classified.get("categoryId").getAsString()));
            answer.add("commissionRateDetail", popup);
            return answer;
        }
        if (Backend.match(call, "GET", "my/classifieds/{}/secureTrade/transactionInfo") != null) {
            JsonObject classified = own(s.get(2), user.get()), info = new JsonObject();
            boolean underWay = payment.saleUnderWay(classified.get("id").getAsLong()); // a sale under way leaves only its stock to change
            info.addProperty("requiresAction", underWay);
            if (underWay) info.addProperty("classfiedUpdateableActionType", "ONLY_STOCK_UPDATEABLE_FOR_ONGOING_SECURETRADE_TRANSACTION");
            info.addProperty("quantityLeft", payment.stockOf(classified.get("id").getAsLong()));
            info.addProperty("price", classified.get("price").getAsInt());
            return info;
        }
        if (Backend.match(call, "GET", "payment/uptodate/check/{}") != null) {
            JsonObject check = new JsonObject();
            check.add("eligibleClassifiedIds", new JsonArray());
            check.add("notEligibleClassifiedIds", new JsonArray());
            JsonObject classified = own(s.get(3), user.get());
            check.getAsJsonArray(live(classified) ? "eligibleClassifiedIds" : "notEligibleClassifiedIds").add(classified.get("id"));
            return check;
        }
        if (Backend.match(call, "GET", "my/promotions/giftMaltaUptodate") != null) {
            JsonObject gift = new JsonObject();
            JsonElement remaining = detail.getAsJsonObject("giftUpToDates").get(user.get().get("id").getAsString());
            gift.addProperty("remainingCount", remaining == null ? 0 : remaining.getAsInt());
            return gift;
        }
        if (Backend.match(call, "GET", "dopings/suggest") != null) {
            JsonObject classified = own(call.param("classifiedId"), user.get());
            JsonObject offer = detail.getAsJsonObject("dopingSuggestion");
            JsonObject suggestion = new JsonObject();
            for (String field : List.of("id", "name", "description", "currency")) suggestion.add(field, offer.get(field));
            JsonObject price = new JsonObject();
            for (String field : List.of("unitPrice", "subtotal", "total")) price.add(field, offer.get("unitPrice"));
            price.addProperty("quantity", 1);
            JsonArray prices = new JsonArray();
            prices.add(price);
            suggestion.add("prices", prices);
            suggestion.addProperty("isDisabled", !live(classified));
            suggestion.addProperty("isSuggested", live(classified));
            long daysLeft = Duration.between(Instant.now(), expiration(classified)).toDays();
            suggestion.addProperty("isValidForClassifiedDuration", daysLeft >= offer.get("lastingPeriod").getAsInt());
            return suggestion;
        }
        if (Backend.match(call, "POST", "payment/uptodate/charge") != null) {
            JsonObject charge = new JsonObject();
            for (String list : List.of("uptodateAppliedClassifiedIds", "uptodateNotAppliedClassifiedIds", "paymentDetailIds")) charge.add(list, new JsonArray());
            for (JsonElement id : call.body.getAsJsonObject().getAsJsonArray("classifiedIds")) {
                JsonObject classified = own(id.getAsString(), user.get());
                charge.getAsJsonArray("uptodateNotAppliedClassifiedIds").add(id);
                if (live(classified)) {
                    int paymentId = payment.charge(user.get().get("id").getAsString(), id.getAsLong(), detail.get("upToDatePrice").getAsDouble());
                    charges.computeIfAbsent(id.getAsLong(), k -> new ArrayList<>()).add(paymentId);
                    charge.getAsJsonArray("paymentDetailIds").add(paymentId);
                }
            }
            return charge;
        }
        if (Backend.match(call, "POST", "my/favorites/classifieds/{}/notes") != null) {
            JsonObject note = new JsonObject();
            note.addProperty("id", nextNoteId++);
            note.addProperty("note", call.field("note"));
            notes.put(user.get().get("id").getAsString() + "/" + own(s.get(3), user.get()).get("id").getAsLong(), note);
            return note.get("id");
        }
        if (Backend.match(call, "DELETE", "my/favorites/classifieds/{}/notes/{}") != null) {
            String key = user.get().get("id").getAsString() + "/" + own(s.get(3), user.get()).get("id").getAsLong();
            boolean found = notes.containsKey(key) && notes.get(key).get("id").getAsString().equals(s.get(5));
            if (found) notes.remove(key);
            return new JsonPrimitive(found);
        }
        if (Backend.match(call, "GET", "my/stores/users") != null) {
            JsonObject owner = user.get();
            JsonObject store = stores.getAsJsonObject(owner.get("id").getAsString());
            if (store == null) throw new Backend.Failure("403", "Store users are for stores only.");
            JsonArray users = new JsonArray();
            users.add(storeUser(owner.get("id").getAsLong(), owner.get("firstname").getAsString(), owner.get("lastname").getAsString(), owner.get("email"), "STORE_OWNER"));
            for (JsonElement element : store.getAsJsonArray("consultants")) {
                JsonObject consultant = element.getAsJsonObject();
                String[] name = consultant.get("name").getAsString().split(" ", 2);
                users.add(storeUser(consultant.get("userId").getAsLong(), name[0], name[1], consultant.get("email"),
                        consultant.get("status").getAsString().equals("ACTIVE") ? "STORE_USER" : "FIRED"));
            }
            return users;
        }
        return null;
    }

    /** Whose classifieds a my-classifieds search lists: its "storeUser" when he is a consultant of the owner's store, else the owner. */
    String listedUser(String ownerId, String storeUser) {
        JsonObject store = stores.getAsJsonObject(ownerId);
        for (JsonElement consultant : store == null ? new JsonArray() : store.getAsJsonArray("consultants")) {
            if (consultant.getAsJsonObject().get("userId").getAsString().equals(storeUser)) return storeUser;
        }
        return ownerId;
    }

    /** A RalStoreUserListRalDto. */
    private static JsonObject storeUser(long id, String firstname, String lastname, JsonElement email, String status) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", id);
        user.addProperty("firstname", firstname);
        user.addProperty("lastname", lastname);
        user.add("email", email);
        user.addProperty("status", status);
        return user;
    }

    /** Adds a classified's statistics and its owner's note to its my-classifieds search item (Backend). */
    void statistics(JsonObject item, JsonObject classified) {
        long id = classified.get("id").getAsLong();
        item.addProperty("viewCount", stats.views(classified));
        item.addProperty("messageCount", stats.messages(id));
        item.addProperty("expirationDateTime", expiration(classified).toString());
        if (classified.has("quantity")) item.add("stock", classified.get("quantity"));
        JsonObject note = notes.get(item.get("ownerId").getAsString() + "/" + id);
        if (note != null) {
            JsonArray list = new JsonArray();
            list.add(note);
            item.add("notes", list);
        }
    }

    private static boolean live(JsonObject classified) {
        return !classified.has("live") || classified.get("live").getAsBoolean();
    }

    /** The publish date plus the category's listing period, once more for each paid up-to-date. */
    private Instant expiration(JsonObject classified) {
        long paid = charges.getOrDefault(classified.get("id").getAsLong(), List.of()).stream().filter(payment::chargePaid).count();
        int days = detail.getAsJsonObject("listingDays").get(classified.get("categoryId").getAsString()).getAsInt();
        return Instant.parse(classified.get("date").getAsString()).plus(Duration.ofDays(days * (1 + paid)));
    }

    /** The secure-trade commission rate of the category, or else of its parent (seed.json "secureTradeCommission"). */
    private double commissionRate(String categoryId) {
        JsonObject rates = commission.getAsJsonObject("rates");
        for (JsonElement top : categories) {
            for (JsonElement child : top.getAsJsonObject().has("children") ? top.getAsJsonObject().getAsJsonArray("children") : new JsonArray()) {
                if (!rates.has(categoryId) && child.getAsJsonObject().get("categoryId").getAsString().equals(categoryId)) categoryId = top.getAsJsonObject().get("categoryId").getAsString();
            }
        }
        return rates.has(categoryId) ? rates.get(categoryId).getAsDouble() : 0;
    }

    /** The user's own classified with that id. */
    private JsonObject own(String id, JsonObject user) {
        JsonObject found = id.matches("\\d+") ? classifieds.get(Long.parseLong(id)) : null;
        if (found == null || !found.get("sellerId").getAsString().equals(user.get("id").getAsString())) {
            throw new Backend.Failure("CLASSIFIED_NOT_FOUND", "No classified " + id + " of yours.");
        }
        return found;
    }
}
