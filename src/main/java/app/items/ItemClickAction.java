/*
 * Kotlin one-argument lambda that forwards a click on a view to the adapter's item click listener.
 * It reads the holder's adapter position when the click happens, not when the lambda is created,
 * so items that have moved report their current position.
 */
package app.items;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class ItemClickAction extends Lambda implements Function1 {

    public final FlexibleAdapter<?> adapter;
    public final PayCertifyItem.PayCertifyHolder holder;

    @Override
    public final Object invoke(Object it) {
        View view = (View) it;
        Intrinsics.checkNotNullParameter(view, "it");
        adapter.mItemClickListener.onItemClick(view, holder.getFlexibleAdapterPosition());
        // Function1 must return a value, so Kotlin's Unit singleton is returned after the click is
        // forwarded.
        return Unit.INSTANCE;
    }

    public ItemClickAction(FlexibleAdapter<?> adapter, PayCertifyItem.PayCertifyHolder holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }
}
