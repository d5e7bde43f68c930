package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import app.base.BindingFragment
import app.binding.PasswordDialogBinding
import com.maning.pswedittextlibrary.MNPasswordEditText

class PasswordDialog : BindingFragment<PasswordDialogBinding>(PasswordDialogBinding::inflate) {
    @JvmField
    var listener: PasswordListener? = null

    override fun initData() {
        // Focus the input and open the keyboard once the dialog has settled.
        lifecycleScope.launchWhenResumed {
            // The delay gives the view time to settle; showSoftInput tends to be ignored while the
            // input cannot yet take focus.
            delay(500L)
            with(binding) {
                etPassword.requestFocus()
                val context = requireContext()
                val input: MNPasswordEditText = etPassword
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.showSoftInput(input, 0)
            }
        }
    }

    override fun readArguments(bundle: Bundle) {}

    /** DialogFragment's dismissInternal(allowStateLoss, fromOnDismiss), under the name ClickDispatcher calls;
     * the library keeps dismissInternal to itself, so this goes through its public dismiss calls. */
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) =
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

    override fun initEvents() {
        binding.ivCLose.setOnClickListener { dismiss() }

        with(binding) {
            // onConfirm fires each time the input reports complete and passes no text; the
            // listener must read it itself.
            etPassword.setOnTextChangeListener { _, isComplete ->
                if (isComplete) listener?.onConfirm()
            }
        }
    }

    override fun onViewReady() {
        // x0(false) is called once the view is ready; onCancel is never called in this class, not
        // even by the close icon.
        setCancelable(false)
    }

    interface PasswordListener {
        fun onConfirm()

        fun onCancel()

        /** The close icon's call in ClickDispatcher (kind 0): the listener hears it as a cancel. */
        fun onClose() = onCancel()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
