// Stand-in for the app's remote server, for running and testing the app here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.StandInServer.Call;

/**
 * The futures list of the Home tab: every future with its daily closing prices, and every future
 * with its latest price against the day before. Computed from the futures under "home" in
 * data.json: each has its spec fields, "cellPremium" (what the cells add to a module's price) and
 * "days" of price ticks ({ymd, ticks}: hourly from QuoteDetailEndpoints.HOUR_OPEN UTC, as the quote detail reads them),
 * the last tick of the last day being the latest price. With "withCells" the prices include the
 * cells.
 */
final class QuoteEndpoints {

    private final StandInServer server;

    private QuoteEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        QuoteEndpoints e = new QuoteEndpoints(server);
        server.openPost("futures/ListFutureFromIndex", e::listWithHistory);
        server.openPost("futures/ListFutureLatestPriceFromIndex", e::listWithLatest);
    }

    private JsonArray futures() {
        JsonObject home = server.db.getAsJsonObject("home");
        return home == null || !home.has("futures") ? new JsonArray() : home.getAsJsonArray("futures");
    }

    /** data {history, withCells} -> page of futures, each with its daily closes as "history" when asked. */
    JsonElement listWithHistory(Call call) {
        boolean withCells = flag(call, "withCells");
        boolean history = flag(call, "history");
        JsonArray list = new JsonArray();
        for (JsonElement e : futures()) {
            JsonObject future = e.getAsJsonObject();
            JsonObject out = QuoteDetailEndpoints.fields(future);
            if (history) {
                JsonArray days = days(future);
                JsonArray closes = new JsonArray();
                for (int i = 0; i < days.size(); i++) {
                    JsonObject day = days.get(i).getAsJsonObject();
                    closes.add(price(future, QuoteDetailEndpoints.close(day), i == 0 ? QuoteDetailEndpoints.close(day) : QuoteDetailEndpoints.close(days.get(i - 1).getAsJsonObject()),
                            lastTick(day), withCells));
                }
                out.add("history", closes);
            }
            list.add(out);
        }
        return StandInServer.page(list, call);
    }

    /** data {withCells} -> page of futures, each with its last tick as "latest", against the close of the day before. */
    JsonElement listWithLatest(Call call) {
        boolean withCells = flag(call, "withCells");
        JsonArray list = new JsonArray();
        for (JsonElement e : futures()) {
            JsonObject future = e.getAsJsonObject();
            JsonObject out = QuoteDetailEndpoints.fields(future);
            JsonArray days = days(future);
            if (days.size() > 0) {
                JsonObject last = days.get(days.size() - 1).getAsJsonObject();
                double before = days.size() > 1 ? QuoteDetailEndpoints.close(days.get(days.size() - 2).getAsJsonObject()) : first(last);
                out.add("latest", price(future, QuoteDetailEndpoints.close(last), before, lastTick(last), withCells));
            }
            list.add(out);
        }
        return StandInServer.page(list, call);
    }

    private static boolean flag(Call call, String key) {
        return Boolean.parseBoolean(call.str(key));
    }

    private static JsonArray days(JsonObject future) {
        return future.has("days") ? future.getAsJsonArray("days") : new JsonArray();
    }

    private static double first(JsonObject day) {
        return day.getAsJsonArray("ticks").get(0).getAsDouble();
    }

    /** The time of a day's last tick, its close. */
    private static long lastTick(JsonObject day) {
        return QuoteDetailEndpoints.stamp(day, QuoteDetailEndpoints.ticks(day).size() - 1);
    }

    /**
     * A Futures.Price: price, its offset and rate (a fraction) against the price before, and the
     * same with the cells; "price" includes the cells when withCells is asked.
     */
    private static JsonObject price(JsonObject future, double now, double before, long stamp, boolean withCells) {
        double cells = QuoteDetailEndpoints.premium(future);
        JsonObject p = new JsonObject();
        double shown = withCells ? now + cells : now;
        double shownBefore = withCells ? before + cells : before;
        p.addProperty("price", shown);
        p.addProperty("priceOffset", shown - shownBefore);
        p.addProperty("priceRate", shownBefore == 0 ? 0 : (shown - shownBefore) / shownBefore);
        p.addProperty("stamp", stamp);
        p.addProperty("withCell", now + cells);
        p.addProperty("withCellOffset", now - before);
        p.addProperty("withCellRate", before + cells == 0 ? 0 : (now - before) / (before + cells));
        return p;
    }
}
