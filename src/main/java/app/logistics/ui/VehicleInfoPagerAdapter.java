/*
 * Pages through a LogisticsSupport's vehicle list, one LogisticsInfoFragment per vehicle, each
 * created with the whole support plus that vehicle.
 */
package app.logistics.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import zalbetor.apk.model.LogisticsSupport;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoSupport;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleInfoPagerAdapter extends FragmentStateAdapter {

    public final LogisticsSupport support;

    public VehicleInfoPagerAdapter(ActivityManagerInfoSupport fragmentActivity,
                                   LogisticsSupport support) {
        super(fragmentActivity);
        this.support = support;
    }

    @Override
    public int getItemCount() {
        List<VehicleInfo> vehicles = this.support.getVehicleInfos();
        // A null list gives zero pages, so createFragment is not asked for any position then.
        return vehicles != null ? vehicles.size() : 0;
    }

    @Override
    public Fragment createFragment(int position) {
        List<VehicleInfo> vehicles = this.support.getVehicleInfos();
        Intrinsics.checkNotNull(vehicles);

        // The list is read fresh on every call, so it must still hold the position counted by
        // getItemCount.
        VehicleInfo info = vehicles.get(position);
        return LogisticsInfoFragment.Factory.newInstance(this.support, info);
    }
}
