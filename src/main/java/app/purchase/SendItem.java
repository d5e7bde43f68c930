/*
 * Shows one editable send entry whose draft values are kept in a mutable SendData. SendHolder
 * wires its listeners once, in the constructor: a delete handler on the outer adapter, handlers
 * for adding goods and for the date, text watchers on the name, phone and car-code fields, and a
 * plate keyboard for the car code. On each bind the holder copies the SendData strings into the
 * fields. It then rebuilds the nested goods list, with one ItemSendGoodsInput per draft, and all
 * of them share the item's statistics list.
 */
package app.purchase;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.SendItemBinding;
import app.plateinput.KeyboardUtils;
import app.plateinput.PlateKeyboardView;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.SendStatistics;
import app.purchase.ItemSendGoodsInput.SendGoodsDraft;

public final class SendItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {

  /**
   * SendData does not override equals or hashCode, so this item's identity is the identity of this
   * exact SendData instance.
   */
  public final SendData sendData;
  /**
   * Every nested goods row built in bind receives this same list.
   */
  public final List<SendStatistics> statistics;

  public SendItem(List<SendStatistics> statistics, SendData sendData) {
    this.statistics = statistics;
    this.sendData = sendData;
  }

  @Override public int getLayoutRes() {
    return R.layout.layout_send_item;
  }

  /**
   * Since SendData keeps Object equality, two SendItems are equal only when they hold the same
   * SendData instance, and hashCode agrees with this.
   */
  @Override public boolean equals(Object o) {
    if (o instanceof SendItem) {
      SendItem item = (SendItem) o;
      return sendData.equals(item.sendData);
    }
    return false;
  }

  @Override public int hashCode() {
    return sendData.hashCode();
  }

  @Override public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
    return new SendHolder(view, adapter);
  }

  @Override public void bindViewHolder(
      eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
    SendHolder holder1 = (SendHolder) holder;
    holder1.bind(sendData);
  }

  public final class SendHolder extends BindingViewHolder<SendItemBinding> {

    /**
     * GoodsDeleteListener is created with this holder and passed as the nested adapter's listener,
     * so events from the nested goods rows come back to this holder.
     */
    public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapterGoods;

    public final ArrayList<eu.davidea.flexibleadapter.items.IFlexible<?>> goodsItems = new ArrayList<>();

    public SendHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
      super(view, adapter, SendItemBinder.INSTANCE);
      mViewBinding.goodsList.setLayoutManager(new SmoothScrollLinearLayoutManager(view.getContext()));
      mViewBinding.goodsList.setHasFixedSize(true);
      mViewBinding.goodsList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
      GoodsDeleteListener deleteListener = new GoodsDeleteListener(this);
      adapterGoods = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, deleteListener);
      adapterGoods.setMode(0);
      mViewBinding.goodsList.setAdapter(adapterGoods);

      // DeleteAction gets the outer adapter rather than adapterGoods, so it removes the whole send
      // row, not a single goods line.
      click.ClickBinder.bind(mViewBinding.tvDelete, new DeleteAction(adapter, this));
      click.ClickBinder.bind(mViewBinding.ivAdd, new AddGoodsClickHandler(this));
      click.ClickBinder.bind(mViewBinding.vDate, new DeliveryDateClickHandler(this));

      // The watchers are added once per holder, so rebinding a recycled holder does not add a
      // second copy of any watcher.
      mViewBinding.vName.getValueTextView().addTextChangedListener(
          new ContactTextWatcher(SendHolder.this));
      mViewBinding.vTel.getValueTextView().addTextChangedListener(
          new WaybillTextWatcher(SendHolder.this));

      // The car-code edit text is tied to a PlateKeyboardView made from that edit text's context.
      EditText carCodeEdit = mViewBinding.vCarCode.getEditText();
      KeyboardUtils.bindKeyboard(carCodeEdit, new PlateKeyboardView(carCodeEdit.getContext()));

      mViewBinding.vCarCode.getValueTextView().addTextChangedListener(
          new OrderTextWatcher(SendHolder.this));
    }

    private void bind(SendData sendData) {
      View view = itemView;
      Context context = view.getContext();

      // A null draft field is shown as empty text, so the field never shows a value left over from
      // an earlier bind.
      mViewBinding.vDate.setValueText(sendData.date == null ? "" : sendData.date);
      mViewBinding.vName.setValueText(sendData.type == null ? "" : sendData.type);
      mViewBinding.vTel.setValueText(sendData.code == null ? "" : sendData.code);
      mViewBinding.vCarCode.setValueText(sendData.remark == null ? "" : sendData.remark);

      // The list is cleared before it is rebuilt, so it always holds exactly one input row for
      // each current draft, in the order of goods.
      goodsItems.clear();
      for (SendGoodsDraft good : sendData.goods) {
        goodsItems.add(new ItemSendGoodsInput(statistics, good));
      }
      adapterGoods.updateDataSet(goodsItems);
    }
  }

  /**
   * Mutable draft for one send entry: every string starts null, and the goods list starts as a new
   * empty list.
   */
  public static final class SendData {

    public String date;
    public String type;
    public String code;
    public String remark;

    /**
     * Starts empty, so a new SendData binds no goods rows until drafts are added to it.
     */
    public List<SendGoodsDraft> goods = new ArrayList<>();

    // The argument is not used; all fields start empty.
    public SendData(int i) {
    }
  }
}
