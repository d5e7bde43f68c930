/*
 * A shared Function1 that turns a LayoutInflater into an ActivityLogisticsOrderSendBinding by
 * calling the binding's generated inflate; INSTANCE is the one to pass.
 */
package zalbetor.apk.ui.mine.logistics;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding.ActivityLogisticsOrderSendBinding;

/**
 * Inflates the binding for ActivitySendInfo. It is passed to BindingActivity as a function
 * reference.
 */
public final class SendInfoBindingInflater extends kotlin.jvm.internal.Lambda<ActivityLogisticsOrderSendBinding> implements Function1<LayoutInflater, ActivityLogisticsOrderSendBinding> {

    public static final SendInfoBindingInflater INSTANCE = new SendInfoBindingInflater();

    public SendInfoBindingInflater() {
        // kotlin.jvm.internal.Lambda takes the function's arity, and invoke has one parameter, so
        // the arity is 1.
        super(1);

    }

    @Override
    public final ActivityLogisticsOrderSendBinding invoke(LayoutInflater layoutInflater) {
        return ActivityLogisticsOrderSendBinding.inflate(layoutInflater);
    }
}
