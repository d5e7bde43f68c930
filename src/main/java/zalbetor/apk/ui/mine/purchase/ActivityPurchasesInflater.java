/*
 * Wraps PurchaseBinding.inflate as a one-argument Kotlin function. ActivityPurchases passes the
 * shared INSTANCE to its base class so that it can build its view binding from a LayoutInflater.
 */
package zalbetor.apk.ui.mine.purchase;

import android.view.LayoutInflater;

import app.binding.PurchaseBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityPurchasesInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityPurchasesInflater INSTANCE = new ActivityPurchasesInflater();

    public ActivityPurchasesInflater() {
        super(1, PurchaseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityPurchaseBinding;", 0);
    }

    /**
     * Casts the argument to LayoutInflater, throws if it is null, and returns the newly inflated
     * binding.
     */
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return PurchaseBinding.inflate(layoutInflater);
    }
}
