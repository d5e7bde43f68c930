/*
 * Acts as the inflate function handed to the base activity constructor: a singleton Function1 that
 * turns a LayoutInflater into an ActivityShipinfoBinding.
 */
package zalbetor.apk.ui.orders;

import android.view.LayoutInflater;

import app.binding.ActivityShipinfoBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShipInfoInflater extends FunctionReferenceImpl implements Function1 {
    public static final ShipInfoInflater INSTANCE = new ShipInfoInflater();

    public ShipInfoInflater() {
        // The arity 1, owner class, name and signature describe the referenced inflate method.
        super(1, ActivityShipinfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityShipinfoBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityShipinfoBinding.inflate(layoutInflater);
    }
}
