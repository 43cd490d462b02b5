/*
 * The vehicle damage (and detail) inquiry calls of the stand-in backend (see Backend): ApiServices'
 * "my/vehicleDamageInquiry/prices", ".../hasPackage", ".../availablePackages", ".../searchRefunds" (past queries, newest
 * first, filtered by plate or chassis, paged by offset and size), ".../historicImageData/{refundId}", and for either
 * service ("my/vehicleDamageInquiry/..." or "my/vehicleDetailInquiry/...") "submitPlateChassis",
 * "product/{productId}/addToBasket", "usePackage/userProduct/{userProductId}", "getDataForMobile?paymentId=..." and
 * "getDataForMobileWithUsageId?usageId=...". The vehicles with a damage record and the packages on sale (reports per
 * package, price per report, days valid) come from seed.json "vehicleDamageInquiry"; inquiries, payments and the
 * user's packages are kept in memory. An inquiry with a record waits for payment; adding a package to the basket gives
 * it a payment that stays unpaid until a test's own call approves it on a plain stand-in for the bank's page,
 * "vehicleDamageInquiry/three-d-secure/{paymentId}?approved=true", which the app never calls itself. An approved
 * one-report package pays the inquiry; a larger one becomes the user's package, whose reports pay inquiries one by
 * one ("usePackage"). A report is handed out only for a paid inquiry.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.Supplier;
import javax.imageio.ImageIO;

final class VehicleDamageInquiryRoutes {

    private static final List<String> SERVICES = List.of("vehicleDamageInquiry", "vehicleDetailInquiry");

    private final JsonObject config;
    private final List<Inquiry> inquiries = new ArrayList<>();
    private final List<JsonObject> packages = new ArrayList<>();
    private int lastId = 0;

    private static final class Inquiry {
        int id;
        String userId, service, type, value, state = "WAITING_PAYMENT", paymentId, paymentState;
        long productId, created, updated;
        Integer usageId;
        JsonObject vehicle;
    }

    VehicleDamageInquiryRoutes(JsonObject seed) {
        this.config = seed.getAsJsonObject("vehicleDamageInquiry");
    }

    /** The answer to a damage inquiry call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        List<String> s = call.segments;
        String path = String.join("/", s);
        if (Backend.match(call, "GET", "vehicleDamageInquiry/three-d-secure/{}") != null) return threeDSecure(s.get(2), "true".equals(call.param("approved")));
        if (s.size() < 3 || !s.get(0).equals("my") || !SERVICES.contains(s.get(1))) return null;
        String service = s.get(1);
        JsonObject me = user.get();
        if (Backend.match(call, "GET", "my/vehicleDamageInquiry/prices") != null) {
            JsonObject price = new JsonObject();
            price.addProperty("price", single().get("price").getAsDouble());
            return price;
        }
        if (Backend.match(call, "GET", "my/vehicleDamageInquiry/hasPackage") != null) return hasPackage(me);
        if (Backend.match(call, "GET", "my/vehicleDamageInquiry/availablePackages") != null) return availablePackages();
        if (Backend.match(call, "POST", "my/vehicleDamageInquiry/searchRefunds") != null) return pastQueries(call, me);
        if (Backend.match(call, "POST", "my/vehicleDamageInquiry/historicImageData/{}") != null) {
            Inquiry inquiry = paid(me, i -> i.id == Integer.parseInt(s.get(3)));
            JsonObject data = new JsonObject();
            data.addProperty("userId", inquiry.userId);
            data.addProperty("refundId", inquiry.id);
            data.addProperty("image", image(inquiry));
            return data;
        }
        if (call.method.equals("POST") && s.size() == 3 && s.get(2).equals("submitPlateChassis")) return submit(call, service, me);
        if (call.method.equals("PUT") && s.size() == 5 && path.endsWith("/addToBasket")) {
            return addToBasket(service, Long.parseLong(s.get(3)), me);
        }
        if (call.method.equals("POST") && s.size() == 5 && s.get(2).equals("usePackage")) {
            return usePackage(service, Long.parseLong(s.get(4)), me);
        }
        if (Backend.match(call, "GET", "my/" + service + "/getDataForMobile") != null) {
            String paymentId = call.param("paymentId");
            return result(paid(me, i -> paymentId != null && paymentId.equals(i.paymentId)), me);
        }
        if (Backend.match(call, "GET", "my/" + service + "/getDataForMobileWithUsageId") != null) {
            String usageId = call.param("usageId");
            return result(paid(me, i -> String.valueOf(i.usageId).equals(usageId)), me);
        }
        return null;
    }

    /** Records an inquiry of a vehicle the seed has a record of; it waits for payment. */
    private JsonObject submit(Backend.Call call, String service, JsonObject user) {
        String type = call.field("vehicleDamageInquiryType");
        String value = call.field("plateOrChassisValue");
        if (type == null || value == null || value.isEmpty()) throw new Backend.Failure("400", "Enter a plate or chassis number.");
        JsonObject vehicle = null;
        for (JsonElement element : config.getAsJsonArray("vehicles")) {
            JsonObject candidate = element.getAsJsonObject();
            String key = type.equals("CHASSIS_NUMBER") ? "chassis" : "plate";
            if (candidate.get(key).getAsString().equalsIgnoreCase(value)) vehicle = candidate;
        }
        JsonObject response = new JsonObject();
        response.addProperty("hasResult", vehicle != null);
        if (vehicle == null) return response;
        Inquiry inquiry = new Inquiry();
        inquiry.id = ++lastId;
        inquiry.userId = user.get("id").getAsString();
        inquiry.service = service;
        inquiry.type = type;
        inquiry.value = value.toUpperCase(Locale.ROOT);
        inquiry.vehicle = vehicle;
        inquiry.created = inquiry.updated = System.currentTimeMillis();
        inquiries.add(inquiry);
        response.addProperty("queryTransactionId", inquiry.id);
        return response;
    }

    /** The package (by its seed entry) goes to the basket of the user's latest inquiry waiting for payment. */
    private JsonPrimitive addToBasket(String service, long productId, JsonObject user) {
        product(productId);
        Inquiry inquiry = latestWaiting(service, user);
        if (inquiry == null) return new JsonPrimitive(false);
        inquiry.productId = productId;
        inquiry.paymentId = "VDI-" + ++lastId;
        inquiry.paymentState = "WAITING";
        return new JsonPrimitive(true);
    }

    /** The bank's answer to the payment's 3-D Secure step. */
    private JsonObject threeDSecure(String paymentId, boolean approved) {
        Inquiry inquiry = inquiries.stream().filter(i -> paymentId.equals(i.paymentId)).findFirst()
                .orElseThrow(() -> new Backend.Failure("PAYMENT_NOT_FOUND", "No payment " + paymentId + "."));
        JsonObject product = product(inquiry.productId);
        if (approved && inquiry.paymentState.equals("WAITING")) {
            inquiry.paymentState = "APPROVED";
            int count = product.get("usableProductCount").getAsInt();
            if (count == 1) {
                inquiry.state = "SUCCESS";
                inquiry.updated = System.currentTimeMillis();
            } else {
                JsonObject owned = new JsonObject();
                owned.addProperty("userId", inquiry.userId);
                owned.addProperty("userProductId", ++lastId);
                owned.addProperty("productId", inquiry.productId);
                owned.addProperty("packageDescription", product.get("name").getAsString());
                owned.addProperty("totalCount", count);
                owned.addProperty("remainingCount", count);
                owned.addProperty("endDate", System.currentTimeMillis() + config.get("packageDays").getAsLong() * 86_400_000L);
                packages.add(owned);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("state", inquiry.paymentState);
        return result;
    }

    /** One report of the user's package pays his latest inquiry waiting for payment. */
    private JsonObject usePackage(String service, long userProductId, JsonObject user) {
        JsonObject owned = ownPackage(user);
        if (owned == null || owned.get("userProductId").getAsLong() != userProductId) {
            throw new Backend.Failure("PACKAGE_NOT_FOUND", "No package " + userProductId + " of yours with reports left.");
        }
        Inquiry inquiry = latestWaiting(service, user);
        if (inquiry == null) throw new Backend.Failure("INQUIRY_NOT_FOUND", "No inquiry waits for a report.");
        owned.addProperty("remainingCount", owned.get("remainingCount").getAsInt() - 1);
        inquiry.state = "SUCCESS";
        inquiry.usageId = ++lastId;
        inquiry.productId = owned.get("productId").getAsLong();
        inquiry.updated = System.currentTimeMillis();
        JsonObject response = new JsonObject();
        response.addProperty("usageId", inquiry.usageId);
        return response;
    }

    private JsonObject hasPackage(JsonObject user) {
        JsonObject owned = ownPackage(user);
        JsonObject response = owned == null ? new JsonObject() : owned.deepCopy();
        response.remove("userId");
        response.addProperty("newPackage", false);
        response.addProperty("userHasPackage", owned != null);
        return response;
    }

    private JsonArray availablePackages() {
        JsonArray list = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("packages")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("totalPrice", item.get("price").getAsDouble() * item.get("usableProductCount").getAsInt());
            list.add(item);
        }
        return list;
    }

    /** The user's inquiries, newest first; the damage count shows once an inquiry is paid. */
    private JsonObject pastQueries(Backend.Call call, JsonObject user) {
        String filter = call.field("chassisOrPlate") == null ? "" : call.field("chassisOrPlate").toUpperCase(Locale.ROOT);
        List<Inquiry> own = new ArrayList<>();
        for (Inquiry inquiry : inquiries) {
            if (inquiry.userId.equals(user.get("id").getAsString()) && inquiry.value.contains(filter)) own.add(0, inquiry);
        }
        int offset = Integer.parseInt(call.field("offset")), size = Integer.parseInt(call.field("size"));
        JsonArray objects = new JsonArray();
        for (Inquiry inquiry : own.subList(Math.min(offset, own.size()), Math.min(offset + size, own.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", inquiry.id);
            item.addProperty("userId", Integer.parseInt(inquiry.userId));
            item.addProperty("creationDate", inquiry.created);
            item.addProperty("updateDate", inquiry.updated);
            item.addProperty("packageTransactionId", inquiry.productId);
            item.addProperty("paymentId", inquiry.paymentId);
            item.addProperty("usageId", inquiry.usageId == null ? 0 : inquiry.usageId);
            item.addProperty("chassisOrPlate", inquiry.value);
            item.addProperty("operationStatus", inquiry.state);
            if (inquiry.state.equals("SUCCESS")) item.addProperty("damageCount", inquiry.vehicle.getAsJsonArray("damages").size());
            item.addProperty("inquiryType", inquiry.service.equals("vehicleDamageInquiry") ? "VEHICLE_DAMAGE" : "VEHICLE_DETAIL");
            objects.add(item);
        }
        JsonObject response = new JsonObject();
        response.addProperty("totalCount", own.size());
        response.add("objects", objects);
        return response;
    }

    private JsonObject result(Inquiry inquiry, JsonObject user) {
        JsonObject result = new JsonObject();
        result.addProperty("email", user.get("email").getAsString());
        result.addProperty("chassisOrPlateNumber", inquiry.value);
        result.addProperty("type", inquiry.type);
        result.addProperty("damageCount", inquiry.vehicle.getAsJsonArray("damages").size());
        result.addProperty("imageContent", image(inquiry));
        return result;
    }

    /** The report's picture (Base64 PNG): one row per recorded damage, its shade by the damage's cost. */
    private static String image(Inquiry inquiry) {
        JsonArray damages = inquiry.vehicle.getAsJsonArray("damages");
        BufferedImage picture = new BufferedImage(200, 20 * Math.max(1, damages.size()), BufferedImage.TYPE_INT_RGB);
        for (int row = 0; row < damages.size(); row++) {
            int shade = Math.min(255, Integer.parseInt(damages.get(row).getAsJsonObject().get("damageCost").getAsString()) / 100);
            for (int y = row * 20; y < row * 20 + 20; y++) for (int x = 0; x < 200; x++) picture.setRGB(x, y, shade << 16);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private Inquiry paid(JsonObject user, Predicate<Inquiry> which) {
        for (Inquiry inquiry : inquiries) {
            if (inquiry.userId.equals(user.get("id").getAsString()) && which.test(inquiry)) {
                if (!inquiry.state.equals("SUCCESS")) throw new Backend.Failure("PAYMENT_NOT_COMPLETED", "The inquiry is not paid.");
                return inquiry;
            }
        }
        throw new Backend.Failure("INQUIRY_NOT_FOUND", "No such inquiry of yours.");
    }

    private Inquiry latestWaiting(String service, JsonObject user) {
        for (int i = inquiries.size() - 1; i >= 0; i--) {
            Inquiry inquiry = inquiries.get(i);
            if (inquiry.userId.equals(user.get("id").getAsString()) && inquiry.service.equals(service)
                    && inquiry.state.equals("WAITING_PAYMENT")) return inquiry;
        }
        return null;
    }

    /** The user's package with reports left, if any. */
    private JsonObject ownPackage(JsonObject user) {
        for (JsonObject owned : packages) {
            if (owned.get("userId").getAsString().equals(user.get("id").getAsString()) && owned.get("remainingCount").getAsInt() > 0) return owned;
        }
        return null;
    }

    private JsonObject product(long productId) {
        for (JsonElement element : config.getAsJsonArray("packages")) {
            if (element.getAsJsonObject().get("productId").getAsLong() == productId) return element.getAsJsonObject();
        }
        throw new Backend.Failure("PRODUCT_NOT_FOUND", "No package " + productId + ".");
    }

    private JsonObject single() {
        for (JsonElement element : config.getAsJsonArray("packages")) {
            if (element.getAsJsonObject().get("usableProductCount").getAsInt() == 1) return element.getAsJsonObject();
        }
        throw new Backend.Failure("PRODUCT_NOT_FOUND", "No single report on sale.");
    }
}
