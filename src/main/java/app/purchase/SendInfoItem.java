/*
 * A card showing an icon chosen by iconType and an inner list of SendStatistics rows under a title
 * header. Each view holder builds its own inner adapter once, with SendInfoTitleItem as a
 * scrollable header. On each bind, bindViewHolder sets the icon, refills the holder's items with
 * one SendStatisticsItem per statistic, and hands them to that adapter via updateDataSet. Every
 * SendInfoItem compares equal to every other one in adapter lookups.
 */
package app.purchase;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.ItemSendInfoBinding;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.SendStatistics;
import kotlin.jvm.internal.Intrinsics;

public final class SendInfoItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    /**
     * Only 1 and 2 select an icon. Any other value leaves whatever image the layout, or an earlier
     * bind of a recycled holder, already set.
     */
    public final int iconType;
    /**
     * May be null, in which case bindViewHolder shows no rows.
     */
    public final List<SendStatistics> statistics;

    public final class SendInfoViewHolder extends BindingViewHolder<ItemSendInfoBinding> {
        public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter;
        /**
         * A reused buffer that is cleared and refilled on each bind, then passed to updateDataSet.
         */
        public final ArrayList<eu.davidea.flexibleadapter.items.IFlexible<?>> items = new ArrayList<>();

        public SendInfoViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter) {
            // Passing ItemSendInfoBinder makes super.binding an ItemSendInfoBinding, which the
            // casts below rely on.
            super(view, flexibleAdapter, ItemSendInfoBinder.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(flexibleAdapter, "adapter");
            ((ItemSendInfoBinding) super.binding).infoList.setLayoutManager(new SmoothScrollLinearLayoutManager(view.getContext()));
            ((ItemSendInfoBinding) super.binding).infoList.setHasFixedSize(true);
            ((ItemSendInfoBinding) super.binding).infoList.setItemAnimator(new DefaultItemAnimator());
            // The inner adapter starts with no items and is created once per holder; later binds
            // only change its data set.
            this.adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, null);
            this.adapter.setMode(0);
            eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> headerAdapter = this.adapter;
            if (headerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The title is added as a scrollable header, not as a row, so it stays apart from the
            // data set that each bind replaces.
            headerAdapter.addScrollableHeader(new SendInfoTitleItem());
            RecyclerView recyclerView = ((ItemSendInfoBinding) super.binding).infoList;
            eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter = this.adapter;
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    public SendInfoItem(int iconType, List<SendStatistics> list) {
        this.statistics = list;
        this.iconType = iconType;
    }

    @Override
    public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        SendInfoViewHolder sendInfoViewHolder = (SendInfoViewHolder) viewHolder;
        List<SendStatistics> statisticsList;
        Intrinsics.checkNotNullParameter(flexibleAdapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        sendInfoViewHolder.itemView.getContext();
        int type = this.iconType;
        // Chooses the icon: 1 selects the top-info image and 2 selects the post-info image.
        if (type == 1) {
            ((ItemSendInfoBinding) sendInfoViewHolder.binding).icon.setImageResource(R.mipmap.icon_send_top_info);
        } else if (type == 2) {
            ((ItemSendInfoBinding) sendInfoViewHolder.binding).icon.setImageResource(R.mipmap.icon_post_info);
        }
        // Clearing first stops a recycled holder from keeping rows from the card it showed before.
        sendInfoViewHolder.items.clear();
        // A null statistics list adds nothing, leaving only the title header.
        if (!(this.statistics == null || (statisticsList = this.statistics) == null)) {
            for (SendStatistics sendStatisticsItem : statisticsList) {
                sendInfoViewHolder.items.add(new SendStatisticsItem(sendStatisticsItem));
            }
        }
        eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> holderAdapter = sendInfoViewHolder.adapter;
        if (holderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Replaces the inner rows with the freshly built list.
        holderAdapter.updateDataSet(sendInfoViewHolder.items);
    }

    @Override
    public final boolean equals(Object obj) {
        // Ignores iconType and statistics entirely. For example, cards with iconType 1 and 2
        // compare equal.
        if (obj instanceof SendInfoItem) {
            return true;
        }
        return false;
    }

    @Override
    public final int getLayoutRes() {
        // Layout inflated for each card; createViewHolder receives the resulting view.
        return R.layout.item_send_info;
    }

    @Override
    public final int hashCode() {
        // Derived from the statistics list, or 0 when the list is null.
        List<SendStatistics> list = this.statistics;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(flexibleAdapter, "adapter");
        // Each new holder builds its inner list and title header here; content is filled in later
        // by bindViewHolder.
        return new SendInfoViewHolder(view, flexibleAdapter);
    }
}
