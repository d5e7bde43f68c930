/*
 * Fills the order detail screen from a loaded LogisticsOrder when onSuccess receives it. It reads
 * and writes the owning ActivityOrderInfo's binding, order fields and adapter fields. The order's
 * logistics status, which the activity's menu status can replace, picks the status icon and label.
 * That status, the current user's type from UserManager.helper and the order's pay or audit status
 * together decide which action buttons appear and which click handlers they get. Then come the
 * vehicle tabs, goods details, attachment pictures and the top subsidy line, and for statuses
 * above 1 the extra section with the subsidy, transport-loss and received-voucher blocks.
 */
package app.logistics.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import adapter.PictureAdapter;
import app.observer.BindingHolder;
import app.binding.LogisticsOrderInfoActivityBinding;
import app.binding.LogisticsSendDamageBinding;
import app.binding.LogisticsSendSubsidyBinding;
import click.ClickBinder;
import decoration.SpacingDecoration;
import app.util.TextFormatter;
import app.tabs.FileItem;
import app.tabs.FileSpec;
import app.input.TabConfigurator;

import app.user.UserManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.UserModel;
import zalbetor.apk.model.VehicleInfo;
import zalbetor.apk.ui.mine.logistics.ActivityOrder;
import zalbetor.apk.ui.mine.logistics.ActivityOrderInfo;
import zalbetor.apk.ui.widget.CustomeLabelView;
import app.base.RecyclerViewUtils;

/**
 * Callback holder whose onSuccess turns a loaded order into view state on the ActivityOrderInfo
 * passed to the constructor. Every view it touches is reached through that activity's binding
 * field, and the lists it builds are left in the activity's adapter fields.
 */
public final class OrderInfoBinder extends BindingHolder {
    /**
     * Typed reference to the screen, so the code can reach ActivityOrderInfo's own fields (order,
     * mOrder, menu, binding, tabListener and the four adapter fields) without casting the base
     * class's copy.
     */
    public final ActivityOrderInfo activity;

    /**
     * The same activity goes to the base class and to the field, so both refer to one screen.
     */
    public OrderInfoBinder(ActivityOrderInfo info) {
        super(info);
        activity = info;
    }

