/*
 * Item click listener for the order screen's fourth adapter, which mixes an add-file row
 * (FileSpec) with picked files (FileItem). Tapping the add row starts a single-choice album picker
 * while fewer than three files are listed; tapping a file opens it. Only clicks whose view has no
 * id are acted on.
 */
package app.logistics.ui;

import android.view.View;

import com.yanzhenjie.album.Album;
import kotlin.jvm.internal.Intrinsics;

import app.tabs.FileItem;
import app.tabs.FileSpec;

import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

// Starts the album picker for the add item or opens a tapped file item
public final class OrderItemTouchListener implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {

    public final ActivityOrderInfo activity;

    public OrderItemTouchListener(ActivityOrderInfo activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemClick(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        eu.davidea.flexibleadapter.items.IFlexible item = activity.fourthAdapter.getItem(position);
        if (item == null) return false;
        // -1 is View.NO_ID, so clicks reported from a child view that has an id skip both branches
        // and return false.
        if (view.getId() == -1) {
            if (item instanceof FileSpec) {
                ActivityOrderInfo activity = this.activity;
                eu.davidea.flexibleadapter.FlexibleAdapter files = activity.fourthAdapter;
                // getMainItemCount is the adapter's main item count; with 2 items the limit is 1
                // and the picker opens, while with 3 or more it is 0 or less and nothing happens.
                int limit = 3 - files.getMainItemCount();
                if (limit > 0) {
                    // The picked result is handed to PickedFilesAction with this same adapter and
                    // the flag true; starting the picker still returns false from this method.
                    Album.image(activity).singleChoice().camera(true).columnCount(4)
                            .onResult(new PickedFilesAction(files, true)).start();

                }
            } else if (!(item instanceof FileSpec) && item instanceof FileItem) {
                ActivityOrderInfo.openMedia(this.activity, ((FileItem) item).url);
                return true;
            }
        } else {
            view.getId();
        }
        return false;
    }
}
