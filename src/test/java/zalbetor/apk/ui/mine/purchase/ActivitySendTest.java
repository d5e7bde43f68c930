package zalbetor.apk.ui.mine.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.binding.ActivityToSendBinding;
import app.binding.ConfirmCancelDialogBinding;
import app.binding.SendGoodsInputBinding;
import app.binding.SendItemBinding;
import app.dialog.ConfirmCancelDialog;
import app.dialog.DatePickerSheet;
import app.dialog.ItemSelectDialog;
import app.purchase.PurchaseGoodsInfoFragment;
import app.purchase.SendItem;
import app.purchase.SendRecordItem;
import zalbetor.apk.R;
import zalbetor.apk.SessionSupport;
import zalbetor.apk.StandInServerRule;

/** A supplier ships goods of its purchase, then finds the shipment in the records and revokes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivitySendTest {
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

    private static <T extends Fragment> T shown(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        waitFor(type.getSimpleName(), () -> a.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        ActivityPurchasesTest.layout(list);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void shipmentIsCheckedSentListedAndRevoked() {
        ActivityPurchaseInfo info = ActivityPurchasesTest.openFirstPurchase();
        waitFor("the goods page", () -> info.getSupportFragmentManager().findFragmentById(R.id.flGoodsInfo) != null);
        PurchaseGoodsInfoFragment goods = (PurchaseGoodsInfoFragment) info.getSupportFragmentManager().findFragmentById(R.id.flGoodsInfo);
        ((app.binding.PurchaseGoodsInfoBinding) goods.binding).action.performClick();
        ActivitySend send = Robolectric.buildActivity(ActivitySend.class, shadowOf(info).getNextStartedActivity()).setup().visible().get();
        ActivityToSendBinding views = (ActivityToSendBinding) send.binding;
        waitFor("the statistics", () -> send.sendStatistics != null);
        assertEquals(800f, send.sendStatistics.get(0).getUnShipCount(), 0.001f);

        // the add row opens an empty shipment card; sending it without a date is refused
        int addRow = send.adapter.getItemCount() - 1;
        row(views.recyclerView, addRow).itemView.performClick();
        assertTrue(send.adapter.getItem(addRow) instanceof SendItem);
        views.btSend.performClick();
        waitFor("the date check", () -> send.getString(R.string.post_commit_hint_date).equals(ShadowToast.getTextOfLatestToast()));

        SendItem.SendHolder card = (SendItem.SendHolder) row(views.recyclerView, addRow);
        SendItemBinding form = card.mViewBinding;
        form.vDate.performClick();
        shown(send, DatePickerSheet.class).confirmDate();
        form.vName.getValueTextView().setText("赵师傅");
        form.vTel.getValueTextView().setText("13700000009");
        form.vCarCode.getValueTextView().setText("苏A66666");
        form.ivAdd.performClick();
        waitFor("the goods line", () -> ((SendItem) send.adapter.getItem(addRow)).sendData.goods.size() == 1);
        card = (SendItem.SendHolder) row(views.recyclerView, addRow);
        RecyclerView.ViewHolder input = row(card.mViewBinding.goodsList, 0);
        SendGoodsInputBinding line = ((app.base.BindingViewHolder<SendGoodsInputBinding>) input).mViewBinding;
        line.tvName.performClick();
        ItemSelectDialog<?> select = shown(send, ItemSelectDialog.class);
        select.onItemClick(line.tvName, 0);
        waitFor("the chosen goods", () -> ((SendItem) send.adapter.getItem(addRow)).sendData.goods.get(0).orderBomKey != null);
        card = (SendItem.SendHolder) row(views.recyclerView, addRow);
        line = ((app.base.BindingViewHolder<SendGoodsInputBinding>) row(card.mViewBinding.goodsList, 0)).mViewBinding;
        line.etCount.setText("300");
        views.btSend.performClick();
        waitFor("the shipment to be sent", send::isFinishing);

        // the records list the new shipment first, under the updated counts; revoking removes it
        info.mViewBinding.tvHistory.performClick();
        ActivitySendRecords records = Robolectric.buildActivity(ActivitySendRecords.class, shadowOf(info).getNextStartedActivity()).setup().visible().get();
        waitFor("the records", () -> records.getAdapter().getMainItemCount() == 2);
        SendRecordItem newest = (SendRecordItem) records.getAdapter().getItem(1);
        assertEquals("赵师傅", newest.record.getDriver());
        assertEquals(300f, newest.record.getMatInfos().get(0).getShipCount(), 0.001f);
        SendRecordItem.SendRecordViewHolder holder = (SendRecordItem.SendRecordViewHolder) row(records.getRecyclerView(), 1);
        records.setLastClickTime(0);
        ((app.binding.LayoutSendRecordItemBinding) holder.mViewBinding).tvDelete.performClick();
        ConfirmCancelDialogBinding confirm = shown(records, ConfirmCancelDialog.class).binding;
        confirm.btConfirm.performClick();
        waitFor("the revoked record to go", () -> records.getAdapter().getMainItemCount() == 1);
        assertEquals("王师傅", ((SendRecordItem) records.getAdapter().getItem(1)).record.getDriver());
    }
}
