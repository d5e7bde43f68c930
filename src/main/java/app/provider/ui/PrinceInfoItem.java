/*
 * Renders one supplier quote row for a ProviderPrince in a FlexibleAdapter list: the quote time,
 * the supplier name, the material description, a "price/unit" label and a nested list of composite
 * goods. bindViewHolder sets the row's shape from the item's expanded flag and from whether the
 * material type or type code is "ZHBJ". The ViewHolder builds the nested list and its adapter
 * once. It also wires the material label's click to flip expanded on the item at the holder's
 * current position and to request a rebind of that row. That rebind sends control back through
 * bindViewHolder.
 */
package app.provider.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.ItemProviderPrinceInfoBinding;
import app.items.ComposeGoodsItem;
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

public final class PrinceInfoItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    /**
     * Flipped by the material label's click handler in ViewHolder; bindViewHolder reads it only
     * for "ZHBJ" rows.
     */
    public boolean expanded;
    /**
     * The only input to hashCode and equals.
     */
    public final ProviderPrince prince;

    @Override
    public final int getLayoutRes() {
        return R.layout.item_provider_prince_info;
    }

    public PrinceInfoItem(ProviderPrince providerPrince) {
        Intrinsics.checkNotNullParameter(providerPrince, "data");
        this.prince = providerPrince;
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
        ItemProviderPrinceInfoBinding providerPrinceInfoItemBinding2;
        ItemProviderPrinceInfoBinding providerPrinceInfoItemBinding3;
        ItemProviderPrinceInfoBinding providerPrinceInfoItemBinding4;
        Intrinsics.checkNotNullParameter(flexibleAdapter, "adapter");
        Intrinsics.checkNotNullParameter(list, "payloads");
        Context context = viewHolder.itemView.getContext();
        ItemProviderPrinceInfoBinding providerPrinceInfoItemBinding7 = (ItemProviderPrinceInfoBinding) viewHolder.mViewBinding;
        Intrinsics.checkNotNull(providerPrinceInfoItemBinding7);
        // The quote time goes to setText as returned, with no empty-string fallback for null.
        providerPrinceInfoItemBinding7.datetimeText.setText(this.prince.getQuoteTime());
        ItemProviderPrinceInfoBinding providerPrinceInfoItemBinding8 = (ItemProviderPrinceInfoBinding) viewHolder.mViewBinding;
        Intrinsics.checkNotNull(providerPrinceInfoItemBinding8);
        providerPrinceInfoItemBinding8.vFactoryName.setValueText(this.prince.getSupplier());
        ItemProviderPrinceInfoBinding providerPrinceInfoItemBinding9 = (ItemProviderPrinceInfoBinding) viewHolder.mViewBinding;
        Intrinsics.checkNotNull(providerPrinceInfoItemBinding9);
        View view = providerPrinceInfoItemBinding9.vFactoryName;
        // Visibility depends on the bind position i; 0 is View.VISIBLE and 8 is View.GONE, so
        // hidden supplier labels take no space.
        Intrinsics.checkNotNullExpressionValue(view, "holder.mViewBinding.vFactoryName");
        // The supplier is only shown on the first row.
        view.setVisibility(i == 0 ? 0 : 8);
        ItemProviderPrinceInfoBinding providerPrinceInfoItemBinding10 = (ItemProviderPrinceInfoBinding) viewHolder.mViewBinding;
        Intrinsics.checkNotNull(providerPrinceInfoItemBinding10);
        providerPrinceInfoItemBinding10.matterLabel.setValueText(this.prince.getMatDesc());
        ItemProviderPrinceInfoBinding providerPrinceInfoItemBinding11 = (ItemProviderPrinceInfoBinding) viewHolder.mViewBinding;
        Intrinsics.checkNotNull(providerPrinceInfoItemBinding11);
        CustomeLabelView customeLabelView = providerPrinceInfoItemBinding11.princeLabel;
        // A null price shows as "--", so with a unit of "t" the label reads "--/t"; otherwise
        // Formats.formatPrice renders the price before "/" and the unit.
        String formatPrice = this.prince.getPrice() == null ? "--" : Formats.formatPrice(this.prince.getPrice());
        ProviderPrince providerPrince = this.prince;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        customeLabelView.setValueText(formatPrice + "/" + providerPrince.getMatUnit(context));
        String matType = this.prince.getMatType();
        // A row counts as composite when either the type or the type code equals "ZHBJ"; only when
        // both differ is the end icon removed and the list hidden. For example, a null type with
        // the code "ZHBJ" still takes the toggle branch.
        if (!Intrinsics.areEqual(matType, "ZHBJ") && !Intrinsics.areEqual(this.prince.getMatTypeCode(), "ZHBJ")) {
            providerPrinceInfoItemBinding2 = (ItemProviderPrinceInfoBinding) viewHolder.mViewBinding;
            Intrinsics.checkNotNull(providerPrinceInfoItemBinding2);
            providerPrinceInfoItemBinding2.matterLabel.setDrawableEnd(null);
        } else {
            if (this.expanded) {
                ItemProviderPrinceInfoBinding providerPrinceInfoItemBinding12 = (ItemProviderPrinceInfoBinding) viewHolder.mViewBinding;
                Intrinsics.checkNotNull(providerPrinceInfoItemBinding12);
                providerPrinceInfoItemBinding12.matterLabel.setDrawableEnd(AppCompatResources.getDrawable(context, R.mipmap.icon_expand_status));
                // Holders are recycled, so the shared sub-item buffer is emptied before refilling;
                // otherwise goods from rows bound earlier would remain.
                viewHolder.subItems.clear();
                ItemProviderPrinceInfoBinding providerPrinceInfoItemBinding13 = (ItemProviderPrinceInfoBinding) viewHolder.mViewBinding;
                Intrinsics.checkNotNull(providerPrinceInfoItemBinding13);
                providerPrinceInfoItemBinding13.mattersList.setVisibility(0);
                Collection<String> matGroup = this.prince.getMatGroup();
                // A null or empty matGroup leaves subItems empty, so the list is visible with no
                // rows; each string in the group becomes one ComposeGoodsItem, in order.
                if (!(matGroup == null || matGroup.isEmpty())) {
                    List<String> matGroup2 = this.prince.getMatGroup();
                    Intrinsics.checkNotNull(matGroup2);
                    for (String str : matGroup2) {
                        viewHolder.subItems.add(new ComposeGoodsItem(str));
                    }
                }
                eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> subAdapter = viewHolder.adapter;
                // If the public adapter field is null, this raises Kotlin's uninitialized-property
                // exception rather than failing inside updateDataSet.
                if (subAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                subAdapter.updateDataSet(viewHolder.subItems);
                // The early return skips the hide step at the end, so mattersList stays visible.
                return;
            }
            // A collapsed composite row shows the collapse icon, then falls through to hide the
            // nested list.
            providerPrinceInfoItemBinding4 = (ItemProviderPrinceInfoBinding) viewHolder.mViewBinding;
            Intrinsics.checkNotNull(providerPrinceInfoItemBinding4);
            providerPrinceInfoItemBinding4.matterLabel.setDrawableEnd(AppCompatResources.getDrawable(context, R.mipmap.icon_collapse_status));
        }
        providerPrinceInfoItemBinding3 = (ItemProviderPrinceInfoBinding) viewHolder.mViewBinding;
        Intrinsics.checkNotNull(providerPrinceInfoItemBinding3);
        providerPrinceInfoItemBinding3.mattersList.setVisibility(8);
    }

    /**
     * Equality and hash use only prince, so the expanded flag never makes two items over equal
     * data differ.
     */
    public int hashCode() {
        return this.prince.hashCode();
    }

    public boolean equals(Object obj) {
        if (obj instanceof PrinceInfoItem) {
            return this.prince.equals(((PrinceInfoItem) obj).prince);
        }
        return false;
    }

    /**
     * Builds the nested list once per holder. The click handler resolves the item from the
     * holder's position at the moment of the click, so it stays correct after the row is recycled
     * or moved.
     */
    public final class ViewHolder extends BindingViewHolder<ItemProviderPrinceInfoBinding> {
        /**
         * Buffer that each expanded bind refills and hands to the nested adapter.
         */
        public final ArrayList<eu.davidea.flexibleadapter.items.IFlexible<?>> subItems = new ArrayList<>();
        public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter;

        public ViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter, PrinceInfoBindFunction.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(flexibleAdapter, "adapter");
            ItemProviderPrinceInfoBinding providerPrinceInfoItemBinding = (ItemProviderPrinceInfoBinding) this.mViewBinding;
            Intrinsics.checkNotNull(providerPrinceInfoItemBinding);
            // The nested list uses a linear layout manager built from the row view's context.
            providerPrinceInfoItemBinding.mattersList.setLayoutManager(new SmoothScrollLinearLayoutManager(view.getContext()));
            ItemProviderPrinceInfoBinding providerPrinceInfoItemBinding2 = (ItemProviderPrinceInfoBinding) this.mViewBinding;
            Intrinsics.checkNotNull(providerPrinceInfoItemBinding2);
            // Declares that item changes never resize the nested list itself, letting RecyclerView
            // skip re-measuring it on updates.
            providerPrinceInfoItemBinding2.mattersList.setHasFixedSize(true);
            ((ItemProviderPrinceInfoBinding) this.mViewBinding).mattersList.setItemAnimator(new DefaultItemAnimator());
            // Created empty with no listeners; items arrive only through updateDataSet in
            // bindViewHolder.
            this.adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, null);
            this.adapter.setMode(0);
            ((ItemProviderPrinceInfoBinding) this.mViewBinding).mattersList.setAdapter(this.adapter);
            ((ItemProviderPrinceInfoBinding) this.mViewBinding).matterLabel.setOnClickListener(v -> {
                // Flips the clicked row's expanded state and redraws just that row.
                eu.davidea.flexibleadapter.items.IFlexible item = flexibleAdapter.getItem(getFlexibleAdapterPosition());
                // instanceof also rejects null, so a click whose position maps to no
                // PrinceInfoItem changes nothing.
                if (item instanceof PrinceInfoItem) {
                    ((PrinceInfoItem) item).expanded = !((PrinceInfoItem) item).expanded;
                    // The rebind runs bindViewHolder again for this position, which shows or hides
                    // the nested list according to the new flag.
                    flexibleAdapter.notifyItemChanged(getFlexibleAdapterPosition());
                }
            });
        }
    }
}
