/*
 * Wraps ActivityPurchaseInfoBinding.inflate as a one-argument function object. The shared INSTANCE
 * is given to ActivityPurchaseInfo's base constructor, which calls invoke with a LayoutInflater to
 * get the binding.
 */
package zalbetor.apk.ui.purchase;

import android.view.LayoutInflater;

import databinding.ActivityPurchaseInfoBinding;

import functions.SingleArgFunction;

import runtime.Checks;
import runtime.FunctionReference;

public final class ActivityPurchaseInfoInflater extends FunctionReference implements SingleArgFunction {
    public static final ActivityPurchaseInfoInflater INSTANCE = new ActivityPurchaseInfoInflater();


    public ActivityPurchaseInfoInflater() {
        // Arity 1, owner class, method name and signature of the wrapped inflate call.
        super(1, ActivityPurchaseInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityPurchaseInfoBinding;");
    }

    @Override
    public final Object invoke(Object p0) {
        Checks.checkParameter(p0, "p0");
        return ActivityPurchaseInfoBinding.inflate((LayoutInflater) p0);
    }
}
