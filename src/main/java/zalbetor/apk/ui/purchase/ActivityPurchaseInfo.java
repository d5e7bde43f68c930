/*
 * Shows one purchase, given through the "Purchases" and "status" extras. loadPurchaseData first
 * draws the passed purchase with bindPurchase. It then requests fresh purchase info by key and
 * user token. The reply goes through the same mapper, fallback and unwrapper chain as the other
 * repository calls, is observed on the main thread with a loading indicator, and ends in
 * PurchaseInfoConsumer. bindPurchase fills in the status, pay rate, money labels, a goods section
 * (a single fragment or tabbed pages), and the contract and pay bill pictures. The purchases field
 * must be set by readArguments; every read of it that finds null calls throwUninitialized.
 */
package zalbetor.apk.ui.purchase;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.e_2;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import base.BaseBindingActivity;
import base.LoadingObserver;
import data.DataManager;
import databinding.ActivityPurchaseInfoBinding;
import drawables.TextDrawables;
import fallback.ErrorFallback;
import functions.SingleArgFunction;
import items.BillPictureClickListener;
import items.PictureClickListener;
import lifecycle.LifecycleBinder;
import mapping.ResponseMapper;
import purchasepages.BomPagerAdapter;
import purchasepages.GoodsInfoFragment;
import purchasepages.PurchaseInfoConsumer;
import reactive.ErrorResumeStream;
import reactive.MappedStream;
import repository.AppRepository;
import result.NoValue;
import runtime.Checks;
import runtime.LambdaBase;
import rx.Stream;
import schedulers.MainThreadScheduler;
import statusbar.StatusBarUtils;
import tabs.TabTitleStrategy;
import util.Extensions;
import util.UserStore;

import zalbetor.apk.R;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.ui.widget.CustomeLabelView;

public final class ActivityPurchaseInfo extends BaseBindingActivity<ActivityPurchaseInfoBinding> {
    /**
     * Set to 0 in the static block.
     */
    public static final int DEFAULT_STATUS;

    /**
     * The purchase from the extras; null until readArguments runs.
     */
    public Purchases purchases;
    /**
     * Order status code. bindPurchase handles 1, 2 and 3.
     */
    public int status;

    @Override
    public final void readArguments(Bundle bundle) {
        // The "Purchases" extra is required and is checked for null before the cast.
        Parcelable parcelable = bundle.getParcelable("Purchases");
        Checks.checkNotNull(parcelable);
        this.purchases = (Purchases)parcelable;
        // Bundle.getInt gives 0 when "status" is missing, and bindPurchase then leaves the status
        // text and history button as they are.
        this.status = bundle.getInt("status");
    }

    @Override
    public final void loadPurchaseData() {
        Purchases mPurchases = this.purchases;
        if (mPurchases == null) {
            // If throwUninitialized ever returned, the following throw null would still raise a
            // NullPointerException, so execution never goes on with a null purchase.
            Checks.throwUninitialized("mPurchases");
            throw null;
        }
        // Draws the passed data right away, so the screen is filled before the network reply
        // arrives.
        bindPurchase(mPurchases);
        DataManager manager = DataManager.Companion.getInstance(this);
        Purchases gPurchases = this.purchases;
        if (gPurchases == null) {
            Checks.throwUninitialized("mPurchases");
            throw null;
        }
        String purchaseKey = gPurchases.getKey();
        Checks.checkParameter(purchaseKey, "key");
        AppRepository repository = manager.repository;
        repository.getClass();
        // The same key-and-token request pattern as the other screens, here for the full purchase
        // info.
        Stream request = repository.api.getPurchaseInfo(UserStore.INSTANCE.getToken(), purchaseKey)
                .map(new ResponseMapper<>(repository.context));
        ErrorResumeStream errorResume = e_2.b(request, request, new ErrorFallback<>(repository.context));
        AppRepository.ResultUnwrapper unwrapper = new AppRepository.ResultUnwrapper(repository.context);

        // Bound to this activity's lifecycle, with a loading observer, before the consumer
        // subscribes.
        LifecycleBinder.bind(new MappedStream<>(errorResume, unwrapper).observeOn(MainThreadScheduler.get()), this)
                .withObserver(new LoadingObserver<>(this, null, 6))
                .subscribe(new PurchaseInfoConsumer(this));
    }

