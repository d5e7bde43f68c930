/*
 * Dialog fragment base that mirrors the activity base. onCreate reads the arguments bundle, and
 * onCreateView runs initParams before the default view creation. The final onViewCreated then
 * calls initView, initData and initEvents in that order. Toasts and progress are posted to the
 * lifecycle scope as ShowToastTextTask, ShowToastResTask and DialogProgressTask. Those tasks read
 * and replace the toast, progressDialog and progressShown fields here. onDestroy drops the toast
 * reference and hides any progress dialog.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import app.common.LoadingView;
import zalbetor.apk.R;

abstract public class BaseDialogFragment extends androidx.fragment.app.DialogFragment implements LoadingView {


    /**
     * Running toast instance.
     */
    public Toast toast;
    /**
     * Progress dialog instance.
     */
    public WaitDialogFragment progressDialog;
    /**
     * Current progress bar state.
     */
    public boolean progressShown;

    public BaseDialogFragment() {
        AndroidLifecycle.createLifecycleProvider(this);
    }

    /**
     * Arguments are read only when a bundle was set. The view hooks run later, from onViewCreated.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            readArguments(bundle);
        }
    }

    /**
     * initParams runs before the superclass creates the view, and again each time the view is
     * recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initParams();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public abstract void initParams();

    public abstract void readArguments(Bundle bundle);

    public abstract void initView(View view);

    public abstract void initEvents();

    public abstract void initData();

    /**
     * Final, so the three hooks run in this order once the view exists. initView gets the created
     * view for lookups.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        initView(view);
        initData();
        initEvents();
    }

    /**
     * Shows a toast message.
     */
    @Override
    public final void showToastText(CharSequence message) {
        // Both toast paths wait in the lifecycle scope, so a toast requested while the fragment is
        // not resumed appears when it resumes. Duration 0 is Toast.LENGTH_SHORT.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ShowToastTextTask(this, message, 0, null));
    }

    /**
     * Shows a toast message.
     */
    @Override
    public final void showToastRes(int messageRes) {
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ShowToastResTask(this, messageRes, 0, null));
    }

    /**
     * Shows the progress dialog with the default waiting message.
     */
    @Override
    public final void showProgress(boolean cancelable) {
        showProgressRes(R.string.progress_waiting, cancelable);
    }

    /**
     * Shows the progress dialog with a message from a string resource.
     */
    @Override
    public final void showProgressRes(int msgResId, boolean cancelable) {
        showProgressMessage(getString(msgResId), cancelable);
    }

    /**
     * Shows progress bar with message.
     */
    @Override
    public final void showProgressMessage(String message, boolean cancelable) {
        // DialogProgressTask creates the wait dialog on first use and skips showing when one is
        // already up.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new DialogProgressTask(this, cancelable, message, null));
    }

    /** Closes the dialog, allowing state loss when asked. */
    public final void closeDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        // dismissAllowingStateLoss avoids the exception that dismiss throws once the fragment
        // manager has saved its state.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /**
     * Hides progress bar.
     */
    @Override
    public final void dismissProgress() {
        // With no dialog created yet, this does nothing. Otherwise a failed dismiss is logged and
        // progressShown is reset anyway, so DialogProgressTask will try to show again on the next
        // request.
        WaitDialogFragment waitDialogFragment = this.progressDialog;
        if (waitDialogFragment != null) {
            try {
                waitDialogFragment.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.progressShown = false;
        }
    }

    @Override
    public void onDestroy() {
        this.toast = null;
        dismissProgress();
        super.onDestroy();
    }

    /**
     * Results reach EasyPermissions only when the subclass implements PermissionCallbacks. Because
     * the method is final, subclasses cannot handle results here.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (this instanceof pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks) {
            pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }
}
