/*
 * Shows one menu entry's quote at the top of the home page: the name, the price, the change rate
 * and change amount coloured by sign, a nine-cell label, and a chart the user can show or hide.
 * onRestore stores the entry in a delegated property, and every other method reads it back through
 * getMenu. An empty code means no chart, no listeners, and a market-price request that carries
 * only the ticket. Each request posts a JSON body built from the code and the user's ticket, maps
 * errors, observes on the main thread and is bound to the fragment's lifecycle. loadData runs on
 * each resume and each time the fragment is shown again.
 */
package app.garrerio;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.remote.api.BillService;
import app.base.BaseBindingFragment;
import app.base.ConsumerAdapter;
import app.base.LoadingTransformer;
import click.ClickBinder;
import app.binding.FragmentHomeTopBinding;
import app.event.LayoutEvent;
import app.util.TextFormatter;
import app.remote.api.ThrowableMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.remote.api.ErrorMapper;
import app.observer.ActionObserver;
import app.collections.SubjectRepository;
import app.user.FunctionAdapter;
import app.user.UserManager;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import zalbetor.apk.model.Futures;
import zalbetor.apk.model.LastTrend;
import zalbetor.apk.model.TrendKHisotry;
import zalbetor.apk.ui.widget.HomeTopLabel;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import kotlin.collections.MapsKt;

/**
 * The binding field comes from BaseBindingFragment and is passed to checkNotNull before each use,
 * so any method here that touches views throws if called while no binding is set.
 */
public final class HomeTopFragment extends BaseBindingFragment<FragmentHomeTopBinding> {
    /**
     * Static, so every instance shares one shown-or-hidden state and it outlives a single
     * fragment; it starts false, so the chart stays hidden until the user taps a value.
     */
    public static boolean isChartVisible;
    /**
     * Holds the single property reference for menu; getMenu and onRestore pass it to menuState as
     * the key for reading and writing the entry.
     */
    public static final KProperty<Object>[] delegates;
    public static final Companion companion;

    static {
        KProperty[] propertyArr = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl menuProperty = new kotlin.jvm.internal.PropertyReference1Impl(HomeTopFragment.class, "menu", "getMenu()Lzrjoytech/apk/ui/home/FragmentHome$TopMenu;", 0);
        propertyArr[0] = menuProperty;
        delegates = propertyArr;
        companion = new Companion();
    }

    /**
     * The most recent quote, stored by the doOnNext handler in loadLastTrend; it stays null until
     * the first response arrives.
     */
    public LastTrend lastTrend;
    public List<Futures.Price> futuresPrices;
    /**
     * Stores the menu entry; getMenu depends on onRestore having written an entry here first.
     */
    public final v9.a_2 menuState = new v9.a_2<>();
    public SimpleDateFormat timeFormat;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat shortDateFormat;
    public List<TrendKHisotry> trendHistory;

    public HomeTopFragment() {
        super(BindingInflater.instance);
        // Only the hour-and-minute format is set to UTC; the two date formats below keep the
        // device's default zone.
        this.timeFormat = new SimpleDateFormat("HH:mm");
        this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.shortDateFormat = new SimpleDateFormat("MM-dd");
    }

    // Toggles the chart; only a menu entry with a code has one.
    public static final void toggleChart(HomeTopFragment homeTopFragment) {
        // An empty code returns without flipping the flag, so an entry without a code is never
        // shown a chart through this path.
        if (homeTopFragment.getMenu().getCode().length() != 0) {
            // XOR with true flips the flag (false becomes true, true becomes false); the views are
            // then updated and a LayoutEvent is posted.
            isChartVisible = true ^ isChartVisible;
            homeTopFragment.updateChartVisibility();
        }
    }

    /**
     * The cast assumes the stored value is a HomeFragment.MenuItem, which onRestore guarantees by
     * casting the same way before storing.
     */
    public final HomeFragment.MenuItem getMenu() {
        return (HomeFragment.MenuItem) this.menuState.a(delegates[0]);
    }

