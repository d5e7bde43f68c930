/*
 * Turns an inflated bill row View into its ItemBillsBinding; the shared INSTANCE is the binding
 * factory handed to BillItemAdapter's view holder.
 */
package app.items;

import android.view.View;

import app.binding.ItemBillsBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BillBinder extends Lambda<ItemBillsBinding> implements Function1<View, ItemBillsBinding> {
    public static final BillBinder INSTANCE = new BillBinder();

    public BillBinder() {
        // The arity 1 passed to Lambda matches the single View argument that invoke takes.
        super(1);
    }

    @Override
    public final ItemBillsBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return ItemBillsBinding.bind(view);
    }
}
