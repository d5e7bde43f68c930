/*
 * Wraps ContractInfoBinding.inflate as a one-argument Kotlin function so ActivityContractInfo can
 * hand it to its base constructor. The single stateless INSTANCE is created once in the static
 * initializer.
 */
package zalbetor.apk.ui.contract;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding.ContractInfoBinding;

public final class ActivityContractInfoInflater
extends FunctionReferenceImpl
implements Function1 {
    public static final ActivityContractInfoInflater INSTANCE;

    static {
        INSTANCE = new ActivityContractInfoInflater();
    }

    public ActivityContractInfoInflater() {
        super(1, ContractInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityContractInfoBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // Callers must pass a LayoutInflater; any other argument fails this cast with
        // ClassCastException.
        LayoutInflater inflater = (LayoutInflater) p1;
        return ContractInfoBinding.inflate(inflater);
    }
}