    public final void bindPurchase(Purchases detail) {
        String str_hadPay;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Status 1 shows the send history button
        // and status 2 hides it. Status 3 only sets the text and icon and leaves the button as it
        // was.
        if(this.status == 1) {
            this.mViewBinding.tvOrderStatus.setText(R.string.order_info_statue3);
            this.mViewBinding.tvSendHistory.setVisibility(0);
        }
        else if(this.status == 2) {
            this.mViewBinding.tvOrderStatus.setText(R.string.order_info_statue5);
            this.mViewBinding.tvSendHistory.setVisibility(8);
        }
        else if(this.status == 3) {
            this.mViewBinding.tvOrderStatus.setText(R.string.order_info_statue10);
            TextDrawables.setDrawable(this.mViewBinding.tvOrderStatus, R.mipmap.icon_purchase_info_status_done, 3);
        }

        // Share of the total that is already paid, in percent
        double hadPay = 0.0d;
        if(detail.getTotal() != 0.0d) {
            hadPay = detail.getHadPay() * 100 / detail.getTotal();
        }
        str_hadPay = Extensions.formatNumber(hadPay) + "%";

        this.mViewBinding.tvPayRate.setText(str_hadPay);
        CustomeLabelView providerNameView = this.mViewBinding.vProviderName;
        Purchases current  = this.purchases;
        // Each label re-reads this.purchases instead of using detail. A null at any level falls
        // through to the matching throwUninitialized at the bottom of the method.
        if(current != null) {
            providerNameView.setContent(current.getSupplier(), true, R.string.purchase_provider_name);
            CustomeLabelView totalMoneyView = this.mViewBinding.vTotalMoney;

            current = this.purchases;
            if(current != null) {
                // Money values are formatted with this activity as context.
                totalMoneyView.setContent(Extensions.formatMoney(current.getTotal(), this), true, R.string.purchase_provider_total);
                CustomeLabelView moneyPayedView = this.mViewBinding.vMoneyPayed;

                current = this.purchases;
                if(current != null) {
                    moneyPayedView.setContent(Extensions.formatMoney(current.getHadPay(), this), true, R.string.purchase_provider_payed);
                    CustomeLabelView moneyToPayView = this.mViewBinding.vMoneyToPay;

                    current = this.purchases;
                    if(current != null) {
                        moneyToPayView.setContent(Extensions.formatMoney(current.getWaitPay(), this), true, R.string.purchase_provider_topay);
                        CustomeLabelView contractNoView = this.mViewBinding.vContractNo;

                        current = this.purchases;
                        if(current != null) {
                            contractNoView.setContent(current.getPurchaseNumber(), true, R.string.purchase_contract_no);
                            CustomeLabelView contractTimeView = this.mViewBinding.vContractCreateTime;
                            current = this.purchases;
                            if(current != null) {
                                contractTimeView.setContent(current.getPurchaseDate(), true, R.string.order_info_menu2);

                                List<Purchases.Bom> bom = detail.getBoms();
                                // True when boms is null or empty. In that case the whole goods
                                // section is skipped and keeps its layout defaults.
                                boolean order_bom_is_empty = bom != null && !bom.isEmpty() ? false : true;
                                if(!order_bom_is_empty) {
                                    List<Purchases.Bom> list_bom = detail.getBoms();
                                    Checks.checkNotNull(list_bom);
                                    // With exactly one bom, the tabs and pager are hidden and a
                                    // GoodsInfoFragment is placed in flGoodsInfo.
                                    if(list_bom.size() == 1) {
                                        // A single bom is shown directly instead of in tabs
                                        this.mViewBinding.tab.setVisibility(8);
                                        this.mViewBinding.vp.setVisibility(8);
                                        this.mViewBinding.tvGoodsLabel.setVisibility(0);
                                        this.mViewBinding.flGoodsInfo.setVisibility(0);

                                        FragmentManager fragmentManager = getSupportFragmentManager();
                                        fragmentManager.getClass();
                                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                                        GoodsInfoFragment.Companion companion = GoodsInfoFragment.Companion;
                                        Purchases owner = this.purchases;
                                        if(owner == null) {
                                            Checks.throwUninitialized("mPurchases");
                                            throw null;
                                        }
                                        List<Purchases.Bom> single_list_bom = owner.getBoms();
                                        Checks.checkNotNull(single_list_bom);
                                        // The fragment gets the purchase, its first bom and the
                                        // current status. It reads this.purchases, not detail.
                                        Purchases.Bom firstBom = single_list_bom.get(0);
                                        int currentStatus = this.status;
                                        companion.getClass();
                                        transaction.d(R.id.flGoodsInfo, GoodsInfoFragment.Companion.newInstance(owner, firstBom, currentStatus));
                                        transaction.f();
                                    }
                                    else {
                                        // With two or more boms, each bom becomes a pager page and
                                        // the TabLayoutMediator links those pages to tabs.
                                        this.mViewBinding.tab.setVisibility(0);
                                        this.mViewBinding.vp.setVisibility(0);
                                        this.mViewBinding.tvGoodsLabel.setVisibility(8);
                                        this.mViewBinding.flGoodsInfo.setVisibility(8);

                                        Purchases owner = this.purchases;
                                        if(owner == null) {
                                            Checks.throwUninitialized("mPurchases");
                                            throw null;
                                        }
                                        List<Purchases.Bom> pager_boms = owner.getBoms();
                                        Checks.checkNotNull(pager_boms);
                                        this.mViewBinding.vp.setAdapter(new BomPagerAdapter(this, pager_boms));
                                        new TabLayoutMediator(this.mViewBinding.tab, this.mViewBinding.vp, new TabTitleStrategy(2, pager_boms)).a();
                                    }
                                }

                                // The double negation means the contract picture is shown only
                                // when it is non-null and non-empty. Otherwise the status text is
                                // shown in its place.
                                if(!(detail.getContractPic() != null && detail.getContractPic().length() != 0 ? false : true)) {
                                    this.mViewBinding.contractBussiness.tvStatus.setVisibility(8);
                                    this.mViewBinding.contractBussiness.tvView.setVisibility(0);
                                    this.mViewBinding.contractBussiness.iv.setVisibility(0);
                                    RequestBuilder<Drawable> contractRequest = Glide.c(this).h(this).o(detail.getContractPic());
                                    ImageView iv = this.mViewBinding.contractBussiness.iv;
                                    contractRequest.A(iv);
                                    // Tapping the container opens the picture through
                                    // PictureClickListener with the detail object.
                                    this.mViewBinding.contractBussiness.container.setOnClickListener(new PictureClickListener(1, this, detail));
                                }
                                else {
                                    this.mViewBinding.contractBussiness.tvStatus.setVisibility(0);
                                    this.mViewBinding.contractBussiness.tvView.setVisibility(8);
                                    this.mViewBinding.contractBussiness.iv.setVisibility(8);
                                }

                                // Same rule as the contract picture: the pay bill picture appears
                                // only when its path is non-empty.
                                if(!(detail.getPayBillPic() != null && detail.getPayBillPic().length() != 0 ? false : true)) {
                                    this.mViewBinding.contractPay.tvStatus.setVisibility(8);
                                    this.mViewBinding.contractPay.tvView.setVisibility(0);
                                    this.mViewBinding.contractPay.iv.setVisibility(0);
                                    RequestBuilder<Drawable> pay_bill_iv = Glide.c(this).h(this).o(detail.getPayBillPic());
                                    ImageView pay_bill_Iv = this.mViewBinding.contractPay.iv;
                                    pay_bill_iv.A(pay_bill_Iv);
                                    this.mViewBinding.contractPay.container.setOnClickListener(new BillPictureClickListener(2, this, detail));
                                }
                                else {
                                    this.mViewBinding.contractPay.tvStatus.setVisibility(0);
                                    this.mViewBinding.contractPay.tvView.setVisibility(8);
                                    this.mViewBinding.contractPay.iv.setVisibility(8);
                                }

                                // Only the path where every read of this.purchases succeeded ends
                                // here; every other path ends in throwUninitialized.
                                return;
                            }

                            Checks.throwUninitialized("mPurchases");
                            throw null;
                        }

                        Checks.throwUninitialized("mPurchases");
                        throw null;
                    }

                    Checks.throwUninitialized("mPurchases");
                    throw null;
                }

                Checks.throwUninitialized("mPurchases");
                throw null;
            }

            Checks.throwUninitialized("mPurchases");
            throw null;
        }

        Checks.throwUninitialized("mPurchases");
        throw null;
    }

