/*
 * Shows the shipments of one order as a list, with a summary line above it. readArguments stores
 * the shipment list passed under the "data" key in ships. requestPage wraps a CallbackDispatcher
 * of kind 13 around this activity as an Observable. onDataLoaded receives a load type and a list
 * of OrderShip, writes the shipment count and total quantity into topText, and turns each shipment
 * into an OrderShipInfoItem for the FlexibleAdapter. Swipe-to-refresh is switched off after the
 * base view is built, and an empty layout appears when the adapter holds no items.
 */
package zalbetor.apk.ui.orders;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalroro.baselibrary.view.EmptyView;

import app.items.OrderShipInfoItem;
import app.base.VBBaseListActivity;
import app.base.CallbackDispatcher;
import app.base.LoadType;
import app.binding.ActivityShipinfoBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import zalbetor.apk.R;
import zalbetor.apk.model.OrderShip;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityShipInfo extends VBBaseListActivity {
    public static final int DEFAULT_STATE = 0;
    /** The value CallbackDispatcher (kind 13) reads when it emits the ship list. */
    public static final int FIRST_PAGE = 0;
    public ArrayList<OrderShip> ships;

    public ActivityShipInfo() {
        super(ShipInfoInflater.INSTANCE);
    }

    @Override
    public void readArguments(Bundle bundle) {
        // The bundle must carry a non-null list under "data", or checkNotNull throws before ships
        // is assigned.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList("data");
        Intrinsics.checkNotNull(parcelableArrayList);
        this.ships = parcelableArrayList;
    }

    @Override
    public void initView() {
        super.initView();
        SwipeRefreshLayout swipeRefreshLayout = getSwipeRefreshLayout();
        // getSwipeRefreshLayout may return null, so the disable is guarded; once disabled, the
        // list has no pull-to-refresh.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onDataLoaded(LoadType loadType, List list) {
        Intrinsics.checkNotNullParameter(list, "datas");
        // The first number is the count of shipments and the second is the sum of getShipment_qty;
        // both are coloured over their whole length, and 33 is the platform flag
        // SPAN_EXCLUSIVE_EXCLUSIVE. Example: quantities 2, 5 and 1 give "3" and "8".
        SpannableString spannableString = new SpannableString(String.valueOf(list.size()));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3480FF")), 0, spannableString.length(), 33);
        Iterator it = list.iterator();
        int total = 0;
        while (it.hasNext()) {
            total += ((OrderShip) it.next()).getShipment_qty();
        }
        SpannableString spannableString2 = new SpannableString(String.valueOf(total));
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#3480FF")), 0, spannableString2.length(), 33);
        // expandTemplate puts the first span at ^1 and the second at ^2, and the result keeps
        // their colour spans.
        CharSequence summary = TextUtils.expandTemplate("\u672c\u8ba2\u5355\u5df2\u53d1\u8d27^1\u6b21\uff0c\u5171\u8ba1^2\u4ef6", new CharSequence[]{spannableString, spannableString2});
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ActivityShipinfoBinding) viewBinding).topText.setText(summary);
        // The summary is written before this check, so an empty refresh still shows zero counts
        // while the list is cleared and the loading footer is removed.
        if (loadType == LoadType.Refresh && list.isEmpty()) {
            getAdapter().updateDataSet(null);
            getAdapter().setEndlessProgressItem(null);
            return;
        }
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (Object next : list) {
            int nextIndex = index + 1;
            // The index becomes negative only after an Int overflow, which the Kotlin helper
            // reports by throwing; otherwise each item gets its position, starting at 0.
            if (index >= 0) {
                // only the first shipment is shown expanded
                arrayList.add(new OrderShipInfoItem((OrderShip) next, index == 0));
                index = nextIndex;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        if (loadType == LoadType.Refresh) {
            getAdapter().updateDataSet(arrayList);
            // A refresh page shorter than 20 items is treated as the last page, so the endless
            // footer is removed; otherwise getProgressItem is installed, which returns null in
            // this class.
            if (arrayList.size() < 20) {
                getAdapter().setEndlessProgressItem(null);
            } else {
                getAdapter().setEndlessProgressItem(getProgressItem());
            }
        } else if (loadType == LoadType.LoadMore) {
            // Load-more results are added after the items already shown instead of replacing them.
            getAdapter().onLoadMoreComplete(arrayList, -1L);
        }
    }

    @Override
    public io.reactivex.Observable requestPage(LoadType loadType) {
        // Each call builds a new Observable whose subscription is handled by a CallbackDispatcher
        // of kind 13 holding this activity; loadType is not passed on.
        return io.reactivex.Observable.create(new CallbackDispatcher(13, this));
    }

    @Override
    public FlexibleAdapter createAdapter() {
        // The adapter starts with no items and registers this activity as its listener.
        return new FlexibleAdapter(null, this);
    }

    @Override
    public IFlexible<?> convertItem(Object obj) {
        OrderShip orderShip = (OrderShip) obj;
        Intrinsics.checkNotNullParameter(orderShip, "model");
        // Items built here are collapsed, unlike the first item built in onDataLoaded.
        return new OrderShipInfoItem(orderShip, false);
    }

    @Override
    public IFlexible<?> getProgressItem() {
        return null;
    }

    @Override
    public void initEmptyView() {
        this.emptyView = (EmptyView) findViewById(R.id.list_empty_view);
        EmptyView emptyView = this.emptyView;
        Intrinsics.checkNotNull(emptyView);
        emptyView.showCustomLayout(R.layout.layout_list_empty);
        // EmptyViewHelper links the empty view to the adapter, so the empty view appears while the
        // adapter has no items.
        EmptyViewHelper.create(getAdapter(), this.emptyView);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        RecyclerView recyclerView = getRecyclerView();
        FlexibleItemDecoration spacingDecoration = new FlexibleItemDecoration(this);
        // Items are spaced 10 apart, and withEdge also spaces the outer edges of the list.
        spacingDecoration.withOffset(10);
        spacingDecoration.withEdge(true);
        recyclerView.addItemDecoration(spacingDecoration);
    }
}
