// Stand-in for the app's remote server, for running and testing the app here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

/**
 * The Home tab's header pages: the metal trends (aluminium, tin, copper, pulp) and the market
 * prices of the module's materials. Computed from "trend" in data.json: each metal has its
 * trading "days" ({ymd, ticks, volumes, bid, ask, hold}), ticks being prices taken "every"
 * minutes from "open" (UTC), and "lot" the tonnes of one traded lot; each material has its
 * "prices", the last being today's and the one before yesterday's.
 */
final class TrendEndpoints {

    private final StandInServer server;

    private TrendEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        TrendEndpoints e = new TrendEndpoints(server);
        server.openPost("MetalTrend/LatestTrend", e::latest);
        server.openPost("MetalTrend/TrendHistoryRecord", e::ticks);
        server.openPost("MetalTrend/TrendKHistoryRecord", e::candles);
        server.openPost("Futures/GetBomMarketPrice", e::materials);
    }

    private JsonObject trend() {
        JsonObject trend = server.db.getAsJsonObject("trend");
        return trend == null ? new JsonObject() : trend;
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    /** The metal of data {code}; an unknown code is an error. */
    private JsonObject metal(Call call) {
        String code = call.need("code");
        for (JsonElement e : array(trend(), "metals")) {
            if (StandInServer.text(e.getAsJsonObject(), "code").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("没有该品种 " + code);
    }

    private static JsonObject lastDay(JsonObject metal) {
        JsonArray days = array(metal, "days");
        if (days.isEmpty()) {
            throw new ApiError("暂无行情");
        }
        return days.get(days.size() - 1).getAsJsonObject();
    }

    /** The close of the day before the last, or the last day's opening tick when there is none. */
    private static int yesterday(JsonObject metal) {
        JsonArray days = array(metal, "days");
        JsonObject last = lastDay(metal);
        return days.size() > 1 ? close(days.get(days.size() - 2).getAsJsonObject()) : last.getAsJsonArray("ticks").get(0).getAsInt();
    }

    private static int close(JsonObject day) {
        JsonArray ticks = day.getAsJsonArray("ticks");
        return ticks.get(ticks.size() - 1).getAsInt();
    }

    /** data {code} -> LastTrend of the last day, against the close of the day before. */
    JsonElement latest(Call call) {
        JsonObject metal = metal(call);
        JsonObject day = lastDay(metal);
        JsonArray ticks = day.getAsJsonArray("ticks");
        JsonArray volumes = array(day, "volumes");
        int yesterday = yesterday(metal);
        int price = close(day);
        int highest = Integer.MIN_VALUE;
        int lowest = Integer.MAX_VALUE;
        for (JsonElement t : ticks) {
            highest = Math.max(highest, t.getAsInt());
            lowest = Math.min(lowest, t.getAsInt());
        }
        int lot = metal.has("lot") ? metal.get("lot").getAsInt() : 1;
        int vol = 0;
        long turnover = 0;
        for (int i = 0; i < volumes.size() && i < ticks.size(); i++) {
            int v = volumes.get(i).getAsInt();
            vol += v;
            turnover += (long) v * lot * ticks.get(i).getAsInt();
        }
        JsonObject o = new JsonObject();
        o.addProperty("price", price);
        o.addProperty("offsetPrice", price - yesterday);
        o.addProperty("offsetRate", yesterday == 0 ? 0f : (float) (price - yesterday) / yesterday);
        o.addProperty("today", ticks.get(0).getAsInt());
        o.addProperty("highest", highest);
        o.addProperty("lowest", lowest);
        o.addProperty("yesterday", yesterday);
        o.addProperty("vol", vol);
        o.addProperty("turnover", turnover);
        o.addProperty("purchase", day.has("bid") ? day.get("bid").getAsInt() : 0);
        o.addProperty("sell", day.has("ask") ? day.get("ask").getAsInt() : 0);
        o.addProperty("hold", day.has("hold") ? day.get("hold").getAsInt() : 0);
        return o;
    }

    /** data {code} -> page of the last day's ticks as Futures.Price, against the close of the day before. */
    JsonElement ticks(Call call) {
        JsonObject metal = metal(call);
        JsonObject day = lastDay(metal);
        int yesterday = yesterday(metal);
        long start = dayStart(day) + minutes(StandInServer.text(metal, "open")) * 60_000L;
        long every = (metal.has("every") ? metal.get("every").getAsLong() : 1) * 60_000L;
        JsonArray ticks = day.getAsJsonArray("ticks");
        JsonArray list = new JsonArray();
        for (int i = 0; i < ticks.size(); i++) {
            int price = ticks.get(i).getAsInt();
            float rate = yesterday == 0 ? 0f : (float) (price - yesterday) / yesterday;
            JsonObject p = new JsonObject();
            p.addProperty("price", price);
            p.addProperty("priceOffset", price - yesterday);
            p.addProperty("priceRate", rate);
            p.addProperty("stamp", start + i * every);
            p.addProperty("withCell", price);
            p.addProperty("withCellOffset", price - yesterday);
            p.addProperty("withCellRate", rate);
            list.add(p);
        }
        return StandInServer.page(list, call);
    }

    /** data {code} -> page of one candle per day (TrendKHisotry): open, close, highest and lowest tick. */
    JsonElement candles(Call call) {
        JsonObject metal = metal(call);
        String code = StandInServer.text(metal, "code");
        JsonArray list = new JsonArray();
        for (JsonElement e : array(metal, "days")) {
            JsonObject day = e.getAsJsonObject();
            JsonArray ticks = day.getAsJsonArray("ticks");
            float highest = -Float.MAX_VALUE;
            float lowest = Float.MAX_VALUE;
            for (JsonElement t : ticks) {
                highest = Math.max(highest, t.getAsFloat());
                lowest = Math.min(lowest, t.getAsFloat());
            }
            JsonObject k = new JsonObject();
            k.addProperty("key", code + StandInServer.text(day, "ymd"));
            k.addProperty("code", code);
            k.addProperty("ymd", StandInServer.text(day, "ymd"));
            k.addProperty("highest", highest);
            k.addProperty("lowest", lowest);
            k.addProperty("open", ticks.get(0).getAsFloat());
            k.addProperty("close", ticks.get(ticks.size() - 1).getAsFloat());
            list.add(k);
        }
        return StandInServer.page(list, call);
    }

    /**
     * -> page of MarketPrice, one per material: today's price with its unit, the change and the
     * rate against yesterday as signed texts, showColor 1 for a rise, 2 for a fall, 0 unchanged.
     */
    JsonElement materials(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(trend(), "materials")) {
            JsonObject m = e.getAsJsonObject();
            JsonArray prices = array(m, "prices");
            if (prices.isEmpty()) {
                continue;
            }
            BigDecimal now = prices.get(prices.size() - 1).getAsBigDecimal();
            BigDecimal before = prices.size() > 1 ? prices.get(prices.size() - 2).getAsBigDecimal() : now;
            BigDecimal change = now.subtract(before);
            BigDecimal rate = before.signum() == 0 ? BigDecimal.ZERO
                    : change.multiply(BigDecimal.valueOf(100)).divide(before, 2, RoundingMode.HALF_UP);
            JsonObject o = new JsonObject();
            o.addProperty("caption", StandInServer.text(m, "caption"));
            o.addProperty("price", now.toPlainString() + StandInServer.text(m, "unit"));
            o.addProperty("priceValue", now.toPlainString());
            o.addProperty("priceOffset", signed(change));
            o.addProperty("offsetRate", signed(rate) + "%");
            o.addProperty("showColor", change.signum() > 0 ? 1 : change.signum() < 0 ? 2 : 0);
            if (m.has("source")) {
                o.add("source", m.get("source"));
            }
            list.add(o);
        }
        return StandInServer.page(list, call);
    }

    private static String signed(BigDecimal value) {
        return (value.signum() > 0 ? "+" : "") + value.toPlainString();
    }

    /** "HH:mm" as minutes after midnight. */
    private static long minutes(String hhmm) {
        if (hhmm.isEmpty()) {
            return 0;
        }
        String[] parts = hhmm.split(":");
        return Long.parseLong(parts[0]) * 60 + (parts.length > 1 ? Long.parseLong(parts[1]) : 0);
    }

    /** The day's start in UTC, as milliseconds. */
    private static long dayStart(JsonObject day) {
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        ymd.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return ymd.parse(StandInServer.text(day, "ymd")).getTime();
        } catch (ParseException e) {
            throw new ApiError("日期有误 " + StandInServer.text(day, "ymd"));
        }
    }
}
