package app.logistics.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.collections.CollectionsKt;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.VehicleInfo;

/**
 * Titles the vehicle tabs of an order by licence plate. Any null along the way (the vehicle list,
 * the entry at this position, its shipping info or the plate) gives a numbered label instead,
 * counted from 1: the first tab reads 车辆1.
 */
public final class VehicleTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final LogisticsOrder order;

    public VehicleTabConfigurator(LogisticsOrder order) {
        this.order = order;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List<VehicleInfo> vehicleInfos = order.getVehicleInfos();
        VehicleInfo info = vehicleInfos != null ? CollectionsKt.getOrNull(vehicleInfos, position) : null;
        VehicleInfo.ShippingInfo shippingInfo = info != null ? info.getShippingInfo() : null;
        String plate = shippingInfo != null ? shippingInfo.getLicensePlate() : null;
        tab.setText(plate != null ? plate : "车辆" + (position + 1));
    }
}
