/*
 * Shows one order's details and lets the user act on its contract and payment proof. The Order
 * passed in the arguments is bound at once, with an optional status override, and each onResume
 * reloads it. The order-detail request replaces order and orderRoot and rebinds the page. A
 * contract query then stores contractInfo and relabels the contract button, with a contract-status
 * refresh run between the two when pendingSign is set. bindOrder picks a status-specific layout
 * and issues that status's extra request. Click handlers read the shared order, orderRoot and
 * contractInfo fields, and any failure of the load chain shows a retry-or-exit dialog.
 */
package zalbetor.apk.ui.orders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.lifecycle.LifecycleBinder;
import androidx.fragment.app.FragmentManager;

import app.user.AboutLinks;
import app.user.FunctionAdapter;
import app.user.UserManager;

import app.collections.SubjectRepository;

import app.remote.api.BillService;
import app.remote.api.SignLinkExtractor;
import app.remote.api.ViewLinkExtractor;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.binding.ActivityOrderInfoBinding;
import app.binding.LayoutOrderToBePayBinding;
import app.binding.LayoutOrderToBeShippedBinding;
import app.binding.OrderToBeProduceBinding;
import app.binding.OrderToBeReceivedBinding;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.dialog.ConfirmCancelDialog;

import app.base.BindingActivity;
import app.base.ConsumerAdapter;
import app.base.LoadingTransformer;
import app.base.ViewStateTransformer;

import app.remote.api.ThrowableMapper;

import kotlin.jvm.functions.Function1;

import app.observer.ResultCallback;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.remote.api.ErrorMapper;

import click.ClickBinder;

import app.order.ui.ContractLinkOpener;
import app.order.ui.OrderInfoClickListener;
import app.order.ui.OrderInfoClickListenerB;
import app.order.ui.OrderInfoClickListenerC;
import app.order.ui.OrderStatsBinder;
import app.order.ui.ProductionPlanBinder;
import app.order.ui.ShipmentBinder;
import app.order.ui.WebContentOpener;


import zalbetor.apk.R;
import zalbetor.apk.model.ContractInfo;
import zalbetor.apk.model.Futures;
import zalbetor.apk.model.Order;
import zalbetor.apk.model.OrderRoot;
import zalbetor.apk.model.UserModel;
import zalbetor.apk.ui.ActivityUploadPay;
import zalbetor.apk.ui.contract.ActivityContractReview;
import zalbetor.apk.ui.widget.ProductInfoDisplayView;

/**
 * Field state is written by the request callbacks after each request has switched to the main
 * thread, so views and fields are only touched on the UI thread.
 */
public final class ActivityOrderInfo extends BindingActivity<ActivityOrderInfoBinding> {

    /**
     * Status from the optional "status" argument; when non-null it overwrites the status of the
     * initial order and of every order reloaded from the server, so it decides which branch
     * bindOrder takes.
     */
    public Integer status;

    /**
     * Set when status 1 inflates the vs stub; bindOrder reads it only in that branch.
     */
    public LayoutOrderToBePayBinding payBinding;

    /**
     * Set when status 2 inflates detailStub, a stub separate from the vs one shared by statuses 1,
     * 3 and 5.
     */
    public OrderToBeProduceBinding produceBinding;

    /**
     * Set when status 3 inflates the vs stub.
     */
    public LayoutOrderToBeShippedBinding shipBinding;

    /**
     * Set when status 5 inflates the vs stub.
     */
    public OrderToBeReceivedBinding receiveBinding;

    /**
     * Current order: first the parcelable from the arguments, then the baseInfo of each successful
     * detail response; its key is sent by every request in this class.
     */
    public Order order;

    /**
     * Latest contract query result; null until a load chain reaches the contract query, and kept
     * across later reloads until replaced.
     */
    public ContractInfo contractInfo;

    /**
     * Latest order-detail response, assigned even when its baseInfo is null; the pay label and the
     * contract button both need it non-null.
     */
    public OrderRoot orderRoot;

    /**
     * Formats the pre-pay rate shown for status 1; configured in the constructor.
     */
    public NumberFormat numberFormat;

    /**
     * When true at the next loadOrderInfo, a contract-status refresh runs between the detail and
     * contract queries; it is cleared as soon as that chain is built, so the refresh runs once per
     * setting.
     */
    public boolean pendingSign;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Opens the payment upload screen for the current order with isEdite false, whereas the
     * uploadPay button opens the same screen with isEdite true; throws if order was never set.
     */
    public static final void startUploadPay(ActivityOrderInfo activity) {
        Order order = activity.order;
        if (order == null) Intrinsics.throwUninitializedPropertyAccessException("mOrder");
        Intent intent = new Intent(activity, ActivityUploadPay.class);
        intent.putExtra("data", order);
        intent.putExtra("isEdite", false);
        activity.startActivity(intent);
    }

    @Override
    public final void initEvents() {
        ActivityOrderInfoBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        TextView textView = binding.tvTitleBack;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvTitleBack");
        final class BackClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object object) {
                ActivityOrderInfo.this.finish();
                return Unit.INSTANCE;
            }

