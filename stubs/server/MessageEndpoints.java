// Stand-in for the app's remote server, for running and testing the app here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

/**
 * The message centre (latest message and unread flag per kind, the list of one kind, marking a
 * kind or everything read, the pinned system notice) and the news (columns, published articles,
 * one article). Data under "msg" in data.json: "messages", "columns", "articles".
 * A message goes to one account ("to": its key) or to all ("to": "*"); "readBy" lists the accounts
 * that have read it, so a message once read stays read.
 */
final class MessageEndpoints {

    /** Kinds 1 to 7, as the app's summary names them (account/NewMessage_v2). */
    private static final String[] KINDS = {"Sys", "Order", "Supply", "Article", "Progress", "Future", "Solicit"};

    private final StandInServer server;

    private MessageEndpoints(StandInServer server) {
        this.server = server;
    }

    static MessageEndpoints register(StandInServer server) {
        MessageEndpoints e = new MessageEndpoints(server);
        server.openGet("account/NewMessage_v2", e::newMessages);
        server.post("account/KindMsgRead", e::kindRead);
        server.post("account/AllRead", e::allRead);
        server.post("account/ListMessage_v2", e::listMessages);
        server.post("account/TopSysMessage", e::topSysMessage);
        server.openPost("contents/ColumnOptions", e::columns);
        server.openGet("contents/publishedArticles", e::articles);
        server.openPost("contents/GetArticle", e::article);
        return e;
    }

    private JsonArray table(String name) {
        JsonObject msg = server.db.getAsJsonObject("msg");
        if (msg == null) {
            msg = new JsonObject();
            server.db.add("msg", msg);
        }
        if (!msg.has(name)) {
            msg.add(name, new JsonArray());
        }
        return msg.getAsJsonArray(name);
    }

