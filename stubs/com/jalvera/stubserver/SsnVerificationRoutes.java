/*
 * The identity checks asked for before posting, of the stand-in backend (see Backend). The identity-number (SSN)
 * verification of ApiServices: "verification/ssn/check" (whether the user of "userId" is verified: seed.json
 * "ssnVerification" "verifiedUserIds" or verified in this run), "verification/ssn/verify/operator" (the number and the
 * phone the app sends; the number must pass the identity-number checksum of the app's own validateTckn and the phone
 * must be the signed-in user's seed "mobilePhone"),
 * "verification/ssn/verify/confirm" (verificationType "OPERATOR" with the number the operator step took marks the
 * signed-in user verified; the app sends no SMS code in this flow) and the funnel events
 * ("funnels/verification/ssn/trace", kept in memory). The e-Government (EIDS) calls of NewService that EidsActivity
 * makes: "verification/government/create/transaction-with-action" (a transaction whose "fullUrl" is the government
 * login), "eids/verification/text-info" and "verification/government/confirmation-detail" (the block's "eids" texts),
 * "verification/government/verify/user" (true once the government login approved the user's transaction; the user is
 * then EIDS-verified, which AccountInformationRoutes' "my/info" tells) and
 * "verification/government/trace/edr" (kept in memory). The government
 * login is an outside sign-in service: "eids-government/login/{token}?approved=..." is a plain stand-in of it, which
 * the app never calls itself; until a test's own call approves a transaction there, it is not verified.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

final class SsnVerificationRoutes {

    private final JsonObject eids;
    private final String url;
    private final Set<String> verified = new HashSet<>();
    private final Set<String> eidsVerified = new HashSet<>();
    private final Map<String, String> checkedNumbers = new HashMap<>();
    private final Map<String, String> transactionUsers = new HashMap<>();
    private final Map<String, String> transactionStatus = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();

    SsnVerificationRoutes(JsonObject seed, String url) {
        JsonObject config = seed.getAsJsonObject("ssnVerification");
        config.getAsJsonArray("verifiedUserIds").forEach(id -> verified.add(id.getAsString()));
        this.eids = config.getAsJsonObject("eids");
        this.url = url;
    }

    /** The answer to an identity verification call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        List<String> s = call.segments;
        String path = String.join("/", s);
        String method = call.method;
        if (method.equals("GET") && path.equals("verification/ssn/check")) return new JsonPrimitive(verified.contains(call.param("userId")));
        if (method.equals("POST") && path.equals("verification/ssn/verify/operator")) {
            String number = call.field("socialSecurityNumber");
            if (!validTckn(number)) throw new Backend.Failure("INVALID_SSN", "The identity number " + number + " is not valid.");
            if (!user.get().get("mobilePhone").getAsString().equals(call.field("mobilePhoneNumber"))) {
                throw new Backend.Failure("INVALID_PHONE", "The operator check needs your own mobile phone number.");
            }
            checkedNumbers.put(id(user), number);
            return new JsonPrimitive(true);
        }
        if (method.equals("POST") && path.equals("verification/ssn/verify/confirm")) {
            String userId = id(user);
            String number = call.field("socialSecurityNumber");
            if (!"OPERATOR".equals(call.field("verificationType")) || number == null || !number.equals(checkedNumbers.get(userId))) {
                throw new Backend.Failure("SSN_NOT_CONFIRMED", "The identity number was not checked with your operator.");
            }
            verified.add(userId);
            return new JsonPrimitive(true);
        }
        if (method.equals("POST") && (path.equals("funnels/verification/ssn/trace") || path.equals("verification/government/trace/edr"))) {
            events.add(call.body.getAsJsonObject().deepCopy());
            return new JsonPrimitive(true);
        }
        if (method.equals("GET") && s.size() == 3 && path.startsWith("eids-government/login/")) {
            String token = s.get(2);
            if (!transactionUsers.containsKey(token)) throw new Backend.Failure("404", "No transaction " + token + ".");
            String status = "true".equals(call.param("approved")) ? "SUCCESS" : "FAILED";
            transactionStatus.put(token, status);
            return new JsonPrimitive(callBackUrl() + "?yetkiKodu=" + token + "&durum=" + status);
        }
        if (method.equals("POST") && path.equals("verification/government/create/transaction-with-action")) {
            String token = UUID.randomUUID().toString();
            transactionUsers.put(token, id(user));
            JsonObject transaction = new JsonObject();
            transaction.addProperty("fullUrl", url + "/classifieds-ral/rest/eids-government/login/" + token);
            transaction.addProperty("callBackUrl", callBackUrl());
            transaction.addProperty("verificationVersion", eids.get("verificationVersion").getAsString());
            return transaction;
        }
        if (method.equals("GET") && path.equals("eids/verification/text-info")) {
            String from = call.param("from");
            JsonObject texts = eids.getAsJsonObject("textInfo");
            return texts.getAsJsonObject(from != null && texts.has(from) ? from : "default").deepCopy();
        }
        if (method.equals("GET") && path.equals("verification/government/confirmation-detail")) {
            if (!approved(call.param("token"), call.param("status"), id(user))) {
                throw new Backend.Failure("EIDS_NOT_VERIFIED", "Your e-Government verification was not completed.");
            }
            return eids.getAsJsonObject("confirmationDetail").deepCopy();
        }
        if (method.equals("POST") && path.equals("verification/government/verify/user")) {
            boolean approved = approved(call.field("token"), call.field("status"), id(user));
            if (approved) eidsVerified.add(id(user));
            return new JsonPrimitive(approved);
        }
        return null;
    }

    boolean eidsVerified(String userId) {
        return eidsVerified.contains(userId);
    }

    /** Whether the government login approved this user's transaction and the app sends its answer back unchanged. */
    private boolean approved(String token, String status, String userId) {
        return userId.equals(transactionUsers.get(token)) && "SUCCESS".equals(status) && status.equals(transactionStatus.get(token));
    }

    /** Where the government login sends the user back (EidsWebViewFragment stops there and reads yetkiKodu, durum). */
    private String callBackUrl() {
        return url + "/classifieds-ral/rest/eids-government/callback";
    }

    private static String id(Supplier<JsonObject> user) {
        return user.get().get("id").getAsString();
    }

    /** The app's own identity-number rule (com.jalvera.london.ui.util.validateTckn): 11 digits, checksum digits. */
    private static boolean validTckn(String number) {
        if (number == null || !number.matches("[1-9][0-9]{10}")) return false;
        int[] d = number.chars().map(c -> c - '0').toArray();
        int tenth = ((d[0] + d[2] + d[4] + d[6] + d[8]) * 7 - (d[1] + d[3] + d[5] + d[7])) % 10;
        int sum = 0;
        for (int i = 0; i < 10; i++) sum += d[i];
        return d[10] % 2 == 0 && Math.floorMod(tenth, 10) == d[9] && sum % 10 == d[10];
    }
}
