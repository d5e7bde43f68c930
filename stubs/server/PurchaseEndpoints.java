// Stand-in for the app's remote server, for running and testing the app here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

/**
 * Material purchases and their deliveries: the purchase list and detail, arrival plans, shipment
 * statistics and records, uploading and revoking a shipment, and the purchase contract. Data under
 * "purchase" in data.json. A supplier (type 3) sees the purchases of its own company, staff (type
 * 0) sees all. A purchase is open (status 1) until every goods line is fully shipped, then done
 * (3); the list's status 1 (supplier, to ship) and 2 (staff, shipped) both ask for open ones.
 * Purchase contracts sit in the same contract table as the sales contracts, so the signing page of
 * FileEndpoints signs them too.
 * <p>
 * Supplier quotes: a supplier's material scope ("scopes", one material it may quote) and the
 * quotes given on it ("quotes"); a submitted quote is the scope's latest price from then on.
 */
final class PurchaseEndpoints {

    private final StandInServer server;

    private PurchaseEndpoints(StandInServer server) {
        this.server = server;
        // The seeded purchase contracts join the contract table that the signing page reads.
        JsonArray contracts = contracts();
        for (JsonElement c : table("contracts")) {
            contracts.add(c);
        }
        section().add("contracts", new JsonArray());
    }

    static void register(StandInServer server) {
        PurchaseEndpoints e = new PurchaseEndpoints(server);
        server.get("Purchase/SupplyPurchaseList", e::list);
        server.get("Purchase/PurchaseDetail", e::detail);
        server.post("Purchase/QueryPurchaseContractInfo", e::contractInfo);
        server.get("Purchase/ListArrivalPlan", e::arrivalPlans);
        server.get("Purchase/ShipmentStatistics", e::statistics);
        server.get("Purchase/ShipmentHistory_v2", e::history);
        server.post("Purchase/UploadShipment", e::upload);
        server.post("Purchase/RevokeShipmentRecord", e::revoke);
        server.post("Contract/AppGetPurchaseSignLink", e::signLink);
        server.post("Contract/ViewPurchaseContract", e::viewLink);
        server.post("Contract/RefreshPurchaseContractStatus", e::refreshContract);
        server.get("account/UserBusinessScope", e::businessScope);
        server.get("account/SupplierMaterialScope", e::materialScope);
        server.post("Supply/SupplierMaterialQuote", e::quote);
        server.get("Supply/MaterialGarreRio", e::quoteHistory);
        server.get("Supply/ListLatestMaterialQuote_v2", e::latestQuotes);
        server.get("Supply/ListLatestSupplierQuoteInfo", e::latestSupplierQuotes);
        server.post("Supply/SupplierAllQuoteInfo", e::allQuotes);
    }

    private JsonObject section() {
        JsonObject s = server.db.getAsJsonObject("purchase");
        if (s == null) {
            s = new JsonObject();
            server.db.add("purchase", s);
        }
        return s;
    }

    private JsonArray table(String name) {
        JsonObject s = section();
        if (!s.has(name)) {
            s.add(name, new JsonArray());
        }
        return s.getAsJsonArray(name);
    }

    private JsonArray contracts() {
        JsonObject order = server.db.getAsJsonObject("order");
        if (order == null) {
            order = new JsonObject();
            server.db.add("order", order);
        }
        if (!order.has("contracts")) {
            order.add("contracts", new JsonArray());
        }
        return order.getAsJsonArray("contracts");
    }

    private static int type(Call call) {
        JsonElement t = call.account.get("type");
        return t == null || t.isJsonNull() ? -1 : t.getAsInt();
    }

    /** Whether the caller may see the purchase: staff all, a supplier those of its company. */
    private static boolean visible(Call call, JsonObject p) {
        int type = type(call);
        return type == 0 || type == 3
                && StandInServer.text(p, "supplierKey").equals(StandInServer.text(call.account, "companyKey"));
    }

    private JsonObject purchase(Call call, String key) {
        for (JsonElement e : table("purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (key.equals(StandInServer.text(p, "key")) && visible(call, p)) {
                return p;
            }
        }
        throw new ApiError("采购单不存在");
    }

    private JsonObject contractOf(String purchaseKey) {
        for (JsonElement e : contracts()) {
            JsonObject c = e.getAsJsonObject();
            if (purchaseKey.equals(StandInServer.text(c, "purchaseKey"))) {
                return c;
            }
        }
        return null;
    }

