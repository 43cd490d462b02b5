/*
 * The sealed tender and the seller's side of the auctions of the stand-in backend (see Backend), of LondonApiService:
 * "sealed-auction/validate-bid" and "create-bid" (one hidden bid per user on a running SEALED_AUCTION of another seller,
 * at least its starting price; shown back as the detail's sealedAuctionBid, see addTo), the provision the seller of a
 * sealed tender pays ("payments/sealedTender/provision/{auctionId}/meta" and ".../purchase": a 3-D Secure payment that
 * stays unpaid until a test's own call approves it on ".../provision/three-d-secure/{session}?approved=true"),
 * "payment/isIdentityNumberRequired" (from the seed's amount up, until the user has given one with a purchase),
 * "payment/tckn-required-popup-trace", and the seller's auctions: "london/seller/search", "london/seller/steps" and
 * "london/auction/session/flow/payload" sent by the auction's seller. Texts and amounts are seed.json "londonSealed";
 * bids, payments, identity numbers and traces are kept in memory. Once a sealed tender is over its bids show in Backend's
 * bids (bidsOn): the highest wins, and the detail's sealedAuctionBid carries the caller's finalize status (see finalize).
 * The buyer's side of auctions he won ("buyer"): "london/buyer/search", the flow payload
 * sent by the winner and "london/auction/session/flow/select" (the delivery recipient: LOAD_RECIPIENT, SELECT_RECIPIENT,
 * SAVE_RECIPIENT_INFO); the payment is a bank transfer the stand-in never sees, so the flow stays at its payment step.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Dispatches each call through Backend.match in a fixed order and answers null when no route fits,
 * keeping its records in in-memory maps and sets: bids, payments and recipients are keyed by
 * auction id, while a purchase's 3-D Secure session is a counter-based "P" key that a single GET
 * on the three-d-secure route consumes. Unlike a real 3-D Secure payment, where the card issuer
 * authenticates the payer, no card is charged and no bank is contacted here. The purchase checks
 * only a 15- or 16-digit number, a cvv and the seeded total, and its HTML links straight back with
 * approved=true or false.
 */
final class LondonSealedRoutes {

    private final JsonObject config;
    private final Collection<JsonObject> auctions;
    private final Map<Long, String> groupTypes = new HashMap<>();
    private final String url;
    /** Sealed bids by auction, then by user id. */
    private final Map<Long, Map<String, Long>> bids = new HashMap<>();
    private final Map<String, Long> waiting = new HashMap<>();
    private final Set<Long> paid = new HashSet<>();
    private final Map<String, String> identityNumbers = new HashMap<>();
    private final List<JsonElement> traces = new ArrayList<>();
    /** The winner's chosen recipient type and the recipient he saved (for OTHER), by auction. */
    private final Map<Long, String> recipientTypes = new HashMap<>();
    private final Map<Long, JsonElement> recipients = new HashMap<>();
    private int nextId = 1;

    LondonSealedRoutes(JsonObject seed, Collection<JsonObject> auctions, String url) {
        this.config = seed.getAsJsonObject("londonSealed");
        this.auctions = auctions;
        this.url = url;
        for (JsonElement group : seed.getAsJsonArray("auctionGroups")) {
            groupTypes.put(group.getAsJsonObject().get("id").getAsLong(), group.getAsJsonObject().get("type").getAsString());
        }
    }

