package app.garrerio;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import app.api.FunctionWrapper;
import app.binding.HomeTopBinding;
import app.observer.BaseObserver;

import com.github.mikephil.charting.charts.CombinedChart;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.R;
import zalbetor.apk.model.LastTrend;

/**
 * Reloads the chart when the time range changes. Only the day and hour buttons do anything.
 */
public final class TimeRangeCheckListener implements RadioGroup.OnCheckedChangeListener {
  public final HomeTopFragment fragment;

  public TimeRangeCheckListener(HomeTopFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    HomeTopFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    switch (checkedId) {
      case R.id.rbDay:
      case R.id.rbHour: {
        ViewBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((HomeTopBinding) binding).chart.getAxisLeft().t.clear();
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((HomeTopBinding) binding).chart.getAxisLeft().y = false;
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((HomeTopBinding) binding).chart.getAxisLeft().x = false;
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        n3.j_2 lineData = ((HomeTopBinding) binding).chart.getLineData();
        if (lineData != null) {
          ArrayList dataSets = lineData.i;
          if (dataSets != null) {
            dataSets.clear();
          }

          // Recomputes the data bounds after the sets are cleared.
          lineData.j();
        }

        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        n3.j_2 candleData = ((HomeTopBinding) binding).chart.getCandleData();
        if (candleData != null) {
          ArrayList dataSets = candleData.i;
          if (dataSets != null) {
            dataSets.clear();
          }

          candleData.j();
        }

        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Clear the chart before loading the selected data.
        CombinedChart chart = ((HomeTopBinding) binding).chart;
        chart.b = null;
        chart.y = false;
        chart.z = null;
        chart.m.c_3 = null;
        chart.invalidate();
        binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        l8.a_2 source;
        BaseObserver observer;
        // The chart mode picks the source: K-line history, or the trend line when the top option
        // is checked; with neither checked, nothing loads.
        if (((HomeTopBinding) binding).llChart.isChecked()) {
          source = fragment.loadKLineHistory();
          Context context = fragment.p0();
          observer = new KHistoryObserver(context);
        } else {
          binding = fragment.binding;
          Intrinsics.checkNotNull(binding);
          if (!((HomeTopBinding) binding).llTop.isChecked()) {
            break;
          }

          LastTrend lastTrend = fragment.lastTrend;
          // With no cached last trend, it is fetched first and then mapped into the trend line
          // load; otherwise the cached trend is used directly.
          if (lastTrend == null) {
            l8.l_2 trendSource = fragment.loadLastTrend();
            LastTrendLoader loader = new LastTrendLoader(fragment);
            FunctionWrapper mapper = new FunctionWrapper(6, loader);
            source = new y8.o_2<>(trendSource, mapper);
            Context context = fragment.p0();
            observer = new LastTrendObserver(fragment, context);
          } else {
            source = fragment.loadTrendLine(lastTrend);
            Context context = fragment.p0();
            observer = new TrendHistoryObserver(fragment, context);
          }
        }

        // The subscription happens after the chart has been cleared, so a late result draws on an
        // empty chart.
        source.a(observer);
        break;
      }
      default:
        break;
    }
  }
}
