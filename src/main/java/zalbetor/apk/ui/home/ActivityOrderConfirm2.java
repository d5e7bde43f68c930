/*
 * Shows an order summary for confirmation and submits it. readArguments must run first: it takes
 * the product (Futures), the product view mode and the edited Order snapshot from the extras. Both
 * initEvents and the click listeners read those fields. initEvents fills the company, contact,
 * product, delivery, count, total and prepayment views, and initData binds the document link and
 * the confirm button. Both click paths build an Rx request, deliver it on the main thread, bind it
 * to the activity lifecycle and show loading on the confirm button before subscribing a callback.
 */
package zalbetor.apk.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.TextView;

import app.lifecycle.LifecycleBinder;

import java.util.Map;
import java.util.Objects;

import app.remote.api.BillService;
import app.remote.api.OrderKeyBinder;
import app.base.BindingActivity;
import app.base.LoadingTransformer;
import callback.DocumentCallback;
import app.garrerio.OrderCreatedCallback;
import androidx.core.content.ContextCompat;
import app.remote.api.ErrorMapper;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.remote.api.ThrowableMapper;
import io.reactivex.Observable;
import app.collections.SubjectRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.TextFormatter;
import app.user.FunctionAdapter;
import app.user.UserManager;
import click.ClickBinder;

import zalbetor.apk.R;
import app.binding.OrderConfirmBinding;
import zalbetor.apk.model.Company;
import zalbetor.apk.model.Contact;
import zalbetor.apk.model.Futures;
import zalbetor.apk.model.Order;
import zalbetor.apk.ui.widget.CustomeLabelView;
import zalbetor.apk.ui.widget.ProductInfoView;

/**
 * 确认订单页
 */
