/*
 * Item click listener for the order screen's third adapter. It resolves the clicked position to an
 * item and, when that item is a FileItem, opens that item's url through
 * ActivityOrderInfo.openMedia. Any other row, or a position without an item, returns false.
 */
package app.logistics.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.tabs.FileItem;

import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

// Opens the tapped file item
public final class OrderItemLongClickListener implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {

    public final ActivityOrderInfo activity;

    public OrderItemLongClickListener(ActivityOrderInfo activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        eu.davidea.flexibleadapter.items.IFlexible item = activity.thirdAdapter.getItem(position);
        if (item == null) return false;
        if (item instanceof FileItem) {
            // This listener reads the item's own url field, unlike the second adapter's listener,
            // which goes through the item's source.
            ActivityOrderInfo.openMedia(activity, ((FileItem) item).url);
            return true;
        }
        return false;
    }
}
