// Stand-in for the app's server: the "main" area (splash setting, visitor ids, start statistics), data in data/main.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * /api/main/: the stored splash setting ("welcome"), a new vid per request (remembered in "vids"), and each statistics report stored in
 * "statistics" with the time it arrived.
 */
public class MainRoutes implements StubServer.Area {
    @Override
    public void register(Router router, DataStore data) {
        Router main = router.under("/api/main/");
        main.get("welcome", request -> data.object("main").get("welcome"));
        main.get("vid", request -> {
            JsonArray vids = data.object("main").getAsJsonArray("vids");
            String vid = "V" + (100001 + vids.size());
            vids.add(vid);
            JsonObject reply = new JsonObject();
            reply.addProperty("vid", vid);
            return reply;
        });
        main.post("statistics", request -> {
            JsonObject record = new JsonObject();
            request.form().forEach(record::addProperty);
            record.addProperty("time", System.currentTimeMillis());
            data.object("main").getAsJsonArray("statistics").add(record);
            return new JsonObject();
        });
    }
}
