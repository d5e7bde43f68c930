package app.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalroro.baselibrary.databinding.LayoutRecyclerViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Holds LayoutRecyclerViewBinding.inflate as a three-argument function, so the fragment base class
 * can inflate its layout without reflection at run time.
 */
public final class BillsInflateFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3<LayoutInflater, ViewGroup, Boolean, LayoutRecyclerViewBinding> {
    public static final BillsInflateFunction INSTANCE = new BillsInflateFunction();

    public BillsInflateFunction() {
        super(3, LayoutRecyclerViewBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalroro/baselibrary/databinding/LayoutRecyclerViewBinding;");
    }

    @Override
    public final LayoutRecyclerViewBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean z) {
        // The Boolean is unboxed here, so a null attachToParent throws.
        return LayoutRecyclerViewBinding.inflate(layoutInflater, viewGroup, z);
    }
}
