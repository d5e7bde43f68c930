package app.logistics.ui;

import android.view.View;
import android.widget.Button;

import app.base.ToastErrReportTransformer;
import app.binding.LogisticsOrderInfoActivityBinding;
import app.collections.SubjectRepository;
import app.lifecycle.LifecycleBinder;
import app.operators.RequestPair;
import app.request.Request;
import app.request.Scheduler;
import app.schedulers.SchedulerProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

/**
 * Submit button handler. It sends result code 2 for the order's subject, with the same lifecycle
 * binding and error reporting as confirm, but reported against the submit button.
 */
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
      // Throws if clicked before mOrder is initialised.
      if (order == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mOrder");
         throw null;
      }

      Request request = repository.updateResult(2, order.getSubjectKey());
      Scheduler scheduler = SchedulerProvider.getIoScheduler();
      Request boundRequest = LifecycleBinder.bindLifecycle(new RequestPair(request, scheduler), info);
      LogisticsOrderInfoActivityBinding binding = (LogisticsOrderInfoActivityBinding) info.mViewBinding;
      Intrinsics.checkNotNull(binding);
      Button button = binding.btnSubmit;
      boundRequest.compose(new ToastErrReportTransformer(info, button, null, 124)).subscribe(new OrderSubmitObserver(info, info));
      return Unit.INSTANCE;
   }
}
