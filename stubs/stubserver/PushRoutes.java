// Stand-in for the app's server: the push settings area, flags per imei in data/push.json.
package stubserver;

import com.google.gson.JsonObject;

/**
 * /api/push/pushConfig/imei/{imei}: GET answers the imei's stored flags (defaultFlags for one never
 * set), POST stores the form field "flags" for it.
 */
public class PushRoutes implements StubServer.Area {
    @Override
    public void register(Router router, DataStore data) {
        Router push = router.under("/api/push/");
        push.get("pushConfig/imei/{imei}", request -> {
            JsonObject store = data.object("push");
            JsonObject flags = store.getAsJsonObject("flags");
            String imei = request.path("imei");
            JsonObject reply = new JsonObject();
            reply.add("flags", flags.has(imei) ? flags.get(imei) : store.get("defaultFlags"));
            return reply;
        });
        push.post("pushConfig/imei/{imei}", request -> {
            int flags;
            try {
                flags = Integer.parseInt(request.form("flags"));
            } catch (NumberFormatException e) {
                throw new HttpFailure(400, "flags must be a number");
            }
            data.object("push").getAsJsonObject("flags").addProperty(request.path("imei"), flags);
            return StubServer.status("ok");
        });
    }
}
