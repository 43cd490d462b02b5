/*
 * The basket and payment calls of the stand-in backend (see Backend): PaymentApiService's "secureTrade/buyNow/paris",
 * "parisProductBasket/item/...", "paris-payments/...", "paris-payment-addresses" and "paris-payment-agreements/..."
 * calls of the basket -> address -> payment -> 3-D Secure -> success screens. The classifieds sold this way, their
 * stock, the service fee, the installment rates and the agreement texts come from seed.json "payment"; the user's
 * basket items, addresses and payments are kept in memory. No card is charged: a payment waits for its 3-D Secure
 * step, a plain stand-in for the bank's page ("paris-payments/three-d-secure/{session}?approved=..."), which the app
 * never calls itself; until a test's own call approves it there, the payment stays unpaid.
 * Also the secure money screens' ApiServices "my/transactions/paris" (the user's paid purchases, or with isSeller
 * the sales of the user's classifieds) and "my/paris/transaction/detail/{secureTradeId}", from these payments; a paid
 * payment's secure-trade state starts waiting for the seller's cargo and is moved on by SecureTradeRoutes' steps.
 * The payment screen's installment sheet: "paris-payments/installment-options/{itemId}", each card program of seed.json
 * "payment" "installmentOptions" with its rates on the basket item's total.
 * One saved address ("GET|PUT|DELETE paris-payment-addresses/{id}": read, replace with the fields sent, remove), and
 * "secureTrade/buyNow" (the basket screen's buy now of a classified not marked Paris): the same basket item as the Paris form.
 * Charges for paid services outside the basket (charge: MyClassifiedsRoutes' up-to-date; chargeByCard, paid by a card
 * sent: PublishingRoutes' dopings) wait for the same step.
 * "my/creditCardProfile": the user's saved cards of seed.json "payment" "savedCards" (none for a user without); a payment
 * form that names one (sentCard) is charged with that card and the CVC sent.
 * The older secure-trade payment page (AccountMngSecureTradePaymentActivity, opened by the older detail's Buy of a
 * classified sold this way): "secureTrade/buyNow" also gives the user's addresses of the older screens (SecureTradeRoutes'
 * "my/addresses", olderAddresses) as availableDeliveryAddresses and each of the "installments" on the item's total;
 * "secureTrade/mss/{itemId}" the distance sales and withdrawal texts of "agreements" (titled by "agreementTitles") with
 * the chosen delivery and invoice addresses; "my/basket/{itemId}/bin/{bin}" the card program of the card's first digits
 * (binFamily) with its logo and installment counts of "installmentOptions"; "secureTrade/purchaseBasket" (an
 * AbstractMultipartPaymentForm: the addresses among the user's, the card of its ccParams or the saved card it names)
 * opens a payment that waits for its 3-D Secure step like the others (OUTPUT_HTML, the bank's page).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Supplier;

final class PaymentRoutes {

    private static final String[] ADDRESS_FIELDS = {"type", "name", "firstName", "lastName", "phoneNumber", "countryId",
            "cityId", "townId", "districtId", "quarterId", "address", "identityNumber", "companyName", "taxNumber",
            "taxOfficeId"};
    private static final String[] REQUIRED_ADDRESS_FIELDS = {"firstName", "lastName", "phoneNumber", "cityId", "townId",
            "address"};

    private final String url;
    private final JsonObject config;
    private final Map<Long, Integer> stock = new HashMap<>();
    private final Map<String, List<JsonObject>> addresses = new HashMap<>();
    private final Map<String, Item> items = new LinkedHashMap<>();
    private final Map<Integer, Payment> payments = new HashMap<>();
    private final Map<String, Payment> charges = new HashMap<>();
    private int nextId = 1;

    /** One classified in a user's basket, with the addresses chosen for it. */
    private static final class Item {
        final String id;
        final String userId;
        final long classifiedId;
        int quantity;
        Integer deliveryAddressId;
        Integer invoiceAddressId;
        boolean paid;

        Item(String id, String userId, long classifiedId, int quantity) {
            this.id = id;
            this.userId = userId;
            this.classifiedId = classifiedId;
            this.quantity = quantity;
        }
    }

    private static final class Payment {
        final int id;
        final Item item;
        final double total;
        final String session = UUID.randomUUID().toString();
        String status = "WAITING_3D";
        String declined;
        String tradeStatus = "waitingCourierInformationFromSeller";
        Runnable onPaid;

        Payment(int id, Item item, double total) {
            this.id = id;
            this.item = item;
            this.total = total;
        }
    }

    PaymentRoutes(JsonObject config, String url) {
        this.url = url;
        this.config = config;
        for (JsonElement item : config.getAsJsonArray("items")) {
            stock.put(item.getAsJsonObject().get("classifiedId").getAsLong(), item.getAsJsonObject().get("stock").getAsInt());
        }
    }

    /**
     * The answer to a basket or payment call, or null when there is no such call. signedIn gives the signed-in user
     * (or refuses the call), users and classifieds look up the seed's users and classifieds by id.
     */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> signedIn, Function<String, JsonObject> users,
                       Function<String, JsonObject> classifieds) {
        List<String> s = call.segments;
        String path = String.join("/", s);
        String method = call.method;
        if (method.equals("GET") && s.size() == 3 && path.startsWith("paris-payments/three-d-secure/")) {
            return threeDSecure(s.get(2), "true".equals(call.param("approved")));
        }
        boolean known = path.startsWith("secureTrade/buyNow") || path.startsWith("paris-payment-addresses/") || path.startsWith("parisProductBasket/item/")
                || path.startsWith("paris-payments/") || path.equals("paris-payment-addresses")
                || path.equals("paris-payment-agreements/distance-sales-with-updated-address")
                || path.equals("my/transactions/paris") || path.startsWith("my/paris/transaction/detail/")
                || path.equals("my/creditCardProfile") || path.startsWith("secureTrade/mss/") || path.equals("secureTrade/purchaseBasket")
                || (s.size() == 5 && path.startsWith("my/basket/") && s.get(3).equals("bin"));
        if (!known) {
            return null;
        }
        JsonObject user = signedIn.get();
        String userId = user.get("id").getAsString();
        if (method.equals("POST") && path.equals("secureTrade/purchaseBasket")) return purchaseBasket(call, userId, classifieds);
        if (method.equals("POST") && path.startsWith("secureTrade/buyNow")) return buyNow(call, userId, classifieds);
        if (method.equals("GET") && s.size() == 3 && s.get(1).equals("mss")) {
            return mssForm(item(s.get(2), userId), user, call.param("deliveryAddressId"), call.param("invoiceAddressId"), users, classifieds);
        }
        if (method.equals("GET") && s.size() == 5 && s.get(3).equals("bin")) return binResult(item(s.get(2), userId), s.get(4));
        if (s.size() == 2 && s.get(0).equals("paris-payment-addresses")) return addressById(call, userId, Integer.parseInt(s.get(1)));
        if (method.equals("GET") && s.size() == 3 && s.get(0).equals("parisProductBasket")) {
            return itemSummary(item(s.get(2), userId), userId, classifieds);
        }
        if (method.equals("PUT") && s.size() == 3 && s.get(0).equals("parisProductBasket")) {
            return changeQuantity(item(s.get(2), userId), call.param("quantity"), userId, classifieds);
        }
        if (method.equals("GET") && s.size() == 3 && s.get(1).equals("installment-options")) {
            return installmentOptions(item(s.get(2), userId), classifieds);
        }
        if (method.equals("GET") && s.size() == 3 && s.get(1).equals("basket")) {
            return basket(item(s.get(2), userId), user, users, classifieds);
        }
        if (method.equals("GET") && path.equals("paris-payment-addresses")) return addressList(userId);
        if (method.equals("POST") && path.equals("paris-payment-addresses")) return addAddress(call, userId);
        if (method.equals("POST") && s.get(0).equals("paris-payment-agreements")) return chooseAddresses(call, user, classifieds);
        if (method.equals("GET") && path.equals("paris-payments/metadata")) {
            return metadata(call.param("binNumber"), item(call.param("itemId"), userId), classifieds);
        }
        if (method.equals("POST") && path.equals("paris-payments/purchase-items")) return purchase(call, userId, classifieds);
        if (method.equals("GET") && s.size() == 3 && s.get(2).equals("success-data")) {
            return successData(s.get(1), userId, users, classifieds);
        }
        if (method.equals("GET") && path.equals("my/creditCardProfile")) return cardProfiles(userId);
        if (method.equals("GET") && path.equals("my/transactions/paris")) {
            return transactions(userId, "true".equals(call.param("isSeller")), call.param("pagingOffset"), users, classifieds);
        }
        if (method.equals("GET") && s.size() == 5 && s.get(3).equals("detail")) {
            return transactionDetail(s.get(4), userId, classifieds);
        }
        return null;
    }

    // ---- Basket -------------------------------------------------------------------------------------------

    /** SecureTradeBuyNowRequest: puts the classified in the user's basket (the open item of it, if there is one). */
    private JsonElement buyNow(Backend.Call call, String userId, Function<String, JsonObject> classifieds) {
        JsonObject classified = classifieds.apply(call.field("classifiedId"));
        long classifiedId = classified.get("id").getAsLong();
        Integer inStock = stock.get(classifiedId);
        if (inStock == null) {
            throw new Backend.Failure("NOT_FOR_SALE", "This classified can't be bought online.");
        }
        if (classified.get("sellerId").getAsString().equals(userId)) {
            throw new Backend.Failure("OWN_CLASSIFIED", "You can't buy your own classified.");
        }
        int quantity = call.field("quantity") == null ? 1 : Integer.parseInt(call.field("quantity"));
        if (quantity < 1 || quantity > inStock) {
            throw new Backend.Failure("OUT_OF_STOCK", "Only " + inStock + " left in stock.");
        }
        Item item = null;
        for (Item open : items.values()) {
            if (open.userId.equals(userId) && open.classifiedId == classifiedId && !open.paid) {
                item = open;
            }
        }
        if (item == null) {
            item = new Item("B" + nextId++, userId, classifiedId, quantity);
            items.put(item.id, item);
        }
        item.quantity = quantity;
        double total = total(item, classifieds, 0);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("userId", Long.parseLong(userId));
        transaction.addProperty("basketItemId", item.id);
        transaction.addProperty("classifiedId", classifiedId);
        transaction.addProperty("quantity", quantity);
        JsonObject delivery = deliveryAddress(item);
        if (delivery != null) {
            transaction.addProperty("deliveryAddressId", delivery.get("id").getAsLong());
        }
        transaction.addProperty("totalPrice", total);
        transaction.addProperty("formattedPrice", money(total));
        transaction.addProperty("threeDRequired", true);
        transaction.addProperty("forceMarketPlaceProviderAgreement", false);
        transaction.add("availableDeliveryAddresses", olderAddresses.apply(userId).deepCopy());
        JsonArray installments = new JsonArray();
        for (JsonElement option : config.getAsJsonArray("installments")) {
            int count = option.getAsJsonObject().get("count").getAsInt();
            double each = Backend.round(total(item, classifieds, count) / count);
            JsonObject installment = new JsonObject();
            installment.addProperty("installmentCount", count);
            installment.addProperty("installmentAmount", each);
            installment.addProperty("formattedAmount", money(each));
            installments.add(installment);
        }
        transaction.add("installments", installments);
        return transaction;
    }

    /** The basket's + and -: the item's new quantity, from one up to the classified's stock; the basket summary with it. */
    private JsonElement changeQuantity(Item item, String quantity, String userId, Function<String, JsonObject> classifieds) {
        int wanted = quantity == null ? item.quantity : Integer.parseInt(quantity);
        int inStock = stock.get(item.classifiedId);
        if (wanted < 1 || wanted > inStock) {
            throw new Backend.Failure("OUT_OF_STOCK", "Only " + inStock + " left in stock.");
        }
        item.quantity = wanted;
        return itemSummary(item, userId, classifieds);
    }

    /** The user's unpaid basket item; a paid or unknown one leaves the basket empty. */
    private Item item(String id, String userId) {
        Item item = id == null ? null : items.get(id);
        if (item == null || !item.userId.equals(userId) || item.paid) {
            throw new Backend.Failure("BASKET_EMPTY", "Your basket is empty.");
        }
        return item;
    }

    private double productPrice(Item item, Function<String, JsonObject> classifieds) {
        return classifieds.apply(String.valueOf(item.classifiedId)).get("price").getAsDouble() * item.quantity;
    }

    private double serviceFee(Item item, Function<String, JsonObject> classifieds) {
        return Backend.round(productPrice(item, classifieds) * config.get("serviceFeeRate").getAsDouble());
    }

    /** What the buyer pays in the given installment count (0: the price before a card is chosen). */
    private double total(Item item, Function<String, JsonObject> classifieds, int installment) {
        double total = productPrice(item, classifieds) + serviceFee(item, classifieds);
        return Backend.round(total + commission(total, installment));
    }

    private double commission(double amount, int installment) {
        if (installment == 0) {
            return 0;
        }
        for (JsonElement option : config.getAsJsonArray("installments")) {
            if (option.getAsJsonObject().get("count").getAsInt() == installment) {
                return Backend.round(amount * option.getAsJsonObject().get("rate").getAsDouble());
            }
        }
        throw new Backend.Failure("INSTALLMENT_NOT_OFFERED", "There is no " + installment + " installment option.");
    }

    /** CalculatedPriceInfo of the item paid in the given installment count. */
    private JsonObject priceInfo(Item item, Function<String, JsonObject> classifieds, int installment) {
        JsonObject info = new JsonObject();
        info.addProperty("totalAmount", total(item, classifieds, installment));
        info.addProperty("serviceFee", serviceFee(item, classifieds));
        info.addProperty("bankCommissionAmount", commission(total(item, classifieds, 0), installment));
        info.addProperty("hasCouponDiscount", false);
        info.addProperty("hasServiceFeeDiscount", false);
        return info;
    }

    /** ParisPaymentOrderSummary of the basket screen. */
    private JsonElement itemSummary(Item item, String userId, Function<String, JsonObject> classifieds) {
        JsonObject classified = classifieds.apply(String.valueOf(item.classifiedId));
        JsonObject product = new JsonObject();
        product.addProperty("name", classified.get("title").getAsString());
        product.addProperty("imageUrl", photo(item.classifiedId));
        product.addProperty("price", classified.get("price").getAsDouble());
        product.addProperty("quantity", item.quantity);
        product.addProperty("maxQuantity", stock.get(item.classifiedId));
        product.addProperty("hasMultipleStocks", stock.get(item.classifiedId) > 1);
        product.addProperty("estimatedShippingDay", shippingDays(item));
        JsonObject order = new JsonObject();
        order.addProperty("productPrice", productPrice(item, classifieds));
        order.addProperty("serviceFeeAmount", serviceFee(item, classifieds));
        order.addProperty("totalAmount", total(item, classifieds, 0));
        order.addProperty("showSecureTradeIcon", true);
        order.addProperty("paymentAction", "Continue to payment");
        JsonObject summary = new JsonObject();
        summary.addProperty("currency", "TL");
        summary.add("parisProductSummary", product);
        summary.add("parisOrderSummary", order);
        summary.addProperty("showSecureTradeInfo", true);
        summary.addProperty("userAddressExists", !addressesOf(userId).isEmpty());
        return summary;
    }

    /** ParisBasket of the payment screen: the item, its addresses, prices and agreements. */
    private JsonElement basket(Item item, JsonObject user, Function<String, JsonObject> users,
                               Function<String, JsonObject> classifieds) {
        JsonObject classified = classifieds.apply(String.valueOf(item.classifiedId));
        JsonObject shipping = new JsonObject();
        shipping.add("deliveryAddress", deliveryAddress(item));
        shipping.add("invoiceAddress", invoiceAddress(item));
        shipping.addProperty("invoiceAddressAvailable", true);
        JsonObject order = new JsonObject();
        order.addProperty("productName", classified.get("title").getAsString());
        order.addProperty("productImage", photo(item.classifiedId));
        order.addProperty("quantity", item.quantity);
        order.addProperty("productAmount", productPrice(item, classifieds));
        order.addProperty("estimatedShippingDayCount", shippingDays(item));
        order.addProperty("hasOffer", false);
        order.add("calculatedPriceInfo", priceInfo(item, classifieds, 0));
        JsonObject agreements = new JsonObject();
        JsonObject texts = config.getAsJsonObject("agreements");
        for (String name : texts.keySet()) {
            JsonObject agreement = new JsonObject();
            agreement.addProperty("content", text(name, item, user));
            agreements.add(name, agreement);
        }
        agreements.addProperty("marketPlaceProviderAgreementAccepted", false);
        agreements.addProperty("isDistanceSalesAgreementVisible", true);
        JsonObject values = new JsonObject();
        values.addProperty("{sellerName}", Backend.fullName(users.apply(classified.get("sellerId").getAsString())));
        values.addProperty("{productName}", classified.get("title").getAsString());
        values.addProperty("{quantity}", String.valueOf(item.quantity));
        values.addProperty("{serviceFee}", money(serviceFee(item, classifieds)));
        values.addProperty("{totalAmount}", money(total(item, classifieds, 0)));
        agreements.add("parameterValues", values);
        JsonObject basket = new JsonObject();
        basket.addProperty("classifiedId", String.valueOf(item.classifiedId));
        basket.addProperty("basketId", item.id);
        basket.addProperty("basketItemId", item.id);
        basket.add("shippingInfo", shipping);
        basket.add("orderSummary", order);
        basket.add("agreementInfo", agreements);
        basket.addProperty("threeDRequired", true);
        return basket;
    }

    private int shippingDays(Item item) {
        for (JsonElement sold : config.getAsJsonArray("items")) {
            if (sold.getAsJsonObject().get("classifiedId").getAsLong() == item.classifiedId) {
                return sold.getAsJsonObject().get("estimatedShippingDayCount").getAsInt();
            }
        }
        return 0;
    }

    /** An agreement text with the buyer and the addresses filled in; the price placeholders are the app's to fill. */
    private String text(String name, Item item, JsonObject user) {
        JsonObject delivery = deliveryAddress(item);
        JsonObject invoice = invoiceAddress(item);
        return config.getAsJsonObject("agreements").get(name).getAsString()
                .replace("{buyerName}", Backend.fullName(user))
                .replace("{deliveryAddress}", delivery == null ? "-" : delivery.get("address").getAsString())
                .replace("{invoiceAddress}", invoice == null ? "-" : invoice.get("address").getAsString());
    }

    // ---- Addresses ----------------------------------------------------------------------------------------

    private List<JsonObject> addressesOf(String userId) {
        return addresses.computeIfAbsent(userId, key -> new ArrayList<>());
    }

    private JsonElement addressList(String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject address : addressesOf(userId)) {
            list.add(address.deepCopy());
        }
        return list;
    }

    /** AddressInformationRequestModel: a new address of the user; the first one becomes the last used one. */
    private JsonElement addAddress(Backend.Call call, String userId) {
        JsonObject address = addressFields(call);
        int id = nextId++;
        address.addProperty("id", id);
        address.addProperty("lastUsedDeliveryAddress", addressesOf(userId).isEmpty());
        address.addProperty("lastUsedInvoiceAddress", addressesOf(userId).isEmpty());
        addressesOf(userId).add(address);
        return new JsonPrimitive(id);
    }

    /**
     * One address of the user's: GET gives it; PUT (AddressInformationRequestModel) replaces its fields, keeping its id and
     * making it the last used one where the request says so; DELETE removes it (and unchooses it from the basket items).
     */
    private JsonElement addressById(Backend.Call call, String userId, int id) {
        JsonObject address = address(userId, id);
        if (call.method.equals("GET")) return address.deepCopy();
        if (call.method.equals("DELETE")) {
            for (Item item : items.values()) {
                if (Integer.valueOf(id).equals(item.deliveryAddressId)) item.deliveryAddressId = null;
                if (Integer.valueOf(id).equals(item.invoiceAddressId)) item.invoiceAddressId = null;
            }
            return new JsonPrimitive(addressesOf(userId).remove(address));
        }
        JsonObject updated = addressFields(call);
        updated.addProperty("id", id);
        for (String flag : new String[]{"lastUsedDeliveryAddress", "lastUsedInvoiceAddress"}) {
            boolean chosen = "true".equals(call.field(flag));
            if (chosen) addressesOf(userId).forEach(other -> other.addProperty(flag, false));
            updated.addProperty(flag, chosen || address.get(flag).getAsBoolean());
        }
        addressesOf(userId).set(addressesOf(userId).indexOf(address), updated);
        return new JsonPrimitive(id);
    }

    /** The user's addresses of the older screens ("my/addresses", SecureTradeRoutes sets it). */
    Function<String, JsonArray> olderAddresses = userId -> new JsonArray();

    /** The card program ("cardFamily") of a card's first digits, null when unknown (MasterpassRoutes' "bins"; Backend sets it). */
    Function<String, String> binFamily = bin -> null;

    /** A quarter id's city, town, district and quarter (LocationRoutes.quarter; Backend sets it), null when unknown. */
    Function<String, JsonObject[]> places = quarterId -> null;

    /**
     * The address fields sent, refused when a required one (or a corporate address's company and tax) is missing; with
     * the names of its city, town and quarter that the address list and form show.
     */
    private JsonObject addressFields(Backend.Call call) {
        JsonObject address = new JsonObject();
        for (String field : ADDRESS_FIELDS) {
            String value = call.field(field);
            if (value != null && !value.isBlank()) {
                address.addProperty(field, value);
            }
        }
        for (String field : REQUIRED_ADDRESS_FIELDS) {
            if (!address.has(field)) {
                throw new Backend.Failure("ADDRESS_INVALID", field + " is missing.");
            }
        }
        if ("CORPORATE".equals(call.field("type"))
                && !(address.has("companyName") && address.has("taxNumber") && address.has("taxOfficeId"))) {
            throw new Backend.Failure("ADDRESS_INVALID", "A corporate address needs a company name, tax number and tax office.");
        }
        JsonObject[] place = places.apply(call.field("quarterId"));
        if (place != null) {
            address.add("city", place[0].get("label"));
            address.add("town", place[1].get("label"));
            address.add("quarter", place[3].get("label"));
        }
        return address;
    }

    private JsonObject address(String userId, Integer id) {
        for (JsonObject address : addressesOf(userId)) {
            if (id != null && address.get("id").getAsInt() == id) {
                return address;
            }
        }
        throw new Backend.Failure("ADDRESS_NOT_FOUND", "There is no such address.");
    }

    /** The address chosen for the item, else the user's last used one (null when the user has none). */
    private JsonObject chosenAddress(Item item, Integer chosen, String lastUsedFlag) {
        if (chosen != null) {
            return address(item.userId, chosen).deepCopy();
        }
        for (JsonObject address : addressesOf(item.userId)) {
            if (address.get(lastUsedFlag).getAsBoolean()) {
                return address.deepCopy();
            }
        }
        return null;
    }

    private JsonObject deliveryAddress(Item item) {
        return chosenAddress(item, item.deliveryAddressId, "lastUsedDeliveryAddress");
    }

    private JsonObject invoiceAddress(Item item) {
        return chosenAddress(item, item.invoiceAddressId, "lastUsedInvoiceAddress");
    }

    /**
     * DistanceSalesWithUpdatedAddressAgreementRequestModel: the delivery and invoice addresses chosen for the item
     * (kept, and made the last used ones); answers the distance sales agreement with them.
     */
    private JsonElement chooseAddresses(Backend.Call call, JsonObject user, Function<String, JsonObject> classifieds) {
        String userId = user.get("id").getAsString();
        Item item = item(call.field("itemId"), userId);
        Integer delivery = call.field("deliveryAddressId") == null ? null : Integer.valueOf(call.field("deliveryAddressId"));
        Integer invoice = call.field("invoiceAddressId") == null ? delivery : Integer.valueOf(call.field("invoiceAddressId"));
        address(userId, delivery);
        address(userId, invoice);
        item.deliveryAddressId = delivery;
        item.invoiceAddressId = invoice;
        for (JsonObject address : addressesOf(userId)) {
            address.addProperty("lastUsedDeliveryAddress", address.get("id").getAsInt() == delivery);
            address.addProperty("lastUsedInvoiceAddress", address.get("id").getAsInt() == invoice);
        }
        JsonObject agreement = new JsonObject();
        agreement.addProperty("content", text("distanceSalesAgreement", item, user));
        return agreement;
    }

    // ---- Payment --------------------------------------------------------------------------------------------

    /** ParisPaymentInstallment: the card's scheme (from its first digits) and the installment options for the item. */
    private JsonElement metadata(String bin, Item item, Function<String, JsonObject> classifieds) {
        String family = cardFamily(bin);
        JsonArray installments = new JsonArray();
        JsonArray periods = new JsonArray();
        int most = 1;
        for (JsonElement element : config.getAsJsonArray("installments")) {
            int count = element.getAsJsonObject().get("count").getAsInt();
            JsonObject option = new JsonObject();
            option.addProperty("count", count);
            option.addProperty("hasInstallmentCampaign", false);
            option.addProperty("hasDiscountCampaign", false);
            option.add("calculatedPriceInfo", priceInfo(item, classifieds, count));
            JsonObject values = new JsonObject();
            values.addProperty("{totalAmount}", money(total(item, classifieds, count)));
            values.addProperty("{installmentCount}", String.valueOf(count));
            option.add("agreementParameterValues", values);
            installments.add(option);
            periods.add(count);
            most = Math.max(most, count);
        }
        JsonObject metadata = new JsonObject();
        metadata.addProperty("cardFamily", family);
        metadata.addProperty("installmentCount", most);
        metadata.add("installmentPeriods", periods);
        metadata.add("installments", installments);
        metadata.addProperty("threeDRequired", true);
        return metadata;
    }

    /** InstallmentOptionsRemoteDataModel: each card program's installments on the item's total, and the notes. */
    private JsonElement installmentOptions(Item item, Function<String, JsonObject> classifieds) {
        JsonObject table = config.getAsJsonObject("installmentOptions");
        double amount = total(item, classifieds, 0);
        JsonArray options = new JsonArray();
        for (JsonElement element : table.getAsJsonArray("banks")) {
            JsonObject bank = element.getAsJsonObject();
            JsonObject pos = new JsonObject();
            for (String field : new String[]{"cardFamily", "cardLogo", "cardExplanation", "sortOrder"}) pos.add(field, bank.get(field));
            JsonArray rates = new JsonArray();
            for (JsonElement plan : bank.getAsJsonArray("rates")) {
                int count = plan.getAsJsonObject().get("count").getAsInt();
                double commission = Backend.round(amount * plan.getAsJsonObject().get("rate").getAsDouble());
                JsonObject option = new JsonObject();
                option.addProperty("installmentPeriod", count);
                option.add("rate", plan.getAsJsonObject().get("rate"));
                option.addProperty("total", amount);
                option.addProperty("commission", commission);
                option.addProperty("totalWithCommission", Backend.round(amount + commission));
                option.addProperty("installmentPrice", Backend.round((amount + commission) / count));
                rates.add(option);
            }
            JsonObject option = new JsonObject();
            option.add("pos", pos);
            option.add("installmentRates", rates);
            options.add(option);
        }
        JsonObject result = new JsonObject();
        result.add("options", options);
        result.add("notes", table.get("notes"));
        return result;
    }

    private static String cardFamily(String number) {
        if (number == null || number.length() < 6 || !number.chars().allMatch(Character::isDigit)) {
            throw new Backend.Failure("CARD_INVALID", "The card number is not valid.");
        }
        switch (number.charAt(0)) {
            case '4': return "Visa";
            case '2': case '5': return "Mastercard";
            case '9': return "Troy";
            default: throw new Backend.Failure("CARD_NOT_SUPPORTED", "This card is not accepted.");
        }
    }

    /**
     * ParisPurchaseRequest: checks the card, its holder's name and the item's delivery address and opens a payment that
     * waits for its 3-D Secure step (htmlContent is the bank's page, htmlContentEncoded the same in Base64); nothing is paid here.
     */
    private JsonElement purchase(Backend.Call call, String userId, Function<String, JsonObject> classifieds) {
        Item item = item(call.field("itemId"), userId);
        if (deliveryAddress(item) == null) {
            throw new Backend.Failure("ADDRESS_REQUIRED", "Choose a delivery address.");
        }
        String number = call.field("cardNumber");
        checkCard(number, call.field("month"), call.field("year"), call.field("cvv"), call.field("cardOwner"));
        if (!"true".equals(call.field("use3D"))) {
            throw new Backend.Failure("THREE_D_REQUIRED", "This payment needs 3-D Secure.");
        }
        int installment = call.field("installment") == null ? 1 : Integer.parseInt(call.field("installment"));
        Payment payment = new Payment(nextId++, item, total(item, classifieds, installment));
        payments.put(payment.id, payment);
        JsonElement declined = config.getAsJsonObject("declinedCards").get(number);
        payment.declined = declined == null ? null : declined.getAsString();
        JsonObject result = bankPage(payment.status, threeDSecurePage(payment), money(payment.total), number, payment.id);
        result.addProperty("secureTradeId", payment.id);
        result.addProperty("threeDSessionId", payment.session);
        return result;
    }

    /**
     * The answer that hands the app the bank's 3-D Secure page of a payment waiting for it (also DepositRoutes'):
     * htmlContent the page, htmlContentEncoded the same in Base64, with links that approve or decline at pageUrl.
     */
    static JsonObject bankPage(String status, String pageUrl, String amount, String number, long paymentId) {
        String html = "<html><body><p>3-D Secure: " + amount + " with the card ending "
                + number.substring(number.length() - 4) + ".</p><a href=\"" + pageUrl + "?approved=true\">Approve</a> <a href=\""
                + pageUrl + "?approved=false\">Decline</a></body></html>";
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("htmlContent", html);
        result.addProperty("htmlContentEncoded", Base64.getEncoder().encodeToString(html.getBytes(StandardCharsets.UTF_8)));
        result.addProperty("paymentId", paymentId);
        return result;
    }

    /** The address the bank's page goes to next, which the app's 3-D Secure screen reads: paid, or not with the reason. */
    static String nextPage(String url, boolean paid, long paymentId, String declined) {
        return paid ? url + "/odeme-basarili?paymentId=" + paymentId : url + "/odeme-basarisiz?ccFailMessage="
                + URLEncoder.encode(declined != null ? declined : "The bank declined the payment.", StandardCharsets.UTF_8);
    }

    private static JsonArray savedCards(JsonObject savedCards, String userId) {
        return savedCards.has(userId) ? savedCards.getAsJsonArray(userId) : new JsonArray();
    }

    /** MyCreditCardProfileEntity: the user's saved cards, each shown by its name, masked number and holder. */
    private JsonElement cardProfiles(String userId) {
        JsonArray profiles = new JsonArray();
        for (JsonElement element : savedCards(config.getAsJsonObject("savedCards"), userId)) {
            JsonObject saved = element.getAsJsonObject(), card = new JsonObject(), profile = new JsonObject();
            String number = saved.get("number").getAsString();
            card.addProperty("cardName", number.substring(0, 6) + "******" + number.substring(number.length() - 4));
            card.addProperty("cardBin", Long.parseLong(number.substring(0, 6)));
            card.addProperty("cardNetwork", cardFamily(number));
            card.add("cardOwner", saved.get("owner"));
            profile.addProperty("status", "ACTIVE");
            profile.add("profileId", saved.get("profileId"));
            profile.add("profileName", saved.get("profileName"));
            profile.addProperty("cvcRequired", true);
            profile.addProperty("threeDRequired", true);
            profile.add("profileAddresses", new JsonArray());
            profile.add("creditCardDetail", card);
            profiles.add(profile);
        }
        JsonObject result = new JsonObject();
        result.addProperty("permissionToAddNewProfile", true);
        result.addProperty("cardsLoadedSuccessfully", true);
        result.add("creditCardProfileDetails", profiles);
        return result;
    }

    /**
     * The card of a payment form's ccParams entry: as sent, or when its ccProfileParams name a saved card
     * (creditCardOption SAVED, profileId), that saved card of the user's with the CVC sent; another's is refused.
     */
    static JsonObject sentCard(JsonObject sent, JsonObject savedCards, String userId) {
        if (!(sent.get("ccProfileParams") instanceof JsonObject params) || !params.has("creditCardOption")
                || !params.get("creditCardOption").getAsString().equals("SAVED")) {
            return sent;
        }
        for (JsonElement element : savedCards(savedCards, userId)) {
            JsonObject saved = element.getAsJsonObject();
            if (params.has("profileId") && saved.get("profileId").getAsLong() == params.get("profileId").getAsLong()) {
                JsonObject card = new JsonObject();
                for (String field : new String[]{"number", "month", "year"}) card.add(field, saved.get(field));
                card.add("name", saved.get("owner"));
                card.add("cvv", sent.get("cvv"));
                return card;
            }
        }
        throw new Backend.Failure("CARD_PROFILE_NOT_FOUND", "There is no such saved card of yours.");
    }

    /** The bank's checks of a card sent to be charged (also DepositRoutes' deposit purchase). */
    static void checkCard(String number, String monthSent, String yearSent, String cvv, String owner) {
        cardFamily(number);
        int month = monthSent == null ? 0 : Integer.parseInt(monthSent);
        int year = yearSent == null ? 0 : Integer.parseInt(yearSent);
        if (!luhn(number) || month < 1 || month > 12 || cvv == null || !cvv.matches("\\d{3,4}")) {
            throw new Backend.Failure("CARD_INVALID", "The card number is not valid.");
        }
        if (owner == null || owner.isBlank()) {
            throw new Backend.Failure("CARD_OWNER_REQUIRED", "Enter the card holder's name.");
        }
        if (YearMonth.of(year < 100 ? 2000 + year : year, month).isBefore(YearMonth.now())) {
            throw new Backend.Failure("CARD_EXPIRED", "The card has expired.");
        }
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return number.length() >= 12 && sum % 10 == 0;
    }

    /**
     * The bank's 3-D Secure page: the card holder approves or declines the waiting payment; the bank declines a card of
     * seed.json "payment" "declinedCards" with its reason. Answers the address the page goes to next, which the app's
     * 3-D Secure screen reads ("odeme-basarili" paid, "odeme-basarisiz" not).
     */
    private JsonElement threeDSecure(String session, boolean approved) {
        Payment payment = charges.containsKey(session) && charges.get(session).status.equals("WAITING_3D") ? charges.get(session) : null;
        for (Payment waiting : payments.values()) {
            if (waiting.session.equals(session) && waiting.status.equals("WAITING_3D")) {
                payment = waiting;
            }
        }
        if (payment == null) {
            throw new Backend.Failure("THREE_D_SESSION_NOT_FOUND", "There is no payment waiting for this step.");
        }
        JsonObject next = new JsonObject();
        if (approved && payment.declined == null) {
            payment.status = "PAID";
            payment.item.paid = true;
            if (payment.onPaid != null) payment.onPaid.run();
            if (stock.containsKey(payment.item.classifiedId)) stock.merge(payment.item.classifiedId, -payment.item.quantity, Integer::sum);
        } else {
            payment.status = "DECLINED";
        }
        next.addProperty("redirectUrl", nextPage(url, payment.status.equals("PAID"), payment.id, payment.declined));
        return next;
    }

    /** ParisSuccess of a paid payment of the user. */
    private JsonElement successData(String id, String userId, Function<String, JsonObject> users,
                                    Function<String, JsonObject> classifieds) {
        Payment payment = null;
        try {
            payment = payments.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
            // not an id: no such payment
        }
        if (payment == null || !payment.item.userId.equals(userId)) {
            throw new Backend.Failure("PAYMENT_NOT_FOUND", "There is no such payment.");
        }
        if (!payment.status.equals("PAID")) {
            throw new Backend.Failure("PAYMENT_NOT_COMPLETED", "The payment is not completed.");
        }
        Item item = payment.item;
        JsonObject classified = classifieds.apply(String.valueOf(item.classifiedId));
        JsonObject success = new JsonObject();
        success.addProperty("secureTransactionId", payment.id);
        success.addProperty("productImage", photo(item.classifiedId));
        success.addProperty("productName", classified.get("title").getAsString());
        success.addProperty("quantity", item.quantity);
        success.addProperty("totalAmount", payment.total);
        success.addProperty("sellerName", Backend.fullName(users.apply(classified.get("sellerId").getAsString())));
        success.addProperty("classifiedId", item.classifiedId);
        success.add("deliveryAddress", deliveryAddress(item));
        success.add("invoiceAddress", invoiceAddress(item));
        success.addProperty("estimatedShippingDayCount", shippingDays(item));
        return success;
    }

    // ---- Secure money transactions ------------------------------------------------------------------------

    private static String sellerOf(Payment payment, Function<String, JsonObject> classifieds) {
        return classifieds.apply(String.valueOf(payment.item.classifiedId)).get("sellerId").getAsString();
    }

    /** ParisTransactionListResponse: the user's paid purchases, or (isSeller) the paid sales of the user's classifieds. */
    private JsonElement transactions(String userId, boolean isSeller, String offset, Function<String, JsonObject> users,
                                     Function<String, JsonObject> classifieds) {
        List<JsonObject> all = new ArrayList<>();
        for (Payment payment : payments.values()) {
            String party = isSeller ? sellerOf(payment, classifieds) : payment.item.userId;
            if (payment.status.equals("PAID") && party.equals(userId)) {
                JsonObject classified = classifieds.apply(String.valueOf(payment.item.classifiedId));
                JsonObject transaction = new JsonObject();
                transaction.addProperty("id", payment.item.classifiedId);
                transaction.addProperty("title", classified.get("title").getAsString());
                transaction.addProperty("imageUrl", photo(payment.item.classifiedId));
                transaction.addProperty("transactionId", payment.id);
                transaction.addProperty("price", payment.total);
                transaction.addProperty("purchaseAmount", payment.item.quantity);
                transaction.addProperty("currency", "TL");
                transaction.add("buyer", party(users.apply(payment.item.userId)));
                transaction.add("seller", party(users.apply(sellerOf(payment, classifieds))));
                transaction.addProperty("transactionStatus", payment.tradeStatus);
                transaction.addProperty("transactionStatusDetailText", stateText.apply(payment.id, isSeller));
                all.add(transaction);
            }
        }
        int from = offset == null ? 0 : Math.min(Integer.parseInt(offset), all.size());
        JsonArray page = new JsonArray();
        all.subList(from, Math.min(from + 20, all.size())).forEach(page::add);
        JsonObject paging = Backend.paging(from, 20, all.size());
        JsonObject counts = new JsonObject();
        for (String count : new String[]{"successfulSales", "cancelledSales", "salesInProgress",
                "refundSalesNeedConfirmation", "purchasesWaitingForCargo", "purchasesNeedConfirmation",
                "purchasesReturned", "purchasesSuccesful"}) {
            counts.addProperty(count, 0);
        }
        for (JsonObject transaction : all) {
            String count = SecureTradeRoutes.countOf(transaction.get("transactionStatus").getAsString(), isSeller);
            counts.addProperty(count, counts.get(count).getAsInt() + 1);
        }
        JsonObject list = new JsonObject();
        list.add("transactions", page);
        list.add("paging", paging);
        list.add("transactionCounts", counts);
        return list;
    }

    private static JsonObject party(JsonObject user) {
        JsonObject party = new JsonObject();
        party.addProperty("id", user.get("id").getAsLong());
        party.addProperty("firstname", user.get("firstname").getAsString());
        party.addProperty("lastname", user.get("lastname").getAsString());
        return party;
    }

    /** ParisTransactionDetailResponse of a paid payment, for its buyer or the classified's seller. */
    private JsonElement transactionDetail(String id, String userId, Function<String, JsonObject> classifieds) {
        Payment payment = payments.get(Integer.valueOf(id));
        if (payment == null || !payment.status.equals("PAID")
                || !(payment.item.userId.equals(userId) || sellerOf(payment, classifieds).equals(userId))) {
            throw new Backend.Failure("TRANSACTION_NOT_FOUND", "There is no such transaction.");
        }
        JsonObject classified = classifieds.apply(String.valueOf(payment.item.classifiedId));
        JsonObject section = new JsonObject();
        section.addProperty("type", "CLASSIFIED_SUMMARY");
        section.addProperty("id", payment.item.classifiedId);
        section.addProperty("classifiedTitle", classified.get("title").getAsString());
        section.addProperty("imageUrl", photo(payment.item.classifiedId));
        section.addProperty("price", payment.total);
        section.addProperty("currency", "TL");
        section.addProperty("shippingEstimate", shippingDays(payment.item));
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject detail = new JsonObject();
        detail.addProperty("id", payment.id);
        detail.addProperty("userType", payment.item.userId.equals(userId) ? "BUYER" : "SELLER");
        detail.add("sections", sections);
        operations.add(detail, payment.tradeStatus, userId);
        return detail;
    }

    /** Adds the party's (the user's) operations in the trade's state to a transaction's detail (SecureTradeRoutes sets it). */
    interface Operations { void add(JsonObject detail, String tradeStatus, String userId); }
    Operations operations = (detail, tradeStatus, userId) -> { };
    /** The party's (isSeller) text of a trade's (its payment's id) state, null for none (SecureTradeRoutes sets it from its stateTexts). */
    java.util.function.BiFunction<Integer, Boolean, String> stateText = (id, isSeller) -> null;

    /** The secure-trade state (MySecureTradeTransactionStatus) of a paid payment; null when there is none. */
    String tradeStatus(long id) {
        Payment payment = payments.get((int) id);
        return payment == null || !payment.status.equals("PAID") ? null : payment.tradeStatus;
    }

    /** The stock left of a classified sold through the basket, null when it is not sold this way (ShoppingRoutes). */
    Integer stockOf(long classifiedId) {
        return stock.get(classifiedId);
    }

    /** Whether a paid sale of the classified is still on its way to the buyer (SecureTradeRoutes.countOf: in progress). */
    boolean saleUnderWay(long classifiedId) {
        return payments.values().stream().anyMatch(p -> p.item.id != null && p.item.classifiedId == classifiedId
                && p.status.equals("PAID") && SecureTradeRoutes.countOf(p.tradeStatus, true).equals("salesInProgress"));
    }

    /**
     * The Masterpass purchase form of a basket item (Backend's "payments/masterpass/form-data/PURCHASE", its
     * paymentInitializeRequest): opens a payment of the item as purchase does, waiting for its 3-D Secure step, and adds
     * to the form its id as paymentToken (what the app reports on MasterpassRoutes' finalize), its 3-D Secure page as
     * returnUrl and the order the SDK is given (formData.PURCHASE.formData: amount in kurus, orderNo, referenceNo, token).
     */
    void masterpassPurchase(JsonObject form, JsonObject request, String userId, Function<String, JsonObject> classifieds) {
        JsonObject sent = request.get("paymentInitializeRequest") instanceof JsonObject o ? o : new JsonObject();
        JsonElement list = sent.get("basketItemIdList"), basket = sent.get("basketId"), count = sent.get("installmentCount");
        Item item = item(list instanceof JsonArray a && !a.isEmpty() ? a.get(0).getAsString()
                : basket instanceof JsonPrimitive ? basket.getAsString() : null, userId);
        if (deliveryAddress(item) == null) throw new Backend.Failure("ADDRESS_REQUIRED", "Choose a delivery address.");
        Payment payment = new Payment(nextId++, item, total(item, classifieds, count instanceof JsonPrimitive ? count.getAsInt() : 1));
        payments.put(payment.id, payment);
        JsonObject order = new JsonObject(), purchase = new JsonObject(), sections = new JsonObject();
        order.addProperty("amount", String.valueOf(Math.round(payment.total * 100)));
        order.addProperty("orderNo", String.valueOf(payment.id));
        order.addProperty("referenceNo", form.get("referenceNo").getAsString());
        order.add("token", form.get("masterpassToken"));
        purchase.add("formData", order);
        sections.add("PURCHASE", purchase);
        form.add("formData", sections);
        form.addProperty("paymentToken", String.valueOf(payment.id));
        form.addProperty("returnUrl", threeDSecurePage(payment));
    }

    /** The stand-in bank page where the payment's 3-D Secure step is approved or declined. */
    private String threeDSecurePage(Payment payment) {
        return url + "/classifieds-ral/rest/paris-payments/three-d-secure/" + payment.session;
    }

    /** Whether the payment with that id is a paid one of the user's (MasterpassRoutes' finalize). */
    boolean paidBy(long id, String userId) {
        Payment payment = payments.get((int) id);
        return payment != null && payment.status.equals("PAID") && payment.item.userId.equals(userId);
    }

    /** Moves a paid payment on to the given secure-trade state (SecureTradeRoutes' operation steps). */
    void moveTrade(long id, String tradeStatus) {
        payments.get((int) id).tradeStatus = tradeStatus;
    }

    /**
     * Opens a charge of the user's for a paid service on a classified (MyClassifiedsRoutes' up-to-date), outside the
     * basket: like a purchase it waits for its 3-D Secure step, at "paris-payments/three-d-secure/charge-{id}"; gives
     * its id.
     */
    int charge(String userId, long classifiedId, double total) {
        Payment charge = new Payment(nextId++, new Item(null, userId, classifiedId, 0), total);
        charges.put("charge-" + charge.id, charge);
        return charge.id;
    }

    /**
     * A charge of the user's paid by the card of a PurchaseBasketRequest's ccParams (or the saved card it names) for a
     * service on a classified (PublishingRoutes' dopings): the card is checked as the bank does, and the charge waits
     * for its 3-D Secure step like the others; approved there, onPaid runs. Answers the bank's page (OUTPUT_HTML,
     * paymentId the charge's id); a card of "declinedCards" is declined on that page.
     */
    JsonObject chargeByCard(String userId, long classifiedId, double total, JsonObject sent, Runnable onPaid) {
        JsonObject card = sentCard(sent, config.getAsJsonObject("savedCards"), userId);
        Function<String, String> field = name -> card.has(name) && !card.get(name).isJsonNull() ? card.get(name).getAsString() : null;
        String number = field.apply("number");
        checkCard(number, field.apply("month"), field.apply("year"), field.apply("cvv"), field.apply("name"));
        int id = charge(userId, classifiedId, total);
        Payment charge = charges.get("charge-" + id);
        JsonElement declined = config.getAsJsonObject("declinedCards").get(number);
        charge.declined = declined == null ? null : declined.getAsString();
        charge.onPaid = onPaid;
        return bankPage("OUTPUT_HTML", url + "/classifieds-ral/rest/paris-payments/three-d-secure/charge-" + id, money(total), number, id);
    }

    /** Whether the charge with that id was approved on its 3-D Secure step. */
    boolean chargePaid(int id) {
        return charges.get("charge-" + id).status.equals("PAID");
    }

    // ---- The older secure-trade payment page -----------------------------------------------------------------

    /** The user's address of the older screens with that id; refused when he has none such. */
    private JsonObject olderAddress(String userId, String id) {
        for (JsonElement address : olderAddresses.apply(userId)) {
            if (address.getAsJsonObject().get("id").getAsString().equals(id)) return address.getAsJsonObject();
        }
        throw new Backend.Failure("ADDRESS_NOT_FOUND", "There is no such address.");
    }

    /** SecureTradeMssForm2 of the item: the distance sales and withdrawal texts with the buyer, seller and addresses. */
    private JsonElement mssForm(Item item, JsonObject user, String deliveryId, String invoiceId, Function<String, JsonObject> users,
                                Function<String, JsonObject> classifieds) {
        JsonObject classified = classifieds.apply(String.valueOf(item.classifiedId));
        JsonObject seller = users.apply(classified.get("sellerId").getAsString());
        String delivery = olderAddress(item.userId, deliveryId).get("address").getAsString();
        String invoice = olderAddress(item.userId, invoiceId).get("address").getAsString();
        Function<String, String> text = name -> "<p>" + config.getAsJsonObject("agreements").get(name).getAsString()
                .replace("{sellerName}", Backend.fullName(seller)).replace("{buyerName}", Backend.fullName(user))
                .replace("{productName}", classified.get("title").getAsString()).replace("{quantity}", String.valueOf(item.quantity))
                .replace("{totalAmount}", money(total(item, classifieds, 1))).replace("{installmentCount}", "1")
                .replace("{deliveryAddress}", delivery).replace("{invoiceAddress}", invoice) + "</p>";
        JsonObject titles = config.getAsJsonObject("agreementTitles");
        JsonObject form = new JsonObject();
        form.addProperty("classifiedId", item.classifiedId);
        form.add("classifiedTitle", classified.get("title"));
        form.add("buyerId", user.get("id"));
        form.add("buyerUsername", user.get("username"));
        form.add("sellerId", seller.get("id"));
        form.add("sellerUsername", seller.get("username"));
        form.add("mssContentTitle", titles.get("distanceSalesAgreement"));
        form.addProperty("mssContent", text.apply("distanceSalesAgreement"));
        form.add("withdrawalRightsContentTitle", titles.get("withdrawalAgreement"));
        form.addProperty("withdrawalRightsContent", text.apply("withdrawalAgreement"));
        return form;
    }

    /** BinResult of a card's first digits: its program's logo and installment counts (none known: no logo, one payment). */
    private JsonElement binResult(Item item, String bin) {
        String family = binFamily.apply(bin);
        JsonObject result = new JsonObject();
        JsonArray periods = new JsonArray();
        for (JsonElement element : config.getAsJsonObject("installmentOptions").getAsJsonArray("banks")) {
            JsonObject bank = element.getAsJsonObject();
            if (!bank.get("cardFamily").getAsString().equals(family)) continue;
            result.add("cardLogo", bank.get("cardLogo"));
            bank.getAsJsonArray("rates").forEach(rate -> periods.add(rate.getAsJsonObject().get("count")));
        }
        if (periods.isEmpty()) periods.add(1);
        result.add("installmentPeriods", periods);
        return result;
    }

    /**
     * AbstractMultipartPaymentForm of the older payment page: its delivery (addressId) and invoice addresses among the
     * user's, its card (ccParams, or the saved card they name) checked as the bank does; opens a payment of the basket
     * item in the installment count sent, which waits for its 3-D Secure step (OUTPUT_HTML: the bank's page).
     */
    private JsonElement purchaseBasket(Backend.Call call, String userId, Function<String, JsonObject> classifieds) {
        Item item = item(call.field("basketId"), userId);
        olderAddress(userId, String.valueOf(call.field("addressId")));
        olderAddress(userId, String.valueOf(call.field("invoiceId")));
        JsonArray params = call.body.getAsJsonObject().getAsJsonArray("ccParams");
        if (params == null || params.isEmpty()) throw new Backend.Failure("CARD_INVALID", "The card number is not valid.");
        JsonObject sent = params.get(0).getAsJsonObject();
        JsonObject card = sentCard(sent, config.getAsJsonObject("savedCards"), userId);
        Function<String, String> field = name -> card.has(name) && !card.get(name).isJsonNull() ? card.get(name).getAsString() : null;
        String number = field.apply("number");
        checkCard(number, field.apply("month"), field.apply("year"), field.apply("cvv"), field.apply("name"));
        if (!"true".equals(call.field("use3D"))) {
            throw new Backend.Failure("THREE_D_REQUIRED", "This payment needs 3-D Secure.");
        }
        int installment = sent.has("installmentCount") ? Math.max(1, sent.get("installmentCount").getAsInt()) : 1;
        Payment payment = new Payment(nextId++, item, total(item, classifieds, installment));
        payments.put(payment.id, payment);
        JsonElement declined = config.getAsJsonObject("declinedCards").get(number);
        payment.declined = declined == null ? null : declined.getAsString();
        return bankPage("OUTPUT_HTML", threeDSecurePage(payment), money(payment.total), number, payment.id);
    }

    // ---- Helpers ----------------------------------------------------------------------------------------------

    private String photo(long classifiedId) {
        return Backend.photo(url, "classified", classifiedId, 1);
    }

    private static String money(double amount) {
        return String.format(Locale.ENGLISH, "%,.2f TL", amount);
    }
}
