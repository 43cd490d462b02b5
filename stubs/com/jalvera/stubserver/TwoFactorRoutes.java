/*
 * The two-step sign-in of the stand-in backend (see Backend), in the shapes of ApiServices' twoFactorAuth calls that
 * MobileApprovementTwoFactorAuthViewModel and LoginRegisterRootViewModel make. A user whose two-step choice is ACTIVE
 * (AccountInformationRoutes) and who signs in from a device id ("deviceId" of the login) he has not confirmed gets
 * twoFactorAuthRequired NEW_DEVICE and a token that is no session yet; "twoFactorAuth/userId/{id}/sendCode" sends him
 * a code (TwoFactorCodeVerificationResponse, pendingVerification), "twoFactorAuth/userId/{id}/verifyCode" checks it
 * (codeVerified) and "twoFactorAuth/userId/{id}/revertSession?token=" then makes that token his session and returns
 * it, the device being confirmed for later sign-ins. Sign-ins without a device id are answered as before.
 * The mobile phone change (MobileApprovementChangePhone/CrossVerification/EnterPhone/SmsValidation view models): a
 * store user (seed "agreementsAndMemberships" stores) may not change it ("users/canUserChangeMobilePhone"); the
 * signed-in user confirms it is him with a code sent to his phone or e-mail ("twoFactorAuth/sendMobileCode|
 * sendEmailCode?type=", refused with a message while the last one of that type is valid; its seconds left and method
 * in "twoFactorAuth/userVerificationCountdown?type=") checked by "twoFactorAuth/verifyCode"; "my/mobilePhone/init"
 * sends a code to the new number (unless it is not a mobile number or another user's) and "my/mobilePhone/verifyCode"
 * checks it, the number becoming the user's (so "my/info" and "users/{id}/isMobileAuthenticated?phone=" show it).
 * Texts, code lifetime and the A/B screen info ("users/gsmAuthABInfo?sourceType=") come from seed "mobileAuthentication".
 */
package com.jalvera.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

public final class TwoFactorRoutes {

    /** The code last "sent" to each e-mail address or phone; the app only learns it from the SMS, so tests read it through sentTo. */
    private static final Map<String, String> SENT = new ConcurrentHashMap<>();

    private final Map<String, JsonObject> users;
    private final Predicate<JsonObject> twoFactorActive;
    private final BiConsumer<String, String> startSession;
    private final Map<String, String[]> pending = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Set<String> knownDevices = new HashSet<>();
    private final JsonObject config;
    private final JsonObject stores;
    /** Per "userId/type": {destination, method, valid until (ms)} of the identity code; per user id: {new phone, code}. */
    private final Map<String, String[]> identityCodes = new HashMap<>();
    private final Map<String, String[]> newPhones = new HashMap<>();

    TwoFactorRoutes(JsonObject seed, Map<String, JsonObject> users, Predicate<JsonObject> twoFactorActive, BiConsumer<String, String> startSession) {
        this.users = users;
        this.twoFactorActive = twoFactorActive;
        this.startSession = startSession;
        this.config = seed.getAsJsonObject("mobileAuthentication");
        this.stores = seed.getAsJsonObject("agreementsAndMemberships").getAsJsonObject("stores");
    }

    /** For tests only: the code last sent to this e-mail address or (10-digit) phone number. */
    public static String sentTo(String emailOrPhone) {
        return SENT.get(emailOrPhone.toLowerCase());
    }

    /** The twoFactorAuthRequired of a sign-in; unless NOT_REQUIRED the token is kept back until the code is verified. */
    String signIn(JsonObject user, String deviceId, String token) {
        String id = user.get("id").getAsString();
        if (deviceId == null || !twoFactorActive.test(user) || knownDevices.contains(id + "/" + deviceId)) return "NOT_REQUIRED";
        pending.put(token, new String[] {id, deviceId});
        return "NEW_DEVICE";
    }

