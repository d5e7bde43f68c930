/*
 * Order confirmation screen: it shows a chosen contract product and builds an order from it before
 * handing that order to ActivityOrderConfirm2. readArguments supplies futures and dataMode, which
 * initEvents, updatePrice and the submit action all read. initEvents sets up the quantity field
 * and starts two server requests whose consumers get this activity. Company and contact come back
 * from picker screens through the two result launchers. The number view's listener keeps the total
 * and prepayment labels in step with the quantity. The submit action checks company, contact and
 * delivery date in that order, then copies quantity, prices and option captions into a new Order.
 */
package zalbetor.apk.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.m_2;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.base.ActivityResultAdapter;
import app.base.CallbackDispatcher2;
import app.base.BindingActivity;
import app.base.LoadingTransformer;
import app.garrerio.DeadlineDateListener;
import callbacks.DefaultInfoConsumer;
import callbacks.QuoteHistoryConsumer;
import click.ClickBinder;
import app.user.AboutLinks;
import app.user.UserManager;
import app.binding.OrderConfirmBinding2;
import app.binding.CompanyLayoutBinding;
import app.binding.LayoutContactBinding;
import app.binding.LayoutOrderCompanyEmptyBinding;
import app.binding.OrderContactEmptyBinding;
import app.dialog.DatePickerSheet;
import app.dialog.OrderInputDialog;
import app.util.TextFormatter;
import app.remote.api.ThrowableMapper;
import app.remote.api.BillService;
import app.collections.SubjectRepository;
import app.remote.api.ErrorMapper;
import app.lifecycle.LifecycleBinder;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import zalbetor.apk.R;
import zalbetor.apk.model.AttributeOption;
import zalbetor.apk.model.Company;
import zalbetor.apk.model.Contact;
import zalbetor.apk.model.CostOption;
import zalbetor.apk.model.Futures;
import zalbetor.apk.model.Order;
import zalbetor.apk.ui.contract.ActivityContractReview;
import zalbetor.apk.ui.mine.ActivityCompanys;
import zalbetor.apk.ui.mine.ActivityContacts;
import zalbetor.apk.ui.widget.NumberView;
import zalbetor.apk.ui.widget.ProductInfoView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ActivityOrderConfirm extends BindingActivity<OrderConfirmBinding2> {
    public static final int REQUEST_CODE = 0;
    public Futures futures;
    public ProductInfoView.DataMode dataMode;
    public Contact contact;
    public Company company;
    public LayoutOrderCompanyEmptyBinding companyBinding;
    public OrderContactEmptyBinding contactBinding;
    public CompanyLayoutBinding bindingCompany;
    public LayoutContactBinding bindingContact;
    /**
     * Stays null until a deadline is chosen; the submit action refuses to build an order while it
     * is null and marks the deadline field as an error instead.
     */
    public Calendar deliveryDate;
    /**
     * Starts at 0.4. updatePrice uses it for the shown prepayment and the submit action uses it
     * for the order, so what is displayed and what is sent use the same rate.
     */
    public double prepayRate = 0.4;
    /**
     * Both launchers are registered in the constructor, while the activity is still being created,
     * because registerForActivityResult has to be called before the activity is started.
     */
    public final ActivityResultLauncher<Intent> contactPicker;
    public final ActivityResultLauncher<Intent> companyPicker;

    /**
     * The inflater reference is handed to the base class, which uses it to create the binding. The
     * two result callbacks are built with this activity and a small integer, and receive whatever
     * the contacts and companies screens return.
     */
    public ActivityOrderConfirm() {
        super(ActivityOrderConfirmInflater.INSTANCE);
        ActivityResultContracts.StartActivityForResult contactContract = new ActivityResultContracts.StartActivityForResult();
        contactPicker = registerForActivityResult(contactContract, (ActivityResultCallback) new CallbackDispatcher2(11, this));
        ActivityResultContracts.StartActivityForResult companyContract = new ActivityResultContracts.StartActivityForResult();
        companyPicker = registerForActivityResult(companyContract, (ActivityResultCallback) new ActivityResultAdapter(10, this));
    }

    /**
     * Static accessor so the inner number listener and ActivityOrderConfirmNumberListener can
     * reach the binding held by the base class.
     */
    public static final OrderConfirmBinding2 bindingOf(ActivityOrderConfirm confirm) {
        return (OrderConfirmBinding2) confirm.binding;
    }

    /**
     * Opens the contact list in edit-or-select mode through contactPicker, so the choice returns
     * to this screen's contact callback rather than to startActivity.
     */
    public static final void openContacts(ActivityOrderConfirm confirm) {
        ActivityResultLauncher<Intent> launcher = confirm.contactPicker;
        AboutLinks.EditMode mode = AboutLinks.EditMode.EDITE_OR_SELECTE;
        Contact contact = confirm.contact;
        Intent intent = new Intent(confirm, ActivityContacts.class);
        intent.putExtra(AboutLinks.EXTRA_MODE, mode);
        // The current contact is sent only when one is already set; on the first pick the extra is
        // left out.
        if (contact != null) {
            intent.putExtra("selected_data", contact);
        }
        launcher.launch(intent);
    }

    @Override
    public void initView() {
        // The empty company and contact blocks stand until one is chosen; a tap opens the list.
        companyBinding = LayoutOrderCompanyEmptyBinding.bind(this.binding.vsCompanyEmpty.inflate());
        ClickBinder.bind(companyBinding.root, new CompanyClickAction());
        contactBinding = OrderContactEmptyBinding.bind(this.binding.vsContactEmpty.inflate());
        ClickBinder.bind(contactBinding.root, new ContactClickAction());
    }

    @Override
    public void initEvents() {
        ((OrderConfirmBinding2) this.binding).nameText.setText(getString(R.string.order_name, new Object[]{this.futures.getCaption()}));
        ((OrderConfirmBinding2) this.binding).productInfoView.setEnabled(false);
        // The product view is disabled and given a null listener, so here it only shows the
        // options chosen earlier and cannot change them.
        ProductInfoView info = ((OrderConfirmBinding2) this.binding).productInfoView;
        Intrinsics.checkNotNullExpressionValue(info, "mViewBinding.info");
        info.setListener(this, null);
        ((OrderConfirmBinding2) this.binding).productInfoView.showFuture(this.dataMode, this.futures);
        ((OrderConfirmBinding2) this.binding).numberView.setStep(10);
        ((OrderConfirmBinding2) this.binding).numberView.setValue(2000L);
        // Quantity starts at 2000, which is also the minimum, and moves in steps of 10 up to
        // 999999999.
        NumberView numberView = ((OrderConfirmBinding2) this.binding).numberView;
        numberView.min = 2000L;
        numberView.max = 999999999L;
        // The longer of the two bounds sets the input length: "2000" has 4 characters and
        // "999999999" has 9, so typing is capped at 9 characters.
        int max = Math.max(String.valueOf(2000L).length(), String.valueOf(999999999L).length());
        numberView.binding.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // Fills in the total and prepayment labels once at start, using the initial quantity of
        // 2000, before any change event arrives.
        updatePrice(((OrderConfirmBinding2) this.binding).numberView.getValue());

        SubjectRepository.InstanceHolder companion = SubjectRepository.Companion;
        SubjectRepository instance = companion.getInstance(this);
        Integer year = this.futures.getYear();
        // checkNotNull throws if futures has no year or month, so this request needs both. The
        // deadline picker, by contrast, tolerates either being missing.
        Intrinsics.checkNotNull(year);
        int intValue = year;
        Integer month = this.futures.getMonth();
        Intrinsics.checkNotNull(month);
        int intValue1 = month;

        // Prepay rate request for the contract's year and month
        BillService dataSource = instance.dataSource;
        // Builds the JSON body {"data": {"year": y, "month": m}, "ticket": t} from nested kotlin
        // Pairs and serializes it with the data source's converter.
        Pair[] params = new Pair[2];
        Pair[] date = new Pair[2];
        date[0] = new Pair<>("year", Integer.valueOf(intValue));
        date[1] = new Pair<>("month", Integer.valueOf(intValue1));
        Map dateMap = MapsKt.mapOf(date);
        params[0] = new Pair<>("data", dateMap);
        UserManager.UserManagerHelper userHelper = UserManager.helper;
        String ticket = userHelper.getTicket();
        params[1] = new Pair<>("ticket", ticket);
        Map paramMap = MapsKt.mapOf(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataSource.converter.toJson(paramMap));
        // Each response first goes through ErrorMapper via flatMap. Errors are then replaced by
        // ThrowableMapper's stream, and the result is mapped by ErrorHandler before it reaches the
        // main thread.
        Observable h = dataSource.api.getProductionPlanDetail(body).flatMap(new ErrorMapper<>(dataSource.context));
        Observable zip = h.onErrorResumeNext(new ThrowableMapper<>(dataSource.context));
        BillService.ErrorHandler function = new BillService.ErrorHandler(dataSource.context);
        // The stream is tied to this activity's lifecycle and wrapped in LoadingTransformer, and
        // QuoteHistoryConsumer receives the result with this activity.
        LifecycleBinder.bindLifecycle(zip.map(function).observeOn(AndroidSchedulers.mainThread()), this)
                .compose(new LoadingTransformer<>(this, null, 122))
                .subscribe(new QuoteHistoryConsumer(this));

        // Second request carrying only the user's ticket
        BillService ticketSource = companion.getInstance(this).dataSource;
        // This body carries only the ticket. The two requests are started one after the other
        // without waiting, so their results can arrive in either order.
        Map ticketMap = MapsKt.mapOf(new Pair<>("ticket", userHelper.getTicket()));
        RequestBody ticketBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), ticketSource.converter.toJson(ticketMap));
        Observable defaults = ticketSource.api.getLastContactInfo(ticketBody);
        ErrorMapper dataMapper = new ErrorMapper<>(ticketSource.context);
        Observable mapped = defaults.flatMap(dataMapper);
        ThrowableMapper throwableMapper = new ThrowableMapper<>(ticketSource.context);
        Observable resumed = mapped.onErrorResumeNext(throwableMapper);
        BillService.ErrorHandler messageMapper = new BillService.ErrorHandler(ticketSource.context);
        Observable checked = resumed.map(messageMapper);
        // singleElement turns the stream into a Maybe: it completes empty if nothing is emitted
        // and signals an error if more than one item arrives.
        Maybe single = checked.singleElement();
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // bindToLifecycle from the AndroidLifecycle provider ends the request with the activity.
        // DefaultInfoConsumer then gets the single result on the main thread.
        Maybe bound = single.observeOn(scheduler).compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle());
        bound.compose(new LoadingTransformer<>(this, null, 122)).subscribe(new DefaultInfoConsumer(this));
    }

    @Override
    public void initData() {
        TextView technologyActionText = ((OrderConfirmBinding2) this.binding).technologyActionText;
        Intrinsics.checkNotNullExpressionValue(technologyActionText, "mViewBinding.tvTechnologyAction");
        ClickBinder.bind(technologyActionText, new ContractClickAction());

        TextView ddlText = ((OrderConfirmBinding2) this.binding).ddlText;
        Intrinsics.checkNotNullExpressionValue(ddlText, "mViewBinding.tvDDL");
        ClickBinder.bind(ddlText, new DeadlineClickAction());

        Button takeOrderButton = ((OrderConfirmBinding2) this.binding).takeOrderButton;
        Intrinsics.checkNotNullExpressionValue(takeOrderButton, "mViewBinding.btTakeOrder");
        ClickBinder.bind(takeOrderButton, new SubmitClickAction());

        ((OrderConfirmBinding2) this.binding).numberView.setListener(new OrderNumberListener());
    }

    @Override
    public void readArguments(Bundle bundleOf) {
        // Both extras are required: checkNotNull throws if "Futures" or "info_data" is missing.
        // The submit action forwards the same two keys to the next screen.
        Parcelable parcelable = bundleOf.getParcelable("Futures");
        Intrinsics.checkNotNull(parcelable);
        this.futures = (Futures) parcelable;
        Parcelable parcelable2 = bundleOf.getParcelable("info_data");
        Intrinsics.checkNotNull(parcelable2);
        this.dataMode = (ProductInfoView.DataMode) parcelable2;
    }

    /**
     * Inflates the company ViewStub. A ViewStub can be inflated only once, so this must run at
     * most once per activity, and showCompany needs it to have run first.
     */
    public final void initCompanyView() {
        bindingCompany = CompanyLayoutBinding.bind(((OrderConfirmBinding2) this.binding).companyStub.inflate());
        // 8 is View.GONE: the default mark is hidden, and the edit icon becomes an arrow, since
        // this screen only selects.
        bindingCompany.tvDefault.setVisibility(8);
        bindingCompany.ivEdite.setImageResource(R.mipmap.icon_right);
        ConstraintLayout root = bindingCompany.root;
        Intrinsics.checkNotNullExpressionValue(root, "mBindingCompany.root");
        ClickBinder.bind(root, new CompanyClickAction());
    }

    public final void initContactView() {
        bindingContact = LayoutContactBinding.bind(((OrderConfirmBinding2) this.binding).contactStub.inflate());
        bindingContact.tvDefault.setVisibility(8);
        bindingContact.ivEdite.setImageResource(R.mipmap.icon_right);
        ConstraintLayout root = bindingContact.rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "mBindingContact.root");
        ClickBinder.bind(root, new ContactClickAction());
    }

    /**
     * Total = unit price × quantity, and prepayment = prepayRate × total. For example, a unit
     * price of 1.5 and a quantity of 2000 give 3000, and at the 0.4 rate the prepayment is 1200.
     * The label's percentage comes from TextFormatter.wholePercent.
     */
    public final void updatePrice(long j) {
        // With the package cost option the plain price is used; any other option uses the
        // with-cell price. The submit action repeats this same choice.
        double price = Intrinsics.areEqual(this.dataMode.costOptionType, ProductInfoView.PACKAGE_OPTION) ? this.dataMode.price.getPrice() : this.dataMode.price.getWithCell();

        double d = price * j;
        double d2 = this.prepayRate * d;
        ((OrderConfirmBinding2) this.binding).totalText.setText(TextFormatter.format(Double.valueOf(d), this));
        ((OrderConfirmBinding2) this.binding).preLabelText.setText(getString(R.string.order_pre, new Object[]{Integer.valueOf(TextFormatter.wholePercent(this.prepayRate))}) + ":");
        ((OrderConfirmBinding2) this.binding).preText.setText(TextFormatter.format(Double.valueOf(d2), this));
    }

    /**
     * bindingCompany is only set by initCompanyView, so that must run before this is called.
     */
    public final void showCompany(Company company) {
        bindingCompany.nameText.setText(company.getCompanyName());
        bindingCompany.idText.setText(company.getTin());
    }

    /**
     * Needs initContactView to have inflated bindingContact first.
     */
    public final void showContact(Contact contact) {
        bindingContact.name.setText(contact.getCustomer());
        bindingContact.mobile.setText(contact.getTelphone());
        bindingContact.email.setText(contact.getEmail());
    }

    /**
     * Shared by the empty contact block and the inflated contact card, so both open the same
     * picker.
     */
    private final class ContactClickAction extends Lambda implements Function1 {
        public ContactClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((View) p1, "it");
            ActivityOrderConfirm.openContacts(ActivityOrderConfirm.this);
            return Unit.INSTANCE;
        }
    }

    /**
     * Unlike the contact picker, this opens the company list in select-only mode and sends no
     * current selection.
     */
    private final class CompanyClickAction extends Lambda implements Function1 {
        public CompanyClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((View) p1, "it");
            ActivityOrderConfirm confirm = ActivityOrderConfirm.this;
            ActivityResultLauncher<Intent> launcher = confirm.companyPicker;
            AboutLinks.EditMode mode = AboutLinks.EditMode.SELECTE;
            Intent intent = new Intent(confirm, ActivityCompanys.class);
            intent.putExtra(AboutLinks.EXTRA_MODE, mode);
            launcher.launch(intent);
            return Unit.INSTANCE;
        }
    }

    private final class DeadlineClickAction extends Lambda implements Function1 {
        public DeadlineClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((View) p1, "it");
            // The picker starts on the first day of the contract's year and month at 00:00:00.
            // Fields 1, 2, 5, 11, 12 and 13 are Calendar.YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
            // MINUTE and SECOND. Any part that futures lacks keeps today's value.
            Calendar calendar = Calendar.getInstance();
            if (ActivityOrderConfirm.this.futures.getYear() != null) {
                Integer year = ActivityOrderConfirm.this.futures.getYear();
                Intrinsics.checkNotNull(year);
                calendar.set(1, year.intValue());
            }
            if (ActivityOrderConfirm.this.futures.getMonth() != null) {
                Integer month = ActivityOrderConfirm.this.futures.getMonth();
                Intrinsics.checkNotNull(month);
                // Calendar months count from zero, so a contract month of 3 is stored as 2.
                calendar.set(2, month.intValue() - 1);
            }
            calendar.set(5, 1);
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            Calendar now = Calendar.getInstance();
            // If that start is already in the past, the current time is used instead, so the
            // picker never opens on a date that has gone by.
            if (calendar.getTimeInMillis() < now.getTimeInMillis()) {
                calendar = now;
            }
            int i = calendar.get(1);
            int i2 = calendar.get(2);
            int i3 = calendar.get(5);
            DatePickerSheet datePickerSheet = new DatePickerSheet();
            FragmentManager supportFragmentManager = ActivityOrderConfirm.this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // The day passed is the one from the chosen start, and the same instant is also passed
            // in milliseconds. The picked date is delivered to DeadlineDateListener with this
            // activity.
            datePickerSheet.show(supportFragmentManager, "选择期望交期", i, i2, i3, calendar.getTimeInMillis(), null, new DeadlineDateListener(ActivityOrderConfirm.this));
            return Unit.INSTANCE;
        }
    }

    private final class OrderNumberListener implements NumberView.ValueListener {
        public OrderNumberListener() {
        }

        @Override
        public void onValueChanged(long j) {
            // Each quantity change updates the calendar view's count and recomputes the total and
            // prepayment labels.
            ActivityOrderConfirm.bindingOf(ActivityOrderConfirm.this).calendarView.setToDoCount(j);
            ActivityOrderConfirm.this.updatePrice(j);
        }

        @Override
        public void onInputClick() {
            // Typing a quantity opens a dialog whose confirm callback,
            // ActivityOrderConfirmNumberListener, writes the value back into numberView.
            OrderInputDialog orderInputDialog = new OrderInputDialog();
            FragmentManager supportFragmentManager = ActivityOrderConfirm.this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            OrderInputDialog orderInputDialog2 = orderInputDialog;
            orderInputDialog2.listener = new ActivityOrderConfirmNumberListener(ActivityOrderConfirm.this);
            orderInputDialog2.setArguments(new Bundle());
            orderInputDialog2.show(supportFragmentManager, OrderInputDialog.class.getSimpleName());
        }
    }

    private final class SubmitClickAction extends Lambda implements Function1 {
        public SubmitClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((View) p1, "it");
            // Checks run in a fixed order: company, then contact, then deadline. Only the first
            // one missing is reported, and no order is built.
            if (ActivityOrderConfirm.this.company == null) {
                ActivityOrderConfirm.this.showToastText("请选择公司");
                return Unit.INSTANCE;
            }
            if (ActivityOrderConfirm.this.contact == null) {
                ActivityOrderConfirm.this.showToastText("请选择联系人");
                return Unit.INSTANCE;
            }
            // A missing deadline is shown on the field itself, through its hint, background and
            // hint colour, as well as in a toast.
            if (ActivityOrderConfirm.this.deliveryDate == null) {
                ((OrderConfirmBinding2) ActivityOrderConfirm.this.binding).ddlText.setHint(R.string.order_ddl_empty);
                ((OrderConfirmBinding2) ActivityOrderConfirm.this.binding).ddlText.setBackgroundResource(R.drawable.shape_ddl_error_background);
                ((OrderConfirmBinding2) ActivityOrderConfirm.this.binding).ddlText.setHintTextColor(ContextCompat.getColor(ActivityOrderConfirm.this, R.color.ddl_error));
                ActivityOrderConfirm.this.showToastRes(R.string.order_ddl_empty);
                return Unit.INSTANCE;
            }

            // Only the key is given a value; the other fields start empty and are filled in by the
            // setters below.
            Order order = new Order("", null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, 0L, null, null, null, null, null, null, 0, null,
                    null, null);
            order.setContactKey(ActivityOrderConfirm.this.contact.getKey());
            order.setCompanyKey(ActivityOrderConfirm.this.company.getKey());
            order.setContactInfo(ActivityOrderConfirm.this.contact);
            order.setCompanyInfo(ActivityOrderConfirm.this.company);
            order.setFutureKey(ActivityOrderConfirm.this.futures.getKey());
            order.setCount(((OrderConfirmBinding2) ActivityOrderConfirm.this.binding).numberView.getValue());
            double price = Intrinsics.areEqual(ActivityOrderConfirm.this.dataMode.costOptionType, ProductInfoView.PACKAGE_OPTION) ? ActivityOrderConfirm.this.dataMode.price.getPrice() : ActivityOrderConfirm.this.dataMode.price.getWithCell();
            // Uses the same formula as updatePrice, with the count read again from numberView, so
            // the order's totals match the labels on screen.
            double totalPrice = price * order.getCount();
            order.setTotalPrice(totalPrice);
            order.setPrepayments(totalPrice * ActivityOrderConfirm.this.prepayRate);
            order.setPrepayRate(ActivityOrderConfirm.this.prepayRate);
            Calendar calendar = ActivityOrderConfirm.this.deliveryDate;
            Intrinsics.checkNotNull(calendar);
            order.setDeliveryDate(calendar.getTimeInMillis());
            AttributeOption attributeOption = ActivityOrderConfirm.this.dataMode.power;
            // checkNotNull throws if dataMode lacks the power option or any of the four cost
            // options below. All of them must have been chosen on the earlier screen.
            Intrinsics.checkNotNull(attributeOption);
            order.setPower(attributeOption.getValue());
            order.setCpxs(ActivityOrderConfirm.this.dataMode.costOptionType.getCaption());
            CostOption costOption = ActivityOrderConfirm.this.dataMode.packageOption;
            Intrinsics.checkNotNull(costOption);
            // The cell price is taken from packageOption's price, whichever cost option type is
            // selected.
            order.setCellPrice(costOption.getPrice());
            CostOption costOption2 = ActivityOrderConfirm.this.dataMode.packageOption;
            Intrinsics.checkNotNull(costOption2);
            order.setDcp(costOption2.getCaption());
            CostOption costOption3 = ActivityOrderConfirm.this.dataMode.borderColorOption;
            Intrinsics.checkNotNull(costOption3);
            order.setBkys(costOption3.getCaption());
            CostOption costOption4 = ActivityOrderConfirm.this.dataMode.junctionBoxOption;
            Intrinsics.checkNotNull(costOption4);
            order.setJxhxc(costOption4.getCaption());
            CostOption costOption5 = ActivityOrderConfirm.this.dataMode.backgroundOption;
            Intrinsics.checkNotNull(costOption5);
            order.setBbgg(costOption5.getCaption());
            order.setHdgg(ActivityOrderConfirm.this.futures.getHdgg());
            // The unit price is stored with the same package-or-with-cell choice used for the
            // total.
            order.setPrice(Intrinsics.areEqual(ActivityOrderConfirm.this.dataMode.costOptionType, ProductInfoView.PACKAGE_OPTION) ? ActivityOrderConfirm.this.dataMode.price.getPrice() : ActivityOrderConfirm.this.dataMode.price.getWithCell());

            Futures futures = ActivityOrderConfirm.this.futures;
            ProductInfoView.DataMode dataMode = ActivityOrderConfirm.this.dataMode;
            // Futures and dataMode go forward under the same keys that readArguments reads,
            // together with the built order.
            Intent intent = new Intent(ActivityOrderConfirm.this, (Class<?>) ActivityOrderConfirm2.class);
            intent.putExtra("Futures", futures);
            intent.putExtra("info_data", dataMode);
            Intent putExtra = intent.putExtra("order", order);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(context, Activity…ER, mOrder)\n            }");
            ActivityOrderConfirm.this.startActivity(putExtra);
            return Unit.INSTANCE;
        }
    }

    // Opens the contract review screen with the fixed list of contract pages.
    private final class ContractClickAction extends Lambda implements Function1 {
        public ContractClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((View) p1, "it");
            Context context = ActivityOrderConfirm.this;
            String[] urls = AboutLinks.CONTRACT_URLS;
            // Copies the first 22 entries of CONTRACT_URLS. The loop throws
            // ArrayIndexOutOfBoundsException if the array holds fewer than 22.
            ArrayList<String> list = new ArrayList<>(22);
            for (int i = 0; i < 22; i++) {
                list.add(urls[i]);
            }
            // The list is copied again into a new ArrayList, which putStringArrayListExtra takes
            // as its argument type.
            ArrayList<String> urlList = new ArrayList<>(list);
            String string = context.getString(R.string.order_b2);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(titleId)");
            Intent intent = new Intent(context, ActivityContractReview.class);
            intent.putExtra("title", string);
            intent.putStringArrayListExtra("urls", urlList);
            // The review screen is opened titled with order_b2 and with downloading allowed.
            intent.putExtra("can_download", true);
            context.startActivity(intent);
            return Unit.INSTANCE;
        }
    }
}
