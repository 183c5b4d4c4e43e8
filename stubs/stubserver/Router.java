// Stand-in for the app's server: routes (method, path pattern with {vars}) to handlers.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A pattern segment "{name}" matches one path segment, a last segment "**" the rest of the path (as var
 * "**"). Where several routes match, the one with the most literal segments wins. No match: 404.
 */
public class Router {
    static final Gson GSON = new Gson();

    public interface Handler {
        /** Returns the reply: a String is sent as an HTML page, anything else as JSON. */
        Object handle(Request request);
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/", -1);
            this.handler = handler;
        }

        /** Literal segments matched, or -1 when the path does not fit. */
        int match(String[] path, Map<String, String> vars) {
            int literal = 0;
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.equals("**") && i == segments.length - 1) {
                    vars.put("**", i < path.length ? decode(String.join("/", Arrays.copyOfRange(path, i, path.length))) : "");
                    return literal;
                }
                if (i >= path.length) return -1;
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), decode(path[i]));
                } else if (s.equals(path[i])) {
                    literal++;
                } else {
                    return -1;
                }
            }
            return segments.length == path.length ? literal : -1;
        }
    }

    private final List<Route> routes;
    private final String base;

    Router() {
        this(new ArrayList<>(), "/");
    }

    private Router(List<Route> routes, String base) {
        this.routes = routes;
        this.base = base;
    }

    /** A view of this router whose patterns are relative to base, e.g. "/api/main/". */
    public Router under(String base) {
        return new Router(routes, base);
    }

    public void get(String pattern, Handler handler) {
        add("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        add("POST", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        add("PUT", pattern, handler);
    }

    public void delete(String pattern, Handler handler) {
        add("DELETE", pattern, handler);
    }

    private void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, base + pattern, handler));
    }

    Object handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String[] segments = path.split("/", -1);
        Route best = null;
        Map<String, String> bestVars = null;
        int bestScore = -1;
        for (Route route : routes) {
            if (!route.method.equals(exchange.getRequestMethod())) continue;
            Map<String, String> vars = new HashMap<>();
            int score = route.match(segments, vars);
            if (score > bestScore) {
                best = route;
                bestVars = vars;
                bestScore = score;
            }
        }
        if (best == null) {
            throw new HttpFailure(404, "no route for " + exchange.getRequestMethod() + " " + path);
        }
        return best.handler.handle(new Request(exchange, bestVars));
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** What a handler gets: path vars, query params, form fields, the JSON body and the cookies. */
    public static class Request {
        private final Map<String, String> vars;
        private final Map<String, String> query;
        private final Map<String, String> form;
        private final Map<String, String> cookies = new HashMap<>();
        private final JsonElement json;
        private final String host;

        Request(HttpExchange exchange, Map<String, String> vars) throws IOException {
            this.vars = vars;
            this.host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            this.form = type.startsWith("application/x-www-form-urlencoded") ? parseForm(body) : new HashMap<>();
            this.json = type.startsWith("application/json") && !body.isEmpty() ? new JsonParser().parse(body) : null;
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String part : cookie.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq > 0) cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                }
            }
        }

        public String path(String name) {
            return vars.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public String form(String name) {
            return form.get(name);
        }

        public Map<String, String> form() {
            return form;
        }

        public JsonElement json() {
            return json;
        }

        public String cookie(String name) {
            return cookies.get(name);
        }

        /** An absolute URL on this server for a path such as "/web/a.html". */
        public String url(String path) {
            return host + path;
        }
    }
}
