/*
 * Shows a candlestick history chart for the current futures key at a cycle chosen by index, which
 * must be restored from saved state before setupChart or a load reads it. loadHistory posts a JSON
 * request, keeps the returned list in futures and builds chart entries whose x value is the list
 * position, so the x-axis formatter can map each position back to that item's timestamp. Only when
 * index is 2 is a mark renderer installed and mark info loaded, and tapping a drawn mark bitmap
 * fetches its article. History reloads on FutureChangedEvent while the fragment is registered with
 * EventBus.
 */
package app.garrerio

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.m_2
import app.base.BindingFragment
import app.base.LoadingTransformer
import app.collections.SubjectRepository
import app.binding.FragmentGarreRio3Binding
import app.event.FutureChangedEvent
import app.observer.BindingHolder
import app.lifecycle.bindLifecycle
import app.remote.api.BillService as ApiClient
import app.remote.api.ErrorMapper
import app.remote.api.ThrowableMapper as ResultMapper
import app.ui.chart.CandleMarkRenderer
import app.ui.chart.CandleMarkerView
import app.user.UserManager
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.properties.Delegates
import org.greenrobot.eventbus.ThreadMode
import zalbetor.apk.R
import zalbetor.apk.model.CountFuture
import zalbetor.apk.model.KMark
import zalbetor.apk.ui.home.ActivityQuoteInfo
import androidx.core.content.ContextCompat
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

@SuppressLint("ClickableViewAccessibility")
class GarreRioFragment : ChartPageFragment<FragmentGarreRio3Binding>(FragmentGarreRio3Binding::inflate) {

    /**
     * Delegates.notNull throws if this is read before onStateRestored assigns it, so any load or
     * chart setup must come after restoration.
     */
    private var index: Int by Delegates.notNull()

    /**
     * Filled by each successful history load and read by the x-axis label formatter; null until
     * the first load completes.
     */
    private var futures: List<CountFuture>? = null

    /**
     * Stays null unless index is 2, so the tap hit-test returns early for every other cycle.
     */
    private var renderer: CandleMarkRenderer? = null

