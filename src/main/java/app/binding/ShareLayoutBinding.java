/*
 * Binds the layout_share layout, keeping the btCancel button and the rvList RecyclerView. inflate
 * builds the tree and bind null-checks four ids in order, throwing on the first absent one. line
 * and tvTitle are required but not kept. Each kept view also has a second field name that refers
 * to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import androidx.activity.m_2;

public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;
  /** The same view under the name its screen uses. */
  public final Button cancelButton;

  @NonNull
  public final RecyclerView rvList;
  public final RecyclerView shareList;

  public ShareLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.cancelButton = btCancel;
    this.rvList = rvList;
    this.shareList = rvList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false takes its layout params, while attaching
    // waits on attachToParent. Passing true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      Button btCancel = m_2.A(rootView, R.id.btCancel);
      if (btCancel == null) {
        id = R.id.btCancel;
        break missingId;
      }

      // line and tvTitle must exist for bind to succeed, though the binding drops them after the
      // check.
      View line = m_2.A(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      RecyclerView rvList = m_2.A(rootView, R.id.rvList);
      if (rvList == null) {
        id = R.id.rvList;
        break missingId;
      }

      TextView tvTitle = m_2.A(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new ShareLayoutBinding((ConstraintLayout) rootView, btCancel, rvList);
    }
    // The message names the first absent id. With both line and tvTitle absent, it names line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
