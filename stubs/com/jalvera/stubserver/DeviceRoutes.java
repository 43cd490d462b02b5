/*
 * Device and app-wide calls of the stand-in backend (see Backend), as ApplicationRemoteDataSource, AttestationRemoteDataSource
 * and UserRemoteDataSource make them. The device's push token ("client/device/token/register" for a signed-in user,
 * "update" from the old token to the new one, "unregister", which keeps the token for the device with no user) is kept in
 * memory with its application, platform and user; no call of the app reads it back. "device-attestation" exchanges a
 * platform attestation verdict for a short token: the stand-in holds no platform key to check a verdict with (and the
 * HMS Safety Detect stand-in never gives one), so it answers every device as an unattested one, with DEVICE_NOT_ATTESTED.
 * The app start's sample request ("deviceOps/att", AttestationRepository.checkAttestationEnabled) is therefore never
 * attested (false): no attestation token it could carry was issued here. The platform's attestation failures the app
 * reports ("deviceAtt/edr/error", AttestationErrorEdrRequest) are kept in memory with the user; no call reads them back.
 * "marketingTool/userInfo" is the signed-in seed user, his store (seed "myInfo" stores) as "corporate" and the contact
 * consents of seed "device" "marketing".
 */
package com.jalvera.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class DeviceRoutes {

    private final JsonObject stores;
    private final JsonObject marketing;
    /** Push token to {application, platform, userId (absent when unregistered)}. */
    private final Map<String, JsonObject> pushTokens = new HashMap<>();
    /** The attestation errors reported: {errorCode, errorMessage, userId (absent when signed out)}. */
    private final List<JsonObject> attestationErrors = new ArrayList<>();

    DeviceRoutes(JsonObject seed) {
        this.stores = seed.getAsJsonObject("myInfo").getAsJsonObject("stores");
        this.marketing = seed.getAsJsonObject("device").getAsJsonObject("marketing");
    }

    /** The answer to a device call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user, Supplier<String> optionalUserId) {
        String step = call.method + " " + String.join("/", call.segments);
        switch (step) {
            case "POST client/device/token/register":
                return keep(call.field("token"), call, user.get().get("id").getAsString());
            case "POST client/device/token/update":
                pushTokens.remove(call.field("token"));
                return keep(call.field("newToken"), call, optionalUserId.get());
            case "POST client/device/token/unregister":
                return keep(call.field("token"), call, null);
            case "POST device-attestation":
                throw new Backend.Failure("DEVICE_NOT_ATTESTED", "The device could not be attested.");
            case "GET deviceOps/att":
                return new JsonPrimitive(false);
            case "POST deviceAtt/edr/error":
                JsonObject report = new JsonObject();
                report.addProperty("errorCode", Integer.parseInt(call.field("errorCode")));
                report.addProperty("errorMessage", call.field("errorMessage"));
                if (optionalUserId.get() != null) report.addProperty("userId", optionalUserId.get());
                attestationErrors.add(report);
                return new JsonPrimitive(true);
            case "GET marketingTool/userInfo":
                JsonObject me = user.get();
                String id = me.get("id").getAsString();
                JsonObject info = marketing.getAsJsonObject(id).deepCopy();
                info.addProperty("userId", Long.parseLong(id));
                info.addProperty("username", me.get("username").getAsString());
                info.addProperty("email", me.get("email").getAsString());
                info.addProperty("firstName", me.get("firstname").getAsString());
                info.addProperty("lastName", me.get("lastname").getAsString());
                info.addProperty("mobilePhone", me.get("mobilePhone").getAsString());
                info.addProperty("corporate", stores.has(id));
                return info;
            default:
                return null;
        }
    }

    private JsonElement keep(String token, Backend.Call call, String userId) {
        JsonObject device = new JsonObject();
        device.addProperty("application", call.field("application"));
        device.addProperty("platform", call.field("platform"));
        if (userId != null) device.addProperty("userId", userId);
        pushTokens.put(token, device);
        return new JsonPrimitive(token);
    }
}
