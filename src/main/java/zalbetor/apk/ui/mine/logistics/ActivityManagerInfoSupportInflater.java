/*
 * Supplies the inflate step for the activity's base class as a singleton Kotlin function object of
 * one argument, turning a LayoutInflater into the screen's binding.
 */
package zalbetor.apk.ui.mine.logistics;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding.ActivityLogisticsManagerInfoSupportBinding;

public final class ActivityManagerInfoSupportInflater extends kotlin.jvm.internal.Lambda<ActivityLogisticsManagerInfoSupportBinding> implements Function1<LayoutInflater, ActivityLogisticsManagerInfoSupportBinding> {
    public static final ActivityManagerInfoSupportInflater INSTANCE = new ActivityManagerInfoSupportInflater();

    public ActivityManagerInfoSupportInflater() {
        // Arity 1: the layout inflater.
        super(1);
    }

    @Override
    public final ActivityLogisticsManagerInfoSupportBinding invoke(LayoutInflater p) {
        // Each call creates a fresh binding from the given inflater, with no caching.
        return ActivityLogisticsManagerInfoSupportBinding.inflate(p);
    }
}
