/*
 * Handles the search key on the soft keyboard for one of two order fragments, and the kind value
 * given to the constructor picks which. On a search action it trims the field's text and collapses
 * the search layout if the text is empty. It then posts the text as an OrderSearchEvent on the
 * default EventBus and hides the keyboard. Kind 0 drives a logistics fragment. Any other kind
 * casts the owner to OrderStatusFragment and also records the query in its static pendingFilter.
 */
package app.order.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.base.BaseBindingFragment;
import app.base.BaseFragment;

import app.binding.FragmentOrderLogisticsBinding;
import app.binding.OrderFragmentBinding;

import app.event.OrderSearchEvent;

import android.view.inputmethod.InputMethodManager;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;

    public final BaseFragment owner;

    @Override
    public final boolean onEditorAction(TextView tv, int id, KeyEvent event) {
        int mode = kind;
        boolean flag = true;

        // Kind 0 selects the logistics branch and every other value falls to default, so an owner
        // of the wrong type fails with ClassCastException.
        switch(mode) {
            default: {
                OrderStatusFragment fragment = (OrderStatusFragment)owner;
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming turns input of only spaces into an empty query, which is still
                    // posted rather than skipped.
                    String s = kotlin.text.StringsKt.trim((CharSequence) ((OrderFragmentBinding)fragment.binding).searchInput.getText().toString()).toString();
                    if (s == null || s.length() == 0) {
                        ((OrderFragmentBinding)fragment.binding).searchLayout.setProgress(0.0F);
                    }

                    // The field is static, so the last query is shared by every
                    // OrderStatusFragment instance; the logistics branch never sets it.
                    OrderStatusFragment.pendingFilter = s;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new OrderSearchEvent(s));
                    Context context = fragment.requireContext();
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((OrderFragmentBinding)fragment.binding).searchInput.getWindowToken(), 0);
                } else {
                    // Returning false for other actions leaves them to the default editor
                    // handling.
                    flag = false;
                }

                return flag;
            }
                
            case 0: {
                BaseBindingFragment<FragmentOrderLogisticsBinding> fragment = (BaseBindingFragment<FragmentOrderLogisticsBinding>)this.owner;
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    String s = kotlin.text.StringsKt.trim((CharSequence) ((FragmentOrderLogisticsBinding)fragment.binding).searchInput.getText().toString()).toString();
                    if (s == null || s.length() == 0) {
                        ((FragmentOrderLogisticsBinding)fragment.binding).searchLayout.setProgress(0.0F);
                    }

                    org.greenrobot.eventbus.EventBus.getDefault().post(new OrderSearchEvent(s));
                    Context context = fragment.requireContext();
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((FragmentOrderLogisticsBinding)fragment.binding).searchInput.getWindowToken(), 0);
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
