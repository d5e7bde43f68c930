package app.items;

import android.view.View;

import core.Unit;
import app.functions.Function1;
import internal.Intrinsics;
import internal.Lambda;
import listadapter.ItemAdapter;

/**
 * Click callback that forwards the clicked view and the holder's position to the adapter's item
 * click listener.
 */
public final class ItemClickAction extends Lambda implements Function1 {

    public final ItemAdapter<?> adapter;
    public final PayCertifyItem.PayCertifyHolder holder;

    @Override
    public final Object invoke(Object it) {
        View view = (View) it;
        Intrinsics.checkNotNullParameter(view, "it");
        // The position is read when the click happens, not when the listener is built, so it stays
        // correct after the list changes.
        adapter.itemClickListener.onItemClick(view, holder.getItemPosition());
        return Unit.INSTANCE;
    }

    public ItemClickAction(ItemAdapter<?> adapter, PayCertifyItem.PayCertifyHolder holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }
}
