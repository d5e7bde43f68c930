/*
 * Bottom sheet that shows one bid reply, with its bidding company and its quoted amount, and
 * offers close and submit actions. onCreateView inflates the layout binding; onViewCreated then
 * reads the reply from the "data" Parcelable argument, wires the close icon to HostBackAction and
 * the commit button to PriceSubmitClick, and fills two label views. The binding lives only between
 * onCreateView and onDestroyView and is cleared there. The reply must be supplied in the arguments
 * before the sheet is shown, or onViewCreated throws.
 */
package app.logistics.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import click.ClickBinder;
import app.util.TextFormatter;
import kotlin.jvm.internal.Intrinsics;

import app.binding.LayoutYijiaInputBinding;
import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class LogisticsReplySheet extends BottomSheetDialogFragment {
    
    public static final int DEFAULT_MODE = 0;
    /**
     * Set in onCreateView and nulled in onDestroyView; any access outside that window sees null.
     */
    public LayoutYijiaInputBinding mViewBinding;
    public LogisticsMain.Reply mReply;
    public DismissCallback listener;
    /** The binding and the reply under the names the submit click reads; kept with the two above. */
    public LayoutYijiaInputBinding binding;
    public LogisticsMain.Reply reply;

    /**
     * Gives collaborators such as the submit click a context; requireContext throws if the sheet
     * is not attached.
     */
    public final android.content.Context getHostContext() {
        return requireContext();
    }

    public final void dismissSheet() {
        dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it to the container.
        LayoutYijiaInputBinding binding = LayoutYijiaInputBinding.inflate(inflater, container, false);
        this.mViewBinding = binding;
        this.binding = binding;
        Intrinsics.checkNotNull(binding);
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "mViewBinding.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Both binding fields are cleared so that neither keeps the destroyed view hierarchy
        // alive.
        this.mViewBinding = null;
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        LogisticsMain.Reply argumentReply;
        if (arguments != null) {
            // The reply is stored under the key "data"; a missing key or missing arguments give
            // null.
            argumentReply = (LogisticsMain.Reply) arguments.getParcelable("data");
        } else {
            argumentReply = null;
        }

        // A missing reply fails here with an exception, before any view is wired.
        Intrinsics.checkNotNull(argumentReply);
        this.mReply = argumentReply;
        this.reply = argumentReply;
        LayoutYijiaInputBinding binding = this.mViewBinding;
        Intrinsics.checkNotNull(binding);
        ImageView closeView = binding.ivClose;
        Intrinsics.checkNotNullExpressionValue(closeView, "mViewBinding.ivClose");
        // Listeners are attached before the labels are filled; both actions receive this sheet and
        // reach its fields through it.
        ClickBinder.bind(closeView, new HostBackAction(this));
        binding = this.mViewBinding;
        Intrinsics.checkNotNull(binding);
        Button commitButton = binding.btCommit;
        Intrinsics.checkNotNullExpressionValue(commitButton, "mViewBinding.btCommit");
        // PriceSubmitClick reads the binding and reply fields, which are set above, before any
        // click can arrive.
        ClickBinder.bind(commitButton, new PriceSubmitClick(this));
        binding = this.mViewBinding;
        Intrinsics.checkNotNull(binding);
        CustomeLabelView labelView = binding.vOrg;
        Intrinsics.checkNotNullExpressionValue(labelView, "mViewBinding.vOrg");
        LogisticsMain.Reply reply = this.mReply;
        if (reply == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mReply");
            throw null;
        } else {
            String company = reply.getCompany();
            
            binding = this.mViewBinding;
            // The third argument is passed as true for both labels.
            labelView.setLabel("投标单位", company, true);
            Intrinsics.checkNotNull(binding);
            labelView = binding.vMoney;
            Intrinsics.checkNotNullExpressionValue(labelView, "mViewBinding.vMoney");
            LogisticsMain.Reply amountReply = this.mReply;
            if (amountReply == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mReply");
                throw null;
            } else {
                // The amount is turned into display text by TextFormatter.formatAmount, using this
                // sheet's context.
                labelView.setLabel("投标报价", TextFormatter.formatAmount(amountReply.getAmount(), this.requireContext()), true);
            }
        }
    }

    /**
     * Callback for the code that opens this sheet; the sheet only stores it in listener and does
     * not call it in the code shown.
     */
    public interface DismissCallback {
        void onDismiss();
    }
}
