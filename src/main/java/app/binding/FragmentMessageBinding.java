/*
 * Binds fragment_message: bind checks seven ids in order, binds the included il layout through
 * SimpleRecycleviewBinding, and keeps the root, that binding and three text views. The first id
 * not found stops the checks and is named in a NullPointerException. A view found with the wrong
 * type throws ClassCastException at its cast instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import zalbetor.apk.R;
import androidx.activity.m_2;

/**
 * Holds the views of the fragment_message layout. Only views read after binding become fields; the
 * other required IDs are still checked in bind.
 */
public final class FragmentMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The binding of the included layout, not a view; its own children are reached through it.
   */
  public final SimpleRecycleviewBinding il;

  public final TextView tvAllRead;

  public final TextView tvGoLogin;

  public final TextView tvUnlogin;

  /**
   * This public constructor runs no checks, so it accepts views that bind would have rejected.
   */
  public FragmentMessageBinding(ConstraintLayout rootView,
      SimpleRecycleviewBinding il, TextView tvAllRead,
      TextView tvGoLogin, TextView tvUnlogin) {
    this.rootView = rootView;
    this.il = il;
    this.tvAllRead = tvAllRead;
    this.tvGoLogin = tvGoLogin;
    this.tvUnlogin = tvUnlogin;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentMessageBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached so the layout params come from parent, then adds the root by hand.
   * A null parent with attachToParent true fails at addView.
   */
  public static FragmentMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws with the root already in parent.
    return bind(root);
  }

  /**
   * Each required ID is looked up in turn. The first one absent breaks out with id still holding
   * it, so the exception names that exact resource.
   */
  public static FragmentMessageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fake_statusbar_view;
      // Checked only to prove the view exists. A layout without it fails binding even though no
      // field keeps it.
      View fakeStatusbarView = m_2.A(rootView, id);
      if (fakeStatusbarView == null) {
        break missingId;
      }

      id = R.id.il;
      View il = m_2.A(rootView, id);
      if (il == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so a view missing inside it fails
      // here, before the later IDs are checked.
      SimpleRecycleviewBinding binding_il = SimpleRecycleviewBinding.bind(il);

      id = R.id.titleBg;
      // titleBg and tvIcon, like the status bar view, are required here but kept by no field.
      View titleBg = m_2.A(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tvAllRead;
      TextView tvAllRead = (TextView) m_2.A(rootView, id);
      if (tvAllRead == null) {
        break missingId;
      }

      id = R.id.tvGoLogin;
      TextView tvGoLogin = (TextView) m_2.A(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      // tvIcon must be a TextView; another view type under this id throws at the cast.
      TextView tvIcon = (TextView) m_2.A(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvUnlogin;
      TextView tvUnlogin = (TextView) m_2.A(rootView, id);
      if (tvUnlogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-ID error.
      return new FragmentMessageBinding((ConstraintLayout) rootView, binding_il, tvAllRead,
          tvGoLogin, tvUnlogin);
    }
    // For example, a layout lacking both tvGoLogin and tvUnlogin reports tvGoLogin, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
