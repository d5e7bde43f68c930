package app.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.MineToolItemBinding;

import app.mine.MineFragment;

import u9.i_2;

import java.util.List;

import zalbetor.apk.R;

/**
 * Binds title, content and icon resources from one tool entry.
 */
public final class MineToolItemAdapter extends i8.a_2 {
    public final MineFragment.MineToolItem tool;

    @Override
    public final int b() {
        return R.layout.item_mine_tool;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MineToolItemAdapter ? this.tool.equals(((MineToolItemAdapter) other).tool) : false;
    }

    @Override
    public final int hashCode() {
        return this.tool.hashCode();
    }

    @Override
    public final RecyclerView.b0_2 r(View view, f8.c adapter) {
        i_2.f(view, "view");
        i_2.f(adapter, "adapter");
        return new MineToolViewHolder(view, adapter);
    }

    @Override
    public final void p(f8.c adapter, RecyclerView.b0_2 holder, int position, List payloads) {
        MineToolViewHolder viewHolder = (MineToolViewHolder) holder;
        i_2.f(adapter, "adapter");
        i_2.f(payloads, "payloads");
        viewHolder.a_5.getContext();
        MineToolItemBinding binding = (MineToolItemBinding) viewHolder.binding;
        i_2.c(binding);
        binding.title.setText(this.tool.titleRes);
        binding = (MineToolItemBinding) viewHolder.binding;
        i_2.c(binding);
        binding.content.setText(this.tool.contentRes);
        binding = (MineToolItemBinding) viewHolder.binding;
        i_2.c(binding);
        binding.icon.setImageResource(this.tool.iconRes);
    }

    public MineToolItemAdapter(MineFragment.MineToolItem data) {
        super();
        i_2.f(data, "data");
        this.tool = data;
    }

    public final class MineToolViewHolder extends BindingViewHolder<MineToolItemBinding> {
        public MineToolViewHolder(View view, f8.c adapter) {
            super(view, adapter, MineToolBinder.INSTANCE);
            i_2.f(view, "view");
            i_2.f(adapter, "adapter");
        }
    }
}
