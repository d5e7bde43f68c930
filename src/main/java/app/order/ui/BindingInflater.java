/*
 * Supplies the three-argument inflate function that LogisticsOrderFragment hands to its base
 * class, wrapping FragmentOrderLogisticsBinding's static inflate as a Kotlin function reference.
 */
package app.order.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentOrderLogisticsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater
        extends FunctionReferenceImpl
        implements Function3 {
    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, FragmentOrderLogisticsBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lzrjoytech/apk/databinding/FragmentOrderLogisticsBinding;",
                0);
    }

    /**
     * Casts the untyped arguments and forwards them. Wrong argument types throw
     * ClassCastException, and a null third argument fails when it is unboxed for inflate's boolean
     * parameter.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return invoke((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    public final FragmentOrderLogisticsBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        return FragmentOrderLogisticsBinding.inflate(p0, p1, p2);
    }
}
