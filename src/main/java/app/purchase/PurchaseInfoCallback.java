/*
 * Completion callback tied to the purchase-info activity; onSuccess is empty, so only what
 * ResultCallback itself does on completion applies.
 */
package app.purchase;

import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;

import app.observer.ResultCallback;

public final class PurchaseInfoCallback extends ResultCallback {
   @Override
   public final void onSuccess() {
   }

   public PurchaseInfoCallback(ActivityPurchaseInfo activity) {
      super(activity);
   }
}
