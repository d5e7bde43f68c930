/*
 * Turns one Order into a row of the order list. The item keeps the order, builds its view holder
 * around ItemOrderBinding, and on bind fills in the id, picture, names, date, prices, count and a
 * tip line. When the owning adapter is an OrderAdapter, its status code decides which of two
 * status groups is shown, and both groups are hidden first on every bind.
 */
package app.order.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.ItemOrderBinding;
import app.util.TextFormatter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import zalbetor.apk.R;
import zalbetor.apk.model.Order;

public final class OrderItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    /**
     * Shared by all items; the static block below sets it to UTC, so a created value of 0 prints
     * as 1970/01/01 whatever the device zone is.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    public final Order order;

    public final class OrderItemViewHolder extends BindingViewHolder<ItemOrderBinding> {
        public OrderItemViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            // The binder turns the inflated row into an ItemOrderBinding, which the bind method
            // then reads through mViewBinding.
            super(view, adapter, OrderItemBinder.INSTANCE);
        }
    }

    static {
        SimpleDateFormat simpleDateFormat = dateFormat;
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new OrderItemViewHolder(view, adapter);
    }

    public OrderItem(Order data) {
        this.order = data;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_order;
    }

    /**
     * Equality and hashCode both follow the wrapped order, so two items holding equal orders count
     * as the same item in the adapter and in hashed collections.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OrderItem) {
            return this.order.equals(((OrderItem) obj).order);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.order.hashCode();
    }

    @Override
    public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        OrderItemViewHolder holder = (OrderItemViewHolder) viewHolder;
        Context context = holder.itemView.getContext();
        // mViewBinding must be set by the time of binding; requireNonNull throws
        // NullPointerException otherwise, here and at each later use.
        TextView textView = ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).labelId;
        Object[] formatArgs = new Object[1];
        String number = this.order.getNumber();
        // One empty fallback serves the null number, the null future code and the null cpxs value.
        // It is reassigned only after its first two uses, so those still see the empty string.
        String str = "";
        if (number == null) {
            number = str;
        }
        formatArgs[0] = number;
        textView.setText(context.getString(R.string.order_item_label_id, formatArgs));
        // The default product picture shows while the image loads and also when the load fails.
        com.bumptech.glide.RequestBuilder pictureRequest = com.bumptech.glide.Glide.with(context)
                .load(this.order.getFuturePic()).placeholder(R.mipmap.icon_product_picture_default)
                .error(R.mipmap.icon_product_picture_default);
        pictureRequest.into(((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).picture);
        TextView textView2 = ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).name;
        String futureCode = this.order.getFutureCode();
        if (futureCode == null) {
            futureCode = str;
        }
        textView2.setText(futureCode);
        TextView textView3 = ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).type;
        String cpxs = this.order.getCpxs();
        if (cpxs != null) {
            str = cpxs;
        }
        textView3.setText(str);
        TextView textView4 = ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).date;
        SimpleDateFormat simpleDateFormat = dateFormat;
        Long created = this.order.getCreated();
        // A null created time falls back to 0 epoch milliseconds, which prints in UTC as
        // 1970/01/01.
        textView4.setText(simpleDateFormat.format(Long.valueOf(created != null ? created.longValue() : 0L)));
        ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).price.setText(TextFormatter.format(this.order.getPrice(), context));
        TextView textView5 = ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).count;
        // The count shows with an x prefix, so a count of 3 becomes x3.
        textView5.setText("x" + this.order.getCount());
        ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).valueTotal.setText(TextFormatter.format(this.order.getTotalPrice(), context));
        ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).statusGroup1.setVisibility(8);
        ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).statusGroup2.setVisibility(8);
        String priceRemark = this.order.getPriceRemark();
        boolean hasRemark = true;
        // A null or empty remark shows the fixed tip string instead.
        if (priceRemark == null || priceRemark.length() == 0) {
            hasRemark = false;
        }
        if (hasRemark) {
            TextView textView6 = ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).tip;
            textView6.setText(this.order.getPriceRemark());
        } else {
            TextView textView7 = ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).tip;
            textView7.setText(R.string.order_item_label_tip);
        }
        // Both status groups were set to GONE above, so a recycled row never keeps a group from an
        // earlier bind; only the branch here turns one back on.
        if (adapter instanceof OrderAdapter) {
            int orderType = ((OrderAdapter) adapter).orderType;
            // Status 1 shows the prepayment group with the amount and a whole-number percent
            // label. Status 2 shows the shipping time group. Any other code leaves both hidden.
            if (orderType == 1) {
                ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).statusGroup1.setVisibility(0);
                ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).valuePre.setText(TextFormatter.format(this.order.getPrepayments(), context));
                Double prepayRate = this.order.getPrepayRate();
                // A null rate shows as 0 percent.
                int percent = prepayRate != null ? TextFormatter.wholePercent(prepayRate) : 0;
                ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).labelPre.setText(context.getString(R.string.order_item_label_tip_pencent, Integer.valueOf(percent)));
            } else if (orderType == 2) {
                ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).statusGroup2.setVisibility(0);
                ((ItemOrderBinding) Objects.requireNonNull(holder.mViewBinding)).valueShip.setText(TextFormatter.formatDate(this.order.getShippingTime()));
            }
        }
    }
}
