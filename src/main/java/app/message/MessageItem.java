package app.message;

import android.view.View;

import app.base.BindingViewHolder;
import app.binding.MessageSystemItemBinding;

import com.bumptech.glide.Glide;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.MessageInfo;
import zalbetor.apk.ui.messages.ActivityMessage;

/**
 * List item for a message without an order, supply or article payload: sender and time, title,
 * body and the system message's picture.
 */
public final class MessageItem extends AbstractFlexibleItem<MessageItem.MessageViewHolder> {

    public final MessageInfo info;

    public MessageItem(MessageInfo info) {
        this.info = info;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_system;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MessageItem && info.equals(((MessageItem) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public MessageViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MessageViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MessageViewHolder holder, int position, List payloads) {
        MessageSystemItemBinding binding = holder.mViewBinding;
        String date = ActivityMessage.Companion.getDateFormat().format(info.getCreated());
        binding.tvTargetName.setText(info.getSenderName() + "    " + date);
        binding.tvMessageTitle.setText(info.getTitle());
        binding.tvMessageContent.setText(info.getBody());
        MessageInfo.SysMsg sysMsg = info.getSysMsg();
        Glide.with(holder.itemView)
                .load(sysMsg == null ? null : sysMsg.getPicUrl())
                .placeholder(R.mipmap.icon_news_default)
                .error(R.mipmap.icon_news_default)
                .into(binding.ivMessagePicture);
    }

    public static final class MessageViewHolder extends BindingViewHolder<MessageSystemItemBinding> {
        public MessageViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, SystemItemBinder.instance);
        }
    }
}
