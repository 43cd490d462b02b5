/*
 * Stand-in for the app's own backend: the classifieds REST API (".../classifieds-ral/rest/...") that
 * com.jalvera.arch.di.ApiModule and the legacy com.jalvera.api.Client call, and that
 * HostSelectionInterceptor points at BaseUrlUtils.getBaseUrl(). The real server can't be had here, so this
 * plain HTTP server on this machine (JDK com.sun.net.httpserver) answers the app's calls with the
 * envelope the app parses ({"success", "errorCode", "error", "response"}), from the seed data in seed.json and
 * from what the app sends, kept in memory (see Backend). Point the app at it with the "client_base_url"
 * preference (BaseUrlUtils) or, in DEV, the developer preference "DEV_SERVER_URL" set to url().
 * Placeholder photos are plain one-colour PNG images served by this server under /photos/; the OtoBid touch point's
 * page is a plain HTML page (Backend.page), as are the services hub's links and a project's brochure. The updater file the app's forced-update check
 * reads ("updater/android.json" under the API's path) is the seed's "appUpdate" (Backend.updaterFile).
 * The feedback survey service's stand-in (SurveyServiceRoutes) answers beside it on that service's own paths.
 */
package com.jalvera.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StandInServer {

    /** Where the seed data is read from when it is not on the class path (relative to the project folder). */
    static final String SEED_FILE = "stubs/com/jalvera/stubserver/seed.json";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Backend backend;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StandInServer(HttpServer server, ExecutorService executor, JsonObject seed) {
        this.server = server;
        this.executor = executor;
        this.backend = new Backend(seed, url());
    }

    /** Starts the server on this machine at the given port (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        StandInServer standIn = new StandInServer(http, executor, seed);
        http.createContext("/", standIn::handle);
        SurveyServiceRoutes survey = new SurveyServiceRoutes();
        http.createContext("/public/v1/mobile_sdks/", survey::handle);
        http.createContext("/web_feedback", survey::handle);
        AuctionSocketServer.attach(http, standIn.backend);
        http.setExecutor(executor);
        http.start();
        return standIn;
    }

    /** The base URL of this server, e.g. "http://127.0.0.1:8089". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** For tests only: the auction's time runs out now, as if its end had come. */
    public void endAuction(long auctionId) {
        backend.endAuction(auctionId);
    }

    /** For tests only: a new release makes this version code the minimum, so the updater file asks lower versions to update. */
    public void requireVersion(int versionCode) {
        backend.requireVersion(versionCode);
    }

    /**
     * The live auction socket (AuctionSocketServer, served at this server's "/socket.io/") also on port 21900 of this
     * machine, where SocketManager looks for it behind a DEV_SERVER_URL that holds 7082.
     */
    public void startAuctionSocket() throws IOException {
        backend.socket.listenOnDevPort();
    }

    public void stop() {
        backend.socket.stop();
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        System.out.println(start(port).url());
    }

    private static String readSeed() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        Path file = Paths.get(SEED_FILE);
        if (!Files.exists(file)) {
            throw new IOException("Seed data not found: " + file.toAbsolutePath());
        }
        return Files.readString(file);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/photos/")) {
                servePhoto(exchange, path);
                return;
            }
            String page = backend.page(path);
            if (page != null) {
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            // The app keeps the path of its own base URL (".../classifieds-ral/rest/") when the host is
            // rewritten, and a few calls name "/<app>-ral/rest/..." in full: the call is what follows "/rest/".
            int rest = path.indexOf("/rest/");
            String relative = rest >= 0 ? path.substring(rest + "/rest/".length()) : path.substring(1);
            if (relative.equals("updater/android.json")) {
                // The updater file is a plain JSON file, not an API answer in the envelope.
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(backend.updaterFile()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            List<String> segments = new ArrayList<>();
            for (String segment : relative.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8));
                }
            }
            Backend.Call call = new Backend.Call(exchange.getRequestMethod(), segments,
                    parseQuery(exchange.getRequestURI().getRawQuery()), readBody(exchange), token(exchange));
            long requested = System.currentTimeMillis();
            JsonObject envelope = new JsonObject();
            int status = 200;
            try {
                JsonElement response = backend.answer(call);
                if (response != null && relative.startsWith("accounting/e-invoice/url/pdf/")) {
                    // A document the app reads as raw bytes (ServiceBinaryRequest), not an answer in the envelope.
                    send(exchange, 200, "application/pdf", Base64.getDecoder().decode(response.getAsString()));
                    return;
                }
                if (response == null) {
                    status = 404;
                    envelope.addProperty("success", false);
                    envelope.addProperty("errorCode", "404");
                    envelope.add("error", error("404", "No such call: " + call.method + " " + relative));
                } else {
                    envelope.addProperty("success", true);
                    envelope.add("response", response);
                }
            } catch (Backend.Failure failure) {
                envelope.addProperty("success", false);
                envelope.addProperty("errorCode", failure.code);
                envelope.add("error", error(failure.code, failure.getMessage()));
            }
            envelope.addProperty("dateRequested", requested);
            envelope.addProperty("dateResponded", System.currentTimeMillis());
            send(exchange, status, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (JsonSyntaxException | IllegalStateException | IllegalArgumentException e) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("success", false);
            envelope.addProperty("errorCode", "400");
            envelope.add("error", error("400", "Bad request: " + e.getMessage()));
            send(exchange, 400, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("success", false);
            envelope.addProperty("errorCode", "500");
            envelope.add("error", error("500", String.valueOf(e)));
            send(exchange, 500, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("clientMessage", message);
        return error;
    }

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        }
        return query;
    }

    /** A JSON (or text) body parsed; any other body, such as a photo, kept as its bytes in Base64. */
    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (bytes.length > 0 && type != null && !type.contains("json") && !type.startsWith("text/")) {
            return new JsonPrimitive(Base64.getEncoder().encodeToString(bytes));
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    /** The session token: the "x-auth-token" header, or the "st" cookie the web pages get. */
    private static String token(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("x-auth-token");
        if (token != null && !token.isEmpty()) {
            return token;
        }
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String cookie : header.split(";")) {
                    String trimmed = cookie.trim();
                    if (trimmed.startsWith("st=")) {
                        return trimmed.substring(3);
                    }
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** "/photos/<kind>/<id>/<n>.png": a one-colour placeholder whose colour follows the id and number. */
    private void servePhoto(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        if (parts.length != 5 || !parts[4].endsWith(".png")) {
            send(exchange, 404, "text/plain", "No such photo".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int seed = (parts[2] + "/" + parts[3] + "/" + parts[4]).hashCode();
        // Mid-range channels keep any text drawn over the photo readable.
        int red = 64 + (seed & 0x7f);
        int green = 64 + ((seed >> 8) & 0x7f);
        int blue = 64 + ((seed >> 16) & 0x7f);
        send(exchange, 200, "image/png", png(320, 240, red, green, blue));
    }

    private static byte[] png(int width, int height, int red, int green, int blue) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) red;
                row[2 + x * 3] = (byte) green;
                row[3 + x * 3] = (byte) blue;
            }
            for (int y = 0; y < height; y++) {
                deflater.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13).putInt(width).putInt(height);
        header.put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", header.array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
