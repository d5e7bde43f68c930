/*
 * Binds the layout_order_to_be_produce layout into a ConstraintLayout root, a Group, a
 * RecyclerView, a TextView and a CustomeLabelView. inflate builds the tree and calls bind, which
 * tests the four ids in order. bind returns a binding holding each of them, or throws for the
 * first one whose m_2.A result is null.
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

import zalbetor.apk.R;
import zalbetor.apk.ui.widget.CustomeLabelView;
import androidx.activity.m_2;

public final class OrderToBeProduceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final RecyclerView rvProduce;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final CustomeLabelView vPost;

  public OrderToBeProduceBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull RecyclerView rvProduce, @NonNull TextView tvEmpty,
      @NonNull CustomeLabelView vPost) {
    this.rootView = rootView;
    this.group = group;
    this.rvProduce = rvProduce;
    this.tvEmpty = tvEmpty;
    this.vPost = vPost;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderToBeProduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderToBeProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when a parent is given it only supplies layout params, and the next check
    // decides attachment.
    View root = inflater.inflate(R.layout.layout_order_to_be_produce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderToBeProduceBinding bind(@NonNull View rootView) {
    // Each required view is checked in turn; a missing one breaks out with its id.
    int id;
    // The id variable is what the throw reports, so each check must set it first; if rvProduce is
    // null, id is R.id.rvProduce when the break happens, and group, checked first, has passed.
    missingId: {
      id = R.id.group;
      Group group = (Group) m_2.A(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.rvProduce;
      RecyclerView rvProduce = (RecyclerView) m_2.A(rootView, id);
      if (rvProduce == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = (TextView) m_2.A(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vPost;
      // A view of another class under vPost fails this cast with ClassCastException, not the
      // missing-view error.
      CustomeLabelView vPost = (CustomeLabelView) m_2.A(rootView, id);
      if (vPost == null) {
        break missingId;
      }

      return new OrderToBeProduceBinding((ConstraintLayout) rootView, group, rvProduce, tvEmpty,
          vPost);
    }
    // Only a break reaches this line, since a full pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
