/*
 * Receives loaded Purchases, stores them as activity.mPurchases, replaces their status with
 * activity.status when that field is non-null, and then calls showPurchase with the same object.
 */
package app.purchase;

import zalbetor.apk.model.Purchases;
import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesLoadedHandler extends kotlin.jvm.internal.Lambda implements t9.l_2 {
   public final ActivityPurchaseInfo activity;

   @Override
   public final Object b(Object o) {
      Purchases purchases = (Purchases) o;
      ActivityPurchaseInfo activity = this.activity;
      Intrinsics.checkNotNullExpressionValue(purchases, "t");
      activity.mPurchases = purchases;
      ActivityPurchaseInfo info = this.activity;
      Integer status = info.status;
      // The override runs before showPurchase, so the display and later readers of mPurchases such
      // as PurchaseInfoPagerAdapter see the activity's status; for example, an activity status of
      // 2 replaces whatever status was loaded.
      if (status != null) {
         Purchases current = info.mPurchases;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
            throw null;
         }

         current.setStatus(status);
      }

      this.activity.showPurchase(purchases);
      return Unit.INSTANCE;
   }

   public PurchasesLoadedHandler(ActivityPurchaseInfo activity) {
      super(1);
      this.activity = activity;
   }
}
