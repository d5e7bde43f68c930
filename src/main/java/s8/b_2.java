// Stands for io.reactivex.internal.fuseable.QueueDisposable (RxJava 2), under its name in the build.
package s8;

import io.reactivex.internal.fuseable.QueueDisposable;

public interface b_2<T> extends QueueDisposable<T> {
}
