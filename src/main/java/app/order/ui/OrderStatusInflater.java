/*
 * Provides the inflate function OrderStatusFragment gives its base class. It creates an
 * OrderFragmentBinding from an inflater, an optional parent and an attach flag.
 */
package app.order.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.OrderFragmentBinding;

import kotlin.jvm.functions.Function3;

public final class OrderStatusInflater
        extends kotlin.jvm.internal.Lambda<OrderFragmentBinding>
        implements Function3<LayoutInflater, ViewGroup, Boolean, OrderFragmentBinding> {
    /**
     * Stateless, so a single shared instance is enough.
     */
    public static final OrderStatusInflater INSTANCE = new OrderStatusInflater();

    public OrderStatusInflater() {
        // 3 is the arity reported to Kotlin's function machinery.
        super(3);
    }

    @Override
    public final OrderFragmentBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        return OrderFragmentBinding.inflate(p0, p1, p2);
    }
}
