package app.garrerio;

import app.mvp.MvpView;

import zalbetor.apk.model.Futures;
import zalbetor.apk.ui.widget.ProductInfoView;

/**
 * View contract used by the quote info presenter and its observers.
 */
public interface QuoteInfoView extends MvpView {
  ProductInfoView getProductInfoView();

  void setBuyVisible(boolean visible);

  void updateTicker(double price, float offset, float rate);

  void showFutures(Futures futures);

  void showFuturesDetail(Futures futures);

  void resetView();
}
