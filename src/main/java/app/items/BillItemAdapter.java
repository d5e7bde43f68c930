/*
 * Shows one bill record as a list row in a FlexibleAdapter. The view holder builds its binding
 * through BillBinder, and bindViewHolder fills the date, label, icon, signed amount and amount
 * color from the wrapped bill. A static date formatter, built once in the static block, is shared
 * by every item.
 */
package app.items;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.ItemBillsBinding;

import app.util.TextFormatter;


import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import zalbetor.apk.R;
import zalbetor.apk.model.BillModel;
import kotlin.jvm.internal.Intrinsics;

public final class BillItemAdapter extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<BillItemAdapter.BillViewHolder> {
    /**
     * One formatter for all bill rows, assigned in the static block below with the pattern "MM-dd
     * HH:mm" in UTC.
     */
    public static SimpleDateFormat DATE_FORMAT;
    public final BillModel bill;

    @Override
    public final int getLayoutRes() {
        return R.layout.item_bills;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashCode both delegate to the wrapped bill, so the adapter treats two items
        // holding equal bills as the same row.
        return other instanceof BillItemAdapter ? this.bill.equals(((BillItemAdapter) other).bill) : false;
    }

    @Override
    public final int hashCode() {
        return this.bill.hashCode();
    }

    @Override
    public final BillViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new BillViewHolder(view, adapter);
    }

    @Override
    public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, BillViewHolder holder, int position, List payloads) {
        BillViewHolder viewHolder = (BillViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.itemView.getContext();
        ItemBillsBinding binding = (ItemBillsBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        TextView textView = binding.tvDate;
        // getCreated is formatted as epoch milliseconds in UTC, so the shown time does not follow
        // the device time zone; for example 0 shows "01-01 00:00".
        textView.setText(DATE_FORMAT.format(Long.valueOf(this.bill.getCreated())));
        // changeType 1 picks the income style, with its own label, the invest icon, a "+" prefix
        // and one color; any other value, including 0, picks the deduction style with a "-"
        // prefix.
        if (this.bill.getChangeType() == 1) {
            binding = (ItemBillsBinding) viewHolder.binding;
            Intrinsics.checkNotNull(binding);
            binding.tvContent.setText("商业承兑汇票");
            binding = (ItemBillsBinding) viewHolder.binding;
            Intrinsics.checkNotNull(binding);
            binding.iv.setImageResource(R.mipmap.icon_bill_invest);
            binding = (ItemBillsBinding) viewHolder.binding;
            Intrinsics.checkNotNull(binding);
            textView = binding.tvMoney;
            // The amount is formatted by TextFormatter with the row's context, and the sign is
            // added in front of the formatted text.
            textView.setText("+" + TextFormatter.format(Double.valueOf(this.bill.getMoney()), viewHolder.itemView.getContext()));
            binding = (ItemBillsBinding) viewHolder.binding;
            Intrinsics.checkNotNull(binding);
            // Both branches set the text, icon and color every time, so a recycled view holder
            // never keeps values from the row it showed before.
            binding.tvMoney.setTextColor(Color.parseColor("#E94848"));
        } else {
            binding = (ItemBillsBinding) viewHolder.binding;
            Intrinsics.checkNotNull(binding);
            binding.tvContent.setText("扣款");
            binding = (ItemBillsBinding) viewHolder.binding;
            Intrinsics.checkNotNull(binding);
            binding.iv.setImageResource(R.mipmap.icon_bill_consume);
            binding = (ItemBillsBinding) viewHolder.binding;
            Intrinsics.checkNotNull(binding);
            textView = binding.tvMoney;
            textView.setText("-" + TextFormatter.format(Double.valueOf(this.bill.getMoney()), viewHolder.itemView.getContext()));
            binding = (ItemBillsBinding) viewHolder.binding;
            Intrinsics.checkNotNull(binding);
            binding.tvMoney.setTextColor(Color.parseColor("#1C1C1C"));
        }

    }

    /**
     * The bill must not be null; the check throws before the field is set.
     */
    public BillItemAdapter(BillModel data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.bill = data;
    }

    static {
        // Runs once when the class loads, before any item can format a date.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        DATE_FORMAT = format;
    }

    /**
     * Its binding comes from BillBinder.INSTANCE, which the base holder receives as the factory
     * from View to ItemBillsBinding.
     */
    public final class BillViewHolder extends BindingViewHolder<ItemBillsBinding> {
        public BillViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter, BillBinder.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
        }
    }
}
