/*
 * Base fragment that runs a fixed setup sequence and manages one progress dialog and one reused
 * toast. onCreate passes a non-null arguments bundle to initArguments, onCreateView inflates
 * layoutId through createContentView, and onViewCreated then calls initViews, initListeners and
 * initData in that order. Progress and toast calls are launched on lifecycleScope, so they run on
 * the main thread and only while the fragment's lifecycle is alive. childFragment and
 * dialogShowing hold the dialog state that dismissProgress and showToast read, and toast is reused
 * until onDestroyView clears it.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.common.LoadingView
import com.zalroro.baselibrary.view.CustomToolbar
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import zalbetor.apk.R

abstract class BaseFragment : Fragment(), LoadingView {
    @JvmField
    var childFragment: WaitDialogFragment? = null

    @JvmField
    var dialogShowing = false

    @JvmField
    var toast: Toast? = null

    init {
        // Creates an RxLifecycle provider bound to this fragment at construction time; the
        // returned provider is not stored here.
        AndroidLifecycle.createLifecycleProvider(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // initArguments is skipped entirely when no arguments bundle was set, so subclasses cannot
        // rely on it always running.
        if (args != null) {
            initArguments(args)
        }
    }

    abstract fun initArguments(arguments: Bundle?)
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // If the inflated layout contains a CustomToolbar with id titleBar, its navigation button
        // calls goBack; a layout without one is returned unchanged.
        return createContentView(inflater, container).also {
            it.findViewById<CustomToolbar>(R.id.titleBar)?.setNavigationOnClickListener {
                goBack()
            }
        }
    }

    open fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // container only supplies layout params.
        val contentView: View = LayoutInflater.from(context).inflate(layoutId, container, false)
        return contentView
    }

    @get:LayoutRes
    abstract val layoutId: Int
    /**
     * Final so subclasses cannot change the order: initData runs after views and listeners are
     * already set up.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initListeners()
        initData()
    }

    abstract fun initViews(view: View?)
    abstract fun initListeners()
    abstract fun initData()
    override fun onDestroyView() {
        // Clearing toast makes the next showToastText build a new Toast from the current context,
        // and dismissing progress keeps the dialog from outliving the view.
        toast = null
        dismissProgress()
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to EasyPermissions only when the subclass implements
        // PermissionCallbacks.
        if (this is EasyPermissions.PermissionCallbacks) {
            EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults,
                this
            )
        }
    }

    fun goBack() {
        // Does nothing when the host activity is not a BaseActivity.
        if (activity is BaseActivity) {
            (activity as BaseActivity).close()
        }
    }

    final override fun showProgress(canBeCancel: Boolean) {
        showProgressRes(R.string.progress_waiting, canBeCancel)
    }

    final override fun dismissProgress() {
        // No-op when no dialog exists; if dismiss throws, the error is logged and dialogShowing is
        // still reset.
        childFragment?.let {
            try {
                it.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialogShowing = false
        }
    }

    fun showMessage(messageRes: Int, canBeCancel: Boolean) {
        val message = getString(messageRes)
        showToast(message, canBeCancel)
    }

    fun showToast(message: String, canBeCancel: Boolean) {
        // An empty message only dismisses progress; a visible non-cancelable dialog shows the
        // message as its content instead of a toast; otherwise a visible cancelable dialog is
        // dismissed and the message is toasted. Example: canBeCancel false with the dialog visible
        // calls updateContent and shows no toast.
        lifecycleScope.launch {
            if (message.isEmpty()) {
                dismissProgress()
                return@launch
            }
            if (childFragment != null && childFragment!!.isVisible && !canBeCancel) {
                childFragment!!.updateContent(message)
            } else {
                if (childFragment != null && childFragment!!.isVisible && canBeCancel) {
                    dismissProgress()
                }
                showToastText(message)
            }
        }
    }

    final override fun showProgressRes(msgResId: Int, cancelable: Boolean) = showProgressMessage(getString(msgResId), cancelable)

    final override fun showProgressMessage(message: String, cancelable: Boolean) {
        // Showing is queued on the fragment's lifecycle scope, as the activities do.
        lifecycleScope.launchWhenResumed {
            FragmentProgressTask(this@BaseFragment, cancelable, message, null).invokeSuspend(Unit)
        }
    }

    fun showToast(textRes: Int) = showToastRes(textRes)

    final override fun showToastRes(textRes: Int) {
        lifecycleScope.launch {
            showToastText(getString(textRes))
        }
    }

    final override fun showToastText(text: CharSequence) {
        lifecycleScope.launch {
            // One Toast is created lazily and then reused, so quick successive messages replace
            // its text instead of stacking new toasts.
            if (null == toast) {
                toast = Toast.makeText(
                    requireContext()
                    , text, Toast.LENGTH_SHORT
                )
            } else {
                toast!!.setText(text)
            }
            toast!!.show()
        }
    }

    companion object {
        private const val DEFAULT_CODE = 0
        /** The value ViewClickHandler reads when it closes the host screen. */
        const val CLASS_INIT = 0
    }
}
