package zalbetor.apk.ui.mine.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.LayoutLogisticsOrderInfoAddressInfoBinding;
import app.logistics.ui.ConfirmCancelDialog;
import app.logistics.ui.FilterBottomSheet;
import app.logistics.ui.FragmentOrderList;
import app.logistics.ui.LogisticsItem;
import app.logistics.ui.LogisticsManagerFragment;
import app.logistics.ui.UploadFilesSheet;
import app.logistics.ui.LogisticsOrderInfoFragment;
import app.logistics.ui.LogisticsOrderItem3;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.LogisticsOrder;

/**
 * Haulage jobs: the list by status and its filter, a job's detail, the shipping info a carrier sends
 * and staff audit, the loss report and its audit, the subsidy, and the receipt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityOrderTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Started in setUp and stopped in tearDown. `signIn` may be called again mid-test to switch
     * account, which the staff tests and the reject-then-mend test rely on.
     */
    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
        // Every test begins as this account. The tests that never sign in again act as the
        // carrier, and their detail pages offer the carrier's actions.
        session.signIn(server.server, "13800000004");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Measures and lays out at a fixed exact 1080x1920. Without a layout pass the RecyclerView
     * binds no view holders, so `findViewHolderForAdapterPosition` would return null and the click
     * that follows would throw.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns the first resumed fragment of the given type, or null. The resumed check skips pages
     * a pager keeps created but not on screen. Callers wait until the result is non-null before
     * using it.
     */
    private static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The job with this code opened from the list of all jobs, as the list opens it, once loaded. */
    private ActivityOrderInfo openJob(String code) {
        ActivityOrder orders = Robolectric.buildActivity(ActivityOrder.class).setup().visible().get();
        waitFor("the jobs page", () -> page(orders, FragmentOrderList.class) != null);
        FragmentOrderList all = page(orders, FragmentOrderList.class);
        // The fixture gives this account four jobs, and the loop below scans exactly four rows. A
        // db holding another count would make this wait time out or leave jobs unscanned.
        waitFor("the four jobs", () -> all.getAdapter().getMainItemCount() == 4);
        layout(all.getRecyclerView());
        // Every row whose code matches is clicked. With unique codes exactly one detail is
        // started. With no match, `getNextStartedActivity` yields null and building the detail
        // fails.
        for (int i = 0; i < 4; i++) {
            if (code.equals(((LogisticsOrderItem3) all.getAdapter().getItem(i)).order.getCode())) {
                all.getRecyclerView().findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        ActivityOrderInfo info = Robolectric.buildActivity(ActivityOrderInfo.class,
                shadowOf(orders).getNextStartedActivity()).setup().visible().get();
        // The pickup-time label is filled only after the job has loaded, so a text starting with
        // that prefix marks the detail as ready to inspect.
        waitFor("the job's detail", () -> info.binding.tvDatetime.getText().toString().startsWith("提货时间为"));
        return info;
    }

    /** One picture in the app's Pictures folder, which the album offers. */
    private static void pictureInAlbum(android.content.Context context) throws Exception {
        // Writes into the app-specific Pictures directory. The album choice of the upload dialog
        // then has exactly one file to add, which the tests assert through `getMainItemCount() ==
        // 1`.
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "proof.png"))) {
            // A 4x4 PNG is enough: only the file's presence matters, not its content.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Finds a job by `subjectKey` in the db's logistics orders and returns the live JsonObject, so
     * edits change what the server serves next. A wrong key throws AssertionError rather than
     * returning null, so a bad fixture fails at once.
     */
    private JsonObject findOrder(String key) {
        for (com.google.gson.JsonElement e : server.server.db.getAsJsonObject("logistics").getAsJsonArray("orders")) {
            if (key.equals(e.getAsJsonObject().get("subjectKey").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + key);
    }

    @Test
    public void aJobToShipOpensAndItsShippingInfoIsSentForAudit() throws Exception {
        ActivityOrder orders = Robolectric.buildActivity(ActivityOrder.class).setup().visible().get();
        waitFor("the jobs page", () -> page(orders, FragmentOrderList.class) != null);
        FragmentOrderList all = page(orders, FragmentOrderList.class);
        waitFor("the carrier's four jobs", () -> all.getAdapter().getMainItemCount() == 4);

        // the newest job first: YD20240504, still to ship
        RecyclerView list = all.getRecyclerView();
        layout(list);
        LogisticsOrder first = ((LogisticsOrderItem3) all.getAdapter().getItem(0)).order;
        assertEquals("YD20240504", first.getCode());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(ActivityOrderInfo.class.getName(), detail.getComponent().getClassName());

        ActivityOrderInfo info = Robolectric.buildActivity(ActivityOrderInfo.class, detail).setup().visible().get();
        // The status text reads "待发货", the to-ship state this test's comment gives, once the
        // detail has loaded.
        waitFor("the job's detail", () -> "待发货".contentEquals(info.binding.tvStatus.getText()));
        waitFor("the vehicle page", () -> page(info, LogisticsOrderInfoFragment.class) != null);
        LogisticsOrderInfoFragment vehicle = page(info, LogisticsOrderInfoFragment.class);
        LayoutLogisticsOrderInfoAddressInfoBinding page = vehicle.mViewBinding;
        assertEquals(View.VISIBLE, page.btGoSend.getVisibility());
        page.btGoSend.performClick();
        Intent send = shadowOf(info).getNextStartedActivity();
        assertEquals(ActivitySendInfo.class.getName(), send.getComponent().getClassName());

        ActivitySendInfo form = Robolectric.buildActivity(ActivitySendInfo.class, send).setup().visible().get();
        // Both vehicle pickers are filled asynchronously. Committing earlier would be refused for
        // a different missing field, and the attachment check below would not be what is
        // exercised.
        waitFor("the vehicle choices", () -> form.selectedVehicleLength != null && form.selectedVehicleType != null);
        form.mViewBinding.vName.getEditText().setText("李师傅");
        form.mViewBinding.vTel.getEditText().setText("13912345678");
        form.mViewBinding.vCardCode.getEditText().setText("320401199002021234");
        form.mViewBinding.vCarCode.getEditText().setText("苏D66666");
        // Tapping the protocol text accepts it. After this, the only thing missing on the first
        // commit is the attachment.
        form.mViewBinding.tvProtocol.performClick();

        // no attachment yet: the form refuses
        form.mViewBinding.btCommit.performClick();
        // The refused commit leaves the single vehicle record without `shippingInfo`, which shows
        // nothing reached the server.
        assertEquals(1, findOrder("s4").getAsJsonArray("vehicleInfos").size());
        assertTrue(!findOrder("s4").getAsJsonArray("vehicleInfos").get(0).getAsJsonObject().has("shippingInfo"));

        // one picture from the album
        File pictures = form.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "waybill.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView files = form.mViewBinding.rvAppendix;
        layout(files);
        // The adapter's last position is the add tile, hence `getItemCount() - 1`. Its click opens
        // a chooser, and item 0 adds the picture written above. `getMainItemCount` counts only
        // files, so it goes from 0 to 1.
        files.findViewHolderForAdapterPosition(form.adapter.getItemCount() - 1).itemView.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(1, form.adapter.getMainItemCount());

        form.mViewBinding.btCommit.performClick();
        // The form finishes with RESULT_OK only after the server accepted the info.
        waitFor("the form to close", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        JsonObject shipping = findOrder("s4").getAsJsonArray("vehicleInfos").get(0).getAsJsonObject().getAsJsonObject("shippingInfo");
        assertNotNull(shipping);
        assertEquals("苏D66666", shipping.get("licensePlate").getAsString());
        // Status 1 marks shipping info sent and awaiting audit. The staff tests start from this
        // value and expect 2 after a pass or 3 after a rejection.
        assertEquals(1, shipping.get("status").getAsInt());
        assertEquals(1, shipping.getAsJsonArray("shipFiles").size());

        // the next list shows the job waiting for the audit of its shipping info
        all.beginRefresh();
        waitFor("the job to show the sent info", () -> all.getAdapter().getMainItemCount() == 4
                && ((LogisticsOrderItem3) all.getAdapter().getItem(0)).order.getShipStatus() == 1);
    }

    /** The shipping form sent with no driver refuses with the driver field's hint and sends nothing. */
    @Test
    public void aShippingFormWithoutDriverIsRefused() {
        ActivityOrderInfo info = openJob("YD20240504");
        waitFor("the vehicle page", () -> page(info, LogisticsOrderInfoFragment.class) != null);
        page(info, LogisticsOrderInfoFragment.class).mViewBinding.btGoSend.performClick();
        ActivitySendInfo form = Robolectric.buildActivity(ActivitySendInfo.class,
                shadowOf(info).getNextStartedActivity()).setup().visible().get();
        // The pickers must be loaded so that the empty driver name is the first check the commit
        // fails.
        waitFor("the vehicle choices", () -> form.selectedVehicleLength != null && form.selectedVehicleType != null);
        form.mViewBinding.btCommit.performClick();
        assertEquals("请输入司机姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    /** Staff pass the shipping info a carrier sent: the job goes in transit. */
    @Test
    public void staffPassTheShippingInfoAndTheJobGoesInTransit() {
        // Recreates what a carrier's send leaves behind: a `shippingInfo` with status 1 on the
        // first vehicle and `shipStatus` 1 on the job. Signing in as staff afterwards makes the
        // detail offer the audit buttons.
        JsonObject info4 = new JsonObject();
        info4.addProperty("licensePlate", "苏D66666");
        info4.addProperty("status", 1);
        // `info4` is the same object the db holds, so a later read of it sees the status the
        // server wrote.
        findOrder("s4").getAsJsonArray("vehicleInfos").get(0).getAsJsonObject().add("shippingInfo", info4);
        findOrder("s4").addProperty("shipStatus", 1);
        session.signIn(server.server, "13800000000");

        ActivityOrderInfo info = openJob("YD20240504");
        assertEquals(View.VISIBLE, info.binding.btAgress.getVisibility());
        assertEquals("审核通过", info.binding.btAgress.getText().toString());
        info.binding.btAgress.performClick();
        // `logisticsStatus` 2 is the in-transit state; the detail then shows "运输中". The shipping
        // info itself moves from 1 to 2.
        waitFor("the job in transit", () -> findOrder("s4").get("logisticsStatus").getAsInt() == 2);
        assertEquals(2, info4.get("status").getAsInt());
        waitFor("the detail shown again", () -> "运输中".contentEquals(info.binding.tvStatus.getText()));
        // `flButton2` holds the audit buttons. It hides once there is nothing left to audit.
        assertEquals(View.GONE, info.binding.flButton2.getVisibility());
    }

    /** Staff reject the loss reported on a received job (an abnormal job); the detail closes. */
    @Test
    public void staffRejectTheLossReportedOnAReceivedJob() {
        // In the fixture, s3 (YD20240503) is in transit with status 2, as the receipt-refusal test
        // shows. Here it is set to received (3) with a loss awaiting audit (`auditStatus` 1).
        JsonObject s3 = findOrder("s3");
        s3.addProperty("logisticsStatus", 3);
        s3.addProperty("shipLossAmount", 300.0);
        s3.addProperty("shipLossRemark", "两托破损");
        s3.addProperty("auditStatus", 1);
        session.signIn(server.server, "13800000000");

        ActivityOrderInfo info = openJob("YD20240503");
        assertEquals("已签收", info.binding.tvStatus.getText().toString());
        assertEquals(View.VISIBLE, info.binding.ilMore.ilDamage.group2.getVisibility());
        assertEquals("审核拒绝", info.binding.btReject.getText().toString());
        info.binding.btReject.performClick();
        waitFor("the detail to close", info::isFinishing);
        // A staff rejection of the loss sets `auditStatus` from 1 to 3.
        assertEquals(3, s3.get("auditStatus").getAsInt());
    }

    /** A carrier reports a loss on a job in transit, with a picture; the detail shows it. */
    @Test
    public void aCarrierReportsALossOnAJobInTransit() throws Exception {
        ActivityOrderInfo info = openJob("YD20240503");
        assertEquals("填报运损", info.binding.ilMore.ilDamage.btAction.getText().toString());
        info.binding.ilMore.ilDamage.btAction.performClick();
        // The sheet is found by its class-name tag. Its binding exists only once its view is
        // created, so the wait checks both the fragment and the binding.
        waitFor("the loss sheet", () -> info.getSupportFragmentManager()
                .findFragmentByTag(UploadFilesSheet.class.getSimpleName()) instanceof UploadFilesSheet
                && ((UploadFilesSheet) info.getSupportFragmentManager().findFragmentByTag(UploadFilesSheet.class.getSimpleName())).binding != null);
        UploadFilesSheet sheet = (UploadFilesSheet) info.getSupportFragmentManager().findFragmentByTag(UploadFilesSheet.class.getSimpleName());
        sheet.binding.etInput.setText("300");
        sheet.binding.etRemark.setText("两托破损");
        pictureInAlbum(info);
        // The upload tile opens the same chooser. Item 0 adds the album picture written just
        // before.
        sheet.binding.tvlUpload.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(1, sheet.getAdapter().getMainItemCount());

        sheet.binding.btCommit.performClick();
        // Waits on `shipLossAmount`, which the fixture s3 lacks, as the refusal test asserts.
        waitFor("the loss to be kept", () -> findOrder("s3").has("shipLossAmount"));
        JsonObject s3 = findOrder("s3");
        assertEquals(300.0, s3.get("shipLossAmount").getAsDouble(), 0.001);
        assertEquals("两托破损", s3.get("shipLossRemark").getAsString());
        // A reported loss enters audit with `auditStatus` 1, the value the staff rejection test
        // starts from.
        assertEquals(1, s3.get("auditStatus").getAsInt());
        assertEquals(1, s3.getAsJsonArray("shipLossFiles").size());
        waitFor("the loss on the detail", () -> info.binding.ilMore.ilDamage.group2.getVisibility() == View.VISIBLE);
        assertEquals("两托破损", info.binding.ilMore.ilDamage.tvRemarkContent.getText().toString());
    }

    /** A loss with no attachment is refused by the sheet, and nothing is sent. */
    @Test
    public void aLossWithoutAttachmentIsRefused() {
        ActivityOrderInfo info = openJob("YD20240503");
        info.binding.ilMore.ilDamage.btAction.performClick();
        // Idling the main looper runs the pending fragment transaction, so the sheet can be found
        // without a wait.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        UploadFilesSheet sheet = (UploadFilesSheet) info.getSupportFragmentManager().findFragmentByTag(UploadFilesSheet.class.getSimpleName());
        sheet.binding.etInput.setText("300");
        // An amount is set but no file is added, so the attachment check is the one that refuses.
        sheet.binding.btCommit.performClick();
        assertEquals("请上传附件", ShadowToast.getTextOfLatestToast());
        assertTrue(!findOrder("s3").has("shipLossAmount"));
    }

    /** Staff grant a subsidy on a job in transit through the subsidy form; the detail shows it. */
    @Test
    public void staffGrantASubsidyOnAJobInTransit() {
        session.signIn(server.server, "13800000000");
        ActivityOrderInfo info = openJob("YD20240503");
        assertEquals(View.VISIBLE, info.binding.ilMore.ilSubsidy.btAdd.getVisibility());
        info.binding.ilMore.ilSubsidy.btAdd.performClick();
        // The subsidy form is started for a result. Since the two activities are built separately,
        // the test later feeds that result back to the detail by hand with `receiveResult`.
        Intent open = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(ActivitySubsidy.class.getName(), open.getComponent().getClassName());

        ActivitySubsidy form = Robolectric.buildActivity(ActivitySubsidy.class, open).setup().visible().get();
        form.binding.etInput.setText("200");
        form.binding.etRemark.setText("雨天加班");
        form.binding.btCommit.performClick();
        waitFor("the form to close", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject s3 = findOrder("s3");
        assertEquals(200.0, s3.get("subsidyAmount").getAsDouble(), 0.001);
        assertEquals("雨天加班", s3.get("subsidyRemark").getAsString());

        // Only this delivered result makes the detail reload and show the new subsidy line and
        // amount.
        shadowOf(info).receiveResult(open, Activity.RESULT_OK, null);
        waitFor("the subsidy on the detail", () -> info.binding.tvTopMoney.getVisibility() == View.VISIBLE);
        assertTrue(info.binding.tvTopMoney.getText().toString().endsWith("元额外补贴"));
        assertEquals(View.VISIBLE, info.binding.ilMore.ilSubsidy.group2.getVisibility());
    }

    /** The subsidy form refuses a missing amount and sends nothing. */
    @Test
    public void aSubsidyWithoutAmountIsRefused() {
        session.signIn(server.server, "13800000000");
        ActivityOrderInfo info = openJob("YD20240503");
        info.binding.ilMore.ilSubsidy.btAdd.performClick();
        ActivitySubsidy form = Robolectric.buildActivity(ActivitySubsidy.class,
                shadowOf(info).getNextStartedActivityForResult().intent).setup().visible().get();
        form.binding.etRemark.setText("雨天加班");
        form.binding.btCommit.performClick();
        // Idling lets the refusal toast be posted before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请输入补贴金额", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
        assertTrue(!findOrder("s3").has("subsidyAmount"));
    }

    /** A carrier confirms receipt of a job in transit with a picture of the proof; the job is received. */
    @Test
    public void aCarrierConfirmsReceiptWithItsProof() throws Exception {
        ActivityOrderInfo info = openJob("YD20240503");
        assertEquals("确认收货", info.binding.btBottomAction.getText().toString());
        pictureInAlbum(info);
        RecyclerView vouchers = info.binding.ilMore.rvReceivedVoucher;
        layout(vouchers);
        // As in the shipping form, the last position of `fourthAdapter` is the add tile.
        vouchers.findViewHolderForAdapterPosition(info.fourthAdapter.getItemCount() - 1).itemView.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(1, info.fourthAdapter.getMainItemCount());

        info.binding.btBottomAction.performClick();
        // A confirmed receipt moves s3 from status 2 to 3 and keeps one `receiveFiles` entry.
        waitFor("the detail to close", info::isFinishing);
        JsonObject s3 = findOrder("s3");
        assertEquals(3, s3.get("logisticsStatus").getAsInt());
        assertEquals(1, s3.getAsJsonArray("receiveFiles").size());
    }

    /** The receipt with no proof is refused and nothing is sent. */
    @Test
    public void aReceiptWithoutProofIsRefused() {
        ActivityOrderInfo info = openJob("YD20240503");
        info.binding.btBottomAction.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请上传收货凭证", ShadowToast.getTextOfLatestToast());
        // Status stays 2, the fixture's in-transit value, because the receipt was never sent.
        assertEquals(2, findOrder("s3").get("logisticsStatus").getAsInt());
    }

    /** The filter sheet narrows the list to the jobs from one starting point. */
    @Test
    public void theFilterNarrowsTheListToAStartingPoint() {
        ActivityOrder orders = Robolectric.buildActivity(ActivityOrder.class).setup().visible().get();
        waitFor("the jobs page", () -> page(orders, FragmentOrderList.class) != null);
        FragmentOrderList all = page(orders, FragmentOrderList.class);
        waitFor("the four jobs", () -> all.getAdapter().getMainItemCount() == 4);

        orders.binding.tvFilter.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FilterBottomSheet sheet = (FilterBottomSheet) orders.getSupportFragmentManager()
                .findFragmentByTag(FilterBottomSheet.class.getSimpleName());
        // Only YD20240503 has this starting point among the four jobs, so the filtered list holds
        // one row.
        sheet.binding.vStart.getEditText().setText("苏州");
        sheet.binding.btCommit.performClick();
        waitFor("the one job from Suzhou", () -> all.getAdapter().getMainItemCount() == 1);
        assertEquals("YD20240503", ((LogisticsOrderItem3) all.getAdapter().getItem(0)).order.getCode());
    }

    /** Staff's done tab lists the done jobs only, without the status badge, dated by their receipt. */
    @Test
    public void staffSeeOnlyTheDoneJobsInTheDoneTab() {
        session.signIn(server.server, "13800000000");
        ActivityOrder orders = Robolectric.buildActivity(ActivityOrder.class).setup().visible().get();
        com.google.android.material.tabs.TabLayout tabs = orders.findViewById(zalbetor.apk.R.id.tab);
        // Staff get five status tabs; the last one, index 4, is the done tab.
        waitFor("the five tabs", () -> tabs.getTabCount() == 5);
        assertEquals("已完成", tabs.getTabAt(4).getText().toString());
        tabs.getTabAt(4).select();
        // Also waiting for two rows keeps the check from passing on a page still showing another
        // tab's rows, such as the four on the all-jobs page.
        waitFor("the done tab's page", () -> page(orders, FragmentOrderList.class) != null
                && page(orders, FragmentOrderList.class).getAdapter().getMainItemCount() == 2);
        FragmentOrderList done = page(orders, FragmentOrderList.class);
        layout(done.getRecyclerView());
        for (int i = 0; i < 2; i++) {
            LogisticsOrderItem3 row = (LogisticsOrderItem3) done.getAdapter().getItem(i);
            // Each row is checked against the db: status 4 is the done state.
            assertEquals(4, findOrder(row.order.getSubjectKey()).get("logisticsStatus").getAsInt());
            app.binding.LogisticsOrderItemBinding view = (app.binding.LogisticsOrderItemBinding)
                    ((LogisticsOrderItem3.ViewHolder) done.getRecyclerView().findViewHolderForAdapterPosition(i)).mViewBinding;
            assertEquals(View.GONE, view.tvOrderStatus.getVisibility());
            assertEquals("签收时间：", view.datetimeView.getLabelTextView().getText().toString());
        }
    }

    /** Staff confirm the payment a carrier applied for on a done job; the detail closes. */
    @Test
    public void staffConfirmAPaymentFromADoneJob() {
        // `payStatus` 2 marks a payment applied for, as the carrier test produces. Staff
        // confirmation moves it to 3.
        findOrder("s2").addProperty("payStatus", 2);
        session.signIn(server.server, "13800000000");
        ActivityOrderInfo info = openJob("YD20240502");
        assertEquals("已完成", info.binding.tvStatus.getText().toString());
        assertEquals("确认打款", info.binding.btAgress.getText().toString());
        assertEquals("拒绝申请", info.binding.btReject.getText().toString());
        info.binding.btAgress.performClick();
        waitFor("the detail to close", info::isFinishing);
        assertEquals(3, findOrder("s2").get("payStatus").getAsInt());
    }

    /** A carrier applies for the payment of a done job from its detail; the detail closes. */
    @Test
    public void aCarrierAppliesForPaymentFromADoneJob() {
        ActivityOrderInfo info = openJob("YD20240502");
        assertEquals(View.GONE, info.binding.flButton2.getVisibility());
        assertEquals(info.getString(zalbetor.apk.R.string.logistics_money_apply), info.binding.btBottomAction.getText().toString());
        info.binding.btBottomAction.performClick();
        waitFor("the detail to close", info::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // Applying moves `payStatus` from the fixture's value to 2, the value the staff test sets
        // up before confirming.
        assertEquals(2, findOrder("s2").get("payStatus").getAsInt());
    }

    /** A carrier's done job with no payment to confirm shows no agree or reject button. */
    @Test
    public void aCarrierSeesNoAgreeOrRejectOnADoneJob() {
        ActivityOrderInfo info = openJob("YD20240502");
        assertEquals(View.GONE, info.binding.btAgress.getVisibility());
        assertEquals(View.GONE, info.binding.btReject.getVisibility());
    }

    /** A job with no vehicle on it yet opens and counts none. */
    @Test
    public void aJobWithoutVehiclesOpens() {
        // An empty vehicle array should still let the detail load, count zero and show the job
        // number.
        findOrder("s4").add("vehicleInfos", new com.google.gson.JsonArray());
        ActivityOrderInfo info = openJob("YD20240504");
        assertEquals("项目车辆（0）", info.binding.clShippingInfo.tvCount.getText().toString());
        assertEquals("YD20240504", info.binding.ilGoods.vNo.getValueText().toString());
    }

    /** A job with two vehicles gets a tab and a page each; the second, not yet sent, offers its own form. */
    @Test
    public void aJobWithTwoVehiclesShowsATabAndAPageForEach() {
        // The first vehicle gets sent info. The second is a copy without `shippingInfo` and with
        // its own `detailKey` "v5", so the tabs and pages can be told apart.
        JsonObject first = findOrder("s4").getAsJsonArray("vehicleInfos").get(0).getAsJsonObject();
        JsonObject sent = new JsonObject();
        sent.addProperty("licensePlate", "苏D66666");
        sent.addProperty("status", 1);
        first.add("shippingInfo", sent);
        JsonObject second = first.deepCopy();
        second.remove("shippingInfo");
        second.addProperty("detailKey", "v5");
        findOrder("s4").getAsJsonArray("vehicleInfos").add(second);

        ActivityOrderInfo info = openJob("YD20240504");
        com.google.android.material.tabs.TabLayout tabs = info.binding.clShippingInfo.tabLayout;
        assertEquals("项目车辆（2）", info.binding.clShippingInfo.tvCount.getText().toString());
        waitFor("the two vehicle tabs", () -> tabs.getTabCount() == 2);
        assertEquals("苏D66666", tabs.getTabAt(0).getText().toString());
        // A vehicle with sent info is labelled by its plate; one without is labelled by its
        // position.
        assertEquals("车辆2", tabs.getTabAt(1).getText().toString());
        // `ivStatus` follows the selected vehicle: it is visible for the one with sent info and
        // gone after switching to the second.
        assertEquals(View.VISIBLE, info.binding.ilAddress.ivStatus.getVisibility());
        waitFor("the first vehicle's page", () -> page(info, LogisticsOrderInfoFragment.class) != null);
        assertEquals("已填写，去编辑", page(info, LogisticsOrderInfoFragment.class).mViewBinding.btGoSend.getText().toString());

        tabs.getTabAt(1).select();
        assertEquals(View.GONE, info.binding.ilAddress.ivStatus.getVisibility());
        // The first page may still be resumed right after the switch, so the wait also checks that
        // the page shows vehicle v5.
        waitFor("the second vehicle's page", () -> page(info, LogisticsOrderInfoFragment.class) != null
                && "v5".equals(page(info, LogisticsOrderInfoFragment.class).vehicleInfo.getDetailKey()));
        LayoutLogisticsOrderInfoAddressInfoBinding page = page(info, LogisticsOrderInfoFragment.class).mViewBinding;
        assertEquals("去填写", page.btGoSend.getText().toString());
        page.btGoSend.performClick();
        Intent send = shadowOf(info).getNextStartedActivity();
        assertEquals(ActivitySendInfo.class.getName(), send.getComponent().getClassName());
        // The send form receives the selected vehicle as the "VehicleInfo" parcelable, so it edits
        // v5 rather than the first vehicle.
        assertEquals("v5", ((zalbetor.apk.model.VehicleInfo) send.getParcelableExtra("VehicleInfo")).getDetailKey());
    }

    /** Staff reject the shipping info a carrier sent; the job stays to ship and the carrier is asked to mend it. */
    @Test
    public void staffRejectTheShippingInfoAndTheCarrierIsAskedToMendIt() {
        JsonObject info4 = new JsonObject();
        info4.addProperty("licensePlate", "苏D66666");
        info4.addProperty("status", 1);
        findOrder("s4").getAsJsonArray("vehicleInfos").get(0).getAsJsonObject().add("shippingInfo", info4);
        findOrder("s4").addProperty("shipStatus", 1);
        session.signIn(server.server, "13800000000");

        ActivityOrderInfo staff = openJob("YD20240504");
        assertEquals("审核拒绝", staff.binding.btReject.getText().toString());
        staff.binding.btReject.performClick();
        // Rejection sets the shipping info's status to 3, while the job's `logisticsStatus` stays
        // at 1.
        waitFor("the info rejected", () -> info4.get("status").getAsInt() == 3);
        assertEquals(1, findOrder("s4").get("logisticsStatus").getAsInt());
        waitFor("the audit buttons gone", () -> staff.binding.flButton2.getVisibility() == View.GONE);

        // Signing back in as the carrier and reopening the job shows the rejected info as
        // something to mend.
        session.signIn(server.server, "13800000004");
        ActivityOrderInfo carrier = openJob("YD20240504");
        waitFor("the vehicle page", () -> page(carrier, LogisticsOrderInfoFragment.class) != null);
        assertEquals("审核拒绝，去修改", page(carrier, LogisticsOrderInfoFragment.class).mViewBinding.btGoSend.getText().toString());
    }
}
