/*
 * Applies a loaded ContractInfo to the purchase-info screen: it stores the info on the activity,
 * writes a status label into businessAction, and decides what tapping contractBussiness does.
 * NoStart removes the tap listener, WaitSign binds SignContractClickHandler to fetch a sign link,
 * and Completed binds ViewPurchaseClickHandler to fetch a viewing link. Both click handlers read
 * activity.contractInfo when tapped, so the store must come first.
 */
package app.purchase;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PurchaseInfoBinding;
import click.ClickBinder;

import zalbetor.apk.R;
import zalbetor.apk.model.ContractInfo;
import zalbetor.apk.ui.mine.purchase.ActivityPurchaseInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContractInfoHandler extends kotlin.jvm.internal.Lambda implements t9.l_2 {
   public final ActivityPurchaseInfo activity;

   @Override
   public final Object b(Object o) {
      ContractInfo info = (ContractInfo) o;
      final ActivityPurchaseInfo activity = this.activity;
      Intrinsics.checkNotNullExpressionValue(info, "it");
      // Stored before anything else because the status checks below and the click handlers re-read
      // activity.contractInfo rather than the local info.
      activity.contractInfo = info;
      String status = info.getStatus();
      // Status text defaults to "not started"
      int statusText = R.string.purchase_contract_status1;
      // Java string switch: the hashCode picks a case and equals confirms it; a status such as
      // "Cancelled" matches no case, so statusText keeps its initial value.
      switch(status.hashCode()) {
      default:
         break;
      case -531116287:
         if (status.equals("NoStart")) {
            statusText = R.string.purchase_contract_status1;
         }
         break;
      case 309953778:
         if (status.equals("WaitSign")) {
            statusText = R.string.purchase_contract_status2;
         }
         break;
      case 601036331:
         if (status.equals("Completed")) {
            statusText = R.string.purchase_contract_status3;
         }
      }

      androidx.viewbinding.ViewBinding binding = activity.mViewBinding;
      Intrinsics.checkNotNull(binding);
      ((PurchaseInfoBinding)binding).businessAction.setText(statusText);
      ContractInfo current = activity.contractInfo;
      Intrinsics.checkNotNull(current);
      // Only the three known statuses change the listener; for any other status no branch runs and
      // a listener bound by an earlier load stays attached.
      if (Intrinsics.areEqual(current.getStatus(), "NoStart")) {
         binding = activity.mViewBinding;
         Intrinsics.checkNotNull(binding);
         ((PurchaseInfoBinding)binding).contractBussiness.setOnClickListener(null);
      } else {
         current = activity.contractInfo;
         Intrinsics.checkNotNull(current);
         ConstraintLayout contractView;
         t9.l_2<View, kotlin.Unit> onClick;
         if (Intrinsics.areEqual(current.getStatus(), "WaitSign")) {
            binding = activity.mViewBinding;
            Intrinsics.checkNotNull(binding);
            contractView = ((PurchaseInfoBinding)binding).contractBussiness;
            Intrinsics.checkNotNullExpressionValue(contractView, "mViewBinding.contractBussiness");
            // A new handler is made on each WaitSign load, tied to this activity; ClickBinder.bind
            // attaches it to the row.
            onClick = new SignContractClickHandler(activity);
            ClickBinder.bind(contractView, onClick);
         } else {
            current = activity.contractInfo;
            Intrinsics.checkNotNull(current);
            if (Intrinsics.areEqual(current.getStatus(), "Completed")) {
               binding = activity.mViewBinding;
               Intrinsics.checkNotNull(binding);
               contractView = ((PurchaseInfoBinding)binding).contractBussiness;
               Intrinsics.checkNotNullExpressionValue(contractView, "mViewBinding.contractBussiness");
               onClick = new ViewPurchaseClickHandler(activity);
               ClickBinder.bind(contractView, onClick);
            }
         }
      }

      // The result is only Unit; every effect lands on the activity and its views.
      return Unit.INSTANCE;
   }

   public ContractInfoHandler(ActivityPurchaseInfo activity) {
      super(1);
      this.activity = activity;
   }
}
