/*
 * The send-feedback calls of the stand-in backend (see Backend), as the legacy ApiServices makes them for
 * SendFeedbackFragment: the form's subjects ("mi4biz/mi4bizFields": the categories and, under each, its issues) and the
 * feedback itself ("mi4biz/createIssue", kept in memory). seed.json "feedback" holds the categories and their issues. A
 * feedback needs a signed-in user, a known category, one of that category's issues (0 when it has none) and a text.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

final class FeedbackRoutes {

    private final JsonArray categories;
    private final List<JsonObject> feedbacks = new ArrayList<>();

    FeedbackRoutes(JsonObject seed) {
        categories = seed.getAsJsonObject("feedback").getAsJsonArray("categories");
    }

    /** The answer to a feedback call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        if (call.method.equals("GET") && path.equals("mi4biz/mi4bizFields")) return fields();
        if (call.method.equals("POST") && path.equals("mi4biz/createIssue")) return create(call, user.get());
        return null;
    }

    private JsonObject fields() {
        JsonArray categoryList = new JsonArray(), issueTypeList = new JsonArray();
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", category.get("id").getAsString());
            item.addProperty("name", category.get("name").getAsString());
            categoryList.add(item);
            for (JsonElement issue : category.getAsJsonArray("issues")) {
                JsonObject issueType = new JsonObject();
                issueType.addProperty("id", category.get("id").getAsString());
                issueType.addProperty("defaultValue", issue.getAsJsonObject().get("id").getAsString());
                issueType.addProperty("name", issue.getAsJsonObject().get("name").getAsString());
                issueTypeList.add(issueType);
            }
        }
        JsonObject fields = new JsonObject();
        fields.add("categoryList", categoryList);
        fields.add("issueTypeList", issueTypeList);
        return fields;
    }

    private JsonObject create(Backend.Call call, JsonObject user) {
        String categoryId = call.field("categoryId"), reason = call.field("attachmentReason"), text = call.field("description");
        JsonObject category = null;
        for (JsonElement element : categories) {
            if (element.getAsJsonObject().get("id").getAsString().equals(categoryId)) category = element.getAsJsonObject();
        }
        if (category == null) throw new Backend.Failure("400", "Unknown feedback category " + categoryId + ".");
        boolean reasonFits = category.getAsJsonArray("issues").isEmpty() && "0".equals(reason);
        for (JsonElement issue : category.getAsJsonArray("issues")) {
            if (issue.getAsJsonObject().get("id").getAsString().equals(reason)) reasonFits = true;
        }
        if (!reasonFits) throw new Backend.Failure("400", "Please choose a subject of " + category.get("name").getAsString() + ".");
        if (text == null || text.isBlank()) throw new Backend.Failure("400", "Please write your feedback.");
        JsonObject feedback = call.body.getAsJsonObject().deepCopy();
        feedback.addProperty("userId", user.get("id").getAsString());
        feedbacks.add(feedback);
        JsonObject result = new JsonObject();
        result.addProperty("result", true);
        result.addProperty("message", "Thank you, your feedback no. " + feedbacks.size() + " has been received.");
        result.addProperty("content", text);
        return result;
    }
}
