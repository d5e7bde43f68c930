/*
 * A Flowable that runs a single-value source and then continues with a fallback Publisher. One
 * ResumeSubscriber observes both and also serves as the downstream Subscription. Items from either
 * are passed on, and an error from either ends the stream. The first onComplete swaps in the
 * fallback and the next one completes downstream. Demand requested before the fallback subscribes
 * is held and handed to it.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import rx.core.Flowable;
import rx.core.FlowableSubscriber;
import rx.core.MaybeObserver;
import rx.core.SingleSource;

import rx.disposables.Disposable;

import rx.internal.disposables.DisposableHelper;

import rx.internal.subscriptions.SubscriptionHelper;

import rx.internal.operators.SingleCreate;

import rx.streams.Publisher;
import rx.streams.Subscriber;
import rx.streams.Subscription;

public final class ResumeWithPublisher<R> extends Flowable<R> {

    public final SingleSource source;

    public final Publisher<? extends R> fallback;

    public ResumeWithPublisher(SingleCreate source, Flowable fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(Subscriber<? super R> s) {
        source.subscribe(new ResumeSubscriber<R>(s, this.fallback));
    }

    /**
     * The class extends AtomicReference to hold the fallback's Subscription, which cancel and the
     * deferred helpers update atomically.
     */
    public static final class ResumeSubscriber<R> extends AtomicReference<Subscription> implements FlowableSubscriber<R>, MaybeObserver, Subscription {

        public final Subscriber<? super R> downstream;

        public Publisher<? extends R> fallback;

        public final AtomicLong requested;

        public Disposable upstream;

        public ResumeSubscriber(Subscriber<? super R> downstream, Publisher<? extends R> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
            this.requested = new AtomicLong();
        }

        @Override
        public final void onComplete() {
            if (fallback == null)
                downstream.onComplete();
            else {
                Publisher<? extends R> fallbackTemp = fallback;
                // Clearing the field before subscribing makes the fallback's own onComplete reach
                // downstream instead of subscribing again.
                fallback = null;

                fallbackTemp.subscribe(this);
            }
        }

        @Override
        public final void onNext(R value) {
            downstream.onNext(value);
        }

        @Override
        public final void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate rejects a second source Disposable, so downstream.onSubscribe runs once,
            // with this object as the Subscription.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void cancel() {
            // Disposes the source and cancels the fallback subscription; a fallback subscription
            // that arrives after this is cancelled on arrival.
            upstream.dispose();
            SubscriptionHelper.cancel(this);
        }

        @Override
        public final void request(long n) {
            // Demand is added to requested until the fallback subscription exists, and after that
            // it is forwarded directly.
            SubscriptionHelper.deferredRequest(this, requested, n);
        }

        @Override
        public final void onSubscribe(Subscription s) {
            // Stores the fallback subscription once and at once requests any demand saved so far.
            SubscriptionHelper.deferredSetOnce(this, requested, s);
        }

    }
}
