/*
 * Binds the activity_quote_info layout, whose root is itself a FragmentContainerView, so bind has
 * no children to check and simply wraps the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class ActivityQuoteInfoBinding implements ViewBinding {
  public final FragmentContainerView root;

  public ActivityQuoteInfoBinding(final FragmentContainerView root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ActivityQuoteInfoBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQuoteInfoBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_quote_info, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQuoteInfoBinding bind(final View rootView) {
    // With no child checks that could fail, a null root is rejected explicitly, using the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any other root type throws ClassCastException.
    return new ActivityQuoteInfoBinding((FragmentContainerView) rootView);
  }
}
