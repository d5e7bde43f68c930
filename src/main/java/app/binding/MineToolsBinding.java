/*
 * Binds the layout_mine_mytools layout. inflate builds the tree and hands it to bind. bind
 * requires both rvToos and tvToolsLabel, throws naming the first absent one, and otherwise keeps
 * only the list. rvToos and recyclerView are two names for the same RecyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;
import androidx.activity.m_2;

public final class MineToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvToos;

  /** The same views under the names the Mine tab reads. */
  public final RecyclerView recyclerView;

  public MineToolsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvToos) {
    this.rootView = rootView;
    this.rvToos = rvToos;
    this.recyclerView = rvToos;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false takes its layout params, while attaching
    // waits on attachToParent. Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_mine_mytools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineToolsBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      RecyclerView rvToos = m_2.A(rootView, R.id.rvToos);
      if (rvToos == null) {
        id = R.id.rvToos;
        break missingId;
      }

      // tvToolsLabel must be present for bind to succeed, even though the binding does not keep
      // it.
      TextView tvToolsLabel = m_2.A(rootView, R.id.tvToolsLabel);
      if (tvToolsLabel == null) {
        id = R.id.tvToolsLabel;
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new MineToolsBinding((ConstraintLayout) rootView, rvToos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
