/*
 * Shows a grid of nine caption/value labels for market data. labels holds label1 to label9 in
 * order, so list positions map to labels. setData(List<MarketPrice>) fills captions, values and
 * colours by position, while setData(LastTrend) writes fixed fields to fixed labels and passes
 * volume-like amounts through formatAmount. setView1Data and setView1Color update only the first
 * label.
 */
package zalbetor.apk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.user.AboutLinks;

import app.binding.LabelGridBinding;

import java.util.ArrayList;
import java.util.List;


import zalbetor.apk.R;
import zalbetor.apk.model.LastTrend;
import zalbetor.apk.model.MarketPrice;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTopLabel extends ConstraintLayout {
    public LabelGridBinding binding;
    /**
     * Index 0 is label1 and index 8 is label9; both constructors build the list with exactly nine
     * entries.
     */
    public final ArrayList<CustomeLabelView> labels;

    public HomeTopLabel(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_top_label, this);
        LabelGridBinding bind = LabelGridBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
        this.binding = bind;
        this.labels = CollectionsKt.arrayListOf(new CustomeLabelView[]{bind.label1, bind.label2, bind.label3, bind.label4, bind.label5, bind.label6, bind.label7, bind.label8, bind.label9});
    }

    // Formats an amount in units of ten thousand or a hundred million
    public static String formatAmount(Long value) {
        // A missing amount shows as an empty string.
        if (value == null) {
            return "";
        }
        // Below 10000 the value is shown as is, without a unit.
        if (value < 10000) {
            String format = AboutLinks.twoDecimalFormat.format(value.longValue());
            Intrinsics.checkNotNullExpressionValue(format, "Config.dfMoney.format(v / 10000)");
            return format;
        } else if (value < 100000000) {
            // Exactly 10000 lands here as 1; 25000 becomes 2.5 before formatting and is followed
            // by 万.
            return AboutLinks.twoDecimalFormat.format(((Number) Float.valueOf(((float) value.longValue()) / 10000.0f)).floatValue()) + "万";
        } else {
            // Covers 100000000 and above; 350000000 becomes 3.5 and is followed by 亿.
            return AboutLinks.twoDecimalFormat.format(((Number) Float.valueOf(((float) value.longValue()) / 1.0E8f)).floatValue()) + "亿";
        }
    }

    public final void setData(List<MarketPrice> list) {
        Intrinsics.checkNotNullParameter(list, "t");
        int index = 0;
        // Items map to labels by position. More than nine items make labels.get throw
        // IndexOutOfBoundsException, and with fewer items the remaining labels keep their earlier
        // content.
        for (Object next : list) {
            int nextIndex = index + 1;
            // The index becomes negative only after an Int overflow, which the Kotlin helper
            // reports by throwing.
            if (index >= 0) {
                MarketPrice marketPrice = (MarketPrice) next;
                this.labels.get(index).setCaptionAndValue(marketPrice.getCaption(), marketPrice.getPrice(), false);
                CustomeLabelView customeLabelView = this.labels.get(index);
                Integer showColor = marketPrice.getShowColor();
                // A showColor of 1 gives home_red and 2 gives home_green, while 0, null or any
                // other value gives black; every branch of the first ternary passes the same
                // getContext.
                customeLabelView.setValueColor(ContextCompat.getColor((showColor != null && showColor.intValue() == 1) ? getContext() : (showColor != null && showColor.intValue() == 2) ? getContext() : (showColor != null && showColor.intValue() == 0) ? getContext() : getContext(), (showColor != null && showColor.intValue() == 1) ? R.color.home_red : (showColor != null && showColor.intValue() == 2) ? R.color.home_green : (showColor != null && showColor.intValue() == 0) ? R.color.black : R.color.black));
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    public final void setView1Color(int color) {
        this.binding.label1.setValueColor(color);
    }

    public final void setView1Data(String str) {
        Intrinsics.checkNotNullParameter(str, "v");
        this.binding.label1.setValueText(str);
    }

    public HomeTopLabel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_top_label, this);
        LabelGridBinding bind = LabelGridBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
        this.binding = bind;
        this.labels = CollectionsKt.arrayListOf(new CustomeLabelView[]{bind.label1, bind.label2, bind.label3, bind.label4, bind.label5, bind.label6, bind.label7, bind.label8, bind.label9});
    }

    public final void setData(LastTrend lastTrend) {
        Intrinsics.checkNotNullParameter(lastTrend, "t");
        // Price fields are shown as plain strings, with today and highest in red and lowest in
        // green.
        this.binding.label1.setValueText(String.valueOf(lastTrend.getToday()));
        this.binding.label1.setValueColor(ContextCompat.getColor(getContext(), R.color.home_red));
        this.binding.label2.setValueText(String.valueOf(lastTrend.getHighest()));
        this.binding.label2.setValueColor(ContextCompat.getColor(getContext(), R.color.home_red));
        this.binding.label3.setValueText(String.valueOf(lastTrend.getLowest()));
        this.binding.label3.setValueColor(ContextCompat.getColor(getContext(), R.color.home_green));
        this.binding.label4.setValueText(String.valueOf(lastTrend.getYesterday()));
        // -16777216 is 0xFF000000, opaque black, the same value as Color.BLACK.
        this.binding.label4.setValueColor(-16777216);
        CustomeLabelView customeLabelView = this.binding.label5;
        Integer vol = lastTrend.getVol();
        // Integer amounts are widened to Long for formatAmount; a null stays null, so the label
        // shows an empty string.
        customeLabelView.setValueText(formatAmount(vol == null ? null : Long.valueOf((long) vol.intValue())));
        this.binding.label5.setValueColor(ContextCompat.getColor(getContext(), R.color.home_green));
        // Turnover is passed to formatAmount directly, without widening.
        this.binding.label6.setValueText(formatAmount(lastTrend.getTurnover()));
        this.binding.label6.setValueColor(ContextCompat.getColor(getContext(), R.color.home_green));
        CustomeLabelView customeLabelView2 = this.binding.label7;
        Integer purchase = lastTrend.getPurchase();
        customeLabelView2.setValueText(formatAmount(purchase == null ? null : Long.valueOf((long) purchase.intValue())));
        // Purchase is shown in red, while sell and hold are shown in green.
        this.binding.label7.setValueColor(ContextCompat.getColor(getContext(), R.color.home_red));
        CustomeLabelView customeLabelView3 = this.binding.label8;
        Integer sell = lastTrend.getSell();
        customeLabelView3.setValueText(formatAmount(sell == null ? null : Long.valueOf((long) sell.intValue())));
        this.binding.label8.setValueColor(ContextCompat.getColor(getContext(), R.color.home_green));
        CustomeLabelView customeLabelView4 = this.binding.label9;
        Integer hold = lastTrend.getHold();
        customeLabelView4.setValueText(formatAmount(hold != null ? Long.valueOf((long) hold.intValue()) : null));
        this.binding.label9.setValueColor(ContextCompat.getColor(getContext(), R.color.home_green));
    }
}
