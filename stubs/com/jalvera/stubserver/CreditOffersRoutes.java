/*
 * The credit offer and land registry & expertise calls of the stand-in backend (see Backend): ApiServices'
 * "classifieds/widget/initialValues/creditOffers" (the sheet's first values for the classified's price),
 * "classifieds/widget/dynamicInitialValues/creditOffers" (the values for a loan amount the user typed), the land
 * registry & expertise form ("landRegistryAndExpertise/generateTokenForWidgetForm") and its funnel event
 * ("estate360/trace/landRegistryAndExpertise"). Each loan type's rules are seed.json "creditOffers" "loanTypes": the
 * share of the price lent, the lowest and highest amount, the maturities and the default one, and the monthly rate. A
 * maturity's label shows the monthly instalment by the annuity rule: amount * r / (1 - (1 + r)^-months), r the
 * monthly rate in percent / 100. An amount out of the type's limits answers with an errorMessage. The form's city and
 * town pickers are LocationRoutes' (seed.json "locations"); a form with all fields, a town of its city, an e-mail and
 * a ten-digit mobile phone is kept in memory and answered with its token; the funnel events are kept as sent. A bank's
 * credit offer on a classified ("classifieds/bank/{classifiedId}/makeOffer", SendBankOfferFormRequest) is kept in
 * memory for a classified of the seed, with an amount of whole currency units above zero, and answered true.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class CreditOffersRoutes {

    private final JsonObject loanTypes;
    private final JsonArray cities;
    private final Map<String, JsonObject> forms = new LinkedHashMap<>();
    private final List<JsonObject> traces = new ArrayList<>();
    private final List<JsonObject> bankOffers = new ArrayList<>();

    CreditOffersRoutes(JsonObject seed) {
        this.loanTypes = seed.getAsJsonObject("creditOffers").getAsJsonObject("loanTypes");
        this.cities = seed.getAsJsonObject("locations").getAsJsonArray("cities");
    }

    /** The answer to a credit offer or land registry call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Function<String, JsonObject> classified) {
        String path = String.join("/", call.segments);
        if (!call.method.equals("POST")) return null;
        if (path.matches("classifieds/bank/[^/]+/makeOffer")) {
            classified.apply(call.segments.get(2));
            String amount = call.field("amount");
            if (amount == null || !amount.matches("0*[1-9]\\d*")) throw new Backend.Failure("400", "The offer needs an amount.");
            JsonObject offer = call.body.getAsJsonObject().deepCopy();
            offer.addProperty("classifiedId", call.segments.get(2));
            bankOffers.add(offer);
            return new JsonPrimitive(true);
        }
        if (path.equals("classifieds/widget/initialValues/creditOffers")) return offer(call, true);
        if (path.equals("classifieds/widget/dynamicInitialValues/creditOffers")) return offer(call, false);
        if (path.equals("landRegistryAndExpertise/generateTokenForWidgetForm")) return form(call);
        if (path.equals("estate360/trace/landRegistryAndExpertise")) {
            traces.add(call.body.getAsJsonObject());
            return new JsonPrimitive(true);
        }
        return null;
    }

    /** CreditOffersInitialValuesResponse: from the classified's price (first values) or the typed loan amount. */
    private JsonObject offer(Backend.Call call, boolean fromPrice) {
        String type = call.field("loanType");
        if (type == null || !loanTypes.has(type)) throw new Backend.Failure("400", "No loan type " + type + ".");
        if (call.field("price") == null) throw new Backend.Failure("400", "No price.");
        JsonObject rules = loanTypes.getAsJsonObject(type);
        long min = rules.get("minAmount").getAsLong();
        long max = rules.get("maxAmount").getAsLong();
        long price = Long.parseLong(call.field("price"));
        long amount = fromPrice ? Math.min(max, price * rules.get("loanPercent").getAsLong() / 100) : price;
        double rate = rules.get("monthlyRatePercent").getAsDouble() / 100;
        JsonArray maturities = new JsonArray();
        for (JsonElement months : rules.getAsJsonArray("maturities")) {
            int n = months.getAsInt();
            long instalment = Math.round(amount * rate / (1 - Math.pow(1 + rate, -n)));
            JsonObject element = new JsonObject();
            element.addProperty("label", n + " months, " + instalment + " a month");
            element.addProperty("value", n);
            maturities.add(element);
        }
        JsonObject result = new JsonObject();
        result.addProperty("loanAmount", amount);
        result.addProperty("maturity", rules.get("defaultMaturity").getAsInt());
        result.add("maturityDropdownElements", maturities);
        if (amount < min || amount > max) {
            result.addProperty("errorMessage", "The loan amount must be between " + min + " and " + max + ".");
        }
        return result;
    }

    /** The form's token; a missing field, a town not of the city, an e-mail without "@" or a phone of other than ten
     *  digits is refused. */
    private JsonPrimitive form(Backend.Call call) {
        for (String name : List.of("cityId", "townId", "mobilePhone", "email", "firstname", "lastname")) {
            String value = call.field(name);
            if (value == null || value.isBlank()) throw new Backend.Failure("400", name + " is required.");
        }
        boolean townOfCity = false;
        for (JsonElement town : city(call.field("cityId")).getAsJsonArray("towns")) {
            townOfCity |= town.getAsJsonObject().get("id").getAsString().equals(call.field("townId"));
        }
        if (!townOfCity) throw new Backend.Failure("400", "No town " + call.field("townId") + " in this city.");
        if (!call.field("email").contains("@")) throw new Backend.Failure("400", "The e-mail address is not valid.");
        if (!call.field("mobilePhone").matches("\\d{10}")) {
            throw new Backend.Failure("400", "The mobile phone is not valid.");
        }
        String token = "LRE-" + (forms.size() + 1);
        forms.put(token, call.body.getAsJsonObject());
        return new JsonPrimitive(token);
    }

    private JsonObject city(String cityId) {
        for (JsonElement city : cities) {
            if (city.getAsJsonObject().get("id").getAsString().equals(cityId)) return city.getAsJsonObject();
        }
        throw new Backend.Failure("400", "No city " + cityId + ".");
    }
}
