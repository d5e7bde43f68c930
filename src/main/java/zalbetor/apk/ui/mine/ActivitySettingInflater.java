/*
 * Kotlin function object of arity one that turns a LayoutInflater into a SettingActivityBinding
 * via its inflate method. ActivitySetting passes the shared INSTANCE to its base class.
 */
package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import app.binding.SettingActivityBinding;

public final class ActivitySettingInflater extends kotlin.jvm.internal.Lambda<SettingActivityBinding>
implements Function1<LayoutInflater, SettingActivityBinding>
{
    public static final ActivitySettingInflater INSTANCE = new ActivitySettingInflater();
    public ActivitySettingInflater()
    {
        // The 1 passed to Lambda declares that this function takes one argument.
        super(1);
    }

    @Override public final SettingActivityBinding invoke(LayoutInflater p0) {
        return SettingActivityBinding.inflate(p0);
    }
}
