/*
 * Shows a three-column grid of payment-proof images for an order in one of two modes chosen by the
 * launch extras: a pick-and-upload mode built from local album files, or a review mode for an
 * already stored order file. readArguments fills the fields, initView builds the grid and adapter,
 * initData binds the upload and delete buttons, and initEvents fills the grid and sets which views
 * show. Both initData and initEvents need the adapter that initView creates. Item clicks open the
 * album picker or a full-screen photo preview, or restore the picker placeholder after a deletion,
 * and Starter builds the launching intent with the extra keys readArguments reads.
 */
package zalbetor.apk.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.lifecycle.LifecycleBinder;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingActivity;
import app.base.CallbackDispatcher;
import app.base.ViewStateTransformer;

import app.binding.ActivityUploadPayInfoBinding;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;

import app.util.TextFormatter;

import com.yanzhenjie.album.Album;
import app.tabs.FileItem;
import app.tabs.FileSpec;

import java.util.ArrayList;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import com.yanzhenjie.album.AlbumFile;



import app.collections.SubjectRepository;

import app.task.UploadPayInfoDeleteCallback;
import app.task.UploadPayInfoSubmitAction;
import app.task.UploadPayInfoSuccessCallback;

import app.user.UserManager;

import click.ClickBinder;

import zalbetor.apk.R;
import zalbetor.apk.model.Order;
import zalbetor.apk.model.OrderFile;
import app.base.RecyclerViewUtils;
import kotlin.Unit;

/**
 * 上传打款凭证
 */
public final class ActivityUploadPayInfo extends BindingActivity<ActivityUploadPayInfoBinding> implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {

    /**
     * Order read from the "Order" extra; initEvents divides by its total price to show the paid
     * share.
     */
    public Order mOrder;

    /**
     * Set only when the "OrderFile" extra is present; when non-null, initEvents shows review mode
     * and the delete button sends its keys.
     */
    public OrderFile orderFile;

    /**
     * Local picks passed in the "local_AlbumFile" extra; when non-null, initEvents shows upload
     * mode with one FileItem per file.
     */
    public ArrayList<AlbumFile> localAlbumFiles;

    /**
     * Created in initView and null until then, so getAdapter and every use of it depend on
     * initView having run first.
     */
    public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter;

    // placeholder item that opens the album picker
    public FileSpec progressItem = null;

    public ActivityUploadPayInfo() {
        // Passes the binding's inflate method reference to the base class.
        super(ActivityUploadPayInfoBinding::inflate);
    }

    @Override
    public final void readArguments(Bundle arguments) {
        // The casts assume each extra holds the matching model type; a missing "Order" key leaves
        // mOrder null.
        Parcelable order = arguments.getParcelable("Order");
        mOrder = (Order) order;
        // The containsKey guards keep orderFile and localAlbumFiles null when their extras are
        // absent, and those nulls are what select the mode in initEvents.
        if (arguments.containsKey("OrderFile")) {
            Parcelable file = arguments.getParcelable("OrderFile");
            orderFile = (OrderFile) file;
        }
        if (arguments.containsKey("local_AlbumFile")) {
            localAlbumFiles = arguments.getParcelableArrayList("local_AlbumFile");
        }
    }

