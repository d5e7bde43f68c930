/*
 * Covers a signed-in customer's orders: the status tabs and search of OrderStatusFragment, the
 * panels ActivityOrderInfo shows for each status, the screens it opens for shipments, vouchers and
 * the technical agreement, and the logged-out order page. Some tests reach the detail through the
 * tabs: page selects a pager position and waits for its child fragment, then open taps that page's
 * only row. Other tests build ActivityOrderInfo directly from an Intent that carries an Order and
 * a status. Started activities are not launched by Robolectric, so each captured Intent is built
 * by hand. tearDown clears the static pendingFilter so it does not carry into later tests.
 */
package app.order.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.Order;
import zalbetor.apk.ui.orders.ActivityOrderInfo;
import zalbetor.apk.ui.orders.ActivityShipInfo;

/** My orders: the status tabs, an order's detail with its status panel, and its shipments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderStatusFragmentTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();
    private AppCompatActivity host;

    @Before
    public void setUp() {
        session.start();
        session.signIn(server.server, "13800000001");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
    }

    @After
    public void tearDown() {
        // pendingFilter is static, so it outlives the fragment and would otherwise stay set for
        // the next test in the same JVM.
        OrderStatusFragment.pendingFilter = null;
        session.stop();
    }

    private OrderListFragment page(OrderStatusFragment tab, int position) {
        // Passing false jumps straight to the page without a scroll animation.
        tab.binding.viewPager.setCurrentItem(position, false);
        // The pager's fragment adapter tags each page's fragment "f" plus its id, which here is
        // the position. The fragment exists only after the page is created, hence the wait.
        waitFor("page " + position, () -> tab.getChildFragmentManager().findFragmentByTag("f" + position) != null);
        return (OrderListFragment) tab.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** Opens the order of the first row of a tab's list, as a tap on the row does. */
    private ActivityOrderInfo open(OrderListFragment list, String number) {
        // Each tab used here holds exactly one order. The adapter field is checked first because
        // it stays null until the list has loaded.
        waitFor("the orders of the tab", () -> list.adapter != null && list.getAdapter().getItemCount() == 1);
        OrderItem row = (OrderItem) list.getAdapter().getItem(0);
        assertEquals(number, row.order.getNumber());
        list.getRecyclerView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.getRecyclerView().layout(0, 0, 1080, 1920);
        // Clearing lastClickTime lets the row tap through the list's repeat-click check.
        list.lastClickTime = 0;
        list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivityOrderInfo.class.getName(), intent.getComponent().getClassName());
        // The detail screen is built from the Intent the row tap produced.
        return Robolectric.buildActivity(ActivityOrderInfo.class, intent).setup().get();
    }

    @Test
    public void tabsListOrdersByStatusAndOpenTheirDetail() {
        OrderStatusFragment tab = new OrderStatusFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // There are five status tabs, and index 2 is the tab whose label is checked.
        assertEquals(5, tab.binding.tabLayout.getTabCount());
        assertEquals("待发货", tab.binding.tabLayout.getTabAt(2).getText().toString());

        // to pay: the order's detail shows the payment panel and the unsigned contract
        ActivityOrderInfo toPay = open(page(tab, 0), "DD1001");
        // The contract state arrives in its own request, so the test waits for contractInfo before
        // reading the contract label.
        waitFor("the contract state", () -> toPay.contractInfo != null);
        assertEquals(toPay.getString(R.string.order_info_contract_status2), toPay.binding.uploadBussiness.getText().toString());
        assertEquals(View.VISIBLE, toPay.binding.uploadPay.getVisibility());
        assertEquals(toPay.getString(R.string.order_info_statue1), toPay.binding.tvStatus.getText().toString());

        // to ship: the shipped and unshipped counts of the order
        ActivityOrderInfo toShip = open(page(tab, 2), "DD1003");
        // shipBinding is null until the shipment panel is created. getValueText may return a
        // CharSequence, hence String.valueOf.
        waitFor("the shipment counts", () -> toShip.shipBinding != null
                && "1000".equals(String.valueOf(toShip.shipBinding.labelView3.getValueText())));
        assertEquals("4000", String.valueOf(toShip.shipBinding.labelView1.getValueText()));
        assertEquals("3000", String.valueOf(toShip.shipBinding.labelView4.getValueText()));
    }

    @Test
    public void producingOrderShowsItsProductionDays() {
        OrderStatusFragment tab = new OrderStatusFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ActivityOrderInfo info = open(page(tab, 1), "DD1002");
        // The production rows load asynchronously. The test waits for the adapter to exist and
        // hold two days.
        waitFor("the production days", () -> info.produceBinding.rvProduce.getAdapter() != null
                && info.produceBinding.rvProduce.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, info.produceBinding.group.getVisibility());
        assertEquals(View.GONE, info.produceBinding.tvEmpty.getVisibility());
        // Reads the delivery timestamp of orders[1] in the server data and formats it as
        // yyyy-MM-dd in the JVM's default time zone. The shown value must start with that day.
        long delivery = server.server.db.getAsJsonObject("order").getAsJsonArray("orders").get(1).getAsJsonObject().get("deliveryDate").getAsLong();
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(delivery);
        assertTrue(String.valueOf(info.produceBinding.vPost.getValueText()).startsWith(day));

        RecyclerView days = info.produceBinding.rvProduce;
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 1920);
        // The rows lie within the laid-out area, so the holder at position 0 exists and shows the
        // first day's date and count.
        app.binding.OrderProducePlanItemBinding first = ((app.items.OrderProducePlanItem.OrderProducePlanHolder) days.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("6/3", first.tvDate.getText().toString());
        assertEquals("1500", first.tvCount.getText().toString());
    }

    @Test
    public void receivedOrderListsItsShipments() {
        // Only the key, the number, 2000 and status 5 are set. The 2000 appears later in the
        // shipment screen's header.
        Order order = new Order("o5", "DD1005", null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 2000L, null, null, null, null, null, null, 5, null, null, null);
        // The status extra matches the order's status 5, which selects the received panel.
        Intent intent = new Intent(host, ActivityOrderInfo.class).putExtra("order", order).putExtra("status", 5);
        ActivityOrderInfo info = Robolectric.buildActivity(ActivityOrderInfo.class, intent).setup().visible().get();
        // The received panel is created after loading. The test waits for two shipment rows and a
        // shipped count of 500.
        waitFor("the shipments and the shipped count", () -> info.receiveBinding != null && info.receiveBinding.rvList.getAdapter() != null
                && info.receiveBinding.rvList.getAdapter().getItemCount() == 2
                && "500".equals(String.valueOf(info.receiveBinding.v2.getValueText())));
        assertEquals(info.getString(R.string.order_info_count_received), info.receiveBinding.v2.getLabelTextView().getText().toString());
        // The detail stays at its top: the shipments list takes no focus that would scroll the page down to it.
        View window = info.getWindow().getDecorView();
        // Lays the whole window out at 1080 by 800, and idling the looper runs any focus or scroll
        // work posted during layout.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 800);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // If the shipment list held focus, the page would scroll down to it. A positive width on
        // ivMore shows it was laid out.
        assertFalse(info.receiveBinding.rvList.hasFocus());
        assertTrue(info.receiveBinding.ivMore.getWidth() > 0);

        info.receiveBinding.ivMore.performClick();
        // ivMore opens ActivityShipInfo, which lists the same two shipments.
        Intent ships = shadowOf(info).getNextStartedActivity();
        ActivityShipInfo list = Robolectric.buildActivity(ActivityShipInfo.class, ships).setup().get();
        waitFor("the shipment rows", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(((app.binding.ActivityShipinfoBinding) list.binding).topText.getText().toString().contains("2000"));
    }

    @Test
    public void unknownOrderOffersRetryOrExit() {
        // No order has the key "nope" in the server data, so the detail load fails.
        Order order = new Order("nope", null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0L, null, null, null, null, null, null, 1, null, null, null);
        Intent intent = new Intent(host, ActivityOrderInfo.class).putExtra("order", order);
        ActivityOrderInfo info = Robolectric.buildActivity(ActivityOrderInfo.class, intent).setup().get();
        // The test waits until the activity's first fragment is a ConfirmCancelDialog.
        waitFor("the load error dialog", () -> !info.getSupportFragmentManager().getFragments().isEmpty()
                && info.getSupportFragmentManager().getFragments().get(0) instanceof app.dialog.ConfirmCancelDialog);
    }

    @Test
    public void technicalAgreementOpensItsPagesForDownload() {
        Order order = new Order("o1", "DD1001", null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 2000L, null, null, null, null, null, null, 1, null, null, null);
        Intent intent = new Intent(host, ActivityOrderInfo.class).putExtra("order", order).putExtra("status", 1);
        ActivityOrderInfo info = Robolectric.buildActivity(ActivityOrderInfo.class, intent).setup().get();
        // The technical agreement action starts the contract review screen titled with order_b2.
        // Built from that Intent, the screen lists 22 pages and shows its download button.
        info.binding.tvTechnologyAction.performClick();
        Intent pages = shadowOf(info).getNextStartedActivity();
        assertEquals(zalbetor.apk.ui.contract.ActivityContractReview.class.getName(), pages.getComponent().getClassName());
        assertEquals(info.getString(R.string.order_b2), pages.getStringExtra("title"));
        zalbetor.apk.ui.contract.ActivityContractReview review = Robolectric.buildActivity(
                zalbetor.apk.ui.contract.ActivityContractReview.class, pages).setup().get();
        assertEquals(22, review.binding.listView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, review.binding.btDownload.getVisibility());
    }

    @Test
    public void searchNarrowsTheTabAndAnEmptySearchShowsAllAgain() {
        OrderStatusFragment tab = new OrderStatusFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        OrderListFragment list = page(tab, 0);
        waitFor("the order to pay", () -> list.adapter != null && list.getAdapter().getItemCount() == 1);

        // The IME search action applies the text as a filter. "DD9" matches no order, so the tab
        // empties.
        tab.binding.searchInput.setText("DD9");
        tab.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("no order found", () -> list.getAdapter().getItemCount() == 0);

        // A search of only a space counts as empty and brings back every order of the tab.
        tab.binding.searchInput.setText(" ");
        tab.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("the order again", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("DD1001", ((OrderItem) list.getAdapter().getItem(0)).order.getNumber());
    }

    @Test
    public void paymentPanelShowsTheShareAlreadyPaid() {
        // Edits files[1] in the server data before the detail is built, so its load returns the
        // voucher with an approver and a paid amount of 1320.
        com.google.gson.JsonObject voucher = server.server.db.getAsJsonObject("order").getAsJsonArray("files").get(1).getAsJsonObject();
        voucher.addProperty("approver", "运营员");
        voucher.addProperty("payAmount", 1320.0);
        Order order = new Order("o1", "DD1001", null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 2000L, null, null, null, null, null, null, 1, null, null, null);
        Intent intent = new Intent(host, ActivityOrderInfo.class).putExtra("order", order).putExtra("status", 1);
        ActivityOrderInfo info = Robolectric.buildActivity(ActivityOrderInfo.class, intent).setup().get();
        waitFor("the paid share", () -> info.payBinding != null && info.payBinding.tvLabel.getText().toString().contains("%"));
        // The label shows the paid share as a percentage with two decimals.
        assertEquals("预付款比例：33.33%", info.payBinding.tvLabel.getText().toString());
        assertTrue(info.payBinding.tvDate.getText().toString().startsWith("2024-05-3"));
    }

    @Test
    public void producingOrderOpensItsPaymentVouchers() {
        OrderStatusFragment tab = new OrderStatusFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ActivityOrderInfo info = open(page(tab, 1), "DD1002");
        // For a producing order, the detail offers the vouchers action and hides the upload entry.
        assertEquals(View.VISIBLE, info.binding.tvPayCertiAction.getVisibility());
        assertEquals(View.GONE, info.binding.uploadPay.getVisibility());
        info.binding.tvPayCertiAction.performClick();
        Intent vouchers = shadowOf(info).getNextStartedActivity();
        assertEquals(zalbetor.apk.ui.ActivityUploadPay.class.getName(), vouchers.getComponent().getClassName());
        // The default of true means a missing isEdite extra also fails, so the vouchers screen
        // must be opened read-only on purpose.
        assertEquals(false, vouchers.getBooleanExtra("isEdite", true));
        zalbetor.apk.ui.ActivityUploadPay list = Robolectric.buildActivity(zalbetor.apk.ui.ActivityUploadPay.class, vouchers).setup().get();
        waitFor("the order's voucher", () -> list.getAdapter().getItemCount() == 1);
        // The order's one voucher has the key of1.
        assertEquals("of1", ((app.items.PayCertifyItem) list.getAdapter().getItem(0)).orderFile.getKey());
    }

    @Test
    public void loggedOutOrderPageLeadsToLogin() {
        UnloginOrderFragment page = new UnloginOrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The logged-out order page sends its icon2 tap to the login screen.
        page.mViewBinding.icon2.performClick();
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(zalbetor.apk.ui.login.ActivityLogin.class.getName(), login.getComponent().getClassName());
    }
}
