/*
 * Modal dialog that shows a web page above two buttons. show stores the listener and sets an empty
 * arguments bundle, and initEvents loads a fixed page into the web view. Each button click reports
 * to the listener, when one is set, and then dismisses the dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.base.BindingFragment;
import app.binding.DialogConcealBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityInfoDialog extends BindingFragment<DialogConcealBinding>
        implements View.OnClickListener {

    public SecurityInfoDialogListener listener;

    public interface SecurityInfoDialogListener {
        void onConfirm();

        void onCancel();
    }

    @Override
    public void initEvents() {
        binding.webView.loadUrl("https://www.vendor.example/security.html");
    }

    @Override
    public void initData() {
        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(binding.cancelButton)) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (v.equals(binding.confirmButton)) {
            if (listener != null) {
                listener.onCancel();
            }
        }
        dismiss();
    }

    public SecurityInfoDialog() {
        super(SecurityInfoDialogInflater.INSTANCE);
    }

    /**
     * Nothing is read here; show always sets an empty bundle.
     */
    @Override
    public void readArguments(Bundle bundle) {
    }

    @Override
    public void onViewReady() {
        // Back presses and outside touches don't close it, so only the two buttons do.
        setCancelable(false);
    }

    public void show(FragmentManager fm, SecurityInfoDialogListener listener) {
        this.listener = listener;
        setArguments(new Bundle());
        show(fm, SecurityInfoDialog.class.getSimpleName());
    }

    /**
     * Supplies the view binding to the base fragment through its single INSTANCE.
     */
    public static final class SecurityInfoDialogInflater extends kotlin.jvm.internal.Lambda<DialogConcealBinding>
            implements Function3<LayoutInflater, ViewGroup, Boolean, DialogConcealBinding> {
        public static final SecurityInfoDialogInflater INSTANCE = new SecurityInfoDialogInflater();

        public SecurityInfoDialogInflater() {
            super(3);
        }

        @Override
        public DialogConcealBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean aBoolean) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return DialogConcealBinding.inflate(layoutInflater, viewGroup, aBoolean);
        }
    }
}
