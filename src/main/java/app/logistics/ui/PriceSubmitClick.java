package app.logistics.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;
import androidx.activity.LifecycleHelper;
import app.base.DismissCallback;
import app.base.WaitDialogFragment;
import app.collections.SubjectRepository;
import app.remote.rx.Request;
import app.remote.rx.RequestWrapper;
import app.remote.rx.ScheduledRequest;
import app.remote.rx.SchedulerProvider;
import app.remote.rx.WorkScheduler;
import app.util.NumberUtils;
import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.LayoutYijiaInputBinding;
import zalbetor.apk.model.LogisticsMain;

/**
 * Click handler for the price input: validates the amount and submits it against the current
 * reply.
 */
public final class PriceSubmitClick extends Lambda implements Function1 {
    public final LogisticsReplySheet activity;

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        LogisticsReplySheet sheet = activity;
        LayoutYijiaInputBinding binding = sheet.binding;
        Intrinsics.checkNotNull(binding);
        // Trimmed input that does not parse as a number yields null and shows the input's hint as
        // the message.
        Double amount = NumberUtils.toDoubleOrNull(StringUtils.trim(String.valueOf(binding.input.getText())).toString());
        Toast toast;
        if (amount == null) {
            Context context = sheet.requireContext();
            LayoutYijiaInputBinding inputBinding = sheet.binding;
            Intrinsics.checkNotNull(inputBinding);
            toast = Toast.makeText(context, inputBinding.input.getHint(), 0);
            toast.show();
        } else {
            double value = amount;
            LogisticsMain.Reply reply = sheet.reply;
            if (reply == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mReply");
                throw null;
            }
            // Written as a negated comparison so an amount equal to the current reply amount is
            // accepted; only a strictly larger amount is rejected.
            if (!(value > reply.getAmount())) {
                LayoutYijiaInputBinding inputBinding = sheet.binding;
                Intrinsics.checkNotNull(inputBinding);
                // Disables the button before the request so repeated taps cannot submit twice.
                inputBinding.commit.setEnabled(false);
                WaitDialogFragment waitingDialog = new WaitDialogFragment();
                // Showing the dialog can fail when the fragment state does not allow it; the
                // failure is only logged and the submit still proceeds.
                try {
                    waitingDialog.setCancelable(false);
                    waitingDialog.showWithMessage(sheet.getChildFragmentManager(), "", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SubjectRepository repository = SubjectRepository.holder.getInstance(sheet.requireContext());
                LogisticsMain.Reply currentReply = sheet.reply;
                if (currentReply == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mReply");
                    throw null;
                }
                Request request = repository.submitReplyPrice(currentReply.getKey(), amount, null);
                WorkScheduler scheduler = SchedulerProvider.mainThread();
                // Results arrive on the main thread and stop with the sheet's lifecycle.
                Request boundRequest = LifecycleHelper.bindToLifecycle(new ScheduledRequest(request, scheduler), sheet);
                // Dismisses the waiting dialog when the request finishes.
                DismissCallback dismissCallback = new DismissCallback(2, sheet, waitingDialog);
                Request finalRequest = new RequestWrapper(boundRequest, dismissCallback);
                Context context = sheet.requireContext();
                finalRequest.subscribe(new SubmitCallback(sheet, context));
            } else {
                toast = Toast.makeText(sheet.requireContext(), "金额不能大于当前报价", 0);
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }

    public PriceSubmitClick(LogisticsReplySheet logisticsReplySheet) {
        super(1);
        this.activity = logisticsReplySheet;
    }
}
