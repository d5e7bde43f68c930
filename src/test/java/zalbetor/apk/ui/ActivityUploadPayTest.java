/*
 * Covers payment vouchers for an order against the rule's server, signed in before each test. The
 * server keeps vouchers in the order database's files array, and serverFiles reads them back by
 * order key to check what the app sent. One test picks an image from the app's Pictures folder,
 * uploads it through ActivityUploadPayInfo, sees the list reload to two rows and deletes the new
 * one. Others revoke a pending voucher from its own page and check that a reviewed voucher shows
 * its share of the order total with no delete action, both on its page and in its list row.
 */
package zalbetor.apk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.binding.ActivityUploadPayBinding;
import app.binding.PayCertifyItemBinding;
import app.items.PayCertifyItem;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.Order;
import zalbetor.apk.model.OrderFile;

/** Payment vouchers of an order: pick images, upload them as one voucher, list them, delete one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityUploadPayTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /**
     * Started in setUp and stopped in tearDown around every test.
     */
    private final SessionSupport session = new SessionSupport();
    private final Context context = ApplicationProvider.getApplicationContext();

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
     * Builds an order where only the key and total vary between tests; every other constructor
     * argument stays fixed.
     */
    private static Order order(String key, double total) {
        return new Order(key, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 2000L, null, total, null, null, null, null, 1, null, null, null);
    }

    /**
     * Returns the server's voucher records for one order, keeping their stored order, so the
     * newest upload is last.
     */
    private List<JsonObject> serverFiles(String orderKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.server.db.getAsJsonObject("order").getAsJsonArray("files")) {
            if (orderKey.equals(e.getAsJsonObject().get("orderKey").getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    @Test
    public void uploadAVoucherThenDeleteIt() throws Exception {
        // The picker dialog lists the images in this folder, so a small file is written here
        // first.
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(new File(pictures, "receipt.png").toPath(), image);

        // isEdite is passed as true so the list offers the upload button.
        Intent start = new Intent(context, ActivityUploadPay.class).putExtra("data", order("o1", 3960.0)).putExtra("isEdite", true);
        ActivityController<ActivityUploadPay> controller = Robolectric.buildActivity(ActivityUploadPay.class, start).setup().visible();
        ActivityUploadPay list = controller.get();
        // Order o1 already has one pending voucher on the server, so the list loads one row first.
        waitFor("the pending voucher", () -> list.getAdapter().getItemCount() == 1);

        // the picker offers the images of the Pictures folder; the picked one opens a new voucher
        ((ActivityUploadPayBinding) list.mViewBinding).btUpload.performClick();
        // Picks the first, and only, image in the dialog, which opens a new voucher page instead
        // of uploading at once.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityUploadPayInfo.class.getName(), next.getComponent().getClassName());
        ActivityUploadPayInfo voucher = Robolectric.buildActivity(ActivityUploadPayInfo.class, next).setup().get();
        assertEquals(View.VISIBLE, voucher.mViewBinding.btUpload.getVisibility());
        voucher.mViewBinding.btUpload.performClick();
        // The voucher page finishes only after the upload has completed.
        waitFor("the upload to finish", voucher::isFinishing);

        List<JsonObject> files = serverFiles("o1");
        // The earlier pending voucher plus the new one; the new one is appended and so comes
        // second.
        assertEquals(2, files.size());
        JsonObject uploaded = files.get(1);
        assertEquals(2, uploaded.get("fileType").getAsInt());
        String url = uploaded.getAsJsonArray("fileUrlList").get(0).getAsString();
        assertTrue(url.endsWith("/receipt.png"));

        // back on the list, both vouchers wait for review; the new one is deleted
        controller.pause().resume();
        waitFor("both vouchers", () -> list.getAdapter().getItemCount() == 2);
        RecyclerView rows = ((ActivityUploadPayBinding) list.mViewBinding).getRoot().findViewById(zalbetor.apk.R.id.recycler_view);
        // Rows get view holders only after a measure and layout pass at a fixed screen size.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        PayCertifyItem newest = (PayCertifyItem) list.getAdapter().getItem(0);
        // The list shows the newest voucher first, the reverse of the server's stored order.
        assertEquals(uploaded.get("key").getAsString(), newest.orderFile.getKey());
        // Idles the looper a second so the row is bound and a tap on it is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PayCertifyItemBinding row = (PayCertifyItemBinding) ((PayCertifyItem.PayCertifyHolder) rows.findViewHolderForAdapterPosition(0)).mViewBinding;
        row.tvDelete.performClick();
        waitFor("the deleted voucher", () -> list.getAdapter().getItemCount() == 1);
        // The delete also removes the record on the server, leaving only the original voucher.
        assertEquals(1, serverFiles("o1").size());
    }

    @Test
    public void reviewedVoucherShowsItsShareAndCannotBeDeleted() {
        // The voucher's amount of 1782 against the order total of 5940 is a 0.3 share, which the
        // page shows as 30.00.
        OrderFile reviewed = new OrderFile("of1", "o2", "运营员", 2, "", 0f, null, 1716100000000L, 1716200000000L, 1782.0, new ArrayList<>());
        Intent start = ActivityUploadPayInfo.Starter.createIntent(context, order("o2", 5940.0), reviewed, null, 8);
        ActivityUploadPayInfo voucher = Robolectric.buildActivity(ActivityUploadPayInfo.class, start).setup().get();
        // Once reviewed, the page hides both delete and upload.
        assertEquals(View.GONE, voucher.mViewBinding.btDelete.getVisibility());
        assertEquals(View.GONE, voucher.mViewBinding.btUpload.getVisibility());
        assertTrue(voucher.mViewBinding.tvStatus.getText().toString().contains("30.00"));
    }

    /**
     * Lays the list out at 1080 by 1920 and idles a second so row holders exist and accept taps.
     */
    private static RecyclerView laidOut(ActivityUploadPay list) {
        RecyclerView rows = ((ActivityUploadPayBinding) list.mViewBinding).getRoot().findViewById(zalbetor.apk.R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return rows;
    }

    @Test
    public void aPendingVoucherIsRevokedFromItsPage() {
        // Order o1's pending voucher is opened from its row; its page reads as under review and
        // offers delete.
        Intent start = new Intent(context, ActivityUploadPay.class).putExtra("data", order("o1", 3960.0)).putExtra("isEdite", true);
        ActivityUploadPay list = Robolectric.buildActivity(ActivityUploadPay.class, start).setup().visible().get();
        waitFor("the pending voucher", () -> list.getAdapter().getItemCount() == 1);
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        ActivityUploadPayInfo voucher = Robolectric.buildActivity(ActivityUploadPayInfo.class, next).setup().get();
        assertEquals("审核中", voucher.mViewBinding.tvStatus.getText().toString());
        assertEquals(View.VISIBLE, voucher.mViewBinding.btDelete.getVisibility());

        voucher.mViewBinding.btDelete.performClick();
        // The page finishes once the revoke has returned, and o1 then has no voucher on the
        // server.
        waitFor("the voucher revoked", voucher::isFinishing);
        assertEquals(0, serverFiles("o1").size());
    }

    @Test
    public void aReviewedVoucherRowShowsItsShareWithoutDelete() {
        // Order o2 is served with one reviewed voucher; its row shows the 30 percent share (1782
        // of 5940) and hides delete.
        Intent start = new Intent(context, ActivityUploadPay.class).putExtra("data", order("o2", 5940.0)).putExtra("isEdite", false);
        ActivityUploadPay list = Robolectric.buildActivity(ActivityUploadPay.class, start).setup().visible().get();
        waitFor("the reviewed voucher", () -> list.getAdapter().getItemCount() == 1);
        PayCertifyItemBinding row = (PayCertifyItemBinding) ((PayCertifyItem.PayCertifyHolder) laidOut(list)
                .findViewHolderForAdapterPosition(0)).mViewBinding;
        assertTrue(row.statusText.getText().toString().startsWith("付款比例：30"));
        assertEquals(View.GONE, row.tvDelete.getVisibility());
    }
}
