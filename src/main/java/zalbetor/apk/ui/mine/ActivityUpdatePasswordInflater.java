/*
 * Kotlin function object of arity one that inflates an UpdatePasswordBinding from a
 * LayoutInflater. ActivityUpdatePassword passes its shared INSTANCE to the base class constructor.
 */
package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import app.binding.UpdatePasswordBinding;

public final class ActivityUpdatePasswordInflater extends kotlin.jvm.internal.Lambda<UpdatePasswordBinding>
implements Function1<LayoutInflater, UpdatePasswordBinding>
{
    public static final ActivityUpdatePasswordInflater INSTANCE = new ActivityUpdatePasswordInflater();
    public ActivityUpdatePasswordInflater()
    {
        super(1);
    }

    @Override public final UpdatePasswordBinding invoke(LayoutInflater p0) {
        return UpdatePasswordBinding.inflate(p0);
    }
}
