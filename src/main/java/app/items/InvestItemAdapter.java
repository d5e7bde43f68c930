/*
 * Shows one invest (payment upload) record as a list row in a FlexibleAdapter. bindViewHolder
 * turns the record's status into a detail text and a status string, loads the uploaded file image
 * with Glide, and shows the creation date through a shared UTC formatter. The view holder gets its
 * binding from InvestBinder.
 */
package app.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.InvestItemBinding;

import app.util.TextFormatter;


import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import zalbetor.apk.R;
import zalbetor.apk.model.InvestModel;
import kotlin.jvm.internal.Intrinsics;

public final class InvestItemAdapter extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<InvestItemAdapter.InvestViewHolder> {
    /**
     * Shared by all invest rows; set once in the static block to "yyyy/MM/dd" in UTC.
     */
    public static SimpleDateFormat DATE_FORMAT;
    public final InvestModel invest;

    @Override
    public final int getLayoutRes() {
        return R.layout.item_invest;
    }

    @Override
    public final boolean equals(Object other) {
        // Two items are equal when they wrap equal invest records.
        if (this == other) return true;
        if (!(other instanceof InvestItemAdapter)) return false;
        return this.invest.equals(((InvestItemAdapter) other).invest);
    }

    @Override
    public final int hashCode() {
        return this.invest.hashCode();
    }

    @Override
    public final InvestViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new InvestViewHolder(view, adapter);
    }

    @Override
    public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, InvestViewHolder holder, int position, List payloads) {
        InvestViewHolder viewHolder = (InvestViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Context context = viewHolder.itemView.getContext();
        InvestItemBinding binding = (InvestItemBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        TextView text = binding.text;
        // Clearing first means statuses other than 2 and 3 show no detail text, and a recycled row
        // does not keep the text it showed before.
        text.setText("");
        // Status 2 shows a fixed prefix followed by the formatted money; status 3 shows the
        // record's reason text.
        if (this.invest.getStatus() == 2) {
            binding = (InvestItemBinding) viewHolder.binding;
            Intrinsics.checkNotNull(binding);
            text = binding.text;
            StringBuilder builder = (new StringBuilder()).append("已打款:");
            Double money = this.invest.getMoney();
            // Throws if the item view's context is null before it reaches the formatter.
            Intrinsics.checkNotNullExpressionValue(context, "context");
            text.setText(builder.append(TextFormatter.formatMoney(money, context)).toString());
        } else if (this.invest.getStatus() == 3) {
            binding = (InvestItemBinding) viewHolder.binding;
            Intrinsics.checkNotNull(binding);
            text = binding.text;
            text.setText(this.invest.getReason());
        }

        int statusRes;
        // Status 2 and 3 have their own strings; 1 and every other value share the same string.
        // For example, status 5 shows the same string as 1 and an empty detail text.
        switch (this.invest.getStatus()) {
            case 1:
                statusRes = R.string.upload_pay_status_verfy;
                break;
            case 2:
                statusRes = R.string.upload_pay_status_passe;
                break;
            case 3:
                statusRes = R.string.upload_pay_status_refuse;
                break;
            default:
                statusRes = R.string.upload_pay_status_verfy;
        }

        binding = (InvestItemBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        binding.status.setText(statusRes);
        // Glide loads the recharge file and puts it into the image view, tied to this context.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context).load(this.invest.getRechargeFile());
        binding = (InvestItemBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        request.into(binding.image);
        binding = (InvestItemBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        text = binding.date;
        // The formatted creation date is the single format argument of upload_pay_date; for
        // example 0 ms gives "1970/01/01" whatever the device zone.
        text.setText(context.getString(R.string.upload_pay_date, new Object[]{DATE_FORMAT.format(Long.valueOf(this.invest.getCreated()))}));
    }

    /**
     * The record must not be null.
     */
    public InvestItemAdapter(InvestModel data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.invest = data;
    }

    static {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        DATE_FORMAT = format;
    }

    public final class InvestViewHolder extends BindingViewHolder<InvestItemBinding> {
        public InvestViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter, InvestBinder.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
        }
    }
}