    @SuppressLint("SimpleDateFormat")
    private val dayFormat = SimpleDateFormat("MM-dd").apply {
        // Both formats use UTC, so axis labels for a given timestamp do not shift with the device
        // time zone.
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val monthFormat = SimpleDateFormat("yyyy-MM").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private fun loadHistory() {
        // Nothing is requested while there is no current futures key.
        ActivityQuoteInfo.currentFutures?.key?.also { key ->
            val cycle = when (index) {
                2 -> "day"
                3 -> "weak"
                4 -> "month"
                else -> return
            }
            val client = SubjectRepository.getInstance(requireContext()).dataSource
            // The body is {"data":{"cycle":…,"key":…},"ticket":…}, serialized with the data
            // source's Gson.
            val body = client.gson.toJson(
                    mapOf(
                        "data" to mapOf("cycle" to cycle, "key" to key),
                        "ticket" to UserManager.getTicket()
                    )
                ).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // Each stage of this chain takes client.context; errors from the call are routed
            // through ResultMapper before ErrorHandler maps the result, and the subscriber runs on
            // the main thread, tied to the fragment's lifecycle with the loading transformer
            // applied.
            val response = client.api.countFutureK(body).flatMap(ErrorMapper<List<CountFuture>>(client.context))
            val mapped = response.onErrorResumeNext(ResultMapper(client.context))
            mapped.map(ApiClient.ErrorHandler(client.context)).observeOn(AndroidSchedulers.mainThread()).bindLifecycle(this)
                .compose(LoadingTransformer(this))
                .subscribe(object : BindingHolder(requireContext()) {
                    override fun onSuccess(result: Any) {
                        @Suppress("UNCHECKED_CAST")
                        val futures = result as List<CountFuture>
                        // The local val shadows the field, so the qualified name is needed to
                        // store the list for the axis formatter.
                        this@GarreRioFragment.futures = futures
                        val items = futures
                            .mapIndexed { index, future ->
                                n3.i_2(index.toFloat(), future.highest, future.lowest, future.open, future.close, future)
                            }
                        val dataSet = n3.h_2(ArrayList(items)).apply {
                            j = false
                            d = m3.j_2.a_2.LEFT
                            F = ContextCompat.getColor(requireContext(), R.color.home_green)
                            x = u3.f_2.c(1.5f)
                            A = true
                            B = Paint.Style.FILL
                            E = ContextCompat.getColor(requireContext(), R.color.home_red)
                            D = ContextCompat.getColor(requireContext(), R.color.home_red)
                            v = false
                            t = ContextCompat.getColor(requireContext(), R.color.text_hint)
                        }
                        binding.chart.apply {
                            // Replacing the data and invalidating redraws the chart with the new
                            // cycle's candles.
                            setData(n3.g_2(dataSet))
                            invalidate()
                        }
                    }
                })
        }
    }

    override fun onLoadData() {
        // History is loaded for every cycle, but marks are requested only for index 2, the one
        // cycle that has a mark renderer.
        loadHistory()
        if (index == 2) {
            val client = SubjectRepository.getInstance(requireContext()).dataSource
            // The mark request sends an empty data object alongside the ticket.
            val body = client.gson.toJson(
                    mapOf(
                        "data" to emptyMap<String, Any>(),
                        "ticket" to UserManager.getTicket()
                    )
                ).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val response = client.api.listKlineMarkSimpleInfos(body).flatMap(ErrorMapper<List<zalbetor.apk.model.KMark>>(client.context))
            val mapped = response.onErrorResumeNext(ResultMapper(client.context))
            mapped.map(ApiClient.ErrorHandler(client.context)).observeOn(AndroidSchedulers.mainThread()).bindLifecycle(this)
                .compose(LoadingTransformer(this))
                .subscribe(MarksObserver(this, requireContext()))
        }
    }

    override fun registerListeners() {
        // EventBus throws when a subscriber registers twice, so the check lets this run more than
        // once safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.chart.setOnTouchListener(QuoteChartTouchListener(this))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupChart(view: View) {
        with (binding.chart) {
            setNoDataText(getString(R.string.home_chart_no_data))
            legend.a = false
            description.a = false

            val markerView: m3.h_2 = CandleMarkerView(requireContext())
            markerView.chartView = binding.chart
            marker = markerView
        }
        binding.chart.xAxis.p = false
        binding.chart.xAxis.q = false
        binding.chart.xAxis.e = Color.parseColor("#FFB0B0B0")
        binding.chart.xAxis.a()
        binding.chart.xAxis.D = -10f
        binding.chart.xAxis.E = 2
        // Converts an axis value back to a list position with toInt(), so 2.0 labels futures[2];
        // index 4 uses the "yyyy-MM" format and other cycles use "MM-dd".
        binding.chart.xAxis.f = object : o3.c() {
            override fun a(value: Float, axis: m3.a_2?): String {
                futures?.getOrNull(value.toInt())?.let { item ->
                    return if (index == 4) {
                        monthFormat.format(item.stamp)
                    } else {
                        dayFormat.format(item.stamp)
                    }
                }
                // An empty label is returned before data arrives or when the position is outside
                // the list.
                return ""
            }
        }
        binding.chart.axisLeft.a = false
        binding.chart.axisRight.apply {
            G = 1
            q = false
            g = Color.parseColor("#FFEAEAEA")
            e = Color.parseColor("#FFB0B0B0")
            a()
            h = u3.f_2.c(1f)
            s = DashPathEffect(floatArrayOf(5f, 3f), 3f)
        }

        // The custom renderer and the tap listener are installed only for index 2, matching the
        // mark request in onLoadData.
        if (index == 2) {
            renderer = CandleMarkRenderer(
                requireContext(),
                binding.chart,
                binding.chart.animator,
                binding.chart.viewPortHandler
            )
            binding.chart.setRenderer(renderer)

            // Only one override has a body, and it hit-tests the touch point against mark bitmaps;
            // all other callbacks are left empty.
            binding.chart.setOnChartGestureListener(object : s3.c {
                override fun g(me: MotionEvent) {}
                override fun b(me: MotionEvent, lastPerformedGesture: s3.b_2.a_2) {}
                override fun f(me: MotionEvent) {}
                override fun h(me1: MotionEvent, me2: MotionEvent) {}
                override fun d(me: MotionEvent, lastPerformedGesture: s3.b_2.a_2) {}
                override fun a(me: MotionEvent) {}
                override fun e(me: MotionEvent) {
                    val markRenderer = renderer ?: return
                    val x = me.x
                    val y = me.y
                    var clicked: KMark? = null
                    // Hit-test the mark bitmaps drawn above the visible candles.
                    if (markRenderer.marks != null) {
                        val candleData = markRenderer.h.candleData
                        val point = FloatArray(2)
                        val bounds = RectF()
                        // The labeled loop lets the first matching mark end the search across all
                        // data sets at once.
                        search@ for (set in candleData.i) {
                            if (!set.isVisible) continue
                            val transformer = markRenderer.h.d(set.h0())
                            val xBounds = markRenderer.f
                            // The range is inclusive at both ends, and positions with no entry are
                            // skipped.
                            for (position in xBounds.a..xBounds.c + xBounds.a) {
                                val entry = set.G(position) as n3.i_2? ?: continue
                                val future = entry.b as CountFuture
                                // A mark is found by formatting the candle's timestamp with the
                                // renderer's own dateFormat, so both sides must use the same
                                // pattern.
                                val datetime = markRenderer.dateFormat.format(future.stamp)
                                val mark = markRenderer.findMark(datetime) ?: continue
                                point[0] = entry.c
                                point[1] = entry.d * 1.0f
                                // The entry's value pair is transformed in place from chart values
                                // to pixel coordinates before the bounds are built.
                                transformer.f(point)
                                val bitmap = mark.bitmap ?: continue
                                // The bitmap is centred on the candle and sits markSpacing above
                                // the point. For example, with a 40×30 bitmap, point (100, 200)
                                // and spacing 8, the bounds are (80, 162, 120, 192). Width / 2 is
                                // integer division, so width 41 gives 20.
                                val left = point[0] - bitmap.width / 2
                                val top = point[1] - bitmap.height - markRenderer.markSpacing
                                bounds.set(left, top, bitmap.width + left, bitmap.height + top)
                                if (bounds.contains(x, y)) {
                                    clicked = mark
                                    break@search
                                }
                            }
                        }
                    }
                    // A tap that misses every mark does nothing; a hit fetches the mark's article
                    // and hands the result to ArticleObserver.
                    clicked?.also { click ->
                        SubjectRepository.getInstance(requireContext())
                                .fetchNews(click.articleKey)
                                .observeOn(AndroidSchedulers.mainThread())
                            .bindLifecycle(this@GarreRioFragment)
                            .compose(LoadingTransformer(this@GarreRioFragment))
                            .subscribe(ArticleObserver(this@GarreRioFragment, requireContext()))
                    }
                }

                override fun c(me: MotionEvent) {}
            })
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventFutureChanged(event: FutureChangedEvent) {
        loadHistory()
    }

    override fun onStateRestored(state: Bundle) {
        index = state.getInt("index")
    }

    override fun onDestroyView() {
        // Unregistering here matches the registration in registerListeners, so events stop once
        // the view and its binding are gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object
}
