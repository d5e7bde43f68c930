/*
 * Switches the home top chart between two data sources when the day or hour radio button is
 * checked. It first clears the left axis settings, the line and candle data sets and several chart
 * fields, then redraws the empty chart. It then subscribes to a Completable from the fragment:
 * loadKLineHistory for the day button, or a trend line for the hour button. Any other checked id
 * does nothing.
 */
package app.garrerio;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import app.binding.HomeTopBinding;
import app.observer.ActionObserver;

import com.github.mikephil.charting.charts.CombinedChart;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.R;
import zalbetor.apk.model.LastTrend;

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
    // Both ids share one branch; the loader that runs is chosen below from the buttons' isChecked
    // state, not from checkedId.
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
        // getLineData and getCandleData may return null; when either is present, its data set list
        // is emptied and j() is called on it.
        n3.j_2 lineData = ((HomeTopBinding) binding).chart.getLineData();
        if (lineData != null) {
          ArrayList dataSets = lineData.i;
          if (dataSets != null) {
            dataSets.clear();
          }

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
        io.reactivex.Completable source;
        ActionObserver observer;
        // Failures of the day load go to TrendFailureCallback, while both hour paths use
        // TrendRefreshCallback.
        if (((HomeTopBinding) binding).rbDay.isChecked()) {
          source = fragment.loadKLineHistory();
          Context context = fragment.requireContext();
          observer = new TrendFailureCallback(context);
        } else {
          binding = fragment.binding;
          Intrinsics.checkNotNull(binding);
          // If neither button reports checked, the switch exits without subscribing, and the chart
          // stays cleared.
          if (!((HomeTopBinding) binding).rbHour.isChecked()) {
            break;
          }

          // A lastTrend already cached on the fragment is drawn directly with loadTrendLine;
          // otherwise loadLastTrend fetches one, and LastTrendLoader turns it into the Completable
          // through flatMapCompletable.
          LastTrend lastTrend = fragment.lastTrend;
          if (lastTrend == null) {
            io.reactivex.Observable<LastTrend> trendSource = fragment.loadLastTrend();
            LastTrendLoader loader = new LastTrendLoader(fragment);
            io.reactivex.functions.Function<LastTrend, io.reactivex.CompletableSource> mapper = trend -> (io.reactivex.CompletableSource) loader.invoke(trend);
            source = trendSource.flatMapCompletable(mapper);
            Context context = fragment.requireContext();
            observer = new TrendRefreshCallback(context);
          } else {
            source = fragment.loadTrendLine(lastTrend);
            Context context = fragment.requireContext();
            observer = new TrendRefreshCallback(context);
          }
        }

        source.subscribe(observer);
        break;
      }
      default:
        break;
    }
  }
}
