/*
 * Draws a list of Futures.Price values as one line on the home top chart, scaled around the
 * yesterday value of the LastTrend given at construction. invoke stores the list on the fragment
 * even when it is empty. For a non-empty list it builds one point per price while tracking the
 * lowest and highest values, sets the left axis limits, and adds six m3.g_2 objects, each built
 * from a level and a label, at the reference, top and bottom levels. It then installs the line as
 * combined chart data and redraws. fragment.binding must be non-null throughout, or checkNotNull
 * throws.
 */
package app.garrerio;

import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.binding.HomeTopBinding;
import app.util.Formats;

import com.github.mikephil.charting.charts.CombinedChart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zalbetor.apk.R;
import zalbetor.apk.model.Futures;
import zalbetor.apk.model.LastTrend;
import kotlin.collections.CollectionsKt;

public final class TrendLineCallback extends Lambda implements Function1 {
  public final HomeTopFragment fragment;
  public final LastTrend trend;

  public TrendLineCallback(HomeTopFragment fragment, LastTrend trend) {
    super(1);
    this.fragment = fragment;
    this.trend = trend;
  }

  @Override
  public final Object invoke(Object result) {
    List prices = (List) result;
    HomeTopFragment fragment = this.fragment;
    LastTrend trend = this.trend;
    Intrinsics.checkNotNullExpressionValue(prices, "it");
    fragment.futuresPrices = prices;
    if (!prices.isEmpty()) {
      // The two left axis flags below are set false here, where KLineHistoryCallback sets them
      // true, so that callback's setting does not remain after a switch.
      ViewBinding binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((HomeTopBinding) binding).chart.getAxisLeft().r = false;
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((HomeTopBinding) binding).chart.getAxisLeft().p = false;
      ArrayList entries = new ArrayList<>();
      Iterator iterator = prices.iterator();
      Float min = null;
      Float max = null;
      int index = 0;
      while (iterator.hasNext()) {
        Object item = iterator.next();
        int next = index + 1;
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }

        // Each price is narrowed from double to float and placed at its list position, then folded
        // into the running min and max, which start null and take the first value.
        float value = (float) ((Futures.Price) item).getPrice();
        entries.add(new n3.m_2(index, value));
        min = min == null ? Float.valueOf(value) : Float.valueOf(Math.min(min.floatValue(), value));
        max = max == null ? Float.valueOf(value) : Float.valueOf(Math.max(max.floatValue(), value));
        index = next;
      }

      Integer yesterday = trend.getYesterday();
      // A missing yesterday value counts as 0.
      int yesterdayValue = yesterday != null ? yesterday.intValue() : 0;
      // prices is non-empty here, so min and max are both set and this block always runs.
      if (min != null && max != null) {
        // Keep the axis range symmetric around yesterday's value.
        float base = yesterdayValue;
        // Example: yesterday 100, min 97 and max 104 give spread max(3, 4) = 4, so the axis runs
        // from 96 to 104 and both extremes fit.
        float spread = Math.max(Math.abs(base - min.floatValue()), Math.abs(base - max.floatValue()));
        float yMin = base - spread;
        float yMax = base + spread;
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((HomeTopBinding) binding).chart.getAxisLeft().t.clear();
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        m3.a_2 axisLeft = ((HomeTopBinding) binding).chart.getAxisLeft();
        axisLeft.x = true;
        axisLeft.A = yMin;
        // This first B value uses z before z is replaced; axisRight refers to the same left axis
        // object, so its later assignment leaves B as yMax - yMin, which is 8 in the example.
        axisLeft.B = Math.abs(axisLeft.z - yMin);
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        m3.a_2 axisRight = ((HomeTopBinding) binding).chart.getAxisLeft();
        axisRight.y = true;
        axisRight.z = yMax;
        axisRight.B = Math.abs(yMax - axisRight.A);
        Integer reference = trend.getYesterday();
        int referenceValue;
        if (reference != null) {
          referenceValue = reference;
        } else {
          referenceValue = 0;
        }

        // Two objects share the reference level: one is labelled with the integer value, the other
        // with 0.00%, because the level's change from itself is zero.
        float referenceLevel = referenceValue;
        String referenceLabel = String.valueOf(referenceValue);
        m3.g_2 referenceLine = new m3.g_2(referenceLevel, referenceLabel);
        referenceLine.d();
        referenceLine.h = Color.parseColor("#FFF1F1F1");
        referenceLine.e = Color.parseColor("#FFB0B0B0");
        referenceLine.l = 1;
        referenceLine.c();
        m3.g_2 referenceRateLine = new m3.g_2(referenceLevel, "0.00%");
        referenceRateLine.d();
        referenceRateLine.h = Color.parseColor("#FFF1F1F1");
        referenceRateLine.e = Color.parseColor("#FFB0B0B0");
        referenceRateLine.l = 3;
        referenceRateLine.c();
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((HomeTopBinding) binding).chart.getAxisLeft().c(referenceLine);
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((HomeTopBinding) binding).chart.getAxisLeft().c(referenceRateLine);
        String maxLabel = String.valueOf(yMax);
        m3.g_2 maxLine = new m3.g_2(yMax, maxLabel);
        maxLine.d();
        maxLine.h = Color.parseColor("#FFF1F1F1");
        // The top level's pair uses home_red and the bottom level's pair uses home_green.
        maxLine.e = ContextCompat.getColor(fragment.requireContext(), R.color.home_red);
        maxLine.l = 2;
        float percent = 100;
        // The rate is the percentage change from the reference, so (104 - 100) * 100 / 100 = 4 in
        // the example, which is passed to Formats.format and suffixed with %. With a reference of
        // 0, the float division yields an infinite or NaN value.
        String maxRate = Formats.format((yMax - referenceLevel) * percent / referenceLevel) + "%";
        m3.g_2 maxRateLine = new m3.g_2(yMax, maxRate);
        maxRateLine.d();
        maxRateLine.h = Color.parseColor("#FFF1F1F1");
        maxRateLine.e = ContextCompat.getColor(fragment.requireContext(), R.color.home_red);
        maxRateLine.l = 4;
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((HomeTopBinding) binding).chart.getAxisLeft().c(maxLine);
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((HomeTopBinding) binding).chart.getAxisLeft().c(maxRateLine);
        String minLabel = String.valueOf(yMin);
        m3.g_2 minLine = new m3.g_2(yMin, minLabel);
        minLine.d();
        minLine.h = Color.parseColor("#FFF1F1F1");
        minLine.e = ContextCompat.getColor(fragment.requireContext(), R.color.home_green);
        minLine.l = 1;
        String minRate = Formats.format((yMin - referenceLevel) * percent / referenceLevel) + "%";
        m3.g_2 minRateLine = new m3.g_2(yMin, minRate);
        minRateLine.d();
        minRateLine.h = Color.parseColor("#FFF1F1F1");
        minRateLine.e = ContextCompat.getColor(fragment.requireContext(), R.color.home_green);
        minRateLine.l = 3;
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((HomeTopBinding) binding).chart.getAxisLeft().c(minLine);
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((HomeTopBinding) binding).chart.getAxisLeft().c(minRateLine);
      }

      // The line data goes into field j of the combined data, where KLineHistoryCallback uses k,
      // so each setData call installs combined data holding only this line.
      n3.n lineData = new n3.n();
      n3.o_2 lineDataSet = new n3.o_2(entries);
      lineDataSet.u0(ContextCompat.getColor(fragment.requireContext(), R.color.chart_line_1));
      lineDataSet.A = u3.f_2.c(0.8F);
      lineDataSet.J = false;
      lineDataSet.K = false;
      lineDataSet.j = false;
      lineDataSet.v = false;
      lineDataSet.t = ContextCompat.getColor(fragment.requireContext(), R.color.text_hint);
      lineData.a(lineDataSet);
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      CombinedChart chart = ((HomeTopBinding) binding).chart;
      n3.k_2 combinedData = new n3.k_2();
      combinedData.j = lineData;
      combinedData.j();
      chart.setData(combinedData);
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((HomeTopBinding) binding).chart.invalidate();
    }

    return Unit.INSTANCE;
  }
}
