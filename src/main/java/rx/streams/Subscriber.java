/*
 * Consumer callbacks for a stream: subscription, items, completion and error.
 */
package rx.streams;

public interface Subscriber<T> {

    void onComplete();

    void onSubscribe(Subscription s);

    void onNext(T item);

    void onError(Throwable e);
}
