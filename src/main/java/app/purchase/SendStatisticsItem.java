/*
 * One row of send statistics: the material type description, then the values from getHadShipCount
 * and getUnShipCount, each followed by a space and the unit. The holder binds the existing views
 * through SendInfoContentBindFunction. Equality and hash both follow the wrapped SendStatistics,
 * so two items match exactly when their statistics are equal.
 */
package app.purchase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.SendInfoContentBinding;
import app.util.Formats;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.SendStatistics;
import kotlin.jvm.internal.Intrinsics;

public final class SendStatisticsItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    /**
     * Never null, because the constructor checks it.
     */
    public final SendStatistics statistics;

    public final class SendStatisticsViewHolder extends BindingViewHolder<SendInfoContentBinding> {
        public SendStatisticsViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter, SendInfoContentBindFunction.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(flexibleAdapter, "adapter");
        }
    }

    public SendStatisticsItem(SendStatistics sendStatistics) {
        // A null statistics object throws here, which lets equals, hashCode and bindViewHolder
        // dereference the field without checks.
        Intrinsics.checkNotNullParameter(sendStatistics, "data");
        this.statistics = sendStatistics;
    }

    @Override
    public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        SendStatisticsViewHolder sendStatisticsViewHolder = (SendStatisticsViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(flexibleAdapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Fills the three text views. For example, if formatNumber gives "3" and the unit is "t",
        // the second view reads "3 t".
        sendStatisticsViewHolder.itemView.getContext();
        ((SendInfoContentBinding) sendStatisticsViewHolder.binding).tv1.setText(this.statistics.getMatTypeDesc());
        ((SendInfoContentBinding) sendStatisticsViewHolder.binding).tv2.setText(Formats.formatNumber(this.statistics.getHadShipCount()) + " " + this.statistics.getMatUnit());
        ((SendInfoContentBinding) sendStatisticsViewHolder.binding).tv3.setText(Formats.formatNumber(this.statistics.getUnShipCount()) + " " + this.statistics.getMatUnit());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SendStatisticsItem) {
            // Delegates to SendStatistics.equals, which keeps equals consistent with hashCode
            // below.
            return this.statistics.equals(((SendStatisticsItem) obj).statistics);
        }
        return false;
    }

    @Override
    public final int getLayoutRes() {
        // Row layout whose views SendInfoContentBinding binds.
        return R.layout.item_send_info_content;
    }

    @Override
    public final int hashCode() {
        // Same hash as the wrapped statistics.
        return this.statistics.hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(flexibleAdapter, "adapter");
        return new SendStatisticsViewHolder(view, flexibleAdapter);
    }
}
