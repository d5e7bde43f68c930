/*
 * Renders a numbered row that holds one goods name. bindViewHolder writes a 1-based index taken
 * from the adapter position, plus the stored name, into an ItemComposeGoodsBinding obtained
 * through ComposeGoodsBinder. Items compare by name only.
 */
package app.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BindingViewHolder;
import app.binding.ItemComposeGoodsBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import zalbetor.apk.R;

public final class ComposeGoodsItem extends AbstractFlexibleItem {
  /**
   * Non-null name shown in nameView. It is also the item's identity, so two items with the same
   * name are equal and share a hash.
   */
  public final String goodsName;

  public ComposeGoodsItem(String paramString) {
    super();
    Intrinsics.checkNotNullParameter(paramString, "data");
    this.goodsName = paramString;
  }

  @Override
  public void bindViewHolder(FlexibleAdapter paramFlexibleAdapter, RecyclerView.ViewHolder paramViewHolder, int paramInt, List paramList) {
    ComposeGoodsHolder composeGoodsHolder = (ComposeGoodsHolder) paramViewHolder;
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    Intrinsics.checkNotNullParameter(paramList, "payloads");
    composeGoodsHolder.itemView.getContext();
    ViewBinding binding = composeGoodsHolder.mViewBinding;
    Intrinsics.checkNotNull(binding);
    ((ItemComposeGoodsBinding) binding).indexView.setText(String.valueOf(paramInt + 1));
    ViewBinding binding1 = composeGoodsHolder.mViewBinding;
    Intrinsics.checkNotNull(binding1);
    ((ItemComposeGoodsBinding) binding1).nameView.setText(this.goodsName);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_compose_goods;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View paramView, FlexibleAdapter paramFlexibleAdapter) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    return new ComposeGoodsHolder(paramView, paramFlexibleAdapter);
  }

  @Override
  public boolean equals(Object paramObject) {
    return (paramObject instanceof ComposeGoodsItem) ? this.goodsName.equals(((ComposeGoodsItem)paramObject).goodsName) : false;
  }

  @Override
  public int hashCode() {
    int i = this.goodsName.hashCode();
    return i;
  }

  /**
   * Holder that passes ComposeGoodsBinder.instance to the base, which matches the
   * ItemComposeGoodsBinding cast in bindViewHolder.
   */
  public final class ComposeGoodsHolder extends BindingViewHolder<ItemComposeGoodsBinding> {
    public ComposeGoodsHolder(View param1View, FlexibleAdapter param1FlexibleAdapter) {
      super(param1View, param1FlexibleAdapter, ComposeGoodsBinder.instance);
      Intrinsics.checkNotNullParameter(param1View, "view");
      Intrinsics.checkNotNullParameter(param1FlexibleAdapter, "adapter");
    }
  }
}
