package zalbetor.apk.ui.mine.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.items.PurchaseItem;
import app.purchase.PostRecordItem;
import app.purchase.PurchaseGoodsInfoFragment;
import app.purchase.PurchasesFragment;
import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.ui.ActivityPhotoReview;
import zalbetor.apk.ui.ActivityWebContent;

/** A supplier's purchases: the tabs, its own open purchase, and the purchase's detail and goods. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityPurchasesTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
        session.signIn(server.server, "13800000003");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Gives the RecyclerView a fixed exact size and a layout pass, so view holders exist before
     * positions are clicked.
     */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Opens the supplier's open purchase from the first tab, as a tap on its row does. */
    static ActivityPurchaseInfo openFirstPurchase() {
        // Returns only the activity, for tests that never need to pause or resume it.
        return openFirstPurchaseScreen().get();
    }

    /**
     * Returns the controller rather than the activity, so the signing test can pause and resume
     * the detail to make it refresh.
     */
    static ActivityController<ActivityPurchaseInfo> openFirstPurchaseScreen() {
        ActivityPurchases purchases = Robolectric.buildActivity(ActivityPurchases.class).setup().visible().get();
        assertEquals("我的供货", String.valueOf(purchases.toolbar.getTitle()));
        TabLayout tabs = purchases.findViewById(R.id.tab);
        waitFor("the tabs", () -> tabs.getTabCount() == 2);
        assertEquals("待发货", tabs.getTabAt(0).getText().toString());
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its position, so "f0" is the
        // first tab's page.
        waitFor("the first page", () -> purchases.getSupportFragmentManager().findFragmentByTag("f0") != null);
        PurchasesFragment page = (PurchasesFragment) purchases.getSupportFragmentManager().findFragmentByTag("f0");
        // Only the supplier's own open purchase is listed; another supplier's is not.
        waitFor("the purchases", () -> page.adapter != null && page.getAdapter().getItemCount() == 1);
        assertEquals("CG1001", ((PurchaseItem) page.getAdapter().getItem(0)).purchases.getNumber());
        layout(page.getRecyclerView());
        page.lastClickTime = 0;
        page.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(purchases).getNextStartedActivity();
        assertEquals(ActivityPurchaseInfo.class.getName(), intent.getComponent().getClassName());
        // The detail is built, set up and made visible; the caller decides whether to take the
        // activity.
        return Robolectric.buildActivity(ActivityPurchaseInfo.class, intent).setup().visible();
    }

    @Test
    public void supplierListsOwnPurchasesAndOpensDetail() {
        ActivityPurchaseInfo info = openFirstPurchase();
        waitFor("the contract state", () -> info.contractInfo != null);
        assertEquals(info.getString(R.string.purchase_contract_status2), info.mViewBinding.businessAction.getText().toString());
        assertEquals(info.getString(R.string.order_info_statue3), info.mViewBinding.status.getText().toString());
        assertEquals("25.0%", info.mViewBinding.percentValue.getText().toString());

        // the single goods line: its arrival plans and the way to ship
        waitFor("the goods page", () -> info.getSupportFragmentManager().findFragmentById(R.id.flGoodsInfo) != null);
        PurchaseGoodsInfoFragment goods = (PurchaseGoodsInfoFragment) info.getSupportFragmentManager().findFragmentById(R.id.flGoodsInfo);
        // The single goods line has two arrival plans in the fixture.
        waitFor("the arrival plans", () -> goods.adapter != null && goods.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, ((app.binding.PurchaseGoodsInfoBinding) goods.binding).action.getVisibility());
        ((app.binding.PurchaseGoodsInfoBinding) goods.binding).action.performClick();
        Intent send = shadowOf(info).getNextStartedActivity();
        assertEquals(ActivitySend.class.getName(), send.getComponent().getClassName());
        // The send screen receives the purchase as the "Purchases" parcelable.
        assertNotNull(send.getParcelableExtra("Purchases"));
    }

    /**
     * Returns the live contract object whose `contractId` matches, or null, so tests can read or
     * change what the server reports.
     */
    private JsonObject contract(String id) {
        for (JsonElement e : server.server.db.getAsJsonObject("order").getAsJsonArray("contracts")) {
            if (id.equals(e.getAsJsonObject().get("contractId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void supplierSignsThePurchaseContractThenViewsIt() throws Exception {
        ActivityController<ActivityPurchaseInfo> controller = openFirstPurchaseScreen();
        ActivityPurchaseInfo info = controller.get();
        // The fixture contract starts in "WaitSign", so the contract button leads to signing.
        waitFor("the unsigned contract", () -> info.contractInfo != null && "WaitSign".equals(info.contractInfo.getStatus()));

        // the signing page opens in the browser
        info.mViewBinding.contractBussiness.performClick();
        waitFor("the signing link", () -> shadowOf(info).peekNextStartedActivity() != null);
        // The started intent wraps a VIEW intent in EXTRA_INTENT. The test fetches that link
        // itself, and the page it gets reports the contract as signed.
        Intent view = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        try (InputStream in = new URL(view.getData().toString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("已签署"));
        }

        // back in the app the contract is refreshed and shows as signed
        controller.pause().resume();
        waitFor("the signed contract", () -> "Completed".equals(info.contractInfo.getStatus()));
        assertEquals("Completed", contract("pc1").get("status").getAsString());
        assertEquals(info.getString(R.string.purchase_contract_status3), info.mViewBinding.businessAction.getText().toString());

        // a signed contract opens in the app's web page
        info.mViewBinding.contractBussiness.performClick();
        waitFor("the contract page", () -> shadowOf(info).peekNextStartedActivity() != null);
        Intent web = shadowOf(info).getNextStartedActivity();
        assertEquals(ActivityWebContent.class.getName(), web.getComponent().getClassName());
        // A signed contract opens as a web page whose URL contains the contract's file path, and
        // the web view loads that exact URL.
        assertTrue(web.getStringExtra("url").contains("/files/contract/pc1"));
        ActivityWebContent content = Robolectric.buildActivity(ActivityWebContent.class, web).setup().get();
        assertEquals(web.getStringExtra("url"), shadowOf(content.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void contractNoLongerWaitingIsNotOpenedForSigning() {
        ActivityPurchaseInfo info = openFirstPurchase();
        waitFor("the unsigned contract", () -> info.contractInfo != null && "WaitSign".equals(info.contractInfo.getStatus()));
        // The db changes after the detail has loaded, so the app still holds "WaitSign". The
        // refusal shows that a click checks the current state, and no activity is started.
        contract("pc1").addProperty("status", "Completed");
        info.mViewBinding.contractBussiness.performClick();
        waitFor("the refusal", () -> "合同当前不可签署".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void staffSeeEverySuppliersPurchaseAndItsReceipts() {
        session.signIn(server.server, "13800000000");
        ActivityPurchases purchases = Robolectric.buildActivity(ActivityPurchases.class).setup().visible().get();
        assertEquals(purchases.getString(R.string.mine_purchases), String.valueOf(purchases.toolbar.getTitle()));
        TabLayout tabs = purchases.findViewById(R.id.tab);
        waitFor("the tabs", () -> tabs.getTabCount() == 2);
        assertEquals(purchases.getString(R.string.order_info_statue5), tabs.getTabAt(0).getText().toString());
        waitFor("the first page", () -> purchases.getSupportFragmentManager().findFragmentByTag("f0") != null);
        PurchasesFragment page = (PurchasesFragment) purchases.getSupportFragmentManager().findFragmentByTag("f0");
        // both open purchases, the other supplier's too
        waitFor("the purchases", () -> page.adapter != null && page.getAdapter().getItemCount() == 2);
        assertEquals("CG1003", ((PurchaseItem) page.getAdapter().getItem(1)).purchases.getNumber());
        layout(page.getRecyclerView());
        page.lastClickTime = 0;
        page.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityPurchaseInfo info = Robolectric.buildActivity(ActivityPurchaseInfo.class, shadowOf(purchases).getNextStartedActivity()).setup().visible().get();

        // staff get the receipts of the purchase instead of the shipping records
        assertEquals(info.getString(R.string.post_record_title), info.mViewBinding.tvHistory.getText().toString());
        info.mViewBinding.tvHistory.performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ActivityPostRecords.class.getName(), next.getComponent().getClassName());
        ActivityPostRecords records = Robolectric.buildActivity(ActivityPostRecords.class, next).setup().visible().get();
        // Position 1 holds the single receipt, while `getMainItemCount` is 1, so the adapter
        // places one extra row before its main items.
        waitFor("the receipts", () -> records.getAdapter().getMainItemCount() == 1);
        // The driver name comes from the db's first shipment, so the row is compared with what the
        // server served.
        String driver = server.server.db.getAsJsonObject("purchase").getAsJsonArray("shipments").get(0).getAsJsonObject().get("driver").getAsString();
        layout(records.getRecyclerView());
        PostRecordItem.PostRecordViewHolder row = (PostRecordItem.PostRecordViewHolder) records.getRecyclerView().findViewHolderForAdapterPosition(1);
        assertEquals(driver, String.valueOf(((app.binding.LayoutPostRecordItemBinding) row.mViewBinding).vName.getValueText()));
    }

    @Test
    public void paymentVoucherOpensInThePhotoViewer() {
        ActivityPurchaseInfo info = openFirstPurchase();
        assertEquals(info.getString(R.string.order_info_review), info.mViewBinding.ilPayVoucher.tvValue.getText().toString());
        info.mViewBinding.ilPayVoucher.root.performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(ActivityPaymentVoucher.class.getName(), next.getComponent().getClassName());
        ActivityPaymentVoucher vouchers = Robolectric.buildActivity(ActivityPaymentVoucher.class, next).setup().visible().get();
        waitFor("the voucher", () -> vouchers.getAdapter().getItemCount() == 1);
        String url = server.server.db.getAsJsonObject("purchase").getAsJsonArray("purchases").get(0).getAsJsonObject()
                .getAsJsonArray("payBillPics").get(0).getAsJsonObject().get("payBillPic").getAsString();
        layout(vouchers.getRecyclerView());
        vouchers.setLastClickTime(0);
        vouchers.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent photo = shadowOf(vouchers).getNextStartedActivity();
        assertEquals(ActivityPhotoReview.class.getName(), photo.getComponent().getClassName());
        // The viewer receives the list of picture URLs, and the first one is the purchase's first
        // `payBillPic`.
        assertEquals(url, photo.getStringArrayListExtra("urls").get(0));
        ActivityPhotoReview viewer = Robolectric.buildActivity(ActivityPhotoReview.class, photo).setup().get();
        assertEquals(1, viewer.binding.pager.getAdapter().getItemCount());
        // With one picture the pager holds one page and swiping is turned off.
        assertEquals(false, viewer.binding.pager.isUserInputEnabled());
    }

    /** A purchase of two goods lines gets one tabbed page per line, each with its own arrival plans. */
    @Test
    public void twoGoodsLinesGetAPageEachWithTheirPlans() {
        // Clones the first goods line as "b9", a second line, and clones a plan as "pl9" pointing
        // at it through `ordersBomKey`. The purchase then has two lines with their own plans.
        JsonObject purchase = server.server.db.getAsJsonObject("purchase").getAsJsonArray("purchases").get(0).getAsJsonObject();
        JsonObject bom = purchase.getAsJsonArray("boms").get(0).getAsJsonObject().deepCopy();
        bom.addProperty("key", "b9");
        bom.addProperty("typeDesc", "背板");
        purchase.getAsJsonArray("boms").add(bom);
        JsonObject plan = server.server.db.getAsJsonObject("purchase").getAsJsonArray("plans").get(0).getAsJsonObject().deepCopy();
        plan.addProperty("key", "pl9");
        plan.addProperty("ordersBomKey", "b9");
        server.server.db.getAsJsonObject("purchase").getAsJsonArray("plans").add(plan);

        ActivityPurchaseInfo info = openFirstPurchase();
        TabLayout tabs = info.mViewBinding.tab;
        waitFor("the goods tabs", () -> tabs.getTabCount() == 2);
        // With more than one goods line the single-line container is hidden, and each line gets a
        // tab and page instead.
        assertEquals(View.GONE, info.mViewBinding.flGoodsInfo.getVisibility());
        assertEquals("背板", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        waitFor("the second page", () -> info.getSupportFragmentManager().findFragmentByTag("f1") != null);
        PurchaseGoodsInfoFragment second = (PurchaseGoodsInfoFragment) info.getSupportFragmentManager().findFragmentByTag("f1");
        waitFor("its arrival plan", () -> second.adapter != null && second.getAdapter().getItemCount() == 1);
        PurchaseGoodsInfoFragment first = (PurchaseGoodsInfoFragment) info.getSupportFragmentManager().findFragmentByTag("f0");
        // The first page still shows its two plans, so plans are grouped by `ordersBomKey` rather
        // than shown on every page.
        waitFor("the first page's plans", () -> first.adapter != null && first.getAdapter().getItemCount() == 2);
    }
}
