/*
 * Shows one logistics quote request and lets the user submit a price quote, answer a
 * counter-offer, and expand or collapse the contract details. The order arrives as a parcelable in
 * the arguments. initEvents hides the counter-offer panel and fetches the order detail, and the
 * result goes to LogisticsOrderBinder. updateButtons chooses which of the quote form, submit
 * button and add button appear, based on order status, reply history, unveiling time and the
 * addEnabled flag. Submitting checks the amount, including the step rule in checkPriceMultiple,
 * and then posts it as JSON through BillService.
 */
package zalbetor.apk.ui.mine.logistics;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.lifecycle.LifecycleBinder;
import okhttp3.MediaType;

import com.google.android.material.tabs.TabLayout;

import app.remote.api.BillService;

import app.base.BindingActivity;
import app.base.LoadingTransformer;
import app.base.ViewStateTransformer;

import app.dialog.ConfirmDialog;

import app.remote.api.ErrorMapper;

import app.util.TextFormatter;

import app.remote.api.ThrowableMapper;
import statusbar.StatusBarUtils;
import okhttp3.RequestBody;

import app.logistics.ui.CutdownTimer;
import app.logistics.ui.FocusChangeListener;
import app.logistics.ui.LogisticsOrderBinder;
import app.logistics.ui.OperationSuccessCallback2;
import app.logistics.ui.OperationSuccessCallback3;
import app.logistics.ui.OperationSuccessListener;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import app.collections.SubjectRepository;

import io.reactivex.Completable;

import io.reactivex.Observable;

import app.user.AboutLinks;
import app.user.UserManager;

import utils.DimenUtils;

import click.ClickBinder;

import app.binding.ActivityLogisticsManagerInfoSupportBinding;

import zalbetor.apk.R;
import zalbetor.apk.model.LogisticsSupport;

public final class ActivityManagerInfoSupport extends BindingActivity<ActivityLogisticsManagerInfoSupportBinding> {
    public static final int DEFAULT_VALUE = 0;
    public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> subAdapter;
    /**
     * Set only when the arguments carry a "menu" entry; otherwise it stays null.
     */
    public ActivityManager.TabStatus menu;
    /**
     * Read by loadOrderInfo, checkPriceMultiple, expandContract and the click handlers, so it must
     * hold an order before any of them run.
     */
    public LogisticsSupport mOrder;
    /**
     * Makes the selected tab's label bold and returns an unselected tab's label to normal;
     * reselecting changes nothing.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public final void onTabReselected(final TabLayout.Tab tab) {
        }

        @Override
        public final void onTabSelected(final TabLayout.Tab tab) {
            ActivityManagerInfoSupport.this.setTabTypeface(tab, true);
        }

        @Override
        public final void onTabUnselected(final TabLayout.Tab tab) {
            ActivityManagerInfoSupport.this.setTabTypeface(tab, false);
        }
    };
    public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> mainAdapter;
    public final TextWatcher moneyTextWatcher = new TextWatcher() {
        @Override
        public final void afterTextChanged(final Editable s) {
            // Empty or non-numeric text parses to null and clears the label instead of showing a
            // stale amount.
            final Double money = StringsKt.toDoubleOrNull(s.toString());
            if (money == null) {
                ((ActivityLogisticsManagerInfoSupportBinding) ActivityManagerInfoSupport.this.binding).ilInput.vMoneyChina.setLabel("", true, R.string.logistics_order_item_label_money_china);
                return;
            }
            // Shows the entered amount written out in Chinese
            ((ActivityLogisticsManagerInfoSupportBinding) ActivityManagerInfoSupport.this.binding).ilInput.vMoneyChina.setLabel(AboutLinks.toChineseMoney(money), true, R.string.logistics_order_item_label_money_china);
        }

        @Override
        public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }
    };
    /**
     * Starts true, and the Add button sets it to false; nothing shown sets it back, so once false
     * the quote form stays open for the rest of this screen's life.
     */
    public boolean addEnabled;
    /**
     * May stay null, which is why onDestroy checks it before cancelling.
     */
    public CutdownTimer timer;

    public ActivityManagerInfoSupport() {
        // The binding is created through the shared inflater singleton, which turns a
        // LayoutInflater into this screen's binding.
        super(ActivityManagerInfoSupportInflater.INSTANCE);
        this.addEnabled = true;
    }

    /** The binding, for the countdown and the other helpers outside this class. */
    public static ActivityLogisticsManagerInfoSupportBinding getBinding(ActivityManagerInfoSupport activity) {
        return (ActivityLogisticsManagerInfoSupportBinding) activity.binding;
    }

