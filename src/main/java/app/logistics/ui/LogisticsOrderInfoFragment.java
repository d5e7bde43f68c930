/*
 * Shows one logistics order's route, vehicle and shipping details. readArguments stores the order
 * and vehicle record, onViewReady prepares the address list, and initData fills every view from
 * those two fields plus the signed-in user's type. The send button's click actions and
 * startSendInfoActivity lead to ActivitySendInfo through sendInfoLauncher, whose result asks the
 * parent fragment manager to refresh. order and vehicleInfo must be set before initData or
 * startSendInfoActivity run, or those methods throw UninitializedPropertyAccessException.
 */
package app.logistics.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingFragment;
import click.ClickBinder;
import app.binding.LayoutLogisticsOrderInfoAddressInfoBinding;
import app.tabs.FileItem;
import app.user.UserManager;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.UserModel;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.mine.logistics.ActivitySendInfo;
import zalbetor.apk.ui.widget.CustomeLabelView;
import app.base.RecyclerViewUtils;

/**
 * Hands the base class the shared BindingInflater, whose invoke inflates
 * LayoutLogisticsOrderInfoAddressInfoBinding; every view below is reached through mViewBinding of
 * that type.
 */
public final class LogisticsOrderInfoFragment extends BindingFragment<LayoutLogisticsOrderInfoAddressInfoBinding> {
    /**
     * Set from the "Order" argument; while it is null, the methods that need it throw
     * UninitializedPropertyAccessException naming mOrder.
     */
    public LogisticsOrder order;
    /**
     * Set from the "VehicleInfo" argument; while it is null, the methods that need it throw
     * UninitializedPropertyAccessException naming mVehicleInfo.
     */
    public VehicleInfo vehicleInfo;
    /**
     * Assigned only when the shipping info lists at least one file, so it stays null whenever the
     * appendix list is hidden.
     */
    public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> appendixAdapter;

    public LogisticsOrderInfoFragment() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Both arguments are required: a missing one fails checkNotNull, and a parcelable of another
     * class fails the cast. The key "Order" here differs from the "LogisticsOrder" extra that
     * startSendInfoActivity writes.
     */
    @Override
    public final void readArguments(Bundle arguments) {
        Parcelable orderP = arguments.getParcelable("Order");
        Intrinsics.checkNotNull(orderP);
        order = (LogisticsOrder) orderP;

        Parcelable carnodeP = arguments.getParcelable("VehicleInfo");
        Intrinsics.checkNotNull(carnodeP);
        vehicleInfo = (VehicleInfo) carnodeP;
    }

    /**
     * Asks the root view for a fresh layout pass every time the fragment resumes, before the base
     * class's resume handling runs.
     */
    @Override
    public final void onResume() {
        mViewBinding.getRoot().requestLayout();
        super.onResume();
    }

    /**
     * Sets up only the address list's layout, sizing, animation and spacing; its adapter is
     * attached later by initData, once the items are built.
     */
    @Override
    public final void onViewReady() {
        Context context = requireContext();
        mViewBinding.rvAddress.setLayoutManager(new SmoothScrollLinearLayoutManager(context));
        // Fixed size means the list's own size does not depend on its contents, so item changes do
        // not re-measure it; disabling change animations makes updates redraw in place.
        mViewBinding.rvAddress.setHasFixedSize(true);
        RecyclerViewUtils.disableChangeAnimations(mViewBinding.rvAddress);
        RecyclerView rvAddress = mViewBinding.rvAddress;
        Context context2 = requireContext();
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(context2);
        // Adds an offset of 10 around each item, and withTopEdge adds it above the first item too.
        decoration.withOffset(10);
        decoration.withTopEdge(true);
        rvAddress.addItemDecoration(decoration);
    }

    /**
     * No listeners are bound here; the send button's action is chosen in initData, where the
     * shipping state is known.
     */
    @Override
    public final void initEvents() {

    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as AndroidX
     * requires. Whatever the result code, it posts an empty "Refresh" result to the parent
     * fragment manager.
     */
    public final ActivityResultLauncher<Intent> sendInfoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> getParentFragmentManager().setFragmentResult("Refresh", new Bundle()));

