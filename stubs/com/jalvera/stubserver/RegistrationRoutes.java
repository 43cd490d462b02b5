/*
 * The registration and forgotten-password calls of the stand-in backend (see Backend), of the legacy ApiServices:
 * the register form's texts ("users/newDesign/registerPageFields", seed.json "registration" "pageFields"), its e-mail
 * check ("users/checkAndReturnCorrectEmail"), the registration itself ("users/registerUserWithAgreements/new") and its
 * funnel events ("users/events/userRegisterFunnel/trace|trigger", kept in memory); and the password reset:
 * "users/decideNextState" and "users/getUserStateAndData" (the step the user's reset is at), the choice of e-mail or
 * SMS ("users/handleVerificationOptions"), the SMS code's time left ("users/getRemainingTime"), the code check
 * ("users/verifyVerificationCode", which gives the reset token) and the new password ("users/resetPassword").
 * A registration adds a user to Backend's users, the ones "POST login" signs in, unless the e-mail address is taken
 * or the password breaks the rules the app shows (at least eight characters, a letter and a digit); a reset changes
 * that user's password there.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class RegistrationRoutes {

    /**
     * What was last "sent" to each user (by id): the SMS code, or for the e-mail option the reset token of the link.
     * Nothing can be sent from here and the app only learns either from the message itself, so tests read it
     * through sentTo only.
     */
    private static final Map<String, String> SENT = new ConcurrentHashMap<>();

    private final JsonObject config;
    private final Map<String, JsonObject> users;
    private final List<JsonElement> funnelEvents = new ArrayList<>();
    private final Map<String, String> resetStates = new HashMap<>();
    private final Map<String, Long> codeSentAt = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();

    RegistrationRoutes(JsonObject seed, Map<String, JsonObject> users) {
        this.config = seed.getAsJsonObject("registration");
        this.users = users;
    }

    /** For tests only: the SMS code (or e-mailed reset token) last sent to the user with this e-mail address. */
    public static String sentTo(String email) {
        return SENT.get(email.toLowerCase());
    }

    /** The answer to a registration or password reset call, or null when there is no such call. */
    JsonElement answer(Backend.Call call) {
        String path = String.join("/", call.segments);
        boolean post = call.method.equals("POST");
        if (!post && path.equals("users/newDesign/registerPageFields")) return config.get("pageFields").deepCopy();
        if (!post && path.equals("users/checkAndReturnCorrectEmail")) return checkEmail(call.param("email"));
        if (post && path.equals("users/registerUserWithAgreements/new")) return register(call);
        if (post && path.startsWith("users/events/userRegisterFunnel/")) {
            funnelEvents.add(call.body);
            return new JsonPrimitive(true);
        }
        if (post && path.equals("users/decideNextState")) {
            JsonObject user = byEmail(call.param("emailOrMsisdn"));
            resetStates.put(user.get("id").getAsString(), "OPTION_SELECTION");
            return state(user);
        }
        if (post && path.equals("users/getUserStateAndData")) return state(byEmail(call.field("usernameOrEmail")));
        if (post && path.equals("users/handleVerificationOptions")) return chooseOption(call);
        if (post && path.equals("users/getRemainingTime")) return new JsonPrimitive(secondsLeft(byEmail(call.field("usernameOrEmail"))));
        if (post && path.equals("users/verifyVerificationCode")) return verifyCode(call);
        if (post && path.equals("users/resetPassword")) return resetPassword(call);
        return null;
    }

    private JsonElement checkEmail(String email) {
        String address = email == null ? "" : email.trim().toLowerCase();
        if (!address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Backend.Failure("INVALID_EMAIL", "Please enter a valid e-mail address.");
        return new JsonPrimitive(address);
    }

    /** RegisterResponse: the new user's id, or the field at fault and why (the app shows it at that field). */
    private JsonElement register(Backend.Call call) {
        String email = call.field("email") == null ? "" : call.field("email").trim().toLowerCase();
        String password = call.field("password");
        JsonObject result = new JsonObject();
        if (!email.contains("@") || findUser(email) != null) {
            result.addProperty("errorType", "EMAIL");
            result.addProperty("errorText", "This e-mail address can't be used; it may be registered already.");
            return result;
        }
        String passwordError = passwordError(password);
        if (passwordError != null) {
            result.addProperty("errorType", "PASSWORD");
            result.addProperty("errorText", passwordError);
            return result;
        }
        long id = 0;
        for (String userId : users.keySet()) id = Math.max(id, Long.parseLong(userId));
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(id + 1));
        user.addProperty("username", email);
        user.addProperty("password", password);
        user.addProperty("firstname", call.field("firstname"));
        user.addProperty("lastname", call.field("lastname"));
        user.addProperty("email", email);
        user.addProperty("mobilePhone", call.field("mobilePhone") == null ? "" : call.field("mobilePhone"));
        user.add("requiredActions", new JsonArray());
        user.addProperty("entryDate", Instant.now().toString());
        JsonArray flags = new JsonArray();
        flags.add("individual"); // the register form signs up a private member
        user.add("flags", flags);
        users.put(String.valueOf(id + 1), user);
        result.addProperty("userId", id + 1);
        return result;
    }

    static String passwordError(String password) {
        if (password == null || password.length() < 8 || !password.matches(".*[0-9].*") || !password.matches(".*[a-zA-Z].*")) {
            return "The password needs at least eight characters, with a letter and a digit.";
        }
        return null;
    }

    private JsonObject findUser(String usernameOrEmail) {
        for (JsonObject user : users.values()) {
            if (user.get("email").getAsString().equalsIgnoreCase(String.valueOf(usernameOrEmail).trim())
                    || user.get("username").getAsString().equalsIgnoreCase(String.valueOf(usernameOrEmail).trim())) {
                return user;
            }
        }
        return null;
    }

    private JsonObject byEmail(String usernameOrEmail) {
        JsonObject user = findUser(usernameOrEmail);
        if (user == null) throw new Backend.Failure("USER_NOT_FOUND", "There is no account with this e-mail address.");
        return user;
    }

    /** GetUserStateAndData: the step the user's reset is at (CHECK_USER_ACCOUNT when none has started). */
    private JsonElement state(JsonObject user) {
        String id = user.get("id").getAsString();
        String state = resetStates.getOrDefault(id, "CHECK_USER_ACCOUNT");
        String email = user.get("email").getAsString();
        String phone = user.get("mobilePhone").getAsString();
        JsonObject result = new JsonObject();
        result.addProperty("userState", state);
        result.addProperty("name", user.get("firstname").getAsString());
        result.addProperty("surname", user.get("lastname").getAsString());
        result.addProperty("email", email);
        if (state.equals("OPTION_SELECTION")) {
            JsonArray options = new JsonArray();
            options.add(option("EMAIL_OPTION", "E-mail", email.charAt(0) + "***" + email.substring(email.indexOf('@'))));
            if (!phone.isEmpty()) options.add(option("GSM_OPTION", "SMS", "*** *** " + phone.substring(phone.length() - 4)));
            JsonObject selection = new JsonObject();
            selection.addProperty("onlyEmailOption", phone.isEmpty());
            selection.addProperty("usernameOrEmail", email);
            selection.add("optionList", options);
            result.add("optionSelectionData", selection);
        } else if (state.equals("SMS_DELIVERY")) {
            result.addProperty("smsDeliveryData", "*** *** " + phone.substring(phone.length() - 4));
        } else if (state.equals("EMAIL_DELIVERY")) {
            JsonObject delivery = new JsonObject();
            delivery.addProperty("email", email);
            delivery.addProperty("checkEmailLink", "https://" + email.substring(email.indexOf('@') + 1));
            result.add("emailDeliveryData", delivery);
        }
        return result;
    }

    private static JsonObject option(String type, String title, String contact) {
        JsonObject option = new JsonObject();
        option.addProperty("optionType", type);
        option.addProperty("title", title);
        option.addProperty("contact", contact);
        option.addProperty("content", contact);
        option.addProperty("active", true);
        return option;
    }

    /** Sends the SMS code (GSM_OPTION) or the reset link (EMAIL_OPTION); either replaces what was sent before. */
    private JsonElement chooseOption(Backend.Call call) {
        JsonObject user = byEmail(call.field("usernameOrEmail"));
        String id = user.get("id").getAsString();
        String email = user.get("email").getAsString().toLowerCase();
        if ("GSM_OPTION".equals(call.field("optionType")) && !user.get("mobilePhone").getAsString().isEmpty()) {
            SENT.put(email, Backend.smsCode());
            codeSentAt.put(id, System.currentTimeMillis());
            resetStates.put(id, "SMS_DELIVERY");
        } else if ("EMAIL_OPTION".equals(call.field("optionType"))) {
            String token = UUID.randomUUID().toString();
            SENT.put(email, token);
            resetTokens.put(token, id);
            resetStates.put(id, "EMAIL_DELIVERY");
        } else {
            throw new Backend.Failure("400", "No such option for this account.");
        }
        return new JsonPrimitive(true);
    }

    /** Seconds left of the last SMS code's validity (seed "smsCodeSeconds"); 0 when it has run out or none was sent. */
    private long secondsLeft(JsonObject user) {
        Long sentAt = codeSentAt.get(user.get("id").getAsString());
        if (sentAt == null) return 0;
        return Math.max(0, config.get("smsCodeSeconds").getAsLong() - (System.currentTimeMillis() - sentAt) / 1000);
    }

    /** The right code, in time, gives the token the new password is sent with; the code is used up. */
    private JsonElement verifyCode(Backend.Call call) {
        JsonObject user = byEmail(call.field("usernameOrEmail"));
        String email = user.get("email").getAsString().toLowerCase();
        if (secondsLeft(user) == 0) throw new Backend.Failure("CODE_EXPIRED", "The code has expired; please ask for a new one.");
        if (!String.valueOf(call.field("verifyCode")).equals(SENT.get(email))) {
            throw new Backend.Failure("WRONG_CODE", "The code is wrong.");
        }
        codeSentAt.remove(user.get("id").getAsString());
        String token = UUID.randomUUID().toString();
        resetTokens.put(token, user.get("id").getAsString());
        return new JsonPrimitive(token);
    }

    private JsonElement resetPassword(Backend.Call call) {
        String id = resetTokens.get(String.valueOf(call.field("token")));
        if (id == null) throw new Backend.Failure("INVALID_TOKEN", "This password reset has expired; please start again.");
        String password = call.field("password");
        if (password == null || !password.equals(call.field("password2"))) {
            throw new Backend.Failure("PASSWORD_MISMATCH", "The passwords don't match.");
        }
        String passwordError = passwordError(password);
        if (passwordError != null) throw new Backend.Failure("INVALID_PASSWORD", passwordError);
        users.get(id).addProperty("password", password);
        resetTokens.remove(call.field("token"));
        resetStates.remove(id);
        return new JsonPrimitive(true);
    }
}
