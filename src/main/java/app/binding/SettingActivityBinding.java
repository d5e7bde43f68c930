/*
 * Binds the activity_setting layout, whose root must be a LinearLayout, and exposes eleven text
 * views for the entries under the tvMenu ids plus tvLogOff and tvVersion. inflate builds the tree,
 * and bind checks thirteen ids in order, keeping all but ll and titleBar. It then returns a
 * binding whose getRoot is that LinearLayout. The first id whose lookup returns null is reported
 * through a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalroro.baselibrary.view.CustomToolbar;

import zalbetor.apk.R;
import androidx.viewbinding.ViewBinding;

public final class SettingActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Comes from tvLogOff; the other menu fields come from tvMenu ids under shortened names, such as
   * tvMenuClear to clearCacheText and tvMenuContant to contactText.
   */
  public final TextView logOffText;

  public final TextView aboutText;

  public final TextView clearCacheText;

  public final TextView companyText;

  public final TextView contactText;

  public final TextView exitText;

  public final TextView feedbackText;

  public final TextView switchText;

  public final TextView updateLogsText;

  public final TextView updatePasswordText;

  public final TextView versionText;

  /**
   * After rootView, the parameter order mirrors the lookup order in bind from tvLogOff to
   * tvVersion.
   */
  public SettingActivityBinding(LinearLayout rootView, TextView logOffText, TextView aboutText,
      TextView clearCacheText, TextView companyText, TextView contactText, TextView exitText,
      TextView feedbackText, TextView switchText, TextView updateLogsText,
      TextView updatePasswordText, TextView versionText) {
    this.rootView = rootView;
    this.logOffText = logOffText;
    this.aboutText = aboutText;
    this.clearCacheText = clearCacheText;
    this.companyText = companyText;
    this.contactText = contactText;
    this.exitText = exitText;
    this.feedbackText = feedbackText;
    this.switchText = switchText;
    this.updateLogsText = updateLogsText;
    this.updatePasswordText = updatePasswordText;
    this.versionText = versionText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SettingActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand afterwards, so attachToParent true with a
    // null parent fails at addView before bind runs.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingActivityBinding bind(View rootView) {
    // Every listed child must be present; the first missing id is reported.
    int id;
    missingId: {
      // ll must be a LinearLayout and titleBar a CustomToolbar; both are only checked, not stored,
      // and a view of another class under either id throws ClassCastException instead of the
      // missing-view error.
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) androidx.activity.m_2.A(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomToolbar titleBar = (CustomToolbar) androidx.activity.m_2.A(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLogOff;
      TextView tvLogOff = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvLogOff == null) {
        break missingId;
      }

      id = R.id.tvMenuAbout;
      TextView tvMenuAbout = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMenuAbout == null) {
        break missingId;
      }

      id = R.id.tvMenuClear;
      TextView tvMenuClear = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMenuClear == null) {
        break missingId;
      }

      id = R.id.tvMenuCompany;
      TextView tvMenuCompany = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMenuCompany == null) {
        break missingId;
      }

      // The id spelling tvMenuContant must match the layout exactly; the field name contactText
      // plays no part in the lookup.
      id = R.id.tvMenuContant;
      TextView tvMenuContant = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMenuContant == null) {
        break missingId;
      }

      id = R.id.tvMenuExit;
      TextView tvMenuExit = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMenuExit == null) {
        break missingId;
      }

      id = R.id.tvMenuFeedback;
      TextView tvMenuFeedback = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMenuFeedback == null) {
        break missingId;
      }

      id = R.id.tvMenuSwitch;
      TextView tvMenuSwitch = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMenuSwitch == null) {
        break missingId;
      }

      id = R.id.tvMenuUpdateLogs;
      TextView tvMenuUpdateLogs = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMenuUpdateLogs == null) {
        break missingId;
      }

      id = R.id.tvMenuUpdatePassword;
      TextView tvMenuUpdatePassword = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvMenuUpdatePassword == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups succeed, so a wrong root
      // type shows up as a ClassCastException here.
      return new SettingActivityBinding((LinearLayout) rootView, tvLogOff, tvMenuAbout, tvMenuClear,
          tvMenuCompany, tvMenuContant, tvMenuExit, tvMenuFeedback, tvMenuSwitch, tvMenuUpdateLogs,
          tvMenuUpdatePassword, tvVersion);
    }
    // Example: if tvMenuAbout exists but tvMenuClear does not, the checks stop there, id holds
    // R.id.tvMenuClear, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
