/*
 * ViewPager2 adapter with one page per vehicle of a LogisticsOrder. The page count is the size of
 * the vehicle list, or 0 when it is null. Each page is a LogisticsOrderInfoFragment whose
 * arguments carry the whole order under "Order" and its own vehicle under "VehicleInfo".
 */
package app.logistics.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;

public final class OrderVehicleAdapter extends FragmentStateAdapter {

    public final LogisticsOrder order;

    public OrderVehicleAdapter(ActivityOrderInfo activity, LogisticsOrder order) {
        super(activity);
        this.order = order;
    }

    @Override
    public int getItemCount() {
        List<VehicleInfo> vehicleInfos = order.getVehicleInfos();
        return vehicleInfos != null ? vehicleInfos.size() : 0;
    }

    @Override
    public Fragment createFragment(int position) {
        List<VehicleInfo> vehicleInfos = order.getVehicleInfos();
        // ViewPager2 only asks for positions below getItemCount, so a null list yields a count of
        // 0 and no calls here.
        Intrinsics.checkNotNull(vehicleInfos);
        VehicleInfo item = vehicleInfos.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("Order", order);
        bundle.putParcelable("VehicleInfo", item);
        Fragment fragment = new LogisticsOrderInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
