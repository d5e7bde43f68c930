/*
 * Singleton function object that turns a LayoutInflater into a SchemeActivityBinding;
 * ActivityScheme passes INSTANCE to its base class as the factory for its view binding.
 */
package zalbetor.apk.ui;

import android.view.LayoutInflater;

import app.binding.SchemeActivityBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivitySchemeBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivitySchemeBindingInflater INSTANCE;

    @Override
    public final Object invoke(Object p1) {
        LayoutInflater inflater = (LayoutInflater) p1;
        // A null inflater fails here, reported under the parameter name p0, before inflate is
        // reached.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return SchemeActivityBinding.inflate(inflater);
    }

    static {
        ActivitySchemeBindingInflater instance = new ActivitySchemeBindingInflater();
        INSTANCE = instance;
    }

    public ActivitySchemeBindingInflater() {
        // Arity 1 and the owner, name and signature strings only describe the referenced function;
        // invoke never reads them.
        super(1, SchemeActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivitySchemeBinding;", 0);
    }
}