    /** Shipped count per goods line of the purchase, from its shipment records. */
    private Map<String, Double> shipped(String purchaseKey) {
        Map<String, Double> out = new HashMap<>();
        for (JsonElement e : table("shipments")) {
            JsonObject s = e.getAsJsonObject();
            if (!purchaseKey.equals(StandInServer.text(s, "purchaseKey"))) {
                continue;
            }
            for (JsonElement m : s.getAsJsonArray("mats")) {
                JsonObject mat = m.getAsJsonObject();
                out.merge(StandInServer.text(mat, "orderBomKey"), mat.get("count").getAsDouble(), Double::sum);
            }
        }
        return out;
    }

    /** The purchase as the app reads it (Purchases fields), with the asked status and contract state. */
    private JsonObject view(JsonObject p, Integer status) {
        JsonObject v = p.deepCopy();
        v.remove("supplierKey");
        if (status != null) {
            v.addProperty("status", status);
        }
        JsonObject c = contractOf(StandInServer.text(p, "key"));
        v.addProperty("eContractStatus", c == null ? "NoStart" : StandInServer.text(c, "status"));
        return v;
    }

    /** Reopens the purchase while a goods line is short, closes it when all are shipped. */
    private void updateStatus(JsonObject p) {
        Map<String, Double> done = shipped(StandInServer.text(p, "key"));
        boolean all = true;
        for (JsonElement b : p.getAsJsonArray("boms")) {
            JsonObject bom = b.getAsJsonObject();
            if (done.getOrDefault(StandInServer.text(bom, "key"), 0.0) < bom.get("purchaseUsing").getAsDouble()) {
                all = false;
            }
        }
        p.addProperty("status", all ? 3 : 1);
    }

    /** ?ticket&status -> page of purchases: 3 the done ones, 1 or 2 the open ones. */
    JsonElement list(Call call) {
        int status = Integer.parseInt(call.need("status"));
        JsonArray out = new JsonArray();
        for (JsonElement e : table("purchases")) {
            JsonObject p = e.getAsJsonObject();
            boolean done = p.get("status").getAsInt() == 3;
            if (visible(call, p) && done == (status == 3)) {
                out.add(view(p, status));
            }
        }
        return StandInServer.page(out, call);
    }

    /** ?ticket&key -> the purchase with its goods lines and payment vouchers. */
    JsonElement detail(Call call) {
        return view(purchase(call, call.need("key")), null);
    }

    /** data {purchaseKey} -> the contract (ContractInfo fields). */
    JsonElement contractInfo(Call call) {
        String key = StandInServer.text(purchase(call, call.need("purchaseKey")), "key");
        JsonObject c = contractOf(key);
        if (c == null) {
            throw new ApiError("该采购单没有合同");
        }
        JsonObject v = c.deepCopy();
        v.remove("signed");
        v.addProperty("orderKey", key);
        return v;
    }

    /** ?ticket&orderBomKey -> page of the arrival plans of one goods line. */
    JsonElement arrivalPlans(Call call) {
        String bom = call.need("orderBomKey");
        JsonArray out = new JsonArray();
        for (JsonElement e : table("plans")) {
            JsonObject plan = e.getAsJsonObject();
            if (bom.equals(StandInServer.text(plan, "ordersBomKey"))
                    && visible(call, purchase(call, StandInServer.text(plan, "purchasingKey")))) {
                out.add(plan.deepCopy());
            }
        }
        return StandInServer.page(out, call);
    }

    private JsonArray statisticsOf(JsonObject p) {
        Map<String, Double> done = shipped(StandInServer.text(p, "key"));
        JsonArray out = new JsonArray();
        for (JsonElement b : p.getAsJsonArray("boms")) {
            JsonObject bom = b.getAsJsonObject();
            double had = done.getOrDefault(StandInServer.text(bom, "key"), 0.0);
            JsonObject s = new JsonObject();
            s.addProperty("orderBomKey", StandInServer.text(bom, "key"));
            s.addProperty("matTypeDesc", StandInServer.text(bom, "typeDesc"));
            s.addProperty("matCode", StandInServer.text(bom, "matCode"));
            s.addProperty("matDesc", StandInServer.text(bom, "matDesc"));
            s.addProperty("matUnit", StandInServer.text(bom, "matUnit"));
            s.addProperty("hadShipCount", had);
            s.addProperty("unShipCount", bom.get("purchaseUsing").getAsDouble() - had);
            out.add(s);
        }
        return out;
    }

    /** ?ticket&purchaseKey -> list of shipped and unshipped counts per goods line. */
    JsonElement statistics(Call call) {
        return StandInServer.page(statisticsOf(purchase(call, call.need("purchaseKey"))), call);
    }

