// Stand-in for the app's remote server, for running and testing the app here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

/**
 * Ordering modules and following them: the production plan and the last contact for the order
 * form, taking an order, the caller's orders by status, an order's detail, production, shipment
 * figures and shipments, its sales contract (sign link, view link, status) and its files (payment
 * vouchers). Data under "order" in data.json: plans (per year and month, with days), orders (each
 * with its owner account key), productions, shipments, contracts, files. Contacts and companies
 * are the caller's own, under "mine". The sign and view pages are served by FileEndpoints.
 */
final class OrderEndpoints {

    private final StandInServer server;

    private OrderEndpoints(StandInServer server) {
        this.server = server;
    }

    static OrderEndpoints register(StandInServer server) {
        OrderEndpoints e = new OrderEndpoints(server);
        server.post("Futures/ProductionPlanDetailByMobile", e::productionPlan);
        server.post("Order/GetLastContactInfo", e::lastContact);
        server.post("Order/TakeOrder", e::takeOrder);
        server.post("serial/SerialSpecsUrl", e::serialSpecsUrl);
        server.post("Order/ListByMobile", e::listOrders);
        server.post("Order/OrderDetail", e::orderDetail);
        server.post("Order/GetOrderProduction", e::orderProduction);
        server.post("Order/GetOrderShowNum", e::orderShowNum);
        server.post("Order/GetShipmentRecord", e::shipments);
        server.post("Order/QueryOrderContractInfo", e::contractInfo);
        server.post("Contract/AppGetSignLink", e::signLink);
        server.post("Contract/ViewBusinessContract", e::viewLink);
        server.post("Contract/RefreshContractStatus", e::refreshContract);
        server.post("Order/OrderFileList", e::listFiles);
        server.post("Order/UploadOrderFile", e::uploadFile);
        server.post("Order/RevokeOrderFile", e::revokeFile);
        return e;
    }

    JsonArray table(String name) {
        JsonObject order = server.db.getAsJsonObject("order");
        if (order == null) {
            order = new JsonObject();
            server.db.add("order", order);
        }
        if (!order.has(name)) {
            order.add(name, new JsonArray());
        }
        return order.getAsJsonArray(name);
    }

