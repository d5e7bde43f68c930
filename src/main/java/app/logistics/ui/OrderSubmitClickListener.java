/*
 * Click handler for the order detail screen's submit button. It asks the repository to update the
 * current order's result with code 2, delivers the outcome on the main thread within the
 * activity's lifecycle, and reports success to OrderInfoSuccess.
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

public final class OrderSubmitClickListener extends Lambda implements Function1 {
   public final ActivityOrderInfo activity;

   public OrderSubmitClickListener(ActivityOrderInfo info) {
      super(1);
      this.activity = info;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      ActivityOrderInfo info = this.activity;
      SubjectRepository repository = SubjectRepository.Companion.getInstance(info);
      LogisticsOrder order = info.mOrder;
      // mOrder must be set before this runs; otherwise UninitializedPropertyAccessException is
      // thrown and nothing is requested.
      if (order == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mOrder");
         throw null;
      }

      Completable request = repository.updateResult(2, order.getSubjectKey());
      Scheduler scheduler = AndroidSchedulers.mainThread();
      Completable boundRequest = LifecycleBinder.bindLifecycle(request.observeOn(scheduler), info);
      LogisticsOrderInfoActivityBinding binding = (LogisticsOrderInfoActivityBinding) info.mViewBinding;
      Intrinsics.checkNotNull(binding);
      Button button = binding.btnSubmit;
      // The submit button is passed to the view-state transformer that wraps the request, and the
      // activity is passed twice, as both constructor arguments of the callback.
      boundRequest.compose(new ViewStateTransformer(info, button, null, 124)).subscribe(new OrderInfoSuccess(info, info));
      return Unit.INSTANCE;
   }
}
