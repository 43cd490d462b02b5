/*
 * The services hub ("360") call of the stand-in backend (see Backend): "quickMenuResource" of Sahi360ApiService (and of
 * the legacy ApiServices), the service groups a page shows, each with its quick links. seed.json "sahi360" holds the
 * groups, each naming the pages that show it (the pro vehicle page shows the "AUTO_360" group); with disableTitle the
 * groups come without their titles. Banners and link icons are the server's placeholder photos. A link's redirectionURL
 * is the seed's path on this server, which serves a plain HTML page there with the link's title (Backend.page).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class Sahi360Routes {

    private final JsonArray groups;
    private final String url;

    Sahi360Routes(JsonObject seed, String url) {
        this.groups = seed.getAsJsonArray("sahi360");
        this.url = url;
    }

    /** The answer to a services hub call, or null when there is no such call. */
    JsonElement answer(Backend.Call call) {
        if (Backend.match(call, "GET", "quickMenuResource") == null) return null;
        String page = call.param("page");
        if (page == null) throw new Backend.Failure("400", "page is missing");
        boolean disableTitle = Boolean.parseBoolean(call.param("disableTitle"));
        JsonArray services = new JsonArray();
        for (JsonElement element : groups) {
            JsonObject group = element.getAsJsonObject();
            if (!group.getAsJsonArray("pages").contains(new JsonPrimitive(page))) continue;
            String name = group.get("group").getAsString();
            JsonObject service = new JsonObject();
            service.addProperty("group", name);
            if (!disableTitle) service.addProperty("title", group.get("title").getAsString());
            if (group.get("banner").getAsBoolean()) service.addProperty("bannerUrl", Backend.photo(url, "banner", name, 1));
            JsonArray links = new JsonArray();
            for (JsonElement seeded : group.getAsJsonArray("quickLinks")) {
                JsonObject link = seeded.getAsJsonObject().deepCopy();
                link.addProperty("iconURL", Backend.photo(url, "icon", name, links.size() + 1));
                // The in-app browser opens the link as it comes: the seed's path on this server, where Backend.page answers it.
                if (link.has("redirectionURL")) link.addProperty("redirectionURL", url + link.get("redirectionURL").getAsString());
                links.add(link);
            }
            service.add("quickLinks", links);
            services.add(service);
        }
        return services;
    }

    /** The title of the quick link whose seed path this is (Backend.page serves its page), or null. */
    String linkTitle(String path) {
        for (JsonElement element : groups) {
            for (JsonElement seeded : element.getAsJsonObject().getAsJsonArray("quickLinks")) {
                JsonObject link = seeded.getAsJsonObject();
                if (link.has("redirectionURL") && path.equals(link.get("redirectionURL").getAsString())) {
                    return link.get("title").getAsString();
                }
            }
        }
        return null;
    }
}
