// Stand-in for the app's server (not available): a small HTTP server on a loopback port for runs and tests.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Answers the app's API paths from the data files in stubs/stubserver/data. Requests are served one at a
 * time, so handlers may change the data store freely.
 */
public class StubServer {

    /**
     * One route set per server area (a class in this package, listed once in AREAS): it adds its routes
     * under the area's base, e.g. router.under("/api/main/").get("vid", handler), and keeps its data
     * in data/&lt;name&gt;.json, read through data.object(name).
     */
    public interface Area {
        void register(Router router, DataStore data);
    }

    private static final List<Area> AREAS = Arrays.asList(
            new MainRoutes(),
            new LiveRoutes(),
            new ResultRoutes(),
            new CmsRoutes(),
            new WebConfigRoutes(),
            new SettingRoutes(),
            new PushRoutes(),
            new AuthRoutes(),
            new DarenRoutes(),
            new CircleRoutes(),
            new DiscoveryRoutes(),
            new TrendRoutes(),
            new WebRoutes()
    );

    private final HttpServer server;

    private StubServer(HttpServer server) {
        this.server = server;
    }

    public static StubServer start() throws IOException {
        Router router = new Router();
        DataStore data = new DataStore();
        for (Area area : AREAS) {
            area.register(router, data);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> serve(router, exchange));
        server.start();
        return new StubServer(server);
    }

    /** A StatusInfo reply, e.g. {"status": "ok"}. */
    public static JsonObject status(String status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        return reply;
    }

    /** The value for the app's "vipc.host" setting. */
    public String host() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void serve(Router router, HttpExchange exchange) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        String text;
        try {
            Object result = router.handle(exchange);
            if (result instanceof String) {
                type = "text/html; charset=utf-8";
                text = (String) result;
            } else {
                text = Router.GSON.toJson(result);
            }
        } catch (HttpFailure e) {
            code = e.code;
            // errors as the app reads them (CircleCommonMethod.getErrorMessage): {"message": ...}
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            text = Router.GSON.toJson(error);
        } catch (RuntimeException e) {
            code = 500;
            text = Router.GSON.toJson(String.valueOf(e));
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
