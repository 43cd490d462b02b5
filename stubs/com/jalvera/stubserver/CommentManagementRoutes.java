/*
 * The comment management calls of the stand-in backend (see Backend): the legacy ApiServices' feedback lists of the
 * signed-in user's bought and sold secure trades ("my/feedback/bought", "my/feedback/sold", by secureTradeType, paged by
 * pagingOffset), one feedback with its transaction ("my/feedback/single/{feedbackId}") and the two saves: the buyer's
 * rating and comment ("my/feedback/bought/{feedbackId}", the buyer's feedback) and the seller's reply
 * ("my/feedback/sold/{feedbackId}", the seller's feedback, once the buyer has commented). The trades and their two
 * feedbacks (the buyer's shown as "feedback", the seller's as "relatedFeedback", to both sides) are seed.json
 * "commentManagement"; a feedback is WAITING until its side saves it, once, and is then FINISHED.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

final class CommentManagementRoutes {

    private static final int PAGE_SIZE = 20;

    private final List<JsonObject> trades = new ArrayList<>();
    private final String url;

    CommentManagementRoutes(JsonObject seed, String url) {
        for (JsonElement trade : seed.getAsJsonObject("commentManagement").getAsJsonArray("transactions")) {
            JsonObject copy = trade.getAsJsonObject().deepCopy();
            for (String side : new String[]{"buyerFeedback", "sellerFeedback"}) {
                if (!copy.getAsJsonObject(side).has("status")) copy.getAsJsonObject(side).addProperty("status", "WAITING");
            }
            trades.add(copy);
        }
        this.url = url;
    }

    /** The answer to a comment management call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user, Function<String, JsonObject> users,
                       Function<String, JsonObject> classifieds) {
        List<String> s = call.segments;
        if (s.size() < 3 || !s.get(0).equals("my") || !s.get(1).equals("feedback")) return null;
        boolean bought = s.get(2).equals("bought");
        if (call.method.equals("GET") && s.size() == 3 && (bought || s.get(2).equals("sold"))) {
            return list(call, user.get().get("id").getAsString(), bought ? "buyerId" : "sellerId", users, classifieds);
        }
        if (s.size() != 4 || !List.of("single", "bought", "sold").contains(s.get(2))) return null;
        long feedbackId = Long.parseLong(s.get(3));
        if (call.method.equals("GET") && s.get(2).equals("single")) {
            String userId = user.get().get("id").getAsString();
            for (JsonObject trade : trades) {
                if ((id(trade, "buyerFeedback") == feedbackId || id(trade, "sellerFeedback") == feedbackId)
                        && (trade.get("buyerId").getAsString().equals(userId) || trade.get("sellerId").getAsString().equals(userId))) {
                    return detail(trade, users, classifieds);
                }
            }
            throw new Backend.Failure("FEEDBACK_NOT_FOUND", "No feedback " + feedbackId + ".");
        }
        if (call.method.equals("PUT") && (bought || s.get(2).equals("sold"))) {
            String side = bought ? "buyerFeedback" : "sellerFeedback";
            JsonObject trade = null;
            for (JsonObject candidate : trades) {
                if (id(candidate, side) == feedbackId
                        && candidate.get(bought ? "buyerId" : "sellerId").getAsString().equals(user.get().get("id").getAsString())) {
                    trade = candidate;
                }
            }
            if (trade == null) throw new Backend.Failure("FEEDBACK_NOT_FOUND", "No feedback " + feedbackId + " of yours.");
            if (!String.valueOf(trade.get("id").getAsLong()).equals(call.field("transactionId"))) {
                throw new Backend.Failure("400", "The feedback is not of transaction " + call.field("transactionId") + ".");
            }
            JsonObject feedback = trade.getAsJsonObject(side);
            if (!feedback.get("status").getAsString().equals("WAITING")) {
                throw new Backend.Failure("FEEDBACK_ALREADY_GIVEN", "This feedback has already been given.");
            }
            String comment = call.field("comment") == null ? "" : call.field("comment").trim();
            if (bought) {
                String score = call.field("generalScore");
                int value = score == null ? 0 : Integer.parseInt(score);
                if (value < 1 || value > 5) throw new Backend.Failure("400", "The score must be 1 to 5.");
                feedback.addProperty("generalScore", value);
            } else {
                if (!trade.getAsJsonObject("buyerFeedback").get("status").getAsString().equals("FINISHED")) {
                    throw new Backend.Failure("FEEDBACK_NOT_GIVEN", "The buyer has not commented yet.");
                }
                if (comment.isEmpty()) throw new Backend.Failure("400", "The reply is empty.");
            }
            feedback.addProperty("comment", comment);
            feedback.addProperty("status", "FINISHED");
            return new JsonPrimitive(true);
        }
        return null;
    }

    /** MyFeedbacks: the user's trades on that side of the given type, latest first, one page. */
    private JsonObject list(Backend.Call call, String userId, String role, Function<String, JsonObject> users,
                            Function<String, JsonObject> classifieds) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject trade : trades) {
            if (trade.get(role).getAsString().equals(userId)
                    && trade.get("secureTradeType").getAsString().equals(call.param("secureTradeType"))) {
                own.add(trade);
            }
        }
        own.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        int offset = call.param("pagingOffset") == null ? 0 : Integer.parseInt(call.param("pagingOffset"));
        JsonArray feedbacks = new JsonArray();
        for (int i = offset; i < Math.min(own.size(), offset + PAGE_SIZE); i++) {
            feedbacks.add(detail(own.get(i), users, classifieds));
        }
        JsonObject paging = Backend.paging(offset, PAGE_SIZE, own.size());
        JsonObject result = new JsonObject();
        result.addProperty("transactionCount", transactionCount(userId));
        result.addProperty("userScore", score(userId));
        result.add("feedbacks", feedbacks);
        result.add("paging", paging);
        return result;
    }

    /** The MyFeedbackDetails (with the trade's transactionDate) of the seller's trades whose buyer gave a feedback of a rating kept, latest first (ProfileRoutes). */
    List<JsonObject> received(String sellerId, Predicate<String> rating, Function<String, JsonObject> users, Function<String, JsonObject> classifieds) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject trade : trades) {
            if (trade.get("sellerId").getAsString().equals(sellerId) && trade.getAsJsonObject("buyerFeedback").has("generalScore")) {
                JsonObject detail = detail(trade, users, classifieds);
                detail.getAsJsonObject("transaction").add("transactionDate", trade.get("date"));
                if (rating.test(detail.getAsJsonObject("feedback").get("rating").getAsString())) found.add(detail);
            }
        }
        found.sort((a, b) -> b.getAsJsonObject("transaction").get("transactionDate").getAsString().compareTo(a.getAsJsonObject("transaction").get("transactionDate").getAsString()));
        return found;
    }

    /** The seller's score and trade count, as the feedback lists give them. */
    int[] scoreAndCount(String userId) {
        return new int[]{score(userId), transactionCount(userId)};
    }

    /** MyFeedbackDetail: the classified, the trade and its two feedbacks. */
    private JsonObject detail(JsonObject trade, Function<String, JsonObject> users, Function<String, JsonObject> classifieds) {
        JsonObject source = classifieds.apply(trade.get("classifiedId").getAsString());
        JsonObject classified = new JsonObject();
        classified.addProperty("id", source.get("id").getAsLong());
        classified.addProperty("title", source.get("title").getAsString());
        classified.addProperty("imageUrl", Backend.photo(url, "classified", source.get("id").getAsLong(), 1));
        classified.addProperty("price", source.get("price").getAsDouble());
        classified.addProperty("currency", source.get("currency").getAsString());
        classified.addProperty("live", true);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", trade.get("id").getAsLong());
        transaction.add("buyer", party(users.apply(trade.get("buyerId").getAsString())));
        transaction.add("seller", party(users.apply(trade.get("sellerId").getAsString())));
        transaction.addProperty("prettyTransactionDate", trade.get("date").getAsString().substring(0, 10));
        JsonObject result = new JsonObject();
        result.add("classified", classified);
        result.add("transaction", transaction);
        result.add("feedback", info(trade.getAsJsonObject("buyerFeedback")));
        result.add("relatedFeedback", info(trade.getAsJsonObject("sellerFeedback")));
        return result;
    }

    /** MyFeedbackInfo; a buyer's score of 4 or 5 is POSITIVE, 3 NEUTRAL, below NEGATIVE. */
    private static JsonObject info(JsonObject feedback) {
        JsonObject info = feedback.deepCopy();
        if (feedback.has("generalScore")) {
            int score = feedback.get("generalScore").getAsInt();
            info.addProperty("rating", score >= 4 ? "POSITIVE" : score == 3 ? "NEUTRAL" : "NEGATIVE");
        }
        return info;
    }

    private JsonObject party(JsonObject user) {
        String id = user.get("id").getAsString();
        JsonObject party = new JsonObject();
        party.addProperty("id", Long.parseLong(id));
        party.addProperty("username", user.get("username").getAsString());
        party.addProperty("transactionCount", transactionCount(id));
        party.addProperty("firstname", user.get("firstname").getAsString());
        party.addProperty("lastname", user.get("lastname").getAsString());
        party.addProperty("profileName", Backend.fullName(user));
        return party;
    }

    private int transactionCount(String userId) {
        int count = 0;
        for (JsonObject trade : trades) {
            if (trade.get("buyerId").getAsString().equals(userId) || trade.get("sellerId").getAsString().equals(userId)) count++;
        }
        return count;
    }

    /** The user's score as a seller: positive ratings received less negative ones. */
    private int score(String userId) {
        int score = 0;
        for (JsonObject trade : trades) {
            JsonObject feedback = trade.getAsJsonObject("buyerFeedback");
            if (trade.get("sellerId").getAsString().equals(userId) && feedback.has("generalScore")) {
                int value = feedback.get("generalScore").getAsInt();
                score += value >= 4 ? 1 : value <= 2 ? -1 : 0;
            }
        }
        return score;
    }

    private static long id(JsonObject trade, String side) {
        return trade.getAsJsonObject(side).get("id").getAsLong();
    }
}
