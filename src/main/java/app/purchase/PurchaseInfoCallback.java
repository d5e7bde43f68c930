package app.purchase;

import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;

import app.callback.BaseCallback;

/**
 * Takes no action on success.
 */
public final class PurchaseInfoCallback extends BaseCallback {
   @Override
   public final void onSuccess() {
   }

   public PurchaseInfoCallback(ActivityPurchaseInfo activity) {
      super(activity);
   }
}
