/*
 * Shows one purchase: its supplier, amounts, paid percentage, contract number and date, status,
 * goods and payment voucher entry. readArguments takes the Purchases object and an optional status
 * from the launch extras that IntentFactory writes. initEvents applies that status and calls
 * showPurchase to fill the views, and initData wires the history link. Each onResume chains server
 * requests for the purchase detail, an optional contract status refresh, then contract info, and
 * passes their items to handlers built with this activity. mPurchases is shared by all of these
 * paths and must be set by readArguments first, since every read of it while null throws.
 */
package zalbetor.apk.ui.mine.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BindingActivity;
import app.base.ConsumerAdapter;
import app.base.ViewStateTransformer;

import click.ClickBinder;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.util.TextFormatter;

import okhttp3.RequestBody;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.remote.api.ErrorMapper;

import app.purchase.ContractInfoHandler;
import app.purchase.PurchaseGoodsInfoFragment;
import app.purchase.PurchaseInfoCallback;
import app.purchase.PurchaseInfoPagerAdapter;
import app.purchase.PurchasesLoadedHandler;

import app.remote.api.ApiService;
import app.remote.api.BillService;

import app.collections.SubjectRepository;

import app.remote.api.ThrowableMapper;

import statusbar.StatusBarUtils;

import app.user.UserManager;

import utils.DimenUtils;

import zalbetor.apk.R;
import app.binding.PurchaseInfoBinding;
import zalbetor.apk.model.ContractInfo;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.model.UserModel;
import zalbetor.apk.ui.widget.CustomeLabelView;
import kotlin.collections.MapsKt;

public final class ActivityPurchaseInfo extends BindingActivity<PurchaseInfoBinding> {

    /**
     * The purchase on screen, filled only by readArguments from the "Purchases" extra. Every use
     * checks it and throws UninitializedPropertyAccessException naming mPurchases when it is null,
     * so the click handler, initEvents, showPurchase and onResume all depend on readArguments
     * having run.
     */
    public Purchases mPurchases;

    /**
     * Formatter shared by all instances for the paid percentage. It always shows exactly one
     * decimal place, uses no grouping separators and rounds halves up, e.g. 12.25 gives 12.3 and
     * 1234.5 stays 1234.5 rather than 1,234.5.
     */
    public static NumberFormat percentFormat;
    static {
        // NumberFormat.getInstance() uses the default locale, so the decimal separator shown
        // follows the device locale.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(1);
        nf.setMinimumFractionDigits(1);
        nf.setGroupingUsed(false);
        nf.setRoundingMode(RoundingMode.HALF_UP);
        percentFormat = nf;
    }
    /**
     * Contract details read only in onResume when needsContractReload is true, where its contract
     * id goes into the refresh body; a null value there makes checkNotNull throw.
     */
    public ContractInfo contractInfo;
    /**
     * When true, the next onResume inserts a contract status refresh between the purchase detail
     * request and the contract info request, and clears the flag.
     */
    public boolean needsContractReload = false;
    /**
     * Optional status override from the "status" extra; it stays null when the extra is absent,
     * and the purchase's own status is then left in place.
     */
    public Integer status;


    /**
     * Hands the shared inflater to BindingActivity, which supplies the mViewBinding that every
     * method here reads.
     */
    public ActivityPurchaseInfo() {
        super(ActivityPurchaseInfo$BindingInflater.INSTANCE);
    }

    /**
     * Wires the history link only. The user type is checked when the link is clicked, not here, so
     * a change of current user before the click selects the other records screen.
     */
    @Override
    public final void initData() {
        TextView textView = mViewBinding.tvHistory;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvHistory");
        // Users of type 0 see the post records, everyone else the send records
        final class OpenHistory extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ActivityPurchaseInfo info = ActivityPurchaseInfo.this;
                // Reads the current user on each click; a missing user or a null type counts as
                // "not type 0" and leads to the send records screen.
                UserModel model = UserManager.helper.getCurrentUser();
                boolean showsPostRecords = false;
                if (model != null) {
                    Integer type = model.getType();
                    if (type != null && type.intValue() == 0) {
                        showsPostRecords = true;
                    }
                }
                Intent intent;
                // Both targets receive the same "Purchases" extra; only the activity class
                // differs. A null mPurchases throws before any intent is built.
                if (showsPostRecords) {
                    Purchases purchases = info.mPurchases;
                    if (purchases == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                        throw null;
                    }
                    intent = new Intent(info, ActivityPostRecords.class);
                    intent.putExtra("Purchases", purchases);
                } else {
                    Purchases purchases = info.mPurchases;
                    if (purchases == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                        throw null;
                    }
                    intent = new Intent(info, ActivitySendRecords.class);
                    intent.putExtra("Purchases", purchases);
                }
                info.startActivity(intent);
                return Unit.INSTANCE;
            }

