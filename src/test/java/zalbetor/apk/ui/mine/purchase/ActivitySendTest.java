package zalbetor.apk.ui.mine.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalbetor.apk.SessionSupport.waitFor;

import android.content.Intent;

import com.google.gson.JsonObject;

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

    /**
     * Polls until a fragment of the given type is attached to the activity, then returns the first
     * match; the wait means the stream's get() always finds one.
     */
    private static <T extends Fragment> T shown(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        waitFor(type.getSimpleName(), () -> a.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Without this layout pass the list has no holders, and findViewHolderForAdapterPosition
        // would return null for rows that exist in the adapter.
        ActivityPurchasesTest.layout(list);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The send screen opened from the purchase's goods page, with one shipment card added. */
    private static ActivitySend openSendWithCard() {
        // Repeats the opening steps of the first test, up to the statistics load, so other tests
        // start from an empty shipment card.
        ActivityPurchaseInfo info = ActivityPurchasesTest.openFirstPurchase();
        waitFor("the goods page", () -> info.getSupportFragmentManager().findFragmentById(R.id.flGoodsInfo) != null);
        PurchaseGoodsInfoFragment goods = (PurchaseGoodsInfoFragment) info.getSupportFragmentManager().findFragmentById(R.id.flGoodsInfo);
        ((app.binding.PurchaseGoodsInfoBinding) goods.binding).action.performClick();
        ActivitySend send = Robolectric.buildActivity(ActivitySend.class, shadowOf(info).getNextStartedActivity()).setup().visible().get();
        waitFor("the statistics", () -> send.sendStatistics != null);
        // The add row is always the adapter's last item; tapping it puts a card at that position,
        // which the wait below checks.
        int addRow = send.adapter.getItemCount() - 1;
        row(((ActivityToSendBinding) send.binding).recyclerView, addRow).itemView.performClick();
        waitFor("the card", () -> send.adapter.getItem(addRow) instanceof SendItem);
        return send;
    }

    private static SendItemBinding card(ActivitySend send) {
        // The holder is fetched afresh on every call rather than kept, because adding a goods line
        // or choosing goods can rebind the card's row.
        return ((SendItem.SendHolder) row(((ActivityToSendBinding) send.binding).recyclerView, cardAt(send))).mViewBinding;
    }

    private static int cardAt(ActivitySend send) {
        // Returns the position of the first shipment card, or -1 when the adapter holds none.
        for (int i = 0; i < send.adapter.getItemCount(); i++) {
            if (send.adapter.getItem(i) instanceof SendItem) {
                return i;
            }
        }
        return -1;
    }

    /** Fills the card's date, driver and phone, and one goods line of the given count. */
    private static void fill(ActivitySend send, String tel, String count) {
        int at = cardAt(send);
        card(send).vDate.performClick();
        // Confirming the picker without changing it sets the card's date to whatever date the
        // sheet starts on.
        shown(send, DatePickerSheet.class).confirmDate();
        card(send).vName.getValueTextView().setText("赵师傅");
        card(send).vTel.getValueTextView().setText(tel);
        card(send).ivAdd.performClick();
        // The goods line only exists once the card's data holds one entry, so the line's row is
        // read after this wait.
        waitFor("the goods line", () -> ((SendItem) send.adapter.getItem(at)).sendData.goods.size() == 1);
        SendGoodsInputBinding line = ((app.base.BindingViewHolder<SendGoodsInputBinding>) row(card(send).goodsList, 0)).mViewBinding;
        line.tvName.performClick();
        // Picks the first goods option; the wait below passes once that choice has set orderBomKey
        // on the card's first goods line.
        shown(send, ItemSelectDialog.class).onItemClick(line.tvName, 0);
        waitFor("the chosen goods", () -> ((SendItem) send.adapter.getItem(at)).sendData.goods.get(0).orderBomKey != null);
        ((app.base.BindingViewHolder<SendGoodsInputBinding>) row(card(send).goodsList, 0)).mViewBinding.etCount.setText(count);
    }

    /** The unshipped count that the records' statistics card shows for the single goods line. */
    private static String unshipped(ActivitySendRecords records) {
        // Returns null until the records' first row is the statistics card, so callers can poll it
        // inside waitFor.
        RecyclerView.ViewHolder top = row(records.getRecyclerView(), 0);
        if (!(top instanceof app.purchase.SendInfoItem.SendInfoViewHolder)) {
            return null;
        }
        app.purchase.SendInfoItem.SendInfoViewHolder card = (app.purchase.SendInfoItem.SendInfoViewHolder) top;
        // Row 1 of the card's inner list is read as the single goods line; null means that row is
        // not laid out yet.
        RecyclerView.ViewHolder line = row(((app.binding.ItemSendInfoBinding) card.binding).infoList, 1);
        return line == null ? null : String.valueOf(((app.binding.SendInfoContentBinding) ((app.purchase.SendStatisticsItem.SendStatisticsViewHolder) line).binding).tv3.getText());
    }

    private int shipments() {
        // Counts shipments on the server side, so a refused send is proved to have made no
        // request: the count stays 2.
        return server.server.db.getAsJsonObject("purchase").getAsJsonArray("shipments").size();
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
        // The first goods line starts with 800 unshipped, the count the later checks subtract from
        // and return to.
        assertEquals(800f, send.sendStatistics.get(0).getUnShipCount(), 0.001f);

        // the add row opens an empty shipment card; sending it without a date is refused
        int addRow = send.adapter.getItemCount() - 1;
        row(views.recyclerView, addRow).itemView.performClick();
        assertTrue(send.adapter.getItem(addRow) instanceof SendItem);
        views.btSend.performClick();
        // An empty card fails the date check first, and the toast is the only sign of the refusal.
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
        // The card and its goods line are looked up again because the goods line added above
        // rebinds the row.
        card = (SendItem.SendHolder) row(views.recyclerView, addRow);
        RecyclerView.ViewHolder input = row(card.mViewBinding.goodsList, 0);
        SendGoodsInputBinding line = ((app.base.BindingViewHolder<SendGoodsInputBinding>) input).mViewBinding;
        line.tvName.performClick();
        ItemSelectDialog<?> select = shown(send, ItemSelectDialog.class);
        select.onItemClick(line.tvName, 0);
        waitFor("the chosen goods", () -> ((SendItem) send.adapter.getItem(addRow)).sendData.goods.get(0).orderBomKey != null);
        card = (SendItem.SendHolder) row(views.recyclerView, addRow);
        line = ((app.base.BindingViewHolder<SendGoodsInputBinding>) row(card.mViewBinding.goodsList, 0)).mViewBinding;
        // Sending 300 of the 800 should leave 500 unshipped, as the records check below expects.
        line.etCount.setText("300");
        views.btSend.performClick();
        // The send screen closes itself after a successful send, so finishing stands for the
        // server accepting it.
        waitFor("the shipment to be sent", send::isFinishing);

        // the records list the new shipment first, under the updated counts; revoking removes it
        info.mViewBinding.tvHistory.performClick();
        ActivitySendRecords records = Robolectric.buildActivity(ActivitySendRecords.class, shadowOf(info).getNextStartedActivity()).setup().visible().get();
        // Two main items: the statistics card at position 0 and the new shipment at position 1,
        // which lists first.
        waitFor("the records", () -> records.getAdapter().getMainItemCount() == 2);
        // 800 unshipped minus the 300 just sent gives 500.00.
        assertEquals("500.00 套", unshipped(records));
        SendRecordItem newest = (SendRecordItem) records.getAdapter().getItem(1);
        assertEquals("赵师傅", newest.record.getDriver());
        assertEquals(300f, newest.record.getMatInfos().get(0).getShipCount(), 0.001f);
        SendRecordItem.SendRecordViewHolder holder = (SendRecordItem.SendRecordViewHolder) row(records.getRecyclerView(), 1);
        // Zeroes the screen's stored last click time just before the tap on delete.
        records.setLastClickTime(0);
        ((app.binding.LayoutSendRecordItemBinding) holder.mViewBinding).tvDelete.performClick();
        ConfirmCancelDialogBinding confirm = shown(records, ConfirmCancelDialog.class).binding;
        confirm.btConfirm.performClick();
        // Confirming the dialog revokes the record; one main item remains once it is gone.
        waitFor("the revoked record to go", () -> records.getAdapter().getMainItemCount() == 1);
        // the statistics card on top is reloaded with the record: its goods are unshipped again
        waitFor("the statistics", () -> "800.00 套".equals(unshipped(records)));
        // Position 1 now holds the server's earlier shipment, whose driver differs from the
        // revoked one.
        assertEquals("王师傅", ((SendRecordItem) records.getAdapter().getItem(1)).record.getDriver());
    }

    @Test
    public void aSecondCardOpensEmptyAndKeepsItsOwnDriver() {
        ActivitySend send = openSendWithCard();
        RecyclerView list = ((ActivityToSendBinding) send.binding).recyclerView;
        // The first card's position is kept so its data can be read after a second card is added
        // below it.
        int first = cardAt(send);
        card(send).vName.getValueTextView().setText("赵师傅");
        // The add row has moved down by one, so its position is read again before the tap.
        int addRow = send.adapter.getItemCount() - 1;
        row(list, addRow).itemView.performClick();
        waitFor("the second card", () -> send.adapter.getItem(addRow) instanceof SendItem);
        SendItemBinding second = ((SendItem.SendHolder) row(list, addRow)).mViewBinding;
        // A new card opens with an empty driver field rather than copying the first card's driver.
        assertEquals("", second.vName.getValueText().toString());
        second.vName.getValueTextView().setText("钱师傅");
        // Each card keeps the driver name it was given in its own sendData.type, so editing one
        // card leaves the other unchanged.
        assertEquals("赵师傅", ((SendItem) send.adapter.getItem(first)).sendData.type);
        assertEquals("钱师傅", ((SendItem) send.adapter.getItem(addRow)).sendData.type);
    }

    @Test
    public void moreThanRemainsIsRefusedWithoutARequest() {
        ActivitySend send = openSendWithCard();
        // 801 is one more than the 800 unshipped, so the send is refused before any request is
        // made.
        fill(send, "13700000009", "801");
        card(send).vCarCode.getValueTextView().setText("苏A66666");
        ((ActivityToSendBinding) send.binding).btSend.performClick();
        // The refusal toast names the goods line that is over its unshipped count.
        waitFor("the refusal", () -> "[35mm 铝边框] 超出未配送量".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, shipments());
        // Neither finishing nor a started activity shows that the screen stayed open after the
        // refusal.
        assertTrue(!send.isFinishing() && shadowOf(send).getNextStartedActivity() == null);
    }

    @Test
    public void aMissingDriverPhoneIsAskedFor() {
        ActivitySend send = openSendWithCard();
        // An empty phone passes the date and goods checks and fails only the phone check.
        fill(send, "", "100");
        card(send).vCarCode.getValueTextView().setText("苏A66666");
        ((ActivityToSendBinding) send.binding).btSend.performClick();
        waitFor("the phone check", () -> send.getString(R.string.post_commit_hint_tel).equals(ShadowToast.getTextOfLatestToast()));
        // The server's shipments are unchanged, so the missing phone stopped the send before any
        // request.
        assertEquals(2, shipments());
    }

    /** Taps one key of the plate keyboard that the plate field shows while focused. */
    private static void key(android.inputmethodservice.KeyboardView keyboard, int code) {
        // Finds the key whose first code equals the wanted character, then taps its center with a
        // down and an up event.
        for (android.inputmethodservice.Keyboard.Key k : keyboard.getKeyboard().getKeys()) {
            if (k.codes[0] == code) {
                long t = android.os.SystemClock.uptimeMillis();
                float x = k.x + k.width / 2f, y = k.y + k.height / 2f;
                keyboard.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                keyboard.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
                // Waits on a condition that already holds, so the tap is followed by one waitFor
                // pass before the next key.
                waitFor("the key", () -> true);
                return;
            }
        }
        // A code with no key on the keyboard now shown fails the test here.
        throw new AssertionError("no key " + code);
    }

    @Test
    public void thePlateIsTypedOnThePlateKeyboardUpToEightSignsAndSent() {
        ActivitySend send = openSendWithCard();
        fill(send, "13700000009", "100");
        android.widget.EditText plate = card(send).vCarCode.getEditText();
        plate.requestFocus();
        // The plate field keeps its keyboard popup in a view tag, so the test waits until the tag
        // is set and the popup shows.
        waitFor("the plate keyboard", () -> plate.getTag(R.id.keyboard) != null
                && ((android.widget.PopupWindow) plate.getTag(R.id.keyboard)).isShowing());
        app.plateinput.PlateKeyboardView keyboard = (app.plateinput.PlateKeyboardView)
                ((android.widget.PopupWindow) plate.getTag(R.id.keyboard)).getContentView();
        key(keyboard, '苏');
        // Typing the province sign switches the view to its letter keyboard for the rest of the
        // plate.
        assertTrue(keyboard.getKeyboard() == keyboard.letterKeyboard);
        for (char c : "A12345678".toCharArray()) {
            key(keyboard, c);
        }
        // Eight signs in all: the province sign, A and 123456, so the 7 and 8 typed last are
        // dropped.
        assertEquals("苏A123456", plate.getText().toString());
        ((ActivityToSendBinding) send.binding).btSend.performClick();
        waitFor("the shipment to be sent", send::isFinishing);
        // The server held two shipments before, so the one just sent is at index 2.
        JsonObject sent = server.server.db.getAsJsonObject("purchase").getAsJsonArray("shipments").get(2).getAsJsonObject();
        assertEquals("苏A123456", sent.get("licenseplate").getAsString());
        // The goods count sent is the 100 entered by fill.
        assertEquals(100.0, sent.getAsJsonArray("mats").get(0).getAsJsonObject().get("count").getAsDouble(), 0.001);
    }
}
