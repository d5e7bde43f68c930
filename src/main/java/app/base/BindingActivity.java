package app.base;

import android.view.LayoutInflater;

public abstract class BindingActivity<VB extends l1.a_2> extends BaseActivity {
    public VB binding;
    public final t9.l_2<LayoutInflater, VB> bindingInflater;

    public BindingActivity(t9.l_2<? super LayoutInflater, ? extends VB> function1) {
        this.bindingInflater = (t9.l_2<LayoutInflater, VB>) (t9.l_2) function1;
    }

    @Override
    public final void initParams() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after destruction so the activity's views are not held; binding is null from
        // then on.
        this.binding = null;
    }

    @Override
    public final void setupLayout() {
        t9.l_2<LayoutInflater, VB> inflater = this.bindingInflater;
        LayoutInflater layoutInflater = getLayoutInflater();
        u9.i_2.e(layoutInflater, "layoutInflater");
        l1.a_2 invoke = inflater.b(layoutInflater);
        this.binding = (VB) invoke;
        u9.i_2.c(invoke);
        // Content view must be set from the freshly inflated binding; a null binding fails the
        // check above first.
        setContentView(invoke.getRoot());
    }
}
