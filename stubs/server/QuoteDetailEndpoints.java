// Stand-in for the app's remote server, for running and testing the app here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

/**
 * The quote detail of one future: its fields and order figures, its intraday and five-day price
 * lines, its day, week and month candles with the marked days, the spec options and the price of
 * a chosen set of them, and the attributes of a serial's cell. Computed from "home" in data.json:
 * the futures (spec fields, "cellPremium", "production" and "days" {ymd, ticks}: ticks taken
 * each hour from HOUR_OPEN UTC, the last one the day's close),
 * "costOptions" (groups {caption, children {id, caption, default, price}}, a child's price being
 * what it adds to a module), "attributes" (serial -> cell caption -> attributes) and "marks"
 * ({markDate yyyy.MM.dd, markIcon, articleKey}); a future's orders are those of the order data
 * (Order/TakeOrder's table under "order") with its key.
 * Open routes: the detail is shown before login.
 */
final class QuoteDetailEndpoints {

    /** The hour (UTC) of a day's first tick; the ticks follow hourly. */
    static final int HOUR_OPEN = 9;

    private final StandInServer server;

    private QuoteDetailEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        QuoteDetailEndpoints e = new QuoteDetailEndpoints(server);
        server.openPost("futures/ListFutureKeyValue", e::keyValues);
        server.openPost("futures/getFuture", e::future);
        server.openPost("futures/GetFutureCalculate", e::calculate);
        server.openPost("Futures/RecentDays", e::recentDays);
        server.openPost("futures/CountFutureK", e::candles);
        server.openPost("Futures/KlineMarkSimpleInfoList", e::marks);
        server.openPost("futures/ListCostOption", e::costOptions);
        server.openPost("futures/LatestPrice", e::latestPrice);
        server.openPost("Futures/GetAttributeOptions", e::attributes);
    }

    private JsonObject home() {
        JsonObject home = server.db.getAsJsonObject("home");
        return home == null ? new JsonObject() : home;
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    /** The future of the given key; an unknown key is an error. */
    private JsonObject future(String key) {
        for (JsonElement e : array(home(), "futures")) {
            if (StandInServer.text(e.getAsJsonObject(), "key").equals(key)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("产品不存在");
    }

    /** The future's own fields, less its series; its cell premium as "cellsPrice". */
    static JsonObject fields(JsonObject future) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> f : future.entrySet()) {
            if (f.getValue().isJsonPrimitive() && !f.getKey().equals("cellPremium")) {
                out.add(f.getKey(), f.getValue());
            }
        }
        out.addProperty("cellsPrice", premium(future));
        return out;
    }

    /** {ticket} -> every future by key and caption, for the detail's product picker. */
    JsonElement keyValues(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(home(), "futures")) {
            list.add(fields(e.getAsJsonObject()));
        }
        return StandInServer.page(list, call);
    }

    /** data {key} -> the future's fields, with its last tick as "latest" against the close before. */
    JsonElement future(Call call) {
        JsonObject future = future(call.need("key"));
        JsonObject out = fields(future);
        JsonArray days = array(future, "days");
        if (days.size() > 0) {
            JsonObject last = days.get(days.size() - 1).getAsJsonObject();
            out.add("latest", price(future, close(last), closeBefore(days, days.size() - 1), stamp(last, ticks(last).size() - 1), 0));
        }
        return out;
    }

    /**
     * data {key} -> the future with its order figures: production, what is left of it after the
     * ordered quantity, the number of orders and their average price (weighted by quantity).
     */
    JsonElement calculate(Call call) {
        String key = call.need("key");
        JsonObject future = future(key);
        List<double[]> orders = new ArrayList<>();
        JsonObject orderData = server.db.getAsJsonObject("order");
        if (orderData != null) {
            for (JsonElement e : array(orderData, "orders")) {
                JsonObject o = e.getAsJsonObject();
                if (key.equals(StandInServer.text(o, "futureKey"))) {
                    orders.add(new double[]{o.get("count").getAsDouble(), o.get("price").getAsDouble()});
                }
            }
        }
        double ordered = 0;
        double amount = 0;
        for (double[] o : orders) {
            ordered += o[0];
            amount += o[0] * o[1];
        }
        long production = future.has("production") ? future.get("production").getAsLong() : 0;
        JsonObject out = fields(future);
        out.addProperty("production", production);
        out.addProperty("residualProduction", Math.max(0, production - (long) ordered));
        out.addProperty("orderCount", orders.size());
        out.addProperty("orderAvgPrice", ordered == 0 ? 0 : Math.round(amount / ordered * 100) / 100.0);
        return out;
    }

    /**
     * data {date, future} -> the prices of the last day's ticks (date "0") or of the last five
     * days' ticks (date "5"), oldest first, each against the close of the day before the first.
     */
    JsonElement recentDays(Call call) {
        String date = call.str("date");
        int count = "0".equals(date) || date.isEmpty() ? 1 : parse(date, "date");
        if (count < 1) {
            throw new ApiError("参数有误 date");
        }
        JsonObject future = future(call.need("future"));
        JsonArray days = array(future, "days");
        int from = Math.max(0, days.size() - count);
        double before = closeBefore(days, from);
        JsonArray list = new JsonArray();
        for (int d = from; d < days.size(); d++) {
            JsonObject day = days.get(d).getAsJsonObject();
            JsonArray ticks = ticks(day);
            for (int t = 0; t < ticks.size(); t++) {
                list.add(price(future, ticks.get(t).getAsDouble(), before, stamp(day, t), 0));
            }
        }
        return StandInServer.page(list, call);
    }

    /**
     * data {cycle, key} -> candles of the future, oldest first: one per day ("day"), per week
     * starting Monday ("weak", as the app spells it) or per month ("month"), each stamped with the
     * start of its first day.
     */
    JsonElement candles(Call call) {
        String cycle = call.need("cycle");
        if (!cycle.equals("day") && !cycle.equals("weak") && !cycle.equals("month")) {
            throw new ApiError("参数有误 cycle");
        }
        String key = call.need("key");
        JsonObject future = future(key);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : array(future, "days")) {
            JsonObject day = e.getAsJsonObject();
            long start = stamp(day, -1);
            String group = group(start, cycle);
            JsonArray ticks = ticks(day);
            JsonObject candle = groups.get(group);
            if (candle == null) {
                candle = new JsonObject();
                candle.addProperty("key", key + "-" + cycle + "-" + group);
                candle.addProperty("futureKey", key);
                candle.addProperty("open", ticks.get(0).getAsFloat());
                candle.addProperty("highest", ticks.get(0).getAsFloat());
                candle.addProperty("lowest", ticks.get(0).getAsFloat());
                candle.addProperty("stamp", start);
                candle.addProperty("created", start);
                groups.put(group, candle);
            }
            for (JsonElement tick : ticks) {
                float p = tick.getAsFloat();
                candle.addProperty("highest", Math.max(candle.get("highest").getAsFloat(), p));
                candle.addProperty("lowest", Math.min(candle.get("lowest").getAsFloat(), p));
            }
            candle.addProperty("close", (float) close(day));
            candle.addProperty("updated", stamp(day, ticks.size() - 1));
        }
        JsonArray list = new JsonArray();
        for (JsonObject candle : groups.values()) {
            list.add(candle);
        }
        return StandInServer.page(list, call);
    }

    /** -> the marked days of the candle chart: {markDate, markIcon, articleKey}. */
    JsonElement marks(Call call) {
        return StandInServer.page(array(home(), "marks").deepCopy(), call);
    }

    /** data {future} -> the spec option groups offered for the future (the same for every one). */
    JsonElement costOptions(Call call) {
        future(call.need("future"));
        return StandInServer.page(array(home(), "costOptions").deepCopy(), call);
    }

    /**
     * data {future, ids} -> the future's latest price with the chosen options (one id per group:
     * cells, frame colour, junction box, back glass), each option adding its price, against the
     * close before with the same options.
     */
    JsonElement latestPrice(Call call) {
        JsonObject future = future(call.need("future"));
        JsonElement idsElement = call.data.get("ids");
        if (idsElement == null || !idsElement.isJsonArray()) {
            throw new ApiError("缺少参数 ids");
        }
        double added = 0;
        for (JsonElement id : idsElement.getAsJsonArray()) {
            String wanted = id.getAsString();
            if (wanted.isEmpty()) {
                continue;
            }
            JsonObject option = option(wanted);
            if (option == null) {
                throw new ApiError("规格不存在 " + wanted);
            }
            added += option.has("price") ? option.get("price").getAsDouble() : 0;
        }
        JsonArray days = array(future, "days");
        if (days.size() == 0) {
            throw new ApiError("暂无报价");
        }
        JsonObject last = days.get(days.size() - 1).getAsJsonObject();
        return price(future, close(last), closeBefore(days, days.size() - 1), stamp(last, ticks(last).size() - 1), added);
    }

    private JsonObject option(String id) {
        for (JsonElement g : array(home(), "costOptions")) {
            for (JsonElement c : array(g.getAsJsonObject(), "children")) {
                if (StandInServer.text(c.getAsJsonObject(), "id").equals(id)) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * data {serial, type, value} -> the attributes of the serial made with the cell captioned
     * value (type "dcp", the cells): power, ribbon spec and, for some, a tip.
     */
    JsonElement attributes(Call call) {
        String serial = call.need("serial");
        String type = call.need("type");
        if (!type.equals("dcp")) {
            throw new ApiError("参数有误 type");
        }
        String value = call.need("value");
        JsonObject all = home().getAsJsonObject("attributes");
        JsonObject bySerial = all == null ? null : all.getAsJsonObject(serial);
        if (bySerial == null || !bySerial.has(value)) {
            throw new ApiError("暂无该规格的参数");
        }
        // a plain list as the envelope's data (not a page): the app reads it as one value
        return bySerial.getAsJsonArray(value).deepCopy();
    }

    // ---- prices

    static double premium(JsonObject future) {
        return future.has("cellPremium") ? future.get("cellPremium").getAsDouble() : 0;
    }

    static JsonArray ticks(JsonObject day) {
        return day.getAsJsonArray("ticks");
    }

    static double close(JsonObject day) {
        JsonArray ticks = ticks(day);
        return ticks.get(ticks.size() - 1).getAsDouble();
    }

    /** The close of the day before the given one; for the first day, its first tick. */
    private static double closeBefore(JsonArray days, int index) {
        if (index > 0) {
            return close(days.get(index - 1).getAsJsonObject());
        }
        return ticks(days.get(index).getAsJsonObject()).get(0).getAsDouble();
    }

    /** The time of the day's tick (UTC millis); tick -1 is the start of the day. */
    static long stamp(JsonObject day, int tick) {
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        ymd.setTimeZone(TimeZone.getTimeZone("UTC"));
        long start;
        try {
            start = ymd.parse(StandInServer.text(day, "ymd")).getTime();
        } catch (ParseException e) {
            throw new ApiError("日期有误 " + StandInServer.text(day, "ymd"));
        }
        return tick < 0 ? start : start + (HOUR_OPEN + tick) * 3600000L;
    }

    /** The candle a day falls in: the day itself, its week (from Monday) or its month. */
    private static String group(long start, String cycle) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ROOT);
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(4);
        c.setTimeInMillis(start);
        switch (cycle) {
            case "weak":
                return c.getWeekYear() + "W" + c.get(Calendar.WEEK_OF_YEAR);
            case "month":
                return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1);
            default:
                return String.valueOf(start);
        }
    }

    private static int parse(String value, String name) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("参数有误 " + name);
        }
    }

    /**
     * A Futures.Price: the module price (the tick plus the options' prices) with its offset and
     * rate (a fraction) against the price before, and the same with the cells.
     */
    private static JsonObject price(JsonObject future, double tick, double before, long stamp, double added) {
        double now = tick + added;
        double then = before + added;
        double cells = premium(future);
        JsonObject p = new JsonObject();
        p.addProperty("price", now);
        p.addProperty("priceOffset", now - then);
        p.addProperty("priceRate", then == 0 ? 0 : (now - then) / then);
        p.addProperty("stamp", stamp);
        p.addProperty("withCell", now + cells);
        p.addProperty("withCellOffset", now - then);
        p.addProperty("withCellRate", then + cells == 0 ? 0 : (now - then) / (then + cells));
        return p;
    }
}
