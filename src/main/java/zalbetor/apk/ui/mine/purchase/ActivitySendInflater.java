/*
 * Wraps ActivityToSendBinding.inflate as a one-argument Kotlin function. ActivitySend passes the
 * shared INSTANCE to its base class so that it can build its view binding from a LayoutInflater.
 */
package zalbetor.apk.ui.mine.purchase;

import android.view.LayoutInflater;

import app.binding.ActivityToSendBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivitySendInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivitySendInflater INSTANCE = new ActivitySendInflater();

    public ActivitySendInflater() {
        super(1, ActivityToSendBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityToSendBinding;", 0);
    }

    /**
     * Casts the argument to LayoutInflater, throws if it is null, and returns the newly inflated
     * binding.
     */
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityToSendBinding.inflate(layoutInflater);
    }
}
