package app.order.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.base.BaseFragment;

import app.binding.FragmentOrderLogisticsBinding;
import app.binding.OrderFragmentBinding;

import app.events.OrderSearchEvent;

import app.util.DimenUtils;

/**
 * Kind 0 serves the logistics fragment; any other kind serves the order status fragment, and the
 * owner must match that cast.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;

    public final BaseFragment owner;

    @Override
    public final boolean onEditorAction(TextView tv, int id, KeyEvent event) {
        int mode = kind;
        boolean flag = true;

        switch(mode) {
            default: {
                OrderStatusFragment fragment = (OrderStatusFragment)owner;
                // Only the search action is consumed; other actions return false so the default
                // handling runs.
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty query collapses the search layout but is still posted as a search
                    // event.
                    String s = ba.j_2.e0(((OrderFragmentBinding)fragment.binding).searchInput.getText().toString()).toString();
                    if (s == null || s.length() == 0) {
                        ((OrderFragmentBinding)fragment.binding).searchLayout.s(0.0F);
                    }

                    // Only the order status fragment keeps the query in the static pendingFilter.
                    OrderStatusFragment.pendingFilter = s;
                    org.greenrobot.eventbus.EventBus.getDefault().f(new OrderSearchEvent(s));
                    Context context = fragment.requireContext();
                    DimenUtils.hideKeyboard(context, ((OrderFragmentBinding)fragment.binding).searchInput);
                } else {
                    flag = false;
                }

                return flag;
            }
                
            case 0: {
                LogisticsOrderFragment fragment = (LogisticsOrderFragment)this.owner;
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    String s = ba.j_2.e0(((FragmentOrderLogisticsBinding)fragment.binding).searchInput.getText().toString()).toString();
                    if (s == null || s.length() == 0) {
                        ((FragmentOrderLogisticsBinding)fragment.binding).searchLayout.s(0.0F);
                    }

                    org.greenrobot.eventbus.EventBus.getDefault().f(new OrderSearchEvent(s));
                    Context context = fragment.requireContext();
                    DimenUtils.hideKeyboard(context, ((FragmentOrderLogisticsBinding)fragment.binding).searchInput);
                } else {
                    flag = false;
                }

                return flag;
            }
        }
    }

    public EditorActionListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
