/*
 * The upload of photos from the phone to a classified being posted on the web site (see Backend): the phone reads the
 * QR code of the web posting page and reports it ("my/classifieds/events/mobileUploadFunnel/trace", action QR_READ or
 * PUSH_CLICKED, refused for an unknown or expired session; action UPLOAD_PHOTOS answers whether the photo count sent
 * matches the photos kept), sends the photos one by one ("my/classifieds/{id}/images?mobileUpload=true", kept with the
 * session, at most its maxImageCount, the same photo twice refused with code 1158) and closes the session
 * ("my/classifieds/{id}/images/mobileUpload/status/COMPLETED"). The web page opens the session itself; the app never
 * makes that call, so "photoUpload/web/session" (classifiedId, optional validMinutes) stands in for it for the tests.
 * Session length and photo limit come from seed.json "photoUpload".
 */
package com.jalvera.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

final class PhotoUploadRoutes {

    private static final class Session {
        String userId;
        long expires;
        int max;
        final List<String> photos = new ArrayList<>();
    }

    private final JsonObject config;
    private final String url;
    private final Map<String, Session> sessions = new HashMap<>();

    PhotoUploadRoutes(JsonObject seed, String url) {
        this.config = seed.getAsJsonObject("photoUpload");
        this.url = url;
    }

    /** The answer to a photo upload call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        if (!call.method.equals("POST")) return null;
        if (path.equals("photoUpload/web/session")) {
            Session session = new Session();
            session.userId = user.get().get("id").getAsString();
            String minutes = call.field("validMinutes");
            session.expires = System.currentTimeMillis()
                    + (minutes != null ? Long.parseLong(minutes) : config.get("sessionMinutes").getAsLong()) * 60_000L;
            session.max = config.get("maxImageCount").getAsInt();
            sessions.put(call.field("classifiedId"), session);
            JsonObject answer = new JsonObject();
            answer.addProperty("classifiedId", Long.parseLong(call.field("classifiedId")));
            answer.addProperty("maxImageCount", session.max);
            return answer;
        }
        if (path.equals("my/classifieds/events/mobileUploadFunnel/trace")) {
            Session session = open(call.field("classifiedId"), user.get());
            if ("UPLOAD_PHOTOS".equals(call.field("action"))) {
                return new JsonPrimitive(Integer.parseInt(call.field("photoCount")) == session.photos.size());
            }
            return new JsonPrimitive(true);
        }
        if (call.segments.size() == 4 && path.startsWith("my/classifieds/") && path.endsWith("/images")
                && "true".equals(call.param("mobileUpload"))) {
            Session session = open(call.segments.get(2), user.get());
            String photo = call.body.getAsString();
            if (session.photos.contains(photo)) throw new Backend.Failure("1158", "This photo was already sent.");
            if (session.photos.size() >= session.max) throw new Backend.Failure("PHOTO_LIMIT", "No more photos can be sent.");
            session.photos.add(photo);
            int number = session.photos.size();
            JsonObject image = new JsonObject();
            image.addProperty("id", number);
            image.addProperty("url", Backend.photo(url, "classified", call.segments.get(2), number));
            image.addProperty("size", Base64.getDecoder().decode(photo).length);
            return image;
        }
        if (path.matches("my/classifieds/[^/]+/images/mobileUpload/status/COMPLETED")) {
            open(call.segments.get(2), user.get());
            sessions.get(call.segments.get(2)).expires = 0;
            return new JsonPrimitive(call.segments.get(2));
        }
        return null;
    }

    /** The signed-in user's web session for the classified, refused when unknown or expired. */
    private Session open(String classifiedId, JsonObject user) {
        Session session = sessions.get(classifiedId);
        if (session == null || !session.userId.equals(user.get("id").getAsString())) {
            throw new Backend.Failure("PHOTO_UPLOAD_SESSION", "This QR code is not known.");
        }
        if (session.expires <= System.currentTimeMillis()) {
            throw new Backend.Failure("PHOTO_UPLOAD_SESSION", "This QR code has expired.");
        }
        return session;
    }
}
