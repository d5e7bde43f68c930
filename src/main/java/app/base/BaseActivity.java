/*
 * Base screen for activities. The final onCreate runs a fixed order of setup hooks that subclasses
 * fill in. The LoadingView calls post their progress and toast work to the lifecycle scope, so
 * that work runs only once the activity is resumed. The toast and progressDialog fields are shared
 * with the task objects those calls create. onDestroy drops the toast reference and hides any
 * progress dialog. Title calls go to the custom toolbar when the layout has one.
 */
package app.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zalroro.baselibrary.view.CustomToolbar;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import app.common.LoadingView;
import zalbetor.apk.R;

abstract public class BaseActivity extends AppCompatActivity
        implements LoadingView {
    /**
     * Looked up by id in onCreate after setupLayout. It stays null when the layout has no view
     * with that id, and both setTitle overloads then do nothing.
     */
    public CustomToolbar toolbar;

    /*Running toast*/
    public Toast toast;
    /**
     * Progress dialog.
     */
    public WaitDialogFragment progressDialog;
    /**
     * Reset to false by dismissProgress once the dialog has been dismissed or the dismiss has
     * failed.
     */
    public boolean progressShown;

    public BaseActivity() {
        // Registers this activity with the lifecycle provider in the constructor, before any
        // lifecycle callback runs.
        AndroidLifecycle.createLifecycleProvider(this);
    }

    public abstract void readArguments(Bundle bundle);

    public abstract void initParams();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvents();

    /**
     * initParams runs before the content view is set, so no views exist yet when it is called.
     */
    public void setupLayout() {
        initParams();
        setContentView(0);
    }

    /**
     * Final so that every subclass gets the same order. Arguments from the intent extras come
     * first and are skipped when there are none. Then come initParams and the layout, then the
     * toolbar lookup, and last initView, initData and initEvents. initView therefore runs after
     * the layout is set and can look up views.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            readArguments(bundle);
        }
        setupLayout();

        toolbar = this.findViewById(R.id.titleBar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new ToolbarBackListener(this, 0));
        }
        initView();
        initData();
        initEvents();
    }

    /**
     * Drops the toast reference and dismisses any progress dialog before the superclass tears the
     * activity down.
     */
    @Override
    public void onDestroy() {
        this.toast = null;
        dismissProgress();
        super.onDestroy();
    }

    /**
     * Forwards the result to EasyPermissions only when the subclass implements its
     * PermissionCallbacks. Because the method is final, subclasses receive results through those
     * callbacks.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this instanceof pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks) {
            // Handle permission granted/denied
            pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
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
     * Shows the progress dialog with a message.
     */
    @Override
    public final void showProgressMessage(String message, boolean cancelable) {
        // launchWhenResumed holds the task until the activity is resumed. A request made while the
        // activity is paused or stopped therefore shows the dialog on the next resume.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ActivityProgressTask(this, cancelable, message, null));
    }

    /**
     * Hides progress.
     */
    @Override
    public final void dismissProgress() {
        // Does nothing when no dialog was ever created. A failing dismiss, such as one after state
        // is saved, is only logged, and the flag is still reset.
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

    /**
     * Shows toast message.
     */
    @Override
    public final void showToastText(CharSequence message) {
        // Duration 0 is Toast.LENGTH_SHORT. As with progress, the toast waits until the activity
        // is resumed.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ActivityToastTextTask(this, message, 0, null));
    }

    /**
     * Shows toast message.
     */
    @Override
    public final void showToastRes(int messageRes) {
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ActivityToastResTask(this, messageRes, 0, null));
    }

    /** The same toasts under the name other callers use. */
    public final void showToast(CharSequence message) {
        showToastText(message);
    }

    public final void showToast(int messageRes) {
        showToastRes(messageRes);
    }

    /**
     * Closes the current activity.
     */
    public void close() {
        this.finish();
    }

    /**
     * Sets toolbar title.
     */
    @Override
    public final void setTitle(int titleId) {
        // Overrides the activity title setter so the text goes to the toolbar. Without a toolbar
        // the title is dropped.
        if (this.toolbar != null) {
            this.toolbar.setTitle(titleId);
        }
    }

    /**
     * Sets toolbar title.
     */
    @Override
    public final void setTitle(CharSequence newTitle) {
        if (this.toolbar != null) {
            this.toolbar.setTitle(newTitle);
        }
    }

}