    /**
     * Requests the latest quote for the menu's code. The view updates run in doOnNext, so they
     * happen only for an active subscriber, and the quote is still passed on downstream
     * afterwards; in the hour range that lets loadData chain the history request from it.
     */
    public final io.reactivex.Observable<LastTrend> loadLastTrend() {
        SubjectRepository repository = SubjectRepository.holder.getInstance(requireContext());
        String code = getMenu().getCode();
        Intrinsics.checkNotNullParameter(code, "code");
        BillService billService = repository.dataSource;
        billService.getClass();
        // The body has the shape {"data": {"code": code}, "ticket": ticket}; both history requests
        // below build it the same way.
        Pair[] pairs = new Pair[2];
        Map params = MapsKt.mapOf(new Pair<>("code", code));
        pairs[0] = new Pair<>("data", params);
        String ticket = UserManager.helper.getTicket();
        pairs[1] = new Pair<>("ticket", ticket);
        Map params1 = MapsKt.mapOf(pairs);
        okhttp3.RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billService.jsonMapper.toJson(params1));
        // flatMap through ErrorMapper checks each response, and onErrorResumeNext hands thrown
        // failures to ThrowableMapper; both use the service's context.
        io.reactivex.Observable source = billService.api.getLatestTrend(body).flatMap(new ErrorMapper<>(billService.context));
        io.reactivex.Observable observable = source.onErrorResumeNext(new ThrowableMapper<>(billService.context));
        BillService.MessageMapper mapper = new BillService.MessageMapper(billService.context);
        // Observing on the main thread is required, because the doOnNext handler below writes into
        // views.
        io.reactivex.Observable scheduled = observable.map(mapper).observeOn(AndroidSchedulers.mainThread());
        // Binding to this fragment's lifecycle ties the request to the fragment's life, so the
        // view writes below are tied to it as well.
        io.reactivex.Observable bound = app.lifecycle.LifecycleBinder.bindLifecycle(scheduled, this);
        // Runs once per quote and fills the three value views, their colours and the top label
        // from it; it also saves the quote in lastTrend.
        final class TrendUiUpdater extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                LastTrend trend = (LastTrend) obj;
                HomeTopFragment fragment = HomeTopFragment.this;
                Intrinsics.checkNotNullExpressionValue(trend, "it");
                fragment.lastTrend = trend;
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((FragmentHomeTopBinding) viewBinding).tvValue.setText(String.valueOf(trend.getPrice()));
                StringBuilder sb = new StringBuilder();
                Float offsetRate = trend.getOffsetRate();
                // The rate is multiplied by 100 before formatting, and a '%' is appended
                // afterwards; for example 0.0123 becomes 1.23 and then "%" follows. A null rate
                // passes null to TextFormatter.
                sb.append(TextFormatter.format(offsetRate != null ? Float.valueOf(offsetRate.floatValue() * 100) : null));
                sb.append('%');
                String sb2 = sb.toString();
                ViewBinding viewBinding1 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding1);
                ((FragmentHomeTopBinding) viewBinding1).tvValue2.setText(sb2);
                ViewBinding viewBinding3 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding3);
                TextView textView = ((FragmentHomeTopBinding) viewBinding3).tvValue3;
                Integer offsetPrice = trend.getOffsetPrice();
                String offsetText;
                // A null offsetPrice shows an empty string rather than "null".
                if (offsetPrice == null || (offsetText = offsetPrice.toString()) == null) {
                    offsetText = "";
                }
                textView.setText(offsetText);
                // With no rate there is no direction, so all three values use -16777216, which is
                // Color.BLACK (opaque black).
                if (trend.getOffsetRate() == null) {
                    ViewBinding viewBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    ((FragmentHomeTopBinding) viewBinding4).tvValue.setTextColor(-16777216);
                    ViewBinding viewBinding5 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    ((FragmentHomeTopBinding) viewBinding5).tvValue2.setTextColor(-16777216);
                    ViewBinding viewBinding6 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding6);
                    ((FragmentHomeTopBinding) viewBinding6).tvValue3.setTextColor(-16777216);
                } else {
                    Float offsetRate1 = trend.getOffsetRate();
                    Intrinsics.checkNotNull(offsetRate1);
                    // Zero or a positive rate picks home_red and a negative rate picks home_green;
                    // for example 0.0 is red and -0.01 is green.
                    int color = offsetRate1 >= 0.0f ? ContextCompat.getColor(fragment.requireContext(), zalbetor.apk.R.color.home_red) : ContextCompat.getColor(fragment.requireContext(), zalbetor.apk.R.color.home_green);
                    ViewBinding viewBinding4 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    ((FragmentHomeTopBinding) viewBinding4).tvValue.setTextColor(color);
                    ViewBinding viewBinding5 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    ((FragmentHomeTopBinding) viewBinding5).tvValue2.setTextColor(color);
                    ViewBinding viewBinding6 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding6);
                    ((FragmentHomeTopBinding) viewBinding6).tvValue3.setTextColor(color);
                }
                ViewBinding viewBinding4 = fragment.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((FragmentHomeTopBinding) viewBinding4).llTop.setData(trend);
                return Unit.INSTANCE;
            }

            public TrendUiUpdater() {
                super(1);
            }
        }

        TrendUiUpdater trendUiUpdater = new TrendUiUpdater();
        // Wraps the Kotlin lambda as the callback doOnNext needs.
        FunctionAdapter functionAdapter = new FunctionAdapter(2, trendUiUpdater);
        return bound.doOnNext(functionAdapter);
    }

    /**
     * Same request body as loadLastTrend, but sent to getTrendKHistoryRecord. KLineHistoryCallback
     * is given this fragment and handles each result. ignoreElements drops the values, so callers
     * only see completion or an error.
     */
    public final io.reactivex.Completable loadTrendHistory() {
        SubjectRepository repository = SubjectRepository.holder.getInstance(requireContext());
        String code = getMenu().getCode();
        Intrinsics.checkNotNullParameter(code, "code");
        BillService billService = repository.dataSource;
        billService.getClass();
        Pair[] pairs = new Pair[2];
        Map params = MapsKt.mapOf(new Pair<>("code", code));
        pairs[0] = new Pair<>("data", params);
        String ticket = UserManager.helper.getTicket();
        pairs[1] = new Pair<>("ticket", ticket);
        Map params1 = MapsKt.mapOf(pairs);
        okhttp3.RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billService.jsonMapper.toJson(params1));
        io.reactivex.Observable source = billService.api.getTrendKHistoryRecord(body).flatMap(new ErrorMapper<>(billService.context));
        io.reactivex.Observable observable = source.onErrorResumeNext(new ThrowableMapper<>(billService.context));
        BillService.MessageMapper mapper = new BillService.MessageMapper(billService.context);
        io.reactivex.Observable scheduled = observable.map(mapper).observeOn(AndroidSchedulers.mainThread());
        io.reactivex.Observable bound = app.lifecycle.LifecycleBinder.bindLifecycle(scheduled, this);
        KLineHistoryCallback historyCallback = new KLineHistoryCallback(this);
        ConsumerAdapter historyConsumer = new ConsumerAdapter(4, historyCallback);
        io.reactivex.Observable g_2Var = bound.doOnNext(historyConsumer);
        return g_2Var.ignoreElements();
    }

    /**
     * Sends the same body to getTrendHistoryRecord and gives each result to TrendLineCallback
     * together with the passed quote. The parameter hides the lastTrend field, so the quote from
     * the chained request is used, not the stored one.
     */
    public final io.reactivex.Completable loadHistoryForTrend(LastTrend lastTrend) {
        SubjectRepository repository = SubjectRepository.holder.getInstance(requireContext());
        String code = getMenu().getCode();
        Intrinsics.checkNotNullParameter(code, "code");
        BillService billService = repository.dataSource;
        billService.getClass();
        Pair[] pairs = new Pair[2];
        Map params = MapsKt.mapOf(new Pair<>("code", code));
        pairs[0] = new Pair<>("data", params);
        String ticket = UserManager.helper.getTicket();
        pairs[1] = new Pair<>("ticket", ticket);
        Map params1 = MapsKt.mapOf(pairs);
        okhttp3.RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billService.jsonMapper.toJson(params1));
        io.reactivex.Observable source = billService.api.getTrendHistoryRecord(body).flatMap(new ErrorMapper<>(billService.context));
        io.reactivex.Observable observable = source.onErrorResumeNext(new ThrowableMapper<>(billService.context));
        BillService.MessageMapper mapper = new BillService.MessageMapper(billService.context);
        io.reactivex.Observable scheduled = observable.map(mapper).observeOn(AndroidSchedulers.mainThread());
        io.reactivex.Observable bound = app.lifecycle.LifecycleBinder.bindLifecycle(scheduled, this);
        TrendLineCallback trendCallback = new TrendLineCallback(this, lastTrend);
        ConsumerAdapter trendConsumer = new ConsumerAdapter(3, trendCallback);
        io.reactivex.Observable g_2Var = bound.doOnNext(trendConsumer);
        return g_2Var.ignoreElements();
    }

    /**
     * First sets chart and divider visibility for the current entry. Then it picks the requests:
     * an entry without a code fetches market prices, and otherwise the checked range button
     * decides.
     */
    public final void loadData() {
        // 8 is View.GONE and 0 is View.VISIBLE. The divider starts as GONE and becomes VISIBLE
        // only when there is a code and the static flag is true.
        int visibility = 8;
        View divider;
        if (getMenu().getCode().length() == 0) {
            ViewBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            View chartContainer = ((FragmentHomeTopBinding) viewBinding).llChart;
            Intrinsics.checkNotNullExpressionValue(chartContainer, "mViewBinding.llChart");
            chartContainer.setVisibility(8);
            ViewBinding viewBinding1 = binding;
            Intrinsics.checkNotNull(viewBinding1);
            divider = ((FragmentHomeTopBinding) viewBinding1).line;
            Intrinsics.checkNotNullExpressionValue(divider, "mViewBinding.line");
        } else {
            ViewBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            View chartContainer = ((FragmentHomeTopBinding) viewBinding).llChart;
            Intrinsics.checkNotNullExpressionValue(chartContainer, "mViewBinding.llChart");
            chartContainer.setVisibility(isChartVisible ? 0 : 8);
            ViewBinding viewBinding1 = binding;
            Intrinsics.checkNotNull(viewBinding1);
            divider = ((FragmentHomeTopBinding) viewBinding1).line;
            Intrinsics.checkNotNullExpressionValue(divider, "mViewBinding.line");
            if (isChartVisible) {
                visibility = 0;
            }
        }
        // One call covers both branches, because each branch has assigned the divider view and the
        // value to give it.
        divider.setVisibility(visibility);
        if (getMenu().getCode().length() == 0) {
            // Without a code only the ticket is sent.
            BillService billService = SubjectRepository.holder.getInstance(requireContext()).dataSource;
            billService.getClass();
            Map map = MapsKt.mapOf(new Pair<>("ticket", UserManager.helper.getTicket()));
            okhttp3.RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), billService.jsonMapper.toJson(map));
            io.reactivex.Observable source = billService.api.getBomMarketPrice(body).flatMap(new ErrorMapper<>(billService.context));
            io.reactivex.Observable observable = source.onErrorResumeNext(new ThrowableMapper<>(billService.context));
            BillService.MessageMapper mapper = new BillService.MessageMapper(billService.context);
            // Unlike the requests for an entry with a code, this one also goes through
            // LoadingTransformer, which receives this fragment.
            io.reactivex.Observable bound = app.lifecycle.LifecycleBinder.bindLifecycle(observable.map(mapper).observeOn(AndroidSchedulers.mainThread()), this)
                    .compose(new LoadingTransformer<>(this, null, 122));
            Context context = requireContext();
            // MarketPriceObserver receives the prices along with the context; nothing in this
            // method writes the prices into views.
            bound.subscribe(new MarketPriceObserver(this, context));
        } else {
            ViewBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            io.reactivex.Completable completable;
            ActionObserver completableObserver;
            // Day range: the quote and the K-line history go out as two separate subscriptions, so
            // they can finish in either order.
            if (((FragmentHomeTopBinding) viewBinding).rbDay.isChecked()) {
                io.reactivex.Observable<LastTrend> source = loadLastTrend();
                Context context = requireContext();
                // LastTrendCallback only checks the value; the views were already filled by the
                // doOnNext inside loadLastTrend.
                source.subscribe(new LastTrendCallback(context));
                completable = loadTrendHistory();
                Context context1 = requireContext();
                completableObserver = new TrendFailureCallback(context1);
            } else {
                ViewBinding viewBinding4 = binding;
                Intrinsics.checkNotNull(viewBinding4);
                // If neither the day button nor the hour button is checked, no request is sent.
                if (!((FragmentHomeTopBinding) viewBinding4).rbHour.isChecked()) {
                    return;
                }
                // Hour range: the history request is chained after the quote, so it is sent only
                // after a quote arrives, once for each quote, and it receives that quote.
                io.reactivex.Observable<LastTrend> source = loadLastTrend();
                final class TrendHistoryRouter extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        LastTrend trend = (LastTrend) obj;
                        Intrinsics.checkNotNullParameter(trend, "it");
                        HomeTopFragment fragment = HomeTopFragment.this;
                        Companion companion = HomeTopFragment.companion;
                        return fragment.loadHistoryForTrend(trend);
                    }

                    public TrendHistoryRouter() {
                        super(1);
                    }
                }

                TrendHistoryRouter router = new TrendHistoryRouter();
                // Adapts the Kotlin lambda to the RxJava Function that flatMapCompletable needs;
                // the cast relies on loadHistoryForTrend returning a Completable.
                io.reactivex.functions.Function<LastTrend, io.reactivex.CompletableSource> consumer = trend -> (io.reactivex.CompletableSource) router.invoke(trend);
                completable = source.flatMapCompletable(consumer);
                Context context = requireContext();
                completableObserver = new TrendRefreshCallback(context);
            }
            // Nothing is sent in the hour branch until this subscription; in the day branch the
            // quote request has already started above.
            completable.subscribe(completableObserver);
        }
    }

    /**
     * Applies the static flag to the chart and divider, then posts a LayoutEvent carrying the new
     * value on the default EventBus. toggleChart and the chart gesture listener call it after they
     * change the flag.
     */
    public final void updateChartVisibility() {
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        View chartContainer = ((FragmentHomeTopBinding) viewBinding).llChart;
        Intrinsics.checkNotNullExpressionValue(chartContainer, "mViewBinding.llChart");
        chartContainer.setVisibility(isChartVisible ? 0 : 8);
        ViewBinding viewBinding1 = binding;
        Intrinsics.checkNotNull(viewBinding1);
        View divider = ((FragmentHomeTopBinding) viewBinding1).line;
        Intrinsics.checkNotNullExpressionValue(divider, "mViewBinding.line");
        divider.setVisibility(!isChartVisible ? 8 : 0);
        EventBus.getDefault().post(new LayoutEvent(isChartVisible));
    }

    /**
     * Called from every onResume, so the quote and history reload each time the fragment resumes.
     */
    public final void h0() {
        loadData();
    }

    /**
     * Resets the display for the current entry: it clears the three values and all nine label
     * cells, shows the entry's name, and sets chart visibility the same way loadData does. It
     * sends no requests.
     */
    public final void initTabs() {
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).tvValue.setText("");
        ViewBinding viewBinding2 = binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((FragmentHomeTopBinding) viewBinding2).tvValue2.setText("");
        ViewBinding viewBinding3 = binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((FragmentHomeTopBinding) viewBinding3).tvValue3.setText("");
        ViewBinding viewBinding4 = binding;
        Intrinsics.checkNotNull(viewBinding4);
        HomeTopLabel llTop = ((FragmentHomeTopBinding) viewBinding4).llTop;
        // Each of the nine cells is reset in turn, so no value from a previous entry stays visible
        // before new data arrives.
        llTop.binding.cell1.reset();
        llTop.binding.cell2.reset();
        llTop.binding.cell3.reset();
        llTop.binding.cell4.reset();
        llTop.binding.cell5.reset();
        llTop.binding.cell6.reset();
        llTop.binding.cell7.reset();
        llTop.binding.cell8.reset();
        llTop.binding.cell9.reset();
        ViewBinding viewBinding5 = binding;
        Intrinsics.checkNotNull(viewBinding5);
        TextView textView = ((FragmentHomeTopBinding) viewBinding5).tvName;
        textView.setText(getMenu().getName());
        // Without a code, the chart and divider stay GONE whatever the static flag holds.
        if (getMenu().getCode().length() == 0) {
            ViewBinding viewBinding6 = binding;
            Intrinsics.checkNotNull(viewBinding6);
            View view = ((FragmentHomeTopBinding) viewBinding6).llChart;
            Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.llChart");
            view.setVisibility(8);
            ViewBinding viewBinding7 = binding;
            Intrinsics.checkNotNull(viewBinding7);
            View view2 = ((FragmentHomeTopBinding) viewBinding7).line;
            Intrinsics.checkNotNullExpressionValue(view2, "mViewBinding.line");
            view2.setVisibility(8);
            return;
        }
        ViewBinding viewBinding6 = binding;
        Intrinsics.checkNotNull(viewBinding6);
        View view = ((FragmentHomeTopBinding) viewBinding6).llChart;
        Intrinsics.checkNotNullExpressionValue(view, "mViewBinding.llChart");
        // With a code, the flag decides: true shows both views and false hides both.
        view.setVisibility(isChartVisible ? 0 : 8);
        ViewBinding viewBinding7 = binding;
        Intrinsics.checkNotNull(viewBinding7);
        View view2 = ((FragmentHomeTopBinding) viewBinding7).line;
        Intrinsics.checkNotNullExpressionValue(view2, "mViewBinding.line");
        view2.setVisibility(!isChartVisible ? 8 : 0);
    }

    @Override
    public final void initListeners() {
        // An empty code returns at once, so an entry without a code gets no click, gesture or
        // range listener.
        if (getMenu().getCode().length() <= 0) {
            return;
        }
        ViewBinding viewBinding2 = binding;
        Intrinsics.checkNotNull(viewBinding2);
        TextView textView = ((FragmentHomeTopBinding) viewBinding2).tvValue;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvValue");
        final class ValueClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                HomeTopFragment.toggleChart(HomeTopFragment.this);
                return Unit.INSTANCE;
            }

            public ValueClickHandler() {
                super(1);
            }
        }
        // The three value views and the top label all call toggleChart, so a tap on any of them
        // flips the chart.
        ClickBinder.bind(textView, new ValueClickHandler());
        ViewBinding viewBinding3 = binding;
        Intrinsics.checkNotNull(viewBinding3);
        TextView textView2 = ((FragmentHomeTopBinding) viewBinding3).tvValue2;
        Intrinsics.checkNotNullExpressionValue(textView2, "mViewBinding.tvValue2");
        final class ValueClickHandler2 extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                HomeTopFragment.toggleChart(HomeTopFragment.this);
                return Unit.INSTANCE;
            }

            public ValueClickHandler2() {
                super(1);
            }
        }
        ClickBinder.bind(textView2, new ValueClickHandler2());
        ViewBinding viewBinding4 = binding;
        Intrinsics.checkNotNull(viewBinding4);
        TextView textView3 = ((FragmentHomeTopBinding) viewBinding4).tvValue3;
        Intrinsics.checkNotNullExpressionValue(textView3, "mViewBinding.tvValue3");
        final class ValueClickHandler3 extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                HomeTopFragment.toggleChart(HomeTopFragment.this);
                return Unit.INSTANCE;
            }

            public ValueClickHandler3() {
                super(1);
            }
        }
        ClickBinder.bind(textView3, new ValueClickHandler3());
        ViewBinding viewBinding5 = binding;
        Intrinsics.checkNotNull(viewBinding5);
        HomeTopLabel homeTopLabel = ((FragmentHomeTopBinding) viewBinding5).llTop;
        Intrinsics.checkNotNullExpressionValue(homeTopLabel, "mViewBinding.llTop");
        final class TopLabelClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((View) obj, "it");
                HomeTopFragment.toggleChart(HomeTopFragment.this);
                return Unit.INSTANCE;
            }

            public TopLabelClickHandler() {
                super(1);
            }
        }
        ClickBinder.bind(homeTopLabel, new TopLabelClickHandler());
        ViewBinding viewBinding6 = binding;
        Intrinsics.checkNotNull(viewBinding6);
        ((FragmentHomeTopBinding) viewBinding6).chart.setOnChartGestureListener(new s3.c() {
            @Override
            public final void e(MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(motionEvent, "me");
                HomeTopFragment homeTopFragment = HomeTopFragment.this;
                Companion companion = HomeTopFragment.companion;
                homeTopFragment.getClass();
                // It only hides a visible chart, so repeated gestures post no extra LayoutEvents.
                if (isChartVisible) {
                    isChartVisible = false;
                    homeTopFragment.updateChartVisibility();
                }
            }

            @Override
            public final void a(MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(motionEvent, "me");
            }

            @Override
            public final void b(MotionEvent motionEvent, s3.b_2.a_2 gesture) {
            }

            @Override
            public final void c(MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(motionEvent, "me");
            }

            @Override
            public final void d(MotionEvent motionEvent, s3.b_2.a_2 gesture) {
                Intrinsics.checkNotNullParameter(motionEvent, "me");
            }

            @Override
            public final void f(MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(motionEvent, "me");
            }

            @Override
            public final void g(MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(motionEvent, "me");
            }

            @Override
            public final void h(MotionEvent motionEvent, MotionEvent motionEvent2) {
                Intrinsics.checkNotNullParameter(motionEvent, "me1");
                Intrinsics.checkNotNullParameter(motionEvent2, "me2");
            }
        });
        ViewBinding viewBinding7 = binding;
        Intrinsics.checkNotNull(viewBinding7);
        ((FragmentHomeTopBinding) viewBinding7).radioGroup.setOnCheckedChangeListener(new TimeRangeCheckListener(this));
    }

    /**
     * Sets up the chart once: the no-data text, no scaling, no highlighting on tap or drag, a
     * minimum offset of zero and extra side offsets. It then sets flags and colours on the legend,
     * the description and the three axes.
     */
    public final void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.setNoDataText(getString(zalbetor.apk.R.string.home_chart_no_data));

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getLegend().a = false;

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getDescription().a = false;

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.setScaleEnabled(false);

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.setHighlightPerTapEnabled(false);

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.setHighlightPerDragEnabled(false);

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.setMinOffset(0.0f);

        ViewBinding viewBinding2 = binding;
        Intrinsics.checkNotNull(viewBinding2);
        l3.b_2 bVar = ((FragmentHomeTopBinding) viewBinding2).chart;
        // 10 extra units on the left and right, none on the top or bottom.
        bVar.setExtraLeftOffset(10.0f);
        bVar.setExtraTopOffset(0.0f);
        bVar.setExtraRightOffset(10.0f);
        bVar.setExtraBottomOffset(0.0f);

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        m3.a_2 xAxisSettings = ((FragmentHomeTopBinding) viewBinding).chart.getXAxis();
        xAxisSettings.n = 3;
        xAxisSettings.o = true;

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getXAxis().p = false;

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getXAxis().q = false;

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getXAxis().a();

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getXAxis().e = Color.parseColor("#FFB0B0B0");

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getXAxis().E = 2;

        viewBinding = binding;
        // XAxisFormatter is given this fragment, so the labels on the x-axis are produced with
        // access to the fragment's fields.
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getXAxis().f = new XAxisFormatter(this);

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getAxisLeft().G = 2;

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getAxisLeft().r = false;

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getAxisLeft().i = Color.parseColor("#FFF1F1F1");

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getAxisLeft().p = false;

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        m3.a_2 axisLeftSettings = ((FragmentHomeTopBinding) viewBinding).chart.getAxisLeft();
        axisLeftSettings.getClass();
        axisLeftSettings.h = u3.f_2.c(0.5f);

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getAxisLeft().g = Color.parseColor("#FFF1F1F1");

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getAxisLeft().e = Color.parseColor("#FFB0B0B0");
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        final m3.a_2 axisleft = ((FragmentHomeTopBinding) viewBinding).chart.getAxisLeft();
        axisleft.n = 5;
        axisleft.o = true;
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getAxisRight().a = true;
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getAxisRight().p = false;
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getAxisRight().G = 2;
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getAxisRight().r = false;
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentHomeTopBinding) viewBinding).chart.getAxisRight().i = Color.parseColor("#FFF1F1F1");
    }

    /**
     * The argument is onHiddenChanged's hidden flag, whatever its name: true returns at once, and
     * false (the fragment shown again) reloads the data.
     */
    public final void f0(boolean visible) {
        if (visible) {
            return;
        }
        loadData();
    }

    /**
     * Reads the "menu" parcelable from the arguments. checkNotNull throws if it is missing, and
     * the cast requires a HomeFragment.MenuItem.
     */
    public final void onRestore(Bundle bundle) {
        Parcelable parcelable = bundle.getParcelable("menu");
        Intrinsics.checkNotNull(parcelable);
        HomeFragment.MenuItem item = (HomeFragment.MenuItem) parcelable;
        this.menuState.b(delegates[0], item);
    }

    // The base's steps and the fragment's callbacks, handed on under this page's names for them:
    // the arguments to onRestore, the views to initView and then initTabs, resuming to h0, and
    // being hidden or shown again to f0.
    @Override
    public final void initArguments(Bundle bundle) {
        onRestore(bundle);
    }

    @Override
    public final void initViews(View view) {
        initView(view);
    }

    @Override
    public final void initData() {
        initTabs();
    }

    @Override
    public final void onResume() {
        super.onResume();
        h0();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        f0(hidden);
    }

    /** loadTrendHistory and loadHistoryForTrend under the names the range switch calls. */
    public final io.reactivex.Completable loadKLineHistory() {
        return loadTrendHistory();
    }

    public final io.reactivex.Completable loadTrendLine(LastTrend lastTrend) {
        return loadHistoryForTrend(lastTrend);
    }

    /**
     * Has no members; the lambdas that read HomeTopFragment.companion do nothing with it.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
