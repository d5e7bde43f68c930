/*
 * Lets a consumer request more items or cancel its stream.
 */
package rx.streams;

public interface Subscription {

    void cancel();

    void request(long n);
}
