/*
 * Lets the user view and replace a single file. With an order passed in, the order's first file of
 * type 1 is shown as an image, and tapping the image or the empty hint opens a system content
 * picker for any file type. The upload button sends the chosen Uri with type 1 and passes each
 * upload result through UploadFileSingleAction. The outcome goes to UploadSuccessCallback, and all
 * of this is tied to the activity lifecycle. Without an order the screen uses the invest titles
 * and always starts empty.
 */
package zalbetor.apk.ui;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import app.lifecycle.LifecycleBinder;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;


import app.base.BindingActivity;
import app.base.ViewStateTransformer;

import app.binding.UploadBusinessActivityBinding;
import app.input.TabConfigurator;


import click.ClickBinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.collections.SubjectRepository;

import app.task.UploadFileSingleAction;
import app.task.UploadSuccessCallback;

import app.user.AboutLinks;

import zalbetor.apk.R;
import zalbetor.apk.model.OrderFile;
import zalbetor.apk.model.OrderRoot;

public final class ActivityUploadFileSingle extends BindingActivity<UploadBusinessActivityBinding> {

    public static final int DEFAULT_VALUE = 0;

    public final ActivityResultLauncher filePicker;
    /**
     * The upload click shows a toast and goes no further while this is null.
     */
    public Uri fileUri;

    /**
     * Optional; it is null when the order extra is absent, which switches both texts to the invest
     * wording and leaves nothing to preview.
     */
    public OrderRoot orderRoot;

    public ActivityUploadFileSingle() {
        super(ActivityUploadFileSingleBindingInflater.INSTANCE);
        // The picker is registered in the constructor, while the activity is still being created.
        // A picked file is previewed; no pick (a null Uri) leaves the previous file unchanged.
        filePicker = (ActivityResultLauncher) registerForActivityResult((androidx.activity.result.contract.ActivityResultContract) new ActivityResultContracts.GetContent(), new TabConfigurator(7, this));
    }


    @Override
    public final void readArguments(Bundle bundle) {
        orderRoot = bundle.getParcelable("order");
    }


    @Override
    public final void initView() {

    }

    @Override
    public final void initEvents() {
        if (orderRoot == null) {
            mViewBinding.titleBar.setTitle(R.string.upload_invest_title);
            mViewBinding.tvEmpty.setText(R.string.upload_invest_hint);
        } else {
            mViewBinding.titleBar.setTitle(R.string.upload_business_title);
            mViewBinding.tvEmpty.setText(R.string.upload_business_hint);
        }
        // Picks the first file whose type is exactly 1 and skips null types; for types [2, null,
        // 1, 1] the third entry is chosen, and a null or empty list leaves none.
        OrderFile orderFile = null;
        if (orderRoot != null) {
            List<OrderFile> orderFiles = orderRoot.getOrderFiles();
            if (orderFiles != null) {
                Iterator<OrderFile> it = orderFiles.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        orderFile = null;
                        break;
                    }
                    OrderFile next = it.next();
                    OrderFile orderFile2 = next;
                    Integer fileType = orderFile2.getFileType();
                    if (fileType != null && fileType == 1) {
                        orderFile = next;
                        break;
                    }
                }
            }
        }
        // With no matching file the hint stays visible as a tap target; otherwise Glide loads the
        // stored file URL into the image view.
        if (orderFile == null) {
            mViewBinding.tvEmpty.setVisibility(android.view.View.VISIBLE);
        } else {
            mViewBinding.tvEmpty.setVisibility(android.view.View.GONE);
            RequestBuilder<Drawable> request = Glide.with(this).load(orderFile.getFileUrl());
            request.into(mViewBinding.iv);
        }
    }

    @Override
    public final void initData() {
        ClickBinder.bind(mViewBinding.iv, view -> {
            filePicker.launch("*/*");
            return Unit.INSTANCE;
        });

        ClickBinder.bind(mViewBinding.tvEmpty, view -> {
            filePicker.launch("*/*");
            return Unit.INSTANCE;
        });

        ClickBinder.bind(mViewBinding.btUpload, view -> {
            if (fileUri == null) {
                showToastRes(R.string.upload_error_empty_file);
            } else {
                // The display name comes from the Uri through AboutLinks and is sent with the
                // upload along with file type 1, the same type initEvents searches for.
                String fileName = AboutLinks.getFileName(ActivityUploadFileSingle.this, fileUri);
                io.reactivex.Observable request = SubjectRepository.holder.getInstance(ActivityUploadFileSingle.this).uploadFile(fileUri, fileName, 1);
                // Despite its name this is the main-thread scheduler, so completion and errors
                // reach the UI thread.
                Scheduler computation = AndroidSchedulers.mainThread();
                UploadFileSingleAction action = new UploadFileSingleAction(this);
                // flatMapCompletable waits on UploadFileSingleAction's Completable for every
                // emitted upload result, and the transformer ties the request's view state to the
                // upload button.
                LifecycleBinder.bindLifecycle(request.flatMapCompletable(uploaded -> (io.reactivex.Completable) action.invoke(uploaded)).observeOn(computation), this)
                        .compose(new ViewStateTransformer(ActivityUploadFileSingle.this, mViewBinding.btUpload, null, 124))
                        .subscribe(new UploadSuccessCallback(this));
            }
            // Unit is returned because the click handler is a Kotlin function type.
            return Unit.INSTANCE;
        });
    }

}
