/*
 * Click callback for one material group inside an ItemProviderPrinceLast row. b flips that
 * position's entry in the item's expandedFlags array. It then calls bindMatGroup with the captured
 * context, binding and prince, so only that group's views are redrawn directly and no adapter is
 * asked to rebind the row.
 */
package app.provider.ui;

import android.content.Context;
import android.view.View;

import app.binding.ItemProviderPrinceLastGoodsBinding;

import zalbetor.apk.model.ProviderPrince;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialToggleClickListener extends kotlin.jvm.internal.Lambda implements t9.l_2 {
    public final ItemProviderPrinceLastGoodsBinding $binding;
    public final Context $context;
    public final int $position;
    public final ProviderPrince $prince;
    public final ItemProviderPrinceLast this$0;

    @Override
    public final Object b(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // $position must be a valid index into expandedFlags, or the flip throws
        // ArrayIndexOutOfBoundsException.
        this.this$0.expandedFlags[this.$position] = !this.this$0.expandedFlags[this.$position];
        this.this$0.bindMatGroup(this.$context, this.$binding, this.$prince, this.$position);
        return Unit.INSTANCE;
    }

    public MaterialToggleClickListener(int i, Context context, ItemProviderPrinceLastGoodsBinding binding, ProviderPrince providerPrince, ItemProviderPrinceLast providerPrinceLastItem) {
        super(1);
        this.this$0 = providerPrinceLastItem;
        this.$position = i;
        this.$context = context;
        this.$binding = binding;
        this.$prince = providerPrince;
    }
}