    /** The answer to a two-step call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> me) {
        List<String> v;
        if (Backend.match(call, "GET", "users/canUserChangeMobilePhone") != null) return canChange(me.get());
        if (Backend.match(call, "GET", "users/mobileAuthentication/promptText") != null) return config.get("promptText");
        if (Backend.match(call, "GET", "users/gsmAuthABInfo") != null) {
            JsonElement info = config.getAsJsonObject("gsmAuthABInfo").get(String.valueOf(call.param("sourceType")));
            if (info == null) throw new Backend.Failure("400", "No such source type: " + call.param("sourceType"));
            return info;
        }
        if ((v = Backend.match(call, "GET", "users/{}/isMobileAuthenticated")) != null) {
            return new JsonPrimitive(national(call.param("phone")).equals(Backend.user(users, v.get(0)).get("mobilePhone").getAsString()));
        }
        if (Backend.match(call, "POST", "twoFactorAuth/sendMobileCode") != null) return sendIdentityCode(me.get(), call.param("type"), "GSM");
        if (Backend.match(call, "POST", "twoFactorAuth/sendEmailCode") != null) return sendIdentityCode(me.get(), call.param("type"), "EMAIL");
        if (Backend.match(call, "GET", "twoFactorAuth/userVerificationCountdown") != null) return countdown(me.get(), call.param("type"));
        if (Backend.match(call, "POST", "twoFactorAuth/verifyCode") != null) {
            return verifyIdentityCode(me.get(), call.param("type"), call.param("code"));
        }
        if (Backend.match(call, "POST", "my/mobilePhone/init") != null) return initNewPhone(me.get(), call.field("mobilePhone"));
        if (Backend.match(call, "POST", "my/mobilePhone/verifyCode") != null) return verifyNewPhone(me.get(), call.field("verificationCode"));
        if ((v = Backend.match(call, "POST", "twoFactorAuth/userId/{}/sendCode")) != null) return sendCode(Backend.user(users, v.get(0)));
        if ((v = Backend.match(call, "POST", "twoFactorAuth/userId/{}/verifyCode")) != null) {
            return verifyCode(Backend.user(users, v.get(0)), call.param("code"));
        }
        if ((v = Backend.match(call, "PUT", "twoFactorAuth/userId/{}/revertSession")) != null) {
            return revertSession(v.get(0), call.param("token"));
        }
        return null;
    }

    private JsonElement sendCode(JsonObject user) {
        SENT.put(user.get("email").getAsString().toLowerCase(), Backend.smsCode());
        verified.remove(user.get("id").getAsString());
        String phone = user.get("mobilePhone").getAsString();
        return response(null, true, "We sent a code to your phone ending in " + phone.substring(phone.length() - 4) + ".");
    }

    private JsonElement verifyCode(JsonObject user, String code) {
        String email = user.get("email").getAsString().toLowerCase();
        if (code == null || !code.equals(SENT.get(email))) return response(false, false, "The code is wrong.");
        SENT.remove(email);
        verified.add(user.get("id").getAsString());
        return response(true, false, "Your code is verified.");
    }

    private JsonElement revertSession(String id, String token) {
        String[] waiting = pending.get(token);
        if (waiting == null || !waiting[0].equals(id) || !verified.remove(id)) {
            throw new Backend.Failure("TWO_FACTOR_NOT_VERIFIED", "Please enter the code we sent you.");
        }
        pending.remove(token);
        knownDevices.add(id + "/" + waiting[1]);
        startSession.accept(token, id);
        return new JsonPrimitive(token);
    }

    /** UserMobileAuthAvailabilityResponse: a store user's phone is not his to change. */
    private JsonObject canChange(JsonObject user) {
        JsonObject response = new JsonObject();
        boolean store = stores.has(user.get("id").getAsString());
        response.addProperty("available", !store);
        if (store) response.add("msisdnUnavailableReasonText", config.get("storeUserReasonText"));
        return response;
    }

    /** The identity code of this type still valid for the user, or null. */
    private String[] validIdentityCode(JsonObject user, String type) {
        String[] sent = identityCodes.get(user.get("id").getAsString() + "/" + type);
        return sent == null || Long.parseLong(sent[2]) <= System.currentTimeMillis() ? null : sent;
    }

