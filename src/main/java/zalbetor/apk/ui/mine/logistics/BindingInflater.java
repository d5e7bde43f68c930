/*
 * Wraps ActivityLogisticsManagerInfoMainBinding.inflate as a one-argument function, so the
 * activity can give its base class one shared way to inflate the layout binding.
 */
package zalbetor.apk.ui.mine.logistics;

import android.view.LayoutInflater;

import app.binding.ActivityLogisticsManagerInfoMainBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(1, ActivityLogisticsManagerInfoMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityLogisticsManagerInfoMainBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        // A null inflater fails this parameter check before inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityLogisticsManagerInfoMainBinding.inflate(layoutInflater);
    }
}
