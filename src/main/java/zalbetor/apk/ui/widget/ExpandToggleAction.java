/*
 * Click callback for the expand/collapse action of OrderInfoContact. It treats the line view's
 * visibility as the current state, then either collapses the panel or shows its detail group with
 * the alternate action text and icon.
 */
package zalbetor.apk.ui.widget;

import android.view.View;

import utils.DimenUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zalbetor.apk.R;

public final class ExpandToggleAction extends Lambda implements Function1 {
    public final OrderInfoContact orderInfoContact;

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // Visibility 0 is View.VISIBLE, so a visible line counts as expanded and this click
        // collapses the panel.
        if (this.orderInfoContact.viewBinding.line.getVisibility() == 0) {
            this.orderInfoContact.collapse();
        } else {
            this.orderInfoContact.viewBinding.group.setVisibility(View.VISIBLE);
            this.orderInfoContact.viewBinding.action.setText(R.string.order_info_packup2);
            // Existing drawables are cleared first, so only the icon set next remains on the
            // action text.
            this.orderInfoContact.viewBinding.action.setCompoundDrawables(null, null, null, null);
            DimenUtils.setDrawable(this.orderInfoContact.viewBinding.action, R.mipmap.icon_expand_status, 3);
        }
        return Unit.INSTANCE;
    }

    public ExpandToggleAction(OrderInfoContact orderInfoContact) {
        super(1);
        this.orderInfoContact = orderInfoContact;
    }
}
