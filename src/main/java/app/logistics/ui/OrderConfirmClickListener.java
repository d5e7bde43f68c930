/*
 * Click handler for the order detail screen's confirm button. It asks the subject repository to
 * update the current order's result with code 3 and runs the request while the button goes through
 * the view-state transformer. Results arrive on the main thread, stop with the activity's
 * lifecycle, and go to OrderInfoBackCallback.
 */
package app.logistics.ui;

import android.view.View;
import android.widget.Button;

import app.base.ViewStateTransformer;
import app.binding.LogisticsOrderInfoActivityBinding;
import app.collections.SubjectRepository;
import app.lifecycle.LifecycleBinder;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class OrderConfirmClickListener extends Lambda implements Function1 {
   public final ActivityOrderInfo activity;

   public OrderConfirmClickListener(ActivityOrderInfo info) {
      super(1);
      this.activity = info;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      ActivityOrderInfo info = this.activity;
      SubjectRepository repository = SubjectRepository.Companion.getInstance(info);
      LogisticsOrder order = info.mOrder;
      // mOrder must be set before a click; otherwise this throws
      // UninitializedPropertyAccessException and no request is made.
      if (order == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mOrder");
         throw null;
      }

      Completable request = repository.updateResult(3, order.getSubjectKey());
      Scheduler scheduler = AndroidSchedulers.mainThread();
      // observeOn comes before lifecycle binding so the callbacks run on the main thread, where
      // Android views must be changed.
      Completable boundRequest = LifecycleBinder.bindLifecycle(request.observeOn(scheduler), info);
      LogisticsOrderInfoActivityBinding binding = (LogisticsOrderInfoActivityBinding) info.mViewBinding;
      Intrinsics.checkNotNull(binding);
      Button button = binding.btnConfirm;
      boundRequest.compose(new ViewStateTransformer(info, button, null, 124)).subscribe(new OrderInfoBackCallback(info, info));
      return Unit.INSTANCE;
   }
}
