/*
 * Item click handler for the order-info activity's first adapter. A tap on a FileItem opens its
 * url through ActivityOrderInfo.openMedia and reports the click as handled.
 */
package app.logistics.ui;

import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import kotlin.jvm.internal.Intrinsics;
import app.tabs.FileItem;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class OrderInfoItemClickListener implements FlexibleAdapter.OnItemClickListener {
	public final ActivityOrderInfo orderInfo;

	@Override
	public final boolean onItemClick(View view, int position) {
		Intrinsics.checkNotNullParameter(view, "view");

		FlexibleAdapter adapter1 = orderInfo.firstAdapter;
		Intrinsics.checkNotNull(adapter1);
		IFlexible item = adapter1.getItem(position);
		// A position with no item, or an item of any type other than FileItem, returns false, so
		// the click counts as not handled.
		if (item == null) {
			return false;
		}

		if (item instanceof FileItem) {
			ActivityOrderInfo activity = orderInfo;
			String url = ((FileItem) item).url;
			// A FileItem with a null url throws here instead of opening anything.
			Intrinsics.checkNotNull(url);
			ActivityOrderInfo.openMedia(activity, url);
			return true;
		}

		return false;
	}

	public OrderInfoItemClickListener(ActivityOrderInfo info) {
		orderInfo = info;
	}
}
