/*
 * Receives a link string when the view-link request succeeds and opens it inside the app through
 * ActivityWebContent's Starter intent, unlike ContractBrowserCallback, which hands links to an
 * external chooser. ViewPurchaseClickHandler subscribes with it.
 */
package app.purchase;

import app.observer.BindingHolder;

import zalbetor.apk.ui.ActivityWebContent;
import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ContractWebLinkOpener extends BindingHolder {
   public final ActivityPurchaseInfo activity;

   @Override
   public final void onSuccess(Object o) {
      String t = (String) o;
      Intrinsics.checkNotNullParameter(t, "t");
      ActivityPurchaseInfo activity = this.activity;
      activity.startActivity(ActivityWebContent.Starter.createIntent(activity, t));
   }

   public ContractWebLinkOpener(ActivityPurchaseInfo activity) {
      super(activity);
      this.activity = activity;
   }
}
