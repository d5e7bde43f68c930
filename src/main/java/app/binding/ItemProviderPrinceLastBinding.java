/*
 * Binds item_provider_prince_last, a ConstraintLayout root that holds a LinearLayout, an action
 * text, a date text and a name label. The two inflate overloads lead into bind, which checks four
 * child ids in a fixed order and only then calls the constructor, so every field of a finished
 * binding is non-null. tvDate and vName are also exposed as date and providerName, which are the
 * same instances. llRoot and tvAction have no second name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;

/**
 * Binds item_provider_prince_last, where llRoot is a child of the ConstraintLayout root, not the
 * root itself.
 */
public final class ItemProviderPrinceLastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CustomeLabelView vName;

  /** The same views under the names the callers read. */
  public final TextView date;
  public final CustomeLabelView providerName;

  public ItemProviderPrinceLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvAction, @NonNull TextView tvDate,
      @NonNull CustomeLabelView vName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvAction = tvAction;
    this.tvDate = tvDate;
    this.vName = vName;
    // date and providerName take the same references as tvDate and vName, so callers can use
    // either name for the same view.
    this.date = tvDate;
    this.providerName = vName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderPrinceLastBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params, and because attachToParent is
    // false the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderPrinceLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, and attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_provider_prince_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderPrinceLastBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.llRoot;
      // The result is cast before the null check, and casting null succeeds, so a missing llRoot
      // reaches the break rather than failing on the cast.
      LinearLayout llRoot = (LinearLayout) androidx.activity.m_2.A(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vName;
      CustomeLabelView vName = (CustomeLabelView) androidx.activity.m_2.A(rootView, id);
      if (vName == null) {
        break missingId;
      }

      // Only the outer view is cast to ConstraintLayout, and llRoot is kept as a separate child,
      // so getRoot returns the outer layout and not llRoot.
      return new ItemProviderPrinceLastBinding((ConstraintLayout) rootView, llRoot, tvAction,
          tvDate, vName);
    }
    // Builds the error from the id of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
