package zalbetor.apk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.dialog.ConfirmCancelDialog;
import app.provider.ui.ItemProviderPrinceLast;
import app.provider.ui.MatPrinceHistoryItem;
import app.provider.ui.PrinceInfoItem;
import app.provider.ui.PrinceLastFragment;
import app.provider.ui.ProviderHistoryFragment;
import app.provider.ui.ProviderManagerFragment;
import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** A supplier's material quotes: its business scope, a new quote, and the quote in the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityProviderManagerTest {
    /**
     * JUnit builds a new test instance, and so a new rule and server, for every test method, so
     * counts such as the four seeded quotes start the same in each test.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Started in setUp and stopped in tearDown, so each test begins and ends with its own session.
     */
    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
        // A supplier account, so the manager screen loads that supplier's business scope as its
        // tabs.
        session.signIn(server.server, "13800000003");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so its rows are bound;
     * findViewHolderForAdapterPosition returns null for a position with no laid-out holder, and
     * the row clicks below would then throw a NullPointerException.
     */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void supplierQuotesMaterialAndSeesItInHistory() {
        // The Mine tab starts this screen for a supplier (user type 3) with a plain intent.
        ActivityProviderManager manager = Robolectric.buildActivity(ActivityProviderManager.class,
                new Intent().setClassName("zalbetor.apk", ActivityProviderManager.class.getName())).setup().visible().get();
        TabLayout tabs = manager.findViewById(R.id.tab);
        // The tab titles come from the scope the server returns, so the tab count is polled rather
        // than read at once.
        waitFor("the business scope", () -> tabs.getTabCount() == 2);
        assertEquals("铝边框", tabs.getTabAt(0).getText().toString());
        assertEquals("组合部件", tabs.getTabAt(1).getText().toString());
        // ViewPager2's FragmentStateAdapter tags each page fragment with "f" plus its item id,
        // which here is the page index, so "f0" exists once the first scope page has been created.
        waitFor("the first page", () -> manager.getSupportFragmentManager().findFragmentByTag("f0") != null);
        ProviderManagerFragment page = (ProviderManagerFragment) manager.getSupportFragmentManager().findFragmentByTag("f0");
        // Only the supplier's own frame, at its latest price; another supplier's is not listed.
        waitFor("the materials", () -> page.adapter != null && page.getAdapter().getItemCount() == 1);
        PrinceInfoItem row = (PrinceInfoItem) page.getAdapter().getItem(0);
        assertEquals("35mm 铝边框", row.prince.getMatDesc());
        assertEquals(120.0, row.prince.getPrice(), 0.001);

        layout(page.getRecyclerView());
        page.lastClickTime = 0;
        page.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click starts the quote form; building the form from that recorded intent gives
        // it the same extras the app passed.
        Intent intent = shadowOf(manager).getNextStartedActivity();
        assertEquals(ActivityQuotePrince.class.getName(), intent.getComponent().getClassName());
        ActivityQuotePrince quote = Robolectric.buildActivity(ActivityQuotePrince.class, intent).setup().visible().get();
        assertEquals("35mm 铝边框", quote.mViewBinding.labelMatDesc.getValueText().toString());
        quote.mViewBinding.labelPrice.getEditText().setText("131.5");
        // Without a remark the quote is not sent.
        quote.mViewBinding.btCommit.performClick();
        assertTrue(!quote.isFinishing());
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        // Four quotes are seeded in the store's purchase section, so a count that is still four
        // proves the refused commit sent nothing.
        assertEquals(4, quotes().size());
        quote.mViewBinding.labelRemark.getEditText().setText("含税到厂");
        quote.mViewBinding.btCommit.performClick();
        // Sending is asynchronous, so the form's finishing is polled; matPrince then holds the new
        // price of 131.5.
        waitFor("the quote", quote::isFinishing);
        assertEquals(131.5, quote.matPrince.getPrice(), 0.001);

        // The history icon opens the price history, where the new quote comes first.
        manager.findViewById(R.id.ivHistory).performClick();
        Intent historyIntent = shadowOf(manager).getNextStartedActivity();
        assertEquals(ActivityProviderHistory.class.getName(), historyIntent.getComponent().getClassName());
        ActivityProviderHistory history = Robolectric.buildActivity(ActivityProviderHistory.class, historyIntent).setup().visible().get();
        waitFor("the history page", () -> history.getSupportFragmentManager().findFragmentByTag("f0") != null);
        ProviderHistoryFragment historyPage = (ProviderHistoryFragment) history.getSupportFragmentManager().findFragmentByTag("f0");
        // Three quotes are listed for the frame, and the newest one must come first, at position
        // 0.
        waitFor("the quotes", () -> historyPage.adapter != null && historyPage.getAdapter().getItemCount() == 3);
        MatPrinceHistoryItem newest = (MatPrinceHistoryItem) historyPage.getAdapter().getItem(0);
        assertEquals(131.5, newest.prince.getPrice(), 0.001);

        // The latest prices list the supplier's frame at the new price.
        ActivityPrinceLast last = Robolectric.buildActivity(ActivityPrinceLast.class).setup().visible().get();
        waitFor("the latest prices page", () -> last.getSupportFragmentManager().findFragmentByTag("f0") != null);
        PrinceLastFragment lastPage = (PrinceLastFragment) last.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor("the latest prices", () -> lastPage.adapter != null && lastPage.getAdapter().getItemCount() == 1);
        ItemProviderPrinceLast latest = (ItemProviderPrinceLast) lastPage.getAdapter().getItem(0);
        assertEquals(131.5, latest.getData().getRecords().get(0).getPrice(), 0.001);
    }

    /** Staff see the latest prices only after confirming the dialog; cancelling closes the screen. */
    @Test
    public void staffConfirmsBeforeTheLatestPricesLoad() {
        // Signs in as staff, replacing the supplier signed in by setUp.
        session.signIn(server.server, "13800000000");
        ActivityPrinceLast refused = Robolectric.buildActivity(ActivityPrinceLast.class).setup().visible().get();
        waitFor("the dialog", () -> refused.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog") != null);
        ConfirmCancelDialog dialog = (ConfirmCancelDialog) refused.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog");
        // Cancelling finishes the screen before anything loads, so menus, the material types,
        // stays null.
        dialog.binding.btCancel.performClick();
        assertTrue(refused.isFinishing());
        assertTrue(refused.menus == null);

        // A second instance is confirmed instead; the two material types then arrive and the
        // screen stays open.
        ActivityPrinceLast last = Robolectric.buildActivity(ActivityPrinceLast.class).setup().visible().get();
        waitFor("the dialog", () -> last.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog") != null);
        ((ConfirmCancelDialog) last.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog")).binding.btConfirm.performClick();
        waitFor("the material types", () -> last.menus != null && last.menus.size() == 2);
        assertTrue(!last.isFinishing());
    }

    private com.google.gson.JsonArray quotes() {
        return server.server.db.getAsJsonObject("purchase").getAsJsonArray("quotes");
    }

    /** The supplier opens the quote form of the one material on the given page of its scope. */
    private static ActivityQuotePrince openQuoteForm(int page) {
        ActivityProviderManager manager = Robolectric.buildActivity(ActivityProviderManager.class,
                new Intent().setClassName("zalbetor.apk", ActivityProviderManager.class.getName())).setup().visible().get();
        TabLayout tabs = manager.findViewById(R.id.tab);
        waitFor("the business scope", () -> tabs.getTabCount() == 2);
        ((androidx.viewpager2.widget.ViewPager2) manager.findViewById(R.id.vp)).setCurrentItem(page, false);
        waitFor("the page", () -> manager.getSupportFragmentManager().findFragmentByTag("f" + page) != null);
        ProviderManagerFragment list = (ProviderManagerFragment) manager.getSupportFragmentManager().findFragmentByTag("f" + page);
        waitFor("the material", () -> list.adapter != null && list.getAdapter().getItemCount() == 1);
        layout(list.getRecyclerView());
        list.lastClickTime = 0;
        list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        // The form is built from the intent the row click started and is returned visible and
        // ready for input.
        return Robolectric.buildActivity(ActivityQuotePrince.class, shadowOf(manager).getNextStartedActivity()).setup().visible().get();
    }

    /** Staff confirm the prompt and open the latest prices of the given material type page. */
    private PrinceLastFragment staffLatestPrices(int page, int suppliers) {
        // This sign-in replaces any earlier session, so a test can quote as the supplier first and
        // then check as staff. suppliers is the row count awaited on the chosen page, and the list
        // is laid out before it is returned so callers can reach the row views.
        session.signIn(server.server, "13800000000");
        ActivityPrinceLast last = Robolectric.buildActivity(ActivityPrinceLast.class).setup().visible().get();
        waitFor("the dialog", () -> last.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog") != null);
        ((ConfirmCancelDialog) last.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog")).binding.btConfirm.performClick();
        waitFor("the material types", () -> last.menus != null && last.menus.size() == 2);
        ((androidx.viewpager2.widget.ViewPager2) last.findViewById(R.id.vp)).setCurrentItem(page, false);
        waitFor("the page", () -> last.getSupportFragmentManager().findFragmentByTag("f" + page) != null);
        PrinceLastFragment list = (PrinceLastFragment) last.getSupportFragmentManager().findFragmentByTag("f" + page);
        waitFor("the suppliers", () -> list.adapter != null && list.getAdapter().getItemCount() == suppliers);
        layout(list.getRecyclerView());
        return list;
    }

    /** A quote without a price is refused on the form and nothing is sent. */
    @Test
    public void aQuoteWithoutAPriceIsNotSent() {
        ActivityQuotePrince quote = openQuoteForm(0);
        quote.mViewBinding.labelRemark.getEditText().setText("含税");
        quote.mViewBinding.btCommit.performClick();
        // The form checks for an empty price itself, so the toast is there at once without
        // waitFor, and the count stays at four.
        assertEquals("请输入报价", ShadowToast.getTextOfLatestToast());
        assertTrue(!quote.isFinishing());
        assertEquals(4, quotes().size());
    }

    /** The server refuses a zero price: its message shows and the form stays open. */
    @Test
    public void theServerRefusesAZeroPrice() {
        ActivityQuotePrince quote = openQuoteForm(0);
        quote.mViewBinding.labelPrice.getEditText().setText("0");
        quote.mViewBinding.labelRemark.getEditText().setText("含税");
        quote.mViewBinding.btCommit.performClick();
        // A zero price passes the form's own checks and is refused by the server; its message
        // arrives asynchronously, so the toast text is polled.
        waitFor("the refusal", () -> "报价必须大于0".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!quote.isFinishing());
        assertEquals(4, quotes().size());
    }

    /** A combined part: the form lists its parts; quoted, staff see it in the latest prices and open its parts. */
    @Test
    public void aCombinedPartIsQuotedAndStaffSeeItsParts() {
        ActivityQuotePrince quote = openQuoteForm(1);
        assertEquals("边框组件", quote.mViewBinding.labelMatDesc.getValueText().toString());
        assertEquals(View.VISIBLE, quote.mViewBinding.rvGroups.getVisibility());
        // The combined part lists three parts on the form, which is why the parts list is visible
        // here.
        assertEquals(3, quote.mViewBinding.rvGroups.getAdapter().getItemCount());
        quote.mViewBinding.labelPrice.getEditText().setText("88");
        quote.mViewBinding.labelRemark.getEditText().setText("三件一套");
        quote.mViewBinding.btCommit.performClick();
        waitFor("the quote", quote::isFinishing);
        // Index 4 is the fifth quote, the one just sent after the four seeded ones; scopeKey sc2
        // ties it to the second scope page.
        com.google.gson.JsonObject stored = quotes().get(4).getAsJsonObject();
        assertEquals("sc2", stored.get("scopeKey").getAsString());
        assertEquals(88.0, stored.get("price").getAsDouble(), 0.001);

        // Page 1 of the material types, where one supplier row is expected.
        PrinceLastFragment parts = staffLatestPrices(1, 1);
        ItemProviderPrinceLast row = (ItemProviderPrinceLast) parts.getAdapter().getItem(0);
        assertEquals("供应商乙有限公司", row.getData().getSupplier());
        // The first child of llRoot is the row's first goods view; its part list starts hidden,
        // and clicking vMatter shows its three parts.
        View goods = ((android.view.ViewGroup) parts.getRecyclerView().findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.llRoot)).getChildAt(0);
        android.view.ViewGroup partList = goods.findViewById(R.id.llMatters);
        assertEquals(View.GONE, partList.getVisibility());
        goods.findViewById(R.id.vMatter).performClick();
        assertEquals(View.VISIBLE, partList.getVisibility());
        assertEquals(3, partList.getChildCount());
    }

    /** A supplier with several latest prices shows the first; the toggle shows them all. */
    @Test
    public void staffExpandASuppliersLatestPrices() {
        PrinceLastFragment frames = staffLatestPrices(0, 2);
        // The test does not fix the row order, so the index of that supplier's row is found by
        // name: 0 when the first row is that supplier, otherwise 1.
        int other = "其他供应商".equals(((ItemProviderPrinceLast) frames.getAdapter().getItem(0)).getData().getSupplier()) ? 0 : 1;
        View row = frames.getRecyclerView().findViewHolderForAdapterPosition(other).itemView;
        android.view.ViewGroup goods = row.findViewById(R.id.llRoot);
        android.widget.TextView toggle = row.findViewById(R.id.tvAction);
        // Collapsed, llRoot holds only the first of the supplier's two latest prices, and the
        // toggle label carries the count 2.
        assertEquals(1, goods.getChildCount());
        assertEquals("展开全部(2)", toggle.getText().toString());
        toggle.performClick();
        // The toggle's rebinding is posted to the main looper; idling runs it and a new layout
        // rebinds the row, which is fetched again because the old holder may have been replaced.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        layout(frames.getRecyclerView());
        View expanded = frames.getRecyclerView().findViewHolderForAdapterPosition(other).itemView;
        assertEquals(2, ((android.view.ViewGroup) expanded.findViewById(R.id.llRoot)).getChildCount());
    }
}
