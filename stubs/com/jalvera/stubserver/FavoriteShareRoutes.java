/*
 * Sharing a favourite list (ShareFavoriteListViewModel, through ShareFavoriteListViaEmailUseCase,
 * RemoveFavoriteListAccessUseCase and GetSocialMediaUrlForFavoriteListUseCase on ApiServices): the signed-in user's list
 * (Backend's lists; another user's list is FOLDER_NOT_FOUND) shared with a user by e-mail
 * ("POST my/favoriteFolder/{id}/share/email/{email}", an unknown e-mail is USER_NOT_FOUND), the share taken back
 * ("GET my/favoriteFolder/{id}/share/remove/email/{email}", false when there was none) and a link to the list
 * ("GET my/favoriteFolder/{id}/share/socialMedia"). Shares are kept in memory per list; Backend's loadFoldersWithDetail
 * shows them as the list's FolderShareInfo.
 * The link's token opens the list for any signed-in user ("POST my/favoriteFolder/share/token/{token}/visit/{offset}/{size}",
 * AccountMngFavoriteClassifiedsFragment: GetFavoriteClassifiedsResult); a user a list is shared with sees it among his lists
 * (sharedWith, folderOwner false) and leaves it ("POST my/favoriteFolder/{id}/share/leave", FavoriteListsFragment).
 * UrlForwardingActivity opens such a link (MyAccountModel.decodeFolderToken: "GET my/favoriteFolder/share/token/{token}",
 * FolderShareWithEmail of the list and its owner) and saves a copy of the list among the user's own lists
 * (saveFolder: "POST my/favoriteFolder/share/token/{token}/save", merged into his list of that name if he has one).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

final class FavoriteShareRoutes {

    private final Map<String, JsonObject> users;
    private final String url;
    /** List id -> e-mail (lower case) -> user id of the user it is shared with. */
    private final Map<Long, Map<String, String>> shares = new HashMap<>();
    /** Link token -> FolderShareWithEmail of the list and its owner. */
    private final Map<String, JsonObject> tokens = new HashMap<>();
    /** (list id, user id) -> the list of any user as MyFavoriteList plus its "classifieds" summaries, or null. */
    private final BiFunction<Long, String, JsonObject> anyList;

    FavoriteShareRoutes(Map<String, JsonObject> users, String url, BiFunction<Long, String, JsonObject> anyList) {
        this.users = users;
        this.url = url;
        this.anyList = anyList;
    }

    /**
     * The answer to a share call, or null; ownList gives the id of the signed-in user's list of that id or refuses,
     * ownNamed the favourites of the signed-in user's list of that name (made when there is none).
     */
    JsonElement answer(Backend.Call call, Function<String, Long> ownList, Supplier<String> userId, Function<String, Set<Long>> ownNamed) {
        List<String> s = call.segments;
        boolean byToken = s.size() >= 5 && String.join("/", s).startsWith("my/favoriteFolder/share/token/");
        if (call.method.equals("POST") && s.size() == 8 && byToken && s.get(5).equals("visit")) {
            return visit(listId(s.get(4)), userId.get(), Integer.parseInt(s.get(6)), Integer.parseInt(s.get(7)));
        }
        if (call.method.equals("GET") && s.size() == 5 && byToken) {
            if (anyList.apply(listId(s.get(4)), userId.get()) == null) throw new Backend.Failure("FOLDER_NOT_FOUND", "The link's list is no longer shared.");
            return tokens.get(s.get(4));
        }
        if (call.method.equals("POST") && s.size() == 6 && byToken && s.get(5).equals("save")) {
            JsonObject list = anyList.apply(listId(s.get(4)), userId.get());
            if (list == null) throw new Backend.Failure("FOLDER_NOT_FOUND", "The link's list is no longer shared.");
            Set<Long> copy = ownNamed.apply(list.getAsJsonObject("favoriteClassifiedFolder").get("name").getAsString());
            list.getAsJsonArray("classifieds").forEach(c -> copy.add(c.getAsJsonObject().get("id").getAsLong()));
            return new JsonPrimitive(true);
        }
        if (s.size() < 5 || !s.get(0).equals("my") || !s.get(1).equals("favoriteFolder") || !s.get(3).equals("share")) return null;
        String path = call.method + " " + String.join("/", s.subList(4, s.size() - (s.size() > 5 ? 1 : 0)));
        if (path.equals("POST email")) {
            String email = s.get(5).trim().toLowerCase(Locale.ROOT);
            Map<String, String> own = sharesOf(ownList.apply(s.get(2)));
            for (JsonObject user : users.values()) {
                if (user.has("email") && user.get("email").getAsString().equalsIgnoreCase(email)) {
                    own.put(email, user.get("id").getAsString());
                    return new JsonPrimitive(true);
                }
            }
            throw new Backend.Failure("USER_NOT_FOUND", "No user with the e-mail " + s.get(5) + ".");
        }
        if (path.equals("GET remove/email")) {
            return new JsonPrimitive(sharesOf(ownList.apply(s.get(2))).remove(s.get(6).trim().toLowerCase(Locale.ROOT)) != null);
        }
        if (path.equals("GET socialMedia")) {
            long id = ownList.apply(s.get(2));
            String token = UUID.nameUUIDFromBytes(("favoriteFolder:" + id).getBytes(StandardCharsets.UTF_8)).toString();
            JsonObject link = new JsonObject();
            link.addProperty("folderOwnerUserId", Long.parseLong(userId.get()));
            link.addProperty("folderId", id);
            link.addProperty("createDate", System.currentTimeMillis());
            link.addProperty("email", users.get(userId.get()).get("email").getAsString());
            tokens.putIfAbsent(token, link);
            return new JsonPrimitive(url + "/favoriteFolder/share/token/" + token);
        }
        if (path.equals("POST leave")) {
            Map<String, String> with = shares.get(Long.parseLong(s.get(2)));
            if (with == null || !with.values().remove(userId.get())) throw new Backend.Failure("FOLDER_NOT_FOUND", "No list " + s.get(2) + " shared with you.");
            return new JsonPrimitive(true);
        }
        return null;
    }

    private long listId(String token) {
        return tokens.containsKey(token) ? tokens.get(token).get("folderId").getAsLong() : -1;
    }

    /** GetFavoriteClassifiedsResult: one page of the favourites of the list the token stands for. */
    private JsonElement visit(long listId, String userId, int offset, int size) {
        JsonObject list = anyList.apply(listId, userId);
        if (list == null) throw new Backend.Failure("FOLDER_NOT_FOUND", "The link's list is no longer shared.");
        JsonArray all = list.getAsJsonArray("classifieds"), page = new JsonArray();
        for (int i = offset; i < Math.min(offset + size, all.size()); i++) page.add(all.get(i));
        JsonObject result = new JsonObject();
        result.add("classifieds", page);
        result.add("paging", Backend.paging(offset, size, all.size()));
        return result;
    }

    /** MyFavoriteList[] of the other users' lists shared with the user. */
    JsonArray sharedWith(String userId) {
        JsonArray result = new JsonArray();
        shares.forEach((listId, with) -> {
            JsonObject list = with.containsValue(userId) ? anyList.apply(listId, userId) : null;
            if (list == null) return;
            list.remove("classifieds");
            JsonObject info = info(listId);
            info.addProperty("folderOwner", false);
            list.add("folderSharedInfo", info);
            result.add(list);
        });
        return result;
    }

    private Map<String, String> sharesOf(long listId) {
        return shares.computeIfAbsent(listId, key -> new LinkedHashMap<>());
    }

    /** FolderShareInfo of the owner's list: whom it is shared with. */
    JsonObject info(long listId) {
        JsonArray with = new JsonArray();
        sharesOf(listId).forEach((email, userId) -> {
            JsonObject item = new JsonObject();
            item.addProperty("userId", Long.parseLong(userId));
            item.addProperty("email", email);
            with.add(item);
        });
        JsonObject info = new JsonObject();
        info.add("sharedWiths", with);
        info.addProperty("sharedFolder", with.size() > 0);
        info.addProperty("folderOwner", true);
        return info;
    }
}
