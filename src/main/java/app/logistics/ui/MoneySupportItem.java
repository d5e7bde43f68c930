/*
 * FlexibleAdapter row for one LogisticsMoneySupport record, shown through the
 * item_logistics_money_main_providers layout. bindViewHolder writes the supplier name, a count
 * whose label depends on the active top menu, and the amount formatted as money. Its holder gets
 * its typed binding from MoneyBindingFunction. Equality and hash code come only from the support
 * record, so the adapter treats two items for an equal record as the same row.
 */
package app.logistics.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.base.BindingViewHolder;
import app.binding.ItemLogisticsMoneyMainProvidersBinding;
import app.util.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsMoneySupport;
import zalbetor.apk.ui.mine.logistics.ActivityMoney;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class MoneySupportItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {

    public final LogisticsMoneySupport support;
    /**
     * Decides which count label is shown; only its key is read.
     */
    public final ActivityMoney.TopMenu menu;

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        ItemHolder holder = (ItemHolder) viewHolder;
        Context context = holder.itemView.getContext();
        ViewBinding binding = holder.binding;
        Intrinsics.checkNotNull(binding);
        ((ItemLogisticsMoneyMainProvidersBinding) binding).tvSupplier.setText(support.getSupplier());
        CustomeLabelView vCount;
        int labelRes;
        // Intrinsics.areEqual is null-safe, so a null key simply takes the else branch. Key
        // "should" uses support_count; any other key uses support_count2.
        if (Intrinsics.areEqual(menu.key, "should")) {
            binding = holder.binding;
            Intrinsics.checkNotNull(binding);
            vCount = ((ItemLogisticsMoneyMainProvidersBinding) binding).vCount;
            labelRes = R.string.logistics_money_support_count;
        } else {
            binding = holder.binding;
            Intrinsics.checkNotNull(binding);
            vCount = ((ItemLogisticsMoneyMainProvidersBinding) binding).vCount;
            labelRes = R.string.logistics_money_support_count2;
        }
        String count = String.valueOf(support.getCount());
        // The count string is passed with a label resource, and CustomeLabelView combines the two.
        vCount.setValue(count, true, labelRes);
        binding = holder.binding;
        Intrinsics.checkNotNull(binding);
        CustomeLabelView vMoney = ((ItemLogisticsMoneyMainProvidersBinding) binding).vMoney;
        Double amount = support.getAmount();
        // The amount goes through TextFormatter.formatMoney with the row's context, then is shown
        // with the label_money label.
        vMoney.setValue(TextFormatter.formatMoney(amount, context), true, R.string.label_money);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_logistics_money_main_providers;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new ItemHolder(view, adapter);
    }

    /**
     * The menu is ignored here, so items built from equal supports under different menus compare
     * equal. hashCode matches this by hashing only the support.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof MoneySupportItem) {
            return support.equals(((MoneySupportItem) other).support);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return support.hashCode();
    }

    public MoneySupportItem(LogisticsMoneySupport support, ActivityMoney.TopMenu menu) {
        this.support = support;
        this.menu = menu;
    }

    /**
     * Holder whose binding field is filled by the base class through MoneyBindingFunction;
     * bindViewHolder casts that binding back to the item binding type.
     */
    public final class ItemHolder extends BindingViewHolder<ItemLogisticsMoneyMainProvidersBinding> {

        public ItemHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter, MoneyBindingFunction.INSTANCE);
        }
    }
}
