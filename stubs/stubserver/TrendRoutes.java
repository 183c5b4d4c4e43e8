// Stand-in for the app's server: the trend charts, the ball trend, the number check-up and a forecast page, data in data/trend.json.
package stubserver;

import cai88.SimpleCatchAndPostForecast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Everything is computed from each game's stored draws (oldest first). A draw's omissions hold one
 * value per place (ball games: the reds, then the blues; digit games: ten digits per position):
 * 0 where the place was drawn, else the place's omission in the draw before plus one.
 * <ul>
 * <li>POST /api/trend/current (gamecode): the issue on sale.</li>
 * <li>POST /api/trend/omission (gamecode, period: 20, 50, 100, or 0 for this year / today, i.e. the
 * draws sharing the newest issue's prefix): the period's draws with their omissions.</li>
 * <li>GET /api/df/trend/{game}?issues=30|50|100|year: the ball trend of the period (per draw the
 * numbers, omissions and runs of hits; per ball the statistics of the period and of all draws).</li>
 * <li>POST /api/df/checkup/{game} {"numbers": [reds..., blues...]}: the picks checked against every
 * stored draw by the game's prize rules.</li>
 * <li>GET /web/forecast.html: a 双色球 forecast from the last 30 draws (hot and cold balls).</li>
 * </ul>
 * Statistics of a place over some draws: hits, average omission (draws without a hit over hits + 1),
 * longest omission, longest run of hits counted within those draws.
 */
public class TrendRoutes implements StubServer.Area {

    /** Runs the forecast reader against the forecast page of a started stand-in. */
    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start();
        try {
            SimpleCatchAndPostForecast.main(new String[]{server.host() + "/web/forecast.html"});
        } finally {
            server.stop();
        }
    }

    @Override
    public void register(Router router, DataStore data) {
        Router api = router.under("/api/");
        api.post("trend/current", request -> {
            JsonObject game = game(data, request.form("gamecode"));
            JsonObject entity = new JsonObject();
            entity.addProperty("issue", game.get("current").getAsString());
            entity.addProperty("cname", game.get("name").getAsString());
            entity.addProperty("status", 1);
            JsonObject reply = new JsonObject();
            reply.add("entity", entity);
            return reply;
        });
        api.post("trend/omission", request -> {
            JsonObject game = game(data, request.form("gamecode"));
            List<String[]> draws = draws(game);
            List<int[]> omissions = omissions(game, draws);
            JsonArray list = new JsonArray();
            for (int i = from(draws, request.form("period")); i < draws.size(); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("issue", draws.get(i)[0]);
                row.addProperty("code", draws.get(i)[1]);
                row.addProperty("c", Arrays.stream(omissions.get(i)).mapToObj(String::valueOf).collect(Collectors.joining(",")));
                list.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("gameName", game.get("name").getAsString());
            reply.add("list", list);
            return reply;
        });
        api.get("df/trend/{game}", request -> ballTrend(game(data, request.path("game")), request.query("issues")));
        api.post("df/checkup/{game}", request -> checkUp(game(data, request.path("game")),
                request.json().getAsJsonObject().getAsJsonArray("numbers")));
        router.under("/web/").get("forecast.html", request -> forecast(game(data, "ssq")));
    }

    private static JsonObject game(DataStore data, String code) {
        JsonObject trend = data.object("trend");
        JsonElement alias = trend.getAsJsonObject("alias").get(code);
        JsonElement game = trend.getAsJsonObject("games").get(alias != null ? alias.getAsString() : code);
        if (game == null) {
            throw new HttpFailure(404, "no trend data for " + code);
        }
        return game.getAsJsonObject();
    }

    /** {issue, code} per draw. */
    private static List<String[]> draws(JsonObject game) {
        List<String[]> draws = new ArrayList<>();
        for (JsonElement draw : game.getAsJsonArray("draws")) {
            draws.add(draw.getAsString().split(" "));
        }
        return draws;
    }

    /** The first draw of a period: the last n draws, or (0 / year) those sharing the newest issue's prefix. */
    private static int from(List<String[]> draws, String period) {
        if ("0".equals(period) || "year".equals(period)) {
            String newest = draws.get(draws.size() - 1)[0];
            String prefix = newest.substring(0, newest.length() - 3);
            int from = draws.size();
            while (from > 0 && draws.get(from - 1)[0].startsWith(prefix)) {
                from--;
            }
            return from;
        }
        return Math.max(0, draws.size() - Integer.parseInt(period));
    }

    private static int redCount(JsonObject game) {
        return game.has("digits") ? game.get("digits").getAsInt() * 10 : game.get("red").getAsInt();
    }

    private static int places(JsonObject game) {
        return redCount(game) + (game.has("blue") ? game.get("blue").getAsInt() : 0);
    }

    /** The places a draw code hits: "03,07,...+09" (blues after "+", 七乐彩's special number not a place) or "3,5,7". */
    private static boolean[] hits(JsonObject game, String code) {
        boolean[] hit = new boolean[places(game)];
        if (game.has("digits")) {
            String[] digits = code.split(",");
            for (int i = 0; i < digits.length; i++) {
                hit[i * 10 + Integer.parseInt(digits[i])] = true;
            }
            return hit;
        }
        String[] parts = code.split("\\+");
        for (String number : parts[0].split(",")) {
            hit[Integer.parseInt(number) - 1] = true;
        }
        if (game.get("blue").getAsInt() > 0) {
            for (String number : parts[1].split(",")) {
                hit[redCount(game) + Integer.parseInt(number) - 1] = true;
            }
        }
        return hit;
    }

    private static List<int[]> omissions(JsonObject game, List<String[]> draws) {
        List<int[]> omissions = new ArrayList<>();
        int[] last = new int[places(game)];
        for (String[] draw : draws) {
            boolean[] hit = hits(game, draw[1]);
            int[] now = new int[last.length];
            for (int p = 0; p < now.length; p++) {
                now[p] = hit[p] ? 0 : last[p] + 1;
            }
            omissions.add(now);
            last = now;
        }
        return omissions;
    }

    private static JsonObject stats(List<int[]> omissions, int from, int place, String number) {
        int hits = 0, maxMiss = 0, run = 0, maxRun = 0;
        for (int i = from; i < omissions.size(); i++) {
            int miss = omissions.get(i)[place];
            if (miss == 0) {
                hits++;
                maxRun = Math.max(maxRun, ++run);
            } else {
                run = 0;
                maxMiss = Math.max(maxMiss, miss);
            }
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("number", number);
        stats.addProperty("miss", omissions.get(omissions.size() - 1)[place]);
        stats.addProperty("hit", hits);
        stats.addProperty("missAvg", (omissions.size() - from - hits) / (hits + 1));
        stats.addProperty("missMax", maxMiss);
        stats.addProperty("comboMax", maxRun);
        return stats;
    }

    private static String ball(int number) {
        return (number < 10 ? "0" : "") + number;
    }

    /** {"red": [...], "blue": [...]} of one value per place. */
    private static JsonObject redBlue(JsonObject game, int[] values) {
        JsonObject redBlue = new JsonObject();
        JsonArray red = new JsonArray(), blue = new JsonArray();
        for (int p = 0; p < values.length; p++) {
            (p < redCount(game) ? red : blue).add(values[p]);
        }
        redBlue.add("red", red);
        redBlue.add("blue", blue);
        return redBlue;
    }

    private static JsonObject statsOf(JsonObject game, List<int[]> omissions, int from) {
        JsonObject stats = new JsonObject();
        JsonArray red = new JsonArray(), blue = new JsonArray();
        for (int p = 0; p < places(game); p++) {
            boolean isRed = p < redCount(game);
            (isRed ? red : blue).add(stats(omissions, from, p, ball(isRed ? p + 1 : p - redCount(game) + 1)));
        }
        stats.add("red", red);
        stats.add("blue", blue);
        return stats;
    }

    private static JsonObject ballTrend(JsonObject game, String issues) {
        List<String[]> draws = draws(game);
        List<int[]> omissions = omissions(game, draws);
        int from = from(draws, issues);
        JsonArray trend = new JsonArray();
        int[] combo = new int[places(game)];
        for (int i = 0; i < draws.size(); i++) {
            int[] now = new int[combo.length];
            for (int p = 0; p < now.length; p++) {
                now[p] = omissions.get(i)[p] == 0 ? combo[p] + 1 : 0;
            }
            combo = now;
            if (i >= from) {
                JsonObject row = new JsonObject();
                row.addProperty("issue", draws.get(i)[0]);
                JsonArray numbers = new JsonArray();
                for (String number : draws.get(i)[1].split("[,+]")) {
                    numbers.add(number);
                }
                row.add("numbers", numbers);
                row.add("miss", redBlue(game, omissions.get(i)));
                row.add("comboNumbers", redBlue(game, combo));
                trend.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("trend", trend);
        reply.add("summary", statsOf(game, omissions, from));
        reply.add("all", statsOf(game, omissions, 0));
        return reply;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    private static JsonObject checkUp(JsonObject game, JsonArray numbers) {
        int reds = game.getAsJsonArray("pick").get(0).getAsInt(), blues = game.getAsJsonArray("pick").get(1).getAsInt();
        if (numbers == null || numbers.size() != reds + blues) {
            throw new HttpFailure(400, "pick " + reds + " red and " + blues + " blue balls");
        }
        List<String> red = new ArrayList<>(), blue = new ArrayList<>();
        for (int i = 0; i < numbers.size(); i++) {
            (i < reds ? red : blue).add(numbers.get(i).getAsString());
        }
        JsonArray levels = game.getAsJsonArray("prizes");
        int[] counts = new int[levels.size()];
        JsonArray won = new JsonArray();
        List<String[]> draws = draws(game);
        for (int i = draws.size() - 1; i >= 0; i--) {
            String[] parts = draws.get(i)[1].split("\\+");
            List<String> drawRed = Arrays.asList(parts[0].split(",")), drawBlue = Arrays.asList(parts[1].split(","));
            long redHits = drawRed.stream().filter(red::contains).count(), blueHits = drawBlue.stream().filter(blue::contains).count();
            for (JsonElement rule : game.getAsJsonArray("rules")) {
                JsonArray r = rule.getAsJsonArray();
                if (r.get(0).getAsLong() == redHits && r.get(1).getAsLong() == blueHits) {
                    int level = r.get(2).getAsInt();
                    counts[level]++;
                    JsonObject draw = new JsonObject();
                    draw.addProperty("issue", draws.get(i)[0]);
                    draw.add("red", strings(drawRed));
                    draw.add("blue", strings(drawBlue));
                    draw.addProperty("prize", levels.get(level).getAsString());
                    won.add(draw);
                }
            }
        }
        JsonArray prizes = new JsonArray();
        for (int level = 0; level < counts.length; level++) {
            JsonObject prize = new JsonObject();
            prize.addProperty("name", levels.get(level).getAsString());
            prize.addProperty("count", counts[level]);
            prizes.add(prize);
        }
        JsonObject reply = new JsonObject();
        reply.add("red", strings(red));
        reply.add("blue", strings(blue));
        reply.addProperty("issues", draws.size());
        reply.add("prizes", prizes);
        reply.add("draws", won);
        return reply;
    }

    /**
     * Balls of one color (places first..first+count-1), hot (most hits in the last 30 draws) or
     * cold (longest omission now) first, ties by number; the first n of them in number order.
     */
    private static String pick(List<int[]> omissions, int first, int count, boolean hot, int n) {
        int from = Math.max(0, omissions.size() - 30);
        int[] hits = new int[count];
        for (int i = from; i < omissions.size(); i++) {
            for (int b = 0; b < count; b++) {
                hits[b] += omissions.get(i)[first + b] == 0 ? 1 : 0;
            }
        }
        int[] now = omissions.get(omissions.size() - 1);
        return IntStream.range(0, count).boxed()
                .sorted(Comparator.comparingInt((Integer b) -> hot ? -hits[b] : -now[first + b]).thenComparingInt(b -> b))
                .limit(n).sorted().map(b -> "<span>" + ball(b + 1) + "</span>").collect(Collectors.joining());
    }

    private static String forecast(JsonObject game) {
        List<int[]> omissions = omissions(game, draws(game));
        int red = redCount(game), blue = game.get("blue").getAsInt();
        Object[][] rows = {{"红球双胆", 0, red, true, 2}, {"红球三胆", 0, red, true, 3}, {"红球杀三码", 0, red, false, 3},
                {"红球杀六码", 0, red, false, 6}, {"红球12码", 0, red, true, 12}, {"红球20码", 0, red, true, 20},
                {"蓝球定六码", red, blue, true, 6}, {"蓝球杀三码", red, blue, false, 3}};
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>双色球预测</title></head><body><table>\n");
        for (Object[] row : rows) {
            page.append("<tr><td>").append(row[0]).append("</td><td>")
                    .append(pick(omissions, (int) row[1], (int) row[2], (boolean) row[3], (int) row[4]))
                    .append("</td><td>近30期</td></tr>\n");
        }
        return page.append("</table></body></html>").toString();
    }
}
