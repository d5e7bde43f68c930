/*
 * Binds the activity_logistics_money layout to typed fields. inflate builds the view tree, and
 * bind looks up fourteen required children by id. Only when all of them are found does bind wrap
 * the root and seven of those views in this holder with public final fields. If any child is
 * absent, bind throws a NullPointerException that names it, so the layout and this class must
 * change together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalroro.baselibrary.view.CustomToolbar;
import com.google.android.material.tabs.TabLayout;

import zalbetor.apk.R;

/**
 * A view binding class for the layout: {@code R.layout.activity_logistics_money}
 */
public final class ActivityLogisticsMoneyBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btReset;

  @NonNull
  public final Flow flFilter;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStart;

  /**
   * Stores the views exactly as given and checks nothing itself, so the non-null guarantee comes
   * from bind, not from this constructor.
   */
  public ActivityLogisticsMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btReset, @NonNull Flow flFilter, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAction, @NonNull TextView tvEnd, @NonNull TextView tvMoney,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btReset = btReset;
    this.flFilter = flFilter;
    this.tabLayout = tabLayout;
    this.tvAction = tvAction;
    this.tvEnd = tvEnd;
    this.tvMoney = tvMoney;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater create layout params suited to
    // that parent without adding the view yet; the view is attached by hand below only when asked.
    View root = inflater.inflate(R.layout.activity_logistics_money, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsMoneyBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it still holds the
    // id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btReset;
      Button btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.flFilter;
      Flow flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      // flTab, flowMoney, iv, line, titleBar, tvLabel and vp must also exist or bind throws, but
      // this binding keeps no field for them.
      id = R.id.flTab;
      Flow flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.flowMoney;
      Flow flowMoney = ViewBindings.findChildViewById(rootView, id);
      if (flowMoney == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The view with id tab is the one stored in the tabLayout field.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityLogisticsMoneyBinding((ConstraintLayout) rootView, btReset, flFilter, tab,
          tvAction, tvEnd, tvMoney, tvStart);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvEnd gives a message
    // that ends in ":id/tvEnd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