    @Override
    public final void initViews() {
        // Pads the title bar for the status bar and sets the light status bar mode.
        StatusBarUtils.applyStatusBarPadding(this, 0, this.mViewBinding.titleBar);
        StatusBarUtils.setLightMode(this);
        // Swiping the pager is turned off, so pages change only through the tabs.
        this.mViewBinding.vp.setUserInputEnabled(false);
        // Titles of the contract and pay bill picture sections.
        this.mViewBinding.contractBussiness.tvTitle.setText(R.string.order_b1);
        this.mViewBinding.contractPay.tvTitle.setText(R.string.order_b4);
    }

    @Override
    public final void initSendHistoryButton() {
        TextView custome_label_view = this.mViewBinding.tvSendHistory;
        // Tapping the send history text opens ActivitySendRecords.
        Extensions.setOnClick(custome_label_view, new SendHistoryClickListener());
    }

    public ActivityPurchaseInfo() {
        super(ActivityPurchaseInfoInflater.INSTANCE);
    }

    static {
        DEFAULT_STATUS = 0;
    }

    /**
     * An inner class, so it can read the activity's purchases field when clicked.
     */
    class SendHistoryClickListener extends LambdaBase implements SingleArgFunction {

        public SendHistoryClickListener() { super(1); }

        @Override
        public final Object invoke(Object obj) {
            View it = (View)obj;
            Checks.checkParameter(it, "it");
            ActivitySendRecords.Companion companion = ActivitySendRecords.Companion;
            Purchases send_history_item = ActivityPurchaseInfo.this.purchases;
            if(send_history_item != null) {
                companion.getClass();
                Intent send_activity_intent = new Intent(ActivityPurchaseInfo.this, ActivitySendRecords.class);
                // The purchase is passed under the same "Purchases" key that this activity reads
                // in readArguments.
                send_activity_intent.putExtra("Purchases", send_history_item);

                ActivityPurchaseInfo.this.startActivity(send_activity_intent);
            }
            else {
                Checks.throwUninitialized("mPurchases");
                throw null;
            }

            // The function must return a value, so it gives NoValue.INSTANCE.
            return NoValue.INSTANCE;
        }
    }
}
