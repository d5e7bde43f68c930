/*
 * Fills the logistics order detail screen once an order has loaded. onSuccess first stores the
 * order on the screen object held in infoSupport. It then fills each section of that screen's view
 * binding in a fixed order: the title from the selected tab, a reference-price verdict, a
 * countdown or unveiling date, the address tabs, contract labels and attachment list, the quote
 * counters and button states, and the price-history list. The screen's mOrder, timer, subAdapter
 * and adapterPrince fields are shared state written here, and mOrder must be set before the steps
 * that read it back.
 */
package app.logistics.ui;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.observer.BindingHolder;
import app.base.CallbackDispatcher;
import app.binding.LogisticsManagerInfoSupportBinding;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import app.tabs.FileItem;
import app.util.TextFormatter;
import app.user.AboutLinks;
import utils.DimenUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsSupport;
import zalbetor.apk.ui.mine.logistics.ActivityManager;
import zalbetor.apk.ui.mine.logistics.ActivityManagerInfoSupport;
import zalbetor.apk.ui.widget.CustomeLabelView;
import app.base.RecyclerViewUtils;

/**
 * Result callback tied to one order detail screen; the same screen is passed to the base class and
 * kept for drawing.
 */
public final class LogisticsOrderBinder extends BindingHolder {
    /**
     * The screen whose binding, menu, timer and adapter fields every step below reads or replaces.
     */
    public final ActivityManagerInfoSupport infoSupport;

