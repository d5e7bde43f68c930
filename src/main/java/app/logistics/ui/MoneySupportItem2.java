/*
 * List row for one logistics order in a FlexibleAdapter, showing its code, receive time, first
 * vehicle's route, cost and a pay-status indicator. equals and hashCode both delegate to the
 * wrapped order, so two items holding equal orders compare equal. The nested view holder builds
 * its binding through ItemBindingFunction and sends apply-button taps to an ItemActionListener.
 * bindViewHolder fills the views on each bind and casts the adapter to LogisticsOrderAdapter to
 * read readOnly.
 */
package app.logistics.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.LogisticsMoneySupportItemBinding;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import app.items.ItemActionListener;
import kotlin.jvm.internal.Intrinsics;
import app.util.TextFormatter;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.mine.logistics.ActivityMoney;

public final class MoneySupportItem2 extends AbstractFlexibleItem implements IHolder<LogisticsOrder> {
	public final LogisticsOrder order;

	/**
	 * The menu argument is checked for null but not stored.
	 */
	public MoneySupportItem2(LogisticsOrder mData, ActivityMoney.TopMenu menu) {
		Intrinsics.checkNotNullParameter(mData, "data");
		Intrinsics.checkNotNullParameter(menu, "menu");
		order = mData;
	}

	@Override
	public int getLayoutRes() {
		return R.layout.item_logistics_money_support;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof MoneySupportItem2) {
			return order.equals(((MoneySupportItem2) o).order);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return order.hashCode();
	}

	@Override
	public LogisticsOrder getModel() {
		return order;
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(adapter, "adapter");
		return new ItemViewHolder(view, adapter);
	}

	public final class ItemViewHolder extends BindingViewHolder<LogisticsMoneySupportItemBinding> {
		public static final int DEFAULT_INDEX = 0;

		public ItemViewHolder(View element, FlexibleAdapter adapter) {
			super(element, adapter, ItemBindingFunction.INSTANCE);
			Intrinsics.checkNotNullParameter(element, "view");
			Intrinsics.checkNotNullParameter(adapter, "adapter");
			// The click listener is attached once per holder, at creation, with the adapter, this
			// holder and 2.
			mViewBinding.btApply.setOnClickListener(new ItemActionListener(adapter, this, 2));
		}

		@Override
		public void toggleActivation() {
			super.toggleActivation();
			if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
				mViewBinding.ivSelect.setImageResource(R.mipmap.ic_select);
			} else {
				mViewBinding.ivSelect.setImageResource(R.mipmap.ic_unselect);
			}
		}
	}


	@Override
	public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder vh0, int position, List payloads) {
		ItemViewHolder holder = (ItemViewHolder) vh0;
		Intrinsics.checkNotNullParameter(adapter, "adapter");
		Intrinsics.checkNotNullParameter(payloads, "payloads");

		Context context = holder.itemView.getContext();
		// When the adapter is read-only the select icon is hidden, and it shows when the rows are
		// being chosen.
		if (((LogisticsOrderAdapter) adapter).readOnly) {
			holder.mViewBinding.ivSelect.setVisibility(View.GONE);
		} else {
			holder.mViewBinding.ivSelect.setVisibility(View.VISIBLE);
			// In selectable mode, pay status 2 takes precedence over selection: such a row shows
			// the disabled icon even when the adapter has it selected.
			if (order.getPayStatus() == 2) {
				holder.mViewBinding.ivSelect.setImageResource(R.mipmap.ic_selecte_unenable);
				
			} else if (adapter.isSelected(position)) {
				holder.mViewBinding.ivSelect.setImageResource(R.mipmap.ic_select);
				
			} else {
				holder.mViewBinding.ivSelect.setImageResource(R.mipmap.ic_unselect);
			}
			
		}


		holder.mViewBinding.noText.setText(TextFormatter.formatLabel(R.string.logistics_order_item_label_no, context, order.getCode()));
		holder.mViewBinding.datetimeText.setText(TextFormatter.formatDate(order.getReceiveTime()));

		List<VehicleInfo> vInfo = order.getVehicleInfos();
		// Only the first vehicle entry supplies the route. A null or empty list clears both texts,
		// so a recycled view keeps no route from an earlier order.
		if (vInfo == null || vInfo.isEmpty()) {
			holder.mViewBinding.fromText.setText("");
			holder.mViewBinding.toText.setText("");
		} else {
			holder.mViewBinding.fromText.setText(vInfo.get(0).getStartPoint());
			holder.mViewBinding.toText.setText(vInfo.get(0).getEndPoint());
		}
		holder.mViewBinding.moneyText.setText(TextFormatter.formatMoney(order.getCost(), context));

		// Pay status decides the right-hand controls. Status 1 shows only the apply button.
		// Statuses 2 and 3 show only their status image. Status 4 shows both, with the re-apply
		// text. Any other value hides both.
		if (order.getPayStatus() == 1) {
			holder.mViewBinding.ivStatus.setVisibility(View.GONE);
			holder.mViewBinding.btApply.setVisibility(View.VISIBLE);
			holder.mViewBinding.btApply.setText(R.string.logistics_money_apply);
			
		} else if (order.getPayStatus() == 2 || order.getPayStatus() == 3 || order.getPayStatus() == 4) {
			
			holder.mViewBinding.ivStatus.setVisibility(View.VISIBLE);
			holder.mViewBinding.btApply.setVisibility(View.GONE);
			
			if (order.getPayStatus() == 2) {
				holder.mViewBinding.ivStatus.setImageResource(R.mipmap.ic_logistics_money_status1);
			} else if (order.getPayStatus() == 3) {
				holder.mViewBinding.ivStatus.setImageResource(R.mipmap.ic_logistics_money_status2);
			} else if (order.getPayStatus() == 4) {
				// This overrides the GONE set at the start of the shared branch, so for status 4
				// the apply button ends up visible.
				holder.mViewBinding.ivStatus.setVisibility(View.VISIBLE);
				holder.mViewBinding.btApply.setVisibility(View.VISIBLE);
				holder.mViewBinding.btApply.setText(R.string.logistics_money_apply_re);
				holder.mViewBinding.ivStatus.setImageResource(R.mipmap.ic_logistics_money_status4);
			}
			
		} else {
			holder.mViewBinding.ivStatus.setVisibility(View.GONE);
			holder.mViewBinding.btApply.setVisibility(View.GONE);
		}
	}
}
