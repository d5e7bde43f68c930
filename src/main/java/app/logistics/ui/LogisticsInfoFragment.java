/*
 * Shows one logistics order in a fragment: a route list of addresses plus labelled fields for the
 * pickup date, goods amounts and vehicle data. The Factory packs an order and a vehicle record
 * into the arguments Bundle. readArguments unpacks them into the order and vehicleInfo fields, and
 * initData reads both to fill the inflated layout. initData therefore depends on readArguments
 * having run first, and throws if either field is still unset. The route list is built from the
 * vehicle's start point plus its comma-separated end points and end details, which are split and
 * read in parallel.
 */
package app.logistics.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import kotlin.ranges.RangesKt;
import app.base.RecyclerViewUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import app.base.BindingFragment;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import app.binding.LayoutLogisticsManagerInfoAddressInfoBinding;
import zalbetor.apk.model.ILogisticsBase;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class LogisticsInfoFragment extends BindingFragment<LayoutLogisticsManagerInfoAddressInfoBinding> {
    public static final int DEFAULT_FLAG;

    /**
     * Set only by readArguments from the "Order" argument; every read in initData throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public ILogisticsBase order;

    /**
     * Filled from the "VehicleInfo" argument; supplies all of the route and vehicle text used by
     * initData.
     */
    public VehicleInfo vehicleInfo;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onResume() {
        ViewBinding binding = viewBinding;
        Intrinsics.checkNotNull(binding);
        ((LayoutLogisticsManagerInfoAddressInfoBinding) binding).getRoot().requestLayout();
        super.onResume();
    }

    @Override
    public final void initData() {
        VehicleInfo vehicleInfo = this.vehicleInfo;
        if (vehicleInfo == null) {
            // Late-init guard: reading the field before readArguments has set it throws instead of
            // returning null.
            Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
            throw null;
        }
        String endPoint = vehicleInfo.getEndPoint();
        List endPoints;
        if (endPoint != null) {
            // Splits on every comma with no limit, so a non-null string always yields at least one
            // part, and an empty string yields one empty part; "A,B" gives ["A","B"].
            endPoints = StringsKt.split(endPoint, new String[]{","}, false, 0);
        } else {
            // A null end point string, or a null detail string below, skips the whole end-of-route
            // block and leaves only the start address in the list.
            endPoints = null;
        }
        VehicleInfo vehicleInfo1 = this.vehicleInfo;
        if (vehicleInfo1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
            throw null;
        }
        String endPointDetail = vehicleInfo1.getEndPointDetail();
        List endDetails;
        if (endPointDetail != null) {
            endDetails = StringsKt.split(endPointDetail, new String[]{","}, false, 0);
        } else {
            endDetails = null;
        }
        ViewBinding binding = viewBinding;
        Intrinsics.checkNotNull(binding);
        RecyclerView addressList = ((LayoutLogisticsManagerInfoAddressInfoBinding) binding).addressList;
        Context context = requireContext();
        // Vertical list with smooth scrolling. Fixed size lets the RecyclerView skip re-measuring
        // itself when its items change, and change animations are turned off.
        addressList.setLayoutManager(new SmoothScrollLinearLayoutManager(context));
        ViewBinding binding1 = viewBinding;
        Intrinsics.checkNotNull(binding1);
        ((LayoutLogisticsManagerInfoAddressInfoBinding) binding1).addressList.setHasFixedSize(true);
        ViewBinding binding2 = viewBinding;
        Intrinsics.checkNotNull(binding2);
        RecyclerViewUtils.disableChangeAnimations(((LayoutLogisticsManagerInfoAddressInfoBinding) binding2).addressList);
        ViewBinding binding3 = viewBinding;
        Intrinsics.checkNotNull(binding3);
        RecyclerView decoratedList = ((LayoutLogisticsManagerInfoAddressInfoBinding) binding3).addressList;
        Context context1 = requireContext();
        FlexibleItemDecoration decoration = new FlexibleItemDecoration(context1);
        // Spaces rows by an offset of 8; with edges on, the outer edges of the list are padded as
        // well.
        decoration.withOffset(8);
        decoration.withEdge(true);
        decoratedList.addItemDecoration(decoration);
        // Items are added in route order: the start with kind 1, then waypoints with kind 2, then
        // the final stop with kind 3.
        ArrayList items = new ArrayList<>();
        ILogisticsBase mOrder = this.order;
        if (mOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }
        VehicleInfo vehicleInfo2 = this.vehicleInfo;
        if (vehicleInfo2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
            throw null;
        }
        String startPoint = vehicleInfo2.getStartPoint();
        // Shared fallback, reused for the vehicle type at the end of the method.
        String empty = "";
        if (startPoint == null) {
            // Missing start values become empty strings, so a start row is always added even when
            // there is no data.
            startPoint = "";
        }
        VehicleInfo vehicleInfo3 = this.vehicleInfo;
        if (vehicleInfo3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
            throw null;
        }
        String startPointDetail = vehicleInfo3.getStartPointDetail();
        String startDetail = startPointDetail == null ? "" : startPointDetail;
        items.add(new LogisticsAddressItem(mOrder, startPoint, startDetail, 1));
        if (endPoints != null && endDetails != null) {
            // Uses the longer of the two lists, so a missing point or detail becomes an empty
            // string instead of dropping a stop. Example: points "A,B,C" and details "a,b" give
            // lastIndex 2. Indices 0 and 1 become the waypoints (A,a) and (B,b), and index 2
            // becomes the final stop (C,""). With one point, lastIndex is 0 and only a final stop
            // is added.
            int lastIndex = Math.max(endPoints.size(), endDetails.size()) - 1;
            // every stop before the last one is a waypoint
            Iterator iterator = RangesKt.until(0, lastIndex).iterator();
            while (iterator.hasNext()) {
                int index = ((IntIterator) iterator).nextInt();
                ILogisticsBase stopOrder = this.order;
                if (stopOrder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                    throw null;
                }
                // getOrNull returns null past the end of the shorter list instead of throwing.
                String point = (String) CollectionsKt.getOrNull(endPoints, index);
                if (point == null) {
                    point = "";
                }
                String detail = (String) CollectionsKt.getOrNull(endDetails, index);
                if (detail == null) {
                    detail = "";
                }
                items.add(new LogisticsAddressItem(stopOrder, point, detail, 2));
            }
            ILogisticsBase lastOrder = this.order;
            if (lastOrder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                throw null;
            }
            String lastPoint = (String) CollectionsKt.getOrNull(endPoints, lastIndex);
            String point = lastPoint == null ? "" : lastPoint;
            String lastDetail = (String) CollectionsKt.getOrNull(endDetails, lastIndex);
            String detail = lastDetail == null ? "" : lastDetail;
            items.add(new LogisticsAddressItem(lastOrder, point, detail, 3));
        }
        // All rows are handed to the adapter at once, and this method does not change the list
        // afterwards.
        FlexibleAdapter adapter = new FlexibleAdapter<>(items, null);
        adapter.setMode(0);
        ViewBinding binding4 = viewBinding;
        Intrinsics.checkNotNull(binding4);
        ((LayoutLogisticsManagerInfoAddressInfoBinding) binding4).addressList.setAdapter(adapter);
        ViewBinding binding5 = viewBinding;
        Intrinsics.checkNotNull(binding5);
        CustomeLabelView vDatetime = ((LayoutLogisticsManagerInfoAddressInfoBinding) binding5).vDatetime;
        Intrinsics.checkNotNullExpressionValue(vDatetime, "mViewBinding.vDatetime");
        ILogisticsBase dateOrder = this.order;
        if (dateOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }
        String deliveryDate = dateOrder.getDeliveryDate();
        // The delivery date is passed in unchanged. Each label view receives its text, the flag
        // true, and a string resource id for its label.
        vDatetime.setContent(deliveryDate, true, zalbetor.apk.R.string.logistics_order_item_label_pickup);
        ViewBinding binding6 = viewBinding;
        Intrinsics.checkNotNull(binding6);
        CustomeLabelView vCount1 = ((LayoutLogisticsManagerInfoAddressInfoBinding) binding6).vCount1;
        Intrinsics.checkNotNullExpressionValue(vCount1, "mViewBinding.vCount1");
        VehicleInfo vehicleInfo4 = this.vehicleInfo;
        if (vehicleInfo4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
            throw null;
        }
        // String.valueOf turns the count into text; for example, 12 becomes "12".
        String goodsCount = String.valueOf(vehicleInfo4.getGoodsCount());
        vCount1.setContent(goodsCount == null ? "" : goodsCount, true, zalbetor.apk.R.string.logistics_order_item_label_count1);
        ViewBinding binding7 = viewBinding;
        Intrinsics.checkNotNull(binding7);
        CustomeLabelView vCount2 = ((LayoutLogisticsManagerInfoAddressInfoBinding) binding7).vCount2;
        Intrinsics.checkNotNullExpressionValue(vCount2, "mViewBinding.vCount2");
        VehicleInfo vehicleInfo5 = this.vehicleInfo;
        if (vehicleInfo5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
            throw null;
        }
        String goodsTorr = vehicleInfo5.getGoodsTorr();
        vCount2.setContent(goodsTorr == null ? "" : goodsTorr, true, zalbetor.apk.R.string.logistics_order_item_label_count2);
        ViewBinding binding8 = viewBinding;
        Intrinsics.checkNotNull(binding8);
        CustomeLabelView vCar1 = ((LayoutLogisticsManagerInfoAddressInfoBinding) binding8).vCar1;
        Intrinsics.checkNotNullExpressionValue(vCar1, "mViewBinding.vCar1");
        StringBuilder builder = new StringBuilder();
        VehicleInfo vehicleInfo6 = this.vehicleInfo;
        if (vehicleInfo6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
            throw null;
        }
        // The length text is the number followed by one fixed unit character; for example, a
        // length of 6.8 gives "6.8" plus that character.
        vCar1.setContent(builder.append(String.valueOf(vehicleInfo6.getVehicleLength())).append('\u7c73').toString(), true,
                zalbetor.apk.R.string.logistics_order_item_label_cartype1);
        ViewBinding binding9 = viewBinding;
        Intrinsics.checkNotNull(binding9);
        CustomeLabelView vCar2 = ((LayoutLogisticsManagerInfoAddressInfoBinding) binding9).vCar2;
        Intrinsics.checkNotNullExpressionValue(vCar2, "mViewBinding.vCar2");
        VehicleInfo vehicleInfo7 = this.vehicleInfo;
        if (vehicleInfo7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
            throw null;
        }
        String vehicleType = vehicleInfo7.getVehicleType();
        // A null vehicle type shows as an empty string.
        vCar2.setContent(vehicleType != null ? vehicleType : empty, true, zalbetor.apk.R.string.logistics_order_item_label_cartype2);
    }

    @Override
    public final void onViewReady() {
        // Only checks that the binding exists; throws with the message "view" if it is null.
        Intrinsics.checkNotNull(viewBinding, "view");
    }

    @Override
    public final void readArguments(Bundle bundle) {
        // These keys must match the ones written by Factory.newInstance. A missing value fails
        // checkNotNull, and a value of another type fails the cast.
        Parcelable orderParcel = bundle.getParcelable("Order");
        Intrinsics.checkNotNull(orderParcel);
        this.order = (ILogisticsBase) orderParcel;
        Parcelable vehicleParcel = bundle.getParcelable("VehicleInfo");
        Intrinsics.checkNotNull(vehicleParcel);
        this.vehicleInfo = (VehicleInfo) vehicleParcel;
    }

    @Override
    public final void initEvents() {}

    public LogisticsInfoFragment() {
        // Supplies the inflate function the base class uses to create the layout binding.
        super(InflateAddressBinding.INSTANCE);
    }

    public static final class Factory {
        /**
         * Both arguments must be non-null. They are stored under the "Order" and "VehicleInfo"
         * keys that readArguments reads back, so the fragment needs no constructor arguments and
         * can be rebuilt from its Bundle.
         */
        public static LogisticsInfoFragment newInstance(ILogisticsBase mOrder, VehicleInfo mVehicleInfo) {
            Intrinsics.checkNotNullParameter(mOrder, "mOrder");
            Intrinsics.checkNotNullParameter(mVehicleInfo, "mVehicleInfo");
            Bundle arguments = new Bundle();
            arguments.putParcelable("Order", mOrder);
            arguments.putParcelable("VehicleInfo", mVehicleInfo);
            LogisticsInfoFragment fragment = new LogisticsInfoFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