    JsonElement answer(Backend.Call call, Supplier<String> userId, Function<String, JsonObject> auction,
                       Function<JsonObject, JsonObject> detail) {
        List<String> v;
        if ((v = Backend.match(call, "POST", "sealed-auction/validate-bid")) != null) {
            checkBid(call, userId.get(), auction.apply(call.field("auctionId")), detail);
            return new JsonPrimitive(true);
        }
        if ((v = Backend.match(call, "POST", "sealed-auction/create-bid")) != null) return createBid(call, userId.get(), auction, detail);
        if ((v = Backend.match(call, "GET", "payments/sealedTender/provision/{}/meta")) != null) {
            JsonObject own = ownSealed(auction.apply(v.get(0)), userId.get());
            JsonObject meta = new JsonObject();
            meta.add("auctionId", own.get("id"));
            meta.add("detail", config.getAsJsonObject("provision").get("detail"));
            meta.add("plateNumber", own.get("licensePlate"));
            meta.add("total", config.getAsJsonObject("provision").get("total"));
            return meta;
        }
        if ((v = Backend.match(call, "POST", "payments/sealedTender/provision/purchase")) != null) return purchase(call, userId.get(), auction);
        if ((v = Backend.match(call, "GET", "payments/sealedTender/provision/three-d-secure/{}")) != null) {
            Long id = waiting.remove(v.get(0));
            if (id == null) throw new Backend.Failure("THREE_D_SESSION_NOT_FOUND", "There is no payment waiting for this step.");
            JsonObject next = new JsonObject();
            if ("true".equals(call.param("approved"))) paid.add(id);
            next.addProperty("redirectUrl", url + (paid.contains(id) ? "/odeme-basarili" : "/odeme-basarisiz"));
            return next;
        }
        if ((v = Backend.match(call, "GET", "payment/isIdentityNumberRequired")) != null) {
            return new JsonPrimitive(identityRequired(userId.get(), Double.parseDouble(call.param("totalAmount"))));
        }
        if ((v = Backend.match(call, "POST", "payment/tckn-required-popup-trace")) != null) {
            traces.add(call.body);
            return new JsonPrimitive(traces.size());
        }
        if ((v = Backend.match(call, "GET", "london/seller/search")) != null) return sellerSearch(call, userId.get(), detail);
        if ((v = Backend.match(call, "GET", "london/seller/steps")) != null) {
            JsonObject steps = new JsonObject();
            steps.add("stepList", steps(ownAuction(auction.apply(call.param("auctionId")), userId.get()), detail));
            return steps;
        }
        if ((v = Backend.match(call, "POST", "london/auction/session/flow/payload")) != null) {
            JsonObject sold = auction.apply(call.field("auctionId"));
            return sold.get("sellerId").getAsString().equals(userId.get()) ? sellerDetail(sold, detail.apply(sold))
                    : buyerDetail(won(sold, detail), userId.get());
        }
        if ((v = Backend.match(call, "POST", "london/auction/session/flow/select")) != null) {
            return select(call, userId.get(), won(auction.apply(call.field("auctionId")), detail));
        }
        if ((v = Backend.match(call, "GET", "london/buyer/search")) != null) return buyerSearch(call, detail);
        return null;
    }

    /** The detail's sealedAuctionProperties and the caller's sealedAuctionBid (SealedAuctionBidRemoteDataModel) on a sealed auction. */
    void addTo(JsonObject detail, JsonObject auction, String userId) {
        if (!sealed(auction)) return;
        detail.add("sealedAuctionProperties", config.get("properties"));
        Long bid = bids.getOrDefault(auction.get("id").getAsLong(), Map.of()).get(userId);
        JsonObject own = new JsonObject();
        own.add("auctionId", auction.get("id"));
        own.addProperty("wsRoom", "sealed-" + auction.get("id").getAsLong());
        own.addProperty("bidMade", bid != null);
        own.addProperty("bidPrice", bid == null ? null : String.valueOf(bid));
        own.add("bidderUserIdToken", detail.get("loginUserAuctionToken"));
        Map<String, Long> all = bidsOn(auction.get("id").getAsLong());
        if (userId != null && !all.isEmpty() && !"STARTED".equals(detail.get("status").getAsString())
                && !auction.get("sellerId").getAsString().equals(userId)) {
            own.add("finalize", finalize(all, bid, userId));
        }
        detail.add("sealedAuctionBid", own);
    }

    /** SealedAuctionFinalizeRemoteDataModel: how the tender ended for the user, the highest bid (the first on a tie) winning. */
    private JsonObject finalize(Map<String, Long> all, Long bid, String userId) {
        String winner = null;
        for (Map.Entry<String, Long> entry : all.entrySet()) {
            if (winner == null || entry.getValue() > all.get(winner)) winner = entry.getKey();
        }
        String status = userId.equals(winner) ? "WON" : bid == null ? "BID_NOT_MADE_AND_AUCTION_LOST"
                : bid.equals(all.get(winner)) ? "SAME_BID_MADE_AND_AUCTION_LOST" : "BID_MADE_BUT_AUCTION_LOST";
        JsonObject finalize = config.getAsJsonObject("finalize").getAsJsonObject(status).deepCopy();
        finalize.addProperty("status", status);
        return finalize;
    }

