/*
 * Collapses a fragment's search layout when its search field loses focus while empty, and the kind
 * value picks which of two fragment bindings to use. Kind 0 treats the owner as a logistics
 * fragment. Any other kind casts it to OrderStatusFragment.
 */
package app.order.ui;

import android.view.View;

import app.base.BaseBindingFragment;
import app.base.BaseFragment;

import app.binding.FragmentOrderLogisticsBinding;
import app.binding.OrderFragmentBinding;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;

    public final BaseFragment owner;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int mode = kind;

        switch(mode) {
            default: {
                OrderStatusFragment fragment = (OrderStatusFragment)owner;
                // Gaining focus changes nothing here.
                if (!hasFocus) {
                    CharSequence text = ((OrderFragmentBinding)fragment.binding).searchInput.getText();
                    // Only a truly empty field collapses the layout, so text made only of spaces
                    // counts as non-empty. This differs from the trimmed check in
                    // EditorActionListener.
                    if (text == null || text.length() == 0) {
                        ((OrderFragmentBinding)fragment.binding).searchLayout.setProgress(0.0F);
                    }
                }

                return;
            }
                
            case 0: {
                BaseBindingFragment<FragmentOrderLogisticsBinding> fragment = (BaseBindingFragment<FragmentOrderLogisticsBinding>)owner;
                if (!hasFocus) {
                    FragmentOrderLogisticsBinding binding = (FragmentOrderLogisticsBinding)fragment.binding;
                    CharSequence text = binding.searchInput.getText();
                    if (text == null || text.length() == 0) {
                        FragmentOrderLogisticsBinding binding2 = (FragmentOrderLogisticsBinding)fragment.binding;
                        binding2.searchLayout.setProgress(0.0F);
                    }
                }

                return;
            }
        }
    }

    public FocusChangeListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
