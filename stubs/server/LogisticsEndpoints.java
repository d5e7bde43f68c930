// Stand-in for the app's remote server, for running and testing the app here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

/**
 * Logistics: haulage orders (list by status with the filter, counts, detail, shipping info and its
 * audit, receipt, loss report and its audit, subsidy), tenders (lists for staff and for carriers,
 * details, quotes, bargains and their answers, choosing a quote, opening early, statistics) and
 * logistics money (totals, counts, payment lists per carrier, billing applications, their check and
 * rejection). Data under "logistics" in data.json: orders (LogisticsOrder fields, plus the carrier's
 * account key "carrier") and tenders (LogisticsMain fields, with "replies" holding every carrier's
 * quote: key, carrier, company, amount, remark, quoteTime, history, bargainAmount, bargainStatus,
 * isChecked). Carriers (type 4) see their own orders and quotes; staff (type 0) see all.
 *
 * Codes: logisticsStatus 1 to ship, 2 in transit, 3 received, 4 done; shipping info status and
 * shipStatus 1 to audit, 2 passed, 3 rejected; auditStatus (loss) 1 to audit, 2 passed, 3 rejected;
 * payStatus 1 to apply, 2 applied, 3 paid, 4 rejected; tender status as the app reads it: 2 quoting
 * (its countdown runs), 5 opened (a quote may be chosen, a carrier asked for a lower price), 3
 * chosen; bargainStatus 1 asked, 2 agreed, 3 refused. A tender's quoteTimes is how many quotes a
 * carrier may give it (0: no limit).
 */
final class LogisticsEndpoints {

    private final StandInServer server;

    private LogisticsEndpoints(StandInServer server) {
        this.server = server;
    }

    static LogisticsEndpoints register(StandInServer server) {
        LogisticsEndpoints e = new LogisticsEndpoints(server);
        server.get("Logistics/SolicitOrderList", e::orderList);
        server.get("Logistics/SolicitOrderCountList", e::orderCounts);
        server.get("Logistics/SolicitOrderDetail", e::orderDetail);
        server.post("Logistics/SubmitShippingInfo", e::submitShipping);
        server.post("Logistics/AuditShippingInfo", e::auditShipping);
        server.post("Logistics/CheckReceived", e::checkReceived);
        server.post("Logistics/SubmitShippingLossInfo", e::submitLoss);
        server.post("Logistics/AuditAbnormalSubject", e::auditLoss);
        server.post("Logistics/SubmitSubsidyInfo", e::submitSubsidy);
        server.get("Logistics/QuerySolicitAllQuoteInfo", e::tenderList);
        server.get("Logistics/QuerySolicitQuoteInfo", e::carrierTenderList);
        server.get("Logistics/QuerySolicitAllQuoteDetail", e::tenderDetail);
        server.get("Logistics/QuerySolicitQuoteDetail", e::carrierTenderDetail);
        server.post("Logistics/SubmitQuote", e::submitQuote);
        server.post("Logistics/SubmitBargaining", e::submitBargaining);
        server.post("Logistics/HandleReplyBargaining", e::answerBargaining);
        server.post("Logistics/CheckSolicitReply", e::chooseReply);
        server.post("Logistics/InAdvanceUnveiling", e::openEarly);
        server.get("Logistics/SolicitQuoteStatistics", e::quoteStatistics);
        server.get("Logistics/SolicitUnveilingStatistics", e::unveilingStatistics);
        server.get("Logistics/QueryLogisticsAmount", e::amounts);
        server.get("Logistics/SolicitSubjectPayStats", e::payCounts);
        server.get("Logistics/SolicitSubjectPayListStats", e::payListStats);
        server.get("Logistics/SolicitSubjectPayList", e::payList);
        server.post("Logistics/ApplyBilling", e::applyBilling);
        server.post("Logistics/CheckApplyBilling", e::checkBilling);
        server.post("Logistics/RejectApplyBilling", e::rejectBilling);
        return e;
    }

    // ---- data helpers

