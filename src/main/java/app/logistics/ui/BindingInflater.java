/*
 * Adapts the binding's static inflate call to a three-argument function (inflater, parent, attach
 * flag). A binding-based fragment can then create its view binding from one shared instance.
 */
package app.logistics.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.LayoutLogisticsOrderInfoAddressInfoBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends kotlin.jvm.internal.Lambda<LayoutLogisticsOrderInfoAddressInfoBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, LayoutLogisticsOrderInfoAddressInfoBinding> {
    public static final BindingInflater INSTANCE;

    public BindingInflater() {
        // The arity 3 passed to the base class matches the three parameters of invoke.
        super(3);
    }

    @Override
    public final LayoutLogisticsOrderInfoAddressInfoBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {

        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        boolean attach = (Boolean) attachToParent;

        // Only the inflater is checked here, so a null parent is passed straight on to inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return LayoutLogisticsOrderInfoAddressInfoBinding.inflate(layoutInflater, viewGroup, attach);
    }

    static {
        BindingInflater instance = new BindingInflater();
        INSTANCE = instance;
    }
}
