/*
 * Exposes DialogConfirmAndCancelBinding.inflate as a three-argument function taking the inflater,
 * an optional parent and the attach flag, held as a single INSTANCE.
 */
package app.logistics.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.DialogConfirmAndCancelBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InflateFunction extends u9.h_2
        implements Function3<LayoutInflater, ViewGroup, Boolean, DialogConfirmAndCancelBinding> {
    public static final InflateFunction INSTANCE = new InflateFunction();

    public InflateFunction() {
        // Passes the arity, the binding class, the method name and a JVM descriptor of inflate to
        // the superclass constructor.
        super(3, DialogConfirmAndCancelBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;" +
                        "Landroid/view/ViewGroup;" +
                        "Z)Lzrjoytech/apk/databinding/DialogConfirmAndCancelBinding;");
    }

    @Override
    public DialogConfirmAndCancelBinding invoke(LayoutInflater layoutInflater,
                                                ViewGroup viewGroup,
                                                Boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Only the inflater is null-checked; viewGroup may be null when inflating without a
        // parent.
        return DialogConfirmAndCancelBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
