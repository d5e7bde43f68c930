/*
 * Singleton function object that inflates an ActivityUploadPayBinding from a LayoutInflater;
 * ActivityUploadPay passes INSTANCE to its base class as the factory for its view binding.
 */
package zalbetor.apk.ui;

import android.view.LayoutInflater;

import app.binding.ActivityUploadPayBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityUploadPayBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityUploadPayBindingInflater INSTANCE;

    @Override
    public final Object invoke(Object p1) {
        LayoutInflater inflater = (LayoutInflater) p1;
        // A null inflater fails here, reported under the parameter name p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ActivityUploadPayBinding.inflate(inflater);
    }

    static {
        ActivityUploadPayBindingInflater instance = new ActivityUploadPayBindingInflater();
        INSTANCE = instance;
    }

    public ActivityUploadPayBindingInflater() {
        // Arity 1 and the owner, name and signature strings only describe the referenced function;
        // invoke never reads them.
        super(1, ActivityUploadPayBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityUploadPayBinding;", 0);
    }
}
