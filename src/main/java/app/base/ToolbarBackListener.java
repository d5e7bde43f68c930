/*
 * One click listener that serves three views, picked by an action code. Code 0 closes a
 * BaseActivity. Code 1 lowers a NumberView's value by its step. Any other code shows a popup with
 * a product info view's tip text, centred below the clicked view. The target is cast to the type
 * its action needs, so a mismatched pair throws ClassCastException on click.
 */
package app.base;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import zalbetor.apk.R;
import zalbetor.apk.model.AttributeOption;
import zalbetor.apk.model.CostOption;
import zalbetor.apk.ui.widget.NumberView;
import zalbetor.apk.ui.widget.ProductInfoView;
import androidx.core.widget.PopupWindowCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarBackListener implements View.OnClickListener {
    /**
     * Must be a BaseActivity for action 0, a NumberView for action 1, and a ProductInfoView for
     * any other value.
     */
    public final KeyEvent.Callback target;
    public final int action;

    public ToolbarBackListener(KeyEvent.Callback view, int action) {
        this.action = action;
        this.target = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseActivity activity = (BaseActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.close();
                return;
            case 1:
                NumberView numberView = (NumberView) this.target;
                int defaultValue = NumberView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(numberView, "this$0");
                // The new value is the current value minus step, passed to setValue.
                numberView.setValue(numberView.getValue() - numberView.step);
                return;
            default:
                ProductInfoView productInfoView = (ProductInfoView) this.target;
                CostOption costOption = ProductInfoView.PACKAGE_OPTION;
                Intrinsics.checkNotNullParameter(productInfoView, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The tip option must be set; checkNotNull throws NullPointerException when it is
                // null.
                AttributeOption cost = productInfoView.mDataMode.dcpTip;
                Intrinsics.checkNotNull(cost);
                String value = cost.getValue();
                View popupView = LayoutInflater.from(productInfoView.getContext()).inflate(R.layout.layout_popup, null);
                TextView tvContent = (TextView) popupView.findViewById(R.id.tvContent);
                tvContent.setText(value);
                // -2 is WRAP_CONTENT for both width and height; the last argument makes the popup
                // focusable.
                PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
                // Zero measure specs are UNSPECIFIED, so the popup reports its natural width.
                // Example: a 300-pixel view and a 200-pixel popup give an x offset of 50, with y 6
                // and gravity 8388611, which is Gravity.START.
                popupView.measure(0, 0);
                // shows the popup centred below the clicked view
                PopupWindowCompat.showAsDropDown(popupWindow, view, (view.getMeasuredWidth() - popupView.getMeasuredWidth()) / 2, 6, 8388611);
                return;
        }
    }
}
