/*
 * Binds one row of a futures list: a LineChart, an ImageView and three text views, all inside a
 * LinearLayout root. bind looks up five children, throws with the name of the first one absent,
 * and passes all five to the constructor. The constructor also sets name, money, money2 and icon
 * to the same objects as tvName, tvMoney, tvMoney2 and iv, so each of those views is reachable
 * under two field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import zalbetor.apk.R;

public final class ItemFuturesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Chart view from the MPAndroidChart library. The binding only holds the reference and
   * configures nothing.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvName;

  /** The row's views under the names the futures row reads. */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView money2;

  @NonNull
  public final ImageView icon;

  /**
   * Parameters arrive in the order bind passes them: chart, iv, tvMoney, tvMoney2, tvName. Since
   * three of them are TextViews, a swapped argument would still compile but bind the wrong text.
   */
  public ItemFuturesBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull ImageView iv, @NonNull TextView tvMoney, @NonNull TextView tvMoney2,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.chart = chart;
    this.iv = iv;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvName = tvName;
    this.name = tvName;
    this.money = tvMoney;
    this.money2 = tvMoney2;
    this.icon = iv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row's own root. parent, usually the list
    // container, still supplies the layout params.
    View root = inflater.inflate(R.layout.item_futures, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuturesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id holding the id that failed. Falling
    // through means all five were found.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ItemFuturesBinding((LinearLayout) rootView, chart, iv, tvMoney, tvMoney2, tvName);
    }
    // For example, a row layout lacking the chart yields a message naming the resource that ends
    // in id/chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
