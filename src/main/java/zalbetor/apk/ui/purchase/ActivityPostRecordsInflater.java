/*
 * Wraps ActivityPostRecordesBinding.inflate as a one-argument function object. The shared INSTANCE
 * is given to ActivityPostRecords' base constructor, which calls invoke with a LayoutInflater to
 * get the binding.
 */
package zalbetor.apk.ui.purchase;

import android.view.LayoutInflater;

import databinding.ActivityPostRecordesBinding;

import functions.SingleArgFunction;

import runtime.Checks;
import runtime.FunctionReference;

public final class ActivityPostRecordsInflater extends FunctionReference implements SingleArgFunction {
    public static final ActivityPostRecordsInflater INSTANCE = new ActivityPostRecordsInflater();


    public ActivityPostRecordsInflater() {
        // Arity 1, owner class, method name and signature of the wrapped inflate call.
        super(1, ActivityPostRecordesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityPostRecordesBinding;");
    }

    @Override
    public final Object invoke(Object p0) {
        Checks.checkParameter(p0, "p0");
        return ActivityPostRecordesBinding.inflate((LayoutInflater) p0);
    }
}
