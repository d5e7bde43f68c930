/*
 * Item click listener for the order screen's second adapter. It looks up the clicked row and, when
 * the row is a FileItem, opens the URL of that item's source through ActivityOrderInfo.openMedia.
 */
package app.logistics.ui;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.tabs.FileItem;

import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

// Opens the source URL of the tapped file item
public final class OrderItemClickListener2 implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {
    public final ActivityOrderInfo activity;

    public OrderItemClickListener2(ActivityOrderInfo activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        eu.davidea.flexibleadapter.items.IFlexible item = activity.secondAdapter.getItem(position);
        // Returning false reports the click as not handled, both for an out-of-range position and
        // for rows that are not files.
        if (item == null) return false;
        if (item instanceof FileItem) {
            // A FileItem without a source fails here with a NullPointerException instead of
            // passing a null URL on.
            Objects.requireNonNull(((FileItem) item).source);
            ActivityOrderInfo.openMedia(activity, ((FileItem) item).source.getUrl());
            return true;
        }
        return false;
    }
}
