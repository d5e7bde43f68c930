/*
 * One-argument lambda that LoadingTransformer's Observable path installs with doOnError: it casts
 * the value to Throwable, hands it with its owner to LoadingTransformer.handleError, and returns
 * Unit.
 */
package app.base;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingErrorHandler extends kotlin.jvm.internal.Lambda implements t9.l_2 {
    public final LoadingTransformer<Object> owner;

    public LoadingErrorHandler(LoadingTransformer<Object> loadingTransformer) {
        super(1);
        this.owner = loadingTransformer;
    }

    @Override
    public final Object b(Object obj) {
        Throwable th2 = (Throwable) obj;
        LoadingTransformer<Object> loadingTransformer = this.owner;
        Intrinsics.checkNotNullExpressionValue(th2, "error");
        LoadingTransformer.handleError(loadingTransformer, th2);
        return Unit.INSTANCE;
    }
}
