/*
 * Renders one supply message as a FlexibleAdapter row. The item wraps a MessageInfo, and
 * bindViewHolder writes the sender, time, title and purchase details into labelled fields of the
 * row's binding. A message with no supply details gets empty values under the same labels, so a
 * recycled row keeps nothing from an earlier item. The supplier field is shown only when the
 * current user's type is 0. Equality and hash code come from the wrapped message.
 */
package app.message;

import android.content.Context;
import android.view.View;

import app.base.BindingViewHolder;
import app.binding.ItemMessageProviderBinding;

import app.user.UserManager;

import app.util.TextFormatter;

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

public final class ProviderMessageItem extends AbstractFlexibleItem<ProviderMessageItem.ProviderViewHolder> {

    /**
     * Final; drives equality, hashing and every bind.
     */
    public final MessageInfo message;

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_provider;
    }

    public ProviderMessageItem(@NotNull MessageInfo data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        message = data;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof ProviderMessageItem) {
            ProviderMessageItem inst = (ProviderMessageItem) o;
            return message.equals(inst.message);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public void bindViewHolder(@NotNull FlexibleAdapter adapter, @NotNull ProviderViewHolder holder, int position, @NotNull List payloads) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // The row's context is needed only to format the total.
        Context context = holder.itemView.getContext();

        // The header is the sender name, four spaces, then the creation time in the date format
        // shared through ActivityMessage.
        String date = ActivityMessage.Companion.getDateFormat().format(message.getCreated());
        holder.getMViewBinding().tvTargetName.setText(message.getSenderName() + "    " + date);
        holder.getMViewBinding().vMsgTitle.setText(message.getTitle());

        // With no supply details, every labelled field, including the total, is set to an empty
        // value, so nothing from a previous item stays on screen.
        if (message.getSupplyMsg() == null) {
            holder.getMViewBinding().vNo.setValue("", true, R.string.msg_provider_item_label1);
            holder.getMViewBinding().vDate.setValue("", true, R.string.msg_provider_item_label2);
            holder.getMViewBinding().vName.setValue("", true, R.string.msg_provider_item_label3);
            holder.getMViewBinding().vType.setValue("", true, R.string.msg_provider_item_label4);
            holder.getMViewBinding().vDes.setValue("", true, R.string.msg_provider_item_label5);

            // The total reuses the label resource of the order row's total field.
            holder.getMViewBinding().vTotal.setValue("", true, R.string.msg_order_item_label2);
        } else {
            holder.getMViewBinding().vNo.setValue(message.getSupplyMsg().getPurchaseNumber(), true, R.string.msg_provider_item_label1);
            // The purchase date is shown exactly as the message supplies it; only the total is
            // formatted.
            holder.getMViewBinding().vDate.setValue(message.getSupplyMsg().getPurchaseDate(), true, R.string.msg_provider_item_label2);
            holder.getMViewBinding().vName.setValue(message.getSupplyMsg().getSupplier(), true, R.string.msg_provider_item_label3);
            holder.getMViewBinding().vType.setValue(message.getSupplyMsg().getMatType(), true, R.string.msg_provider_item_label4);
            holder.getMViewBinding().vDes.setValue(message.getSupplyMsg().getMatDesc(), true, R.string.msg_provider_item_label5);

            // The total passes through TextFormatter with the row's context.
            holder.getMViewBinding().vTotal.setValue(TextFormatter.format(message.getSupplyMsg().getTotal(), context), true, R.string.msg_order_item_label2);
        }

        // Supplier visibility is set outside the branch above, so it is reset on every bind. If
        // there is no current user or the type is null, the field is hidden; a type of 2 also
        // gives GONE, and only 0 gives VISIBLE.
        UserModel model = UserManager.helper.getCurrentUser();
        Integer type = model == null ? null : model.getType();
        // The null check runs first, so comparing the Integer with 0 never unboxes a null.
        boolean allow = type != null && type == 0;
        holder.getMViewBinding().vName.setVisibility(allow ? View.VISIBLE : View.GONE);
    }

    @Override
    public ProviderViewHolder createViewHolder(@NotNull View view, @NotNull FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new ProviderViewHolder(view, adapter);
    }

    /**
     * The base class builds the typed binding from the row view through
     * ProviderItemBinder.instance; this getter exposes that binding to bindViewHolder.
     */
    public final class ProviderViewHolder extends BindingViewHolder<ItemMessageProviderBinding> {
        public ProviderViewHolder(View view, FlexibleAdapter adapter)
        {
            super(view, adapter, ProviderItemBinder.instance);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
        }

        public ItemMessageProviderBinding getMViewBinding() {
            return mViewBinding;
        }
    }
}
