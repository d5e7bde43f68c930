/*
 * Receives a link string when a request succeeds, sets the purchase-info activity's
 * needsContractReload flag, and opens the link through a system chooser titled with
 * contract_open_by_browse. SignContractClickHandler subscribes with it for the sign-link request.
 */
package app.purchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.observer.BindingHolder;

import zalbetor.apk.R;
import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ContractBrowserCallback extends BindingHolder {
   public final ActivityPurchaseInfo activity;

   @Override
   public final void onSuccess(Object o) {
      String t = (String) o;
      Intrinsics.checkNotNullParameter(t, "t");
      this.activity.needsContractReload = true;
      // Uri.parse does not validate the text, so a malformed link still reaches the chooser, which
      // then may list no app able to view it.
      Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(t));
      viewIntent.addFlags(268435456);
      Context context = this.activity;
      context.startActivity(Intent.createChooser(viewIntent, context.getString(R.string.contract_open_by_browse)));
   }

   public ContractBrowserCallback(ActivityPurchaseInfo activity) {
      super(activity);
      this.activity = activity;
   }
}
