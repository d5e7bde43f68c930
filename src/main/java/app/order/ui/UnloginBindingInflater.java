/*
 * Supplies the logged-out order page's layout as a three-argument function that forwards the
 * inflater, parent and attach flag to FragmentOrderUnloginBinding.inflate.
 */
package app.order.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentOrderUnloginBinding;

public final class UnloginBindingInflater extends kotlin.jvm.internal.Lambda<FragmentOrderUnloginBinding> implements kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, FragmentOrderUnloginBinding> {
    public static final UnloginBindingInflater INSTANCE = new UnloginBindingInflater();

    public UnloginBindingInflater() {
        super(3);
    }

    @Override
    public final FragmentOrderUnloginBinding invoke(LayoutInflater inflaterArg, ViewGroup parentArg, Boolean attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing the attach flag throws NullPointerException if a null Boolean is passed in.
        boolean attachToParent = attach;
        return FragmentOrderUnloginBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
