/*
 * A single enum instance that returns a new empty ArrayList on every call, both as a Callable and
 * as a transform that ignores its argument.
 */
package app.rx;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import functional.ThrowingTransform;

public enum EmptyListSupplier implements Callable, ThrowingTransform {
    INSTANCE;

    @Override
    public final Object call() {
        return new ArrayList<>();
    }

    @Override
    public final Object apply(Object t) {
        return new ArrayList<>();
    }
}
