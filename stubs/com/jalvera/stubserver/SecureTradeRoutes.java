/*
 * The older secure-trade screens' calls of the stand-in backend (see Backend), as the legacy Client's MyResource,
 * CourierResource and AccountMngModel requests and ApiServices make them: the seller's bank accounts
 * ("my/bankAccounts": list, add, delete) with the "centralOfficeAddress" they are opened on (its screen's
 * "centralOfficeAddress/save" keeps the CentralAddressInfo sent, answered from then on), the cargo information step
 * ("couriers/all", "my/addresses": the list with the user's work and mobile phones and, POSTed, an address saved, "my/transactions/sold/sendCargoInformation") and the cargo it keeps
 * ("my/transactions/{id}/cargoInformation"), and the recurring invoices ("my/corporate/recurring/invoice", paged, of
 * the asked invoice type), the billing summary ("my/recurring/billing"), the store account balance
 * ("my/corporate/recurring/chargingType/info", the seed's "storeAccountBalance") and the billing periods
 * ("my/recurring/invoice/info/report/list/periods").
 * Each user's addresses, bank accounts and invoices start from seed.json "secureTrade" "users"; an account's bank,
 * bank code and account number are read from its IBAN (TR, two check digits, the five-digit bank code of "banks",
 * a reserve digit, the sixteen-digit account number); the first account is the default one. A sale is a paid purchase
 * of one of the seller's classifieds (PaymentRoutes' "my/transactions/paris?isSeller=true"). An invoice's period (and
 * billing term) is the month of its date; the current period is this month.
 * Also the secure money detail screens' operation steps on a paid sale (ApiServices "my/paris/..."): the seller
 * cancels it before the cargo ("sold/{id}/cancel"), the buyer approves the delivered cargo ("bought/{id}/approve") or
 * asks a return with one of seed.json "secureTradeOperations" "returnReasons" ("secureTrade/return"), the seller
 * approves the return ("sold/{id}/approveReturn"), the seller confirms the sale with a courier integrator
 * ("transaction/{id}/confirmSale?integratorId=", a courier of "couriers/all"; the courier takes the cargo to the buyer);
 * either party reads the trade's pre-information form ("transactions/{id}/pghsForm"). The cargo step and each of these moves the sale's MySecureTradeTransactionStatus, kept with
 * its payment (PaymentRoutes.tradeStatus), which the lists and the detail's buttons show; a step out of order is refused.
 * A sale waiting for its cargo shows the seller the cargo deadline (HOW_TO_CARGO "cargoExpireTime", epoch seconds: the
 * item's shipping days from the sale's first detail); "my/paris/{id}/extendCargoEntryDuration" moves it on by seed.json
 * "secureTradeOperations" "cargoExtensionDays", once per sale, and answers the sale's detail with its toastMessage.
 * Also the older secure-trade operations screens' MyResource calls on the same trades and states: the lists
 * ("my/transactions/bought|sold", by "secureTradeTransactionFilter", "dateDescending" newest first), the detail
 * ("my/transactions/{id}", MySecureTradeClassifiedDetail), the cancel reasons of seed.json "olderSecureTrade", the buyer's
 * approve, pause and return (with the return cargo, "my/transactions/{id}/returnCargoInformation") of a delivered
 * purchase, the seller's approval of the returned cargo, the cancel before the cargo (the seller's cancels, the buyer's
 * gets the payment back) and the buyer's removal of a closed purchase from his list ("DELETE my/transactions/bought/{id}").
 * Every step adds a notification to the trade's group ("my/notifications/group/secure_Trade/{id}", newest first).
 * Both detail screens' menus offer the invoice steps of CheckoutRoutes on a paid trade: the seller uploads it, then
 * downloads or deletes it; the buyer downloads it once uploaded.
 * The secure money detail's menu also offers either party the trade's three contracts.
 * The commission and the frame agreement are SecureTradeTermsRoutes'.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

final class SecureTradeRoutes {

    private final JsonObject config;
    private final Map<String, JsonArray> bankAccounts = new HashMap<>();
    private final Map<String, JsonObject> cargo = new HashMap<>();
    private final Map<String, JsonObject> centralAddresses = new HashMap<>();
    private long nextId = 5100;
    private final JsonObject operations;
    private final PaymentRoutes payment;
    private final Map<String, JsonObject> returns = new HashMap<>();
    private final JsonObject older;
    private final Map<String, List<JsonObject>> notices = new HashMap<>();
    private final Map<String, JsonObject> returnCargo = new HashMap<>();
    private final Set<String> removed = new HashSet<>();
    private final SecureTradeTermsRoutes terms;
    private final Map<String, Long> cargoDeadlines = new HashMap<>();
    private final Set<String> cargoExtended = new HashSet<>();
    /** The user's work phone as his account keeps it (AccountInformationRoutes.workPhone, set by Backend). */
    Function<JsonObject, String> workPhone = user -> null;
    /** Whether a trade's invoice was uploaded (CheckoutRoutes.invoiced, set by Backend). */
    java.util.function.Predicate<String> invoiced = id -> false;

    SecureTradeRoutes(JsonObject seed, PaymentRoutes payment) {
        this.config = seed.getAsJsonObject("secureTrade");
        this.operations = seed.getAsJsonObject("secureTradeOperations");
        this.payment = payment;
        this.older = seed.getAsJsonObject("olderSecureTrade");
        payment.operations = this::operations;
        payment.stateText = (id, seller) -> stateText(seller ? "SELLER" : "BUYER", payment.tradeStatus(id), String.valueOf(id));
        payment.olderAddresses = this::addressesOf;
        this.terms = new SecureTradeTermsRoutes(seed);
    }

    /** The answer to a secure-trade call, or null when there is no such call; backend answers the sales list. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> signedIn, Function<Backend.Call, JsonElement> backend) {
        String path = String.join("/", call.segments), method = call.method;
        List<String> s = call.segments;
        if (method.equals("GET") && path.equals("couriers/all")) return config.getAsJsonArray("couriers").deepCopy();
        boolean known = path.startsWith("centralOfficeAddress") || path.startsWith("my/bankAccounts")
                || path.equals("my/addresses") || path.equals("my/transactions/sold/sendCargoInformation")
                || (s.size() == 4 && path.startsWith("my/transactions/") && s.get(3).equals("cargoInformation"))
                || path.equals("my/corporate/recurring/invoice") || path.equals("my/recurring/invoice/info/report/list/periods")
                || path.equals("my/recurring/billing") || path.equals("my/corporate/recurring/chargingType/info");
        if (method.equals("POST") && path.matches("my/paris/[0-9]+/extendCargoEntryDuration")) return extendCargo(call, backend, s.get(2));
        if (method.equals("POST") && path.startsWith("my/paris/")) return step(call, backend);
        if (method.equals("GET") && path.matches("my/paris/transactions/[0-9]+/pghsForm")) return pghsForm(rowOf(call, backend, s.get(3)));
        JsonElement termsAnswer = terms.answer(call, signedIn);
        if (termsAnswer != null) return termsAnswer;
        JsonElement olderAnswer = older(call, backend);
        if (olderAnswer != null) return olderAnswer;
        if (method.equals("GET") && path.matches("accounting/e-invoice/url/pdf/[0-9]+")) return eArchivePdf(signedIn.get().get("id").getAsString(), s.get(4));
        if (!known) return null;
        String userId = signedIn.get().get("id").getAsString();
        if (method.equals("GET") && path.equals("centralOfficeAddress")) return centralAddress(userId);
        if (method.equals("POST") && path.equals("centralOfficeAddress/save")) {
            JsonObject saved = call.body.getAsJsonObject().deepCopy();
            saved.addProperty("userId", Long.parseLong(userId));
            centralAddresses.put(userId, saved);
            return new JsonPrimitive(true);
        }
        if (method.equals("GET") && path.equals("my/bankAccounts")) return accountsOf(userId).deepCopy();
        if (method.equals("POST") && path.equals("my/bankAccounts")) return addAccount(call, userId);
        if (method.equals("DELETE") && s.size() == 3) return deleteAccount(userId, s.get(2));
        if (method.equals("GET") && path.equals("my/addresses")) {
            JsonObject list = new JsonObject(), phones = new JsonObject();
            list.add("addresses", addressesOf(userId).deepCopy());
            phones.addProperty("workPhone", workPhone.apply(signedIn.get()));
            phones.add("gsmAuthenticatedMobilePhone", signedIn.get().get("mobilePhone"));
            list.add("ralUserActivePhones", phones); // the user's own phones, which the posting's contact step lists
            return list;
        }
        if (method.equals("POST") && path.equals("my/addresses")) return saveAddress(call, userId);
        if (method.equals("POST") && path.equals("my/transactions/sold/sendCargoInformation")) return sendCargo(call, userId, backend);
        if (method.equals("GET") && s.size() == 4 && s.get(3).equals("cargoInformation")) return cargoOf(call, s.get(2), backend);
        if (method.equals("GET") && path.equals("my/corporate/recurring/invoice")) return invoices(call, userId);
        if (method.equals("GET") && path.endsWith("periods")) return periods(userId);
        if (method.equals("GET") && path.equals("my/recurring/billing")) return billing(userId);
        if (method.equals("GET") && path.endsWith("chargingType/info")) {
            JsonObject balance = new JsonObject(), info = new JsonObject();
            balance.addProperty("price", seedUser(userId).has("storeAccountBalance") ? seedUser(userId).get("storeAccountBalance").getAsDouble() : 0);
            balance.addProperty("currency", "TL");
            info.add("storeAccountBalance", balance);
            return info;
        }
        return null;
    }

    private JsonObject seedUser(String userId) {
        JsonObject user = config.getAsJsonObject("users").getAsJsonObject(userId);
        return user == null ? new JsonObject() : user;
    }

    /** The user's list of that name, kept with his seed block (both made when he has none yet). */
    private JsonArray seedList(String userId, String name) {
        JsonObject users = config.getAsJsonObject("users");
        if (!users.has(userId)) users.add(userId, new JsonObject());
        if (!users.getAsJsonObject(userId).has(name)) users.getAsJsonObject(userId).add(name, new JsonArray());
        return users.getAsJsonObject(userId).getAsJsonArray(name);
    }

    private JsonArray addressesOf(String userId) {
        return seedList(userId, "addresses");
    }

    /** MyAddressesResult.Address sent: the user's address of its id changed, or (no such id) a new one; its id. */
    private JsonElement saveAddress(Backend.Call call, String userId) {
        JsonObject address = call.body.getAsJsonObject().deepCopy();
        JsonArray addresses = addressesOf(userId);
        for (int i = 0; i < addresses.size(); i++) {
            if (address.has("id") && addresses.get(i).getAsJsonObject().get("id").equals(address.get("id"))) {
                addresses.set(i, address);
                return new JsonPrimitive(address.get("id").getAsLong());
            }
        }
        address.addProperty("id", String.valueOf(nextId++));
        addresses.add(address);
        return new JsonPrimitive(address.get("id").getAsLong());
    }

    /** CentralAddressInfo: the one the user saved, else his first address, which the bank account form shows. */
    private JsonElement centralAddress(String userId) {
        if (centralAddresses.containsKey(userId)) return centralAddresses.get(userId).deepCopy();
        if (addressesOf(userId).isEmpty()) throw new Backend.Failure("ADDRESS_NOT_FOUND", "There is no address.");
        JsonObject address = addressesOf(userId).get(0).getAsJsonObject(), info = new JsonObject();
        info.addProperty("id", address.get("id").getAsLong());
        info.addProperty("userId", Long.parseLong(userId));
        for (String field : new String[]{"countryId", "cityId", "townId", "districtId", "quarterId"}) {
            info.addProperty(field, address.has(field) ? address.get(field).getAsLong() : 0);
        }
        info.add("identityNumber", address.get("idNumber"));
        info.add("address", address.get("address"));
        return info;
    }

    JsonArray accountsOf(String userId) {
        return bankAccounts.computeIfAbsent(userId, key -> {
            JsonArray accounts = new JsonArray();
            for (JsonElement seeded : seedList(userId, "bankAccounts")) {
                JsonObject account = seeded.getAsJsonObject().deepCopy();
                fillFromIban(account);
                account.addProperty("defaultAccount", accounts.isEmpty());
                accounts.add(account);
            }
            return accounts;
        });
    }

    /** UserBankAccount's bank, bankCode and accountNumber from its IBAN; an IBAN not of that form is refused. */
    private void fillFromIban(JsonObject account) {
        String iban = account.has("iban") ? account.get("iban").getAsString() : "";
        JsonElement bank = iban.matches("TR[0-9]{24}") ? config.getAsJsonObject("banks").get(iban.substring(4, 9)) : null;
        if (bank == null) throw new Backend.Failure("INVALID_IBAN", "The IBAN is not valid.");
        account.add("bank", bank);
        account.addProperty("bankCode", iban.substring(4, 9));
        account.addProperty("accountNumber", iban.substring(10));
    }

    private JsonElement addAccount(Backend.Call call, String userId) {
        JsonObject body = call.body.getAsJsonObject(), account = new JsonObject();
        String name = call.field("accountName");
        if (name == null || name.isBlank()) throw new Backend.Failure("ACCOUNT_NAME_REQUIRED", "The account name is missing.");
        account.addProperty("id", nextId++);
        account.addProperty("accountName", name);
        account.add("iban", body.get("iban"));
        fillFromIban(account);
        JsonArray accounts = accountsOf(userId);
        for (JsonElement other : accounts) {
            if (other.getAsJsonObject().get("iban").equals(account.get("iban"))) {
                throw new Backend.Failure("IBAN_EXISTS", "This IBAN is already saved.");
            }
        }
        boolean isDefault = accounts.isEmpty() || "true".equals(call.field("defaultAccount"));
        if (isDefault) accounts.forEach(other -> other.getAsJsonObject().addProperty("defaultAccount", false));
        account.addProperty("defaultAccount", isDefault);
        if (call.field("addressId") != null) account.addProperty("userAddressId", Long.parseLong(call.field("addressId")));
        account.add("identityNumber", body.get("identityNumber"));
        accounts.add(account);
        return new JsonPrimitive(account.get("id").getAsString());
    }

    /** Deletes one of the user's accounts; the default account can't be deleted. */
    private JsonElement deleteAccount(String userId, String id) {
        JsonArray accounts = accountsOf(userId);
        for (int i = 0; i < accounts.size(); i++) {
            JsonObject account = accounts.get(i).getAsJsonObject();
            if (!account.get("id").getAsString().equals(id)) continue;
            if (account.get("defaultAccount").getAsBoolean()) {
                throw new Backend.Failure("DEFAULT_BANK_ACCOUNT", "The default bank account can't be deleted.");
            }
            accounts.remove(i);
            return JsonNull.INSTANCE;
        }
        throw new Backend.Failure("BANK_ACCOUNT_NOT_FOUND", "There is no such bank account.");
    }

    /** The signed-in user's paid sales (or purchases), as PaymentRoutes lists them. */
    private static JsonArray trades(Backend.Call call, Function<Backend.Call, JsonElement> backend, boolean isSeller) {
        Backend.Call list = new Backend.Call("GET", List.of("my", "transactions", "paris"),
                Map.of("isSeller", List.of(String.valueOf(isSeller))), JsonNull.INSTANCE, call.token);
        return backend.apply(list).getAsJsonObject().getAsJsonArray("transactions");
    }

    private static boolean holds(JsonArray list, String field, String value) {
        return find(list, field, value) != null;
    }

    /** The list's element whose [field] reads [value], null for none. */
    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) return element.getAsJsonObject();
        }
        return null;
    }

    /** MySecureTradeCargoDeliveryInfo: the seller's own account, address and sales, couriers of "couriers/all". */
    private JsonElement sendCargo(Backend.Call call, String userId, Function<Backend.Call, JsonElement> backend) {
        JsonObject body = call.body.getAsJsonObject();
        if (!holds(accountsOf(userId), "id", call.field("sellerBankAccountId"))) {
            throw new Backend.Failure("BANK_ACCOUNT_NOT_FOUND", "There is no such bank account.");
        }
        if (!holds(addressesOf(userId), "id", call.field("sellerAddressId"))) {
            throw new Backend.Failure("ADDRESS_NOT_FOUND", "There is no such address.");
        }
        JsonArray sales = trades(call, backend, true);
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement element : body.getAsJsonArray("cargoEntryList")) {
            JsonObject entry = element.getAsJsonObject();
            if (!holds(sales, "transactionId", entry.get("secureTradeId").getAsString())) {
                throw new Backend.Failure("TRANSACTION_NOT_FOUND", "There is no such sale.");
            }
            if (!holds(config.getAsJsonArray("couriers"), "id", entry.get("courierId").getAsString())) {
                throw new Backend.Failure("COURIER_NOT_FOUND", "There is no such courier.");
            }
            if (!entry.has("cargoCode") || entry.get("cargoCode").getAsString().isBlank()) {
                throw new Backend.Failure("CARGO_CODE_REQUIRED", "The tracking number is missing.");
            }
            expect(entry.get("secureTradeId").getAsLong(), "waitingCourierInformationFromSeller");
            entries.add(entry);
        }
        entries.forEach(entry -> cargo.put(entry.get("secureTradeId").getAsString(), entry));
        entries.forEach(entry -> move(find(sales, entry.get("secureTradeId").getAsString()), "waitingCourierInformationApprovalFromBuyer", "CARGO_INFO_ENTERED"));
        return new JsonPrimitive(true);
    }

    /** MySecureTradeCargoInfoTransformed of a sale or purchase of the user: the cargo its seller sent, if any. */
    private JsonElement cargoOf(Backend.Call call, String id, Function<Backend.Call, JsonElement> backend) {
        rowOf(call, backend, id);
        return cargoInfo(cargo.get(id));
    }

    /** MySecureTradeCargoInfoTransformed of a cargo entry (courierId, cargoCode, cargoNote); empty without one. */
    private JsonElement cargoInfo(JsonObject entry) {
        JsonObject info = new JsonObject();
        if (entry == null) return info;
        info.add("courierId", entry.get("courierId"));
        info.add("cargoTrackingNumber", entry.get("cargoCode"));
        info.add("description", entry.get("cargoNote"));
        for (JsonElement courier : config.getAsJsonArray("couriers")) {
            if (courier.getAsJsonObject().get("id").equals(entry.get("courierId"))) {
                info.addProperty("cargoTrackingLink", courier.getAsJsonObject().get("webUrl").getAsString() + entry.get("cargoCode").getAsString());
            }
        }
        return info;
    }

    private void expect(long id, String... states) {
        if (!java.util.Arrays.asList(states).contains(payment.tradeStatus(id))) {
            throw new Backend.Failure("TRANSACTION_STATUS_INVALID", "This step can't be taken in the transaction's state.");
        }
    }

    /**
     * An operation step on one of the user's paid sales (seller) or purchases (buyer): checks the state it needs and
     * moves it on. Approve and cancel answer the user's list (ParisApproveResponse, ParisCancelResponse), the approved
     * return the sale's detail (ParisTransactionDetailResponse), the return request true.
     */
    private JsonElement step(Backend.Call call, Function<Backend.Call, JsonElement> backend) {
        String path = String.join("/", call.segments);
        String action = path.equals("my/paris/secureTrade/return") ? "return"
                : path.matches("my/paris/bought/[0-9]+/approve") ? "approve"
                : path.matches("my/paris/sold/[0-9]+/(approveReturn|cancel)") ? call.segments.get(4)
                : path.matches("my/paris/transaction/[0-9]+/confirmSale") ? "confirmSale" : null;
        if (action == null) return null;
        String id = action.equals("return") ? call.field("secureTradeId") : call.segments.get(3);
        boolean seller = path.startsWith("my/paris/sold/") || action.equals("confirmSale");
        JsonObject row = find(trades(call, backend, seller), id);
        long trade = Long.parseLong(id);
        switch (action) {
            case "approve":
                expect(trade, "waitingCourierInformationApprovalFromBuyer");
                move(row, "approvedAndWaitingPaymentToSeller", "APPROVED_BY_BUYER");
                break;
            case "cancel":
                expect(trade, "waitingCourierInformationFromSeller");
                move(row, "cancelled", "CANCELLED_BY_SELLER");
                break;
            case "confirmSale":
                expect(trade, "waitingCourierInformationFromSeller");
                if (!holds(config.getAsJsonArray("couriers"), "id", call.param("integratorId"))) {
                    throw new Backend.Failure("COURIER_NOT_FOUND", "There is no such courier.");
                }
                move(row, "waitingCourierInformationApprovalFromBuyer", "SALE_CONFIRMED");
                break;
            case "approveReturn":
                expect(trade, "pausedByBuyer");
                move(row, "refundToBuyer", "REFUND_APPROVED_BY_SELLER");
                return backend.apply(new Backend.Call("GET", List.of("my", "paris", "transaction", "detail", id), Map.of(), JsonNull.INSTANCE, call.token));
            default:
                expect(trade, "waitingCourierInformationApprovalFromBuyer");
                for (JsonElement reason : operations.getAsJsonArray("returnReasons")) {
                    if (reason.getAsJsonObject().get("id").getAsString().equals(call.field("reasonId"))) returns.put(id, reason.getAsJsonObject());
                }
                if (!returns.containsKey(id)) throw new Backend.Failure("RETURN_REASON_REQUIRED", "Choose a return reason.");
                move(row, "pausedByBuyer", "REFUND_STARTED");
                return new JsonPrimitive(true);
        }
        return backend.apply(new Backend.Call("GET", List.of("my", "transactions", "paris"),
                Map.of("isSeller", List.of(String.valueOf(seller))), JsonNull.INSTANCE, call.token));
    }

    /** The seller's extension of a sale's cargo deadline (once, while it waits for the cargo): the sale's detail with a toast. */
    private JsonElement extendCargo(Backend.Call call, Function<Backend.Call, JsonElement> backend, String id) {
        find(trades(call, backend, true), id);
        expect(Long.parseLong(id), "waitingCourierInformationFromSeller");
        JsonObject detail = backend.apply(new Backend.Call("GET", List.of("my", "paris", "transaction", "detail", id), Map.of(), JsonNull.INSTANCE, call.token)).getAsJsonObject();
        if (!cargoExtended.add(id)) throw new Backend.Failure("CARGO_DURATION_ALREADY_EXTENDED", "The shipping time was already extended.");
        int days = operations.get("cargoExtensionDays").getAsInt();
        cargoDeadlines.merge(id, days * 86_400L, Long::sum);
        detail = backend.apply(new Backend.Call("GET", List.of("my", "paris", "transaction", "detail", id), Map.of(), JsonNull.INSTANCE, call.token)).getAsJsonObject();
        detail.addProperty("toastMessage", String.format(operations.get("cargoExtended").getAsString(), days));
        return detail;
    }

    /** PghsFormResponse: the pre-information form of one of the user's trades, seed.json "secureTradeOperations" "pghsForm" filled in. */
    private JsonElement pghsForm(JsonObject row) {
        JsonObject form = new JsonObject(), seller = row.getAsJsonObject("seller"), buyer = row.getAsJsonObject("buyer");
        form.add("secureTradeId", row.get("transactionId"));
        form.add("sellerId", seller.get("id"));
        form.add("buyerId", buyer.get("id"));
        form.add("classifiedId", row.get("id"));
        form.addProperty("agreementContent", String.format(java.util.Locale.ENGLISH, operations.get("pghsForm").getAsString(),
                seller.get("firstname").getAsString() + " " + seller.get("lastname").getAsString(), row.get("title").getAsString(),
                buyer.get("firstname").getAsString() + " " + buyer.get("lastname").getAsString(), row.get("price").getAsDouble()));
        return form;
    }

    /** The seed's "stateTexts" text of a trade's state for the party (SELLER or BUYER), null for none; a return's names the buyer's reason. */
    private String stateText(String party, String status, String id) {
        JsonElement text = operations.getAsJsonObject("stateTexts").get(party + ":" + status);
        return text == null ? null : String.format(text.getAsString(), reasonOf(id));
    }

    /** The name of the reason the buyer gave for the trade's return (or pause), "" for none. */
    private String reasonOf(String id) {
        return returns.containsKey(id) ? returns.get(id).get("name").getAsString() : "";
    }

    /**
     * The detail's buttons and menu items for its party (userType, the user) in the trade's state; the buyer's return takes one
     * of the seed's reasons, the seller sees the one asked. The seed's agreementText links the trade's agreements
     * (the detail screen opens the product sale and cargo agreements by their link), its agreementErrorText is the
     * warning for approving without them. A sale waiting for its cargo shows the seller the account he is paid to
     * (BANK_DETAILS, his default account's name; none without one); a button of seed.json "popupDialogs" carries its
     * confirmation dialog (the extension's text takes its days; its button word is the value of the app's string the detail
     * confirms by, sq to cancel, sf to extend). The return section carries the seed's "returnTexts", the trade's price and
     * the party's "returnRows" text and footer (the seller's names the buyer's reason).
     * The seed's "stateTexts" tell the party a trade's state (TRANSACTION_SUMMARY; the lists' rows take the same text; the
     * seller's of a return names the buyer's reason).
     */
    private void operations(JsonObject detail, String status, String userId) {
        List<String> types = new ArrayList<>();
        JsonArray menu = new JsonArray(), reasons = new JsonArray(), buttons = new JsonArray();
        switch (detail.get("userType").getAsString() + ":" + status) {
            case "SELLER:waitingCourierInformationFromSeller":
                if (!cargoExtended.contains(detail.get("id").getAsString())) types.add("EXTEND_CARGO_DURATION");
                types.addAll(List.of("APPROVE_AND_CARGO", "CANCEL_SALE"));
                JsonObject cargoTime = new JsonObject();
                long deadline = cargoDeadlines.computeIfAbsent(detail.get("id").getAsString(), id -> now().getEpochSecond()
                        + detail.getAsJsonArray("sections").get(0).getAsJsonObject().get("shippingEstimate").getAsLong() * 86_400);
                cargoTime.addProperty("type", "HOW_TO_CARGO");
                cargoTime.add("cargoExpireText", operations.get("cargoExpireText"));
                cargoTime.addProperty("cargoExpireTime", String.valueOf(deadline));
                cargoTime.addProperty("lessThan24HourToExpire", deadline - now().getEpochSecond() < 86_400);
                detail.getAsJsonArray("sections").add(cargoTime);
                JsonObject bank = new JsonObject();
                bank.addProperty("type", "BANK_DETAILS");
                bank.add("text", operations.get("bankDetailsText"));
                for (JsonElement account : accountsOf(userId)) {
                    if (account.getAsJsonObject().get("defaultAccount").getAsBoolean()) bank.add("accountName", account.getAsJsonObject().get("accountName"));
                }
                detail.getAsJsonArray("sections").add(bank);
                menu.add("CANCEL_SALE");
                break;
            case "BUYER:waitingCourierInformationApprovalFromBuyer":
                types.add("BUYER_APPROVE_CARGO");
                menu.add("RETURN");
                reasons = operations.getAsJsonArray("returnReasons").deepCopy();
                break;
            case "SELLER:pausedByBuyer":
                types.add("APPROVE_RETURNED_CARGO");
                reasons.add(returns.get(detail.get("id").getAsString()));
                break;
            case "BUYER:approvedAndWaitingPaymentToSeller":
                types.add("REVIEW_PRODUCT");
                break;
            default:
        }
        for (String type : types) {
            JsonObject button = new JsonObject();
            button.addProperty("type", type);
            button.add("text", operations.getAsJsonObject("buttons").get(type));
            JsonObject popup = (JsonObject) operations.getAsJsonObject("popupDialogs").get(type);
            if (popup != null) {
                popup = popup.deepCopy();
                popup.addProperty("text", String.format(popup.get("text").getAsString(), operations.get("cargoExtensionDays").getAsInt()));
                button.add("popupDialog", popup);
            }
            buttons.add(button);
        }
        if (!reasons.isEmpty()) {
            JsonObject section = new JsonObject();
            section.addProperty("type", "RETURN");
            section.add("returnReasons", reasons);
            for (Map.Entry<String, JsonElement> text : operations.getAsJsonObject("returnTexts").entrySet()) section.add(text.getKey(), text.getValue());
            JsonObject row = operations.getAsJsonObject("returnRows").getAsJsonObject(detail.get("userType").getAsString()); // the row's button and footer
            section.addProperty("text", String.format(row.get("text").getAsString(), reasonOf(detail.get("id").getAsString())));
            section.add("footer", row.get("footer"));
            JsonObject summary = detail.getAsJsonArray("sections").get(0).getAsJsonObject(); // the trade's CLASSIFIED_SUMMARY: its price is refunded
            section.addProperty("amountText", String.format(java.util.Locale.ENGLISH, "%,.2f %s", summary.get("price").getAsDouble(), summary.get("currency").getAsString()));
            detail.getAsJsonArray("sections").add(section);
        }
        String stateText = stateText(detail.get("userType").getAsString(), status, detail.get("id").getAsString());
        if (stateText != null) {
            JsonObject state = new JsonObject();
            state.addProperty("type", "TRANSACTION_SUMMARY");
            state.addProperty("text", stateText);
            state.addProperty("infoTextType", "REGULAR");
            detail.getAsJsonArray("sections").add(state);
        }
        detail.add("buttons", buttons);
        detail.add("agreementText", operations.get("agreementText"));
        detail.add("agreementErrorText", operations.get("agreementErrorText"));
        menu.addAll(invoiceMenu(detail.get("userType").getAsString().equals("SELLER"), detail.get("id").getAsString()));
        // The paid trade's contracts, which either party reads: its product sale contract and its distance sale
        // contract (AgreementsRoutes' mssForm), and its pre-information form (pghsForm)
        for (String contract : List.of("PRODUCT_SALE", "MSS", "PGHS")) menu.add(contract);
        detail.add("menuItems", menu);
    }

    // ---- The older operations screens (MyResource) -----------------------------------------------------------

    /** The trade states each "secureTradeTransactionFilter" of the older lists takes in. */
    private static final Map<String, List<String>> FILTERS = Map.of(
            "WAITING_FOR_CARGO_INFO", List.of("waitingCourierInformationFromSeller"),
            "WAITING_FOR_BUYER_CARGO_CONFIRMATION", List.of("waitingCourierInformationApprovalFromBuyer", "pausedByBuyer"),
            "WAITING_FOR_BUYER_CONFIRMATION", List.of("waitingCourierInformationApprovalFromBuyer", "pausedByBuyer"),
            "SUCCESSFUL_TRANSACTION", List.of("approvedAndWaitingPaymentToSeller", "paidToSeller"),
            "SUCCESSFUL_SALE", List.of("approvedAndWaitingPaymentToSeller", "paidToSeller"),
            "REFUNDED_SALE", List.of("problem", "refundToBuyer", "cancelled", "approvedAndWaitingPaymentToBuyer"));

    /** The answer to an older screen's call, or null when it is none of them. */
    private JsonElement older(Backend.Call call, Function<Backend.Call, JsonElement> backend) {
        String path = String.join("/", call.segments), method = call.method;
        List<String> s = call.segments;
        if (method.equals("GET") && path.matches("my/notifications/group/secure_Trade/[0-9]+")) {
            rowOf(call, backend, s.get(4));
            JsonArray list = new JsonArray();
            notices.getOrDefault(s.get(4), List.of()).forEach(list::add);
            return list;
        }
        if (!path.startsWith("my/transactions/")) return null;
        if (method.equals("GET") && path.matches("my/transactions/(bought|sold)")) return olderList(call, backend, s.get(2).equals("sold"));
        if (method.equals("GET") && path.matches("my/transactions/[0-9]+")) return olderRow(rowOf(call, backend, s.get(2)), holds(trades(call, backend, true), "transactionId", s.get(2)));
        if (method.equals("GET") && path.matches("my/transactions/(bought|sold)/cancelReasons")) return reasons(s.get(2)).deepCopy();
        if (method.equals("GET") && path.matches("my/transactions/[0-9]+/returnCargoInformation")) {
            rowOf(call, backend, s.get(2));
            return cargoInfo(returnCargo.get(s.get(2)));
        }
        if (method.equals("DELETE") && path.matches("my/transactions/bought/[0-9]+")) {
            find(trades(call, backend, false), s.get(3));
            expect(Long.parseLong(s.get(3)), "refundToBuyer", "approvedAndWaitingPaymentToBuyer");
            removed.add(s.get(3));
            return new JsonPrimitive(true);
        }
        if (!method.equals("POST") || !path.matches("my/transactions/(bought|sold)/[0-9]+/[A-Za-z]+")) return null;
        String role = s.get(2), id = s.get(3), action = role + "/" + s.get(4);
        JsonObject row = find(trades(call, backend, role.equals("sold")), id);
        long trade = Long.parseLong(id);
        switch (action) {
            case "bought/approve":
                expect(trade, "waitingCourierInformationApprovalFromBuyer", "pausedByBuyer");
                move(row, "approvedAndWaitingPaymentToSeller", "APPROVED_BY_BUYER");
                return new JsonPrimitive(true);
            case "bought/pause":
                expect(trade, "waitingCourierInformationApprovalFromBuyer");
                returns.put(id, reason(role, call.field("reasonId")));
                move(row, "pausedByBuyer", "PAUSED");
                JsonObject paused = new JsonObject();
                paused.addProperty("pauseExpirationDate", now().plus(older.get("pauseDays").getAsLong(), ChronoUnit.DAYS).toString());
                return paused;
            case "bought/return":
                expect(trade, "waitingCourierInformationApprovalFromBuyer", "pausedByBuyer");
                returns.put(id, reason(role, call.field("reasonId")));
                if (!holds(config.getAsJsonArray("couriers"), "id", call.field("courierId"))) {
                    throw new Backend.Failure("COURIER_NOT_FOUND", "There is no such courier.");
                }
                if (call.field("cargoTrackingNumber") == null || call.field("cargoTrackingNumber").isBlank()) {
                    throw new Backend.Failure("CARGO_CODE_REQUIRED", "The tracking number is missing.");
                }
                JsonObject sent = new JsonObject();
                sent.addProperty("courierId", Long.parseLong(call.field("courierId")));
                sent.addProperty("cargoCode", call.field("cargoTrackingNumber"));
                sent.addProperty("cargoNote", call.field("description"));
                returnCargo.put(id, sent);
                move(row, "problem", "REFUND_STARTED");
                return new JsonPrimitive(true);
            case "sold/approveReturn":
                expect(trade, "problem");
                move(row, "refundToBuyer", "REFUND_APPROVED_BY_SELLER");
                return new JsonPrimitive(true);
            case "bought/cancel": case "sold/cancel":
                expect(trade, "waitingCourierInformationFromSeller");
                reason(role, call.field("reasonId"));
                if (role.equals("sold")) move(row, "cancelled", "CANCELLED_BY_SELLER");
                else move(row, "approvedAndWaitingPaymentToBuyer", "PAYMENT_REFUNDED");
                return new JsonPrimitive(true);
            default:
                return null;
        }
    }

    /** MySecureTradeSales: the user's purchases (or sales) in the filter's states, without the ones he removed. */
    private JsonElement olderList(Backend.Call call, Function<Backend.Call, JsonElement> backend, boolean seller) {
        List<String> states = FILTERS.get(call.param("secureTradeTransactionFilter"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : trades(call, backend, seller)) {
            JsonObject row = element.getAsJsonObject();
            boolean shown = states == null || states.contains(row.get("transactionStatus").getAsString());
            if (shown && (seller || !removed.contains(row.get("transactionId").getAsString()))) rows.add(olderRow(row, seller));
        }
        if ("dateDescending".equals(call.param("sorting"))) Collections.reverse(rows);
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject paging = Backend.paging(0, rows.size(), rows.size()), sales = new JsonObject();
        sales.add("transactions", list);
        sales.add("paging", paging);
        return sales;
    }

    /** MySecureTradeClassifiedDetail of a secure money list row, with the cargo its seller sent and the party's invoice menu. */
    private JsonObject olderRow(JsonObject row, boolean seller) {
        JsonObject trade = row.deepCopy(), sent = cargo.get(row.get("transactionId").getAsString());
        trade.add("menuItems", invoiceMenu(seller, row.get("transactionId").getAsString()));
        if (sent != null) {
            JsonObject info = new JsonObject();
            info.add("courierId", sent.get("courierId"));
            info.add("cargoCode", sent.get("cargoCode"));
            info.add("cargoNote", sent.get("cargoNote"));
            trade.add("cargoDeliveryInfo", info);
        }
        return trade;
    }

    /** The invoice steps of a paid trade's menu: the seller uploads, then downloads or deletes it; the buyer downloads it. */
    private JsonArray invoiceMenu(boolean seller, String id) {
        JsonArray menu = new JsonArray();
        boolean uploaded = invoiced.test(id);
        if (seller && !uploaded) menu.add("UPLOAD_INVOICE");
        if (uploaded) menu.add("DOWNLOAD_INVOICE");
        if (seller && uploaded) menu.add("DELETE_INVOICE");
        return menu;
    }

    private JsonArray reasons(String role) {
        return older.getAsJsonObject("cancelReasons").getAsJsonArray(role);
    }

    private JsonObject reason(String role, String id) {
        JsonObject reason = find(reasons(role), "id", String.valueOf(id));
        if (reason == null) throw new Backend.Failure("CANCEL_REASON_REQUIRED", "Choose a reason.");
        return reason;
    }

    /** The row of one of the user's purchases or sales (PaymentRoutes' lists). */
    private JsonObject rowOf(Backend.Call call, Function<Backend.Call, JsonElement> backend, String id) {
        for (boolean seller : new boolean[]{false, true}) {
            for (JsonElement element : trades(call, backend, seller)) {
                if (element.getAsJsonObject().get("transactionId").getAsString().equals(id)) return element.getAsJsonObject();
            }
        }
        throw new Backend.Failure("TRANSACTION_NOT_FOUND", "There is no such transaction.");
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("transactionId").getAsString().equals(id)) return element.getAsJsonObject();
        }
        throw new Backend.Failure("TRANSACTION_NOT_FOUND", "There is no such transaction.");
    }

    private static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS);
    }

    /** Moves the trade on (PaymentRoutes.moveTrade) and adds the step's SECURE_TRADE_... notification to its group. */
    private void move(JsonObject row, String status, String type) {
        payment.moveTrade(row.get("transactionId").getAsLong(), status);
        JsonObject notice = new JsonObject(), detail = new JsonObject();
        notice.addProperty("id", nextId++);
        notice.addProperty("notificationGroup", "SECURE_TRADE");
        notice.addProperty("type", "SECURE_TRADE_" + type);
        notice.add("regardingId", row.get("transactionId"));
        notice.addProperty("status", "WAITING");
        notice.addProperty("entryDateTime", now().toString());
        detail.add("title", row.get("title"));
        notice.add("notificationDetail", detail);
        notices.computeIfAbsent(row.get("transactionId").getAsString(), key -> new ArrayList<>()).add(0, notice);
    }

    /** The transactionCounts entry (ParisTransactionCountsModel) a sale or purchase in the given state counts in. */
    static String countOf(String status, boolean isSeller) {
        switch (status) {
            case "waitingCourierInformationApprovalFromBuyer": return isSeller ? "salesInProgress" : "purchasesNeedConfirmation";
            case "pausedByBuyer": case "problem": return isSeller ? "refundSalesNeedConfirmation" : "purchasesReturned";
            case "approvedAndWaitingPaymentToSeller": return isSeller ? "successfulSales" : "purchasesSuccesful";
            case "cancelled": case "refundToBuyer": case "approvedAndWaitingPaymentToBuyer": return isSeller ? "cancelledSales" : "purchasesReturned";
            default: return isSeller ? "salesInProgress" : "purchasesWaitingForCargo";
        }
    }

    /** RecurringInvoiceResult: the user's invoices of the asked type, paged by pagingOffset and pagingSize. */
    private JsonElement invoices(Backend.Call call, String userId) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement element : seedList(userId, "recurringInvoices")) {
            JsonObject seeded = element.getAsJsonObject(), invoice = new JsonObject(), total = new JsonObject();
            if (!seeded.get("invoiceType").getAsString().equals(call.param("invoiceType"))) continue;
            LocalDate date = LocalDate.parse(seeded.get("date").getAsString());
            invoice.add("recurringInvoiceId", seeded.get("id"));
            invoice.add("date", seeded.get("date"));
            invoice.addProperty("paymentDueDate", date.plusDays(seeded.get("dueDays").getAsLong()).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli());
            invoice.add("eArchiveInvoice", seeded.get("eArchiveInvoice"));
            invoice.add("status", seeded.get("status"));
            total.add("price", seeded.get("price"));
            total.addProperty("currency", "TL");
            invoice.add("total", total);
            all.add(invoice);
        }
        int from = call.param("pagingOffset") == null ? 0 : Math.min(Integer.parseInt(call.param("pagingOffset")), all.size());
        int size = call.param("pagingSize") == null ? 20 : Integer.parseInt(call.param("pagingSize"));
        JsonArray page = new JsonArray();
        all.subList(from, Math.min(from + size, all.size())).forEach(page::add);
        JsonObject paging = Backend.paging(from, size, all.size()), result = new JsonObject();
        result.add("invoices", page);
        result.add("paging", paging);
        return result;
    }

    /**
     * The e-archive PDF of one of the user's invoices (its "eArchiveInvoice" id), in Base64: StandInServer sends its
     * bytes as they are (application/pdf), not in the envelope. A one-page PDF naming the invoice's date and price.
     */
    private JsonElement eArchivePdf(String userId, String documentId) {
        for (JsonElement element : seedList(userId, "recurringInvoices")) {
            JsonObject invoice = element.getAsJsonObject();
            if (!invoice.has("eArchiveInvoice") || !invoice.get("eArchiveInvoice").getAsString().equals(documentId)) continue;
            String text = "e-Archive invoice " + documentId + ", " + invoice.get("date").getAsString() + ", " + invoice.get("price").getAsString() + " TL";
            String content = "BT /F1 12 Tf 40 760 Td (" + text + ") Tj ET";
            String[] objects = {
                    "<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                    "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objects.length; i++) {
                offsets.add(pdf.length());
                pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
            }
            int xref = pdf.length();
            pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
            for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
            pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            return new JsonPrimitive(java.util.Base64.getEncoder().encodeToString(pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII)));
        }
        throw new Backend.Failure("404", "No such e-archive invoice: " + documentId);
    }

    /** BillingInfoResult: one term per month of the user's invoices, newest first, its last day (noon UTC) and its invoices' sum. */
    private JsonElement billing(String userId) {
        Map<YearMonth, Double> totals = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonElement element : seedList(userId, "recurringInvoices")) {
            JsonObject invoice = element.getAsJsonObject();
            totals.merge(YearMonth.from(LocalDate.parse(invoice.get("date").getAsString())), invoice.get("price").getAsDouble(), Double::sum);
        }
        JsonArray terms = new JsonArray();
        totals.forEach((month, total) -> {
            JsonObject term = new JsonObject();
            term.addProperty("termEnd", month.atEndOfMonth().atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli());
            term.addProperty("grandTotal", total);
            term.addProperty("currency", "TL");
            terms.add(term);
        });
        JsonObject result = new JsonObject();
        result.add("invoices", terms);
        return result;
    }

    /** PackagePeriodsResponse: the months of the user's invoices, newest first, and this month as the current one. */
    private JsonElement periods(String userId) {
        Set<YearMonth> months = new LinkedHashSet<>();
        for (JsonElement invoice : seedList(userId, "recurringInvoices")) {
            months.add(YearMonth.from(LocalDate.parse(invoice.getAsJsonObject().get("date").getAsString())));
        }
        List<YearMonth> sorted = new ArrayList<>(months);
        sorted.sort(java.util.Comparator.reverseOrder());
        JsonArray periods = new JsonArray();
        sorted.forEach(month -> periods.add(period(month)));
        JsonObject response = new JsonObject();
        response.add("currentPeriod", period(YearMonth.now(ZoneOffset.UTC)));
        response.add("periods", periods);
        return response;
    }

    private static JsonObject period(YearMonth month) {
        long start = month.atDay(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        long end = month.plusMonths(1).atDay(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() - 1000;
        JsonObject period = new JsonObject();
        period.addProperty("start", month.atDay(1) + "T00:00:00Z");
        period.addProperty("end", month.atEndOfMonth() + "T23:59:59Z");
        period.addProperty("startTimestamp", String.valueOf(start));
        period.addProperty("endTimestamp", String.valueOf(end));
        return period;
    }
}
