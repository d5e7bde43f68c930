package zalbetor.apk.ui.news;

import android.view.LayoutInflater;

import databinding.ActivityNewsInfoBinding;

import app.functions.Function1;

import internal.FunctionReferenceImpl;

/**
 * Supplies ActivityNewsInfoBinding.inflate as the binding factory that BindingActivity calls with
 * a LayoutInflater.
 */
public final class ViewBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    public ViewBindingInflater() {
        super(1, ActivityNewsInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityNewsInfoBinding;");
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast fails if the argument is anything other than a LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) p0;
        return ActivityNewsInfoBinding.inflate(inflater);
    }
}
