/*
 * Gives typed access to the fragment_mine layout, whose root is a SwipeRefreshLayout. Four text
 * and image views sit directly under the root, and seven sections come from included layouts, each
 * with its own binding class. inflate inflates the layout and hands the root to bind. bind walks
 * the ids in a fixed order. For each included section it calls that section's own bind, and it
 * builds MineBinding only once all checks pass. rootView and refreshLayout end up as the same
 * object, and one ImageView is exposed under three names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import zalbetor.apk.R;

public final class MineBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final MineAccountBinding mineAccount;

  @NonNull
  public final MinePostAccountBinding mineAccountPost;

  @NonNull
  public final OrderLogisticsTopBinding mineLogisticesManager;

  @NonNull
  public final MinePostOrderBinding mineLogisticesOrder;

  @NonNull
  public final MyOrderBinding mineOrder;

  @NonNull
  public final MinePurchasesBinding minePurchase;

  @NonNull
  public final MineToolsBinding mineTool;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final ImageView userAvatar;

  /** The same views under the names the Mine tab reads. */
  public final TextView companyName;
  public final ImageView ivUser;
  public final ImageView ivAvatar;

  public MineBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView userAvatar,
      @NonNull MineAccountBinding mineAccount,
      @NonNull MinePostAccountBinding mineAccountPost,
      @NonNull OrderLogisticsTopBinding mineLogisticesManager,
      @NonNull MinePostOrderBinding mineLogisticesOrder, @NonNull MyOrderBinding mineOrder,
      @NonNull MinePurchasesBinding minePurchase, @NonNull MineToolsBinding mineTool,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvCompanyName,
      @NonNull TextView tvName, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.mineAccount = mineAccount;
    this.mineAccountPost = mineAccountPost;
    this.mineLogisticesManager = mineLogisticesManager;
    this.mineLogisticesOrder = mineLogisticesOrder;
    this.mineOrder = mineOrder;
    this.minePurchase = minePurchase;
    this.mineTool = mineTool;
    this.refreshLayout = refreshLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
    this.userAvatar = userAvatar;
    // companyName is tvCompanyName, and ivUser and ivAvatar are both userAvatar. The three image
    // names reach one view, so setting an image through any of them changes all three.
    this.companyName = tvCompanyName;
    this.ivUser = userAvatar;
    this.ivAvatar = userAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // flUser and ivTop are checked only for presence. Neither is stored, but their absence makes
      // bind throw.
      id = R.id.flUser;
      FrameLayout flUser = (FrameLayout) androidx.activity.m_2.A(rootView, id);
      if (flUser == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = (ImageView) androidx.activity.m_2.A(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.mine_account;
      View mineAccount = androidx.activity.m_2.A(rootView, id);
      if (mineAccount == null) {
        break missingId;
      }
      // Each included section is checked here only for being present. Its children are checked by
      // the nested bind, which throws its own error naming the child's id. That error does not
      // pass through this block. Because the nested binds run before tvCompanyName is checked, a
      // broken section is reported before a missing tvCompanyName.
      MineAccountBinding binding_mineAccount = MineAccountBinding.bind(mineAccount);

      id = R.id.mine_account_post;
      View mineAccountPost = androidx.activity.m_2.A(rootView, id);
      if (mineAccountPost == null) {
        break missingId;
      }
      MinePostAccountBinding binding_mineAccountPost = MinePostAccountBinding.bind(mineAccountPost);

      id = R.id.mineLogisticesManager;
      View mineLogisticesManager = androidx.activity.m_2.A(rootView, id);
      if (mineLogisticesManager == null) {
        break missingId;
      }
      OrderLogisticsTopBinding binding_mineLogisticesManager = OrderLogisticsTopBinding.bind(mineLogisticesManager);

      id = R.id.mineLogisticesOrder;
      View mineLogisticesOrder = androidx.activity.m_2.A(rootView, id);
      if (mineLogisticesOrder == null) {
        break missingId;
      }
      MinePostOrderBinding binding_mineLogisticesOrder = MinePostOrderBinding.bind(mineLogisticesOrder);

      id = R.id.mine_order;
      View mineOrder = androidx.activity.m_2.A(rootView, id);
      if (mineOrder == null) {
        break missingId;
      }
      MyOrderBinding binding_mineOrder = MyOrderBinding.bind(mineOrder);

      id = R.id.mine_purchase;
      View minePurchase = androidx.activity.m_2.A(rootView, id);
      if (minePurchase == null) {
        break missingId;
      }
      MinePurchasesBinding binding_minePurchase = MinePurchasesBinding.bind(minePurchase);

      id = R.id.mine_tool;
      View mineTool = androidx.activity.m_2.A(rootView, id);
      if (mineTool == null) {
        break missingId;
      }
      MineToolsBinding binding_mineTool = MineToolsBinding.bind(mineTool);

      // No lookup is needed because the root is the refresh layout. The cast fails with
      // ClassCastException if fragment_mine's top view is anything else, and id is left unchanged
      // since nothing here can come back null.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvCompanyName;
      TextView tvCompanyName = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = (TextView) androidx.activity.m_2.A(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The view checked under the ivUser id is the one passed as userAvatar. The argument order
      // here must follow the constructor, which takes userAvatar second.
      return new MineBinding((SwipeRefreshLayout) rootView, ivUser, binding_mineAccount,
          binding_mineAccountPost, binding_mineLogisticesManager, binding_mineLogisticesOrder,
          binding_mineOrder, binding_minePurchase, binding_mineTool, refreshLayout, tvCompanyName,
          tvName, tvSetting);
    }
    // The message gives the full resource name of the first id that failed. For example, a missing
    // tvSetting ends the message with id/tvSetting under the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
