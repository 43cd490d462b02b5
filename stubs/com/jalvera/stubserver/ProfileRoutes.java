/*
 * The user profile calls of the stand-in backend (see Backend), of the legacy ApiServices: a member's information
 * ("users/{userId}", SellerInfo: names, his seller score and trade count), the feedbacks his buyers gave him
 * ("users/{username}/feedbacks", SellerFeedbackResponse, by commentType COMMENT_TYPE_GOT, ..._POSITIVE or ..._NEGATIVE,
 * paged by pagingOffset), a seller's public profile ("users/profile/by/{profileName}", SellerProfile: his seed user,
 * photo (AccountInformationRoutes), store, active classifieds and the same feedbacks with their summary: the average
 * and the four criteria's averages, each with its color code; a feedback without a criterion's score counts its
 * general score there) and the signed-in user's password change ("my/password": the old password must match, the two
 * new ones must be the same and follow RegistrationRoutes' rules; the new one then signs in). The feedbacks are the secure trades of
 * CommentManagementRoutes whose buyer has rated them, so a rating given there shows here.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

final class ProfileRoutes {

    private static final int PAGE_SIZE = 20;

    /** Each criterion: its score in a seed feedback, and its score and color code in the summary. */
    private static final String[][] CRITERIA = {
            {"descriptionScore", "sellerFeedbackDescriptionScore", "sellerFeedbackDescriptionColorCode"},
            {"communicationScore", "sellerFeedbackCommunicationScore", "sellerFeedbackCommunicationColorCode"},
            {"cargoSpeedScore", "sellerFeedbackCargoSpeed", "sellerFeedbackCargoSpeedColorCode"},
            {"cargoPriceScore", "sellerFeedbackCargoPrice", "sellerFeedbackCargoPriceColorCode"}};

    private final Map<String, JsonObject> users;
    private final Collection<JsonObject> classifieds;
    private final JsonObject stores;
    private final CommentManagementRoutes trades;
    private final AccountInformationRoutes accounts;

    ProfileRoutes(JsonObject seed, Map<String, JsonObject> users, Collection<JsonObject> classifieds,
                  CommentManagementRoutes trades, AccountInformationRoutes accounts) {
        this.users = users;
        this.classifieds = classifieds;
        this.stores = seed.getAsJsonObject("agreementsAndMemberships").getAsJsonObject("stores");
        this.trades = trades;
        this.accounts = accounts;
    }

    /** The answer to a profile call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user, Function<String, JsonObject> classified) {
        List<String> s = call.segments;
        if (call.method.equals("POST") && String.join("/", s).equals("my/password")) return changePassword(call, user.get());
        if (!call.method.equals("GET") || s.isEmpty() || !s.get(0).equals("users")) return null;
        if (s.size() == 2 && s.get(1).matches("\\d+")) return info(Backend.user(users, s.get(1)));
        if (s.size() == 3 && s.get(2).equals("feedbacks")) {
            String type = String.valueOf(call.param("commentType"));
            Predicate<String> rating = type.endsWith("_POSITIVE") ? "POSITIVE"::equals : type.endsWith("_NEGATIVE") ? "NEGATIVE"::equals : r -> true;
            int offset = call.param("pagingOffset") == null ? 0 : Integer.parseInt(call.param("pagingOffset"));
            return feedbacks(byName(s.get(1)), rating, offset, classified);
        }
        if (s.size() == 4 && s.get(1).equals("profile") && s.get(2).equals("by")) return profile(byName(s.get(3)), classified);
        return null;
    }

    private JsonObject byName(String name) {
        for (JsonObject user : users.values()) {
            if (user.get("username").getAsString().equalsIgnoreCase(name)) return user;
        }
        throw new Backend.Failure("USER_NOT_FOUND", "No user " + name + ".");
    }

    /** SellerInfo. */
    private JsonObject info(JsonObject user) {
        String id = user.get("id").getAsString();
        int[] scoreAndCount = trades.scoreAndCount(id);
        JsonObject info = new JsonObject();
        info.add("firstname", user.get("firstname"));
        info.add("lastname", user.get("lastname"));
        info.add("username", user.get("username"));
        info.addProperty("id", id);
        info.addProperty("score", scoreAndCount[0]);
        info.addProperty("transactionCount", scoreAndCount[1]);
        return info;
    }

    /** SellerFeedbackResponse (its "feedbacks" read as MyFeedbacks in the profile): one page of the rated trades. */
    private JsonObject feedbacks(JsonObject user, Predicate<String> rating, int offset, Function<String, JsonObject> classified) {
        String id = user.get("id").getAsString();
        List<JsonObject> found = trades.received(id, rating, users::get, classified);
        JsonArray page = new JsonArray();
        found.stream().skip(offset).limit(PAGE_SIZE).forEach(page::add);
        int[] scoreAndCount = trades.scoreAndCount(id);
        JsonObject result = new JsonObject();
        result.add("feedbacks", page);
        result.addProperty("userScore", scoreAndCount[0]);
        result.addProperty("transactionCount", scoreAndCount[1]);
        result.add("paging", Backend.paging(offset, PAGE_SIZE, found.size()));
        return result;
    }

    /** SellerProfile. */
    private JsonObject profile(JsonObject user, Function<String, JsonObject> classified) {
        String id = user.get("id").getAsString();
        JsonObject feedbacks = feedbacks(user, r -> true, 0, classified);
        List<JsonObject> rated = trades.received(id, r -> true, users::get, classified);
        double sum = 0;
        double[] criteria = new double[CRITERIA.length];
        int positive = 0;
        for (JsonObject feedback : rated) {
            JsonObject given = feedback.getAsJsonObject("feedback");
            sum += given.get("generalScore").getAsDouble();
            for (int i = 0; i < CRITERIA.length; i++) {
                criteria[i] += given.get(given.has(CRITERIA[i][0]) ? CRITERIA[i][0] : "generalScore").getAsDouble();
            }
            if (feedback.getAsJsonObject("feedback").get("rating").getAsString().equals("POSITIVE")) positive++;
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("sellerFeedbackAverage", rated.isEmpty() ? 0 : sum / rated.size());
        summary.addProperty("sellerFeedbackAverageColorCode", colorCode(rated.isEmpty() ? 0 : sum / rated.size()));
        for (int i = 0; i < CRITERIA.length; i++) {
            double score = rated.isEmpty() ? 0 : criteria[i] / rated.size();
            summary.addProperty(CRITERIA[i][1], score);
            summary.addProperty(CRITERIA[i][2], colorCode(score));
        }
        JsonObject profile = new JsonObject();
        profile.add("username", user.get("username"));
        profile.add("firstName", user.get("firstname"));
        profile.addProperty("prettyName", Backend.fullName(user));
        profile.addProperty("userImage", accounts.photoUrl(user));
        profile.addProperty("corporateUser", stores.has(id));
        profile.addProperty("gsmAuthenticated", user.has("mobilePhone"));
        profile.addProperty("emailAuthenticated", user.has("email"));
        profile.addProperty("activeSales", classifieds.stream().filter(c -> c.get("sellerId").getAsString().equals(id)).count());
        profile.addProperty("feedbackCount", rated.size());
        profile.addProperty("positiveFeedbackRate", rated.isEmpty() ? 0 : 100.0 * positive / rated.size());
        profile.add("transactionCountOfSeller", feedbacks.get("transactionCount"));
        profile.add("userFeedbackSummary", summary);
        profile.add("sellerFeedbacks", feedbacks);
        return profile;
    }

    /** The color of a score out of 5, from DARK_GREEN at 4.5 and over down to RED under 2. */
    private static String colorCode(double score) {
        return score >= 4.5 ? "DARK_GREEN" : score >= 4 ? "GREEN" : score >= 3.5 ? "YELLOW" : score >= 3 ? "ORANGE" : score >= 2 ? "SOFT_RED" : "RED";
    }

    /** ResetPasswordWithOldPasswordBody. */
    private JsonElement changePassword(Backend.Call call, JsonObject user) {
        if (!user.get("password").getAsString().equals(call.field("oldPassword"))) {
            throw new Backend.Failure("WRONG_PASSWORD", "Your current password is wrong.");
        }
        String password = call.field("newPassword1");
        if (password == null || !password.equals(call.field("newPassword2"))) {
            throw new Backend.Failure("PASSWORD_MISMATCH", "The passwords don't match.");
        }
        String error = RegistrationRoutes.passwordError(password);
        if (error != null) throw new Backend.Failure("INVALID_PASSWORD", error);
        user.addProperty("password", password);
        return new JsonPrimitive(true);
    }
}