    /** The sealed bids made on an auction, by user id. */
    Map<String, Long> bidsOn(long auctionId) {
        return bids.getOrDefault(auctionId, Map.of());
    }

    boolean sealed(JsonObject auction) {
        return "SEALED_AUCTION".equals(groupTypes.get(auction.get("groupId").getAsLong()));
    }

    private long checkBid(Backend.Call call, String userId, JsonObject auction, Function<JsonObject, JsonObject> detail) {
        String sent = call.field("bidPrice");
        Double price = sent == null ? null : Double.valueOf(sent);
        if (!sealed(auction)) throw new Backend.Failure("NOT_SEALED_AUCTION", "This auction is not a sealed tender.");
        if (!"STARTED".equals(detail.apply(auction).get("status").getAsString())) {
            throw new Backend.Failure("AUCTION_FINISHED", "This auction is over.");
        }
        if (auction.get("sellerId").getAsString().equals(userId)) throw new Backend.Failure("400", "You can't bid on your own auction.");
        if (bids.getOrDefault(auction.get("id").getAsLong(), Map.of()).containsKey(userId)) {
            throw new Backend.Failure("BID_ALREADY_MADE", "You have already made your bid.");
        }
        if (price == null || price < auction.get("startingPrice").getAsLong()) {
            throw new Backend.Failure("BID_TOO_LOW", "The bid must be at least " + auction.get("startingPrice").getAsLong() + ".");
        }
        return price.longValue();
    }

    /** SealedAuctionSocketRemoteDataModel of the bid made. */
    private JsonElement createBid(Backend.Call call, String userId, Function<String, JsonObject> auctions,
                                  Function<JsonObject, JsonObject> detail) {
        JsonObject auction = auctions.apply(call.field("auctionId"));
        long price = checkBid(call, userId, auction, detail);
        bids.computeIfAbsent(auction.get("id").getAsLong(), k -> new LinkedHashMap<>()).put(userId, price);
        JsonObject result = detail.apply(auction).getAsJsonObject("sealedAuctionBid");
        result.addProperty("status", "STARTED");
        return result;
    }

    private JsonObject ownAuction(JsonObject auction, String userId) {
        if (!auction.get("sellerId").getAsString().equals(userId)) {
            throw new Backend.Failure("AUCTION_NOT_FOUND", "No auction " + auction.get("id") + " of yours.");
        }
        return auction;
    }

    private JsonObject ownSealed(JsonObject auction, String userId) {
        if (!sealed(ownAuction(auction, userId))) throw new Backend.Failure("NOT_SEALED_AUCTION", "This auction is not a sealed tender.");
        return auction;
    }

    private boolean identityRequired(String userId, double amount) {
        return amount >= config.get("identityNumberFrom").getAsDouble() && !identityNumbers.containsKey(userId);
    }

