// Stand-in for the app's server: the web config area, one config per domain in data/webconfig.json.
package stubserver;

import com.google.gson.JsonObject;

/**
 * /api/webconfig/{domain}: the stored config of that domain ("domain" or "domain-beta"); 404 for
 * any other.
 */
public class WebConfigRoutes implements StubServer.Area {
    @Override
    public void register(Router router, DataStore data) {
        router.under("/api/webconfig/").get("{domain}", request -> {
            JsonObject config = data.object("webconfig").getAsJsonObject(request.path("domain"));
            if (config == null) {
                throw new HttpFailure(404, "no web config for " + request.path("domain"));
            }
            return config;
        });
    }
}
