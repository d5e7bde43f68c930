/*
 * A list item for one option in a selection dialog, showing the option's text and marking the text
 * selected when the adapter reports its position as selected. bindViewHolder sets both text and
 * selected state. The holder's onBind override refreshes only the selected state from the holder's
 * own adapter position. Equality and hash code rest only on the wrapped option, so equal options
 * count as the same row.
 */
package app.items;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base.BindingViewHolder;
import app.binding.SelectableDialogBinding2;
import app.dialog.ItemSelectDialog;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import zalbetor.apk.R;

public final class SelectableItem extends AbstractFlexibleItem<SelectableItem.SelectableHolder> {

    /**
     * Supplies the displayed text and the item's identity.
     */
    public final ItemSelectDialog.SelectableItem option;

    public SelectableItem(ItemSelectDialog.SelectableItem data) {
        this.option = data;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.layout_dialog_selectable;
    }

    @Override
    public final boolean equals(Object item) {
        if (item instanceof SelectableItem) return option.equals(((SelectableItem) item).option);
        return false;
    }

    @Override
    public final int hashCode() {
        return option.hashCode();
    }

    @Override
    public final SelectableHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SelectableHolder(view, adapter);
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, SelectableHolder holder, int position, List payloads) {
        SelectableHolder selectableHolder = (SelectableHolder) holder;
        Context context = holder.itemView.getContext();
        SelectableDialogBinding2 mViewBinding = (SelectableDialogBinding2) selectableHolder.mViewBinding;
        // Setting the text first and the selected state second keeps both current on every bind of
        // a recycled holder.
        mViewBinding.text.setText(option.getText());
        SelectableDialogBinding2 mViewBinding2 = (SelectableDialogBinding2) selectableHolder.mViewBinding;
        // Uses the position argument, while onBind below uses getFlexibleAdapterPosition; both
        // read the selection kept by the adapter, so toggling selection there is what changes the
        // look.
        mViewBinding2.text.setSelected(adapter.isSelected(position));
    }

    public final class SelectableHolder extends BindingViewHolder<SelectableDialogBinding2> {

        public SelectableHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, SelectableDialogBinder.INSTANCE);
        }

        @Override
        public final void onBind() {
            // The base onBind runs first; then the selected state is reapplied, so the text
            // follows the adapter's current selection at this holder's position.
            super.onBind();
            SelectableDialogBinding2 mViewBinding = (SelectableDialogBinding2) this.mViewBinding;
            mViewBinding.text.setSelected(mAdapter.isSelected(this.getFlexibleAdapterPosition()));
        }
    }

}