    /** ProvisionPurchaseRemoteDataModel: the provision waits for the 3-D Secure step. */
    private JsonElement purchase(Backend.Call call, String userId, Function<String, JsonObject> auctions) {
        JsonObject auction = ownSealed(auctions.apply(call.field("auctionId")), userId);
        long id = auction.get("id").getAsLong();
        if (paid.contains(id)) throw new Backend.Failure("PROVISION_ALREADY_PAID", "The provision is already paid.");
        JsonArray cards = call.body.getAsJsonObject().getAsJsonArray("ccParams");
        JsonObject card = cards == null || cards.isEmpty() ? new JsonObject() : cards.get(0).getAsJsonObject();
        String number = card.has("number") && !card.get("number").isJsonNull() ? card.get("number").getAsString() : "";
        double total = config.getAsJsonObject("provision").get("total").getAsDouble();
        if (!number.matches("\\d{15,16}") || !card.has("cvv") || card.get("cvv").isJsonNull()) {
            throw new Backend.Failure("CARD_INVALID", "The card number is not valid.");
        }
        if (!card.has("amount") || card.get("amount").getAsDouble() != total) {
            throw new Backend.Failure("AMOUNT_MISMATCH", "The provision is " + total + ".");
        }
        String identity = call.field("identityNumber");
        if (identity != null) identityNumbers.put(userId, identity);
        if (identityRequired(userId, total)) throw new Backend.Failure("IDENTITY_NUMBER_REQUIRED", "Enter your identity number.");
        if (!"true".equals(call.field("use3D"))) throw new Backend.Failure("THREE_D_REQUIRED", "This payment needs 3-D Secure.");
        int payment = nextId++;
        String session = "P" + payment;
        waiting.put(session, id);
        String page = url + "/jalvera-ral/rest/payments/sealedTender/provision/three-d-secure/" + session;
        JsonObject result = new JsonObject();
        result.addProperty("status", "WAITING_3D");
        result.addProperty("success", true);
        result.addProperty("paymentId", payment);
        result.addProperty("threeDSessionId", payment);
        result.addProperty("htmlContent", "<html><body><p>3-D Secure: " + total + " TL with the card ending "
                + number.substring(number.length() - 4) + ".</p><a href=\"" + page + "?approved=true\">Approve</a> <a href=\""
                + page + "?approved=false\">Decline</a></body></html>");
        return result;
    }

    /** The current step: 0 while a sealed tender's provision is unpaid, 1 while the auction runs, 2 once it is over. */
    private int step(JsonObject auction, JsonObject detail) {
        if (sealed(auction) && !paid.contains(auction.get("id").getAsLong())) return 0;
        return "STARTED".equals(detail.get("status").getAsString()) ? 1 : 2;
    }

    private JsonArray steps(JsonObject auction, Function<JsonObject, JsonObject> detail) {
        int current = step(auction, detail.apply(auction));
        JsonArray list = new JsonArray();
        JsonArray names = config.getAsJsonArray("steps");
        for (int i = 0; i < names.size(); i++) {
            JsonObject step = new JsonObject();
            step.addProperty("step", i + 1);
            step.add("desc", names.get(i));
            step.addProperty("isDone", i < current);
            step.addProperty("isCurrent", i == current);
            list.add(step);
        }
        return list;
    }

    private JsonObject status(JsonObject auction, JsonObject detail) {
        int current = step(auction, detail);
        JsonObject status = new JsonObject();
        status.addProperty("type", current == 0 ? "VEHICLE_IMAGE_IMPORT_WAITING" : current == 1 ? "AT_AUCTION"
                : detail.get("totalBidCount").getAsInt() > 0 || bids.containsKey(auction.get("id").getAsLong()) ? "PAYMENT"
                : "AUCTION_FAILED_MIN_PRICE_NOT_PASSED");
        status.add("title", config.getAsJsonArray("steps").get(current));
        status.addProperty("currentStep", current + 1);
        status.addProperty("totalStep", config.getAsJsonArray("steps").size());
        return status;
    }

    /** SellerDetailRemoteDataModel of the caller's own auction. */
    private JsonElement sellerDetail(JsonObject auction, JsonObject detail) {
        String type = groupTypes.get(auction.get("groupId").getAsLong());
        JsonObject info = new JsonObject();
        info.add("auctionId", auction.get("id"));
        info.addProperty("auctionType", type);
        info.add("title", auction.get("title"));
        info.add("plateNumber", auction.get("licensePlate"));
        info.add("cityName", auction.get("cityName"));
        info.add("lastBidPrice", detail.get("latestBidPrice"));
        if (sealed(auction)) {
            JsonObject param = new JsonObject();
            param.add("price", auction.get("startingPrice"));
            info.add("sealedAuctionParam", param);
            info.addProperty("provisionStatus", paid.contains(auction.get("id").getAsLong())
                    ? "COMPLETED_PROVISION_PAYMENT" : "WAITING_PROVISION_PAYMENT");
            info.add("provisionPrice", config.getAsJsonObject("provision").get("total"));
        }
        JsonObject result = new JsonObject();
        result.add("id", auction.get("id"));
        result.addProperty("auctionType", type);
        result.add("auctionInfo", info);
        result.add("statusDetail", status(auction, detail));
        return result;
    }

