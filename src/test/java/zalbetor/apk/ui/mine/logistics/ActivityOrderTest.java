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

import app.binding.LayoutLogisticsOrderInfoAddressInfoBinding;
import app.logistics.ui.FragmentOrderList;
import app.logistics.ui.LogisticsOrderInfoFragment;
import app.logistics.ui.LogisticsOrderItem3;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;
import zalbetor.apk.model.LogisticsOrder;

/** A carrier's haulage jobs: the list by status, a job's detail and the shipping info it sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityOrderTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private final SessionSupport session = new SessionSupport();

    @Before
    public void setUp() {
        session.start();
        session.signIn(server.server, "13800000004");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
        }
        return null;
    }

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
        waitFor("the job's detail", () -> "待发货".contentEquals(info.binding.tvStatus.getText()));
        waitFor("the vehicle page", () -> page(info, LogisticsOrderInfoFragment.class) != null);
        LogisticsOrderInfoFragment vehicle = page(info, LogisticsOrderInfoFragment.class);
        LayoutLogisticsOrderInfoAddressInfoBinding page = vehicle.mViewBinding;
        assertEquals(View.VISIBLE, page.btGoSend.getVisibility());
        page.btGoSend.performClick();
        Intent send = shadowOf(info).getNextStartedActivity();
        assertEquals(ActivitySendInfo.class.getName(), send.getComponent().getClassName());

        ActivitySendInfo form = Robolectric.buildActivity(ActivitySendInfo.class, send).setup().visible().get();
        waitFor("the vehicle choices", () -> form.selectedVehicleLength != null && form.selectedVehicleType != null);
        form.mViewBinding.vName.getEditText().setText("李师傅");
        form.mViewBinding.vTel.getEditText().setText("13912345678");
        form.mViewBinding.vCardCode.getEditText().setText("320401199002021234");
        form.mViewBinding.vCarCode.getEditText().setText("苏D66666");
        form.mViewBinding.tvProtocol.performClick();

        // no attachment yet: the form refuses
        form.mViewBinding.btCommit.performClick();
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
        files.findViewHolderForAdapterPosition(form.adapter.getItemCount() - 1).itemView.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(1, form.adapter.getMainItemCount());

        form.mViewBinding.btCommit.performClick();
        waitFor("the form to close", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        JsonObject shipping = findOrder("s4").getAsJsonArray("vehicleInfos").get(0).getAsJsonObject().getAsJsonObject("shippingInfo");
        assertNotNull(shipping);
        assertEquals("苏D66666", shipping.get("licensePlate").getAsString());
        assertEquals(1, shipping.get("status").getAsInt());
        assertEquals(1, shipping.getAsJsonArray("shipFiles").size());

        // the next list shows the job waiting for the audit of its shipping info
        all.beginRefresh();
        waitFor("the job to show the sent info", () -> all.getAdapter().getMainItemCount() == 4
                && ((LogisticsOrderItem3) all.getAdapter().getItem(0)).order.getShipStatus() == 1);
    }
}
