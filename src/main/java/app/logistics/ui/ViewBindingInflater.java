/*
 * A singleton three-argument function that inflates LayoutSimpleRecycleviewBinding from an
 * inflater, a parent group and an attach flag; invoke, from t9.q_2, forwards to i, which casts the
 * arguments and calls the static inflate.
 */
package app.logistics.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import zalbetor.apk.databinding.LayoutSimpleRecycleviewBinding;

public final class ViewBindingInflater extends u9.h_2 implements t9.q_2<LayoutInflater, ViewGroup, Boolean, LayoutSimpleRecycleviewBinding> {

    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    public ViewBindingInflater() {
        super(3, LayoutSimpleRecycleviewBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lzrjoytech/apk/databinding/LayoutSimpleRecycleviewBinding;");
    }

    @Override
    public final Object i(Object p1, Object p2, Boolean p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        // Unboxing the flag throws NullPointerException if a null Boolean is passed.
        boolean attachToParent = p3;
        return LayoutSimpleRecycleviewBinding.inflate(inflater, parent, attachToParent);
    }

}
