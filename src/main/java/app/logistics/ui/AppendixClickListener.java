/*
 * Opens a preview for an attachment tapped in the fragment's appendix list. An image URL starts
 * ActivityPhotoReview with a one-entry URL list at index 0, and a video URL starts
 * ActivityVideoView through its intent builder. The adapter is read from the fragment on each
 * click, so the fragment's appendixAdapter must be set before any item can be clicked.
 */
package app.logistics.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import app.tabs.FileItem;
import kotlin.jvm.internal.Intrinsics;
import app.user.AboutLinks;
import zalbetor.apk.ui.ActivityPhotoReview;
import zalbetor.apk.ui.base.ActivityVideoView;

public final class AppendixClickListener implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {

    public final LogisticsOrderInfoFragment fragment;

    public AppendixClickListener(LogisticsOrderInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Read on every click rather than cached, and checkNotNull throws if the fragment has not
        // built the adapter yet.
        eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter = fragment.appendixAdapter;
        Intrinsics.checkNotNull(adapter);

        eu.davidea.flexibleadapter.items.IFlexible<?> d = adapter.getItem(position);
        if (d == null) {
            return false;
        }

        if (d instanceof FileItem) {
            String url = ((FileItem) d).url;
            Intrinsics.checkNotNull(url);
            Intent intent;
            if (AboutLinks.isImageUrl(url)) {
                Context context = fragment.requireContext();
                ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new String[]{url});
                Integer index = 0;
                intent = new Intent(context, ActivityPhotoReview.class);
                intent.putExtra("index", index);
                intent.putStringArrayListExtra("urls", list);
            } else {
                // A URL that is neither image nor video still consumes the click but opens
                // nothing.
                if (!AboutLinks.isVideoUrl(url)) {
                    return true;
                }
                intent = ActivityVideoView.IntentBuilder.INSTANCE.createIntent(fragment.requireContext(),
                        kotlin.collections.CollectionsKt.arrayListOf(new String[]{url}));

            }
            fragment.startActivity(intent);
            return true;
        }

        // A null item or any item other than a FileItem leaves the click unhandled.
        return false;
    }
}
