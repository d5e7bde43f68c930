package app.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.ItemShareBinding;

import share.ShareSheet;

import u9.i_2;

import java.util.List;

import zalbetor.apk.R;

public final class ShareItemAdapter extends i8.a_2 {
    public final int textRes;
    public final int iconRes;
    public final ShareSheet.ShareOption payload;

    @Override
    public final int b() {
        return R.layout.item_share;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality uses only payload, while hashCode also mixes in textRes and iconRes; two equal
        // items with different resources get different hashes.
        return other instanceof ShareItemAdapter ? this.payload.equals(((ShareItemAdapter) other).payload) : false;
    }

    @Override
    public final int hashCode() {
        // Example: textRes 1, iconRes 2 gives (1*31+2)*31 = 1023 plus the payload hash.
        return (this.textRes * 31 + this.iconRes) * 31 + this.payload.hashCode();
    }

    @Override
    public final RecyclerView.b0_2 r(View view, f8.c adapter) {
        i_2.f(view, "view");
        i_2.f(adapter, "adapter");
        return new ShareViewHolder(view, adapter);
    }

    @Override
    public final void p(f8.c adapter, RecyclerView.b0_2 holder, int position, List payloads) {
        ShareViewHolder viewHolder = (ShareViewHolder) holder;
        i_2.f(adapter, "adapter");
        i_2.f(payloads, "payloads");
        viewHolder.a_5.getContext();
        ItemShareBinding binding = (ItemShareBinding) viewHolder.binding;
        i_2.c(binding);
        binding.iv.setImageResource(this.iconRes);
        binding = (ItemShareBinding) viewHolder.binding;
        i_2.c(binding);
        binding.tv.setText(this.textRes);
    }

    public ShareItemAdapter(int textRes, int iconRes, ShareSheet.ShareOption payload) {
        super();
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.payload = payload;
    }

    public final class ShareViewHolder extends BindingViewHolder<ItemShareBinding> {
        public ShareViewHolder(View view, f8.c adapter) {
            super(view, adapter, ShareBinder.INSTANCE);
            i_2.f(view, "view");
            i_2.f(adapter, "adapter");
        }
    }
}
