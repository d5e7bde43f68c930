// Stands for the build's merged static helpers: i is the remote calls' io.reactivex.Observable.onErrorResumeNext (RxJava 2).
package androidx.fragment.app;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class c1 {
    public static <T> Observable<T> i(Observable<T> source, Object sameSource, Function<? super Throwable, ? extends ObservableSource<? extends T>> resume) {
        return source.onErrorResumeNext(resume);
    }
}
