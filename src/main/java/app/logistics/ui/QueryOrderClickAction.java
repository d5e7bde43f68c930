/*
 * Click handler on ActivityOrderInfo that deletes the current order's subject through
 * SubjectRepository. The result is observed on the Android main thread, bound to the activity's
 * lifecycle and reflected in the bottom action button's view state. Completion is handed to
 * OperationSuccessCallback4, which receives the activity twice.
 */
package app.logistics.ui;

import android.view.View;
import android.widget.Button;

import app.base.ViewStateTransformer;
import app.binding.LogisticsOrderInfoActivityBinding;
import app.collections.SubjectRepository;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QueryOrderClickAction extends Lambda implements Function1 {
    public final ActivityOrderInfo activity;

    public QueryOrderClickAction(ActivityOrderInfo activityOrderInfo) {
        super(1);
        this.activity = activityOrderInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityOrderInfo activityOrderInfo;
        Intrinsics.checkNotNullParameter((View) obj, "it");
        activityOrderInfo = this.activity;
        int i = ActivityOrderInfo.DEFAULT_INDEX;
        SubjectRepository repository = SubjectRepository.Companion.getInstance(activityOrderInfo);
        LogisticsOrder logisticsOrder = activityOrderInfo.order;
        // If the order has not been set, this throws UninitializedPropertyAccessException naming
        // mOrder, so no request is built.
        if (logisticsOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }
        String subjectKey = logisticsOrder.getSubjectKey();
        io.reactivex.Completable request = repository.deleteSubject(subjectKey);
        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // The request is observed on the scheduler from io.reactivex.android.schedulers.AndroidSchedulers and bound to the activity, before
        // its view state is linked to the bottom button.
        io.reactivex.Completable boundRequest = app.lifecycle.LifecycleBinder.bindLifecycle(request.observeOn(scheduler), activityOrderInfo);
        // The binding must be non-null and a LogisticsOrderInfoActivityBinding, or the check or
        // cast throws before subscribing.
        ViewBinding binding = activityOrderInfo.binding;
        Intrinsics.checkNotNull(binding);
        Button bottomActionButton = ((LogisticsOrderInfoActivityBinding) binding).bottomActionButton;
        // The steps run in a fixed order: observeOn, then lifecycle binding, then the view-state
        // transformer, then subscribe with the success callback.
        boundRequest.compose(new ViewStateTransformer(activityOrderInfo, bottomActionButton, null, 124)).subscribe(new OperationSuccessCallback4(activityOrderInfo, activityOrderInfo));
        return Unit.INSTANCE;
    }
}