    /**
     * Opens ActivitySendInfo with the order and vehicle record as the extras "LogisticsOrder" and
     * "VehicleInfo". It goes through sendInfoLauncher, so returning from that activity triggers
     * the refresh result. Both fields must already be set; otherwise it throws before any intent
     * is built.
     */
    public static final void startSendInfoActivity(LogisticsOrderInfoFragment fragment) {
        ActivityResultLauncher<Intent> launcher = fragment.sendInfoLauncher;
        SimpleDateFormat SIMPLE_DATE_FORMAT = ActivitySendInfo.DATE_FORMAT;
        Context context = fragment.requireContext();
        LogisticsOrder order = fragment.order;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            throw null;
        }
        VehicleInfo vehicleInfo = fragment.vehicleInfo;
        if (vehicleInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
            throw null;
        }
        Intent i = new Intent(context, ActivitySendInfo.class);
        i.putExtra("LogisticsOrder", order);
        i.putExtra("VehicleInfo", vehicleInfo);
        // launch hands the intent to the registered contract; the callback defined with
        // sendInfoLauncher runs when ActivitySendInfo returns.
        launcher.launch(i);
    }

    /**
     * Fills the whole screen in one pass. It rereads this.vehicleInfo and this.order before each
     * use and throws UninitializedPropertyAccessException if either is null at that point.
     */
    @Override
    public final void initData() {
        VehicleInfo vehicleInfo = this.vehicleInfo;
        if (vehicleInfo != null) {
            // endPoint and endPointDetail are split on commas into lists paired by index, e.g.
            // "A,B,C" gives [A, B, C]. An empty string gives one empty entry, and a null field
            // leaves its list null.
            String endPoint = vehicleInfo.getEndPoint();
            List<String> list2 = null;
            if (endPoint != null) {
                list2 = kotlin.text.StringsKt.split(endPoint, new String[]{","}, false, 0);
            }
            VehicleInfo vehicleInfo2 = this.vehicleInfo;
            List<String> list3 = null;
            if (vehicleInfo2 != null) {
                String endPointDetail = vehicleInfo2.getEndPointDetail();
                if (endPointDetail != null) {
                    list3 = kotlin.text.StringsKt.split(endPointDetail, new String[]{","}, false, 0);
                }
                // Address items in display order: the start item, then intermediate stops, then
                // the end item.
                List<LogisticsAddressItem> orderItems = new ArrayList<>();
                LogisticsOrder order = this.order;
                if (order != null) {
                    VehicleInfo vehicleInfo3 = this.vehicleInfo;
                    // str is the empty fallback for null texts; the car-type labels later
                    // overwrite it with a type, after its last use as a fallback.
                    String str = "";
                    if (vehicleInfo3 != null) {
                        String startPoint = vehicleInfo3.getStartPoint();
                        if (startPoint == null) {
                            startPoint = str;
                        }
                        vehicleInfo3 = this.vehicleInfo;
                        if (vehicleInfo3 != null) {
                            String startPointDetail = vehicleInfo3.getStartPointDetail();
                            // The start item is tagged 1 and uses empty strings for a missing
                            // start point or detail.
                            orderItems.add(new LogisticsAddressItem(order, startPoint, startPointDetail == null ? str : startPointDetail, 1));
                            // Both lists must exist to add any stops; a null endPointDetail alone
                            // hides every end point, even when endPoint is set.
                            if (list2 != null && list3 != null) {
                                // the longer list decides the count; the last index becomes the end item
                                int last = Math.max(list2.size(), list3.size()) - 1;
                                // until(0, last) excludes last: with 3 points and 2 details, last
                                // is 2, so indexes 0 and 1 become intermediate items tagged 2.
                                Iterator iterator = kotlin.ranges.RangesKt.until(0, last).iterator();
                                while (iterator.hasNext()) {
                                    int i = ((IntIterator) iterator).nextInt();
                                    LogisticsOrder order2 = this.order;
                                    if (order2 != null) {
                                        // getOrNull pads the shorter list: an index past its end
                                        // yields null, which becomes an empty string instead of
                                        // throwing.
                                        String point = (String) kotlin.collections.CollectionsKt.getOrNull(list2, i);
                                        String pointDetail = (String) kotlin.collections.CollectionsKt.getOrNull(list3, i);
                                        orderItems.add(new LogisticsAddressItem(order2, point == null ? str : point, pointDetail == null ? str : pointDetail, 2));
                                    }else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                                        throw null;
                                    }
                                }
                                LogisticsOrder order3 = this.order;
                                if (order3 != null) {
                                    // With sizes 3 and 2, index 2 yields point C with an empty
                                    // detail. If both lists hold one entry, last is 0, the loop
                                    // runs zero times and that entry becomes the end item, tagged
                                    // 3.
                                    String lastPoint = (String) kotlin.collections.CollectionsKt.getOrNull(list2, last);
                                    String lastPointDetail = (String) kotlin.collections.CollectionsKt.getOrNull(list3, last);
                                    orderItems.add(new LogisticsAddressItem(order3, lastPoint == null ? str : lastPoint, lastPointDetail == null ? str : lastPointDetail, 3));
                                }else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                                    throw null;
                                }
                            }
                            // No click listener is passed, so address items only display;
                            // setMode(0) sets the adapter's selection mode to 0.
                            eu.davidea.flexibleadapter.FlexibleAdapter sectionAdapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(orderItems, null);
                            sectionAdapter.setMode(0);
                            mViewBinding.rvAddress.setAdapter(sectionAdapter);
                            // Visibility 8 is View.GONE and 0 is View.VISIBLE. All four labels
                            // start hidden, and the branch below shows only the ones that apply.
                            View view = mViewBinding.vCount1;
                            Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.vCount1");
                            view.setVisibility(8);
                            View view2 = mViewBinding.vCount2;
                            Intrinsics.checkNotNullExpressionValue(view2, "mViewBinding.vCount2");
                            view2.setVisibility(8);
                            View view3 = mViewBinding.vCar1;
                            Intrinsics.checkNotNullExpressionValue(view3, "mViewBinding.vCar1");
                            view3.setVisibility(8);
                            View view4 = mViewBinding.vCar2;
                            Intrinsics.checkNotNullExpressionValue(view4, "mViewBinding.vCar2");
                            view4.setVisibility(8);
                            VehicleInfo vehicleInfo4 = this.vehicleInfo;
                            if (vehicleInfo4 != null) {
                                VehicleInfo.ShippingInfo shippingInfo = vehicleInfo4.getShippingInfo();
                                Integer valueOf = null;
                                Integer n = null;
                                int n2 = 0;
                                // Without shipping info, all four labels describe the vehicle
                                // record: goods count, goods torr, vehicle length and vehicle
                                // type.
                                if (shippingInfo == null) {
                                    View view5 = mViewBinding.vCount1;
                                    Intrinsics.checkNotNullExpressionValue(view5, "mViewBinding.vCount1");
                                    view5.setVisibility(0);
                                    View view6 = mViewBinding.vCount2;
                                    Intrinsics.checkNotNullExpressionValue(view6, "mViewBinding.vCount2");
                                    view6.setVisibility(0);
                                    View view7 = mViewBinding.vCar1;
                                    Intrinsics.checkNotNullExpressionValue(view7, "mViewBinding.vCar1");
                                    view7.setVisibility(0);
                                    View view8 = mViewBinding.vCar2;
                                    Intrinsics.checkNotNullExpressionValue(view8, "mViewBinding.vCar2");
                                    view8.setVisibility(0);
                                    CustomeLabelView customeLabelView = mViewBinding.vCount1;
                                    Intrinsics.checkNotNullExpressionValue(customeLabelView, "mViewBinding.vCount1");
                                    VehicleInfo vehicleInfo5 = this.vehicleInfo;
                                    if (vehicleInfo5 != null) {
                                        customeLabelView.setLabelText(String.valueOf(vehicleInfo5.getGoodsCount()), true, R.string.logistics_order_item_label_count1);
                                        CustomeLabelView customeLabelView2 = mViewBinding.vCount2;
                                        Intrinsics.checkNotNullExpressionValue(customeLabelView2, "mViewBinding.vCount2");
                                        VehicleInfo vehicleInfo6 = this.vehicleInfo;
                                        if (vehicleInfo6 != null) {
                                            String goodsTorr = vehicleInfo6.getGoodsTorr();
                                            customeLabelView2.setLabelText(goodsTorr == null ? str : goodsTorr, true, R.string.logistics_order_item_label_count2);
                                            CustomeLabelView customeLabelView3 = mViewBinding.vCar1;
                                            Intrinsics.checkNotNullExpressionValue(customeLabelView3, "mViewBinding.vCar1");
                                            StringBuilder sb = new StringBuilder();
                                            vehicleInfo = this.vehicleInfo;
                                            if (vehicleInfo != null) {
                                                String vehicleLength = vehicleInfo.getVehicleLength();
                                                // The length gets a trailing 米 (metres), so "9.6"
                                                // shows as "9.6米"; a null length shows only "米".
                                                customeLabelView3.setValue(sb.append(vehicleLength == null ? str : vehicleLength).append('米').toString(), true, R.string.logistics_order_item_label_cartype1);
                                                CustomeLabelView customeLabelView4 = mViewBinding.vCar2;
                                                Intrinsics.checkNotNullExpressionValue(customeLabelView4, "mViewBinding.vCar2");
                                                vehicleInfo3 = this.vehicleInfo;
                                                if (vehicleInfo3 != null) {
                                                    String vehicleType2 = vehicleInfo3.getVehicleType();
                                                    // str takes the type here; nothing reads it as an
                                                    // empty fallback afterwards.
                                                    if (vehicleType2 != null)
                                                        str = vehicleType2;
                                                    customeLabelView4.setLabelText(str, true, R.string.logistics_order_item_label_cartype2);
                                                }else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
                                                    throw null;
                                                }
                                            }else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
                                                throw null;
                                            }
                                        }else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
                                            throw null;
                                        }
                                    }else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
                                        throw null;
                                    }
                                }else {
                                    // With shipping info, only the two car labels show, and their
                                    // length and type come from the shipping info instead of the
                                    // vehicle record; the count labels stay hidden.
                                    View view9 = this.mViewBinding.vCar1;
                                    Intrinsics.checkNotNullExpressionValue(view9, "mViewBinding.vCar1");
                                    view9.setVisibility(0);
                                    View view10 = this.mViewBinding.vCar2;
                                    Intrinsics.checkNotNullExpressionValue(view10, "mViewBinding.vCar2");
                                    view10.setVisibility(0);
                                    CustomeLabelView customeLabelView = mViewBinding.vCar1;
                                    Intrinsics.checkNotNullExpressionValue(customeLabelView, "mViewBinding.vCar1");
                                    StringBuilder sb = new StringBuilder();
                                    String vehicleLength = shippingInfo.getVehicleLength();
                                    if (vehicleLength == null) {
                                        vehicleLength = str;
                                    }
                                    customeLabelView.setValue(sb.append(vehicleLength).append('米').toString(), true, R.string.logistics_order_item_label_cartype1);
                                    CustomeLabelView customeLabelView5 = mViewBinding.vCar2;
                                    Intrinsics.checkNotNullExpressionValue(customeLabelView5, "mViewBinding.vCar2");
                                    String vehicleType3 = shippingInfo.getVehicleType();
                                    if (vehicleType3 != null)
                                        str = vehicleType3;
                                    customeLabelView5.setLabelText(str, true, R.string.logistics_order_item_label_cartype2);
                                }
                                // The send label, button and status text are hidden first, so any
                                // state not matched below leaves them hidden.
                                View tvSendLabel = mViewBinding.tvSendLabel;
                                Intrinsics.checkNotNullExpressionValue(tvSendLabel, "mViewBinding.tvSendLabel");
                                tvSendLabel.setVisibility(8);
                                Button btGoSend = mViewBinding.btGoSend;
                                Intrinsics.checkNotNullExpressionValue(btGoSend, "mViewBinding.btGoSend");
                                btGoSend.setVisibility(8);
                                TextView tvSendStatus = (((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).tvSendStatus);
                                Intrinsics.checkNotNullExpressionValue(tvSendStatus, "mViewBinding.tvSendStatus");
                                tvSendStatus.setVisibility(8);
                                // n2 becomes 1 only when a user is signed in and that user's type
                                // is 4. A missing user or type keeps every send control hidden.
                                UserModel model = UserManager.helper.getUser();
                                if (model != null && (n = model.getType()) != null && n.intValue() == 4) {
                                    n2 = 1;
                                }

                                if (n2 != 0) {
                                    // No shipping info yet: the label and a blue "去填写" (go fill
                                    // in) button appear, and the button is bound to
                                    // CancelClickAction built with this fragment.
                                    if (shippingInfo == null) {
                                        View tvSendLabel2 = mViewBinding.tvSendLabel;
                                        Intrinsics.checkNotNullExpressionValue(tvSendLabel2, "mViewBinding.tvSendLabel");
                                        tvSendLabel2.setVisibility(0);
                                        Button btGoSend2 = mViewBinding.btGoSend;
                                        Intrinsics.checkNotNullExpressionValue(btGoSend2, "mViewBinding.btGoSend");
                                        btGoSend2.setVisibility(0);
                                        mViewBinding.btGoSend.setText("去填写");
                                        // The colour string is parsed as opaque ARGB. The edit
                                        // state reuses this blue text and border selector, while
                                        // the reject state uses red text and a reject selector.
                                        mViewBinding.btGoSend.setTextColor(Color.parseColor("#FF3480FF"));
                                        mViewBinding.btGoSend.setBackgroundResource(R.drawable.selector_border_apply);
                                        Button button = mViewBinding.btGoSend;
                                        Intrinsics.checkNotNullExpressionValue(button, "mViewBinding.btGoSend");
                                        final Function1<View, Unit> listern = new CancelClickAction(this);
                                        ClickBinder.setOnClick(button, listern);
                                    }else {
                                        LogisticsOrder order2 = this.order;
                                        if (order2 != null) {
                                            // With shipping info, controls appear only when the
                                            // order's logistics status is 1; any other status
                                            // leaves label, button and status text hidden.
                                            if (order2.getLogisticsStatus() == 1) {
                                                View tvSendLabel3 = mViewBinding.tvSendLabel;
                                                Intrinsics.checkNotNullExpressionValue(tvSendLabel3, "mViewBinding.tvSendLabel");
                                                tvSendLabel3.setVisibility(0);
                                                // The shipping status picks the control. 1 shows a
                                                // blue "已填写，去编辑" (filled in, go edit) button bound
                                                // to ClearClickAction. 2 shows only the status text.
                                                // 3 shows a red button bound to DismissClickAction.
                                                // Null or other values leave just the label.
                                                valueOf = shippingInfo.getStatus();
                                                if ((valueOf != null) && (valueOf.intValue() == 1)) {
                                                    Button btGoSend3 = mViewBinding.btGoSend;
                                                    Intrinsics.checkNotNullExpressionValue(btGoSend3, "mViewBinding.btGoSend");
                                                    btGoSend3.setVisibility(0);
                                                    mViewBinding.btGoSend.setText("已填写，去编辑");
                                                    mViewBinding.btGoSend.setTextColor(Color.parseColor("#FF3480FF"));
                                                    mViewBinding.btGoSend.setBackgroundResource(R.drawable.selector_border_apply);
                                                    Button button = mViewBinding.btGoSend;
                                                    Intrinsics.checkNotNullExpressionValue(button, "mViewBinding.btGoSend");
                                                    final Function1<View, Unit> listem = new ClearClickAction(this);
                                                    ClickBinder.setOnClick(button, listem);
                                                }else {
                                                    valueOf = shippingInfo.getStatus();
                                                    if ((valueOf != null) && (valueOf.intValue() == 2)) {
                                                        // 审核通过
                                                        TextView tvSendStatus2 = mViewBinding.tvSendStatus;
                                                        Intrinsics.checkNotNullExpressionValue(tvSendStatus2, "mViewBinding.tvSendStatus");
                                                        tvSendStatus2.setVisibility(0);
                                                        mViewBinding.tvSendStatus.setText("审核通过");
                                                    }else {
                                                        valueOf = shippingInfo.getStatus();
                                                        if ((valueOf != null) && (valueOf.intValue() == 3)) {
                                                            // 审核拒绝
                                                            Button btGoSend4 = (((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).btGoSend);
                                                            Intrinsics.checkNotNullExpressionValue(btGoSend4, "mViewBinding.btGoSend");
                                                            btGoSend4.setVisibility(0);
                                                            mViewBinding.btGoSend.setText("审核拒绝，去修改");
                                                            mViewBinding.btGoSend.setTextColor(Color.parseColor("#FFFF2B2B"));
                                                            mViewBinding.btGoSend.setBackgroundResource(R.drawable.selector_border_reject);
                                                            Button button = mViewBinding.btGoSend;
                                                            Intrinsics.checkNotNullExpressionValue(button, "mViewBinding.btGoSend");
                                                            final Function1<View, Unit> listen = new DismissClickAction(this);
                                                            ClickBinder.setOnClick(button, listen);
                                                        }
                                                    }
                                                }
                                            }
                                        }else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                                            throw null;
                                        }
                                    }
                                }
                                // The divider and the shipping-details block start hidden and are
                                // shown only when the vehicle record has shipping info.
                                View line = mViewBinding.line;
                                Intrinsics.checkNotNullExpressionValue(line, "mViewBinding.line");
                                line.setVisibility(8);
                                View sendInfo = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.getRoot();
                                Intrinsics.checkNotNullExpressionValue(sendInfo, "mViewBinding.sendInfo.root");
                                sendInfo.setVisibility(8);
                                VehicleInfo vehicleInfo7 = this.vehicleInfo;
                                if (vehicleInfo7 != null) {
                                    // The shipping info is read again from this.vehicleInfo rather
                                    // than taken from the earlier local.
                                    VehicleInfo.ShippingInfo shippingInfo2 = vehicleInfo7.getShippingInfo();
                                    if (shippingInfo2 != null) {
                                        View line2 = mViewBinding.line;
                                        Intrinsics.checkNotNullExpressionValue(line2, "mViewBinding.line");
                                        line2.setVisibility(0);
                                        View sendInfo2 = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(sendInfo2, "mViewBinding.sendInfo.root");
                                        sendInfo2.setVisibility(0);
                                        ImageView ivStatus = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.ivStatus;
                                        Intrinsics.checkNotNullExpressionValue(ivStatus, "mViewBinding.sendInfo.ivStatus");
                                        // The pay-status icon starts hidden and is shown only for
                                        // logistics status 4 with a pay status from 1 to 4.
                                        ivStatus.setVisibility(8);
                                        LogisticsOrder order3 = this.order;
                                        if ((order3 != null)) {
                                            // Status 1 skips the icon at once, and the next check
                                            // allows only status 4, so every status other than 4
                                            // leaves it hidden.
                                            if ((order3.getLogisticsStatus() != 1)) {
                                                LogisticsOrder order4 = this.order;
                                                if (order4 != null) {
                                                    if (order4.getLogisticsStatus() == 4) {
                                                        LogisticsOrder order5 = this.order;
                                                        if (order5 != null) {
                                                            // Pay status maps to icons out of numeric order: 1
                                                            // to status3, 2 to status1, 3 to status2, 4 to
                                                            // status4; any other value leaves the icon hidden.
                                                            switch (order5.getPayStatus()) {
                                                                case 1:
                                                                    ImageView ivStatus2 = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.ivStatus;
                                                                    Intrinsics.checkNotNullExpressionValue(ivStatus2, "mViewBinding.sendInfo.ivStatus");
                                                                    ivStatus2.setVisibility(0);
                                                                    ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.ivStatus.setImageResource(R.mipmap.ic_logistics_money_status3);
                                                                    break;
                                                                case 2:
                                                                    ImageView ivStatus3 = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.ivStatus;
                                                                    Intrinsics.checkNotNullExpressionValue(ivStatus3, "mViewBinding.sendInfo.ivStatus");
                                                                    ivStatus3.setVisibility(0);
                                                                    ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.ivStatus.setImageResource(R.mipmap.ic_logistics_money_status1);
                                                                    break;
                                                                case 3:
                                                                    ImageView ivStatus4 = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.ivStatus;
                                                                    Intrinsics.checkNotNullExpressionValue(ivStatus4, "mViewBinding.sendInfo.ivStatus");
                                                                    ivStatus4.setVisibility(0);
                                                                    ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.ivStatus.setImageResource(R.mipmap.ic_logistics_money_status2);
                                                                    break;
                                                                case 4:
                                                                    ImageView ivStatus5 = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.ivStatus;
                                                                    Intrinsics.checkNotNullExpressionValue(ivStatus5, "mViewBinding.sendInfo.ivStatus");
                                                                    ivStatus5.setVisibility(0);
                                                                    ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.ivStatus.setImageResource(R.mipmap.ic_logistics_money_status4);
                                                                    break;
                                                                default:
                                                            }

                                                        }else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                                                            throw null;
                                                        }
                                                    }
                                                }else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                                                    throw null;
                                                }
                                            }
                                        }else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                                            throw null;
                                        }
                                        // Detail fields take the shipping info values as they are,
                                        // without the empty-string fallbacks used for the labels
                                        // above.
                                        CustomeLabelView customeLabelView6 = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.vDatetime;
                                        Intrinsics.checkNotNullExpressionValue(customeLabelView6, "mViewBinding.sendInfo.vDatetime");
                                        customeLabelView6.setLabelText(shippingInfo2.getShipTime(), true, R.string.logistics_order_label_send_datetime);
                                        ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.tvGoodsCount.setText(String.valueOf(shippingInfo2.getGoodsCount()));
                                        ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.tvGoodsTorr.setText(shippingInfo2.getGoodsTorr());
                                        TextView textView = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.tvVehicleInfo;
                                        StringBuilder sb2 = new StringBuilder();
                                        // The vehicle text joins length, "米 " and type, so length
                                        // "9.6" and type T give "9.6米 T".
                                        sb2.append(shippingInfo2.getVehicleLength());
                                        sb2.append("米 ");
                                        sb2.append(shippingInfo2.getVehicleType());
                                        textView.setText(sb2.toString());
                                        TextView textView2 = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.tvVehicleKind;
                                        Integer vehicleKind = shippingInfo2.getVehicleKind();
                                        // Kind 1 shows 自有车辆 (own vehicle); any other value, null
                                        // included, shows 挂靠车辆 (affiliated vehicle).
                                        textView2.setText((vehicleKind != null) && (vehicleKind.intValue() == 1) ? "自有车辆" : "挂靠车辆");
                                        CustomeLabelView customeLabelView7 = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.vName;
                                        Intrinsics.checkNotNullExpressionValue(customeLabelView7, "mViewBinding.sendInfo.vName");
                                        customeLabelView7.setLabelText(shippingInfo2.getDriver(), true, R.string.logistics_order_label_send_carleader);
                                        CustomeLabelView customeLabelView8 = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.vTel;
                                        Intrinsics.checkNotNullExpressionValue(customeLabelView8, "mViewBinding.sendInfo.vTel");
                                        customeLabelView8.setLabelText(shippingInfo2.getTelphone(), true, R.string.logistics_order_label_send_cartel);
                                        CustomeLabelView customeLabelView9 = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.vCardCode;
                                        Intrinsics.checkNotNullExpressionValue(customeLabelView9, "mViewBinding.sendInfo.vCardCode");
                                        customeLabelView9.setLabelText(shippingInfo2.getIdCard(), true, R.string.logistics_order_label_send_card);
                                        CustomeLabelView customeLabelView10 = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.vCarCode;
                                        Intrinsics.checkNotNullExpressionValue(customeLabelView10, "mViewBinding.sendInfo.vCarCode");
                                        customeLabelView10.setLabelText(shippingInfo2.getLicensePlate(), true, R.string.logistics_order_label_send_carcode);
                                        Collection collection = shippingInfo2.getShipFiles();
                                        // With no files, the appendix list is hidden and the
                                        // method returns; this is the last step of initData, so
                                        // nothing else is skipped.
                                        if (collection == null || collection.isEmpty()) {
                                            View rvAppendix = ((LayoutLogisticsOrderInfoAddressInfoBinding) mViewBinding).sendInfo.rvAppendix;
                                            Intrinsics.checkNotNullExpressionValue(rvAppendix, "mViewBinding.sendInfo.rvAppendix");
                                            rvAppendix.setVisibility(8);
                                            return;
                                        }
                                        View rvAppendix2 = mViewBinding.sendInfo.rvAppendix;
                                        Intrinsics.checkNotNullExpressionValue(rvAppendix2, "mViewBinding.sendInfo.rvAppendix");
                                        rvAppendix2.setVisibility(0);
                                        // The appendix list is configured only when there are
                                        // files to show.
                                        RecyclerView rvAppendix3 = mViewBinding.sendInfo.rvAppendix;
                                        Context context3 = requireContext();
                                        // Horizontal layout with reverseLayout set to true, so
                                        // items are laid out from the end of the row rather than
                                        // its start.
                                        rvAppendix3.setLayoutManager(new SmoothScrollLinearLayoutManager(context3, RecyclerView.HORIZONTAL, true));
                                        mViewBinding.sendInfo.rvAppendix.setHasFixedSize(true);
                                        RecyclerViewUtils.disableChangeAnimations(mViewBinding.sendInfo.rvAppendix);
                                        RecyclerView rvAppendix4 = mViewBinding.sendInfo.rvAppendix;
                                        Context requireContext = requireContext();
                                        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(requireContext);
                                        decoration.withOffset(10);
                                        // withLeftEdge also puts the offset of 10 at the left edge
                                        // of the row.
                                        decoration.withLeftEdge(true);
                                        rvAppendix4.addItemDecoration(decoration);
                                        List<FileItem> appendices = new ArrayList<>();
                                        List list4 = shippingInfo2.getShipFiles();
                                        // Known to be non-empty from the check above.
                                        Intrinsics.checkNotNull(list4);
                                        Iterator iterator = list4.iterator();
                                        while (iterator.hasNext()) {
                                            // Each entry of getShipFiles is cast to String, so
                                            // every entry must be a string or the cast fails.
                                            appendices.add(new FileItem((String) iterator.next(), null, 2, 2));
                                        }
                                        // Unlike the address adapter, this one gets an
                                        // AppendixClickListener bound to this fragment, and it is
                                        // kept in appendixAdapter.
                                        eu.davidea.flexibleadapter.FlexibleAdapter adapter = new eu.davidea.flexibleadapter.FlexibleAdapter(appendices, new AppendixClickListener(this));
                                        adapter.setMode(0);

                                        mViewBinding.sendInfo.rvAppendix.setAdapter(adapter);
                                        appendixAdapter = adapter;
                                    }
                                }else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
                                    throw null;
                                }
                            }else {
                                Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
                                throw null;
                            }
                        }else {
                            Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
                            throw null;
                        }
                    }else {
                        Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
                        throw null;
                    }
                }else {
                    // Reached when order is unset; the address list has no adapter yet, because
                    // even the start item needs the order.
                    Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                    throw null;
                }
            }else {
                Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
                throw null;
            }
        }else {
            // Reached when vehicleInfo was never set; no view has been changed at this point.
            Intrinsics.throwUninitializedPropertyAccessException("mVehicleInfo");
            throw null;
        }
    }

    public static final int DEFAULT_INDEX = 0;

}
