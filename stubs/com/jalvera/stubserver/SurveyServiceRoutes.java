/*
 * Stand-in for the feedback survey service that the co.lanralia SDK talks to (FeedbackModule names its hosts; they can't
 * be had here). It runs inside StandInServer, beside the app's own server, on paths of its own, and answers in the
 * service's plain JSON (no envelope), written from what the SDK sends and reads (ApiService, MobileSdk, Trigger,
 * LanraliaActivity, WebAppInterface):
 * - GET  /public/v1/mobile_sdks/code/detail?app_id&access_key: the app's survey set-up. An app is known from its first
 *   call; later calls must bring the same access key (401). Its id, node and channel flow are numbered in order.
 * - POST /public/v1/mobile_sdks/code/trigger?app_id&access_key[&flow_id]: body {"customer", "payload"}. The flow is the
 *   one asked for, else the app's channel flow; the customer is known by his external id or e-mail ("c-<n>"); the
 *   payload comes back in Base64 (URL-safe) as the page's responses. A customer who already answered that flow gets
 *   hide_widget with "customer_already_responded".
 * - GET  /web_feedback?node_id&creator_id&flow_id&lang&responses: the survey page (rating 1-5 and a comment) for a known
 *   node; it posts its answer back and tells the app through window.postMessage (PSN_FEEDBACK_SUBMITTED,
 *   PSN_WEB_WIDGET_CLOSED), as WebAppInterface reads.
 * - POST /web_feedback (form: node_id, creator_id, flow_id, rating, comment, responses): records that the customer
 *   answered the flow (in memory).
 * Point the SDK at it with the "feedback_base_url" setting (FeedbackModule) set to StandInServer.url().
 */
