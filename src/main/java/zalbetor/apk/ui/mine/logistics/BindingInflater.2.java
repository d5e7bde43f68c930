package zalbetor.apk.ui.mine.logistics;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding.ActivityLogisticsOrderSendBinding;

/**
 * Inflates the binding for ActivitySendInfo. It is passed to BindingActivity as a function
 * reference.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityLogisticsOrderSendBinding> {

    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // The signature string names the generated binding's static inflate method.
        super(1, ActivityLogisticsOrderSendBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityLogisticsOrderSendBinding;");
    }

    @Override
    public final ActivityLogisticsOrderSendBinding invoke(LayoutInflater layoutInflater) {
        return ActivityLogisticsOrderSendBinding.inflate(layoutInflater);
    }
}
