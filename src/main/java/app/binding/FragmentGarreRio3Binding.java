/*
 * Binds the fragment_quote_history3 layout, whose single exposed child is a candlestick chart from
 * the MPAndroidChart library. bind needs a child with id chart and a ConstraintLayout root; if
 * either is missing, it throws instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CandleStickChart;

import zalbetor.apk.R;

/**
 * A view binding class for the layout: {@code R.layout.fragment_quote_history3}
 */
public final class FragmentGarreRio3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id chart among the descendants of the root, never the root itself.
   */
  @NonNull
  public final CandleStickChart chart;

  public FragmentGarreRio3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CandleStickChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarreRio3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarreRio3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params; addView attaches it
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quote_history3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarreRio3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      // If this lookup returns null, the break skips the constructor and falls through to the
      // error path with id still equal to R.id.chart.
      CandleStickChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      return new FragmentGarreRio3Binding((ConstraintLayout) rootView, chart);
    }
    // The message carries the full resource name, for example one ending in ":id/chart", so the
    // missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
