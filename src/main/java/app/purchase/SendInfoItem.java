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

/**
 * Card with an icon (chosen by iconType) and a nested list of send statistics under one fixed
 * title row.
 */
public final class SendInfoItem extends i8.a_2 {
    public final int iconType;
    public final List<SendStatistics> statistics;

    public final class SendInfoViewHolder extends BindingViewHolder<ItemSendInfoBinding> {
        public f8.c<i8.c<?>> adapter;
        public final ArrayList<i8.c<?>> items = new ArrayList<>();

        /**
         * Each holder owns its own nested adapter, so rebinding one card never touches another
         * card's rows.
         */
        public SendInfoViewHolder(View view, f8.c flexibleAdapter) {
            super(view, flexibleAdapter, ItemSendInfoBinder.INSTANCE);
            u9.i_2.f(view, "view");
            u9.i_2.f(flexibleAdapter, "adapter");
            ((ItemSendInfoBinding) super.binding).infoList.setLayoutManager(new SmoothScrollLinearLayoutManager(view.getContext()));
            ((ItemSendInfoBinding) super.binding).infoList.setHasFixedSize(true);
            ((ItemSendInfoBinding) super.binding).infoList.setItemAnimator(new DefaultItemAnimator());
            // The nested adapter is created before the title is added and the list attached,
            // because both steps go through it.
            this.adapter = new f8.c<>(this, null);
            this.adapter.C(0);
            f8.c<i8.c<?>> headerAdapter = this.adapter;
            if (headerAdapter == null) {
                u9.i_2.l("adapter");
                throw null;
            }
            // The title row is added once here and not in p, so rebinding does not add a second
            // title.
            headerAdapter.I(new SendInfoTitleItem());
            RecyclerView recyclerView = ((ItemSendInfoBinding) super.binding).infoList;
            f8.c<i8.c<?>> adapter = this.adapter;
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
            } else {
                u9.i_2.l("adapter");
                throw null;
            }
        }
    }

    public SendInfoItem(int iconType, List<SendStatistics> list) {
        this.statistics = list;
        this.iconType = iconType;
    }

    @Override
    public final void p(f8.c flexibleAdapter, RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        SendInfoViewHolder sendInfoViewHolder = (SendInfoViewHolder) viewHolder;
        List<SendStatistics> statisticsList;
        u9.i_2.f(flexibleAdapter, "adapter");
        u9.i_2.f(payloads, "payloads");
        sendInfoViewHolder.itemView.getContext();
        int type = this.iconType;
        // Only types 1 and 2 set an icon; any other value keeps whatever image the recycled view
        // last showed.
        if (type == 1) {
            ((ItemSendInfoBinding) sendInfoViewHolder.binding).icon.setImageResource(R.mipmap.icon_send_top_info);
        } else if (type == 2) {
            ((ItemSendInfoBinding) sendInfoViewHolder.binding).icon.setImageResource(R.mipmap.icon_post_info);
        }
        // Cleared before filling so rows from an earlier bind do not pile up; a null list leaves
        // only the title.
        sendInfoViewHolder.items.clear();
        if (!(this.statistics == null || (statisticsList = this.statistics) == null)) {
            for (SendStatistics sendStatisticsItem : statisticsList) {
                sendInfoViewHolder.items.add(new SendStatisticsItem(sendStatisticsItem));
            }
        }
        f8.c<i8.c<?>> holderAdapter = sendInfoViewHolder.adapter;
        if (holderAdapter == null) {
            u9.i_2.l("adapter");
            throw null;
        }
        holderAdapter.n0(sendInfoViewHolder.items);
    }

    /**
     * Every SendInfoItem counts as equal to any other, whatever its statistics, so the adapter
     * treats two of them as the same item.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SendInfoItem) {
            return true;
        }
        return false;
    }

    @Override
    public final int b() {
        return R.layout.item_send_info;
    }

    /**
     * Hashes the list, so equal items can still hash differently; a null list hashes to 0.
     */
    @Override
    public final int hashCode() {
        List<SendStatistics> list = this.statistics;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder r(View view, f8.c flexibleAdapter) {
        u9.i_2.f(view, "view");
        u9.i_2.f(flexibleAdapter, "adapter");
        return new SendInfoViewHolder(view, flexibleAdapter);
    }
}
