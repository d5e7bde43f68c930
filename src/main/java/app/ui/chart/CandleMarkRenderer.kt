/*
 * Draws an icon above each visible candle whose day has a matching mark, in place of the base
 * renderer's value labels. For each entry in the visible index range, the entry's CountFuture
 * stamp is formatted as a UTC day and looked up in marks. When a mark's bitmap is still null, a
 * Glide load is started into a BitmapTarget built from this renderer and that mark, and the candle
 * is skipped for this pass. Once a bitmap is present, later passes draw it centred over the
 * candle's high.
 */
package app.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.Glide
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import java.text.SimpleDateFormat
import java.util.TimeZone
import zalbetor.apk.model.CountFuture
import zalbetor.apk.model.KMark

/**
 * 图表标注渲染器
 *
 */
class CandleMarkRenderer(
    private val context: Context,
    private val chart: CandleStickChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : CandleStickChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Gap between the candle high and the icon's bottom edge: 2dp, converted to pixels once at
     * construction.
     */
    private val markerOffsetPx = Utils.convertDpToPixel(2f)

    private val markWidth = Utils.convertDpToPixel(22f)

    private val markHeight = Utils.convertDpToPixel(22f)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Formats stamps in UTC so a stamp maps to the same day on any device time zone; the output
     * must equal KMark.markDate exactly for a mark to be found.
     */
    var dateFormat = SimpleDateFormat("yyyy.MM.dd").also {
        it.timeZone = TimeZone.getTimeZone("UTC")
    }
    private val sdf = SimpleDateFormat("yyyy.MM.dd")

    // 标注模型集合
    var marks: List<KMark>? = null

    /**
     * Does nothing while marks is null; otherwise it walks every visible data set.
     */
    override fun drawValues(canvas: Canvas) {
        if (marks != null) {
            val candleData = chart.candleData
            val points = FloatArray(2)
            for (i in candleData.dataSets.indices) {
                val dataSet = candleData.dataSets[i]
                if (!dataSet.isVisible) {
                    continue
                }
                val trans = chart.getTransformer(dataSet.axisDependency)
                // Indices come from the base renderer's mXBounds; end is min plus range and is
                // included, hence the <= test.
                val start = mXBounds.min
                val end = mXBounds.min + mXBounds.range
                var j = start
                while (j <= end) {
                    // A missing entry is skipped, and j is advanced before each continue so the
                    // loop always ends.
                    val e = dataSet.getEntryForIndex(j)
                    if (e == null) {
                        j++
                        continue
                    }
                    e as CandleEntry
                    // Each entry's data must be a CountFuture; any other type throws
                    // ClassCastException here.
                    val l = e.data as CountFuture
                    val date = dateFormat.format(l.stamp)
                    val mark = findMarkByDate(date)
                    if (mark == null) {
                        j++
                        continue
                    }

                    val vals = e.high

                    points[0] = e.x
                    points[1] = 1f * vals
                    // Converts the (x, high) value pair into screen pixels in place, reusing one
                    // array for every entry.
                    trans.pointValuesToPixel(points)

                    val bitmap = mark.bitmap

                    // 图标尚未加载
                    if (bitmap == null) {
                        // No request is remembered here, so each draw pass that still finds the
                        // bitmap null issues another Glide load.
                        val request = Glide.with(context).asBitmap().load(mark.markIcon)
                        request.into(BitmapTarget(this, mark))
                        j++
                        continue
                    }

                    // 标注位置
                    val x = points[0] - (bitmap.width / 2)
                    // Centres the icon on the candle and lifts its bottom markerOffsetPx above the
                    // high; for example, a 44px icon at pixel x 300 is drawn from x 278.
                    val y = points[1] - bitmap.height - markerOffsetPx
                    canvas.drawBitmap(bitmap, x, y, paint)
                    j++
                }
            }
        }

    }

    /** Gap between a candle's high and its mark icon, in pixels. */
    val markSpacing: Float
        get() = markerOffsetPx

    /**
     * Same lookup as findMarkByDate, under a shorter name.
     */
    fun findMark(d: String): KMark? = findMarkByDate(d)

    // 通过日期查找标注模型
    fun findMarkByDate(d: String): KMark? {
        // A linear scan that returns the first mark whose markDate equals d, so with duplicate
        // dates the earlier list entry wins; a null list gives null.
        val l = marks ?: return null
        for (m in l) {
            if (d == m.markDate) {
                return m
            }
        }
        return null
    }

}
