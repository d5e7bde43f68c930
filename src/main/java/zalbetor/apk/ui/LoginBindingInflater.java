/*
 * Wraps ActivityLoginBinding.inflate as a one-argument function object, with one shared INSTANCE
 * that ActivityLogin passes to its base class.
 */
package zalbetor.apk.ui;

import android.view.LayoutInflater;

import binding.ActivityLoginBinding;

import functions.Function1;

import internal.FunctionReference;

public final class LoginBindingInflater extends FunctionReference implements Function1 {
    public static final LoginBindingInflater INSTANCE = new LoginBindingInflater();

    public LoginBindingInflater() {
        super(1, ActivityLoginBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityLoginBinding;");
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a LayoutInflater, or the cast throws ClassCastException.
        return ActivityLoginBinding.inflate((LayoutInflater) p1);
    }
}
