/*
 * The secure-trade commission and the payment provider's frame (sub-merchant) agreement of the stand-in backend (see
 * Backend): the publishing form's commission for the price it sends (PublishingModel.getCommissionDetail,
 * "secureTrade/commission", a SecureTradeCommissionDetail with one rate row per installment count), the agreement text
 * of the Compose agreement screen (PaymentApiService "paris-payment-agreements/iyzico-submerchant") and the older
 * screens' acceptance of it and check (AgreementResource "agreements/user/accept", "agreements/accepted"), kept per user.
 * The commission rate is the one of seed.json "secureTradeCommission" "rates" for the classified's category or its
 * nearest parent, at least its "minimum", plus the bank's rate of each of the "payment" "installments"; the agreement
 * text is the seed "agreements" one of that type.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

final class SecureTradeTermsRoutes {

    private final JsonObject config;
    private final JsonArray installments;
    private final JsonArray agreements;
    private final JsonArray categories;
    private final Set<String> accepted = new HashSet<>();

    SecureTradeTermsRoutes(JsonObject seed) {
        this.config = seed.getAsJsonObject("secureTradeCommission");
        this.installments = seed.getAsJsonObject("payment").getAsJsonArray("installments");
        this.agreements = seed.getAsJsonArray("agreements");
        this.categories = seed.getAsJsonArray("categories");
    }

    /** The answer to a commission or frame agreement call, or null when it is none of them. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> signedIn) {
        String path = String.join("/", call.segments), method = call.method;
        if (method.equals("GET") && path.equals("secureTrade/commission")) return commission(call);
        if (method.equals("GET") && path.equals("paris-payment-agreements/iyzico-submerchant")) {
            JsonObject agreement = new JsonObject();
            agreement.add("content", agreement("IYZICO_SUBMERCHANT_AGREEMENT").get("content"));
            return agreement;
        }
        boolean accept = method.equals("POST") && path.equals("agreements/user/accept");
        if (!accept && !(method.equals("GET") && path.equals("agreements/accepted"))) return null;
        String key = signedIn.get().get("id").getAsString() + "/" + agreement(call.param("type")).get("type").getAsString();
        if (accept) accepted.add(key);
        return new JsonPrimitive(accepted.contains(key));
    }

    private JsonObject agreement(String type) {
        for (JsonElement agreement : agreements) {
            if (agreement.getAsJsonObject().get("type").getAsString().equals(type)) return agreement.getAsJsonObject();
        }
        throw new Backend.Failure("AGREEMENT_NOT_FOUND", "There is no agreement " + type + ".");
    }

    /** SecureTradeCommissionDetail of the price: per installment count the commission, what the seller is left with. */
    private JsonElement commission(Backend.Call call) {
        if (!config.getAsJsonArray("currencies").contains(new JsonPrimitive(String.valueOf(call.param("currency"))))) {
            throw new Backend.Failure("CURRENCY_NOT_SUPPORTED", "Secure trade is in TL only.");
        }
        double price;
        try {
            price = Double.parseDouble(call.param("price"));
        } catch (RuntimeException e) {
            price = 0;
        }
        if (price <= 0) throw new Backend.Failure("INVALID_PRICE", "Enter the price.");
        List<String> tree = tree(categories, String.valueOf(call.param("categoryId")));
        if (tree == null) throw new Backend.Failure("CATEGORY_NOT_FOUND", "There is no such category.");
        String applied = null;
        for (String id : tree) if (config.getAsJsonObject("rates").has(id)) applied = id;
        if (applied == null) throw new Backend.Failure("SECURE_TRADE_NOT_ALLOWED", "Secure trade is not offered in this category.");
        double rate = config.getAsJsonObject("rates").get(applied).getAsDouble(), minimum = config.get("minimum").getAsDouble();
        boolean fixed = price * rate < minimum;
        JsonArray rows = new JsonArray();
        for (JsonElement element : installments) {
            JsonObject installment = element.getAsJsonObject(), row = new JsonObject();
            double bankRate = installment.get("rate").getAsDouble();
            double commission = Backend.round(Math.max(price * rate, minimum) + price * bankRate);
            row.add("installmentCount", installment.get("count"));
            row.addProperty("commissionPrice", commission);
            row.addProperty("averageCommissionRate", Backend.round(commission * 100 / price));
            row.addProperty("remainingAmount", Backend.round(price - commission));
            row.addProperty("bankCommissionRate", Backend.round(bankRate * 100));
            row.addProperty("fixed", fixed);
            rows.add(row);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("appliedCategoryId", Long.parseLong(applied));
        JsonArray categoryTree = new JsonArray();
        tree.forEach(id -> categoryTree.add(Long.parseLong(id)));
        detail.add("categoryTree", categoryTree);
        detail.add("ratesDetail", rows);
        detail.addProperty("price", price);
        if (call.param("classifiedId") != null) detail.addProperty("classifiedId", Long.parseLong(call.param("classifiedId")));
        return detail;
    }

    /** The ids from the top category down to the given one, or null when it is not in the seed's categories. */
    private static List<String> tree(JsonArray level, String id) {
        for (JsonElement element : level) {
            JsonObject category = element.getAsJsonObject();
            List<String> below = category.has("children") ? tree(category.getAsJsonArray("children"), id) : null;
            if (below == null && !category.get("categoryId").getAsString().equals(id)) continue;
            List<String> path = new ArrayList<>(List.of(category.get("categoryId").getAsString()));
            if (below != null) path.addAll(below);
            return path;
        }
        return null;
    }
}