    private JsonArray table(String name) {
        JsonObject logistics = server.db.getAsJsonObject("logistics");
        if (logistics == null) {
            logistics = new JsonObject();
            server.db.add("logistics", logistics);
        }
        if (!logistics.has(name)) {
            logistics.add(name, new JsonArray());
        }
        return logistics.getAsJsonArray(name);
    }

    private static String me(Call call) {
        return StandInServer.text(call.account, "key");
    }

    private static boolean carrier(Call call) {
        return "4".equals(StandInServer.text(call.account, "type"));
    }

    private static boolean staff(Call call) {
        return "0".equals(StandInServer.text(call.account, "type"));
    }

    private static void needStaff(Call call) {
        if (!staff(call)) {
            throw new ApiError("无权操作");
        }
    }

    private static int integer(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static double number(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static double amount(Call call, String key) {
        String v = call.need(key);
        try {
            double d = Double.parseDouble(v);
            if (d < 0) {
                throw new ApiError("金额有误");
            }
            return d;
        } catch (NumberFormatException e) {
            throw new ApiError("金额有误");
        }
    }

    /** The strings of a JSON array in data, else empty. */
    private static JsonArray strings(Call call, String key) {
        JsonElement e = call.data.get(key);
        JsonArray out = new JsonArray();
        if (e != null && e.isJsonArray()) {
            for (JsonElement s : e.getAsJsonArray()) {
                if (!s.isJsonNull()) {
                    out.add(s.getAsString());
                }
            }
        }
        return out;
    }

    /** Orders the caller may see: a carrier its own, staff all. */
    private List<JsonObject> visibleOrders(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!carrier(call) || me(call).equals(StandInServer.text(o, "carrier"))) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject order(Call call, String key) {
        for (JsonObject o : visibleOrders(call)) {
            if (key.equals(StandInServer.text(o, "subjectKey"))) {
                return o;
            }
        }
        throw new ApiError("运单不存在");
    }

    /** The order as the app reads it: without the carrier's key. */
    private static JsonObject view(JsonObject order) {
        JsonObject copy = order.deepCopy();
        copy.remove("carrier");
        return copy;
    }

    private static boolean matches(String value, String filter) {
        return filter.isEmpty() || value.contains(filter);
    }

    /** The day part of a date text, "2024-05-01 00:00:00" or "2024-05-01". */
    private static String day(String text) {
        return text.length() > 10 ? text.substring(0, 10) : text;
    }

    private static boolean inRange(String date, Call call) {
        String start = call.str("start");
        String end = call.str("end");
        String d = day(date);
        return (start.isEmpty() || d.compareTo(day(start)) >= 0) && (end.isEmpty() || d.compareTo(day(end)) <= 0);
    }

    private static String vehicleText(JsonObject o, String field) {
        StringBuilder sb = new StringBuilder();
        JsonElement list = o.get("vehicleInfos");
        if (list != null && list.isJsonArray()) {
            for (JsonElement v : list.getAsJsonArray()) {
                sb.append(StandInServer.text(v.getAsJsonObject(), field)).append(',');
            }
        }
        return sb.toString();
    }

    // ---- haulage orders

    /** ?logisticsStatus&start&end&startPoint&endPoint&shipStatus -> the caller's orders, newest first. */
    JsonElement orderList(Call call) {
        String status = call.str("logisticsStatus");
        String shipStatus = call.str("shipStatus");
        JsonArray items = new JsonArray();
        List<JsonObject> orders = visibleOrders(call);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if ((status.isEmpty() || status.equals(StandInServer.text(o, "logisticsStatus")))
                    && (shipStatus.isEmpty() || shipStatus.equals(StandInServer.text(o, "shipStatus")))
                    && matches(vehicleText(o, "startPoint"), call.str("startPoint"))
                    && matches(vehicleText(o, "endPoint"), call.str("endPoint"))
                    && inRange(StandInServer.text(o, "deliveryDate"), call)) {
                items.add(view(o));
            }
        }
        return StandInServer.page(items, call);
    }

    /** -> {waitDepartCnt, waitReceiveCnt, waitCallCnt}: the caller's orders to ship, in transit, received. */
    JsonElement orderCounts(Call call) {
        int[] counts = new int[5];
        for (JsonObject o : visibleOrders(call)) {
            int s = integer(o, "logisticsStatus");
            if (s >= 0 && s < counts.length) {
                counts[s]++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("waitDepartCnt", counts[1]);
        data.addProperty("waitReceiveCnt", counts[2]);
        data.addProperty("waitCallCnt", counts[3]);
        return data;
    }

    /** ?subjectKey -> the order. */
    JsonElement orderDetail(Call call) {
        return view(order(call, call.need("subjectKey")));
    }

    /**
     * data {SubjectKey, DetailKey, VehicleKind, ShipTime, GoodsCount, GoodsTorr, VehicleLength,
     * VehicleType, Driver, Telphone, IdCard, LicensePlate, ShipFiles}: the carrier's shipping info of
     * one vehicle while the order waits to ship; it waits for the audit.
     */
    JsonElement submitShipping(Call call) {
        if (!carrier(call)) {
            throw new ApiError("无权操作");
        }
        JsonObject o = order(call, call.need("SubjectKey"));
        if (integer(o, "logisticsStatus") != 1) {
            throw new ApiError("运单已发货");
        }
        String detailKey = call.str("DetailKey");
        JsonObject vehicle = null;
        for (JsonElement v : o.getAsJsonArray("vehicleInfos")) {
            if (detailKey.equals(StandInServer.text(v.getAsJsonObject(), "detailKey"))) {
                vehicle = v.getAsJsonObject();
            }
        }
        if (vehicle == null) {
            throw new ApiError("车辆不存在");
        }
        String plate = call.need("LicensePlate");
        if (plate.length() < 7) {
            throw new ApiError("车牌号有误");
        }
        JsonObject info = new JsonObject();
        info.addProperty("detailKey", detailKey);
        info.addProperty("vehicleKind", integer(call.data, "VehicleKind"));
        info.addProperty("shipTime", call.need("ShipTime"));
        info.addProperty("goodsCount", integer(call.data, "GoodsCount"));
        info.addProperty("goodsTorr", call.str("GoodsTorr"));
        info.addProperty("vehicleLength", call.need("VehicleLength"));
        info.addProperty("vehicleType", call.need("VehicleType"));
        info.addProperty("driver", call.need("Driver"));
        info.addProperty("telphone", call.need("Telphone"));
        info.addProperty("idCard", call.need("IdCard"));
        info.addProperty("licensePlate", plate);
        info.add("shipFiles", strings(call, "ShipFiles"));
        info.addProperty("status", 1);
        long now = System.currentTimeMillis();
        info.addProperty("created", now);
        info.addProperty("updated", now);
        vehicle.add("shippingInfo", info);
        o.addProperty("shipStatus", 1);
        return null;
    }

    /**
     * data {SubjectKey, Result 2 pass or 3 reject}: staff audit the shipping info of every vehicle;
     * once all pass, the order is in transit.
     */
    JsonElement auditShipping(Call call) {
        needStaff(call);
        JsonObject o = order(call, call.need("SubjectKey"));
        int result = result(call);
        boolean allPassed = true;
        for (JsonElement v : o.getAsJsonArray("vehicleInfos")) {
            JsonObject vehicle = v.getAsJsonObject();
            JsonElement info = vehicle.get("shippingInfo");
            if (info == null || info.isJsonNull()) {
                allPassed = false;
                continue;
            }
            if (integer(info.getAsJsonObject(), "status") == 1) {
                info.getAsJsonObject().addProperty("status", result);
            }
            allPassed &= integer(info.getAsJsonObject(), "status") == 2;
        }
        o.addProperty("shipStatus", result);
        if (allPassed) {
            o.addProperty("logisticsStatus", 2);
        }
        return null;
    }

    private static int result(Call call) {
        String r = call.need("Result");
        if (!"2".equals(r) && !"3".equals(r)) {
            throw new ApiError("审核结果有误");
        }
        return Integer.parseInt(r);
    }

    /** data {SubjectKey, Files}: the carrier's proof of delivery of an order in transit; it is received. */
    JsonElement checkReceived(Call call) {
        JsonObject o = order(call, call.need("SubjectKey"));
        if (integer(o, "logisticsStatus") != 2) {
            throw new ApiError("运单不在运输中");
        }
        JsonArray files = strings(call, "Files");
        if (files.size() == 0) {
            throw new ApiError("请上传收货凭证");
        }
        o.add("receiveFiles", files);
        o.addProperty("receiveTime", System.currentTimeMillis());
        o.addProperty("logisticsStatus", 3);
        return null;
    }

    /** data {SubjectKey, ShipLossAmount, ShipLossRemark, ShipLossFiles, ShipLossCoverFile}: a loss report, to audit. */
    JsonElement submitLoss(Call call) {
        JsonObject o = order(call, call.need("SubjectKey"));
        o.addProperty("shipLossAmount", amount(call, "ShipLossAmount"));
        o.addProperty("shipLossRemark", call.str("ShipLossRemark"));
        o.add("shipLossFiles", strings(call, "ShipLossFiles"));
        String cover = call.str("ShipLossCoverFile");
        o.addProperty("shipLossCoverFile", cover.isEmpty() ? null : cover);
        o.addProperty("auditStatus", 1);
        return null;
    }

    /** data {SubjectKey, Result 2 pass or 3 reject}: staff audit a loss report. */
    JsonElement auditLoss(Call call) {
        needStaff(call);
        JsonObject o = order(call, call.need("SubjectKey"));
        if (integer(o, "auditStatus") != 1) {
            throw new ApiError("没有待审核的运损");
        }
        o.addProperty("auditStatus", result(call));
        return null;
    }

    /** data {SubjectKey, SubsidyAmount, SubsidyRemark, SubsidyFiles}: staff grant a subsidy on an order. */
    JsonElement submitSubsidy(Call call) {
        needStaff(call);
        JsonObject o = order(call, call.need("SubjectKey"));
        o.addProperty("subsidyAmount", amount(call, "SubsidyAmount"));
        o.addProperty("subsidyRemark", call.str("SubsidyRemark"));
        o.add("subsidyFiles", strings(call, "SubsidyFiles"));
        return null;
    }

    // ---- tenders

    private JsonObject tender(String key) {
        for (JsonElement e : table("tenders")) {
            if (key.equals(StandInServer.text(e.getAsJsonObject(), "subjectKey"))) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("招标不存在");
    }

    /** The reply with this key, and its tender. */
    private JsonObject[] reply(String key) {
        for (JsonElement e : table("tenders")) {
            for (JsonElement r : replies(e.getAsJsonObject())) {
                if (key.equals(StandInServer.text(r.getAsJsonObject(), "key"))) {
                    return new JsonObject[]{e.getAsJsonObject(), r.getAsJsonObject()};
                }
            }
        }
        throw new ApiError("报价不存在");
    }

    private static JsonArray replies(JsonObject tender) {
        if (!tender.has("replies")) {
            tender.add("replies", new JsonArray());
        }
        return tender.getAsJsonArray("replies");
    }

    private static JsonObject replyOf(JsonObject tender, String carrier) {
        for (JsonElement r : replies(tender)) {
            if (carrier.equals(StandInServer.text(r.getAsJsonObject(), "carrier"))) {
                return r.getAsJsonObject();
            }
        }
        return null;
    }

    static final int QUOTING = 2;
    static final int OPENED = 5;
    static final int CHOSEN = 3;

    private static String statusText(JsonObject tender) {
        switch (integer(tender, "status")) {
            case QUOTING:
                return "竞价中";
            case OPENED:
                return "待确认";
            case CHOSEN:
                return "已完成";
            default:
                return "";
        }
    }

    /** The staff's tabs 1 to 3 as tender statuses. */
    private static String statusOfTab(String type) {
        switch (type) {
            case "1":
                return String.valueOf(QUOTING);
            case "2":
                return String.valueOf(OPENED);
            case "3":
                return String.valueOf(CHOSEN);
            default:
                return type;
        }
    }

    /** The tender as staff read it (LogisticsMain): counts and the quotes, without carriers' keys. */
    private static JsonObject mainView(JsonObject tender) {
        JsonObject v = tender.deepCopy();
        JsonArray list = new JsonArray();
        double lowest = 0;
        for (JsonElement r : replies(tender)) {
            JsonObject reply = r.getAsJsonObject().deepCopy();
            reply.remove("carrier");
            reply.remove("history");
            reply.addProperty("amountStr", String.format("%.2f", number(reply, "amount")));
            list.add(reply);
            double a = number(reply, "amount");
            lowest = lowest == 0 || a < lowest ? a : lowest;
        }
        v.add("replies", list);
        v.addProperty("quoteCount", list.size());
        v.addProperty("hadQuoteCount", list.size());
        v.addProperty("unQuoteCount", 0);
        v.addProperty("amount", lowest);
        v.addProperty("statusStr", statusText(tender));
        return v;
    }

    /** The tender as one carrier reads it (LogisticsSupport): its own quote, history, bargain, rank. */
    private static JsonObject supportView(JsonObject tender, String carrier) {
        JsonObject v = tender.deepCopy();
        v.remove("replies");
        JsonObject mine = replyOf(tender, carrier);
        v.addProperty("statusStr", statusText(tender));
        v.addProperty("quoteTimes", integer(tender, "quoteTimes"));
        if (mine == null) {
            v.add("replyHistory", new JsonArray());
            return v;
        }
        v.addProperty("cost", number(mine, "amount"));
        v.add("replyHistory", mine.has("history") ? mine.get("history").deepCopy() : new JsonArray());
        int rank = 1;
        for (JsonElement r : replies(tender)) {
            if (number(r.getAsJsonObject(), "amount") < number(mine, "amount")) {
                rank++;
            }
        }
        v.addProperty("ranking", rank);
        v.addProperty("isWin", mine.has("isChecked") && mine.get("isChecked").getAsBoolean());
        if (mine.has("bargainAmount") && !mine.get("bargainAmount").isJsonNull()) {
            JsonObject bargain = new JsonObject();
            bargain.addProperty("key", StandInServer.text(mine, "key"));
            bargain.addProperty("replyKey", StandInServer.text(mine, "key"));
            bargain.addProperty("cost", number(mine, "bargainAmount"));
            bargain.addProperty("remark", StandInServer.text(mine, "bargainRemark"));
            bargain.addProperty("status", integer(mine, "bargainStatus"));
            v.add("bargainInfo", bargain);
            v.addProperty("bargainStatus", integer(mine, "bargainStatus"));
        }
        return v;
    }

    /** ?type (1 quoting, 2 opened, 3 chosen, else all)&company&start&end&startPoint&endPoint -> staff's tenders. */
    JsonElement tenderList(Call call) {
        needStaff(call);
        String type = call.str("type");
        JsonArray items = new JsonArray();
        for (JsonElement e : table("tenders")) {
            JsonObject t = e.getAsJsonObject();
            StringBuilder companies = new StringBuilder();
            for (JsonElement r : replies(t)) {
                companies.append(StandInServer.text(r.getAsJsonObject(), "company")).append(',');
            }
            if ((type.isEmpty() || "0".equals(type) || statusOfTab(type).equals(StandInServer.text(t, "status")))
                    && matches(companies.toString(), call.str("company"))
                    && matches(vehicleText(t, "startPoint"), call.str("startPoint"))
                    && matches(vehicleText(t, "endPoint"), call.str("endPoint"))
                    && inRange(StandInServer.text(t, "deliveryDate"), call)) {
                items.add(mainView(t));
            }
        }
        return StandInServer.page(items, call);
    }

    /** ?type (1 open to quote, 2 quoted, 3 won, else all) -> the carrier's view of the tenders. */
    JsonElement carrierTenderList(Call call) {
        if (!carrier(call)) {
            throw new ApiError("无权操作");
        }
        String type = call.str("type");
        JsonArray items = new JsonArray();
        for (JsonElement e : table("tenders")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject mine = replyOf(t, me(call));
            boolean won = mine != null && mine.has("isChecked") && mine.get("isChecked").getAsBoolean();
            boolean keep;
            switch (type) {
                case "1":
                    keep = mine == null && integer(t, "status") == QUOTING;
                    break;
                case "2":
                    keep = mine != null;
                    break;
                case "3":
                    keep = won;
                    break;
                default:
                    keep = true;
            }
            if (keep) {
                items.add(supportView(t, me(call)));
            }
        }
        return StandInServer.page(items, call);
    }

    /** ?subjectKey -> the tender with all quotes. */
    JsonElement tenderDetail(Call call) {
        needStaff(call);
        return mainView(tender(call.need("subjectKey")));
    }

    /** ?subjectKey -> the tender as the carrier sees it. */
    JsonElement carrierTenderDetail(Call call) {
        return supportView(tender(call.need("subjectKey")), me(call));
    }

    /**
     * data {SubjectKey, Cost, Remark}: a carrier's quote while the tender is quoting; quoting again
     * replaces the amount and is kept in the history, up to the tender's quoteTimes.
     */
    JsonElement submitQuote(Call call) {
        if (!carrier(call)) {
            throw new ApiError("无权操作");
        }
        JsonObject t = tender(call.need("SubjectKey"));
        if (integer(t, "status") != QUOTING) {
            throw new ApiError("报价已截止");
        }
        double price = amount(call, "Cost");
        if (price <= 0) {
            throw new ApiError("金额有误");
        }
        JsonObject mine = replyOf(t, me(call));
        if (mine != null && integer(t, "quoteTimes") > 0
                && mine.getAsJsonArray("history").size() >= integer(t, "quoteTimes")) {
            throw new ApiError("报价次数已用完");
        }
        long now = System.currentTimeMillis();
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("key", server.newKey());
            mine.addProperty("carrier", me(call));
            mine.addProperty("company", StandInServer.text(call.account, "company"));
            mine.addProperty("replyUser", StandInServer.text(call.account, "nick"));
            mine.addProperty("replTel", StandInServer.text(call.account, "name"));
            mine.addProperty("isChecked", false);
            mine.add("history", new JsonArray());
            replies(t).add(mine);
        }
        mine.addProperty("amount", price);
        mine.addProperty("remark", call.str("Remark"));
        mine.addProperty("quoteTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        JsonObject h = new JsonObject();
        h.addProperty("cost", price);
        h.addProperty("remark", call.str("Remark"));
        h.addProperty("seq", mine.getAsJsonArray("history").size() + 1);
        h.addProperty("created", now);
        h.addProperty("createdLucid", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        mine.getAsJsonArray("history").add(h);
        return null;
    }

    /** data {ReplyKey, ReplyPrice (not above the quote), ReplyMemo}: staff ask a carrier for a lower price. */
    JsonElement submitBargaining(Call call) {
        needStaff(call);
        JsonObject[] found = reply(call.need("ReplyKey"));
        JsonObject r = found[1];
        double price = amount(call, "ReplyPrice");
        if (price > number(r, "amount")) {
            throw new ApiError("金额不能大于当前报价");
        }
        r.addProperty("bargainAmount", price);
        r.addProperty("bargainRemark", call.str("ReplyMemo"));
        r.addProperty("bargainStatus", 1);
        found[0].addProperty("bargainStatus", 1);
        return null;
    }

    /** data {Key (the reply), IsAgree}: the carrier answers a bargain; agreeing takes its price. */
    JsonElement answerBargaining(Call call) {
        JsonObject[] found = reply(call.need("Key"));
        JsonObject r = found[1];
        if (!me(call).equals(StandInServer.text(r, "carrier"))) {
            throw new ApiError("无权操作");
        }
        if (integer(r, "bargainStatus") != 1) {
            throw new ApiError("没有待处理的议价");
        }
        boolean agree = "true".equals(call.need("IsAgree"));
        r.addProperty("bargainStatus", agree ? 2 : 3);
        found[0].addProperty("bargainStatus", agree ? 2 : 3);
        if (agree) {
            r.addProperty("amount", number(r, "bargainAmount"));
        }
        return null;
    }

    /**
     * data {replyKey}: staff choose a quote of an opened tender; the tender is decided and becomes a
     * haulage order of that carrier, waiting to ship.
     */
    JsonElement chooseReply(Call call) {
        needStaff(call);
        JsonObject[] found = reply(call.need("replyKey"));
        JsonObject t = found[0];
        if (integer(t, "status") != OPENED) {
            throw new ApiError("未开标");
        }
        for (JsonElement r : replies(t)) {
            r.getAsJsonObject().addProperty("isChecked", r.getAsJsonObject() == found[1]);
        }
        t.addProperty("status", CHOSEN);
        t.addProperty("winBidder", StandInServer.text(found[1], "company"));
        JsonObject o = new JsonObject();
        for (String f : new String[]{"subjectKey", "code", "cargoName", "cargoInfo", "remark", "deliveryUser", "deliveryTel",
                "deliveryDate", "publishTime", "publisher", "publisherTel", "receiver", "receiverTel", "receiveCompany", "files",
                "vehicleInfos", "unveilingTime"}) {
            if (t.has(f)) {
                o.add(f, t.get(f).deepCopy());
            }
        }
        o.addProperty("carrier", StandInServer.text(found[1], "carrier"));
        o.addProperty("cost", number(found[1], "amount"));
        o.addProperty("logisticsStatus", 1);
        o.addProperty("shipStatus", 0);
        o.addProperty("auditStatus", 0);
        o.addProperty("payStatus", 0);
        table("orders").add(o);
        return null;
    }

    /** data {subjectKey}: staff open a quoting tender before its time. */
    JsonElement openEarly(Call call) {
        needStaff(call);
        JsonObject t = tender(call.need("subjectKey"));
        if (integer(t, "status") != QUOTING) {
            throw new ApiError("已开标");
        }
        t.addProperty("status", OPENED);
        t.addProperty("unveilingTime", System.currentTimeMillis());
        return null;
    }

    /** -> the carrier's counts {unQuoteCount, hadQuoteCount, winBidCount, ...}. */
    JsonElement quoteStatistics(Call call) {
        int un = 0;
        int had = 0;
        int won = 0;
        for (JsonElement e : table("tenders")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject mine = replyOf(t, me(call));
            if (mine == null) {
                un += integer(t, "status") == QUOTING ? 1 : 0;
            } else {
                had++;
                won += mine.has("isChecked") && mine.get("isChecked").getAsBoolean() ? 1 : 0;
            }
        }
        return counts(un, had, won, 0, 0, 0);
    }

    /** -> staff's counts {unOpenCount, hadOpenCount, hadChooseCount, ...}. */
    JsonElement unveilingStatistics(Call call) {
        needStaff(call);
        int[] by = new int[6];
        for (JsonElement e : table("tenders")) {
            by[Math.min(integer(e.getAsJsonObject(), "status"), 5)]++;
        }
        return counts(0, 0, 0, by[QUOTING], by[OPENED], by[CHOSEN]);
    }

    private static JsonObject counts(int unQuote, int hadQuote, int winBid, int unOpen, int hadOpen, int hadChoose) {
        JsonObject o = new JsonObject();
        o.addProperty("unQuoteCount", unQuote);
        o.addProperty("hadQuoteCount", hadQuote);
        o.addProperty("winBidCount", winBid);
        o.addProperty("unOpenCount", unOpen);
        o.addProperty("hadOpenCount", hadOpen);
        o.addProperty("hadChooseCount", hadChoose);
        return o;
    }

    // ---- money

    /** Done orders the caller may see: these are paid for. */
    private List<JsonObject> payable(Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : visibleOrders(call)) {
            if (integer(o, "logisticsStatus") == 4) {
                out.add(o);
            }
        }
        return out;
    }

    private static double due(JsonObject o) {
        return number(o, "cost") + number(o, "subsidyAmount");
    }

    /**
     * "1" lists what is to be paid (to apply, applied, rejected), "2" what was paid, else all; the
     * money screens send their tab's status, "should" and "had", for the same two lists.
     */
    private static boolean inPayStatus(JsonObject o, String payStatus) {
        int s = integer(o, "payStatus");
        switch (payStatus) {
            case "1":
            case "should":
                return s != 3;
            case "2":
            case "had":
                return s == 3;
            default:
                return true;
        }
    }

    /** -> {shouldAmount, hadAmount, totalAmount} of the caller's done orders. */
    JsonElement amounts(Call call) {
        double should = 0;
        double had = 0;
        for (JsonObject o : payable(call)) {
            if (integer(o, "payStatus") == 3) {
                had += due(o);
            } else {
                should += due(o);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("shouldAmount", should);
        data.addProperty("hadAmount", had);
        data.addProperty("totalAmount", should + had);
        return data;
    }

    /** -> {shouldCount, hadCount}. */
    JsonElement payCounts(Call call) {
        int should = 0;
        int had = 0;
        for (JsonObject o : payable(call)) {
            if (integer(o, "payStatus") == 3) {
                had++;
            } else {
                should++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("shouldCount", should);
        data.addProperty("hadCount", had);
        return data;
    }

    /** ?payStatus -> per carrier {supplierKey, supplier, count, amount}. */
    JsonElement payListStats(Call call) {
        Map<String, JsonObject> by = new LinkedHashMap<>();
        for (JsonObject o : payable(call)) {
            if (!inPayStatus(o, call.str("payStatus"))) {
                continue;
            }
            String key = StandInServer.text(o, "carrier");
            JsonObject s = by.get(key);
            if (s == null) {
                JsonObject account = server.find("accounts", "key", key);
                s = new JsonObject();
                s.addProperty("supplierKey", key);
                s.addProperty("supplier", account == null ? key : StandInServer.text(account, "company"));
                s.addProperty("count", 0);
                s.addProperty("amount", 0.0);
                by.put(key, s);
            }
            s.addProperty("count", integer(s, "count") + 1);
            s.addProperty("amount", number(s, "amount") + due(o));
        }
        JsonArray items = new JsonArray();
        by.values().forEach(items::add);
        return StandInServer.page(items, call);
    }

    /** ?payStatus&supplierKey&start&end -> the done orders. */
    JsonElement payList(Call call) {
        String supplier = call.str("supplierKey");
        JsonArray items = new JsonArray();
        for (JsonObject o : payable(call)) {
            if (inPayStatus(o, call.str("payStatus"))
                    && (supplier.isEmpty() || supplier.equals(StandInServer.text(o, "carrier")))
                    && inRange(StandInServer.text(o, "deliveryDate"), call)) {
                items.add(view(o));
            }
        }
        return StandInServer.page(items, call);
    }

    /** The orders named by data.SubjectKey (keys joined by commas), each in one of the given pay statuses. */
    private List<JsonObject> billed(Call call, int... from) {
        List<JsonObject> out = new ArrayList<>();
        for (String key : call.need("SubjectKey").split(",")) {
            JsonObject o = order(call, key.trim());
            boolean ok = integer(o, "logisticsStatus") == 4;
            boolean inStatus = false;
            for (int s : from) {
                inStatus |= integer(o, "payStatus") == s;
            }
            if (!ok || !inStatus) {
                throw new ApiError("运单" + StandInServer.text(o, "code") + "当前不能操作");
            }
            out.add(o);
        }
        return out;
    }

    /** data {SubjectKey}: the carrier applies for payment of done orders (first time or again). */
    JsonElement applyBilling(Call call) {
        if (!carrier(call)) {
            throw new ApiError("无权操作");
        }
        for (JsonObject o : billed(call, 1, 4)) {
            o.addProperty("payStatus", 2);
        }
        return null;
    }

    /** data {SubjectKey}: staff confirm the payment of applied orders. */
    JsonElement checkBilling(Call call) {
        needStaff(call);
        for (JsonObject o : billed(call, 2)) {
            o.addProperty("payStatus", 3);
        }
        return null;
    }

    /** data {SubjectKey}: staff reject the application of applied orders. */
    JsonElement rejectBilling(Call call) {
        needStaff(call);
        for (JsonObject o : billed(call, 2)) {
            o.addProperty("payStatus", 4);
        }
        return null;
    }
}
