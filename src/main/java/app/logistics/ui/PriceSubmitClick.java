/*
 * Click handler for a price input sheet. It reads the typed amount and rejects text that is not a
 * number or that exceeds the current reply's amount; otherwise it submits the amount for that
 * reply. While the request runs, the commit button is disabled and a non-cancelable waiting dialog
 * is shown. The request is observed on the main thread, tied to the sheet's lifecycle, dismisses
 * the dialog when it ends, and reports its result through SubmitCallback.
 */
package app.logistics.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;
import app.lifecycle.LifecycleBinder;
import app.base.DismissCallback;
import app.base.WaitDialogFragment;
import app.collections.SubjectRepository;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.LayoutYijiaInputBinding;
import zalbetor.apk.model.LogisticsMain;

public final class PriceSubmitClick extends Lambda implements Function1 {
    public final LogisticsReplySheet activity;

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        LogisticsReplySheet sheet = activity;
        LayoutYijiaInputBinding binding = sheet.binding;
        Intrinsics.checkNotNull(binding);
        // Trims before parsing. With a reply amount of 500, " 450 " gives 450.0 and is submitted,
        // "600" is refused with a toast, and "abc" gives null.
        Double amount = StringsKt.toDoubleOrNull(StringsKt.trim((CharSequence) String.valueOf(binding.input.getText())).toString());
        Toast toast;
        if (amount == null) {
            Context context = sheet.requireContext();
            LayoutYijiaInputBinding inputBinding = sheet.binding;
            Intrinsics.checkNotNull(inputBinding);
            // Unparseable input shows the input's hint as a short toast, so the hint doubles as
            // the error text.
            toast = Toast.makeText(context, inputBinding.input.getHint(), 0);
            toast.show();
        } else {
            double value = amount;
            LogisticsMain.Reply reply = sheet.reply;
            if (reply == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mReply");
                throw null;
            }
            // Equal amounts pass; only a value strictly above the reply amount is refused.
            if (!(value > reply.getAmount())) {
                LayoutYijiaInputBinding inputBinding = sheet.binding;
                Intrinsics.checkNotNull(inputBinding);
                // Disabling commit stops repeated taps from sending a second request while this
                // one runs.
                inputBinding.commit.setEnabled(false);
                WaitDialogFragment waitingDialog = new WaitDialogFragment();
                try {
                    // A failure to show the dialog is printed and ignored, so the request is still
                    // sent.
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
                Completable request = repository.submitReplyPrice(currentReply.getKey(), amount, null);
                Scheduler scheduler = AndroidSchedulers.mainThread();
                Completable boundRequest = LifecycleBinder.bindLifecycle(request.observeOn(scheduler), sheet);
                // Runs on completion, error or disposal, so the waiting dialog is dismissed in
                // every case.
                DismissCallback dismissCallback = new DismissCallback(2, sheet, waitingDialog);
                Completable finalRequest = boundRequest.doFinally(dismissCallback);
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
