/*
 * Turns an item view into a ContractPreviewItemBinding through the generated bind method, as a
 * one-argument function that ContractPreviewHolder receives through the shared INSTANCE.
 */
package app.items;

import android.view.View;

import app.binding.ContractPreviewItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ContractPreviewBinder extends kotlin.jvm.internal.Lambda<ContractPreviewItemBinding> implements Function1<View, ContractPreviewItemBinding> {
    public static final ContractPreviewBinder INSTANCE = new ContractPreviewBinder();

    public ContractPreviewBinder() {
        // Arity 1 tells the Lambda base that invoke takes one argument.
        super(1);
    }

    @Override
    public final ContractPreviewItemBinding invoke(View view) {
        return ContractPreviewItemBinding.bind(view);
    }
}
