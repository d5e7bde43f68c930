/*
 * On a click, sends setResult with code 2 for the order shown in the order-info activity and
 * reports the outcome through an OperationFinishCallback. The request Completable is observed on
 * the main thread and bound to the activity. It is then composed with a ViewStateTransformer that
 * is given the binding's agreeButton. PaymentRequestClickHandler has the same shape with code 3
 * and the reject button.
 */
package app.logistics.ui;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import app.base.ViewStateTransformer;
import app.binding.LogisticsOrderInfoActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.collections.SubjectRepository;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class ExpenseRequestClickHandler extends Lambda implements Function1 {
	public final ActivityOrderInfo activity;

	public ExpenseRequestClickHandler(ActivityOrderInfo activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object view) {
		Intrinsics.checkNotNullParameter((View) view, "it");

		ActivityOrderInfo activity = this.activity;

		SubjectRepository helper = SubjectRepository.Companion.getInstance(activity);
		LogisticsOrder order = activity.mOrder;
		// mOrder must be assigned before the click. If it is not, the Kotlin
		// uninitialized-property exception is thrown and no request is built. The throw null after
		// it is never reached.
		if (order == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mOrder");
			throw null;
		}
		io.reactivex.Completable request = helper.setResult(2, order.getSubjectKey());
		io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
		// Result is delivered on the main thread, bound to the activity
		io.reactivex.Completable observed = app.lifecycle.LifecycleBinder.bindLifecycle(request.observeOn(scheduler), activity);
		ViewBinding binding = activity.binding;
		// A null binding throws here, after the request Completable is built but before it is
		// subscribed.
		Intrinsics.checkNotNull(binding);
		Button button = ((LogisticsOrderInfoActivityBinding) binding).agreeButton;
		observed.compose(new ViewStateTransformer(activity, button, null, 124))
				.subscribe(new OperationFinishCallback(activity, activity));
		return Unit.INSTANCE;
	}
}
