/*
 * Result callback for the upload sheet's submit request. On success it shows a confirmation toast,
 * notifies the sheet's listener if one is set, and closes the sheet.
 */
package app.logistics.ui;

import android.content.Context;
import android.widget.Toast;

import app.observer.ResultCallback;

// Confirms a successful submit and notifies the sheet's listener
public final class SubmitSuccessCallback extends ResultCallback {

    public final UploadFilesSheet fragment;

    public SubmitSuccessCallback(UploadFilesSheet fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
        Toast.makeText(fragment.requireContext(), "提交成功", Toast.LENGTH_SHORT).show();
        // The listener is optional; when none is set, the sheet still closes after the toast.
        if (fragment.listener != null) fragment.listener.onFinish();
        fragment.dismiss();

    }
}
