/*
 * Shows one material line of a send record as a numbered row. GoodsItem keeps the MatInfo, which
 * decides the item's identity, and creates a GoodsHolder that fills its views on each bind. A
 * material whose type code is "ZHBJ" shows a nested list with one CombinationGoodsItem per entry
 * of its group, reusing that holder's own adapter and item list. Any other type code hides the
 * nested list and shows the code and description fields instead.
 */
package app.purchase;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.ItemSendRecordGoodsBinding;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.model.SendRecored;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {

  /**
   * Equality and hash code depend only on this value, so it must be non-null or both methods
   * throw.
   */
  public final SendRecored.Record.MatInfo matInfo;

  public GoodsItem(SendRecored.Record.MatInfo data) {
    this.matInfo = data;
  }

  @Override public int getLayoutRes() {
    return R.layout.item_send_record_goods;
  }

  /**
   * Two items are equal only when their MatInfo objects are equal, so the adapter treats rows
   * built from equal data as the same item.
   */
  @Override public boolean equals(Object o) {
    if (o instanceof GoodsItem) {
      GoodsItem item = (GoodsItem) o;
      return matInfo.equals(item.matInfo);
    }
    return false;
  }

  @Override public int hashCode() {
    return matInfo.hashCode();
  }

  @Override public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
    return new GoodsHolder(view, adapter);
  }

  @Override public void bindViewHolder(
      eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
    GoodsHolder holder1 = (GoodsHolder) holder;
    // The adapter position starts at zero, so one is added for the visible label: position 2 shows
    // as "3.".
    holder1.bind(position + 1, matInfo);
  }

  public final class GoodsHolder extends BindingViewHolder<ItemSendRecordGoodsBinding> {

    /**
     * Each holder builds one nested adapter in its constructor and reuses it every time the row is
     * rebound.
     */
    public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapterCombination;
    /**
     * This list is cleared at the start of each combination bind, so a recycled holder never keeps
     * the previous row's entries.
     */
    public final ArrayList<eu.davidea.flexibleadapter.items.IFlexible<?>> combinationItems = new ArrayList<>();

    public GoodsHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
      super(view, adapter, SendRecordGoodsBindFunction.INSTANCE);
      mViewBinding.rvCombination.setLayoutManager(
          new SmoothScrollLinearLayoutManager(view.getContext()));
      mViewBinding.rvCombination.setHasFixedSize(true);
      mViewBinding.rvCombination.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
      // The nested adapter starts with no items and no listener, and gets its items only from
      // bind.
      adapterCombination = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, null);
      adapterCombination.setMode(0);
      mViewBinding.rvCombination.setAdapter(adapterCombination);
    }

    void bind(int index, SendRecored.Record.MatInfo info) {
      View itemView = this.itemView;
      Context context = itemView.getContext();
      mViewBinding.tvIndex.setText(index + ".");
      mViewBinding.tvName.setText(info.getMatTypeDesc());
      mViewBinding.tvCount.setText(app.util.Formats.formatNumber(
          info.getShipCount()) + " " + info.getMatUnit());
      // areEqual also accepts a null code, which then takes the else branch like any other
      // non-matching code.
      if (Intrinsics.areEqual(info.getMatTypeCode(), "ZHBJ")) {
        mViewBinding.rvCombination.setVisibility(View.VISIBLE);
        mViewBinding.vCode.setVisibility(View.GONE);
        mViewBinding.vDes.setVisibility(View.GONE);
        combinationItems.clear();
        List<Purchases.Bom> group = info.getMatGroup();
        // A null group leaves the list empty, and updateDataSet still runs so that entries from an
        // earlier bind are removed.
        if (group != null) {
          for (Purchases.Bom item : group) {
            combinationItems.add(new CombinationGoodsItem(item));
          }
        }
        adapterCombination.updateDataSet(combinationItems);
      } else {
        mViewBinding.rvCombination.setVisibility(View.GONE);
        mViewBinding.vCode.setVisibility(View.VISIBLE);
        mViewBinding.vDes.setVisibility(View.VISIBLE);
        mViewBinding.vCode.setValue(info.getMatCode(), true, R.string.contract_label_goods_code);
        mViewBinding.vDes.setValue(info.getMatDesc(), true, R.string.purchases_des);
      }
    }
  }
}
