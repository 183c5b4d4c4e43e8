// Stand-in for the app's server: the web pages under /web/ that the app's web screens load.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * GET /web/** and the digit tools page (/digit/tools): a small HTML page naming the requested path,
 * with the app links stored for that path in data/web.json (each a message {"action", "type",
 * "arguments"} that the app's web screens carry out).
 */
public class WebRoutes implements StubServer.Area {
    @Override
    public void register(Router router, DataStore data) {
        router.under("/web/").get("**", request -> page("/web/" + request.path("**"), links(data, "/web/" + request.path("**"))));
        router.under("/digit/").get("tools", request -> page("/digit/tools", links(data, "/digit/tools")));
    }

    /** A page titled title (also its heading) over the HTML body. */
    static String page(String title, String body) {
        String heading = escape(title);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + heading + "</title></head>"
                + "<body><h1>" + heading + "</h1>" + body + "</body></html>";
    }

    private static String links(DataStore data, String path) {
        JsonArray links = data.object("web").getAsJsonArray(path);
        StringBuilder body = new StringBuilder();
        for (JsonElement element : links == null ? new JsonArray() : links) {
            JsonObject link = element.getAsJsonObject();
            body.append("<p><a href=\"").append(appLink(link.getAsJsonObject("app"))).append("\">").append(escape(link.get("text").getAsString())).append("</a></p>");
        }
        return body.toString();
    }

    /** The link by which a page hands the app a message: vipc:// and the base64 of the message. */
    static String appLink(JsonObject message) {
        return "vipc://" + Base64.getEncoder().encodeToString(message.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