    /** The adapter of the quote history, kept by the binder. */
    public eu.davidea.flexibleadapter.FlexibleAdapter adapterPrince;

    /** The steps of LogisticsOrderBinder under the names it calls them. */
    public final void bindOrderState(final LogisticsSupport logisticsSupport) {
        updateButtons(logisticsSupport);
    }

    public final void bindOrderExtras(final LogisticsSupport logisticsSupport) {
        showBargainInfo(logisticsSupport);
    }

    public final void refreshLayout() {
        expandContract();
    }

    @Override
    public final void readArguments(final Bundle arguments) {
        this.mOrder = arguments.getParcelable("data");
        if (arguments.containsKey("menu")) {
            // Only read when the key exists, so a missing entry leaves the previous value
            // untouched.
            this.menu = (ActivityManager.TabStatus) arguments.getParcelable("menu");
        }
    }

    @Override
    public final void initView() {
        StatusBarUtils.fitTitleBar(this, this.findViewById(R.id.titleBar));
        StatusBarUtils.init(this);
    }

    @Override
    public final void initData() {
        ClickBinder.bindClick(((ActivityLogisticsManagerInfoSupportBinding) this.binding).btAdd, view -> {
            // Clearing the flag before calling updateButtons makes an order that already has
            // replies switch from the Add button to the quote form.
            this.addEnabled = false;
            this.updateButtons(this.mOrder);
            return Unit.INSTANCE;
        });
        ClickBinder.bindClick(((ActivityLogisticsManagerInfoSupportBinding) this.binding).btAction, view -> {
            // Trims before parsing, so " 1200 " is read as 1200.0 while "12a" gives null.
            final Double parseDouble = StringsKt.toDoubleOrNull(StringsKt.trim(String.valueOf(((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.etMoney.getText())).toString());
            // Empty, non-numeric, zero or negative amounts send nothing; the field's hint text is
            // shown as the message instead.
            if (parseDouble == null || parseDouble <= 0.0) {
                this.showToastText(((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.etMoney.getHint());
            }
            else if (this.checkPriceMultiple(parseDouble)) {
                final String trim = StringsKt.trim(((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.remark.getText().toString()).toString();
                final SubjectRepository repository = SubjectRepository.Companion.getInstance(this);
                final String subjectKey = this.mOrder.getSubjectKey();
                final BillService billService = repository.billService;
                // Request body: {"data": {SubjectKey, Cost, Remark}, "ticket": ...}
                final Map data = MapsKt.mapOf(new Pair<>("SubjectKey", subjectKey), new Pair<>("Cost", parseDouble), new Pair<>("Remark", trim));
                final Map body = MapsKt.mapOf(new Pair<>("data", data), new Pair<>("ticket", UserManager.INSTANCE.getTicket()));
                final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billService.gson.toJson(body));
                // Server error replies are mapped through ErrorMapper first, thrown errors are
                // then mapped through ThrowableMapper, and each item finally passes through
                // ErrorHandler; ignoreElements turns the result into a plain completion signal.
                final io.reactivex.Observable request = billService.api.submitQuote(requestBody).flatMap(new ErrorMapper<>(billService.context));
                final Observable mapped = request.onErrorResumeNext(new ThrowableMapper<>(billService.context));
                final Completable completable = mapped.map(new BillService.ErrorHandler(billService.context)).ignoreElements();
                // Results are delivered on the main thread and tied to this activity's lifecycle,
                // with the submit button handed to ViewStateTransformer while the request runs.
                LifecycleBinder.bindLifecycle(completable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this).compose(new ViewStateTransformer(this, ((ActivityLogisticsManagerInfoSupportBinding) this.binding).btAction, null, 124)).subscribe(new OperationSuccessListener(this));
            }
            return Unit.INSTANCE;
        });
        ClickBinder.bindClick(((ActivityLogisticsManagerInfoSupportBinding) this.binding).contract.tvAction, view -> {
            // A value of 0 is View.VISIBLE, so a visible contract group is collapsed (8 is GONE)
            // and a hidden one is expanded.
            if (((ActivityLogisticsManagerInfoSupportBinding) this.binding).contract.group.getVisibility() == 0) {
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).contract.group.setVisibility(8);
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).contract.rvPictures.setVisibility(8);
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).contract.tvAction.setText(R.string.order_info_packup1);
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).contract.tvAction.setCompoundDrawables(null, null, null, null);
                // The old compound drawables are cleared first so that only the collapse icon
                // remains.
                DimenUtils.setDrawable(((ActivityLogisticsManagerInfoSupportBinding) this.binding).contract.tvAction, R.mipmap.icon_collapse_status, 3);
            }
            else {
                this.expandContract();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void initEvents() {
        // Hides the counter-offer panel before any detail data has arrived, since null takes the
        // early return in showBargainInfo.
        this.showBargainInfo(null);
        this.loadOrderInfo();
    }

    @Override
    public final void onDestroy() {
        if (this.timer != null) {
            // Stops the countdown before the activity is torn down, so it does not keep running
            // against a destroyed view.
            this.timer.cancel();
        }
        super.onDestroy();
    }

    public final void loadOrderInfo() {
        final SubjectRepository repository = SubjectRepository.Companion.getInstance(this);
        final String subjectKey = this.mOrder.getSubjectKey();
        final BillService billService = repository.billService;
        // Fetches the detail for the current order by user ticket and subject key, then maps
        // errors in the same order as the quote submission.
        final io.reactivex.Observable request = billService.api.getSolicitQuoteDetail(UserManager.INSTANCE.getTicket(), subjectKey).flatMap(new ErrorMapper<>(billService.context));
        final Observable mapped = request.onErrorResumeNext(new ThrowableMapper<>(billService.context));
        final BillService.ErrorHandler mapper = new BillService.ErrorHandler(billService.context);
        // LoadingTransformer wraps the request, and the result goes to LogisticsOrderBinder on the
        // main thread, bound to this activity's lifecycle.
        LifecycleBinder.bindLifecycle(mapped.map(mapper).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this).compose(new LoadingTransformer<>(this, null, 126)).subscribe(new LogisticsOrderBinder(this));
    }

    public final void updateButtons(final LogisticsSupport logisticsSupport) {
        // Any status other than 2, including null, hides the submit button, the Add button and the
        // quote form together.
        if (logisticsSupport.getStatus() == null || logisticsSupport.getStatus() != 2) {
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).btAction.setVisibility(8);
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).btAdd.setVisibility(8);
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.getRoot().setVisibility(8);
            return;
        }
        // Quoting stays open only while the unveiling time lies ahead
        final boolean b = logisticsSupport.getUnveilingTime() - (System.currentTimeMillis() + 0L) - AboutLinks.UNVEIL_WINDOW > 0L;
        final boolean b2 = logisticsSupport.getReplyHistory() == null || logisticsSupport.getReplyHistory().isEmpty();
        // The form is shown for a first quote, or once Add has been pressed on an order that
        // already has replies.
        if (b2 || !this.addEnabled) {
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).btAction.setVisibility(b ? 0 : 8);
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).btAdd.setVisibility(8);
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.getRoot().setVisibility(0);
            if (b2) {
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.title.setText((CharSequence)"首次报价");
            }
            else {
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.title.setText((CharSequence)(AboutLinks.formatOrdinal(logisticsSupport.getReplyHistory().size() + 1) + "次报价"));
            }
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.vDatetime.setVisibility(8);
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.vMoneyChina.setLabel("", true, R.string.logistics_order_item_label_money_china);
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.etMoney.minValue = 0.0;
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.etMoney.maxValue = 9.9999999E07;
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.etMoney.removeTextChangedListener((TextWatcher)this.moneyTextWatcher);
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.etMoney.addTextChangedListener((TextWatcher)this.moneyTextWatcher);
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.etMoney.setOnFocusChangeListener((View.OnFocusChangeListener)new FocusChangeListener(this));
        }
        else {
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).btAction.setVisibility(8);
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).btAdd.setVisibility(b ? 0 : 8);
            ((ActivityLogisticsManagerInfoSupportBinding) this.binding).ilInput.getRoot().setVisibility(8);
        }
    }

    public final void showBargainInfo(final LogisticsSupport logisticsSupport) {
        ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.getRoot().setVisibility(8);
        if (logisticsSupport == null || logisticsSupport.getBargainInfo() == null) {
            return;
        }
        ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.getRoot().setVisibility(0);
        ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.tvStatus.setVisibility(8);
        ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.btReject.setVisibility(8);
        ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.btAgree.setVisibility(8);
        ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.tvPrice.setText((CharSequence)TextFormatter.formatCost(Double.valueOf(logisticsSupport.getBargainInfo().getCost()), this));
        switch (logisticsSupport.getBargainInfo().getStatus()) {
            case 1: {
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.getRoot().setVisibility(0);
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.btReject.setVisibility(0);
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.btAgree.setVisibility(0);
                ClickBinder.bindClick(((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.btAgree, view -> {
                    // Both handlers read the bargain key from mOrder, not from the parameter; if
                    // mOrder has no bargain info, the click does nothing.
                    if (this.mOrder.getBargainInfo() != null) {
                        // true sends agreement, and the reject handler below sends false with the
                        // same key.
                        final io.reactivex.Completable request = SubjectRepository.Companion.getInstance(this).setAgreement(this.mOrder.getBargainInfo().getKey(), true);
                        LifecycleBinder.bindLifecycle(request.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this).compose(new ViewStateTransformer(this, ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.btAgree, null, 124)).subscribe(new OperationSuccessCallback2(this));
                    }
                    return Unit.INSTANCE;
                });
                ClickBinder.bindClick(((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.btReject, view -> {
                    if (this.mOrder.getBargainInfo() != null) {
                        final io.reactivex.Completable request = SubjectRepository.Companion.getInstance(this).setAgreement(this.mOrder.getBargainInfo().getKey(), false);
                        LifecycleBinder.bindLifecycle(request.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this).compose(new ViewStateTransformer(this, ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.btReject, null, 124)).subscribe(new OperationSuccessCallback3(this));
                    }
                    return Unit.INSTANCE;
                });
                break;
            }
            case 2: {
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.getRoot().setVisibility(0);
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.tvStatus.setVisibility(0);
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.tvStatus.setText((CharSequence)"已同意");
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.tvStatus.setTextColor(Color.parseColor("#FF3480FF"));
                break;
            }
            case 3: {
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.getRoot().setVisibility(0);
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.tvStatus.setVisibility(0);
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.tvStatus.setText((CharSequence)"已拒绝");
                ((ActivityLogisticsManagerInfoSupportBinding) this.binding).yijia.tvStatus.setTextColor(Color.parseColor("#FFFF3E3E"));
                break;
            }
        }
    }

    /**
     * Returns true when the amount fits its required step; otherwise it shows a dialog whose
     * confirm action rounds the field up to the next step.
     */
    public final boolean checkPriceMultiple(final double n) {
        // Follow-up quotes from 5000 on must be multiples of 100, all others multiples of 50
        if (!(this.mOrder.getReplyHistory() == null || this.mOrder.getReplyHistory().isEmpty()) && !(n < 5000.0)) {
            if (n % 100.0 == 0.0) {
                return true;
            }
            new ConfirmDialog().show(this.getSupportFragmentManager(), "报价金额必须为100的倍数", new ConfirmDialog.OnConfirmListener() {
                @Override
                public final void onConfirm() {
                    ((ActivityLogisticsManagerInfoSupportBinding) ActivityManagerInfoSupport.this.binding).ilInput.etMoney.setText((CharSequence)String.valueOf((int)(n + 100.0 - n % 100.0)));
                }
            });
            return false;
        }
        // Covers first quotes of any size and follow-ups under 5000; for example 4990 gives a
        // remainder of 40, so confirming sets the field to 5000.
        if (n % 50.0 == 0.0) {
            return true;
        }
        new ConfirmDialog().show(this.getSupportFragmentManager(), "报价金额必须为50的倍数", new ConfirmDialog.OnConfirmListener() {
            @Override
            public final void onConfirm() {
                ((ActivityLogisticsManagerInfoSupportBinding) ActivityManagerInfoSupport.this.binding).ilInput.etMoney.setText((CharSequence)String.valueOf((int)(n + 50.0 - n % 50.0)));
            }
        });
        return false;
    }

    public final void expandContract() {
        ((ActivityLogisticsManagerInfoSupportBinding) this.binding).contract.group.setVisibility(0);
        ((ActivityLogisticsManagerInfoSupportBinding) this.binding).contract.rvPictures.setVisibility(this.mOrder.getFiles() != null && !this.mOrder.getFiles().isEmpty() ? 0 : 8);
        ((ActivityLogisticsManagerInfoSupportBinding) this.binding).contract.tvAction.setText(R.string.order_info_packup2);
        ((ActivityLogisticsManagerInfoSupportBinding) this.binding).contract.tvAction.setCompoundDrawables(null, null, null, null);
        // The old compound drawables are cleared first so that only the expand icon remains.
        DimenUtils.setDrawable(((ActivityLogisticsManagerInfoSupportBinding) this.binding).contract.tvAction, R.mipmap.icon_expand_status, 3);
    }

    public final void setTabTypeface(final TabLayout.Tab tab, final boolean b) {
        // The label is taken to be the tab view's child at index 1; if that child is not a
        // TextView, the typeface is left unchanged.
        final View view = tab.view.getChildAt(1);
        final TextView textView = view instanceof TextView ? (TextView)view : null;
        if (textView == null) {
            return;
        }
        // Style 1 is Typeface.BOLD for the selected tab and 0 is NORMAL.
        textView.setTypeface(Typeface.defaultFromStyle(b ? 1 : 0));
    }
}
