/*
 * App-wide calls of the stand-in backend (see Backend): where a link of the site leads in the app ("client/route",
 * ClientApiService / the legacy routing check: its path in seed "appExtras" routes, a classified's page
 * "/ilan/...-{id}/detay" of a seed classified to ClassifiedDetail with its classifiedId, a shared favourite list's link
 * "/favoriteFolder/share/token/{token}" (FavoriteShareRoutes) to FavoriteListShare with its token, a project's page
 * "/projects/{id}" to ProjectDetail with its projectId, a search link (the
 * app's "/arama?..." and the stand-in's own searchUrl "/search?...") to SearchResult with the search meta of its query's
 * filters (Backend's, its category among them), a seed route's link with its query's pairs as routing parameters (the
 * my-account pages among them), any other link "Other"), the
 * short links the app shares ("shortUrl/generate" and "shortUrl/generate/adjustUrl": "<server>/s/{n}" for the URL sent, or
 * for a campaign's share with none the campaign's page, kept in memory, which
 * "client/route" then routes as that URL) and the signed-in user's id hashed for the fraud tool ("fraudTool/hashedUserId",
 * SHA-256 of the id in hex).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AppExtrasRoutes {

    private static final Pattern CLASSIFIED_PAGE = Pattern.compile("/ilan/(?:.*-)?(\\d+)(?:/detay)?/?");
    /** The link FavoriteShareRoutes gives to a shared favourite list. */
    private static final Pattern FAVORITE_LIST_SHARE = Pattern.compile("/favoriteFolder/share/token/([^/]+)/?");
    /** A project's page on the site (EstateProjectRoutes' "projectDetailUrl"). */
    private static final Pattern PROJECT_PAGE = Pattern.compile("/projects/(\\d+)/?");

    private final JsonObject routes;
    /** The shopping campaign's page (seed.json "shopping" "campaignPage"), the link of a campaign share. */
    private final String campaignPage;
    private final Predicate<Long> classifiedExists;
    private final String url;
    private final List<String> shortened = new ArrayList<>();
    /** The search meta of a search with the given filters (Backend's). */
    Function<Map<String, List<String>>, JsonObject> searchMeta;

    AppExtrasRoutes(JsonObject seed, Predicate<Long> classifiedExists, String url) {
        this.routes = seed.getAsJsonObject("appExtras").getAsJsonObject("routes");
        this.campaignPage = seed.getAsJsonObject("shopping").get("campaignPage").getAsString();
        this.classifiedExists = classifiedExists;
        this.url = url;
    }

    /** The answer to an app-wide call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<String> userId) {
        String path = String.join("/", call.segments);
        if (call.method.equals("GET") && path.equals("client/route")) return route(call.param("url"));
        if (call.method.equals("POST") && (path.equals("shortUrl/generate/adjustUrl") || path.equals("shortUrl/generate"))) return shorten("CAMPAIGN".equals(call.field("sharedFromType")) && call.field("url") == null ? url + campaignPage : call.field("url"));
        if (call.method.equals("GET") && path.equals("fraudTool/hashedUserId")) return new JsonPrimitive(sha256(userId.get()));
        return null;
    }

    /** ClientRoute of a link: routeType and routingParameters (key/value pairs). */
    private JsonObject route(String text) {
        // A shared text (the results' share title) holds its link as its last word.
        String link = text == null ? null : text.trim().substring(text.trim().lastIndexOf(' ') + 1);
        String path = link == null ? "" : URI.create(link.trim()).getPath();
        if (path.startsWith("/s/") && link.startsWith(url)) {
            int n = Integer.parseInt(path.substring(3));
            if (n < 1 || n > shortened.size()) throw new Backend.Failure("SHORT_URL_NOT_FOUND", "No short link " + link + ".");
            return route(shortened.get(n - 1));
        }
        JsonObject route = new JsonObject();
        JsonArray parameters = new JsonArray();
        Matcher classified = CLASSIFIED_PAGE.matcher(path);
        Matcher sharedList = FAVORITE_LIST_SHARE.matcher(path);
        Matcher project = PROJECT_PAGE.matcher(path);
        if (classified.matches() && classifiedExists.test(Long.parseLong(classified.group(1)))) {
            route.addProperty("routeType", "ClassifiedDetail");
            JsonObject parameter = new JsonObject();
            parameter.addProperty("key", "classifiedId");
            parameter.addProperty("value", classified.group(1));
            parameters.add(parameter);
        } else if (path.equals("/arama") || path.equals("/search")) {
            route.addProperty("routeType", "SearchResult");
            Map<String, List<String>> filters = new LinkedHashMap<>();
            String query = URI.create(link.trim()).getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                filters.computeIfAbsent(URLDecoder.decode(pair.split("=", 2)[0], StandardCharsets.UTF_8), name -> new ArrayList<>())
                        .add(pair.contains("=") ? URLDecoder.decode(pair.split("=", 2)[1], StandardCharsets.UTF_8) : "");
            }
            JsonObject parameter = new JsonObject();
            parameter.addProperty("key", "searchMeta");
            parameter.add("value", searchMeta.apply(filters));
            parameters.add(parameter);
        } else if (project.matches()) {
            route.addProperty("routeType", "ProjectDetail");
            JsonObject parameter = new JsonObject();
            parameter.addProperty("key", "projectId");
            parameter.addProperty("value", project.group(1));
            parameters.add(parameter);
        } else if (sharedList.matches()) {
            route.addProperty("routeType", "FavoriteListShare");
            JsonObject parameter = new JsonObject();
            parameter.addProperty("key", "token");
            parameter.addProperty("value", sharedList.group(1));
            parameters.add(parameter);
        } else {
            JsonElement type = routes.get(path.isEmpty() ? "/" : path);
            route.addProperty("routeType", type == null ? "Other" : type.getAsString());
            String query = type == null ? null : URI.create(link.trim()).getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                JsonObject parameter = new JsonObject();
                parameter.addProperty("key", URLDecoder.decode(pair.split("=", 2)[0], StandardCharsets.UTF_8));
                parameter.addProperty("value", pair.contains("=") ? URLDecoder.decode(pair.split("=", 2)[1], StandardCharsets.UTF_8) : "");
                parameters.add(parameter);
            }
        }
        route.add("routingParameters", parameters);
        return route;
    }

    /** ShortUrl of GenerateShortUrlRequest: the same URL sent again gets its earlier short link. */
    private JsonObject shorten(String longUrl) {
        if (longUrl == null || longUrl.isBlank()) throw new Backend.Failure("URL_REQUIRED", "There is no link to shorten.");
        if (!shortened.contains(longUrl)) shortened.add(longUrl);
        JsonObject answer = new JsonObject();
        answer.addProperty("longUrl", longUrl);
        answer.addProperty("shortUrl", url + "/s/" + (shortened.indexOf(longUrl) + 1));
        return answer;
    }

    private static String sha256(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
