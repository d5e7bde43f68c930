/*
 * Wraps ItemShareBinding.bind as a one-argument Kotlin function from View to binding, with a
 * shared instance so callers need not create their own.
 */
package app.items;

import android.view.View;

import app.binding.ItemShareBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareBindingFunction extends Lambda<ItemShareBinding> implements Function1<View, ItemShareBinding> {
    public final static ShareBindingFunction instance = new ShareBindingFunction();

    public ShareBindingFunction() {
        super(1);
    }

    @Override
    public ItemShareBinding invoke(View view) {
        return ItemShareBinding.bind(view);
    }
}