package com.jalvera.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class SurveyServiceRoutes {

    /** One app of the service, known from its first detail call. */
    private static final class App {
        final String appId, accessKey;
        final int id;

        App(String appId, String accessKey, int id) {
            this.appId = appId;
            this.accessKey = accessKey;
            this.id = id;
        }

        String nodeId() { return "node-" + id; }
        String channelFlowId() { return "flow-" + id; }
    }

    private final Gson gson = new Gson();
    private final Map<String, App> apps = new LinkedHashMap<>();
    private final Map<String, String> customers = new LinkedHashMap<>();
    /** "customerId/flowId" of each answer given. */
    private final Set<String> answered = new HashSet<>();

    synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String method = exchange.getRequestMethod();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            if (method.equals("GET") && path.equals("/public/v1/mobile_sdks/code/detail")) {
                detail(exchange, query);
            } else if (method.equals("POST") && path.equals("/public/v1/mobile_sdks/code/trigger")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
                trigger(exchange, query, body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
            } else if (method.equals("GET") && path.equals("/web_feedback")) {
                page(exchange, query);
            } else if (method.equals("POST") && path.equals("/web_feedback")) {
                answer(exchange, form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } else {
                json(exchange, 404, error("No such call: " + method + " " + path));
            }
        } catch (RuntimeException e) {
            json(exchange, 400, error("Bad request: " + e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private void detail(HttpExchange exchange, Map<String, String> query) throws IOException {
        String appId = query.get("app_id"), accessKey = query.get("access_key");
        if (isBlank(appId) || isBlank(accessKey)) {
            json(exchange, 400, error("app_id and access_key are required"));
            return;
        }
        App app = apps.computeIfAbsent(appId, id -> new App(id, accessKey, apps.size() + 1));
        if (!app.accessKey.equals(accessKey)) {
            json(exchange, 401, error("Wrong access key"));
            return;
        }
        JsonObject channel = new JsonObject();
        channel.addProperty("id", "channel-" + app.id);
        channel.addProperty("type", "mobile_sdk");
        channel.addProperty("flow_id", app.channelFlowId());
        channel.addProperty("name", app.appId);
        JsonObject sdk = new JsonObject();
        sdk.addProperty("id", String.valueOf(app.id));
        sdk.addProperty("access_key", app.accessKey);
        sdk.addProperty("app_id", app.appId);
        sdk.addProperty("is_full_screen", false);
        sdk.add("mobile_channel", channel);
        sdk.addProperty("radius", 16);
        sdk.addProperty("display_once", false);
        sdk.addProperty("display_once_delay_period", 0);
        sdk.addProperty("node_id", app.nodeId());
        json(exchange, 200, sdk);
    }

    private void trigger(HttpExchange exchange, Map<String, String> query, JsonObject body) throws IOException {
        App app = apps.get(query.get("app_id"));
        if (app == null || !app.accessKey.equals(query.get("access_key"))) {
            json(exchange, 401, error("Unknown app or wrong access key"));
            return;
        }
        String flowId = isBlank(query.get("flow_id")) ? app.channelFlowId() : query.get("flow_id");
        String customerId = customerId(body.has("customer") ? body.getAsJsonObject("customer") : null);
        JsonObject trigger = new JsonObject();
        trigger.addProperty("customer_id", customerId);
        trigger.addProperty("flow_id", flowId);
        boolean hide = answered.contains(customerId + "/" + flowId);
        trigger.addProperty("hide_widget", hide);
        if (hide) {
            JsonArray types = new JsonArray();
            types.add("customer_already_responded");
            trigger.add("hide_widget_type", types);
        }
        JsonElement payload = body.get("payload");
        trigger.addProperty("payload", Base64.getUrlEncoder().withoutPadding()
                .encodeToString(gson.toJson(payload == null ? new JsonObject() : payload).getBytes(StandardCharsets.UTF_8)));
        json(exchange, 200, trigger);
    }

    /** The customer's id: one per external id (or, without one, per e-mail); a new one for an unnamed customer. */
    private String customerId(JsonObject customer) {
        String key = null;
        for (String field : new String[] {"external_id", "email"}) {
            if (key == null && customer != null && customer.has(field) && !customer.get(field).isJsonNull()) {
                String value = customer.get(field).getAsString();
                if (!isBlank(value) && !value.equals("null")) key = field + ":" + value;
            }
        }
        if (key == null) key = "anonymous:" + customers.size();
        return customers.computeIfAbsent(key, k -> "c-" + (customers.size() + 1));
    }

    private void page(HttpExchange exchange, Map<String, String> query) throws IOException {
        String nodeId = query.get("node_id");
        App app = null;
        for (App known : apps.values()) {
            if (known.nodeId().equals(nodeId)) app = known;
        }
        if (app == null || isBlank(query.get("flow_id"))) {
            send(exchange, 404, "text/html; charset=utf-8", "<html><body>No such survey</body></html>");
            return;
        }
        StringBuilder hidden = new StringBuilder();
        for (String name : new String[] {"node_id", "creator_id", "flow_id", "responses"}) {
            hidden.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                    .append(html(query.getOrDefault(name, ""))).append("\">");
        }
        String lang = isBlank(query.get("lang")) ? "en" : query.get("lang");
        String post = "function tell(t){window.postMessage(JSON.stringify({type:t}),'*');}"
                + "function send(f){fetch('/web_feedback',{method:'POST',body:new URLSearchParams(new FormData(f))})"
                + ".then(function(r){if(r.ok)tell('PSN_FEEDBACK_SUBMITTED');});return false;}";
        send(exchange, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html lang=\"" + html(lang) + "\"><head>"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + html(app.appId) + "</title>"
                + "<script>" + post + "</script></head><body>"
                + "<form id=\"survey\" onsubmit=\"return send(this)\">" + hidden
                + "<p>How was it?</p><p>"
                + "<label><input type=\"radio\" name=\"rating\" value=\"1\" required>1</label>"
                + "<label><input type=\"radio\" name=\"rating\" value=\"2\">2</label>"
                + "<label><input type=\"radio\" name=\"rating\" value=\"3\">3</label>"
                + "<label><input type=\"radio\" name=\"rating\" value=\"4\">4</label>"
                + "<label><input type=\"radio\" name=\"rating\" value=\"5\">5</label></p>"
                + "<p><textarea name=\"comment\"></textarea></p>"
                + "<button type=\"submit\">Send</button> <button type=\"button\" onclick=\"tell('PSN_WEB_WIDGET_CLOSED')\">Close</button>"
                + "</form></body></html>");
    }

    private void answer(HttpExchange exchange, Map<String, String> form) throws IOException {
        String creatorId = form.get("creator_id"), flowId = form.get("flow_id"), rating = form.get("rating");
        if (isBlank(creatorId) || isBlank(flowId) || rating == null || !rating.matches("[1-5]")) {
            json(exchange, 400, error("creator_id, flow_id and a rating of 1 to 5 are required"));
            return;
        }
        answered.add(creatorId + "/" + flowId);
        JsonObject result = new JsonObject();
        result.addProperty("status", "submitted");
        result.addProperty("flow_id", flowId);
        result.addProperty("customer_id", creatorId);
        json(exchange, 200, result);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            values.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                    equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private void json(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body));
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
