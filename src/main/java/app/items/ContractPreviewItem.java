/*
 * A FlexibleAdapter list item that shows one contract image loaded from a URL. createViewHolder
 * builds a ContractPreviewHolder, whose binding comes from ContractPreviewBinder. bindViewHolder
 * then loads the URL into that binding's image with Glide. Equality and hash code rest only on the
 * URL, so two items with the same URL count as the same entry to the adapter.
 */
package app.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base.BindingViewHolder;
import app.binding.ContractPreviewItemBinding;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import zalbetor.apk.R;

public final class ContractPreviewItem extends AbstractFlexibleItem {

    /**
     * Source of both the displayed image and the item's identity; it is dereferenced in equals and
     * hashCode, so it must be non-null.
     */
    public final String contractUrl;

    public ContractPreviewItem(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_contract_preview;
    }

    @Override
    public final boolean equals(Object item) {
        if (item instanceof ContractPreviewItem) return contractUrl.equals(((ContractPreviewItem) item).contractUrl);
        return false;
    }

    @Override
    public final int hashCode() {
        return contractUrl.hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ContractPreviewHolder(view, adapter);
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast relies on the holder having been created by createViewHolder of this item type.
        ContractPreviewItemBinding binding = (ContractPreviewItemBinding) ((ContractPreviewHolder) holder).mViewBinding;
        // Decodes at original size and fits it to the view. The same default icon shows while
        // loading and on failure. Results are cached on disk and in memory, so a rebind of the
        // same URL can skip the network.
        Glide.with(holder.itemView.getContext()).asBitmap().load(contractUrl).placeholder(R.mipmap.icon_news_default2).error(R.mipmap.icon_news_default2).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(binding.image);
    }

    public final class ContractPreviewHolder extends BindingViewHolder<ContractPreviewItemBinding> {

        public ContractPreviewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, ContractPreviewBinder.INSTANCE);
        }
    }

}
