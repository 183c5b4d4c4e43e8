// Stand-in for the app's server: the settings area (adverts, ad SDKs, app update, store review), data in data/adverts.json and setting.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * /api/setting/: the ads of a space ("spaces" in adverts.json) and the SDK list of an ad position
 * ("sdk"). A space or position that has none answers an empty content, list or SDK list.
 * getAdvertList2 posts {"spaces": [a, b, c]} and gets the first ad of each as firstItem, secondItem,
 * thirdItem. update answers the newest version offered to a channel ("update" in setting.json, else
 * its "default"); check answers status "checking" for a version and channel listed under "review",
 * else "ok".
 */
public class SettingRoutes implements StubServer.Area {
    private static final String[] ITEMS = {"firstItem", "secondItem", "thirdItem"};

    @Override
    public void register(Router router, DataStore data) {
        Router setting = router.under("/api/setting/");
        setting.get("advert/{space}", request -> first(data, request.path("space"), request));
        setting.get("advert", request -> first(data, request.query("space"), request));
        setting.get("adverts/{space}", request -> {
            JsonObject reply = new JsonObject();
            reply.add("list", ads(data, request.path("space"), request));
            return reply;
        });
        setting.post("adverts", request -> {
            JsonObject body = request.json() == null ? null : request.json().getAsJsonObject();
            if (body == null || !body.has("spaces")) {
                throw new HttpFailure(400, "spaces missing");
            }
            JsonArray spaces = body.getAsJsonArray("spaces");
            JsonObject reply = new JsonObject();
            for (int i = 0; i < spaces.size() && i < ITEMS.length; i++) {
                JsonArray ads = ads(data, spaces.get(i).getAsString(), request);
                if (ads.size() > 0) {
                    reply.add(ITEMS[i], ads.get(0));
                }
            }
            return reply;
        });
        setting.get("update", request -> {
            JsonObject updates = data.object("setting").getAsJsonObject("update");
            String channel = request.query("chnl");
            JsonObject update = (channel != null && updates.has(channel) ? updates.getAsJsonObject(channel)
                    : updates.getAsJsonObject("default")).deepCopy();
            update.addProperty("apk", absolute(update.get("apk").getAsString(), request));
            return update;
        });
        setting.get("check", request -> {
            for (JsonElement element : data.object("setting").getAsJsonArray("review")) {
                JsonObject review = element.getAsJsonObject();
                if (review.get("ver").getAsString().equals(request.query("ver"))
                        && review.get("chnl").getAsString().equals(request.query("chnl"))) {
                    return StubServer.status("checking");
                }
            }
            return StubServer.status("ok");
        });
        setting.get("sdk/v2/{position}", request -> {
            JsonElement sdkList = data.object("adverts").getAsJsonObject("sdk").get(request.path("position"));
            JsonObject reply = new JsonObject();
            reply.add("sdkList", sdkList == null ? new JsonArray() : sdkList);
            return reply;
        });
    }

    private static JsonObject first(DataStore data, String space, Router.Request request) {
        JsonArray ads = ads(data, space, request);
        JsonObject reply = new JsonObject();
        if (ads.size() > 0) {
            reply.add("content", ads.get(0));
        }
        return reply;
    }

    /** A path on this server ("/web/...") as an absolute URL; other links stay as they are. */
    private static String absolute(String link, Router.Request request) {
        return link.startsWith("/") ? request.url(link) : link;
    }

    /** The space's ads, with links to this server's pages ("/web/...") made absolute. */
    private static JsonArray ads(DataStore data, String space, Router.Request request) {
        JsonArray stored = data.object("adverts").getAsJsonObject("spaces").getAsJsonArray(space);
        JsonArray ads = new JsonArray();
        if (stored != null) {
            for (JsonElement element : stored) {
                JsonObject ad = element.getAsJsonObject().deepCopy();
                if (ad.has("link")) {
                    ad.addProperty("link", absolute(ad.get("link").getAsString(), request));
                }
                ads.add(ad);
            }
        }
        return ads;
    }
}
