/*
 * Shows one share target, an icon with a label, in a FlexibleAdapter. The item holds string and
 * drawable resource ids plus a WechatApiHolder.ShareType payload. bindViewHolder copies the two
 * resources into the row through a binding built by ShareBindingFunction.instance.
 */
package app.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.ItemShareBinding;

import app.user.WechatApiHolder;


import java.util.List;

import zalbetor.apk.R;
import kotlin.jvm.internal.Intrinsics;

public final class ShareItemAdapter extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    public final int textRes;
    public final int iconRes;
    public final WechatApiHolder.ShareType payload;

    @Override
    public final int getLayoutRes() {
        return R.layout.item_share;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality looks only at payload, while hashCode below also mixes in textRes and iconRes.
        return other instanceof ShareItemAdapter ? this.payload.equals(((ShareItemAdapter) other).payload) : false;
    }

    @Override
    public final int hashCode() {
        // For textRes 1 and iconRes 2 this gives (1*31+2)*31 + payload.hashCode() = 1023 +
        // payload.hashCode(). A null payload throws here.
        return (this.textRes * 31 + this.iconRes) * 31 + this.payload.hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new ShareViewHolder(view, adapter);
    }

    @Override
    public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        ShareViewHolder viewHolder = (ShareViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.itemView.getContext();
        ItemShareBinding binding = (ItemShareBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        // iconRes and textRes are set on every bind, so a recycled row shows only this item's
        // values.
        binding.iv.setImageResource(this.iconRes);
        binding = (ItemShareBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        binding.tv.setText(this.textRes);
    }

    /**
     * Nothing is checked, and payload may be null until equals or hashCode dereference it.
     */
    public ShareItemAdapter(int textRes, int iconRes, WechatApiHolder.ShareType payload) {
        super();
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.payload = payload;
    }

    public final class ShareViewHolder extends BindingViewHolder<ItemShareBinding> {
        public ShareViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter, ShareBindingFunction.instance);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
        }
    }
}
