/*
 * Drives the haulage payment screens end to end under Robolectric, against an in-process server
 * rule whose JSON db the tests both read and seed. Each test signs in as the carrier account or
 * the staff account through SessionSupport. It then opens ActivityMoney with amounts fetched the
 * way the Mine tab fetches them. Because pages load asynchronously, every check waits on list
 * state with waitFor. Helpers find an order's row by subjectKey, read its payStatus, lay lists out
 * so view holders exist, and zero lastClickTime before each click. The statuses seen are 1 not
 * applied, 2 applied, 3 paid and 4 rejected, and staff can only act on s2 after the carrier has
 * applied in the same test.
 */
package zalbetor.apk.ui.mine.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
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

import app.collections.SubjectRepository;
import app.logistics.ui.FragmentMoneyList;
import app.logistics.ui.LogisticsMoneyFragment;
import app.logistics.ui.LogisticsOrderItem2;
import app.logistics.ui.MoneySupportItem2;
import app.mine.MineRequestsKt;
import app.user.UserManager;
import eu.davidea.flexibleadapter.items.IFlexible;
import org.robolectric.RuntimeEnvironment;
import zalbetor.apk.model.LogisticsMineMoney;
import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** Haulage payment: a carrier applies for a done order's payment, and the staff confirm it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityMoneyTest {
    /**
     * The rule's server is handed to every signIn call, and its db is read by storedPayStatus and
     * edited directly by the batch-confirm test.
     */
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Shared by every helper, so each test signs in once per role change; start and stop bracket
     * each test.
     */
    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private static void layout(View view) {
        // RecyclerView binds view holders only after a measure and layout pass, so without this
        // fixed 1080x1920 exact pass findViewHolderForAdapterPosition would return null. Callers
        // repeat it after the list changes, for example after entering batch mode.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static <F extends Fragment> F firstPage(androidx.fragment.app.FragmentActivity activity) {
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, so "f0" is the
        // first tab's page; it may not exist until the pager has run.
        waitFor("the first page", () -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        // The caller's assigned type decides F, so asking for the wrong page class fails with a
        // ClassCastException at the call site, not here.
        @SuppressWarnings("unchecked")
        F page = (F) activity.getSupportFragmentManager().findFragmentByTag("f0");
        return page;
    }

    /**
     * Linear scan over the adapter; a row may be either item class, and -1 means the order is not
     * listed, which tests read as having left the list.
     */
    private static int rowOf(eu.davidea.flexibleadapter.FlexibleAdapter<IFlexible<?>> adapter, String subjectKey) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            IFlexible<?> item = adapter.getItem(i);
            // && binds tighter than ||, so each instanceof guards only its own cast.
            if (item instanceof MoneySupportItem2 && subjectKey.equals(((MoneySupportItem2) item).getModel().getSubjectKey())
                    || item instanceof LogisticsOrderItem2 && subjectKey.equals(((LogisticsOrderItem2) item).getModel().getSubjectKey())) {
                return i;
            }
        }
        return -1;
    }

    /** Opens the screen as the Mine tab's money card does, with the amounts it fetched. */
    private static ActivityMoney openMoney() {
        // blockingFirst makes the request synchronous, so the amounts are in hand before the
        // activity is created with them as its "Data" extra.
        LogisticsMineMoney amounts = MineRequestsKt.fetchLogisticsMineMoney(
                SubjectRepository.holder.getInstance(RuntimeEnvironment.getApplication()), UserManager.helper.getTicket()).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMoney.class).putExtra("Data", amounts);
        // setup runs create, start and resume; visible attaches the window so views can take
        // clicks.
        return Robolectric.buildActivity(ActivityMoney.class, intent).setup().visible().get();
    }

    /** The carrier applies for the payment of its done order s2, in pay status from (1 not applied, 4 rejected). */
    private void carrierAppliesForS2(int from) {
        session.signIn(server.server, "13800000004");
        ActivityMoney money = openMoney();
        TabLayout tabs = money.mViewBinding.tabLayout;
        waitFor("the tabs", () -> tabs.getTabCount() == 2);
        LogisticsMoneyFragment unpaid = firstPage(money);
        // Waiting for the expected starting status, not just any adapter, keeps the click from
        // landing on a list still showing older data.
        waitFor("the unpaid orders", () -> unpaid.adapter != null && payStatusOf(unpaid, "s2") == from);
        RecyclerView list = unpaid.getRecyclerView();
        layout(list);
        int row = rowOf(unpaid.adapter, "s2");
        // Set to 0 before every performClick in these tests, so a click is never measured against
        // an earlier click's time.
        unpaid.lastClickTime = 0;
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btApply).performClick();
        // Success is seen only through the reloaded row, whose status must reach 2.
        waitFor("the application", () -> payStatusOf(unpaid, "s2") == 2);
    }

    /**
     * Returns -1 when the row is absent, a value no pay status takes. For example, after staff
     * confirm s2 it leaves the list and this returns -1.
     */
    private static int payStatusOf(LogisticsMoneyFragment page, String subjectKey) {
        int r = rowOf(page.adapter, subjectKey);
        if (r < 0) {
            return -1;
        }
        IFlexible<?> item = page.adapter.getItem(r);
        // rowOf only returns rows of the two item classes, so anything that is not a
        // MoneySupportItem2 is safely cast to LogisticsOrderItem2.
        return item instanceof MoneySupportItem2 ? ((MoneySupportItem2) item).getModel().getPayStatus()
                : ((LogisticsOrderItem2) item).getModel().getPayStatus();
    }

    /** The staff open the carriers to pay, then the first carrier's orders, and press one button of s2's row. */
    private LogisticsMoneyFragment staffPressOnS2(int button) {
        LogisticsMoneyFragment orders = staffOpenTheCarrierWithS2();
        orders.lastClickTime = 0;
        // The row is looked up again here, so the button pressed belongs to s2 even if rows were
        // reordered.
        orders.getRecyclerView().findViewHolderForAdapterPosition(rowOf(orders.adapter, "s2")).itemView.findViewById(button).performClick();
        return orders;
    }

    /** The staff open the carriers to pay, then the first carrier's orders, laid out with s2 applied. */
    private LogisticsMoneyFragment staffOpenTheCarrierWithS2() {
        session.signIn(server.server, "13800000000");
        ActivityMoney staff = openMoney();
        FragmentMoneyList carriers = firstPage(staff);
        waitFor("the carriers to pay", () -> carriers.adapter != null && carriers.adapter.getItemCount() > 0);
        layout(carriers.getRecyclerView());
        carriers.lastClickTime = 0;
        // Under Robolectric the started activity is not launched, so its intent is taken from the
        // shadow and the activity is built by hand.
        carriers.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(staff).getNextStartedActivity();
        assertEquals(ActivityMoneyMainProviderInfo.class.getName(), intent.getComponent().getClassName());
        ActivityMoneyMainProviderInfo info = Robolectric.buildActivity(ActivityMoneyMainProviderInfo.class, intent).setup().visible().get();
        // The carrier's orders fragment is added into flLogisticsMoney after the activity is set
        // up, hence the wait.
        waitFor("the carrier's orders", () -> info.getSupportFragmentManager().findFragmentById(R.id.flLogisticsMoney) != null);
        LogisticsMoneyFragment orders = (LogisticsMoneyFragment) info.getSupportFragmentManager().findFragmentById(R.id.flLogisticsMoney);
        // This only succeeds when the carrier has applied for s2 earlier in the same test.
        waitFor("the applied order", () -> orders.adapter != null && payStatusOf(orders, "s2") == 2);
        layout(orders.getRecyclerView());
        return orders;
    }

    /** A carrier's orders open read-only: confirm and reject on the row, no choice marks until the batch action. */
    @Test
    public void staffSeeBothAnswersFirstAndChoiceMarksOnlyInTheBatchMode() {
        // The carrier's application must come first, or s2 never shows as applied to staff.
        carrierAppliesForS2(1);
        LogisticsMoneyFragment orders = staffOpenTheCarrierWithS2();
        View row = orders.getRecyclerView().findViewHolderForAdapterPosition(rowOf(orders.adapter, "s2")).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.btConfirm).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btReject).getVisibility());
        // Outside batch mode a row offers its own answers and hides the choice mark.
        assertEquals(View.GONE, row.findViewById(R.id.ivSelect).getVisibility());

        ((ActivityMoneyMainProviderInfo) orders.requireActivity()).mViewBinding.tvAction.performClick();
        // Runs the posted UI work so the rebinding is done before the list is laid out again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        layout(orders.getRecyclerView());
        // The holder is fetched anew because the batch-mode switch may have rebound the rows.
        row = orders.getRecyclerView().findViewHolderForAdapterPosition(rowOf(orders.adapter, "s2")).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivSelect).getVisibility());
    }

    @Test
    public void carrierAppliesForPaymentAndStaffConfirmIt() {
        carrierAppliesForS2(1);
        LogisticsMoneyFragment orders = staffPressOnS2(R.id.btConfirm);
        // Confirmed, the order is paid and leaves the list of those to pay.
        waitFor("the confirmation", () -> rowOf(orders.adapter, "s2") < 0);
        // s1 is already paid in the seeded data, as the paid-tab test shows, so it is never among
        // those to pay either.
        assertTrue(rowOf(orders.adapter, "s1") < 0);
    }

    /** A rejected application stays among those to pay, marked rejected, and may be made again. */
    @Test
    public void staffRejectAnApplicationAndTheCarrierAppliesAgain() {
        carrierAppliesForS2(1);
        LogisticsMoneyFragment orders = staffPressOnS2(R.id.btReject);
        // Unlike a confirmation, a rejection keeps the row in the list with status 4.
        waitFor("the rejection", () -> payStatusOf(orders, "s2") == 4);
        // Starting from 4 proves a rejected order can be applied for again through the same
        // button.
        carrierAppliesForS2(4);
    }

    private int storedPayStatus(String subjectKey) {
        // Reads the server's stored orders, so a check does not rest only on what the list shows.
        for (com.google.gson.JsonElement e : server.server.db.getAsJsonObject("logistics").getAsJsonArray("orders")) {
            if (subjectKey.equals(e.getAsJsonObject().get("subjectKey").getAsString())) {
                return e.getAsJsonObject().get("payStatus").getAsInt();
            }
        }
        // -1 when no stored order has that key.
        return -1;
    }

    /** The carrier's second tab lists its paid orders only. */
    @Test
    public void carrierSeesItsPaidOrdersInTheSecondTab() {
        session.signIn(server.server, "13800000004");
        ActivityMoney money = openMoney();
        TabLayout tabs = money.mViewBinding.tabLayout;
        waitFor("the tabs", () -> tabs.getTabCount() == 2);
        // Each tab title carries its order count in parentheses; the seeded carrier has one order
        // in each.
        assertEquals("应收(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("已收(1)", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // The second page is created only once its tab is selected, hence the wait for "f1".
        waitFor("the paid page", () -> money.getSupportFragmentManager().findFragmentByTag("f1") != null);
        LogisticsMoneyFragment paid = (LogisticsMoneyFragment) money.getSupportFragmentManager().findFragmentByTag("f1");
        waitFor("the paid order", () -> paid.adapter != null && payStatusOf(paid, "s1") == 3);
        // The paid page holds s1 alone, so s2 with status 1 is not mixed in.
        assertEquals(1, paid.adapter.getItemCount());
        // On the paid tab the action text switches to logistics_money_action3.
        assertEquals(money.getString(R.string.logistics_money_action3), money.mViewBinding.tvAction.getText().toString());
    }

    /** A start date after an order's delivery leaves it out; the reset brings it back. */
    @Test
    public void carrierFiltersItsOrdersByDate() {
        session.signIn(server.server, "13800000004");
        ActivityMoney money = openMoney();
        LogisticsMoneyFragment unpaid = firstPage(money);
        waitFor("the unpaid order", () -> unpaid.adapter != null && rowOf(unpaid.adapter, "s2") >= 0);
        assertEquals(View.VISIBLE, money.mViewBinding.flFilter.getVisibility());
        // Opens a DatePickerSheet as a fragment of the activity; idling lets the transaction
        // commit.
        money.mViewBinding.tvStart.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.dialog.DatePickerSheet picker = null;
        // The sheet is found by class among the activity's fragments; if several matched, the last
        // one would be used.
        for (Fragment f : money.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.dialog.DatePickerSheet) {
                picker = (app.dialog.DatePickerSheet) f;
            }
        }
        // DatePicker months are zero-based, so the month shown in tvStart is one more than the
        // month argument.
        picker.binding.datePicker.updateDate(2024, 3, 21);
        picker.binding.done.performClick();
        assertEquals("2024-04-21", money.mViewBinding.tvStart.getText().toString());
        // s2 was delivered before the chosen start, so the unpaid page empties, showing that the
        // filter reaches the server query.
        waitFor("the order delivered before the start left out", () -> unpaid.adapter.getItemCount() == 0);

        // Reset clears the start text to empty and reloads the list unfiltered.
        money.mViewBinding.btReset.performClick();
        assertEquals("", money.mViewBinding.tvStart.getText().toString());
        waitFor("the order back", () -> rowOf(unpaid.adapter, "s2") >= 0);
    }

    /** The date filter is the carrier's: the staff's money screen shows neither its dates nor its reset. */
    @Test
    public void staffSeeNoDateFilter() {
        session.signIn(server.server, "13800000000");
        ActivityMoney staff = openMoney();
        // These three views are hidden for staff from the start, without any list having loaded.
        assertEquals(View.GONE, staff.mViewBinding.tvStart.getVisibility());
        assertEquals(View.GONE, staff.mViewBinding.tvEnd.getVisibility());
        assertEquals(View.GONE, staff.mViewBinding.btReset.getVisibility());
    }

    /** Staff open a carrier among those paid: its company, its paid amount and its paid order, with no batch action. */
    @Test
    public void staffOpenAPaidCarriersDetail() {
        session.signIn(server.server, "13800000000");
        ActivityMoney staff = openMoney();
        TabLayout tabs = staff.mViewBinding.tabLayout;
        waitFor("the tabs", () -> tabs.getTabCount() == 2);
        // Staff's second tab lists carriers already paid, not orders.
        tabs.getTabAt(1).select();
        waitFor("the paid page", () -> staff.getSupportFragmentManager().findFragmentByTag("f1") != null);
        FragmentMoneyList carriers = (FragmentMoneyList) staff.getSupportFragmentManager().findFragmentByTag("f1");
        waitFor("the paid carrier", () -> carriers.adapter != null && carriers.adapter.getItemCount() == 1);
        layout(carriers.getRecyclerView());
        carriers.lastClickTime = 0;
        carriers.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityMoneyMainProviderInfo info = Robolectric.buildActivity(ActivityMoneyMainProviderInfo.class,
                shadowOf(staff).getNextStartedActivity()).setup().visible().get();
        assertEquals("物流丙有限公司", info.mViewBinding.tvValueCompany.getText().toString());
        // The paid amount is shown with a thousands separator and two decimals.
        assertEquals("1,800.00", info.mViewBinding.tvValueMoney.getText().toString());
        // A paid carrier's detail offers no batch action, so tvAction is hidden.
        assertEquals(View.GONE, info.mViewBinding.tvAction.getVisibility());
        waitFor("the carrier's orders", () -> info.getSupportFragmentManager().findFragmentById(R.id.flLogisticsMoney) != null);
        LogisticsMoneyFragment orders = (LogisticsMoneyFragment) info.getSupportFragmentManager().findFragmentById(R.id.flLogisticsMoney);
        waitFor("the paid order", () -> orders.adapter != null && payStatusOf(orders, "s1") == 3);
        assertEquals(1, orders.adapter.getItemCount());
        layout(orders.getRecyclerView());
        View paidRow = orders.getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        // A paid order's row hides both answers.
        assertEquals(View.GONE, paidRow.findViewById(R.id.btConfirm).getVisibility());
        assertEquals(View.GONE, paidRow.findViewById(R.id.btReject).getVisibility());
    }

    /** The carrier picks orders in the selecting mode and applies for them at once. */
    @Test
    public void carrierAppliesForSelectedOrdersAtOnce() {
        session.signIn(server.server, "13800000004");
        ActivityMoney money = openMoney();
        LogisticsMoneyFragment unpaid = firstPage(money);
        waitFor("the unpaid order", () -> unpaid.adapter != null && rowOf(unpaid.adapter, "s2") >= 0);
        layout(unpaid.getRecyclerView());
        // Before selecting mode the carrier's rows hide the choice mark.
        assertEquals(View.GONE, unpaid.getRecyclerView().findViewHolderForAdapterPosition(rowOf(unpaid.adapter, "s2"))
                .itemView.findViewById(R.id.ivSelect).getVisibility());
        // tvAction toggles selecting mode, and its text changes at once to
        // logistics_money_action2.
        money.mViewBinding.tvAction.performClick();
        assertEquals(money.getString(R.string.logistics_money_action2), money.mViewBinding.tvAction.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The ilSupport bar, with its count and batch button, appears only in selecting mode.
        assertEquals(View.VISIBLE, unpaid.mViewBinding.ilSupport.getRoot().getVisibility());
        layout(unpaid.getRecyclerView());
        unpaid.lastClickTime = 0;
        // In selecting mode a row tap chooses the order, so the count goes from empty to 1.
        unpaid.getRecyclerView().findViewHolderForAdapterPosition(rowOf(unpaid.adapter, "s2")).itemView.performClick();
        assertEquals("1", unpaid.mViewBinding.ilSupport.tvCount.getText().toString());
        unpaid.mViewBinding.ilSupport.btBatch.performClick();
        // The stored status is checked first, then the reloaded list, since the list updates only
        // after the server has changed.
        waitFor("the application", () -> storedPayStatus("s2") == 2);
        waitFor("the list reloaded", () -> payStatusOf(unpaid, "s2") == 2);
    }

    /** Staff choose every applied order of a carrier at once and confirm them together. */
    @Test
    public void staffConfirmAllChosenOrdersAtOnce() {
        // Seeds every order whose logisticsStatus is 4 with payStatus 2 before sign-in, so both s1
        // and s2 load as applied without the carrier's steps.
        for (com.google.gson.JsonElement e : server.server.db.getAsJsonObject("logistics").getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("logisticsStatus").getAsInt() == 4) {
                e.getAsJsonObject().addProperty("payStatus", 2);
            }
        }
        session.signIn(server.server, "13800000000");
        ActivityMoney staff = openMoney();
        FragmentMoneyList carriers = firstPage(staff);
        // Both seeded orders belong to one carrier, so exactly one row is expected.
        waitFor("the carrier to pay", () -> carriers.adapter != null && carriers.adapter.getItemCount() == 1);
        layout(carriers.getRecyclerView());
        carriers.lastClickTime = 0;
        carriers.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityMoneyMainProviderInfo info = Robolectric.buildActivity(ActivityMoneyMainProviderInfo.class,
                shadowOf(staff).getNextStartedActivity()).setup().visible().get();
        waitFor("the carrier's orders", () -> info.getSupportFragmentManager().findFragmentById(R.id.flLogisticsMoney) != null);
        LogisticsMoneyFragment orders = (LogisticsMoneyFragment) info.getSupportFragmentManager().findFragmentById(R.id.flLogisticsMoney);
        waitFor("the two applied orders", () -> orders.adapter != null && payStatusOf(orders, "s1") == 2 && payStatusOf(orders, "s2") == 2);

        info.mViewBinding.tvAction.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Staff's batch bar is ilMain, separate from the carrier's ilSupport.
        assertEquals(View.VISIBLE, orders.mViewBinding.ilMain.getRoot().getVisibility());
        // tvAll chooses every listed order, so the count reads 2.
        orders.mViewBinding.ilMain.tvAll.performClick();
        assertEquals("2", orders.mViewBinding.ilMain.tvCount.getText().toString());
        orders.mViewBinding.ilMain.btBatch.performClick();
        // Both stored orders must reach 3, showing that one batch request confirmed each of them.
        waitFor("both confirmed", () -> storedPayStatus("s1") == 3 && storedPayStatus("s2") == 3);
        waitFor("the list emptied", () -> orders.adapter.getItemCount() == 0);
        // Once the list is empty, the choice count drops back to 0.
        assertEquals("0", orders.mViewBinding.ilMain.tvCount.getText().toString());
    }
}