    /**
     * Expects entity to be a LogisticsOrder; any other type fails with a ClassCastException at the
     * cast below. The order of work matters: the order is stored and its status possibly
     * overridden first, because every later status check, including reads through
     * activityOrderInfo.order, sees that same object.
     */
    @Override
    public final void onSuccess(Object entity) {
        LogisticsOrder logisticsOrder = (LogisticsOrder) entity;

        ActivityOrderInfo activityOrderInfo = activity;
        // Both activity fields point to the same instance as logisticsOrder, so a change made
        // through one, like the status override below, is seen through all three.
        activityOrderInfo.order = logisticsOrder;
        activityOrderInfo.mOrder = logisticsOrder;

        ActivityOrder.OrderMenu orderMenu = activityOrderInfo.menu;
        // When the activity's menu carries a status, it replaces the status stored on the loaded
        // order. For example, menu status 2 on an order with status 1 makes the whole screen below
        // render as status 2, including the extra section and the voucher checks.
        if (orderMenu != null && orderMenu.status != null) {
            Integer menuStatus = orderMenu.status;
            logisticsOrder.setLogisticsStatus(menuStatus);
        }
        // The binding is read from the activity and cast each time it is needed; the cast assumes
        // the activity's binding is a LogisticsOrderInfoActivityBinding.
        LogisticsOrderInfoActivityBinding mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
        StringBuilder f = new StringBuilder("提货时间为 ");
        mViewBinding.tvDatetime.setText(f.append(logisticsOrder.getDeliveryDate()).toString());
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
        // Both action areas start hidden: the two-button row (flButton2 holding btReject and
        // btAgress) and the single bottom button. Only the status branches below make one of them
        // visible, so a status or user that matches no branch leaves the screen without actions.
        View button2Content = mViewBinding.flButton2;
        button2Content.setVisibility(View.GONE);
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
        View btBottomAction = mViewBinding.btBottomAction;
        btBottomAction.setVisibility(View.GONE);

        // The nested checks act as a switch on status. 1 runs the last else, 2 the one before, 3
        // the one before that and 4 the innermost block. Any other value sets no icon, no label
        // and no buttons here, so the layout's own icon and label stay.
        int logisticsStatus = logisticsOrder.getLogisticsStatus();
        if (logisticsStatus != 1) {
            if (logisticsStatus != 2) {
                if (logisticsStatus != 3) {
                    if (logisticsStatus == 4) {
                        // Status 4 uses icon and label 4; the buttons then depend on the user's
                        // type and the order's pay status.
                        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                        mViewBinding.ivStatus.setImageResource(R.mipmap.ic_logistics_order_info_status4);
                        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                        mViewBinding.tvStatus.setText(R.string.logistics_order_mine_label4);

                        UserManager.UserManagerHelper userManagerHelper = UserManager.helper;

                        Integer roleType;
                        boolean isCoVenture = false;
                        UserModel currentUser = userManagerHelper.getCurrentUser();
                        // A missing user or a null type counts as not type 0, so control moves to
                        // the type 4 check in the else branch.
                        if (currentUser != null && (roleType = currentUser.getType()) != null) {
                            isCoVenture = roleType.intValue() == 0;
                        }

                        if (isCoVenture) {
                            // Type 0 users get the reject and confirm-payment pair (拒绝申请 and 确认打款)
                            // only when pay status is 2; any other pay status leaves both action
                            // areas hidden.
                            if (logisticsOrder.getPayStatus() == 2) {
                                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                                View button2Container = mViewBinding.flButton2;
                                button2Container.setVisibility(View.VISIBLE);
                                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                                View btReject = mViewBinding.btReject;
                                btReject.setVisibility(View.VISIBLE);
                                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                                View btAgress = mViewBinding.btAgress;
                                btAgress.setVisibility(View.VISIBLE);
                                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                                mViewBinding.btReject.setText("拒绝申请");
                                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                                mViewBinding.btAgress.setText("确认打款");

                                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                                Button btRejectButton = mViewBinding.btReject;
                                // The same two buttons are reused by the status 3 and status 1
                                // branches with different texts and handlers, so the listeners
                                // bound here give them their status 4 meaning.
                                ClickBinder.bind(btRejectButton, new OrderQueryClickListener(activityOrderInfo));
                                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                                Button btAgress2 = mViewBinding.btAgress;
                                ClickBinder.bind(btAgress2, new QueryOrderClickAction(activityOrderInfo));
                            }
                        } else {
                            UserModel currentUser1 = userManagerHelper.getCurrentUser();
                            Integer roleType1;
                            boolean isShipper = false;
                            // A null user or type yields false, so no bottom button is shown.
                            if (currentUser1 != null && (roleType1 = currentUser1.getType()) != null) {
                                isShipper = roleType1.intValue() == 4;
                            }
                            if (isShipper) {
                                // Type 4 users see one bottom button. Pay status 1 offers the
                                // money-apply action through OrderInfoClickAction, and pay status
                                // 4 offers a reapply action (重新申请) through
                                // RefreshOrderClickAction. Any other pay status keeps the button
                                // hidden.
                                if (logisticsOrder.getPayStatus() == 1) {
                                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                                    View btBottomAction2 = mViewBinding.btBottomAction;
                                    btBottomAction2.setVisibility(View.VISIBLE);
                                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                                    mViewBinding.btBottomAction.setText(R.string.logistics_money_apply);
                                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                                    Button btBottomAction3 = mViewBinding.btBottomAction;
                                    ClickBinder.bind(btBottomAction3, new OrderInfoClickAction(activityOrderInfo));
                                } else if (logisticsOrder.getPayStatus() == 4) {
                                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                                    View btBottomAction4 = mViewBinding.btBottomAction;
                                    btBottomAction4.setVisibility(View.VISIBLE);
                                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                                    mViewBinding.btBottomAction.setText("重新申请");
                                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                                    Button btBottomAction5 = mViewBinding.btBottomAction;
                                    ClickBinder.bind(btBottomAction5, new RefreshOrderClickAction(activityOrderInfo));
                                }
                            }
                        }
                    }
                } else {
                    // Status 3 uses icon and label 3. Only type 0 users with audit status 1 get
                    // the audit reject and pass pair, and these are bound to
                    // PaymentRequestClickHandler and ExpenseRequestClickHandler, not the status 1
                    // or status 4 handlers.
                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                    mViewBinding.ivStatus.setImageResource(R.mipmap.ic_logistics_order_info_status3);
                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                    mViewBinding.tvStatus.setText(R.string.logistics_order_mine_label3);

                    UserManager.UserManagerHelper userManagerHelper = UserManager.helper;

                    Integer roleType;
                    boolean isCoVenture = false;
                    UserModel currentUser = userManagerHelper.getCurrentUser();
                    if (currentUser != null && (roleType = currentUser.getType()) != null) {
                        isCoVenture = roleType.intValue() == 0;
                    }
                    if (isCoVenture) {
                        // Audit status, not pay status, gates the buttons at this stage; any audit
                        // value other than 1 shows nothing to type 0 users.
                        if (logisticsOrder.getAuditStatus() == 1) {
                            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                            View button2Content2 = mViewBinding.flButton2;
                            button2Content2.setVisibility(View.VISIBLE);
                            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                            View btReject2 = mViewBinding.btReject;
                            btReject2.setVisibility(View.VISIBLE);
                            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                            View btAgress2 = mViewBinding.btAgress;
                            btAgress2.setVisibility(View.VISIBLE);
                            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                            mViewBinding.btReject.setText("审核拒绝");
                            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                            mViewBinding.btAgress.setText("审核通过");

                            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                            Button btReject3 = mViewBinding.btReject;
                            ClickBinder.bind(btReject3, new PaymentRequestClickHandler(activityOrderInfo));
                            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                            Button btAgress3 = mViewBinding.btAgress;
                            ClickBinder.bind(btAgress3, new ExpenseRequestClickHandler(activityOrderInfo));
                        }
                    } else {
                        UserModel currentUser1 = userManagerHelper.getCurrentUser();
                        if (currentUser1 != null) {
                            Integer type = currentUser1.getType();
                            if (type != null) {
                                type.intValue();
                            }
                        }
                    }
                }
            } else {
                // Status 2 uses icon and label 2. Only a type 4 user gets the bottom button,
                // labelled 确认收货 and bound to ConfirmReceiptClick. Here the null checks and the
                // type test form one condition, with the same outcome as the two-step form in the
                // other branches.
                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                mViewBinding.ivStatus.setImageResource(R.mipmap.ic_logistics_order_info_status2);
                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                mViewBinding.tvStatus.setText(R.string.logistics_order_mine_label2);

                Integer roleType;
                boolean isShipper = false;
                UserModel currentUser = UserManager.helper.getCurrentUser();
                if (currentUser != null && (roleType = currentUser.getType()) != null && roleType.intValue() == 4) {
                    isShipper = true;
                }
                if (isShipper) {
                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                    View btBottomAction6 = mViewBinding.btBottomAction;
                    btBottomAction6.setVisibility(View.VISIBLE);
                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                    mViewBinding.btBottomAction.setText("确认收货");
                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                    Button btBottomAction7 = mViewBinding.btBottomAction;
                    ClickBinder.bind(btBottomAction7, new ConfirmReceiptClick(activityOrderInfo));
                }
            }
        } else {
            // Status 1 uses icon and label 1. Type 0 users may get the audit pair, decided by the
            // first vehicle's shipping info and not by the order's audit status.
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
            mViewBinding.ivStatus.setImageResource(R.mipmap.ic_logistics_order_info_status1);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
            mViewBinding.tvStatus.setText(R.string.logistics_order_mine_label1);

            UserManager.UserManagerHelper userManagerHelper = UserManager.helper;

            Integer roleType;
            boolean isCoVenture = false;
            UserModel currentUser = userManagerHelper.getCurrentUser();
            if (currentUser != null && (roleType = currentUser.getType()) != null) {
                isCoVenture = roleType.intValue() == 0;
            }
            if (isCoVenture) {
                List<VehicleInfo> vehicleInfos = logisticsOrder.getVehicleInfos();
                VehicleInfo firstVehicle;
                VehicleInfo.ShippingInfo shippingInfo;
                Integer status;
                boolean isShippingAudit = false;
                // Only the first vehicle is examined. Any missing link (null or empty list, null
                // vehicle, null shipping info, null status) makes the check false. For example, a
                // first vehicle whose shipping status is 2 shows no buttons even if a later
                // vehicle has status 1.
                if (vehicleInfos != null && !vehicleInfos.isEmpty() && (firstVehicle = vehicleInfos.get(0)) != null
                        && (shippingInfo = firstVehicle.getShippingInfo()) != null
                        && (status = shippingInfo.getStatus()) != null && status.intValue() == 1) {
                    isShippingAudit = true;
                }

                if (isShippingAudit) {
                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                    View button2Content3 = mViewBinding.flButton2;
                    button2Content3.setVisibility(View.VISIBLE);
                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                    View btReject2 = mViewBinding.btReject;
                    btReject2.setVisibility(View.VISIBLE);
                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                    View btAgress4 = mViewBinding.btAgress;
                    btAgress4.setVisibility(View.VISIBLE);
                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                    mViewBinding.btReject.setText("审核拒绝");
                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                    mViewBinding.btAgress.setText("审核通过");

                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                    Button btReject4 = mViewBinding.btReject;
                    // Same reject and pass texts as status 3, but bound to
                    // OrderConfirmClickListener and OrderSubmitClickListener.
                    ClickBinder.bind(btReject4, new OrderConfirmClickListener(activityOrderInfo));
                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
                    Button btAgress5 = mViewBinding.btAgress;
                    ClickBinder.bind(btAgress5, new OrderSubmitClickListener(activityOrderInfo));

                }
            } else {
                UserModel currentUser1 = userManagerHelper.getCurrentUser();
                if (currentUser1 != null) {
                    Integer type = currentUser1.getType();
                    if (type != null) {
                        type.intValue();
                    }
                }
            }
        }

        // The vehicle count header puts the list size between full-width brackets; for example,
        // three vehicles give 项目车辆（3）. A null list prints "0", and an empty list also prints 0
        // through size().
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
        TextView textView = mViewBinding.clShippingInfo.tvCount;
        StringBuilder countBuilder = new StringBuilder("项目车辆（");
        List<VehicleInfo> vehicleInfos2 = logisticsOrder.getVehicleInfos();
        textView.setText(countBuilder.append(vehicleInfos2 != null ? (Object) Integer.valueOf(vehicleInfos2.size()) : "0")
                .append('）').toString());
        List<VehicleInfo> vehicleInfos3 = logisticsOrder.getVehicleInfos();
        // The activity's shipping status is seeded from the first vehicle. With no vehicles or a
        // null first entry, updateShippingStatus is not called.
        if (vehicleInfos3 != null && !vehicleInfos3.isEmpty()) {
            VehicleInfo vehicleInfo3 = vehicleInfos3.get(0);
            if (vehicleInfo3 != null) {
                activityOrderInfo.updateShippingStatus(vehicleInfo3);
            }
        }
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
        // Swiping is turned off, so pages change only through the tabs attached below. The -1
        // passed next is ViewPager2's default offscreen-limit value.
        mViewBinding.clShippingInfo.vp.setUserInputEnabled(false);
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
        mViewBinding.clShippingInfo.vp.setOffscreenPageLimit(-1);
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
        // The pager adapter is built from the activity and the order. It must be set before the
        // TabLayoutMediator is attached below, because attach() throws when the ViewPager2 has no
        // adapter.
        mViewBinding.clShippingInfo.vp.setAdapter(new OrderVehicleAdapter(activityOrderInfo, logisticsOrder));
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
        // Clearing first means that a repeated run of this method on the same screen leaves one
        // copy of the activity's tabListener on the tab layout.
        mViewBinding.clShippingInfo.tabLayout.clearOnTabSelectedListeners();
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
        mViewBinding.clShippingInfo.tabLayout.addOnTabSelectedListener(activityOrderInfo.tabListener);
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
        TabLayout tabLayout2 = mViewBinding.clShippingInfo.tabLayout;
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
        ViewPager2 viewPager2Content = mViewBinding.clShippingInfo.vp;
        // TabConfigurator is the mediator's tab configuration strategy and receives the order, so
        // each tab is configured from the same order the pager shows.
        TabConfigurator configurator = new TabConfigurator(11, logisticsOrder);
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout2, viewPager2Content, configurator).attach();

