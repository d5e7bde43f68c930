/*
 * An RxJava Observer whose only work is in onNext: each item is cast to Order, put in the intent
 * under the key order, and used to start the created screen. onSubscribe keeps no Disposable, so
 * this observer cannot cancel the request.
 */
package app.garrerio;

import android.content.Intent;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import zalbetor.apk.model.Order;
import zalbetor.apk.ui.home.ActivityOrderConfirm2;
import zalbetor.apk.ui.home.ActivityOrderCreated;

/**
 * The order taken by the server (Order/TakeOrder), with the key it was given: opens the order
 * created screen with it. A refusal is shown by the request's LoadingTransformer, and the review
 * stays open to try again.
 */
public final class OrderCreatedCallback implements Observer<Object> {
    public final ActivityOrderConfirm2 activity;

    public OrderCreatedCallback(ActivityOrderConfirm2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object order) {
        Intent intent = new Intent(activity, ActivityOrderCreated.class);
        intent.putExtra("order", (Order) order);
        // Every emitted item starts its own screen.
        activity.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        // An error is only logged here, so no screen opens and the activity stays as it is.
        Log.w("OrderCreatedCallback", "order not taken", e);
    }

    @Override
    public void onComplete() {
    }
}
