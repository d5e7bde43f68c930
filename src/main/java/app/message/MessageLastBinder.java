/*
 * Stateless function, held in INSTANCE, that binds an already-inflated message summary row to
 * ItemMessageLastBinding; MessageLastHolder passes it to BindingViewHolder.
 */
package app.message;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ItemMessageLastBinding;

public final class MessageLastBinder extends Lambda<ItemMessageLastBinding> implements Function1<View, ItemMessageLastBinding> {
    public static final MessageLastBinder INSTANCE = new MessageLastBinder();

    public MessageLastBinder() {
        super(1);
    }

    @Override
    public final ItemMessageLastBinding invoke(View view) {
        // A null view throws before binding is tried.
        Intrinsics.checkNotNullParameter(view, "p0");
        return ItemMessageLastBinding.bind(view);
    }
}
