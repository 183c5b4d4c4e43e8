// Stand-in for the app's server: the digit-lottery feed (/api/main/digit/) and the home news and columns (/api/cms/), data in data/cms.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The digit-lottery feed: "recommend" is the tabs, the draw cards and the first articles; a lottery's
 * or a topic panel's articles come a page at a time after the last article's id, as "lists" keyed by
 * the lottery (a panel's under "poetry"). The home news: the banner and match cards with the first
 * page of articles, then pages after an article id; a column's articles likewise.
 */
public class CmsRoutes implements StubServer.Area {
    private static final int PAGE = 10;

    @Override
    public void register(Router router, DataStore data) {
        Router digit = router.under("/api/main/digit/");
        digit.get("recommend", request -> {
            JsonObject cms = data.object("cms");
            JsonObject reply = new JsonObject();
            reply.add("tabs", cms.get("digitTabs"));
            reply.add("matches", cms.get("digitMatches"));
            reply.add("list", page(cms.getAsJsonArray("digitArticles"), "_id", null, cms.get("recommendCount").getAsInt()).get("list"));
            return reply;
        });
        digit.get("lottery/{game}/first", request -> digitPage(data, "lottery", request.path("game"), request.path("game"), null));
        digit.get("lottery/{game}/next/{lastId}", request -> digitPage(data, "lottery", request.path("game"), request.path("game"), request.path("lastId")));
        digit.get("category/{category}/first", request -> digitPage(data, "panel", request.path("category"), "poetry", null));
        digit.get("category/{category}/next/{lastId}", request -> digitPage(data, "panel", request.path("category"), "poetry", request.path("lastId")));

        Router cms = router.under("/api/cms/");
        cms.get("home/column/first", request -> {
            JsonObject store = data.object("cms");
            JsonObject reply = page(store.getAsJsonArray("news"), "_id", null, PAGE);
            JsonObject banner = new JsonObject();
            banner.add("banners", store.get("banners"));
            reply.add("banner", banner);
            reply.add("matches", store.get("newsMatches"));
            return reply;
        });
        cms.get("home/column/next/{articleId}", request -> page(data.object("cms").getAsJsonArray("news"), "_id", request.path("articleId"), PAGE));
        cms.get("columns/{id}/first", request -> column(data, request.path("id"), null));
        cms.get("columns/{id}/next/{articleId}", request -> column(data, request.path("id"), request.path("articleId")));
    }

    /**
     * The items after the one whose key field is after (from the start when after is null), size at
     * most, as {"list", "residue"}: residue is how many are left behind this page.
     */
    static JsonObject page(JsonArray all, String key, String after, int size) {
        int start = 0;
        if (after != null) {
            start = all.size();
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getAsJsonObject().get(key).getAsString().equals(after)) {
                    start = i + 1;
                    break;
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int i = start; i < all.size() && list.size() < size; i++) {
            list.add(all.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        reply.addProperty("residue", all.size() - start - list.size());
        return reply;
    }

    private static JsonArray where(JsonArray all, String field, String value) {
        JsonArray matching = new JsonArray();
        for (JsonElement item : all) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                matching.add(item);
            }
        }
        return matching;
    }

    private static JsonObject digitPage(DataStore data, String field, String value, String listKey, String after) {
        JsonObject cms = data.object("cms");
        JsonObject page = page(where(cms.getAsJsonArray("digitArticles"), field, value), "_id", after, PAGE);
        JsonObject lists = new JsonObject();
        lists.add(listKey, page.remove("list"));
        page.add("lists", lists);
        page.add("lotteries", cms.get("lotteries"));
        page.add("panels", cms.get("panels"));
        return page;
    }

    private static JsonObject column(DataStore data, String id, String after) {
        JsonObject cms = data.object("cms");
        JsonElement name = cms.getAsJsonObject("columns").get(id);
        if (name == null) {
            throw new HttpFailure(404, "no such column");
        }
        JsonObject page = page(where(cms.getAsJsonArray("news"), "column", id), "_id", after, PAGE);
        page.addProperty("name", name.getAsString());
        return page;
    }
}