    private JsonElement sendIdentityCode(JsonObject user, String type, String method) {
        String[] valid = validIdentityCode(user, type);
        if (valid != null) return response(null, true, "You can ask for a new code in " + secondsLeft(valid) + " seconds.");
        String to = (method.equals("GSM") ? user.get("mobilePhone") : user.get("email")).getAsString().toLowerCase();
        SENT.put(to, Backend.smsCode());
        long until = System.currentTimeMillis() + config.get("codeSeconds").getAsLong() * 1000;
        identityCodes.put(user.get("id").getAsString() + "/" + type, new String[] {to, method, String.valueOf(until)});
        JsonObject response = response(null, true, null);
        response.addProperty("userVerificationMethod", method);
        return response;
    }

    private static long secondsLeft(String[] sent) {
        return (Long.parseLong(sent[2]) - System.currentTimeMillis() + 999) / 1000;
    }

    /** UserVerificationCountdownResponse: the seconds the last code of this type is still valid (0 when none is). */
    private JsonObject countdown(JsonObject user, String type) {
        String[] valid = validIdentityCode(user, type);
        JsonObject response = new JsonObject();
        response.addProperty("activityValidityTime", valid == null ? 0 : secondsLeft(valid));
        response.addProperty("userVerificationMethod", valid == null ? null : valid[1]);
        return response;
    }

    private JsonElement verifyIdentityCode(JsonObject user, String type, String code) {
        String[] valid = validIdentityCode(user, type);
        if (valid == null || code == null || !code.equals(SENT.get(valid[0]))) return response(false, false, "The code is wrong.");
        SENT.remove(valid[0]);
        identityCodes.remove(user.get("id").getAsString() + "/" + type);
        return response(true, false, null);
    }

    /** The 10-digit national form the seed keeps ("0555 123 45 67" and "+90 555..." alike), or "" for another length. */
    private static String national(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.length() == 12 && digits.startsWith("90")) digits = digits.substring(2);
        if (digits.length() == 11 && digits.startsWith("0")) digits = digits.substring(1);
        return digits.length() == 10 ? digits : "";
    }

    /** MobilePhoneApproveResult of "my/mobilePhone/init". */
    private JsonObject initNewPhone(JsonObject user, String mobilePhone) {
        String phone = national(mobilePhone);
        JsonObject result = new JsonObject();
        JsonObject holder = users.values().stream().filter(u -> u.get("mobilePhone").getAsString().equals(phone)).findFirst().orElse(null);
        if (phone.isEmpty() || !phone.startsWith("5")) {
            result.addProperty("available", false);
            result.addProperty("msisdnUnavailableReason", "invalid_phone_number");
            result.addProperty("msisdnUnavailableReasonText", "Please enter a mobile phone number.");
        } else if (holder != null && holder != user) {
            result.addProperty("available", false);
            result.addProperty("msisdnUnavailableReason", "phone_number_in_use");
            result.addProperty("offendingUserEmailAddress", holder.get("email").getAsString());
            result.add("numberInUseUpperTextHtml", config.get("numberInUseUpperTextHtml"));
            result.add("numberInUseLowerTextHtml", config.get("numberInUseLowerTextHtml"));
        } else {
            String code = Backend.smsCode();
            SENT.put(phone, code);
            newPhones.put(user.get("id").getAsString(), new String[] {phone, code});
            result.addProperty("available", true);
        }
        return result;
    }

    private JsonElement verifyNewPhone(JsonObject user, String code) {
        String[] pending = newPhones.get(user.get("id").getAsString());
        if (pending == null || !pending[1].equals(code)) return new JsonPrimitive(false);
        newPhones.remove(user.get("id").getAsString());
        SENT.remove(pending[0]);
        user.addProperty("mobilePhone", pending[0]);
        return new JsonPrimitive(true);
    }

    /** TwoFactorCodeVerificationResponse. */
    private static JsonObject response(Boolean codeVerified, boolean pendingVerification, String message) {
        JsonObject response = new JsonObject();
        response.addProperty("userVerificationMethod", "SMS");
        response.addProperty("codeVerified", codeVerified);
        response.addProperty("message", message);
        response.addProperty("pendingVerification", pendingVerification);
        return response;
    }
}
