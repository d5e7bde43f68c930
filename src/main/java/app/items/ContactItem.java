/*
 * Shows one Contact as a row in a FlexibleAdapter list. The adapter inflates item_contact from
 * getLayoutRes and wraps it in ViewHolder through createViewHolder; the holder builds its
 * ContactItemBinding through ContactBinder. bindViewHolder then fills name, phone and email, and
 * switches the row between an edit icon and a selection radio according to the adapter mode.
 * equals and hashCode both delegate to the wrapped contact, so the adapter treats items holding
 * equal contacts as the same item.
 */
package app.items;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContactItemBinding;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import kotlin.jvm.internal.Intrinsics;
import app.base.BindingViewHolder;

import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.Contact;

public final class ContactItem extends AbstractFlexibleItem<ContactItem.ViewHolder> {
    /**
     * The contact.
     */
    public final Contact contact;

    @Override
    public final ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new ViewHolder(view, adapter);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_contact;
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.itemView.getContext();
        holder.mViewBinding.il.tvName.setText(contact.getCustomer());
        holder.mViewBinding.il.tvMobile.setText(contact.getTelphone());
        holder.mViewBinding.il.tvEmail.setText(contact.getEmail());

        // Mode 0 hides the radio and shows the edit icon. Any other mode does the reverse and
        // draws the radio from the adapter's selection state for this position.
        if (adapter.getMode() == 0) {
            holder.mViewBinding.checkIcon.setVisibility(View.GONE);
            holder.mViewBinding.il.ivEdite.setVisibility(View.VISIBLE);
        } else {
            holder.mViewBinding.checkIcon.setVisibility(View.VISIBLE);
            holder.mViewBinding.il.ivEdite.setVisibility(View.GONE);
            ImageView checkIcon = holder.mViewBinding.checkIcon;

            checkIcon.setImageResource(adapter.isSelected(position) ? R.mipmap.icon_radio_selected : R.mipmap.icon_radio_unselecte);
        }
        // Only an isDefault value of exactly 1 shows the default tag. Every other value sets it
        // GONE, which also clears the tag on a recycled row that showed it before.
        if (contact.isDefault() == 1) {
            holder.mViewBinding.il.tvDefault.setVisibility(View.VISIBLE);
        } else {
            holder.mViewBinding.il.tvDefault.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ContactItem) {
            return this.contact.equals(((ContactItem) other).contact);
        } else {
            return false;
        }
    }

    /**
     * Matches equals, so equal contacts give equal hashes and adapter lookups stay consistent.
     */
    @Override
    public final int hashCode() {
        return this.contact.hashCode();
    }

    public ContactItem(Contact data) {
        super();
        // Rejects a null contact at construction, because bind, equals and hashCode all
        // dereference it without checking.
        Intrinsics.checkNotNullParameter(data, "data");
        this.contact = data;
    }

    public final class ViewHolder extends BindingViewHolder<ContactItemBinding> {

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, ContactBinder.INSTANCE);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            // The edit-icon listener is attached once per holder here rather than in
            // bindViewHolder, so recycled holders never collect duplicate listeners.
            this.mViewBinding.il.ivEdite.setOnClickListener(new HolderClickListener(adapter, this));
        }

        @Override
        public final void toggleActivation() {
            // The base class changes the selection first, so the isSelected read below sees the
            // new state. The radio icon is then redrawn without a full rebind.
            super.toggleActivation();

            ImageView checkIcon = mViewBinding.checkIcon;
            checkIcon.setImageResource(mAdapter.isSelected(getFlexibleAdapterPosition()) ? R.mipmap.icon_radio_selected : R.mipmap.icon_radio_unselecte);
        }
    }
}
