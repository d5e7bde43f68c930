/*
 * Inflates the list binding that BillsFragment passes to its superclass constructor, as a
 * three-argument function of inflater, parent and attach flag.
 */
package app.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.SimpleRecycleviewBinding;

import kotlin.jvm.functions.Function3;

public final class BillsInflateFunction extends kotlin.jvm.internal.Lambda<SimpleRecycleviewBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, SimpleRecycleviewBinding> {
    public static final BillsInflateFunction INSTANCE = new BillsInflateFunction();

    public BillsInflateFunction() {
        super(3);
    }

    @Override
    public final SimpleRecycleviewBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean z) {
        // Passes all three arguments unchanged, so whether the view is attached to the parent
        // depends on the caller's flag.
        return SimpleRecycleviewBinding.inflate(layoutInflater, viewGroup, z);
    }
}
