/*
 * Renders a news entry in the item_news_first layout. Glide loads the cover into iv, using
 * icon_news_default2 as both placeholder and error image. The title, author and a formatted
 * creation date then fill three text views. The binding type is ReplyHistoryItem, supplied through
 * NewsFirstBinder, and items compare and hash by their News.
 */
package app.items;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BindingViewHolder;
import app.binding.ReplyHistoryItem;
import app.util.TextFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.News;

public final class NewsFirstItem extends AbstractFlexibleItem {
  /**
   * Must be non-null, because bindViewHolder, equals and hashCode all dereference it.
   */
  public final News news;

  public NewsFirstItem(News paramNews) {
    this.news = paramNews;
  }

  @Override
  public void bindViewHolder(FlexibleAdapter paramFlexibleAdapter, RecyclerView.ViewHolder paramViewHolder, int paramInt, List paramList) {
    NewsFirstHolder newsFirstHolder = (NewsFirstHolder) paramViewHolder;
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    Intrinsics.checkNotNullParameter(paramList, "payloads");
    newsFirstHolder.itemView.getContext();
    // One drawable serves as both placeholder and error image, so the slot shows that default
    // image while loading and also when the load fails.
    RequestBuilder<Drawable> requestBuilder = Glide.with(newsFirstHolder.itemView).load(this.news.getCoverUrl())
        .placeholder(R.mipmap.icon_news_default2).error(R.mipmap.icon_news_default2);
    ViewBinding binding = newsFirstHolder.mViewBinding;
    Intrinsics.checkNotNull(binding);
    requestBuilder.into(((ReplyHistoryItem) binding).iv);
    ViewBinding binding1 = newsFirstHolder.mViewBinding;
    Intrinsics.checkNotNull(binding1);
    ((ReplyHistoryItem) binding1).tvTitle.setText(this.news.getTitle());
    ViewBinding binding2 = newsFirstHolder.mViewBinding;
    Intrinsics.checkNotNull(binding2);
    ((ReplyHistoryItem) binding2).tvAuthor.setText(this.news.getAuthor());
    ViewBinding binding3 = newsFirstHolder.mViewBinding;
    Intrinsics.checkNotNull(binding3);
    ((ReplyHistoryItem) binding3).tvDate.setText(TextFormatter.formatDate(Long.valueOf(this.news.getCreated())));
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_news_first;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View paramView, FlexibleAdapter paramFlexibleAdapter) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    return new NewsFirstHolder(paramView, paramFlexibleAdapter);
  }

  @Override
  public boolean equals(Object paramObject) {
    // Equality follows News.equals, so two items that wrap equal News objects count as one entry.
    return (paramObject instanceof NewsFirstItem) ? this.news.equals(((NewsFirstItem)paramObject).news) : false;
  }

  @Override
  public int hashCode() {
    int i = this.news.hashCode();
    return i;
  }

  /**
   * Holder that passes NewsFirstBinder.instance to the base, which yields the ReplyHistoryItem
   * binding cast in bindViewHolder.
   */
  public final class NewsFirstHolder extends BindingViewHolder<ReplyHistoryItem> {
    public NewsFirstHolder(View param1View, FlexibleAdapter param1FlexibleAdapter) {
      super(param1View, param1FlexibleAdapter, NewsFirstBinder.instance);
      Intrinsics.checkNotNullParameter(param1View, "view");
      Intrinsics.checkNotNullParameter(param1FlexibleAdapter, "adapter");
    }
  }
}
