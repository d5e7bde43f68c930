/*
 * Shows the portrait quote detail screen for one futures product: a ticker of price, change and
 * change percent, four summary labels, and a tabbed chart pager. QuoteInfoPresenter, made in
 * createPresenter, calls back through the QuoteInfoView methods to fill or clear these views.
 * bindListeners wires four click actions, and their handlers read the presenter's state and the
 * static ActivityQuoteInfo.futures. The singleton inflater is given to the base class to create
 * the binding that every other method reaches through mViewBinding. On initData a lifecycle
 * coroutine scrolls the page back to its top once the fragment is resumed.
 */
package app.garrerio;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.base.BaseFragment;
import app.base.CallbackDispatcher;
import app.base.LoadingTransformer;
import app.base.PresenterBindingFragment;
import app.user.AboutLinks;
import app.user.UserManager;
import app.binding.QuoteInfoPortFragmentBinding;
import app.dialog.ItemSelectDialog;
import app.collections.SubjectRepository;
import app.util.TextFormatter;
import click.ClickBinder;
import zalbetor.apk.R;
import zalbetor.apk.model.Futures;
import zalbetor.apk.model.UserModel;
import zalbetor.apk.ui.home.ActivityOrderConfirm;
import zalbetor.apk.ui.home.ActivityQuoteInfo;
import zalbetor.apk.ui.home.QuoteInfoPresenter;
import zalbetor.apk.ui.login.ActivityLogin;
import zalbetor.apk.ui.widget.ProductInfoView;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentQuoteInfoPort
        extends PresenterBindingFragment<QuoteInfoPortFragmentBinding, QuoteInfoPresenter>
        implements QuoteInfoView {

    public static final int DEFAULT_TAB = 0;

    public FragmentQuoteInfoPort() {
        // Hands the base class the singleton inflater, so it can build the binding held in
        // mViewBinding.
        super(QuoteInfoPortInflater.INSTANCE);
    }

    @Override
    public final void bindListeners() {
        /** 点击品种名进行选择 */
        TextView tvName = mViewBinding.tvLabelName;
        // Each handler is a one-argument function object given to ClickBinder, and each returns
        // Unit.INSTANCE when it finishes.
        ClickBinder.bind(tvName, new SelectFuturesAction());
        /** 点击文档 */
        TextView tvDoc = mViewBinding.tvDoc;
        ClickBinder.bind(tvDoc, new DownloadDocAction());
        /** 点击联系 */
        Button btContact = mViewBinding.btContact;
        ClickBinder.bind(btContact, new ContactAction());
        /** 点击询价 */
        Button btBuy = mViewBinding.btBuy;
        ClickBinder.bind(btBuy, new BuyAction());
    }

    @Override
    public final QuoteInfoPresenter createPresenter() {
        return new QuoteInfoPresenter(this);
    }

    @Override
    public final void setBuyVisible(boolean visible) {
        Button btBuy = mViewBinding.btBuy;
        // GONE rather than INVISIBLE, so a hidden buy button also gives up its layout space.
        btBuy.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final ProductInfoView getProductInfoView() {
        ProductInfoView info = mViewBinding.info;
        return info;
    }

    @Override
    public final void initData() {
        // launchWhenResumed holds the reset until the fragment is at least resumed.
        // ResetScrollAction starts with a null completion because it is the coroutine's starting
        // block.
        super.initData();
        /** 滚动至初始状态 */
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ResetScrollAction(null));
    }

    @Override
    public final void updateTicker(double price, float change, float changePercent) {
        mViewBinding.value1.setText(TextFormatter.formatPrice(price));
        // The change percent is scaled by 100 before formatting; for example 0.0125 is passed on
        // as 1.25 and shown with a trailing percent sign.
        mViewBinding.value2.setText(TextFormatter.formatPercent(changePercent * 100f) + "%");
        Float boxedChange = change;
        mViewBinding.value3.setText(boxedChange == null ? "" : AboutLinks.moneyFormat3.format(boxedChange));
        // A change percent of exactly zero counts as a rise and takes home_red; only a negative
        // value, such as -0.5, takes home_green. All three ticker values share that one color.
        int color = ContextCompat.getColor(requireContext(),
                changePercent >= 0f ? R.color.home_red : R.color.home_green);
        mViewBinding.value1.setTextColor(color);
        mViewBinding.value2.setTextColor(color);
        mViewBinding.value3.setTextColor(color);
    }

    @Override
    public final void showFutures(Futures futures) {
        // The first three labels show the raw values through String.valueOf, while the average
        // order price goes through the same price formatter as the ticker.
        mViewBinding.firstLabel.setValueText(String.valueOf(futures.getProduction()));
        mViewBinding.secondLabel.setValueText(String.valueOf(futures.getResidualProduction()));
        mViewBinding.thirdLabel.setValueText(String.valueOf(futures.getOrderCount()));
        mViewBinding.fourthLabel.setValueText(TextFormatter.formatPrice(futures.getOrderAvgPrice()));
    }

    @Override
    public final void showFuturesDetail(Futures futures) {
        // A serial contract is titled by its serial plus the 主连 suffix; any other product uses its
        // caption.
        mViewBinding.tvLabelName.setText(TextFormatter.formatString(R.string.home_quote_info_name,
                requireContext(), futures.isSerial() ? futures.getSerial() + "主连" : futures.getCaption()));
        ArrayList tabs = CollectionsKt.arrayListOf(new String[]{"分时", "5日", "日k", "周k"});
        // The extra monthly tab depends on the static ActivityQuoteInfo.futures, not on the
        // futures argument, so the pager gets four tabs or five.
        if (ActivityQuoteInfo.futures.isSerial()) {
            tabs.add("月K");
        }
        // The offscreen limit equals the tab count (5 with the monthly tab), so every chart page
        // stays alive once it is created.
        mViewBinding.viewPager.setOffscreenPageLimit(tabs.size());
        mViewBinding.viewPager.setAdapter(new TrendPagerAdapter(this, tabs));
        TabLayout tabLayout = mViewBinding.tabLayout;
        ViewPager2 viewPager2 = mViewBinding.viewPager;
        CallbackDispatcher strategy = new CallbackDispatcher(8, tabs);
        new TabLayoutMediator(tabLayout, viewPager2, strategy).attach();
        // With swiping off, the chart pages change only through the tab strip that the mediator
        // attached.
        mViewBinding.viewPager.setUserInputEnabled(false);
    }

    /**
     * Clears only the three ticker texts; resetViews also calls r() on the four summary labels.
     */
    @Override
    public final void resetView() {
        mViewBinding.value1.setText("");
        mViewBinding.value2.setText("");
        mViewBinding.value3.setText("");
    }

    @Override
    public final void resetViews(View view) {
        mViewBinding.value1.setText("");
        mViewBinding.value2.setText("");
        mViewBinding.value3.setText("");
        mViewBinding.firstLabel.r();
        mViewBinding.secondLabel.r();
        mViewBinding.thirdLabel.r();
        mViewBinding.fourthLabel.r();
    }

    /**
     * Arity-3 function object that points at QuoteInfoPortFragmentBinding.inflate; the static
     * block builds its single INSTANCE, which the fragment constructor passes to the base class.
     */
    public static final class QuoteInfoPortInflater
            extends kotlin.jvm.internal.FunctionReferenceImpl
            implements t9.q_2 {
        public static final QuoteInfoPortInflater INSTANCE;

        public QuoteInfoPortInflater() {
            super(3, QuoteInfoPortFragmentBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lzrjoytech/apk/databinding/FragmentQuoteInfoPortBinding;", 0);
        }

        @Override
        public final Object i(Object inflater, Object p2, Boolean attach) {
            // Untyped entry point: casts the first two arguments and forwards to the typed
            // overload, which passes the same attach flag to the binding's inflate.
            return i((LayoutInflater) inflater, (ViewGroup) p2, attach);
        }

        public final QuoteInfoPortFragmentBinding i(LayoutInflater inflater, ViewGroup p2, Boolean attach) {
            return QuoteInfoPortFragmentBinding.inflate(inflater,
                    p2,
                    attach);
        }

        static {
            INSTANCE = new QuoteInfoPortInflater();
        }

    }

    /**
     * 点击选择品种
     */
    private final class SelectFuturesAction extends Lambda implements t9.l_2 {
        SelectFuturesAction() {
            super(1);
        }

        @Override
        public final Object b(Object clicked) {
            // With a loaded list, the loop finds the first entry whose key equals the key of
            // ActivityQuoteInfo.futures, and the dialog opens with that index preselected. For
            // example, keys A, B, C with current key B give 1, and the index stays -1 when nothing
            // matches. When futuresList is still null, this tap only starts loadFuturesList and
            // opens no dialog.
            QuoteInfoPresenter presenter = FragmentQuoteInfoPort.this.getPresenter();
            List futuresList = presenter.futuresList;
            if (futuresList != null) {
                /** 获取选中品种的下标 */
                int selectedIndex = -1;
                int i = 0;
                int size = futuresList.size();
                for (; i < size; ++i) {
                    Futures element = (Futures) futuresList.get(i);
                    String key = element.getKey();
                    if (Intrinsics.areEqual(key, ActivityQuoteInfo.futures == null ? null : ActivityQuoteInfo.futures.getKey())) {
                        selectedIndex = i;
                        break;
                    }
                }
                /** 弹出品种选择框 */
                ItemSelectDialog dialog = new ItemSelectDialog<>();
                // The dialog goes on the parent fragment manager when the presenter has a
                // fragment, otherwise on the activity's manager.
                FragmentManager fm = presenter.fragment != null
                        ? presenter.fragment.getParentFragmentManager()
                        : presenter.activity.getSupportFragmentManager();
                ArrayList<Futures> items = presenter.futuresList;
                dialog.show(fm, items, selectedIndex, new FuturesSelectListener(presenter));
            } else {
                /** 加载品种列表 */
                presenter.loadFuturesList();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * 点击文档
     */
    private final class DownloadDocAction extends Lambda implements t9.l_2 {
        DownloadDocAction() {
            super(1);
        }

        @Override
        public final Object b(Object clicked) {
            QuoteInfoPresenter presenter = FragmentQuoteInfoPort.this.getPresenter();
            SubjectRepository repository = SubjectRepository.Companion.getInstance(presenter.getContext());
            String serial = ActivityQuoteInfo.futures.getSerial();
            // A null serial is sent as an empty string. The URL result is delivered on the main
            // thread, tied to the view's lifecycle, and wrapped by LoadingTransformer before
            // ContractReviewObserver receives it.
            io.reactivex.Observable<String> dataSource = repository.getSerialUrl(serial == null ? "" : serial).observeOn(AndroidSchedulers.mainThread());
            // presenter.view must be a BaseFragment here, or this cast throws ClassCastException.
            BaseFragment owner = (BaseFragment) presenter.view;
            io.reactivex.Observable result = app.lifecycle.LifecycleBinder.bindLifecycle(dataSource, owner).compose(new
                    LoadingTransformer<>(presenter.view, null, 126));
            Context context = presenter.getContext();
            result.subscribe(new ContractReviewObserver(presenter, context));
            return Unit.INSTANCE;
        }
    }

    /**
     * 点击联系
     */
    private final class ContactAction extends Lambda implements t9.l_2 {
        ContactAction() {
            super(1);
        }

        @Override
        public final Object b(Object clicked) {
            QuoteInfoPresenter presenter = FragmentQuoteInfoPort.this.getPresenter();
            ((QuoteInfoView) presenter.view).showToast(R.string.todo);
            return Unit.INSTANCE;
        }
    }

    /**
     * 询价
     */
    private final class BuyAction extends Lambda implements t9.l_2 {
        BuyAction() {
            super(1);
        }

        @Override
        public final Object b(Object clicked) {
            // The checks run in a fixed order and the first failure ends the tap: login,
            // permission by user type, product widget, price, then power. Only when every check
            // passes does it open ActivityOrderConfirm.
            QuoteInfoPresenter presenter = FragmentQuoteInfoPort.this.getPresenter();
            // A null user means not logged in, so the login screen is started instead.
            UserModel userModel = UserManager.helper.getUser();
            /** 如果用户没有登录 */
            if (userModel == null) {
                ((QuoteInfoView) presenter.view).startActivity(ActivityLogin.LoginIntents.createIntent(presenter.getContext()));
                return Unit.INSTANCE;
            }
            /** 按用户类型检查权限 */
            Integer type = userModel.getType();
            // Type 0 must pass the home_home_order access check and type 4 is refused outright. A
            // null type or any other type skips the permission check; for example type 2 goes
            // straight on to the product checks.
            if (type == null || type != 0) {
                type = userModel.getType();
                if (type != null && type == 4) {
                    ((QuoteInfoView) presenter.view).showToast(R.string.no_permission);
                    return Unit.INSTANCE;
                }
            } else {
                /** 如果没有权限 */
                if (!UserManager.UserManagerHelper.canAccess("home_home_order")) {
                    ((QuoteInfoView) presenter.view).showToast(R.string.no_permission);
                    return Unit.INSTANCE;
                }
            }
            ProductInfoView productInfo = ((QuoteInfoView) presenter.view).getProductInfoView();
            // A null widget ends the tap silently, with no message.
            if (productInfo == null) {
                return Unit.INSTANCE;
            }
            /** 行情或价格数据缺失 */
            if (ActivityQuoteInfo.futures == null
                    || productInfo.getMDataMode().price == null) {
                // A missing current futures or price opens the error dialog, while a missing power
                // value only shows a toast; power is checked only after price passes.
                presenter.showErrorDialog();
                return Unit.INSTANCE;
            }
            /** 下单数据不完整 */
            if (productInfo.getMDataMode().power == null) {
                ((QuoteInfoView) presenter.view).showToast(R.string.order_data_error_dcp);
                return Unit.INSTANCE;
            }
            QuoteInfoView host = (QuoteInfoView) presenter.view;
            Context context = presenter.getContext();
            Futures futures = ActivityQuoteInfo.futures;
            ProductInfoView.DataMode mDataMode = productInfo.getMDataMode();
            Intent intent = new Intent(context, ActivityOrderConfirm.class);
            intent.putExtra("Futures", futures);
            // putExtra returns the same Intent, so intent2 is the intent that already holds the
            // Futures extra.
            Intent intent2 = intent.putExtra("info_data", mDataMode);
            host.startActivity(intent2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Suspend block run by launchWhenResumed. create makes a fresh instance bound to the same
     * fragment, and invoke creates one and runs invokeSuspend at once.
     */
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "zalbetor.apk.ui.home.FragmentQuoteInfoPort$iniData$1", f = "FragmentQuoteInfoPort.kt", l = {}, m = "invokeSuspend")
    final class ResetScrollAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        ResetScrollAction(kotlin.coroutines.Continuation<? super ResetScrollAction> completion) {
            super(2, (kotlin.coroutines.Continuation) completion);
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) FragmentQuoteInfoPort.this.new ResetScrollAction((kotlin.coroutines.Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the incoming result carries a failure, before any view is touched.
            ResultKt.throwOnFailure(result);
            NestedScrollView scrollView = FragmentQuoteInfoPort.this.mViewBinding.scrollView;
            // Scrolling by the negative of the current offsets lands on (0, 0); for example,
            // scrollY 350 gives scrollBy(0, -350).
            scrollView.scrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((ResetScrollAction) (Object) this.create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
