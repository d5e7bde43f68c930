/*
 * Bottom sheet offering two share targets in a horizontal list, reporting the chosen
 * WechatApiHolder.ShareType to the optional listener. onCreateView inflates the binding and
 * returns its root. onViewCreated then sets up the list, fills the adapter and wires the cancel
 * button. Item clicks reach onItemClick because the sheet registers itself with the
 * FlexibleAdapter. The binding is dropped again in onDestroyView.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.base.RecyclerViewUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.binding.ShareLayoutBinding;
import click.ClickBinder;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.items.IFlexible;
import app.items.ShareItemAdapter;
import app.user.WechatApiHolder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;

public final class ShareSheetDialog extends BottomSheetDialogFragment implements FlexibleAdapter.OnItemClickListener {
  public ShareSheetListener listener;
  /**
   * Non-null only between onCreateView and onDestroyView; code running outside that window sees
   * null.
   */
  public ShareLayoutBinding mViewBinding;
  public FlexibleAdapter<IFlexible<?>> adapter;

  public interface ShareSheetListener {
    void onPlatformSelected(WechatApiHolder.ShareType target);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                @Nullable Bundle savedInstanceState) {
    ShareLayoutBinding binding = ShareLayoutBinding.inflate(inflater, container, false);
    mViewBinding = binding;
    ConstraintLayout root = mViewBinding.rootView;
    return root;
  }

  @Override
  public boolean onItemClick(View view, int position) {
    // Returns false when the position has no item or the item is not a share entry, telling the
    // adapter the click was not consumed. A share entry is reported, the sheet is closed, and the
    // method returns true.
    IFlexible item = adapter.getItem(position);
    if (item == null) return false;
    if (item instanceof ShareItemAdapter) {
      if (listener != null) {
        listener.onPlatformSelected(((ShareItemAdapter) item).payload);
      }
      dismiss();
      return true;
    }
    return false;
  }


  @Override
  public void onDestroyView() {
    // 释放binding自动绑定的视图
    super.onDestroyView();
    mViewBinding = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    mViewBinding.shareList.setLayoutManager(new SmoothScrollLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
    mViewBinding.shareList.setHasFixedSize(true);
    RecyclerViewUtils.disableChangeAnimations(mViewBinding.rvList);
    FlexibleItemDecoration decoration = new FlexibleItemDecoration(requireContext());
    // Items are spaced by an offset of 10, and the same spacing is applied on the outer edges, the
    // top edge included.
    decoration.withOffset(10);
    decoration.withEdge(true);
    decoration.withTopEdge(true);
    mViewBinding.shareList.addItemDecoration(decoration);
    // The insertion order fixes the on-screen order: WXFriend first, then WXFriendMoments. Each
    // entry carries a title string, an icon and the ShareType that onItemClick passes back.
    final ArrayList list = new ArrayList();
    list.add(new ShareItemAdapter(zalbetor.apk.R.string.share_wx1, zalbetor.apk.R.mipmap.icon_wx1, WechatApiHolder.ShareType.WXFriend));
    list.add(new ShareItemAdapter(zalbetor.apk.R.string.share_wx2, zalbetor.apk.R.mipmap.icon_wx2, WechatApiHolder.ShareType.WXFriendMoments));
    // Passing this as the listener argument is what routes item clicks to onItemClick.
    adapter = new FlexibleAdapter<>(list, this);
    mViewBinding.shareList.setAdapter(adapter);
    Button button = mViewBinding.cancelButton;
    // A cancel tap only dismisses the sheet; the listener is not called.
    ClickBinder.bind(button, new ShareSheetCancelHandler(this));
  }
}
