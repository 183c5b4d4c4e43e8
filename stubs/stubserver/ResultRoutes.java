// Stand-in for the app's server: draw results (lobby, history per game, a draw's detail, sports-lottery match results), data in data/result.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * /api/main/results/: "lobby" is each game's latest draw: digit games under "digit", the pools
 * and sports lotteries under "sporttery" (a sports lottery as its latest match day with the number
 * of matches and of those finished), the high-frequency games as arrays by group. {game} is a game's
 * draws, newest first, PAGE at a time after an issue (a sports lottery's match days as summaries);
 * {game}/issue/{issue} one draw; sporttery/{game} a sports lottery's match results by day.
 */
public class ResultRoutes implements StubServer.Area {
    static final int PAGE = 10;
    private static final String[] DIGIT = {"ssq", "dlt", "fc3d", "pl3", "kl8"};

    @Override
    public void register(Router router, DataStore data) {
        Router results = router.under("/api/main/results/");
        results.get("lobby", request -> lobby(data.object("result")));
        results.get("{game}", request -> CmsRoutes.page(draws(data, request.path("game")), "issue", null, PAGE));
        results.get("{game}/next/{issue}", request -> CmsRoutes.page(draws(data, request.path("game")), "issue", request.path("issue"), PAGE));
        results.get("{game}/issue/{issue}", request -> {
            JsonObject draw = DataStore.find(draws(data, request.path("game")), "issue", request.path("issue"));
            if (draw == null) {
                throw new HttpFailure(404, "no such draw");
            }
            return draw;
        });
        results.get("sporttery/{game}", request -> {
            JsonArray days = data.object("result").getAsJsonObject("sporttery").getAsJsonArray(request.path("game"));
            if (days == null) {
                throw new HttpFailure(404, "no such game");
            }
            String issue = request.query("issue");
            JsonArray reply = new JsonArray();
            for (JsonElement day : days) {
                JsonElement dayIssue = day.getAsJsonObject().get("issue");
                if (issue == null || dayIssue != null && dayIssue.getAsString().equals(issue)) {
                    reply.add(day);
                }
            }
            return reply;
        });
    }

    /** A game's draws; a sports lottery's are its match days as summaries. */
    private static JsonArray draws(DataStore data, String game) {
        JsonObject result = data.object("result");
        JsonArray days = result.getAsJsonObject("sporttery").getAsJsonArray(game);
        if (days != null) {
            JsonArray summaries = new JsonArray();
            for (JsonElement day : days) {
                summaries.add(summary(result, game, day.getAsJsonObject()));
            }
            return summaries;
        }
        JsonArray draws = result.getAsJsonObject("draws").getAsJsonArray(game);
        if (draws == null) {
            throw new HttpFailure(404, "no such game");
        }
        return draws;
    }

    /** A match day of a sports lottery: its date (and issue), its matches and how many are over. */
    private static JsonObject summary(JsonObject result, String game, JsonObject day) {
        int finished = 0;
        for (JsonElement match : day.getAsJsonArray("matches")) {
            if (!match.getAsJsonObject().get("score").getAsString().isEmpty()) {
                finished++;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("game", game);
        row.addProperty("name", result.getAsJsonObject("sportteryNames").get(game).getAsString());
        row.addProperty("time", day.get("title").getAsString().split(" ")[0]);
        row.addProperty("issue", day.has("issue") ? day.get("issue").getAsString() : row.get("time").getAsString());
        row.addProperty("total", day.getAsJsonArray("matches").size());
        row.addProperty("finished", finished);
        return row;
    }

    /** A game's latest draw with the game's code, name and draw cycle. */
    private static JsonObject latest(JsonObject result, String game) {
        JsonObject info = result.getAsJsonObject("games").getAsJsonObject(game);
        JsonObject draw = result.getAsJsonObject("draws").getAsJsonArray(game).get(0).getAsJsonObject().deepCopy();
        draw.remove("prizes");
        draw.addProperty("game", game);
        draw.addProperty("name", info.get("name").getAsString());
        draw.addProperty("cycle", info.get("cycle").getAsString());
        return draw;
    }

    private static JsonObject lobby(JsonObject result) {
        JsonObject digit = new JsonObject();
        for (String game : DIGIT) {
            digit.add(game, latest(result, game));
        }
        JsonObject sporttery = new JsonObject();
        sporttery.add("sfc", latest(result, "sfc"));
        for (Map.Entry<String, JsonElement> entry : result.getAsJsonObject("sporttery").entrySet()) {
            sporttery.add(entry.getKey(), summary(result, entry.getKey(), entry.getValue().getAsJsonArray().get(0).getAsJsonObject()));
        }
        JsonObject lobby = new JsonObject();
        lobby.add("digit", digit);
        lobby.add("sporttery", sporttery);
        for (Map.Entry<String, JsonElement> entry : result.getAsJsonObject("games").entrySet()) {
            JsonElement group = entry.getValue().getAsJsonObject().get("group");
            if (group != null) {
                if (!lobby.has(group.getAsString())) {
                    lobby.add(group.getAsString(), new JsonArray());
                }
                lobby.getAsJsonArray(group.getAsString()).add(latest(result, entry.getKey()));
            }
        }
        return lobby;
    }
}
