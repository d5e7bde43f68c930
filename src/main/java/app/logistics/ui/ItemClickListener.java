/*
 * Click listener for the activity's fourthAdapter list that opens a tapped FileItem's URL through
 * ActivityOrderInfo.openMedia.
 */
package app.logistics.ui;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import kotlin.jvm.internal.Intrinsics;
import eu.davidea.flexibleadapter.items.IFlexible;
import app.tabs.FileItem;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class ItemClickListener implements FlexibleAdapter.OnItemClickListener {
    public final ActivityOrderInfo activity;

    public ItemClickListener(ActivityOrderInfo activityOrderInfo) {
        this.activity = activityOrderInfo;
    }

    @Override
    public final boolean onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        FlexibleAdapter adapter = this.activity.fourthAdapter;
        // Throws if the activity has no fourthAdapter yet, so clicks must only arrive after the
        // adapter is set.
        Intrinsics.checkNotNull(adapter);
        IFlexible keyItem = adapter.getItem(position);
        // Returning false for missing or non-FileItem positions leaves the click unconsumed; true
        // marks it handled.
        if (keyItem == null) {
            return false;
        }
        if (!(keyItem instanceof FileItem)) {
            return false;
        }
        ActivityOrderInfo activityOrderInfo = this.activity;
        String str = ((FileItem) keyItem).url;

        // A FileItem with a null url throws here.
        Intrinsics.checkNotNull(str);
        ActivityOrderInfo.openMedia(activityOrderInfo, str);
        return true;
    }
}
