/*
 * Kotlin function object of arity one that builds an UpdateLogsBinding from a LayoutInflater.
 * ActivityUpdateLogs hands the shared INSTANCE to its base class to create its views.
 */
package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.binding.UpdateLogsBinding;

public final class ActivityUpdateLogsInflater extends Lambda<UpdateLogsBinding>
implements Function1<LayoutInflater, UpdateLogsBinding>
{
    public static final ActivityUpdateLogsInflater INSTANCE = new ActivityUpdateLogsInflater();
    public ActivityUpdateLogsInflater()
    {
        super(1);
    }

    @Override public final UpdateLogsBinding invoke(LayoutInflater p0) {
        return UpdateLogsBinding.inflate(p0);
    }
}
