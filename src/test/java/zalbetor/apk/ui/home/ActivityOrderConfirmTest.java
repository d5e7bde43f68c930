/*
 * Walks through placing an order as the quote detail's buy button starts it, against the rule's
 * order and home data, signed in before each test. The form loads the month's production plan for
 * its prepayment rate and fills in the last order's contact and company. It prices quantity times
 * the quoted unit price, takes a contact and company back from list screens opened for result, and
 * a delivery date from a bottom sheet. ActivityOrderConfirm2 shows the choices and sends the
 * order; the server appends it to the orders array, which the test inspects. Then come the created
 * screen's links and the order tab's list. Other tests cover refusals and picker results.
 */
package zalbetor.apk.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.dialog.DatePickerSheet;
import app.dialog.OrderInputDialog;
import app.order.ui.OrderItem;
import app.order.ui.OrderListFragment;
import app.order.ui.OrderStatusFragment;
import app.user.AboutLinks;
import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.AttributeOption;
import zalbetor.apk.model.CostOption;
import zalbetor.apk.model.Futures;
import zalbetor.apk.model.Order;
import zalbetor.apk.ui.ActivityMain;
import zalbetor.apk.ui.ActivityUploadPay;
import zalbetor.apk.ui.contract.ActivityContractReview;
import zalbetor.apk.ui.mine.ActivityCompanys;
import zalbetor.apk.ui.mine.ActivityContacts;
import zalbetor.apk.ui.widget.ProductInfoView;

