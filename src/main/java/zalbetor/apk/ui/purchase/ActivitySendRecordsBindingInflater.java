/*
 * Singleton function object passed to the base class of ActivitySendRecords; invoke casts its
 * argument to LayoutInflater, throws if it is null, and returns
 * ActivityPostRecordesBinding.inflate of it, so the records screen is built from the
 * ActivityPostRecordesBinding layout.
 */
package zalbetor.apk.ui.purchase;

import android.view.LayoutInflater;

import databinding.ActivityPostRecordesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import r7.h_2;

public final class ActivitySendRecordsBindingInflater extends h_2 implements Function1 {
    public static final ActivitySendRecordsBindingInflater INSTANCE = new ActivitySendRecordsBindingInflater();

    public ActivitySendRecordsBindingInflater() {
        super(1, ActivityPostRecordesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityPostRecordesBinding;");
    }

    @Override // Function1
    public Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityPostRecordesBinding.inflate(layoutInflater);
    }
}
