/*
 * The public questions and answers on a classified of the stand-in backend (see Backend), calls of
 * ClassifiedDetailApiService: the detail's question section ("classifiedQuestions/classified/{id}": the latest three),
 * the thread list paged from a question ("classifiedQuestions/list", PREV: the questions before it, AFTER: those after
 * it), the page ending with a notified question or answer ("classifiedQuestions/classified/{id}/notification"), ask
 * ("classifiedQuestions": a signed-in user other than the seller, a text), answer ("classifiedQuestions/answers": the
 * classified's seller only, a text; an answer not for ALL is shown only to the asker and the seller) and report
 * ("classifiedQuestions/complaints" on a question or answer id, kept in memory). Questions are kept per classified in memory, starting from
 * seed.json "classifiedQuestions" "questions"; its "preparedQuestionInfo" (the prepared question and its prepared
 * answers) and "publicationCriteria" go with each list.
 * The question card's menus ("classifiedQuestions/{id}/userActions": the question's and its latest answer's,
 * "{id}/threadActions", "answers/{id}/threadActions"), computed from who asks: the seller replies to, reports and
 * blocks the asker, deletes his own answers; the asker deletes his question, reports and blocks the seller; anyone else
 * reports. The deletes ("classifiedQuestions/{id}": the asker; "classifiedQuestions/answers/{id}": its writer) take
 * the question or answer out of later lists; "blackList" / "blackList/remove" (the other side of one's own question)
 * are kept in memory: the seller's block refuses the asker's next question and closes the detail's question section
 * to him (summary, the detail's ClassifiedQuestionAnswerDTO), the asker's refuses the seller's answers to him.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

final class QuestionsRoutes {

    private final JsonObject config;
    private final List<JsonObject> questions = new ArrayList<>();
    private final List<JsonObject> complaints = new ArrayList<>();
    /** "blocker>blocked" user id pairs. */
    private final Set<String> blackList = new HashSet<>();
    private static final Map<String, String> ACTIONS = Map.of("REPLY_QUESTION", "Answer", "DELETE_QUESTION", "Delete question",
            "DELETE_ANSWER", "Delete answer", "COMPLAINT_BUYER", "Report question", "COMPLAINT_ANSWER", "Report answer",
            "BLOCK_BUYER", "Block the asker", "UNBLOCK_BUYER", "Unblock the asker", "BLOCK_SELLER", "Block the seller",
            "UNBLOCK_SELLER", "Unblock the seller");
    private long nextId = 1;

    QuestionsRoutes(JsonObject seed) {
        this.config = seed.getAsJsonObject("classifiedQuestions");
        for (JsonElement q : config.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject().deepCopy();
            questions.add(question);
            nextId = Math.max(nextId, question.get("id").getAsLong() + 1);
            for (JsonElement a : question.getAsJsonArray("answers")) nextId = Math.max(nextId, a.getAsJsonObject().get("id").getAsLong() + 1);
        }
    }

    /** The answer to a question call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<String> userId, Supplier<String> optionalUserId,
                       Function<String, JsonObject> classified, Function<String, JsonObject> user) {
        List<String> s = call.segments;
        if (s.isEmpty() || !s.get(0).equals("classifiedQuestions")) return null;
        String path = String.join("/", s);
        if (call.method.equals("POST") && path.equals("classifiedQuestions/list")) {
            JsonObject c = classified.apply(call.field("classifiedId"));
            List<JsonObject> all = of(c);
            long from = Long.parseLong(call.field("prevQuestionId"));
            int size = Integer.parseInt(call.field("pagingSize"));
            List<JsonObject> page = new ArrayList<>();
            if ("PREV".equals(call.field("direction"))) {
                all.stream().filter(q -> q.get("id").getAsLong() < from).forEach(page::add);
                page = page.subList(Math.max(0, page.size() - size), page.size());
            } else {
                all.stream().filter(q -> q.get("id").getAsLong() > from).limit(size).forEach(page::add);
            }
            return list(c, page, all.size() > page.size(), optionalUserId.get(), user);
        }
        if (call.method.equals("GET") && s.size() == 3 && s.get(1).equals("classified")) {
            JsonObject result = latest(classified.apply(s.get(2)), optionalUserId.get(), user);
            result.addProperty("showGetSellerContactInfo", "true".equals(call.param("showGetSellerContactInfo")));
            return result;
        }
        if (call.method.equals("POST") && s.size() == 4 && s.get(1).equals("classified") && s.get(3).equals("notification")) {
            JsonObject c = classified.apply(s.get(2));
            List<JsonObject> all = of(c);
            String answerId = call.field("answerId"), questionId = call.field("questionId");
            int end = all.size() - 1;
            while (end >= 0 && !holds(all.get(end), questionId, answerId)) end--;
            if (end < 0) throw new Backend.Failure("QUESTION_NOT_FOUND", "No question " + questionId + " on classified " + s.get(2) + ".");
            int size = Integer.parseInt(call.field("pagingSize"));
            return list(c, all.subList(Math.max(0, end + 1 - size), end + 1), all.size() > Math.min(size, end + 1), optionalUserId.get(), user);
        }
        if (call.method.equals("POST") && path.equals("classifiedQuestions")) {
            String asker = userId.get();
            JsonObject c = classified.apply(call.field("classifiedId"));
            if (c.get("sellerId").getAsString().equals(asker)) throw new Backend.Failure("OWN_CLASSIFIED", "You can't ask a question on your own classified.");
            if (blackList.contains(c.get("sellerId").getAsString() + ">" + asker)) throw new Backend.Failure("BLOCKED", "The seller doesn't take your questions.");
            JsonObject question = new JsonObject();
            question.addProperty("id", nextId++);
            question.add("classifiedId", c.get("id"));
            question.addProperty("userId", asker);
            question.addProperty("text", text(call, "text"));
            question.addProperty("preparedQuestion", Boolean.parseBoolean(call.field("preparedQuestion")));
            question.addProperty("createDate", System.currentTimeMillis());
            question.add("answers", new JsonArray());
            questions.add(question);
            JsonObject result = new JsonObject();
            result.addProperty("isSuccess", true);
            result.add("questionAnswer", item(c, question, asker, user));
            return result;
        }
        if (call.method.equals("POST") && path.equals("classifiedQuestions/answers")) {
            String seller = userId.get();
            JsonObject question = question(call.field("classifiedQuestionId"));
            JsonObject c = classified.apply(question.get("classifiedId").getAsString());
            if (!c.get("sellerId").getAsString().equals(seller)) throw new Backend.Failure("NOT_SELLER", "Only the classified's seller can answer.");
            if (blackList.contains(question.get("userId").getAsString() + ">" + seller)) throw new Backend.Failure("BLOCKED", "The asker doesn't take your answers.");
            JsonObject answer = new JsonObject();
            answer.addProperty("id", nextId++);
            answer.addProperty("userId", seller);
            answer.addProperty("text", text(call, "answerText"));
            answer.addProperty("visibility", call.field("visibility") == null ? "ALL" : call.field("visibility"));
            answer.addProperty("preparedAnswerType", call.field("preparedAnswerType"));
            answer.addProperty("createDate", System.currentTimeMillis());
            question.getAsJsonArray("answers").add(answer);
            JsonObject result = new JsonObject();
            result.addProperty("isSuccess", true);
            result.add("questionAnswer", item(c, question, seller, user));
            return result;
        }
        if (call.method.equals("POST") && path.equals("classifiedQuestions/complaints")) {
            JsonObject complaint = call.body.getAsJsonObject().deepCopy();
            String thread = call.field("threadId"); // the question's id, or the answer's (the detail's sheet)
            if (questions.stream().noneMatch(q -> holds(q, thread, thread))) throw new Backend.Failure("QUESTION_NOT_FOUND", "No question or answer " + thread + ".");
            text(call, "reason");
            complaint.addProperty("userId", userId.get());
            complaints.add(complaint);
            return new JsonPrimitive(true);
        }
        if (call.method.equals("GET") && s.size() == 3 && (s.get(2).equals("userActions") || s.get(2).equals("threadActions"))) {
            String viewer = userId.get();
            JsonObject q = question(s.get(1));
            JsonObject c = classified.apply(q.get("classifiedId").getAsString());
            List<String> keys = questionActions(c, q, viewer);
            JsonArray shown = item(c, q, viewer, user).getAsJsonArray("answers");
            if (s.get(2).equals("userActions") && !shown.isEmpty())
                keys.addAll(answerActions(q, shown.get(shown.size() - 1).getAsJsonObject().getAsJsonObject("user").get("id").getAsString(), viewer));
            return actions(keys);
        }
        if (call.method.equals("GET") && s.size() == 4 && s.get(1).equals("answers") && s.get(3).equals("threadActions")) {
            JsonObject q = questionOfAnswer(s.get(2));
            return actions(answerActions(q, answerIn(q, s.get(2)).get("userId").getAsString(), userId.get()));
        }
        if (call.method.equals("DELETE") && (s.size() == 2 || s.size() == 3 && s.get(1).equals("answers"))) {
            String viewer = userId.get();
            boolean answer = s.size() == 3;
            JsonObject q = answer ? questionOfAnswer(s.get(2)) : question(s.get(1));
            JsonObject c = classified.apply(q.get("classifiedId").getAsString());
            JsonObject gone = answer ? answerIn(q, s.get(2)) : q;
            if (!gone.get("userId").getAsString().equals(viewer)) throw new Backend.Failure("NOT_WRITER", "Only its writer can delete it.");
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            result.addProperty("message", answer ? "The answer was deleted." : "The question was deleted.");
            if (answer) q.getAsJsonArray("answers").remove(gone); else questions.remove(q);
            result.add("questionAnswer", item(c, q, viewer, user));
            return result;
        }
        if (call.method.equals("POST") && (path.equals("classifiedQuestions/blackList") || path.equals("classifiedQuestions/blackList/remove"))) {
            String viewer = userId.get();
            boolean add = path.endsWith("blackList");
            JsonObject q = question(call.field("questionId"));
            JsonObject c = classified.apply(q.get("classifiedId").getAsString());
            String seller = c.get("sellerId").getAsString(), asker = q.get("userId").getAsString();
            String other = viewer.equals(seller) ? asker : viewer.equals(asker) ? seller : null;
            if (!call.field(add ? "blockedUserId" : "toBeUnblockedUserId").equals(other)) throw new Backend.Failure("NOT_ALLOWED", "You can only block the other side of your own question.");
            if (add) text(call, "reason");
            JsonObject result = new JsonObject();
            result.addProperty("success", add ? blackList.add(viewer + ">" + other) : blackList.remove(viewer + ">" + other));
            result.add("questionAnswer", item(c, q, viewer, user));
            return result;
        }
        return null;
    }

    /** The detail's ClassifiedQuestionAnswerDTO: the section, open unless the seller blocked the viewer, with the latest three. */
    JsonObject summary(JsonObject c, String viewer, Function<String, JsonObject> user) {
        JsonObject availability = new JsonObject();
        availability.addProperty("questionAnswerEnabled", !blackList.contains(c.get("sellerId").getAsString() + ">" + viewer));
        JsonObject result = new JsonObject();
        result.add("classifiedQuestionAnswerAvailability", availability);
        result.add("classifiedQuestionAnswerResponse", latest(c, viewer, user));
        return result;
    }

    private JsonObject latest(JsonObject c, String viewer, Function<String, JsonObject> user) {
        List<JsonObject> all = of(c);
        return list(c, all.subList(Math.max(0, all.size() - 3), all.size()), all.size() > 3, viewer, user);
    }

    /** The seller's: reply, report and (un)block the asker; the asker's: delete; anyone else's: report. */
    private List<String> questionActions(JsonObject c, JsonObject q, String viewer) {
        String seller = c.get("sellerId").getAsString(), asker = q.get("userId").getAsString();
        if (viewer.equals(asker)) return new ArrayList<>(List.of("DELETE_QUESTION"));
        if (!viewer.equals(seller)) return new ArrayList<>(List.of("COMPLAINT_BUYER"));
        return new ArrayList<>(List.of("REPLY_QUESTION", "COMPLAINT_BUYER", blackList.contains(seller + ">" + asker) ? "UNBLOCK_BUYER" : "BLOCK_BUYER"));
    }

    /** The writer's: delete; the asker's: report and (un)block the seller; anyone else's: report. */
    private List<String> answerActions(JsonObject q, String writer, String viewer) {
        if (viewer.equals(writer)) return List.of("DELETE_ANSWER");
        if (!viewer.equals(q.get("userId").getAsString())) return List.of("COMPLAINT_ANSWER");
        return List.of("COMPLAINT_ANSWER", blackList.contains(viewer + ">" + writer) ? "UNBLOCK_SELLER" : "BLOCK_SELLER");
    }

    /** ClassifiedQuestionUserActionListResponse / ThreadAnswerUserActionsResponse. */
    private static JsonObject actions(List<String> keys) {
        JsonArray infos = new JsonArray();
        for (String key : keys) {
            JsonObject action = new JsonObject();
            action.addProperty("key", key);
            action.addProperty("text", ACTIONS.get(key));
            infos.add(action);
        }
        JsonObject result = new JsonObject();
        result.add("userActionInfos", infos);
        return result;
    }

    private JsonObject questionOfAnswer(String answerId) {
        for (JsonObject q : questions) if (holds(q, null, answerId)) return q;
        throw new Backend.Failure("ANSWER_NOT_FOUND", "No answer " + answerId + ".");
    }

    private static JsonObject answerIn(JsonObject q, String answerId) {
        for (JsonElement a : q.getAsJsonArray("answers")) if (a.getAsJsonObject().get("id").getAsString().equals(answerId)) return a.getAsJsonObject();
        return null;
    }

    private List<JsonObject> of(JsonObject classified) {
        return questions.stream().filter(q -> q.get("classifiedId").getAsLong() == classified.get("id").getAsLong()).toList();
    }

    /** Whether the question is the one asked for or holds the answer asked for. */
    private static boolean holds(JsonObject q, String questionId, String answerId) {
        if (q.get("id").getAsString().equals(questionId)) return true;
        for (JsonElement a : q.getAsJsonArray("answers")) if (a.getAsJsonObject().get("id").getAsString().equals(answerId)) return true;
        return false;
    }

    private JsonObject question(String id) {
        for (JsonObject q : questions) if (q.get("id").getAsString().equals(id)) return q;
        throw new Backend.Failure("QUESTION_NOT_FOUND", "No question " + id + ".");
    }

    private static String text(Backend.Call call, String field) {
        String text = call.field(field);
        if (text == null || text.trim().isEmpty()) throw new Backend.Failure("TEXT_REQUIRED", "Please write your text.");
        return text.trim();
    }

    /** ClassifiedQuestionAnswerResponse of these questions, as the viewer (null: not signed in) sees them. */
    private JsonObject list(JsonObject c, List<JsonObject> page, boolean more, String viewer, Function<String, JsonObject> user) {
        boolean owner = c.get("sellerId").getAsString().equals(viewer);
        JsonArray items = new JsonArray();
        page.forEach(q -> items.add(item(c, q, viewer, user)));
        JsonObject flag = new JsonObject();
        flag.addProperty("showAllQuestions", more);
        flag.addProperty("noQuestionYet", of(c).isEmpty());
        flag.addProperty("isOwner", owner);
        flag.addProperty("isLoggedIn", viewer != null);
        flag.addProperty("isAnswerThreadEnabled", true);
        JsonObject result = new JsonObject();
        result.add("questionAnswers", items);
        result.add("questionAnswerFlag", flag);
        result.add("publicationCriteria", config.get("publicationCriteria").deepCopy());
        if (!owner) result.add("preparedQuestionInfo", config.get("preparedQuestionInfo").deepCopy());
        return result;
    }

    /** QuestionAnswers: the question with the answers the viewer may see, the latest as "answer". */
    private JsonObject item(JsonObject c, JsonObject q, String viewer, Function<String, JsonObject> user) {
        boolean party = q.get("userId").getAsString().equals(viewer) || c.get("sellerId").getAsString().equals(viewer);
        JsonArray answers = new JsonArray();
        for (JsonElement a : q.getAsJsonArray("answers")) {
            JsonObject answer = a.getAsJsonObject();
            if (!party && !answer.get("visibility").getAsString().equals("ALL")) continue;
            JsonObject shown = answer.deepCopy();
            shown.add("user", user(answer.get("userId").getAsString(), user));
            shown.remove("userId");
            answers.add(shown);
        }
        JsonObject question = new JsonObject();
        for (String key : new String[]{"id", "createDate", "text", "preparedQuestion"}) question.add(key, q.get(key));
        question.add("user", user(q.get("userId").getAsString(), user));
        question.addProperty("answerThis", c.get("sellerId").getAsString().equals(viewer) && answers.isEmpty());
        JsonObject item = new JsonObject();
        item.add("classifiedId", c.get("id"));
        item.add("question", question);
        if (!answers.isEmpty()) item.add("answer", answers.get(answers.size() - 1));
        item.add("answers", answers);
        item.addProperty("loadAllAnswers", true);
        item.addProperty("showUserAction", viewer != null);
        return item;
    }

    /** QuestionAnswersUser. */
    private static JsonObject user(String id, Function<String, JsonObject> user) {
        JsonObject u = user.apply(id);
        JsonObject result = new JsonObject();
        result.addProperty("id", Long.parseLong(id));
        result.addProperty("userId", Long.parseLong(id));
        result.add("userName", u.get("username"));
        result.addProperty("prettyName", Backend.fullName(u));
        return result;
    }
}
