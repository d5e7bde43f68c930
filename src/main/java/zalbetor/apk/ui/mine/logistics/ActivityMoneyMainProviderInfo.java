/*
 * Shows one supplier's money detail. readArguments takes a LogisticsMoneySupport under "Data" and
 * a TopMenu under "menu". initView then fills in the supplier name, the amount and the action
 * label. initEvents titles the page from the menu's labelRes and places a LogisticsMoneyFragment
 * built from both into flLogisticsMoney. The action toggle, shown only for a "should" menu, flips
 * shouldMode and posts a LogisticsStatusEvent on the default EventBus.
 */
package zalbetor.apk.ui.mine.logistics;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.base.BindingActivity;
import click.ClickBinder;
import event.LogisticsStatusEvent;
import app.util.TextFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.logistics.ui.LogisticsMoneyFragment;

import v9.a_2;

import org.greenrobot.eventbus.EventBus;

import zalbetor.apk.R;
import app.binding.LogisticsMoneySupportInfoBinding;
import zalbetor.apk.model.LogisticsMoneySupport;

public final class ActivityMoneyMainProviderInfo extends BindingActivity<LogisticsMoneySupportInfoBinding> {
   /**
    * Null until readArguments runs, and initView and initEvents both read it.
    */
   public LogisticsMoneySupport logisticsMoneySupport;

   public final a_2 menuValue = new a_2<>();
   /**
    * A single property reference for "menu"; getMenu and readArguments both pass element 0 to
    * menuValue.
    */
   public static final KProperty<Object>[] menuPropertyDelegates = new KProperty[] { new kotlin.jvm.internal.PropertyReference1Impl(ActivityMoneyMainProviderInfo.class, "menu", "getMenu()Lzrjoytech/apk/ui/mine/logistics/ActivityMoney$TopMenu;", 0) };

   public final ActivityMoney.TopMenu getMenu() {
      return (ActivityMoney.TopMenu) menuValue.a(menuPropertyDelegates[0]);
   }

   /**
    * Starts true, which matches the action1 text. It belongs to this screen only and is separate
    * from ActivityMoney.tabStates.
    */
   public boolean shouldMode = true;

   public ActivityMoneyMainProviderInfo() {
      super(ActivityMoneyMainProviderInfoInflater.INSTANCE);
   }

   @Override
   public final void initEvents() {
      // A "had" menu hides the toggle.
      mViewBinding.tvAction.setVisibility(getMenu().status.equals("should") ? View.VISIBLE : View.GONE);
      mViewBinding.titleBar.setTitle(getMenu().labelRes);
      FragmentManager supportFragmentManager = getSupportFragmentManager();
      androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
      ActivityMoney.TopMenu menu = getMenu();
      LogisticsMoneySupport support = logisticsMoneySupport;
      // Throws UninitializedPropertyAccessException naming mLogisticsMoneySupport when
      // readArguments left the field null; the throw null after it is never reached.
      if (support == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mLogisticsMoneySupport");
         throw null;
      }
      // replace removes any fragment already in flLogisticsMoney, and commit schedules the change
      // instead of running it at once.
      transaction.replace(R.id.flLogisticsMoney, LogisticsMoneyFragment.Companion.createFragment(support, menu));
      transaction.commit();
   }

   @Override
   public final void initView() {
      mViewBinding.tvValueCompany.setText(logisticsMoneySupport.getSupplier());
      mViewBinding.tvValueMoney.setText(TextFormatter.format(Double.valueOf(logisticsMoneySupport.getAmount()), this));

      updateActionText();
   }

   public final void updateActionText() {
      if (shouldMode) {
         mViewBinding.tvAction.setText(R.string.logistics_money_action1);
         mViewBinding.tvAction.setTextColor(Color.parseColor("#FF3480FF"));
      } else {
         mViewBinding.tvAction.setText(R.string.logistics_money_action2);
         mViewBinding.tvAction.setTextColor(Color.parseColor("#FFFF2B2B"));
      }
   }

   @Override
   public final void initData() {
      TextView tvAction = mViewBinding.tvAction;
      Intrinsics.checkNotNullExpressionValue(tvAction, "mViewBinding.tvAction");
      ClickBinder.bind(tvAction, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The flag flips before the label update and the post, so both see the new value.
            shouldMode = shouldMode ? false : true;
            updateActionText();

            EventBus.getDefault().post(new LogisticsStatusEvent(getMenu().status, shouldMode));
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public final void readArguments(Bundle bundle) {
      Parcelable parcelable = bundle.getParcelable("Data");
      Intrinsics.checkNotNull(parcelable);
      logisticsMoneySupport = (LogisticsMoneySupport) parcelable;

      // The "menu" entry is required as well and must be a TopMenu.
      Parcelable parcelable2 = bundle.getParcelable("menu");
      Intrinsics.checkNotNull(parcelable2);
      menuValue.b(menuPropertyDelegates[0], (ActivityMoney.TopMenu) parcelable2);
   }

   public static final Companion Companion = new Companion();

   public static final class Companion {

   }
}
