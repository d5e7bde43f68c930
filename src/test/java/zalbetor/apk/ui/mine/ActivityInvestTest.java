/*
 * Checks the recharge-voucher list, and the single-file upload screen it opens, against the
 * recharges stored on the server for the signed-in account, which start with one. The list loads
 * after setup, so each check waits on the adapter count or a laid-out row. An upload goes from the
 * list button to the upload screen, through the file picker result, to the upload button. The test
 * then reads the new stored recharge, fetches its file back by URL, and returns to the list to see
 * it first and under review. The failing paths check that nothing is stored and that the upload
 * screen stays usable.
 */
package zalbetor.apk.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import androidx.recyclerview.widget.RecyclerView;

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

import app.binding.InvestItemBinding;
import app.items.InvestItemAdapter;

import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.ui.ActivityPhotoReview;
import zalbetor.apk.ui.ActivityUploadFileSingle;

/** The account's recharge vouchers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityInvestTest {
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

    @Test
    public void rechargeVouchersAreListedWithTheirAmount() {
        ActivityInvest activity = Robolectric.buildActivity(ActivityInvest.class).setup().get();
        waitFor("the recharge", () -> activity.getAdapter().getItemCount() == 1);
        waitFor("the recharge row", () -> activity.recyclerView.findViewHolderForAdapterPosition(0) != null);
        TextView text = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvText);
        // The row text is a fixed label followed by the amount with thousands grouping and two
        // decimals.
        assertEquals("已打款:30,000.00", text.getText().toString());
    }

    private JsonArray recharges() {
        // Read from the server's data on every call, so counts taken after an upload include it.
        return server.server.db.getAsJsonObject("mine").getAsJsonArray("recharges");
    }

    /** The upload screen as the list's upload button opens it. */
    private ActivityUploadFileSingle openUpload(ActivityInvest list) {
        list.binding.tvUpload.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityUploadFileSingle.class.getName(), next.getComponent().getClassName());
        ActivityUploadFileSingle upload = Robolectric.buildActivity(ActivityUploadFileSingle.class, next).setup().get();
        // The hint must be the recharge-voucher hint, confirming that the list opened the upload
        // screen for vouchers.
        assertEquals(upload.getString(R.string.upload_invest_hint), upload.mViewBinding.tvEmpty.getText().toString());
        return upload;
    }

    @Test
    public void rechargeByUploadingAVoucherFileThenViewIt() throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "voucher.png");
        // The content is compared byte for byte after the round trip, so any bytes serve.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 9, 8, 7};
        Files.write(file.toPath(), bytes);
        ActivityController<ActivityInvest> controller = Robolectric.buildActivity(ActivityInvest.class).setup();
        ActivityInvest list = controller.get();
        waitFor("the recharge", () -> list.getAdapter().getItemCount() == 1);
        ActivityUploadFileSingle upload = openUpload(list);

        // the hint opens the file picker; the picked file is previewed, then uploaded
        upload.mViewBinding.tvEmpty.performClick();
        // Tapping the hint starts a GET_CONTENT pick for a result; feeding back the file's URI as
        // that result shows the preview and hides the hint.
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(View.GONE, upload.mViewBinding.tvEmpty.getVisibility());
        upload.mViewBinding.btUpload.performClick();
        // The upload is finished when the screen closes, and only then is the success toast
        // expected.
        waitFor("the upload to finish", upload::isFinishing);
        assertEquals(upload.getString(R.string.upload_success), ShadowToast.getTextOfLatestToast());

        assertEquals(2, recharges().size());
        JsonObject added = recharges().get(1).getAsJsonObject();
        assertEquals("u1001", added.get("userKey").getAsString());
        // The new recharge belongs to u1001 and has status 1, which the list later shows with the
        // waiting-for-review label.
        assertEquals(1, added.get("status").getAsInt());
        String url = added.get("rechargeFile").getAsString();
        // The stored URL ends with the uploaded file's name, and reading it returns the same
        // bytes, so the server kept the file unchanged.
        assertTrue(url.endsWith("/voucher.png"));
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        // back on the list the new voucher is first, waiting for review; a tap shows its file
        controller.pause().resume();
        waitFor("both recharges", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(url, ((InvestItemAdapter) list.getAdapter().getItem(0)).invest.getRechargeFile());
        // The list is measured and laid out by hand at 1080 by 1920, so that row 0 has a view
        // holder to read.
        list.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.recyclerView.layout(0, 0, 1080, 1920);
        InvestItemAdapter.InvestViewHolder row = (InvestItemAdapter.InvestViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(list.getString(R.string.upload_pay_status_verfy), ((InvestItemBinding) row.binding).status.getText().toString());
        list.setLastClickTime(0);
        // The row tap opens the photo review screen with the voucher's URL first in its "urls"
        // list.
        row.itemView.performClick();
        Intent photo = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityPhotoReview.class.getName(), photo.getComponent().getClassName());
        assertEquals(url, photo.getStringArrayListExtra("urls").get(0));
    }

    @Test
    public void uploadWithoutAFileIsRefused() {
        ActivityInvest list = Robolectric.buildActivity(ActivityInvest.class).setup().get();
        ActivityUploadFileSingle upload = openUpload(list);
        // Pressing upload with no file picked is refused with the empty-file toast, and nothing is
        // stored.
        upload.mViewBinding.btUpload.performClick();
        assertEquals(upload.getString(R.string.upload_error_empty_file), ShadowToast.getTextOfLatestToast());
        assertEquals(1, recharges().size());
    }

    @Test
    public void aRejectedVoucherShowsItsReasonInsteadOfAnAmount() {
        JsonObject voucher = recharges().get(0).getAsJsonObject();
        // Status 3 and a reason are set on the stored voucher before the list opens, so the list
        // loads it already rejected.
        voucher.addProperty("status", 3);
        voucher.addProperty("reason", "凭证金额不符");
        ActivityInvest activity = Robolectric.buildActivity(ActivityInvest.class).setup().get();
        waitFor("the recharge row", () -> activity.getAdapter().getItemCount() == 1
                && activity.recyclerView.findViewHolderForAdapterPosition(0) != null);
        InvestItemBinding row = (InvestItemBinding) ((InvestItemAdapter.InvestViewHolder)
                activity.recyclerView.findViewHolderForAdapterPosition(0)).binding;
        // A rejected row shows the reason in the text view where the amount would be, next to the
        // refused status label.
        assertEquals("凭证金额不符", row.text.getText().toString());
        assertEquals(activity.getString(R.string.upload_pay_status_refuse), row.status.getText().toString());
    }

    @Test
    public void anAccountWithoutVouchersSeesTheEmptyText() {
        // Removing the only stored voucher leaves the account with none, so the list is hidden and
        // the empty text is shown.
        recharges().remove(0);
        ActivityInvest activity = Robolectric.buildActivity(ActivityInvest.class).setup().get();
        // The empty result arrives after setup, so the test waits for the list to become hidden.
        waitFor("the empty list", () -> activity.binding.ilList.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.binding.tvEmpty.getVisibility());
        assertEquals(0, activity.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyVoucherFileIsRefusedByTheServerAndTheScreenStays() throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "empty.png");
        // A zero-byte file is picked, so the upload is sent, and the wait is for the refusal toast
        // rather than for the screen to close.
        Files.write(file.toPath(), new byte[0]);
        ActivityInvest list = Robolectric.buildActivity(ActivityInvest.class).setup().get();
        ActivityUploadFileSingle upload = openUpload(list);
        upload.mViewBinding.tvEmpty.performClick();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        upload.mViewBinding.btUpload.performClick();
        waitFor("the refusal", () -> "文件为空".equals(ShadowToast.getTextOfLatestToast()));

        // After the refusal, the upload screen stays open with its button enabled, and no recharge
        // is stored.
        assertFalse(upload.isFinishing());
        assertTrue(upload.mViewBinding.btUpload.isEnabled());
        assertEquals(1, recharges().size());
    }
}
