// Stand-in for the app's server: the live area (lobby, live rooms with chat and live text, scores, bets, experts), data in data/live.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every list comes from the "matches" of live.json: the lobby (/api/live/lobby), a room's match
 * (/api/room/type/{type}/key/{matchId}/info), the score lists (scores/{sport}) and the single-match
 * recommendations (recommend/football). A room keeps its chat ("chats", keyed by room id): a posted
 * message is stored with its sender (the logged-in user of the uid/utk it carries, else a guest named
 * after its vid) and is then served by the room's news poll after the last id the client has seen.
 * Votes, bets and the bettors' balances are kept the same way. /api/jcgame/, /api/darenouter/ and
 * /api/sport/ serve the room's bets, experts and match statistics, /api/competition/ the next live
 * quiz and its booking.
 */
public class LiveRoutes implements StubServer.Area {
    private static final int PAGE = 20;

    @Override
    public void register(Router router, DataStore data) {
        Router live = router.under("/api/live/");
        live.get("lobby", request -> {
            JsonArray reply = new JsonArray();
            for (JsonElement match : matches(data)) {
                String type = match.getAsJsonObject().get("type").getAsString();
                if (!"lottery".equals(request.query("type")) || type.equals("ticai") || type.equals("fucai")) {
                    reply.add(match);
                }
            }
            return reply;
        });
        live.get("scores/{sport}", request -> {
            JsonArray reply = new JsonArray();
            for (JsonElement match : matches(data)) {
                if (match.getAsJsonObject().get("type").getAsString().equals(request.path("sport"))) {
                    reply.add(row(match.getAsJsonObject()));
                }
            }
            return reply;
        });
        // Recommendation states: running 1-4, not started 0, over -10.
        live.get("recommend/football", request -> {
            JsonArray reply = new JsonArray();
            for (JsonElement match : matches(data)) {
                JsonObject model = match.getAsJsonObject().getAsJsonObject("model");
                if (match.getAsJsonObject().get("type").getAsString().equals("football") && model.has("percent")) {
                    JsonObject row = row(match.getAsJsonObject());
                    int state = model.get("matchState").getAsInt();
                    row.addProperty("matchState", state < 0 ? -10 : state);
                    JsonArray percent = model.getAsJsonArray("percent");
                    row.addProperty("winPercent", percent.get(0).getAsInt());
                    row.addProperty("drawPercent", percent.get(1).getAsInt());
                    row.addProperty("losePercent", percent.get(2).getAsInt());
                    reply.add(row);
                }
            }
            return reply;
        });
        live.get("{type}/{matchId}/signals", request -> signals(data, request.path("matchId"), request));
        live.get("signals/type/{type}/key/{matchId}", request -> signals(data, request.path("matchId"), request));
        live.get("digit/{type}/{date}/signals", request -> signals(data, request.path("type"), request));

        router.under("/api/room/").get("type/{type}/key/{matchId}/info", request -> match(data, request.path("matchId")));
        live.get("room/{rid}/news", request -> {
            String rid = request.path("rid");
            JsonObject settings = settings(data, rid);
            JsonObject reply = new JsonObject();
            JsonObject room = new JsonObject();
            room.addProperty("id", rid);
            room.addProperty("chatCount", list(data, "chats", rid).size());
            room.add("vote", vote(data, rid));
            reply.add("room", room);
            reply.addProperty("needLogin", settings.has("needLogin") && settings.get("needLogin").getAsBoolean());
            reply.addProperty("shutDown", settings.has("shutDown") && settings.get("shutDown").getAsBoolean());
            if (settings.has("ad")) {
                JsonObject ad = settings.get("ad").deepCopy().getAsJsonObject();
                JsonObject content = ad.getAsJsonObject("content");
                content.addProperty("image", request.url(content.get("image").getAsString()));
                content.addProperty("link", request.url(content.get("link").getAsString()));
                reply.add("ad", ad);
            }
            String chat = request.query("chat");
            String lastLive = request.query("live");
            reply.add("chats", chat == null ? last(list(data, "chats", rid), PAGE) : after(list(data, "chats", rid), chat, Integer.MAX_VALUE));
            reply.add("lives", lastLive == null ? last(list(data, "lives", rid), PAGE) : after(list(data, "lives", rid), lastLive, Integer.MAX_VALUE));
            return reply;
        });
        live.get("room/{rid}/chats", request -> {
            JsonArray chats = new JsonArray();
            int type = Integer.parseInt(request.query("type"));
            for (JsonElement chat : list(data, "chats", request.path("rid"))) {
                JsonObject message = chat.getAsJsonObject();
                if (type == 1 || type == 2 && flag(message, "s") || type == 3 && flag(message, "f")) {
                    chats.add(message);
                }
            }
            if (request.query("last") != null) {
                return last(chats, Integer.parseInt(request.query("last")));
            }
            return after(chats, request.query("after"), PAGE);
        });
        live.get("room/{rid}/lives", request -> after(list(data, "lives", request.path("rid")), request.query("after"), PAGE));
        live.post("room/{rid}/chat", request -> {
            String rid = request.path("rid");
            JsonObject body = request.json().getAsJsonObject();
            String text = body.getAsJsonObject("c").get("m").getAsString().trim();
            if (text.isEmpty()) {
                throw new HttpFailure(400, "请输入文字~");
            }
            if (settings(data, rid).has("shutDown")) {
                throw new HttpFailure(403, "聊天室已暂时关闭");
            }
            JsonArray chats = list(data, "chats", rid);
            JsonObject message = new JsonObject();
            message.addProperty("_id", rid + "c" + (chats.size() + 1));
            message.addProperty("type", body.get("t").getAsInt());
            JsonObject content = new JsonObject();
            content.addProperty("m", text);
            message.add("c", content);
            String vid = body.has("vid") ? body.get("vid").getAsString() : "";
            message.addProperty("n", sender(data, body, vid));
            message.addProperty("vid", vid);
            if (body.has("reply")) {
                message.add("reply", body.get("reply"));
            }
            message.addProperty("ct", new SimpleDateFormat("HH:mm").format(new Date()));
            chats.add(message);
            return StubServer.status("ok");
        });
        live.post("room/{rid}/vote", request -> {
            JsonObject vote = vote(data, request.path("rid"));
            String side = request.json().getAsJsonObject().has("h") ? "h" : "g";
            vote.addProperty(side, vote.get(side).getAsInt() + 1);
            return StubServer.status("ok");
        });

        Router jcgame = router.under("/api/jcgame/");
        jcgame.get("bets", request -> {
            JsonObject reply = new JsonObject();
            JsonElement bets = data.object("live").getAsJsonObject("bets").get(request.query("matchId"));
            reply.add("list", bets == null ? new JsonArray() : bets);
            return reply;
        });
        jcgame.get("user", request -> bettor(data, request));
        jcgame.post("bet", request -> {
            JsonObject bettor = bettor(data, request);
            long caidou = Long.parseLong(request.form("caidou"));
            if (caidou <= 0 || caidou > bettor.get("caidou").getAsLong()) {
                throw new HttpFailure(400, "彩豆不足");
            }
            bettor.addProperty("caidou", bettor.get("caidou").getAsLong() - caidou);
            JsonObject bet = new JsonObject();
            bet.addProperty("betId", request.form("betId"));
            bet.addProperty("option", Integer.parseInt(request.form("option")));
            bet.addProperty("caidou", caidou);
            bettor.getAsJsonArray("bets").add(bet);
            return StubServer.status("ok");
        });
        jcgame.post("sign", request -> {
            JsonObject bettor = bettor(data, request);
            if (!bettor.get("alreadySign").getAsBoolean()) {
                bettor.addProperty("alreadySign", true);
                bettor.addProperty("signCombo", bettor.get("signCombo").getAsInt() + 1);
                bettor.addProperty("caidou", bettor.get("caidou").getAsLong() + 50);
            }
            return StubServer.status("ok");
        });

        router.under("/api/darenouter/").get("list", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : data.object("live").getAsJsonArray("experts")) {
                JsonObject expert = element.getAsJsonObject();
                String type = request.query("lotteryType");
                if (expert.get("issue").getAsString().equals(request.query("issue"))
                        && (type == null || type.isEmpty() || expert.get("lotteryType").getAsString().equals(type))) {
                    JsonObject item = expert.deepCopy();
                    item.addProperty("link", request.url(expert.get("link").getAsString()));
                    list.add(item);
                }
            }
            JsonObject model = new JsonObject();
            model.add("list", list);
            JsonObject reply = new JsonObject();
            reply.add("model", model);
            return reply;
        });

        Router competition = router.under("/api/competition/");
        competition.get("qa/home", request -> data.object("live").getAsJsonObject("quiz"));
        competition.post("bookmark/qa/{roomId}", request -> {
            JsonObject quiz = data.object("live").getAsJsonObject("quiz");
            if (!quiz.get("_id").getAsString().equals(request.path("roomId"))) {
                throw new HttpFailure(404, "no quiz " + request.path("roomId"));
            }
            quiz.addProperty("booked", request.json().getAsJsonObject().get("book").getAsBoolean());
            JsonObject reply = new JsonObject();
            reply.add("booked", quiz.get("booked"));
            return reply;
        });

        router.under("/api/sport/").get("football/{matchId}/status", request -> {
            JsonElement status = data.object("live").getAsJsonObject("status").get(request.path("matchId"));
            if (status != null) {
                return status;
            }
            JsonObject empty = new JsonObject();
            empty.add("list", new JsonArray());
            empty.add("total", new JsonArray());
            return empty;
        });
    }

    private static JsonArray matches(DataStore data) {
        return data.object("live").getAsJsonArray("matches");
    }

    private static JsonObject match(DataStore data, String matchId) {
        for (JsonElement match : matches(data)) {
            if (match.getAsJsonObject().getAsJsonObject("model").get("matchId").getAsString().equals(matchId)) {
                return match.getAsJsonObject();
            }
        }
        throw new HttpFailure(404, "no match " + matchId);
    }

    /** A match as a row of the score and recommendation lists. */
    private static JsonObject row(JsonObject match) {
        JsonObject model = match.getAsJsonObject("model");
        JsonObject row = new JsonObject();
        for (String key : new String[]{"matchId", "league", "home", "guest", "homeScore", "guestScore", "matchState", "displayState", "matchTime"}) {
            if (model.has(key)) {
                row.add(key, model.get(key));
            }
        }
        return row;
    }

    private static JsonArray signals(DataStore data, String key, Router.Request request) {
        JsonArray reply = new JsonArray();
        JsonElement signals = data.object("live").getAsJsonObject("signals").get(key);
        if (signals != null) {
            for (JsonElement element : signals.getAsJsonArray()) {
                JsonObject signal = element.getAsJsonObject().deepCopy();
                signal.addProperty("signal", request.url(signal.get("signal").getAsString()));
                reply.add(signal);
            }
        }
        return reply;
    }

    /** The room's own settings (needLogin, shutDown, vote); an empty object for a plain room. */
    private static JsonObject settings(DataStore data, String rid) {
        JsonObject rooms = data.object("live").getAsJsonObject("rooms");
        if (!rooms.has(rid)) {
            rooms.add(rid, new JsonObject());
        }
        return rooms.getAsJsonObject(rid);
    }

    private static JsonObject vote(DataStore data, String rid) {
        JsonObject settings = settings(data, rid);
        if (!settings.has("vote")) {
            JsonObject vote = new JsonObject();
            vote.addProperty("h", 0);
            vote.addProperty("g", 0);
            settings.add("vote", vote);
        }
        return settings.getAsJsonObject("vote");
    }

    /** The room's messages of one kind ("chats" or "lives"), oldest first. */
    private static JsonArray list(DataStore data, String kind, String rid) {
        JsonObject lists = data.object("live").getAsJsonObject(kind);
        if (!lists.has(rid)) {
            lists.add(rid, new JsonArray());
        }
        return lists.getAsJsonArray(rid);
    }

    private static JsonArray last(JsonArray messages, int count) {
        JsonArray reply = new JsonArray();
        for (int i = Math.max(0, messages.size() - count); i < messages.size(); i++) {
            reply.add(messages.get(i));
        }
        return reply;
    }

    /** Up to count messages after the one with id afterId (null: from the first). */
    private static JsonArray after(JsonArray messages, String afterId, int count) {
        int start = 0;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getAsJsonObject().get("_id").getAsString().equals(afterId)) {
                start = i + 1;
            }
        }
        JsonArray reply = new JsonArray();
        for (int i = start; i < messages.size() && reply.size() < count; i++) {
            reply.add(messages.get(i));
        }
        return reply;
    }

    private static boolean flag(JsonObject message, String key) {
        return message.has(key) && message.get(key).getAsBoolean();
    }

    /** The name a message is shown under: the user's nickname, or a guest name from the vid. */
    private static String sender(DataStore data, JsonObject body, String vid) {
        String nickname = AuthRoutes.nickname(data, body.has("uid") ? body.get("uid").getAsString() : null,
                body.has("utk") ? body.get("utk").getAsString() : null);
        if (nickname != null) {
            return nickname;
        }
        return "游客" + (vid.length() > 4 ? vid.substring(vid.length() - 4) : vid);
    }

    /** The betting account of the logged-in user of the request (401 for a guest). */
    private static JsonObject bettor(DataStore data, Router.Request request) {
        String uid = request.cookie("uid");
        if (uid == null || uid.isEmpty()) {
            throw new HttpFailure(401, "请先登录");
        }
        JsonObject bettors = data.object("live").getAsJsonObject("betUsers");
        if (!bettors.has(uid)) {
            JsonObject bettor = new JsonObject();
            bettor.addProperty("caidou", 500);
            bettor.addProperty("alreadySign", false);
            bettor.addProperty("signCombo", 0);
            bettor.add("bets", new JsonArray());
            bettors.add(uid, bettor);
        }
        return bettors.getAsJsonObject(uid);
    }
}
