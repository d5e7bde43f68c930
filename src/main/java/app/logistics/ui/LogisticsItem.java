/*
 * A FlexibleAdapter item that wraps one LogisticsMain and a TopMenu. It supplies the row layout
 * and a view holder whose binding comes from LogisticsManagerItemBinding.bind, and bindViewHolder
 * fills that binding from the model. Equality and hash follow only the model, so two items with
 * equal models count as the same row whatever their menu.
 */
package app.logistics.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.BindingViewHolder;
import app.binding.LogisticsManagerItemBinding;
import app.user.AboutLinks;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.mine.logistics.ActivityManager;

/**
 * A row of the staff's tender list: route, publish time, countdown or opening time, the quote
 * counts, and a mark while a bargain is pending.
 */
public final class LogisticsItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<LogisticsItem.ViewHolder> {

    public final LogisticsMain model;
    public final ActivityManager.TopMenu menu;

    public LogisticsItem(LogisticsMain model, ActivityManager.TopMenu menu) {
        this.model = model;
        this.menu = menu;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_logistics_manager;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LogisticsItem && model.equals(((LogisticsItem) other).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }

    @Override
    public ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    /** The text before the first comma of a point, "" for none. */
    private static String place(String point) {
        // Keeps only the part before the first comma: "A,B,C" gives "A", a point without a comma
        // is shown whole, and an empty string stays empty.
        return point == null ? "" : point.split(",")[0];
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        LogisticsManagerItemBinding b = holder.binding;
        List<VehicleInfo> vehicles = model.getVehicleInfos();
        // Only the first vehicle's points are shown; with no vehicles both route texts are
        // cleared, which matters because holders are reused.
        VehicleInfo first = vehicles == null || vehicles.isEmpty() ? null : vehicles.get(0);
        b.tvFrom.setText(first == null ? "" : place(first.getStartPoint()));
        b.tvTo.setText(first == null ? "" : place(first.getEndPoint()));
        b.v1.setValue(model.getPublishTime(), true, R.string.logistics_order_item_label_publush);
        // Status 2 shows the time left until unveiling; any other status shows the unveiling time
        // itself under a different label.
        if (model.getStatus() == 2) {
            // Example: an unveiling time 90,000 ms after now with an offset of 0 gives left =
            // 90,000. The value is computed at bind time and changes only when the row is bound
            // again.
            long left = model.getUnveilingTime() - System.currentTimeMillis() - AboutLinks.offset;
            b.v3.setValue(AboutLinks.formatCountdown(holder.itemView.getContext(), left, false), true, R.string.logistics_manage_label_cutdown);
        } else {
            b.v3.setValue(AboutLinks.dateFormat.format(model.getUnveilingTime()), true, R.string.logistics_manage_label_cutdown2);
        }
        b.tvValue1.setText(String.valueOf(model.getQuoteCount()));
        b.tvValue2.setText(String.valueOf(model.getHadQuoteCount()));
        b.tvValue3.setText(String.valueOf(model.getUnQuoteCount()));
        Integer bargain = model.getBargainStatus();
        // A null bargain status hides the mark, as does any value other than 1; the null check
        // comes first so that a null Integer is never unboxed.
        b.ivYiJiaStatus.setVisibility(bargain != null && bargain == 1 ? View.VISIBLE : View.GONE);
    }

    public static final class ViewHolder extends BindingViewHolder<LogisticsManagerItemBinding> {
        public ViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter, (kotlin.jvm.functions.Function1<View, LogisticsManagerItemBinding>) LogisticsManagerItemBinding::bind);
        }
    }
}
