/*
 * ViewPager2 adapter for the vehicle pager in OrderBinder, with one page per vehicle of a
 * LogisticsMain. The count falls back to 0 for a null vehicle list. Each page is built by
 * LogisticsInfoFragment.Factory.newInstance with the whole order and that page's vehicle.
 */
package app.logistics.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;

public final class VehicleFragmentAdapter extends FragmentStateAdapter {

    public final LogisticsMain main;

    public VehicleFragmentAdapter(ActivityManagerInfoMain activity, LogisticsMain main) {
        super(activity);
        this.main = main;
    }

    @Override
    public int getItemCount() {
        List<VehicleInfo> vehicleInfos = main.getVehicleInfos();
        return vehicleInfos != null ? vehicleInfos.size() : 0;
    }

    @Override
    public Fragment createFragment(int position) {
        List<VehicleInfo> vehicleInfos = main.getVehicleInfos();
        // ViewPager2 only requests positions below getItemCount, so a null list means this is not
        // called.
        Intrinsics.checkNotNull(vehicleInfos);
        VehicleInfo item = vehicleInfos.get(position);
        return LogisticsInfoFragment.Factory.newInstance(main, item);
    }
}
