/*
 * A list item summarizing one Purchases record: number, status text, purchase date, material type,
 * e-contract status, paid percentage and total. The holder binds through PurchaseBinder.
 * bindViewHolder sets every label on each bind, so nothing carries over between recycled rows.
 * Equality and hash code rest only on the Purchases record, and statusCode plays no part in them.
 */
package app.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base.BindingViewHolder;
import app.binding.PurchaseItemBinding;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.util.TextFormatter;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class PurchaseItem extends AbstractFlexibleItem {

    public final Purchases purchases;
    /**
     * Handed to Purchases.getStatusResId to pick the status string resource; it is ignored by
     * equals and hashCode.
     */
    public final int statusCode;

    public PurchaseItem(Purchases data, int statusCode) {
        this.purchases = data;
        this.statusCode = statusCode;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_purchaes;
    }

    @Override
    public final boolean equals(Object item) {
        if (item instanceof PurchaseItem) return purchases.equals(((PurchaseItem) item).purchases);
        return false;
    }

    @Override
    public final int hashCode() {
        return purchases.hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PurchaseHolder(view, adapter);
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        PurchaseHolder purchaseHolder = (PurchaseHolder) holder;
        Context context = holder.itemView.getContext();
        PurchaseItemBinding mViewBinding = (PurchaseItemBinding) purchaseHolder.mViewBinding;
        TextView textView = mViewBinding.noText;
        textView.setText(purchases.getNumber());
        PurchaseItemBinding mViewBinding2 = (PurchaseItemBinding) purchaseHolder.mViewBinding;
        mViewBinding2.statusText.setText(purchases.getStatusResId(statusCode));
        PurchaseItemBinding mViewBinding3 = (PurchaseItemBinding) purchaseHolder.mViewBinding;
        CustomeLabelView customeLabelView = mViewBinding3.createLabel;
        customeLabelView.setLabel(purchases.getPurchaseDate(), true, R.string.order_info_menu2);
        PurchaseItemBinding mViewBinding4 = (PurchaseItemBinding) purchaseHolder.mViewBinding;
        CustomeLabelView customeLabelView2 = mViewBinding4.nameLabel;
        customeLabelView2.setLabel(purchases.getMatTypeStr(), true, R.string.contract_label_4);
        String eContractStatus = purchases.getEContractStatus();
        // Starts at the first contract status string; a null status, "NoStart" or any unrecognized
        // value keeps it, while "WaitSign" and "Completed" select the second and third.
        int eContractStatrusResId = R.string.purchase_item_contract_status1;
        // Needed because switching on a null String throws NullPointerException.
        if (eContractStatus != null) {
            switch (eContractStatus) {
                case "NoStart":
                    break;
                case "WaitSign":
                    eContractStatrusResId = R.string.purchase_item_contract_status2;
                    break;
                case "Completed":
                    eContractStatrusResId = R.string.purchase_item_contract_status3;
                    break;
            }
        }
        PurchaseItemBinding mViewBinding5 = (PurchaseItemBinding) purchaseHolder.mViewBinding;
        CustomeLabelView customeLabelView3 = mViewBinding5.contractStatusLabel;
        customeLabelView3.setLabel(TextFormatter.getString(eContractStatrusResId, context), true, R.string.contract_label_contract_status);
        double percent = 0;
        // A zero total skips the division and leaves 0. Otherwise, for example, hadPay 300 of
        // total 1200 gives 25.0, which ActivityPurchaseInfo.percentFormat renders before a percent
        // sign is appended.
        if (purchases.getTotal() != 0.0d) {
            percent = (purchases.getHadPay() * 100) / purchases.getTotal();
        }
        PurchaseItemBinding mViewBinding6 = (PurchaseItemBinding) purchaseHolder.mViewBinding;
        CustomeLabelView customeLabelView5 = mViewBinding6.payPercentLabel;
        customeLabelView5.setLabel(ActivityPurchaseInfo.percentFormat.format(percent) + "%", true, R.string.purchases_pay_percent);
        PurchaseItemBinding mViewBinding7 = (PurchaseItemBinding) purchaseHolder.mViewBinding;
        CustomeLabelView customeLabelView6 = mViewBinding7.totalLabel;
        // The total goes through TextFormatter.formatMoney with the context, not through the
        // percent formatter used above.
        customeLabelView6.setLabel(TextFormatter.formatMoney(purchases.getTotal(), context), true, R.string.purchases_total);
    }

    public final class PurchaseHolder extends BindingViewHolder<PurchaseItemBinding> {

        public PurchaseHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, PurchaseBinder.INSTANCE);
        }
    }

}
