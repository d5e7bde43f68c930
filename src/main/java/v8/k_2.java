/*
 * Gathers every item from source a into a collection from supplier b and hands the finished
 * collection to the observer when the source ends. c builds the collection and subscribes a new
 * a_2 to the source. a_2 adds each item in f, passes the collection downstream in a(), forwards
 * errors in onError, and cancels its stored subscription in d().
 */
package v8;

import androidx.activity.m_2;

import java.util.Collection;
import java.util.concurrent.Callable;

import l8.r_2;
import l8.s_2;

public final class k_2
        <T, U extends Collection<? super T>>
        extends r_2<U> {

    public final l8.f_2<T> a;

    public final Callable<U> b;

    public k_2(l8.f_2<T> source) {
        super();
        this.a = source;
        this.b = (Callable<U>) (Callable) e9.b_2.INSTANCE;
    }

    @Override
    public final void c(s_2<? super U> observer) {
        Collection collection;
        // If the supplier throws or its value fails m_2.P, the observer gets q8.c.INSTANCE through
        // b and then the error, and the source is never subscribed.
        try {
            Object value = b.call();
            m_2.P(value, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
            collection = (Collection) value;
        } catch (Throwable ex) {
            m_2.Y(ex);
            observer.b(q8.c.INSTANCE);
            observer.onError(ex);
            return;
        }
        // Each call to c makes its own collection, so separate observers never share one.
        a.b(new a_2<>(observer, collection));
    }

    public static final class a_2<T, U extends Collection<? super T>>
            implements l8.g_2<T>, n8.b_2 {

        public final s_2<? super U> a;

        public xa.c b;

        public U c;
        public a_2(s_2<? super U> downstream, U collection) {
            this.a = downstream;
            this.c = collection;
        }

        @Override
        public final void e(xa.c subscription) {
            // Only a subscription that d9.d_2.h accepts is kept. It is stored before this a_2 goes
            // downstream, so d() can cancel it, and then Long.MAX_VALUE is requested from it.
            if (d9.d_2.h(b, subscription)) {
                this.b = subscription;
                a.b(this);
                subscription.d(Long.MAX_VALUE);
            }
        }

        @Override
        public final void f(T t) {
            c.add(t);
        }

        @Override
        public final void onError(Throwable t) {
            // The gathered items are dropped on error, and the CANCELLED marker records that this
            // a_2 has finished.
            c = null;
            b = d9.d_2.CANCELLED;
            a.onError(t);
        }

        @Override
        public final void a() {
            b = d9.d_2.CANCELLED;
            // The collection that f filled is passed on as is; no copy is made here.
            a.c(c);
        }

        @Override
        public final void d() {
            b.cancel();
            b = d9.d_2.CANCELLED;
        }
    }
}
