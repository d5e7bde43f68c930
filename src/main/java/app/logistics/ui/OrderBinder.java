/*
 * Fills the tender detail screen of ActivityManagerInfoMain from a loaded LogisticsMain. onSuccess
 * is the entry point: it casts the result and calls bind. bind stores the order on the activity,
 * then goes section by section through the tender button and toolbar title, the countdown, the
 * vehicle pager and its tabs, the contract fields with their attachment strip, the quote counts
 * and the reply list. It writes shared activity state that other classes read later: mOrder,
 * order, countdownTimer, resultSubject (used by PhotoClickListener) and adapterPrince.
 * activity.mViewBinding must already be set, or the requireNonNull checks throw.
 */
package app.logistics.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.base.CallbackDispatcher2;
import app.binding.ActivityLogisticsManagerInfoMainBinding;
import app.observer.BindingHolder;
import app.tabs.FileItem;
import app.util.TextFormatter;
import app.user.AboutLinks;
import utils.DimenUtils;

import com.zalroro.baselibrary.view.CustomToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.ui.mine.logistics.ActivityManager;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoMain;
import zalbetor.apk.ui.widget.CustomeLabelView;
import app.base.RecyclerViewUtils;

public final class OrderBinder extends BindingHolder {

    public final ActivityManagerInfoMain activity;

