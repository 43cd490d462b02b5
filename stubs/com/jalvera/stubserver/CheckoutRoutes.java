/*
 * The checkout address form's tax offices and the seller's invoice of a secure trade, for the stand-in backend (see
 * Backend). Tax offices come from seed.json "taxOffices": a city's ("taxOffices/city/{cityId}", PaymentApiService) and
 * those whose name holds the keyword ("POST taxOffices/search", TaxOfficeRequest; ApiServices), as TaxOfficeObject;
 * one by id ("taxOffices/{id}", AccountMngModel.getTaxOffice: the addresses screen's corporate address's office).
 * The invoice of a paid sale (ApiServices "my/paris/{upload,load,delete}/{secureTradeId}/invoice" of the secure money
 * detail screen, and "secureTrade/{upload,load,delete}/{secureTradeId}/invoice" of the older operations screen, on
 * the same trades): the seller uploads the file (the multipart part sent; its type is the file name's extension),
 * buyer and seller load it ({invoiceContent: Base64, fileType}), the seller deletes it. Who is buyer or seller is the
 * trade's detail (PaymentRoutes' "my/paris/transaction/detail/{id}"); invoices are kept in memory, and the trade's
 * menus offer these steps (SecureTradeRoutes, from invoiced).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CheckoutRoutes {

    private static final Pattern INVOICE = Pattern.compile("(my/paris|secureTrade)/(upload|load|delete)/([0-9]+)/invoice");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final JsonArray taxOffices;
    private final Map<String, JsonObject> invoices = new HashMap<>();

    CheckoutRoutes(JsonObject seed) {
        this.taxOffices = seed.getAsJsonArray("taxOffices");
    }

    /** The answer to a tax office or invoice call, or null when there is no such call; backend answers trade details. */
    JsonElement answer(Backend.Call call, Function<Backend.Call, JsonElement> backend) {
        String path = String.join("/", call.segments);
        if (call.method.equals("GET") && path.matches("taxOffices/city/[0-9]+")) return offices("cityId", call.segments.get(2));
        if (call.method.equals("POST") && path.equals("taxOffices/search")) return offices("name", call.field("keyword"));
        if (call.method.equals("GET") && path.matches("taxOffices/[0-9]+")) {
            JsonArray office = offices("id", call.segments.get(1));
            if (office.isEmpty()) throw new Backend.Failure("TAX_OFFICE_NOT_FOUND", "There is no such tax office.");
            return office.get(0);
        }
        Matcher invoice = INVOICE.matcher(path);
        if (!invoice.matches()) return null;
        String action = invoice.group(2), id = invoice.group(3);
        JsonObject detail = backend.apply(new Backend.Call("GET", List.of("my", "paris", "transaction", "detail", id),
                Map.of(), JsonNull.INSTANCE, call.token)).getAsJsonObject();
        boolean seller = detail.get("userType").getAsString().equals("SELLER");
        if (action.equals("load") && call.method.equals("GET")) {
            if (!invoices.containsKey(id)) throw new Backend.Failure("INVOICE_NOT_FOUND", "No invoice was uploaded for this sale.");
            return invoices.get(id).deepCopy();
        }
        if (!seller) throw new Backend.Failure("NOT_SELLER", "Only the seller can change the invoice.");
        if (action.equals("delete") && call.method.equals("DELETE")) return new JsonPrimitive(invoices.remove(id) != null);
        if (!action.equals("upload") || !call.method.equals("POST")) return null;
        invoices.put(id, file(call.body));
        return new JsonPrimitive(true);
    }

    /** Whether the seller uploaded an invoice for the trade with that id. */
    boolean invoiced(String id) {
        return invoices.containsKey(id);
    }

    /** TaxOfficeObject list: the seed's offices whose field is the value (cityId, id) or holds it (name; none: every one). */
    private JsonArray offices(String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement office : taxOffices) {
            String held = office.getAsJsonObject().get(field).getAsString();
            if (!field.equals("name") ? held.equals(value)
                    : value == null || held.toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))) {
                found.add(office.deepCopy());
            }
        }
        return found;
    }

    /** {invoiceContent, fileType} of the one multipart part sent (the server keeps such a body as Base64). */
    private static JsonObject file(JsonElement body) {
        String form = body.isJsonPrimitive()
                ? new String(Base64.getDecoder().decode(body.getAsString()), StandardCharsets.ISO_8859_1) : "";
        Matcher name = FILE_NAME.matcher(form);
        int start = form.indexOf("\r\n\r\n"), end = form.lastIndexOf("\r\n--");
        if (!name.find() || start < 0 || end < start) throw new Backend.Failure("INVOICE_FILE_MISSING", "No invoice file was sent.");
        String fileName = name.group(1);
        JsonObject invoice = new JsonObject();
        invoice.addProperty("invoiceContent", Base64.getEncoder().encodeToString(
                form.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1)));
        invoice.addProperty("fileType", fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : null);
        return invoice;
    }
}
