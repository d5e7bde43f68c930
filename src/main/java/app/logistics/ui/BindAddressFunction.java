package app.logistics.ui;

import android.view.View;

import databinding.LayoutLogisticsOrderAddressBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the generated binding's static bind method around as a one-argument function.
 */
public final class BindAddressFunction extends kotlin.jvm.internal.FunctionReferenceImpl
        implements Function1<View, LayoutLogisticsOrderAddressBinding> {
    public static final BindAddressFunction INSTANCE = new BindAddressFunction();

    public BindAddressFunction() {
        // The arity 1 and the signature string must match the binding's bind method.
        super(1, LayoutLogisticsOrderAddressBinding.class, "bind",
                "bind(Landroid/view/View;)Lzrjoytech/apk/databinding/LayoutLogisticsOrderAddressBinding;");
    }

    @Override
    public LayoutLogisticsOrderAddressBinding invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return LayoutLogisticsOrderAddressBinding.bind(view);
    }
}
