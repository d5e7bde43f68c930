/*
 * List row for one MessageLast summary, shown by FragmentMessage. Each view holder loads the
 * msg_last title array once. bindViewHolder uses the message kind to pick the title and icon and
 * to choose between body and title text, then fills in the date and the new badge. equals and
 * hashCode delegate to the wrapped MessageLast, so two items with equal models count as the same
 * row.
 */
package app.message;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import app.base.BindingViewHolder;
import app.util.TextFormatter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.R;
import app.binding.ItemMessageLastBinding;
import zalbetor.apk.model.MessageLast;

public final class MessageLastItem extends AbstractFlexibleItem<MessageLastItem.MessageLastHolder> {
    /**
     * The wrapped model; FragmentMessage reads its kind when the row is clicked.
     */
    public final MessageLast lastMessage;

    public MessageLastItem(MessageLast data) {
        Intrinsics.checkNotNullParameter(data, "data");
        lastMessage = data;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_message_last;
    }

    @Override
    public final MessageLastHolder createViewHolder(View view, FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new MessageLastHolder(view, adapter);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof MessageLastItem) {
            return this.lastMessage.equals(((MessageLastItem) object).lastMessage);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return lastMessage.hashCode();
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, MessageLastHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.itemView.getContext();
        // Kinds are 1-based: kind 1 takes titles[0] and kind 7 takes titles[6]. A kind of 0, or
        // one past the array length, throws ArrayIndexOutOfBoundsException.
        String[] strArray = holder.titles;
        ((ItemMessageLastBinding) holder.binding).title.setText(strArray[lastMessage.getKind() - 1]);
        // A kind outside 1 to 7 sets no icon, so a recycled view keeps whichever icon it showed
        // before.
        if (lastMessage.getKind() == 1) {
            ((ItemMessageLastBinding) holder.binding).icon.setImageResource(R.mipmap.icon_about);
        } else if (lastMessage.getKind() == 2) {
            ((ItemMessageLastBinding) holder.binding).icon.setImageResource(R.mipmap.icon_msg_order);
        } else if (lastMessage.getKind() == 3) {
            ((ItemMessageLastBinding) holder.binding).icon.setImageResource(R.mipmap.icon_msg_provider);
        } else if (lastMessage.getKind() == 4) {
            ((ItemMessageLastBinding) holder.binding).icon.setImageResource(R.mipmap.icon_msg_news);
        } else if (lastMessage.getKind() == 5) {
            ((ItemMessageLastBinding) holder.binding).icon.setImageResource(R.mipmap.icon_msg_progress);
        } else if (lastMessage.getKind() == 6) {
            ((ItemMessageLastBinding) holder.binding).icon.setImageResource(R.mipmap.icon_msg_googs);
        } else if (lastMessage.getKind() == 7) {
            ((ItemMessageLastBinding) holder.binding).icon.setImageResource(R.mipmap.icon_msg_post);
        }

        // Kind 7 shows the message body, every other kind its title
        CharSequence string = lastMessage.getKind() == 7
                ? TextUtils.isEmpty(lastMessage.getBody()) ? "" : Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(lastMessage.getBody(), 0) : Html.fromHtml(lastMessage.getBody())
                : TextUtils.isEmpty(lastMessage.getTitle()) ? "" : Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(lastMessage.getTitle(), 0) : Html.fromHtml(lastMessage.getTitle());

        ((ItemMessageLastBinding) holder.binding).content.setText(string);
        ((ItemMessageLastBinding) holder.binding).date.setText(TextFormatter.formatDate(Long.valueOf(lastMessage.getCreated())));
        ((ItemMessageLastBinding) holder.binding).newBadge.setVisibility(lastMessage.getExistNew() ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds through MessageLastBinder and keeps the msg_last string array, so bindings do not
     * reload it from resources.
     */
    public final class MessageLastHolder extends BindingViewHolder<ItemMessageLastBinding> {
        public final String[] titles;

        public MessageLastHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, MessageLastBinder.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            // Read from the item view's context, so it follows that context's locale and
            // configuration at creation time.
            String[] stringArray = view.getContext().getResources().getStringArray(R.array.msg_last);
            Intrinsics.checkNotNullExpressionValue(stringArray, "view.context.resources.g…ngArray(R.array.msg_last)");
            this.titles = stringArray;
        }
    }
}
