/*
 * Applies a freshly loaded Futures to the quote info screen and then requests its calculated data.
 * onSuccess stores the result in the static ActivityQuoteInfo.futures, where other code can read
 * it, and shows it in the view and in its ProductInfoView when one exists. When the stored futures
 * has a key, it sends a getFutureCalculate request whose result goes to FuturesRefreshObserver. It
 * then posts a FutureChangedEvent on the default EventBus.
 */
package app.garrerio;

import android.content.Context;


import app.collections.SubjectRepository;
import app.event.FutureChangedEvent;
import app.lifecycle.LifecycleBinder;
import app.remote.api.ThrowableMapper;
import app.observer.BindingHolder;
import app.remote.api.BillService;
import app.user.UserManager;
import app.remote.api.ErrorMapper;
import app.base.LoadingTransformer;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.model.Futures;
import zalbetor.apk.ui.home.ActivityQuoteInfo;
import zalbetor.apk.ui.home.QuoteInfoPresenter;
import zalbetor.apk.ui.widget.ProductInfoView;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;

public final class FuturesDetailObserver extends BindingHolder {
  public final Futures futures;
  public final QuoteInfoPresenter presenter;

  @Override
  public final void onSuccess(Object result) {
    Futures futures = (Futures) result;
    Intrinsics.checkNotNullParameter(futures, "t");
    // The received object's serial flag is replaced by the one from the Futures this observer was
    // built with.
    futures.setSerial(this.futures.isSerial());
    QuoteInfoPresenter presenter = this.presenter;
    ActivityQuoteInfo.futures = futures;
    ((QuoteInfoView) presenter.a).showFuturesDetail(futures);
    ProductInfoView infoView = ((QuoteInfoView) presenter.a).getProductInfoView();
    if (infoView != null) {
      infoView.showInfo(null, futures);
    }

    // current is the object assigned just above, which checkNotNullParameter has proven non-null,
    // so the request depends only on whether its key is null.
    Futures current = ActivityQuoteInfo.futures;
    if (current != null) {
      String key = current.getKey();
      if (key != null) {
        // Reload the current futures by its key.
        BillService service = SubjectRepository.Companion.getInstance(presenter.q()).billService;
        Pair[] params = new Pair[2];
        Pair[] data = new Pair[2];
        data[0] = new Pair<>("history", Boolean.FALSE);
        data[1] = new Pair<>("key", key);
        Map dataMap = MapsKt.mapOf(data);
        params[0] = new Pair<>("data", dataMap);
        String ticket = UserManager.INSTANCE.getTicket();
        params[1] = new Pair<>("ticket", ticket);
        Map paramsMap = MapsKt.mapOf(params);
        // The body is JSON of the form {"data": {"history": false, "key": key}, "ticket": ticket},
        // with the ticket read from UserManager at call time.
        okhttp3.RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), service.gson.toJson(paramsMap));
        // Responses pass through ErrorMapper, then ThrowableMapper on error, then
        // BillService.ErrorHandler, and reach the observer on the Android main thread, bound to
        // the lifecycle of presenter.a.
        io.reactivex.Observable response = service.api.getFutureCalculate(body).flatMap(new ErrorMapper<>(service.context));
        io.reactivex.Observable handled = response.onErrorResumeNext(new ThrowableMapper<>(service.context));
        BillService.ErrorHandler converter = new BillService.ErrorHandler(service.context);
        io.reactivex.Observable converted = handled.map(converter).observeOn(AndroidSchedulers.mainThread());
        io.reactivex.Observable observable = LifecycleBinder.bindLifecycle(converted, presenter.a)
            .compose(new LoadingTransformer<>(presenter.a, null, 126));
        Context context = presenter.q();
        observable.subscribe(new FuturesRefreshObserver(presenter, context));
      }
    }

    // Posted whether or not a key was present, right after the request is subscribed.
    EventBus.getDefault().post(new FutureChangedEvent(futures));
  }

  public FuturesDetailObserver(Futures futures, QuoteInfoPresenter presenter, Context context) {
    super(context);
    this.futures = futures;
    this.presenter = presenter;
  }
}
