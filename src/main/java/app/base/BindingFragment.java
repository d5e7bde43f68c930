/*
 * Inflates a view binding for a dialog-fragment base through the three-argument function given to
 * the constructor. It then exposes that one instance under three field names, so subclasses can
 * read whichever name they use. onCreateView sets the binding, initView hands control to
 * onViewReady, and onDestroy clears all three fields, so they are null outside that span.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseDialogFragment {
    public VB binding;
    /** The same binding under the name most subclasses use. */
    public VB mViewBinding;
    /** And under the name the tender's vehicle page uses. */
    public VB viewBinding;
    public final kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;

    public BindingFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> function3) {
        this.bindingInflater = (kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup, Boolean, VB>) (kotlin.jvm.functions.Function3) function3;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.binding = null;
        this.mViewBinding = null;
        this.viewBinding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // FALSE keeps the root unattached to the container, since the fragment framework adds the
        // returned view itself.
        androidx.viewbinding.ViewBinding invoke = (androidx.viewbinding.ViewBinding) this.bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        this.binding = (VB) invoke;
        this.mViewBinding = this.binding;
        this.viewBinding = this.binding;

        // Throws if the inflater function returned null, before getRoot is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNull(invoke);
        return invoke.getRoot();
    }

    @Override
    public final void initParams() {
    }

    @Override
    public final void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onViewReady();
    }

    public abstract void onViewReady();
}
