/*
 * Renders one price-history row for a ProviderPrince in a FlexibleAdapter list: the date, the
 * material description and a "price/unit" label. createViewHolder builds a ViewHolder that owns a
 * nested goods list with its own FlexibleAdapter. bindViewHolder fills the row. Only for the
 * "ZHBJ" material type, and only while expanded is true, it fills that nested list with one
 * ComposeGoodsItem per matGroup entry; in every other case it hides the list. The expanded flag
 * lives on the item, not on the recycled holder, so bindViewHolder reads it afresh on each bind.
 */
package app.provider.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.ItemProviderMatPrinceHistoryBinding;
import app.items.ComposeGoodsItem;
import app.items.ItemToggleClickListener;
import app.user.AboutLinks;
import app.util.Formats;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.ProviderPrince;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;

public final class MatPrinceHistoryItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    /**
     * Read only by bindViewHolder, and only matters for "ZHBJ" rows; changing it has no visible
     * effect until the row is bound again.
     */
    public boolean expanded;
    /**
     * The row's data, and the only input to hashCode and equals.
     */
    public final ProviderPrince prince;

    @Override
    public final int getLayoutRes() {
        return R.layout.item_provider_mat_prince_history;
    }

    public MatPrinceHistoryItem(ProviderPrince prince) {
        Intrinsics.checkNotNullParameter(prince, "data");
        this.prince = prince;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(flexibleAdapter, "adapter");
        return new ViewHolder(view, flexibleAdapter);
    }

    @Override
    public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter, RecyclerView.ViewHolder holder, int i, List list) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ItemProviderMatPrinceHistoryBinding providerMatPrinceHistoryItemBinding;
        ItemProviderMatPrinceHistoryBinding providerMatPrinceHistoryItemBinding2;
        Intrinsics.checkNotNullParameter(flexibleAdapter, "adapter");
        Intrinsics.checkNotNullParameter(list, "payloads");
        Context context = viewHolder.itemView.getContext();
        // The holder's binding must be non-null here, or checkNotNull throws; each later step
        // re-reads and re-checks the same field.
        ItemProviderMatPrinceHistoryBinding providerMatPrinceHistoryItemBinding3 = (ItemProviderMatPrinceHistoryBinding) viewHolder.mViewBinding;
        Intrinsics.checkNotNull(providerMatPrinceHistoryItemBinding3);
        String str = this.prince.getQuoteTime();
        // A null quote time is shown as an empty string rather than being passed to setText.
        providerMatPrinceHistoryItemBinding3.dateText.setText(str == null ? "" : str);
        ItemProviderMatPrinceHistoryBinding providerMatPrinceHistoryItemBinding4 = (ItemProviderMatPrinceHistoryBinding) viewHolder.mViewBinding;
        Intrinsics.checkNotNull(providerMatPrinceHistoryItemBinding4);
        providerMatPrinceHistoryItemBinding4.ruleView.setValueText(this.prince.getMatDesc());
        ItemProviderMatPrinceHistoryBinding providerMatPrinceHistoryItemBinding5 = (ItemProviderMatPrinceHistoryBinding) viewHolder.mViewBinding;
        Intrinsics.checkNotNull(providerMatPrinceHistoryItemBinding5);
        CustomeLabelView customeLabelView = providerMatPrinceHistoryItemBinding5.princeView;
        // A missing price shows as "--", so with a unit of "t" the label reads "--/t"; a present
        // price goes through Formats.formatPrice before "/" and the unit are appended.
        String formatPrice = this.prince.getPrice() == null ? "--" : Formats.formatPrice(this.prince.getPrice());
        ProviderPrince providerPrince = this.prince;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        customeLabelView.setValueText(formatPrice + "/" + providerPrince.getMatUnit(context));
        String matType = this.prince.getMatType();
        // Only the "ZHBJ" type gets a toggle icon and a nested list; any other type, including
        // null, clears the end drawable and falls through to hide the list.
        if (Intrinsics.areEqual(matType, "ZHBJ")) {
            if (this.expanded) {
                ItemProviderMatPrinceHistoryBinding providerMatPrinceHistoryItemBinding6 = (ItemProviderMatPrinceHistoryBinding) viewHolder.mViewBinding;
                Intrinsics.checkNotNull(providerMatPrinceHistoryItemBinding6);
                providerMatPrinceHistoryItemBinding6.ruleView.setDrawableEnd(AppCompatResources.getDrawable(context, R.mipmap.icon_expand_status));
                // The holder is recycled across rows, so its sub-item buffer is emptied before
                // refilling; without this, goods from a row bound earlier would pile up.
                viewHolder.subItems.clear();
                ItemProviderMatPrinceHistoryBinding providerMatPrinceHistoryItemBinding7 = (ItemProviderMatPrinceHistoryBinding) viewHolder.mViewBinding;
                Intrinsics.checkNotNull(providerMatPrinceHistoryItemBinding7);
                providerMatPrinceHistoryItemBinding7.goodsList.setVisibility(0);
                Collection<String> matGroup = this.prince.getMatGroup();
                // A null group and an empty group both leave subItems empty, so the list is shown
                // with no rows; a group of "A" and "B" yields two ComposeGoodsItem rows in that
                // order.
                if (!(matGroup == null || matGroup.isEmpty())) {
                    List<String> matGroup2 = this.prince.getMatGroup();
                    Intrinsics.checkNotNull(matGroup2);
                    for (String str2 : matGroup2) {
                        viewHolder.subItems.add(new ComposeGoodsItem(str2));
                    }
                }
                eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> subAdapter = viewHolder.adapter;
                // The field is public and mutable; if it is null, this raises Kotlin's
                // uninitialized-property exception instead of failing inside updateDataSet.
                if (subAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                subAdapter.updateDataSet(viewHolder.subItems);
                // Returning here skips the final step that hides goodsList, so the expanded list
                // stays visible.
                return;
            }
            // A collapsed "ZHBJ" row shows the collapse icon, then falls through to hide the
            // nested list.
            providerMatPrinceHistoryItemBinding2 = (ItemProviderMatPrinceHistoryBinding) viewHolder.mViewBinding;
            Intrinsics.checkNotNull(providerMatPrinceHistoryItemBinding2);
            providerMatPrinceHistoryItemBinding2.ruleView.setDrawableEnd(AppCompatResources.getDrawable(context, R.mipmap.icon_collapse_status));
        } else {
            providerMatPrinceHistoryItemBinding2 = (ItemProviderMatPrinceHistoryBinding) viewHolder.mViewBinding;
            Intrinsics.checkNotNull(providerMatPrinceHistoryItemBinding2);
            providerMatPrinceHistoryItemBinding2.ruleView.setDrawableEnd(null);
        }
        providerMatPrinceHistoryItemBinding = (ItemProviderMatPrinceHistoryBinding) viewHolder.mViewBinding;
        Intrinsics.checkNotNull(providerMatPrinceHistoryItemBinding);
        // 8 is View.GONE, so the hidden list takes no space in the row; the 0 used above is
        // View.VISIBLE.
        providerMatPrinceHistoryItemBinding.goodsList.setVisibility(8);
    }

    /**
     * Hash and equality come only from prince; the expanded flag is ignored, so an expanded item
     * and a collapsed item over equal data count as the same item.
     */
    public int hashCode() {
        return this.prince.hashCode();
    }

    public boolean equals(Object obj) {
        if (obj instanceof MatPrinceHistoryItem) {
            return this.prince.equals(((MatPrinceHistoryItem) obj).prince);
        }
        return false;
    }

    /**
     * Sets up the nested goods list once per view, so each bind only swaps that list's data.
     */
    public final class ViewHolder extends BindingViewHolder<ItemProviderMatPrinceHistoryBinding> {
        /**
         * Reusable buffer that each expanded bind refills and hands to the nested adapter.
         */
        public final ArrayList<eu.davidea.flexibleadapter.items.IFlexible<?>> subItems = new ArrayList<>();
        public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter;

        public ViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter,
                MatPrinceHistoryBindFunction.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(flexibleAdapter, "adapter");
            ItemProviderMatPrinceHistoryBinding providerMatPrinceHistoryItemBinding;
            ItemProviderMatPrinceHistoryBinding providerMatPrinceHistoryItemBinding2;
            providerMatPrinceHistoryItemBinding = (ItemProviderMatPrinceHistoryBinding) this.mViewBinding;
            Intrinsics.checkNotNull(providerMatPrinceHistoryItemBinding);
            // The nested list gets a linear layout manager built from the row view's own context.
            providerMatPrinceHistoryItemBinding.goodsList.setLayoutManager(new SmoothScrollLinearLayoutManager(view.getContext()));
            providerMatPrinceHistoryItemBinding2 = (ItemProviderMatPrinceHistoryBinding) this.mViewBinding;
            Intrinsics.checkNotNull(providerMatPrinceHistoryItemBinding2);
            // Declares that data changes never resize the nested list itself, so RecyclerView can
            // skip re-measuring it on updates.
            providerMatPrinceHistoryItemBinding2.goodsList.setHasFixedSize(true);
            ((ItemProviderMatPrinceHistoryBinding) this.mViewBinding).goodsList.setItemAnimator(new DefaultItemAnimator());
            // Created with no items and no listeners; bindViewHolder supplies the items through
            // updateDataSet.
            this.adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, null);
            this.adapter.setMode(0);
            ((ItemProviderMatPrinceHistoryBinding) this.mViewBinding).goodsList.setAdapter(this.adapter);
            ((ItemProviderMatPrinceHistoryBinding) this.mViewBinding).ruleView.setOnClickListener(new ItemToggleClickListener(flexibleAdapter, this, 2));
        }
    }
}
