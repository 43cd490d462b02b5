/*
 * The identity verification (e-KYC) calls of the stand-in backend (see Backend), as the legacy ApiServices makes them
 * for DigitalAuthenticationActivity's steps: "verification/identity/..." (transaction, transaction/create,
 * branch/selection, verify/username, verify/card, card-information, confirm/biometric-data, verify/card-hologram,
 * verify/user-liveliness, verify/nvi, verify/bill, state/previous, state/change-to-initialize, state/change-to-bill)
 * and the funnel trace ("funnels/verification/identity/trace", kept in memory). Each signed-in user has one
 * transaction (DigitalAuthenticationResponse) whose state moves in the order of the app's IdentityVerificationState:
 * INITIALIZE, NAME_DECLARATION, OCR, KVKK, HOLOGRAM, SELFIE, NVI, FINALIZE, or, after change-to-bill, BILL and
 * DOCUMENT_REVIEW (waiting for approval). Texts of the states and branches come from seed.json "identityVerification".
 * A step taken out of its state is refused with the app's code STATE_IS_NOT_ALLOWED (742008), a missing transaction
 * with TRANSACTION_NOT_FOUND (742007), and a failed check with that step's ..._STATE_NOT_VERIFIED code or
 * NVI_NAME_NOT_MATCH (742018). The stand-in cannot really check an ID photo, a hologram video, a selfie video or a
 * bill: any non-empty one is accepted, and the card's data (card-information, checked by verify/nvi) is the seed's
 * "cards" entry of the user. The name declared must be the seed user's first and last name.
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

final class IdentityVerificationRoutes {

    private static final List<String> CARD_STEPS =
            List.of("INITIALIZE", "NAME_DECLARATION", "OCR", "KVKK", "HOLOGRAM", "SELFIE", "NVI", "FINALIZE");

    /** One user's transaction: its flow, chosen branch, current state and the states it went through. */
    private static final class Transaction {
        final String id;
        final String flow;
        String branch;
        String state = "INITIALIZE";
        final List<String> past = new ArrayList<>();

        Transaction(String id, String flow) {
            this.id = id;
            this.flow = flow;
        }
    }

    private final JsonObject config;
    private final Map<String, Transaction> transactions = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private int created;

    IdentityVerificationRoutes(JsonObject seed) {
        this.config = seed.getAsJsonObject("identityVerification");
    }

    /** The answer to an identity verification call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        if (call.method.equals("POST") && path.equals("funnels/verification/identity/trace")) {
            events.add(call.body.getAsJsonObject().deepCopy());
            return new JsonPrimitive(true);
        }
        if (!path.startsWith("verification/identity/")) return null;
        String step = call.method + " " + path.substring("verification/identity/".length());
        JsonObject me = user.get();
        String userId = me.get("id").getAsString();
        if (step.equals("POST transaction/create")) {
            Transaction old = transactions.get(userId);
            // The app creates the transaction each time its first screen opens: the open one of that flow stays.
            if (old == null || !old.flow.equals(call.param("verificationFlow"))) {
                transactions.put(userId, new Transaction("IV-" + userId + "-" + (++created), call.param("verificationFlow")));
            }
            return response(userId);
        }
        Transaction t = transactions.get(userId);
        if (t == null || step.equals("GET transaction") && !t.flow.equals(call.param("verificationFlow"))) {
            throw new Backend.Failure("742007", "There is no identity verification in progress.");
        }
        switch (step) {
            case "GET transaction":
                return response(userId);
            case "POST branch/selection":
                expect(t, "INITIALIZE");
                if (!config.getAsJsonObject("branches").has(String.valueOf(call.param("verificationBranch")))) {
                    throw new Backend.Failure("742008", "Unknown document.");
                }
                t.branch = call.param("verificationBranch");
                return next(t, userId);
            case "POST verify/username":
                expect(t, "NAME_DECLARATION");
                String name = me.get("firstname").getAsString() + " " + me.get("lastname").getAsString();
                String given = call.param("username") == null ? "" : call.param("username").trim().replaceAll("\\s+", " ");
                if (!given.equalsIgnoreCase(name)) throw new Backend.Failure("742009", "The name does not match your account.");
                return next(t, userId);
            case "POST verify/card":
                expect(t, "OCR");
                check(data(call, "img"), "742010", "The document photo could not be read.");
                return next(t, userId);
            case "GET card-information":
                if (CARD_STEPS.indexOf(t.state) <= CARD_STEPS.indexOf("OCR")) {
                    throw new Backend.Failure("742008", "The document has not been read yet.");
                }
                JsonObject information = new JsonObject();
                information.add("information", config.getAsJsonObject("cards").get(userId).deepCopy());
                information.addProperty("transactionId", t.id);
                information.addProperty("userId", Long.parseLong(userId));
                return information;
            case "POST confirm/biometric-data":
                expect(t, "KVKK");
                return next(t, userId);
            case "POST verify/card-hologram":
                expect(t, "HOLOGRAM");
                check(data(call, "video"), "742011", "The hologram could not be seen in the video.");
                if (!t.branch.equals(data(call, "cardType"))) throw new Backend.Failure("742011", "The video shows another document.");
                return next(t, userId);
            case "POST verify/user-liveliness":
                expect(t, "SELFIE");
                check(data(call, "video"), "742012", "No face could be seen in the video.");
                return next(t, userId);
            case "POST verify/nvi":
                expect(t, "NVI");
                JsonObject card = config.getAsJsonObject("cards").getAsJsonObject(userId);
                if (!card.get("name").getAsString().equalsIgnoreCase(String.valueOf(call.field("userName")).trim())
                        || !card.get("sname").getAsString().equalsIgnoreCase(String.valueOf(call.field("userSurname")).trim())) {
                    throw new Backend.Failure("742018", "The name does not match the document.");
                }
                if (!card.get("id").getAsString().equals(call.field("socialSecurityNumber"))
                        || !card.get("sno").getAsString().equalsIgnoreCase(String.valueOf(call.field("identityCardDocumentNo")).trim())
                        || call.field("dateOfBirth") == null) {
                    throw new Backend.Failure("742013", "The identity details could not be confirmed.");
                }
                return next(t, userId);
            case "POST verify/bill":
                expect(t, "BILL");
                String bill = call.field("image") != null && !call.field("image").isEmpty() ? call.field("image") : call.field("pdf");
                check(bill, "742016", "The document could not be read.");
                return move(t, "DOCUMENT_REVIEW", userId);
            case "POST state/previous":
                if (t.past.isEmpty()) throw new Backend.Failure("742008", "This is the first step.");
                t.state = t.past.remove(t.past.size() - 1);
                return response(userId);
            case "POST state/change-to-initialize":
                t.past.clear();
                t.branch = null;
                t.state = "INITIALIZE";
                return response(userId);
            case "POST state/change-to-bill":
                // Offered instead of the biometric steps: on the data permission screen and after a failed video.
                if (!List.of("KVKK", "HOLOGRAM", "SELFIE").contains(t.state)) {
                    throw new Backend.Failure("742008", "This step is not open now (" + t.state + ").");
                }
                return move(t, "BILL", userId);
            default:
                return null;
        }
    }

    private static void expect(Transaction t, String state) {
        if (!t.state.equals(state)) throw new Backend.Failure("742008", "This step is not open now (" + t.state + ").");
    }

    private static void check(String value, String code, String message) {
        if (value == null || value.isEmpty()) throw new Backend.Failure(code, message);
    }

    /** A field of the request's "data" object, or null. */
    private static String data(Backend.Call call, String name) {
        JsonElement data = call.body.isJsonObject() ? call.body.getAsJsonObject().get("data") : null;
        JsonElement value = data != null && data.isJsonObject() ? data.getAsJsonObject().get(name) : null;
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private JsonObject next(Transaction t, String userId) {
        return move(t, CARD_STEPS.get(CARD_STEPS.indexOf(t.state) + 1), userId);
    }

    private JsonObject move(Transaction t, String state, String userId) {
        t.past.add(t.state);
        t.state = state;
        return response(userId);
    }

    /** The user's transaction as DigitalAuthenticationResponse: its state with the seed's texts and the branches. */
    private JsonObject response(String userId) {
        Transaction t = transactions.get(userId);
        JsonObject properties = new JsonObject();
        properties.add("currentState", state(t.state));
        JsonArray branches = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : config.getAsJsonObject("branches").entrySet()) {
            JsonObject branch = entry.getValue().getAsJsonObject().deepCopy();
            branch.addProperty("name", entry.getKey());
            JsonArray states = new JsonArray();
            for (String name : CARD_STEPS) states.add(state(name));
            branch.add("states", states);
            branches.add(branch);
        }
        properties.add("branches", branches);
        JsonObject response = new JsonObject();
        response.add("properties", properties);
        response.addProperty("userId", Long.parseLong(userId));
        response.addProperty("verificationBranch", t.branch);
        response.addProperty("verificationFlow", t.flow);
        response.addProperty("verificationState", t.state);
        return response;
    }

    private JsonObject state(String name) {
        JsonObject state = config.getAsJsonObject("states").getAsJsonObject(name).deepCopy();
        state.addProperty("name", name);
        return state;
    }
}
