/*
 * Wraps QuotePrinceBinding.inflate as a one-argument function object, and its shared INSTANCE is
 * what ActivityQuotePrince hands to BindingActivity.
 */
package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import app.binding.QuotePrinceBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class QuoteBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final QuoteBindingInflater INSTANCE = new QuoteBindingInflater();

    public QuoteBindingInflater() {
        super(1, QuotePrinceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityQuotePrinceBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast to LayoutInflater, so any other type throws ClassCastException.
        return QuotePrinceBinding.inflate((LayoutInflater) p1);
    }
}
