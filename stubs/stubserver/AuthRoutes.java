// Stand-in for the app's server: the account area (users, SMS codes, tasks, messages, real name, recharge), data in data/auth.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Random;

/**
 * /api/auth/: login with password or SMS code, registration, SMS codes (one per phone, kept under
 * "codes"; GET sms/{mobile} reads the last one, as the phone would), password reset, user info,
 * rename, and the daily tasks (done once a day, the reward returned the first time). A refused
 * call answers {statusCode, ok 0, msg}. The user of a call is the one whose nutk the body or the
 * cookie carries.
 * /api/pay/: the user's detail (identity: real name verified), real-name verification (name and an
 * 18-character id number), the recharge amounts, recharge orders (stay unpaid: no payment
 * completes) and their state.
 * /api/comment/notice/: the comments and replies addressed to the user, 3 a page, the next page
 * after a given id.
 */
public class AuthRoutes implements StubServer.Area {
    private static final int PAGE = 3;
    private final Random random = new Random();

    @Override
    public void register(Router router, DataStore data) {
        Router auth = router.under("/api/auth/");
        auth.post("login", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject user = byMobile(data, str(body, "mobile"));
            String code = str(body, "code");
            if (!code.isEmpty()) {
                if (user == null) {
                    return refused("该手机号未注册");
                }
                if (!takeCode(data, user.get("mobile").getAsString(), "LOGIN", code)) {
                    return refused("验证码错误或已失效");
                }
            } else if (user == null || !user.get("password").getAsString().equals(str(body, "password"))) {
                return refused("手机号或密码错误");
            }
            return signedIn(user, request);
        });
        auth.post("register", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String mobile = str(body, "mobile");
            if (byMobile(data, mobile) != null) {
                return refused("该手机号已注册");
            }
            if (!takeCode(data, mobile, "REGISTER", str(body, "code"))) {
                return refused("验证码错误或已失效");
            }
            JsonArray users = data.object("auth").getAsJsonArray("users");
            String id = "U" + (1001 + users.size());
            JsonObject user = new JsonObject();
            user.addProperty("_id", id);
            user.addProperty("mobile", mobile);
            user.addProperty("password", str(body, "password"));
            user.addProperty("nickname", "彩友" + mobile.substring(mobile.length() - 4));
            user.addProperty("token", "T-" + id);
            user.addProperty("nutk", "N-" + id);
            users.add(user);
            return signedIn(user, request);
        });
        auth.post("sms", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String mobile = str(body, "mobile");
            String type = str(body, "type");
            boolean known = byMobile(data, mobile) != null;
            if (type.equals("REGISTER") && known) {
                return refused("该手机号已注册");
            }
            if (!type.equals("REGISTER") && !known) {
                return refused("该手机号未注册");
            }
            JsonObject code = new JsonObject();
            code.addProperty("type", type);
            code.addProperty("code", String.valueOf(1000 + random.nextInt(9000)));
            data.object("auth").getAsJsonObject("codes").add(mobile, code);
            return ok();
        });
        auth.get("sms/{mobile}", request -> {
            JsonElement code = data.object("auth").getAsJsonObject("codes").get(request.path("mobile"));
            if (code == null) {
                throw new HttpFailure(404, "no code sent to " + request.path("mobile"));
            }
            return code;
        });
        auth.post("password/retrieve", request -> {
            JsonObject body = request.json().getAsJsonObject();
            JsonObject user = byMobile(data, str(body, "mobile"));
            if (user == null) {
                return refused("该手机号未注册");
            }
            if (!takeCode(data, user.get("mobile").getAsString(), "FIND_PASSWORD", str(body, "code"))) {
                return refused("验证码错误或已失效");
            }
            user.addProperty("password", str(body, "password"));
            return signedIn(user, request);
        });
        auth.post("user/info", request -> profile(user(data, request), request));
        auth.post("user/rename", request -> {
            JsonObject user = user(data, request);
            String nickname = str(request.json().getAsJsonObject(), "nickname").trim();
            if (nickname.isEmpty()) {
                return refused("昵称不能为空");
            }
            user.addProperty("nickname", nickname);
            JsonObject reply = ok();
            if ("true".equals(request.query("assignment_proxy"))) {
                reply.add("assignmentProxy", finish(data, user, "rename"));
            }
            return reply;
        });
        auth.get("assignments", request -> {
            JsonObject user = user(data, request);
            JsonArray list = new JsonArray();
            for (JsonElement element : data.object("auth").getAsJsonArray("assignments")) {
                JsonObject task = element.getAsJsonObject().deepCopy();
                task.addProperty("done", doneToday(user, task.get("name").getAsString()));
                list.add(task);
            }
            return list;
        });
        auth.post("assignments/{name}", request -> {
            JsonObject reply = ok();
            reply.add("assignmentProxy", finish(data, user(data, request), request.path("name")));
            return reply;
        });

        Router pay = router.under("/api/pay/");
        pay.get("UserDetail", request -> {
            JsonObject detail = new JsonObject();
            detail.addProperty("identity", user(data, request).has("identity"));
            return model(detail);
        });
        pay.post("Identity", request -> {
            JsonObject user = user(data, request);
            String name = request.form("name").trim();
            String card = request.form("card").trim();
            JsonObject reply = new JsonObject();
            boolean valid = !name.isEmpty() && card.matches("\\d{17}[\\dXx]");
            reply.addProperty("success", valid);
            reply.addProperty("msg", valid ? "认证成功" : name.isEmpty() ? "请输入姓名" : "身份证号码格式不正确");
            if (valid) {
                JsonObject identity = new JsonObject();
                identity.addProperty("name", name);
                identity.addProperty("card", card);
                user.add("identity", identity);
            }
            return reply;
        });
        pay.get("RechargeConfig", request -> data.object("auth").get("recharge"));
        pay.post("Recharge", request -> {
            JsonObject user = user(data, request);
            JsonArray orders = data.object("auth").getAsJsonArray("orders");
            JsonObject order = new JsonObject();
            order.addProperty("id", "R" + (10001 + orders.size()));
            order.addProperty("uid", user.get("_id").getAsString());
            order.addProperty("money", Integer.parseInt(request.form("money")));
            order.addProperty("payType", request.form("payType"));
            order.addProperty("status", "未支付");
            orders.add(order);
            return model(order(order, request));
        });
        pay.post("RechargeSearch", request -> {
            String uid = user(data, request).get("_id").getAsString();
            for (JsonElement element : data.object("auth").getAsJsonArray("orders")) {
                JsonObject order = element.getAsJsonObject();
                if (order.get("id").getAsString().equals(request.form("id")) && order.get("uid").getAsString().equals(uid)) {
                    return model(order(order, request));
                }
            }
            throw new HttpFailure(404, "no order " + request.form("id"));
        });

        Router notice = router.under("/api/comment/notice/");
        for (String kind : new String[]{"comments", "reply"}) {
            notice.post(kind + "/first", request -> page(data, request, kind, null));
            notice.post(kind + "/next/{lastId}", request -> page(data, request, kind, request.path("lastId")));
        }
    }

    private static String str(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject byMobile(DataStore data, String mobile) {
        return DataStore.find(data.object("auth").getAsJsonArray("users"), "mobile", mobile);
    }

    /** For other areas: the nickname of the user with this uid and token (utk), else null. */
    public static String nickname(DataStore data, String uid, String utk) {
        for (JsonElement element : data.object("auth").getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("_id").getAsString().equals(uid) && user.get("token").getAsString().equals(utk)) {
                return user.get("nickname").getAsString();
            }
        }
        return null;
    }

    /** The user of the nutk in the JSON body, else in the cookie; none: 401. */
    private static JsonObject user(DataStore data, Router.Request request) {
        String nutk = request.json() != null && request.json().getAsJsonObject().has("nutk")
                ? str(request.json().getAsJsonObject(), "nutk") : request.cookie("nutk");
        JsonObject user = DataStore.find(data.object("auth").getAsJsonArray("users"), "nutk", nutk);
        if (user == null) {
            throw new HttpFailure(401, "not logged in");
        }
        return user;
    }

    /** True when the last code sent to the phone is of this type and matches; it is then used up. */
    private static boolean takeCode(DataStore data, String mobile, String type, String code) {
        JsonObject codes = data.object("auth").getAsJsonObject("codes");
        JsonObject sent = codes.getAsJsonObject(mobile);
        if (sent == null || !sent.get("type").getAsString().equals(type) || !sent.get("code").getAsString().equals(code)) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    private static boolean doneToday(JsonObject user, String name) {
        JsonObject tasks = user.getAsJsonObject("tasks");
        return tasks != null && tasks.has(name) && tasks.get(name).getAsString().equals(LocalDate.now().toString());
    }

    /** Marks the task done today; its reward the first time of the day, else null. */
    private static JsonElement finish(DataStore data, JsonObject user, String name) {
        if (doneToday(user, name)) {
            return null;
        }
        JsonObject task = DataStore.find(data.object("auth").getAsJsonArray("assignments"), "name", name);
        if (task != null) {
            if (!user.has("tasks")) {
                user.add("tasks", new JsonObject());
            }
            user.getAsJsonObject("tasks").addProperty(name, LocalDate.now().toString());
        }
        return task;
    }

    private static JsonObject page(DataStore data, Router.Request request, String kind, String lastId) {
        String uid = user(data, request).get("_id").getAsString();
        JsonObject notices = data.object("auth").getAsJsonObject("notices").getAsJsonObject(uid);
        JsonArray all = notices == null ? new JsonArray() : notices.getAsJsonArray(kind);
        JsonObject reply = new JsonObject();
        reply.add("list", CmsRoutes.page(all, "id", lastId, PAGE).get("list"));
        return reply;
    }

    private static JsonObject profile(JsonObject user, Router.Request request) {
        JsonObject profile = new JsonObject();
        for (String field : new String[]{"_id", "token", "nutk", "nickname", "mobile"}) {
            profile.add(field, user.get(field));
        }
        profile.addProperty("avatar", request.url("/images/avatar/" + user.get("_id").getAsString() + ".png"));
        return profile;
    }

    private static JsonObject order(JsonObject order, Router.Request request) {
        JsonObject reply = order.deepCopy();
        reply.addProperty("payUrl", request.url("/web/pay.html?order=" + order.get("id").getAsString()));
        return reply;
    }

    private static JsonObject model(JsonElement model) {
        JsonObject reply = new JsonObject();
        reply.add("model", model);
        return reply;
    }

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", 200);
        reply.addProperty("ok", 1);
        return reply;
    }

    private static JsonObject signedIn(JsonObject user, Router.Request request) {
        JsonObject reply = ok();
        reply.add("user", profile(user, request));
        return reply;
    }

    private static JsonObject refused(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", 400);
        reply.addProperty("ok", 0);
        reply.addProperty("msg", msg);
        return reply;
    }
}