    /** The caller's messages of one kind (0: every kind), newest first. */
    private List<JsonObject> messagesOf(Call call, int kind) {
        String me = StandInServer.text(call.account, "key");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table("messages")) {
            JsonObject m = e.getAsJsonObject();
            String to = StandInServer.text(m, "to");
            if ((to.equals("*") || to.equals(me)) && (kind == 0 || m.get("kind").getAsInt() == kind)) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject m) -> m.get("created").getAsLong()).reversed());
        return list;
    }

    private static boolean readBy(JsonObject message, String account) {
        JsonArray readers = message.getAsJsonArray("readBy");
        return readers != null && readers.contains(new JsonPrimitive(account));
    }

    private static void markRead(JsonObject message, String account) {
        if (!message.has("readBy")) {
            message.add("readBy", new JsonArray());
        }
        if (!readBy(message, account)) {
            message.getAsJsonArray("readBy").add(account);
        }
    }

    /** A message as the app reads it (MessageInfo fields), without recipient and readers. */
    private static JsonObject view(JsonObject message) {
        JsonObject v = message.deepCopy();
        v.remove("to");
        v.remove("readBy");
        v.remove("top");
        return v;
    }

    private static int kindOf(Call call) {
        String kind = call.need("kind");
        try {
            int k = Integer.parseInt(kind);
            if (k >= 1 && k <= KINDS.length) {
                return k;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new ApiError("无效的消息类型 " + kind);
    }

    /** ?ticket -> {newSysMsg, existNewSys, ..., newSolicitMsg, existNewSolicit}: per kind the newest message and whether one is unread. */
    JsonElement newMessages(Call call) {
        JsonObject data = new JsonObject();
        if (call.account == null) {
            // asked without a ticket: nobody's overview, with no messages; an unknown ticket has expired
            if (!call.ticket.isEmpty()) {
                throw new ApiError(StandInServer.UNAUTHORIZED, "登录已过期，请重新登录");
            }
            for (String kind : KINDS) {
                data.addProperty("existNew" + kind, false);
            }
            return data;
        }
        String me = StandInServer.text(call.account, "key");
        for (int i = 0; i < KINDS.length; i++) {
            List<JsonObject> list = messagesOf(call, i + 1);
            boolean unread = false;
            for (JsonObject m : list) {
                unread |= !readBy(m, me);
            }
            if (!list.isEmpty()) {
                data.add("new" + KINDS[i] + "Msg", view(list.get(0)));
            }
            data.addProperty("existNew" + KINDS[i], unread);
        }
        return data;
    }

    /** data {kind} -> no data; the caller's messages of that kind are read. */
    JsonElement kindRead(Call call) {
        String me = StandInServer.text(call.account, "key");
        for (JsonObject m : messagesOf(call, kindOf(call))) {
            markRead(m, me);
        }
        return null;
    }

    /** {ticket} -> no data; all the caller's messages are read. */
    JsonElement allRead(Call call) {
        String me = StandInServer.text(call.account, "key");
        for (JsonObject m : messagesOf(call, 0)) {
            markRead(m, me);
        }
        return null;
    }

    /** data {kind, page, size} -> {count, list, total}: the caller's messages of that kind, newest first. */
    JsonElement listMessages(Call call) {
        JsonArray items = new JsonArray();
        for (JsonObject m : messagesOf(call, kindOf(call))) {
            items.add(view(m));
        }
        return StandInServer.page(items, call);
    }

    /** {ticket} -> the newest pinned system message of the caller, or no data when none is pinned. */
    JsonElement topSysMessage(Call call) {
        for (JsonObject m : messagesOf(call, 1)) {
            if (m.has("top") && m.get("top").getAsBoolean()) {
                return view(m);
            }
        }
        return null;
    }

    /** The articles of one column ("" or "all": every column), newest first. */
    private List<JsonObject> articlesOf(String column) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (column.isEmpty() || column.equals("all") || column.equals(StandInServer.text(a, "columnKey"))) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject a) -> a.get("created").getAsLong()).reversed());
        return list;
    }

    /** -> {count, list, total} of NewsType {key, name, iconUrl, latestPublishTime}: the newest article's time per column. */
    JsonElement columns(Call call) {
        JsonArray items = new JsonArray();
        for (JsonElement e : table("columns")) {
            JsonObject column = e.getAsJsonObject().deepCopy();
            List<JsonObject> articles = articlesOf(StandInServer.text(column, "key"));
            column.addProperty("latestPublishTime", articles.isEmpty() ? 0L : articles.get(0).get("created").getAsLong());
            items.add(column);
        }
        return StandInServer.page(items, call);
    }

    /** ?columnKey -> {count, list, total} of News: the column's articles, newest first. */
    JsonElement articles(Call call) {
        JsonArray items = new JsonArray();
        for (JsonObject a : articlesOf(call.str("columnKey"))) {
            items.add(articleView(a));
        }
        return StandInServer.page(items, call);
    }

    /** data {key} -> the News with its voice attachments. */
    JsonElement article(Call call) {
        JsonObject a = findArticle(call.need("key"));
        if (a == null) {
            throw new ApiError("资讯不存在");
        }
        return articleView(a);
    }

    /** The article with this key as the data holds it, or null. */
    JsonObject findArticle(String key) {
        for (JsonElement e : table("articles")) {
            if (StandInServer.text(e.getAsJsonObject(), "key").equals(key)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The article as the app reads it: its body page and voice files ("kind/name" in the data) served under the files path. */
    private JsonObject articleView(JsonObject a) {
        JsonObject copy = a.deepCopy();
        copy.addProperty("bodyUrl", fileUrl(StandInServer.text(a, "bodyUrl")));
        if (copy.has("voiceAttachments")) {
            for (JsonElement v : copy.getAsJsonArray("voiceAttachments")) {
                v.getAsJsonObject().addProperty("cdnUrl", fileUrl(StandInServer.text(v.getAsJsonObject(), "cdnUrl")));
            }
        }
        return copy;
    }

    private String fileUrl(String path) {
        String[] part = path.split("/", 2);
        return FileEndpoints.pageUrl(server, part[0], part[1]);
    }
}
