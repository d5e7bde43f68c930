/*
 * Receives the converted cost-option map from ProductInfoView.getCostOptions. An empty map is
 * reported to the listener as an error message; a non-empty one goes to the listener first and
 * then into the view.
 */
package zalbetor.apk.ui.widget;

import android.content.Context;

import java.util.Map;

import app.observer.BindingHolder;

import zalbetor.apk.R;

public final class CostOptionsCallback extends BindingHolder {
   public final ProductInfoView productInfoView;

   public CostOptionsCallback(ProductInfoView productInfoView, Context context) {
      super(context);
      this.productInfoView = productInfoView;
   }

   @Override
   public final void onSuccess(Object result) {
      Map t = (Map) result;
      // On the empty path setCostOptions never runs, so ready stays false and no price is
      // requested.
      if (t.isEmpty()) {
         ProductInfoView view = this.productInfoView;
         ProductInfoView.Listener listener = view.listener;
         if (listener != null) {
            String message = view.getContext().getString(R.string.order_data_error_const);
            listener.onError2(message);
         }
      } else {
         ProductInfoView.Listener listener = this.productInfoView.listener;
         if (listener != null) {
            listener.onCostOptionsChanged(t);
         }

         ProductInfoView.onCostOptionsLoaded(this.productInfoView, t);
      }

   }
}
