/*
 * Adapts ContractBinding.inflate into a one-argument Kotlin function. Its shared, stateless
 * INSTANCE is handed to the ActivityContracts constructor, so one instance serves every activity.
 */
package zalbetor.apk.ui.contract;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding.ContractBinding;

public final class ActivityContractsInflater
extends FunctionReferenceImpl
implements Function1 {
    public static final ActivityContractsInflater INSTANCE;

    static {
        INSTANCE = new ActivityContractsInflater();
    }

    public ActivityContractsInflater() {
        super(1, ContractBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityContractBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        // Callers must pass a LayoutInflater; any other argument fails this cast with
        // ClassCastException.
        LayoutInflater inflater = (LayoutInflater) p1;
        return ContractBinding.inflate(inflater);
    }
}
