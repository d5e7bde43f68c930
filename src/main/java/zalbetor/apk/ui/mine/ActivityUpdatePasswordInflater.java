package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import app.functions.l_2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import zalbetor.apk.databinding.ActivityUpdatePasswordBinding;

/**
 * Adapts the generated password binding's inflate method into a one-argument function for the base
 * activity.
 */
public final class ActivityUpdatePasswordInflater extends FunctionReferenceImpl
implements l_2
{
    public static final ActivityUpdatePasswordInflater INSTANCE = new ActivityUpdatePasswordInflater();
    public ActivityUpdatePasswordInflater()
    {
        super(1, ActivityUpdatePasswordBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityUpdatePasswordBinding;");
    }

    /**
     * The argument must be a LayoutInflater, otherwise the cast throws.
     */
    @Override public final Object b(Object p0) {
        return ActivityUpdatePasswordBinding.inflate((LayoutInflater) p0);
    }
}
