package app.order.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentOrderBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to FragmentOrderBinding.inflate, passed to the base fragment to create this
 * fragment's binding.
 */
public final class OrderStatusInflater
        extends FunctionReferenceImpl
        implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentOrderBinding> {
    public static final OrderStatusInflater INSTANCE = new OrderStatusInflater();

    public OrderStatusInflater() {
        // Arity 3 with the JVM descriptor of inflate(LayoutInflater, ViewGroup, boolean).
        super(3, FragmentOrderBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lzrjoytech/apk/databinding/FragmentOrderBinding;",
                0);
    }

    @Override
    public final FragmentOrderBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        // Delegates directly; p2 says whether to attach the view to p1.
        return FragmentOrderBinding.inflate(p0, p1, p2);
    }
}
