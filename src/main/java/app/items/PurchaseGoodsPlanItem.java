/*
 * A list item that shows one PurchaseGoodsPostPlan as an arrival date and a count. The holder
 * binds its views through PurchaseGoodsPlanBinder. bindViewHolder writes the date through the
 * class-wide month/day formatter and the count through AboutLinks.moneyFormat2. Equality and hash
 * code rest only on the wrapped plan, so the adapter treats items with equal plans as one entry.
 */
package app.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base.BindingViewHolder;
import app.binding.LayoutPurchaseGoodsPlanBinding;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import app.user.AboutLinks;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import zalbetor.apk.R;
import zalbetor.apk.model.PurchaseGoodsPostPlan;

public final class PurchaseGoodsPlanItem extends AbstractFlexibleItem {

    /**
     * One formatter shared by every instance, built in the static initializer. SimpleDateFormat is
     * not synchronized, so it suits being called from one thread at a time, as binding does.
     */
    public static SimpleDateFormat dateFormat;

    public final PurchaseGoodsPostPlan plan;

    public PurchaseGoodsPlanItem(PurchaseGoodsPostPlan data) {
        plan = data;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.layout_purchase_goods_plan;
    }

    @Override
    public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        PurchaseGoodsPlanHolder planHolder = (PurchaseGoodsPlanHolder) holder;
        Context context = holder.itemView.getContext();
        LayoutPurchaseGoodsPlanBinding mViewBinding = (LayoutPurchaseGoodsPlanBinding) planHolder.mViewBinding;
        TextView textView = mViewBinding.date;
        // DateFormat.format accepts a Date or a Number of milliseconds, so getArrivalDate must
        // return one of these.
        textView.setText(PurchaseGoodsPlanItem.dateFormat.format(this.plan.getArrivalDate()));
        LayoutPurchaseGoodsPlanBinding mViewBinding2 = (LayoutPurchaseGoodsPlanBinding) planHolder.mViewBinding;
        TextView textView2 = mViewBinding2.count;
        textView2.setText(AboutLinks.moneyFormat2.format(this.plan.getCount()));
    }

    @Override
    public final boolean equals(Object item) {
        if (item instanceof PurchaseGoodsPlanItem) return plan.equals(((PurchaseGoodsPlanItem) item).plan);
        return false;
    }

    @Override
    public final int hashCode() {
        return plan.hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PurchaseGoodsPlanHolder(view, adapter);
    }

    public final class PurchaseGoodsPlanHolder extends BindingViewHolder<LayoutPurchaseGoodsPlanBinding> {
        public PurchaseGoodsPlanHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, PurchaseGoodsPlanBinder.INSTANCE);
        }
    }

    static {
        // Month and day only; for example, 5 March becomes 03/05. UTC keeps the shown day from
        // shifting with the device time zone, which near midnight could move it by one.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormat = simpleDateFormat;
    }
}
