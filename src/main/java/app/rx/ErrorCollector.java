/*
 * Gathers errors from concurrent sources in one atomic slot and merges them into a
 * CompositeException. takeError swaps in RxJava's TERMINATED sentinel, and after that every later
 * addThrowable returns false.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

public final class ErrorCollector extends AtomicReference<Throwable> {

    public final boolean addThrowable(Throwable throwable) {
        Throwable terminatedSentinel = ExceptionHelper.TERMINATED;
        do {
            Throwable throwable2 = get();
            if (throwable2 == terminatedSentinel) {
                return false;
            }
            Throwable composite = throwable2 == null ? throwable : new CompositeException(throwable2, throwable);
            do {
                if (compareAndSet(throwable2, composite)) {
                    return true;
                }
            } while (get() == throwable2);
        } while (true);
    }

    public final Throwable takeError() {
        Throwable terminatedSentinel = ExceptionHelper.TERMINATED;
        Throwable ex = get();
        // Returns null if no error was added, the sentinel if the error was already taken, and
        // otherwise the gathered error.
        return ex == ExceptionHelper.TERMINATED ? ex : getAndSet(terminatedSentinel);
    }
}