        ActivityOrderInfo activityOrderInfo2 = activityOrderInfo;
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
        // In the goods card, the code, cargo name, cargo info and remark each go into a labelled
        // CustomeLabelView. The cargo info is read through activityOrderInfo2.order, which is the
        // same object as logisticsOrder.
        CustomeLabelView customeLabelView = mViewBinding.ilGoods.vNo;
        String code = logisticsOrder.getCode();
        customeLabelView.setContent(code, true, R.string.logistics_order_item_label_no2);
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
        CustomeLabelView customeLabelView2 = mViewBinding.ilGoods.vGoodsName;
        customeLabelView2.setContent(logisticsOrder.getCargoName(), true, R.string.logistics_order_item_label_goods_name);
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
        CustomeLabelView customeLabelView3 = mViewBinding.ilGoods.vGoodsInfo;
        LogisticsOrder order = activityOrderInfo2.order;
        customeLabelView3.setContent(order.getCargoInfo(), true, R.string.logistics_order_item_label_goods_info);
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
        CustomeLabelView customeLabelView4 = mViewBinding.ilGoods.vOther;
        String remark = logisticsOrder.getRemark();
        // A null remark becomes an empty string before it reaches the view; code, cargo name and
        // cargo info are passed as returned.
        customeLabelView4.setContent(remark == null ? "" : remark, true, R.string.logistics_order_item_label_other);
        // Null and empty file collections are treated alike. The appendix label gets empty content
        // in both branches, and only the picture list's visibility differs.
        boolean areFilesEmpty = true;
        Collection files = logisticsOrder.getFiles();
        if (files != null && !files.isEmpty()) {
            areFilesEmpty = false;
        }
        if (areFilesEmpty) {
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
            CustomeLabelView customeLabelView5 = mViewBinding.ilGoods.vAppendix;
            customeLabelView5.setContent("", true, R.string.logistics_order_item_label_appednix);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
            View recyclerView = mViewBinding.ilGoods.rvPictures;
            recyclerView.setVisibility(View.GONE);
        } else {
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
            CustomeLabelView customeLabelView6 = mViewBinding.ilGoods.vAppendix;
            customeLabelView6.setContent("", true, R.string.logistics_order_item_label_appednix);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
            View recyclerView2 = mViewBinding.ilGoods.rvPictures;
            recyclerView2.setVisibility(View.VISIBLE);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
            // 0 is LinearLayoutManager.HORIZONTAL and the third argument is the reverse-layout
            // flag, so these pictures are laid out from the end. setHasFixedSize tells the
            // RecyclerView that item changes do not alter its own size.
            mViewBinding.ilGoods.rvPictures.setLayoutManager(new SmoothScrollLinearLayoutManager(activityOrderInfo2, 0, true));
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
            mViewBinding.ilGoods.rvPictures.setHasFixedSize(true);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
            RecyclerViewUtils.disableChangeAnimations(mViewBinding.ilGoods.rvPictures);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
            RecyclerView pictures = mViewBinding.ilGoods.rvPictures;
            // The spacing decoration gets a value of 10 and includeEdge set to true, so spacing
            // also applies at the outer edges. It is added to the list, not swapped for an
            // existing one.
            SpacingDecoration decoration = new SpacingDecoration(activityOrderInfo2);
            decoration.setSpacing(10);
            decoration.includeEdge = true;
            pictures.addItemDecoration(decoration);

            ArrayList arrayList = new ArrayList();
            // Each file string becomes one FileItem with the string as its first argument and no
            // second source; the list keeps the collection's iteration order.
            for (String item : logisticsOrder.getFiles()) {
                arrayList.add(new FileItem(item, null, 2, 2));
            }

            OrderInfoItemClickListener filePictureListener = new OrderInfoItemClickListener(activityOrderInfo2);
            PictureAdapter adapter = new PictureAdapter<>(filePictureListener, arrayList);
            // The adapter is put in mode 0 before it is attached. firstAdapter on the activity
            // then refers to it, so the activity's own code reaches the goods pictures through
            // that field.
            adapter.setMode(0);

            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
            mViewBinding.ilGoods.rvPictures.setAdapter(adapter);
            activityOrderInfo2.firstAdapter = adapter;
        }
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo2.binding;
        CustomeLabelView customeLabelView7 = mViewBinding.ilGoods.vMoney;
        // The freight cost is formatted by TextFormatter with the activity as context and shown
        // under the money label.
        String str = TextFormatter.formatMoney(logisticsOrder.getCost(), activityOrderInfo2);
        customeLabelView7.setContent(str, true, R.string.label_money);

