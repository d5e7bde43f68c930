/*
 * Wraps the address-info layout binding's inflate method as a three-argument Kotlin function that
 * takes an inflater, an optional parent and an attach flag. LogisticsInfoFragment passes the
 * shared INSTANCE to its base class, which uses it to create the view binding.
 */
package app.logistics.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.binding.LayoutLogisticsManagerInfoAddressInfoBinding;

public final class InflateAddressBinding extends kotlin.jvm.internal.Lambda<LayoutLogisticsManagerInfoAddressInfoBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, LayoutLogisticsManagerInfoAddressInfoBinding> {
    public InflateAddressBinding() {
        super(3);
    }

    public static final InflateAddressBinding INSTANCE;

    static {
        InflateAddressBinding instance = new InflateAddressBinding();
        INSTANCE = instance;
    }

    @Override
    public final LayoutLogisticsManagerInfoAddressInfoBinding invoke(LayoutInflater p1, ViewGroup p2, Boolean p3) {
        // Unboxing the flag means a null Boolean throws NullPointerException here; the parent may
        // be null and is passed through unchanged.
        boolean attachToParent = p3;
        Intrinsics.checkNotNullParameter(p1, "p0");
        return LayoutLogisticsManagerInfoAddressInfoBinding.inflate(p1, p2, attachToParent);
    }
}
