package app.order.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentOrderListBinding;

/**
 * Three-argument inflate function for the order list binding, passed as the base class's view
 * factory.
 */
public final class OrderListBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.q_2<LayoutInflater, ViewGroup, Boolean, FragmentOrderListBinding> {
    public static final OrderListBindingInflater INSTANCE = new OrderListBindingInflater();

    public OrderListBindingInflater() {
        super(3, FragmentOrderListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lzrjoytech/apk/databinding/FragmentOrderListBinding;");
    }

    /**
     * The last argument says whether the inflated view is attached to the parent at once.
     */
    @Override
    public final Object i(Object inflaterArg, Object parentArg, Boolean attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = attach;
        return FragmentOrderListBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
