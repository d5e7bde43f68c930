/*
 * Supplies the order list fragment's layout as a three-argument function that forwards the
 * inflater, parent and attach flag to OrderListFragmentBinding.inflate.
 */
package app.order.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.OrderListFragmentBinding;

public final class OrderListBindingInflater extends kotlin.jvm.internal.Lambda<OrderListFragmentBinding> implements kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, OrderListFragmentBinding> {
    public static final OrderListBindingInflater INSTANCE = new OrderListBindingInflater();

    public OrderListBindingInflater() {
        super(3);
    }

    @Override
    public final OrderListFragmentBinding invoke(LayoutInflater inflaterArg, ViewGroup parentArg, Boolean attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing the attach flag throws NullPointerException if a null Boolean is passed in.
        boolean attachToParent = attach;
        return OrderListFragmentBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