    /** SellerListRemoteDataModel: the caller's auctions, ACTIVE (running) or PASSIVE (over), ten a page. */
    private JsonElement sellerSearch(Backend.Call call, String userId, Function<JsonObject, JsonObject> detail) {
        String wanted = call.param("status");
        int page = call.param("page") == null ? 0 : Integer.parseInt(call.param("page"));
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("ACTIVE", 0);
        counts.put("PASSIVE", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject auction : auctions) {
            if (!auction.get("sellerId").getAsString().equals(userId)) continue;
            JsonObject item = detail.apply(auction);
            String status = "STARTED".equals(item.get("status").getAsString()) ? "ACTIVE" : "PASSIVE";
            counts.merge(status, 1, Integer::sum);
            if (wanted != null && !wanted.equals(status)) continue;
            JsonObject info = new JsonObject();
            info.add("auctionId", auction.get("id"));
            info.add("attributes", item.get("attributes"));
            info.add("title", auction.get("title"));
            info.add("cityName", auction.get("cityName"));
            info.add("plateNumber", auction.get("licensePlate"));
            JsonObject entry = new JsonObject();
            entry.add("auctionInfo", info);
            entry.add("thumbnail", item.getAsJsonArray("images").get(0).getAsJsonObject().get("thumbnail"));
            entry.addProperty("auctionType", groupTypes.get(auction.get("groupId").getAsLong()));
            entry.add("flowStatus", status(auction, item));
            entry.addProperty("detailVisible", true);
            found.add(entry);
        }
        return listing(found, page, counts);
    }

    /** The list models' pagination, summarizedStatus (status counts) and auctions: the page asked for, ten a page. */
    private static JsonObject listing(List<JsonObject> found, int page, Map<String, Integer> counts) {
        JsonArray list = new JsonArray();
        found.stream().skip(page * 10L).limit(10).forEach(list::add);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("pageSize", 10);
        pagination.addProperty("totalElements", found.size());
        pagination.addProperty("totalPages", (found.size() + 9) / 10);
        pagination.addProperty("hasNextPage", (page + 1) * 10 < found.size());
        pagination.addProperty("hasPreviousPage", page > 0);
        JsonArray summary = new JsonArray();
        counts.forEach((status, count) -> {
            JsonObject item = new JsonObject();
            item.addProperty("status", status);
            item.addProperty("label", status.equals("ACTIVE") ? "Active" : "Past");
            item.addProperty("count", count);
            summary.add(item);
        });
        JsonObject result = new JsonObject();
        result.add("pagination", pagination);
        result.add("summarizedStatus", summary);
        result.add("auctions", list);
        return result;
    }

    /** Backend's detail of an auction the caller won (over, his bid the highest), else a failure. */
    private static JsonObject won(JsonObject auction, Function<JsonObject, JsonObject> detail) {
        JsonObject item = detail.apply(auction);
        if (!wonBy(item)) throw new Backend.Failure("AUCTION_NOT_FOUND", "No auction " + auction.get("id") + " won by you.");
        return item;
    }

    private static boolean wonBy(JsonObject detail) {
        return !"STARTED".equals(detail.get("status").getAsString()) && !detail.get("winnerUserIdToken").isJsonNull()
                && detail.get("winnerUserIdToken").equals(detail.get("loginUserAuctionToken"));
    }

    /** BuyerAuctionInfoRemoteDataModel of an auction's detail. */
    private static JsonObject buyerInfo(JsonObject detail) {
        JsonObject info = new JsonObject();
        info.add("attributes", detail.get("attributes"));
        info.add("auctionId", detail.get("id"));
        info.add("plateNumber", detail.get("licensePlate"));
        info.add("title", detail.get("title"));
        return info;
    }

    /** The buyer's step (BuyerStatusDetailRemoteDataModel, BuyerFlowStatusRemoteDataModel): the payment, first of config's buyer steps. */
    private JsonObject buyerStep() {
        JsonArray steps = config.getAsJsonObject("buyer").getAsJsonArray("steps");
        JsonObject step = new JsonObject();
        step.addProperty("type", "PAYMENT");
        step.addProperty("step", "PAYMENT");
        step.add("title", steps.get(0));
        step.addProperty("currentStep", 1);
        step.addProperty("totalStep", steps.size());
        return step;
    }

