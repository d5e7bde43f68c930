/*
 * Tests the Home tab by launching the full ActivityMain and reading its homeFragment, with the
 * server rule supplying the futures and SessionSupport the session. HomeFragment keeps its quote
 * display and sort modes in static fields, so setUp resets all three to 1, and tearDown clears
 * HomeTopFragment.isChartVisible; otherwise one test's state would leak into the next. A test may
 * edit the server's db before start or open, because the list is fetched as the activity comes up;
 * open then polls until the expected rows carry prices. Taps go through tap, which waits out the
 * list's click interval first.
 */
package app.garrerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.binding.HomeFragmentBinding;
import app.binding.ItemFuturesBinding;
import app.items.FuturesItem;
import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.Futures;
import zalbetor.apk.ui.ActivityMain;
import zalbetor.apk.ui.home.ActivityQuoteInfo;

/**
 * The Home tab of the main screen: its futures list loaded from the server, the with-cells switch,
 * the sorts and display modes of its columns, a row's quote, the header's chart, the message icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w400dp-h1000dp")
public class HomeFragmentTest {
    /**
     * Each test gets its own server whose db JSON tree tests edit before the activity starts
     * loading.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();
    /**
     * Kept so that tearDown can drive the activity through pause, stop and destroy.
     */
    private ActivityController<ActivityMain> controller;
    private ActivityMain host;
    private HomeFragment tab;

    @Before
    public void setUp() {
        session.start();
        // These are static and therefore shared between tests; mode 1 is the price-per-watt
        // column, and the sort modes start every test in the order as loaded.
        HomeFragment.quoteDisplayMode = 1;
        HomeFragment.firstSortMode = 1;
        HomeFragment.secondSortMode = 1;
        // a user who agreed to the terms before
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putBoolean("is_first_open_agree", true).commit();
    }

    @After
    public void tearDown() {
        // A test that never called start leaves controller null, and an activity that is already
        // destroyed is not destroyed again.
        if (controller != null && !host.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // Reset so that a chart shown in one test does not make the next test's header start out
        // taller.
        HomeTopFragment.isChartVisible = false;
        session.stop();
    }

    /** The main screen, on its Home tab. */
    private void start() {
        // setup() creates, starts and resumes the main screen, whose Home tab then starts fetching
        // the futures.
        controller = Robolectric.buildActivity(ActivityMain.class).setup().visible();
        host = controller.get();
        tab = host.homeFragment;
    }

    /** The main screen, its Home list loaded with the latest prices. */
    private void open(int rows) {
        start();
        // rows is the expected list size: four with the default db, six when a test adds two
        // futures.
        waitFor("the futures with their latest prices", () -> loaded(rows));
    }

    private boolean loaded(int rows) {
        // Checking the last row's latest price waits until prices have reached the whole list, not
        // only until the rows exist.
        return !tab.loading && tab.getAdapter().getItemCount() == rows
                && ((FuturesItem) tab.getAdapter().getItem(rows - 1)).futures.getLatest() != null;
    }

    /**
     * Captions in adapter order, so that sort tests can compare a whole order in one assert.
     */
    private List<String> captions() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < tab.getAdapter().getItemCount(); i++) {
            list.add(((FuturesItem) tab.getAdapter().getItem(i)).futures.getCaption());
        }
        return list;
    }

    /**
     * Lays out the list at 1080 by 1920 so holders bind, then returns the row's generated binding;
     * a position without a holder would throw.
     */
    private ItemFuturesBinding row(int position) {
        RecyclerView list = tab.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((FuturesItem.FuturesViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /** A tap a moment after the last one (the list takes no taps quicker than its click interval). */
    private void tap(View view) {
        // Advances the clock by clickInterval first, so this tap is not dropped as too quick after
        // the previous one, then idles to run the work the click posts.
        ShadowLooper.idleMainLooper(tab.clickInterval, TimeUnit.MILLISECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theListShowsTheMainContractFirstThenEveryFutureWithItsLatestPrice() {
        open(4);
        // The main contract 132T主连 leads, followed by the futures in server order.
        assertEquals(Arrays.asList("132T主连", "132T 2406", "182 2406", "210 2407"), captions());
        ItemFuturesBinding main = row(0);
        assertEquals("132T主连", main.name.getText().toString());
        // Only the main row shows the info icon; the 182 row at position 2 hides it.
        assertEquals(View.VISIBLE, main.icon.getVisibility());
        // 2026 against the day before's 2011; the second column is the price per watt of 705 W
        assertEquals("2026", main.money.getText().toString());
        // 2026 divided by 705 is 2.87376, which is shown rounded to three decimals.
        assertEquals("2.874", main.money2.getText().toString());
        // Red marks a rise over the previous day and green a fall, as the 1575 row at position 2
        // shows.
        assertEquals(ContextCompat.getColor(host, R.color.home_red), main.money.getCurrentTextColor());
        ItemFuturesBinding falling = row(2);
        assertEquals(View.GONE, falling.icon.getVisibility());
        assertEquals("1575", falling.money.getText().toString());
        assertEquals(ContextCompat.getColor(host, R.color.home_green), falling.money.getCurrentTextColor());
        // The history carries the future's day records, one entry per day.
        assertEquals(6, ((FuturesItem) tab.getAdapter().getItem(2)).futures.getHistory().size());

        tap(main.icon);
        // The icon's toast gives the main contract's description on four lines.
        assertEquals("210MM TOPCon电池\n132半片封装\n预期功率705W\n预期2023年3月份上市", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutFuturesTheListShowsItsEmptyPage() {
        // Replacing the futures with an empty array before start makes the server return none.
        server.server.db.getAsJsonObject("home").add("futures", new JsonArray());
        start();
        waitFor("the empty list", () -> !tab.loading && tab.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, tab.getAdapter().getItemCount());
        // The empty page shows, but its text view stays hidden.
        assertEquals(View.GONE, tab.emptyView.viewBinding.tvEmpty.getVisibility());
    }

    @Test
    public void aTapOnARowOpensTheQuoteOfItsFuture() {
        open(4);
        // Row 2 is the future f182, priced at 1575.
        tap(row(2).getRoot());
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivityQuoteInfo.class.getName(), intent.getComponent().getClassName());
        // The quote page receives the Futures as a Parcelable extra under the key Futures.
        Futures futures = intent.getParcelableExtra("Futures");
        assertEquals("f182", futures.getKey());
        assertEquals(1575, futures.getLatest().getPrice(), 0);
        ActivityController<ActivityQuoteInfo> quote = Robolectric.buildActivity(ActivityQuoteInfo.class, intent).setup();
        // futures is a static field of ActivityQuoteInfo; after setup it holds the future from the
        // extra, and the page is then destroyed.
        assertEquals("f182", ActivityQuoteInfo.futures.getKey());
        quote.pause().stop().destroy();
    }

    @Test
    public void theCellsSwitchLoadsThePricesWithCells() {
        open(4);
        HomeFragmentBinding binding = tab.mViewBinding;
        assertEquals(host.getString(R.string.home_price_1), binding.ivPrice.binding.text.getText().toString());
        // The switch reloads the list; because the count stays at four, the wait looks for the
        // with-cells price 2146 in row 0 instead.
        binding.ivPrice.performClick();
        waitFor("the prices with cells", () -> !tab.loading && tab.getAdapter().getItemCount() == 4
                && ((FuturesItem) tab.getAdapter().getItem(0)).futures.getLatest() != null
                && ((FuturesItem) tab.getAdapter().getItem(0)).futures.getLatest().getPrice() == 2146);
        // The label changes from home_price_1 to home_price_2.
        assertEquals(host.getString(R.string.home_price_2), binding.ivPrice.binding.text.getText().toString());
        assertEquals("2146", row(0).money.getText().toString());
        assertEquals("1665", row(2).money.getText().toString());
    }

    @Test
    public void theColumnHeadsSortByPriceAndByWhatTheSecondColumnShows() {
        // two more futures, so that price, change and rate order them differently
        JsonArray futures = server.server.db.getAsJsonObject("home").getAsJsonArray("futures");
        // X has power 600 and goes from 1000 to 1050, a change of +50 and 5%; Y has power 800 and
        // goes from 4000 to 4020, a change of +20 and 0.5%. Their price per watt is 1.75 and
        // 5.025.
        futures.add(JsonParser.parseString("{\"key\":\"fx\",\"caption\":\"X 2408\",\"serial\":\"X\",\"isSerial\":false,\"power\":600,"
                + "\"cellPremium\":100,\"days\":[{\"ymd\":\"2024-05-08\",\"ticks\":[1000]},{\"ymd\":\"2024-05-09\",\"ticks\":[1050]}]}"));
        futures.add(JsonParser.parseString("{\"key\":\"fy\",\"caption\":\"Y 2408\",\"serial\":\"Y\",\"isSerial\":false,\"power\":800,"
                + "\"cellPremium\":100,\"days\":[{\"ymd\":\"2024-05-08\",\"ticks\":[4000]},{\"ymd\":\"2024-05-09\",\"ticks\":[4020]}]}"));
        open(6);
        HomeFragmentBinding binding = tab.mViewBinding;
        List<String> asLoaded = Arrays.asList("132T主连", "132T 2406", "182 2406", "210 2407", "X 2408", "Y 2408");
        assertEquals(asLoaded, captions());

        // price: rising, falling, as loaded
        tap(binding.ilTitle.title3);
        // The main contract stays pinned first; the rest run from X at 1050 up to Y at 4020.
        assertEquals(Arrays.asList("132T主连", "X 2408", "182 2406", "210 2407", "132T 2406", "Y 2408"), captions());
        // The sorted head gains a right-hand compound drawable.
        assertNotNull(binding.ilTitle.title3Text.getCompoundDrawables()[2]);
        tap(binding.ilTitle.title3);
        assertEquals(Arrays.asList("132T主连", "Y 2408", "132T 2406", "210 2407", "182 2406", "X 2408"), captions());
        tap(binding.ilTitle.title3);
        // A third tap on the same head restores the order as loaded.
        assertEquals(asLoaded, captions());

        // the second column, showing the price per watt, sorts by price: falling, then rising
        tap(binding.ilTitle.title4);
        // Price per watt ranks these futures the same way price does, so falling puts Y first and
        // X last.
        assertEquals(Arrays.asList("132T主连", "Y 2408", "132T 2406", "210 2407", "182 2406", "X 2408"), captions());
        assertNotNull(binding.ilTitle.title4Text.getCompoundDrawables()[2]);
        tap(binding.ilTitle.title4);
        assertEquals(Arrays.asList("132T主连", "X 2408", "182 2406", "210 2407", "132T 2406", "Y 2408"), captions());
        tap(binding.ilTitle.title4);
        assertEquals(asLoaded, captions());

        // a tap on a row's second column shows the change instead, in every row
        tap(row(1).money2);
        // Mode 2 shows the change in every row, here with four decimals.
        assertEquals(2, HomeFragment.quoteDisplayMode);
        assertEquals(host.getString(R.string.home_futures_item_prince3), binding.ilTitle.title4Text.getText().toString());
        assertEquals("15.0000", row(1).money2.getText().toString());
        tap(binding.ilTitle.title4);
        // Falling by change puts X at +50 ahead of Y at +20, although X has the lowest price.
        assertEquals(Arrays.asList("132T主连", "X 2408", "Y 2408", "132T 2406", "210 2407", "182 2406"), captions());
        tap(binding.ilTitle.title4);
        assertEquals(Arrays.asList("132T主连", "182 2406", "210 2407", "132T 2406", "Y 2408", "X 2408"), captions());

        // then the rate of change
        tap(row(1).money2);
        assertEquals(host.getString(R.string.home_futures_item_prince4), binding.ilTitle.title4Text.getText().toString());
        // Row 1 in the current order shows its rate with two decimals and a percent sign.
        assertEquals("-0.88%", row(1).money2.getText().toString());
        tap(binding.ilTitle.title4);
        tap(binding.ilTitle.title4);
        // X's 5% leads, while Y's 0.5% now falls below 132T 2406, unlike in the change sort.
        assertEquals(Arrays.asList("132T主连", "X 2408", "132T 2406", "Y 2408", "210 2407", "182 2406"), captions());
        tap(binding.ilTitle.title4);
        assertEquals(Arrays.asList("132T主连", "182 2406", "210 2407", "Y 2408", "132T 2406", "X 2408"), captions());

        // and back to the price per watt
        tap(row(1).money2);
        // The third tap on a row's second column brings the mode back to 1.
        assertEquals(1, HomeFragment.quoteDisplayMode);
        assertEquals(host.getString(R.string.home_futures_item_prince2), binding.ilTitle.title4Text.getText().toString());
    }

    @Test
    public void theMessageIconOpensTheMessageTabAndBackOnHomeTheListIsLoadedAgain() {
        open(4);
        tap(tab.mViewBinding.ivMessage);
        // The message icon switches the main screen's current fragment and hides Home rather than
        // removing it.
        assertSame(host.messageFragment, host.currentFragment);
        assertTrue(tab.isHidden());

        // a new price while the tab is hidden
        server.server.db.getAsJsonObject("home").getAsJsonArray("futures").get(0).getAsJsonObject()
                .getAsJsonArray("days").get(5).getAsJsonObject().getAsJsonArray("ticks").add(2040);
        // futures[0] in the db is the 132T 2406 row at position 1, behind the main contract;
        // llHome shows Home again, and the new tick 2040 appearing proves the list was fetched
        // anew.
        host.binding.llHome.performClick();
        waitFor("the new price", () -> loaded(4) && "2040".equals(row(1).money.getText().toString()));
        assertFalse(tab.isHidden());
    }

    @Test
    public void showingAHeaderChartMakesTheHeaderTallerUntilItIsHiddenOrTheMarketPageIsShown() {
        open(4);
        HomeFragmentBinding binding = tab.mViewBinding;
        // The extra height the header gains while a chart shows.
        int chart = host.getResources().getDimensionPixelSize(R.dimen.home_top_chart_height);
        // Idles first, so the pager reports its laid-out height.
        ShadowLooper.idleMainLooper();
        int height = binding.viewPager.getHeight();
        assertTrue(height > 0);
        assertEquals("铝价", binding.tabLayout.getTabAt(1).getText().toString());

        binding.tabLayout.getTabAt(1).select();
        // Child pages are created asynchronously, so this polls until the fragment tagged f1
        // exists.
        waitFor("the aluminium page", () -> tab.getChildFragmentManager().findFragmentByTag("f1") != null);
        HomeTopFragment aluminium = (HomeTopFragment) tab.getChildFragmentManager().findFragmentByTag("f1");
        TextView value = ((app.binding.FragmentHomeTopBinding) aluminium.binding).tvValue;
        // Tapping the price sets the shared chart flag, and the pager grows by exactly the chart
        // dimension.
        value.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(HomeTopFragment.isChartVisible);
        assertEquals(height + chart, binding.viewPager.getHeight());

        // the market page has no chart
        binding.tabLayout.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        // Back on the market page the header returns to its base height while the flag stays set;
        // returning to aluminium makes it taller again.
        assertEquals(height, binding.viewPager.getHeight());
        binding.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(height + chart, binding.viewPager.getHeight());

        // A second tap on the same value hides the chart and restores the base height.
        value.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(height, binding.viewPager.getHeight());
    }
}
