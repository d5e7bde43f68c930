/*
 * Click handler on the order detail screen that removes the current order's subject through the
 * repository. The result is delivered on the main thread, bound to the activity's lifecycle, to
 * OrderInfoFinishCallback.
 */
package app.logistics.ui;

import android.view.View;

import app.base.ViewStateTransformer;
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
      // A click before mOrder is set throws UninitializedPropertyAccessException before any
      // request is built.
      if (order == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mOrder");
         throw null;
      }

      Completable request = repository.removeSubject(order.getSubjectKey());
      Scheduler scheduler = AndroidSchedulers.mainThread();
      // Unlike the confirm and submit handlers, this one passes no button to the view-state
      // transformer and uses a different flag value.
      LifecycleBinder.bindLifecycle(request.observeOn(scheduler), info).compose(new ViewStateTransformer(info, null, null, 126)).subscribe(new OrderInfoFinishCallback(info, info));
      return Unit.INSTANCE;
   }
}
