/*
 * Shows one company row in a FlexibleAdapter that may be in a selection mode. Selection is never
 * stored in the item: bindViewHolder and CompanyHolder.toggleActivation both ask the adapter
 * whether the row's position is selected, then set the radio icon to match. A click on the edit
 * icon goes straight to the adapter's item click listener with the holder's current position.
 * equals and hashCode delegate to the Company, so the adapter matches rows by company data.
 */
package app.items;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.BindingViewHolder;
import app.binding.ItemCompanyBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.Company;

public final class CompanyItem extends AbstractFlexibleItem<CompanyItem.CompanyHolder> {
  /**
   * Must be non-null: the constructor checks it, and equals, hashCode and bindViewHolder all
   * dereference it.
   */
  public final Company company;

  public CompanyItem(Company paramCompany) {
    super();
    Intrinsics.checkNotNullParameter(paramCompany, "data");
    this.company = paramCompany;
  }

  @Override
  public void bindViewHolder(FlexibleAdapter paramFlexibleAdapter, CompanyHolder paramViewHolder, int paramInt, List paramList) {
    CompanyHolder companyHolder = (CompanyHolder) paramViewHolder;
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    Intrinsics.checkNotNullParameter(paramList, "payloads");
    companyHolder.itemView.getContext();
    ViewBinding binding = companyHolder.mViewBinding;
    Intrinsics.checkNotNull(binding);
    ((ItemCompanyBinding) binding).infoBlock.tvName.setText(this.company.getCompanyName());
    ViewBinding binding1 = companyHolder.mViewBinding;
    Intrinsics.checkNotNull(binding1);
    ((ItemCompanyBinding) binding1).infoBlock.tvId.setText(this.company.getTin());
    // mode 0: no selection, the edit icon is shown instead of the radio button
    if (paramFlexibleAdapter.getMode() == 0) {
      ViewBinding binding2 = companyHolder.mViewBinding;
      Intrinsics.checkNotNull(binding2);
      ((ItemCompanyBinding) binding2).checkBox.setVisibility(8);
      ViewBinding binding3 = companyHolder.mViewBinding;
      Intrinsics.checkNotNull(binding3);
      ((ItemCompanyBinding) binding3).infoBlock.ivEdite.setVisibility(0);
    } else {
      ViewBinding binding2 = companyHolder.mViewBinding;
      Intrinsics.checkNotNull(binding2);
      ((ItemCompanyBinding) binding2).checkBox.setVisibility(0);
      ViewBinding binding3 = companyHolder.mViewBinding;
      Intrinsics.checkNotNull(binding3);
      ((ItemCompanyBinding) binding3).infoBlock.ivEdite.setVisibility(8);
      ViewBinding binding4 = companyHolder.mViewBinding;
      Intrinsics.checkNotNull(binding4);
      ImageView checkBox = ((ItemCompanyBinding) binding4).checkBox;
      int iconRes;
      // Selection is read from the adapter by position. For example, if position 2 is selected,
      // that row shows icon_radio_selected, and a row whose position is not selected shows
      // icon_radio_unselecte.
      if (paramFlexibleAdapter.isSelected(paramInt)) {
        iconRes = R.mipmap.icon_radio_selected;
      } else {
        iconRes = R.mipmap.icon_radio_unselecte;
      } 
      checkBox.setImageResource(iconRes);
    } 
    // Only the exact value 1 makes tvDefault VISIBLE (0). Any other value, such as 0 or 2, sets it
    // to GONE (8) so it takes no space.
    if (this.company.isDefault() == 1) {
      ViewBinding binding2 = companyHolder.mViewBinding;
      Intrinsics.checkNotNull(binding2);
      ((ItemCompanyBinding) binding2).infoBlock.tvDefault.setVisibility(0);
    } else {
      ViewBinding binding2 = companyHolder.mViewBinding;
      Intrinsics.checkNotNull(binding2);
      ((ItemCompanyBinding) binding2).infoBlock.tvDefault.setVisibility(8);
    } 
    ViewBinding binding2 = companyHolder.mViewBinding;
    Intrinsics.checkNotNull(binding2);
    View view = ((ItemCompanyBinding) binding2).infoBlock.ivEdite;
    Intrinsics.checkNotNullExpressionValue(view, "holder.mViewBinding.il.ivEdite");
    view.setVisibility(8);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_company;
  }

  @Override
  public CompanyHolder createViewHolder(View paramView, FlexibleAdapter paramFlexibleAdapter) {
    Intrinsics.checkNotNullParameter(paramView, "view");
    Intrinsics.checkNotNullParameter(paramFlexibleAdapter, "adapter");
    return new CompanyHolder(paramView, paramFlexibleAdapter);
  }

  @Override
  public boolean equals(Object paramObject) {
    // Equality and hash both come from company alone, so two items for equal Company objects count
    // as the same adapter entry.
    return (paramObject instanceof CompanyItem) ? this.company.equals(((CompanyItem)paramObject).company) : false;
  }

  @Override
  public int hashCode() {
    int i = this.company.hashCode();
    return i;
  }

  /**
   * Holder that gets its binding through CompanyBinder.instance and handles both the edit-icon
   * click and the radio redraw on activation.
   */
  public final class CompanyHolder extends BindingViewHolder<ItemCompanyBinding> {
    public CompanyHolder(View param1View, FlexibleAdapter param1FlexibleAdapter) {
      super(param1View, param1FlexibleAdapter, CompanyBinder.instance);
      Intrinsics.checkNotNullParameter(param1View, "view");
      Intrinsics.checkNotNullParameter(param1FlexibleAdapter, "adapter");
      // The click listener is attached once per holder, not per bind; it reads the holder's
      // position when clicked, so it finds the row even after moves.
      ViewBinding binding = this.mViewBinding;
      Intrinsics.checkNotNull(binding);
      ((ItemCompanyBinding) binding).infoBlock.ivEdite.setOnClickListener(view -> param1FlexibleAdapter.mItemClickListener.onItemClick(view, getFlexibleAdapterPosition()));
    }

    /**
     * Runs the base handling first, then redraws the radio icon from the adapter's selection at
     * the holder's current position. This lets a selection change update the icon without waiting
     * for bindViewHolder.
     */
    @Override
    public final void toggleActivation() {
      super.toggleActivation();
      ViewBinding binding = this.mViewBinding;
      Intrinsics.checkNotNull(binding);
      ImageView checkBox = ((ItemCompanyBinding) binding).checkBox;
      int iconRes;
      if (mAdapter.isSelected(getFlexibleAdapterPosition())) {
        iconRes = R.mipmap.icon_radio_selected;
      } else {
        iconRes = R.mipmap.icon_radio_unselecte;
      } 
      checkBox.setImageResource(iconRes);
    }
  }
}
