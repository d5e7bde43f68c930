/*
 * Receives a Futures, such as the calculate result that FuturesDetailObserver subscribes to, and
 * passes it to showFutures on presenter.a cast to QuoteInfoView; a null result fails
 * checkNotNullParameter before the view is reached.
 */
package app.garrerio;

import android.content.Context;

import app.observer.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.model.Futures;
import zalbetor.apk.ui.home.QuoteInfoPresenter;

public final class FuturesRefreshObserver extends BindingHolder {
  public final QuoteInfoPresenter presenter;

  @Override
  public final void onSuccess(Object result) {
    Futures futures = (Futures) result;
    Intrinsics.checkNotNullParameter(futures, "t");
    ((QuoteInfoView) this.presenter.a).showFutures(futures);
  }

  public FuturesRefreshObserver(QuoteInfoPresenter presenter, Context context) {
    super(context);
    this.presenter = presenter;
  }
}
