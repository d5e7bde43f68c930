package app.base;

/**
 * Subscribe hook for the c path of LoadingTransformer; shows loading and disables the view.
 */
public final class LoadingResetAction extends u9.j_2 implements t9.l_2 {
    public final LoadingTransformer<Object> owner;

    public LoadingResetAction(LoadingTransformer<Object> loadingTransformer) {
        super(1);
        this.owner = loadingTransformer;
    }

    @Override
    public final Object b(Object obj) {
        n8.b_2 disposable = (n8.b_2) obj;
        LoadingTransformer.showLoadingAndDisable(this.owner);
        return k9.i_2.a;
    }
}
