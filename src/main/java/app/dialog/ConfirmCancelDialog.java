/*
 * Modal two-button dialog. show keeps the listener in a field and puts the message and the two
 * button labels into the arguments bundle. readArguments copies them back into fields with
 * defaults, initEvents puts them on the views, and initData wires both buttons to onClick. A click
 * reports to the listener, when one is set, and then dismisses.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.base.BindingFragment;
import app.binding.ConfirmCancelDialogBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.R;

public final class ConfirmCancelDialog extends BindingFragment<ConfirmCancelDialogBinding>
        implements View.OnClickListener {

    /**
     * Set only by show and kept outside the arguments bundle.
     */
    public ConfirmCancelDialogListener listener;

    public String message;

    public String confirmText;

    public String cancelText;

    public interface ConfirmCancelDialogListener {
        void onConfirm();
        void onCancel();
    }

    /** The listener under the name the quote detail's presenter gives it. */
    public interface Callback extends ConfirmCancelDialogListener {
    }

    @Override
    public void initEvents() {
        binding.tvMsg.setText(message);
        binding.confirmButton.setText(confirmText);
        binding.cancelButton.setText(cancelText);
    }

    @Override
    public void initData() {
        binding.cancelButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is not restored when the dialog is recreated, so it may be null; the dialog
        // is then only dismissed.
        if (listener != null && v.equals(binding.cancelButton)) {
            listener.onCancel();
        } else if (listener != null && v.equals(binding.confirmButton)) {
            listener.onConfirm();
        }
        dismiss();
    }

    public ConfirmCancelDialog() {
        super(ConfirmCancelDialogInflater.INSTANCE);
    }

    @Override
    public void readArguments(Bundle bundle) {
        // Missing keys fall back to an empty message and to the confirm and cancel string
        // resources.
        message = bundle.getString("msg", "");
        confirmText = bundle.getString("confirmText", getString(R.string.confirm));
        cancelText = bundle.getString("cancelText", getString(R.string.cancel));
    }

    @Override
    public void onViewReady() {
        // With cancelling off, back presses and outside touches don't close the dialog, so only
        // the two buttons do.
        setCancelable(false);
    }

    /**
     * The parameters run message, cancel label, then confirm label, which is not the order of the
     * fields.
     */
    public void show(FragmentManager fragment, String message, String cancelText, String submitText, ConfirmCancelDialogListener listener) {
        this.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putString("msg", message);
        bundle.putString("confirmText", submitText);
        bundle.putString("cancelText", cancelText);
        setArguments(bundle);
        show(fragment, ConfirmCancelDialog.class.getSimpleName());
    }

    /**
     * This overload puts no cancelText in the bundle, so the cancel button shows the default
     * cancel string.
     */
    public void show(FragmentManager fm, String message, String confirmText, ConfirmCancelDialogListener listener) {
        this.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putString("msg", message);
        bundle.putString("confirmText", confirmText);
        setArguments(bundle);
        show(fm, ConfirmCancelDialog.class.getSimpleName());
    }

    /**
     * Inflates the view binding for the base fragment; the constructor passes its single INSTANCE.
     */
    public static final class ConfirmCancelDialogInflater extends kotlin.jvm.internal.Lambda<ConfirmCancelDialogBinding>
            implements Function3<LayoutInflater, ViewGroup, Boolean, ConfirmCancelDialogBinding> {
        public static final ConfirmCancelDialogInflater INSTANCE = new ConfirmCancelDialogInflater();

        public ConfirmCancelDialogInflater() {
            super(3);
        }

        @Override
        public ConfirmCancelDialogBinding invoke(LayoutInflater layoutInflater, ViewGroup container, Boolean boo) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return ConfirmCancelDialogBinding.inflate(layoutInflater, container, boo);
        }
    }
}
