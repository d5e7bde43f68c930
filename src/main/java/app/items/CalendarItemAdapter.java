/*
 * Shows one day cell of a calendar grid in a FlexibleAdapter. Each item carries its date, a status
 * code, a selected flag and a plan whose output and production values are shown under the day
 * number. bindViewHolder makes all three text views visible, fills them, and picks the day color
 * from status and selected. The view holder also mirrors the adapter's selection onto the item
 * view whenever activation is toggled.
 */
package app.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.CalendarContentBinding;


import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.ProductePlanDetail;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarItemAdapter extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    public final int year;
    public final int month;
    public final int day;
    /**
     * Status 1 and 7 get their own day color in bindViewHolder; other values fall back to the
     * selected flag.
     */
    public final int status;
    public final boolean selected;
    public final ProductePlanDetail plan;

    @Override
    public final int getLayoutRes() {
        return R.layout.layout_calendar_content;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality uses the date, matching hashCode.
        if (!(other instanceof CalendarItemAdapter)) {
            return false;
        }
        CalendarItemAdapter item = (CalendarItemAdapter) other;
        return this.year == item.year && this.month == item.month && this.day == item.day;
    }

    @Override
    public final int hashCode() {
        // Mixes year, month and day with the factor 31; for year 1, month 2, day 3 the hash is
        // (1*31+2)*31+3 = 1026. status, selected and plan are not part of equality, so two items
        // for the same date count as equal.
        return (this.year * 31 + this.month) * 31 + this.day;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new CalendarViewHolder(view, adapter);
    }

    @Override
    public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        CalendarViewHolder viewHolder = (CalendarViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Context context = viewHolder.itemView.getContext();
        // The view's selected state comes from the adapter's selection at this position, not from
        // the selected field, which only affects the text color below.
        viewHolder.itemView.setSelected(adapter.isSelected(position));
        CalendarContentBinding binding = (CalendarContentBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        TextView textView = binding.dayView;
        // 0 is View.VISIBLE; all three text views are made visible on every bind.
        textView.setVisibility(0);
        binding = (CalendarContentBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        textView = binding.value1View;
        textView.setVisibility(0);
        binding = (CalendarContentBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        textView = binding.value2View;
        textView.setVisibility(0);
        binding = (CalendarContentBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        textView = binding.dayView;
        textView.setText(String.valueOf(this.day));
        binding = (CalendarContentBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        TextView valueView = binding.value1View;
        // plan is read here with no null check, so an item built with a null plan fails on bind.
        String value = String.valueOf(this.plan.getOutput());
        valueView.setText(value != null ? value : "");
        binding = (CalendarContentBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        valueView = binding.value2View;
        value = String.valueOf(this.plan.getProduction());
        valueView.setText(value != null ? value : "");
        TextView dayView;
        // Status 1 or 7 always gives main_text_selected; otherwise selected gives black and not
        // selected gives order_v2. For example, status 7 with selected true still gets
        // main_text_selected.
        if (this.status != 1 && this.status != 7) {
            if (this.selected) {
                binding = (CalendarContentBinding) viewHolder.binding;
                Intrinsics.checkNotNull(binding);
                dayView = binding.dayView;
                dayView.setTextColor(ContextCompat.getColor(context, R.color.black));
            } else {
                binding = (CalendarContentBinding) viewHolder.binding;
                Intrinsics.checkNotNull(binding);
                dayView = binding.dayView;
                dayView.setTextColor(ContextCompat.getColor(context, R.color.order_v2));
            }
        } else {
            binding = (CalendarContentBinding) viewHolder.binding;
            Intrinsics.checkNotNull(binding);
            dayView = binding.dayView;
            dayView.setTextColor(ContextCompat.getColor(context, R.color.main_text_selected));
        }

    }

    /**
     * Stores the values as given; none are checked, including plan.
     */
    public CalendarItemAdapter(int year, int month, int day, int status, boolean selected, ProductePlanDetail plan) {
        super();
        this.year = year;
        this.month = month;
        this.day = day;
        this.status = status;
        this.selected = selected;
        this.plan = plan;
    }

    /**
     * Its binding comes from CalendarContentBinder.INSTANCE.
     */
    public final class CalendarViewHolder extends BindingViewHolder<CalendarContentBinding> {
        public CalendarViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter, CalendarContentBinder.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
        }

        @Override
        public final void toggleActivation() {
            super.toggleActivation();
            // Keeps the item view's selected state in step with the adapter's selection.
            this.itemView.setSelected(this.mAdapter.isSelected(this.getFlexibleAdapterPosition()));
        }
    }
}
