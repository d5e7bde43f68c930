/*
 * Shows one menu entry for a NewsType. Glide loads its icon URL into iv, tvContent gets its name,
 * and ivNew is shown or removed from the layout according to showNewBadge. The holder's binding
 * comes from NewMenuBinder, and the item's identity is the NewsType alone.
 */
package app.items;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BindingViewHolder;
import app.binding.NewMenuItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.NewsType;

public final class NewMenuItem extends AbstractFlexibleItem {
  public final NewsType newsType;

  /**
   * A mutable flag that is read only in bindViewHolder. After changing it, the row must be rebound
   * (for example through the adapter's notifyItemChanged) before ivNew shows the new value.
   */
  public boolean showNewBadge;

  public NewMenuItem(NewsType paramNewsType, boolean paramBoolean) {
    super();
    Intrinsics.checkNotNullParameter(paramNewsType, "data");
    this.newsType = paramNewsType;
    this.showNewBadge = paramBoolean;
  }

  @Override
  public void bindViewHolder(FlexibleAdapter paramFlexibleAdapter, RecyclerView.ViewHolder paramViewHolder, int paramInt, List paramList) {
    NewMenuHolder newMenuHolder = (NewMenuHolder) paramViewHolder;
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    Intrinsics.checkNotNullParameter(paramList, "payloads");
    newMenuHolder.itemView.getContext();
    // Glide.with(itemView) ties the request to that view's lifecycle. into(iv) replaces any
    // request still pending on the same ImageView, so a recycled row does not end up with the
    // previous entry's icon.
    RequestBuilder<Drawable> requestBuilder = Glide.with(newMenuHolder.itemView).load(this.newsType.getIconUrl());
    ViewBinding binding = newMenuHolder.mViewBinding;
    Intrinsics.checkNotNull(binding);
    requestBuilder.into(((NewMenuItemBinding) binding).iv);
    ViewBinding binding1 = newMenuHolder.mViewBinding;
    Intrinsics.checkNotNull(binding1);
    ((NewMenuItemBinding) binding1).tvContent.setText(this.newsType.getName());
    ViewBinding binding2 = newMenuHolder.mViewBinding;
    Intrinsics.checkNotNull(binding2);
    View view1 = ((NewMenuItemBinding) binding2).ivNew;
    Intrinsics.checkNotNullExpressionValue(view1, "holder.mViewBinding.ivNew");
    // VISIBLE (0) when true and GONE (8) when false, so the hidden badge takes no space.
    view1.setVisibility(this.showNewBadge ? 0 : 8);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_new_menu;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View paramView, FlexibleAdapter paramFlexibleAdapter) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    return new NewMenuHolder(paramView, paramFlexibleAdapter);
  }

  @Override
  public boolean equals(Object paramObject) {
    // Only newsType decides equality. Items that differ just in showNewBadge are equal, so equals
    // alone cannot tell a badge change apart.
    return (paramObject instanceof NewMenuItem) ? this.newsType.equals(((NewMenuItem)paramObject).newsType) : false;
  }

  @Override
  public int hashCode() {
    int i = this.newsType.hashCode();
    return i;
  }

  public final class NewMenuHolder extends BindingViewHolder<NewMenuItemBinding> {
    public NewMenuHolder(View param1View, FlexibleAdapter param1FlexibleAdapter) {
      super(param1View, param1FlexibleAdapter, NewMenuBinder.instance);
      Intrinsics.checkNotNullParameter(param1View, "view");
      Intrinsics.checkNotNullParameter(param1FlexibleAdapter, "adapter");
    }
  }
}