        // The top line starts hidden. A positive subsidy replaces the delivery-date text with a
        // subsidy message; otherwise the date is shown and the subsidy line stays hidden.
        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
        View tvTopMoney = mViewBinding.tvTopMoney;
        tvTopMoney.setVisibility(View.GONE);
        // Null and non-positive amounts both reach the else branch. For example, 0.0 shows the
        // date, while 12.5 hides it and shows 您本单获得, then the formatted 12.5, then 元额外补贴. The
        // getter is called twice, and the check relies on both calls returning the same value.
        if (logisticsOrder.getSubsidyAmount() != null && !(logisticsOrder.getSubsidyAmount() <= 0.0)) {
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
            View tvDatetime = mViewBinding.tvDatetime;
            tvDatetime.setVisibility(View.GONE);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
            View tvTopMoney2 = mViewBinding.tvTopMoney;
            tvTopMoney2.setVisibility(View.VISIBLE);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
            StringBuilder f2 = new StringBuilder("您本单获得");
            String str2 = TextFormatter.formatMoney(logisticsOrder.getSubsidyAmount(), activityOrderInfo);
            mViewBinding.tvTopMoney.setText(f2.append(str2).append("元额外补贴").toString());
        } else {
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
            View tvDatetime2 = mViewBinding.tvDatetime;
            tvDatetime2.setVisibility(View.VISIBLE);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo.binding;
            View tvTopMoney3 = mViewBinding.tvTopMoney;
            tvTopMoney3.setVisibility(View.GONE);
        }

