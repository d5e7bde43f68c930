package app.logistics.ui;

import android.view.View;

import app.base.ToastErrReportTransformer;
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
 * Removes the order's subject on the IO scheduler, bound to the activity lifecycle. Unlike confirm
 * and submit, no button is passed to the error transformer.
 */
public final class OrderQueryClickListener extends Lambda implements Function1 {
   public final ActivityOrderInfo activity;

   public OrderQueryClickListener(ActivityOrderInfo info) {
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

      Request request = repository.removeSubject(order.getSubjectKey());
      Scheduler scheduler = SchedulerProvider.getIoScheduler();
      LifecycleBinder.bindLifecycle(new RequestPair(request, scheduler), info).compose(new ToastErrReportTransformer(info, null, null, 126)).subscribe(new OrderQueryObserver(info, info));
      return Unit.INSTANCE;
   }
}
