/*
 * Renders one futures quote as a list row for a FlexibleAdapter: its caption, latest price, a
 * secondary figure and a small line chart of past prices. Equality and hash come from the wrapped
 * Futures, so two items wrapping equal models count as the same item. The nested view holder sets
 * the chart up once as a bare, non-interactive line and wires the click listeners. bindViewHolder
 * then refills the row on every bind, choosing colours from the sign of the latest price offset
 * and the secondary text from the shared HomeFragment.quoteDisplayMode. The two shared number
 * formats are configured once in the static block.
 */
package app.items;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingViewHolder;
import app.binding.ItemFuturesBinding;
import app.garrerio.HomeFragment;
import app.util.TextFormatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import zalbetor.apk.R;
import zalbetor.apk.model.Futures;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public final class FuturesItem extends AbstractFlexibleItem {
    /**
     * Shared by every row; the static block fixes them at three and four decimals with no grouping
     * and HALF_UP rounding, so 4.5 prints as 4.500, using the default locale's decimal sign.
     */
    public static final NumberFormat threeDigitFormat = NumberFormat.getInstance();
    public static final NumberFormat fourDigitFormat = NumberFormat.getInstance();
    /**
     * The model behind the row; equals and hashCode call methods on it, so it must not be null.
     */
    public final Futures futures;

    public FuturesItem(Futures futures) {
        this.futures = futures;
    }

    /** The row's model, as the Home tab reads it. */
    public Futures getData() {
        return futures;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_futures;
    }

    /**
     * Delegating to the models keeps equals consistent with hashCode, which hashes the same field.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FuturesItem) {
            return this.futures.equals(((FuturesItem) obj).futures);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.futures.hashCode();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull View view, @NonNull FlexibleAdapter adapter) {
        return new FuturesViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(@NonNull FlexibleAdapter adapter, @NonNull RecyclerView.ViewHolder _holder, int position, @NonNull List payloads) {
        // The cast holds because createViewHolder builds a FuturesViewHolder for this item type.
        FuturesViewHolder holder = (FuturesViewHolder) _holder;
        var binding = holder.binding;
        var context = holder.itemView.getContext();

        // 是否有数据
        var hasData = this.futures.getLatest() != null;
        // A missing latest quote is styled like an unchanged one. Float.compare ranks -0.0 below
        // 0.0, so a negative-zero offset is not treated as zero and is styled as a fall.
        var isZero = hasData && Float.compare(this.futures.getLatest().getPriceOffset(), 0F) == 0;

        // 线颜色
        var lineColor = hasData ?
                (isZero ?
                        ContextCompat.getColor(context, R.color.action_text) :
                        (this.futures.getLatest().getPriceOffset() > 0F ? ContextCompat.getColor(context, R.color.home_red) :
                                ContextCompat.getColor(context, R.color.home_green))) :
                ContextCompat.getColor(context, R.color.action_text);

        // 文字颜色
        var fontColor = hasData ?
                (isZero ?
                        ContextCompat.getColor(context, R.color.black) :
                        (this.futures.getLatest().getPriceOffset() > 0F ? ContextCompat.getColor(context, R.color.home_red) :
                                ContextCompat.getColor(context, R.color.home_green))
                ) :
                ContextCompat.getColor(context, R.color.black);

        // money2 背景
        var titleBackgroundId = hasData ?
                (isZero ?
                        R.drawable.selector_home_grey_bg :
                        (this.futures.getLatest().getPriceOffset() > 0F ?
                                R.drawable.selector_home_red_bg :
                                R.drawable.selector_home_green_bg)
                ) :
                R.drawable.selector_home_grey_bg;
        binding.money2.setBackgroundResource(titleBackgroundId);

        // x轴填充背景
        var fillDrawableId = hasData ?
                (isZero ?
                        R.drawable.shape_home_grey_gradient :
                        (this.futures.getLatest().getPriceOffset() > 0F ?
                                R.drawable.shape_home_red_gradient :
                                R.drawable.shape_home_green_gradient
                        )
                ) :
                R.drawable.shape_home_grey_gradient;
        var fillDrawable = ContextCompat.getDrawable(context, fillDrawableId);

        binding.name.setText(this.futures.getCaption());
        // The icon shows only for the row whose caption equals this literal and is hidden
        // otherwise, so a recycled holder does not keep it.
        if ("132T主连".equals(this.futures.getCaption())) {
            binding.icon.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setVisibility(View.GONE);
        }

        // Both figures are blanked and the price colour reset, since a recycled holder may still
        // show the previous row's text and colour.
        if (this.futures.getLatest() == null) {
            binding.money.setText("");
            binding.money2.setText("");
            binding.money.setTextColor(Color.BLACK);
        } else {
            binding.money.setText(TextFormatter.formatPrice(this.futures.getLatest() == null ? null : this.futures.getLatest().getPrice()));

            var text = "0.00";
            // Mode 3 scales the rate to percent (0.0123 becomes 1.23 before formatting), mode 2
            // shows the raw offset with four decimals, and mode 1 divides price by power (4500 /
            // 1000 prints 4.500). Any other mode leaves the default 0.00.
            switch (HomeFragment.quoteDisplayMode) {
                case 3 ->
                        text = TextFormatter.formatRate(this.futures.getLatest() == null ? 0F : this.futures.getLatest().getPriceRate() * 100) + "%";
                case 2 ->
                        text = fourDigitFormat.format(this.futures.getLatest() == null ? null : this.futures.getLatest().getPriceOffset());
                // A null or zero power prints 0.000 rather than dividing by it.
                case 1 ->
                        text = this.futures.getPower() == null || this.futures.getPower() == 0 ? "0.000" :
                                threeDigitFormat.format((this.futures.getLatest() == null ? 0 : this.futures.getLatest().getPrice()) / this.futures.getPower());
            }
            binding.money2.setText(text);

            binding.money.setTextColor(fontColor);
        }

        // Each history price becomes an entry whose x is its position (0, 1, 2, …), so points are
        // evenly spaced by order. A null history yields an empty data set.
        var entries = new ArrayList<Entry>();
        if (this.futures.getHistory() != null) {
            int index = 0;
            for (var item : this.futures.getHistory()) {
                entries.add(new Entry(index++, (float) item.getPrice()));
            }
        }

        var dataSets = new LineData();

        // A new data set per bind means nothing carries over from the row this holder showed
        // before; it is drawn as a filled line with no markers or value labels.
        var dataSet = new LineDataSet(entries);
        dataSet.setColor(lineColor);
        dataSet.setFillDrawable(fillDrawable);
        dataSet.setDrawFilled(true);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(0.8F);
        dataSets.addDataSet(dataSet);

        binding.chart.setData(dataSets);
        // notifyDataSetChanged makes the chart recompute from the new data, and invalidate
        // requests the redraw.
        binding.chart.notifyDataSetChanged();
        binding.chart.invalidate();
    }

    public final class FuturesViewHolder extends BindingViewHolder<ItemFuturesBinding> {
        public FuturesViewHolder(@NonNull View view, @NonNull FlexibleAdapter adapter) {
            // The base class receives FuturesBinder.INSTANCE and supplies the binding read just
            // below.
            super(view, adapter, FuturesBinder.INSTANCE);
            var binding = this.binding;

            // Chart setup runs once per holder, not per bind: touch, highlighting, scaling,
            // legend, description and every axis are off, and the extra offsets leave 10 units
            // above and below the line.
            binding.chart.setEnabled(false);
            binding.chart.getLegend().setEnabled(false);
            binding.chart.getDescription().setEnabled(false);
            binding.chart.setHighlightPerDragEnabled(false);
            binding.chart.setHighlightPerTapEnabled(false);
            binding.chart.setScaleEnabled(false);
            binding.chart.setTouchEnabled(false);
            binding.chart.getXAxis().setEnabled(false);
            binding.chart.getXAxis().setDrawLabels(false);
            binding.chart.getAxisLeft().setEnabled(false);
            binding.chart.getAxisRight().setEnabled(false);
            binding.chart.setMinOffset(0F);
            binding.chart.setExtraOffsets(0F, 10F, 0F, 10f);

            // money2 and icon each get their own listener, both built from the adapter, this
            // holder and 0.
            binding.money2.setOnClickListener(new ItemToggleClickListener(adapter, this, 0));
            binding.icon.setOnClickListener(new ItemToggleClickListener(adapter, this, 0));
        }
    }

    static {
        // Runs once at class load, before any bind uses the formats; equal minimum and maximum fix
        // the digit count, so zeros are padded.
        threeDigitFormat.setMaximumFractionDigits(3);
        threeDigitFormat.setMinimumFractionDigits(3);
        threeDigitFormat.setGroupingUsed(false);
        threeDigitFormat.setRoundingMode(RoundingMode.HALF_UP);
        fourDigitFormat.setMaximumFractionDigits(4);
        fourDigitFormat.setMinimumFractionDigits(4);
        fourDigitFormat.setGroupingUsed(false);
        fourDigitFormat.setRoundingMode(RoundingMode.HALF_UP);
    }
}
