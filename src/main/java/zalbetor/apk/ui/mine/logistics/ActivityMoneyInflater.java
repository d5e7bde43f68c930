/*
 * Exposes ActivityLogisticsMoneyBinding.inflate as a one-argument Kotlin function, whose shared
 * INSTANCE ActivityMoney hands to its superclass constructor.
 */
package zalbetor.apk.ui.mine.logistics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding.ActivityLogisticsMoneyBinding;

public final class ActivityMoneyInflater extends FunctionReferenceImpl implements Function1 {
   public static final ActivityMoneyInflater INSTANCE = new ActivityMoneyInflater();
   public ActivityMoneyInflater() {
      super(1, ActivityLogisticsMoneyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityLogisticsMoneyBinding;", 0);
   }

   @Override
   public final Object invoke(Object object) {
      // Casts the argument to LayoutInflater and rejects null before inflating.
      android.view.LayoutInflater p0 = (android.view.LayoutInflater) object;
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ActivityLogisticsMoneyBinding.inflate(p0);
   }

}
