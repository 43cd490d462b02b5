/*
 * The vehicle classified clip calls of the stand-in backend (see Backend): VehicleClassifiedClipApiService's nine
 * "clipMeta/..." calls. A seller makes a short video clip of one of their own vehicle classifieds of seed.json (a
 * category under seed.json "classifiedClip" "vehicleCategoryId") from its photos (Backend's photo URL form) and a
 * music of that block: "create" (and "edit" of a saved clip, with the music and photos the app sends) starts making a
 * clip, each poll renders one more of its photos until the clip is made ("clipCreated"), "addToClassified" keeps the
 * made clip the app posts on the classified, where "edit/classified" returns it and "removeFromClassified" drops it.
 * The photo counts a clip may have are those of the block; all is kept in memory. No video is made or served: the
 * clip's URL names the file the real server would make.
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
import java.util.function.Function;
import java.util.function.Supplier;

final class ClassifiedClipRoutes {

    /** A clip being made: its photos (numbers of the classified's photos), music and how many photos are rendered. */
    private static final class Draft {
        final long classifiedId;
        final int version;
        final boolean edit;
        final List<Integer> photos;
        final String music;
        int rendered;

        Draft(long classifiedId, int version, boolean edit, List<Integer> photos, String music) {
            this.classifiedId = classifiedId;
            this.version = version;
            this.edit = edit;
            this.photos = photos;
            this.music = music;
        }

        String fileName() {
            return classifiedId + "-" + version + ".mp4";
        }
    }

    private final JsonObject config;
    private final List<String> vehicleCategoryIds = new ArrayList<>();
    private final String url;
    private final Map<Long, Draft> drafts = new HashMap<>();
    private final Map<Long, JsonObject> saved = new HashMap<>();
    private int nextVersion = 1;

    ClassifiedClipRoutes(JsonObject seed, String url) {
        this.config = seed.getAsJsonObject("classifiedClip");
        this.url = url;
        for (JsonElement category : seed.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("categoryId").getAsString().equals(config.get("vehicleCategoryId").getAsString())) {
                for (JsonElement child : category.getAsJsonObject().getAsJsonArray("children")) {
                    vehicleCategoryIds.add(child.getAsJsonObject().get("categoryId").getAsString());
                }
            }
        }
    }

    /** The answer to a clip call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user, Function<String, JsonObject> classifieds) {
        List<String> s = call.segments;
        if (s.isEmpty() || !s.get(0).equals("clipMeta")) return null;
        String path = String.join("/", s);
        if (call.method.equals("GET") && path.equals("clipMeta/musics")) return musics();
        if (call.method.equals("POST") && path.equals("clipMeta/createClip/poll")) {
            return poll(own(call, user, classifieds, call.field("classifiedId")), false);
        }
        if (call.method.equals("POST") && path.equals("clipMeta/editClip/poll")) {
            return poll(own(call, user, classifieds, call.field("classifiedId")), true);
        }
        if (s.size() == 5 && call.method.equals("POST") && s.get(1).equals("vehicle") && s.get(2).equals("classified")) {
            JsonObject classified = own(call, user, classifieds, s.get(3));
            if (s.get(4).equals("create")) return create(classified);
            if (s.get(4).equals("edit")) return edit(call, classified);
        }
        if (s.size() == 4 && call.method.equals("POST") && s.get(1).equals("classified") && s.get(3).equals("images")) {
            return images(call, own(call, user, classifieds, s.get(2)));
        }
        if (s.size() == 4 && call.method.equals("GET") && s.get(1).equals("edit") && s.get(2).equals("classified")) {
            return savedClip(own(call, user, classifieds, s.get(3)));
        }
        if (s.size() == 3 && call.method.equals("POST") && s.get(1).equals("addToClassified")) {
            return save(call, own(call, user, classifieds, s.get(2)));
        }
        if (s.size() == 3 && call.method.equals("DELETE") && s.get(1).equals("removeFromClassified")) {
            long id = own(call, user, classifieds, s.get(2)).get("id").getAsLong();
            if (saved.remove(id) == null) throw new Backend.Failure("CLIP_NOT_FOUND", "Classified " + id + " has no clip.");
            return new JsonPrimitive(true);
        }
        return null;
    }

    /** Whether the classified is of a vehicle category, of which clips are made. */
    boolean takesClip(JsonObject classified) {
        return vehicleCategoryIds.contains(classified.get("categoryId").getAsString());
    }

    /** Whether a made clip is kept on the classified. */
    boolean hasClip(long classifiedId) {
        return saved.containsKey(classifiedId);
    }

    private JsonObject musics() {
        JsonArray list = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("musics")) {
            JsonObject music = new JsonObject();
            music.addProperty("filename", element.getAsJsonObject().get("filename").getAsString());
            music.addProperty("fullUrl", url + "/musics/" + element.getAsJsonObject().get("filename").getAsString());
            music.addProperty("label", element.getAsJsonObject().get("label").getAsString());
            list.add(music);
        }
        JsonObject result = new JsonObject();
        result.add("musics", list);
        return result;
    }

    /** A new clip of all the classified's photos and the first music. */
    private JsonObject create(JsonObject classified) {
        List<Integer> photos = new ArrayList<>();
        for (int n = 1; n <= classified.get("photos").getAsInt(); n++) {
            photos.add(n);
        }
        checkCount(photos.size());
        String music = config.getAsJsonArray("musics").get(0).getAsJsonObject().get("filename").getAsString();
        Draft draft = new Draft(classified.get("id").getAsLong(), nextVersion++, false, photos, music);
        drafts.put(draft.classifiedId, draft);
        return clip(classified, draft);
    }

    /** A new clip of the saved one with the music and photos the app sends. */
    private JsonObject edit(Backend.Call call, JsonObject classified) {
        long id = classified.get("id").getAsLong();
        if (!saved.containsKey(id)) throw new Backend.Failure("CLIP_NOT_FOUND", "Classified " + id + " has no clip.");
        String music = call.field("musicPath");
        boolean known = false;
        for (JsonElement element : config.getAsJsonArray("musics")) {
            known |= element.getAsJsonObject().get("filename").getAsString().equals(music);
        }
        if (!known) throw new Backend.Failure("400", "No music " + music + ".");
        List<Integer> photos = photoNumbers(call.body.getAsJsonObject().get("classifiedClipPhotos"), classified);
        checkCount(photos.size());
        Draft draft = new Draft(id, nextVersion++, true, photos, music);
        drafts.put(id, draft);
        return clip(classified, draft);
    }

    /** One more photo of the clip being made is rendered; the photos come back once all are. */
    private JsonObject poll(JsonObject classified, boolean edit) {
        Draft draft = drafts.get(classified.get("id").getAsLong());
        if (draft == null || draft.edit != edit) {
            throw new Backend.Failure("CLIP_NOT_FOUND", "No clip is being made for classified " + classified.get("id").getAsLong() + ".");
        }
        draft.rendered = Math.min(draft.photos.size(), draft.rendered + 1);
        boolean made = draft.rendered == draft.photos.size();
        JsonObject result = new JsonObject();
        result.addProperty("clipCreated", made);
        if (made) {
            result.add("classifiedClipPhotos", photos(classified, draft.photos));
            result.add("classifiedCollagePhotos", photos(classified, collage(draft.photos)));
        }
        return result;
    }

    /** Keeps the made clip the app posts on the classified. */
    private JsonPrimitive save(Backend.Call call, JsonObject classified) {
        long id = classified.get("id").getAsLong();
        Draft draft = drafts.get(id);
        if (draft == null || !draft.fileName().equals(call.field("fileName"))) {
            throw new Backend.Failure("CLIP_NOT_FOUND", "No clip " + call.field("fileName") + " was made for classified " + id + ".");
        }
        if (draft.rendered < draft.photos.size()) throw new Backend.Failure("CLIP_NOT_READY", "The clip is still being made.");
        checkCount(photoNumbers(call.body.getAsJsonObject().get("classifiedClipPhotos"), classified).size());
        JsonObject clip = call.body.getAsJsonObject().deepCopy();
        clip.addProperty("classifiedId", id);
        saved.put(id, clip);
        drafts.remove(id);
        return new JsonPrimitive(true);
    }

    private JsonObject savedClip(JsonObject classified) {
        JsonObject clip = saved.get(classified.get("id").getAsLong());
        if (clip == null) throw new Backend.Failure("CLIP_NOT_FOUND", "Classified " + classified.get("id").getAsLong() + " has no clip.");
        JsonObject result = clip.deepCopy();
        result.addProperty("allowedMaxNumberOfPhotos", config.get("allowedMaxNumberOfPhotos").getAsInt());
        result.addProperty("allowedMinNumberOfPhotos", config.get("allowedMinNumberOfPhotos").getAsInt());
        return result;
    }

    /** All the classified's photos, those of the clip the app sends selected. */
    private JsonObject images(Backend.Call call, JsonObject classified) {
        List<Integer> chosen = photoNumbers(call.body.getAsJsonObject().get("classifiedClipPhotos"), classified);
        List<Integer> all = new ArrayList<>();
        for (int n = 1; n <= classified.get("photos").getAsInt(); n++) {
            all.add(n);
        }
        JsonArray images = photos(classified, all);
        for (JsonElement image : images) {
            image.getAsJsonObject().addProperty("selected", chosen.contains(image.getAsJsonObject().get("displayOrder").getAsInt()));
        }
        JsonObject result = new JsonObject();
        result.addProperty("allowedMaxNumberOfPhotos", config.get("allowedMaxNumberOfPhotos").getAsInt());
        result.addProperty("allowedMinNumberOfPhotos", config.get("allowedMinNumberOfPhotos").getAsInt());
        result.add("images", images);
        return result;
    }

    /** The signed-in user's vehicle classified of that id; another user's or another kind is refused. */
    private JsonObject own(Backend.Call call, Supplier<JsonObject> user, Function<String, JsonObject> classifieds, String id) {
        JsonObject classified = classifieds.apply(id);
        if (!classified.get("sellerId").getAsString().equals(user.get().get("id").getAsString())) {
            throw new Backend.Failure("403", "Classified " + id + " is not one of yours.");
        }
        if (!vehicleCategoryIds.contains(classified.get("categoryId").getAsString())) {
            throw new Backend.Failure("400", "Clips are made of vehicle classifieds only.");
        }
        return classified;
    }

    private void checkCount(int count) {
        int min = config.get("allowedMinNumberOfPhotos").getAsInt();
        int max = config.get("allowedMaxNumberOfPhotos").getAsInt();
        if (count < min || count > max) {
            throw new Backend.Failure("CLIP_PHOTO_COUNT", "A clip needs " + min + " to " + max + " photos.");
        }
    }

    /** The numbers of the classified's photos in a list the app sends, told by their URLs. */
    private List<Integer> photoNumbers(JsonElement list, JsonObject classified) {
        List<Integer> numbers = new ArrayList<>();
        if (list == null || !list.isJsonArray()) return numbers;
        for (JsonElement photo : list.getAsJsonArray()) {
            JsonElement photoUrl = photo.getAsJsonObject().get("url");
            int found = 0;
            for (int n = 1; n <= classified.get("photos").getAsInt(); n++) {
                if (photoUrl != null && photoUrl.getAsString().equals(photoUrl(classified, n))) found = n;
            }
            if (found == 0) throw new Backend.Failure("400", "Photo " + photoUrl + " is not one of the classified's.");
            numbers.add(found);
        }
        return numbers;
    }

    private List<Integer> collage(List<Integer> photos) {
        return photos.subList(0, Math.min(photos.size(), config.get("collagePhotoCount").getAsInt()));
    }

    private JsonObject clip(JsonObject classified, Draft draft) {
        long id = classified.get("id").getAsLong();
        JsonObject clip = new JsonObject();
        clip.addProperty("clipType", "VEHICLE");
        JsonArray labels = new JsonArray();
        for (int n : draft.photos) {
            labels.add("Photo " + n);
        }
        clip.add("classifiedClipPhotoLabels", labels);
        clip.add("classifiedClipPhotos", photos(classified, draft.photos));
        clip.addProperty("classifiedId", id);
        clip.addProperty("fileName", draft.fileName());
        clip.addProperty("musicPath", draft.music);
        clip.addProperty("path", "/clips/" + id + "/" + draft.fileName());
        clip.addProperty("thumbnail", photoUrl(classified, draft.photos.get(0)));
        clip.addProperty("url", url + "/clips/" + id + "/" + draft.fileName());
        clip.add("classifiedCollagePhotos", photos(classified, collage(draft.photos)));
        clip.addProperty("allowedMaxNumberOfPhotos", config.get("allowedMaxNumberOfPhotos").getAsInt());
        clip.addProperty("allowedMinNumberOfPhotos", config.get("allowedMinNumberOfPhotos").getAsInt());
        return clip;
    }

    private JsonArray photos(JsonObject classified, List<Integer> numbers) {
        long id = classified.get("id").getAsLong();
        JsonArray photos = new JsonArray();
        for (int n : numbers) {
            JsonObject photo = new JsonObject();
            photo.addProperty("classifiedId", id);
            photo.addProperty("description", classified.get("title").getAsString());
            photo.addProperty("displayOrder", n);
            photo.addProperty("fileName", n + ".png");
            photo.addProperty("id", id + "-" + n);
            photo.addProperty("label", "Photo " + n);
            photo.addProperty("path", "/photos/classified/" + id + "/" + n + ".png");
            photo.addProperty("url", photoUrl(classified, n));
            photo.addProperty("selected", true);
            photos.add(photo);
        }
        return photos;
    }

    private String photoUrl(JsonObject classified, int n) {
        return Backend.photo(url, "classified", classified.get("id").getAsLong(), n);
    }
}
