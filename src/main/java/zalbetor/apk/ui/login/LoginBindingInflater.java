/*
 * A singleton Kotlin function that inflates LoginActivityBinding from a LayoutInflater;
 * ActivityLogin passes INSTANCE to BindingActivity. super(1) records the lambda's arity of one,
 * and a null inflater throws before inflation.
 */
package zalbetor.apk.ui.login;

import android.view.LayoutInflater;

import app.binding.LoginActivityBinding;

public final class LoginBindingInflater extends kotlin.jvm.internal.Lambda<LoginActivityBinding> implements kotlin.jvm.functions.Function1<LayoutInflater, LoginActivityBinding> {
    public static final LoginBindingInflater INSTANCE = new LoginBindingInflater();

    public LoginBindingInflater() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final LoginActivityBinding invoke(LayoutInflater layoutInflater) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return LoginActivityBinding.inflate(layoutInflater);
    }
}