            public BackClickListener() {
                super(1);
            }
        }

        ClickBinder.onClick(textView, new BackClickListener());
        ActivityOrderInfoBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        TextView textView2 = binding2.tvTechnologyAction;
        Intrinsics.checkNotNullExpressionValue(textView2, "mViewBinding.tvTechnologyAction");
        // Opens the contract review screen on a fixed set of image URLs, titled with
        // R.string.order_b2 and with downloading allowed.
        final class ContractClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object object) {
                Context context = ActivityOrderInfo.this;
                int i = ActivityOrderInfo.DEFAULT_VALUE;
                context.getClass();
                String[] orderB2Urls = AboutLinks.techAgreeImageUrls;
                // Copies the first 22 entries of AboutLinks.techAgreeImageUrls; the array must
                // hold at least 22 entries or the loop throws ArrayIndexOutOfBoundsException.
                ArrayList arrayList = new ArrayList(22);
                for (int index = 0; index < 22; index++) {
                    arrayList.add(orderB2Urls[index]);
                }
                ArrayList arrayList2 = new ArrayList(arrayList);
                int titleId = R.string.order_b2;
                String string = context.getString(titleId);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(titleId)");
                Intent intent = new Intent(context, (Class<?>) ActivityContractReview.class);
                intent.putExtra("title", string);
                intent.putStringArrayListExtra("urls", arrayList2);
                intent.putExtra("can_download", true);
                context.startActivity(intent);
                return Unit.INSTANCE;
            }

            public ContractClickListener() {
                super(1);
            }
        }

        ClickBinder.onClick(textView2, new ContractClickListener());
        ActivityOrderInfoBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        Button button = binding3.uploadBussiness;
        Intrinsics.checkNotNullExpressionValue(button, "mViewBinding.uploadBussiness");
        // Acts on the contract by its last-loaded status: WaitSign fetches a signing link,
        // Completed fetches a viewing link, and NoStart or any other status does nothing.
        final class UploadBusinessClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object object) {
                ActivityOrderInfo activity = ActivityOrderInfo.this;
                ContractInfo contractInfo;
                // Both fields are filled only after a load has run far enough; before that, or
                // when no contract result has been stored, the click shows the retry dialog
                // instead.
                if (activity.orderRoot != null && (contractInfo = activity.contractInfo) != null) {
                    if (!Intrinsics.areEqual(contractInfo.getStatus(), "NoStart")) {
                        ContractInfo contractInfo2 = activity.contractInfo;
                        Intrinsics.checkNotNull(contractInfo2);
                        if (Intrinsics.areEqual(contractInfo2.getStatus(), "WaitSign")) {
                            SubjectRepository instance = SubjectRepository.holder.getInstance(activity);
                            ContractInfo contractInfo3 = activity.contractInfo;
                            Intrinsics.checkNotNull(contractInfo3);
                            String contractId = contractInfo3.getContractId();
                            Intrinsics.checkNotNullParameter(contractId, "contractId");
                            BillService dataSource = instance.dataSource;
                            dataSource.getClass();
                            // The request body is JSON of the form {"data": {"contractId": id},
                            // "ticket": current user ticket}; every request in this class uses the
                            // same outer shape with different data keys.
                            Pair[] pairs = new Pair[2];
                            Map data = MapsKt.mapOf(new Pair<>("contractId", contractId));
                            pairs[0] = new Pair<>("data", data);
                            String ticket = UserManager.helper.getTicket();
                            pairs[1] = new Pair<>("ticket", ticket);
                            Map params = MapsKt.mapOf(pairs);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataSource.gson.toJson(params));
                            // The raw response passes through the service's ErrorMapper,
                            // ThrowableMapper and ErrorHandler stages before SignLinkExtractor
                            // pulls out the sign link.
                            io.reactivex.Observable response = dataSource.api.getSignLink(body).flatMap(new ErrorMapper<>(dataSource.context));
                            io.reactivex.Observable checked = response.onErrorResumeNext(new ThrowableMapper<>(dataSource.context));
                            io.reactivex.Observable result = checked.map(new BillService.ErrorHandler(dataSource.context));
                            io.reactivex.Observable signLink = result.flatMap(new FunctionAdapter(3, SignLinkExtractor.INSTANCE));
                            Intrinsics.checkNotNullExpressionValue(signLink, "dataInterface.getSignOrd\u2026signLink\"])\n            }");
                            // The link arrives on the main thread and is tied to the activity
                            // lifecycle, with LoadingTransformer composed on top, before
                            // ContractLinkOpener receives it.
                            io.reactivex.Observable e2 = LifecycleBinder.bindLifecycle(signLink.observeOn(AndroidSchedulers.mainThread()), activity).compose(new LoadingTransformer<>(activity, null, 126));
                            ContractLinkOpener orderInfoClickListener1 = new ContractLinkOpener(activity);
                            e2.subscribe(orderInfoClickListener1);
                        } else {
                            ContractInfo contractInfo4 = activity.contractInfo;
                            Intrinsics.checkNotNull(contractInfo4);
                            if (Intrinsics.areEqual(contractInfo4.getStatus(), "Completed")) {
                                SubjectRepository instance2 = SubjectRepository.holder.getInstance(activity);
                                ContractInfo contractInfo5 = activity.contractInfo;
                                Intrinsics.checkNotNull(contractInfo5);
                                String contractId2 = contractInfo5.getContractId();
                                Intrinsics.checkNotNullParameter(contractId2, "contractId");
                                BillService dataSource2 = instance2.dataSource;
                                dataSource2.getClass();
                                Pair[] pairs2 = new Pair[2];
                                Map data2 = MapsKt.mapOf(new Pair<>("contractId", contractId2));
                                pairs2[0] = new Pair<>("data", data2);
                                String ticket2 = UserManager.helper.getTicket();
                                pairs2[1] = new Pair<>("ticket", ticket2);
                                Map params2 = MapsKt.mapOf(pairs2);
                                RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataSource2.gson.toJson(params2));
                                // Same pipeline as the WaitSign branch but against
                                // viewBusinessContract, with ViewLinkExtractor pulling out the
                                // link that WebContentOpener receives.
                                io.reactivex.Observable response2 = dataSource2.api.viewBusinessContract(body2).flatMap(new ErrorMapper<>(dataSource2.context));
                                io.reactivex.Observable checked2 = response2.onErrorResumeNext(new ThrowableMapper<>(dataSource2.context));
                                io.reactivex.Observable result2 = checked2.map(new BillService.ErrorHandler(dataSource2.context));
                                io.reactivex.Observable viewLink = result2.flatMap(new FunctionAdapter(3, ViewLinkExtractor.INSTANCE));
                                Intrinsics.checkNotNullExpressionValue(viewLink, "dataInterface.getViewOrd\u2026viewLink\"])\n            }");
                                io.reactivex.Observable e6 = LifecycleBinder.bindLifecycle(viewLink.observeOn(AndroidSchedulers.mainThread()), activity).compose(new LoadingTransformer<>(activity, null, 126));
                                WebContentOpener orderInfoClickListener2 = new WebContentOpener(activity);
                                e6.subscribe(orderInfoClickListener2);
                            }
                        }
                    }
                } else {
                    activity.showLoadError();
                }
                return Unit.INSTANCE;
            }

            public UploadBusinessClickListener() {
                super(1);
            }
        }

        ClickBinder.onClick(button, new UploadBusinessClickListener());
        ActivityOrderInfoBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        Button button2 = binding4.uploadPay;
        Intrinsics.checkNotNullExpressionValue(button2, "mViewBinding.uploadPay");
        final class UploadPayClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object object) {
                ActivityOrderInfo activity = ActivityOrderInfo.this;
                Order order = activity.order;
                if (order == null) Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                Intent intent = new Intent(activity, (Class<?>) ActivityUploadPay.class);
                intent.putExtra("data", order);
                intent.putExtra("isEdite", true);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }

            public UploadPayClickListener() {
                super(1);
            }
        }

        ClickBinder.onClick(button2, new UploadPayClickListener());
    }

    @Override
    public final void initView() {
        ActivityOrderInfoBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.payCertiLabel.setVisibility(View.GONE);
        ActivityOrderInfoBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.tvPayCertiAction.setVisibility(View.GONE);
        ActivityOrderInfoBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.uploadPay.setVisibility(View.GONE);
    }

    /**
     * Builds one sequential Completable chain (detail, optional contract refresh, contract query)
     * and subscribes to it once; with andThen each stage starts only after the previous one
     * completes, and an error in any stage skips the rest and reaches onError.
     */
    public final void loadOrderInfo() {
        SubjectRepository instance = SubjectRepository.holder.getInstance(this);
        Order order = this.order;
        if (order == null) Intrinsics.throwUninitializedPropertyAccessException("mOrder");
        String key = order.getKey();
        Intrinsics.checkNotNullParameter(key, "key");
        BillService dataSource = instance.dataSource;
        dataSource.getClass();
        Pair[] pairs = new Pair[2];
        // The detail request sends the order key under "key".
        Map data = MapsKt.mapOf(new Pair<>("key", key));
        pairs[0] = new Pair<>("data", data);
        UserManager.UserManagerHelper userHelper = UserManager.helper;
        String ticket = userHelper.getTicket();
        pairs[1] = new Pair<>("ticket", ticket);
        Map params = MapsKt.mapOf(pairs);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataSource.gson.toJson(params));
        io.reactivex.Observable response = dataSource.api.getOrderDetail(body).flatMap(new ErrorMapper<>(dataSource.context));
        io.reactivex.Observable checked = response.onErrorResumeNext(new ThrowableMapper<>(dataSource.context));
        io.reactivex.Observable e2 = LifecycleBinder.bindLifecycle(checked.map(new BillService.ErrorHandler(dataSource.context)).observeOn(AndroidSchedulers.mainThread()), this);
        final class OrderLoadCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object object) {
                try {
                    OrderRoot root = (OrderRoot) object;
                    // Assigned before the null check, so a response without baseInfo still
                    // replaces orderRoot.
                    ActivityOrderInfo.this.orderRoot = root;
                    if (root.getBaseInfo() == null) {
                        // Thrown out of the callback so the detail stage fails instead of binding
                        // an empty order; the chain then ends in onError, which shows the retry
                        // dialog.
                        throw new Throwable("订单不存在或已经删除");
                    }
                    ActivityOrderInfo activity = ActivityOrderInfo.this;
                    Order baseInfo = root.getBaseInfo();
                    Intrinsics.checkNotNull(baseInfo);
                    activity.order = baseInfo;
                    ActivityOrderInfo activity1 = ActivityOrderInfo.this;
                    Integer num = activity1.status;
                    // The argument status beats the server's: with status 3 passed in, the shipped
                    // layout is kept even when the response says 2.
                    if (num != null) {
                        Order order = activity1.order;
                        if (order == null) Intrinsics.throwUninitializedPropertyAccessException("mOrder");
                        order.setStatus(num);
                    }
                    ActivityOrderInfo activity2 = ActivityOrderInfo.this;
                    activity2.getClass();
                    // Always true after the check above; bindOrder runs before the product panel
                    // is filled.
                    if (root.getBaseInfo() != null) {
                        Order baseInfo2 = root.getBaseInfo();
                        Intrinsics.checkNotNull(baseInfo2);
                        activity2.bindOrder(baseInfo2);
                        ActivityOrderInfoBinding binding = activity2.binding;
                        Intrinsics.checkNotNull(binding);
                        ProductInfoDisplayView productInfoDisplayView = binding.info;
                        Order baseInfo3 = root.getBaseInfo();
                        Intrinsics.checkNotNull(baseInfo3);
                        Futures futureInfo = root.getFutureInfo();
                        productInfoDisplayView.getClass();
                        // futureInfo must be non-null or this check throws, which also fails the
                        // detail stage.
                        Intrinsics.checkNotNullParameter(futureInfo, "future");
                        String power = baseInfo3.getPower();
                        // Of the sixteen rows, power, cpxs, cellPrice, dcp, bkys, jxhxc, bbgg and
                        // hdgg come from the order; bk, jxh, blgg, dealAmount, jm, shortDealPrice,
                        // codeShortName and highDeal come from futureInfo.
                        productInfoDisplayView.binding.power.setValue(power, false, R.string.home_quote_info_menu1);
                        productInfoDisplayView.binding.cpxs.setValue(baseInfo3.getCpxs(), false, R.string.home_quote_info_menu2);
                        Double cellPrice = baseInfo3.getCellPrice();
                        // A null cell price is shown as an empty string; otherwise
                        // AboutLinks.moneyFormat5 formats it.
                        String format = cellPrice == null ? "" : AboutLinks.moneyFormat5.format(cellPrice.doubleValue());
                        Intrinsics.checkNotNullExpressionValue(format, "Config.mNumberFormat5Dot.format(this)");
                        productInfoDisplayView.binding.cellPrice.setValue(format, false, R.string.home_quote_info_menu3);
                        productInfoDisplayView.binding.dcp.setValue(baseInfo3.getDcp(), false, R.string.home_quote_info_menu4);
                        productInfoDisplayView.binding.bk.setValue(futureInfo.getBk(), false, R.string.home_quote_info_menu5);
                        productInfoDisplayView.binding.bkys.setValue(baseInfo3.getBkys(), false, R.string.home_quote_info_menu6);
                        productInfoDisplayView.binding.jxh.setValue(futureInfo.getJxh(), false, R.string.home_quote_info_menu7);
                        productInfoDisplayView.binding.jxhxc.setValue(baseInfo3.getJxhxc(), false, R.string.home_quote_info_menu8);
                        productInfoDisplayView.binding.blgg.setValue(futureInfo.getBlgg(), false, R.string.home_quote_info_menu9);
                        productInfoDisplayView.binding.bbgg.setValue(baseInfo3.getBbgg(), false, R.string.home_quote_info_menu10);
                        productInfoDisplayView.binding.hdgg.setValue(baseInfo3.getHdgg(), false, R.string.home_quote_info_menu11);
                        productInfoDisplayView.binding.dealAmount.setValue(futureInfo.getBlcj(), false, R.string.home_quote_info_menu12);
                        productInfoDisplayView.binding.jm.setValue(futureInfo.getJm(), false, R.string.home_quote_info_menu13);
                        productInfoDisplayView.binding.shortDealPrice.setValue(futureInfo.getJmcj(), false, R.string.home_quote_info_menu14);
                        productInfoDisplayView.binding.codeShortName.setValue(futureInfo.getBmjm(), false, R.string.home_quote_info_menu15);
                        productInfoDisplayView.binding.highDeal.setValue(futureInfo.getGjcj(), false, R.string.home_quote_info_menu16);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            public OrderLoadCallback() {
                super(1);
            }

            // Passes the checked Throwable on unchanged so the stream reports it as an error.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        // ignoreElements turns the detail stream into a Completable that completes after the
        // callback has handled every emitted response.
        io.reactivex.Completable request = e2.doOnNext(new ConsumerAdapter(5, new OrderLoadCallback())).ignoreElements();
        SubjectRepository instance2 = SubjectRepository.holder.getInstance(this);
        Order order2 = this.order;
        if (order2 == null) Intrinsics.throwUninitializedPropertyAccessException("mOrder");
        String orderKey = order2.getKey();
        Intrinsics.checkNotNullParameter(orderKey, "orderKey");
        BillService dataSource2 = instance2.dataSource;
        dataSource2.getClass();
        Pair[] pairs2 = new Pair[2];
        // The contract query sends the key under "orderKey", unlike the detail request's "key".
        Map data2 = MapsKt.mapOf(new Pair<>("orderKey", orderKey));
        pairs2[0] = new Pair<>("data", data2);
        String ticket2 = userHelper.getTicket();
        pairs2[1] = new Pair<>("ticket", ticket2);
        Map params2 = MapsKt.mapOf(pairs2);
        RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataSource2.gson.toJson(params2));
        io.reactivex.Observable response2 = dataSource2.api.queryOrderContractInfo(body2).flatMap(new ErrorMapper<>(dataSource2.context));
        io.reactivex.Observable checked2 = response2.onErrorResumeNext(new ThrowableMapper<>(dataSource2.context));
        io.reactivex.Observable e6 = LifecycleBinder.bindLifecycle(checked2.map(new BillService.ErrorHandler(dataSource2.context)).observeOn(AndroidSchedulers.mainThread()), this);
        final class ContractStatusCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object object) {
                // Stores the contract result and sets the contract button label for the three
                // known statuses; any other status keeps the previous label.
                ContractInfo t = (ContractInfo) object;
                ActivityOrderInfo activity = ActivityOrderInfo.this;
                Intrinsics.checkNotNullExpressionValue(t, "t");
                activity.contractInfo = t;
                String status = t.getStatus();
                // Each hash branch is confirmed by equals, so only exact matches of NoStart,
                // WaitSign or Completed change the text.
                int hashCode = status.hashCode();
                if (hashCode != -531116287) {
                    if (hashCode != 309953778) {
                        if (hashCode == 601036331 && status.equals("Completed")) {
                            ActivityOrderInfoBinding binding = activity.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.uploadBussiness.setText(R.string.order_info_contract_status3);
                        }
                    } else if (status.equals("WaitSign")) {
                        ActivityOrderInfoBinding binding2 = activity.binding;
                        Intrinsics.checkNotNull(binding2);
                        binding2.uploadBussiness.setText(R.string.order_info_contract_status2);
                    }
                } else if (status.equals("NoStart")) {
                    ActivityOrderInfoBinding binding3 = activity.binding;
                    Intrinsics.checkNotNull(binding3);
                    binding3.uploadBussiness.setText(R.string.order_info_contract_status1);
                }
                return Unit.INSTANCE;
            }

            public ContractStatusCallback() {
                super(1);
            }
        }

        io.reactivex.Completable chain;
        io.reactivex.Completable request3 = e6.doOnNext(new FunctionAdapter(3, new ContractStatusCallback())).ignoreElements();
        // contractInfo is read now, while the chain is built, so it comes from an earlier load; if
        // none has stored it yet, checkNotNull throws before anything is subscribed.
        if (this.pendingSign) {
            // Cleared before the refresh is subscribed, so a refresh that fails is not repeated by
            // the next load unless the flag is set again.
            this.pendingSign = false;
            SubjectRepository instance3 = SubjectRepository.holder.getInstance(this);
            Order order3 = this.order;
            if (order3 == null) Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            String key2 = order3.getKey();
            ContractInfo contractInfo = this.contractInfo;
            Intrinsics.checkNotNull(contractInfo);
            String contractId3 = contractInfo.getContractId();
            Intrinsics.checkNotNullParameter(key2, "orderKey");
            Intrinsics.checkNotNullParameter(contractId3, "contractId");
            BillService dataSource3 = instance3.dataSource;
            dataSource3.getClass();
            Pair[] pairs3 = new Pair[2];
            // The refresh sends both orderKey and contractId under data.
            Map data3 = MapsKt.mapOf(new Pair<>("orderKey", key2), new Pair<>("contractId", contractId3));
            pairs3[0] = new Pair<>("data", data3);
            String ticket3 = userHelper.getTicket();
            pairs3[1] = new Pair<>("ticket", ticket3);
            Map params3 = MapsKt.mapOf(pairs3);
            RequestBody body3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataSource3.gson.toJson(params3));
            io.reactivex.Observable response3 = dataSource3.api.refreshContractStatus(body3).flatMap(new ErrorMapper<>(dataSource3.context));
            io.reactivex.Observable checked3 = response3.onErrorResumeNext(new ThrowableMapper<>(dataSource3.context));
            // The refresh result is discarded; only its completion or error affects the chain.
            io.reactivex.Completable pendingStage = checked3.map(new BillService.ErrorHandler(dataSource3.context)).ignoreElements();
            io.reactivex.Completable pendingRequest = LifecycleBinder.bindLifecycle(pendingStage.observeOn(AndroidSchedulers.mainThread()), this);
            // The refresh sits between the detail and contract stages, so the contract query is
            // sent only after the refresh has completed.
            chain = request.andThen(pendingRequest.andThen(request3));
        } else {
            chain = request.andThen(request3);
        }
        // The whole chain is tied to the activity lifecycle and composed with
        // ViewStateTransformer; success needs no action because each stage's callback has already
        // updated the screen.
        LifecycleBinder.bindLifecycle(chain.observeOn(AndroidSchedulers.mainThread()), this).compose(new ViewStateTransformer(this, null, null, 126)).subscribe(new ResultCallback(this) {
            @Override
            public final void onSuccess() {
            }

            @Override
            public final void onError(Throwable e) {
                int i = ActivityOrderInfo.DEFAULT_VALUE;
                ActivityOrderInfo.this.showLoadError();
            }
        });
    }

    /**
     * Resets the shared views, fills the header, contact and totals, then branches on the order
     * status: 1, 2, 3 and 5 each show their own section, and 2, 3 and 5 each send one extra
     * request; any other status shows only the common part. It ends by setting the button row from
     * the current user. Called from initData before any load and from each detail callback.
     */
    public final void bindOrder(Order order) {
        ActivityOrderInfoBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        View vs = binding.vs;
        Intrinsics.checkNotNullExpressionValue(vs, "mViewBinding.vs");
        // Both are hidden first so a status that does not use them leaves them hidden; the
        // branches below show what they need again.
        vs.setVisibility(View.GONE);
        ActivityOrderInfoBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        View clStatus = binding2.clStatus;
        Intrinsics.checkNotNullExpressionValue(clStatus, "mViewBinding.clStatus");
        clStatus.setVisibility(View.GONE);
        ActivityOrderInfoBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.tvName.setText(getString(R.string.order_name, order.getFutureCode()));
        ActivityOrderInfoBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.contact.setOrder(order);
        ActivityOrderInfoBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.total.setOrder(order);
        ActivityOrderInfoBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.tvStatus.setText(order.getStatusResId());
        ActivityOrderInfoBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        binding7.ivStatus.setBackgroundResource(order.getStatusBackgroundResId());
        // The status here is already the override when one was passed, since initData and the
        // detail callback set it before calling.
        if (order.getStatus() == 1) {
            ActivityOrderInfoBinding binding8 = this.binding;
            Intrinsics.checkNotNull(binding8);
            View clStatus2 = binding8.clStatus;
            Intrinsics.checkNotNullExpressionValue(clStatus2, "mViewBinding.clStatus");
            clStatus2.setVisibility(View.GONE);
            ActivityOrderInfoBinding binding9 = this.binding;
            Intrinsics.checkNotNull(binding9);
            Button button = binding9.uploadPay;
            Intrinsics.checkNotNullExpressionValue(button, "mViewBinding.uploadPay");
            button.setVisibility(View.VISIBLE);
            ActivityOrderInfoBinding binding10 = this.binding;
            Intrinsics.checkNotNull(binding10);
            // A ViewStub detaches from its parent once inflated, so this inflates only on the
            // first bind; later binds reuse the inflated view and the binding kept in payBinding.
            if (binding10.vs.getParent() != null) {
                ActivityOrderInfoBinding binding11 = this.binding;
                Intrinsics.checkNotNull(binding11);
                binding11.vs.setLayoutResource(R.layout.layout_order_to_be_pay);
                ActivityOrderInfoBinding binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                this.payBinding = LayoutOrderToBePayBinding.bind(binding12.vs.inflate());
            }
            ActivityOrderInfoBinding binding13 = this.binding;
            Intrinsics.checkNotNull(binding13);
            View vs2 = binding13.vs;
            Intrinsics.checkNotNullExpressionValue(vs2, "mViewBinding.vs");
            vs2.setVisibility(View.VISIBLE);
            // orderRoot is null on the bind from initData, so the label and date are filled only
            // on binds from a completed detail load.
            if (this.orderRoot != null) {
                LayoutOrderToBePayBinding layoutOrderToBePayBinding = this.payBinding;
                Intrinsics.checkNotNull(layoutOrderToBePayBinding);
                OrderRoot orderRoot = this.orderRoot;
                Intrinsics.checkNotNull(orderRoot);
                // The rate goes through numberFormat: in a locale with a dot separator, 12.125
                // becomes "12.13" (half-up, two decimals) and 1234.5 becomes "1234.5" with no
                // grouping.
                layoutOrderToBePayBinding.tvLabel.setText(getString(R.string.order_info_pre_pay, this.numberFormat.format(Float.valueOf(orderRoot.getHadPreRate()))));
                layoutOrderToBePayBinding.tvDate.setText(orderRoot.getLastUpdated());
            }
        } else if (order.getStatus() == 2) {
            ActivityOrderInfoBinding binding14 = this.binding;
            Intrinsics.checkNotNull(binding14);
            binding14.clStatus.setVisibility(View.VISIBLE);
            ActivityOrderInfoBinding binding15 = this.binding;
            Intrinsics.checkNotNull(binding15);
            binding15.payCertiLabel.setVisibility(View.VISIBLE);
            ActivityOrderInfoBinding binding16 = this.binding;
            Intrinsics.checkNotNull(binding16);
            binding16.tvPayCertiAction.setVisibility(View.VISIBLE);
            ActivityOrderInfoBinding binding17 = this.binding;
            Intrinsics.checkNotNull(binding17);
            TextView textView3 = binding17.tvPayCertiAction;
            Intrinsics.checkNotNullExpressionValue(textView3, "mViewBinding.tvPayCertiAction");
            // Status 2 attaches OrderInfoClickListener to the payment-proof action; statuses 3 and
            // 5 attach OrderInfoClickListenerC and OrderInfoClickListenerB.
            ClickBinder.onClick(textView3, new OrderInfoClickListener(this));
            ActivityOrderInfoBinding binding18 = this.binding;
            Intrinsics.checkNotNull(binding18);
            // Same inflate-once check on detailStub, which no other status uses.
            if (binding18.detailStub.getParent() != null) {
                ActivityOrderInfoBinding binding19 = this.binding;
                Intrinsics.checkNotNull(binding19);
                binding19.detailStub.setLayoutResource(R.layout.layout_order_to_be_produce);
                ActivityOrderInfoBinding binding20 = this.binding;
                Intrinsics.checkNotNull(binding20);
                OrderToBeProduceBinding orderToBeProduceBinding = OrderToBeProduceBinding.bind(binding20.detailStub.inflate());
                this.produceBinding = orderToBeProduceBinding;
                Intrinsics.checkNotNull(orderToBeProduceBinding);
                // The group and empty view start hidden on first inflation; ProductionPlanBinder
                // receives the production response.
                orderToBeProduceBinding.group.setVisibility(View.GONE);
                OrderToBeProduceBinding orderToBeProduceBinding2 = this.produceBinding;
                Intrinsics.checkNotNull(orderToBeProduceBinding2);
                orderToBeProduceBinding2.tvEmpty.setVisibility(View.GONE);
            }
            SubjectRepository instance = SubjectRepository.holder.getInstance(this);
            Order order2 = this.order;
            if (order2 == null) Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            String key = order2.getKey();
            Intrinsics.checkNotNullParameter(key, "orderKey");
            BillService dataSource = instance.dataSource;
            dataSource.getClass();
            Pair[] pairs = new Pair[2];
            // The production request sends the key under "orderKey", while the shipped and
            // received requests below send it under "key".
            Map data = MapsKt.mapOf(new Pair<>("orderKey", key));
            pairs[0] = new Pair<>("data", data);
            String ticket = UserManager.helper.getTicket();
            pairs[1] = new Pair<>("ticket", ticket);
            Map params = MapsKt.mapOf(pairs);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataSource.gson.toJson(params));
            io.reactivex.Observable response = dataSource.api.getOrderProduction(body).flatMap(new ErrorMapper<>(dataSource.context));
            io.reactivex.Observable checked = response.onErrorResumeNext(new ThrowableMapper<>(dataSource.context));
            // Subscribed on its own, outside loadOrderInfo's chain; since every detail load
            // rebinds, each resume fetches production data again.
            LifecycleBinder.bindLifecycle(checked.map(new BillService.ErrorHandler(dataSource.context)).observeOn(AndroidSchedulers.mainThread()), this).compose(new LoadingTransformer<>(this, null, 126)).subscribe(new ProductionPlanBinder(this));
        } else if (order.getStatus() == 3) {
            ActivityOrderInfoBinding binding21 = this.binding;
            Intrinsics.checkNotNull(binding21);
            // Unlike status 2, statuses 3 and 5 keep the status card hidden.
            binding21.clStatus.setVisibility(View.GONE);
            ActivityOrderInfoBinding binding22 = this.binding;
            Intrinsics.checkNotNull(binding22);
            binding22.payCertiLabel.setVisibility(View.VISIBLE);
            ActivityOrderInfoBinding binding23 = this.binding;
            Intrinsics.checkNotNull(binding23);
            binding23.tvPayCertiAction.setVisibility(View.VISIBLE);
            ActivityOrderInfoBinding binding24 = this.binding;
            Intrinsics.checkNotNull(binding24);
            TextView textView5 = binding24.tvPayCertiAction;
            Intrinsics.checkNotNullExpressionValue(textView5, "mViewBinding.tvPayCertiAction");
            ClickBinder.onClick(textView5, new OrderInfoClickListenerC(this));
            ActivityOrderInfoBinding binding25 = this.binding;
            Intrinsics.checkNotNull(binding25);
            // vs is shared by statuses 1, 3 and 5, so only the first of them to reach it chooses
            // the layout that is inflated.
            if (binding25.vs.getParent() != null) {
                ActivityOrderInfoBinding binding26 = this.binding;
                Intrinsics.checkNotNull(binding26);
                binding26.vs.setLayoutResource(R.layout.layout_order_to_be_shipped);
                ActivityOrderInfoBinding binding27 = this.binding;
                Intrinsics.checkNotNull(binding27);
                this.shipBinding = LayoutOrderToBeShippedBinding.bind(binding27.vs.inflate());
            }
            ActivityOrderInfoBinding binding28 = this.binding;
            Intrinsics.checkNotNull(binding28);
            View vs3 = binding28.vs;
            Intrinsics.checkNotNullExpressionValue(vs3, "mViewBinding.vs");
            vs3.setVisibility(View.VISIBLE);
            SubjectRepository instance2 = SubjectRepository.holder.getInstance(this);
            Order order3 = this.order;
            if (order3 == null) Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            String key2 = order3.getKey();
            Intrinsics.checkNotNullParameter(key2, "orderKey");
            BillService dataSource2 = instance2.dataSource;
            dataSource2.getClass();
            Pair[] pairs2 = new Pair[2];
            Map data2 = MapsKt.mapOf(new Pair<>("key", key2));
            pairs2[0] = new Pair<>("data", data2);
            String ticket2 = UserManager.helper.getTicket();
            pairs2[1] = new Pair<>("ticket", ticket2);
            Map params2 = MapsKt.mapOf(pairs2);
            RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataSource2.gson.toJson(params2));
            io.reactivex.Observable response2 = dataSource2.api.getOrderShowNum(body2).flatMap(new ErrorMapper<>(dataSource2.context));
            io.reactivex.Observable checked2 = response2.onErrorResumeNext(new ThrowableMapper<>(dataSource2.context));
            // OrderStatsBinder receives the show-num response.
            LifecycleBinder.bindLifecycle(checked2.map(new BillService.ErrorHandler(dataSource2.context)).observeOn(AndroidSchedulers.mainThread()), this).compose(new LoadingTransformer<>(this, null, 126)).subscribe(new OrderStatsBinder(this));
        } else if (order.getStatus() == 5) {
            ActivityOrderInfoBinding binding29 = this.binding;
            Intrinsics.checkNotNull(binding29);
            binding29.clStatus.setVisibility(View.GONE);
            ActivityOrderInfoBinding binding30 = this.binding;
            Intrinsics.checkNotNull(binding30);
            binding30.payCertiLabel.setVisibility(View.VISIBLE);
            ActivityOrderInfoBinding binding31 = this.binding;
            Intrinsics.checkNotNull(binding31);
            binding31.tvPayCertiAction.setVisibility(View.VISIBLE);
            ActivityOrderInfoBinding binding32 = this.binding;
            Intrinsics.checkNotNull(binding32);
            TextView textView6 = binding32.tvPayCertiAction;
            Intrinsics.checkNotNullExpressionValue(textView6, "mViewBinding.tvPayCertiAction");
            ClickBinder.onClick(textView6, new OrderInfoClickListenerB(this));
            ActivityOrderInfoBinding binding33 = this.binding;
            Intrinsics.checkNotNull(binding33);
            // Same shared-stub check as the status 1 and 3 branches.
            if (binding33.vs.getParent() != null) {
                ActivityOrderInfoBinding binding34 = this.binding;
                Intrinsics.checkNotNull(binding34);
                binding34.vs.setLayoutResource(R.layout.layout_order_to_be_received);
                ActivityOrderInfoBinding binding35 = this.binding;
                Intrinsics.checkNotNull(binding35);
                this.receiveBinding = OrderToBeReceivedBinding.bind(binding35.vs.inflate());
            }
            ActivityOrderInfoBinding binding36 = this.binding;
            Intrinsics.checkNotNull(binding36);
            View vs4 = binding36.vs;
            Intrinsics.checkNotNullExpressionValue(vs4, "mViewBinding.vs");
            vs4.setVisibility(View.VISIBLE);
            SubjectRepository instance3 = SubjectRepository.holder.getInstance(this);
            Order order4 = this.order;
            if (order4 == null) Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            String key3 = order4.getKey();
            Intrinsics.checkNotNullParameter(key3, "orderKey");
            BillService dataSource3 = instance3.dataSource;
            dataSource3.getClass();
            Pair[] pairs3 = new Pair[2];
            Map data3 = MapsKt.mapOf(new Pair<>("key", key3));
            pairs3[0] = new Pair<>("data", data3);
            String ticket3 = UserManager.helper.getTicket();
            pairs3[1] = new Pair<>("ticket", ticket3);
            Map params3 = MapsKt.mapOf(pairs3);
            RequestBody body3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataSource3.gson.toJson(params3));
            io.reactivex.Observable response3 = dataSource3.api.getShipmentRecords(body3).flatMap(new ErrorMapper<>(dataSource3.context));
            io.reactivex.Observable checked3 = response3.onErrorResumeNext(new ThrowableMapper<>(dataSource3.context));
            // ShipmentBinder receives the shipment records.
            LifecycleBinder.bindLifecycle(checked3.map(new BillService.ErrorHandler(dataSource3.context)).observeOn(AndroidSchedulers.mainThread()), this).compose(new LoadingTransformer<>(this, null, 126)).subscribe(new ShipmentBinder(this));
        }
        // The button row shows when a current user exists and has a null or non-zero type; it is
        // hidden for type 0 or when there is no current user.
        UserModel currentUser = UserManager.helper.getCurrentUser();
        if (currentUser != null) {
            Integer type = currentUser.getType();
            if (type == null || type.intValue() != 0) {
                ActivityOrderInfoBinding binding37 = this.binding;
                Intrinsics.checkNotNull(binding37);
                View llButton = binding37.llButton;
                Intrinsics.checkNotNullExpressionValue(llButton, "mViewBinding.llButton");
                llButton.setVisibility(View.VISIBLE);
                return;
            }
        }
        ActivityOrderInfoBinding binding38 = this.binding;
        Intrinsics.checkNotNull(binding38);
        View llButton2 = binding38.llButton;
        Intrinsics.checkNotNullExpressionValue(llButton2, "mViewBinding.llButton");
        llButton2.setVisibility(View.GONE);
    }

    /**
     * Hands BindingInflater.INFLATER to the base class to create the binding, and sets
     * numberFormat to at most two fraction digits, no grouping and half-up rounding in the default
     * locale.
     */
    public ActivityOrderInfo() {
        super(BindingInflater.INFLATER);
        NumberFormat instance = NumberFormat.getInstance();
        instance.setMaximumFractionDigits(2);
        instance.setGroupingUsed(false);
        instance.setRoundingMode(RoundingMode.HALF_UP);
        this.numberFormat = instance;
    }

    @Override
    public final void readArguments(Bundle arg) {
        Parcelable parcelable = arg.getParcelable("order");
        Intrinsics.checkNotNull(parcelable);
        this.order = (Order) parcelable;
        if (arg.containsKey("status")) {
            this.status = Integer.valueOf(arg.getInt("status"));
        }
    }

    @Override
    public final void initData() {
        Integer num = this.status;
        if (num != null) {
            Order order = this.order;
            if (order == null) Intrinsics.throwUninitializedPropertyAccessException("mOrder");
            Intrinsics.checkNotNull(num);
            order.setStatus(num);
        }
        Order order2 = this.order;
        if (order2 == null) Intrinsics.throwUninitializedPropertyAccessException("mOrder");
        bindOrder(order2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadOrderInfo();
    }

    /**
     * Shows a dialog with the load_error text that back presses cannot dismiss, since
     * setCancelable is false; onConfirm reruns loadOrderInfo and onCancel finishes the activity.
     */
    public final void showLoadError() {
        ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog();
        confirmCancelDialog.setCancelable(false);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        String string = getString(R.string.load_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.load_error)");
        String string2 = getString(R.string.exit);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.exit)");
        String string3 = getString(R.string.retry);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.retry)");
        confirmCancelDialog.show(supportFragmentManager, string, string2, string3, new ConfirmCancelDialog.ConfirmCancelDialogListener() {
            @Override
            public final void onConfirm() {
                int i = ActivityOrderInfo.DEFAULT_VALUE;
                ActivityOrderInfo.this.loadOrderInfo();
            }

            @Override
            public final void onCancel() {
                ActivityOrderInfo.this.finish();
            }
        });
    }

}
