/*
 * Shows one tool entry of the mine screen in a FlexibleAdapter. The item wraps a
 * MineFragment.MineToolItem, and bindViewHolder copies its title, content and icon resource ids
 * into the row through the binding that MineToolBinder creates.
 */
package app.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.MineToolItemBinding;

import app.mine.MineFragment;


import java.util.List;

import zalbetor.apk.R;
import kotlin.jvm.internal.Intrinsics;

public final class MineToolItemAdapter extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<MineToolItemAdapter.MineToolViewHolder> {
    public final MineFragment.MineToolItem tool;

    @Override
    public final int getLayoutRes() {
        return R.layout.item_mine_tool;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashCode delegate to the wrapped tool, so items holding equal tools are the
        // same row to the adapter.
        return other instanceof MineToolItemAdapter ? this.tool.equals(((MineToolItemAdapter) other).tool) : false;
    }

    @Override
    public final int hashCode() {
        return this.tool.hashCode();
    }

    @Override
    public final MineToolViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new MineToolViewHolder(view, adapter);
    }

    @Override
    public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, MineToolViewHolder holder, int position, List payloads) {
        MineToolViewHolder viewHolder = (MineToolViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        viewHolder.itemView.getContext();
        MineToolItemBinding binding = (MineToolItemBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        // titleRes, contentRes and iconRes are resource ids, so they must refer to existing string
        // and drawable resources or the setters throw.
        binding.title.setText(this.tool.titleRes);
        binding = (MineToolItemBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        binding.content.setText(this.tool.contentRes);
        binding = (MineToolItemBinding) viewHolder.binding;
        Intrinsics.checkNotNull(binding);
        binding.icon.setImageResource(this.tool.iconRes);
    }

    /**
     * The tool must not be null.
     */
    public MineToolItemAdapter(MineFragment.MineToolItem data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.tool = data;
    }

    public final class MineToolViewHolder extends BindingViewHolder<MineToolItemBinding> {
        public MineToolViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter, MineToolBinder.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
        }
    }
}
