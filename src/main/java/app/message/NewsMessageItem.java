/*
 * Renders one news message as a row in a FlexibleAdapter list. The item wraps a MessageInfo and
 * names the row layout. The adapter builds holders through createViewHolder and fills them through
 * bindViewHolder. Both branches of the bind write the header, title, content and logo, so a
 * recycled row keeps nothing from the item it showed before. Equality and hash code both come from
 * the wrapped message, so two items holding equal messages count as the same row.
 */
package app.message;

import android.view.View;

import app.base.BindingViewHolder;
import app.binding.MessageNewsItemBinding;

import com.bumptech.glide.Glide;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalbetor.apk.R;
import zalbetor.apk.model.MessageInfo;
import zalbetor.apk.ui.messages.ActivityMessage;

public final class NewsMessageItem extends AbstractFlexibleItem<NewsMessageItem.NewsViewHolder> {

    /**
     * Final, and the only input to equals, hashCode and every bind.
     */
    public final MessageInfo message;

    /**
     * FlexibleAdapter inflates this layout for the row and, unless getItemViewType is overridden,
     * also uses it as the view type.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_message_news;
    }

    public NewsMessageItem(@NotNull MessageInfo data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        message = data;
    }

    /**
     * An item of any other class never matches, even when it wraps an equal message.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof NewsMessageItem) {
            NewsMessageItem inst = (NewsMessageItem) o;
            return message.equals(inst.message);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public void bindViewHolder(@NotNull FlexibleAdapter adapter, @NotNull NewsViewHolder holder, int position, @NotNull List payloads) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        holder.itemView.getContext();

        // The header is the sender name, four spaces, then the creation time formatted by the date
        // format shared through ActivityMessage.
        String date = ActivityMessage.Companion.getDateFormat().format(message.getCreated());
        holder.getMViewBinding().targetName.setText(message.getSenderName() + "    " + date);
        // With no article, the text fields are blanked and the default news icon is set directly,
        // so no stale article content stays on a reused row.
        if (message.getArticleMsg() == null) {
            holder.getMViewBinding().title.setText("");
            holder.getMViewBinding().content.setText("");
            holder.getMViewBinding().logo.setImageResource(R.mipmap.icon_news_default);
        } else {
            holder.getMViewBinding().title.setText(message.getArticleMsg().getTitle());
            holder.getMViewBinding().content.setText(message.getArticleMsg().getSummary());
            // Glide loads the cover into the logo and shows the default news icon while loading
            // and when the load fails.
            Glide.with(holder.itemView)
                    .load(message.getArticleMsg().getCoverUrl())
                    .placeholder(R.mipmap.icon_news_default)
                    .error(R.mipmap.icon_news_default)
                    .into(holder.getMViewBinding().logo);
        }
    }

    @Override
    public NewsViewHolder createViewHolder(@NotNull View view, @NotNull FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new NewsViewHolder(view, adapter);
    }

    /**
     * The base class builds the typed binding from the row view through the binder passed to
     * super; this getter exposes that binding to bindViewHolder.
     */
    public final class NewsViewHolder extends BindingViewHolder<MessageNewsItemBinding> {
        public NewsViewHolder(View view, FlexibleAdapter adapter)
        {
            super(view, adapter, NewsBinder.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
        }

        public MessageNewsItemBinding getMViewBinding() {
            return mViewBinding;
        }
    }
}