    /**
     * Receives the loaded order as an untyped object; anything but a LogisticsSupport fails the
     * cast, and null fails the Kotlin non-null check before any view is touched.
     */
    @Override
    public final void onSuccess(Object logisticsSupport) {
        LogisticsSupport logisticsSupport2 = (LogisticsSupport) logisticsSupport;
        Intrinsics.checkNotNullParameter(logisticsSupport2, "t");
        ActivityManagerInfoSupport activityManager = this.infoSupport;
        // Stored before anything else so that later reads of mOrder from the screen, for the
        // unveiling date and for each history item, see this order.
        activityManager.mOrder = logisticsSupport2;
        ActivityManager.TabStatus tabStatus = activityManager.menu;
        // The title follows the selected tab id: 1 gives the tab1 title, 2 the tab2 title and 3
        // the tab5 title; any other id leaves the title as it was, and a null menu falls back to
        // the tab2 title.
        if (tabStatus != null) {
            int i = tabStatus.id;
            if (i == 1) {
                ViewBinding viewBinding = activityManager.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((LogisticsManagerInfoSupportBinding) viewBinding).titleBar.setTitle((int) R.string.logistics_manage_tab1_title);
            } else if (i != 2) {
                if (i == 3) {
                    ViewBinding viewBinding2 = activityManager.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((LogisticsManagerInfoSupportBinding) viewBinding2).titleBar.setTitle((int) R.string.logistics_manage_tab5_title);
                }
            } else {
                ViewBinding viewBinding3 = activityManager.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((LogisticsManagerInfoSupportBinding) viewBinding3).titleBar.setTitle((int) R.string.logistics_manage_tab2_title);
            }
        } else {
            ViewBinding viewBinding4 = activityManager.binding;
            Intrinsics.checkNotNull(viewBinding4);
            ((LogisticsManagerInfoSupportBinding) viewBinding4).titleBar.setTitle((int) R.string.logistics_manage_tab2_title);
        }
        ActivityManagerInfoSupport activityManager2 = this.infoSupport;
        ViewBinding viewBinding5 = activityManager2.binding;
        Intrinsics.checkNotNull(viewBinding5);
        View view = ((LogisticsManagerInfoSupportBinding) viewBinding5).reference.root;
        Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.ilReference.root");
        // The reference panel is hidden first (8 is View.GONE), so a verdict from an earlier load
        // does not stay on screen when this order does not qualify.
        view.setVisibility(8);
        ActivityManager.TabStatus tabStatus2 = activityManager2.menu;
        // The verdict is shown only on tab 2, and only when the order has at least one reply and a
        // reference price that is non-null and not zero; each check guards the get(0) and unboxing
        // that follow.
        if (tabStatus2 != null && tabStatus2.id == 2 && logisticsSupport2.getReplyHistory() != null && (!logisticsSupport2.getReplyHistory().isEmpty()) && logisticsSupport2.getReferencePrice() != null && logisticsSupport2.getReferencePrice().doubleValue() != 0.0d) {
            ViewBinding viewBinding6 = activityManager2.binding;
            Intrinsics.checkNotNull(viewBinding6);
            View view2 = ((LogisticsManagerInfoSupportBinding) viewBinding6).reference.root;
            Intrinsics.checkNotNullExpressionValue(view2, "mViewBinding.ilReference.root");
            view2.setVisibility(0);
            // Compares only the first reply's cost with the reference price: for example, cost 900
            // against reference 1000 takes this shortlisted branch, and an equal cost also counts
            // as within budget.
            if (logisticsSupport2.getReplyHistory().get(0).getCost() <= logisticsSupport2.getReferencePrice()) {
                ViewBinding viewBinding7 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding7);
                ((LogisticsManagerInfoSupportBinding) viewBinding7).reference.icon.setCompoundDrawables(null, null, null, null);
                ViewBinding viewBinding8 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding8);
                TextView textView = ((LogisticsManagerInfoSupportBinding) viewBinding8).reference.icon;
                DimenUtils.setIcon(textView, R.mipmap.ic_logistics_reference_1, 1);
                ViewBinding viewBinding9 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding9);
                ((LogisticsManagerInfoSupportBinding) viewBinding9).reference.message.setText("您的价格已入围，请等待进一步选标");
                ViewBinding viewBinding10 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding10);
                ((LogisticsManagerInfoSupportBinding) viewBinding10).reference.price.setText(TextFormatter.formatPrice(logisticsSupport2.getReferencePrice(), activityManager2));
                ViewBinding viewBinding11 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding11);
                ((LogisticsManagerInfoSupportBinding) viewBinding11).reference.message.setTextColor(Color.parseColor("#FF3480FF"));
                ViewBinding viewBinding12 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding12);
                ((LogisticsManagerInfoSupportBinding) viewBinding12).reference.price.setTextColor(Color.parseColor("#FF3480FF"));
                ViewBinding viewBinding13 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding13);
                ((LogisticsManagerInfoSupportBinding) viewBinding13).reference.icon.setTextColor(Color.parseColor("#FF3480FF"));
                ViewBinding viewBinding14 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding14);
                ((LogisticsManagerInfoSupportBinding) viewBinding14).reference.root.setBackgroundResource(R.drawable.shape_logistics_order_manager_state11_bg);
            } else {
                // Over-budget branch: the same five views are set as above, with the second icon,
                // a red tone and the second background.
                ViewBinding viewBinding15 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding15);
                ((LogisticsManagerInfoSupportBinding) viewBinding15).reference.icon.setCompoundDrawables(null, null, null, null);
                ViewBinding viewBinding16 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding16);
                TextView textView2 = ((LogisticsManagerInfoSupportBinding) viewBinding16).reference.icon;
                DimenUtils.setIcon(textView2, R.mipmap.ic_logistics_reference_2, 1);
                ViewBinding viewBinding17 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding17);
                ((LogisticsManagerInfoSupportBinding) viewBinding17).reference.message.setText("未入围，您的价格已超出预算");
                ViewBinding viewBinding18 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding18);
                ((LogisticsManagerInfoSupportBinding) viewBinding18).reference.price.setText(TextFormatter.formatPrice(logisticsSupport2.getReferencePrice(), activityManager2));
                ViewBinding viewBinding19 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding19);
                ((LogisticsManagerInfoSupportBinding) viewBinding19).reference.message.setTextColor(Color.parseColor("#FFFC1A1A"));
                ViewBinding viewBinding20 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding20);
                ((LogisticsManagerInfoSupportBinding) viewBinding20).reference.price.setTextColor(Color.parseColor("#FFFC1A1A"));
                ViewBinding viewBinding21 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding21);
                ((LogisticsManagerInfoSupportBinding) viewBinding21).reference.icon.setTextColor(Color.parseColor("#FFFC1A1A"));
                ViewBinding viewBinding22 = activityManager2.binding;
                Intrinsics.checkNotNull(viewBinding22);
                ((LogisticsManagerInfoSupportBinding) viewBinding22).reference.root.setBackgroundResource(R.drawable.shape_logistics_order_manager_state22_bg);
            }
        }
        // The order-state section is handed to the screen's own bindOrderState before the
        // countdown row is drawn.
        this.infoSupport.bindOrderState(logisticsSupport2);
        ActivityManagerInfoSupport activityManagerInfoSupport2 = this.infoSupport;
        ViewBinding viewBinding24 = activityManagerInfoSupport2.binding;
        Intrinsics.checkNotNull(viewBinding24);
        TextView textView3 = ((LogisticsManagerInfoSupportBinding) viewBinding24).cutdown;
        // Default countdown icon; the non-countdown branch below swaps it.
        DimenUtils.setIcon(textView3, R.mipmap.icon_cutdown, 1);
        CountDownTimer countDownTimer = activityManagerInfoSupport2.timer;
        // A timer left from an earlier load is cancelled first, so two timers never tick on the
        // same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Integer status = logisticsSupport2.getStatus();
        // Only status 2 shows a live countdown; every other status, including null, shows the
        // fixed unveiling date instead.
        if (status != null && status.intValue() == 2) {
            String[] strArr = AboutLinks.names;
            // Remaining millis is the unveiling time minus the current time minus
            // AboutLinks.offsetMillis; with an unveiling 90000 ms ahead and an offset of 0 this
            // gives 90000. A time already past gives a negative value.
            long unveilingTime = logisticsSupport2.getUnveilingTime() - (System.currentTimeMillis() + 0) - AboutLinks.offsetMillis;
            ViewBinding viewBinding25 = activityManagerInfoSupport2.binding;
            Intrinsics.checkNotNull(viewBinding25);
            ((LogisticsManagerInfoSupportBinding) viewBinding25).cutdown.setText(TextFormatter.format(R.string.logistics_manage_label_cutdown_value, activityManagerInfoSupport2, AboutLinks.formatCountdown(activityManagerInfoSupport2, unveilingTime, true)));
            CountDownTimer countDownTimer2 = new CutdownTimer(unveilingTime, activityManagerInfoSupport2);
            // The new timer is kept on the screen so that the next load can cancel it at the step
            // above.
            activityManagerInfoSupport2.timer = (CutdownTimer) countDownTimer2;
            countDownTimer2.start();
        } else {
            ViewBinding viewBinding26 = activityManagerInfoSupport2.binding;
            Intrinsics.checkNotNull(viewBinding26);
            TextView textView4 = ((LogisticsManagerInfoSupportBinding) viewBinding26).cutdown;
            // Any status other than 2 swaps in the second icon and prints the unveiling time as a
            // date instead of a running countdown.
            DimenUtils.setIcon(textView4, R.mipmap.icon_cutdown2, 1);
            ViewBinding viewBinding27 = activityManagerInfoSupport2.binding;
            Intrinsics.checkNotNull(viewBinding27);
            TextView textView5 = ((LogisticsManagerInfoSupportBinding) viewBinding27).cutdown;
            Object[] objArr = new Object[1];
            Format format = AboutLinks.dateFormat;
            // This reads the order back from the screen, which has already set it above, so the
            // throw that follows does not happen on this path.
            LogisticsSupport logisticsSupport3 = activityManagerInfoSupport2.mOrder;
            if (logisticsSupport3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                throw null;
            }
            // The unveiling timestamp is formatted with the shared AboutLinks.dateFormat and
            // passed as the single argument to the label string.
            objArr[0] = format.format(Long.valueOf(logisticsSupport3.getUnveilingTime()));
            textView5.setText(TextFormatter.format(R.string.logistics_manage_label_cutdown_value3, activityManagerInfoSupport2, objArr));
        }
        ActivityManagerInfoSupport activityManagerInfoSupport3 = this.infoSupport;
        ViewBinding viewBinding28 = activityManagerInfoSupport3.binding;
        Intrinsics.checkNotNull(viewBinding28);
        CustomeLabelView customeLabelView = ((LogisticsManagerInfoSupportBinding) viewBinding28).address.vCode;
        Intrinsics.checkNotNullExpressionValue(customeLabelView, "mViewBinding.address.vCode");
        // The order code fills the address section's code label.
        customeLabelView.setValue(logisticsSupport2.getCode(), true, R.string.logistics_order_item_label_no2);
        ViewBinding viewBinding29 = activityManagerInfoSupport3.binding;
        Intrinsics.checkNotNull(viewBinding29);
        ((LogisticsManagerInfoSupportBinding) viewBinding29).address.tabLayout.addOnTabSelectedListener(activityManagerInfoSupport3.tabSelectedListener);
        ViewBinding viewBinding30 = activityManagerInfoSupport3.binding;
        Intrinsics.checkNotNull(viewBinding30);
        ((LogisticsManagerInfoSupportBinding) viewBinding30).address.viewPager.setUserInputEnabled(false);
        ViewBinding viewBinding31 = activityManagerInfoSupport3.binding;
        Intrinsics.checkNotNull(viewBinding31);
        ((LogisticsManagerInfoSupportBinding) viewBinding31).address.viewPager.setOffscreenPageLimit(-1);
        ViewBinding viewBinding32 = activityManagerInfoSupport3.binding;
        Intrinsics.checkNotNull(viewBinding32);
        ((LogisticsManagerInfoSupportBinding) viewBinding32).address.viewPager.setAdapter(new VehicleInfoPagerAdapter(activityManagerInfoSupport3, logisticsSupport2));
        ViewBinding viewBinding33 = activityManagerInfoSupport3.binding;
        Intrinsics.checkNotNull(viewBinding33);
        TabLayout tabLayout = ((LogisticsManagerInfoSupportBinding) viewBinding33).address.tabLayout;
        ViewBinding viewBinding34 = activityManagerInfoSupport3.binding;
        Intrinsics.checkNotNull(viewBinding34);
        ViewPager2 viewPager2 = ((LogisticsManagerInfoSupportBinding) viewBinding34).address.viewPager;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(9, logisticsSupport2);
        // The tab labels come from the CallbackDispatcher built around the order; attach must
        // follow setAdapter, because TabLayoutMediator throws IllegalStateException when the pager
        // has no adapter.
        new TabLayoutMediator(tabLayout, viewPager2, callbackDispatcher).attach();
        ActivityManagerInfoSupport activityManagerInfoSupport4 = this.infoSupport;
        ViewBinding viewBinding35 = activityManagerInfoSupport4.binding;
        Intrinsics.checkNotNull(viewBinding35);
        CustomeLabelView customeLabelView2 = ((LogisticsManagerInfoSupportBinding) viewBinding35).contract.vName;
        Intrinsics.checkNotNullExpressionValue(customeLabelView2, "mViewBinding.contract.vName");
        // Publisher, publisher phone and cargo name are passed as they are to the contract labels.
        customeLabelView2.setValue(logisticsSupport2.getPublisher(), true, R.string.logistics_order_item_label_contract);
        ViewBinding viewBinding36 = activityManagerInfoSupport4.binding;
        Intrinsics.checkNotNull(viewBinding36);
        CustomeLabelView customeLabelView3 = ((LogisticsManagerInfoSupportBinding) viewBinding36).contract.vTel;
        Intrinsics.checkNotNullExpressionValue(customeLabelView3, "mViewBinding.contract.vTel");
        customeLabelView3.setValue(logisticsSupport2.getPublisherTel(), true, R.string.logistics_order_item_label_tel);
        ViewBinding viewBinding37 = activityManagerInfoSupport4.binding;
        Intrinsics.checkNotNull(viewBinding37);
        CustomeLabelView customeLabelView4 = ((LogisticsManagerInfoSupportBinding) viewBinding37).contract.vGoodsName;
        Intrinsics.checkNotNullExpressionValue(customeLabelView4, "mViewBinding.contract.vGoodsName");
        customeLabelView4.setValue(logisticsSupport2.getCargoName(), true, R.string.logistics_order_item_label_goods_name);
        ViewBinding viewBinding38 = activityManagerInfoSupport4.binding;
        Intrinsics.checkNotNull(viewBinding38);
        CustomeLabelView customeLabelView5 = ((LogisticsManagerInfoSupportBinding) viewBinding38).contract.vOther;
        Intrinsics.checkNotNullExpressionValue(customeLabelView5, "mViewBinding.contract.vOther");
        String remark = logisticsSupport2.getRemark();
        // A null remark is shown as an empty value rather than passed to the label as null.
        customeLabelView5.setValue(remark == null ? "" : remark, true, R.string.logistics_order_item_label_other);
        ViewBinding viewBinding39 = activityManagerInfoSupport4.binding;
        Intrinsics.checkNotNull(viewBinding39);
        CustomeLabelView customeLabelView6 = ((LogisticsManagerInfoSupportBinding) viewBinding39).contract.vAppendix;
        Intrinsics.checkNotNullExpressionValue(customeLabelView6, "mViewBinding.contract.vAppendix");
        // The appendix label always carries an empty value; the attachments appear in the picture
        // list, not as text.
        customeLabelView6.setValue("", true, R.string.logistics_order_item_label_appednix);
        List<String> files = logisticsSupport2.getFiles();
        // With no files, whether the list is null or empty, the picture list is hidden and no
        // adapter is built.
        if (files == null || files.isEmpty()) {
            ViewBinding viewBinding40 = activityManagerInfoSupport4.binding;
            Intrinsics.checkNotNull(viewBinding40);
            CustomeLabelView customeLabelView7 = ((LogisticsManagerInfoSupportBinding) viewBinding40).contract.vAppendix;
            Intrinsics.checkNotNullExpressionValue(customeLabelView7, "mViewBinding.contract.vAppendix");
            customeLabelView7.setValue("", true, R.string.logistics_order_item_label_appednix);
            ViewBinding viewBinding41 = activityManagerInfoSupport4.binding;
            Intrinsics.checkNotNull(viewBinding41);
            View view3 = ((LogisticsManagerInfoSupportBinding) viewBinding41).contract.rvPictures;
            Intrinsics.checkNotNullExpressionValue(view3, "mViewBinding.contract.rvPictures");
            view3.setVisibility(8);
        } else {
            ViewBinding viewBinding40 = activityManagerInfoSupport4.binding;
            Intrinsics.checkNotNull(viewBinding40);
            CustomeLabelView customeLabelView7 = ((LogisticsManagerInfoSupportBinding) viewBinding40).contract.vAppendix;
            Intrinsics.checkNotNullExpressionValue(customeLabelView7, "mViewBinding.contract.vAppendix");
            customeLabelView7.setValue("", true, R.string.logistics_order_item_label_appednix);
            ViewBinding viewBinding41 = activityManagerInfoSupport4.binding;
            Intrinsics.checkNotNull(viewBinding41);
            View view3 = ((LogisticsManagerInfoSupportBinding) viewBinding41).contract.rvPictures;
            Intrinsics.checkNotNullExpressionValue(view3, "mViewBinding.contract.rvPictures");
            // 0 is View.VISIBLE; the picture list is shown only in this branch.
            view3.setVisibility(0);
            ViewBinding viewBinding42 = activityManagerInfoSupport4.binding;
            Intrinsics.checkNotNull(viewBinding42);
            ((LogisticsManagerInfoSupportBinding) viewBinding42).contract.rvPictures.setLayoutManager(new SmoothScrollLinearLayoutManager(activityManagerInfoSupport4, 0, true));
            ViewBinding viewBinding43 = activityManagerInfoSupport4.binding;
            Intrinsics.checkNotNull(viewBinding43);
            ((LogisticsManagerInfoSupportBinding) viewBinding43).contract.rvPictures.setHasFixedSize(true);
            ViewBinding viewBinding44 = activityManagerInfoSupport4.binding;
            Intrinsics.checkNotNull(viewBinding44);
            RecyclerViewUtils.disableChangeAnimations(((LogisticsManagerInfoSupportBinding) viewBinding44).contract.rvPictures);
            ViewBinding viewBinding45 = activityManagerInfoSupport4.binding;
            Intrinsics.checkNotNull(viewBinding45);
            RecyclerView recyclerView = ((LogisticsManagerInfoSupportBinding) viewBinding45).contract.rvPictures;
            FlexibleItemDecoration spacingDecoration = new FlexibleItemDecoration(activityManagerInfoSupport4);
            // Items are spaced by an offset of 10, with the left edge spaced as well as the gaps
            // between items.
            spacingDecoration.withOffset(10);
            spacingDecoration.withLeftEdge(true);
            recyclerView.addItemDecoration(spacingDecoration);
            ArrayList arrayList = new ArrayList();
            for (String path : logisticsSupport2.getFiles()) {
                // Each file path becomes one FileItem, so the list has exactly as many items as
                // the order has files.
                arrayList.add(new FileItem(path, null, 2, 2));
            }
            ImagePreviewClickListener pictureClickListener = new ImagePreviewClickListener(activityManagerInfoSupport4);
            // The adapter takes the items and a click listener built on the screen; it is set to
            // mode 0.
            eu.davidea.flexibleadapter.FlexibleAdapter pictureAdapter = new eu.davidea.flexibleadapter.FlexibleAdapter(arrayList, pictureClickListener);
            pictureAdapter.setMode(0);
            ViewBinding viewBinding46 = activityManagerInfoSupport4.binding;
            Intrinsics.checkNotNull(viewBinding46);
            ((LogisticsManagerInfoSupportBinding) viewBinding46).contract.rvPictures.setAdapter(pictureAdapter);
            // The adapter is kept on the screen as subAdapter.
            activityManagerInfoSupport4.subAdapter = pictureAdapter;
        }
        // The screen's refreshLayout runs after the contract section and before the button states
        // are decided.
        activityManagerInfoSupport4.refreshLayout();
        ActivityManagerInfoSupport activityManagerInfoSupport5 = this.infoSupport;
        View button;
        boolean enabled;
        // With quoteTimes at zero or below, the count panel is hidden and both buttons end up
        // enabled: confirm here, and quote through the shared setEnabled after the branch.
        if (logisticsSupport2.getQuoteTimes() <= 0) {
            ViewBinding viewBinding47 = activityManagerInfoSupport5.binding;
            Intrinsics.checkNotNull(viewBinding47);
            View view4 = ((LogisticsManagerInfoSupportBinding) viewBinding47).count.root;
            Intrinsics.checkNotNullExpressionValue(view4, "mViewBinding.count.root");
            view4.setVisibility(8);
            ViewBinding viewBinding48 = activityManagerInfoSupport5.binding;
            Intrinsics.checkNotNull(viewBinding48);
            ((LogisticsManagerInfoSupportBinding) viewBinding48).confirmButton.setEnabled(true);
            ViewBinding viewBinding49 = activityManagerInfoSupport5.binding;
            Intrinsics.checkNotNull(viewBinding49);
            button = ((LogisticsManagerInfoSupportBinding) viewBinding49).quoteButton;
            enabled = true;
        } else {
            List<LogisticsSupport.History> replyHistory = logisticsSupport2.getReplyHistory();
            int size;
            // A null reply history counts as zero replies.
            if (replyHistory != null) {
                size = replyHistory.size();
            } else {
                size = 0;
            }
            ViewBinding viewBinding47 = activityManagerInfoSupport5.binding;
            Intrinsics.checkNotNull(viewBinding47);
            View view4 = ((LogisticsManagerInfoSupportBinding) viewBinding47).count.root;
            Intrinsics.checkNotNullExpressionValue(view4, "mViewBinding.count.root");
            view4.setVisibility(0);
            String[] strArr2 = AboutLinks.names;
            // firstQuoteTime is scaled by 1000 into millis and split into day, hour, minute and
            // second parts; 3725 gives 0 days, 1 hour, 2 minutes and 5 seconds.
            long firstQuoteMillis = (long) (logisticsSupport2.getFirstQuoteTime() * 1000);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            long days = timeUnit.toDays(firstQuoteMillis);
            long hours = timeUnit.toHours(firstQuoteMillis) % 24;
            long totalMinutes = timeUnit.toMinutes(firstQuoteMillis);
            long sixty = 60;
            long minutes = totalMinutes % sixty;
            long seconds = timeUnit.toSeconds(firstQuoteMillis) % sixty;
            StringBuilder sb = new StringBuilder();
            // Only non-zero parts are appended, so 3725 prints as 1时2分5秒, and a time of 0 leaves
            // the duration text empty.
            if (days > 0L) {
                sb.append(days);
                sb.append("天");
            }
            if (hours > 0L) {
                sb.append(hours);
                sb.append("时");
            }
            if (minutes > 0L) {
                sb.append(minutes);
                sb.append("分");
            }
            if (seconds > 0L) {
                sb.append(seconds);
                sb.append("秒");
            }
            String duration = sb.toString();
            Intrinsics.checkNotNullExpressionValue(duration, "sb.toString()");
            ViewBinding viewBinding48 = activityManagerInfoSupport5.binding;
            Intrinsics.checkNotNull(viewBinding48);
            ((LogisticsManagerInfoSupportBinding) viewBinding48).count.duration.setText(duration);
            ViewBinding viewBinding49 = activityManagerInfoSupport5.binding;
            Intrinsics.checkNotNull(viewBinding49);
            ((LogisticsManagerInfoSupportBinding) viewBinding49).count.quoteTimes.setText(String.valueOf(logisticsSupport2.getQuoteTimes()));
            ViewBinding viewBinding50 = activityManagerInfoSupport5.binding;
            Intrinsics.checkNotNull(viewBinding50);
            ((LogisticsManagerInfoSupportBinding) viewBinding50).count.replyTimes.setText(String.valueOf(size));
            ViewBinding viewBinding51 = activityManagerInfoSupport5.binding;
            Intrinsics.checkNotNull(viewBinding51);
            ((LogisticsManagerInfoSupportBinding) viewBinding51).count.remainTimes.setText(String.valueOf(logisticsSupport2.getQuoteTimes() - size));
            View quoteButton;
            // Quoting is disabled once the remaining count reaches zero or drops below it; the
            // confirm button then takes the same flag after the branch.
            if (logisticsSupport2.getQuoteTimes() - size <= 0) {
                ViewBinding viewBinding52 = activityManagerInfoSupport5.binding;
                Intrinsics.checkNotNull(viewBinding52);
                quoteButton = ((LogisticsManagerInfoSupportBinding) viewBinding52).quoteButton;
                enabled = false;
            } else {
                ViewBinding viewBinding52 = activityManagerInfoSupport5.binding;
                Intrinsics.checkNotNull(viewBinding52);
                quoteButton = ((LogisticsManagerInfoSupportBinding) viewBinding52).quoteButton;
                enabled = true;
            }
            quoteButton.setEnabled(enabled);
            ViewBinding viewBinding53 = activityManagerInfoSupport5.binding;
            Intrinsics.checkNotNull(viewBinding53);
            button = ((LogisticsManagerInfoSupportBinding) viewBinding53).confirmButton;
        }
        // button and enabled are set in both branches, so this one call finishes either the quote
        // button or the confirm button.
        button.setEnabled(enabled);
        // The remaining order fields are handed to the screen's bindOrderExtras after the buttons
        // are set.
        this.infoSupport.bindOrderExtras(logisticsSupport2);
        ActivityManagerInfoSupport activityManagerInfoSupport6 = this.infoSupport;
        List<LogisticsSupport.History> replyHistory2 = logisticsSupport2.getReplyHistory();
        // The price-history list is built only when there are replies; otherwise rvPrice keeps
        // whatever layout manager and adapter it already had.
        if (replyHistory2 != null && !replyHistory2.isEmpty()) {
            ViewBinding viewBinding54 = activityManagerInfoSupport6.binding;
            Intrinsics.checkNotNull(viewBinding54);
            ((LogisticsManagerInfoSupportBinding) viewBinding54).rvPrice.setLayoutManager(new SmoothScrollLinearLayoutManager(activityManagerInfoSupport6));
            ViewBinding viewBinding55 = activityManagerInfoSupport6.binding;
            Intrinsics.checkNotNull(viewBinding55);
            ((LogisticsManagerInfoSupportBinding) viewBinding55).rvPrice.setHasFixedSize(true);
            ViewBinding viewBinding56 = activityManagerInfoSupport6.binding;
            Intrinsics.checkNotNull(viewBinding56);
            RecyclerViewUtils.disableChangeAnimations(((LogisticsManagerInfoSupportBinding) viewBinding56).rvPrice);
            ViewBinding viewBinding57 = activityManagerInfoSupport6.binding;
            Intrinsics.checkNotNull(viewBinding57);
            RecyclerView recyclerView2 = ((LogisticsManagerInfoSupportBinding) viewBinding57).rvPrice;
            FlexibleItemDecoration spacingDecoration2 = new FlexibleItemDecoration(activityManagerInfoSupport6);
            spacingDecoration2.withOffset(10);
            // Replies are spaced by an offset of 10 and padded at the top edge.
            spacingDecoration2.withTopEdge(true);
            recyclerView2.addItemDecoration(spacingDecoration2);
            ArrayList arrayList2 = new ArrayList();
            for (LogisticsSupport.History history : logisticsSupport2.getReplyHistory()) {
                // Each reply is paired with the order read back from mOrder, which was set at the
                // top of this method, so the throw below is not reached here.
                LogisticsSupport logisticsSupport4 = activityManagerInfoSupport6.mOrder;
                if (logisticsSupport4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                    throw null;
                }
                arrayList2.add(new SupportHistoryItem(logisticsSupport4, history));
            }
            (activityManagerInfoSupport6.adapterPrince = new eu.davidea.flexibleadapter.FlexibleAdapter(arrayList2, null)).setMode(0);
            ViewBinding viewBinding58 = activityManagerInfoSupport6.binding;
            Intrinsics.checkNotNull(viewBinding58);
            RecyclerView recyclerView3 = ((LogisticsManagerInfoSupportBinding) viewBinding58).rvPrice;
            eu.davidea.flexibleadapter.FlexibleAdapter priceAdapter = activityManagerInfoSupport6.adapterPrince;
            // adapterPrince was assigned on the line above, so this check passes and the stored
            // adapter is the one attached.
            if (priceAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterPrince");
                throw null;
            }
            recyclerView3.setAdapter(priceAdapter);
        }
    }

    /**
     * The screen is passed to the base holder and also kept here for direct access to its fields.
     */
    public LogisticsOrderBinder(ActivityManagerInfoSupport activityManagerInfoSupport) {
        super(activityManagerInfoSupport);
        this.infoSupport = activityManagerInfoSupport;
    }
}
