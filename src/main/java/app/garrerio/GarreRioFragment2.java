/*
 * Shows one page of a price history for the futures item held in ActivityQuoteInfo.futures. The
 * page plots each price and its moving average on a line chart, with percent levels around the
 * first price, and page index 0 also lists the most recent prices. loadPrices runs on first show
 * and on each FutureChangedEvent; its success handler stores the list in prices, fills the adapter
 * and calls drawChart. A ProductTypeChangedEvent only redraws the stored list. The page index
 * comes from the arguments through restoreState and decides the request, the axis label format and
 * whether the list exists; the EventBus registration made in initListeners is undone in b0.
 */
package app.garrerio;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingFragment;
import app.base.LoadingTransformer;
import app.binding.GarreRioBinding;
import app.collections.SubjectRepository;
import app.remote.api.BillService;
import app.event.FutureChangedEvent;
import app.event.ProductTypeChangedEvent;
import app.items.ItemGarreRio;
import app.lifecycle.LifecycleBinder;
import app.remote.api.ThrowableMapper;
import app.observer.BindingHolder;
import app.remote.api.ErrorMapper;
import app.util.TextFormatter;
import app.ui.chart.LineMarkerView;
import app.user.UserManager;
import app.util.ColorStateUtils;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zalbetor.apk.R;
import zalbetor.apk.model.CostOption;
import zalbetor.apk.model.Futures;
import zalbetor.apk.ui.home.ActivityQuoteInfo;
import zalbetor.apk.ui.widget.ProductInfoView;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class GarreRioFragment2 extends ChartPageFragment<GarreRioBinding> {
    /**
     * Holds the property reference for index, which is the key passed to indexDelegate when
     * getIndex reads the page index and restoreState writes it.
     */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(GarreRioFragment2.class, "index", "getIndex()I", 0)};
    public static final Factory Factory = new Factory();
    /**
     * Created only in setupChart for page index 0, so it stays null on other pages and each use
     * checks for null first.
     */
    public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter;
    /**
     * Holds the last non-empty response from loadPrices and is null until one arrives.
     * DateAxisFormatter looks entries up by x position, and onEventProductTypeChanged redraws from
     * it, so chart x values must stay indexes into this list.
     */
    public List<Futures.Price> prices;
    public final v9.a_2 indexDelegate = new v9.a_2<>();
    /**
     * Both formats are read by DateAxisFormatter: timeFormat for page 0 and dateFormat for every
     * other page.
     */
    public SimpleDateFormat timeFormat;
    public SimpleDateFormat dateFormat;

    /**
     * Adapts GarreRioBinding.inflate to the three-argument function reference that the superclass
     * constructor receives for building the binding.
     */
    public static final class BindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements t9.q_2 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, GarreRioBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lzrjoytech/apk/databinding/FragmentGarreRioBinding;", 0);
        }

        @Override
        public final Object i(Object layoutInflater, Object viewGroup, Boolean z) {
            return i((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, z);
        }

        public final GarreRioBinding i(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean z) {
            // Unboxing the Boolean means a null flag throws a NullPointerException here.
            boolean attachToParent = z;
            return GarreRioBinding.inflate(layoutInflater, viewGroup, attachToParent);
        }
    }

    public static final class Factory {

        /**
         * Puts the page index into the arguments under the key "index", which is the same key that
         * restoreState reads.
         */
        public static GarreRioFragment2 newInstance(int i) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            GarreRioFragment2 garreRioFragment2 = new GarreRioFragment2();
            garreRioFragment2.setArguments(bundle);
            return garreRioFragment2;
        }

        public Factory() {
        }
    }

    public GarreRioFragment2() {
        super(BindingInflater.INSTANCE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        // Both formats use UTC, so labels show the stamp's UTC time and date rather than the
        // device's local zone.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.timeFormat = simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat("MM-dd");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final void initListeners() {
        // EventBus throws if the same subscriber registers twice, so repeated listener setup needs
        // this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.chart.setOnTouchListener(new TouchInterceptListener(this));
        binding.recyclerView.setOnTouchListener(new ReturnValueTouchListener(this));
    }

    @Override
    public final void setupChart(View view) {
        binding.chart.setNoDataText(getString(R.string.home_chart_no_data));
        binding.chart.getLegend().a = false;
        binding.chart.getDescription().a = false;
        l3.b_2 lineChart = binding.chart;
        m3.h_2 lineMarkerView = new LineMarkerView(requireContext());
        lineMarkerView.setChartView(binding.chart);
        lineChart.setMarker(lineMarkerView);
        binding.chart.getXAxis().p = false;
        binding.chart.getXAxis().q = false;
        binding.chart.getXAxis().e = Color.parseColor("#FFB0B0B0");
        binding.chart.getXAxis().a();
        binding.chart.getXAxis().E = 2;
        // Labels each x position with the time or date of the matching prices entry.
        binding.chart.getXAxis().f = new DateAxisFormatter(this);
        binding.chart.getAxisLeft().p = false;
        binding.chart.getAxisLeft().r = false;
        binding.chart.getAxisLeft().i = Color.parseColor("#FFF1F1F1");
        binding.chart.getAxisRight().p = false;
        binding.chart.getAxisRight().r = false;
        binding.chart.getAxisRight().i = Color.parseColor("#FFF1F1F1");
        // Only page 0 shows the group holding the recent price list; other pages hide it and never
        // create an adapter.
        if (getIndex() == 0) {
            binding.group.setVisibility(0);
            binding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(requireContext()));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Starts with no items; loadPrices later fills it with at most 15 rows.
            eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> flexibleAdapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, this);
            flexibleAdapter.setMode(0);
            this.adapter = flexibleAdapter;
            binding.recyclerView.setAdapter(this.adapter);
            return;
        }
        binding.group.setVisibility(8);
    }

    @Override
    public final void b0() {
        // Unregisters before the superclass teardown, so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
        super.b0();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventFutureChanged(FutureChangedEvent futureChangedEvent) {
        // A different futures item needs a new request, because the key that is sent comes from
        // ActivityQuoteInfo.futures.
        loadPrices();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventProductTypeChanged(ProductTypeChangedEvent productTypeChangedEvent) {
        // Reuses the stored list without making a request. drawChart reads the cost option again,
        // so the plotted values switch between getPrice and getWithCell. Nothing happens before
        // the first non-empty response.
        if (this.prices != null) {
            RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            List<Futures.Price> list = this.prices;
            drawChart(list);
        }
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Bundle.getInt returns 0 when the key is missing, which selects the page-0 behaviour.
        int i = bundle.getInt("index");
        this.indexDelegate.b($$delegatedProperties[0], i);
    }

    @Override
    public final void onFirstShow() {
        loadPrices();
    }

    public final int getIndex() {
        return ((Number) this.indexDelegate.a($$delegatedProperties[0])).intValue();
    }

    public final void loadPrices() {
        // A missing futures item or key is sent as an empty string; the request is still made.
        Futures futures = ActivityQuoteInfo.futures;
        String key;
        if (futures == null || (key = futures.getKey()) == null) {
            key = "";
        }
        String date;
        // Page 0 sends the date value "0" and every other page sends "5".
        if (getIndex() == 0) {
            date = "0";
        } else {
            date = "5";
        }
        BillService dataSource = SubjectRepository.Companion.getInstance(requireContext()).dataSource;
        kotlin.Pair[] params = new kotlin.Pair[2];
        // The body has the form {"data": {"date": date, "future": key}, "ticket": value of
        // UserManager.getTicket()} and is serialized with the data source's json instance.
        Map data = MapsKt.mapOf(new kotlin.Pair<>("date", date), new kotlin.Pair<>("future", key));
        params[0] = new kotlin.Pair<>("data", data);
        String ticket = UserManager.INSTANCE.getTicket();
        params[1] = new kotlin.Pair<>("ticket", ticket);
        Map body = MapsKt.mapOf(params);
        okhttp3.RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataSource.json.toJson(body));
        // The response passes through ErrorMapper, then ThrowableMapper on errors, then
        // BillService.ErrorHandler in map, before it reaches onSuccess as a list.
        io.reactivex.Observable response = dataSource.api.getRecentDays(requestBody).flatMap(new ErrorMapper<>(dataSource.context));
        io.reactivex.Observable checked = response.onErrorResumeNext(new ThrowableMapper<>(dataSource.context));
        BillService.ErrorHandler mapper = new BillService.ErrorHandler(dataSource.context);
        // The result is delivered on the main thread, tied to this fragment's
        // lifecycle, and shown with the loading transformer.
        io.reactivex.Observable e = LifecycleBinder.bindLifecycle(checked.map(mapper).observeOn(AndroidSchedulers.mainThread()), this).compose(new LoadingTransformer<>(this, null, 122));
        Context requireContext = requireContext();
        e.subscribe(new BindingHolder(requireContext) {
            @Override
            public final void onSuccess(Object o) {
                List list = (List) o;
                GarreRioFragment2 fragment = GarreRioFragment2.this;
                // An empty result clears the list rows but leaves prices and the chart unchanged,
                // so the previous plot stays on screen.
                if (list.isEmpty()) {
                    eu.davidea.flexibleadapter.FlexibleAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.updateDataSet(null);
                    }
                    adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Stored before drawChart because DateAxisFormatter reads fragment.prices to
                    // label the new x positions.
                    fragment.prices = list;
                    if (fragment.getIndex() == 0) {
                        // newest entries first, at most 15 of them
                        int min = Math.min(list.size(), 15);
                        List reversed;
                        // Lists of size 0 or 1 are copied as they are; longer ones are copied and
                        // reversed, so the response list keeps its order for the chart. For
                        // example, 20 entries yield the last 15 of the response, with the last
                        // entry first.
                        if (list.size() <= 1) {
                            reversed = CollectionsKt.toList(list);
                        } else {
                            reversed = CollectionsKt.toMutableList(list);
                            Collections.reverse(reversed);
                        }
                        List latest = reversed.subList(0, min);
                        ArrayList arrayList2 = new ArrayList<>();
                        for (Futures.Price price : (List<Futures.Price>) latest) {
                            arrayList2.add(new ItemGarreRio(price));
                        }
                        eu.davidea.flexibleadapter.FlexibleAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.updateDataSet(arrayList2);
                        }
                    }
                    // Every page plots the full list, not just the 15 rows shown in the list.
                    fragment.drawChart(list);
                }
            }
        });
    }

    /**
     * Builds two series whose x is the list index: one point per price and one per moving average,
     * both carrying the same LineMarkerModel. A non-empty list also rebuilds the left-axis levels
     * and range from the first, lowest and highest values. The list must be the one stored in
     * prices, since the axis formatter maps x back into that list.
     */
    public final void drawChart(List<Futures.Price> list) {
        ArrayList arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>();
        // With no selection, or with any option other than ProductInfoView.PACKAGE_OPTION, values
        // come from getWithCell; only PACKAGE_OPTION uses getPrice.
        ProductInfoView.DataMode selection = ActivityQuoteInfo.productInfoListener;
        CostOption costOption;
        if (selection != null) {
            costOption = selection.mCostOptionType;
        } else {
            costOption = null;
        }
        Iterator<Futures.Price> iterator = list.iterator();
        Number first = null;
        int i = 0;
        Number lowest = null;
        Number highest = null;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int next = i + 1;
            // Guards the index against int overflow; it can only fire after more than
            // Integer.MAX_VALUE entries.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Futures.Price price = (Futures.Price) o;
            float value = (float) (Objects.equals(costOption, ProductInfoView.PACKAGE_OPTION) ? price.getPrice() : price.getWithCell());
            // The first value is the base from which the percent labels are measured.
            if (first == null) {
                first = value;
            }
            if (lowest == null) {
                lowest = value;
            } else {
                lowest = Math.min(lowest.floatValue(), value);
            }
            if (highest == null) {
                highest = value;
            } else {
                highest = Math.max(highest.floatValue(), value);
            }
            // moving average over this point and up to five points before it
            ArrayList recent = new ArrayList<>();
            // For example, i = 2 gives max 0 and averages entries 2, 1 and 0, while i = 8 gives
            // max 3 and averages the six entries from 8 down to 3. The loop always adds entry i,
            // so count is at least 1.
            int max = Math.max(0, i - 5);
            if (max <= i) {
                int position = i;
                while (true) {
                    recent.add(Double.valueOf(Objects.equals(costOption, ProductInfoView.PACKAGE_OPTION) ? list.get(position).getPrice()
                            : list.get(position).getWithCell()));
                    if (position == max) {
                        break;
                    }
                    position--;
                }
            }
            double sum = 0.0;
            int count = 0;
            for (Number number : (ArrayList<Number>) recent) {
                sum = number.doubleValue() + sum;
                if (++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            double average;
            if (count == 0) {
                average = Double.NaN;
            } else {
                average = sum / count;
            }
            float averageValue = (float) average;
            long stamp = price.getStamp();
            LineMarkerView.LineMarkerModel marker = new LineMarkerView.LineMarkerModel(stamp, value, averageValue);
            // x is the list position, which DateAxisFormatter turns back into an index.
            float x = i;
            arrayList.add(new n3.m_2(x, value, marker));
            arrayList2.add(new n3.m_2(x, averageValue, marker));
            i = next;
        }
        if (first != null && lowest != null && highest != null) {
            // For example, lowest 100 and highest 120 give padding 20 / 5 * 0.25 = 1, so bottom is
            // 99, top is 121 and step is 22 / 5 = 4.4.
            float padding = (highest.floatValue() - lowest.floatValue()) / 5 * 0.25F;
            float bottom = lowest.floatValue() - padding;
            float top = highest.floatValue() + padding;
            float base = first.floatValue();
            binding.chart.getAxisLeft().t.clear();
            float step = (top - bottom) / 5.0F;
            String baseLabel = String.valueOf(base);
            // The first value gets a level pair of its own: its plain value and a fixed "0.00%"
            // label, in the same neutral colors as the grid.
            m3.g_2 baseLine = new m3.g_2(base, baseLabel);
            baseLine.d();
            baseLine.h = Color.parseColor("#FFF1F1F1");
            baseLine.e = Color.parseColor("#FFB0B0B0");
            baseLine.l = 1;
            baseLine.c();
            baseLine.b();
            m3.g_2 baseRateLine = new m3.g_2(base, "0.00%");
            baseRateLine.d();
            baseRateLine.h = Color.parseColor("#FFF1F1F1");
            baseRateLine.e = Color.parseColor("#FFB0B0B0");
            baseRateLine.l = 3;
            baseRateLine.c();
            baseRateLine.b();
            binding.chart.getAxisLeft().c(baseLine);
            binding.chart.getAxisLeft().c(baseRateLine);
            // levels above the first price: price on one side, change in percent on the other
            for (float f12 = base + step; f12 < top; f12 += step) {
                String label = String.valueOf(f12);
                m3.g_2 priceLine = new m3.g_2(f12, label);
                priceLine.d();
                priceLine.h = Color.parseColor("#FFF1F1F1");
                priceLine.e = ColorStateUtils.getColor(requireContext(), R.color.home_red);
                priceLine.l = 1;
                priceLine.b();
                String rateLabel = TextFormatter.formatNumber((f12 - base) * 100 / base) + "%";
                m3.g_2 rateLine = new m3.g_2(f12, rateLabel);
                rateLine.d();
                rateLine.h = Color.parseColor("#FFF1F1F1");
                rateLine.e = ColorStateUtils.getColor(requireContext(), R.color.home_red);
                rateLine.l = 3;
                rateLine.b();
                binding.chart.getAxisLeft().c(priceLine);
                binding.chart.getAxisLeft().c(rateLine);
            }
            // levels below the first price
            for (float f13 = base - step; f13 > bottom; f13 -= step) {
                String label = String.valueOf(f13);
                m3.g_2 priceLine = new m3.g_2(f13, label);
                priceLine.d();
                priceLine.h = Color.parseColor("#FFF1F1F1");
                priceLine.e = ColorStateUtils.getColor(requireContext(), R.color.home_green);
                priceLine.l = 1;
                priceLine.b();
                String rateLabel = TextFormatter.formatNumber((f13 - base) * 100 / base) + "%";
                m3.g_2 rateLine = new m3.g_2(f13, rateLabel);
                rateLine.d();
                rateLine.h = Color.parseColor("#FFF1F1F1");
                rateLine.e = ColorStateUtils.getColor(requireContext(), R.color.home_green);
                rateLine.l = 3;
                rateLine.b();
                binding.chart.getAxisLeft().c(priceLine);
                binding.chart.getAxisLeft().c(rateLine);
            }
            m3.a_2 axisLeft = binding.chart.getAxisLeft();
            // minimum and maximum lie one more padding beyond bottom and top, which is 98 and 122
            // in the example.
            float minimum = bottom - padding;
            axisLeft.x = true;
            axisLeft.A = minimum;
            axisLeft.B = Math.abs(axisLeft.z - minimum);
            m3.a_2 axisLeft1 = binding.chart.getAxisLeft();
            float maximum = top + padding;
            axisLeft1.y = true;
            axisLeft1.z = maximum;
            axisLeft1.B = Math.abs(maximum - axisLeft1.A);
        }
        // The price series and the average series differ only in the color resource passed to u0:
        // chart_line_1 for prices and chart_line_2 for the average.
        n3.j_2<r3.e_2> lineData = new n3.n();
        n3.o_2 priceSet = new n3.o_2(arrayList);
        priceSet.u0(ColorStateUtils.getColor(requireContext(), R.color.chart_line_1));
        priceSet.J = false;
        priceSet.K = false;
        priceSet.j = false;
        priceSet.v = false;
        priceSet.t = ColorStateUtils.getColor(requireContext(), R.color.text_hint);
        n3.o_2 averageSet = new n3.o_2(arrayList2);
        averageSet.u0(ColorStateUtils.getColor(requireContext(), R.color.chart_line_2));
        averageSet.J = false;
        averageSet.K = false;
        averageSet.j = false;
        averageSet.v = false;
        averageSet.t = ColorStateUtils.getColor(requireContext(), R.color.text_hint);
        lineData.a(priceSet);
        lineData.a(averageSet);
        binding.chart.setData(lineData);
        binding.chart.e();
        binding.chart.invalidate();
    }
}
