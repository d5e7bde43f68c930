/*
 * Gives typed access to the matters list, the date-time text and three label views of
 * item_provider_prince_info. Both inflate overloads delegate to bind, which checks all five
 * children in a fixed order before building the object. That order decides which id is reported
 * when several children are absent. rvMatters, tvDatetime, vMatter and vPrince are also exposed
 * under a second field holding the same instance, while vFactoryName has only one field. Nothing
 * changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.activity.m_2;

/**
 * Binding for item_provider_prince_info. Its root must be a LinearLayout, unlike the
 * ConstraintLayout roots of the other bindings here.
 */
public final class ItemProviderPrinceInfoBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView rvMatters;

  public final TextView tvDatetime;

  public final CustomeLabelView vFactoryName;

  public final CustomeLabelView vMatter;

  public final CustomeLabelView vPrince;

  /** The same views under the names the callers read. */
  public final TextView datetimeText;
  public final CustomeLabelView matterLabel;
  public final CustomeLabelView princeLabel;
  public final RecyclerView mattersList;

  public ItemProviderPrinceInfoBinding(LinearLayout rootView,
      RecyclerView rvMatters, TextView tvDatetime,
      CustomeLabelView vFactoryName, CustomeLabelView vMatter,
      CustomeLabelView vPrince) {
    this.rootView = rootView;
    this.rvMatters = rvMatters;
    this.tvDatetime = tvDatetime;
    this.vFactoryName = vFactoryName;
    this.vMatter = vMatter;
    this.vPrince = vPrince;
    // Each second field is filled from the same argument as its id-named field, so the pairs
    // always refer to one view, and vFactoryName is the only child without a second name.
    this.datetimeText = tvDatetime;
    this.matterLabel = vMatter;
    this.princeLabel = vPrince;
    this.mattersList = rvMatters;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemProviderPrinceInfoBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params, and since attachToParent is false
    // the null parent is never used.
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added only when asked, so layout params still come from
   * parent. attachToParent true with a null parent fails.
   */
  public static ItemProviderPrinceInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_provider_prince_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every looked-up view is also stored, so each required ID maps to one field. The first absent
   * ID is reported by resource name.
   */
  public static ItemProviderPrinceInfoBinding bind(View rootView) {
    int id;
    // Example: if a layout has rvMatters and tvDatetime but no vFactoryName, the block exits with
    // id equal to R.id.vFactoryName. vMatter and vPrince are never looked up, and the error names
    // vFactoryName.
    missingId: {
      id = R.id.rvMatters;
      RecyclerView rvMatters = (RecyclerView) m_2.A(rootView, id);
      if (rvMatters == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = (TextView) m_2.A(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.vFactoryName;
      CustomeLabelView vFactoryName = (CustomeLabelView) m_2.A(rootView, id);
      if (vFactoryName == null) {
        break missingId;
      }

      id = R.id.vMatter;
      CustomeLabelView vMatter = (CustomeLabelView) m_2.A(rootView, id);
      if (vMatter == null) {
        break missingId;
      }

      id = R.id.vPrince;
      CustomeLabelView vPrince = (CustomeLabelView) m_2.A(rootView, id);
      if (vPrince == null) {
        break missingId;
      }

      // vFactoryName, vMatter and vPrince share a type, so the argument order alone keeps each
      // field on its own view.
      return new ItemProviderPrinceInfoBinding((LinearLayout) rootView, rvMatters, tvDatetime,
          vFactoryName, vMatter, vPrince);
    }
    // This point is reached only through a break, so id always names the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
