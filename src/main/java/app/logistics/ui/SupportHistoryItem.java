/*
 * List row in a FlexibleAdapter showing one entry of a logistics quote history: a title derived
 * from its sequence number, the creation time, the cost in two formats and the remark. Identity
 * rests on the history entry alone, and the nested ViewHolder creates its binding through
 * SupportItemBinder.INSTANCE.
 */
package app.logistics.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.util.TextFormatter;
import app.user.AboutLinks;
import zalbetor.apk.R;
import app.binding.ItemLogisticsManagerInfoSupportPrinceBinding;
import zalbetor.apk.model.LogisticsSupport;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class SupportHistoryItem extends AbstractFlexibleItem {
    public final LogisticsSupport.History history;

    public SupportHistoryItem(LogisticsSupport logisticsSupport, LogisticsSupport.History history) {
        // Only the history entry is kept; the LogisticsSupport argument is neither stored nor
        // read.
        Intrinsics.checkNotNullParameter(history, "data");
        this.history = history;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_logistics_manager_info_support_prince;
    }

    @Override
    public final boolean equals(Object other) {
        // Rows compare equal exactly when their history entries are equal, and hashCode uses the
        // same entry to stay consistent.
        if (other instanceof SupportHistoryItem) {
            return this.history.equals(((SupportHistoryItem) other).history);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.history.hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new ViewHolder(view, adapter);
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder h = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The context is needed only by TextFormatter.formatMoney.
        Context context = h.itemView.getContext();
        // Sequence 1 is titled 首次报价 (first quote). Any other sequence uses
        // AboutLinks.toChineseNumber of it followed by 次报价, so seq 3 gives toChineseNumber(3) +
        // "次报价"; zero and negative sequences take this path too.
        String title = this.history.getSeq() == 1 ? "首次报价" : AboutLinks.toChineseNumber(this.history.getSeq()) + "次报价";
        ItemLogisticsManagerInfoSupportPrinceBinding b = (ItemLogisticsManagerInfoSupportPrinceBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b);
        b.tvTitle.setText(title);
        ItemLogisticsManagerInfoSupportPrinceBinding b2 = (ItemLogisticsManagerInfoSupportPrinceBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b2);
        // getCreatedLucid supplies the time shown under the prince-time label resource.
        b2.vDatetime.bindValue(this.history.getCreatedLucid(), true, R.string.logistics_order_item_label_prince_time);
        ItemLogisticsManagerInfoSupportPrinceBinding b3 = (ItemLogisticsManagerInfoSupportPrinceBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b3);
        TextView textView = b3.tvValueMoney;
        Double cost = this.history.getCost();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The cost appears twice from the same getCost value: here as formatMoney output with the
        // 元 suffix, and below as AboutLinks.formatAmount text in the moneyChina label.
        textView.setText(TextFormatter.formatMoney(cost, context) + " 元");
        ItemLogisticsManagerInfoSupportPrinceBinding b4 = (ItemLogisticsManagerInfoSupportPrinceBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b4);
        CustomeLabelView customeLabelView = b4.vMoneyChina;
        Intrinsics.checkNotNullExpressionValue(customeLabelView, "holder.mViewBinding.vMoneyChina");
        customeLabelView.bindValue(AboutLinks.formatAmount(this.history.getCost()), true, R.string.logistics_order_item_label_money_china);
        ItemLogisticsManagerInfoSupportPrinceBinding b5 = (ItemLogisticsManagerInfoSupportPrinceBinding) h.mViewBinding;
        Intrinsics.checkNotNull(b5);
        // The remark is set directly on a TextView, with no label resource and no null fallback.
        b5.tvRemarkValue.setText(this.history.getRemark());
    }

    public final class ViewHolder extends BindingViewHolder<ItemLogisticsManagerInfoSupportPrinceBinding> {
        public ViewHolder(View view, FlexibleAdapter adapter) {
            // SupportItemBinder.INSTANCE has no fields, so every holder shares the one object to
            // bind its view.
            super(view, adapter, SupportItemBinder.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
        }
    }
}
