/*
 * Singleton function object that the send screen passes to its base class to create its
 * ActivityToSendBinding; invoke casts its argument to LayoutInflater, throws if it is null, and
 * returns ActivityToSendBinding.inflate of it.
 */
package zalbetor.apk.ui.purchase;

import android.view.LayoutInflater;

import databinding.ActivityToSendBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import r7.h_2;

public final class ActivitySendBindingInflater extends h_2 implements Function1 {
    public static final ActivitySendBindingInflater INSTANCE = new ActivitySendBindingInflater();

    public ActivitySendBindingInflater() {
        super(1, ActivityToSendBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityToSendBinding;");
    }

    @Override // Function1
    public Object invoke(Object obj) {
        // Any argument that is not a LayoutInflater fails here with ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityToSendBinding.inflate(layoutInflater);
    }
}
