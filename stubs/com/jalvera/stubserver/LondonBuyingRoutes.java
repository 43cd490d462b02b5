/*
 * The auction buying steps of the stand-in backend (see Backend), of LondonApiService: the automatic bid
 * ("london/auto" POST/DELETE, "london/auto/active"), buy now ("london/{auctionId}/buy"), the service fee
 * ("london/service-fee"), what the user must do before bidding ("london/requirements/{auctionId}"), the message of a
 * finished auction ("london/{auctionId}/finalization-message"), the tender add-on agreement
 * ("agreements/loadTenderAddonAgreement", "agreements/acceptTenderAddonAgreement") and the SMS check
 * ("london/user-verification/init" and "verify"). Bids go through Backend's own "london/bid" (bidWith): an automatic
 * bid of another user answers each bid (afterBid) with the lowest bid taken, up to its limit; Backend's bid list shows
 * the bids an automatic bid made as AUTO (autoCreated). Buy now bids the seed
 * auction's "buyNowPrice" and ends the auction. Texts and fees are seed.json "londonBuying"; agreements accepted,
 * verified users and automatic bids are kept in memory. The SMS code can't be sent from here: tests read it with codeOf.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class LondonBuyingRoutes {

    /** The SMS code of each user's running verification, by e-mail address: for tests only (see codeOf). */
    private static final Map<String, String> SENT = new ConcurrentHashMap<>();

    private static final class AutoBid {
        final String userId;
        final String token;
        final long limit;
        final long created = System.currentTimeMillis();
        boolean exceeded;

        AutoBid(String userId, String token, long limit) {
            this.userId = userId;
            this.token = token;
            this.limit = limit;
        }
    }

    private final JsonObject config;
    private final JsonObject stores;
    private final Map<Long, Map<String, AutoBid>> autoBids = new HashMap<>();
    /** "auctionId:amount" of each bid an automatic bid made, to the automatic bid's creation time. */
    private final Map<String, Long> madeAutomatically = new HashMap<>();
    private final Set<String> accepted = new HashSet<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, String> verifications = new HashMap<>();
    private final Map<String, Integer> triesLeft = new HashMap<>();
    private final Set<Long> buying = new HashSet<>();

    LondonBuyingRoutes(JsonObject seed) {
        this.config = seed.getAsJsonObject("londonBuying");
        this.stores = seed.getAsJsonObject("londonFilter").getAsJsonObject("stores");
    }

    /** For tests only: the SMS code of the auction verification last started by the user with this e-mail address. */
    public static String codeOf(String email) {
        return SENT.get(email.toLowerCase());
    }

    JsonElement answer(Backend.Call call, Supplier<JsonObject> signedIn, Function<String, JsonObject> auction,
                       Consumer<JsonObject> end, Function<Backend.Call, JsonElement> backend) {
        List<String> v;
        if ((v = Backend.match(call, "POST", "london/auto")) != null) return autoBid(call, signedIn.get(), auction, backend);
        if ((v = Backend.match(call, "GET", "london/auto/active")) != null) return activeAutoBid(call, signedIn.get());
        if ((v = Backend.match(call, "DELETE", "london/auto")) != null) {
            AutoBid removed = autoBids.getOrDefault(auctionId(auction, call.param("auctionId")), Map.of()).remove(id(signedIn.get()));
            return new JsonPrimitive(removed != null);
        }
        if ((v = Backend.match(call, "POST", "london/{}/buy")) != null) return buyNow(call, auction.apply(v.get(0)), end, backend);
        if ((v = Backend.match(call, "GET", "london/service-fee")) != null) return serviceFee(call);
        if ((v = Backend.match(call, "GET", "london/requirements/{}")) != null) {
            return requirements(signedIn.get(), auction.apply(v.get(0)), bids(call, v.get(0), backend));
        }
        if ((v = Backend.match(call, "GET", "london/{}/finalization-message")) != null) {
            return finalization(bids(call, auction.apply(v.get(0)).get("id").getAsString(), backend));
        }
        if ((v = Backend.match(call, "GET", "agreements/loadTenderAddonAgreement")) != null) {
            signedIn.get();
            return config.get("tenderAddonAgreement").deepCopy();
        }
        if ((v = Backend.match(call, "POST", "agreements/acceptTenderAddonAgreement")) != null) {
            accepted.add(id(signedIn.get()));
            return new JsonPrimitive(true);
        }
        if ((v = Backend.match(call, "POST", "london/user-verification/init")) != null) return initVerification(signedIn.get());
        if ((v = Backend.match(call, "POST", "london/user-verification/verify")) != null) return verify(call, signedIn.get());
        return null;
    }

    /**
     * Called by Backend's bid call after a bid is taken: the automatic bid of another user, if any, bids the lowest
     * amount taken now while that is within its limit, else it is marked as exceeded. Not while the auction is being bought.
     */
    void afterBid(Backend.Call call, JsonObject auction, String bidderId, Function<Backend.Call, JsonElement> backend) {
        long id = auction.get("id").getAsLong();
        if (buying.contains(id)) return;
        for (AutoBid auto : autoBids.getOrDefault(id, Map.of()).values()) {
            if (auto.userId.equals(bidderId) || auto.exceeded) continue;
            long minimum = bids(call, String.valueOf(id), backend).getAsJsonArray("biddingOptions").get(0).getAsLong();
            if (minimum > auto.limit) {
                auto.exceeded = true;
                continue;
            }
            autoBidWith(auto, id, minimum, backend);
            return;
        }
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static long auctionId(Function<String, JsonObject> auction, String id) {
        return auction.apply(id).get("id").getAsLong();
    }

    /** Backend's bid list of the auction as the caller sees it (AuctionBidListRemoteDataModel). */
    private static JsonObject bids(Backend.Call call, String auctionId, Function<Backend.Call, JsonElement> backend) {
        return backend.apply(new Backend.Call("GET", List.of("london", "auction", "detail", "mobile", "bids"),
                Map.of("auctionId", List.of(auctionId)), JsonNull.INSTANCE, call.token)).getAsJsonObject();
    }

    private static JsonElement bidWith(String token, long auctionId, long amount, Function<Backend.Call, JsonElement> backend) {
        JsonObject body = new JsonObject();
        body.addProperty("auctionId", auctionId);
        body.addProperty("offerAmount", amount);
        return backend.apply(new Backend.Call("POST", List.of("london", "bid"), Map.of(), body, token));
    }

    /**
     * POST london/auto: offerAmount is the limit, autoOfferAmount the option picked. Unless the user leads, it bids that
     * option (or the lowest bid taken, when the option is below it or above the limit) through Backend's bid call.
     */
    private JsonElement autoBid(Backend.Call call, JsonObject user, Function<String, JsonObject> auction,
                                Function<Backend.Call, JsonElement> backend) {
        long id = auctionId(auction, call.field("auctionId"));
        if (call.field("offerAmount") == null) throw new Backend.Failure("400", "The automatic bid needs a limit.");
        long limit = (long) Double.parseDouble(call.field("offerAmount"));
        JsonObject list = bids(call, String.valueOf(id), backend);
        if (list.getAsJsonArray("biddingOptions").isEmpty()) throw new Backend.Failure("AUCTION_FINISHED", "This auction is over.");
        long minimum = list.getAsJsonArray("biddingOptions").get(0).getAsLong();
        if (limit < minimum) throw new Backend.Failure("BID_TOO_LOW", "The limit must be at least " + minimum + ".");
        AutoBid auto = new AutoBid(id(user), call.token, limit);
        autoBids.computeIfAbsent(id, key -> new LinkedHashMap<>()).put(id(user), auto);
        if (leads(list)) {
            return backend.apply(new Backend.Call("GET", List.of("london", "auction", "detail", "mobile"),
                    Map.of("auctionId", List.of(String.valueOf(id))), JsonNull.INSTANCE, call.token));
        }
        String picked = call.field("autoOfferAmount");
        long option = picked == null ? minimum : (long) Double.parseDouble(picked);
        return autoBidWith(auto, id, option < minimum || option > limit ? minimum : option, backend);
    }

    private JsonElement autoBidWith(AutoBid auto, long auctionId, long amount, Function<Backend.Call, JsonElement> backend) {
        JsonElement result = bidWith(auto.token, auctionId, amount, backend);
        madeAutomatically.put(auctionId + ":" + amount, auto.created);
        return result;
    }

    /** For Backend's bid list: when the bid was made by an automatic bid, that automatic bid's creation time, else null. */
    Long autoCreated(long auctionId, long amount) {
        return madeAutomatically.get(auctionId + ":" + amount);
    }

    /** For Backend's auction detail: whether the user is a store (seed.json "londonFilter" "stores"). */
    boolean store(String userId) {
        return stores.has(userId);
    }

    /** AutoOfferRemoteDataModel: bidPrice (the limit) only while the user's automatic bid runs. */
    private JsonElement activeAutoBid(Backend.Call call, JsonObject user) {
        JsonObject result = new JsonObject();
        String auctionId = call.param("auctionId");
        result.addProperty("auctionId", auctionId == null ? null : Long.parseLong(auctionId));
        AutoBid auto = auctionId == null ? null : autoBids.getOrDefault(Long.parseLong(auctionId), Map.of()).get(id(user));
        if (auto != null) {
            result.addProperty("autoBidInfoStatus", auto.exceeded ? "LIMIT_EXCEEDED" : "ACTIVE");
            result.addProperty("bidPrice", auto.exceeded ? null : (double) auto.limit);
            result.addProperty("createdDate", auto.created);
            result.addProperty("userId", Integer.parseInt(auto.userId));
        }
        return result;
    }

    /** POST london/{auctionId}/buy: a bid of the buy-now price by the caller, after which the auction is over. */
    private JsonElement buyNow(Backend.Call call, JsonObject auction, Consumer<JsonObject> end, Function<Backend.Call, JsonElement> backend) {
        if (!auction.has("buyNowPrice")) throw new Backend.Failure("400", "This auction can't be bought now.");
        long id = auction.get("id").getAsLong();
        buying.add(id);
        try {
            bidWith(call.token, id, auction.get("buyNowPrice").getAsLong(), backend);
        } finally {
            buying.remove(id);
        }
        end.accept(auction);
        return new JsonPrimitive(true);
    }

    /** ServiceFeeRemoteDataModel: the seed fee scale of the user type and auction type asked for. */
    private JsonElement serviceFee(Backend.Call call) {
        JsonObject fees = config.getAsJsonObject("serviceFees");
        JsonObject ofUser = fees.getAsJsonObject(String.valueOf(call.param("userType")));
        JsonElement scale = ofUser == null ? null : ofUser.get(String.valueOf(call.param("auctionType")));
        if (scale == null) throw new Backend.Failure("400", "No service fee for " + call.param("userType") + " " + call.param("auctionType") + ".");
        JsonObject result = new JsonObject();
        result.add("scaleDetails", scale.deepCopy());
        result.add("infoMessages", fees.get("infoMessages").deepCopy());
        return result;
    }

    /**
     * RequirementRemoteDataModel: the SMS check until the user passed it, the tender add-on agreement for a store
     * (seed.json "londonFilter" "stores") until accepted (actionRequired), and the bid refused on the user's own auction
     * or a finished one (bidStatus).
     */
    private JsonElement requirements(JsonObject user, JsonObject auction, JsonObject bids) {
        JsonObject otp = config.getAsJsonObject("otp");
        JsonObject otpRequired = new JsonObject();
        otpRequired.addProperty("actionRequired", !verified.contains(id(user)));
        otpRequired.addProperty("dialogTitle", otp.get("dialogTitle").getAsString());
        otpRequired.addProperty("dialogText", otp.get("dialogText").getAsString());
        otpRequired.addProperty("showDialog", !verified.contains(id(user)));
        String refusal = auction.get("sellerId").getAsString().equals(id(user)) ? "OWN_AUCTION"
                : bids.getAsJsonArray("biddingOptions").isEmpty() ? "AUCTION_FINISHED" : null;
        JsonObject bidStatus = refusal == null ? new JsonObject() : config.getAsJsonObject("bidErrors").getAsJsonObject(refusal).deepCopy();
        bidStatus.addProperty("actionRequired", refusal != null);
        boolean agreement = stores.has(id(user)) && !accepted.contains(id(user));
        JsonObject result = new JsonObject();
        result.addProperty("actionRequired", agreement);
        result.add("otpRequired", otpRequired);
        result.add("bidStatus", bidStatus);
        return result;
    }

    /** Whether the caller's bid leads (or won) the auction: the bid list's winner token is the caller's. */
    private static boolean leads(JsonObject bids) {
        return !bids.get("winnerUserIdToken").isJsonNull() && bids.get("winnerUserIdToken").equals(bids.get("loginUserAuctionToken"));
    }

    /** LondonFinalizationMessageRemoteDataModel: once the auction is over, the winner's text (with the price) or the others'. */
    JsonElement finalization(JsonObject bids) {
        if (bids.getAsJsonArray("biddingOptions").size() > 0) throw new Backend.Failure("400", "The auction is not over yet.");
        JsonObject result = new JsonObject();
        result.addProperty("type", bids.get("biddingStatus").getAsString());
        JsonElement text = bids.get("loginUserAuctionToken").isJsonNull() ? null
                : config.getAsJsonObject("finalizationMessages").get(leads(bids) ? "WON" : "LOST");
        result.addProperty("content", text == null ? null : String.format(text.getAsString(), bids.get("latestBidPrice").getAsLong()));
        return result;
    }

    /** UserVerificationInitRemoteDataModel: a new SMS code (no state id once the user passed the check). */
    private JsonElement initVerification(JsonObject user) {
        JsonObject result = new JsonObject();
        if (verified.contains(id(user))) return result;
        JsonObject otp = config.getAsJsonObject("otp");
        String state = UUID.randomUUID().toString();
        verifications.put(id(user), state);
        triesLeft.put(id(user), otp.get("tries").getAsInt());
        SENT.put(user.get("email").getAsString().toLowerCase(), Backend.smsCode());
        result.addProperty("stateId", state);
        result.addProperty("remainingTryCount", otp.get("tries").getAsInt());
        result.addProperty("tryRemainingTimeSeconds", otp.get("codeSeconds").getAsLong());
        result.addProperty("dialogText", otp.get("dialogText").getAsString());
        return result;
    }

    /** The code of the user's running verification (its state id as requestId) passes the check; a wrong one uses a try. */
    private JsonElement verify(Backend.Call call, JsonObject user) {
        String state = verifications.get(id(user));
        if (state == null || !state.equals(call.field("requestId"))) throw new Backend.Failure("400", "No such verification.");
        if (triesLeft.get(id(user)) == 0) throw new Backend.Failure("TOO_MANY_TRIES", "Please ask for a new code.");
        if (!String.valueOf(call.field("code")).equals(SENT.get(user.get("email").getAsString().toLowerCase()))) {
            triesLeft.merge(id(user), -1, Integer::sum);
            return new JsonPrimitive(false);
        }
        verifications.remove(id(user));
        verified.add(id(user));
        return new JsonPrimitive(true);
    }
}
