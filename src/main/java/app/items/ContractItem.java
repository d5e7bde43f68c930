/*
 * Displays one Contract as a FlexibleAdapter row. getLayoutRes names item_contract,
 * createViewHolder builds a ViewHolder whose binding comes from ContractBinder, and bindViewHolder
 * copies the contract's number, purchase details, quantities, amounts and status into that
 * binding. Identity for the adapter follows the contract alone, through equals and hashCode.
 */
package app.items;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.binding.ContractItemBinding;
import app.util.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base.BindingViewHolder;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.Contract;

public final class ContractItem extends AbstractFlexibleItem {
    /**
     * The contract.
     */
    public final Contract contract;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new ViewHolder(view, adapter);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_contract;
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        // The raw generic signature hands over a plain RecyclerView.ViewHolder. The cast relies on
        // the adapter passing back the holder that createViewHolder built for this item.
        ViewHolder holder = (ViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        Context context = holder.itemView.getContext();
        // Inserts the contract number into the contract_label_1 format string, resolved against
        // the row's context.
        holder.mViewBinding.noText.setText(TextFormatter.formatResString(R.string.contract_label_1, context, contract.getNumber()));
        holder.mViewBinding.view1.setValueText(contract.getPurchaseDate());
        holder.mViewBinding.view2.setValueText(contract.getPurchaseCustomer());
        holder.mViewBinding.view3.setValueText(contract.getMatType());
        // The count is turned into text with String.valueOf, so a count of 12 shows as "12" with
        // no grouping or unit.
        holder.mViewBinding.view4.setValueText(String.valueOf(contract.getCount()));
        holder.mViewBinding.view5.setValueText(TextFormatter.formatPrice(contract.getPrice()));
        // The total uses formatMoney, which takes the context. The price above uses formatPrice,
        // which does not.
        holder.mViewBinding.view6.setValueText(TextFormatter.formatMoney(contract.getTotal(), context));
        // Applies the money color resource to v6.
        holder.mViewBinding.v6.setValueColor(ContextCompat.getColor(context, R.color.money));

        // The contract supplies a string resource id rather than text, so the status is localized
        // through the resources.
        holder.mViewBinding.statusText.setText(contract.getStatusResId());
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ContractItem) {
            // Two items are equal when their contracts are equal; hashCode below uses the same
            // field.
            return this.contract.equals(((ContractItem) other).contract);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.contract.hashCode();
    }

    public ContractItem(Contract data) {
        super();
        // A null contract is refused here because every bind step reads it directly.
        Intrinsics.checkNotNullParameter(data, "data");
        this.contract = data;
    }

    public final class ViewHolder extends BindingViewHolder<ContractItemBinding> {

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, ContractBinder.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
		}
    }
}
