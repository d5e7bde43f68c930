/*
 * Adapts the static PurchaseInfoBinding.inflate method to a one-argument Kotlin function object,
 * so the purchase details screen can hand the shared INSTANCE to its base class to create its view
 * binding.
 */
package zalbetor.apk.ui.mine.purchase;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding.PurchaseInfoBinding;

public final class ActivityPurchaseInfo$BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ActivityPurchaseInfo$BindingInflater INSTANCE = new ActivityPurchaseInfo$BindingInflater();

    public ActivityPurchaseInfo$BindingInflater() {
        super(1, PurchaseInfoBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityPurchaseInfoBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument arrives as Object: it is cast first, then a null value is rejected, then
        // the binding is inflated.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return PurchaseInfoBinding.inflate(layoutInflater);
    }
}
