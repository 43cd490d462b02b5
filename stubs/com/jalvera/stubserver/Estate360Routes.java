/*
 * The real estate services hub ("Estate 360") calls of a classified's detail (see Backend), legacy ApiServices:
 * "estate360/guideUrls/{classifiedId}" (the guide links RealEstateDirectoryViewModel lists for the classified: seed.json
 * "estate360Guides" of the classified's category, each link on the guide's page for the classified's city) and the
 * home loan sheet's funnel event "estate360/trace/loanOffers" (RealEstateCreditOffersEdrRequest, kept as sent).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

final class Estate360Routes {

    private final JsonArray guides;
    private final String url;
    private final List<JsonObject> loanOfferTraces = new ArrayList<>();

    Estate360Routes(JsonObject seed, String url) {
        this.guides = seed.getAsJsonArray("estate360Guides");
        this.url = url;
    }

    /** The answer to an Estate 360 call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Function<String, JsonObject> classified) {
        List<String> v;
        if ((v = Backend.match(call, "GET", "estate360/guideUrls/{}")) != null) {
            JsonObject shown = classified.apply(v.get(0));
            String city = shown.get("location").getAsString().split(" / ")[0];
            JsonArray links = new JsonArray();
            for (JsonElement element : guides) {
                JsonObject guide = element.getAsJsonObject();
                if (!guide.getAsJsonArray("categoryIds").contains(shown.get("categoryId"))) continue;
                JsonObject link = new JsonObject();
                link.addProperty("name", guide.get("name").getAsString());
                link.addProperty("url", url + guide.get("path").getAsString() + "?city=" + URLEncoder.encode(city, StandardCharsets.UTF_8));
                link.addProperty("edrActionName", guide.get("edrActionName").getAsString());
                link.addProperty("gaActionName", guide.get("gaActionName").getAsString());
                links.add(link);
            }
            return links;
        }
        if (Backend.match(call, "POST", "estate360/trace/loanOffers") != null) {
            if (call.field("loanType") == null) throw new Backend.Failure("400", "loanType is missing");
            loanOfferTraces.add(call.body.getAsJsonObject());
            return new JsonPrimitive(true);
        }
        return null;
    }
}