/**
 * Placing an order from the quote detail's buy button: the form (quantity, contact and
 * company from their lists, delivery date, prepayment), the review with a remark, Order/TakeOrder,
 * the created screen, and the order in the order tab's list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityOrderConfirmTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
        session.signIn(server.server, "13800000001");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * The server's stored orders; it holds four before a test adds one.
     */
    private JsonArray orders() {
        return server.server.db.getAsJsonObject("order").getAsJsonArray("orders");
    }

    /**
     * The extras of the quote detail's buy button: the product (the served row of 132T, for June
     * 2030) and the options chosen on its form, at the price the server quotes for them (2026).
     */
    private Intent buyIntent() {
        // Uses the first served futures row, so the product name shown on the form comes from the
        // data.
        JsonObject row = server.server.db.getAsJsonObject("home").getAsJsonArray("futures").get(0).getAsJsonObject();
        Futures futures = new Gson().fromJson(row, Futures.class);
        ProductInfoView.DataMode mode = new ProductInfoView.DataMode();
        mode.power = new AttributeOption("功率", "power", "705W");
        mode.costOptionType = ProductInfoView.PACKAGE_OPTION;
        mode.packageOption = new CostOption("c1", "N型TOPCon", 1, 0.0);
        mode.borderColorOption = new CostOption("b1", "银框", 1, 0.0);
        mode.junctionBoxOption = new CostOption("j1", "分体式", 1, 0.0);
        mode.backgroundOption = new CostOption("g1", "2.0mm", 1, 0.0);
        // The unit price of 2026 is what the totals below multiply: 2010 pieces make 4,072,260.00.
        mode.price = new Futures.Price(2026.0, 0f, 0f, 0L, 2146.0, 0f, 0f);
        return new Intent(ApplicationProvider.getApplicationContext(), ActivityOrderConfirm.class)
                .putExtra("Futures", futures).putExtra("info_data", mode);
    }

    /** The form, once the month's production plan has come (its prepayment rate is 30 %). */
    private ActivityOrderConfirm openForm() {
        ActivityOrderConfirm form = Robolectric.buildActivity(ActivityOrderConfirm.class, buyIntent()).setup().get();
        // The rate arrives from the plan request after the screen is built; until then the form
        // has no rate to price with.
        waitFor("the production plan", () -> form.prepayRate == 0.3);
        return form;
    }

    private static void tapRow(RecyclerView list, int position) {
        // Moves the clock a second on so the row tap is accepted, then lays the list out so its
        // holders exist.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the contact block, picks the row in the contact list and hands the result back. */
    private static ActivityContacts pickContact(ActivityOrderConfirm form, View block, int row) {
        block.performClick();
        // The block opens the contact list for a result; the recorded request is used both to
        // build the list and to return its result.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        ActivityContacts list = Robolectric.buildActivity(ActivityContacts.class, asked.intent).setup().get();
        waitFor("the contacts", () -> list.adapter.getItemCount() == 2);
        tapRow(list.recyclerView, row);
        assertTrue(list.isFinishing());
        // Delivers the list's result code and intent to the form as the system would after the
        // list finishes.
        shadowOf(form).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Clears the starts recorded so far, so later reads see only the next screen the form
        // opens.
        shadowOf(form).clearNextStartedActivities();
        return list;
    }

    /** Taps the company block, picks the one company and hands the result back. */
    private static void pickCompany(ActivityOrderConfirm form, View block) {
        block.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ActivityCompanys.class.getName(), asked.intent.getComponent().getClassName());
        // The company list is opened in selection mode only.
        assertEquals(AboutLinks.EditMode.SELECTE, asked.intent.getSerializableExtra(AboutLinks.modeKey));
        ActivityCompanys list = Robolectric.buildActivity(ActivityCompanys.class, asked.intent).setup().get();
        // The server holds one company, so row 0 is the only choice.
        waitFor("the company", () -> list.adapter.getItemCount() == 1);
        tapRow(list.recyclerView, 0);
        shadowOf(form).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(form).clearNextStartedActivities();
    }

    @Test
    public void anOrderIsPlacedAndThenListed() {
        ActivityOrderConfirm form = openForm();
        // the last order's contact and company come as the default
        waitFor("the last contact", () -> form.contact != null && form.company != null);
        // The name combines the product and its data from the served row.
        assertEquals("132T 2406", form.binding.tvName.getText().toString());
        assertEquals("张经理", form.bindingContact.tvName.getText().toString());

        // 2000 pieces at first, in steps of 10, priced with the plan's prepayment rate
        assertEquals(2000L, form.binding.numberView.getValue());
        // One step adds 10 pieces, from 2000 to 2010.
        form.binding.numberView.viewBinding.addButton.performClick();
        assertEquals(2010L, form.binding.numberView.getValue());
        // 2010 × 2026 = 4,072,260.00, and 30 % of that is 1,221,678.00.
        assertEquals("4,072,260.00", form.binding.tvTotal.getText().toString());
        assertEquals("预付款(30%):", form.binding.tvPreLabel.getText().toString());
        assertEquals("1,221,678.00", form.binding.tvPre.getText().toString());
        assertEquals("2030年6月排产计划", form.binding.tvPlanTitle.getText().toString());

        pickContact(form, form.bindingContact.rootView, 1);
        assertEquals("ct2", form.contact.getKey());
        assertEquals("李工", form.bindingContact.tvName.getText().toString());
        pickCompany(form, form.bindingCompany.rootView);
        assertEquals("cp1", form.company.getKey());

        form.binding.tvDDL.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerSheet sheet = (DatePickerSheet) form.getSupportFragmentManager().findFragmentByTag("ConfirmCancelDialog");
        // DatePicker months count from zero, so 5 is the sixth month, as the text checked below
        // shows.
        sheet.binding.datePicker.updateDate(2030, 5, 17);
        sheet.binding.done.performClick();
        assertEquals("2030-06-17", form.binding.tvDDL.getText().toString());

        // the review shows what the form chose; the remark goes with the order
        form.binding.btTakeOrder.performClick();
        Intent review = shadowOf(form).getNextStartedActivity();
        ActivityOrderConfirm2 confirm2 = Robolectric.buildActivity(ActivityOrderConfirm2.class, review).setup().get();
        assertEquals("李工", confirm2.mViewBinding.vContactName.getValueText().toString());
        assertEquals("客户甲有限公司", confirm2.mViewBinding.vCompanyName.getValueText().toString());
        assertEquals("2010", confirm2.mViewBinding.vCount.getValueText().toString());
        assertEquals("2030-06-17", confirm2.mViewBinding.vDDL.getValueText().toString());
        assertEquals("1,221,678.00", confirm2.mViewBinding.vPre.getValueText().toString());
        // The surrounding spaces are trimmed from the remark before it is sent, as the stored
        // value shows.
        confirm2.mViewBinding.tvValueOther.setText("  六月中旬前发货 ");
        confirm2.mViewBinding.btTakeOrder.performClick();
        // The order request is asynchronous; the created screen starts only after it answers.
        waitFor("the order taken", () -> shadowOf(confirm2).peekNextStartedActivity() != null);

        JsonObject taken = orders().get(orders().size() - 1).getAsJsonObject();
        // The four existing orders plus this one; the new one is appended last.
        assertEquals(5, orders().size());
        assertEquals("ct2", taken.get("contactKey").getAsString());
        assertEquals("cp1", taken.get("companyKey").getAsString());
        assertEquals(2010, taken.get("count").getAsLong());
        assertEquals("六月中旬前发货", taken.get("remark").getAsString());
        // The plan's rate is stored with the order.
        assertEquals(0.3, taken.get("prepayRate").getAsDouble(), 1e-9);

        // the created screen: its figures, the voucher upload, the agreement and back to main
        Intent createdIntent = shadowOf(confirm2).getNextStartedActivity();
        ActivityOrderCreated created = Robolectric.buildActivity(ActivityOrderCreated.class, createdIntent).setup().get();
        assertEquals(taken.get("key").getAsString(), created.order.getKey());
        assertEquals("2010件", created.binding.vCount.getValueText().toString());
        assertEquals("六月中旬前发货", created.binding.vOther.getValueText().toString());
        // The created screen writes the same delivery date in its own format.
        assertEquals("2030年06月17日", created.binding.vDDl.getValueText().toString());
        created.binding.tvUploadPay.performClick();
        Intent upload = shadowOf(created).getNextStartedActivity();
        assertEquals(ActivityUploadPay.class.getName(), upload.getComponent().getClassName());
        assertEquals(taken.get("key").getAsString(), ((Order) upload.getParcelableExtra("data")).getKey());
        created.binding.tvTechnologyAction.performClick();
        Intent agreement = shadowOf(created).getNextStartedActivity();
        assertEquals(ActivityContractReview.class.getName(), agreement.getComponent().getClassName());
        // The agreement opens as a document of 22 page urls.
        assertEquals(22, agreement.getStringArrayListExtra("urls").size());
        created.onBackPressed();
        Intent main = shadowOf(created).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), main.getComponent().getClassName());
        // Back returns to the main screen with CLEAR_TOP, dropping the order screens above it.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // the order tab lists it first among the orders to pay
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        OrderStatusFragment tab = new OrderStatusFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor("the first page", () -> tab.getChildFragmentManager().findFragmentByTag("f0") != null);
        OrderListFragment toPay = (OrderListFragment) tab.getChildFragmentManager().findFragmentByTag("f0");
        // The new order joins one order to pay already served, and it is listed first.
        waitFor("the orders to pay", () -> toPay.adapter != null && toPay.getAdapter().getItemCount() == 2);
        assertEquals(taken.get("number").getAsString(), ((OrderItem) toPay.getAdapter().getItem(0)).order.getNumber());
    }

    /** A plan's rate of 0.29 reads 29 %, not the 28 % that 0.29 * 100 cut to a whole number gives. */
    @Test
    public void aPrepaymentRateShowsItsWholePercent() {
        server.server.db.getAsJsonObject("order").getAsJsonArray("plans").get(0).getAsJsonObject().addProperty("prepayRate", 0.29);
        ActivityOrderConfirm form = Robolectric.buildActivity(ActivityOrderConfirm.class, buyIntent()).setup().get();
        waitFor("the production plan", () -> form.prepayRate == 0.29);
        // The label uses the whole percent of the rate, 29 here.
        assertEquals("预付款(29%):", form.binding.tvPreLabel.getText().toString());
    }

    @Test
    public void theFormRefusesWhatIsMissing() {
        // a first order: no last contact to fill in
        while (orders().size() > 0) {
            orders().remove(0);
        }
        ActivityOrderConfirm form = openForm();
        assertNull(form.contact);
        assertNull(form.company);

        form.binding.btTakeOrder.performClick();
        // The checks run in order: company, then contact, then delivery date, each with its own
        // toast.
        assertEquals("请选择公司", ShadowToast.getTextOfLatestToast());
        // With nothing filled in, the empty blocks are companyBinding and contactBinding, not the
        // filled blocks used in the other tests.
        pickCompany(form, form.companyBinding.root);
        form.binding.btTakeOrder.performClick();
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        pickContact(form, form.contactBinding.root, 0);
        form.binding.btTakeOrder.performClick();
        assertEquals(form.getString(R.string.order_ddl_empty), ShadowToast.getTextOfLatestToast());
        // A missing date also sets the date field's hint to the same message.
        assertEquals(form.getString(R.string.order_ddl_empty), form.binding.tvDDL.getHint().toString());
        // A refused order starts no review screen.
        assertNull(shadowOf(form).getNextStartedActivity());

        // fewer than 2000 pieces are not taken by the steps
        form.binding.numberView.viewBinding.reduceButton.performClick();
        // 2000 is the lowest quantity; a step down from it leaves the value unchanged.
        assertEquals(2000L, form.binding.numberView.getValue());

        // the quantity typed in its dialog: empty and below 2000 are refused
        form.binding.numberView.viewBinding.input.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OrderInputDialog dialog = (OrderInputDialog) form.getSupportFragmentManager()
                .findFragmentByTag(OrderInputDialog.class.getSimpleName());
        // Blank input gets the dialog title as a toast, and 1500, below the minimum, gets the
        // error message; neither changes the value.
        dialog.mViewBinding.etInput.setText("  ");
        dialog.mViewBinding.btConfirm.performClick();
        assertEquals(form.getString(R.string.order_input_dialog_title), ShadowToast.getTextOfLatestToast());
        dialog.mViewBinding.etInput.setText("1500");
        dialog.mViewBinding.btConfirm.performClick();
        assertEquals(form.getString(R.string.order_input_dialog_error), ShadowToast.getTextOfLatestToast());
        assertEquals(2000L, form.binding.numberView.getValue());
        dialog.mViewBinding.etInput.setText("3000");
        dialog.mViewBinding.btConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 3000 is accepted: 3000 × 2026 = 6,078,000.00.
        assertEquals(3000L, form.binding.numberView.getValue());
        assertEquals("6,078,000.00", form.binding.tvTotal.getText().toString());
    }

    @Test
    public void theChosenContactAndCompanyComeBack() {
        ActivityOrderConfirm form = openForm();
        waitFor("the last contact", () -> form.contact != null && form.company != null);
        View contactBlock = form.bindingContact.rootView;

        // the list opens in the mode it reads, with the contact shown
        contactBlock.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ActivityContacts.class.getName(), asked.intent.getComponent().getClassName());
        // The contact list is opened in edit-or-select mode and is given the current contact to
        // show.
        assertEquals(AboutLinks.EditMode.EDITE_OR_SELECTE, asked.intent.getSerializableExtra(AboutLinks.modeKey));
        ActivityContacts list = Robolectric.buildActivity(ActivityContacts.class, asked.intent).setup().get();
        assertEquals("ct1", list.getContact().getKey());

        // leaving the list without a choice keeps the contact
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals("ct1", form.contact.getKey());

        // a choice replaces the one shown, in the same block
        pickContact(form, contactBlock, 1);
        assertEquals("ct2", form.contact.getKey());
        // The picked contact is written into the same block view; no new view replaces it.
        assertSame(contactBlock, form.bindingContact.rootView);
        assertEquals("李工", form.bindingContact.tvName.getText().toString());
        assertEquals("13900000002", form.bindingContact.tvMobile.getText().toString());

        pickCompany(form, form.bindingCompany.rootView);
        assertEquals("客户甲有限公司", form.bindingCompany.tvName.getText().toString());
        // The company block shows the picked company's name and its identifier from the served
        // data.
        assertEquals("91310000000000001X", form.bindingCompany.tvId.getText().toString());
    }
}
