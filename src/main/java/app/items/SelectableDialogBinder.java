package app.items;

import android.view.View;

import app.binding.SelectableDialogBinding2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Shared binder that turns an inflated row view into the selectable option binding.
 */
public final class SelectableDialogBinder extends FunctionReferenceImpl implements Function1<View, SelectableDialogBinding2> {
    public static final SelectableDialogBinder INSTANCE = new SelectableDialogBinder();

    public SelectableDialogBinder() {
        super(1, SelectableDialogBinding2.class, "bind", "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/LayoutDialogSelectableBinding;", 0);
    }

    @Override
    public final SelectableDialogBinding2 invoke(View view) {
        return SelectableDialogBinding2.bind(view);
    }
}
