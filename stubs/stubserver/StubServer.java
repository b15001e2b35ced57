// Stand-in for the app's backend server: a local HTTP server answering the app's POST endpoints from memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static final byte[] PICTURE = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAYAAABXAvmHAAAAQ0lEQVR42u3PIQ0AAAgAMPobwtEHqIBlu3iAR1bPZyEgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgICAgcLXOkVjDMcnzGwAAAABJRU5ErkJggg==");

    private final HttpServer server;
    private final Backend backend = new Backend(Seed.load());

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.createContext("/img/", this::image);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException("stub server: cannot bind port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Test hook: makes the account with that mobile (created if absent) VIP for those subjects. */
    public void grantVip(String mobile, int... subjects) {
        synchronized (backend) {
            backend.grantVip(mobile, subjects);
        }
    }

    /** Test hook: the last SMS code generated for that phone, or null. */
    public String lastCode(String mobile) {
        synchronized (backend) {
            return backend.codes.get(mobile);
        }
    }

    /** Test hook: how many orders were created. */
    public int orderCount() {
        synchronized (backend) {
            return backend.orders.size();
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[stub-server] listening on " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> envelope;
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            JsonObject body = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (backend) {
                Req r = new Req(body, backend.byToken(ex.getRequestHeaders().getFirst("token")));
                envelope = Req.m("code", 200, "msg", "ok", "data", backend.call(name, r));
            }
        } catch (Req.ApiError e) {
            envelope = Req.m("code", e.code, "msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope = Req.m("code", 500, "msg", "服务器错误");
        }
        // pictures in the data are served by this server: "{base}" is its address
        byte[] out = GSON.toJson(envelope).replace("{base}", url()).getBytes(StandardCharsets.UTF_8);
        send(ex, "application/json; charset=utf-8", out);
    }

    /** Every picture the data names: one plain placeholder. */
    private void image(HttpExchange ex) throws IOException {
        send(ex, "image/png", PICTURE);
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject parse(String text) {
        if (text.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException ignored) {
        }
        throw new Req.ApiError(400, "请求格式错误");
    }
}
