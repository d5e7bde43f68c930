/*
 * Shows a non-cancellable confirmation for one LogisticsMain.Reply, with its company and formatted
 * amount, and reports the user's choice to a SelectionListener. The reply arrives as the
 * parcelable argument "data" and is stored by readArguments. initEvents then copies it into the
 * two text views and throws if it was never stored. initData makes this fragment the click
 * listener of both buttons, and onClick calls onCancel or onConfirm before dismissing, so the
 * caller must assign listener before either button is tapped.
 */
package app.logistics.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.DialogLogisticsBigSelectionBinding;
import app.base.BindingFragment;
import zalbetor.apk.model.LogisticsMain;
import kotlin.jvm.internal.Intrinsics;

public final class LogisticsBigSelectionDialog extends BindingFragment<DialogLogisticsBigSelectionBinding> implements View.OnClickListener {

    public SelectionListener listener;

    public LogisticsMain.Reply data;

    @Override
    public void readArguments(Bundle bundle) {
        Bundle arguments = getArguments();
        // A missing arguments bundle and a bundle without a "data" entry both give null, which
        // checkNotNull on the next line turns into an exception, so the dialog cannot run without
        // that argument.
        LogisticsMain.Reply reply = arguments != null ? (LogisticsMain.Reply) arguments.getParcelable("data") : null;
        Intrinsics.checkNotNull(reply);
        data = reply;
    }

    @Override
    public void initEvents() {
        DialogLogisticsBigSelectionBinding dialogLogisticsBigSelectionBinding = (DialogLogisticsBigSelectionBinding) this.binding;
        Intrinsics.checkNotNull(dialogLogisticsBigSelectionBinding);
        LogisticsMain.Reply reply = this.data;
        // Null here means readArguments has not stored a reply yet; throwing stops the bind
        // instead of showing empty fields.
        if (reply == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mData");
            throw null;
        }
        dialogLogisticsBigSelectionBinding.company.setText(reply.getCompany());
        DialogLogisticsBigSelectionBinding dialogLogisticsBigSelectionBinding2 = (DialogLogisticsBigSelectionBinding) this.binding;
        Intrinsics.checkNotNull(dialogLogisticsBigSelectionBinding2);
        TextView textView = dialogLogisticsBigSelectionBinding2.money;
        LogisticsMain.Reply data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mData");
            throw null;
        }
        // The amount is boxed into a Double for formatMoney, which formats it with the fragment's
        // context; requireContext throws if the fragment is not attached.
        textView.setText(app.util.TextFormatter.formatMoney(Double.valueOf(data.getAmount()), requireContext()));
    }

    @Override
    public void initData() {
        DialogLogisticsBigSelectionBinding dialogLogisticsBigSelectionBinding = (DialogLogisticsBigSelectionBinding) this.binding;
        Intrinsics.checkNotNull(dialogLogisticsBigSelectionBinding);
        dialogLogisticsBigSelectionBinding.cancelButton.setOnClickListener(this);
        DialogLogisticsBigSelectionBinding dialogLogisticsBigSelectionBinding2 = (DialogLogisticsBigSelectionBinding) this.binding;
        Intrinsics.checkNotNull(dialogLogisticsBigSelectionBinding2);
        dialogLogisticsBigSelectionBinding2.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        DialogLogisticsBigSelectionBinding dialogLogisticsBigSelectionBinding = (DialogLogisticsBigSelectionBinding) this.binding;
        Intrinsics.checkNotNull(dialogLogisticsBigSelectionBinding);
        // Views are matched against the binding's two buttons; a view that is neither skips the
        // listener but still reaches dismiss below.
        if (Intrinsics.areEqual(v, dialogLogisticsBigSelectionBinding.cancelButton)) {
            SelectionListener selectionListener = this.listener;
            Intrinsics.checkNotNull(selectionListener);
            selectionListener.onCancel();
        } else {
            DialogLogisticsBigSelectionBinding dialogLogisticsBigSelectionBinding2 = (DialogLogisticsBigSelectionBinding) this.binding;
            Intrinsics.checkNotNull(dialogLogisticsBigSelectionBinding2);
            if (Intrinsics.areEqual(v, dialogLogisticsBigSelectionBinding2.confirmButton)) {
                SelectionListener selectionListener2 = this.listener;
                Intrinsics.checkNotNull(selectionListener2);
                selectionListener2.onConfirm();
            }
        }
        // Dismissal comes after the listener call, so the listener runs while the dialog is still
        // showing.
        dismiss();
    }

    public LogisticsBigSelectionDialog() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void onViewReady() {
        // Keeps back presses and outside taps from closing the dialog, so it closes through the
        // buttons that notify the listener.
        setCancelable(false);
    }

    // Function reference to DialogLogisticsBigSelectionBinding.inflate
    public static final class BindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.q_2 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, DialogLogisticsBigSelectionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lzrjoytech/apk/databinding/DialogLogisticsBigSelectionBinding;", 0);
        }

        @Override
        public final Object i(Object obj, Object obj2, Boolean bool) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            ViewGroup viewGroup = (ViewGroup) obj2;
            boolean booleanValue = bool.booleanValue();
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return DialogLogisticsBigSelectionBinding.inflate(layoutInflater, viewGroup, booleanValue);
        }
    }

    public interface SelectionListener {
        void onCancel();

        void onConfirm();
    }
}
