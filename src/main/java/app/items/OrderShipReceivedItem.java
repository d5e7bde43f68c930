/*
 * Renders one shipment row with position-dependent icons and a quantity label. bindViewHolder
 * first resets all three icons to visible, then hides the first icon at position 0 and the third
 * at the last position. The second icon and the label text are chosen by whether receivedCount is
 * positive. The holder gets its binding from OrderInfoToBeReceivedBinder.instance. Equality
 * follows the order only, so receivedCount never affects identity.
 */
package app.items;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.binding.ItemOrderInfoBinding;
import app.util.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base.BindingViewHolder;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.OrderShip;

public final class OrderShipReceivedItem extends AbstractFlexibleItem {

    public final long receivedCount;

    public final OrderShip order;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new ViewHolder(view, adapter);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_order_info_tobe_received;
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // The cast relies on the adapter passing back the holder made by createViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Context context = holder.itemView.getContext();
        // Resetting all three icons to VISIBLE first is needed because holders are recycled. A
        // holder that once sat at position 0 would otherwise keep firstIcon hidden at a middle
        // position.
        holder.mViewBinding.firstIcon.setVisibility(View.VISIBLE);
        holder.mViewBinding.secondIcon.setVisibility(View.VISIBLE);
        holder.mViewBinding.thirdIcon.setVisibility(View.VISIBLE);
        if(position == 0) {
            holder.mViewBinding.firstIcon.setVisibility(View.GONE);
        }
        // With a single item, position 0 is also the last position, so both the first and third
        // icons are hidden.
        if(position == adapter.getItemCount() - 1) {
            holder.mViewBinding.thirdIcon.setVisibility(View.GONE);
        }
        // A positive receivedCount selects shape_order_ship_1 and a label that includes both the
        // quantity and the received count. Zero or negative selects shape_order_ship_2 and a label
        // with the quantity only.
        if(receivedCount > 0) {
            holder.mViewBinding.secondIcon.setImageResource(R.drawable.shape_order_ship_1);
            String m = context.getString(R.string.order_info_tobe_ship_label, order.getShipment_qty(), receivedCount);
            SpannableString s = new SpannableString(m);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.money));
            // The colored range starts at index 2 and spans as many characters as the quantity has
            // digits. A quantity of 150 gives "150", length 3, so indexes 2 to 4 are colored, with
            // end 5 exclusive.
            int start = 2;
            s.setSpan(colorSpan, start, start + String.valueOf(order.getShipment_qty()).length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mViewBinding.labelView.setText(s);
        } else {
            holder.mViewBinding.secondIcon.setImageResource(R.drawable.shape_order_ship_2);
            holder.mViewBinding.labelView.setText(context.getString(R.string.order_info_tobe_ship_label2, order.getShipment_qty()));
        }
        // The date shown is the order's created time, formatted by TextFormatter.formatDate.
        holder.mViewBinding.dateView.setText(TextFormatter.formatDate(order.getCreated()));
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof OrderShipReceivedItem) {
            // Only the order decides equality; receivedCount is ignored, matching hashCode.
            return this.order.equals(((OrderShipReceivedItem) other).order);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.order.hashCode();
    }

    public OrderShipReceivedItem(OrderShip order, long receivedCount) {
        this.order = order;
        this.receivedCount = receivedCount;
    }

    public final class ViewHolder extends BindingViewHolder<ItemOrderInfoBinding> {

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, OrderInfoToBeReceivedBinder.instance);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
        }
    }
}
