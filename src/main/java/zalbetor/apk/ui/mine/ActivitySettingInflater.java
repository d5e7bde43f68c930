package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import app.functions.l_2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import zalbetor.apk.databinding.ActivitySettingBinding;

/**
 * Adapts the generated binding's inflate method into a one-argument function for the base
 * activity.
 */
public final class ActivitySettingInflater extends FunctionReferenceImpl
implements l_2
{
    public static final ActivitySettingInflater INSTANCE = new ActivitySettingInflater();
    public ActivitySettingInflater()
    {
        super(1, ActivitySettingBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivitySettingBinding;");
    }

    /**
     * The argument must be a LayoutInflater, otherwise the cast throws.
     */
    @Override public final Object b(Object p0) {
        return ActivitySettingBinding.inflate((LayoutInflater) p0);
    }
}
