/*
 * Click handler for the attachment strip on the tender detail screen. It looks up the tapped item
 * in the activity's resultSubject adapter, which OrderBinder sets. For a FileItem, an image path
 * opens ActivityPhotoReview with a one-element URL list at index 0, and a video path opens
 * ActivityVideoView. Any other path does nothing but still counts as handled. The handler returns
 * false for a missing item or an item that is not a FileItem.
 */
package app.logistics.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.tabs.FileItem;
import app.user.AboutLinks;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.ui.ActivityPhotoReview;
import zalbetor.apk.ui.base.ActivityVideoView;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;

public final class PhotoClickListener implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {

    public final ActivityManagerInfoMain activity;

    public PhotoClickListener(ActivityManagerInfoMain activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        eu.davidea.flexibleadapter.FlexibleAdapter adapter = activity.resultSubject;
        Intrinsics.checkNotNull(adapter);
        // A position with no item returns null, which is handled by returning false.
        eu.davidea.flexibleadapter.items.IFlexible item = adapter.getItem(position);
        if (item == null) {
            return false;
        } else if (item instanceof FileItem) {
            Context context = activity;
            String path = ((FileItem) item).url;
            Intrinsics.checkNotNull(path);
            // The image check comes first, so a path matching both checks opens as an image.
            if (AboutLinks.isImage(path)) {
                ArrayList urls = kotlin.collections.CollectionsKt.arrayListOf(new String[]{path});
                Integer index = 0;
                Intent intent1 = new Intent(context, ActivityPhotoReview.class);
                intent1.putExtra("index", index);
                intent1.putStringArrayListExtra("urls", urls);
                context.startActivity(intent1);
            } else if (AboutLinks.isVideo(path)) {
                ArrayList urls1 = kotlin.collections.CollectionsKt.arrayListOf(new String[]{path});
                context.startActivity(ActivityVideoView.Companion.createIntent(context, urls1));
            }

            // True for every FileItem, so the adapter treats the click as consumed even if no
            // screen opened.
            return true;
        } else {
            return false;
        }
    }
}