    public final void bind(LogisticsMain t) {
        // Both activity fields get the same order; the reply items below read mOrder back.
        activity.mOrder = t;
        activity.order = t;
        ActivityLogisticsManagerInfoMainBinding binding = (ActivityLogisticsManagerInfoMainBinding) activity.mViewBinding;
        // 跟标 按钮
        Objects.requireNonNull(activity.mViewBinding);
        TextView btnTender = binding.btTenders;
        // Only status 2 shows the button. For example, status 3 hides it with GONE, so it takes no
        // space.
        btnTender.setVisibility(t.getStatus() == 2 ? View.VISIBLE : View.GONE);
        // 标题栏
        Objects.requireNonNull(activity.mViewBinding);
        CustomToolbar toolbar = binding.toolbar;
        // The screen property comes from the activity's delegate. Type 2 gives the tab4 title,
        // type 3 gives tab6, and type 1 or any other value keeps the tab3 default.
        ActivityManager.Property property = (ActivityManager.Property) activity.menuDelegate.getValue(ActivityManagerInfoMain.propertyRefs[0]);
        int type = property.type;
        int title = R.string.logistics_manage_tab3_title;
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    title = R.string.logistics_manage_tab6_title;
                }
            } else {
                title = R.string.logistics_manage_tab4_title;
            }
        }
        toolbar.setTitle(title);
        // 揭榜
        if (activity.countdownTimer != null) {
            activity.countdownTimer.cancel();
        }
        if (t.getStatus() == 2) {
            Objects.requireNonNull(activity.mViewBinding);
            DimenUtils.setIcon(binding.tvCutdown, R.mipmap.icon_cutdown, 1);
            // Remaining milliseconds equal the unveiling time minus now, with
            // AboutLinks.timeOffset also subtracted. For example, an unveiling 60000 ms ahead with
            // an offset of 0 gives 60000.
            long time = t.getUnveilingTime() - (System.currentTimeMillis() + 0L) - AboutLinks.timeOffset;
            Objects.requireNonNull(activity.mViewBinding);
            binding.tvCutdown.setText(TextFormatter.getString(R.string.logistics_manage_label_cutdown_value, activity, AboutLinks.formatCountdown(activity, time, true)));
            // A positive remainder picks the early-opening text. Zero or a negative remainder
            // (time already passed) picks the confirm text.
            if (time > 0) {
                Objects.requireNonNull(activity.mViewBinding);
                binding.btTenders.setText(R.string.logistics_manage_kaibiao_tiqian);
            } else {
                Objects.requireNonNull(activity.mViewBinding);
                binding.btTenders.setText(R.string.logistics_manage_kaibiao_queren);
            }
            // A new timer is created with the computed remainder, even when it is not positive,
            // and is kept on the activity so the next bind can cancel it.
            activity.countdownTimer = new ManagerCountDownTimer(time, activity);
            activity.countdownTimer.start();
        } else {
            Objects.requireNonNull(activity.mViewBinding);
            DimenUtils.setIcon(binding.tvCutdown, R.mipmap.icon_cutdown2, 1);
            Objects.requireNonNull(activity.mViewBinding);
            TextView tvCut = binding.tvCutdown;
            // Outside status 2 no countdown runs; the unveiling time is shown as a formatted date
            // with the other icon instead.
            tvCut.setText(TextFormatter.getString(R.string.logistics_manage_label_cutdown_value3, activity, AboutLinks.dateFormat.format(t.getUnveilingTime())));
        }
        // 运输信息
        Objects.requireNonNull(activity.mViewBinding);
        CustomeLabelView vAddress = binding.address.vCode;
        vAddress.setValue(t.getCode(), true, R.string.logistics_order_item_label_no2);
        // 车辆信息
        Objects.requireNonNull(activity.mViewBinding);
        binding.address.tabs.addOnTabSelectedListener(activity.tabListener);
        Objects.requireNonNull(activity.mViewBinding);
        // One page per vehicle; VehicleFragmentAdapter returns 0 pages when the order has no
        // vehicle list.
        binding.address.pager.setAdapter(new VehicleFragmentAdapter(activity, t));
        Objects.requireNonNull(activity.mViewBinding);
        TabLayout mTabLayout = binding.address.tabs;
        Objects.requireNonNull(activity.mViewBinding);
        ViewPager2 mViewPager = binding.address.pager;
        // The mediator links the tabs to the pager and gets its tab setup from
        // CallbackDispatcher2, which receives the order. It only takes effect once attach is
        // called.
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, mViewPager, new CallbackDispatcher2(13, t));
        mediator.attach();
        // 合同信息
        Objects.requireNonNull(activity.mViewBinding);
        CustomeLabelView vContractName = binding.contract.vName;
        vContractName.setValue(t.getPublisher(), true, R.string.logistics_order_item_label_contract);
        Objects.requireNonNull(activity.mViewBinding);
        CustomeLabelView vContractTel = binding.contract.vTel;
        vContractTel.setValue(t.getPublisherTel(), true, R.string.logistics_order_item_label_tel);
        Objects.requireNonNull(activity.mViewBinding);
        CustomeLabelView vGoodsName = binding.contract.vGoodsName;
        vGoodsName.setValue(t.getCargoName(), true, R.string.logistics_order_item_label_goods_name);
        Objects.requireNonNull(activity.mViewBinding);
        CustomeLabelView vOther = binding.contract.vOther;
        // A null remark becomes an empty string, so the label shows blank rather than null text.
        vOther.setValue(t.getRemark() == null ? "" : t.getRemark(), true, R.string.logistics_order_item_label_other);
        Objects.requireNonNull(activity.mViewBinding);
        CustomeLabelView vAppendix = binding.contract.vAppendix;
        vAppendix.setValue("", true, R.string.logistics_order_item_label_appednix);
        Objects.requireNonNull(activity.mViewBinding);
        // The picture strip is hidden first and shown again only when the order has files, so an
        // empty or null list leaves it hidden.
        binding.contract.rvPictures.setVisibility(View.GONE);
        Collection<String> files = t.getFiles();
        boolean hasFiles = files != null && !files.isEmpty();
        if (hasFiles) {
            Objects.requireNonNull(activity.mViewBinding);
            binding.contract.rvPictures.setVisibility(View.VISIBLE);
            Objects.requireNonNull(activity.mViewBinding);
            RecyclerView rvPictures = binding.contract.rvPictures;
            // Horizontal strip; the true flag is LinearLayoutManager's reverseLayout.
            rvPictures.setLayoutManager(new SmoothScrollLinearLayoutManager(activity, RecyclerView.HORIZONTAL, true));
            Objects.requireNonNull(activity.mViewBinding);
            rvPictures = binding.contract.rvPictures;
            rvPictures.setHasFixedSize(true);
            Objects.requireNonNull(activity.mViewBinding);
            rvPictures = binding.contract.rvPictures;
            RecyclerViewUtils.disableChangeAnimations(rvPictures);
            Objects.requireNonNull(activity.mViewBinding);
            rvPictures = binding.contract.rvPictures;
            eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(activity);
            decoration.withOffset(10);
            decoration.withLeftEdge(true);
            rvPictures.addItemDecoration(decoration);
            List<FileItem> x = new ArrayList<>();
            // Each file URL becomes one FileItem, in the list's iteration order.
            Iterator<String> iterator = t.getFiles().iterator();
            while (iterator.hasNext()) {
                String url = iterator.next();
                FileItem item = new FileItem(url, null, 2, 2);
                x.add(item);
            }
            eu.davidea.flexibleadapter.FlexibleAdapter adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(x, new PhotoClickListener(activity));
            adapter.setMode(0);
            // The adapter is kept on the activity so PhotoClickListener can look up the tapped
            // FileItem by position. Without it, clicks would fail its checkNotNull.
            activity.resultSubject = adapter;
            Objects.requireNonNull(activity.mViewBinding);
            rvPictures = binding.contract.rvPictures;
            rvPictures.setAdapter(adapter);
        }
        // Called after every contract field and the picture strip are filled.
        activity.expandContract();
        // 报价
        Objects.requireNonNull(activity.mViewBinding);
        ActivityLogisticsManagerInfoMainBinding mapping = (ActivityLogisticsManagerInfoMainBinding) activity.mViewBinding;
        TextView tv = mapping.quotes.quote;
        // The three counts are written as plain numbers with String.valueOf.
        tv.setText(String.valueOf(t.getQuoteCount()));
        Objects.requireNonNull(activity.mViewBinding);
        mapping = (ActivityLogisticsManagerInfoMainBinding) activity.mViewBinding;
        tv = mapping.quotes.hadQuote;
        tv.setText(String.valueOf(t.getHadQuoteCount()));
        Objects.requireNonNull(activity.mViewBinding);
        mapping = (ActivityLogisticsManagerInfoMainBinding) activity.mViewBinding;
        tv = mapping.quotes.unQuote;
        tv.setText(String.valueOf(t.getUnQuoteCount()));
        // 报价列表
        Collection<LogisticsMain.Reply> replies = t.getReplies();
        // A null or empty reply list leaves rvReplies without a new adapter.
        boolean hasReplies = replies != null && !replies.isEmpty();
        if (hasReplies) {
            Objects.requireNonNull(activity.mViewBinding);
            RecyclerView recyclerView = binding.rvReplies;
            recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(activity));
            Objects.requireNonNull(activity.mViewBinding);
            binding.rvReplies.setHasFixedSize(true);
            Objects.requireNonNull(activity.mViewBinding);
            RecyclerViewUtils.disableChangeAnimations(binding.rvReplies);
            Objects.requireNonNull(activity.mViewBinding);
            recyclerView = binding.rvReplies;
            eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(activity);
            decoration.withOffset(10);
            decoration.withTopEdge(true);
            recyclerView.addItemDecoration(decoration);
            List<MainInfoItem> x2 = new ArrayList<>();
            Iterator<LogisticsMain.Reply> iterator2 = t.getReplies().iterator();
            while (iterator2.hasNext()) {
                LogisticsMain.Reply reply = iterator2.next();
                LogisticsMain main = activity.mOrder;
                // The property is read again for each reply and passed to every MainInfoItem
                // together with the stored order.
                ActivityManager.Property property1 = (ActivityManager.Property) activity.menuDelegate.getValue(ActivityManagerInfoMain.propertyRefs[0]);
                MainInfoItem item = new MainInfoItem(main, reply, property1);
                x2.add(item);
            }
            // The reply adapter is stored on the activity as adapterPrince, and replies open
            // through ReplyItemClickListener.
            activity.adapterPrince = new eu.davidea.flexibleadapter.FlexibleAdapter<>(x2, new ReplyItemClickListener(activity));
            activity.adapterPrince.setMode(0);
            Objects.requireNonNull(activity.mViewBinding);
            recyclerView = mapping.rvReplies;
            recyclerView.setAdapter(activity.adapterPrince);
        }
    }

    /** The loaded tender, bound as it arrives. */
    @Override
    public final void onSuccess(Object result) {
        bind((LogisticsMain) result);
    }

    public OrderBinder(ActivityManagerInfoMain activity) {
        super(activity);
        this.activity = activity;
    }
}