    /** BuyerDetailRemoteDataModel of an auction the caller won: what to pay where, and the recipient once chosen. */
    private JsonObject buyerDetail(JsonObject detail, String userId) {
        JsonObject buyer = config.getAsJsonObject("buyer");
        long id = detail.get("id").getAsLong();
        JsonObject result = new JsonObject();
        JsonObject step = buyerStep();
        result.add("type", step.get("type"));
        result.addProperty("canChooseDelivery", true);
        result.addProperty("status", "ACTIVE");
        result.add("auctionInfo", buyerInfo(detail));
        result.add("statusDetail", step);
        JsonObject payment = buyer.getAsJsonObject("bank").deepCopy();
        payment.add("price", detail.get("latestBidPrice"));
        payment.addProperty("referenceCode", "A" + id + "-" + userId);
        payment.addProperty("isNegotiation", false);
        result.add("paymentInfo", payment);
        result.addProperty("detailVisible", true);
        String type = recipientTypes.get(id);
        if (type != null) {
            result.add("appointmentPlace", buyer.get("place"));
            JsonObject chosen = new JsonObject();
            chosen.addProperty("recipientType", type);
            chosen.add("recipientUser", recipients.get(id));
            result.add("selectedRecipientInfo", chosen);
            JsonObject properties = new JsonObject();
            properties.add("deliveryFlowDeliveryItems", recipientOption(type).get("label"));
            result.add("properties", properties);
        }
        return result;
    }

    private JsonObject recipientOption(String type) {
        for (JsonElement option : config.getAsJsonObject("buyer").getAsJsonArray("recipients")) {
            if (option.getAsJsonObject().get("type").getAsString().equals(type)) return option.getAsJsonObject();
        }
        throw new Backend.Failure("400", "Choose who takes delivery.");
    }

    /** POST london/auction/session/flow/select: the winner's delivery recipient, step by step. */
    private JsonElement select(Backend.Call call, String userId, JsonObject detail) {
        long id = detail.get("id").getAsLong();
        String step = String.valueOf(call.field("step"));
        if (step.equals("SELECT_RECIPIENT")) {
            recipientTypes.put(id, recipientOption(call.field("recipientType")).get("type").getAsString());
            recipients.remove(id);
        } else if (step.equals("SAVE_RECIPIENT_INFO")) {
            JsonElement user = call.body.getAsJsonObject().get("recipientUser");
            boolean other = "OTHER".equals(recipientOption(recipientTypes.get(id)).get("type").getAsString());
            if (other && (user == null || user.isJsonNull())) {
                throw new Backend.Failure("400", "Enter who takes delivery.");
            }
            if (other) recipients.put(id, user);
        } else if (!step.equals("LOAD_RECIPIENT")) {
            throw new Backend.Failure("400", "No such step: " + step + ".");
        }
        JsonObject result = buyerDetail(detail, userId);
        if (step.equals("LOAD_RECIPIENT")) result.add("selectableRecipients", config.getAsJsonObject("buyer").get("recipients"));
        return result;
    }

    /** BuyerSearchRemoteDataModel: the auctions the caller won; all ACTIVE, as their payment is never seen here. */
    private JsonElement buyerSearch(Backend.Call call, Function<JsonObject, JsonObject> detail) {
        int page = call.param("page") == null ? 0 : Integer.parseInt(call.param("page"));
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("ACTIVE", 0);
        counts.put("PASSIVE", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject auction : auctions) {
            JsonObject item = detail.apply(auction);
            if (!wonBy(item)) continue;
            counts.merge("ACTIVE", 1, Integer::sum);
            if (!"ACTIVE".equals(call.param("status"))) continue;
            JsonObject entry = new JsonObject();
            entry.add("auctionType", item.get("type"));
            entry.add("winningAuctionInfo", buyerInfo(item));
            entry.add("buyerSearchStatus", buyerStep());
            entry.add("cityName", item.get("cityName"));
            entry.add("thumbnail", item.getAsJsonArray("images").get(0).getAsJsonObject().get("thumbnail"));
            found.add(entry);
        }
        return listing(found, page, counts);
    }
}