    @Override
    public final void initView() {
        // Three columns per row; the decoration below adds an offset of 2 around every cell, edges
        // included.
        mViewBinding.rvList.setLayoutManager(new SmoothScrollGridLayoutManager(this, 3));
        mViewBinding.rvList.setHasFixedSize(true);
        RecyclerViewUtils.disableChangeAnimations(mViewBinding.rvList);
        RecyclerView recyclerView = mViewBinding.rvList;
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration itemDecoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(this);
        itemDecoration.withOffset(2);
        itemDecoration.withEdge(true);
        recyclerView.addItemDecoration(itemDecoration);
        // Starts with no items and registers this activity as the item click listener, so taps
        // reach onItemClick.
        adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, this);
        getAdapter().setMode(0);
        mViewBinding.rvList.setAdapter(getAdapter());
    }

    @Override
    public final void initData() {
        ClickBinder.bind(mViewBinding.btUpload, it -> {
            // Upload does nothing unless the grid holds at least one main item; FlexibleAdapter
            // does not count the scrollable footer placeholder there.
            if (getAdapter().getMainItemCount() > 0) {
                // Uploads the adapter's files under the "business" label, then feeds the resulting
                // list to the submit action; the chain observes on the main thread so its
                // callbacks can touch views, and it is tied to this activity's lifecycle.
                Single request = SubjectRepository.holder.getInstance(this).uploadFiles(getAdapter(), "business");
                UploadPayInfoSubmitAction submitAction = new UploadPayInfoSubmitAction(this);
                io.reactivex.Completable mapped = request.flatMapCompletable(files -> (io.reactivex.Completable) submitAction.invoke(files));
                Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                io.reactivex.Completable observable = LifecycleBinder.bindLifecycle(mapped.observeOn(scheduler), this);
                // The transformer is handed the upload button; UploadPayInfoSuccessCallback
                // receives the outcome.
                observable.compose(new ViewStateTransformer(this, mViewBinding.btUpload, null, 124)).subscribe(new UploadPayInfoSuccessCallback(this));
            }
            return Unit.INSTANCE;
        });
        ClickBinder.bind(mViewBinding.btDelete, it -> {
            // Delete acts only in review mode: it sends the stored file's order key, file type and
            // key to uploadOrderFile and reports through UploadPayInfoDeleteCallback on the main
            // thread.
            if (orderFile != null) {
                SubjectRepository repository = SubjectRepository.Companion.get(this);
                String orderKey = orderFile.getOrderKey();
                int fileType = orderFile.getFileType();
                String key = orderFile.getKey();
                io.reactivex.Completable request = repository.uploadOrderFile(orderKey, fileType, key);
                Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                LifecycleBinder.bindLifecycle(request.observeOn(scheduler), this).compose(new ViewStateTransformer(this, null, null, 126)).subscribe(new UploadPayInfoDeleteCallback(this));
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void initEvents() {
        // Upload mode hides status and date, shows upload instead of delete, and adds the picker
        // placeholder as a footer before loading the picked files.
        if (localAlbumFiles != null) {
            mViewBinding.tvStatus.setVisibility(View.GONE);
            mViewBinding.tvDate.setVisibility(View.GONE);
            mViewBinding.btUpload.setVisibility(View.VISIBLE);
            mViewBinding.btDelete.setVisibility(View.GONE);
            progressItem = new FileSpec(0, 3);
            getAdapter().addScrollableFooter(progressItem);
            ArrayList<eu.davidea.flexibleadapter.items.IFlexible<?>> items = new ArrayList<>();
            for (AlbumFile localAlbumFile : localAlbumFiles) {
                items.add(new FileItem(null, localAlbumFile));
            }
            getAdapter().updateDataSet(items);
        }
        // Review mode runs after the upload block, so when both extras are given, its visibility
        // settings and item list replace the ones set above.
        if (orderFile != null) {
            mViewBinding.tvStatus.setVisibility(View.VISIBLE);
            mViewBinding.tvDate.setVisibility(View.VISIBLE);
            mViewBinding.btUpload.setVisibility(View.GONE);
            mViewBinding.btDelete.setVisibility(View.VISIBLE);
            mViewBinding.tvDate.setText(getString(R.string.upload_pay_date, TextFormatter.formatDate(orderFile.getCreated())));
            String approver = orderFile.getApprover();
            // With no approver yet the file is pending review and can still be deleted; once an
            // approver is set, delete is hidden whatever the outcome.
            if (approver == null || approver.length() == 0) {
                mViewBinding.tvStatus.setText(R.string.upload_pay_status_verfy);
                mViewBinding.btDelete.setVisibility(View.VISIBLE);
            } else {
                // A positive pay amount shows the paid share of the order total, and a null or
                // non-positive one shows the refused status. Example: a pay amount of 50 against a
                // total of 200 gives 5000 / 200 = 25.
                if (orderFile.getPayAmount() != null && !(orderFile.getPayAmount() <= 0.0)) {
                    // A missing total shows 0 instead of dividing.
                    if (mOrder.getTotalPrice() == null) {
                        mViewBinding.tvStatus.setText(getString(R.string.upload_pay_info_pre, 0));
                    } else {
                        double cent = orderFile.getPayAmount() * 100;
                        double percent = cent / mOrder.getTotalPrice();
                        mViewBinding.tvStatus.setText(getString(R.string.upload_pay_info_pre, TextFormatter.format(percent, this)));
                    }
                } else {
                    mViewBinding.tvStatus.setText(R.string.upload_pay_status_refuse);
                }
                mViewBinding.btDelete.setVisibility(View.GONE);
            }
            ArrayList<eu.davidea.flexibleadapter.items.IFlexible<?>> items = new ArrayList<>();
            // Remote images come from their URLs; a null URL list leaves the grid empty.
            if (orderFile.getFileUrlList() != null) {
                for (String url : orderFile.getFileUrlList()) {
                    items.add(new FileItem(url, null, 0, 6));
                }
            }
            getAdapter().updateDataSet(items);
        }
    }

    /**
     * Builds a one-element list opened at index 0, so the preview gets just the tapped image.
     */
    public final void openPhotoReview(String item) {
        Integer index = 0;
        ArrayList urls = kotlin.collections.CollectionsKt.arrayListOf(new String[]{item});
        Intent intent = new Intent(this, ActivityPhotoReview.class);
        intent.putExtra("index", index);
        intent.putStringArrayListExtra("urls", urls);
        startActivity(intent);
    }

    @Override
    public final boolean onItemClick(View view, int position) {
        // Clicks are ignored unless the user is logged in; returning false reports the click as
        // not handled.
        if (UserManager.loginState.getValue() != UserManager.LoginState.IN) return false;
        eu.davidea.flexibleadapter.items.IFlexible<?> item = getAdapter().getItem(position);
        if (item == null) return false;
        if (item instanceof FileSpec) {
            // The picker limit is 9 minus the adapter's current count, so one batch never exceeds
            // nine entries as counted there. New files go in after those already picked; at nine
            // files the placeholder is taken out of the list.
            Album.image(this).multipleChoice().camera(true).columnCount(4).selectCount(9 - getAdapter().getMainItemCount()).onResult(new CallbackDispatcher(7, this)).start();
            return true;
        }else if(item instanceof FileItem && ((FileItem) item).albumFile != null && view.getId() == -1){
            AlbumFile albumFile = ((FileItem) item).albumFile;
            String uri = albumFile.getPath();
            openPhotoReview(uri);
            return true;
        }else if(item instanceof FileItem && view.getId() == -1){
            String url = ((FileItem) item).url;
            openPhotoReview(url);
            return true;
        }else if(item instanceof FileItem && view.getId() == R.id.ivDelete){
            // The picked image takes itself out of the list; the placeholder is added back, so
            // adding stays possible even when the list was full.
            getAdapter().addScrollableFooter(progressItem);
            return true;
        }
        return false;
    }

    public final eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> getAdapter() {
        return adapter;
    }

    /** The value the picker callbacks (CallbackDispatcher, ActivityResultAdapter) read. */
    public static final int DEFAULT_ID = 0;

    public static final class Starter {

        /**
         * The flag 4 in id drops orderFile and the flag 8 drops localAlbumFiles before the extras
         * are written; for example, id 12 drops both and DEFAULT_ID 0 keeps both.
         */
        public static Intent createIntent(Context context, Order order, OrderFile orderFile, ArrayList<AlbumFile> localAlbumFiles, int id) {
            if ((id & 4) != 0) {
                orderFile = null;
            }
            if ((id & 8) != 0) {
                localAlbumFiles = null;
            }
            Intent intent = new Intent(context, ActivityUploadPayInfo.class);
            intent.putExtra("Order", order);
            // Null values are left out, so the containsKey checks in readArguments treat them as
            // absent.
            if (orderFile != null) intent.putExtra("OrderFile", orderFile);
            if (localAlbumFiles != null) intent.putParcelableArrayListExtra("local_AlbumFile", localAlbumFiles);
            return intent;
        }
    }
}
