/*
 * Renders a list of TrendKHisotry records as the candle data of the home top chart. invoke stores
 * the list on the fragment first, so an empty list still replaces the previous history but leaves
 * the chart untouched. For a non-empty list it sets axis flags, builds one entry per record,
 * styles a data set with the home color resources, wraps it in combined data and redraws. Every
 * access goes through fragment.binding, which must be non-null, or checkNotNull throws.
 */
package app.garrerio;

import android.graphics.Paint;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.binding.HomeTopBinding;

import com.github.mikephil.charting.charts.CombinedChart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zalbetor.apk.R;
import zalbetor.apk.model.TrendKHisotry;
import kotlin.collections.CollectionsKt;

public final class KLineHistoryCallback extends Lambda implements Function1 {
  public final HomeTopFragment fragment;

  public KLineHistoryCallback(HomeTopFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object result) {
    List history = (List) result;
    HomeTopFragment fragment = this.fragment;
    Intrinsics.checkNotNullExpressionValue(history, "it");
    fragment.trendHistory = history;
    if (!history.isEmpty()) {
      ViewBinding binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((HomeTopBinding) binding).chart.getAxisLeft().r = true;
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((HomeTopBinding) binding).chart.getAxisLeft().p = true;
      ArrayList entries = new ArrayList<>();
      Iterator iterator = history.iterator();
      int index = 0;
      while (iterator.hasNext()) {
        Object item = iterator.next();
        // index < 0 can only occur after more than Integer.MAX_VALUE items wrap the counter;
        // throwIndexOverflow throws, so the throw null after it is never reached.
        int next = index + 1;
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }

        TrendKHisotry candle = (TrendKHisotry) item;
        // Each entry gets the record's position in the list as its x value, then highest, lowest,
        // open and close, and finally the record itself.
        entries.add(new n3.i_2(index, candle.getHighest(), candle.getLowest(), candle.getOpen(),
                candle.getClose(), candle));
        index = next;
      }

      // The left axis list t is cleared and its y and x flags are turned off; TrendLineCallback
      // turns those flags on when it draws its line.
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((HomeTopBinding) binding).chart.getAxisLeft().t.clear();
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((HomeTopBinding) binding).chart.getAxisLeft().y = false;
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((HomeTopBinding) binding).chart.getAxisLeft().x = false;
      n3.h_2 dataSet = new n3.h_2(entries);
      dataSet.j = false;
      dataSet.d = m3.j_2.a_2.LEFT;
      dataSet.F = ContextCompat.getColor(fragment.requireContext(), R.color.home_green);
      dataSet.x = u3.f_2.c(1.5F);
      dataSet.A = true;
      dataSet.B = Paint.Style.FILL;
      dataSet.E = ContextCompat.getColor(fragment.requireContext(), R.color.home_red);
      dataSet.D = ContextCompat.getColor(fragment.requireContext(), R.color.home_red);
      dataSet.v = false;
      dataSet.t = ContextCompat.getColor(fragment.requireContext(), R.color.text_hint);
      n3.g_2 candleData = new n3.g_2();
      candleData.a(dataSet);
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      CombinedChart chart = ((HomeTopBinding) binding).chart;
      n3.k_2 combinedData = new n3.k_2();
      // The candle data goes into field k of the combined data, while TrendLineCallback fills
      // field j instead.
      combinedData.k = candleData;
      combinedData.j();
      chart.setData(combinedData);
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      ((HomeTopBinding) binding).chart.invalidate();
    }

    return Unit.INSTANCE;
  }
}
