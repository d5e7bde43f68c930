/*
 * Adds a presenter to the binding fragment base. onCreate builds the presenter through
 * createPresenter and registers it as a lifecycle observer, and later hooks hand work to it:
 * arguments go to initData and the data step goes to loadData. Activity and permission results
 * reach the presenter before the superclass sees them.
 */
package app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalroro.baselibrary.base.MVPBasePresenter;
import kotlin.jvm.internal.Intrinsics;

public abstract class PresenterBindingFragment<VB extends androidx.viewbinding.ViewBinding, P extends MVPBasePresenter> extends BaseBindingFragment<VB> {
    public P mPresenter;

    public PresenterBindingFragment(kotlin.jvm.functions.Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> function3) {
        super(function3);
    }

    public abstract P createPresenter();

    public final P getPresenter() {
        P p = this.mPresenter;
        // If called before onCreate stores a presenter, this throws
        // UninitializedPropertyAccessException rather than returning null.
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        return p;
    }

    @Override
    public final void onActivityResult(int i10, int i11, Intent intent) {
        // The presenter is told of every result, whatever the request and result codes, and those
        // codes go only to the superclass.
        getPresenter().onResult();
        super.onActivityResult(i10, i11, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        P createPresenter = createPresenter();
        Intrinsics.checkNotNullParameter(createPresenter, "<set-?>");
        this.mPresenter = (P) createPresenter;
        // The assignment must come first, because getPresenter throws until mPresenter is set.
        getLifecycle().addObserver(getPresenter());
    }

    @Override
    public final void onRequestPermissionsResult(int i10, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        getPresenter().onRequestPermissionsResult(i10, strArr, iArr);
        super.onRequestPermissionsResult(i10, strArr, iArr);
    }

    @Override
    public final void initArguments(Bundle bundle) {
        getPresenter().initData(bundle);
    }

    @Override
    public void initData() {
        getPresenter().loadData();
    }

    /** The listener step under the name the quote screens give it. */
    public abstract void bindListeners();

    @Override
    public final void initListeners() {
        bindListeners();
    }

    @Override
    public void initViews(android.view.View view) {
    }
}
