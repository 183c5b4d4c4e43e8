// Stand-in for the app's server: the circle area (posts, votes, follows, categories, user pages, message counts), data in data/circle.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * /api/circle/: the user of a call is the one whose uid the cookie carries (401 without). Posts are
 * listed newest first, PAGE at a time, a next page after a given post id; a category's list can also
 * be sorted by last comment ("commentTime") or by "hotLevel". A post sent is stored (an empty text or
 * an unknown category is refused) and from then on shows in its author's and its category's lists.
 * Follows change the followed user's page, the follower's follows list and the counts; newFans are
 * the fans the user has not yet seen in his fans list. Refusals answer an HTTP error.
 */
public class CircleRoutes implements StubServer.Area {
    private static final int PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router router, DataStore data) {
        Router circle = router.under("/api/circle/");
        circle.get("topics", request -> {
            JsonElement topics = data.object("circle").getAsJsonObject("topics").get(String.valueOf(request.query("type")));
            return topics == null ? new JsonArray() : topics;
        });
        circle.post("solutions", request -> {
            JsonObject user = viewer(data, request);
            JsonObject body = request.json().getAsJsonObject();
            String content = body.has("content") ? body.get("content").getAsString().trim() : "";
            if (content.isEmpty()) {
                throw new HttpFailure(400, "内容不能为空");
            }
            if (chatType(data, body.get("chatType").getAsInt()) == null) {
                throw new HttpFailure(400, "圈子不存在");
            }
            JsonArray posts = data.object("circle").getAsJsonArray("posts");
            int id = 0;
            for (JsonElement post : posts) {
                id = Math.max(id, id(post.getAsJsonObject()));
            }
            String now = LocalDateTime.now().format(TIME);
            JsonObject post = new JsonObject();
            post.addProperty("_id", String.valueOf(id + 1));
            post.addProperty("type", body.get("type").getAsInt());
            post.addProperty("uid", user.get("uid").getAsString());
            post.addProperty("chatType", body.get("chatType").getAsInt());
            post.addProperty("topic", body.has("topic") ? body.get("topic").getAsString() : "");
            post.addProperty("content", content);
            post.addProperty("postTime", now);
            post.addProperty("commentTime", now);
            post.addProperty("hotLevel", 0);
            post.addProperty("commentCount", 0);
            post.add("votes", new JsonObject());
            posts.add(post);
            return StubServer.status("ok");
        });
        circle.delete("chats/{id}", request -> delete(data, request));
        circle.delete("solutions/{id}", request -> delete(data, request));
        circle.put("posts/{postId}/wonderful", request -> {
            String uid = viewer(data, request).get("uid").getAsString();
            JsonObject post = post(data, request.path("postId"));
            int wonder = request.json().getAsJsonObject().get("wonder").getAsInt();
            JsonObject votes = post.getAsJsonObject("votes");
            if (votes.has(uid) && votes.get(uid).getAsInt() == wonder) {
                votes.remove(uid);
            } else {
                votes.addProperty(uid, wonder);
            }
            JsonObject shown = view(data, post, uid);
            JsonObject reply = new JsonObject();
            for (String key : new String[]{"wonderful", "unWonderful", "myWonder"}) {
                reply.add(key, shown.get(key));
            }
            return reply;
        });
        circle.get("users/{uid}/info", request -> {
            JsonObject user = known(data, request.path("uid"));
            JsonObject me = user(data, request.cookie("uid"));
            JsonObject info = brief(data, user);
            info.addProperty("interestCount", user.getAsJsonArray("interests").size());
            info.addProperty("postCount", posts(data, post -> post.get("uid").getAsString().equals(user.get("uid").getAsString())).size());
            info.addProperty("interest", me != null && follows(me, user.get("uid").getAsString()));
            return info;
        });
        circle.put("users/interests/{uid}", request -> {
            JsonObject me = viewer(data, request);
            String target = request.path("uid");
            known(data, target);
            if (target.equals(me.get("uid").getAsString())) {
                throw new HttpFailure(400, "不能关注自己");
            }
            if (!follows(me, target)) {
                me.getAsJsonArray("interests").add(target);
            }
            return StubServer.status("ok");
        });
        circle.put("users/interests/{uid}/cancel", request -> {
            JsonArray interests = viewer(data, request).getAsJsonArray("interests");
            for (int i = interests.size() - 1; i >= 0; i--) {
                if (interests.get(i).getAsString().equals(request.path("uid"))) {
                    interests.remove(i);
                }
            }
            return StubServer.status("ok");
        });
        circle.get("users/{uid}/interests", request -> {
            JsonArray users = new JsonArray();
            for (JsonElement uid : known(data, request.path("uid")).getAsJsonArray("interests")) {
                users.add(brief(data, user(data, uid.getAsString())));
            }
            return users;
        });
        circle.get("users/{uid}/fans", request -> {
            String uid = known(data, request.path("uid")).get("uid").getAsString();
            JsonArray fans = new JsonArray();
            JsonArray fanIds = new JsonArray();
            for (JsonObject fan : fans(data, uid)) {
                fans.add(brief(data, fan));
                fanIds.add(fan.get("uid"));
            }
            if (uid.equals(request.cookie("uid"))) {
                data.object("circle").getAsJsonObject("fansSeen").add(uid, fanIds);
            }
            return fans;
        });
        circle.get("users/recommend", request -> {
            JsonObject me = user(data, request.cookie("uid"));
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement element : data.object("circle").getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                String uid = user.get("uid").getAsString();
                if (me == null || !uid.equals(me.get("uid").getAsString()) && !follows(me, uid)) {
                    users.add(brief(data, user));
                }
            }
            users.sort(Comparator.comparingInt((JsonObject user) -> user.get("fansCount").getAsInt()).reversed());
            JsonArray reply = new JsonArray();
            users.forEach(reply::add);
            return reply;
        });
        circle.get("users/messages/count", request -> {
            JsonObject me = viewer(data, request);
            String uid = me.get("uid").getAsString();
            JsonObject store = data.object("circle");
            JsonArray seen = store.getAsJsonObject("fansSeen").has(uid) ? store.getAsJsonObject("fansSeen").getAsJsonArray(uid) : new JsonArray();
            int newFans = 0;
            List<JsonObject> fans = fans(data, uid);
            for (JsonObject fan : fans) {
                newFans += seen.contains(fan.get("uid")) ? 0 : 1;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("interestCount", me.getAsJsonArray("interests").size());
            counts.addProperty("fansCount", fans.size());
            counts.addProperty("postCount", posts(data, post -> post.get("uid").getAsString().equals(uid)).size());
            counts.addProperty("newFans", newFans);
            counts.addProperty("messageCount", store.getAsJsonObject("unread").has(uid) ? store.getAsJsonObject("unread").get(uid).getAsInt() : 0);
            JsonObject reply = new JsonObject();
            reply.add("new", counts);
            return reply;
        });
        circle.get("users/{uid}/posts", request -> userPosts(data, request, null));
        circle.get("users/{uid}/posts/next/{lastId}", request -> userPosts(data, request, request.path("lastId")));
        circle.get("plans/focus", request -> focusPosts(data, request, null));
        circle.get("plans/focus/next/{lastId}", request -> focusPosts(data, request, request.path("lastId")));
        circle.get("plans", request -> {
            String match = request.query("match"), lottery = request.query("lottery");
            List<JsonObject> plans = posts(data, post -> post.get("type").getAsInt() == 2
                    && (match == null || post.has("match") && post.get("match").getAsString().equals(match))
                    && (lottery == null || post.has("lottery") && post.get("lottery").getAsString().equals(lottery)));
            return page(data, plans, null, request.cookie("uid"));
        });
        circle.get("chats/chatType/{chatType}", request -> category(data, request, null));
        circle.get("chats/chatType/{chatType}/next/{chatId}", request -> category(data, request, request.path("chatId")));
        circle.get("matches", request -> {
            JsonArray matches = new JsonArray();
            for (JsonElement element : data.object("circle").getAsJsonArray("matches")) {
                JsonObject match = element.getAsJsonObject();
                if (match.get("matchTime").getAsString().startsWith(String.valueOf(request.query("date")))
                        && match.get("started").getAsBoolean() == Boolean.parseBoolean(request.query("started"))) {
                    matches.add(match);
                }
            }
            return matches;
        });
    }

    private static JsonObject delete(DataStore data, Router.Request request) {
        String uid = viewer(data, request).get("uid").getAsString();
        JsonObject post = post(data, request.path("id"));
        if (!post.get("uid").getAsString().equals(uid)) {
            throw new HttpFailure(403, "只能删除自己的帖子");
        }
        data.object("circle").getAsJsonArray("posts").remove(post);
        return StubServer.status("ok");
    }

    private static JsonObject userPosts(DataStore data, Router.Request request, String lastId) {
        String uid = known(data, request.path("uid")).get("uid").getAsString();
        return page(data, posts(data, post -> post.get("uid").getAsString().equals(uid)), lastId, request.cookie("uid"));
    }

    private static JsonObject focusPosts(DataStore data, Router.Request request, String lastId) {
        JsonObject me = viewer(data, request);
        return page(data, posts(data, post -> follows(me, post.get("uid").getAsString())), lastId, me.get("uid").getAsString());
    }

    /** A category's posts in the asked order: {total, residue (left after this page), list}. */
    private static JsonObject category(DataStore data, Router.Request request, String lastId) {
        int type = Integer.parseInt(request.path("chatType"));
        if (chatType(data, type) == null) {
            throw new HttpFailure(404, "圈子不存在");
        }
        List<JsonObject> posts = posts(data, post -> post.get("chatType").getAsInt() == type);
        String sort = request.query("s");
        if ("commentTime".equals(sort)) {
            posts.sort(Comparator.comparing((JsonObject post) -> post.get("commentTime").getAsString()).reversed());
        } else if ("hotLevel".equals(sort)) {
            posts.sort(Comparator.comparingInt((JsonObject post) -> post.get("hotLevel").getAsInt()).reversed());
        }
        int from = 0;
        for (int i = 0; lastId != null && i < posts.size(); i++) {
            if (posts.get(i).get("_id").getAsString().equals(lastId)) {
                from = i + 1;
            }
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < posts.size() && i < from + PAGE; i++) {
            list.add(view(data, posts.get(i), request.cookie("uid")));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("total", posts.size());
        reply.addProperty("residue", Math.max(posts.size() - from - PAGE, 0));
        reply.add("list", list);
        return reply;
    }

    /** {list}: the page after lastId (the first page without) of posts newest first. */
    private static JsonObject page(DataStore data, List<JsonObject> posts, String lastId, String viewer) {
        JsonArray list = new JsonArray();
        for (JsonObject post : posts) {
            if (list.size() < PAGE && (lastId == null || id(post) < Integer.parseInt(lastId))) {
                list.add(view(data, post, viewer));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    /** The stored posts that match, newest first. */
    private static List<JsonObject> posts(DataStore data, Predicate<JsonObject> filter) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement element : data.object("circle").getAsJsonArray("posts")) {
            if (filter.test(element.getAsJsonObject())) {
                posts.add(element.getAsJsonObject());
            }
        }
        posts.sort(Comparator.comparingInt(CircleRoutes::id).reversed());
        return posts;
    }

    private static int id(JsonObject post) {
        return Integer.parseInt(post.get("_id").getAsString());
    }

    /** A post as the app reads it: with its author's name and avatar, its category ("from") and the votes counted for viewer. */
    private static JsonObject view(DataStore data, JsonObject post, String viewer) {
        JsonObject shown = post.deepCopy();
        JsonObject votes = shown.remove("votes").getAsJsonObject();
        int wonderful = 0, unWonderful = 0;
        for (String uid : votes.keySet()) {
            wonderful += votes.get(uid).getAsInt() > 0 ? 1 : 0;
            unWonderful += votes.get(uid).getAsInt() < 0 ? 1 : 0;
        }
        shown.addProperty("wonderful", wonderful);
        shown.addProperty("unWonderful", unWonderful);
        shown.addProperty("myWonder", viewer != null && votes.has(viewer) ? votes.get(viewer).getAsInt() : 0);
        JsonObject author = user(data, post.get("uid").getAsString());
        shown.add("nickname", author.get("nickname"));
        shown.add("avatar", author.get("avatar"));
        shown.add("from", chatType(data, post.get("chatType").getAsInt()));
        return shown;
    }

    /** {uid, nickname, avatar, fansCount} of a user. */
    private static JsonObject brief(DataStore data, JsonObject user) {
        JsonObject brief = new JsonObject();
        for (String key : new String[]{"uid", "nickname", "avatar"}) {
            brief.add(key, user.get(key));
        }
        brief.addProperty("fansCount", fans(data, user.get("uid").getAsString()).size());
        return brief;
    }

    private static List<JsonObject> fans(DataStore data, String uid) {
        List<JsonObject> fans = new ArrayList<>();
        for (JsonElement element : data.object("circle").getAsJsonArray("users")) {
            if (follows(element.getAsJsonObject(), uid)) {
                fans.add(element.getAsJsonObject());
            }
        }
        return fans;
    }

    private static boolean follows(JsonObject user, String uid) {
        for (JsonElement interest : user.getAsJsonArray("interests")) {
            if (interest.getAsString().equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /** The user of the call; a known login not yet in the circle joins it with its id as name. */
    private static JsonObject viewer(DataStore data, Router.Request request) {
        String uid = request.cookie("uid");
        if (uid == null) {
            throw new HttpFailure(401, "请先登录");
        }
        JsonObject user = user(data, uid);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("uid", uid);
            user.addProperty("nickname", uid);
            user.addProperty("avatar", "");
            user.add("interests", new JsonArray());
            data.object("circle").getAsJsonArray("users").add(user);
        }
        return user;
    }

    /** The circle user with this uid; null for none (or a null uid). */
    private static JsonObject user(DataStore data, String uid) {
        return DataStore.find(data.object("circle").getAsJsonArray("users"), "uid", uid);
    }

    private static JsonObject known(DataStore data, String uid) {
        JsonObject user = user(data, uid);
        if (user == null) {
            throw new HttpFailure(404, "用户不存在");
        }
        return user;
    }

    private static JsonObject post(DataStore data, String id) {
        JsonObject post = DataStore.find(data.object("circle").getAsJsonArray("posts"), "_id", id);
        if (post == null) {
            throw new HttpFailure(404, "帖子不存在");
        }
        return post;
    }

    private static JsonObject chatType(DataStore data, int id) {
        for (JsonElement element : data.object("circle").getAsJsonArray("chatTypes")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
