/*
 * A summary block that shows an order's delivery date, remark, item count, total price, price note
 * and prepayment as labelled rows. The constructors inflate and bind the layout, and setOrder then
 * fills every row.
 */
package zalbetor.apk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.PriceSummaryBinding;

import app.util.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.R;
import zalbetor.apk.model.Order;

public final class OrderInfoTotal extends ConstraintLayout {
    public PriceSummaryBinding viewBinding;

    /**
     * Money values go through TextFormatter.format with the view's context, and dates go through
     * formatDate.
     */
    public final void setOrder(Order order) {
        Intrinsics.checkNotNullParameter(order, "order");
        CustomeLabelView vDDL = this.viewBinding.ddl;
        Intrinsics.checkNotNullExpressionValue(vDDL, "mViewBinding.vDDL");
        vDDL.setValue(TextFormatter.formatDate(order.getDeliveryDate()), true, R.string.order_confirm_label_ddl);
        CustomeLabelView vOther = this.viewBinding.other;
        Intrinsics.checkNotNullExpressionValue(vOther, "mViewBinding.vOther");
        // The remark is passed exactly as the order returns it, without a fallback value.
        vOther.setValue(order.getRemark(), true, R.string.order_confirm_label_other);
        CustomeLabelView vCount = this.viewBinding.count;
        Intrinsics.checkNotNullExpressionValue(vCount, "mViewBinding.vCount");
        vCount.setValue(String.valueOf(order.getCount()), true, R.string.order_confirm_label_count);
        CustomeLabelView vTotal = this.viewBinding.total;
        Intrinsics.checkNotNullExpressionValue(vTotal, "mViewBinding.vTotal");
        Double totalPrice = order.getTotalPrice();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        vTotal.setValue(TextFormatter.format(totalPrice, context), true, R.string.order_confirm_label_total);
        String priceRemark = order.getPriceRemark();
        // A null or empty price remark shows the default tip string instead; any other text
        // replaces that string.
        if (priceRemark == null || priceRemark.length() == 0) {
            this.viewBinding.totalTip.setText(R.string.order_item_label_tip);
        } else {
            this.viewBinding.totalTip.setText(order.getPriceRemark());
        }
        int rate;
        // A missing prepay rate counts as 0, so the label becomes order_pre formatted with 0.
        // Otherwise, wholePercent turns the rate into the whole number placed in the label.
        if (order.getPrepayRate() == null) {
            rate = 0;
        } else {
            Double prepayRate = order.getPrepayRate();
            Intrinsics.checkNotNull(prepayRate);
            rate = TextFormatter.wholePercent(prepayRate);
        }
        CustomeLabelView vPre = this.viewBinding.pre;
        Intrinsics.checkNotNullExpressionValue(vPre, "mViewBinding.vPre");
        // The rate fills the format argument of order_pre, which becomes the row's label, while
        // the prepayment amount becomes its value.
        String string = getContext().getString(R.string.order_pre, Integer.valueOf(rate));
        Double prepayments = order.getPrepayments();
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        vPre.setLabel(string, TextFormatter.format(prepayments, context2), true);
    }

    /**
     * Inflates the layout into this view and keeps the binding; no listeners are attached.
     */
    public OrderInfoTotal(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        from.inflate(R.layout.layout_order_info_total, this);
        PriceSummaryBinding bind = PriceSummaryBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
        this.viewBinding = bind;
    }

    public OrderInfoTotal(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(getContext());
        from.inflate(R.layout.layout_order_info_total, this);
        PriceSummaryBinding bind = PriceSummaryBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
        this.viewBinding = bind;
    }
}
