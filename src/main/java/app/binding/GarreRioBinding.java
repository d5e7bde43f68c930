/*
 * Binds the fragment_quote_history layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind tests the result of m_2.A for five ids in a fixed order and either
 * returns a binding or throws naming the first id that came back null. The binding keeps the root,
 * chart, group and recycler view in final fields set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

import zalbetor.apk.R;
import androidx.activity.m_2;

public final class GarreRioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView recyclerView;

  public GarreRioBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart chart,
      @NonNull Group group, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.chart = chart;
    this.group = group;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarreRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarreRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params, while
    // attachment is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_quote_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarreRioBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; a missing one breaks out with its id.
    int id;
    // id is set before each check so that a break leaves it on the failing id; if only tvLabel is
    // null, the four earlier checks pass and R.id.tvLabel is the name reported.
    missingId: {
      id = R.id.chart;
      LineChart chart = (LineChart) m_2.A(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) m_2.A(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      View line = m_2.A(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) m_2.A(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) m_2.A(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new GarreRioBinding((ConstraintLayout) rootView, chart, group, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