            /**
             * Arity 1 matches Function1; the argument that invoke receives is ignored.
             */
            OpenHistory() {
                super(1);
            }
        }
        ClickBinder.setOnClickListener(textView, new OpenHistory());
    }

    /**
     * Applies the optional status override to the purchase before rendering, so showPurchase and
     * the goods fragment or pager read the new value. Example: opened with status 3 while the
     * parcel holds 1, the screen shows the status 3 text and done icon.
     */
    @Override
    public final void initEvents() {
        Integer mStatus2 = this.status;
        if (mStatus2 != null) {
            Purchases purchases = this.mPurchases;
            if (purchases != null) {
                Intrinsics.checkNotNull(mStatus2);
                purchases.setStatus(mStatus2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                throw null;
            }
        }
        Purchases purchases2 = this.mPurchases;
        if (purchases2 != null) {
            // Passes the field itself, so in this call showPurchase's argument and mPurchases are
            // the same object.
            showPurchase(purchases2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
        throw null;
    }

    /**
     * Runs the status bar helpers on the title bar and the activity, and turns off swiping on the
     * goods pager, so its pages change only through the tabs that showPurchase links to it.
     */
    @Override
    public final void initView() {
        StatusBarUtils.fitTitleBar(this, mViewBinding.titleBar);
        StatusBarUtils.init(this);
        mViewBinding.vp.setUserInputEnabled(false);
    }

    /**
     * Fills every view from a purchase. The status, the goods layout choice and the voucher
     * pictures come from the argument, while the labels, the goods fragment or pager and their
     * status come from mPurchases; the two agree only when the argument is mPurchases itself, as
     * in initEvents. Each nested null check on mPurchases throws rather than skipping a view.
     */
    public final void showPurchase(final Purchases purchases) {
        // Type 0 users get the post record title, matching the ActivityPostRecords screen that the
        // click in initData opens for them.
        UserModel user = UserManager.helper.getCurrentUser();
        Integer type;
        if (user != null && (type = user.getType()) != null && type.intValue() == 0) {
            mViewBinding.tvHistory.setText(R.string.post_record_title);
        } else {
            mViewBinding.tvHistory.setText(R.string.send_history);
        }
        // Only statuses 1, 2 and 3 set status text, and only status 3 also sets the done icon; any
        // other value or null leaves the status view as it already was.
        Integer status2 = purchases.getStatus();
        if (status2 == null || status2.intValue() != 1) {
            Integer status3 = purchases.getStatus();
            if (status3 == null || status3.intValue() != 2) {
                Integer status4 = purchases.getStatus();
                if (status4 != null && status4.intValue() == 3) {
                    mViewBinding.status.setText(R.string.order_info_statue10);
                    DimenUtils.setDrawable(mViewBinding.status, R.mipmap.icon_purchase_info_status_done, 3);
                }
            } else {
                mViewBinding.status.setText(R.string.order_info_statue5);
            }
        } else {
            mViewBinding.status.setText(R.string.order_info_statue3);
        }
        // Paid share as a percentage, e.g. hadPay 250 and total 1000 give 250 * 100 / 1000 = 25.0,
        // shown as "25.0%".
        double total = purchases.getTotal();
        double pec = 0.0d;
        // A zero total skips the division and shows 0.0; dividing a double by 0.0 would give
        // Infinity or NaN instead of throwing.
        if (total != 0.0d) {
            pec = purchases.getHadPay() * 100 / purchases.getTotal();
        }
        mViewBinding.percentValue.setText(percentFormat.format(pec) + "%");
        CustomeLabelView customeLabelView = mViewBinding.vProviderName;
        Intrinsics.checkNotNullExpressionValue(customeLabelView, "mViewBinding.vProviderName");
        Purchases purchases2 = this.mPurchases;
        if (purchases2 != null) {
            // All six labels are set the same way with a flag and a title resource; the three
            // amounts go through TextFormatter with this activity as the context.
            customeLabelView.setValue(purchases2.getSupplier(), true, R.string.purchase_provider_name);
            CustomeLabelView customeLabelView2 = mViewBinding.vTotalMoney;
            Intrinsics.checkNotNullExpressionValue(customeLabelView2, "mViewBinding.vTotalMoney");
            Purchases purchases3 = this.mPurchases;
            if (purchases3 != null) {
                customeLabelView2.setValue(TextFormatter.format(purchases3.getTotal(), this), true, R.string.purchase_provider_total);
                CustomeLabelView customeLabelView3 = mViewBinding.vMoneyPayed;
                Intrinsics.checkNotNullExpressionValue(customeLabelView3, "mViewBinding.vMoneyPayed");
                Purchases purchases4 = this.mPurchases;
                if (purchases4 != null) {
                    customeLabelView3.setValue(TextFormatter.format(purchases4.getHadPay(), this), true, R.string.purchase_provider_payed);
                    CustomeLabelView customeLabelView4 = mViewBinding.vMoneyToPay;
                    Intrinsics.checkNotNullExpressionValue(customeLabelView4, "mViewBinding.vMoneyToPay");
                    Purchases purchases5 = this.mPurchases;
                    if (purchases5 != null) {
                        customeLabelView4.setValue(TextFormatter.format(purchases5.getWaitPay(), this), true, R.string.purchase_provider_topay);
                        CustomeLabelView customeLabelView5 = mViewBinding.vContractNo;
                        Intrinsics.checkNotNullExpressionValue(customeLabelView5, "mViewBinding.vContractNo");
                        Purchases purchases6 = this.mPurchases;
                        if (purchases6 != null) {
                            customeLabelView5.setValue(purchases6.getPurchaseNumber(), true, R.string.purchase_contract_no);
                            CustomeLabelView customeLabelView6 = mViewBinding.vContractCreateTime;
                            Intrinsics.checkNotNullExpressionValue(customeLabelView6, "mViewBinding.vContractCreateTime");
                            Purchases purchases7 = this.mPurchases;
                            if (purchases7 != null) {
                                customeLabelView6.setValue(purchases7.getPurchaseDate(), true, R.string.order_info_menu2);
                                // Three goods layouts: no boms hides the whole contract block (8
                                // is View.GONE), exactly one bom shows a single fragment in
                                // flGoodsInfo, and two or more show tabs over the pager.
                                Collection collection = (Collection) purchases.getBoms();
                                if (collection == null || collection.isEmpty()) {
                                    View view = mViewBinding.llContract;
                                    Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.llContract");
                                    view.setVisibility(8);
                                } else {
                                    List boms = purchases.getBoms();
                                    Intrinsics.checkNotNull(boms);
                                    // One bom: show the plain goods label and frame, hide the tab
                                    // strip and pager (0 is View.VISIBLE).
                                    if (boms.size() == 1) {
                                        View view2 = mViewBinding.llContract;
                                        Intrinsics.checkNotNullExpressionValue(view2, "mViewBinding.llContract");
                                        view2.setVisibility(0);
                                        View view3 = mViewBinding.tab;
                                        Intrinsics.checkNotNullExpressionValue(view3, "mViewBinding.tab");
                                        view3.setVisibility(8);
                                        View view4 = mViewBinding.vp;
                                        Intrinsics.checkNotNullExpressionValue(view4, "mViewBinding.vp");
                                        view4.setVisibility(8);
                                        View view5 = mViewBinding.tvGoodsLabel;
                                        Intrinsics.checkNotNullExpressionValue(view5, "mViewBinding.tvGoodsLabel");
                                        view5.setVisibility(0);
                                        View view6 = mViewBinding.flGoodsInfo;
                                        Intrinsics.checkNotNullExpressionValue(view6, "mViewBinding.flGoodsInfo");
                                        view6.setVisibility(0);
                                        Purchases purchases8 = this.mPurchases;
                                        if (purchases8 != null) {
                                            Collection collection2 = (Collection) purchases8.getBoms();
                                            if (!(collection2 == null || collection2.isEmpty())) {
                                                Purchases purchases9 = this.mPurchases;
                                                if (purchases9 != null) {
                                                    // The fragment needs an int status, so with a null
                                                    // status the frame is shown but stays empty.
                                                    if (purchases9.getStatus() != null) {
                                                        FragmentManager fragmentManager = getSupportFragmentManager();
                                                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                                                        Purchases purchases10 = this.mPurchases;
                                                        if (purchases10 != null) {
                                                            List<Purchases.Bom> boms2 = purchases10.getBoms();
                                                            Intrinsics.checkNotNull(boms2);
                                                            Purchases.Bom bom = boms2.get(0);
                                                            Purchases purchases11 = this.mPurchases;
                                                            if (purchases11 != null) {
                                                                Integer status5 = purchases11.getStatus();
                                                                Intrinsics.checkNotNull(status5);
                                                                // replace drops any fragment already in flGoodsInfo,
                                                                // so calling showPurchase again does not stack goods
                                                                // fragments.
                                                                transaction.replace(R.id.flGoodsInfo, PurchaseGoodsInfoFragment.Factory.newInstance(purchases10, bom, status5.intValue()));
                                                                // commit is queued rather than run at once, and like
                                                                // any commit it throws IllegalStateException if the
                                                                // activity state has already been saved.
                                                                transaction.commit();
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                                                            throw null;
                                                        }
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                                            throw null;
                                        }
                                    } else {
                                        // Two or more boms: show the tab strip and pager, and hide
                                        // the single-bom label and frame.
                                        View view7 = mViewBinding.llContract;
                                        Intrinsics.checkNotNullExpressionValue(view7, "mViewBinding.llContract");
                                        view7.setVisibility(0);
                                        View view8 = mViewBinding.tab;
                                        Intrinsics.checkNotNullExpressionValue(view8, "mViewBinding.tab");
                                        view8.setVisibility(0);
                                        View view9 = mViewBinding.vp;
                                        Intrinsics.checkNotNullExpressionValue(view9, "mViewBinding.vp");
                                        view9.setVisibility(0);
                                        View view10 = mViewBinding.tvGoodsLabel;
                                        Intrinsics.checkNotNullExpressionValue(view10, "mViewBinding.tvGoodsLabel");
                                        view10.setVisibility(8);
                                        View view11 = mViewBinding.flGoodsInfo;
                                        Intrinsics.checkNotNullExpressionValue(view11, "mViewBinding.flGoodsInfo");
                                        view11.setVisibility(8);
                                        Purchases purchases12 = this.mPurchases;
                                        if (purchases12 != null) {
                                            Collection collection3 = (Collection) purchases12.getBoms();
                                            if (!(collection3 == null || collection3.isEmpty())) {
                                                Purchases purchases13 = this.mPurchases;
                                                if (purchases13 != null) {
                                                    // With a null status the tab strip and pager are
                                                    // visible but get no adapter and no tabs.
                                                    if (purchases13.getStatus() != null) {
                                                        Purchases purchases14 = this.mPurchases;
                                                        if (purchases14 != null) {
                                                            final List<Purchases.Bom> boms3 = purchases14.getBoms();
                                                            Intrinsics.checkNotNull(boms3);
                                                            // The adapter has to be set before attach below,
                                                            // because TabLayoutMediator.attach throws when the
                                                            // ViewPager2 has no adapter.
                                                            mViewBinding.vp.setAdapter(new PurchaseInfoPagerAdapter(this, boms3));
                                                            TabLayout tabs = mViewBinding.tab;
                                                            ViewPager2 viewPager = mViewBinding.vp;
                                                            // Each tab's title is the typeDesc of the bom at the
                                                            // same position, e.g. the tab at position 1 shows
                                                            // boms3.get(1).getTypeDesc().
                                                            TabLayoutMediator.TabConfigurationStrategy tabStrategy = (tab, position) -> tab.setText(boms3.get(position).getTypeDesc());
                                                            new TabLayoutMediator(tabs, viewPager, tabStrategy).attach();
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                                                            throw null;
                                                        }
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                                            throw null;
                                        }
                                    }
                                }
                                // The voucher row always gets its label; its value text, color and
                                // click depend on whether the argument has any pay bill pictures.
                                mViewBinding.ilPayVoucher.tvLabel.setText(R.string.order_b4);
                                Collection collection4 = (Collection) purchases.getPayBillPics();
                                // A null or empty picture list shows the upload text in the dialog
                                // content color and binds no click here.
                                if (collection4 == null || collection4.isEmpty()) {
                                    mViewBinding.ilPayVoucher.tvValue.setText(R.string.upload_pay_status_uoload);
                                    mViewBinding.ilPayVoucher.tvValue.setTextColor(ContextCompat.getColor(this, R.color.dialog_content));
                                } else {
                                    // With pictures the row opens ActivityPaymentVoucher; the
                                    // intent carries the argument captured when showPurchase ran,
                                    // not whatever mPurchases holds at click time.
                                    mViewBinding.ilPayVoucher.tvValue.setText(R.string.order_info_review);
                                    mViewBinding.ilPayVoucher.tvValue.setTextColor(ContextCompat.getColor(this, R.color.down));
                                    ConstraintLayout constraintLayout = mViewBinding.ilPayVoucher.root;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "mViewBinding.ilPayVoucher.root");
                                    final class OpenPaymentVoucher extends Lambda implements Function1 {
                                        @Override
                                        public final Object invoke(Object o) {
                                            Context context = ActivityPurchaseInfo.this;
                                            Intent intent = new Intent(context, ActivityPaymentVoucher.class);
                                            intent.putExtra("Purchases", purchases);
                                            context.startActivity(intent);
                                            return Unit.INSTANCE;
                                        }

                                        OpenPaymentVoucher() {
                                            super(1);
                                        }
                                    }
                                    ClickBinder.setOnClickListener(constraintLayout, new OpenPaymentVoucher());
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
            throw null;
        }
    }

    /**
     * Reads the extras that IntentFactory.newIntent writes; a missing "Purchases" parcel makes
     * checkNotNull throw, and a parcel of another type fails the cast.
     */
    @Override
    public final void readArguments(Bundle bundle) {
        Parcelable parcelable = bundle.getParcelable("Purchases");
        Intrinsics.checkNotNull(parcelable);
        this.mPurchases = (Purchases) parcelable;
        // containsKey is needed because getInt returns 0 for a missing key, which would otherwise
        // become a status override of 0.
        if (bundle.containsKey("status")) {
            this.status = Integer.valueOf(bundle.getInt("status"));
        }
    }

    /**
     * Builds the launch intent with the keys readArguments expects; a null status leaves the
     * "status" extra out, so the screen shows the purchase's own status.
     */
    public static final class IntentFactory {
        public static Intent newIntent(Context context, Purchases purchases, Integer status) {
            // A null context or purchase throws here before any intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(purchases, "mPurchases");
            Intent intent = new Intent(context, ActivityPurchaseInfo.class);
            intent.putExtra("Purchases", purchases);
            if (status != null) {
                intent.putExtra("status", status.intValue());
            }
            return intent;
        }
    }

    /**
     * Refreshes data each time the screen resumes, the first time included. Each request chain is
     * built the same way: call the API, flatMap through ErrorMapper, swap errors through
     * ThrowableMapper, map through BillService.ErrorHandler, observe on the main thread and bind
     * to this activity's lifecycle.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SubjectRepository.InstanceHolder holder = SubjectRepository.holder;
        SubjectRepository instance = holder.getInstance(this);
        Purchases purchases = this.mPurchases;
        if (purchases == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
            throw null;
        }
        // The purchase key identifies the purchase in every request; the detail call sends it and
        // the login ticket as separate arguments.
        String key = purchases.getKey();
        BillService billService = instance.billService;
        ApiService api = billService.api;
        UserManager.UserManagerHelper userHelper = UserManager.helper;
        Observable purchaseRequest = api.getPurchaseDetail(userHelper.getTicket(), key).flatMap(new ErrorMapper<>(billService.context));
        Observable checkedPurchase = purchaseRequest.onErrorResumeNext(new ThrowableMapper<>(billService.context));
        BillService.ErrorHandler purchaseMapper = new BillService.ErrorHandler(billService.context);
        Observable purchaseObservable = app.lifecycle.LifecycleBinder.bindLifecycle(checkedPurchase.map(purchaseMapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this);
        // Each detail item goes to PurchasesLoadedHandler through ConsumerAdapter as a side
        // effect; ignoreElements then keeps only completion or error, so the chains can be ordered
        // with andThen.
        PurchasesLoadedHandler loadedHandler = new PurchasesLoadedHandler(this);
        ConsumerAdapter loadedConsumer = new ConsumerAdapter(5, loadedHandler);
        Observable purchaseEvents = purchaseObservable.doOnNext(loadedConsumer);
        io.reactivex.Completable purchaseCompletable = purchaseEvents.ignoreElements();
        SubjectRepository instance2 = holder.getInstance(this);
        Purchases purchases2 = this.mPurchases;
        if (purchases2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
            throw null;
        }
        String purchaseKey = purchases2.getKey();
        BillService contractService = instance2.billService;
        // Request body shape: {"data": {"purchaseKey": key}, "ticket": ticket}, serialized with
        // the service's Gson and sent as UTF-8 JSON.
        Pair[] contractParams = new Pair[2];
        Map contractData = java.util.Collections.singletonMap("purchaseKey", purchaseKey);
        contractParams[0] = new Pair<>("data", contractData);
        String ticket = userHelper.getTicket();
        contractParams[1] = new Pair<>("ticket", ticket);
        Map contractBody = MapsKt.mapOf(contractParams);
        RequestBody contractRequestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), contractService.gson.toJson(contractBody));
        Observable contractRequest = contractService.api.queryPurchaseContractInfo(contractRequestBody).flatMap(new ErrorMapper<>(contractService.context));
        Observable checkedContract = contractRequest.onErrorResumeNext(new ThrowableMapper<>(contractService.context));
        BillService.ErrorHandler contractMapper = new BillService.ErrorHandler(contractService.context);
        Observable contractObservable = app.lifecycle.LifecycleBinder.bindLifecycle(checkedContract.map(contractMapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this);
        // Contract info items reach ContractInfoHandler through ConsumerAdapter in the same
        // side-effect way before being dropped by ignoreElements.
        ContractInfoHandler contractHandler = new ContractInfoHandler(this);
        ConsumerAdapter contractConsumer = new ConsumerAdapter(4, contractHandler);
        Observable contractEvents = contractObservable.doOnNext(contractConsumer);
        io.reactivex.Completable contractCompletable = contractEvents.ignoreElements();
        io.reactivex.Completable request;
        // The flag is cleared before the refresh is sent, so a failed refresh is not repeated on
        // the next onResume unless the flag is set again.
        if (this.needsContractReload) {
            this.needsContractReload = false;
            SubjectRepository instance3 = holder.getInstance(this);
            Purchases purchases3 = this.mPurchases;
            if (purchases3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPurchases");
                throw null;
            }
            String key3 = purchases3.getKey();
            ContractInfo contractInfo2 = this.contractInfo;
            // contractInfo must be present whenever the flag is set, or checkNotNull throws here.
            Intrinsics.checkNotNull(contractInfo2);
            String contractId = contractInfo2.getContractId();
            BillService bindService = instance3.billService;
            Pair[] bindParams = new Pair[2];
            // Body shape: {"data": {"purchaseKey": key, "contractId": id}, "ticket": ticket}.
            Map bindData = MapsKt.mapOf(new Pair<>("purchaseKey", key3), new Pair<>("contractId", contractId));
            bindParams[0] = new Pair<>("data", bindData);
            String bindTicket = userHelper.getTicket();
            bindParams[1] = new Pair<>("ticket", bindTicket);
            Map bindBody = MapsKt.mapOf(bindParams);
            RequestBody bindRequestBody = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), bindService.gson.toJson(bindBody));
            Observable bindRequest = bindService.api.refreshPurchaseContractStatus(bindRequestBody).flatMap(new ErrorMapper<>(bindService.context));
            Observable checkedBind = bindRequest.onErrorResumeNext(new ThrowableMapper<>(bindService.context));
            BillService.ErrorHandler bindMapper = new BillService.ErrorHandler(bindService.context);
            // The refresh result is discarded; only success or error matters, and an error ends
            // the chain before contract info is reloaded.
            Observable bindObservable = checkedBind.map(bindMapper);
            io.reactivex.Completable bindCompletable = bindObservable.ignoreElements();
            Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            io.reactivex.Completable boundContract = app.lifecycle.LifecycleBinder.bindLifecycle(bindCompletable.observeOn(mainScheduler), this);
            // The contract is bound first, then the contracts are reloaded
            request = purchaseCompletable.andThen(boundContract.andThen(contractCompletable));
        } else {
            // Without a pending refresh the detail request runs first and contract info follows
            // only after it completes; andThen subscribes each later part only once the earlier
            // one has finished, and an error in either ends the whole chain.
            request = purchaseCompletable.andThen(contractCompletable);
        }
        Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // The combined chain is observed on the main thread, bound to the lifecycle, passed
        // through a ViewStateTransformer built with this activity, and its completion or error
        // goes to PurchaseInfoCallback.
        app.lifecycle.LifecycleBinder.bindLifecycle(request.observeOn(scheduler), this).compose(new ViewStateTransformer(this, null, null, 126)).subscribe(new PurchaseInfoCallback(this));
    }


}
