// Stand-in for the app's server: the expert (daren) area (红单 index, expert post lists, expert accounts, league tables), data in data/daren.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * /api/daren/ and /api/darencn/: the 红单 index (the first page of each post list: "Hit", "Streak" and the
 * 14-match list "sfc" of an issue, default the newest), later pages of a list (pageIndex from 1,
 * pageSize posts), and the logged-in user's expert account ("accounts" by the uid cookie, made on
 * first use). Replies are {"status": 0, "model": ...}; status 1 when no one is logged in.
 * /api/sport/: a league's table of its season ("leagues"), computed from its results.
 */
public class DarenRoutes implements StubServer.Area {
    @Override
    public void register(Router router, DataStore data) {
        Router daren = router.under("/api/daren/");
        daren.get("index/sporttery", request -> {
            JsonObject store = data.object("daren");
            JsonObject index = store.getAsJsonObject("index").deepCopy();
            JsonArray issues = store.getAsJsonArray("zucaiissues");
            JsonObject zucai = new JsonObject();
            zucai.add("zucaiissue", issues);
            index.add("zucai", zucai);
            String issue = blank(request.query("issue")) ? issues.get(0).getAsString() : request.query("issue");
            index.add("specificHitList", page(store, "Hit", null, 1, 20));
            index.add("specificStreakList", page(store, "Streak", null, 1, 20));
            index.add("sfcList", page(store, "sfc", issue, 1, 20));
            return ok(index);
        });
        daren.get("recommend/more", request -> more(data, blank(request.query("choose")) ? "sfc" : request.query("choose"), request));
        router.under("/api/darencn/").get("recommend/more", request -> more(data, request.query("choose"), request));
        daren.get("user/detail", request -> {
            JsonObject account = account(data, request);
            if (account == null) {
                return failed();
            }
            JsonObject member = new JsonObject();
            member.add("name", account.get("name"));
            member.add("pic", account.get("pic"));
            member.add("couponcount", account.get("couponcount"));
            return ok(member);
        });
        daren.post("vipc/login", request -> {
            JsonObject account = account(data, request);
            if (account == null || !request.cookie("uid").equals(request.form("uid"))) {
                return failed();
            }
            JsonObject user = new JsonObject();
            user.add("money", account.get("money"));
            return ok(user);
        });
        router.under("/api/sport/").get("football/league/{leagueId}/rank", request -> {
            JsonObject league = data.object("daren").getAsJsonObject("leagues").getAsJsonObject(request.path("leagueId"));
            if (league == null) {
                throw new HttpFailure(404, "no league " + request.path("leagueId"));
            }
            String season = request.query("season");
            if (!blank(season) && !season.equals(league.get("season").getAsString())) {
                return new JsonArray();
            }
            return table(league.getAsJsonArray("matches"), String.valueOf(request.query("type")));
        });
        daren.get("recharge/link", request -> {
            JsonObject link = new JsonObject();
            link.addProperty("url", request.url("/web/daren/recharge.html"));
            return ok(link);
        });
    }

    private static JsonObject more(DataStore data, String list, Router.Request request) {
        int pageIndex = Integer.parseInt(request.query("pageIndex"));
        int pageSize = Integer.parseInt(request.query("pageSize"));
        JsonObject model = new JsonObject();
        model.add("moreList", page(data.object("daren"), list, null, pageIndex, pageSize));
        return ok(model);
    }

    /** Page pageIndex of the posts of a list ("" or null: every list but "sfc"), of one issue when given. */
    private static JsonObject page(JsonObject store, String list, String issue, int pageIndex, int pageSize) {
        JsonArray matching = new JsonArray();
        for (JsonElement element : store.getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            String postList = post.get("list").getAsString();
            boolean inList = blank(list) ? !postList.equals("sfc") : postList.equals(list);
            if (inList && (issue == null || issue.equals(post.get("issue").getAsString()))) {
                matching.add(post);
            }
        }
        JsonArray posts = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < matching.size() && i < pageIndex * pageSize; i++) {
            posts.add(matching.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", posts);
        return page;
    }

    /**
     * The table computed from the played matches (in date order): "home" counts each team's home
     * games only, "guest" its away games; "zhanji" adds each team's last five results, newest first.
     * Ordered by points, then goal difference, then goals.
     */
    private static JsonArray table(JsonArray matches, String type) {
        Map<String, int[]> rows = new LinkedHashMap<>();
        Map<String, StringBuilder> forms = new HashMap<>();
        for (JsonElement element : matches) {
            JsonObject match = element.getAsJsonObject();
            String home = match.get("home").getAsString(), guest = match.get("guest").getAsString();
            int hs = match.get("hs").getAsInt(), gs = match.get("gs").getAsInt();
            if (!type.equals("guest")) {
                count(rows, forms, home, hs, gs);
            }
            if (!type.equals("home")) {
                count(rows, forms, guest, gs, hs);
            }
        }
        List<Map.Entry<String, int[]>> sorted = new ArrayList<>(rows.entrySet());
        // row: played, win, draw, lose, goals, against, points
        sorted.sort(Comparator.comparingInt((Map.Entry<String, int[]> e) -> e.getValue()[6])
                .thenComparingInt(e -> e.getValue()[4] - e.getValue()[5])
                .thenComparingInt(e -> e.getValue()[4]).reversed());
        JsonArray table = new JsonArray();
        String[] fields = {"played", "win", "draw", "lose", "goals", "against", "points"};
        for (Map.Entry<String, int[]> entry : sorted) {
            JsonObject row = new JsonObject();
            row.addProperty("rank", table.size() + 1);
            row.addProperty("team", entry.getKey());
            for (int i = 0; i < fields.length; i++) {
                row.addProperty(fields[i], entry.getValue()[i]);
            }
            if (type.equals("zhanji")) {
                String form = forms.get(entry.getKey()).toString();
                row.addProperty("form", form.substring(0, Math.min(5, form.length())));
            }
            table.add(row);
        }
        return table;
    }

    private static void count(Map<String, int[]> rows, Map<String, StringBuilder> forms, String team, int goals, int against) {
        int[] row = rows.computeIfAbsent(team, t -> new int[7]);
        int result = goals > against ? 1 : goals == against ? 2 : 3;
        row[0]++;
        row[result]++;
        row[4] += goals;
        row[5] += against;
        row[6] += result == 1 ? 3 : result == 2 ? 1 : 0;
        forms.computeIfAbsent(team, t -> new StringBuilder()).insert(0, result == 1 ? "胜" : result == 2 ? "平" : "负");
    }

    /** The expert account of the logged-in user (uid cookie), or null for a guest. */
    private static JsonObject account(DataStore data, Router.Request request) {
        String uid = request.cookie("uid");
        if (blank(uid)) {
            return null;
        }
        JsonObject accounts = data.object("daren").getAsJsonObject("accounts");
        if (!accounts.has(uid)) {
            JsonObject account = new JsonObject();
            account.addProperty("name", "达人" + uid);
            account.addProperty("pic", "");
            account.addProperty("couponcount", 0);
            account.addProperty("money", 0);
            accounts.add(uid, account);
        }
        return accounts.getAsJsonObject(uid);
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    private static JsonObject ok(JsonElement model) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.add("model", model);
        return reply;
    }

    private static JsonObject failed() {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.addProperty("msg", "请先登录");
        return reply;
    }
}