public final class ActivityOrderConfirm2
extends BindingActivity<OrderConfirmBinding> {
    public ActivityOrderConfirm2() {
        // Supplies the shared inflater that builds an OrderConfirmBinding, the type of
        // mViewBinding used throughout.
        super(ActivityOrderConfirm2Inflater.INSTANCE);
    }
    
    /**
     * Opens the document for the current product by fetching a URL for the product serial and
     * handing the result to DocumentCallback.
     */
    private final class DocumentClickListener extends Lambda implements Function1 {
        public DocumentClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            ActivityOrderConfirm2 activity = ActivityOrderConfirm2.this;
            SubjectRepository repository = SubjectRepository.Companion.get(activity);
            String serial = mFutures.getSerial();
            // A null serial is sent as an empty string instead of failing.
            if (serial == null) {
                serial = "";
            }
            Observable request = LifecycleBinder.bindLifecycle(repository.getSerialUrl(serial).observeOn(AndroidSchedulers.mainThread()), activity);
            Button takeOrderButton = mViewBinding.btTakeOrder;
            // The loading state is tied to the confirm button here as well as on submission.
            request.compose(new LoadingTransformer<>(activity, takeOrderButton, 124)).subscribe(new DocumentCallback(activity));
            return Unit.INSTANCE;
        }
    }

    /**
     * Submits the order. It stores the trimmed remark in mOrder and posts the order fields as
     * JSON. It then runs the reply through error handling and binds the result to the order before
     * OrderCreatedCallback receives it.
     */
    private final class TakeOrderClickListener extends Lambda implements Function1 {
        public TakeOrderClickListener() {
            super(1);
        }
    
        @Override
        public final Object invoke(Object p1) {
            ActivityOrderConfirm2 activity = ActivityOrderConfirm2.this;
            Order order = mOrder;
            // Leading and trailing whitespace is dropped, so "  urgent " is stored as "urgent",
            // and an empty box yields an empty remark.
            String remark = StringsKt.trim(mViewBinding.otherValueEdit.getText().toString()).toString();
            order.setRemark(remark);

            //=============================================================

            //提交数据保存至服务端。
            SubjectRepository repository = SubjectRepository.Companion.get(activity);
            // order1 is the same mOrder instance as order, so the remark set just above goes into
            // the request.
            Order order1 = mOrder;
            BillService billService = repository.dataSource;

            // Eighteen fields are sent. DeliveryDate is the only value turned into text here,
            // through formatDate; the rest go as their getters return them.
            Map data = MapsKt.mapOf(new Pair[]{new Pair("ContactKey", order1.getContactKey()), new Pair("CompanyKey", order1.getCompanyKey()), new Pair("FutureKey", order1.getFutureKey()), new Pair("Count", order1.getCount()), new Pair("TotalPrice", order1.getTotalPrice()), new Pair("Prepayments", order1.getPrepayments()), new Pair("PreRate", order1.getPrepayRate()), new Pair("DeliveryDate", TextFormatter.formatDate(order1.getDeliveryDate())), new Pair("Remark", order1.getRemark()), new Pair("Cpxs", order1.getCpxs()), new Pair("Bbgg", order1.getBbgg()), new Pair("Bkys", order1.getBkys()), new Pair("Jxhxc", order1.getJxhxc()), new Pair("Power", order1.getPower()), new Pair("Hdgg", order1.getHdgg()), new Pair("Dcp", order1.getDcp()), new Pair("CellPrice", order1.getCellPrice()), new Pair("Price", order1.getPrice())});
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>("data", data);
            // The order map is nested under "data" beside the session ticket, giving a JSON object
            // of the form {"data": {...}, "ticket": ...}.
            pairs[1] = new Pair<>("ticket", UserManager.session.getTicket());
            Map params = MapsKt.mapOf(pairs);

            // The map is serialised with the service's JSON mapper and sent with a UTF-8 JSON
            // media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billService.jsonMapper.toJson(params));
            Observable response = billService.api.takeOrder(body);
            Context context = billService.context;
            // The order of stages matters. ErrorMapper sees each response first. If an error is
            // signalled, ThrowableMapper supplies the stream that continues in its place.
            // ErrorHandler then maps the surviving values before OrderKeyBinder attaches the
            // result to order1.
            Observable mapped = response.flatMap(new ErrorMapper<>(context));
            ThrowableMapper handler = new ThrowableMapper<>(billService.context);
            Observable handled = mapped.onErrorResumeNext(handler);
            BillService.ErrorHandler errorMapper = new BillService.ErrorHandler(billService.context);
            Observable checked = handled.map(errorMapper);
            Observable created = checked.flatMap(new FunctionAdapter(4, new OrderKeyBinder(order1)));

            // Results are delivered on the main thread and bound to this activity's lifecycle
            // before the loading transformer and callback are attached.
            Observable request = LifecycleBinder.bindLifecycle(created.observeOn(AndroidSchedulers.mainThread()), activity);
            Button takeOrderButton = mViewBinding.btTakeOrder;
            request.compose(new LoadingTransformer<>(activity, takeOrderButton, 124)).subscribe(new OrderCreatedCallback(activity));
            return Unit.INSTANCE;
        }
    }

    /**
     * Product being ordered, set from the "Futures" extra.
     */
    public Futures mFutures;
    /**
     * Display mode for the product info widget, set from the "info_data" extra.
     */
    public ProductInfoView.DataMode mDataMode;
    /**
     * Order snapshot from the "order" extra; the confirm listener writes the remark into it before
     * submitting.
     */
    public Order mOrder;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initEvents() {
        //=============================================================================
        // Future info.
        OrderConfirmBinding binding = mViewBinding;
        TextView nameText = binding.nameText;
        String caption = mFutures.getCaption();
        // The caption is substituted into the order_name format string.
        nameText.setText(this.getString(R.string.order_name, caption));

        //=============================================================================
        // mOrder
        //=============================================================================

        //公司信息
        CustomeLabelView companyNameView = mViewBinding.vCompanyName;
        Company companyName = mOrder.getCompanyInfo();
        // Company name, getTin value and registered address must all be non-null; otherwise
        // requireNonNull throws NullPointerException and initEvents stops.
        companyNameView.showValue(Objects.requireNonNull(companyName.getCompanyName()), true, R.string.company_label1);
        CustomeLabelView pinView = mViewBinding.vPin;
        String pin = Objects.requireNonNull(companyName.getTin());
        pinView.showValue(pin, true, R.string.company_label2);
        CustomeLabelView registAddressView = mViewBinding.vCompanyAddress;
        String addr = Objects.requireNonNull(companyName.getRegistAddrress());
        registAddressView.showValue(addr, true, R.string.company_label3);

        //联系人信息
        CustomeLabelView contactNameView = mViewBinding.vContactName;
        Contact customerName = mOrder.getContactInfo();
        // Contact name and telephone are required in the same way.
        contactNameView.showValue(Objects.requireNonNull(customerName.getCustomer()), true, R.string.contact_name_label);
        CustomeLabelView mobileView = mViewBinding.vContactMobile;
        String tel = Objects.requireNonNull(customerName.getTelphone());
        mobileView.showValue(tel, true, R.string.contact_mobile_label);

        //=============================================================================
        // Product info.
        //=============================================================================
        binding = mViewBinding;
        // The product widget is disabled and given this activity as listener, with a null second
        // argument, before it shows mFutures in mDataMode.
        binding.info.setEnabled(false);
        binding = mViewBinding;
        binding.info.setListener(this, null);
        binding = mViewBinding;
        binding.info.showFuture(mDataMode, mFutures);

        //=============================================================================

        //交货期
        CustomeLabelView ddlView = mViewBinding.vDDL;
        String deliveryDateText = TextFormatter.formatDate(mOrder.getDeliveryDate());
        ddlView.showValue(deliveryDateText, true, R.string.order_confirm_label_ddl);
        //其他
        String labelValue = TextFormatter.resolveString(R.string.order_confirm_label_other, this);
        mViewBinding.otherLabelText.setText(labelValue);
        //订购数量
        CustomeLabelView countText = mViewBinding.vCount;
        String countStr = String.valueOf(mOrder.getCount());
        countText.showValue(countStr, true, R.string.order_confirm_label_count);
        //订单总额

        CustomeLabelView totalText = mViewBinding.vTotal;
        // Total and prepayment amounts both go through formatAmount, and the total value is drawn
        // in the money colour.
        String totalStr = TextFormatter.formatAmount(mOrder.getTotalPrice(), this);
        totalText.showValue(totalStr, true, R.string.order_confirm_label_total);
        totalText = mViewBinding.vTotal;
        totalText.setValueColor(ContextCompat.getColor(this, R.color.money));
        //预付款
        String prefix = this.getString(R.string.order_pre, TextFormatter.wholePercent(mOrder.getPrepayRate()));
        String preStr = TextFormatter.formatAmount(mOrder.getPrepayments(), this);
        mViewBinding.vPre.showLabelValue(prefix, preStr, true);
        
    }

    @Override
    public final void initData() {
        OrderConfirmBinding binding = mViewBinding;
        // The document text opens the product document, and the confirm button submits the order.
        TextView docText = binding.tvDoc;

        //1.点击查看文档
        ClickBinder.setOnClick(docText, new DocumentClickListener());

        //2.点击确认按钮，提交订单。
        OrderConfirmBinding binding2 = mViewBinding;
        Button takeOrderButton = binding2.btTakeOrder;
        // Each tap of the confirm button builds and sends a new request from the current mOrder.
        ClickBinder.setOnClick(takeOrderButton, new TakeOrderClickListener());
    }

    @Override
    public final void readArguments(Bundle arguments) {
        //下订单的产品信息
        Parcelable parcelable = Objects.requireNonNull(arguments.getParcelable("Futures"));
        mFutures = (Futures) parcelable;
        parcelable = Objects.requireNonNull(arguments.getParcelable("info_data"));
        mDataMode = (ProductInfoView.DataMode) parcelable;

        //编辑的订单快照
        parcelable = Objects.requireNonNull(arguments.getParcelable("order"));
        mOrder = (Order) parcelable;
    }

    @Override
    public final void initView() {
    }
}
