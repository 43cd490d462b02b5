/*
 * The signed-in user's own auction notes and lists in the stand-in backend (see Backend), kept in memory per user:
 * LondonApiService's private note on an auction ("london/notes/{auctionId}": POST adds it, PUT changes it, DELETE drops
 * it; Backend's auction detail carries it as "note"), the auctions the user follows ("london/favorite-auction": POST
 * follows, GET lists the follower (the user) when he follows it, DELETE stops following one or more "auctionId"s;
 * "london/favorite-auction/list" the followed auctions by status) and the auctions the user bid on, from Backend's bids
 * ("london/user-bids-auction" by status, "london/user-bids-auction/list" by auction type). A status is STARTED while an
 * auction runs and FINALIZED after; each item is built from Backend's auction detail as the user sees it.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

final class LondonMineRoutes {

    private final Collection<JsonObject> auctions;
    private final Map<String, Map<Long, JsonObject>> notes = new HashMap<>();
    private final Map<String, Set<Long>> followed = new HashMap<>();

    LondonMineRoutes(Collection<JsonObject> auctions) {
        this.auctions = auctions;
    }

    /**
     * The answer to a notes, follow or my-bids call, or null when there is no such call. auction finds a seed auction
     * by id (or fails), detail is Backend's auction detail for the caller, lastBid the user's last bid on an auction.
     */
    JsonElement answer(Backend.Call call, Supplier<String> userId, Function<String, JsonObject> auction,
                       Function<JsonObject, JsonObject> detail, BiFunction<JsonObject, String, Long> lastBid) {
        String path = String.join("/", call.segments);
        if (call.segments.size() == 3 && path.startsWith("london/notes/") && !call.method.equals("GET")) {
            return note(call, userId.get(), auction.apply(call.segments.get(2)).get("id").getAsLong());
        }
        if (path.equals("london/favorite-auction")) return follow(call, userId.get(), auction);
        if (!call.method.equals("GET")) return null;
        String user;
        if (path.equals("london/favorite-auction/list")) {
            user = userId.get();
            return list(call.param("status"), null, a -> follows(user, a.get("id").getAsLong()), detail, lastBid, user, "summarizedAuctionStatus");
        }
        if (path.equals("london/user-bids-auction") || path.equals("london/user-bids-auction/list")) {
            user = userId.get();
            boolean history = path.endsWith("/list");
            return list(history ? null : call.param("status"), history ? call.param("auctionType") : null,
                    a -> lastBid.apply(a, user) != null, detail, lastBid, user, history ? "summarizedStatus" : "summarizedAuctionStatus");
        }
        return null;
    }

    boolean follows(String userId, long auctionId) {
        return userId != null && followed.getOrDefault(userId, Set.of()).contains(auctionId);
    }

    /** The user's note on the auction (AuctionNoteRemoteDataModel), JsonNull when he has none. */
    JsonElement note(String userId, long auctionId) {
        JsonObject note = userId == null ? null : notes.getOrDefault(userId, Map.of()).get(auctionId);
        return note == null ? JsonNull.INSTANCE : note.deepCopy();
    }

    JsonArray followedIds(String userId) {
        JsonArray ids = new JsonArray();
        if (userId != null) followed.getOrDefault(userId, Set.of()).forEach(ids::add);
        return ids;
    }

    /** POST adds the note (one per auction), PUT changes the existing one, DELETE drops it (true when there was one). */
    private JsonElement note(Backend.Call call, String userId, long auctionId) {
        Map<Long, JsonObject> mine = notes.computeIfAbsent(userId, key -> new HashMap<>());
        if (call.method.equals("DELETE")) return new JsonPrimitive(mine.remove(auctionId) != null);
        if (call.method.equals("POST") == mine.containsKey(auctionId)) {
            throw new Backend.Failure(mine.containsKey(auctionId) ? "NOTE_EXISTS" : "NOTE_NOT_FOUND",
                    mine.containsKey(auctionId) ? "This auction has a note already." : "This auction has no note.");
        }
        String content = call.field("content");
        if (content == null || content.isBlank()) throw new Backend.Failure("400", "The note is empty.");
        JsonObject note = new JsonObject();
        note.addProperty("auctionId", String.valueOf(auctionId));
        note.addProperty("content", content);
        note.addProperty("dateEdited", Backend.date(System.currentTimeMillis()));
        mine.put(auctionId, note);
        return note.deepCopy();
    }

    /** FavoriteRemoteDataModel(s): the follower's id; DELETE takes every "auctionId" given, also several in one value ("7001&auctionId=7002", as RemoveFavoriteUseCase sends them). */
    private JsonElement follow(Backend.Call call, String userId, Function<String, JsonObject> auction) {
        Set<Long> mine = followed.computeIfAbsent(userId, key -> new LinkedHashSet<>());
        JsonObject follower = new JsonObject();
        follower.addProperty("userId", Long.parseLong(userId));
        switch (call.method) {
            case "POST":
                mine.add(auction.apply(call.param("auctionId")).get("id").getAsLong());
                return follower;
            case "DELETE":
                Set<Long> ids = new LinkedHashSet<>();
                for (String value : call.params("auctionId")) {
                    for (String id : value.split("&auctionId=")) ids.add(auction.apply(id).get("id").getAsLong());
                }
                return new JsonPrimitive(mine.removeAll(ids));
            default:
                JsonArray result = new JsonArray();
                if (mine.contains(auction.apply(call.param("auctionId")).get("id").getAsLong())) result.add(follower);
                return result;
        }
    }

    /** The user's auctions that pass the choice, with the status (STARTED / FINALIZED) and type asked, and their counts by status. */
    private JsonObject list(String status, String type, Predicate<JsonObject> chosen,
                            Function<JsonObject, JsonObject> detail, BiFunction<JsonObject, String, Long> lastBid,
                            String user, String summaryName) {
        JsonArray results = new JsonArray();
        int started = 0, finalized = 0;
        for (JsonObject auction : auctions) {
            JsonObject d = detail.apply(auction);
            if (!chosen.test(auction) || (type != null && !type.equals(d.get("type").getAsString()))) continue;
            boolean running = d.get("remainingTime").getAsLong() > 0;
            if (running) started++; else finalized++;
            if (status != null && !status.equals(running ? "STARTED" : "FINALIZED")) continue;
            Long mine = lastBid.apply(auction, user);
            JsonObject item = new JsonObject();
            item.addProperty("auctionId", d.get("id").getAsLong());
            item.addProperty("status", running ? "STARTED" : "FINALIZED");
            item.addProperty("type", d.get("type").getAsString());
            item.addProperty("title", d.get("title").getAsString());
            item.add("attributes", d.get("attributes"));
            item.addProperty("thumbnail", d.getAsJsonArray("images").get(0).getAsJsonObject().get("thumbnail").getAsString());
            item.addProperty("startingPrice", d.get("startingPrice").getAsString());
            item.addProperty("lastBidPrice", d.get("latestBidPrice").getAsString());
            item.addProperty("lastUserBidPrice", mine == null ? null : String.valueOf(mine));
            item.addProperty("remainingTime", d.get("remainingTime").getAsLong());
            item.addProperty("totalBidCount", d.get("totalBidCount").getAsLong());
            item.addProperty("userBidStatus", mine == null ? "NO_USER_BID"
                    : d.get("winnerUserIdToken").equals(d.get("loginUserAuctionToken")) ? "USER_BID_WINS" : "USER_BID_EXCEEDED");
            item.add("winnerUserId", d.get("winnerUserId"));
            item.addProperty("automatic", false);
            item.addProperty("favorite", follows(user, d.get("id").getAsLong()));
            item.addProperty("live", running);
            results.add(item);
        }
        JsonArray summary = new JsonArray();
        summary.add(count("STARTED", "Ongoing", started));
        summary.add(count("FINALIZED", "Finished", finalized));
        JsonObject result = new JsonObject();
        result.add("results", results);
        result.add(summaryName, summary);
        return result;
    }

    private static JsonObject count(String type, String label, int count) {
        JsonObject status = new JsonObject();
        status.addProperty("type", type);
        status.addProperty("label", label);
        status.addProperty("count", count);
        return status;
    }
}
