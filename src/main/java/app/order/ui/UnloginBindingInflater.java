package app.order.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.FragmentOrderUnloginBinding;

/**
 * Three-argument inflate function for the logged-out order binding, passed as the base class's
 * view factory.
 */
public final class UnloginBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.q_2<LayoutInflater, ViewGroup, Boolean, FragmentOrderUnloginBinding> {
    public static final UnloginBindingInflater INSTANCE = new UnloginBindingInflater();

    public UnloginBindingInflater() {
        super(3, FragmentOrderUnloginBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lzrjoytech/apk/databinding/FragmentOrderUnloginBinding;");
    }

    /**
     * The last argument says whether the inflated view is attached to the parent at once.
     */
    @Override
    public final Object i(Object inflaterArg, Object parentArg, Boolean attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = attach;
        return FragmentOrderUnloginBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
