/*
 * A singleton three-argument function that inflates FragmentNewsBinding from an inflater, a parent
 * and an attach flag; NewsFragment hands it to its base class.
 */
package app.audio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.binding.FragmentNewsBinding;

public final class NewsFragmentBindingFactory extends kotlin.jvm.internal.Lambda<FragmentNewsBinding>
        implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentNewsBinding> {

    public static final NewsFragmentBindingFactory INSTANCE = new NewsFragmentBindingFactory();

    public NewsFragmentBindingFactory() {
        super(3);}

    @Override
    public final FragmentNewsBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean aBoolean) {
        // Unboxing throws on a null flag, so callers must pass a real Boolean; the inflater is
        // checked, while the parent is not.
        boolean p2 = aBoolean.booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentNewsBinding.inflate(p0, p1, p2);
    }
}
