/*
 * Function reference object of arity 1 that turns a LayoutInflater into an OrderCreatedBinding;
 * its single INSTANCE is handed to the BindingActivity constructor of ActivityOrderCreated.
 */
package zalbetor.apk.ui.home;

import android.view.LayoutInflater;

import app.binding.OrderCreatedBinding;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class Inflater extends FunctionReferenceImpl implements Function1 {
    public static final Inflater INSTANCE = new Inflater();

    public Inflater() {
        super(1, OrderCreatedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityOrderCreatedBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a LayoutInflater; a null one fails the parameter check before
        // inflate is called.
        LayoutInflater inflater = (LayoutInflater) p1;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return OrderCreatedBinding.inflate(inflater);
    }
}
