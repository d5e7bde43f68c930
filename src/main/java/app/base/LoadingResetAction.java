/*
 * One-argument lambda run by doOnSubscribe in LoadingTransformer's Observable path; it ignores the
 * Disposable it receives and calls showLoadingAndDisable on its owner.
 */
package app.base;

import kotlin.Unit;

public final class LoadingResetAction extends kotlin.jvm.internal.Lambda implements t9.l_2 {
    public final LoadingTransformer<Object> owner;

    public LoadingResetAction(LoadingTransformer<Object> loadingTransformer) {
        super(1);
        this.owner = loadingTransformer;
    }

    @Override
    public final Object b(Object obj) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        LoadingTransformer.showLoadingAndDisable(this.owner);
        return Unit.INSTANCE;
    }
}
