/*
 * A singleton Kotlin function that inflates ApplyAccountBinding from a LayoutInflater;
 * ActivityApply passes INSTANCE to BindingActivity. super(1) records the lambda's arity of one,
 * and a null inflater throws before inflation.
 */
package zalbetor.apk.ui.login;

import android.view.LayoutInflater;

import app.binding.ApplyAccountBinding;

public final class ApplyBindingInflater extends kotlin.jvm.internal.Lambda<ApplyAccountBinding> implements kotlin.jvm.functions.Function1<LayoutInflater, ApplyAccountBinding> {
    public static final ApplyBindingInflater INSTANCE = new ApplyBindingInflater();

    public ApplyBindingInflater() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final ApplyAccountBinding invoke(LayoutInflater layoutInflater) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ApplyAccountBinding.inflate(layoutInflater);
    }
}
