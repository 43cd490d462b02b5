/*
 * The information messages of the stand-in backend (see Backend): NotificationResource's informational group as the
 * information list (AccountMngInformationFragment) asks for it ("my/notifications/group/informational/{groupId}",
 * newest first, "limit" at a time, older than "beforeNotificationId"), the classified group a seller's classified detail
 * (ClassifiedMngMyClassifiedDetailActivity) asks for ("my/notifications/group/classified/{classifiedId}": the notices
 * regarding it, paged alike; ".../read?lastNotificationId=" marks them read down to that one), one notice with its detail
 * ("my/notifications/{id}", which marks it read: it stays read) and the delete ("my/notifications?id=..."). The
 * notices of each user are seed.json "informationMessages"; reads and deletes are kept in memory. Backend's topics
 * (the all-messages list's secure-trade type filter) ask it which classifieds are sold by secure trade.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class MessagesRoutes {

    private final JsonObject seed;
    private final JsonArray secureTradeItems;
    private final Map<String, List<JsonObject>> notices = new HashMap<>();

    MessagesRoutes(JsonObject seed) {
        this.seed = seed.getAsJsonObject("informationMessages");
        this.secureTradeItems = seed.getAsJsonObject("payment").getAsJsonArray("items");
    }

    /** Whether a classified is sold by secure trade: one of seed.json "payment" items (for the topics' type filter). */
    boolean secureTrade(long classifiedId) {
        for (JsonElement item : secureTradeItems) {
            if (item.getAsJsonObject().get("classifiedId").getAsLong() == classifiedId) return true;
        }
        return false;
    }

    /** The answer to an information message call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<String> userId) {
        List<String> s = call.segments;
        if (s.size() < 2 || !s.get(0).equals("my") || !s.get(1).equals("notifications")) return null;
        if (call.method.equals("GET") && s.size() == 5 && s.get(2).equals("group") && s.get(3).equals("informational")) {
            return list(noticesOf(userId.get()), call.param("limit"), call.param("beforeNotificationId"));
        }
        if (call.method.equals("GET") && s.size() == 5 && s.get(2).equals("group") && s.get(3).equals("classified")) {
            return list(regarding(noticesOf(userId.get()), s.get(4)), call.param("limit"), call.param("beforeNotificationId"));
        }
        if (call.method.equals("PUT") && s.size() == 6 && s.get(2).equals("group") && s.get(3).equals("classified") && s.get(5).equals("read")) {
            List<JsonObject> group = regarding(noticesOf(userId.get()), s.get(4));
            for (JsonObject notice : group.subList(0, group.indexOf(notice(group, call.param("lastNotificationId"))) + 1)) {
                notice.addProperty("status", "READ");
            }
            return new JsonPrimitive(true);
        }
        if (call.method.equals("GET") && s.size() == 3) {
            JsonObject notice = notice(noticesOf(userId.get()), s.get(2));
            JsonObject shown = notice.deepCopy();
            notice.addProperty("status", "READ");
            return shown;
        }
        if (call.method.equals("DELETE") && s.size() == 2) {
            List<String> ids = call.params("id");
            return new JsonPrimitive(noticesOf(userId.get()).removeIf(n -> ids.contains(n.get("id").getAsString())));
        }
        return null;
    }

    /** The user's notices, newest first (as the seed lists them), each WAITING until read. */
    private List<JsonObject> noticesOf(String userId) {
        return notices.computeIfAbsent(userId, id -> {
            List<JsonObject> list = new ArrayList<>();
            JsonArray own = seed.getAsJsonArray(id);
            if (own != null) {
                for (JsonElement element : own) {
                    JsonObject notice = element.getAsJsonObject().deepCopy();
                    notice.addProperty("userId", Long.parseLong(id));
                    notice.addProperty("status", "WAITING");
                    list.add(notice);
                }
            }
            return list;
        });
    }

    /** The notices about one classified (its "regardingId"), in the list's order. */
    private static List<JsonObject> regarding(List<JsonObject> list, String classifiedId) {
        List<JsonObject> group = new ArrayList<>();
        for (JsonObject notice : list) {
            if (notice.has("regardingId") && notice.get("regardingId").getAsString().equals(classifiedId)) group.add(notice);
        }
        return group;
    }

    private static JsonObject notice(List<JsonObject> list, String id) {
        for (JsonObject notice : list) {
            if (notice.get("id").getAsString().equals(id)) return notice;
        }
        throw new Backend.Failure("NOTIFICATION_NOT_FOUND", "No notification " + id + ".");
    }

    /** The page after the notice beforeNotificationId (from the start without it), at most limit notices. */
    private static JsonArray list(List<JsonObject> list, String limit, String before) {
        int from = before == null ? 0 : list.indexOf(notice(list, before)) + 1;
        int to = limit == null ? list.size() : Math.min(list.size(), from + Integer.parseInt(limit));
        JsonArray page = new JsonArray();
        for (JsonObject notice : list.subList(Math.min(from, to), to)) {
            JsonObject row = notice.deepCopy();
            row.getAsJsonObject("notificationDetail").remove("content");
            page.add(row);
        }
        return page;
    }
}
