/*
 * Bottom sheet for reporting transport damage on a logistics order. onCreateView inflates the
 * binding, onViewCreated reads the order from the "data" argument and sets up a horizontal file
 * list plus the upload and commit buttons, and onDestroyView drops the binding. The sheet is also
 * the list's item-click listener and lowers uploadCount when a video's delete icon is tapped.
 * Other classes read its public state, such as ShipLossSubmitAction taking mOrder's subject key.
 */
package app.logistics.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import click.ClickBinder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.binding.TransportDamageBinding;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import app.tabs.FileItem;
import kotlin.jvm.internal.Intrinsics;
import com.yanzhenjie.album.AlbumFile;
import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsOrder;
import app.base.RecyclerViewUtils;

public final class UploadFilesSheet extends BottomSheetDialogFragment implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {

    public interface Listener {
        void onFinish();
    }

    /**
     * Valid only between onCreateView and onDestroyView, and null outside that window.
     */
    public TransportDamageBinding mViewBinding;
    /** The same binding, under the name the click handlers use. */
    public TransportDamageBinding binding;
    /**
     * Created in onViewCreated; read it through getAdapter, which throws while it is still null.
     */
    public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter;

    public Listener listener;

    public LogisticsOrder mOrder;

    /**
     * Within this class it only decreases, by one for each delete-icon click on a video item.
     */
    public int uploadCount;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        TransportDamageBinding binding = TransportDamageBinding.inflate(inflater, container, false);
        this.mViewBinding = binding;
        this.binding = binding;

        Intrinsics.checkNotNull(binding);
        ConstraintLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "mViewBinding.root");

        return root;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");

        eu.davidea.flexibleadapter.items.IFlexible<?> item = getAdapter().getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof FileItem) {
            // Image items and clicks elsewhere on a row leave the count unchanged, and a FileItem
            // without an album file is skipped too.
            if (view.getId() == R.id.ivDelete) {
                AlbumFile file = ((FileItem) item).albumFile;
                if (file != null && file.getMediaType() == AlbumFile.TYPE_VIDEO) {
                    uploadCount--;
                }
            }
        }

        // Always false, so the click is never reported as handled here; the count changes only as
        // a side effect.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both references lets the view hierarchy be released while the fragment instance
        // lives on.
        this.mViewBinding = null;
        this.binding = null;
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Bundle arguments = getArguments();
        // The "data" argument must hold a LogisticsOrder, and a missing bundle or entry makes
        // checkNotNull throw.
        LogisticsOrder order = arguments != null ? ((LogisticsOrder) arguments.getParcelable("data")) : null;
        Intrinsics.checkNotNull(order);
        this.mOrder = order;

        TransportDamageBinding binding = this.mViewBinding;
        Intrinsics.checkNotNull(binding);

        // DEFAULT_INDEX 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so files
        // line up side by side in normal order.
        binding.recyclerList.setLayoutManager(new SmoothScrollLinearLayoutManager(requireContext(), DEFAULT_INDEX, false));

        binding = this.mViewBinding;
        Intrinsics.checkNotNull(binding);
        // Tells RecyclerView that adapter changes never resize the list view itself, so it can
        // skip relayout of the whole list on updates.
        binding.recyclerList.setHasFixedSize(true);

        binding = this.mViewBinding;
        Intrinsics.checkNotNull(binding);

        RecyclerViewUtils.disableChangeAnimations(binding.recyclerList);

        binding = this.mViewBinding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.recyclerList;

        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(requireContext());
        // Offset 10 between items, with the top and bottom edges also given the offset.
        decoration.withOffset(10);
        decoration.withTopEdge(true);
        decoration.withBottomEdge(true);

        recyclerView.addItemDecoration(decoration);

        // Starts with no items, and passing this registers the sheet as the item-click listener.
        adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, this);


        binding = this.mViewBinding;
        Intrinsics.checkNotNull(binding);
        binding.recyclerList.setAdapter(getAdapter());

        // Clicks on the upload text and on the commit button go to listeners that receive this
        // sheet, giving them its order, adapter and binding.
        binding = this.mViewBinding;
        Intrinsics.checkNotNull(binding);
        TextView view1 = binding.tvlUpload;
        Intrinsics.checkNotNullExpressionValue(view1, "mViewBinding.tvlUpload");
        ClickBinder.bind(view1, new AlbumPickClickListener(this));

        binding = this.mViewBinding;
        Intrinsics.checkNotNull(binding);
        Button btn = binding.btCommit;
        Intrinsics.checkNotNullExpressionValue(btn, "mViewBinding.btCommit");
        ClickBinder.bind(btn, new CommitClickListener(this));
    }

    /**
     * Returns the adapter, or throws an uninitialized-property exception naming "adapter" when
     * onViewCreated has not run.
     */
    public final eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> getAdapter() {
        eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return adapter;
    }
}
