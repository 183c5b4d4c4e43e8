// Stand-in for the app's server: the discovery area (navigator, subscriptions, hot search words, picture albums, downloadable files and the pages built from them), data in data/discovery.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The navigator's games and websites ("explorer") and their pages; the subscription groups, each
 * column marked selected when its id is in "subscribed", with the subscribed columns first as the
 * group "mine"; subscribing adds or removes the id; the hot search words; an album's images; the
 * files under /files/ and the recommended-apps page whose links download them through the vipc:// bridge.
 */
public class DiscoveryRoutes implements StubServer.Area {
    @Override
    public void register(Router router, DataStore data) {
        router.under("/api/grounder/").get("vipc/explorer/v2", request -> data.object("discovery").get("explorer"));

        Router main = router.under("/api/main/");
        main.get("subscript/articles", request -> subscriptions(data.object("discovery")));
        main.post("subscript/{id}", request -> {
            JsonObject store = data.object("discovery");
            String id = request.path("id");
            if (column(store, id) == null) {
                throw new HttpFailure(404, "no column " + id);
            }
            JsonArray subscribed = store.getAsJsonArray("subscribed");
            subscribed.remove(new JsonPrimitive(id));
            if ("true".equals(request.query("selected"))) {
                subscribed.add(id);
            }
            return StubServer.status("ok");
        });
        main.get("search/hot", request -> data.object("discovery").get("hotSearch"));

        router.under("/api/cms/").get("articles/raw/{id}", request -> {
            JsonElement images = data.object("discovery").getAsJsonObject("albums").get(request.path("id"));
            if (images == null) {
                throw new HttpFailure(404, "no album " + request.path("id"));
            }
            JsonObject reply = new JsonObject();
            reply.add("images", images);
            return reply;
        });

        router.get("files/{name}", request -> {
            JsonElement file = data.object("discovery").getAsJsonObject("files").get(request.path("name"));
            if (file == null) {
                throw new HttpFailure(404, "no file " + request.path("name"));
            }
            return file.getAsString();
        });

        Router web = router.under("/web/");
        web.get("game/{page}", request -> entryPage(data, "games", request.path("page")));
        web.get("site/{page}", request -> entryPage(data, "websites", request.path("page")));
        web.get("apps.html", request -> {
            StringBuilder body = new StringBuilder();
            for (JsonElement element : data.object("discovery").getAsJsonArray("apps")) {
                JsonObject app = element.getAsJsonObject();
                String name = app.get("name").getAsString();
                JsonObject arguments = new JsonObject();
                arguments.addProperty("item0", request.url("/files/" + app.get("file").getAsString()));
                arguments.addProperty("item1", name);
                arguments.addProperty("item2", "apk");
                JsonObject message = new JsonObject();
                message.addProperty("action", "page");
                message.addProperty("type", "download");
                message.add("arguments", arguments);
                body.append("<p>").append(WebRoutes.escape(name)).append(" <a href=\"").append(WebRoutes.appLink(message)).append("\">下载</a></p>");
            }
            return WebRoutes.page("精品应用", body.toString());
        });
    }

    private static JsonObject subscriptions(JsonObject store) {
        JsonArray subscribed = store.getAsJsonArray("subscribed");
        JsonArray mine = new JsonArray();
        JsonArray list = new JsonArray();
        list.add(group("我的订阅", "mine", mine));
        for (JsonElement element : store.getAsJsonArray("groups")) {
            JsonObject stored = element.getAsJsonObject();
            String type = stored.get("type").getAsString();
            JsonArray items = new JsonArray();
            for (JsonElement column : stored.getAsJsonArray("items")) {
                JsonObject item = column.getAsJsonObject().deepCopy();
                item.addProperty("type", type);
                item.addProperty("selected", subscribed.contains(item.get("_id")));
                items.add(item);
                if (item.get("selected").getAsBoolean()) {
                    mine.add(item);
                }
            }
            list.add(group(stored.get("title").getAsString(), type, items));
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    private static JsonObject group(String title, String type, JsonArray items) {
        JsonObject group = new JsonObject();
        group.addProperty("title", title);
        group.addProperty("type", type);
        group.add("items", items);
        return group;
    }

    private static JsonObject column(JsonObject store, String id) {
        for (JsonElement group : store.getAsJsonArray("groups")) {
            for (JsonElement column : group.getAsJsonObject().getAsJsonArray("items")) {
                if (column.getAsJsonObject().get("_id").getAsString().equals(id)) {
                    return column.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The page of a navigator game or website, "<id>.html": its name and introduction. */
    private static String entryPage(DataStore data, String kind, String page) {
        String id = page.replaceFirst("\\.html$", "");
        JsonObject entry = DataStore.find(data.object("discovery").getAsJsonObject("explorer").getAsJsonArray(kind), "_id", id);
        if (entry == null) {
            throw new HttpFailure(404, "no " + kind + " " + id);
        }
        return WebRoutes.page(entry.get("name").getAsString(), "<p>" + WebRoutes.escape(entry.get("introduction").getAsString()) + "</p>");
    }
}
