/*
 * Handles the upload sheet's commit button by checking the numeric input and attachments, then
 * uploading the attachments and submitting the result. Control runs from input checks to a modal
 * wait dialog, then an Rx chain that uploads the sheet adapter's files, maps them into a
 * ShipLossSubmitAction completable, and reports success through SubmitSuccessCallback. The commit
 * button is disabled while the request runs and re-enabled in doFinally, so it is never left
 * disabled after the request completes or fails.
 */
package app.logistics.ui;

import android.view.View;
import android.widget.Toast;


import app.base.WaitDialogFragment;
import app.collections.SubjectRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CommitClickListener extends Lambda implements Function1 {
    public final UploadFilesSheet fragment;

    public CommitClickListener(UploadFilesSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        UploadFilesSheet fragment = this.fragment;
        // The value field is read fresh on each click, so edits made after a failed attempt are
        // picked up.
        String input = fragment.binding.inputEdit.getText().toString();
        // Whitespace is trimmed before parsing, so " 12.5 " yields 12.5; text such as "abc" or an
        // empty field yields null.
        Double value = StringsKt.toDoubleOrNull(StringsKt.trim((CharSequence) input).toString());
        // A value that does not parse stops the submit here, and the field's own hint is shown as
        // the toast text.
        if (value == null) {
            Toast.makeText(fragment.requireContext(), fragment.binding.inputEdit.getHint(), Toast.LENGTH_SHORT).show();
        } else if (fragment.getAdapter().getMainItemCount() > 0) {

            // The remark is optional: it is only trimmed, never checked, and an empty remark is
            // passed on as an empty string.
            String remarkText = fragment.binding.remarkEdit.getText().toString();
            String remark = StringsKt.trim((CharSequence) remarkText).toString();
            // Disabling first stops a second tap from starting a parallel upload while this one is
            // in flight.
            fragment.binding.commitButton.setEnabled(false);
            // Kept final so the doFinally callback below can dismiss this same dialog instance.
            final WaitDialogFragment waitDialog = new WaitDialogFragment();
            try {
                waitDialog.setCancelable(false);
                // Showing the dialog can throw, for example when the child fragment manager has
                // already saved its state; the exception is only printed, so the upload still
                // starts without a visible wait dialog.
                waitDialog.showWithMessage(fragment.getChildFragmentManager(), "", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Files are uploaded first, and ShipLossSubmitAction only runs on their result, so no
            // submit is made if the upload fails; "lost" is passed as given to uploadFiles.
            io.reactivex.Completable request = SubjectRepository.holder.getInstance(fragment.requireContext())
                            .uploadFiles(fragment.getAdapter(), "lost")
                    .flatMapCompletable(files -> (io.reactivex.Completable) new ShipLossSubmitAction(fragment, value, remark).invoke(files));

            (app.lifecycle.LifecycleBinder.bindLifecycle(request.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), fragment)
                    // The wait dialog goes and the button is usable again however the request ends.
                    .doFinally(() -> {
                        // Runs on the main thread because observeOn comes before doFinally in the
                        // chain.
                        waitDialog.dismiss();
                        // The binding can be null by the time the request ends; in that case only
                        // the dialog is dismissed.
                        if (fragment.binding != null) {
                            fragment.binding.commitButton.setEnabled(true);
                        }
                    })).subscribe(

                    new SubmitSuccessCallback(
                            fragment,
                            fragment.requireContext()));
        } else {
            // Reached when the value parses but the sheet adapter holds no attachments.
            Toast.makeText(fragment.requireContext(), "请上传附件", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
