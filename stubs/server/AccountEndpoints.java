// Stand-in for the app's remote server, for running and testing the app here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

/**
 * Log in and out, account application, session user, role menu, password and version check.
 */
final class AccountEndpoints {

    private final StandInServer server;

    private AccountEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        AccountEndpoints e = new AccountEndpoints(server);
        server.openPost("login/Login", e::login);
        server.post("login/LoginOut", e::logout);
        server.openPost("account/Register", e::register);
        server.post("account/Online", e::online);
        server.post("account/UserRoleMenuGet", e::roleMenu);
        server.post("account/Password", e::password);
        server.openGet("Updater/Latest", e::latestVersion);
    }

    /** data {user, pass} -> {ticket} */
    JsonElement login(Call call) {
        String user = call.need("user");
        String pass = call.need("pass");
        JsonObject account = server.find("accounts", "name", user);
        if (account == null || !StandInServer.text(account, "pass").equals(pass)) {
            throw new ApiError("账号或密码错误");
        }
        JsonObject data = new JsonObject();
        data.addProperty("ticket", server.openSession(account));
        return data;
    }

    /** {ticket} -> no data; the ticket stops working. */
    JsonElement logout(Call call) {
        server.closeSession(call.ticket);
        return null;
    }

    /** data {Name, TelPhone, Company, CompanyTel} -> {key}; the applicant is kept in "applicants". */
    JsonElement register(Call call) {
        String name = call.need("Name");
        String tel = call.need("TelPhone");
        String company = call.need("Company");
        if (server.find("accounts", "name", tel) != null) {
            throw new ApiError("该手机号已有账号");
        }
        if (server.find("applicants", "TelPhone", tel) != null) {
            throw new ApiError("该手机号已提交申请");
        }
        JsonObject applicant = new JsonObject();
        applicant.addProperty("key", server.newKey());
        applicant.addProperty("Name", name);
        applicant.addProperty("TelPhone", tel);
        applicant.addProperty("Company", company);
        applicant.addProperty("CompanyTel", call.str("CompanyTel"));
        applicant.addProperty("status", "pending");
        applicant.addProperty("created", System.currentTimeMillis());
        server.table("applicants").add(applicant);
        JsonObject data = new JsonObject();
        data.add("key", applicant.get("key"));
        return data;
    }

    /** {ticket} -> the user (UserModel fields) with its ticket. */
    JsonElement online(Call call) {
        JsonObject user = call.account.deepCopy();
        user.remove("pass");
        user.remove("role");
        user.addProperty("ticket", call.ticket);
        return user;
    }

    /**
     * data {type:"app"} -> {applist:[{name, member:[{name, list:[{name, value, checked}]}]}]}.
     * The app grants a permission when its entry has checked == false, so checked is true for
     * the entries the account's role does not allow.
     */
    JsonElement roleMenu(Call call) {
        String type = call.need("type");
        JsonObject menus = server.db.getAsJsonObject("menus");
        if (menus == null || !menus.has(type)) {
            throw new ApiError("没有此类菜单: " + type);
        }
        JsonObject roles = server.db.getAsJsonObject("roles");
        String role = StandInServer.text(call.account, "role");
        JsonArray allowed = roles != null && roles.has(role) ? roles.getAsJsonArray(role) : new JsonArray();
        boolean all = allowed.contains(new JsonPrimitive("*"));
        JsonArray applist = menus.getAsJsonArray(type).deepCopy();
        for (JsonElement app : applist) {
            for (JsonElement member : app.getAsJsonObject().getAsJsonArray("member")) {
                for (JsonElement item : member.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject entry = item.getAsJsonObject();
                    boolean granted = all || allowed.contains(entry.get("value"));
                    entry.addProperty("checked", !granted);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("applist", applist);
        return data;
    }

    /** data {user, old, new} -> no data; the old password must match. */
    JsonElement password(Call call) {
        String user = call.str("user");
        String old = call.need("old");
        String now = call.need("new");
        JsonObject account = call.account;
        if (!user.isEmpty() && !user.equals(StandInServer.text(account, "name"))) {
            throw new ApiError("账号不符");
        }
        if (!old.equals(StandInServer.text(account, "pass"))) {
            throw new ApiError("原密码错误");
        }
        if (now.equals(old)) {
            throw new ApiError("新旧密码不能一样");
        }
        account.addProperty("pass", now);
        account.addProperty("updated", System.currentTimeMillis());
        return null;
    }

    /** ?appKey= -> the version record with the highest verValue (VersionInfo fields). */
    JsonElement latestVersion(Call call) {
        call.need("appKey");
        JsonObject latest = null;
        for (JsonElement e : server.table("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (latest == null || v.get("verValue").getAsLong() > latest.get("verValue").getAsLong()) {
                latest = v;
            }
        }
        if (latest == null) {
            throw new ApiError("没有版本信息");
        }
        return latest.deepCopy();
    }
}
