/*
 * Opens a preview for a file tapped in the activity's subAdapter list. Image URLs go to
 * ActivityPhotoReview with a one-entry URL list and index 0, video URLs go to ActivityVideoView
 * through its intent builder, and the activity itself is the launch context.
 */
package app.logistics.ui;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.tabs.FileItem;
import kotlin.jvm.internal.Intrinsics;
import app.user.AboutLinks;
import zalbetor.apk.ui.ActivityPhotoReview;
import zalbetor.apk.ui.base.ActivityVideoView;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoSupport;

public final class ImagePreviewClickListener implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {

    public final ActivityManagerInfoSupport activity;

    public ImagePreviewClickListener(ActivityManagerInfoSupport activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Fetched on each click, and checkNotNull throws if the activity has not created the
        // adapter yet.
        eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter = this.activity.subAdapter;
        Intrinsics.checkNotNull(adapter);

        eu.davidea.flexibleadapter.items.IFlexible<?> d = adapter.getItem(position);
        if (d == null) {
            return false;
        }

        if (d instanceof FileItem) {
            String url = ((FileItem) d).url;
            Intrinsics.checkNotNull(url);
            if (AboutLinks.isImageUrl(url)) {
                ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new String[]{url});
                Integer index = 0;
                Intent intent = new Intent(activity, ActivityPhotoReview.class);
                intent.putExtra("index", index);
                intent.putStringArrayListExtra("urls", list);
                activity.startActivity(intent);
            } else if (AboutLinks.isVideoUrl(url)) {
                activity.startActivity(ActivityVideoView.IntentBuilder.INSTANCE.createIntent(activity,
                        kotlin.collections.CollectionsKt.arrayListOf(new String[]{url})));
            }
            // Every FileItem counts as handled, even when its URL is neither image nor video and
            // nothing is started.
            return true;
        }

        // A null item or a non-file item reports the click as unhandled.
        return false;
    }
}
