package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import binding.ActivityQuotePrinceBinding;

import functions.Function1;

import internal.FunctionReference;

/**
 * Function reference to ActivityQuotePrinceBinding.inflate, given to the base activity to build
 * this screen's view binding.
 */
public final class QuoteBindingInflater extends FunctionReference implements Function1 {
    public static final QuoteBindingInflater INSTANCE = new QuoteBindingInflater();

    public QuoteBindingInflater() {
        super(1, ActivityQuotePrinceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityQuotePrinceBinding;");
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a LayoutInflater. Any other type throws ClassCastException.
        return ActivityQuotePrinceBinding.inflate((LayoutInflater) p1);
    }
}
