/*
 * Singleton function object that inflates an UploadBusinessActivityBinding from a LayoutInflater;
 * ActivityUploadFileSingle passes INSTANCE to its base class as the factory for its view binding.
 */
package zalbetor.apk.ui;

import android.view.LayoutInflater;

import app.binding.UploadBusinessActivityBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityUploadFileSingleBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityUploadFileSingleBindingInflater INSTANCE;

    @Override
    public final Object invoke(Object p1) {
        LayoutInflater inflater = (LayoutInflater) p1;
        // Rejects a null inflater and reports the parameter as p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return UploadBusinessActivityBinding.inflate(inflater);
    }

    static {
        ActivityUploadFileSingleBindingInflater instance = new ActivityUploadFileSingleBindingInflater();
        INSTANCE = instance;
    }

    public ActivityUploadFileSingleBindingInflater() {
        // Arity 1 and the owner, name and signature strings only describe the referenced function
        // as Kotlin function-reference metadata; invoke never reads them.
        super(1, UploadBusinessActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityUploadBussinessBinding;", 0);
    }
}
