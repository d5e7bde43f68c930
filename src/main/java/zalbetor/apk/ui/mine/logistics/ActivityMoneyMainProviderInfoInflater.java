/*
 * Exposes LogisticsMoneySupportInfoBinding.inflate as a one-argument Kotlin function, whose shared
 * INSTANCE ActivityMoneyMainProviderInfo hands to its superclass constructor.
 */
package zalbetor.apk.ui.mine.logistics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding.LogisticsMoneySupportInfoBinding;

public final class ActivityMoneyMainProviderInfoInflater extends FunctionReferenceImpl implements Function1 {
   public static final ActivityMoneyMainProviderInfoInflater INSTANCE = new ActivityMoneyMainProviderInfoInflater();
   public ActivityMoneyMainProviderInfoInflater() {
      super(1, LogisticsMoneySupportInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityLogisticsMoneySupportInfoBinding;", 0);
   }

   @Override
   public final Object invoke(Object object) {
      // An argument that is not a LayoutInflater fails this cast, and a null one fails the check
      // below, before inflate runs.
      android.view.LayoutInflater p0 = (android.view.LayoutInflater) object;
      Intrinsics.checkNotNullParameter(p0, "p0");
      return LogisticsMoneySupportInfoBinding.inflate(p0);
   }

}
