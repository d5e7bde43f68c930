/*
 * Wraps FragmentHomeTopBinding.inflate as a three-argument Kotlin function. It takes an inflater,
 * an optional parent and an attach flag. HomeTopFragment hands its one shared instance to
 * BaseBindingFragment, which uses it to build the binding.
 */
package app.garrerio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentHomeTopBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {
    public static final BindingInflater instance = new BindingInflater();

    public BindingInflater() {
        super(3, FragmentHomeTopBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lzrjoytech/apk/databinding/FragmentHomeTopBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing the third argument throws if the caller passes null instead of a Boolean.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter((LayoutInflater) obj, "p0");
        return FragmentHomeTopBinding.inflate((LayoutInflater) obj, (ViewGroup) obj2, booleanValue);
    }
}
