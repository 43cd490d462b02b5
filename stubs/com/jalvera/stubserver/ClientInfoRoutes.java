/*
 * The start-up check calls of the stand-in backend (see Backend) beyond Backend's own "requiredAction/detail" (the check
 * that opens ForceUpdateInfoActivity): that screen's events ("stores/trace/enterTaxNumberRequiredActionEdr", kept in
 * memory) and the campaign splash's answers to a campaign directive (CampaignSplashViewModel: shown,
 * "my/clientDirective/inapp/response", and clicked, "my/clientDirective/inapp/click", kept in memory). seed.json
 * "clientInfo" holds the campaigns, each with its unique id, directive type, the responses it takes and its dates
 * ("startDaysAgo", "endDaysAhead": days from today). A campaign takes answers only while it runs, from the signed-in
 * user the request names, with one of its responses. AccountInformationRoutes directs a user to the running campaign
 * he has not answered ("my/info" clientDirective).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

final class ClientInfoRoutes {

    private static final long DAY = 86_400_000L;

    private final List<JsonObject> campaigns = new ArrayList<>();
    private final long seededAt = System.currentTimeMillis();
    private final List<JsonObject> answers = new ArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();

    ClientInfoRoutes(JsonObject seed) {
        seed.getAsJsonObject("clientInfo").getAsJsonArray("campaigns").forEach(c -> campaigns.add(c.getAsJsonObject()));
    }

    /** The answer to a start-up check call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        if (call.method.equals("POST") && path.equals("stores/trace/enterTaxNumberRequiredActionEdr")) {
            events.add(kept(call, user.get()));
            return new JsonPrimitive(true);
        }
        if (call.method.equals("POST") && path.equals("my/clientDirective/inapp/response")) return respond(call, user.get(), "shown");
        if (call.method.equals("POST") && path.equals("my/clientDirective/inapp/click")) {
            respond(call, user.get(), "clicked");
            return new JsonPrimitive(true);
        }
        return null;
    }

    private JsonObject respond(Backend.Call call, JsonObject user, String event) {
        JsonObject campaign = null;
        for (JsonObject c : campaigns) {
            if (c.get("uniqueId").getAsString().equals(call.field("uniqueId")) && c.get("type").getAsString().equals(call.field("type"))) {
                campaign = c;
            }
        }
        if (campaign == null) throw new Backend.Failure("404", "No campaign " + call.field("uniqueId") + ".");
        if (!running(campaign)) throw new Backend.Failure("400", "The campaign is not running.");
        if (!user.get("id").getAsString().equals(call.field("userId"))) throw new Backend.Failure("403", "Not your campaign.");
        if (!campaign.getAsJsonArray("possibleResponses").contains(new JsonPrimitive(call.field("responseType")))) {
            throw new Backend.Failure("400", "The campaign takes no answer " + call.field("responseType") + ".");
        }
        JsonObject answer = kept(call, user);
        answer.addProperty("event", event);
        answers.add(answer);
        return answer;
    }

    private boolean running(JsonObject campaign) {
        long now = System.currentTimeMillis();
        return now >= seededAt - campaign.get("startDaysAgo").getAsLong() * DAY
                && now <= seededAt + campaign.get("endDaysAhead").getAsLong() * DAY;
    }

    /** The running campaign the user has not answered yet, or null. */
    JsonObject directive(String userId) {
        for (JsonObject c : campaigns) {
            boolean answered = answers.stream().anyMatch(a -> userId.equals(a.get("userId").getAsString())
                    && c.get("uniqueId").getAsString().equals(a.get("uniqueId").getAsString()));
            if (running(c) && !answered) return c;
        }
        return null;
    }

    private static JsonObject kept(Backend.Call call, JsonObject user) {
        JsonObject kept = call.body.getAsJsonObject().deepCopy();
        kept.addProperty("userId", user.get("id").getAsString());
        return kept;
    }
}
