/*
 * Renders one order message as a FlexibleAdapter row. The item wraps a MessageInfo, and
 * bindViewHolder copies the sender, time, title and order details into the row's binding. When the
 * message has no order details, every detail field is cleared instead, so a recycled row shows
 * nothing from an earlier item. The customer field is shown only when the current user's type is
 * 0, and this is checked again on each bind. Equality and hash code come from the wrapped message.
 */
package app.message;

import android.content.Context;
import android.view.View;

import app.base.BindingViewHolder;
import app.binding.MessageOrderItemBinding;

import app.user.UserManager;

import app.util.TextFormatter;

import com.bumptech.glide.Glide;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zalbetor.apk.R;
import zalbetor.apk.model.MessageInfo;
import zalbetor.apk.model.UserModel;
import zalbetor.apk.ui.messages.ActivityMessage;

public final class OrderMessageItem extends AbstractFlexibleItem<OrderMessageItem.OrderViewHolder> {

    /**
     * Final; drives equality, hashing and every bind.
     */
    public final MessageInfo message;

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_order;
    }

    public OrderMessageItem(@NotNull MessageInfo data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        message = data;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof OrderMessageItem) {
            OrderMessageItem inst = (OrderMessageItem) o;
            return message.equals(inst.message);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public void bindViewHolder(@NotNull FlexibleAdapter adapter, @NotNull OrderViewHolder holder, int position, @NotNull List payloads) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // The row's context is needed by TextFormatter for the amounts and by Glide for the
        // picture.
        Context context = holder.itemView.getContext();

        // The header is the sender name, four spaces, then the creation time in the date format
        // shared through ActivityMessage.
        String date = ActivityMessage.Companion.getDateFormat().format(message.getCreated());
        holder.getMViewBinding().targetName.setText(message.getSenderName() + "    " + date);
        holder.getMViewBinding().msgTitle.setText(message.getTitle());
        // With no order details, each labelled field keeps its label resource but gets an empty
        // value. The picture falls back to the default news icon, and the product texts are
        // blanked.
        if (message.getOrderMsg() == null) {
            holder.getMViewBinding().no.setValue("", true, R.string.msg_order_item_label1);
            holder.getMViewBinding().total.setValue("", true, R.string.msg_order_item_label2);
            holder.getMViewBinding().vCustomer.setValue("", true, R.string.msg_order_item_label3);
            holder.getMViewBinding().prePay.setValue("", true, R.string.msg_order_item_label4);

            holder.getMViewBinding().picture.setImageResource(R.mipmap.icon_news_default);
            holder.getMViewBinding().name.setText("");
            holder.getMViewBinding().price.setText("");
            holder.getMViewBinding().type.setText("");
            holder.getMViewBinding().count.setText("");
        } else {
            holder.getMViewBinding().no.setValue(message.getOrderMsg().getNumber(), true, R.string.msg_order_item_label1);
            // The total and the prepayment pass through TextFormatter with the row's context
            // before they are shown.
            holder.getMViewBinding().total.setValue(TextFormatter.format(message.getOrderMsg().getTotalPrice(), context), true, R.string.msg_order_item_label2);
            holder.getMViewBinding().vCustomer.setValue(message.getOrderMsg().getCustomer(), true, R.string.msg_order_item_label3);
            holder.getMViewBinding().prePay.setValue(TextFormatter.format(message.getOrderMsg().getPrePayments(), context), true, R.string.msg_order_item_label4);

            // Glide shows the default news icon while the picture loads and when the load fails.
            Glide.with(context)
                    .load(message.getOrderMsg().getFuturePic())
                    .placeholder(R.mipmap.icon_news_default)
                    .error(R.mipmap.icon_news_default)
                    .into(holder.getMViewBinding().picture);
            holder.getMViewBinding().name.setText(message.getOrderMsg().getFutureCode());
            // The price is boxed with Double.valueOf before it goes to TextFormatter.
            holder.getMViewBinding().price.setText(TextFormatter.format(Double.valueOf(message.getOrderMsg().getPrice()), context));
            holder.getMViewBinding().type.setText(message.getOrderMsg().getCpxs());
            // The count is prefixed with x, so a count of 3 reads x3.
            holder.getMViewBinding().count.setText("x" + message.getOrderMsg().getCount());
        }

        // Customer visibility sits outside the branch above, so it is reset on every bind, even
        // when there are no order details. If there is no current user or the type is null, the
        // field is hidden; a type of 1 also gives GONE, and only 0 gives VISIBLE.
        UserModel model = UserManager.helper.getCurrentUser();
        Integer type = model == null ? null : model.getType();
        // The null check runs first, so comparing the Integer with 0 never unboxes a null.
        boolean allow = type != null && type == 0;
        holder.getMViewBinding().vCustomer.setVisibility(allow ? View.VISIBLE : View.GONE);
    }

    @Override
    public OrderViewHolder createViewHolder(@NotNull View view, @NotNull FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new OrderViewHolder(view, adapter);
    }

    /**
     * The base class builds the typed binding from the row view through OrderItemBinder.instance;
     * this getter exposes that binding to bindViewHolder.
     */
    public final class OrderViewHolder extends BindingViewHolder<MessageOrderItemBinding> {
        public OrderViewHolder(View view, FlexibleAdapter adapter)
        {
            super(view, adapter, OrderItemBinder.instance);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
        }

        public MessageOrderItemBinding getMViewBinding() {
            return mViewBinding;
        }
    }
}
