package app.logistics.ui;

import android.view.View;

import base.ResultAction;
import kotlin.jvm.internal.Intrinsics;
import tabs.AddItem;
import app.tabs.FileItem;
import app.tabs.FileSpec;

import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

// Starts the album picker for the add item or opens a tapped file item
public final class OrderItemTouchListener implements eu.davidea.flexibleadapter.FlexibleAdapter.i_2 {

    public final ActivityOrderInfo activity;

    public OrderItemTouchListener(ActivityOrderInfo activity) {
        this.activity = activity;
    }

    @Override
    public final boolean b(View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        eu.davidea.flexibleadapter.items.IFlexible item = activity.fourthAdapter.T(position);
        if (item == null) return false;
        // Only a view without an id (the item root) is handled; taps on child views with an id are
        // never consumed.
        if (view.getId() == -1) {
            if (item instanceof AddItem) {
                ActivityOrderInfo activity = this.activity;
                eu.davidea.flexibleadapter.FlexibleAdapter files = activity.fourthAdapter;
                // Three files at most in the fourth adapter; request code 10 sends the picked
                // results to that adapter.
                int limit = 3 - files.U();
                if (limit > 0) {
                    p7.b_2 album = new p7.b_2(activity);
                    n7.g_2 choice = new n7.g_2(album.a);
                    choice.d = true;
                    choice.e = 4;
                    choice.h = limit;
                    choice.b = new ResultAction(10, files);
                    // Starting the picker still returns false, so this tap is reported as not
                    // consumed.
                    choice.a();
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
