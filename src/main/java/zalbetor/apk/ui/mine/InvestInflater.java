/*
 * Supplies the ActivityInvest constructor with a single shared function that inflates the
 * recharge-list binding from a LayoutInflater.
 */
package zalbetor.apk.ui.mine;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.binding.InvestActivityBinding;

public final class InvestInflater extends Lambda<InvestActivityBinding> implements Function1<LayoutInflater, InvestActivityBinding> {
    public static final InvestInflater INSTANCE;

    static {
        // Created once when the class loads and reused by every recharge-list screen.
        INSTANCE = new InvestInflater();
    }

    public InvestInflater() {
        super(1);
    }

    @Override
    public final InvestActivityBinding invoke(LayoutInflater p1) {
        // A null inflater throws here at once, with the parameter reported as p0.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return InvestActivityBinding.inflate(p1);
    }
}
