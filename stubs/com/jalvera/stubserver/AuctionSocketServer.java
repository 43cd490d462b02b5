/*
 * Stand-in for the live auction socket (the bidding engine) that the app joins with Socket.IO
 * (io.socket:socket.io-client 2.1.1, Engine.IO protocol 4) through BiddingEngineSocketUtil, Client.createSocket and
 * SocketManager.getServerUrl, which in the developer setup is DEV_SERVER_URL cut before "7082", plus "21900". It speaks the
 * Engine.IO 4 long-polling transport on the JDK HttpServer (handshake with no upgrades, ping/pong, packets separated by
 * 0x1e, Socket.IO connect and event packets) at "/socket.io/" of the stand-in server itself, where a DEV_SERVER_URL of
 * that server (without "7082") leads the app, whose namespace is then the rest of that address (answered in it); and,
 * once StandInServer.startAuctionSocket is called, also on port 21900 of this machine (for a DEV_SERVER_URL with 7082).
 * Each client's rooms are its query's "room" and "roomId" values (several ids joined with ";"). Backend tells it of
 * each bid taken and each auction's end; it pushes, from Backend's bid list of the auction (AuctionBidListRemoteDataModel):
 * "bidEvent" (AuctionSocketRemoteDataModel) to DEFAULT, ALL, the session and the auction; at the end of an auction that
 * can be bought now also "buyNowFinalizeEvent" (BuyNowAuctionFinalizedEventRemoteDataModel) to BUY_NOW; and at the end
 * of a sealed tender "sealedAuctionEvent" (SealedAuctionSocketRemoteDataModel) to its wsRoom in place of the bid event.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class AuctionSocketServer {

    /** The port SocketManager.getServerUrl names. */
    static final int PORT = 21900;
    private static final long PING_INTERVAL = 5000;

    private static final class Client {
        final Set<String> rooms = new HashSet<>();
        /** The namespace the client connected ("/nsp," or "" for "/"); null until then. */
        volatile String namespace;
        final BlockingQueue<String> outbox = new LinkedBlockingQueue<>();
    }

    private final Backend backend;
    private final Map<String, Client> clients = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    private AuctionSocketServer(Backend backend) {
        this.backend = backend;
    }

    /** The socket at "/socket.io/" of the stand-in server's own HttpServer. */
    static AuctionSocketServer attach(HttpServer server, Backend backend) {
        AuctionSocketServer socket = new AuctionSocketServer(backend);
        server.createContext("/socket.io/", socket::handle);
        backend.socket = socket;
        return socket;
    }

    /** The same socket also on port 21900 of this machine. */
    void listenOnDevPort() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-auction-socket");
            thread.setDaemon(true);
            return thread;
        });
        http.createContext("/socket.io/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
        }
    }

    /** Backend: a bid was taken on the auction (the seed auction). */
    void bid(JsonObject auction) {
        push(auction, "bidEvent", event(auction), "DEFAULT", "ALL");
    }

    /** Backend: the auction is over (its time ran out or it was bought now). */
    void ended(JsonObject auction) {
        JsonObject event = event(auction);
        JsonObject detail = backend.answer(new Backend.Call("GET", List.of("london", "auction", "detail", "mobile"),
                Map.of("auctionId", List.of(auction.get("id").getAsString())), JsonNull.INSTANCE, null)).getAsJsonObject();
        if ("SEALED_AUCTION".equals(detail.get("type").getAsString())) {
            JsonObject sealed = new JsonObject();
            sealed.add("auctionId", auction.get("id"));
            sealed.addProperty("wsRoom", "sealed-" + auction.get("id").getAsLong());
            sealed.add("status", event.get("status"));
            sealed.addProperty("bidMade", event.get("totalBidCount").getAsInt() > 0);
            // No finalize: its status is per user (the detail's sealedAuctionBid), and this room is shared.
            push(auction, "sealedAuctionEvent", sealed, "sealed-" + auction.get("id").getAsLong(), "ALL");
            return;
        }
        push(auction, "bidEvent", event, "DEFAULT", "ALL");
        if (auction.has("buyNowPrice")) {
            JsonObject finalized = new JsonObject();
            finalized.add("auctionId", auction.get("id"));
            finalized.addProperty("completionStatus", event.get("winnerUserIdToken").isJsonNull() ? "MIN_PRICE_FAILED_TO_EXCEED" : "SUCCEEDED");
            finalized.add("winnerUserToken", event.get("winnerUserIdToken"));
            finalized.addProperty("sessionFinalized", false);
            finalized.add("sessionId", auction.get("groupId"));
            push(auction, "buyNowFinalizeEvent", finalized, "BUY_NOW", "ALL");
        }
    }

    /** AuctionSocketRemoteDataModel: Backend's bid list of the auction as no user in particular sees it. */
    private JsonObject event(JsonObject auction) {
        JsonObject event = backend.answer(new Backend.Call("GET", List.of("london", "auction", "detail", "mobile", "bids"),
                Map.of("auctionId", List.of(auction.get("id").getAsString())), JsonNull.INSTANCE, null)).getAsJsonObject();
        event.remove("biddingOptions");
        event.remove("loginUserAuctionToken");
        event.add("auctionId", auction.get("id"));
        event.addProperty("startingPrice", auction.get("startingPrice").getAsString());
        event.addProperty("latestBidPriceFormatted", String.format(Locale.ENGLISH, "%,d", event.get("latestBidPrice").getAsLong()));
        JsonArray bids = event.getAsJsonArray("resultBidList");
        JsonObject leading = bids.isEmpty() ? null : bids.get(0).getAsJsonObject();
        event.add("winnerUserId", leading == null ? JsonNull.INSTANCE : leading.get("userId"));
        event.add("bidderToken", leading == null ? JsonNull.INSTANCE : leading.get("bidderToken"));
        event.addProperty("isWinnerAutomaticBid", leading != null && leading.has("bidType"));
        event.addProperty("minPriceExceed", leading != null);
        event.addProperty("sellerId", auction.get("sellerId").getAsLong());
        event.add("sessionId", auction.get("groupId"));
        return event;
    }

    /** Queues the event for every client in one of the rooms, the auction's session or the auction itself. */
    private void push(JsonObject auction, String name, JsonObject payload, String... rooms) {
        Set<String> to = new HashSet<>(List.of(rooms));
        to.add(auction.get("groupId").getAsString());
        to.add(auction.get("id").getAsString());
        JsonArray packet = new JsonArray();
        packet.add(name);
        packet.add(payload);
        for (Client client : clients.values()) {
            if (client.namespace != null && client.rooms.stream().anyMatch(to::contains)) client.outbox.add("42" + client.namespace + packet);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, List<String>> query = new ConcurrentHashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int equals = pair.indexOf('=');
                String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8),
                        key -> new ArrayList<>()).add(value);
            }
            String sid = query.containsKey("sid") ? query.get("sid").get(0) : null;
            Client client = sid == null ? null : clients.get(sid);
            if (sid == null && exchange.getRequestMethod().equals("GET")) {
                send(exchange, 200, "0" + open(query));
            } else if (client == null) {
                send(exchange, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
            } else if (exchange.getRequestMethod().equals("POST")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String packet : body.split("\u001e")) received(sid, packet);
                send(exchange, 200, "ok");
            } else {
                send(exchange, 200, poll(client));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            exchange.close();
        }
    }

    /** The Engine.IO handshake: a new client in the query's rooms, with no transport upgrades. */
    private String open(Map<String, List<String>> query) {
        Client client = new Client();
        client.rooms.addAll(query.getOrDefault("room", List.of()));
        for (String ids : query.getOrDefault("roomId", List.of())) client.rooms.addAll(List.of(ids.split(";")));
        String sid = UUID.randomUUID().toString();
        clients.put(sid, client);
        JsonObject handshake = new JsonObject();
        handshake.addProperty("sid", sid);
        handshake.add("upgrades", new JsonArray());
        handshake.addProperty("pingInterval", PING_INTERVAL);
        handshake.addProperty("pingTimeout", 20000);
        handshake.addProperty("maxPayload", 1000000);
        return handshake.toString();
    }

    /** A packet the client sent: pong, Socket.IO connect (answered with the socket's id), disconnect or close. */
    private void received(String sid, String packet) {
        Client client = clients.get(sid);
        if (packet.startsWith("40")) {
            int comma = packet.indexOf(',');
            client.namespace = packet.startsWith("40/") ? packet.substring(2, comma < 0 ? packet.length() : comma) + "," : "";
            JsonObject connected = new JsonObject();
            connected.addProperty("sid", UUID.randomUUID().toString());
            client.outbox.add("40" + client.namespace + connected);
        } else if (packet.equals("1")) {
            clients.remove(sid);
            client.outbox.add("6");
        }
    }

    /** A long poll: the packets waiting (or the first to come), else a ping once the interval is over. */
    private static String poll(Client client) throws InterruptedException {
        String first = client.outbox.poll(PING_INTERVAL, TimeUnit.MILLISECONDS);
        if (first == null) return "2";
        List<String> packets = new ArrayList<>(List.of(first));
        client.outbox.drainTo(packets);
        return String.join("\u001e", packets);
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
