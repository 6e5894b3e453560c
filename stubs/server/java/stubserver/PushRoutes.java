// Part of the stand-in backend that replaces the app's server: push device registration, push type
// subscriptions, push time windows and the message lists with their read state (data: push.json).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class PushRoutes {

    private static final String SUBSCRIPTION = "/a/app/sysset/mesSubscription/";

    private PushRoutes() {
    }

    static void register(Backend backend) {
        backend.route(SUBSCRIPTION + "initSubscription", call -> {
            String deviceId = call.str("phonesign");
            if (deviceId == null || deviceId.isEmpty()) {
                throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "缺少必传参数");
            }
            user(call).addProperty("phonesign", deviceId);
            return null;
        });
        backend.route(SUBSCRIPTION + "selectSubscriptionType", call -> {
            JsonObject subscriptions = user(call).getAsJsonObject("subscriptions");
            JsonArray list = new JsonArray();
            for (JsonElement element : push(call).getAsJsonArray("types")) {
                JsonObject type = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("code", type.get("code").getAsString());
                row.addProperty("name", type.get("name").getAsString());
                row.addProperty("accept", subscriptions.get(type.get("code").getAsString()).getAsString());
                list.add(row);
            }
            return list;
        });
        backend.route(SUBSCRIPTION + "setSubscriptionType", call -> {
            JsonObject subscriptions = user(call).getAsJsonObject("subscriptions");
            String type = call.str("type");
            if (type == null || !subscriptions.has(type)) {
                throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "消息类型不存在");
            }
            subscriptions.addProperty(type, call.num("accept", 0) == 1 ? "1" : "0");
            return null;
        });
        backend.route(SUBSCRIPTION + "selectSubscriptionTime", call -> user(call).getAsJsonArray("times"));
        backend.route(SUBSCRIPTION + "setSubscriptionTime", PushRoutes::setTime);
        backend.route(SUBSCRIPTION + "delSubscriptionTime", call -> {
            List<String> ids = new ArrayList<>();
            for (String id : (call.str("ids") == null ? "" : call.str("ids")).split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
            if (ids.isEmpty()) {
                throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "请先选择要删除的条目");
            }
            JsonArray times = user(call).getAsJsonArray("times");
            for (int i = times.size() - 1; i >= 0; i--) {
                if (ids.contains(times.get(i).getAsJsonObject().get("id").getAsString())) {
                    times.remove(i);
                }
            }
            return null;
        });
        backend.route("/a/app/message/typeList", PushRoutes::typeList);
        backend.route("/a/app/message/messageList", PushRoutes::messageList);
    }

    private static JsonObject push(Backend.Call call) {
        return call.backend.data("push");
    }

    /** The account's stored push state, made from push.json's defaults the first time. */
    private static JsonObject user(Backend.Call call) {
        JsonObject push = push(call);
        JsonObject users = push.getAsJsonObject("users");
        if (!users.has(call.user)) {
            JsonObject user = new JsonObject();
            user.addProperty("phonesign", "");
            JsonObject subscriptions = new JsonObject();
            for (JsonElement type : push.getAsJsonArray("types")) {
                subscriptions.add(type.getAsJsonObject().get("code").getAsString(), type.getAsJsonObject().get("accept"));
            }
            user.add("subscriptions", subscriptions);
            JsonArray times = new JsonArray();
            for (JsonElement element : push.getAsJsonArray("times")) {
                JsonObject time = element.getAsJsonObject().deepCopy();
                time.addProperty("id", nextTimeId(push));
                times.add(time);
            }
            user.add("times", times);
            user.add("read", new JsonArray());
            users.add(call.user, user);
        }
        return users.getAsJsonObject(call.user);
    }

    private static String nextTimeId(JsonObject push) {
        int id = push.get("nextTimeId").getAsInt();
        push.addProperty("nextTimeId", id + 1);
        return String.valueOf(id);
    }

    private static Object setTime(Backend.Call call) throws Backend.Failure {
        String start = call.str("st");
        String end = call.str("et");
        if (start == null || end == null || !start.matches("\\d{4}") || !end.matches("\\d{4}")) {
            throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "缺少必传参数");
        }
        if (start.compareTo(end) >= 0) {
            throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "结束时间不能小于开始时间");
        }
        JsonArray times = user(call).getAsJsonArray("times");
        String id = call.str("id");
        JsonObject time = null;
        if (id == null || id.isEmpty()) {
            time = new JsonObject();
            time.addProperty("id", nextTimeId(push(call)));
            times.add(time);
        } else {
            for (JsonElement element : times) {
                if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                    time = element.getAsJsonObject();
                }
            }
            if (time == null) {
                throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "推送时间不存在");
            }
        }
        time.addProperty("st", start);
        time.addProperty("et", end);
        time.addProperty("accept", call.num("accept", 0) == 1 ? "1" : "0");
        return null;
    }

    /** The messages of one type, newest first; a message's time is its "time" or the start minus "minutesAgo". */
    private static List<JsonObject> messages(Backend.Call call, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : push(call).getAsJsonArray("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("type").getAsString().equals(type)) {
                list.add(message);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject message) -> time(call, message)).reversed());
        return list;
    }

    private static long time(Backend.Call call, JsonObject message) {
        return message.has("time") ? message.get("time").getAsLong()
                : call.backend.startMillis - message.get("minutesAgo").getAsLong() * 60_000L;
    }

    private static Object typeList(Backend.Call call) {
        JsonArray read = user(call).getAsJsonArray("read");
        JsonArray list = new JsonArray();
        for (JsonElement element : push(call).getAsJsonArray("types")) {
            JsonObject type = element.getAsJsonObject();
            List<JsonObject> messages = messages(call, type.get("code").getAsString());
            int unread = 0;
            for (JsonObject message : messages) {
                unread += read.contains(message.get("id")) ? 0 : 1;
            }
            JsonObject row = new JsonObject();
            row.addProperty("type", type.get("code").getAsString());
            row.addProperty("name", type.get("name").getAsString());
            row.addProperty("synopsis", messages.isEmpty() ? "" : messages.get(0).get("content").getAsString());
            row.addProperty("maxtime", messages.isEmpty() ? 0 : time(call, messages.get(0)));
            row.addProperty("count", unread);
            list.add(row);
        }
        return list;
    }

    /** One page of a type's messages; the page's messages become read for the account. */
    private static Object messageList(Backend.Call call) throws Backend.Failure {
        String type = call.str("messageType");
        boolean known = false;
        for (JsonElement element : push(call).getAsJsonArray("types")) {
            known |= element.getAsJsonObject().get("code").getAsString().equals(type);
        }
        if (!known) {
            throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "消息类型不存在");
        }
        JsonArray read = user(call).getAsJsonArray("read");
        JsonArray all = new JsonArray();
        for (JsonObject message : messages(call, type)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", message.get("id").getAsString());
            row.addProperty("content", message.get("content").getAsString());
            row.addProperty("time", time(call, message));
            row.addProperty("read", read.contains(message.get("id")) ? "1" : "0");
            all.add(row);
        }
        JsonArray page = Backend.page(all, call.num("pageNum", 1), call.num("pageSize", 10));
        for (JsonElement row : page) {
            if (!read.contains(row.getAsJsonObject().get("id"))) {
                read.add(row.getAsJsonObject().get("id"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", page);
        return data;
    }
}
