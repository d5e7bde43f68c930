/*
 * Wraps PostRecordsBinding.inflate as a one-argument Kotlin function. ActivitySendRecords passes
 * the shared INSTANCE to its base class so that it can build its view binding from a
 * LayoutInflater.
 */
package zalbetor.apk.ui.mine.purchase;

import android.view.LayoutInflater;

import app.binding.PostRecordsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivitySendRecordsInflater extends FunctionReferenceImpl implements Function1 {
   public static final ActivitySendRecordsInflater INSTANCE = new ActivitySendRecordsInflater();

   public ActivitySendRecordsInflater() {
      super(1, PostRecordsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lzrjoytech/apk/databinding/ActivityPostRecordesBinding;", 0);
   }

   /**
    * Casts the argument to LayoutInflater, throws if it is null, and returns the newly inflated
    * binding.
    */
   public final Object invoke(Object obj) {
      LayoutInflater inflater = (LayoutInflater)obj;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      obj = PostRecordsBinding.inflate(inflater);
      return obj;
   }
}
