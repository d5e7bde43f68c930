/*
 * Confirms receipt of an ActivityOrderInfo order when a view is clicked. It counts the images in
 * the activity's fourthAdapter against the order's vehicles, and only then uploads them. The
 * upload result goes to OrderFilesRequest, and ReceiveSuccessCallback gets the outcome. Either
 * failed check shows a toast and sends nothing.
 */
package app.logistics.ui;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.base.ViewStateTransformer;
import app.binding.LogisticsOrderInfoActivityBinding;

import app.collections.SubjectRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class ConfirmReceiptClick extends Lambda implements Function1 {
    public final ActivityOrderInfo info;

    public ConfirmReceiptClick(ActivityOrderInfo activityOrderInfo) {
        super(1);
        this.info = activityOrderInfo;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        ActivityOrderInfo info = this.info;
        eu.davidea.flexibleadapter.FlexibleAdapter adapter = info.fourthAdapter;
        String str;
        // A null or empty adapter means no receipt image was added, so the outer else shows its
        // toast.
        if (adapter != null && adapter.getMainItemCount() > 0) {
            LogisticsOrder logisticsOrder = info.order;
            if (logisticsOrder == null) {
                // An unset order makes the Kotlin runtime throw
                // UninitializedPropertyAccessException naming mOrder.
                Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                throw null;
            }
            List<VehicleInfo> vehicleInfos = logisticsOrder.getVehicleInfos();
            // A null vehicle list counts as zero, so any non-empty adapter passes the next check.
            int size = vehicleInfos != null ? vehicleInfos.size() : 0;
            eu.davidea.flexibleadapter.FlexibleAdapter adapter2 = info.fourthAdapter;
            Intrinsics.checkNotNull(adapter2);
            // Each vehicle needs at least one image: with 3 vehicles, 2 images go to the else
            // branch and 3 or more proceed.
            if (adapter2.getMainItemCount() >= size) {
                SubjectRepository repository = SubjectRepository.Companion.getInstance(info);
                eu.davidea.flexibleadapter.FlexibleAdapter adapter3 = info.fourthAdapter;
                Intrinsics.checkNotNull(adapter3);
                io.reactivex.Single uploadFiles = repository.uploadFiles(adapter3, "receivedInfo");
                OrderFilesRequest submitter = new OrderFilesRequest(info);
                // OrderFilesRequest runs only after the upload Single succeeds; an upload error
                // reaches the subscriber without it.
                io.reactivex.Completable chain = uploadFiles.flatMapCompletable(files -> (io.reactivex.Completable) submitter.invoke(files));
                // The result is delivered on the scheduler from io.reactivex.android.schedulers.AndroidSchedulers.mainThread() and tied to the
                // activity's lifecycle.
                io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                io.reactivex.Completable request = app.lifecycle.LifecycleBinder.bindLifecycle(chain.observeOn(scheduler), info);
                ViewBinding binding = info.binding;
                // Throws if the activity's binding is gone, so the click must come while its views
                // exist.
                Intrinsics.checkNotNull(binding);
                Button button = ((LogisticsOrderInfoActivityBinding) binding).bottomActionButton;
                request.compose(new ViewStateTransformer(info, button, null, 124)).subscribe(new ReceiveSuccessCallback(info, info));

            } else {
                str = "请上传对应车辆数的验收图片";
                info.showToastText(str);
            }
        } else {
            str = "请上传收货凭证";
            info.showToastText(str);
        }
        return Unit.INSTANCE;
    }
}
