/*
 * Adapts a view click into a call on a FlexibleAdapter's item click listener, as a one-argument
 * Kotlin function object. The adapter and view holder are captured once at construction; each
 * invocation casts its argument to the clicked View and forwards it together with the holder's
 * position.
 */
package app.logistics.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Relays a click on the view to the adapter's item click listener with the holder's position
public final class AdapterClickDispatcher extends Lambda implements Function1 {
    public final eu.davidea.flexibleadapter.FlexibleAdapter<?> adapter;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder listener;

    public AdapterClickDispatcher(eu.davidea.flexibleadapter.FlexibleAdapter<?> adapter, androidx.recyclerview.widget.RecyclerView.ViewHolder listener) {
        super(1);
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o) {
        View v = (View) o;
        Intrinsics.checkNotNullParameter(v, "v");
        // The position is read when the click happens, not when the row was bound, so it follows
        // later moves in the list; mItemClickListener must already be set on the adapter, or this
        // call throws.
        adapter.mItemClickListener.onItemClick(v, listener.getBindingAdapterPosition());
        return Unit.INSTANCE;
    }
}