    /** ?ticket&purchaseKey -> {statistics, historyRecords}: the counts and the shipments, newest first. */
    JsonElement history(Call call) {
        JsonObject p = purchase(call, call.need("purchaseKey"));
        Map<String, JsonObject> boms = new HashMap<>();
        for (JsonElement b : p.getAsJsonArray("boms")) {
            boms.put(StandInServer.text(b.getAsJsonObject(), "key"), b.getAsJsonObject());
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : table("shipments")) {
            JsonObject s = e.getAsJsonObject();
            if (StandInServer.text(p, "key").equals(StandInServer.text(s, "purchaseKey"))) {
                records.add(s);
            }
        }
        records.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
        JsonArray history = new JsonArray();
        for (JsonObject s : records) {
            JsonObject r = new JsonObject();
            for (String f : new String[]{"key", "shipDate", "driver", "telphone", "licenseplate"}) {
                r.add(f, s.get(f));
            }
            JsonArray infos = new JsonArray();
            for (JsonElement m : s.getAsJsonArray("mats")) {
                JsonObject mat = m.getAsJsonObject();
                JsonObject bom = boms.get(StandInServer.text(mat, "orderBomKey"));
                JsonObject info = new JsonObject();
                info.addProperty("matTypeDesc", StandInServer.text(bom, "typeDesc"));
                info.addProperty("matTypeCode", StandInServer.text(bom, "typeCode"));
                info.addProperty("matCode", StandInServer.text(bom, "matCode"));
                info.addProperty("matDesc", StandInServer.text(bom, "matDesc"));
                info.add("purchaseUsing", bom.get("purchaseUsing"));
                info.add("shipCount", mat.get("count"));
                info.addProperty("matUnit", StandInServer.text(mat, "matUnit"));
                infos.add(info);
            }
            r.add("matInfos", infos);
            history.add(r);
        }
        JsonObject out = new JsonObject();
        out.add("statistics", statisticsOf(p));
        out.add("historyRecords", history);
        return out;
    }

    private static String required(JsonObject o, String field, String message) {
        String v = StandInServer.text(o, field).trim();
        if (v.isEmpty()) {
            throw new ApiError(message);
        }
        return v;
    }

