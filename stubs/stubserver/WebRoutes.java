// Stand-in for the app's server: the web pages under /web/ that the app's web screens load.
package stubserver;

/**
 * GET /web/**: a small HTML page naming the requested path.
 */
public class WebRoutes implements StubServer.Area {
    @Override
    public void register(Router router, DataStore data) {
        router.under("/web/").get("**", request -> page("/web/" + request.path("**"), ""));
    }

    /** A page titled title (also its heading) over the HTML body. */
    static String page(String title, String body) {
        String heading = escape(title);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + heading + "</title></head>"
                + "<body><h1>" + heading + "</h1>" + body + "</body></html>";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