        ActivityOrderInfo activityOrderInfo3 = activityOrderInfo;

        mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
        // The extra section is hidden for status 1 or lower and is built only for higher statuses.
        // order2 is the same object, so the menu override above applies here too.
        View moreRoot = mViewBinding.ilMore.root;
        moreRoot.setVisibility(View.GONE);

        LogisticsOrder order2 = activityOrderInfo3.order;

        if (order2.getLogisticsStatus() > 1) {
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
            View moreRoot2 = mViewBinding.ilMore.root;
            moreRoot2.setVisibility(View.VISIBLE);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
            // The subsidy block is hidden and titled first, then shown either as an entry prompt
            // or as the recorded subsidy.
            LogisticsSendSubsidyBinding sendSubsidyBinding = mViewBinding.ilMore.ilSubsidy;
            View subsidyRoot = sendSubsidyBinding.root;
            subsidyRoot.setVisibility(View.GONE);
            sendSubsidyBinding.tvPictureTittle.setText(activityOrderInfo3.getString(R.string.logistics_order_label_send_subsidy_appendix));

            // With no positive subsidy, only a type 0 user whose order status is not 4 sees group1
            // with the add button bound to SubsidyClickAction. group2, which holds the recorded
            // values, stays hidden, and for every other user the whole block stays hidden.
            if (logisticsOrder.getSubsidyAmount() == null || logisticsOrder.getSubsidyAmount() <= 0.0) {
                Integer roleType;
                boolean isCoVenture = false;
                UserModel currentUser = UserManager.helper.getCurrentUser();
                if (currentUser != null && (roleType = currentUser.getType()) != null) {
                    isCoVenture = roleType.intValue() == 0;
                }
                if (isCoVenture) {
                    LogisticsOrder logisticsOrder2 = activityOrderInfo3.order;

                    if (logisticsOrder2.getLogisticsStatus() != 4) {
                        View root2 = sendSubsidyBinding.root;
                        root2.setVisibility(View.VISIBLE);
                        Group group1 = sendSubsidyBinding.group1;
                        group1.setVisibility(View.VISIBLE);
                        Group group2 = sendSubsidyBinding.group2;
                        group2.setVisibility(View.GONE);
                        Button addSubsidyButton = sendSubsidyBinding.btAdd;
                        ClickBinder.bind(addSubsidyButton, new SubsidyClickAction(activityOrderInfo3));
                    }
                }
            } else {
                // A positive subsidy shows group2 with amount, remark and pictures for every user.
                // group1 is hidden, so the add button is not offered again.
                View root = sendSubsidyBinding.root;
                root.setVisibility(View.VISIBLE);
                Group group1 = sendSubsidyBinding.group1;
                group1.setVisibility(View.GONE);
                Group group2 = sendSubsidyBinding.group2;
                group2.setVisibility(View.VISIBLE);
                CustomeLabelView info = sendSubsidyBinding.vInfo;
                String format = TextFormatter.formatMoney(logisticsOrder.getSubsidyAmount(), activityOrderInfo3);
                info.setContent(format, true, R.string.logistics_order_label_send_subsidy_money);
                CustomeLabelView remarkView = sendSubsidyBinding.vRemark;
                // The subsidy remark is passed as returned, unlike the goods remark, which is
                // turned into an empty string when null.
                remarkView.setContent(logisticsOrder.getSubsidyRemark(), true, R.string.logistics_order_label_send_subsidy_remark);
                boolean subsidyFilesEmpty = true;
                Collection subsidyFiles = logisticsOrder.getSubsidyFiles();
                if (subsidyFiles != null && !subsidyFiles.isEmpty()) {
                    subsidyFilesEmpty = false;
                }
                // Without subsidy files the picture list is hidden. Otherwise it is set up like
                // the goods pictures (horizontal, reversed, spacing 10 with edges) and filled with
                // one FileItem per file.
                if (subsidyFilesEmpty) {
                    View rvPictures2 = sendSubsidyBinding.rvPictures;
                    rvPictures2.setVisibility(View.GONE);
                } else {
                    View rvPictures = sendSubsidyBinding.rvPictures;
                    rvPictures.setVisibility(View.VISIBLE);
                    sendSubsidyBinding.rvPictures.setLayoutManager(new SmoothScrollLinearLayoutManager(activityOrderInfo3, 0, true));
                    sendSubsidyBinding.rvPictures.setHasFixedSize(true);
                    RecyclerViewUtils.disableChangeAnimations(sendSubsidyBinding.rvPictures);
                    RecyclerView subsidyPictures = sendSubsidyBinding.rvPictures;
                    SpacingDecoration spacing = new SpacingDecoration(activityOrderInfo3);
                    spacing.setSpacing(10);
                    spacing.includeEdge = true;
                    subsidyPictures.addItemDecoration(spacing);
                    ArrayList arrayList2 = new ArrayList();
                    for (String item : logisticsOrder.getSubsidyFiles()) {
                        arrayList2.add(new FileItem(item, null, 2, 2));
                    }
                    // The listener is an OrderItemLongClickListener. The adapter goes into the
                    // activity's thirdAdapter field.
                    OrderItemLongClickListener subsidyPictureListener = new OrderItemLongClickListener(activityOrderInfo3);
                    PictureAdapter adapter3 = new PictureAdapter<>(subsidyPictureListener, arrayList2);
                    adapter3.setMode(0);
                    sendSubsidyBinding.rvPictures.setAdapter(adapter3);
                    activityOrderInfo3.thirdAdapter = adapter3;
                }
            }
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
            // The transport-loss block is hidden first. It is then shown as an entry prompt or as
            // the recorded loss, using the same null-or-non-positive test as the subsidy.
            LogisticsSendDamageBinding sendDamageBinding = mViewBinding.ilMore.ilDamage;
            View damageRoot = sendDamageBinding.root;
            damageRoot.setVisibility(View.GONE);

            // With no recorded loss, only a type 4 user whose status is neither 1 nor 4 sees fl1
            // with the entry button (填报运损). The title gets the first color and the button is bound
            // to CommitClickAction.
            if (logisticsOrder.getShipLossAmount() == null || logisticsOrder.getShipLossAmount() <= 0.0) {
                Integer roleType2;
                boolean isShipper2 = false;
                UserModel currentUser2 = UserManager.helper.getCurrentUser();
                if (currentUser2 != null && (roleType2 = currentUser2.getType()) != null) {
                    isShipper2 = roleType2.intValue() == 4;
                }
                if (isShipper2) {
                    LogisticsOrder logisticsOrder2 = activityOrderInfo3.order;
                    if (logisticsOrder2.getLogisticsStatus() != 1) {
                        LogisticsOrder status2 = activityOrderInfo3.order;
                        if (status2.getLogisticsStatus() != 4) {
                            View root3 = sendDamageBinding.root;
                            root3.setVisibility(View.VISIBLE);
                            View fl1 = sendDamageBinding.fl1;
                            fl1.setVisibility(View.VISIBLE);
                            Group group2 = sendDamageBinding.group2;
                            group2.setVisibility(View.GONE);
                            sendDamageBinding.tvTittle.setTextColor(Color.parseColor("#FF626160"));
                            sendDamageBinding.tvTittle.setText(R.string.logistics_order_label_send_damage);
                            sendDamageBinding.btAction.setText("填报运损");
                            Button ilDamageBtAction = sendDamageBinding.btAction;
                            ClickBinder.bind(ilDamageBtAction, new CommitClickAction(activityOrderInfo3));
                        }
                    }
                }
            } else {
                // A recorded loss shows group2 for every user. fl1, the row with the action
                // button, stays hidden unless the next check opens it again.
                View root3 = sendDamageBinding.root;
                root3.setVisibility(View.VISIBLE);
                View fl12 = sendDamageBinding.fl1;
                fl12.setVisibility(View.GONE);
                Group group2 = sendDamageBinding.group2;
                group2.setVisibility(View.VISIBLE);

                Integer roleType3;
                boolean isShipper3 = false;
                UserModel currentUser3 = UserManager.helper.getCurrentUser();
                if (currentUser3 != null && (roleType3 = currentUser3.getType()) != null) {
                    isShipper3 = roleType3.intValue() == 4;
                }
                // Type 4 users whose order has audit status 3 get fl1 back, with a second title
                // color, the text 运损审核未通过 and an edit button (修改运损). That button is bound to the
                // same CommitClickAction as the entry case.
                if (isShipper3) {
                    LogisticsOrder status4 = activityOrderInfo3.order;
                    if (status4.getAuditStatus() == 3) {
                        View fl13 = sendDamageBinding.fl1;
                        fl13.setVisibility(View.VISIBLE);
                        sendDamageBinding.tvTittle.setTextColor(Color.parseColor("#FFFC1A1A"));
                        sendDamageBinding.tvTittle.setText("运损审核未通过");
                        sendDamageBinding.btAction.setText("修改运损");
                        Button btAction3 = sendDamageBinding.btAction;
                        ClickBinder.bind(btAction3, new CommitClickAction(activityOrderInfo3));
                    }
                }

                // The loss amount, picture title, pictures and remark are filled for every user
                // whenever a positive loss is recorded.
                CustomeLabelView money = sendDamageBinding.vMoney;
                String formatMoney = TextFormatter.formatMoney(logisticsOrder.getShipLossAmount(), activityOrderInfo3);
                money.setContent(formatMoney, true, R.string.logistics_order_label_send_damage_money);
                sendDamageBinding.tvPictureTittle.setText(activityOrderInfo3.getString(R.string.logistics_order_label_send_damage_appendix));
                boolean shipLossFilesEmpty = true;
                Collection lossFiles = logisticsOrder.getShipLossFiles();
                if (lossFiles != null && !lossFiles.isEmpty()) {
                    shipLossFilesEmpty = false;
                }
                if (shipLossFilesEmpty) {
                    View rvPictures4 = sendDamageBinding.rvPictures;
                    rvPictures4.setVisibility(View.GONE);
                } else {
                    View rvPictures5 = sendDamageBinding.rvPictures;
                    rvPictures5.setVisibility(View.VISIBLE);
                    // Unlike the goods and subsidy lists, reverse layout is false here, so loss
                    // pictures run in normal order.
                    sendDamageBinding.rvPictures.setLayoutManager(new SmoothScrollLinearLayoutManager(activityOrderInfo3, 0, false));
                    sendDamageBinding.rvPictures.setHasFixedSize(true);
                    RecyclerViewUtils.disableChangeAnimations(sendDamageBinding.rvPictures);
                    RecyclerView damagePictures = sendDamageBinding.rvPictures;
                    SpacingDecoration damageSpacing = new SpacingDecoration(activityOrderInfo3);
                    damageSpacing.setSpacing(10);
                    damageSpacing.includeEdge = true;
                    damagePictures.addItemDecoration(damageSpacing);
                    ArrayList arrayList3 = new ArrayList();
                    for (String item : logisticsOrder.getShipLossFiles()) {
                        // Each loss picture goes through a CoverImageSource built from the file
                        // string and the order. That source is placed in FileItem's second slot
                        // with the first left null, and the last argument is 1, not the 2 used by
                        // the other lists.
                        CoverImageSource fileSource = new CoverImageSource(item, logisticsOrder);
                        arrayList3.add(new FileItem(null, fileSource, 2, 1));
                    }
                    OrderItemClickListener2 listener = new OrderItemClickListener2(activityOrderInfo3);
                    PictureAdapter adapter5 = new PictureAdapter<>(listener, arrayList3);
                    adapter5.setMode(0);
                    sendDamageBinding.rvPictures.setAdapter(adapter5);
                    // This adapter is stored as secondAdapter; the goods, subsidy and voucher
                    // lists use firstAdapter, thirdAdapter and fourthAdapter.
                    activityOrderInfo3.secondAdapter = adapter5;
                }
                // The remark title and text are set whenever a loss is recorded, even when the
                // picture list is hidden.
                sendDamageBinding.tvRemarkTittle.setText(activityOrderInfo3.getString(R.string.logistics_order_label_send_damage_remark));
                sendDamageBinding.tvRemarkContent.setText(logisticsOrder.getShipLossRemark());
            }

            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
            View line = mViewBinding.ilMore.line;
            // The divider starts hidden each time and is shown again only by the check that
            // follows.
            line.setVisibility(View.GONE);

            // The divider is only shown when both the subsidy and the damage blocks are visible
            View sendSubsidyRoot = sendSubsidyBinding.root;
            if (sendSubsidyRoot.getVisibility() == View.VISIBLE) {
                View sendDamageRoot = sendDamageBinding.root;
                if (sendDamageRoot.getVisibility() == View.VISIBLE) {
                    mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
                    View line2 = mViewBinding.ilMore.line;
                    line2.setVisibility(View.VISIBLE);
                }
            }

            // In the received-voucher area the label and list start hidden. The list gets its
            // layout manager, fixed size and spacing before it is known whether it will be shown,
            // so this setup runs even when the method returns early below.
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
            View tvLabelReceivedVoucher = mViewBinding.ilMore.tvLabelReceivedVoucher;
            tvLabelReceivedVoucher.setVisibility(View.GONE);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
            View rvReceivedVoucher = mViewBinding.ilMore.rvReceivedVoucher;
            rvReceivedVoucher.setVisibility(View.GONE);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
            mViewBinding.ilMore.rvReceivedVoucher.setLayoutManager(new SmoothScrollLinearLayoutManager(activityOrderInfo3, 0, true));
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
            mViewBinding.ilMore.rvReceivedVoucher.setHasFixedSize(true);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
            RecyclerViewUtils.disableChangeAnimations(mViewBinding.ilMore.rvReceivedVoucher);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
            RecyclerView rvReceivedVoucherSpacing = mViewBinding.ilMore.rvReceivedVoucher;
            SpacingDecoration voucherSpacing = new SpacingDecoration(activityOrderInfo3);
            voucherSpacing.setSpacing(10);
            voucherSpacing.includeEdge = true;
            rvReceivedVoucherSpacing.addItemDecoration(voucherSpacing);

            PictureAdapter adapter6;
            Collection receiveFiles = logisticsOrder.getReceiveFiles();
            // Null and empty voucher collections are handled alike.
            if (receiveFiles == null || receiveFiles.isEmpty()) {
                // Without received vouchers only type 4 users may upload them, and not while the status is 1
                Integer roleType4;
                boolean isShipper4 = false;
                UserModel currentUser4 = UserManager.helper.getCurrentUser();
                if (currentUser4 != null && (roleType4 = currentUser4.getType()) != null) {
                    isShipper4 = roleType4.intValue() == 4;
                }
                if (!isShipper4) {
                    // Returning here ends onSuccess. The label and list stay hidden, and
                    // fourthAdapter is not reassigned, so it keeps whatever it referred to before.
                    return;
                }
                LogisticsOrder logisticsOrder3 = activityOrderInfo3.order;
                if (logisticsOrder3.getLogisticsStatus() == 1) {
                    return;
                }

                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
                View tvLabelReceivedVoucher3 = mViewBinding.ilMore.tvLabelReceivedVoucher;
                tvLabelReceivedVoucher3.setVisibility(View.VISIBLE);
                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
                View rvReceivedVoucher3 = mViewBinding.ilMore.rvReceivedVoucher;
                rvReceivedVoucher3.setVisibility(View.VISIBLE);
                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
                // The label becomes an upload prompt (上传收货凭证：), and the adapter's listener is an
                // OrderItemTouchListener.
                mViewBinding.ilMore.tvLabelReceivedVoucher.setText("上传收货凭证：");

                ArrayList arrayList4 = new ArrayList();
                OrderItemTouchListener uploadListener = new OrderItemTouchListener(activityOrderInfo3);
                adapter6 = new PictureAdapter<>(uploadListener, arrayList4);
                // With no received files, the adapter starts empty and this upload slot is its footer.
                adapter6.addScrollableFooter(new FileSpec(2, 1));
            } else {
                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
                View tvLabelReceivedVoucher4 = mViewBinding.ilMore.tvLabelReceivedVoucher;
                tvLabelReceivedVoucher4.setVisibility(View.VISIBLE);
                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
                View rvReceivedVoucher4 = mViewBinding.ilMore.rvReceivedVoucher;
                rvReceivedVoucher4.setVisibility(View.VISIBLE);
                mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
                // With existing vouchers the label reads 收货凭证：, and no upload footer is added.
                mViewBinding.ilMore.tvLabelReceivedVoucher.setText("收货凭证：");

                ArrayList arrayList5 = new ArrayList();
                // Each voucher file becomes a FileItem built like the goods pictures, with
                // ItemClickListener as the adapter's listener.
                for (String item : logisticsOrder.getReceiveFiles()) {
                    arrayList5.add(new FileItem(item, null, 2, 2));
                }
                ItemClickListener voucherPictureListener = new ItemClickListener(activityOrderInfo3);

                adapter6 = new PictureAdapter<>(voucherPictureListener, arrayList5);
            }
            // Both branches reach this point with adapter6 assigned. Mode 0 is set after the
            // footer was added in the upload case, and then the adapter is attached and stored in
            // fourthAdapter.
            adapter6.setMode(0);
            mViewBinding = (LogisticsOrderInfoActivityBinding) activityOrderInfo3.binding;
            mViewBinding.ilMore.rvReceivedVoucher.setAdapter(adapter6);
            activityOrderInfo3.fourthAdapter = adapter6;
        }
    }
}
