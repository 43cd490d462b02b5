/*
 * The multiple doping calls of the stand-in backend (see Backend): a store's bulk doping packages (seed.json
 * "multipleDoping" "packages", each a product bought in bulk by a user, with quantity, used count, start and validity,
 * gift or not, bound to a city or not) and their use on the store's own classifieds. ApiServices'
 * "promotion/pay/multi/{classifiedId}" (MultipleDopingActivity's list: the packages with some left and not expired,
 * less the products already running on the classified; a city-bound package on a classified in another city carries
 * the block's warning), "promotion/bulkPromotions/agreement" (DopingAgreementActivity: the block's agreement naming the
 * chosen products), "promotion/pay/multi" (uses one of each chosen product's package on the classified: nothing is
 * bought, the packages were paid before, and the classified carries it as a paid one; a product without a package
 * left, or running on it, is refused),
 * "promotion/events/dopingFunnel/trace" (kept in memory), and the packages' reports: "doping-report/vehicle/bulk-promotions"
 * (BulkDopingReportViewModel: bulk and gift packages) and "my/bulkPromotions" (DopingReportsActivity). The uses are
 * kept in memory.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

final class DopingRoutes {

    private static final long DAY = 86_400_000L;

    private final JsonObject config;
    private final List<JsonObject> uses = new ArrayList<>();
    private final List<JsonObject> traces = new ArrayList<>();

    DopingRoutes(JsonObject seed) {
        this.config = seed.getAsJsonObject("multipleDoping");
    }

    /** The answer to a multiple doping call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user, Function<String, JsonObject> classifieds) {
        String path = String.join("/", call.segments);
        boolean get = call.method.equals("GET");
        if (get && path.startsWith("promotion/pay/multi/") && call.segments.size() == 4) {
            return available(user.get(), own(user.get(), classifieds.apply(call.segments.get(3))));
        }
        if (call.method.equals("POST") && path.equals("promotion/pay/multi")) {
            return use(user.get(), own(user.get(), classifieds.apply(call.field("classifiedId"))), call.body.getAsJsonObject().getAsJsonArray("promotionIds"));
        }
        if (get && path.equals("promotion/bulkPromotions/agreement")) return agreement(user.get(), call.params("productIds"));
        if (call.method.equals("POST") && path.equals("promotion/events/dopingFunnel/trace")) {
            traces.add(call.body.getAsJsonObject());
            return new JsonPrimitive(true);
        }
        if (get && path.equals("doping-report/vehicle/bulk-promotions")) return bulkReport(user.get());
        if (get && path.equals("my/bulkPromotions")) return dopingReports(user.get());
        return null;
    }

    private static JsonObject own(JsonObject user, JsonObject classified) {
        if (!classified.get("sellerId").getAsString().equals(user.get("id").getAsString())) {
            throw new Backend.Failure("403", "Classified " + classified.get("id").getAsString() + " is not yours.");
        }
        return classified;
    }

    /** The user's packages in their validity, in seed order. */
    private List<JsonObject> packages(JsonObject user) {
        long now = System.currentTimeMillis();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : config.getAsJsonArray("packages")) {
            JsonObject p = element.getAsJsonObject();
            if (p.get("userId").getAsString().equals(user.get("id").getAsString()) && start(p) <= now && now < end(p)) found.add(p);
        }
        return found;
    }

    /** The uses made, each with its classified, product and time (StoreUserReportRoutes). */
    List<JsonObject> uses() {
        return uses;
    }

    private static int left(JsonObject p) {
        return p.get("quantity").getAsInt() - p.get("used").getAsInt();
    }

    private boolean running(JsonObject classified, long productId) {
        long now = System.currentTimeMillis();
        for (JsonObject use : uses) {
            if (use.get("classifiedId").getAsLong() == classified.get("id").getAsLong() && use.get("productId").getAsLong() == productId
                    && now < use.get("until").getAsLong()) return true;
        }
        return false;
    }

    /** List of MyDoping. */
    private JsonArray available(JsonObject user, JsonObject classified) {
        String city = classified.get("location").getAsString().split(" / ")[0];
        JsonArray list = new JsonArray();
        for (JsonObject p : packages(user)) {
            if (left(p) <= 0 || running(classified, p.get("productId").getAsLong())) continue;
            JsonObject doping = new JsonObject();
            doping.addProperty("productId", p.get("productId").getAsLong());
            doping.addProperty("description", p.get("productName").getAsString() + " (" + p.get("lastingPeriod").getAsInt() + " days)");
            doping.addProperty("quantityType", p.get("quantityType").getAsString());
            doping.addProperty("quantity", left(p));
            doping.addProperty("dynamicPriced", p.has("city"));
            if (p.has("city")) {
                JsonObject packageCity = p.getAsJsonObject("city");
                doping.add("city", packageCity);
                if (!packageCity.get("name").getAsString().equals(city)) {
                    JsonObject warning = config.getAsJsonObject("cityWarning");
                    JsonObject message = new JsonObject();
                    message.addProperty("contentForMobile", String.format(warning.get("content").getAsString(), packageCity.get("name").getAsString(), city));
                    message.addProperty("confirmMessageForMobile", warning.get("confirm").getAsString());
                    message.addProperty("cancelMessageForMobile", warning.get("cancel").getAsString());
                    doping.add("dynamicPriceWarnMessage", message);
                }
            }
            list.add(doping);
        }
        return list;
    }

    /** Uses one of each chosen product's first package with some left on the classified; all or none. */
    private JsonPrimitive use(JsonObject user, JsonObject classified, JsonArray productIds) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement id : productIds) {
            JsonObject found = null;
            for (JsonObject p : packages(user)) {
                if (found == null && left(p) > 0 && p.get("productId").getAsLong() == id.getAsLong()) found = p;
            }
            if (found == null) throw new Backend.Failure("NO_PACKAGE_LEFT", "No package of product " + id.getAsString() + " left.");
            if (running(classified, id.getAsLong())) throw new Backend.Failure("DOPING_RUNNING", "Product " + id.getAsString() + " is already running on the classified.");
            chosen.add(found);
        }
        for (JsonObject p : chosen) {
            p.addProperty("used", p.get("used").getAsInt() + 1);
            JsonObject use = new JsonObject();
            use.addProperty("classifiedId", classified.get("id").getAsLong());
            use.addProperty("productId", p.get("productId").getAsLong());
            use.addProperty("until", System.currentTimeMillis() + p.get("lastingPeriod").getAsLong() * DAY);
            use.addProperty("time", System.currentTimeMillis());
            use.add("productName", p.get("productName"));
            uses.add(use);
            PublishingRoutes.carryPaidDoping(classified, p.get("productId"), p.get("productName"), Instant.ofEpochMilli(use.get("until").getAsLong()));
        }
        return new JsonPrimitive(true);
    }

    /** Agreement naming the chosen products of the user's packages. */
    private JsonObject agreement(JsonObject user, List<String> productIds) {
        List<String> names = new ArrayList<>();
        for (String id : productIds) {
            String name = null;
            for (JsonObject p : packages(user)) {
                if (p.get("productId").getAsString().equals(id)) name = p.get("productName").getAsString();
            }
            if (name == null) throw new Backend.Failure("PRODUCT_NOT_FOUND", "No package of product " + id + ".");
            names.add(name);
        }
        JsonObject text = config.getAsJsonObject("agreement");
        String body = String.format(text.get("content").getAsString(), Backend.fullName(user), String.join(", ", names));
        JsonObject agreement = new JsonObject();
        agreement.addProperty("agreementTitle", text.get("title").getAsString());
        agreement.addProperty("agreementPopupContent", body);
        agreement.addProperty("agreementContentDescription", "<p>" + body + "</p>");
        agreement.addProperty("agreementContentMobileDescription", "<p>" + body + "</p>");
        return agreement;
    }

    /** AllDopingReports: the user's bulk and gift packages. */
    private JsonObject bulkReport(JsonObject user) {
        JsonArray bulk = new JsonArray();
        JsonArray gift = new JsonArray();
        for (JsonObject p : packages(user)) {
            JsonObject row = new JsonObject();
            row.addProperty("productId", p.get("productId").getAsString());
            row.addProperty("productName", p.get("productName").getAsString());
            row.addProperty("productTypeName", p.get("productTypeName").getAsString());
            row.addProperty("packetName", p.get("packetName").getAsString());
            row.addProperty("quantityTypeName", p.get("quantityType").getAsString());
            row.addProperty("classifiedLiveTime", p.get("lastingPeriod").getAsInt() + " days");
            row.addProperty("totalCount", p.get("quantity").getAsString());
            row.addProperty("quantityLeft", String.valueOf(left(p)));
            row.addProperty("validityStartDate", Backend.date(start(p)));
            row.addProperty("validityEndDate", Backend.date(end(p)));
            (p.get("gift").getAsBoolean() ? gift : bulk).add(row);
        }
        JsonObject result = new JsonObject();
        result.add("bulkPromotions", bulk);
        result.add("giftPromotions", gift);
        return result;
    }

    /** List of DopingReport: the user's packages. */
    private JsonArray dopingReports(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject p : packages(user)) {
            JsonObject row = new JsonObject();
            row.addProperty("productId", p.get("productId").getAsString());
            row.addProperty("productName", p.get("productName").getAsString());
            row.addProperty("productTypeName", p.get("productTypeName").getAsString());
            row.addProperty("packetName", p.get("packetName").getAsString());
            row.addProperty("validityStartDate", Backend.date(start(p)));
            row.addProperty("validityEndDate", Backend.date(end(p)));
            row.addProperty("quantityLeft", left(p));
            row.addProperty("quantityTypeName", p.get("quantityType").getAsString());
            row.addProperty("remainTimeText", (end(p) - System.currentTimeMillis()) / DAY + " days left");
            row.addProperty("quantityUsage", p.get("used").getAsInt());
            row.addProperty("quantityTotal", p.get("quantity").getAsInt());
            row.addProperty("isGift", p.get("gift").getAsBoolean());
            list.add(row);
        }
        return list;
    }

    private static long start(JsonObject p) {
        return System.currentTimeMillis() / DAY * DAY - p.get("startDaysAgo").getAsLong() * DAY;
    }

    private static long end(JsonObject p) {
        return start(p) + p.get("validDays").getAsLong() * DAY;
    }
}
