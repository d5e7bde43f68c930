/*
 * Handles the result of a contract file download on ActivityContractReview. In both outcomes it
 * dismisses progress and re-enables the download button. On success it asks the media scanner to
 * index the files and shows a success toast; on failure it shows a retry toast.
 */
package app.media;

import android.media.MediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.SingleObserver;

import kotlin.collections.CollectionsKt;


import app.binding.ContractReviewBinding;

import zalbetor.apk.ui.contract.ActivityContractReview;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ContractDownloadCallback implements SingleObserver {
    public final ActivityContractReview activity;

    public ContractDownloadCallback(ActivityContractReview activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Only the null check runs; the Disposable is not kept, so this observer cannot cancel the
        // download.
        Intrinsics.checkNotNullParameter(disposable, "d");
    }

    @Override
    public final void onSuccess(Object obj) {
        List<? extends File> files = (List<? extends File>) obj;
        Intrinsics.checkNotNullParameter(files, "files");
        this.activity.dismissProgress();
        ViewBinding viewBinding = this.activity.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ContractReviewBinding) viewBinding).btDownload.setEnabled(true);
        ActivityContractReview activityContractReview = this.activity;
        // Each File becomes its path string; 10 is only the fallback capacity used when the size
        // is unknown.
        ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
        Iterator it = files.iterator();
        while (it.hasNext()) {
            paths.add(((File) it.next()).toString());
        }
        // MediaScanListener does nothing on completion, so the scan's result is not awaited.
        MediaScannerConnection.scanFile(activityContractReview, (String[]) paths.toArray(new String[0]), null, new MediaScanListener());
        this.activity.showToast("下载成功");
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        this.activity.dismissProgress();
        ViewBinding viewBinding = this.activity.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ContractReviewBinding) viewBinding).btDownload.setEnabled(true);
        this.activity.showToast("下载文件异常，请重试~");
    }
}