    /**
     * data [{PurchaseKey, ShipDate, Driver, Telphone, Licenseplate, MatShipments: [{OrderBomKey,
     * Count, MatUnit}]}] -> no data. Only the purchase's supplier ships, and no goods line may go
     * past its unshipped count; nothing is kept when one shipment fails.
     */
    JsonElement upload(Call call) {
        JsonElement data = call.body.get("data");
        if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) {
            throw new ApiError("没有发货信息");
        }
        if (type(call) != 3) {
            throw new ApiError("只有供应商可以发货");
        }
        List<JsonObject> made = new ArrayList<>();
        Map<String, Double> pending = new HashMap<>();
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject ship = e.getAsJsonObject();
            JsonObject p = purchase(call, required(ship, "PurchaseKey", "缺少采购单"));
            if (p.get("status").getAsInt() == 3) {
                throw new ApiError("采购单已完成");
            }
            Map<String, Double> done = shipped(StandInServer.text(p, "key"));
            JsonArray mats = new JsonArray();
            JsonElement list = ship.get("MatShipments");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw new ApiError("请填写物料信息");
            }
            for (JsonElement m : list.getAsJsonArray()) {
                JsonObject mat = m.getAsJsonObject();
                String bomKey = required(mat, "OrderBomKey", "请选择物料");
                JsonObject bom = null;
                for (JsonElement b : p.getAsJsonArray("boms")) {
                    if (bomKey.equals(StandInServer.text(b.getAsJsonObject(), "key"))) {
                        bom = b.getAsJsonObject();
                    }
                }
                if (bom == null) {
                    throw new ApiError("物料不属于该采购单");
                }
                double count = mat.get("Count").getAsDouble();
                double total = pending.merge(bomKey, count, Double::sum);
                if (count <= 0 || done.getOrDefault(bomKey, 0.0) + total > bom.get("purchaseUsing").getAsDouble()) {
                    throw new ApiError("[" + StandInServer.text(bom, "typeDesc") + "] 超出未配送量");
                }
                JsonObject row = new JsonObject();
                row.addProperty("orderBomKey", bomKey);
                row.addProperty("count", count);
                row.addProperty("matUnit", StandInServer.text(mat, "MatUnit"));
                mats.add(row);
            }
            JsonObject record = new JsonObject();
            record.addProperty("key", server.newKey());
            record.addProperty("purchaseKey", StandInServer.text(p, "key"));
            record.addProperty("shipDate", required(ship, "ShipDate", "请选择发货日期"));
            record.addProperty("driver", required(ship, "Driver", "请输入司机姓名"));
            record.addProperty("telphone", required(ship, "Telphone", "请输入司机电话"));
            record.addProperty("licenseplate", required(ship, "Licenseplate", "请输入车牌号"));
            record.addProperty("created", System.currentTimeMillis() + made.size());
            record.add("mats", mats);
            made.add(record);
        }
        for (JsonObject record : made) {
            table("shipments").add(record);
            updateStatus(purchase(call, StandInServer.text(record, "purchaseKey")));
        }
        return null;
    }

    /** data {key} -> no data; the supplier's shipment record goes and its counts are unshipped again. */
    JsonElement revoke(Call call) {
        String key = call.need("key");
        JsonArray shipments = table("shipments");
        for (int i = 0; i < shipments.size(); i++) {
            JsonObject s = shipments.get(i).getAsJsonObject();
            if (key.equals(StandInServer.text(s, "key"))) {
                JsonObject p = purchase(call, StandInServer.text(s, "purchaseKey"));
                if (type(call) != 3) {
                    throw new ApiError("只有供应商可以撤销发货");
                }
                shipments.remove(i);
                updateStatus(p);
                return null;
            }
        }
        throw new ApiError("发货记录不存在");
    }

    private JsonObject contractById(Call call, String contractId) {
        for (JsonElement e : contracts()) {
            JsonObject c = e.getAsJsonObject();
            if (contractId.equals(StandInServer.text(c, "contractId")) && c.has("purchaseKey")) {
                purchase(call, StandInServer.text(c, "purchaseKey"));
                return c;
            }
        }
        throw new ApiError("合同不存在");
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

    /** data {purchaseKey, contractId} -> no data; a contract signed on its page becomes Completed. */
    JsonElement refreshContract(Call call) {
        JsonObject c = contractById(call, call.need("contractId"));
        if (!StandInServer.text(c, "purchaseKey").equals(call.need("purchaseKey"))) {
            throw new ApiError("合同与采购单不符");
        }
        if (c.has("signed") && c.get("signed").getAsBoolean()) {
            c.addProperty("status", "Completed");
        }
        return null;
    }

    // ---- supplier quotes

    /** The scopes the caller may see: a supplier its own, staff all. */
    private List<JsonObject> scopes(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table("scopes")) {
            JsonObject sc = e.getAsJsonObject();
            if (type(call) == 0 || StandInServer.text(sc, "companyKey").equals(StandInServer.text(call.account, "companyKey"))) {
                out.add(sc);
            }
        }
        return out;
    }

    /** The quotes on one scope, newest first. */
    private List<JsonObject> quotesOf(JsonObject scope) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table("quotes")) {
            JsonObject q = e.getAsJsonObject();
            if (StandInServer.text(scope, "key").equals(StandInServer.text(q, "scopeKey"))) {
                out.add(q);
            }
        }
        out.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
        return out;
    }

    /** A scope as ProviderPrince fields, priced by the given quote (null: not quoted yet). */
    private static JsonObject prince(JsonObject scope, JsonObject quote, String key) {
        JsonObject p = scope.deepCopy();
        p.addProperty("key", key);
        if (quote != null) {
            p.add("price", quote.get("price"));
            p.add("latestPrice", quote.get("price"));
            p.add("quoteTime", quote.get("quoteTime"));
            p.add("created", quote.get("created"));
            p.add("remark", quote.get("remark"));
        }
        return p;
    }

    private static JsonObject latestPrince(JsonObject scope, List<JsonObject> quotes) {
        return prince(scope, quotes.isEmpty() ? null : quotes.get(0), StandInServer.text(scope, "key"));
    }

    /** ?ticket -> list of the material types (MatType {code, desc}) of the caller's scopes. */
    JsonElement businessScope(Call call) {
        Map<String, String> types = new java.util.LinkedHashMap<>();
        for (JsonObject sc : scopes(call)) {
            types.putIfAbsent(StandInServer.text(sc, "matTypeCode"), StandInServer.text(sc, "matTypeDesc"));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String> t : types.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("code", t.getKey());
            o.addProperty("desc", t.getValue());
            out.add(o);
        }
        return StandInServer.page(out, call);
    }

    /** ?ticket&matType -> list of the caller's materials of that type, each with its latest price. */
    JsonElement materialScope(Call call) {
        String type = call.need("matType");
        JsonArray out = new JsonArray();
        for (JsonObject sc : scopes(call)) {
            if (type.equals(StandInServer.text(sc, "matTypeCode"))) {
                out.add(latestPrince(sc, quotesOf(sc)));
            }
        }
        return StandInServer.page(out, call);
    }

    /** data {ScopeKey, Price, Remark} -> no data; the supplier's quote on one of its own materials. */
    JsonElement quote(Call call) {
        if (type(call) != 3) {
            throw new ApiError("只有供应商可以报价");
        }
        String key = call.need("ScopeKey");
        JsonObject scope = null;
        for (JsonObject sc : scopes(call)) {
            if (key.equals(StandInServer.text(sc, "key"))) {
                scope = sc;
            }
        }
        if (scope == null) {
            throw new ApiError("不在供货范围内");
        }
        double price;
        try {
            price = Double.parseDouble(call.need("Price"));
        } catch (NumberFormatException e) {
            throw new ApiError("报价格式不正确");
        }
        if (price <= 0) {
            throw new ApiError("报价必须大于0");
        }
        long now = System.currentTimeMillis();
        JsonObject q = new JsonObject();
        q.addProperty("key", server.newKey());
        q.addProperty("scopeKey", key);
        q.addProperty("price", price);
        q.addProperty("remark", call.need("Remark"));
        q.addProperty("quoteTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(now)));
        q.addProperty("created", now);
        table("quotes").add(q);
        return null;
    }

    /** ?ticket&matTypeCode -> list of every quote on the caller's materials of that type, newest first. */
    JsonElement quoteHistory(Call call) {
        String type = call.str("matTypeCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : scopes(call)) {
            if (type.isEmpty() || type.equals(StandInServer.text(sc, "matTypeCode"))) {
                for (JsonObject q : quotesOf(sc)) {
                    out.add(prince(sc, q, StandInServer.text(q, "key")));
                }
            }
        }
        out.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
        JsonArray list = new JsonArray();
        out.forEach(list::add);
        return StandInServer.page(list, call);
    }

    /** The visible scopes grouped by supplier, in first-seen order. */
    private Map<String, List<JsonObject>> bySupplier(Call call) {
        Map<String, List<JsonObject>> out = new java.util.LinkedHashMap<>();
        for (JsonObject sc : scopes(call)) {
            out.computeIfAbsent(StandInServer.text(sc, "companyKey"), k -> new ArrayList<>()).add(sc);
        }
        return out;
    }

    /** ?ticket -> list of {supplier, records}: each supplier's quoted materials at their latest price. */
    JsonElement latestQuotes(Call call) {
        JsonArray out = new JsonArray();
        for (List<JsonObject> group : bySupplier(call).values()) {
            JsonArray records = new JsonArray();
            for (JsonObject sc : group) {
                List<JsonObject> quotes = quotesOf(sc);
                if (!quotes.isEmpty()) {
                    records.add(latestPrince(sc, quotes));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("supplier", StandInServer.text(group.get(0), "supplier"));
            o.add("records", records);
            out.add(o);
        }
        return StandInServer.page(out, call);
    }

    /** ?ticket -> list of {supplierKey, supplier, quoteTime}: when each supplier last quoted. */
    JsonElement latestSupplierQuotes(Call call) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> group : bySupplier(call).entrySet()) {
            JsonObject latest = null;
            for (JsonObject sc : group.getValue()) {
                List<JsonObject> quotes = quotesOf(sc);
                if (!quotes.isEmpty() && (latest == null || quotes.get(0).get("created").getAsLong() > latest.get("created").getAsLong())) {
                    latest = quotes.get(0);
                }
            }
            if (latest != null) {
                JsonObject o = new JsonObject();
                o.addProperty("supplierKey", group.getKey());
                o.addProperty("supplier", StandInServer.text(group.getValue().get(0), "supplier"));
                o.add("quoteTime", latest.get("quoteTime"));
                out.add(o);
            }
        }
        return StandInServer.page(out, call);
    }

    /** data {supplierKey, matTypeCode} (both optional) -> list of every quote given, newest first. */
    JsonElement allQuotes(Call call) {
        String supplier = call.str("supplierKey");
        String type = call.str("matTypeCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sc : scopes(call)) {
            if ((supplier.isEmpty() || supplier.equals(StandInServer.text(sc, "companyKey")))
                    && (type.isEmpty() || type.equals(StandInServer.text(sc, "matTypeCode")))) {
                for (JsonObject q : quotesOf(sc)) {
                    out.add(prince(sc, q, StandInServer.text(q, "key")));
                }
            }
        }
        out.sort((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()));
        JsonArray list = new JsonArray();
        out.forEach(list::add);
        return StandInServer.page(list, call);
    }
}
