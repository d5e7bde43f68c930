/*
 * Shows a popup for a highlighted candle and keeps it inside the chart. The popup gives the
 * candle's UTC month-day, its percentage change from open to close, and its open, close, low and
 * high. refreshContent fills the bound layout before handing over to the base MarkerView.
 * getOffsetForDrawingAtPoint starts from the layout's default offset and shifts it wherever the
 * popup would cross a chart edge.
 */
package app.ui.chart

import android.content.Context
import app.binding.LayoutMarkerCandBinding
import utils.DimenUtils
import app.util.TextFormatter
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.text.SimpleDateFormat
import java.util.TimeZone
import zalbetor.apk.R
import zalbetor.apk.model.CountFuture

class CandleMarkerView(context: Context) : MarkerView(context, R.layout.layout_marker_cand) {

    /**
     * Binds to the layout that MarkerView's constructor has already inflated into this view.
     */
    private val binding = LayoutMarkerCandBinding.bind(this)

    /**
     * Reused as the return value of every placement call, so drawing allocates no new offset.
     */
    private val markOffset = MPPointF()

    private var dateFormat = SimpleDateFormat("MM-dd").also {
        it.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        e as CandleEntry
        val l = e.data as CountFuture
        binding.date.text = dateFormat.format(l.stamp)

        // Clears the previous up or down drawable before one is set again below.
        binding.value1.setCompoundDrawables(null, null, null, null)
        // 涨跌幅百分比
        val l2 = ((e.close - e.open) * 100) / e.open
        // The percent change from open to close: open 50 and close 52 give 4.0, which selects the
        // up drawable and string. An open of 0 gives infinity or NaN, and NaN fails this test and
        // takes the down branch.
        if (l2 >= 0f) {
            DimenUtils.setDrawable(binding.value1, R.drawable.shape_chart_line_marker_3, 1)
            binding.value1.text = TextFormatter.formatString(R.string.order_info_chart_marker1, context, TextFormatter.formatNumber(l2))
        } else {
            DimenUtils.setDrawable(binding.value1, R.drawable.shape_chart_line_marker_4, 1)
            binding.value1.text = TextFormatter.formatString(R.string.order_info_chart_marker2, context, TextFormatter.formatNumber(l2))
        }
        binding.value2.text = TextFormatter.formatString(R.string.order_info_chart_marker3, context, e.open)
        binding.value3.text = TextFormatter.formatString(R.string.order_info_chart_marker4, context, e.close)
        binding.value4.text = TextFormatter.formatString(R.string.order_info_chart_marker5, context, e.low)
        binding.value5.text = TextFormatter.formatString(R.string.order_info_chart_marker6, context, e.high)
        // The base call measures and lays out the marker with the new texts, so it has to come
        // after they are set.
        super.refreshContent(e, highlight)
    }

    /**
     * 防止越界
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = getOffset()
        markOffset.x = offset.x
        markOffset.y = offset.y

        val chart = getChartView()

        val width: Float = width.toFloat()
        val height: Float = height.toFloat()

        // Left or top overflow pins the popup's edge to the chart's edge. Right and bottom checks
        // run only when a chart is attached.
        if (posX + markOffset.x < 0) {
            markOffset.x = -posX
        } else if (chart != null && posX + width + markOffset.x > chart.width) {
            // Right overflow flips the popup to the left of the point: with chart width 1000,
            // popup width 200 and posX 900, the offset becomes -200 and the popup is drawn from
            // 700.
            markOffset.x = -width
        }

        if (posY + markOffset.y < 0) {
            markOffset.y = -posY
        } else if (chart != null && posY + height + markOffset.y > chart.height) {
            // Bottom overflow aligns the popup's bottom with the chart's: with chart height 600,
            // popup height 150 and posY 500, the offset becomes -50.
            markOffset.y = chart.height - posY - height
        }
        return markOffset
    }

}

// The marker layout's views under the names used above (the binding names them by their ids).
private val LayoutMarkerCandBinding.date get() = tvDate
private val LayoutMarkerCandBinding.value1 get() = tvV1
private val LayoutMarkerCandBinding.value2 get() = tvV2
private val LayoutMarkerCandBinding.value3 get() = tvV3
private val LayoutMarkerCandBinding.value4 get() = tvV4
private val LayoutMarkerCandBinding.value5 get() = tvV5
