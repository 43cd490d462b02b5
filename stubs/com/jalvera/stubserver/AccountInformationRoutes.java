/*
 * The personal information calls of the stand-in backend (see Backend), in the shapes of AccountInformationApiService:
 * the signed-in user's account summary ("my/info": name, e-mail, authenticated phone, photo, sign-up time (seed user
 * "entryDate"), capabilities, required actions (seed user "requiredActions"), his store,
 * the campaign directed at him and his e-Government (EIDS) verification), his
 * personal information ("my/account", read and changed by the app), the upload of his photo ("my/user/image", only
 * with the capability FEATURE_INDIVIDUAL_PROFILE_PHOTO; it replaces his photo, IN_MODERATION), the deletion of his photo
 * ("my/user/image/delete/{id}") and how his name is shown to others ("users/username-view-options-by-userid",
 * "users/save-username-view-preference"). Names, e-mail and phone come from the seed users; phones, photo,
 * capabilities and the name display from seed.json "accountInformation". Changes the app sends are kept in memory and
 * returned by later calls; a name change without the capability PERMISSION_USER_CAN_CHANGE_NAME, an empty name, a
 * phone not in the form the app sends ("+90-532-1234567"), an unknown photo or name display is refused with an error
 * code. (Blocked users stay in Backend; the agreement text comes from Backend's "agreements/type/{}".)
 * In "my/info" a store user (seed "agreementsAndMemberships" stores, its name from "proReports" stores, its tenure from
 * the "since" year of "persuasionReports" stores, the rest from seed "myInfo" stores) is corporate with his store, and
 * must confirm the corporate membership agreement (FORCE_MALTA) until AgreementsRoutes took his acceptance; the client
 * directive is the running campaign of ClientInfoRoutes he has not answered, with its splash parameters from seed
 * "myInfo" campaigns; the EIDS status is VERIFIED once SsnVerificationRoutes verified him with e-Government, else the
 * seed user's.
 * The two-step sign-in choice ("my/twoFactorPreference": ACTIVE or PASSIVE, seed "twoFactorPreference", else PASSIVE)
 * is kept per user and changed only with the capability PERMISSION_USER_CAN_CHANGE_2FA; "my/v2/gdpr-viewed" takes the
 * notices the app showed off the user's "showGDPRList" of "my/info" (seed "showGDPRList"); "my/gdpr-viewed" (v1) clears
 * the user's "showGDPR" of "my/info" (seed "showGDPR", else false).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

final class AccountInformationRoutes {

    private static final String CAN_CHANGE_NAME = "PERMISSION_USER_CAN_CHANGE_NAME";
    private static final Pattern PHONE = Pattern.compile("\\+\\d{2}-\\d{3}-\\d{7}");
    private static final String[] NAME_VIEWS = {"FULL_NAME", "SHORT_SURNAME", "INITIALS"};

    private final JsonObject config;
    private final Collection<JsonObject> classifieds;
    private final String url;
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final JsonObject stores;
    private final JsonObject storeNames;
    private final JsonObject storesHeld;
    private final JsonObject myInfo;
    private final Function<String, JsonObject> campaign;
    private final Predicate<String> eidsVerified;
    private final Predicate<String> storeAgreementAccepted;

    AccountInformationRoutes(JsonObject seed, Collection<JsonObject> classifieds, String url, Function<String, JsonObject> campaign,
                             Predicate<String> eidsVerified, Predicate<String> storeAgreementAccepted) {
        this.config = seed.getAsJsonObject("accountInformation");
        this.classifieds = classifieds;
        this.url = url;
        this.stores = seed.getAsJsonObject("agreementsAndMemberships").getAsJsonObject("stores");
        this.storeNames = seed.getAsJsonObject("proReports").getAsJsonObject("stores");
        this.storesHeld = seed.getAsJsonObject("persuasionReports").getAsJsonObject("stores");
        this.myInfo = seed.getAsJsonObject("myInfo");
        this.campaign = campaign;
        this.eidsVerified = eidsVerified;
        this.storeAgreementAccepted = storeAgreementAccepted;
    }

    /** The answer to a personal information call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        if (call.method.equals("GET") && path.equals("my/info")) return myInfo(user.get());
        if (call.method.equals("GET") && path.equals("my/account")) return personalInformation(user.get());
        if (call.method.equals("POST") && path.equals("my/account")) return update(call, user.get());
        if (call.method.equals("DELETE") && path.startsWith("my/user/image/delete/") && call.segments.size() == 5) {
            return deletePhoto(user.get(), call.segments.get(4));
        }
        if (call.method.equals("POST") && path.equals("my/user/image")) return uploadPhoto(call, user.get());
        if (call.method.equals("GET") && path.equals("users/username-view-options-by-userid")) return nameViews(user.get());
        if (call.method.equals("POST") && path.equals("users/save-username-view-preference")) {
            return saveNameView(user.get(), call.param("preference"));
        }
        if (call.method.equals("GET") && path.equals("my/twoFactorPreference")) {
            return new JsonPrimitive("ACTIVE".equals(text(account(user.get()), "twoFactorPreference")));
        }
        if (call.method.equals("POST") && path.equals("my/twoFactorPreference")) return saveTwoFactor(user.get(), call.param("preference"));
        if (call.method.equals("POST") && path.equals("my/gdpr-viewed")) {
            account(user.get()).addProperty("showGDPR", false);
            return new JsonPrimitive(true);
        }
        if (call.method.equals("POST") && path.equals("my/v2/gdpr-viewed")) {
            JsonArray pending = account(user.get()).getAsJsonArray("showGDPRList");
            if (pending != null) call.body.getAsJsonArray().forEach(pending::remove);
            return new JsonPrimitive(true);
        }
        return null;
    }

    /** The seed block of a user, copied once and then changed by the calls. */
    private JsonObject account(JsonObject user) {
        return accounts.computeIfAbsent(user.get("id").getAsString(), id -> {
            JsonElement seeded = config.getAsJsonObject("users").get(id);
            JsonObject account = seeded == null ? new JsonObject() : seeded.getAsJsonObject().deepCopy();
            if (!account.has("capabilities")) account.add("capabilities", new JsonArray());
            if (!account.has("usernameView")) account.addProperty("usernameView", NAME_VIEWS[0]);
            if (!account.has("eidsVerificationStatus")) account.addProperty("eidsVerificationStatus", "NO_NEED_VERIFICATION");
            return account;
        });
    }

    /** The work phone the user's account holds, as his information answers it. */
    String workPhone(JsonObject user) {
        return text(account(user), "workPhone");
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private JsonObject myInfo(JsonObject user) {
        JsonObject account = account(user);
        String id = user.get("id").getAsString();
        JsonObject meta = new JsonObject();
        meta.addProperty("id", Long.parseLong(id));
        meta.addProperty("username", text(user, "username"));
        meta.addProperty("firstname", text(user, "firstname"));
        meta.addProperty("lastname", text(user, "lastname"));
        meta.addProperty("prettyName", shownName(user, text(account, "usernameView")));
        meta.addProperty("email", text(user, "email"));
        meta.addProperty("authenticatedMobilePhone", text(user, "mobilePhone"));
        meta.addProperty("useNewMyAccount", true);
        meta.addProperty("emailHardbounced", false);
        meta.addProperty("entryDateTime", Instant.parse(text(user, "entryDate")).toEpochMilli());
        JsonElement storeId = stores.get(id);
        meta.addProperty("corporate", storeId != null);
        meta.addProperty("userImageId", text(account, "userImageId"));
        meta.addProperty("userImageUrl", imageUrl(id, account));
        JsonObject metaBlock = new JsonObject();
        metaBlock.add("user", meta);
        JsonArray storeList = new JsonArray();
        if (storeId != null) storeList.add(store(storeId.getAsString()));
        metaBlock.add("stores", storeList);
        int active = 0;
        for (JsonObject classified : classifieds) {
            if (classified.get("sellerId").getAsString().equals(id)) active++;
        }
        JsonObject info = new JsonObject();
        info.add("meta", metaBlock);
        info.add("capabilities", account.getAsJsonArray("capabilities").deepCopy());
        info.addProperty("hasUnpaidBilling", false);
        info.add("requiredActions", user.get("requiredActions").deepCopy());
        info.addProperty("activeClassifiedCount", active);
        info.addProperty("passiveClassifiedCount", 0);
        info.addProperty("eidsVerificationStatus", eidsVerified.test(id) ? "VERIFIED" : text(account, "eidsVerificationStatus"));
        info.addProperty("showGDPR", account.has("showGDPR") && account.get("showGDPR").getAsBoolean());
        info.add("showGDPRList", account.has("showGDPRList") ? account.get("showGDPRList").deepCopy() : new JsonArray());
        info.addProperty("storeType", storeId == null ? "NOT_STORE" : text(storeList.get(0).getAsJsonObject(), "storeType"));
        if (storeId != null) info.addProperty("storeRuleConfirmationState", storeAgreementAccepted.test(id) ? "NONE" : "FORCE_MALTA");
        JsonObject running = campaign.apply(id);
        if (running != null) {
            JsonObject directive = new JsonObject();
            directive.add("type", running.get("type"));
            directive.addProperty("userId", Long.parseLong(id));
            directive.add("uniqueId", running.get("uniqueId"));
            directive.add("parameters", myInfo.getAsJsonObject("campaigns").get(running.get("uniqueId").getAsString()));
            directive.add("possibleResponses", running.get("possibleResponses"));
            info.add("clientDirective", directive);
        }
        return info;
    }

    /** MyStoreMeta of a store. */
    private JsonObject store(String storeId) {
        JsonObject store = myInfo.getAsJsonObject("stores").getAsJsonObject(storeId).deepCopy();
        store.addProperty("id", Long.parseLong(storeId));
        store.addProperty("name", text(storeNames, storeId));
        int year = Integer.parseInt(Backend.date(System.currentTimeMillis()).substring(0, 4));
        store.addProperty("tenure", year - storesHeld.getAsJsonObject(storeId).get("since").getAsInt());
        store.addProperty("logoUrl", Backend.photo(url, "store", storeId, 1));
        return store;
    }

    private JsonObject personalInformation(JsonObject user) {
        JsonObject account = account(user);
        JsonObject information = new JsonObject();
        information.addProperty("username", text(user, "username"));
        information.addProperty("firstname", text(user, "firstname"));
        information.addProperty("lastname", text(user, "lastname"));
        information.addProperty("homePhone", text(account, "homePhone"));
        information.addProperty("workPhone", text(account, "workPhone"));
        information.addProperty("userImageUrl", imageUrl(user.get("id").getAsString(), account));
        information.addProperty("userImageStatus", text(account, "userImageStatus"));
        information.addProperty("userImageId", text(account, "userImageId"));
        return information;
    }

    /** UpdateUserModelRequest: names and phones; a phone left out (null) is removed. */
    private JsonElement update(Backend.Call call, JsonObject user) {
        JsonObject account = account(user);
        String name = call.field("name");
        String surname = call.field("surName");
        if (name == null || name.isBlank() || surname == null || surname.isBlank()) {
            throw new Backend.Failure("NAME_REQUIRED", "Name and surname are required.");
        }
        boolean renamed = !name.equals(text(user, "firstname")) || !surname.equals(text(user, "lastname"));
        if (renamed && !account.getAsJsonArray("capabilities").contains(new JsonPrimitive(CAN_CHANGE_NAME))) {
            throw new Backend.Failure("NAME_CHANGE_NOT_ALLOWED", "Your name can't be changed.");
        }
        for (String phone : new String[] {call.field("homePhone"), call.field("workPhone")}) {
            if (phone != null && !PHONE.matcher(phone).matches()) {
                throw new Backend.Failure("INVALID_PHONE", "The phone number " + phone + " is not valid.");
            }
        }
        user.addProperty("firstname", name);
        user.addProperty("lastname", surname);
        account.addProperty("homePhone", call.field("homePhone"));
        account.addProperty("workPhone", call.field("workPhone"));
        return new JsonPrimitive(true);
    }

    private JsonElement deletePhoto(JsonObject user, String imageId) {
        JsonObject account = account(user);
        if (!imageId.equals(text(account, "userImageId"))) {
            throw new Backend.Failure("IMAGE_NOT_FOUND", "There is no such photo.");
        }
        account.remove("userImageId");
        account.remove("userImageStatus");
        return new JsonPrimitive(true);
    }

    /** "my/user/image": a photo (the multipart body) for a user with FEATURE_INDIVIDUAL_PROFILE_PHOTO; it replaces his photo, IN_MODERATION. */
    private JsonElement uploadPhoto(Backend.Call call, JsonObject user) {
        JsonObject account = account(user);
        if (!account.getAsJsonArray("capabilities").contains(new JsonPrimitive("FEATURE_INDIVIDUAL_PROFILE_PHOTO"))) {
            throw new Backend.Failure("PHOTO_NOT_ALLOWED", "You can't add a profile photo.");
        }
        if (!call.body.isJsonPrimitive()) throw new Backend.Failure("400", "The photo is missing.");
        String id = user.get("id").getAsString();
        account.addProperty("userImageId", "u" + id + "-" + (Math.abs(call.body.getAsString().hashCode()) % 100000));
        account.addProperty("userImageStatus", "IN_MODERATION");
        JsonArray urls = new JsonArray();
        urls.add(imageUrl(id, account));
        return urls;
    }

    /** The user's photo as others see it (ProfileRoutes), or null. */
    String photoUrl(JsonObject user) {
        return imageUrl(user.get("id").getAsString(), account(user));
    }

    private String imageUrl(String userId, JsonObject account) {
        return account.has("userImageId") ? Backend.photo(url, "user", userId, 1) : null;
    }

    /** The name as others see it under a display preference. */
    private static String shownName(JsonObject user, String view) {
        String first = text(user, "firstname");
        String last = text(user, "lastname");
        switch (view) {
            case "SHORT_SURNAME": return first + " " + last.charAt(0) + ".";
            case "INITIALS": return first.charAt(0) + ". " + last.charAt(0) + ".";
            default: return first + " " + last;
        }
    }

    private JsonObject nameView(JsonObject user, String view) {
        JsonObject option = new JsonObject();
        option.addProperty("preference", view);
        option.addProperty("username", shownName(user, view));
        return option;
    }

    private JsonObject nameViews(JsonObject user) {
        JsonArray options = new JsonArray();
        for (String view : NAME_VIEWS) {
            options.add(nameView(user, view));
        }
        JsonObject views = new JsonObject();
        views.add("current", nameView(user, text(account(user), "usernameView")));
        views.add("options", options);
        views.addProperty("usernameViewInfoMessage", text(config, "usernameViewInfoMessage"));
        return views;
    }

    /** The StoreObject a store user's classifieds carry (his store's id and name, as in "my/info"), or null for another user. */
    JsonObject storeOf(String userId) {
        JsonElement storeId = stores.get(userId);
        if (storeId == null) return null;
        JsonObject store = new JsonObject();
        store.addProperty("id", storeId.getAsLong());
        store.addProperty("title", text(storeNames, storeId.getAsString()));
        store.addProperty("name", text(storeNames, storeId.getAsString()));
        return store;
    }

    /** Whether the user is a store user, corporate in "my/info" (Backend's user information tells the same). */
    boolean corporate(String userId) {
        return stores.has(userId);
    }

    /** Whether the user's two-step sign-in choice is ACTIVE (TwoFactorRoutes asks at sign-in). */
    boolean twoFactorActive(JsonObject user) {
        return "ACTIVE".equals(text(account(user), "twoFactorPreference"));
    }

    private JsonElement saveTwoFactor(JsonObject user, String preference) {
        JsonObject account = account(user);
        if (!account.getAsJsonArray("capabilities").contains(new JsonPrimitive("PERMISSION_USER_CAN_CHANGE_2FA"))) {
            throw new Backend.Failure("TWO_FACTOR_CHANGE_NOT_ALLOWED", "Your two-step sign-in can't be changed.");
        }
        if (!List.of("ACTIVE", "PASSIVE").contains(preference)) {
            throw new Backend.Failure("INVALID_PREFERENCE", "Unknown two-step sign-in choice " + preference + ".");
        }
        account.addProperty("twoFactorPreference", preference);
        return new JsonPrimitive(true);
    }

    private JsonElement saveNameView(JsonObject user, String preference) {
        if (!List.of(NAME_VIEWS).contains(preference)) {
            throw new Backend.Failure("INVALID_PREFERENCE", "Unknown name display " + preference + ".");
        }
        account(user).addProperty("usernameView", preference);
        return new JsonPrimitive(true);
    }
}
