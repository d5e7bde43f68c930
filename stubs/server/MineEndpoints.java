// Stand-in for the app's remote server, for running and testing the app here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

/**
 * The Mine tab's account data: recharge vouchers and bills, the contacts and companies an account
 * keeps for its orders, the invoice companies, and the avatar. Data under "mine" in data.json:
 * "recharges" and "consumes" (by "userKey"), "contacts" and "companies" (by "creator").
 */
final class MineEndpoints {

    private final StandInServer server;

    private MineEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        MineEndpoints e = new MineEndpoints(server);
        server.post("account/ListRechargeByMobile", e::listRecharges);
        server.post("account/UploadRechargeFile", e::uploadRecharge);
        server.post("account/ListConsumeRecordByMobile", e::listConsumes);
        server.post("Order/ListContact", e::listContacts);
        server.post("Order/UpdateContact", e::updateContact);
        server.post("Order/DeleteContact", e::deleteContacts);
        server.post("Order/ListCompany", e::listCompanies);
        server.post("Order/UpdateCompany", e::updateCompany);
        server.post("Order/DeleteCompany", e::deleteCompanies);
        server.get("Order/ListCompanyAll", e::listCompanyAll);
        server.post("account/UploadUserIcon", e::uploadUserIcon);
    }

    private JsonArray table(String name) {
        JsonObject mine = server.db.getAsJsonObject("mine");
        if (mine == null) {
            mine = new JsonObject();
            server.db.add("mine", mine);
        }
        if (!mine.has(name)) {
            mine.add(name, new JsonArray());
        }
        return mine.getAsJsonArray(name);
    }

    /** The records of the table whose owner field is the caller, default first, then newest. */
    private List<JsonObject> own(Call call, String table, String ownerField) {
        String me = StandInServer.text(call.account, "key");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (me.equals(StandInServer.text(o, ownerField))) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparingInt((JsonObject o) -> o.has("isDefault") ? -o.get("isDefault").getAsInt() : 0)
                .thenComparing(o -> -o.get("created").getAsLong()));
        return list;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** {} -> the caller's recharge vouchers, newest first. */
    JsonElement listRecharges(Call call) {
        return StandInServer.page(array(own(call, "recharges", "userKey")), call);
    }

    /** data {url} -> no data; the voucher waits for review (status 1). */
    JsonElement uploadRecharge(Call call) {
        String url = call.need("url");
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("key", server.newKey());
        o.addProperty("userKey", StandInServer.text(call.account, "key"));
        o.addProperty("rechargeFile", url);
        o.addProperty("approvor", "");
        o.addProperty("status", 1);
        o.addProperty("remark", "");
        o.addProperty("reason", "");
        o.addProperty("companyName", StandInServer.text(call.account, "company"));
        o.addProperty("nick", StandInServer.text(call.account, "nick"));
        o.addProperty("accountId", StandInServer.text(call.account, "name"));
        o.addProperty("money", 0.0);
        o.addProperty("created", now);
        o.addProperty("updated", now);
        table("recharges").add(o);
        return null;
    }

    /** {} -> the caller's bills (changeType 1 recharge, 2 deduction), newest first. */
    JsonElement listConsumes(Call call) {
        return StandInServer.page(array(own(call, "consumes", "userKey")), call);
    }

    JsonElement listContacts(Call call) {
        return StandInServer.page(array(own(call, "contacts", "creator")), call);
    }

    /**
     * data {Key?, Customer, Telphone, Email, Job, IsDefault} -> {key}: adds the contact when Key
     * is absent, else changes the caller's contact with that key. A default contact makes the
     * caller's other contacts not default.
     */
    JsonElement updateContact(Call call) {
        String customer = call.need("Customer");
        String tel = call.need("Telphone");
        JsonObject o = record(call, "contacts", "联系人不存在");
        o.addProperty("customer", customer);
        o.addProperty("telphone", tel);
        o.addProperty("email", call.str("Email"));
        o.addProperty("job", call.str("Job"));
        setDefault(call, "contacts", o);
        JsonObject data = new JsonObject();
        data.add("key", o.get("key"));
        return data;
    }

    /** data {Keys: [...]} -> no data; removes the caller's contacts with these keys. */
    JsonElement deleteContacts(Call call) {
        delete(call, "contacts", "联系人不存在");
        return null;
    }

    JsonElement listCompanies(Call call) {
        return StandInServer.page(array(own(call, "companies", "creator")), call);
    }

    /**
     * data {Key?, CompanyName, Tin, RegistAddrress, Telphone, Bank, BankAccount, IsDefault} ->
     * {key}, as updateContact does for contacts.
     */
    JsonElement updateCompany(Call call) {
        String name = call.need("CompanyName");
        String tin = call.need("Tin");
        JsonObject o = record(call, "companies", "公司不存在");
        o.addProperty("companyName", name);
        o.addProperty("tin", tin);
        o.addProperty("registAddrress", call.str("RegistAddrress"));
        o.addProperty("telphone", call.str("Telphone"));
        o.addProperty("bank", call.str("Bank"));
        o.addProperty("bankAccount", call.str("BankAccount"));
        setDefault(call, "companies", o);
        JsonObject data = new JsonObject();
        data.add("key", o.get("key"));
        return data;
    }

    JsonElement deleteCompanies(Call call) {
        delete(call, "companies", "公司不存在");
        return null;
    }

    /**
     * ?search= -> the invoice companies whose name, short name or tax number holds the text:
     * every company for staff (type 0), the caller's own for other accounts.
     */
    JsonElement listCompanyAll(Call call) {
        String search = call.str("search").trim();
        boolean staff = call.account.get("type").getAsInt() == 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : table("companies")) {
            JsonObject c = e.getAsJsonObject();
            if (!staff && !StandInServer.text(call.account, "key").equals(StandInServer.text(c, "creator"))) {
                continue;
            }
            String text = StandInServer.text(c, "companyName") + StandInServer.text(c, "abbrName") + StandInServer.text(c, "tin");
            if (!text.contains(search)) {
                continue;
            }
            JsonObject invoice = c.deepCopy();
            for (String field : new String[]{"abbrName", "corporation", "contractFile", "licenseFile", "creatorName"}) {
                if (!invoice.has(field)) invoice.addProperty(field, "");
            }
            invoice.addProperty("type", 0);
            invoice.addProperty("createdLucid", format.format(new Date(c.get("created").getAsLong())));
            invoice.addProperty("updatedLucid", format.format(new Date(c.get("updated").getAsLong())));
            found.add(invoice);
        }
        return StandInServer.page(array(found), call);
    }

    /** data {url} -> no data; the url becomes the caller's icon. */
    JsonElement uploadUserIcon(Call call) {
        String url = call.need("url");
        call.account.addProperty("icon", url);
        call.account.addProperty("updated", System.currentTimeMillis());
        return null;
    }

    // ---- contacts and companies alike

    /** The caller's record with data Key, or a new one added to the table when Key is absent. */
    private JsonObject record(Call call, String table, String missing) {
        String key = call.str("Key");
        long now = System.currentTimeMillis();
        if (key.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("key", server.newKey());
            o.addProperty("creator", StandInServer.text(call.account, "key"));
            o.addProperty("creatorName", StandInServer.text(call.account, "nick"));
            o.addProperty("created", now);
            o.addProperty("updated", now);
            o.addProperty("isDefault", 0);
            table(table).add(o);
            return o;
        }
        for (JsonObject o : own(call, table, "creator")) {
            if (key.equals(StandInServer.text(o, "key"))) {
                o.addProperty("updated", now);
                return o;
            }
        }
        throw new ApiError(missing);
    }

    /** IsDefault true makes this record the caller's only default one of the table. */
    private void setDefault(Call call, String table, JsonObject record) {
        JsonElement flag = call.data.get("IsDefault");
        boolean isDefault = flag != null && flag.isJsonPrimitive() && flag.getAsBoolean();
        if (isDefault) {
            for (JsonObject o : own(call, table, "creator")) {
                o.addProperty("isDefault", 0);
            }
        }
        record.addProperty("isDefault", isDefault ? 1 : 0);
    }

    private void delete(Call call, String table, String missing) {
        JsonElement keys = call.data.get("Keys");
        if (keys == null || !keys.isJsonArray() || keys.getAsJsonArray().isEmpty()) {
            throw new ApiError("缺少参数 Keys");
        }
        List<JsonObject> own = own(call, table, "creator");
        List<JsonObject> gone = new ArrayList<>();
        for (JsonElement k : keys.getAsJsonArray()) {
            JsonObject found = null;
            for (JsonObject o : own) {
                if (k.getAsString().equals(StandInServer.text(o, "key"))) {
                    found = o;
                }
            }
            if (found == null) {
                throw new ApiError(missing);
            }
            gone.add(found);
        }
        gone.forEach(table(table)::remove);
    }
}
