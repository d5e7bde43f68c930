/*
 * Runs the quote detail screen under Robolectric against the server that the rule sets up for each
 * test, with SessionSupport started before and stopped after every test. Each test calls open(),
 * which builds the activity from a Futures extra, takes the portrait fragment from flQuetoInfo and
 * waits until the default specs are priced. The tests then read the figures, chart pages,
 * repricing and landscape switch from the fragments' view bindings, or catch the intents that the
 * buy and document buttons start. Loading is asynchronous, so every check that depends on the
 * server waits on waitFor.
 */
package zalbetor.apk.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.garrerio.FragmentQuoteInfoPort;
import app.garrerio.GarreRioFragment;
import app.garrerio.GarreRioFragment2;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.Futures;
import zalbetor.apk.ui.login.ActivityLogin;
import zalbetor.apk.ui.widget.ProductInfoView;

/**
 * The quote detail, opened as a Home row opens it: the product's figures and price, its charts
 * by range, a spec change repriced by the server, and the buy button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityQuoteInfoTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Set by open(). A test that destroys the activity itself sets this back to null so tearDown
     * does not destroy it twice.
     */
    private ActivityController<ActivityQuoteInfo> controller;

    @Before
    public void setUp() {
        session.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The session stops only after the activity has been torn down.
        session.stop();
    }

    /** The detail as a Home row opens it: the row's futures (as the list sent it) under "Futures". */
    private FragmentQuoteInfoPort open() {
        Intent intent = new Intent(context, ActivityQuoteInfo.class);
        // The second argument is the key that the order lookup and the buy intent match on
        // ("f132t"), and the first is the name that the landscape header shows; the remaining
        // arguments are left null.
        intent.putExtra("Futures", new Futures("132T 2406", "f132t", null, true, "132T", null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null));
        // setup() drives the activity to resumed, so the fragment is attached by the time the
        // lookup below runs.
        controller = Robolectric.buildActivity(ActivityQuoteInfo.class, intent).setup().visible();
        // The cast fails if the container holds another fragment type, and assertNotNull catches
        // an empty container.
        FragmentQuoteInfoPort port = (FragmentQuoteInfoPort) controller.get().getSupportFragmentManager()
                .findFragmentById(zalbetor.apk.R.id.flQuetoInfo);
        assertNotNull(port);
        // the price of the default specs: the last tick 2026, 15 up on the close before
        waitFor("the priced product", () -> "2026".equals(port.mViewBinding.value1.getText().toString())
                && port.mViewBinding.info.getMDataMode().power != null);
        return port;
    }

    private static Fragment page(FragmentQuoteInfoPort port, int index) {
        // ViewPager2's adapter tags each page "f" plus its item id, which is the position here. A
        // page that has not been created yet gives null, and the instanceof checks in the waits
        // reject that.
        return port.getChildFragmentManager().findFragmentByTag("f" + index);
    }

    @Test
    public void detailShowsFiguresChartsByRangeAndRepricesASpecChange() {
        FragmentQuoteInfoPort port = open();
        assertEquals("132T主连", port.mViewBinding.tvLabelName.getText().toString());
        assertEquals("15", port.mViewBinding.value3.getText().toString());
        // the production (50000), what its orders leave of it, and how many orders there are
        long ordered = 0;
        int orders = 0;
        // Sums the counts of the orders for "f132t" held in the server's db. For example, counts
        // 100 and 200 give ordered 300, orders 2, and left "49700".
        for (com.google.gson.JsonElement e : server.server.db.getAsJsonObject("order").getAsJsonArray("orders")) {
            if ("f132t".equals(e.getAsJsonObject().get("futureKey").getAsString())) {
                ordered += e.getAsJsonObject().get("count").getAsLong();
                orders++;
            }
        }
        String left = String.valueOf(50000 - ordered);
        waitFor("the order figures", () -> left.equals(port.mViewBinding.secondLabel.getValueText().toString()));
        assertEquals("50000", port.mViewBinding.firstLabel.getValueText().toString());
        assertEquals(String.valueOf(orders), port.mViewBinding.thirdLabel.getValueText().toString());
        // a serial offers the month candles too
        assertEquals(5, port.mViewBinding.tabLayout.getTabCount());

        // intraday: the last day's five ticks, and the newest first in the list beside the chart
        waitFor("the intraday line", () -> page(port, 0) instanceof GarreRioFragment2 intraday
                && intraday.prices != null && intraday.prices.size() == 5
                && intraday.adapter.getItemCount() == 5);
        // The wait above guarantees this page exists and has the right type.
        GarreRioFragment2 intraday = (GarreRioFragment2) page(port, 0);
        // the price line and its moving average, a point per tick each
        assertEquals(2, intraday.binding.chart.getLineData().getDataSetCount());
        // Two data sets with five ticks each give 10 entries.
        assertEquals(10, intraday.binding.chart.getLineData().getEntryCount());
        // 25 prices are five ticks for each of the five days.
        waitFor("the five-day line", () -> page(port, 1) instanceof GarreRioFragment2 days
                && days.prices != null && days.prices.size() == 25);

        // range switch: the day candles, one per trading day, and the week candles
        port.mViewBinding.tabLayout.getTabAt(2).select();
        // Idling the main looper lets the page change posted by the tab selection run before the
        // pager's current item is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, port.mViewBinding.viewPager.getCurrentItem());
        // Tab 2 shows day candles, one per trading day, so six candles means six days.
        waitFor("the day candles", () -> page(port, 2) instanceof GarreRioFragment day
                && day.binding.chart.getCandleData() != null && day.binding.chart.getCandleData().getEntryCount() == 6);
        port.mViewBinding.tabLayout.getTabAt(3).select();
        waitFor("the week candles", () -> page(port, 3) instanceof GarreRioFragment week
                && week.binding.chart.getCandleData() != null && week.binding.chart.getCandleData().getEntryCount() == 2);

        // spec change: the P-type cells cost 60 less, and the series' attributes follow them
        ProductInfoView info = port.mViewBinding.info;
        ((RadioButton) info.mViewBinding.v22.binding.radioGroup.getChildAt(1)).performClick();
        waitFor("the repriced product", () -> "1966".equals(port.mViewBinding.value1.getText().toString()));
        assertEquals("c2", info.getMDataMode().packageOption.getId());
        assertEquals(1966.0, info.getMDataMode().price.getPrice(), 0.001);
        waitFor("the cells' power", () -> "670W".equals(info.mViewBinding.powerLabel.getValueText().toString()));

        // turned sideways: the landscape fragment takes over the screen with the same product
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The landscape fragment is found by type among all attached fragments, and null means it
        // was never added.
        app.garrerio.QuoteInfoLandFragment land = (app.garrerio.QuoteInfoLandFragment) controller.get()
                .getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.garrerio.QuoteInfoLandFragment).findFirst().orElse(null);
        assertNotNull(land);
        waitFor("the landscape detail", () -> land.mViewBinding != null
                && "132T 2406".equals(land.mViewBinding.tvLabelName.getText().toString())
                && land.mViewBinding.tab.getTabCount() == 5);
        assertEquals(false, land.isHidden());
        // The same portrait fragment instance is still attached and is only hidden, not removed.
        assertEquals(true, port.isHidden());
    }

    @Test
    public void buyAsksForLoginThenOpensTheOrderFormWithTheChosenSpecs() {
        // logged out: the login screen
        FragmentQuoteInfoPort port = open();
        port.mViewBinding.btBuy.performClick();
        // getNextStartedActivity takes the intent off the queue, so later reads see only newer
        // starts.
        Intent login = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ActivityLogin.class.getName(), login.getComponent().getClassName());
        // The logged-out activity is finished here, and open() below builds a new controller.
        controller.pause().stop().destroy();
        controller = null;

        // logged in: the order form, given the product and the specs with their price
        session.signIn(server.server, "13800000001");
        port = open();
        port.mViewBinding.btBuy.performClick();
        Intent order = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("zalbetor.apk.ui.home.ActivityOrderConfirm", order.getComponent().getClassName());
        Futures futures = order.getParcelableExtra("Futures");
        assertEquals("f132t", futures.getKey());
        ProductInfoView.DataMode specs = order.getParcelableExtra("info_data");
        // Without a spec change the defaults are sent: package "c1" at 2026 with 705W cells.
        assertEquals("c1", specs.packageOption.getId());
        assertEquals(2026.0, specs.price.getPrice(), 0.001);
        assertEquals("705W", specs.power.getValue());

        // and the document button shows the serial's spec sheet
        port.mViewBinding.tvDoc.performClick();
        // The spec sheet opens after an asynchronous step, so peek waits without consuming the
        // intent, and get takes it afterwards.
        waitFor("the spec sheet", () -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent doc = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(zalbetor.apk.ui.contract.ActivityContractReview.class.getName(), doc.getComponent().getClassName());
        // The expected address is built from the server's base URL by replacing "/api/" with
        // "/files/spec/132T", so a base ending in "/api/" gives one ending in "/files/spec/132T".
        assertEquals(server.server.baseUrl().replace("/api/", "/files/spec/132T"), doc.getStringArrayListExtra("urls").get(0));
    }
}