    private List<JsonObject> rows(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(StandInServer.text(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The caller's own order with this key, else an error. */
    private JsonObject ownOrder(Call call, String key) {
        for (JsonObject o : rows("orders", "key", key)) {
            if (StandInServer.text(o, "owner").equals(StandInServer.text(call.account, "key"))) {
                return o;
            }
        }
        throw new ApiError("订单不存在或已经删除");
    }

    /** The order as the app reads it: without the owner. */
    private static JsonObject view(JsonObject order) {
        JsonObject copy = order.deepCopy();
        copy.remove("owner");
        return copy;
    }

    /** data {year, month} -> {plan:{key, year, month, prepayRate}, details:[{key, day, production, output}]} */
    JsonElement productionPlan(Call call) {
        String year = call.need("year");
        String month = call.need("month");
        for (JsonElement e : table("plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (year.equals(StandInServer.text(plan, "year")) && month.equals(StandInServer.text(plan, "month"))) {
                JsonObject info = plan.deepCopy();
                JsonArray details = (JsonArray) info.remove("details");
                JsonObject data = new JsonObject();
                data.add("plan", info);
                data.add("details", details == null ? new JsonArray() : details);
                return data;
            }
        }
        throw new ApiError(year + "年" + month + "月暂无排产计划");
    }

    /** {ticket} -> the contact (with its company) of the caller's latest order; no data before a first order. */
    JsonElement lastContact(Call call) {
        JsonObject latest = null;
        for (JsonObject o : rows("orders", "owner", StandInServer.text(call.account, "key"))) {
            if (latest == null || o.get("created").getAsLong() > latest.get("created").getAsLong()) {
                latest = o;
            }
        }
        if (latest == null || !latest.has("contactInfo")) {
            return null;
        }
        JsonObject contact = latest.getAsJsonObject("contactInfo").deepCopy();
        if (latest.has("companyInfo")) {
            contact.add("companyInfo", latest.get("companyInfo").deepCopy());
        }
        return contact;
    }

    private JsonObject mineRow(String table, String key, Call call) {
        JsonObject mine = server.db.getAsJsonObject("mine");
        if (mine != null && mine.has(table)) {
            for (JsonElement e : mine.getAsJsonArray(table)) {
                JsonObject o = e.getAsJsonObject();
                if (key.equals(StandInServer.text(o, "key")) && StandInServer.text(o, "creator").equals(StandInServer.text(call.account, "key"))) {
                    return o;
                }
            }
        }
        throw new ApiError("contacts".equals(table) ? "联系人不存在" : "公司不存在");
    }

    private static double number(Call call, String key) {
        String v = call.str(key);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError("参数有误 " + key);
        }
    }

    /**
     * data {ContactKey, CompanyKey, FutureKey, Count, TotalPrice, Prepayments, PreRate, DeliveryDate
     * (yyyy-MM-dd), Remark, Cpxs, Bbgg, Bkys, Jxhxc, Power, Hdgg, Dcp, CellPrice, Price} -> {orderKey};
     * the new order waits for payment (status 1) and has an unsigned contract.
     */
    JsonElement takeOrder(Call call) {
        JsonObject contact = mineRow("contacts", call.need("ContactKey"), call);
        JsonObject company = mineRow("companies", call.need("CompanyKey"), call);
        String futureKey = call.need("FutureKey");
        JsonObject future = null;
        for (JsonElement e : server.db.getAsJsonObject("home").getAsJsonArray("futures")) {
            if (futureKey.equals(StandInServer.text(e.getAsJsonObject(), "key"))) {
                future = e.getAsJsonObject();
            }
        }
        if (future == null) {
            throw new ApiError("产品不存在");
        }
        long count = (long) number(call, "Count");
        if (count <= 0) {
            throw new ApiError("订购数量有误");
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        long delivery;
        try {
            delivery = day.parse(call.need("DeliveryDate")).getTime();
        } catch (ParseException e) {
            throw new ApiError("交货日期有误");
        }
        long now = System.currentTimeMillis();
        JsonObject order = new JsonObject();
        order.addProperty("key", server.newKey());
        order.addProperty("owner", StandInServer.text(call.account, "key"));
        order.addProperty("number", "DD" + now);
        order.addProperty("futureKey", futureKey);
        order.add("futureCode", future.get("caption"));
        order.addProperty("contactKey", StandInServer.text(contact, "key"));
        order.add("contactInfo", contact.deepCopy());
        order.addProperty("companyKey", StandInServer.text(company, "key"));
        order.add("companyInfo", company.deepCopy());
        for (String[] field : new String[][]{{"Power", "power"}, {"Cpxs", "cpxs"}, {"Dcp", "dcp"}, {"Bkys", "bkys"},
                {"Jxhxc", "jxhxc"}, {"Bbgg", "bbgg"}, {"Hdgg", "hdgg"}, {"Remark", "remark"}}) {
            order.addProperty(field[1], call.str(field[0]));
        }
        order.addProperty("cellPrice", number(call, "CellPrice"));
        order.addProperty("price", number(call, "Price"));
        order.addProperty("count", count);
        order.addProperty("completeCount", 0);
        order.addProperty("totalPrice", number(call, "TotalPrice"));
        order.addProperty("prepayments", number(call, "Prepayments"));
        order.addProperty("prepayRate", number(call, "PreRate"));
        order.addProperty("deliveryDate", delivery);
        order.addProperty("status", 1);
        order.addProperty("created", now);
        table("orders").add(order);
        JsonObject contract = new JsonObject();
        contract.addProperty("orderKey", StandInServer.text(order, "key"));
        contract.addProperty("contractId", server.newKey());
        contract.addProperty("templateId", "sales");
        contract.addProperty("contractNumber", "HT" + now);
        contract.addProperty("status", "WaitSign");
        table("contracts").add(contract);
        JsonObject data = new JsonObject();
        data.add("orderKey", order.get("key"));
        return data;
    }

    /** data {serial} -> {url}: the spec sheet page of the serial, served by FileEndpoints. */
    JsonElement serialSpecsUrl(Call call) {
        String serial = call.need("serial");
        JsonObject data = new JsonObject();
        data.addProperty("url", FileEndpoints.pageUrl(server, "spec", serial));
        return data;
    }

    /** data {search, type} -> page {count, list, total} of the caller's orders with status type, newest first; search matches number or product. */
    JsonElement listOrders(Call call) {
        String type = call.need("type");
        String search = call.str("search").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : rows("orders", "owner", StandInServer.text(call.account, "key"))) {
            if (type.equals(StandInServer.text(o, "status")) && (search.isEmpty()
                    || StandInServer.text(o, "number").contains(search) || StandInServer.text(o, "futureCode").contains(search))) {
                list.add(view(o));
            }
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> -o.get("created").getAsLong()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return StandInServer.page(out, call);
    }

    /**
     * data {key} -> {baseInfo, futureInfo, hadPreRate, lastUpdated, orderFiles}; hadPreRate is the
     * share of the total paid by approved vouchers, in percent.
     */
    JsonElement orderDetail(Call call) {
        JsonObject order = ownOrder(call, call.need("key"));
        JsonObject future = null;
        for (JsonElement e : server.db.getAsJsonObject("home").getAsJsonArray("futures")) {
            if (StandInServer.text(order, "futureKey").equals(StandInServer.text(e.getAsJsonObject(), "key"))) {
                future = e.getAsJsonObject().deepCopy();
            }
        }
        if (future == null) {
            throw new ApiError("产品不存在");
        }
        for (String series : new String[]{"orders", "days"}) {
            future.remove(series);
        }
        double paid = 0;
        long updated = order.get("created").getAsLong();
        JsonArray files = new JsonArray();
        for (JsonObject f : rows("files", "orderKey", StandInServer.text(order, "key"))) {
            files.add(f.deepCopy());
            if (f.has("payAmount") && !f.get("payAmount").isJsonNull()) {
                paid += f.get("payAmount").getAsDouble();
            }
            updated = Math.max(updated, f.get("created").getAsLong());
        }
        double total = order.has("totalPrice") ? order.get("totalPrice").getAsDouble() : 0;
        JsonObject data = new JsonObject();
        data.add("baseInfo", view(order));
        data.add("futureInfo", future);
        data.addProperty("hadPreRate", total > 0 ? (float) (paid * 100 / total) : 0f);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
        data.addProperty("lastUpdated", time.format(updated));
        data.add("orderFiles", files);
        return data;
    }

    /** data {orderKey} -> {plans:[OrderProduction], shipDays, shippingDate}: the days the order is produced on. */
    JsonElement orderProduction(Call call) {
        JsonObject order = ownOrder(call, call.need("orderKey"));
        JsonArray plans = new JsonArray();
        for (JsonObject p : rows("productions", "orderKey", StandInServer.text(order, "key"))) {
            plans.add(p.deepCopy());
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        long delivery = order.get("deliveryDate").getAsLong();
        JsonObject data = new JsonObject();
        data.add("plans", plans);
        data.addProperty("shipDays", (int) Math.max(0, (delivery - System.currentTimeMillis()) / 86_400_000L));
        data.addProperty("shippingDate", day.format(delivery));
        return data;
    }

    /** data {key} -> {totalNum, completeNum, shippedeNum, unshippedNum}: the order's count, received, shipped and not yet shipped. */
    JsonElement orderShowNum(Call call) {
        JsonObject order = ownOrder(call, call.need("key"));
        int total = order.get("count").getAsInt();
        int shipped = 0;
        for (JsonObject s : rows("shipments", "order_key", StandInServer.text(order, "key"))) {
            shipped += s.get("shipment_qty").getAsInt();
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalNum", total);
        data.addProperty("completeNum", order.has("completeCount") ? order.get("completeCount").getAsInt() : 0);
        data.addProperty("shippedeNum", shipped);
        data.addProperty("unshippedNum", Math.max(0, total - shipped));
        return data;
    }

    /** data {key} -> page of the order's shipments, oldest first. */
    JsonElement shipments(Call call) {
        JsonObject order = ownOrder(call, call.need("key"));
        List<JsonObject> list = rows("shipments", "order_key", StandInServer.text(order, "key"));
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("created").getAsLong()));
        JsonArray out = new JsonArray();
        list.forEach(s -> out.add(s.deepCopy()));
        return StandInServer.page(out, call);
    }

    private JsonObject contractOf(Call call, String orderKey) {
        ownOrder(call, orderKey);
        for (JsonObject c : rows("contracts", "orderKey", orderKey)) {
            return c;
        }
        throw new ApiError("合同尚未生成");
    }

    private JsonObject contractById(Call call, String contractId) {
        for (JsonObject c : rows("contracts", "contractId", contractId)) {
            ownOrder(call, StandInServer.text(c, "orderKey"));
            return c;
        }
        throw new ApiError("合同不存在");
    }

    /** data {orderKey} -> ContractInfo {orderKey, contractId, templateId, contractNumber, status}. */
    JsonElement contractInfo(Call call) {
        JsonObject c = contractOf(call, call.need("orderKey")).deepCopy();
        c.remove("signed");
        return c;
    }

    /** data {contractId} -> {signLink}: the signing page; only a contract waiting for signature has one. */
    JsonElement signLink(Call call) {
        return FileEndpoints.contractLink(server, contractById(call, call.need("contractId")), "WaitSign",
                "合同当前不可签署", "signLink", "sign");
    }

    /** data {contractId} -> {viewLink}: the signed contract's page. */
    JsonElement viewLink(Call call) {
        return FileEndpoints.contractLink(server, contractById(call, call.need("contractId")), "Completed",
                "合同尚未签署", "viewLink", "contract");
    }

    /** data {orderKey, contractId} -> no data; a contract signed on its page becomes Completed. */
    JsonElement refreshContract(Call call) {
        JsonObject c = contractById(call, call.need("contractId"));
        if (!StandInServer.text(c, "orderKey").equals(call.need("orderKey"))) {
            throw new ApiError("合同与订单不符");
        }
        if (c.has("signed") && c.get("signed").getAsBoolean()) {
            c.addProperty("status", "Completed");
        }
        return null;
    }

    /** Called by the signing page: the contract counts as signed. */
    boolean sign(String contractId) {
        for (JsonObject c : rows("contracts", "contractId", contractId)) {
            if ("WaitSign".equals(StandInServer.text(c, "status"))) {
                c.addProperty("signed", true);
                return true;
            }
        }
        return false;
    }

    /** The contract's number and status for its page, or null. */
    JsonObject contract(String contractId) {
        for (JsonObject c : rows("contracts", "contractId", contractId)) {
            return c;
        }
        return null;
    }

    /** data {OrderKey} -> page of the order's files, newest first. */
    JsonElement listFiles(Call call) {
        JsonObject order = ownOrder(call, call.need("OrderKey"));
        List<JsonObject> list = rows("files", "orderKey", StandInServer.text(order, "key"));
        list.sort(Comparator.comparingLong((JsonObject o) -> -o.get("created").getAsLong()));
        JsonArray out = new JsonArray();
        list.forEach(f -> out.add(f.deepCopy()));
        return StandInServer.page(out, call);
    }

    /** data {fileUrl (comma-separated uploaded URLs), orderKey, type} -> {key}; a voucher waits for review. */
    JsonElement uploadFile(Call call) {
        JsonObject order = ownOrder(call, call.need("orderKey"));
        String urls = call.need("fileUrl");
        JsonObject file = new JsonObject();
        file.addProperty("key", server.newKey());
        file.addProperty("orderKey", StandInServer.text(order, "key"));
        file.addProperty("fileType", Integer.parseInt(call.need("type")));
        file.addProperty("fileUrl", urls);
        JsonArray list = new JsonArray();
        for (String url : urls.split(",")) {
            list.add(url);
        }
        file.add("fileUrlList", list);
        file.add("approver", JsonNull.INSTANCE);
        file.addProperty("created", System.currentTimeMillis());
        file.addProperty("updated", System.currentTimeMillis());
        table("files").add(file);
        JsonObject data = new JsonObject();
        data.add("key", file.get("key"));
        return data;
    }

    /** data {orderKey, type, fileKey} -> no data; only a file still waiting for review can be withdrawn. */
    JsonElement revokeFile(Call call) {
        JsonObject order = ownOrder(call, call.need("orderKey"));
        String key = call.need("fileKey");
        JsonArray files = table("files");
        for (int i = 0; i < files.size(); i++) {
            JsonObject f = files.get(i).getAsJsonObject();
            if (key.equals(StandInServer.text(f, "key")) && StandInServer.text(order, "key").equals(StandInServer.text(f, "orderKey"))) {
                if (!StandInServer.text(f, "approver").isEmpty()) {
                    throw new ApiError("凭证已审核，不能删除");
                }
                files.remove(i);
                return null;
            }
        }
        throw new ApiError("文件不存在");
    }
}
