/*
 * Single-button modal dialog. show keeps the listener in a field and puts only the message into
 * the arguments. readArguments fills the message and the confirm label from the bundle with
 * defaults, and initEvents puts them on the views. A confirm click calls the listener, when one is
 * set, before dismissing.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.base.BindingFragment;
import app.binding.ConfirmDialogBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.R;

public final class ConfirmDialog extends BindingFragment<ConfirmDialogBinding> implements View.OnClickListener {

    public ConfirmDialogListener listener;

    public String message;

    public String confirmText;

    public interface ConfirmDialogListener {
        void onConfirm();
    }

    /** The listener under the name the carrier's tender screen uses. */
    public interface OnConfirmListener extends ConfirmDialogListener {
    }

    @Override
    public void initEvents() {
        binding.tvMsg.setText(message);
        binding.confirmButton.setText(confirmText);
    }

    @Override
    public void initData() {
        binding.confirmButton.setOnClickListener(this);
    }

    /**
     * Any click dismisses the dialog, but only the confirm button reaches the listener.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(binding.confirmButton)) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        dismiss();
    }

    public ConfirmDialog() {
        super(ConfirmDialogInflater.INSTANCE);
    }

    @Override
    public void readArguments(Bundle bundle) {
        message = bundle.getString("msg", "");
        confirmText = bundle.getString("confirmText", getString(R.string.confirm));
    }

    @Override
    public void onViewReady() {
        // Back presses and outside touches don't close the dialog, so the button is the only way
        // out.
        setCancelable(false);
    }

    /**
     * No confirmText is put in the bundle, so a dialog shown this way always labels its button
     * with the confirm string resource.
     */
    public void show(FragmentManager fm, String message, ConfirmDialogListener listener) {
        this.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putString("msg", message);
        setArguments(bundle);
        show(fm, ConfirmDialog.class.getSimpleName());
    }

    /**
     * Inflates the view binding for the base fragment; the constructor passes its single INSTANCE.
     */
    public static final class ConfirmDialogInflater extends kotlin.jvm.internal.Lambda<ConfirmDialogBinding>
            implements Function3<LayoutInflater, ViewGroup, Boolean, ConfirmDialogBinding> {
        public static final ConfirmDialogInflater INSTANCE = new ConfirmDialogInflater();

        public ConfirmDialogInflater() {
            super(3);
        }

        @Override
        public ConfirmDialogBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean aBoolean) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return ConfirmDialogBinding.inflate(layoutInflater, viewGroup, aBoolean);
        }
    }
}
