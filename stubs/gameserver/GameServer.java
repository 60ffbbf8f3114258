package gameserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the game's server (not served), on 127.0.0.1 on a free port. GET /session-token
 * hands a device (X-Device-Key) a new session token. POST /liveness-check and /enrollment judge a
 * face scan: it passes only with a token that was issued here and not used before, and an
 * enrollment needs its external database ref id too. The verdict is "success" in the answer.
 */
public class GameServer {

    private final HttpServer server;
    private final Set<String> issuedTokens = ConcurrentHashMap.newKeySet();

    // The headers of the last session token request, as they arrived.
    public volatile Headers lastSessionTokenRequest;

    public GameServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/session-token", this::issueSessionToken);
        server.createContext("/liveness-check", exchange -> judgeFaceScan(exchange, false));
        server.createContext("/enrollment", exchange -> judgeFaceScan(exchange, true));
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void issueSessionToken(HttpExchange exchange) throws IOException {
        lastSessionTokenRequest = exchange.getRequestHeaders();
        String deviceKey = exchange.getRequestHeaders().getFirst("X-Device-Key");
        if (deviceKey == null || deviceKey.isEmpty()) {
            reply(exchange, "{\"error\":\"X-Device-Key is missing\"}");
            return;
        }
        String sessionToken = UUID.randomUUID().toString();
        issuedTokens.add(sessionToken);
        reply(exchange, "{\"sessionToken\":\"" + sessionToken + "\"}");
    }

    private void judgeFaceScan(HttpExchange exchange, boolean enrollment) throws IOException {
        boolean success;
        try {
            JSONObject scan = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            success = !scan.optString("faceScan").isEmpty()
                    && (!enrollment || !scan.optString("externalDatabaseRefID").isEmpty())
                    && issuedTokens.remove(scan.optString("sessionToken"));
        } catch (JSONException e) {
            success = false;
        }
        reply(exchange, "{\"success\":" + success + "}");
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
