/*
 * The secure deposit calls of the stand-in backend (see Backend): ApiServices' "depositBasket/availability/{classifiedId}",
 * "depositBasket/depositInformation/{categoryId}", "depositBasket/saveDepositBasket/{classifiedId}" (the contact step
 * without "itemId", the amount step with it), "depositBasket/updatePrice/{basketId}" and the seller's and the buyer's
 * "my/deposits/..." calls (search of the sent or received deposits, the seller's review "userAction" with its reject
 * reasons, confirmDepositBySeller, rejectDepositBySeller). A classified is open to a deposit when seed.json "deposit"
 * has a rule for its category (lowest amount, highest as a percent of the price, service fee percent), it is not the
 * user's own and no deposit on it is confirmed (so the classified detail's "depositClassifiedAvailability", which
 * Backend's detail adds, shows the deposit button). The contact step's BUTTON section tells with seed "deposit"
 * "rulesError" that the rules are to be accepted. Baskets (one open per buyer and classified), their amounts and
 * states are kept in memory. No card is charged: the amount step answers that the payment waits for 3-D Secure, and the
 * deposit waits unpaid (the seller does not see it) until a test's own call approves it on a plain stand-in for the
 * bank's page, "depositBasket/three-d-secure/{basketId}?approved=true", which the app never calls itself. The payment
 * form's "my/basket/purchase/deposit" checks the card (or the user's saved card it names, PaymentRoutes.sentCard) as
 * PaymentRoutes' bank does and answers that page (a card of seed "payment" "declinedCards" is declined there); the page
 * answers the address the form's 3-D Secure view goes to next, and "my/deposit/payments/{basketId}/success" the success
 * step of a paid deposit.
 * After payment both sides follow DepositDetailActivity: "my/deposits/getMyDepositClassifiedDetail/{depositId}" (the
 * deposit's sections, with the DepositDetailButtonType buttons seed.json "depositProcess" gives the user's side in the
 * deposit's state), "my/deposits/userAction/{depositId}" (the options of the step the view model names: SELLER_REJECT,
 * SELLER_REVIEW, BUYER_REVIEW, BUYER_REJECTED), completeDepositBySeller, completeDepositByBuyer and
 * saveRejectedReasonDepositByBuyer (the chosen option moves the deposit to its state). A step that is not one of the
 * user's buttons in the deposit's state is refused. Payment and each step add a notification to the deposit's
 * "my/notifications/group/DEPOSIT/{depositId}". "depositBasket/lastVisitedClassifieds" lists the classifieds whose
 * detail Backend answered to the user in this run, last opened first.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

final class DepositRoutes {

    private static final Map<String, String> STEPS = Map.of("SELLER_REJECT", "REJECT_BY_SELLER",
            "SELLER_REVIEW", "COMPLETE_BY_SELLER", "BUYER_REVIEW", "COMPLETE_BY_BUYER", "BUYER_REJECTED", "EVALUATE_BY_BUYER");

    private final JsonObject config;
    private final JsonObject process;
    private final Map<String, List<JsonObject>> visits = new HashMap<>();
    private final String url;
    private final Map<String, String> categoryTitles = new HashMap<>();
    private final List<Deposit> deposits = new ArrayList<>();
    private final JsonObject declinedCards;
    private final JsonObject savedCards;

    private static final class Deposit {
        final long id;
        final JsonObject classified;
        final String buyerId;
        double amount;
        String state = "BASKET";
        String declined;
        final List<JsonObject> notifications = new ArrayList<>();

        Deposit(long id, JsonObject classified, String buyerId) {
            this.id = id;
            this.classified = classified;
            this.buyerId = buyerId;
        }
    }

    DepositRoutes(JsonObject seed, String url) {
        this.config = seed.getAsJsonObject("deposit");
        this.process = seed.getAsJsonObject("depositProcess");
        this.declinedCards = seed.getAsJsonObject("payment").getAsJsonObject("declinedCards");
        this.savedCards = seed.getAsJsonObject("payment").getAsJsonObject("savedCards");
        this.url = url;
        for (JsonElement root : seed.getAsJsonArray("categories")) {
            categoryTitles.put(root.getAsJsonObject().get("categoryId").getAsString(), root.getAsJsonObject().get("title").getAsString());
            for (JsonElement child : root.getAsJsonObject().getAsJsonArray("children")) {
                categoryTitles.put(child.getAsJsonObject().get("categoryId").getAsString(), child.getAsJsonObject().get("title").getAsString());
            }
        }
    }

    /** The answer to a deposit call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<String> optionalUserId, Supplier<JsonObject> user,
                       Function<String, JsonObject> users, Function<String, JsonObject> classifieds) {
        List<String> s = call.segments;
        if (Backend.match(call, "GET", "depositBasket/availability/{}") != null) return availability(classifieds.apply(s.get(2)), optionalUserId.get());
        if (Backend.match(call, "GET", "depositBasket/depositInformation") != null) return information(null);
        if (Backend.match(call, "GET", "depositBasket/depositInformation/{}") != null) return information(s.get(2));
        if (Backend.match(call, "POST", "depositBasket/saveDepositBasket/{}") != null) return saveBasket(call, user.get(), classifieds.apply(s.get(2)), users);
        if (Backend.match(call, "POST", "depositBasket/updatePrice/{}") != null) return updatePrice(call, user.get(), s.get(2));
        if (Backend.match(call, "GET", "depositBasket/three-d-secure/{}") != null) return threeDSecure(s.get(2), "true".equals(call.param("approved")));
        if (Backend.match(call, "POST", "my/basket/purchase/deposit") != null) return purchase(call, user.get());
        if (Backend.match(call, "GET", "my/deposit/payments/{}/success") != null) return success(user.get(), s.get(3));
        if (Backend.match(call, "GET", "my/deposits/search") != null) return search(call, user.get(), users);
        if (Backend.match(call, "GET", "my/deposits/userAction/{}") != null) return review(user.get(), s.get(3), call.param("action"));
        if (Backend.match(call, "POST", "my/deposits/confirmDepositBySeller/{}") != null) return decide(received(user.get(), s.get(3)), null);
        if (Backend.match(call, "POST", "my/deposits/rejectDepositBySeller/{}") != null) {
            return decide(received(user.get(), s.get(3)), reason(call.param("action")));
        }
        if (Backend.match(call, "GET", "my/deposits/getMyDepositClassifiedDetail/{}") != null) return detail(user.get(), s.get(3), users);
        if (Backend.match(call, "POST", "my/deposits/completeDepositBySeller/{}") != null) {
            return complete(user.get(), s.get(3), "COMPLETE_BY_SELLER", call.param("action"));
        }
        if (Backend.match(call, "POST", "my/deposits/completeDepositByBuyer/{}") != null) {
            return complete(user.get(), s.get(3), "COMPLETE_BY_BUYER", call.param("action"));
        }
        if (Backend.match(call, "POST", "my/deposits/saveRejectedReasonDepositByBuyer/{}") != null) {
            return complete(user.get(), s.get(3), "EVALUATE_BY_BUYER", call.param("action"));
        }
        if (Backend.match(call, "GET", "my/notifications/group/DEPOSIT/{}") != null) return notifications(user.get(), s.get(4), call.param("limit"));
        if (Backend.match(call, "GET", "depositBasket/lastVisitedClassifieds") != null) return lastVisited(user.get());
        return null;
    }

    private JsonObject rule(JsonObject classified) {
        return config.getAsJsonObject("rules").getAsJsonObject(classified.get("categoryId").getAsString());
    }

    /** Why the user can't leave a deposit on the classified, or null when he can. */
    private String refusal(JsonObject classified, String userId) {
        if (rule(classified) == null) return "Secure deposit is not offered in this category.";
        if (classified.get("sellerId").getAsString().equals(userId)) return "You can't leave a deposit on your own classified.";
        for (Deposit deposit : deposits) {
            if (deposit.classified == classified && deposit.state.equals("CONFIRMED")) {
                return "The seller has already accepted a deposit for this classified.";
            }
        }
        return null;
    }

    /** The classified detail's DepositClassifiedAvailability: offered in its category to others than its seller, until a deposit is confirmed. */
    JsonObject detailAvailability(JsonObject classified, String userId) {
        String refusal = refusal(classified, userId);
        JsonObject result = new JsonObject();
        result.addProperty("enableForClassified", rule(classified) != null && !classified.get("sellerId").getAsString().equals(userId));
        result.addProperty("sellerConfirmed", deposits.stream().anyMatch(d -> d.classified == classified && d.state.equals("CONFIRMED")));
        result.addProperty("canSend", refusal == null);
        result.addProperty("text", refusal);
        return result;
    }

    private JsonObject availability(JsonObject classified, String userId) {
        String refusal = refusal(classified, userId);
        JsonObject result = new JsonObject();
        result.addProperty("canSend", refusal == null);
        result.addProperty("tooltipText", refusal);
        return result;
    }

    /** The seed's texts, with the amounts answer built from the rules (of the given category only, when one is given). */
    private JsonObject information(String categoryId) {
        StringBuilder amounts = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : config.getAsJsonObject("rules").entrySet()) {
            if (categoryId == null || categoryId.equals(entry.getKey())) {
                JsonObject rule = entry.getValue().getAsJsonObject();
                amounts.append(categoryTitles.get(entry.getKey())).append(": from ").append(money(rule.get("min").getAsDouble()))
                        .append(" up to ").append(rule.get("maxPercent").getAsString()).append("% of the price. ");
            }
        }
        JsonObject amountsFaq = new JsonObject();
        amountsFaq.addProperty("question", "How much can I leave?");
        amountsFaq.addProperty("answer", amounts.length() == 0 ? "Secure deposit is not offered in this category." : amounts.toString().trim());
        JsonArray landing = new JsonArray();
        landing.add(config.get("landing").deepCopy());
        JsonArray faq = config.getAsJsonArray("faq").deepCopy();
        faq.add(amountsFaq);
        JsonObject result = new JsonObject();
        result.add("depositLandingPageInformations", landing);
        result.add("depositProcessInformations", config.get("process").deepCopy());
        result.add("depositWhyItWorksInformations", config.get("whyItWorks").deepCopy());
        result.add("depositFAQInformations", faq);
        return result;
    }

    private double min(Deposit deposit) {
        return rule(deposit.classified).get("min").getAsDouble();
    }

    private double max(Deposit deposit) {
        return deposit.classified.get("price").getAsDouble() * rule(deposit.classified).get("maxPercent").getAsDouble() / 100;
    }

    /** DepositInfo of the user's open basket on the classified (made on the first call): contact step, or amount step with itemId. */
    private JsonObject saveBasket(Backend.Call call, JsonObject user, JsonObject classified, Function<String, JsonObject> users) {
        String userId = user.get("id").getAsString();
        String refusal = refusal(classified, userId);
        if (refusal != null) throw new Backend.Failure("DEPOSIT_NOT_AVAILABLE", refusal);
        Deposit deposit = null;
        for (Deposit open : deposits) {
            if (open.classified == classified && open.buyerId.equals(userId) && !open.state.equals("REJECTED")) deposit = open;
        }
        if (deposit == null) {
            deposit = new Deposit(deposits.size() + 1, classified, userId);
            deposits.add(deposit);
        }
        String itemId = call.param("itemId");
        if (itemId != null && !itemId.equals(String.valueOf(deposit.id))) {
            throw new Backend.Failure("400", "No basket " + itemId + " of yours for this classified.");
        }
        JsonArray sections = new JsonArray();
        JsonObject summary = section("CLASSIFIED", "Classified");
        summary.addProperty("classifiedTitle", classified.get("title").getAsString());
        summary.addProperty("imageURLString", Backend.photo(url, "classified", classified.get("id").getAsLong(), 1));
        sections.add(summary);
        if (itemId == null) {
            JsonObject seller = users.apply(classified.get("sellerId").getAsString());
            JsonObject contact = section("CONTACT", "The seller");
            contact.addProperty("contactName", Backend.fullName(seller));
            contact.addProperty("contactPhoneLabel", "Phone");
            contact.addProperty("contactPhone", seller.get("mobilePhone").getAsString());
            sections.add(contact);
        } else {
            String range = money(min(deposit)) + " and " + money(max(deposit));
            JsonObject price = section("DEPOSIT_PRICE", "Enter an amount between " + range + ".");
            price.addProperty("minDepositPrice", min(deposit));
            price.addProperty("maxDepositPrice", max(deposit));
            price.addProperty("errorMessage", "The deposit must be between " + range + ".");
            sections.add(price);
            sections.add(section("RULES", null));
            sections.get(sections.size() - 1).getAsJsonObject().addProperty("kvvkText", config.get("rulesText").getAsString());
        }
        JsonObject button = new JsonObject();
        button.addProperty("buttonTitle", "Continue");
        button.addProperty("buttonType", "NEXT");
        JsonArray buttons = new JsonArray();
        buttons.add(button);
        sections.add(section("BUTTON", null));
        sections.get(sections.size() - 1).getAsJsonObject().add("buttons", buttons);
        sections.get(sections.size() - 1).getAsJsonObject().addProperty("messageError", config.get("rulesError").getAsString());
        JsonObject info = new JsonObject();
        info.addProperty("basketItemId", String.valueOf(deposit.id));
        info.addProperty("pageTitle", itemId == null ? "Contact information" : "Deposit amount");
        info.addProperty("buttonText", "Continue");
        info.add("sections", sections);
        return info;
    }

    private static JsonObject section(String type, String title) {
        JsonObject section = new JsonObject();
        section.addProperty("sectionType", type);
        section.addProperty("title", title);
        return section;
    }

    /**
     * DepositUpdatePriceInfo: the amount (within the category's limits) is set; payment waits for 3-D Secure. Its basket
     * item carries seed "deposit" "saleRights" and "withdrawalRights", the agreements the payment form shows.
     */
    private JsonObject updatePrice(Backend.Call call, JsonObject user, String basketId) {
        Deposit deposit = deposit(basketId);
        if (!deposit.buyerId.equals(user.get("id").getAsString())) throw new Backend.Failure("403", "This is not your basket.");
        if (!deposit.state.equals("BASKET") && !deposit.state.equals("WAITING_PAYMENT")) {
            throw new Backend.Failure("DEPOSIT_CLOSED", "This deposit is already paid.");
        }
        double amount;
        try {
            amount = Double.parseDouble(call.param("price"));
        } catch (NullPointerException | NumberFormatException e) {
            amount = -1;
        }
        if (amount < min(deposit) || amount > max(deposit)) {
            throw new Backend.Failure("DEPOSIT_AMOUNT", "The deposit must be between " + money(min(deposit)) + " and " + money(max(deposit)) + ".");
        }
        deposit.amount = amount;
        deposit.state = "WAITING_PAYMENT";
        double fee = amount * rule(deposit.classified).get("serviceFeePercent").getAsDouble() / 100;
        JsonArray lines = new JsonArray();
        lines.add(priceLine("DEPOSIT_PRICE_INFO", "Deposit", amount));
        lines.add(priceLine("SERVICE_PRICE_INFO", "Service fee", fee));
        JsonObject total = priceLine("TOTAL_PRICE", "Total", 0);
        total.addProperty("totalPrice", amount + fee);
        lines.add(total);
        JsonObject payment = section("PAYMENT_INFO", "Payment");
        payment.addProperty("classifiedTitle", deposit.classified.get("title").getAsString());
        payment.add("informations", lines);
        JsonArray sections = new JsonArray();
        sections.add(payment);
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(deposit.id));
        item.addProperty("classifiedId", deposit.classified.get("id").getAsString());
        item.addProperty("quantity", 1);
        item.addProperty("totalPrice", amount + fee);
        item.add("saleRightsContent", config.get("saleRights").deepCopy());
        item.add("withDrawalRightsContent", config.get("withdrawalRights").deepCopy());
        JsonObject result = new JsonObject();
        result.addProperty("threeDRequired", true);
        result.addProperty("basketItemId", String.valueOf(deposit.id));
        result.add("basketItem", item);
        result.addProperty("pageTitle", "Payment");
        result.add("sections", sections);
        return result;
    }

    private static JsonObject priceLine(String type, String title, double price) {
        JsonObject line = new JsonObject();
        line.addProperty("type", type);
        line.addProperty("title", title);
        line.addProperty("price", price);
        return line;
    }

    private Deposit deposit(String id) {
        for (Deposit deposit : deposits) {
            if (String.valueOf(deposit.id).equals(id)) return deposit;
        }
        throw new Backend.Failure("DEPOSIT_NOT_FOUND", "No deposit " + id + ".");
    }

    /**
     * The payment form's PurchaseBasketRequest on the user's deposit waiting for payment (basketId): the card is checked
     * as PaymentRoutes' bank does and the deposit waits for its 3-D Secure page, which the answer carries
     * (AbstractPaymentResult OUTPUT_HTML, the page in Base64 as htmlContentEncoded, paymentId the deposit's id).
     */
    private JsonObject purchase(Backend.Call call, JsonObject user) {
        Deposit deposit = deposit(call.field("basketId"));
        if (!deposit.buyerId.equals(user.get("id").getAsString())) throw new Backend.Failure("403", "This is not your basket.");
        if (!deposit.state.equals("WAITING_PAYMENT")) throw new Backend.Failure("DEPOSIT_CLOSED", "This deposit is not waiting for payment.");
        JsonArray cards = call.body.getAsJsonObject().getAsJsonArray("ccParams");
        JsonObject card = cards == null || cards.isEmpty() ? new JsonObject()
                : PaymentRoutes.sentCard(cards.get(0).getAsJsonObject(), savedCards, user.get("id").getAsString());
        Function<String, String> field = name -> card.has(name) && !card.get(name).isJsonNull() ? card.get(name).getAsString() : null;
        String number = field.apply("number");
        PaymentRoutes.checkCard(number, field.apply("month"), field.apply("year"), field.apply("cvv"), field.apply("name"));
        deposit.declined = declinedCards.has(number) ? declinedCards.get(number).getAsString() : null;
        double total = deposit.amount * (1 + rule(deposit.classified).get("serviceFeePercent").getAsDouble() / 100);
        return PaymentRoutes.bankPage("OUTPUT_HTML", url + "/classifieds-ral/rest/depositBasket/three-d-secure/" + deposit.id,
                money(total), number, deposit.id);
    }

    /**
     * The bank's answer to the deposit's 3-D Secure step: approved (and its card not declined), the paid deposit goes to
     * the seller. Answers its state and the address the payment form's page goes to next ("odeme-basarili" paid,
     * "odeme-basarisiz" with the reason not).
     */
    private JsonObject threeDSecure(String basketId, boolean approved) {
        Deposit deposit = deposit(basketId);
        if (approved && deposit.declined == null && deposit.state.equals("WAITING_PAYMENT")) {
            deposit.state = "SENT";
            notify(deposit, null);
        }
        JsonObject result = new JsonObject();
        result.addProperty("state", deposit.state);
        result.addProperty("redirectUrl", PaymentRoutes.nextPage(url, deposit.state.equals("SENT"), deposit.id, deposit.declined));
        return result;
    }

    /** DepositPaymentSuccessResponse of the user's paid deposit. */
    private JsonObject success(JsonObject user, String id) {
        Deposit deposit = deposit(id);
        if (!deposit.buyerId.equals(user.get("id").getAsString()) || deposit.state.equals("BASKET") || deposit.state.equals("WAITING_PAYMENT")) {
            throw new Backend.Failure("403", "Deposit " + id + " is not a paid deposit of yours.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", "Your deposit is paid");
        result.addProperty("subTitle", deposit.classified.get("title").getAsString());
        result.addProperty("text", "Your deposit of " + money(deposit.amount) + " is sent to the seller.");
        result.addProperty("buttonText", "OK");
        return result;
    }

    /** A paid deposit sent to the user as the seller of its classified; any other is refused. */
    private Deposit received(JsonObject user, String id) {
        Deposit deposit = deposit(id);
        if (deposit.state.equals("BASKET") || deposit.state.equals("WAITING_PAYMENT")
                || !deposit.classified.get("sellerId").getAsString().equals(user.get("id").getAsString())) {
            throw new Backend.Failure("403", "Deposit " + id + " was not sent to you.");
        }
        return deposit;
    }

    /** action SENT: the user's own deposits; RECEIVED: those on his classifieds. Newest first, paged by offset and size. */
    private JsonObject search(Backend.Call call, JsonObject user, Function<String, JsonObject> users) {
        boolean sent = "SENT".equals(call.param("action"));
        if (!sent && !"RECEIVED".equals(call.param("action"))) throw new Backend.Failure("400", "No deposit list " + call.param("action") + ".");
        String userId = user.get("id").getAsString();
        List<Deposit> found = new ArrayList<>();
        for (int i = deposits.size() - 1; i >= 0; i--) {
            Deposit deposit = deposits.get(i);
            String party = sent ? deposit.buyerId : deposit.classified.get("sellerId").getAsString();
            boolean shown = sent ? !deposit.state.equals("BASKET") : !deposit.state.equals("BASKET") && !deposit.state.equals("WAITING_PAYMENT");
            if (shown && party.equals(userId)) found.add(deposit);
        }
        int offset = Integer.parseInt(call.param("offset"));
        int size = Integer.parseInt(call.param("size"));
        JsonArray items = new JsonArray();
        for (Deposit deposit : found.subList(Math.min(offset, found.size()), Math.min(found.size(), offset + size))) {
            JsonObject state = state(deposit);
            JsonObject item = new JsonObject();
            item.addProperty("depositId", deposit.id);
            item.addProperty("classifiedId", deposit.classified.get("id").getAsLong());
            item.addProperty("title", deposit.classified.get("title").getAsString());
            item.addProperty("price", money(deposit.amount));
            item.addProperty("nameText", Backend.fullName(users.apply(sent ? deposit.classified.get("sellerId").getAsString() : deposit.buyerId)));
            item.addProperty("state", deposit.state);
            item.addProperty("stateText", state.get("text").getAsString());
            item.addProperty("stateColor", state.get("color").getAsString());
            item.addProperty("hasNotification", false);
            items.add(item);
        }
        JsonObject paging = Backend.paging(offset, size, found.size());
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.add("paging", paging);
        return result;
    }

    /** DepositEvaluation of the step the action names: the options the user may choose from. */
    private JsonObject review(JsonObject user, String id, String action) {
        String step = STEPS.get(action);
        if (step == null) throw new Backend.Failure("400", "No action " + action + ".");
        Deposit deposit = open(user, id, step);
        JsonArray actions = new JsonArray();
        for (JsonElement element : choices(step)) {
            JsonObject option = element.getAsJsonObject().deepCopy();
            option.addProperty("action", step);
            option.addProperty("haveChild", false);
            option.addProperty("parentId", 0);
            actions.add(option);
        }
        JsonObject texts = process.getAsJsonObject("steps").getAsJsonObject(step);
        JsonObject result = new JsonObject();
        result.addProperty("categoryId", deposit.classified.get("categoryId").getAsInt());
        result.add(step.endsWith("SELLER") ? "sellerActions" : "buyerActions", actions);
        result.addProperty("title", texts.get("title").getAsString());
        result.addProperty("info", money(deposit.amount) + " for " + deposit.classified.get("title").getAsString());
        result.addProperty("buttonText", texts.get("buttonText").getAsString());
        return result;
    }

    /** The options of a step: seed.json "depositProcess", or the seller's reject reasons of "deposit". */
    private JsonArray choices(String step) {
        JsonObject texts = process.getAsJsonObject("steps").getAsJsonObject(step);
        return texts.has("options") ? texts.getAsJsonArray("options") : config.getAsJsonArray("rejectReasons");
    }

    /** The label of the seed reject reason with this id. */
    private String reason(String id) {
        for (JsonElement reason : config.getAsJsonArray("rejectReasons")) {
            if (reason.getAsJsonObject().get("id").getAsString().equals(id)) return reason.getAsJsonObject().get("label").getAsString();
        }
        throw new Backend.Failure("400", "Choose a reason to reject the deposit.");
    }

    /** The seller's answer to a sent deposit: confirmed, or rejected for the reason given. */
    private JsonObject decide(Deposit deposit, String rejectReason) {
        if (!deposit.state.equals("SENT")) throw new Backend.Failure("DEPOSIT_CLOSED", "You have already answered this deposit.");
        deposit.state = rejectReason == null ? "CONFIRMED" : "REJECTED";
        notify(deposit, rejectReason);
        JsonArray messages = new JsonArray();
        messages.add(state(deposit).get("text").getAsString());
        if (rejectReason != null) messages.add("Reason: " + rejectReason);
        JsonObject result = new JsonObject();
        result.addProperty("title", rejectReason == null ? "You confirmed the deposit." : "You rejected the deposit.");
        result.addProperty("subTitle", money(deposit.amount) + " for " + deposit.classified.get("title").getAsString());
        result.addProperty("buttonText", "OK");
        result.add("messages", messages);
        return result;
    }

    /** The deposit's state (seed.json "deposit" states, then "depositProcess" states). */
    private JsonObject state(Deposit deposit) {
        JsonObject states = config.getAsJsonObject("states");
        return (states.has(deposit.state) ? states : process.getAsJsonObject("states")).getAsJsonObject(deposit.state);
    }

    /** A paid deposit of which the user is the buyer or the seller; any other is refused. */
    private Deposit party(JsonObject user, String id) {
        Deposit deposit = deposit(id);
        String userId = user.get("id").getAsString();
        if (deposit.state.equals("BASKET") || deposit.state.equals("WAITING_PAYMENT")
                || !deposit.buyerId.equals(userId) && !deposit.classified.get("sellerId").getAsString().equals(userId)) {
            throw new Backend.Failure("403", "Deposit " + id + " is not yours.");
        }
        return deposit;
    }

    /** The buttons of the user's side (buyer or seller) in the deposit's state. */
    private JsonArray buttons(Deposit deposit, JsonObject user) {
        String side = deposit.buyerId.equals(user.get("id").getAsString()) ? "buyer" : "seller";
        JsonArray buttons = new JsonArray();
        JsonArray all = process.getAsJsonObject("buttons").getAsJsonArray(deposit.state);
        for (JsonElement button : all == null ? new JsonArray() : all) {
            if (button.getAsJsonObject().get("side").getAsString().equals(side)) buttons.add(button);
        }
        return buttons;
    }

    /** The user's deposit, when the step is one of his buttons in its state; refused otherwise. */
    private Deposit open(JsonObject user, String id, String step) {
        Deposit deposit = party(user, id);
        for (JsonElement button : buttons(deposit, user)) {
            if (button.getAsJsonObject().get("type").getAsString().equals(step)) return deposit;
        }
        throw new Backend.Failure("DEPOSIT_CLOSED", "This step is not open: the deposit is \"" + state(deposit).get("text").getAsString() + "\".");
    }

    /** DepositDetail as the buyer ("SENT") or the seller ("RECEIVED") sees it. */
    private JsonObject detail(JsonObject user, String id, Function<String, JsonObject> users) {
        Deposit deposit = party(user, id);
        boolean buyer = deposit.buyerId.equals(user.get("id").getAsString());
        JsonObject classified = section("CLASSIFIED", deposit.classified.get("title").getAsString());
        classified.addProperty("id", deposit.classified.get("id").getAsLong());
        classified.addProperty("description", deposit.classified.get("location").getAsString());
        classified.addProperty("imageUrl", Backend.photo(url, "classified", deposit.classified.get("id").getAsLong(), 1));
        classified.addProperty("price", deposit.classified.get("price").getAsDouble());
        JsonObject other = users.apply(buyer ? deposit.classified.get("sellerId").getAsString() : deposit.buyerId);
        JsonObject amount = section("DEPOSIT", "Deposit");
        amount.addProperty("price", deposit.amount);
        amount.addProperty("stateText", state(deposit).get("text").getAsString());
        amount.addProperty("stateColor", state(deposit).get("color").getAsString());
        amount.addProperty("contactName", Backend.fullName(other));
        amount.addProperty("contactPhone", other.get("mobilePhone").getAsString());
        JsonArray sections = new JsonArray();
        sections.add(classified);
        sections.add(amount);
        sections.add(section("NOTIFICATION", null));
        JsonArray buttons = buttons(deposit, user);
        if (buttons.size() > 0) {
            sections.add(section("BUTTON", null));
            sections.get(sections.size() - 1).getAsJsonObject().add("buttons", buttons);
        }
        JsonObject result = new JsonObject();
        result.addProperty("myDepositAction", buyer ? "SENT" : "RECEIVED");
        result.addProperty("status", deposit.state);
        result.add("sections", sections);
        return result;
    }

    /** The user's chosen option of a step: the deposit moves to the option's state. */
    private JsonObject complete(JsonObject user, String id, String step, String optionId) {
        Deposit deposit = open(user, id, step);
        JsonObject option = null;
        for (JsonElement element : choices(step)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(optionId)) option = element.getAsJsonObject();
        }
        if (option == null) throw new Backend.Failure("400", "Choose one of the options.");
        deposit.state = option.get("state").getAsString();
        notify(deposit, option.get("label").getAsString());
        JsonArray messages = new JsonArray();
        messages.add(state(deposit).get("text").getAsString());
        messages.add(option.get("label").getAsString());
        JsonObject result = new JsonObject();
        result.addProperty("title", process.getAsJsonObject("steps").getAsJsonObject(step).get("doneTitle").getAsString());
        result.addProperty("subTitle", money(deposit.amount) + " for " + deposit.classified.get("title").getAsString());
        result.addProperty("buttonText", "OK");
        result.add("messages", messages);
        return result;
    }

    /** A notification of the deposit's new state (with the reason or option chosen), waiting while a step is open. */
    private void notify(Deposit deposit, String choice) {
        JsonObject notification = new JsonObject();
        notification.addProperty("typeText", state(deposit).get("text").getAsString() + (choice == null ? "" : ": " + choice));
        notification.addProperty("status", process.getAsJsonObject("buttons").has(deposit.state) ? "WAITING" : "DONE");
        notification.addProperty("entryDateTime", Backend.date(System.currentTimeMillis()));
        deposit.notifications.add(0, notification);
    }

    /** The deposit's notifications, newest first, at most limit. */
    private JsonArray notifications(JsonObject user, String id, String limit) {
        List<JsonObject> all = party(user, id).notifications;
        JsonArray result = new JsonArray();
        all.subList(0, Math.min(all.size(), Integer.parseInt(limit))).forEach(result::add);
        return result;
    }

    /** Backend calls this for each classified detail it answers; the signed-in user's visits are kept, last first. */
    void visited(String userId, JsonObject classified) {
        if (userId == null) return;
        List<JsonObject> list = visits.computeIfAbsent(userId, k -> new ArrayList<>());
        list.remove(classified);
        list.add(0, classified);
    }

    /** DepositLastVisitedClassifiedList: the classifieds the user opened in this run, last opened first. */
    private JsonObject lastVisited(JsonObject user) {
        JsonArray classifieds = new JsonArray();
        for (JsonObject classified : visits.getOrDefault(user.get("id").getAsString(), new ArrayList<>())) {
            JsonObject item = new JsonObject();
            item.addProperty("id", classified.get("id").getAsLong());
            item.addProperty("title", classified.get("title").getAsString());
            item.addProperty("thumbnailUrl", Backend.photo(url, "classified", classified.get("id").getAsLong(), 1));
            item.addProperty("hasImage", classified.get("photos").getAsInt() > 0);
            item.addProperty("price", money(classified.get("price").getAsDouble()));
            item.addProperty("address", classified.get("location").getAsString());
            classifieds.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("classifieds", classifieds);
        result.addProperty("sendDepositTitle", process.get("lastVisitedTitle").getAsString());
        return result;
    }

    private static String money(double amount) {
        return Backend.money(amount, "TL");
    }
}
