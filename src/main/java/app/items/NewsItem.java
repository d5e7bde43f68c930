/*
 * Renders a news row in the item_news layout. Glide loads a cover into iv, with icon_news_default
 * shown while loading or after a failed load. The title, author and a formatted creation date then
 * fill three text views. NewsHolder gets its ItemNewsBinding through NewsBinder, and items compare
 * and hash by their News.
 */
package app.items;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BindingViewHolder;
import app.binding.ItemNewsBinding;
import app.util.TextFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.News;

public final class NewsItem extends AbstractFlexibleItem {
  /**
   * Must be non-null, which the constructor enforces. It drives every value set in bindViewHolder
   * and also the item's equality.
   */
  public final News news;

  public NewsItem(News paramNews) {
    super();
    Intrinsics.checkNotNullParameter(paramNews, "data");
    this.news = paramNews;
  }

  @Override
  public void bindViewHolder(FlexibleAdapter paramFlexibleAdapter, RecyclerView.ViewHolder paramViewHolder, int paramInt, List paramList) {
    NewsHolder newsHolder = (NewsHolder) paramViewHolder;
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    Intrinsics.checkNotNullParameter(paramList, "payloads");
    newsHolder.itemView.getContext();
    // Glide.with(itemView) scopes the load to the row's view. into(iv) clears any earlier request
    // on that ImageView first, so fast scrolling does not leave an older cover in a recycled row.
    RequestBuilder<Drawable> requestBuilder = Glide.with(newsHolder.itemView).load(this.news.getCoverUrl())
        .placeholder(R.mipmap.icon_news_default).error(R.mipmap.icon_news_default);
    ViewBinding binding = newsHolder.mViewBinding;
    Intrinsics.checkNotNull(binding);
    requestBuilder.into(((ItemNewsBinding) binding).iv);
    ViewBinding binding1 = newsHolder.mViewBinding;
    Intrinsics.checkNotNull(binding1);
    ((ItemNewsBinding) binding1).tvTitle.setText(this.news.getTitle());
    ViewBinding binding2 = newsHolder.mViewBinding;
    Intrinsics.checkNotNull(binding2);
    ((ItemNewsBinding) binding2).tvAuthor.setText(this.news.getAuthor());
    ViewBinding binding3 = newsHolder.mViewBinding;
    Intrinsics.checkNotNull(binding3);
    ((ItemNewsBinding) binding3).tvDate.setText(TextFormatter.formatDate(Long.valueOf(this.news.getCreated())));
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_news;
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(View paramView, FlexibleAdapter paramFlexibleAdapter) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    return new NewsHolder(paramView, paramFlexibleAdapter);
  }

  @Override
  public boolean equals(Object paramObject) {
    // Two NewsItems are equal exactly when their News objects are equal, and hashCode reuses
    // News.hashCode to stay consistent with that.
    return (paramObject instanceof NewsItem) ? this.news.equals(((NewsItem)paramObject).news) : false;
  }

  @Override
  public int hashCode() {
    int i = this.news.hashCode();
    return i;
  }

  /**
   * Holder that passes NewsBinder.instance to the base, which matches the ItemNewsBinding cast in
   * bindViewHolder.
   */
  public final class NewsHolder extends BindingViewHolder<ItemNewsBinding> {
    public NewsHolder(View param1View, FlexibleAdapter param1FlexibleAdapter) {
      super(param1View, param1FlexibleAdapter, NewsBinder.instance);
      Intrinsics.checkNotNullParameter(param1View, "view");
      Intrinsics.checkNotNullParameter(param1FlexibleAdapter, "adapter");
    }
  }
}
