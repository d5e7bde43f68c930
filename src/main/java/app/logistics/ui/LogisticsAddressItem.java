/*
 * A FlexibleAdapter list item that shows one stop of a logistics order as an address row. The type
 * field chooses the role: 1 for the start stop and 3 for the end stop, while any other value is
 * drawn as a middle stop. bindViewHolder picks the icon for that role and fills the name and
 * address. It then shows delivery contact details for a start stop or receiver details for an end
 * stop. Two items are equal when the order, contact name, company and type all match.
 */
package app.logistics.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

import zalbetor.apk.R;
import app.binding.LogisticsOrderAddressBinding;
import zalbetor.apk.model.ILogisticsBase;

// Renders an address row bound to one of three roles (start/middle/end) with
// the per-role icon and label set
public final class LogisticsAddressItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {

    /**
     * Role code read by bindViewHolder: 1 selects the start layout, 3 the end layout, and every
     * other value the middle layout.
     */
    public final int type;
    public final ILogisticsBase logistics;
    public final String contactName;
    public final String company;

    public LogisticsAddressItem(
            ILogisticsBase logistics,
            String contactName,
            String company,
            int type) {
        this.logistics = logistics;
        this.contactName = contactName;
        this.company = company;

        this.type = type;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.layout_logistics_order_address;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an instance of any other class is never equal to this one,
        // even if it has the same fields.
        Class klass = o != null ? o.getClass() : null;
        if (!LogisticsAddressItem.class.equals(klass)) return false;
        if (!(o instanceof LogisticsAddressItem)) return false;
        LogisticsAddressItem that = (LogisticsAddressItem) o;
        if (!Objects.equals(logistics, that.logistics)) return false;
        if (!Objects.equals(contactName, that.contactName)) return false;
        if (!Objects.equals(company, that.company)) return false;
        return type == that.type;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, using the usual multiply-by-31
        // sequence, so equal items produce equal hashes.
        int result = logistics.hashCode();
        result = 31 * result + contactName.hashCode();
        result = 31 * result + company.hashCode();
        result = 31 * result + Integer.hashCode(type);
        return result;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new AddressHolder(view, adapter);
    }

    @Override
    public final void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {

        AddressHolder vh = (AddressHolder) holder;

        vh.itemView.getContext();

        // For example, type 2 or 0 falls through to the middle icon.
        if (type == 1) vh.mViewBinding.iv.setImageResource(R.mipmap.ic_logistics_item_start);
        else if (type == 3) vh.mViewBinding.iv.setImageResource(R.mipmap.ic_logistics_item_end);
        else vh.mViewBinding.iv.setImageResource(R.mipmap.ic_logistics_item_mid);

        vh.mViewBinding.tvName.setText(contactName);
        vh.mViewBinding.tvAddress.setText(company);

        // Views are recycled, so the optional fields are hidden on every bind; otherwise a row
        // that was last bound as a start or end stop would keep showing its old contact lines.
        vh.mViewBinding.tvContract.setVisibility(View.GONE);
        vh.mViewBinding.tvTel.setVisibility(View.GONE);
        vh.mViewBinding.tvCompany.setVisibility(View.GONE);
        vh.mViewBinding.ivDir.setVisibility(View.GONE);

        switch (type) {
            case 1:
                String contract = logistics.getDeliveryUser();
                // A delivery user that is null or only whitespace, such as "  ", leaves the
                // contact, phone and direction views hidden.
                if (contract == null || StringsKt.isBlank(contract)) break;
                vh.mViewBinding.tvContract.setText("提货联系人：" + logistics.getDeliveryUser());
                vh.mViewBinding.tvTel.setText(logistics.getDeliveryTel());
                vh.mViewBinding.tvContract.setVisibility(View.VISIBLE);
                vh.mViewBinding.tvTel.setVisibility(View.VISIBLE);
                vh.mViewBinding.ivDir.setVisibility(View.VISIBLE);
                break;
            case 3:
                String contact = logistics.getReceiver();
                // A start stop shows the direction icon, but an end stop shows the receiving
                // company instead; nothing is shown unless the receiver is non-blank.
                if (contact == null || StringsKt.isBlank(contact)) break;
                vh.mViewBinding.tvContract.setText("收货人：" + logistics.getReceiver());
                vh.mViewBinding.tvTel.setText(logistics.getReceiverTel());
                vh.mViewBinding.tvCompany.setText(logistics.getReceiveCompany());
                vh.mViewBinding.tvContract.setVisibility(View.VISIBLE);
                vh.mViewBinding.tvTel.setVisibility(View.VISIBLE);
                vh.mViewBinding.tvCompany.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final class AddressHolder extends BindingViewHolder<LogisticsOrderAddressBinding> {

        public AddressHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            // BindAddressFunction supplies the view binding for this holder, so mViewBinding used
            // in bindViewHolder is created from the row's View.
            super(view, adapter, BindAddressFunction.INSTANCE);
        }
    }
}
