/*
 * Handles the result of ProductInfoView.getLastPrice: it stores the Futures.Price in the view's
 * DataMode, reports the price figures that match the current type, and then reports the whole
 * DataMode.
 */
package zalbetor.apk.ui.widget;

import android.content.Context;

import java.util.Objects;

import app.observer.BindingHolder;

import zalbetor.apk.model.Futures;

public final class PriceCallback extends BindingHolder {
   public final ProductInfoView productInfoView;

   @Override
   public final void onSuccess(Object result) {
      Futures.Price t = (Futures.Price) result;
      ProductInfoView view = this.productInfoView;
      ProductInfoView.DataMode dataMode = view.mDataMode;
      dataMode.price = t;
      ProductInfoView.Listener listener;
      // Package type reports getPrice with its offset and rate, and assembly type reports the
      // with-cell figures; any other type reports no price, but the price is still stored above.
      if (Objects.equals(dataMode.mCostOptionType, ProductInfoView.PACKAGE_OPTION)) {
         listener = view.listener;
         if (listener != null) {
            listener.onPriceChanged(t.getPrice(), t.getPriceOffset(), t.getPriceRate());
         }
      } else if (Objects.equals(view.mDataMode.mCostOptionType, ProductInfoView.ASSEMBLY_OPTION)) {
         listener = view.listener;
         if (listener != null) {
            listener.onPriceChanged(t.getWithCell(), t.getWithCellOffset(), t.getWithCellRate());
         }
      }

      // Runs whatever the type, so listeners always see the newly stored price.
      ProductInfoView.Listener dataModeListener = view.listener;
      if (dataModeListener != null) {
         dataModeListener.onDataModeChanged(view.mDataMode);
      }

   }

   public PriceCallback(ProductInfoView productInfoView, Context context) {
      super(context);
      this.productInfoView = productInfoView;
   }
}
