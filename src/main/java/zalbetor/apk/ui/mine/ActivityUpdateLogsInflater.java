package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import app.functions.l_2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import zalbetor.apk.databinding.ActivityUpdatelogsBinding;

/**
 * Adapts the generated update-log binding's inflate method into a one-argument function for the
 * base activity.
 */
public final class ActivityUpdateLogsInflater extends FunctionReferenceImpl
implements l_2
{
    public static final ActivityUpdateLogsInflater INSTANCE = new ActivityUpdateLogsInflater();
    public ActivityUpdateLogsInflater()
    {
        super(1, ActivityUpdatelogsBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityUpdatelogsBinding;");
    }

    /**
     * The argument must be a LayoutInflater, otherwise the cast throws.
     */
    @Override public final Object b(Object p0) {
        return ActivityUpdatelogsBinding.inflate((LayoutInflater) p0);
    }
}
