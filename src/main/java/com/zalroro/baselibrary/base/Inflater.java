/*
 * Kotlin function object that inflates an ActivityFragmentContainerBinding from a LayoutInflater;
 * its shared INSTANCE is what ActivityFragmentContainer passes to its BindingActivity superclass.
 */
package com.zalroro.baselibrary.base;

import android.view.LayoutInflater;

import databinding.ActivityFragmentContainerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Inflater extends FunctionReferenceImpl implements Function1 {
    public static final Inflater INSTANCE = new Inflater();
    public Inflater() {
        super(1, ActivityFragmentContainerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/zalroro/baselibrary/databinding/ActivityFragmentContainerBinding;", 0);
    }
    @Override
    public final Object invoke(Object p1) {
        // The argument is cast unchecked, so anything other than a LayoutInflater throws
        // ClassCastException.
        return ActivityFragmentContainerBinding.inflate((LayoutInflater)p1);
    }
}
