/*
 * Tests HomeTopFragment pages hosted alone in an AppCompatActivity, each one built by page with a
 * HomeFragment.MenuItem argument that carries a code, an index and a caption, against the trend
 * and home trees the server rule serves. An empty code makes the market page, which shows material
 * prices and has no chart. The test registers on EventBus to collect the LayoutEvent posts that a
 * page sends when its chart is shown or hidden. isChartVisible is static and shared by every page,
 * so setUp and tearDown both reset it.
 */
package app.garrerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static zalbetor.apk.SessionSupport.waitFor;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentHomeTopBinding;
import app.event.LayoutEvent;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CandleEntry;
import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/**
 * The Home tab's header pages against the stand-in server: a metal's latest price, its candles and
 * its ticks, the materials' market prices, showing and hiding the chart, and failed requests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeTopFragmentTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();
    /**
     * Filled by onLayout in the order the chart toggles post their events.
     */
    private final List<LayoutEvent> layoutEvents = new ArrayList<>();
    private AppCompatActivity host;

    @Before
    public void setUp() {
        session.start();
        // The Home tab resets the shared flag before its pages are made.
        HomeTopFragment.isChartVisible = false;
        // Registered before any page exists so that no event is missed; tearDown unregisters so
        // the default bus stops holding this instance.
        EventBus.getDefault().register(this);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        session.stop();
        HomeTopFragment.isChartVisible = false;
    }

    @Subscribe
    public void onLayout(LayoutEvent event) {
        layoutEvents.add(event);
    }

    /** A header page as the Home tab's pager makes it: its menu entry as the "menu" argument. */
    private HomeTopFragment page(String code, int index, String name) {
        HomeTopFragment page = new HomeTopFragment();
        Bundle arguments = new Bundle();
        // The page reads its code from this menu argument; index and name follow the Home tab's
        // order, for example 1 for 铝价.
        arguments.putParcelable("menu", new HomeFragment.MenuItem(code, index, name));
        page.setArguments(arguments);
        // commitNow creates the view at once, so callers can read binding right away; the data
        // still arrives asynchronously.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private JsonObject metal(String code) {
        // A linear search of trend.metals by code; a missing code fails with AssertionError
        // instead of returning null.
        for (JsonElement e : server.server.db.getAsJsonObject("trend").getAsJsonArray("metals")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no metal " + code);
    }

    /**
     * fromLast 0 is today's day record and 1 the day before, counted back from the end of days.
     */
    private static JsonArray ticks(JsonObject metal, int fromLast) {
        JsonArray days = metal.getAsJsonArray("days");
        return days.get(days.size() - 1 - fromLast).getAsJsonObject().getAsJsonArray("ticks");
    }

    /**
     * The last tick of a day is its close, used here as the latest price or yesterday's price.
     */
    private static int last(JsonArray ticks) {
        return ticks.get(ticks.size() - 1).getAsInt();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    private int color(int res) {
        return ContextCompat.getColor(host, res);
    }

    /**
     * Polls because candles come from an asynchronous request; count is the metal's number of day
     * records, one candle per day.
     */
    private static void waitForCandles(HomeTopFragment page, int count) {
        waitFor("the candles", () -> page.binding.chart.getCandleData() != null
                && !page.binding.chart.getCandleData().i.isEmpty()
                && page.binding.chart.getCandleData().i.get(0).k0() == count);
    }

    @Test
    public void metalPageShowsItsLatestPriceAndItsCandles() {
        JsonObject aluminium = metal("alm");
        int price = last(ticks(aluminium, 0));
        int yesterday = last(ticks(aluminium, 1));
        JsonArray aluminiumDays = aluminium.getAsJsonArray("days");
        // A hold of 8800 on today's record is there to check the grid's formatting below ten
        // thousand.
        aluminiumDays.get(aluminiumDays.size() - 1).getAsJsonObject().addProperty("hold", 8800);
        HomeTopFragment page = page("alm", 1, "铝价");
        FragmentHomeTopBinding binding = page.binding;
        waitFor("the latest price", () -> text(binding.tvValue).equals(String.valueOf(price)));
        assertEquals("铝价", text(binding.tvName));
        // tvValue3 shows the plain difference between today's close and yesterday's close.
        assertEquals(String.valueOf(price - yesterday), text(binding.tvValue3));
        // Red for a rise or no change, green for a fall.
        int rise = color(price >= yesterday ? R.color.home_red : R.color.home_green);
        assertEquals(rise, binding.tvValue.getCurrentTextColor());
        assertEquals(rise, binding.tvValue2.getCurrentTextColor());
        assertTrue(text(binding.tvValue2).endsWith("%"));
        // today's open and yesterday's close in the label grid
        assertEquals(String.valueOf(ticks(aluminium, 0).get(0).getAsInt()), binding.llTop.binding.label1.getValueText().toString());
        assertEquals(String.valueOf(yesterday), binding.llTop.binding.label4.getValueText().toString());
        // a holding below ten thousand is shown as it is
        assertEquals("8,800.00", binding.llTop.binding.label9.getValueText().toString());

        // one candle a day, the last closing at the latest price; the chart stays hidden until asked for
        int days = aluminium.getAsJsonArray("days").size();
        waitForCandles(page, days);
        // The candle at days - 1 is the newest one.
        CandleEntry lastCandle = (CandleEntry) page.binding.chart.getCandleData().i.get(0).G(days - 1);
        assertEquals(price, lastCandle.close, 0f);
        // The chart and the divider stay GONE because setUp cleared isChartVisible.
        assertEquals(View.GONE, binding.llChart.getVisibility());
        assertEquals(View.GONE, binding.line.getVisibility());
    }

    @Test
    public void hourRangeDrawsTheDaysTicksAroundYesterdaysCloseAndDayRangeTheCandlesAgain() {
        JsonObject tin = metal("snm");
        JsonArray today = ticks(tin, 0);
        int yesterday = last(ticks(tin, 1));
        HomeTopFragment page = page("snm", 2, "锡价");
        int days = tin.getAsJsonArray("days").size();
        waitForCandles(page, days);

        // Checking the hour button replaces the candles with a line of today's ticks.
        page.binding.rbHour.setChecked(true);
        CombinedChart chart = page.binding.chart;
        waitFor("the ticks", () -> chart.getLineData() != null && !chart.getLineData().i.isEmpty()
                && chart.getLineData().i.get(0).k0() == today.size());
        assertNull(chart.getCandleData());
        // spread is the largest distance of any tick from yesterday's close; for example, ticks
        // 100 and 130 against a close of 110 give 20.
        float spread = 0;
        for (JsonElement tick : today) {
            spread = Math.max(spread, Math.abs(tick.getAsInt() - yesterday));
        }
        // the axis is centred on yesterday's close, reaching the farthest tick either way
        assertEquals(yesterday - spread, chart.getAxisLeft().A, 0.01f);
        assertEquals(yesterday + spread, chart.getAxisLeft().z, 0.01f);
        // yesterday's close, the top and the bottom, each with its value and its change in percent
        assertEquals(6, chart.getAxisLeft().t.size());
        // Entry 1 is yesterday's close in percent, which is zero against itself.
        assertEquals("0.00%", chart.getAxisLeft().t.get(1).label);

        // Switching back to the day range clears the line data and the extra axis labels.
        page.binding.rbDay.setChecked(true);
        waitForCandles(page, days);
        assertNull(chart.getLineData());
        assertTrue(chart.getAxisLeft().t.isEmpty());
        assertFalse(chart.getAxisLeft().x);
        assertFalse(chart.getAxisLeft().y);
    }

    @Test
    public void marketPageShowsTheMaterialsPricesAndHasNoChart() {
        HomeTopFragment page = page("", 0, "行情");
        FragmentHomeTopBinding binding = page.binding;
        JsonArray materials = server.server.db.getAsJsonObject("trend").getAsJsonArray("materials");
        JsonObject first = materials.get(0).getAsJsonObject();
        // Waits on the header text, which stays blank until the market request returns.
        waitFor("the market prices", () -> !text(binding.tvValue).isEmpty());
        // the first material in the header: 1.02 yesterday, 1.05 today
        assertEquals("1.05", text(binding.tvValue));
        // 1.02 to 1.05 is a change of +0.03, and 0.03 / 1.02 is 2.941%, shown as +2.94%.
        assertEquals("+2.94%", text(binding.tvValue2));
        assertEquals("+0.03", text(binding.tvValue3));
        assertEquals(color(R.color.home_red), binding.tvValue.getCurrentTextColor());
        // every material in the grid, a fall in green
        assertEquals(first.get("caption").getAsString(), binding.llTop.binding.label1.getLabelTextView().getText().toString());
        assertEquals("1.05元/W", binding.llTop.binding.label1.getValueText().toString());
        assertEquals("0.37元/W", binding.llTop.binding.label2.getValueText().toString());
        assertEquals(color(R.color.home_green), binding.llTop.binding.label2.getValueTextView().getCurrentTextColor());
        // label9 holds the ninth material, the last grid cell that is checked.
        assertEquals(materials.get(8).getAsJsonObject().get("caption").getAsString(),
                binding.llTop.binding.label9.getLabelTextView().getText().toString());

        // no chart for this page, and tapping the price does not bring one
        assertEquals(View.GONE, binding.llChart.getVisibility());
        // On the market page a tap leaves the flag false and posts no LayoutEvent.
        binding.tvValue.performClick();
        assertFalse(HomeTopFragment.isChartVisible);
        assertEquals(View.GONE, binding.llChart.getVisibility());
        assertTrue(layoutEvents.isEmpty());
    }

    @Test
    public void tappingThePriceOrTheGridShowsAndHidesTheChartForEveryPage() {
        HomeTopFragment page = page("cum", 3, "铜价");
        FragmentHomeTopBinding binding = page.binding;
        waitFor("the latest price", () -> !text(binding.tvValue).isEmpty());

        // tvValue2 toggles the chart as tvValue does; the first show posts one LayoutEvent with
        // collapsed set to true.
        binding.tvValue2.performClick();
        assertTrue(HomeTopFragment.isChartVisible);
        assertEquals(View.VISIBLE, binding.llChart.getVisibility());
        assertEquals(View.VISIBLE, binding.line.getVisibility());
        assertEquals(1, layoutEvents.size());
        assertTrue(layoutEvents.get(0).collapsed);

        // a page made afterwards shows its chart from the start
        HomeTopFragment other = page("spm", 4, "纸浆");
        // other was made while the static flag was true, so it starts with its chart shown.
        assertEquals(View.VISIBLE, other.binding.llChart.getVisibility());

        // A tap on the label grid hides the chart again and posts collapsed set to false.
        binding.llTop.performClick();
        assertFalse(HomeTopFragment.isChartVisible);
        assertEquals(View.GONE, binding.llChart.getVisibility());
        assertEquals(2, layoutEvents.size());
        assertFalse(layoutEvents.get(1).collapsed);
    }

    @Test
    public void failedTrendRequestsLeaveTheHeaderEmptyUntilTheHourRangeFetchesTheLastTrendAgain() {
        // Clears earlier logs so the counts below hold only this page's two failures.
        ShadowLog.clear();
        HomeTopFragment page = page("znm", 5, "锌价");
        // the server knows no such metal: both requests fail and are only logged
        waitFor("the failed requests", () -> ShadowLog.getLogsForTag("BindingHolder").size() == 1
                && ShadowLog.getLogsForTag("ResultCallback").size() == 1);
        // Both failures leave the header blank and lastTrend null.
        assertEquals("", text(page.binding.tvValue));
        assertEquals("", text(page.binding.tvValue2));
        assertNull(page.lastTrend);
        assertNull(page.binding.chart.getCandleData());

        // once the server has the metal, the hour range fetches the missing last trend first
        JsonObject zinc = metal("alm").deepCopy();
        zinc.addProperty("code", "znm");
        server.server.db.getAsJsonObject("trend").getAsJsonArray("metals").add(zinc);
        page.binding.rbHour.setChecked(true);
        CombinedChart chart = page.binding.chart;
        waitFor("the ticks", () -> chart.getLineData() != null && !chart.getLineData().i.isEmpty()
                && chart.getLineData().i.get(0).k0() == ticks(zinc, 0).size());
        // The header then shows zinc's last tick, and lastTrend holds the same price.
        assertEquals(String.valueOf(last(ticks(zinc, 0))), text(page.binding.tvValue));
        assertEquals(last(ticks(zinc, 0)), (int) page.lastTrend.getPrice());
    }

    @Test
    public void materialNamingASourceShowsTheLatestPriceOfThatFuture() {
        JsonObject first = server.server.db.getAsJsonObject("trend").getAsJsonArray("materials").get(0).getAsJsonObject();
        // Naming 132T as the first material's source makes the header follow that future rather
        // than the material.
        first.addProperty("source", "132T");
        JsonObject future = server.server.db.getAsJsonObject("home").getAsJsonArray("futures").get(0).getAsJsonObject();
        assertEquals("132T", future.get("serial").getAsString());
        JsonArray days = future.getAsJsonArray("days");
        JsonArray today = days.get(days.size() - 1).getAsJsonObject().getAsJsonArray("ticks");
        JsonArray before = days.get(days.size() - 2).getAsJsonObject().getAsJsonArray("ticks");
        // the list asked for includes the cells
        int price = last(today) + future.get("cellPremium").getAsInt();
        // The change is taken between closes without the premium, which would cancel out anyway.
        int change = last(today) - last(before);

        HomeTopFragment page = page("", 0, "行情");
        // Polls until the market header shows the future's price including the premium.
        waitFor("the future's latest price", () -> text(page.binding.tvValue).equals(String.valueOf(price)));
        assertEquals(String.valueOf(change), text(page.binding.tvValue3));
        assertEquals(color(change >= 0 ? R.color.home_red : R.color.home_green), page.binding.tvValue.getCurrentTextColor());
        // the grid keeps the material's own price
        assertEquals("1.05元/W", page.binding.llTop.binding.label1.getValueText().toString());
    }
}
