package app.logistics.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import zalbetor.apk.model.ILogisticsBase;
import zalbetor.apk.model.VehicleInfo;

/**
 * Names the vehicle tabs of a tender (the carrier's or the staff's): each by its vehicle's licence plate, or "车辆n"
 * (numbered from one) while it has none. The branch of the shared callback dispatcher that the
 * tender detail used, on its own.
 */
public final class VehicleTabNames implements TabLayoutMediator.TabConfigurationStrategy {
    public final ILogisticsBase support;

    public VehicleTabNames(ILogisticsBase support) {
        this.support = support;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        String name = null;
        List<VehicleInfo> vehicles = support.getVehicleInfos();
        if (vehicles != null && i < vehicles.size() && vehicles.get(i).getShippingInfo() != null) {
            name = vehicles.get(i).getShippingInfo().getLicensePlate();
        }
        tab.setText(name == null ? "车辆" + (i + 1) : name);
    }
}
