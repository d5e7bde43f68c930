package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.databinding.ActivityInvestBinding;

/**
 * Singleton function that inflates the binding for the invest screen; it is passed to the base
 * adapter's constructor.
 */
public final class InvestInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityInvestBinding> {
    public static final InvestInflater INSTANCE;

    static {
        INSTANCE = new InvestInflater();
    }

    public InvestInflater() {
        // The descriptor string must match ActivityInvestBinding.inflate(LayoutInflater).
        super(1, ActivityInvestBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityInvestBinding;", 0);
    }

    @Override
    public final ActivityInvestBinding invoke(LayoutInflater p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ActivityInvestBinding.inflate(p1);
    }
}
